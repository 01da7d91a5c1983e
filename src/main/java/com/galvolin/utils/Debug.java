/*
 * Logging helpers writing to the Android log under the tag Galvolin.
 */
package com.galvolin.utils;

import android.util.Log;

public class Debug {

	public static void i(String message) {
		Log.i("Galvolin", message);
	}

	public static void e(Exception e) {
		Log.e("Galvolin", "", e);
	}

}
