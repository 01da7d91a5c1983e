/*
 * Shows a dialog titled with the account, holding just a switch-user button, then starts the login
 * request.
 */
package com.galvolin.engine.manager;

import android.app.Dialog;
import android.widget.Button;

import com.galvolin.engine.controller.GalvolinController;
import com.galvolin.utils.GalvolinString;

public class AccountLoginHelper {

	final AbstractUserManager userManager;

	public AccountLoginHelper(AbstractUserManager userManager) {
		this.userManager = userManager;
	}

	public void autoLogin(String account, String password) {
		// The dialog uses the run config's context, so setConfig must have run.
		Dialog dialog = new Dialog(GalvolinController.getInstance().getConfig().getContext());
		dialog.setTitle(account);
		Button switchUserButton = new Button(dialog.getContext());
		switchUserButton.setText(GalvolinString.switch_user);
		dialog.setContentView(switchUserButton);
		AutoLoginRequest request = new AutoLoginRequest(this, account, password, dialog);
		switchUserButton.setOnClickListener(new CancelSwitchUserListener(this, request, dialog));
		// The dialog is shown before connect, so it is on screen while the request runs.
		dialog.show();
		request.connect();
	}

}
