/*
 * Base for user managers that maps the public calls onto subclass hooks and reports failed or
 * cancelled logins as a UserLoginEvent with no session.
 */
package com.galvolin.engine.manager;

import com.galvolin.engine.controller.GalvolinController;
import com.galvolin.event.UserLoginEvent;
import com.galvolin.manager.UserManager;

public abstract class AbstractUserManager implements UserManager {

	protected abstract void doGetInfo();
	protected abstract void requestAutoLogin();
	protected abstract void doSwitchUser();
	protected abstract void doLogin();
	protected abstract void doLogout();

	/**
	 * login goes to requestAutoLogin, not to doLogin.
	 */
	public void login() { requestAutoLogin(); }
	public void logout() { doLogout(); }
	public void switchUser() { doSwitchUser(); }
	public void bindGameUserInfo(GameUserInfo gameUserInfo) {}
	public void updateGameUserInfo(GameUserInfo gameUserInfo) {}
	/**
	 * Result codes: 3 for failure and 2 for cancel, while the controller uses 0 for success.
	 */
	protected void notifyLoginFailed() { notifyLoginResult(3); }
	protected void notifyLoginCancel() { notifyLoginResult(2); }

	private void notifyLoginResult(int result) {
		GalvolinController.getInstance().getEventManager().dispatchEvent(new UserLoginEvent(result, null, null));
	}

}
