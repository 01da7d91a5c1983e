// Galvolin server stand-in: sign-in and orders on 127.0.0.1, as the JVM's HTTP proxy.
package com.galvolin.server;

import com.galvolin.utils.EncryptUtil;
import com.sun.net.httpserver.*;

import java.io.IOException;
import java.net.*;
import java.util.*;

import javax.crypto.Cipher;

import org.json.JSONObject;

public class GalvolinServer {

	public static final Map<String, String> accounts = new HashMap<String, String>();

	public static void start(final String appKey) throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", new HttpHandler() {
			int orders;

			@Override
			public void handle(HttpExchange exchange) throws IOException {
				try {
					JSONObject in = new JSONObject(URLDecoder.decode(new JSONObject(new String(EncryptUtil.aes(
							Cipher.DECRYPT_MODE, appKey, Base64.getMimeDecoder().decode(
									new Scanner(exchange.getRequestBody()).useDelimiter("\\A").next())))).getString("data"), "UTF-8"));
					String user = in.has("tp_uid") ? "dangle_" + in.getString("tp_uid") : in.optString("account");
					JSONObject data = new JSONObject(), answer = new JSONObject().put("code", 1).put("data", data);
					if (in.has("product_id")) {
						data.put("order_id", in.getString("game_user_id") + "-" + ++orders);
					} else if (in.has("tp_uid") || in.getString("password").equals(accounts.get(user))) {
						data.put("user_id", user).put("display_name", in.optString("tp_nickname", user))
								.put("token", EncryptUtil.encryptString(user + appKey));
					} else {
						answer.put("code", -103);
					}
					exchange.sendResponseHeaders(200, 0);
					exchange.getResponseBody().write(answer.toString().getBytes());
					exchange.close();
				} catch (Exception e) {
					throw new IOException(e);
				}
			}
		});
		server.start();
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
	}

}
