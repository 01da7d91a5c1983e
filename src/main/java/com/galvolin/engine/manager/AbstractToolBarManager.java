/*
 * Base for a toolbar whose account-change report signs the current session user out.
 */
package com.galvolin.engine.manager;

import com.galvolin.engine.controller.GalvolinController;

public abstract class AbstractToolBarManager {

	public abstract void show();
	public abstract void hide();
	public abstract void release();

	protected void notifyAccountChange() {
		GalvolinController.getInstance().getUserSession().requestLogout();
	}

}
