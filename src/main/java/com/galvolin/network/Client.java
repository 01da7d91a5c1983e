/*
 * Sends a request over HTTP on a new thread and hands the parsed answer back on the main thread,
 * where finish runs unless the request was interrupted.
 */
package com.galvolin.network;

import com.galvolin.engine.controller.GalvolinController;
import com.galvolin.utils.Debug;

import java.net.*;
import java.util.Scanner;

import org.json.JSONObject;

public class Client {

	public void execute(final BaseRequest request) {
		request.startProcessing();
		new Thread() {
			@Override
			public void run() {
				try {
					HttpURLConnection connection = (HttpURLConnection) new URL(NetworkUtil.getServerUrl()
							+ request.getRequestAddress()).openConnection();
					connection.setRequestMethod(request.getRequestMethod());
					connection.setDoOutput(true);
					// The body is the signed payload built from the request's parameters, sent as
					// UTF-8.
					connection.getOutputStream().write(NetworkUtil.buildSignedPayload(request.getParamMap()).getBytes("UTF-8"));
					JSONObject answer = new JSONObject(new Scanner(connection.getInputStream(), "UTF-8").useDelimiter("\\A").next());
					request.setResponse(new Response(answer.getInt("code"), answer.optJSONObject("data")));
				} catch (Exception e) {
					Debug.e(e);
					// Any failure, from connecting to parsing, becomes code -1 with no data, so a
					// Response is set in every case.
					request.setResponse(new Response(-1, null));
				}
				GalvolinController.getInstance().post2MainThread(new Runnable() {
					@Override
					public void run() {
						if (!request.isInterrupted()) {
							request.finish();
						}
					}
				});
			}
		}.start();
	}

}
