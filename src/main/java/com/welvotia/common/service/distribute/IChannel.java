/*
 * Contract a distribution channel implements so that the game runs consent, init, login, payment,
 * exit and logout through one type. The tests use this order: initBeforeSDK first, then init,
 * which takes a listener for start-up and an IPlatformCallback that later receives every login and
 * payment result, then login and pay.
 */
package com.welvotia.common.service.distribute;

import android.app.Activity;

import com.welvotia.common.JHSDK;
import com.welvotia.common.model.JHInitParams;
import com.welvotia.common.model.JHOrder;
import com.welvotia.common.model.JHRoleData;
import com.welvotia.utils.callback.Callback1;
import com.welvotia.utils.httpdns.HttpsRequest;

public interface IChannel {
	void initBeforeSDK(Activity act, Callback1 cal);

	void init(Activity activity, JHInitParams info, JHSDK.onSDKListener back, IPlatformCallback callback);

	void login(Activity activity);

	String getUserId();

	void logout(Activity activity);

	void submitGameData(Activity activity, JHRoleData info);

	void pay(Activity activity, JHOrder chargeInfo);

	void setDebug(boolean isDebug);

	String getPlatformVersion();

	String getPlatformName();

	void onDestroy(Activity activity);

	boolean showExitView(Activity context);

	boolean hasExitView();

	boolean isNeedChargeSign();

	void getOrderId(JHOrder chargeInfo, Activity activity, HttpsRequest.ResultInfoCallBack cl);
}
