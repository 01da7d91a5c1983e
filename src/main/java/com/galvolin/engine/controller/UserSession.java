/*
 * Holds the signed-in user's id, display name and token; only classes in the controller package
 * can set them.
 */
package com.galvolin.engine.controller;

import com.galvolin.event.UserLogoutEvent;

public class UserSession {

	private String userId, displayName, loginToken;

	void login(String userId, String displayName, String loginToken) {
		this.userId = userId;
		this.displayName = displayName;
		this.loginToken = loginToken;
	}

	public String getUserId() { return userId; }
	public String getDisplayName() { return displayName; }
	public String getLoginToken() { return loginToken; }

	public void requestLogout() {
		// A null id means nobody is signed in, so repeated logouts dispatch only one
		// UserLogoutEvent.
		if (userId != null) {
			login(null, null, null);
			GalvolinController.getInstance().getEventManager().dispatchEvent(new UserLogoutEvent());
		}
	}

}
