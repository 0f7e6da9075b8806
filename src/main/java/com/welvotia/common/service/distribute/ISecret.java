/*
 * Shows the user-agreement and privacy views, reporting the choice to a Callback1.
 */
package com.welvotia.common.service.distribute;

import android.app.Activity;

import com.welvotia.utils.callback.Callback1;

public interface ISecret {
	void onUserAgreement(Activity act, Callback1 cal);

	void showPrivacy(Activity act, Callback1 cal);
}
