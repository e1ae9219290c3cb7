/*
 * Stand-in for the voice/IM SDK core, which ships as a native library. Like the SDK it answers
 * every request through YvImSdk.YvImCallback with a packet built in YvPacketSdk, and it does the
 * work on this device: binding assigns open ids, recording and playback use MediaRecorder and
 * MediaPlayer, uploads go into its own store under the app's files folder, downloads fetch the
 * URL, and channel texts go to every member of the channel (here the sender itself). Speech
 * recognition can't be had here and always answers a failure.
 */
package com.fenberix.im.sdk.lib.core;

import android.content.Context;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.util.Log;

import com.fenberix.sdk.YvImSdk;
import com.fenberix.sdk.YvPacketSdk;

import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FenberixImSdk {

	private static final String TAG = "FenberixImSdk";
	private static final int CMD_THIRD_LOGIN_RESP = 69635;
	private static final int CMD_CHANNEL_MSG_NOTIFY = 90116;
	private static final int CMD_CHANNEL_LOGIN_RESP = 90120;
	private static final int CMD_RECORD_STOP_RESP = 102402;
	private static final int CMD_PLAY_RESP = 102404;
	private static final int CMD_RECOGNIZE_RESP = 102409;
	private static final int CMD_UPLOAD_RESP = 102417;
	private static final int CMD_DOWNLOAD_RESP = 102419;

	private static FenberixImSdk s_instance = null;

	private final ExecutorService m_worker = Executors.newSingleThreadExecutor();
	private Context m_context;
	private YvImSdk m_imSdk;
	private final Map<String, Long> m_openIds = new HashMap<String, Long>();
	private long m_openId = 0;
	private String m_nickname = "";
	private String m_uid = "";
	private final Set<String> m_channels = new LinkedHashSet<String>();
	private MediaRecorder m_recorder;
	private String m_recordPath;
	private String m_recordExt;
	private long m_recordStart;
	private MediaPlayer m_player;

	public static synchronized FenberixImSdk getInstance() {
		if (s_instance == null) {
			s_instance = new FenberixImSdk();
		}
		return s_instance;
	}

	public void init(Context context, String appId, boolean isTest) {
		m_context = context.getApplicationContext();
		m_imSdk = new YvImSdk();
	}

	public void setAppVesion(String version) {
	}

	public void setRecordConfig(int maxSeconds, boolean volume, byte type) {
	}

	public void setSpeech_language(int language, int outLanguage) {
	}

	private synchronized void answer(int module, int cmd, int pkt) {
		try {
			if (m_imSdk != null) {
				m_imSdk.YvImCallback(module, cmd, pkt);
			}
		} finally {
			YvPacketSdk.parser_free(pkt);
		}
	}

	public void Binding(String json, String serverId, List<String> services) {
		int pkt = YvPacketSdk.yvpacket_get_parser();
		try {
			JSONObject user = new JSONObject(json);
			m_uid = user.getString("uid");
			m_nickname = user.optString("nickname");
			Long openId = m_openIds.get(m_uid);
			if (openId == null) {
				openId = 10000001L + m_openIds.size();
				m_openIds.put(m_uid, openId);
			}
			m_openId = openId;
			YvPacketSdk.parser_set_integer(pkt, (byte) 1, 0);
			YvPacketSdk.parser_set_string(pkt, (byte) 2, "bound");
			YvPacketSdk.parser_set_long(pkt, (byte) 3, m_openId);
			YvPacketSdk.parser_set_string(pkt, (byte) 4, m_nickname);
			YvPacketSdk.parser_set_string(pkt, (byte) 6, m_uid);
			YvPacketSdk.parser_set_string(pkt, (byte) 7, m_nickname);
		} catch (Exception e) {
			YvPacketSdk.parser_set_integer(pkt, (byte) 1, 1);
			YvPacketSdk.parser_set_string(pkt, (byte) 2, "bad bind data: " + e.getMessage());
		}
		answer(YvImSdk.yv_imsdk_login, CMD_THIRD_LOGIN_RESP, pkt);
	}

	public void logout() {
		m_openId = 0;
		m_channels.clear();
	}

	public void startAudioRecord(String path, String ext, byte volume) {
		stopAudioRecord();
		try {
			MediaRecorder recorder = new MediaRecorder();
			recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			recorder.setOutputFormat(MediaRecorder.OutputFormat.AMR_NB);
			recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
			recorder.setOutputFile(path);
			recorder.prepare();
			recorder.start();
			m_recorder = recorder;
			m_recordPath = path;
			m_recordExt = ext;
			m_recordStart = SystemClock.elapsedRealtime();
		} catch (Exception e) {
			Log.e(TAG, "record failed: " + e);
		}
	}

	public void stopAudioRecord() {
		if (m_recorder == null) {
			return;
		}
		int pkt = YvPacketSdk.yvpacket_get_parser();
		int result = 0;
		String msg = "";
		try {
			m_recorder.stop();
		} catch (Exception e) {
			result = 1;
			msg = "record stop failed: " + e;
		}
		m_recorder.release();
		m_recorder = null;
		YvPacketSdk.parser_set_integer(pkt, (byte) 1, (int) (SystemClock.elapsedRealtime() - m_recordStart));
		YvPacketSdk.parser_set_string(pkt, (byte) 2, m_recordPath);
		YvPacketSdk.parser_set_string(pkt, (byte) 3, m_recordExt);
		YvPacketSdk.parser_set_integer(pkt, (byte) 4, result);
		YvPacketSdk.parser_set_string(pkt, (byte) 5, msg);
		answer(YvImSdk.yv_imsdk_tools, CMD_RECORD_STOP_RESP, pkt);
	}

	private void answerPlay(int result, String describe, String ext) {
		int pkt = YvPacketSdk.yvpacket_get_parser();
		YvPacketSdk.parser_set_integer(pkt, (byte) 1, result);
		YvPacketSdk.parser_set_string(pkt, (byte) 2, describe);
		YvPacketSdk.parser_set_string(pkt, (byte) 3, ext);
		answer(YvImSdk.yv_imsdk_tools, CMD_PLAY_RESP, pkt);
	}

	public void playAudio(String path, String url, final String ext) {
		stopPlayAudio();
		final MediaPlayer player = new MediaPlayer();
		m_player = player;
		player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				releasePlayer(player);
				answerPlay(0, "play finished", ext);
			}
		});
		player.setOnErrorListener(new MediaPlayer.OnErrorListener() {
			@Override
			public boolean onError(MediaPlayer mp, int what, int extra) {
				releasePlayer(player);
				answerPlay(what == 0 ? 1 : what, "play error " + what + "/" + extra, ext);
				return true;
			}
		});
		try {
			player.setDataSource(path);
			player.prepare();
			player.start();
		} catch (Exception e) {
			releasePlayer(player);
			answerPlay(1, "play failed: " + e, ext);
		}
	}

	private void releasePlayer(MediaPlayer player) {
		player.release();
		if (m_player == player) {
			m_player = null;
		}
	}

	public void stopPlayAudio() {
		if (m_player != null) {
			m_player.stop();
			releasePlayer(m_player);
		}
	}

	/**
	 * Copies the file into the store; returns its file URL, or null when it can't be read.
	 */
	private String store(String path) {
		try {
			File dir = new File(m_context.getFilesDir(), "yvstore");
			dir.mkdirs();
			File stored = new File(dir, UUID.randomUUID().toString().replace("-", ""));
			copy(new FileInputStream(path), stored);
			return stored.toURI().toString();
		} catch (Exception e) {
			Log.e(TAG, "store failed: " + e);
			return null;
		}
	}

	private static String fileId(String url) {
		return url.substring(url.lastIndexOf('/') + 1);
	}

	private static void copy(InputStream in, File to) throws Exception {
		try {
			Files.copy(in, to.toPath(), StandardCopyOption.REPLACE_EXISTING);
		} finally {
			in.close();
		}
	}

	public void uploadFile(final String path, final String ext) {
		m_worker.execute(new Runnable() {
			@Override
			public void run() {
				String url = store(path);
				int pkt = YvPacketSdk.yvpacket_get_parser();
				YvPacketSdk.parser_set_integer(pkt, (byte) 1, url == null ? 1 : 0);
				YvPacketSdk.parser_set_string(pkt, (byte) 2, url == null ? "can't read " + path : ext);
				YvPacketSdk.parser_set_string(pkt, (byte) 3, url == null ? "" : fileId(url));
				YvPacketSdk.parser_set_string(pkt, (byte) 4, url);
				YvPacketSdk.parser_set_integer(pkt, (byte) 5, url == null ? 0 : 100);
				answer(YvImSdk.yv_imsdk_tools, CMD_UPLOAD_RESP, pkt);
			}
		});
	}

	public void downloadFileReq(final String url, final String fileName, String bSpeech) {
		m_worker.execute(new Runnable() {
			@Override
			public void run() {
				int pkt = YvPacketSdk.yvpacket_get_parser();
				try {
					File file = new File(fileName);
					if (file.getParentFile() != null) {
						file.getParentFile().mkdirs();
					}
					copy(new URL(url).openStream(), file);
					YvPacketSdk.parser_set_integer(pkt, (byte) 1, 0);
					YvPacketSdk.parser_set_string(pkt, (byte) 2, "");
					YvPacketSdk.parser_set_integer(pkt, (byte) 5, 100);
				} catch (Exception e) {
					YvPacketSdk.parser_set_integer(pkt, (byte) 1, 1);
					YvPacketSdk.parser_set_string(pkt, (byte) 2, "download failed: " + e);
				}
				YvPacketSdk.parser_set_string(pkt, (byte) 3, fileName);
				YvPacketSdk.parser_set_string(pkt, (byte) 4, fileId(url));
				answer(YvImSdk.yv_imsdk_tools, CMD_DOWNLOAD_RESP, pkt);
			}
		});
	}

	public void addChannelWildCard(int channel, String wildCard) {
		int pkt = YvPacketSdk.yvpacket_get_parser();
		if (m_openId == 0) {
			YvPacketSdk.parser_set_integer(pkt, (byte) 1, 1);
			YvPacketSdk.parser_set_string(pkt, (byte) 2, "not logged in");
		} else {
			m_channels.add(wildCard);
			YvPacketSdk.parser_set_integer(pkt, (byte) 1, 0);
			YvPacketSdk.parser_set_string(pkt, (byte) 2, "");
			for (String joined : m_channels) {
				YvPacketSdk.parser_set_string(pkt, (byte) 3, joined);
			}
		}
		answer(YvImSdk.yv_imsdk_channel, CMD_CHANNEL_LOGIN_RESP, pkt);
	}

	/**
	 * Returns false when this user is not in the channel; otherwise every member gets the text.
	 */
	public boolean sendChannelTxtMessage(String text, String expand, String wildCard) {
		if (m_openId == 0 || !m_channels.contains(wildCard)) {
			return false;
		}
		// This device's user is the channel's only member.
		int pkt = YvPacketSdk.yvpacket_get_parser();
		YvPacketSdk.parser_set_long(pkt, (byte) 1, m_openId);
		YvPacketSdk.parser_set_string(pkt, (byte) 2, text);
		YvPacketSdk.parser_set_string(pkt, (byte) 3, m_nickname);
		YvPacketSdk.parser_set_string(pkt, (byte) 4, expand);
		YvPacketSdk.parser_set_string(pkt, (byte) 7, wildCard);
		YvPacketSdk.parser_set_string(pkt, (byte) 12, m_uid);
		answer(YvImSdk.yv_imsdk_channel, CMD_CHANNEL_MSG_NOTIFY, pkt);
		return true;
	}

	public void startAudioRecognizeAndReturnUrl(final String path, final String ext) {
		m_worker.execute(new Runnable() {
			@Override
			public void run() {
				String url = store(path);
				int pkt = YvPacketSdk.yvpacket_get_parser();
				YvPacketSdk.parser_set_integer(pkt, (byte) 1, 1);
				YvPacketSdk.parser_set_string(pkt, (byte) 2, "speech recognition is not available");
				YvPacketSdk.parser_set_string(pkt, (byte) 4, ext);
				YvPacketSdk.parser_set_string(pkt, (byte) 5, url);
				answer(YvImSdk.yv_imsdk_tools, CMD_RECOGNIZE_RESP, pkt);
			}
		});
	}

	public void release() {
		if (m_recorder != null) {
			m_recorder.release();
			m_recorder = null;
		}
		stopPlayAudio();
	}
}
