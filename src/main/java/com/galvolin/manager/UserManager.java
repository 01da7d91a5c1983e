/*
 * Holds GameUserInfo, an immutable record of the game's server, player id, name and level that is
 * handed to bindGameUserInfo and updateGameUserInfo.
 */
package com.galvolin.manager;

public interface UserManager {

	class GameUserInfo {

		private final String serverId, serverName, userId, username;
		private final int userLevel;

		/**
		 * None of the fields are checked, so nulls pass through.
		 */
		public GameUserInfo(String serverId, String serverName, String userId, String username, int userLevel) {
			this.serverId = serverId;
			this.serverName = serverName;
			this.userId = userId;
			this.username = username;
			this.userLevel = userLevel;
		}

		public String getServerId() { return serverId; }
		public String getServerName() { return serverName; }
		public String getUserId() { return userId; }
		public String getUsername() { return username; }
		public int getUserLevel() { return userLevel; }

	}

}
