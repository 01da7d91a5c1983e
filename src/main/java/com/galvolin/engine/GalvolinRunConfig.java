/*
 * Immutable settings handed to a platform at startup: the Android context, app id, app key and a
 * map of extra string attributes.
 */
package com.galvolin.engine;

import android.content.Context;

import java.util.Map;

public class GalvolinRunConfig {

	private final Context context;
	private final String appId, appKey;
	private final Map<String, String> extraAttributes;

	public GalvolinRunConfig(Context context, String appId, String appKey, Map<String, String> extraAttributes) {
		this.context = context;
		this.appId = appId;
		this.appKey = appKey;
		this.extraAttributes = extraAttributes;
	}

	public Context getContext() { return context; }
	public String getAppId() { return appId; }
	public String getAppKey() { return appKey; }
	/**
	 * Gives null for an absent key; the map itself must not be null.
	 */
	public String getExtraAttribute(String key) { return extraAttributes.get(key); }

}
