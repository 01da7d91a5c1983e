/*
 * Process-wide singleton owning the event bus, user session and HTTP client that managers and
 * requests share, plus the run config that GalvolinPlatform sets. Network results come back
 * through post2MainThread, and successful logins enter through notifyTokenLoginSuccess.
 */
package com.galvolin.engine.controller;

import android.os.Handler;
import android.os.Looper;

import com.galvolin.engine.GalvolinRunConfig;
import com.galvolin.event.EventManager;
import com.galvolin.event.UserLoginEvent;
import com.galvolin.network.Client;

public class GalvolinController {

	public static boolean testMode;
	private static final GalvolinController instance = new GalvolinController();
	private final EventManager eventManager = new EventManager();
	private final UserSession userSession = new UserSession();
	private final Client client = new Client();
	private GalvolinRunConfig config;

	public static GalvolinController getInstance() { return instance; }
	public EventManager getEventManager() { return eventManager; }
	public UserSession getUserSession() { return userSession; }
	public Client getClient() { return client; }
	public GalvolinRunConfig getConfig() { return config; }
	public void setConfig(GalvolinRunConfig config) { this.config = config; }
	/**
	 * Both the app id and app key getters need setConfig to have run; before that, config is null.
	 */
	public String getAppId() { return config.getAppId(); }
	public String getAppKey() { return config.getAppKey(); }

	public void post2MainThread(Runnable runnable) {
		new Handler(Looper.getMainLooper()).post(runnable);
	}

	public void notifyTokenLoginSuccess(String userId, String displayName, String loginToken,
			String thirdPartyUser, String thirdPartyToken) {
		// The session is filled before the event goes out, so handlers see the new user; 0 is the
		// success result.
		userSession.login(userId, displayName, loginToken);
		eventManager.dispatchEvent(new UserLoginEvent(0, userSession, null));
	}

}
