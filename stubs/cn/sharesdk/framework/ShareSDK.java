/*
 * Stand-in for the share SDK: it only records that it was initialised.
 */
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

	public static boolean s_initialised;

	public static void initSDK(Context context) {
		s_initialised = true;
	}
}
