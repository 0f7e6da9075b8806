/*
 * Singleton that shows the privacy-agreement dialog and reports the user's choice through a
 * Callback1. The dialog can't be cancelled, so one of its two buttons must be pressed. Both
 * buttons share one listener, which dismisses the dialog before calling back, and the answer is
 * true only for the action button.
 */
package com.welvotia.common.service;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.welvotia.common.R;
import com.welvotia.utils.callback.Callback1;

public class SDKManager {
	private static final SDKManager instance = new SDKManager();

	public static SDKManager getInstance() {
		return instance;
	}

	/** Shows the privacy agreement; agree calls back true, refuse calls back false. */
	public void showCommonSecretAgreeView(Activity act, final Callback1 cal) {
		final Dialog dialog = new Dialog(act);
		dialog.setContentView(R.layout.qxyx_dialog_secret);
		dialog.setCancelable(false);
		View.OnClickListener answer = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				if (cal != null) {
					cal.onCallBack(v.getId() == R.id.qxyx_dialog_action);
				}
			}
		};
		dialog.findViewById(R.id.qxyx_dialog_action).setOnClickListener(answer);
		dialog.findViewById(R.id.qxyx_dialog_cancel).setOnClickListener(answer);
		dialog.show();
	}

	/**
	 * With no callback the dialog still shows, but its answer goes nowhere.
	 */
	public void showCommonSecretAgreeView(Activity act) {
		showCommonSecretAgreeView(act, null);
	}
}
