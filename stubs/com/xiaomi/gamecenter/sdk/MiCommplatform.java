// A stand-in for Xiaomi's game centre SDK (sign-in and billing), which no registry serves. It keeps
// what it is given, so that whoever plays the user answers the login and exit views, and it answers
// every payment unpaid.
package com.xiaomi.gamecenter.sdk;

import android.app.Activity;

import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

public class MiCommplatform {
	private static final MiCommplatform instance = new MiCommplatform();

	public boolean userAgreed;
	public OnLoginProcessListener loginListener;
	public OnExitListner exitListener;
	public MiBuyInfo buyInfo;

	public static MiCommplatform getInstance() {
		return instance;
	}

	public void onUserAgreed(Activity activity) {
		userAgreed = true;
	}

	public void miLogin(Activity activity, OnLoginProcessListener listener) {
		loginListener = listener;
	}

	public void miUniPay(Activity activity, MiBuyInfo info, OnPayProcessListener listener) {
		buyInfo = info;
		// The code is fixed and sent before miUniPay returns; Xiaomi's SDK answers only after its
		// payment view closes.
		listener.finishPayProcess(-18003);
	}

	public void miAppExit(Activity activity, OnExitListner listener) {
		exitListener = listener;
	}
}
