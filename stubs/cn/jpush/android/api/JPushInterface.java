/*
 * Stand-in for the push service's client: it keeps the settings it is given; no push server is
 * reached.
 */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

	public static boolean s_debugMode;
	public static boolean s_initialised;
	public static String s_alias;

	public static void setDebugMode(boolean debugMode) {
		s_debugMode = debugMode;
	}

	/**
	 * Unlike JPush, this starts no push service.
	 */
	public static void init(Context context) {
		s_initialised = true;
	}

	public static void setAlias(Context context, String alias, Object callback) {
		s_alias = alias;
	}
}
