/*
 * Logs in with a stored account and password while a dialog is showing, and closes that dialog
 * once the request finishes. If the login fails, the user manager's interactive login runs
 * instead. If it succeeds, the returned ids and tokens go to the controller.
 */
package com.galvolin.engine.manager;

import android.app.Dialog;

import com.galvolin.engine.controller.GalvolinController;
import com.galvolin.network.LoginRequest;

class AutoLoginRequest extends LoginRequest {

	final AccountLoginHelper manager;

	private final Dialog dialog;

	AutoLoginRequest(
			AccountLoginHelper manager, String account,
			String password, Dialog dialog) {
		super(account, password);
		this.manager = manager;
		this.dialog = dialog;
	}

	@Override
	protected void finish() {
		super.finish();
		// The isShowing check means a dialog that was already dismissed elsewhere is not dismissed
		// again.
		if (dialog.isShowing()) {
			dialog.dismiss();
		}
	}

	@Override
	protected void onFailed(int errorCode, String errorMessage) {
		this.manager.userManager.doLogin();
	}

	@Override
	protected void onSuccess(String userId, String displayName,
			String loginToken, String thirdPartyUser,
			String thirdPartyToken) {
		GalvolinController.getInstance()
				.notifyTokenLoginSuccess(userId, displayName, loginToken,
						thirdPartyUser, thirdPartyToken);
	}

}
