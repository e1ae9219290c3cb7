/*
 * Stand-in for the voice/IM SDK's application hook, part of the SDK that ships as a native library:
 * it keeps the application and the app id it is given.
 */
package com.fenberix.im.sdk.lib;

import android.app.Application;

public class YvLoginInit {

	public static Application s_application;
	public static String s_appId;

	public static void initApplicationOnCreate(Application application, String appId) {
		s_application = application;
		s_appId = appId;
	}
}
