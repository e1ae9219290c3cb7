/*
 * Receives SDK responses and notifications from MessageEventSource, casts each result body to the
 * class its event code implies, and passes the extracted fields to the YvChatManager singleton.
 * init registers one lazily created instance for eight codes, and destroy calls removeAllListener
 * on the source. Each case reads only the event passed in.
 */
package com.fenberix.sdk.core;

import android.util.Log;

import com.fenberix.im.sdk.lib.event.MessageEvent;
import com.fenberix.im.sdk.lib.event.MessageEventListener;
import com.fenberix.im.sdk.lib.event.MessageEventSource;
import com.fenberix.im.sdk.lib.event.RespInfo;
import com.fenberix.im.sdk.lib.model.channel.ImChannelMsgNotify;
import com.fenberix.im.sdk.lib.model.login.ImLoginChannelResp;
import com.fenberix.im.sdk.lib.model.login.ImThirdLoginResp;
import com.fenberix.im.sdk.lib.model.tool.DownloadFileResp;
import com.fenberix.im.sdk.lib.model.tool.ImAudioPlayResp;
import com.fenberix.im.sdk.lib.model.tool.ImAudioRecognizeResp;
import com.fenberix.im.sdk.lib.model.tool.ImAudioRecordResp;
import com.fenberix.im.sdk.lib.model.tool.ImUploadFileResp;

/**
 * Routes SDK events to YvChatManager; each code handled in handleMessageEvent must also be
 * registered in initListener or it never arrives.
 */
public class YvChatListener implements MessageEventListener {

	/**
	 * Created by the first getInstance call and reused afterwards.
	 */
	private static YvChatListener s_listener = null;

	public static YvChatListener getInstance() {
		if (s_listener == null) {
			s_listener = new YvChatListener();
		}
		return s_listener;
	}

	/**
	 * Must run before any handled event can reach handleMessageEvent.
	 */
	public static void init() {
		getInstance().initListener();
	}

	public void initListener() {
		// third login response
		MessageEventSource.getSingleton().addListener(69635,
				this);
		// audio record response
		MessageEventSource.getSingleton().addListener(102402,
				this);
		// upload file response
		MessageEventSource.getSingleton().addListener(102417,
				this);
		// download file response
		MessageEventSource.getSingleton().addListener(102419,
				this);
		// audio play response
		MessageEventSource.getSingleton().addListener(102404,
				this);
		// channel message notify
		MessageEventSource.getSingleton().addListener(90116,
				this);
		// channel login response
		MessageEventSource.getSingleton().addListener(90120,
				this);
		// audio recognize response
	    MessageEventSource.getSingleton().addListener(102409,
				this);

	}

	public void destroy() {
		MessageEventSource.getSingleton().removeAllListener();
	}
	
	
	@Override
	public void handleMessageEvent(MessageEvent ob) {
		// Each case casts getResultBody to one specific class, so a body of another type under
		// that code throws ClassCastException.
		RespInfo respInfo = ob.getMessage();
		switch (ob.getbCode()) {
		case 69635: {

			ImThirdLoginResp loginResp = (ImThirdLoginResp) respInfo
					.getResultBody();
			// The whole response's toString serves as the message, which LoginResp only logs.
			String msgString = loginResp.toString();
			long openId = loginResp.getOpenId();
			String nickName = loginResp.getNickName();

			// LoginResp sets the manager's login flag, after which Login calls are ignored until
			// Logout.
			YvChatManager.getInstance().LoginResp(msgString, openId, nickName);

		}
			break;
		case 102402: {

			ImAudioRecordResp audioRecordResp = (ImAudioRecordResp) respInfo
					.getResultBody();
			int time = audioRecordResp.getTime();
			String strfilepath = audioRecordResp.getStrfilepath();
			String ext = audioRecordResp.getExt();
			// RecordStopResp uses time and the bSpeech config to choose between starting
			// recognition and reporting the file to Unity.
			YvChatManager.getInstance().RecordStopResp(time, strfilepath, ext);
		}
			break;
		case 102409:{
			ImAudioRecognizeResp audioRecognizeResp =  (ImAudioRecognizeResp) respInfo.getResultBody();
			String url = audioRecognizeResp.getUrl();
			String ext = audioRecognizeResp.getExt();
			
			// Starts empty so that a non-zero result code still produces a callback, carrying
			// empty text together with the url and ext.
			String message = "";
			if(respInfo.getResultCode()==0){
				message = audioRecognizeResp.getResultInfo();
			}
			
			// SpeechStopResp takes message, ext, url in that order and joins them as
			// ext|url|message.
			YvChatManager.getInstance().SpeechStopResp(message, ext, url);
		}			
			break;
		case 102417: {
			ImUploadFileResp upfileResp = (ImUploadFileResp) respInfo
					.getResultBody();
			int result = upfileResp.getResult();
			String msg = upfileResp.getMsg();
			String fileid = upfileResp.getFileId();
			String fileurl = upfileResp.getFileUrl();
			// result is forwarded unchanged; the manager reports only result 0 to Unity.
			YvChatManager.getInstance().UpLoadFileResp(result, msg, fileid,
					fileurl);
		}
			break;
		case 102419: {
			DownloadFileResp downFileResp = (DownloadFileResp) respInfo
					.getResultBody();
			int result = downFileResp.getResult();
			String msg = downFileResp.getMsg();
			String filename = downFileResp.getFilename();
			String fileid = downFileResp.getFileid();
			// percent arrives as the manager's step parameter, which is only logged.
			int percent = downFileResp.getPercent();
			YvChatManager.getInstance().DownLoadFileResp(result, msg, filename,
					fileid, percent);
		}
			break;
		case 102404: {
			ImAudioPlayResp audioPlayResp = (ImAudioPlayResp) respInfo
					.getResultBody();
			int result = audioPlayResp.getResult();
			// The response's toString serves as the failure text.
			String msg = audioPlayResp.toString();
			YvChatManager.getInstance().PlayResp(result, msg);
		}
			break;
		case 90116: {
			ImChannelMsgNotify mesNotify = (ImChannelMsgNotify) respInfo
					.getResultBody();
			long uid = mesNotify.getUser_id();
			String message_body = mesNotify.getMessage_body();
			String ext1 = mesNotify.getExt1();
			String wildcard = mesNotify.getWildcard();

			// wildcard precedes ext1 here, matching the parameter order of ChannelMessageNotify.
			YvChatManager.getInstance().ChannelMessageNotify(uid, message_body,
					wildcard, ext1);
		}
			break;
		case 90120: {
			ImLoginChannelResp imLoginChannelResp = (ImLoginChannelResp) respInfo
					.getResultBody();
			int result = imLoginChannelResp.getResult();
			String msg = imLoginChannelResp.getMsg();
			// A failed channel login is only logged, and a success produces no output; neither
			// reaches the manager.
			if (result != 0) {
				Log.i("YvSDK", "IM_CHANNEL_LOGIN_RESP:" + msg);
			}

		}
			break;

		default:
			break;
		}
	}
}
