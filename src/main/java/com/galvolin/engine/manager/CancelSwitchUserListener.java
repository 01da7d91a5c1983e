/*
 * Click handler that abandons an in-flight login request, closes its dialog and starts the user
 * manager's switch-user flow in its place.
 */
package com.galvolin.engine.manager;

import android.app.Dialog;
import android.view.View;

import com.galvolin.network.LoginRequest;

class CancelSwitchUserListener implements View.OnClickListener {

	final AccountLoginHelper manager;

	private final LoginRequest request;

	private final Dialog dialog;

	CancelSwitchUserListener(
			AccountLoginHelper manager, LoginRequest request, Dialog dialog) {
		this.manager = manager;
		this.request = request;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		// The request is interrupted before its dialog closes and before the switch-user flow
		// starts another login.
		request.interrupt();
		if (dialog.isShowing()) {
			dialog.dismiss();
		}
		manager.userManager.doSwitchUser();
	}
}
