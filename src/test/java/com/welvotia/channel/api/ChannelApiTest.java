/*
 * Checks ChannelApi against MiCommplatform on Robolectric; each test starts from cleared
 * MiCommplatform fields and a new activity and ChannelApi. Callbacks add readable strings to
 * events, and tests compare them as whole lists, so both order and count matter. Timing is checked
 * by idling the main looper by exact milliseconds: init succeeds at 500 ms, a login made before
 * init is retried until init is done, and a login failing with -102 starts again at 2000 ms.
 */
package com.welvotia.channel.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;

import com.welvotia.common.R;
import com.welvotia.common.model.JHInitParams;
import com.welvotia.common.model.JHOrder;
import com.welvotia.common.model.User;
import com.welvotia.common.service.distribute.IPlatformCallback;
import com.xiaomi.gamecenter.sdk.MiCommplatform;
import com.xiaomi.gamecenter.sdk.OnLoginProcessListener;
import com.xiaomi.gamecenter.sdk.entry.MiAccountInfo;
import com.xiaomi.gamecenter.sdk.entry.MiBuyInfo;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChannelApiTest {
	/**
	 * Shared singleton, so setUp resets every field it keeps, or one test's listener would leak
	 * into the next.
	 */
	private final MiCommplatform mi = MiCommplatform.getInstance();
	private final List<String> events = new ArrayList<>();
	/**
	 * JSON from the last onLoginSuccess, kept to check its session and uid.
	 */
	private JSONObject loginData;
	private Activity activity;
	private ChannelApi api;

	private final IPlatformCallback callback = new IPlatformCallback() {
		@Override
		public void onLoginSuccess(String uid, String nickname, JSONObject data, String arg1, String arg2) {
			events.add("success " + uid + " [" + nickname + "]");
			loginData = data;
		}

		@Override
		public void onLoginFail(int code) {
			events.add("fail " + code);
		}

		@Override
		public void onPaySuccess() {
			events.add("paid");
		}

		@Override
		public void onPayFail(int code) {
			events.add("pay fail " + code);
		}
	};

	@Before
	public void setUp() {
		mi.userAgreed = false;
		mi.loginListener = null;
		mi.exitListener = null;
		mi.buyInfo = null;
		activity = Robolectric.buildActivity(Activity.class).setup().get();
		api = new ChannelApi();
	}

	/**
	 * Runs main-looper work due within millis; idle(0) runs only work that is already due.
	 */
	private void idle(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}

	private void init() {
		// The init listener records whether a login has reached Xiaomi yet, which lets the
		// before-init test show that the retried login lands after init succeeds.
		api.init(activity, new JHInitParams(), () -> events.add("init, login reached Xiaomi: " + (mi.loginListener != null)), callback);
	}

	/**
	 * Leaves ChannelApi initialised with a login started; after init, login reaches MiCommplatform
	 * at once, and events are cleared so tests see only what follows.
	 */
	private void loggedIn() {
		init();
		idle(500);
		api.login(activity);
		events.clear();
	}

	@Test
	public void startAnswersTrueAndInitSucceedsAfter500ms() {
		List<Object> answers = new ArrayList<>();
		api.initBeforeSDK(activity, answers::add);
		assertEquals(List.of(true), answers);
		init();
		assertTrue(mi.userAgreed);
		idle(499);
		assertTrue(events.isEmpty());
		idle(1);
		assertEquals(List.of("init, login reached Xiaomi: false"), events);
	}

	@Test
	public void loginBeforeInitIsRetriedUntilInitIsDone() {
		api.login(activity);
		idle(1000);
		assertNull(mi.loginListener);
		init();
		idle(500);
		assertEquals(List.of("init, login reached Xiaomi: false"), events);
		idle(500);
		assertNotNull(mi.loginListener);
	}

	/** Answers the login view as Xiaomi does, and forgets it, so that a new login shows. */
	private void answerLogin(int code, MiAccountInfo account) {
		OnLoginProcessListener listener = mi.loginListener;
		// Clearing it first lets a test tell whether ChannelApi started a fresh login in reply.
		mi.loginListener = null;
		listener.finishLoginProcess(code, account);
	}

	@Test
	public void loginCodeZeroReportsTheAccount() throws Exception {
		loggedIn();
		answerLogin(0, new MiAccountInfo(42, "s1", "Ann"));
		// The success is posted, so it appears only after idling.
		idle(0);
		assertEquals(List.of("success 42 [Ann]"), events);
		assertEquals("s1", loginData.getString("session"));
		assertEquals(42, loginData.getLong("uid"));
		api.login(activity);
		answerLogin(0, new MiAccountInfo(7, "s2", null));
		idle(0);
		// Index 1 is used because events were not cleared after the first success.
		assertEquals("success 7 []", events.get(1));
	}

	@Test
	public void loginCodeMinus102FailsAndLogsInAgainOnlyAfter2000ms() {
		loggedIn();
		answerLogin(-102, null);
		idle(0);
		assertEquals(List.of("fail -1"), events);
		assertNull(mi.loginListener);
		idle(1999);
		assertNull(mi.loginListener);
		idle(1);
		assertNotNull(mi.loginListener);
	}

	@Test
	public void loginOtherCodeFailsAndLogsInAgain() {
		loggedIn();
		answerLogin(-12, null);
		assertEquals(List.of("fail -1"), events);
		assertNotNull(mi.loginListener);
		mi.loginListener = null;
		idle(2000);
		assertNull(mi.loginListener);
	}

	@Test
	public void userIdIsTheOneTheSdkSet() {
		User.getInstance().userId = "u1";
		assertEquals("u1", api.getUserId());
	}

	/**
	 * Pays 600 fen for order o1 with the given ext and returns the buy info MiCommplatform
	 * received.
	 */
	private MiBuyInfo pay(String ext) {
		JHOrder order = new JHOrder();
		order.setOrderId("o1");
		order.setAmount(600);
		order.setExt(ext);
		api.pay(activity, order);
		return mi.buyInfo;
	}

	@Test
	public void payHandsXiaomiTheOrderInYuan() {
		init();
		MiBuyInfo info = pay("{\"cpUserInfo\":\"role 9\"}");
		assertEquals("o1", info.getCpOrderId());
		assertEquals("role 9", info.getCpUserInfo());
		assertEquals(6, info.getAmount());
		assertEquals("", pay("{}").getCpUserInfo());
		info = pay("not json");
		assertNull(info.getCpUserInfo());
		assertEquals(6, info.getAmount());
		assertNull(pay(null).getCpUserInfo());
		assertTrue(events.isEmpty());
		idle(0);
		assertEquals(List.of("pay fail -1", "pay fail -1", "pay fail -1", "pay fail -1"), events);
	}

	@Test
	public void exitViewKillsTheProcessOnlyForCode10001() {
		assertTrue(api.hasExitView());
		assertTrue(api.showExitView(activity));
		mi.exitListener.onExit(10002);
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
		mi.exitListener.onExit(10001);
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void logoutShowsTheExitView() {
		api.logout(activity);
		mi.exitListener.onExit(10001);
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void channelFacts() {
		assertEquals("xiaomi", api.getPlatformName());
		assertEquals("3.3.0.7", api.getPlatformVersion());
		assertFalse(api.isNeedChargeSign());
	}

	@Test
	public void metaMsgStripsMiAndGivesNullForAMissingKey() {
		assertEquals("null", api.getMetaMsg(activity, "appKey"));
		Bundle metaData = new Bundle();
		metaData.putString("appId", "mi_123");
		shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
				.applicationInfo.metaData = metaData;
		assertEquals("123", api.getMetaMsg(activity, "appId"));
		assertEquals("null", api.getMetaMsg(activity, "appKey"));
	}

	@Test
	public void privacyAgreeAndRefuseReachTheCallback() {
		List<Object> answers = new ArrayList<>();
		api.onUserAgreement(activity, answers::add);
		Dialog dialog = ShadowDialog.getLatestDialog();
		dialog.findViewById(R.id.qxyx_dialog_action).performClick();
		assertFalse(dialog.isShowing());
		api.onUserAgreement(activity, answers::add);
		ShadowDialog.getLatestDialog().findViewById(R.id.qxyx_dialog_cancel).performClick();
		assertEquals(List.of(true, false), answers);
	}

	@Test
	public void showPrivacyShowsTheDialog() {
		// With a null callback the dialog still shows and closes on agree.
		api.showPrivacy(activity, null);
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		dialog.findViewById(R.id.qxyx_dialog_action).performClick();
		assertFalse(dialog.isShowing());
	}
}
