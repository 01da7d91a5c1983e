/*
 * Holds the state of one server request: address, method, parameters and a response slot, plus
 * three volatile flags for its lifecycle. connect passes the request itself to the controller
 * client's execute. The flags are volatile, so a change made on one thread, such as interrupt from
 * a click handler, is visible on others; reset clears all three.
 */
package com.galvolin.network;

import com.galvolin.engine.controller.GalvolinController;

import java.util.HashMap;
import java.util.Map;

public class BaseRequest {

	protected String requestAddress;

	protected String requestMethod;
	protected Response response;
	protected volatile boolean interrupted = false;
	protected volatile boolean finished = false;
	protected volatile boolean processing = false;

	protected Map<String, String> paramMap = new HashMap<String, String>();

	public BaseRequest() {
		super();
		// POST is the default; setRequestMethod overrides it.
		requestMethod = "POST";
	}

	/**
	 * Clears processing while setting finished, so the two are never both true after this runs.
	 */
	protected void finish() {
		this.processing = false;
		this.finished = true;
	}

	/**
	 * Setters return this for chaining; addParam overwrites any existing value for the same key.
	 */
	public BaseRequest addParam(String key, String value) {
		paramMap.put(key, value);
		return this;
	}

	protected void startProcessing() {
		this.processing = true;
	}

	public void connect() {
		GalvolinController.getInstance().getClient().execute(this);
	}

	public Map<String, String> getParamMap() {
		return paramMap;
	}

	public String getRequestAddress() {
		return requestAddress;
	}

	public String getRequestMethod() {
		return requestMethod;
	}

	public Response getResponse() {
		return response;
	}

	/**
	 * Only sets the flag; it does not itself stop any work already under way.
	 */
	public void interrupt() {
		this.interrupted = true;
	}

	public boolean isFinished() {
		return finished;
	}

	public boolean isInterrupted() {
		return interrupted;
	}

	public boolean isProcessing() {
		return processing;
	}

	public void reset() {
		interrupted = false;
		finished = false;
		processing = false;
	}

	public BaseRequest setRequestAddress(String requestAddress) {
		this.requestAddress = requestAddress;
		return this;
	}

	public BaseRequest setRequestMethod(String requestMethod) {
		this.requestMethod = requestMethod;
		return this;
	}

	public BaseRequest setResponse(Response response) {
		this.response = response;
		return this;
	}

}
