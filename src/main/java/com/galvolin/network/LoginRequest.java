/*
 * Login request whose finish splits the server answer into onSuccess with the user fields, or
 * onFailed with a code and a common message.
 */
package com.galvolin.network;

import org.json.JSONObject;

public abstract class LoginRequest extends BaseRequest {

	public LoginRequest(String account, String password) {
		this("/user/login");
		addParam("account", account).addParam("password", password);
	}

	/**
	 * Lets subclasses pick another address, as TPLoginRequest does, without account and password
	 * parameters.
	 */
	LoginRequest(String requestAddress) {
		setRequestAddress(requestAddress);
	}

	@Override
	protected void finish() {
		super.finish();
		int code = response.getCode();
		JSONObject data = response.getData();
		if (code == Response.SUCCESS) {
			// Missing fields arrive as empty strings rather than null.
			onSuccess(data.optString("user_id"), data.optString("display_name"), data.optString("token"),
					data.optString("tp_uid"), data.optString("tp_token"));
		} else {
			onFailed(code, NetworkUtil.getCommonErrorMessage(code));
		}
	}

	protected abstract void onSuccess(String userId, String displayName, String loginToken,
			String thirdPartyUser, String thirdPartyToken);

	protected abstract void onFailed(int errorCode, String errorMessage);

}
