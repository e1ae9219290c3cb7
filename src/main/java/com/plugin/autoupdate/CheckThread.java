/*
 * Checks, on a background thread, whether the installed app version is older than a target version
 * string, and tells Unity's CAutoUpdate object the outcome through messages. run reads the app
 * version from SystemTool and compares it with m_versionName. It then splits both on dots and
 * compares the three numeric parts in order. When the install is older, it asks the server for the
 * size of the full APK and reports its URL as a CheckResult message. Other outcomes are reported
 * as UpdateFinish or UpdateError codes.
 */
package com.plugin.autoupdate;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;

import com.miriria.utils.MiscUtils;
import com.quamevex.utils.HttpUtils;
import com.plugin.systemtool.SystemTool;
import com.plugin.unitymsg.PluginUnityMsg;
import com.unity3d.player.UnityPlayer;

public class CheckThread extends Thread {
	private String m_httpUrl;
	/**
	 * Base URL that is combined with the version folder and file name to form the download
	 * address.
	 */
	private String m_downloadUrl;
	/**
	 * Target version to compare against, expected as three dot-separated integers such as 1.3.0.
	 */
	private String m_versionName; 
	
	public CheckThread(String httpUrl, String downloadUrl, String versionName) {
		this.m_httpUrl = httpUrl;
		this.m_downloadUrl = downloadUrl;
		this.m_versionName = versionName;
	}
	
	/**
	 * Reads versionName of the named package through the current Unity activity's PackageManager;
	 * returns null for an empty name or for a package that is not installed, after logging the
	 * lookup exception.
	 */
	private String getCurVersionName(String packName) {
		String curVersion = null;
		if (!TextUtils.isEmpty(packName)) {
			try {
				Activity currentActivity = UnityPlayer.currentActivity;
				PackageManager pm = currentActivity.getPackageManager();
				PackageInfo info = pm.getPackageInfo(packName, 0);
				if (info != null) {
					curVersion = info.versionName;
				}
			} catch (PackageManager.NameNotFoundException e) {
				e.printStackTrace();
			}
		}
		return curVersion;
	}
	
	/**
	 * Returns the body of a GET on httpUrl as the version string, or null when the URL is empty.
	 */
	private String getLatestVersionName(String httpUrl) {
		String latestVersion = null;
		if (!TextUtils.isEmpty(httpUrl)) {
			latestVersion = new HttpUtils().request(HttpUtils.enumHttpRequestMethod.enumHttpRequest_Get,
					httpUrl, "");
		}
		return latestVersion;
	}
	
	private String[] getVersionCodes(String versionName) {
		String[] codes = null;
		if (!TextUtils.isEmpty(versionName)) {
			try {
				// split takes a regular expression, so the dot is escaped; "1.2.3" gives three
				// parts, while "1.2" gives only two, which run rejects with error 4.
				codes = versionName.split("\\.");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return codes;
	}
	
	/**
	 * Builds the full-package URL from the target parts, so 1.3.0 gives folder apk/1.3 and file
	 * 1_3_0.apk, then asks the server for the file size; codes must have at least three entries.
	 */
	private void gotoDownloadCompleteFile(String[] codes) {
		String fileName = String.format("%s_%s_%s.apk",
				codes[0], codes[1], codes[2]);
		String path = String.format("apk/%s.%s", codes[0], codes[1]);
		path = MiscUtils.praseFileFullPath(m_downloadUrl, path);// 替换中间不定的路径信息
		path = MiscUtils.praseFileFullPath(path, fileName);// 补全URL
		
		// 文件尺寸大小
		int fileSize = 0;// 默认0
		HttpUtils httpUtils = new HttpUtils();
		fileSize = httpUtils.getDownloadFileSize(path);
		// A negative size means the size request failed and is reported as error 5; otherwise
		// Unity receives "full&size&url".
		if (fileSize < 0) {
			// 请求错误
			PluginUnityMsg.SendUnityMessage("CAutoUpdate", "UpdateError", "5");
		} else {
			// 发送消息
			//  "full"代表完整文件下载模式
			PluginUnityMsg.SendUnityMessage("CAutoUpdate", "CheckResult", "full&" + fileSize + "&" + path);
		}
	}
	
	/**
	 * Builds the patch URL from both versions, so 1.2.3 to 1.3.0 gives folder update/1.3 and file
	 * 1_2_3-1_3_0.patch, then reports "update&size&url" or error 5 in the same way as the
	 * full-file variant.
	 */
	private void gotoDownloadUpdatePatch(String[] curCodes, String[] latestCodes) {
		String fileName = String.format("%s_%s_%s-%s_%s_%s.patch",
				curCodes[0], curCodes[1], curCodes[2],
				latestCodes[0], latestCodes[1], latestCodes[2]);
		String path = String.format("update/%s.%s", latestCodes[0], latestCodes[1]);
		path = MiscUtils.praseFileFullPath(m_downloadUrl, path);// 替换中间不定的路径信息
		path = MiscUtils.praseFileFullPath(path, fileName);// 补全URL
		
		Log.e("AutoUpdate", "DownloadPath:" + path);
		
		// 下载补丁文件
		// 文件尺寸大小
		int fileSize = 0;// 默认0k
		HttpUtils httpUtils = new HttpUtils();
		fileSize = httpUtils.getDownloadFileSize(path);
		if (fileSize < 0) {
			// 请求错误
			PluginUnityMsg.SendUnityMessage("CAutoUpdate", "UpdateError", "5");
		} else {
			// 发送消息
			PluginUnityMsg.SendUnityMessage("CAutoUpdate", "CheckResult", "update&" + fileSize + "&" + path); //  "update"代表差分补丁文件下载模式
		}
	}
	
	// 判断是否需要请求更新（逐位比较前三位版本号）
	// curCodes 客户端当前版本
	// latestCodes 服务器最新版本
	// null: a part is not a number, and UpdateError 4 has been sent
	private Boolean isNeedUpdate(String[] curCodes, String[] latestCodes) {
		Boolean bIsNeed = false;
		
		try {
			// Compares major, minor and patch numerically and stops at the first difference: 1.2.3
			// against 1.3.0 is equal at index 0 and smaller at index 1, so the result is true;
			// 1.10.0 against 1.9.0 gives false because 10 > 9 as integers. A newer local version,
			// or all parts equal, gives false, so no downgrade is offered.
			for (int i = 0; i < 3; ++i) {
				Integer curVersion = Integer.valueOf(curCodes[i]);
				Integer latestVersion = Integer.valueOf(latestCodes[i]);
				if (curVersion < latestVersion) {
					bIsNeed = true;
					break;
				} else if (curVersion > latestVersion) {
					bIsNeed = false;
					break;
				} else {
					bIsNeed = false;
				}
			}
		} catch (NumberFormatException e) {
			PluginUnityMsg.SendUnityMessage("CAutoUpdate", "UpdateError", "4");
			bIsNeed = null;
		}
		
		return bIsNeed;
	}
	
	@Override
	public void run() {
		// An empty target is error 1; the branches below send 2 when no app version is found, 3 if
		// splitting throws, and 4 for versions that are missing, non-numeric or not exactly three
		// parts.
		if (TextUtils.isEmpty(m_versionName)) {
			PluginUnityMsg.SendUnityMessage("CAutoUpdate", "UpdateError", "1");
		} else {
			// 获取当前版本
			String curVersion = SystemTool.getAppVersion();
			if (TextUtils.isEmpty(curVersion)) {
				PluginUnityMsg.SendUnityMessage("CAutoUpdate", "UpdateError", "2");
			} else if (curVersion.equals(m_versionName)) {
				PluginUnityMsg.SendUnityMessage("CAutoUpdate", "UpdateFinish", "0");
			} else {
				Log.i("com.game.player.GamePlayerVersionUpdate", "curVersion :" + curVersion + ", latestVersion : " + m_versionName);
				String[] curCodes;
				String[] latestCodes;
				try {
					// 获取特征值
					curCodes = getVersionCodes(curVersion);
					latestCodes = getVersionCodes(m_versionName);
					Log.i("com.game.player.GamePlayerVersionUpdate", "CurVersion:" + curCodes);
					Log.i("com.game.player.GamePlayerVersionUpdate", "LastVersion:" + latestCodes);
				} catch (Exception e) {
					e.printStackTrace();
					PluginUnityMsg.SendUnityMessage("CAutoUpdate", "UpdateError", "3");
					return;
				}
				
				if (curCodes == null || latestCodes == null) {
					PluginUnityMsg.SendUnityMessage("CAutoUpdate", "UpdateError", "4");
				} else if (curCodes.length == 3 && latestCodes.length == 3) {
					Boolean bIsNeed = isNeedUpdate(curCodes, latestCodes);
					// A null result means isNeedUpdate has already sent error 4, so nothing more
					// is sent here; only TRUE leads to a download, and that download is always the
					// full APK.
					if (Boolean.FALSE.equals(bIsNeed)) {
						PluginUnityMsg.SendUnityMessage("CAutoUpdate", "UpdateFinish", "1");
					} else if (Boolean.TRUE.equals(bIsNeed)) {
						gotoDownloadCompleteFile(latestCodes);
					}
				} else {
					Log.e("AutoUpdate", "CurVersionCodes len : " + curCodes.length);
					PluginUnityMsg.SendUnityMessage("CAutoUpdate", "UpdateError", "4");
				}
			}
		}
	}
}
