/*
 * Writes debug messages to Android's log under one fixed tag.
 */
package com.welvotia.utils.futils;

import android.util.Log;

public class LoggerUtil {
	private static final String TAG = "welvotia";

	public static void d(String msg) {
		Log.d(TAG, msg);
	}
}
