// Downjoy SDK stand-in: dialogs answer with the codes set here; records what it is given.
package com.downjoy;

import android.app.Activity;

import java.util.*;

public class Downjoy {

	private static final Downjoy instance = new Downjoy();
	public int loginCode = 2000, payCode = 2001, exitCode = 2000;
	private int logins;
	public final List<Object> given = new ArrayList<Object>();
	private LogoutListener logoutListener;

	public static Downjoy getInstance() { return instance; }

	public void showDownjoyIconAfterLogined(boolean show) {}
	public void setInitLocation(int location) {}
	public void setLogoutListener(LogoutListener listener) { logoutListener = listener; }
	public void resume(Activity activity) { given.add(activity); }
	public void pause() { given.add("pause"); }
	public void logout(Activity activity) { logoutListener.onLogoutSuccess(); }
	public void destroy() { given.add("destroy"); }

	public void openLoginDialog(Activity activity, CallbackListener<LoginInfo> listener) {
		String id = "" + ++logins;
		listener.callback(loginCode, new LoginInfo(id, "dj" + id, "t" + id));
	}

	public void openExitDialog(Activity activity, CallbackListener<String> listener) {
		listener.callback(exitCode, null);
	}

	public void openPaymentDialog(Activity activity, float money, String productName, String body, String transNo,
			String extInfo, String serverId, String serverName, String playerId, String playerName,
			CallbackListener<String> listener) {
		given.addAll(Arrays.asList(money, productName, body, transNo, extInfo, serverId, serverName, playerId, playerName));
		listener.callback(payCode, transNo);
	}

	public void submitGameRoleData(String zoneId, String zoneName, String roleId, String roleName, long roleCTime,
			long roleLevelMTime, String roleLevel, ResultListener listener) {
		given.addAll(Arrays.asList(zoneId, zoneName, roleId, roleName, roleCTime, roleLevelMTime, roleLevel));
		listener.onResult(true);
	}

}
