/*
 * Connects the channel interfaces to the MiCommplatform game SDK. init stores the activity and
 * callbacks, and 500 ms later reports success and sets inited, which login waits on. SDK login and
 * payment results become numbered messages on handler, and handler reports them to implCallback,
 * so init must run before any login or pay result arrives. The login listener hands the account to
 * handler through mUser. Both exit paths end the process when the SDK returns exit code 10001.
 */
package com.welvotia.channel.api;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.welvotia.common.JHSDK;
import com.welvotia.common.model.JHInitParams;
import com.welvotia.common.model.JHOrder;
import com.welvotia.common.model.JHRoleData;
import com.welvotia.common.model.User;
import com.welvotia.common.service.SDKManager;
import com.welvotia.common.service.distribute.IChannel;
import com.welvotia.common.service.distribute.IPlatformCallback;
import com.welvotia.common.service.distribute.ISecret;
import com.welvotia.utils.callback.Callback1;
import com.welvotia.utils.futils.LoggerUtil;
import com.welvotia.utils.httpdns.HttpsRequest;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnExitListner;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.OnPayProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import org.json.JSONException;
import org.json.JSONObject;

public class ChannelApi implements IChannel, ISecret {
	private Activity mActivity;
	private MiAccountInfo mUser;
	private JHSDK.onSDKListener mBack;

	/**
	 * Only the delayed runnable in init sets this to true, and login checks it again every 500 ms
	 * until it is set.
	 */
	private boolean inited = false;

	@Override
	public void initBeforeSDK(Activity act, Callback1 cal) {
		cal.onCallBack(true);
	}

	@Override
	public void init(Activity activity, JHInitParams info,
                     JHSDK.onSDKListener back, IPlatformCallback callback) {
		mActivity = activity;
		mBack = back;
		// handler and showLoginFail call implCallback directly, so it has to be assigned here
		// before any SDK result comes back.
		implCallback = callback;
		LoggerUtil.d(Build.BRAND);
		MiCommplatform.getInstance().onUserAgreed(activity);
		// This Handler posts to the calling thread's Looper, so onInitSuccess runs 500 ms later on
		// that thread, and inited is set just after it.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				mBack.onInitSuccess();
				inited = true;
			}
		}, 500);
	}

	/**
	 * Code 0 stores the account in mUser before sending 10000, because handler reads mUser when it
	 * handles that message. Code -102 sends 20000. Any other code calls showLoginFail directly on
	 * the listener's thread.
	 */
	private OnLoginProcessListener loginCallback = new OnLoginProcessListener() {
		@Override
		public void finishLoginProcess(int code, MiAccountInfo info) {
			switch (code) {
				case 0: {
					mUser = info;
					handler.sendEmptyMessage(10000);
					break;
				}
				case -102: {
					handler.sendEmptyMessage(20000);
					break;
				}
				default: {
					showLoginFail();
					break;
				}
			}
		}
	};

	@Override
	public void login(Activity activity) {
		mActivity = activity;
		LoggerUtil.d("登陆");
		// There is no limit on retries, so login keeps polling for as long as inited stays false.
		if (inited) {
			MiCommplatform.getInstance().miLogin(activity, loginCallback);
		} else {
			// SDK not ready yet, retry shortly
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					login(activity);
				}
			}, 500);
		}

	}

	@Override
	public String getUserId() {
		return User.getInstance().userId;
	}

	@Override
	public void logout(final Activity activity) {
		// The process is killed only for exit code 10001, and any other code leaves the app
		// running.
		MiCommplatform.getInstance().miAppExit(activity, new OnExitListner() {
			@Override
			public void onExit(int code) {
				if (code == 10001) {
					android.os.Process.killProcess(android.os.Process.myPid());
				}
			}
		});
	}

	@Override
	public void submitGameData(Activity activity, JHRoleData info) {

	}

	/**
	 * Codes other than these four send no message, so implCallback gets no pay result for them.
	 */
	private OnPayProcessListener onPayCallback = new OnPayProcessListener() {
		@Override
		public void finishPayProcess(int code) {
			switch (code) {
				case 0:
					handler.sendEmptyMessage(60000);
					break;
				case -18004:
					handler.sendEmptyMessage(70000);
					break;
				case -18003:
					handler.sendEmptyMessage(80000);
					break;
				case -18006:
					handler.sendEmptyMessage(90000);
					break;
			}
		}
	};

	@Override
	public void pay(final Activity activity, JHOrder chargeInfo) {
		mActivity = activity;
		MiBuyInfo miBuyInfo = new MiBuyInfo();
		miBuyInfo.setCpOrderId(chargeInfo.getOrderId());
		try {
			// If the extension field is not valid JSON, the error is only logged. Payment still
			// goes ahead without cpUserInfo. A null field is read as the text "null", which is not a
			// JSON object either. A missing key gives an empty string.
			JSONObject jsonObject = new JSONObject(String.valueOf(chargeInfo.getExt()));
			String cpUserInfo = jsonObject.optString("cpUserInfo");
			miBuyInfo.setCpUserInfo(cpUserInfo);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		// If getAmount returns an integer type, the division truncates, so 1999 becomes 19.
		miBuyInfo.setAmount(chargeInfo.getAmount() / 100);
		LoggerUtil.d("小米支付参数：" + miBuyInfo.toString());
		// mActivity was set to the activity argument at the top of pay, so the two refer to the
		// same activity here.
		MiCommplatform.getInstance().miUniPay(mActivity, miBuyInfo,
				onPayCallback);
	}

	@Override
	public void setDebug(boolean isDebug) {

	}

	@Override
	public String getPlatformVersion() {
		return "3.3.0.7";
	}

	@Override
	public String getPlatformName() {
		return "xiaomi";
	}

	@Override
	public void onDestroy(Activity activity) {
	}

	@Override
	public boolean showExitView(Activity context) {
		LoggerUtil.d("调出小米退出方法");
		// This uses mActivity, the last activity passed to init, login or pay, not the context
		// argument. The method returns true without waiting for the exit result.
		MiCommplatform.getInstance().miAppExit(mActivity, new OnExitListner() {
			@Override
			public void onExit(int code) {
				if (code == 10001) {
					android.os.Process.killProcess(android.os.Process.myPid());
				}
			}
		});
		return true;
	}

	@Override
	public boolean hasExitView() {
		return true;
	}

	@Override
	public boolean isNeedChargeSign() {
		return false;
	}

	@Override
	public void getOrderId(JHOrder chargeInfo, Activity activity, HttpsRequest.ResultInfoCallBack cl) {

	}

	/**
	 * Created when ChannelApi is constructed, so handleMessage runs on the Looper of the thread
	 * that built this object. Message 10000 means login success, 20000 means code -102, 1 means
	 * retry login, 60000 means pay success, and 70000 to 90000 mean pay failure.
	 */
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case 10000: {
					if (mUser != null) {
						JSONObject jsonO = new JSONObject();
						try {
							jsonO.put("session", mUser.getSessionId());
							jsonO.put("uid", mUser.getUid());
							String name = mUser.getNikename();
							if (TextUtils.isEmpty(name)) {
								name = "";
							}
							// The uid becomes a string through concatenation, and an empty or null
							// nickname is passed as "".
							implCallback.onLoginSuccess(mUser.getUid() + "",
									name, jsonO, null, null);
						} catch (JSONException e) {
							e.printStackTrace();
						}
					} else {
						showLoginFail();
					}
					break;
				}
				case 20000: {
					implCallback.onLoginFail(-1);
					// For code -102, login starts again only once, when message 1 arrives after
					// 2000 ms.
					handler.sendEmptyMessageDelayed(1, 2000);
					break;
				}
				case 1: {
					LoggerUtil.d("case1");
					login(mActivity);
					break;
				}
				case 60000: {
					implCallback.onPaySuccess();
					break;
				}
				case 70000:
				case 80000:
				case 90000: {
					implCallback.onPayFail(-1);
					break;
				}
			}
		}
	};

	/**
	 * Reports the failure and then starts login again straight away. Each failure leads to a new
	 * login attempt with no delay and no limit.
	 */
	void showLoginFail() {
		LoggerUtil.d("小米取消登录");
		implCallback.onLoginFail(-1);
		login(mActivity);
	}

	/**
	 * Reads an application meta-data value by key. If the package lookup fails, it returns an
	 * empty string.
	 */
	public String getMetaMsg(Context context, String desc) {
		ApplicationInfo appInfo;
		String msg = "";
		try {
			PackageManager packageManager = context.getPackageManager();
			appInfo = packageManager.getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			// If the key is absent, or the app has no meta-data at all, String.valueOf returns the
			// text "null", not an empty string. A "mi_" prefix is stripped, so "mi_123" yields "123".
			msg = String.valueOf(appInfo.metaData == null ? null : appInfo.metaData.get(desc));
			if (msg.startsWith("mi_"))
				msg = msg.substring(3);
		} catch (PackageManager.NameNotFoundException e) {
			msg = "";
			e.printStackTrace();
		}

		return msg;
	}

	protected IPlatformCallback implCallback;

	@Override
	public void onUserAgreement(Activity act, Callback1 cal) {
		// The result from the shared agreement view is passed straight on to cal.
		SDKManager.getInstance().showCommonSecretAgreeView(act, new Callback1() {
			@Override
			public void onCallBack(Object o) {
				cal.onCallBack(o);
			}
		});

	}

	@Override
	public void showPrivacy(Activity act, Callback1 cal) {
		SDKManager.getInstance().showCommonSecretAgreeView(act);
	}
}
