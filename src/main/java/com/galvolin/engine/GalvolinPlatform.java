/*
 * Base for a platform adapter that publishes the run config to GalvolinController, then has the
 * subclass build its managers. Exiting is a handshake: exit stores the callback and calls doExit,
 * and the subclass answers through notifyExitSuccess or notifyCancelExit, so exit must come first.
 */
package com.galvolin.engine;

import android.app.Activity;

import com.galvolin.engine.controller.GalvolinController;
import com.galvolin.engine.manager.*;
import com.galvolin.event.PlatformReleaseEvent;

public abstract class GalvolinPlatform {

	protected AbstractUserManager userManager;
	protected AbstractPaymentManager paymentManager;
	protected AbstractToolBarManager toolbarManager;
	private ExitCallback exitCallback;

	/**
	 * createManager runs inside this constructor, before any subclass field initializers but after
	 * the config is set.
	 */
	public GalvolinPlatform(GalvolinRunConfig config, PlatformInitCompleteCallback callback) {
		GalvolinController.getInstance().setConfig(config);
		createManager();
	}

	protected abstract void createManager();
	protected abstract void doExit(Activity context);
	public AbstractUserManager getUserManager() { return userManager; }
	public AbstractPaymentManager getPaymentManager() { return paymentManager; }

	public void exit(Activity context, ExitCallback callback) {
		exitCallback = callback;
		doExit(context);
	}

	protected void notifyExitSuccess() {
		// PlatformReleaseEvent reaches the handlers before the exit callback fires.
		GalvolinController.getInstance().getEventManager().dispatchEvent(new PlatformReleaseEvent());
		exitCallback.onExitSuccess();
	}

	protected void notifyCancelExit() {
		exitCallback.onCancelExit();
	}

	protected Activity getActivityContext() {
		return (Activity) GalvolinController.getInstance().getConfig().getContext();
	}

	public interface PlatformInitCompleteCallback {
		void onPlatformInitComplete(int code);
	}

	public interface ExitCallback {
		void onExitSuccess();
		void onCancelExit();
	}

}
