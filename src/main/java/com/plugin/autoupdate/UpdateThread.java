/*
 * Downloads an update on a background thread and hands the result to the system installer,
 * reporting progress and errors to Unity's CAutoUpdate object. For type "update" it fetches a
 * patch and combines it with the installed APK through PatchUtils; for any other type it downloads
 * the APK directly to m_temp_file_path. Download progress is forwarded as DownloadProgress
 * messages. Failures are sent as UpdateError 5 for the download or 6 for the patch. Once the
 * install activity has started, a listener for request code 4 reports UpdateError 8.
 */
package com.plugin.autoupdate;

import android.app.Activity;
import android.util.Log;

import com.cyletix.utils.ApkUtils;
import com.cyletix.utils.PatchUtils;
import com.miriria.utils.ActivityUtils;
import com.quamevex.utils.EventDispatcher;
import com.quamevex.utils.EventListener;
import com.quamevex.utils.HttpUtils;
import com.plugin.systemtool.SystemTool;
import com.plugin.unitymsg.PluginUnityMsg;
import com.unity3d.player.UnityPlayer;

import java.io.File;

public class UpdateThread extends Thread {
	private String m_httpUrl;
	private String m_update_type;
	/**
	 * Download target in full mode; in patch mode it serves as the prefix of the patch file name
	 * and is also the path passed to PatchUtils and to the installer.
	 */
	private String m_temp_file_path;
	
	public UpdateThread(String httpUrl, String updateType, String filePath) {
		m_httpUrl = httpUrl;
		m_update_type = updateType;
		m_temp_file_path = filePath;
	}
	
	@Override
	public void run() {		
		// 下载进度消息反馈
		HttpUtils.HttpDownloadProgressMsg progressMsgListener =
			new HttpUtils.HttpDownloadProgressMsg() {
				@Override
				public void OnProgress(float progress) {
					PluginUnityMsg.SendUnityMessage("CAutoUpdate",
						"DownloadProgress", String.valueOf(progress));
				}
		};
		
		// 1、当前版本apk文件路径
		String packName = UnityPlayer.currentActivity.getApplicationInfo().packageName;
		// Installed APK of this app, which is the base the patch is applied to.
		String sourceApkPath = ApkUtils.getSourceApkPath(UnityPlayer.currentActivity, packName);
		
		// 2、剩余内存大小
		long availMem = SystemTool.getAvailMemory();
		File sourceApkFile = new File(sourceApkPath);
		if (sourceApkFile.exists()) {
			long apkFileSize = sourceApkFile.length();
			Log.e("AutoUpdate", "File Size : " + apkFileSize);
		}
		Log.e("AutoUpdate", "availMem : " + availMem);
		// 下载文件
		boolean bResult = false;
		if (m_update_type.equals("update")) {
			Log.e("AutoUpdate", "DownloadPath:" + m_httpUrl);
			// 下载差分补丁文件
			String updatePkgPath = m_temp_file_path + "update.patch";
			Log.e("AutoUpdate", "updatePkgPath:" + updatePkgPath);	
			
			if (!new HttpUtils().download(m_httpUrl, updatePkgPath, progressMsgListener)) {
				PluginUnityMsg.SendUnityMessage("CAutoUpdate", "UpdateError", "5");
				Log.e("AutoUpdate", "download failed");
				return;
			} else {
				PluginUnityMsg.SendUnityMessage("CAutoUpdate", "WaitforInstall", "");
				// 使用差分补丁工具合成新的apk
				if (PatchUtils.patch(sourceApkPath, m_temp_file_path, updatePkgPath) != 0) {
					PluginUnityMsg.SendUnityMessage("CAutoUpdate", "UpdateError", "6");
					Log.e("AutoUpdate", "PatchUtils failed");
					return;
				} else {
					bResult = true;
				}
			}
		} else {
				if (!new HttpUtils().download(m_httpUrl, m_temp_file_path, progressMsgListener)) {
					PluginUnityMsg.SendUnityMessage("CAutoUpdate", "UpdateError", "5");
					Log.e("AutoUpdate", "download failed");
					return;
				} else {
					bResult = true;
				}
		}
		
		if (bResult) {
			PluginUnityMsg.SendUnityMessage("CAutoUpdate", "WaitforInstall", "");
			// 安装下载的新包（5: 安装apk, 4: 安装apk请求码）
			Activity activity = UnityPlayer.currentActivity;
			// Request code 4 must match the id the listener is registered under below; the
			// listener is set up only when the install activity was started.
			if (ActivityUtils.startActivity(activity, ActivityUtils.TYPE_INSTALL_APK, 4, m_temp_file_path)) {
				// 监听activity onResult事件
				EventDispatcher.getInstance().clearAllRegisterListener();
				EventDispatcher.getInstance().registerListener(new EventListener() {
					@Override
					public void onReceiveEvent(int activityEventID, int activityResultCode, Object param) {
						// 包安装失败, 直接 发送消息提示
						Log.e("APK_INSTALL", "resultCode : " + activityResultCode);
						PluginUnityMsg.SendUnityMessage("CAutoUpdate", "UpdateError", "8");
					}
				}, 4);
			}
		}
	}
}
