/*
 * Stand-in for the channel sign-in and billing SDK: the channel id, read from the manifest's
 * meta-data "com.snowfish.channelid".
 */
package com.snowfish.cn.ganga.base;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

public class IUtils {

	public static String getChannelId(Context context) {
		try {
			ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			return info.metaData == null ? null : info.metaData.getString("com.snowfish.channelid");
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
}
