/*
 * Exposes static entry points for Unity, each forwarding to FenberixImSdk through a lazily created
 * singleton. It also provides instance callbacks that YvChatListener calls with response fields
 * and that reply to Unity as pipe-separated strings. The static s_bLogin flag is set only in
 * LoginResp and cleared in Logout, so login state follows the response rather than the request.
 * Recording goes from StartRec/StopRec to RecordStopResp, which either starts recognition, ending
 * in SpeechStopResp, or reports the file directly.
 */
package com.fenberix.sdk.core;

import android.util.Log;

import com.plugin.config.PluginConfig;
import com.plugin.bradavex.BradavexSDK;
import com.plugin.systemtool.SystemTool;
import com.plugin.unitymsg.PluginUnityMsg;
import com.unity3d.player.UnityPlayer;
import com.fenberix.im.sdk.lib.core.FenberixImSdk;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Bridges Unity calls to FenberixImSdk and sends results back to the Unity object named in m_ObjName.
 */
public class YvChatManager {

	private static YvChatManager s_instance = null;

	public static YvChatManager getInstance() {
		if (s_instance == null) {
			s_instance = new YvChatManager();
		}
		return s_instance;
	}

	private String m_ObjName = "FenberixApi";
	/**
	 * Set only when the login response arrives, so two Login calls made before it both reach login
	 * and both bind.
	 */
	private static boolean s_bLogin = false;

	public static void Login(String uid, String nickname) {
		if (!s_bLogin) {
			getInstance().login(uid, nickname);
		}
	}

	public static void Logout() {
		if (s_bLogin) {
			FenberixImSdk.getInstance().logout();
			s_bLogin = false;
		}
	}

	public static void StartRec(String filePath, String ext) {
		getInstance().startRecord(filePath, ext);
	}

	public static void StopRec() {
		getInstance().stopRecord();
	}

	private void PlayAudio(String filePath) {
		Log.i("YvSDK", "PlayAudio :" + filePath);
		FenberixImSdk.getInstance().playAudio(filePath, "", "");
	}

	public static void Play(String filePath) {
		getInstance().PlayAudio(filePath);
	}

	private void StopAudio() {
		FenberixImSdk.getInstance().stopPlayAudio();
	}

	public static void StopPlay() {
		getInstance().StopAudio();
	}

	private void upLoadReq(String filePath, String ext){
		FenberixImSdk.getInstance().uploadFile(filePath,ext);
	}
	public static void UpLoad(String filePath, String ext) {
		Log.i("YvSDK", "UpLoad  " + filePath + "   fileid  " + ext);
		getInstance().upLoadReq(filePath, ext);
	}

	private void downloadReq(String strUrl, String ext, String bSpeech){
		FenberixImSdk.getInstance().downloadFileReq(strUrl, ext, bSpeech);
	}
	public static void DownLoad(String strUrl, String ext, String bSpeech) {
		Log.i("YvSDK", "downLoad  url:" + strUrl + " fileName:" + ext);
		getInstance().downloadReq(strUrl, ext, bSpeech);
	}

	public static void LoginChannel(String wildCard) {
		Log.i("YvSDK", "LoginChannel   " + wildCard);
		FenberixImSdk.getInstance().addChannelWildCard(0, wildCard);
	}

	public static void LogoutChannel() {
	}
	public static boolean SendMessage(String content,String wildcard, String device) {
		Log.i("YvSDK", "SendMessage   msg:" + content
				 +" wildcard:" + wildcard + " expand:" + device );
		// device is passed second and wildcard third, the reverse of this method's parameter
		// order; the SDK's boolean goes back to the caller unchanged.
		return FenberixImSdk.getInstance().sendChannelTxtMessage(content, device,
				wildcard);
	}

	private void login(String uid, String nickname) {
		// JSONObject.quote escapes and wraps each value, so uid "42" and nickname "Al" give
		// {"uid":"42","nickname":"Al"}, and quotes inside a nickname keep the JSON valid.
		String loginJson = "{\"uid\":" + JSONObject.quote(uid) + ",\"nickname\":" + JSONObject.quote(nickname)
				+ "}";
		List<String> serviceIds = new ArrayList<String>();
		serviceIds.add("scene1");
		Log.i("YvSDK", "login  tt = " + loginJson);
		Log.i("YvSDK", "login  servericeid = " + BradavexSDK.getServerID());
		FenberixImSdk.getInstance().Binding(loginJson, BradavexSDK.getServerID(),
				serviceIds);
		// Applied right after Binding on every login call, with 60, true and 2 passed unchanged.
		FenberixImSdk.getInstance().setRecordConfig(60, true, (byte) 2);

	}

	private void startRecord(String filePath, String ext) {
		// Stops any recording in progress so that a new one begins from a stopped state.
		FenberixImSdk.getInstance().stopAudioRecord();
		FenberixImSdk.getInstance().startAudioRecord(filePath, ext, (byte) 1);
		Log.i("YvSDK", "startRecord  path = " + filePath);
	}

	private void stopRecord() {

		Log.i("YvSDK", "stopRecord");
		FenberixImSdk.getInstance().stopAudioRecord();
	
	}

	public void PlayResp(int result, String msg) {
		// Unity receives PlayAudioCallback with an empty string on both success and failure; only
		// the log tells them apart.
		if (result == 0) {
			Log.i("YvSDK", "PlayAudio success!");
		} else {
			Log.i("YvSDK", "PlayAudio Fail!  msg:" + msg);
		}
		PluginUnityMsg.SendUnityMessage(m_ObjName,
				"PlayAudioCallback", "");
	}

	public void LoginResp(String msg, long uid, String nickname) {

		s_bLogin = true;
		Log.i("YvSDK", "LogInResp msg:" + msg + " appid:" + uid + " name:"
				+ nickname);
	}

	public void ChannelMessageNotify(long userId,String text, String wildcard,
			String ext1) {

		// For userId 7, wildcard "w1", ext1 "ab" and text "hi" this yields
		// false|w1|TEXT|null|7|extMsg|2|ab|hi. The length of ext1 comes before ext1, so a reader
		// can cut ext1 by length even if it contains "|".
		String content = "false|" + wildcard + "|TEXT|" + "null" +  "|" + userId + "|" +"extMsg"  + "|" +
				ext1.length() +"|" +ext1  + "|" +text;
		
		Log.i("YvSDK", "ChannelMessageNotify  "  + content );
		PluginUnityMsg.SendUnityMessage(m_ObjName,
				"OnChannelChatListen", content);
	}

	public void DownLoadFileResp(int result, String msg, String filename,
			String fileid, int step) {
		// Only success reaches Unity, as filename|fileid; a failure is only logged.
		if (result == 0) {
			String content = filename + "|" + fileid;
			Log.i("YvSDK", "download success! content:" + content);
			Log.i("YvSDK", "step:" + step);
			PluginUnityMsg.SendUnityMessage(m_ObjName,
					"DownLoadCallback", content);
		} else {
			Log.i("YvSDK", "download Fail! msg:" + msg);
		}
	}

	public void UpLoadFileResp(int result, String msg, String fileid,
			String fileurl) {
		if (result == 0) {

			// The url comes before the id, the reverse of the parameter order; a failure is only
			// logged.
			String content = fileurl + "|" + fileid;
			Log.i("YvSDK", "upload success! content:" + content);

			PluginUnityMsg.SendUnityMessage(m_ObjName,
					"UpLoadCallback", content);
		} else {
			Log.i("YvSDK", "upload Fail! msg:" + msg);
		}
	}
	public void SpeechStopResp(String message, String ext, String url){

		Log.i("YvSDK", "SpeechStopResp content :" + ext + "|" +url + "|" + message );
		// Sent even when recognition failed; then message is empty and the string ends with "|".
		PluginUnityMsg.SendUnityMessage(m_ObjName, "SpeechCallback", ext + "|" + url + "|" + message);
	}

	public void RecordStopResp(int time, String path, String ext) {

		Log.i("YvSDK", "RecordStop content :" + time + "|" + path + "|" + ext);
		// A time below 500 produces no callback at all. At time 1200 with bSpeech "true",
		// recognition starts with "1200" as its second argument; otherwise Unity receives
		// 1200|path.
		if (time >= 500) {
			// Only the exact string "true" enables this; a missing key defaults to "false".
			if (PluginConfig.getConfig("bSpeech", "false").equals("true")) {
				FenberixImSdk.getInstance().setSpeech_language(1, 0);
				FenberixImSdk.getInstance().startAudioRecognizeAndReturnUrl(path,
						time + "");
			} else {
				PluginUnityMsg.SendUnityMessage(m_ObjName,
						"StopRecordCallback", time + "|" + path);
			}

		}

	}

	public static void Init(String appid, String appkey) {

	}

	public void init() {
		// The app id is read from PluginConfig under FenberixAPPID with a placeholder fallback,
		// and UnityPlayer.currentActivity is passed as it stands.
		FenberixImSdk.getInstance().init(UnityPlayer.currentActivity,PluginConfig.getConfig("FenberixAPPID", "YOUR_FENBERIX_APP_ID"), false);
		FenberixImSdk.getInstance().setAppVesion(SystemTool.getAppVersion());
	}
}
