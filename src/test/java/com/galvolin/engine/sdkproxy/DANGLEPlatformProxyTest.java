package com.galvolin.engine.sdkproxy;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.downjoy.Downjoy;
import com.galvolin.engine.*;
import com.galvolin.engine.controller.GalvolinController;
import com.galvolin.engine.manager.AccountLoginHelper;
import com.galvolin.event.*;
import com.galvolin.event.exevent.*;
import com.galvolin.event.handler.EventHandler;
import com.galvolin.manager.UserManager;

import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class DANGLEPlatformProxyTest implements EventHandler, GalvolinPlatform.PlatformInitCompleteCallback,
		GalvolinPlatform.ExitCallback {

	List<String> heard = new ArrayList<String>();
	Activity activity = Robolectric.setupActivity(Activity.class);
	EventManager events = GalvolinController.getInstance().getEventManager();
	DANGLEPlatformProxy platform;
	Downjoy downjoy;

	@Before
	public void setUp() throws Exception {
		Downjoy.getInstance().destroy();
		platform = new DANGLEPlatformProxy(new GalvolinRunConfig(activity, "7", "key",
				Collections.singletonMap("dangleversion", "4")) {
			@Override
			public String getExtraAttribute(String key) {
				note(key);
				return super.getExtraAttribute(key);
			}
		}, this);
		downjoy = Downjoy.getInstance();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "1");
		events.registerEventHandler(this);
		assertEquals("[dangleversion, init 0 true]", idle(0));
		heard.clear();
	}

	@Test
	public void gameSession() {
		UserManager.GameUserInfo info = new UserManager.GameUserInfo("s", "S", "r", "R", 12);
		platform.getUserManager().bindGameUserInfo(info);
		platform.getUserManager().updateGameUserInfo(info);
		events.dispatchEvent(new ActivityResumeEvent());
		events.dispatchEvent(new ActivityPauseEvent());
		platform.exit(activity, this);
		assertEquals("[ActivityResumeEvent, ActivityPauseEvent, PlatformReleaseEvent, exit]", heard.toString());
		assertEquals("[s, S, r, R, 1480747870001, 1480747870001, 12, s, S, r, R, 1480747870001, 1480747870001, 12, "
				+ activity + ", pause, destroy]", downjoy.given.toString());
	}

	@Test
	public void exitCancelled() {
		downjoy.exitCode = 2002;
		platform.exit(activity, this);
		assertEquals("[exit cancelled]", heard.toString());
		assertEquals("[]", downjoy.given.toString());
	}

	@Test
	public void loginAnswersOtherThanSuccess() {
		for (int code : new int[] {2002, 2001, 1999}) {
			downjoy.loginCode = code;
			platform.getUserManager().login();
		}
		assertEquals("[login 2 null, login 3 2001, login 3 1999]", heard.toString());
	}

	@Test
	public void autoLoginSwitchedOrFailed() throws Exception {
		downjoy.loginCode = 2002;
		AccountLoginHelper helper = new AccountLoginHelper(platform.getUserManager());
		helper.autoLogin("alice", "pw");
		((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0).performClick();
		helper.autoLogin("bob", "pw");
		for (int i = 0; i < 50 && ShadowDialog.getLatestDialog().isShowing(); i++) {
			idle(20);
		}
		assertEquals("[login 2 null, login 2 null]false", idle(200) + ShadowDialog.getLatestDialog().isShowing());
	}

	String idle(int millis) throws InterruptedException {
		Thread.sleep(millis);
		Shadows.shadowOf(Looper.getMainLooper()).idle();
		return heard.toString();
	}

	void note(String text) {
		System.out.println(text);
		heard.add(text);
	}

	@Handle(Object.class)
	void on(Object event) {
		UserLoginEvent login = event instanceof UserLoginEvent ? (UserLoginEvent) event : null;
		note(login == null ? event.getClass().getSimpleName() : "login " + login.getResult() + " " + login.getMessage());
	}

	public void onPlatformInitComplete(int code) { note("init " + code + " " + (Looper.myLooper() == Looper.getMainLooper())); }
	public void onExitSuccess() { note("exit"); }
	public void onCancelExit() { note("exit cancelled"); }

}
