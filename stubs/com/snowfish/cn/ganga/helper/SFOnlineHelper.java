/*
 * Stand-in for the channel sign-in and billing SDK. Initialisation always succeeds; login
 * signs a new channel player in; logout and exit answer as a channel without its own exit dialog
 * does. Payment is never made here: pay answers onFailed (unpaid) unless a test's own call to
 * setPaidForTest set it paid. What the game hands in (data, role data, the last lifecycle call,
 * the last payment) is kept in the public fields.
 */
package com.snowfish.cn.ganga.helper;

import android.app.Activity;

import java.util.UUID;

public class SFOnlineHelper {

	private static SFOnlineLoginListener s_loginListener;
	private static int s_players = 0;
	private static boolean s_paid = false;

	public static String s_dataKey;
	public static String s_dataValue;
	public static String[] s_roleData;
	public static String s_lifecycle;
	public static int s_payCents;
	public static String s_payOrderId;

	public static void setPaidForTest(boolean paid) {
		s_paid = paid;
	}

	public static void onCreate(Activity activity, SFOnlineInitListener listener) {
		s_lifecycle = "onCreate";
		listener.onResponse("success", "");
	}

	public static void setLoginListener(Activity activity, SFOnlineLoginListener listener) {
		s_loginListener = listener;
	}

	public static void login(Activity activity, Object customParams) {
		s_players++;
		SFOnlineUser user = new SFOnlineUser("player" + s_players, UUID.randomUUID().toString());
		if (s_loginListener != null) {
			s_loginListener.onLoginSuccess(user, customParams);
		}
	}

	public static void logout(Activity activity, Object customParams) {
		if (s_loginListener != null) {
			s_loginListener.onLogout(customParams);
		}
	}

	public static void exit(Activity activity, SFOnlineExitListener listener) {
		listener.onNoExiterProvide();
	}

	public static void pay(Activity activity, int unitPrice, String itemName, int count, String callbackInfo,
			String callbackUrl, SFOnlinePayResultListener listener) {
		s_payCents = unitPrice * count;
		s_payOrderId = callbackInfo;
		listener.onOderNo(callbackInfo);
		if (s_paid) {
			listener.onSuccess(callbackInfo);
		} else {
			listener.onFailed("unpaid: " + s_payCents + " cents for " + itemName + ", order " + callbackInfo);
		}
	}

	public static void setData(Activity activity, String key, String value) {
		s_dataKey = key;
		s_dataValue = value;
	}

	public static void setRoleData(Activity activity, String roleId, String roleName, String roleLevel,
			String zoneId, String zoneName) {
		s_roleData = new String[] { roleId, roleName, roleLevel, zoneId, zoneName };
	}

	public static void onPause(Activity activity) {
		s_lifecycle = "onPause";
	}

	public static void onResume(Activity activity) {
		s_lifecycle = "onResume";
	}

	public static void onRestart(Activity activity) {
		s_lifecycle = "onRestart";
	}

	public static void onStop(Activity activity) {
		s_lifecycle = "onStop";
	}

	public static void onDestroy(Activity activity) {
		s_lifecycle = "onDestroy";
	}
}
