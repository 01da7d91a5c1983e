/*
 * Helpers for talking to the game server. The base URL depends on test mode and the app id, and
 * error codes map to display strings. buildSignedPayload chains JSON encoding, URL encoding,
 * signing with the app key, AES encryption and Base64, and it returns null if the UTF-8 step
 * throws.
 */
package com.galvolin.network;

import android.util.Base64;

import com.galvolin.engine.controller.ServerConfig;
import com.galvolin.engine.controller.GalvolinController;
import com.galvolin.utils.Debug;
import com.galvolin.utils.EncryptUtil;
import com.galvolin.utils.GalvolinString;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class NetworkUtil {

	public static String getServerUrl() {
		if (GalvolinController.testMode) {
			return "http://test." + ServerConfig.domain;
		} else {
			return "http://server" + GalvolinController.getInstance().getAppId()
					+ ".service." + ServerConfig.domain;
		}
	}

	/**
	 * Codes without a case fall to default, which appends the code: -7 gives the unknown-error
	 * text followed by " : -7", while code 5 gets the same text without the suffix.
	 */
	public static String getCommonErrorMessage(int code) {

		String text;

		switch (code) {
		case -1:
			text = GalvolinString.network_not_available;
			break;
		case 2:
			text = GalvolinString.network_timed_out;
			break;
		case -6:
			text = GalvolinString.network_invalid_app;
			break;
		case -5:
			text = GalvolinString.network_parameter_error;
			break;
		case -122:
			text = GalvolinString.network_validation_failure;
			break;
		case -103:
			text = GalvolinString.network_account_does_not_exist;
			break;
		case -107:
			text = GalvolinString.network_phone_already;
			break;
		case -213:
			text = GalvolinString.network_anti_addiction_error;
			break;
		case -211:
			text = GalvolinString.network_invalid_information_submitted;
			break;
		case -212:
			text = GalvolinString.network_information_not_stored;
			break;
		case -124:
			 text = GalvolinString.error_guest_pay_refused;
			 break;
		case -210:
			text = GalvolinString.network_information_already_exists;
			break;
		case -10:
			text = GalvolinString.network_error_handling;
			break;
		case 5:
			text = GalvolinString.network_unknown_error;
			break;
		default:
			text = GalvolinString.network_unknown_error + " : " + code;
			break;
		}

		return text;
	}

	public static String buildSignedPayload(Map<String,String> param) {

		String encoding = "UTF-8";

		String encodedPayload = null;

		try {

			// In debug or test mode, testing=1 is put directly into the caller's map, so the
			// change is still there after the call.
			if (ServerConfig.debug || GalvolinController.testMode) {
				param.put("testing", "1");
			}

			JSONObject payload = new JSONObject(param);

			Debug.i("params : " + payload.toString());

			// The JSON text is URL-encoded as UTF-8 before signing, so the signature covers the
			// encoded form that is later sent as data.
			String encodedData = URLEncoder.encode(payload.toString(), encoding);

			// The sign is computed over encodedData with the app key appended; the key itself is
			// not put into the payload.
			String sign = EncryptUtil.encryptString(encodedData
					+ GalvolinController.getInstance().getAppKey());

			JSONObject encryptedPayload = new JSONObject();
			try {
				encryptedPayload.put("sign", sign);
				encryptedPayload.put("data", encodedData);
			} catch (JSONException e) {
			}

			// The whole sign/data object is encrypted, then Base64-encoded with DEFAULT flags,
			// which insert line breaks into the output.
			byte[] encryptedPayloadData = EncryptUtil.nativeAES(encryptedPayload
					.toString());

			encodedPayload = new String(Base64.encode(encryptedPayloadData,
					Base64.DEFAULT), encoding);

		} catch (UnsupportedEncodingException e) {
			// Only UnsupportedEncodingException is caught; encodedPayload then stays null, and
			// null is returned.
			Debug.e(e);
		}

		return encodedPayload;

	}

}
