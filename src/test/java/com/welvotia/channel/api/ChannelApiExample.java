/*
 * Drives ChannelApi once from start to end on Robolectric, printing each result rather than
 * asserting it. The Xiaomi side is played by reading and calling MiCommplatform's public fields:
 * the stored login and exit listeners are answered by hand. The main looper is advanced by hand
 * too, because ChannelApi delivers init, login and payment results through posted work.
 */
package com.welvotia.channel.api;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;

import com.welvotia.common.R;
import com.welvotia.common.model.JHInitParams;
import com.welvotia.common.model.JHOrder;
import com.welvotia.common.model.User;
import com.welvotia.common.service.distribute.IPlatformCallback;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;

import java.time.Duration;

/**
 * Plays the game and the welvotia SDK around ChannelApi, and the user in front of Xiaomi's views,
 * calling its main methods once each. Run it with: mvn -B test -Dtest=ChannelApiExample
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelApiExample {
	@Test
	public void run() {
		// setup() runs the activity through create, start and resume.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		// The main looper runs posted work only when idled, so results below print only after an
		// idle.
		ShadowLooper looper = shadowOf(Looper.getMainLooper());
		MiCommplatform mi = MiCommplatform.getInstance();
		ChannelApi api = new ChannelApi();

		// Answers true at once.
		api.initBeforeSDK(activity, o -> System.out.println("initBeforeSDK: " + o));
		api.onUserAgreement(activity, o -> System.out.println("onUserAgreement: " + o));
		// Pressing agree on the dialog that onUserAgreement just opened makes it print true.
		ShadowDialog.getLatestDialog().findViewById(R.id.qxyx_dialog_action).performClick();

		// init marks the user agreed with Xiaomi at once but calls onInitSuccess only after 500 ms
		// of looper time.
		api.init(activity, new JHInitParams(), () -> System.out.println("init: onInitSuccess"), new IPlatformCallback() {
			@Override
			public void onLoginSuccess(String uid, String nickname, JSONObject data, String arg1, String arg2) {
				System.out.println("login: onLoginSuccess " + uid + " " + nickname + " " + data);
				// getUserId reads this value, so it later prints 10086, the uid given as text.
				User.getInstance().userId = uid;
			}

			@Override
			public void onLoginFail(int code) {
				System.out.println("login: onLoginFail " + code);
			}

			@Override
			public void onPaySuccess() {
				System.out.println("pay: onPaySuccess");
			}

			@Override
			public void onPayFail(int code) {
				System.out.println("pay: onPayFail " + code);
			}
		});
		// 500 ms is exactly the init delay; the tests show that 499 ms is not enough.
		looper.idleFor(Duration.ofMillis(500));

		api.login(activity);
		// Code 0 plays a successful sign-in; the data JSON carries the session and the uid.
		mi.loginListener.finishLoginProcess(0, new MiAccountInfo(10086, "session-1", "Player"));
		// The success callback is posted, so it runs only here.
		looper.idle();
		System.out.println("getUserId: " + api.getUserId());

		JHOrder order = new JHOrder();
		order.setOrderId("order-1");
		// 600 fen, which pay hands to Xiaomi as 6 yuan.
		order.setAmount(600);
		// pay takes cpUserInfo out of this JSON, giving role-7.
		order.setExt("{\"cpUserInfo\":\"role-7\"}");
		api.pay(activity, order);
		// The buy info is already kept here, but the posted pay-fail callback prints only after
		// the idle below.
		System.out.println("pay: " + mi.buyInfo);
		looper.idle();

		Bundle metaData = new Bundle();
		metaData.putString("MI_APP_ID", "mi_1000");
		// getMetaMsg reads the application metadata that Robolectric's package manager holds, so
		// it is set there.
		shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
				.applicationInfo.metaData = metaData;
		// The mi_ prefix is dropped, so this prints 1000.
		System.out.println("getMetaMsg(MI_APP_ID): " + api.getMetaMsg(activity, "MI_APP_ID"));
		System.out.println("getPlatformName: " + api.getPlatformName());
		System.out.println("getPlatformVersion: " + api.getPlatformVersion());

		// showExitView returns true and hands its listener to MiCommplatform; code 10001 kills the
		// process, so both values print true.
		boolean shown = api.showExitView(activity);
		mi.exitListener.onExit(10001);
		System.out.println("showExitView: " + shown + ", process killed: " + ShadowProcess.wasKilled(Process.myPid()));
	}
}
