/*
 * End-to-end session for DANGLEPlatformProxy: it starts a local Galvolin server with one account
 * and builds the platform on a Robolectric activity. It then logs in, binds a game user, pays,
 * sends activity events, switches user, logs out and exits. The test handles every event and each
 * callback by appending a line to heard, then compares heard, and the values Downjoy recorded,
 * with fixed lists.
 */
package com.galvolin.engine.sdkproxy;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Looper;

import com.downjoy.Downjoy;
import com.galvolin.engine.*;
import com.galvolin.engine.controller.GalvolinController;
import com.galvolin.engine.manager.*;
import com.galvolin.event.*;
import com.galvolin.event.exevent.*;
import com.galvolin.event.handler.EventHandler;
import com.galvolin.manager.*;
import com.galvolin.server.GalvolinServer;

import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class DANGLEPlatformProxyTest implements EventHandler, GalvolinPlatform.PlatformInitCompleteCallback,
		GalvolinPlatform.ExitCallback, PaymentManager.PaymentCallback {

	List<String> heard = new ArrayList<String>();

	@Test
	public void gameSession() throws Exception {
		GalvolinServer.start("key");
		GalvolinServer.accounts.put("alice", "pw");
		Activity activity = Robolectric.setupActivity(Activity.class);
		DANGLEPlatformProxy platform = new DANGLEPlatformProxy(new GalvolinRunConfig(activity, "7", "key",
				Collections.singletonMap("dangleversion", "4")), this);
		EventManager events = GalvolinController.getInstance().getEventManager();
		events.registerEventHandler(this);
		Downjoy downjoy = Downjoy.getInstance();
		AbstractUserManager users = platform.getUserManager();
		idle(1);
		new AccountLoginHelper(users).autoLogin("alice", "pw");
		idle(2);
		users.bindGameUserInfo(new UserManager.GameUserInfo("s", "S", "r", "R", 12));
		// Makes the pay dialog answer 2000 instead of its default 2001.
		downjoy.payCode = 2000;
		platform.getPaymentManager().pay(new PaymentManager.PaymentRequest(6, "p", "Gem", "gems", "s", "S", "r", "R"), this);
		idle(3);
		events.dispatchEvent(new ActivityResumeEvent());
		events.dispatchEvent(new ActivityPauseEvent());
		users.switchUser();
		idle(7);
		users.logout();
		users.logout();
		platform.exit(activity, this);
		// r-1 is the game user id r plus the server's first order number; the two logout calls
		// leave one UserLogoutEvent after the second login.
		assertEquals("[init 0, login 0 alice, paid r-1 p, ActivityResumeEvent, ActivityPauseEvent, UserLogoutEvent, "
				+ "login 0 dangle_1, UserLogoutEvent, PlatformReleaseEvent, exit]", heard.toString());
		assertEquals("[s, S, r, R, 1480747870001, 1480747870001, 12, 6.0, Gem, gems, r-1, r-1, s, S, r, R, "
				+ activity + ", pause, destroy]", downjoy.given.toString());
	}

	/**
	 * Polls until heard has count entries or 100 rounds pass: each round sleeps 20 ms and runs the
	 * main looper's queued tasks, where Client posts its results.
	 */
	void idle(int count) throws InterruptedException {
		for (int i = 0; i < 100 && heard.size() < count; i++) {
			Thread.sleep(20);
			Shadows.shadowOf(Looper.getMainLooper()).idle();
		}
	}

	void note(String text) {
		System.out.println(text);
		heard.add(text);
	}

	/**
	 * Handle(Object.class) matches every dispatched event; login events are written with their
	 * result and user id.
	 */
	@Handle(Object.class)
	void on(Object event) {
		UserLoginEvent login = event instanceof UserLoginEvent ? (UserLoginEvent) event : null;
		note(login == null ? event.getClass().getSimpleName()
				: "login " + login.getResult() + " " + login.getSession().getUserId());
	}

	public void onPlatformInitComplete(int code) { note("init " + code); }
	public void onExitSuccess() { note("exit"); }
	public void onCancelExit() { note("exit cancelled"); }
	public void onPaySuccess(String orderId, String productId) { note("paid " + orderId + " " + productId); }
	public void onPayFailed() { note("pay failed"); }
	public void onPayCancelled() { note("pay cancelled"); }

}
