/*
 * Looks up packages through the PackageManager: one method returns an installed app's APK path,
 * the other reports whether a package is installed. Both catch lookup failures and print the stack
 * trace instead of throwing.
 */
package com.cyletix.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

public class ApkUtils {
	
	public static String getSourceApkPath(Context context,String packageName){
		
		String sourceDir = null;
		
		// A null or empty name returns null without a lookup; an unknown package also leaves the
		// result null.
		if(TextUtils.isEmpty(packageName)) return sourceDir;
		
		try {
			
			ApplicationInfo app = context.getPackageManager().getApplicationInfo(packageName,0);
			sourceDir = app.sourceDir;
			
		} catch (PackageManager.NameNotFoundException e) {
			
			e.printStackTrace();
		}
		
		return sourceDir;
	}
	
	public static boolean isInstalled(Context context,String packageName){
		
		// Starts true and turns false on any exception from the lookup, not only when the package
		// is missing.
		boolean result = true;
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
        }
        catch (Exception e) {
        	e.printStackTrace();
            // Exception gets thrown if package is not installed.
            result = false;
        }

        return result;
	}
}
