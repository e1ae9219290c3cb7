/*
 * Static helpers that report device, network, memory and package facts, mostly through
 * UnityPlayer.currentActivity, so most calls need that activity to be set. Results come back as
 * plain strings or byte counts, with "unknow"/"unknown" or 0 for many lookups that find nothing.
 * The runtime heap and /proc/meminfo helpers use no activity. clearMemory and RestartApp act on
 * the system rather than only reading it.
 */
package com.plugin.systemtool;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.quamevex.utils.TextUtils;
import com.unity3d.player.UnityPlayer;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.List;
import java.util.UUID;

public class SystemTool {
	
	
	/**
	 * Returns the constant 10.0f regardless of any device state.
	 */
	public static float getFloatValue() {

	   return 10.0f;
	}
	//获取产品id
	public static String getProductId() {
	    // Reads the same ANDROID_ID setting as getAndroidID, so both methods return the same
	    // value.
	    return Settings.Secure.getString(UnityPlayer.currentActivity.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
	
	public static String getAndroidID()
	{
		return Settings.Secure.getString(UnityPlayer.currentActivity.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
	//获取android系统版本号
	public static String getOSVersion() {
		return Build.VERSION.RELEASE;
	}
	
	
	
	//获取唯一标识ID
	public static String GetDeviceID() {
		TelephonyManager tm = (TelephonyManager) UnityPlayer.currentActivity.getSystemService(Context.TELEPHONY_SERVICE);
		// Concatenating with "" turns a null id into the string "null", so the hashCode calls
		// below cannot throw on a missing value.
		String tmDevice = "" + tm.getDeviceId();
		String tmSerial = "" + tm.getSimSerialNumber();
		// The int hash widens to a long with sign extension and becomes the UUID's most
		// significant half, e.g. a hash of -1 gives all 64 bits set.
		long androidId = ("" + Settings.Secure.getString(UnityPlayer.currentActivity.getContentResolver(), Settings.Secure.ANDROID_ID)).hashCode();
		// Upper 32 bits come from the device id hash, lower from the SIM serial hash.
		long deviceId = (((long) tmDevice.hashCode() << 32) | (tmSerial.hashCode() & 0xFFFFFFFFL));
		// The result is deterministic: the same three inputs always give the same UUID string.
		return new UUID(androidId, deviceId).toString();
	}
	
	/**
	 * Same body as getImei below; Java names are case-sensitive, so both spellings exist as
	 * separate methods.
	 */
	public static String GetImei() {
		TelephonyManager tm = (TelephonyManager) UnityPlayer.currentActivity.getSystemService(Context.TELEPHONY_SERVICE);
		return tm.getDeviceId();
	}
	
	//获取imei
	public static String getImei() 
	{
		TelephonyManager tm = (TelephonyManager) UnityPlayer.currentActivity.getSystemService(Context.TELEPHONY_SERVICE);
		return tm.getDeviceId();
	}
	
	public static long getAvailMemory() {// 获取android当前可用内存大小
		ActivityManager am = (ActivityManager) UnityPlayer.currentActivity
				.getSystemService(Context.ACTIVITY_SERVICE);
		ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
		am.getMemoryInfo(mi);
		// availMem is in bytes and reflects memory free across the system, not just this app.
		return mi.availMem ;
	}
	
    //获取运营商名称
	public static String getProvidersName() {
        String providersName;  
        TelephonyManager telephonyManager = (TelephonyManager)UnityPlayer.currentActivity.getSystemService(Context.TELEPHONY_SERVICE);      
        // "unknow" covers three cases: no telephony manager, a device without a phone radio, or a
        // SIM operator code that matches none of the prefixes below.
        if (telephonyManager == null) {
            providersName = "unknow";
        } else if (telephonyManager.getPhoneType() == TelephonyManager.PHONE_TYPE_NONE) {  
            providersName = "unknow";  
        } else  
        {  
            String simOperator = telephonyManager.getSimOperator();
            Log.e("getSimOperator", "getSimOperator : " + simOperator);
            // startsWith matches each listed code as a prefix; an empty operator string matches
            // none and falls through to "unknow".
            if (simOperator.startsWith("46000") || simOperator.startsWith("46002") || simOperator.startsWith("46004") || simOperator.startsWith("46006")) {
                providersName = "China Mobile";
            } else if(simOperator.startsWith("46001") || simOperator.startsWith("46005") || simOperator.startsWith("46007")) {
                providersName = "China UniCom";
            } else if(simOperator.startsWith("46003")) {  
                providersName = "China TeleCom";
            } else {
                providersName = "unknow";   
            }
        }
        return providersName;
	}
	
	
	//网络类型
	public static String getNetType() {
        ConnectivityManager connectivityManager = (ConnectivityManager) UnityPlayer.currentActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // getNetworkInfo returns null when the device has no such network type.
        NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        // Wi-Fi is checked first, so it wins when both are connected; any connected mobile network
        // is reported as "GPRS".
        if (wifi != null && wifi.getState() == NetworkInfo.State.CONNECTED) {
        	return "wifi";
        } else if (mobile != null && mobile.getState() == NetworkInfo.State.CONNECTED) {
            return "GPRS";
        }
		return "unknown";
	}
	
	
	// 获取对应的机型
	public static String getMobileModel() {
		return Build.MODEL;
	}
	
	
	// 获取版本信息  //获取表示程序版本的内部版本ID和外部版本号
	public static String getAppVersion () {
		return getLocalAppVersion();
	}
	
	public static boolean isNetworkConnected() {
        // 获取手机所有连接管理对象（包括对wi-fi,net等连接的管理）
        ConnectivityManager manager = (ConnectivityManager) UnityPlayer.currentActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // 获取NetworkInfo对象
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        // With no active network, getActiveNetworkInfo gives null and the result is false.
        if (null != networkInfo) {
            // 返回手机的连接状态
            return networkInfo.isAvailable();
        }
        return false;
    }

    /** 
     * 只用来判断wifi连接 
     *  
     * @return 
     */  
    public boolean isWifiConnected() {
        ConnectivityManager cm = (ConnectivityManager) UnityPlayer.currentActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netWorkInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);  
        // Returns false when the device reports no Wi-Fi network info.
        return netWorkInfo != null ? netWorkInfo.isAvailable() : false;  
    }
    
    /**
     * @param versionInfo
     * @return 2.1.1 分割后变为["2","1","1"]，分割后结果是一个字符数组。
     */
    private static String[] getVersionCodes(String versionInfo) {
         // Stays null for null or empty input. The dot is escaped because split takes a regex,
         // where a bare "." matches every character.
         String[] versionCodes = null;
         if (!TextUtils.isEmpty(versionInfo)) {
              try {
                   // 按"."分割版本号
                   versionCodes = versionInfo.split("\\.");
              } catch (Exception e) {
                   e.printStackTrace();
              }
         }
         return versionCodes;
    }
    
	// 获得本地程序版本号
	public static String getLocalAppVersion() {
		String packageName = UnityPlayer.currentActivity.getPackageName();
		try {
			PackageInfo pInfo = UnityPlayer.currentActivity.getPackageManager()
					.getPackageInfo(packageName, 0);
			// This is the name-style version from the package info, not the numeric version code.
			return pInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		} catch (Exception e) {
		}
		// Reached when the package lookup throws; both exception branches end here.
		return "unknown";
	}
	
	//获取包名
	public static String GetPackageName(){
		return UnityPlayer.currentActivity.getPackageName();
	}
	
	
	// 赋予程序可运行内存的最大值。超过此值，程序运行出现out of memory异常
	public static long getMaxMemOfApp() {
		// All three heap figures are JVM values in bytes; the heap in use is totalMemory minus
		// freeMemory.
		return Runtime.getRuntime().maxMemory();
	}
	
	// 获取当前程序已从系统中分配的内存
	public static long getTotalMemOfApp() {
		return Runtime.getRuntime().totalMemory();
	}
	
	// 获取当前程序的空闲内存
	public static long getFreeMemOfApp() {
		return Runtime.getRuntime().freeMemory();
	}
	
	public static long getTotalMemory() {
		//原始字符文件
		String memInfoPath = "/proc/meminfo";
		String firstLine;
		long total_memory = 0;
		try {
			BufferedReader reader = new BufferedReader(
					new FileReader(memInfoPath), 8192);
			firstLine = reader.readLine();
			// The first line looks like "MemTotal:  3951244 kB"; splitting on whitespace puts the
			// number in arr[1].
			String[] arr = firstLine.split("\\s+");
			// Multiplying by 1024L makes the product a long: 3951244 * 1024 = 4046073856 would
			// overflow an int.
			total_memory = Integer.valueOf(arr[1]).intValue() * 1024L;  //获得系统总内存，单位是KB，乘以1024转换为Byte
			reader.close();
		} catch (IOException e) {
		}
		// Stays 0 if the file can't be read.
		return total_memory;
	}
	
	public static void clearMemory() {
		// 取得ActivityManager 
		ActivityManager am = (ActivityManager) UnityPlayer.currentActivity.getSystemService(
				Context.ACTIVITY_SERVICE);
		// ActivityManager.getRunningAppProcesses()可以获得正在运行的进程列表，
		List<ActivityManager.RunningAppProcessInfo> infoList = am.getRunningAppProcesses();
		if (infoList != null) {
			for (int i = 0; i < infoList.size(); ++i) {
				ActivityManager.RunningAppProcessInfo appProcessInfo = infoList.get(i);

				String[] pkgList = appProcessInfo.pkgList;
				// Higher importance numbers mean less important processes, so only processes
				// ranked below foreground are killed, all packages in each.
				if (appProcessInfo.importance > ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
					// 一个进程可能对应多个包，故需要将该进程所对应的所有包kill掉。
					for (int j = 0; j < pkgList.length; j++) {
						// This impacts only running application processes (started by an application).
						am.killBackgroundProcesses(pkgList[j]);
					}
				}
			}
		}
	}
	
	   public static void RestartApp() {
	       Intent i = UnityPlayer.currentActivity.getBaseContext().getPackageManager()
	             .getLaunchIntentForPackage( UnityPlayer.currentActivity.getBaseContext().getPackageName() );
	       // CLEAR_TOP removes activities above an existing instance of the launch activity in the
	       // task, instead of stacking a new one on them.
	       i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	       UnityPlayer.currentActivity.startActivity(i);
	   }
	
	
}
