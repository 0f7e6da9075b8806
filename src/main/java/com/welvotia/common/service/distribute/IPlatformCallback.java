/*
 * Receives login and payment outcomes; in the tests every failure carries code -1.
 */
package com.welvotia.common.service.distribute;

import org.json.JSONObject;

public interface IPlatformCallback {
	void onLoginSuccess(String uid, String nickname, JSONObject data, String arg1, String arg2);

	void onLoginFail(int code);

	void onPaySuccess();

	void onPayFail(int code);
}
