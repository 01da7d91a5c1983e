/*
 * Adapts the Downjoy SDK to the engine's platform interface. The constructor sets up the SDK
 * singleton, registers lifecycle handlers and reports init completion on the main thread, and
 * createManager supplies user, payment and toolbar managers. Login opens the SDK dialog, then
 * exchanges the SDK token with the game server through TPLoginRequest before the controller is
 * notified. Payment first creates a server order, then opens the SDK payment dialog with that
 * order id. The downjoy field is used by the user manager, uploadUserInfo and the lifecycle
 * handlers, and is nulled on platform release.
 */
package com.galvolin.engine.sdkproxy;

import android.app.Activity;

import com.downjoy.CallbackListener;
import com.downjoy.Downjoy;
import com.downjoy.LoginInfo;
import com.downjoy.LogoutListener;
import com.downjoy.ResultListener;
import com.galvolin.engine.GalvolinPlatform;
import com.galvolin.engine.GalvolinRunConfig;
import com.galvolin.engine.controller.GalvolinController;
import com.galvolin.engine.manager.AbstractPaymentManager;
import com.galvolin.engine.manager.AbstractToolBarManager;
import com.galvolin.engine.manager.AbstractUserManager;
import com.galvolin.event.Handle;
import com.galvolin.event.PlatformReleaseEvent;
import com.galvolin.event.UserLoginEvent;
import com.galvolin.event.exevent.ActivityPauseEvent;
import com.galvolin.event.exevent.ActivityResumeEvent;
import com.galvolin.event.handler.EventHandler;
import com.galvolin.manager.PaymentManager;
import com.galvolin.manager.UserManager;
import com.galvolin.network.CreateOrderRequest;
import com.galvolin.network.TPLoginRequest;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class DANGLEPlatformProxy extends GalvolinPlatform {
	/**
	 * Set to null on PlatformReleaseEvent; the lifecycle handlers check it for null before use.
	 */
	private Downjoy downjoy=null;
	/**
	 * Read from the run config's "dangleversion" extra attribute and sent as tp_version with each
	 * server login.
	 */
	private String version;
	public DANGLEPlatformProxy(final GalvolinRunConfig config, final GalvolinPlatform.PlatformInitCompleteCallback callback) {
		super(config, callback);
		downjoy=Downjoy.getInstance();
		// 开启登录成功后展示蛋黄工具栏图标 - 开启，false - 不开启
		downjoy.showDownjoyIconAfterLogined(true);

		downjoy.setInitLocation(4);

		// 设定注销状态监听器
		downjoy.setLogoutListener(new LogoutListener() {
			// 注销成功时触发
			public void onLogoutSuccess() {
				((ToolBarManagerProxy) toolbarManager).notifyChange();
			}

			// 注销失败时触发
			public void onLogoutError(String logoutResult) {
			}
		});
		version=config.getExtraAttribute("dangleversion");
		// Forwards activity resume and pause to the SDK and destroys it on platform release;
		// resume casts the config context to an Activity.
		GalvolinController.getInstance().getEventManager().registerEventHandler(new EventHandler() {
			@Handle(PlatformReleaseEvent.class)
			private void onPlatformRelease(PlatformReleaseEvent event) {
				if(downjoy != null) {
					downjoy.destroy();
					downjoy = null;
				}
			}
			@Handle(ActivityResumeEvent.class)
			private void onActivityResume(ActivityResumeEvent event){
				if(downjoy != null){
					downjoy.resume((Activity) config.getContext());
				}
			}
			@Handle(ActivityPauseEvent.class)
			private void onActivityPause(ActivityPauseEvent event){
				if(downjoy != null){
					downjoy.pause();
				}
			}
		});
		// Init completion is reported through post2MainThread with code 0, without waiting on any
		// SDK result.
		GalvolinController.getInstance().post2MainThread(new Runnable() {
			@Override
			public void run() {
				callback.onPlatformInitComplete(0);
			}
		});
	}

	/**
	 * 工具栏
	 */
	private class ToolBarManagerProxy extends AbstractToolBarManager {

		public ToolBarManagerProxy() {

		}

		protected void notifyAccountChange() {
			super.notifyAccountChange();
		}

		/**
		 * Public entry point used by the SDK logout listener, because notifyAccountChange is
		 * protected; it reports an account change after a successful SDK logout.
		 */
		public void notifyChange() {
			notifyAccountChange();
		}


		@Override
		public void hide() {
		}

		@Override
		public void release() {
		}

		@Override
		public void show() {
		}

	}

	@Override
	protected void createManager() {
		// Fills the three manager fields that the rest of the class uses, including the
		// ToolBarManagerProxy cast in the logout listener.
		userManager = new UserManagerProxy();
		paymentManager = new PaymentManagerProxy();
		toolbarManager = new ToolBarManagerProxy();
	}

	@Override
	protected void doExit(Activity context) {
		// Response 2000 from the SDK exit dialog reports exit success and 2002 reports a cancelled
		// exit; any other code notifies neither.
		Downjoy.getInstance().openExitDialog(context, new CallbackListener<String>() {

			@Override
			public void callback(int responseCode, String message) {
				if(2000 == responseCode) {
					notifyExitSuccess();
				}
				else if(2002 == responseCode) {
					notifyCancelExit();
				}
			}
		});
	}


	/**
	 * Sends the server id and name, user id, name and level (as a string) to the SDK; the two long
	 * arguments are fixed constants and the result is ignored.
	 */
	public void uploadUserInfo(UserManager.GameUserInfo gameUserInfo){

		downjoy.submitGameRoleData(gameUserInfo.getServerId(), gameUserInfo.getServerName(),gameUserInfo.getUserId(),
				gameUserInfo.getUsername(),1480747870001L,1480747870001L, gameUserInfo.getUserLevel()+"",new ResultListener(){
					@Override
					public void onResult(Object o) {

					}
				});
	}

	private class PaymentManagerProxy extends AbstractPaymentManager {
		@Override
		public void notifyActivityPayResult(int requestCode,
				String resultCode,
				String data) {

		}

		@Override
		protected void doPay(final PaymentManager.PaymentRequest request) {
				// The order is created on the server first, tagged "dangle_v4"; the SDK dialog
				// opens only after onCreateOrderSuccess supplies an order id.
				CreateOrderRequest req = new CreateOrderRequest("dangle_v4", request) {

					@Override
					protected void onCreateOrderSuccess(final String orderId, JSONObject orderInfo) {
						GalvolinController.getInstance().post2MainThread(new Runnable() {
							@Override
							public void run() {
								Downjoy.getInstance().openPaymentDialog(getActivityContext(), request.getAmount(), request.getProductName(), request.getProductDescription(), orderId, orderId, request.getServerId(),request.getServerName(),request.getGameUserId(), request.getGameUsername(), new CallbackListener<String>() {
									@Override
									public void callback(int status, String data) {
										// Status 2000 reports success with the order id and
										// product id, and 2002 a cancel; 2001 and every other
										// status report a failure.
										if(status == 2000) {
											notifyPaySuccess(orderId,request.getProductId());
										}
										else if(status == 2001) {
											notifyPayFailed();
										}
										else if(status == 2002) {
											notifyCancelPay();
										}
										else {
											notifyPayFailed();
										}
									}
								});
							}
						});
					}

					@Override
					protected void onCreateOrderFailed(int errorCode, String errorMessage) {
						notifyPayFailed();
					}
				};
				req.connect();
		}
	}

	private class UserManagerProxy extends AbstractUserManager {

		@Override
		protected void doGetInfo() {

		}

		@Override
		protected void requestAutoLogin() {
			// Auto login has no silent path here; it opens the same SDK login dialog as doLogin.
			doLogin();
		}

		@Override
		protected void doSwitchUser() {
			// Switching user logs out of both the SDK and the engine session, then opens a fresh
			// login dialog.
			doLogout();
			doLogin();
		}

		@Override
		protected void doLogin() {
			downjoy.openLoginDialog(getActivityContext(), new CallbackListener<LoginInfo>() {
				@Override
				public void callback(int code, LoginInfo loginInfo) {
					// Code 2000 with login info starts the server token exchange, and 2002 reports
					// a cancel. Every other outcome, including 2000 with null info, dispatches
					// UserLoginEvent(3, null, code as text).
					if(code == 2000 && loginInfo != null) {
						String token = loginInfo.getToken();
						String username = loginInfo.getNickName();
						String userid = loginInfo.getUmid();
						// The SDK user id, nickname and configured version go along with the token
						// as tp_* parameters.
						Map<String,String> params=new HashMap<>();
						params.put("tp_uid",userid);
						params.put("tp_nickname",username);
						params.put("tp_version",version);
						TPLoginRequest loginRequest=new TPLoginRequest("dangle_v4",token,params) {
							@Override
							protected void onLoginSuccess(String uid, String nickname, String token, String tp_uid, String tp_token) {
								GalvolinController.getInstance()
										.notifyTokenLoginSuccess(uid, nickname,
												token, tp_uid, tp_token);
							}

							@Override
							protected void onLoginFailed(String errorMessage) {
								notifyLoginFailed();
							}
						};
						loginRequest.connect();

					} else if(code == 2001 && loginInfo != null) {
						GalvolinController.getInstance().getEventManager()
								.dispatchEvent(new UserLoginEvent(3,null,"" + code));

					} else if(code == 2002) {
						notifyLoginCancel();
					}
					else{
						GalvolinController.getInstance().getEventManager()
								.dispatchEvent(new UserLoginEvent(3,null,"" + code));
					}
				}
			});
		}

		@Override
		protected void doLogout() {
			downjoy.logout(getActivityContext());
			GalvolinController.getInstance().getUserSession().requestLogout();
		}
		@Override
		public void bindGameUserInfo(UserManager.GameUserInfo currentGameUserInfo) {
			// Both bind and update push the info to the SDK before delegating to the superclass.
			uploadUserInfo(currentGameUserInfo);
			super.bindGameUserInfo(currentGameUserInfo);
		}

		@Override
		public void updateGameUserInfo(UserManager.GameUserInfo gameUserInfo) {
			uploadUserInfo(gameUserInfo);
			super.updateGameUserInfo(gameUserInfo);
		}
	}

}
