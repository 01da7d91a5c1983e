/*
 * Third-party login sent to /user/tplogin with the caller's extra parameters plus platform and
 * token, reducing results to onLoginSuccess or onLoginFailed.
 */
package com.galvolin.network;

import java.util.Map;

public abstract class TPLoginRequest extends LoginRequest {

	public TPLoginRequest(String platform, String token, Map<String, String> params) {
		super("/user/tplogin");
		// Extra parameters go in first, then platform and tp_token are added.
		paramMap.putAll(params);
		addParam("platform", platform).addParam("tp_token", token);
	}

	@Override
	protected void onSuccess(String userId, String displayName, String loginToken,
			String thirdPartyUser, String thirdPartyToken) {
		onLoginSuccess(userId, displayName, loginToken, thirdPartyUser, thirdPartyToken);
	}

	@Override
	protected void onFailed(int errorCode, String errorMessage) {
		// The error code is dropped; only the message reaches the subclass.
		onLoginFailed(errorMessage);
	}

	protected abstract void onLoginSuccess(String uid, String nickname, String token, String tp_uid, String tp_token);

	protected abstract void onLoginFailed(String errorMessage);

}
