/*
 * Stand-in for the crash-reporting service's client: it keeps the app id; no report is sent.
 */
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {

	public static String s_appId;

	public static void initCrashReport(Context context, String appId, boolean debug) {
		// The debug flag is ignored here, unlike Bugly, where it turns on debug logging.
		s_appId = appId;
	}
}
