/*
 * Status code and optional data of a server answer; 1 is success, and Client uses -1 for transport
 * failures.
 */
package com.galvolin.network;

import org.json.JSONObject;

public class Response {

	public static final int SUCCESS = 1;

	private final int code;
	private final JSONObject data;

	public Response(int code, JSONObject data) {
		this.code = code;
		this.data = data;
	}

	public int getCode() { return code; }
	public JSONObject getData() { return data; }

}
