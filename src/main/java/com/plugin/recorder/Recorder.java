/*
 * Records microphone audio to a 3GP file and plays a recorded file back, keeping everything in
 * static fields, so at most one recorder and one player are held at a time. StartRecord stops any
 * earlier recording before creating a new MediaRecorder, and StopRecord returns the seconds
 * elapsed since that start. PlayRecAudio switches audio to speakerphone in-call mode at full music
 * volume after saving the old volume. StopRecAudio, called directly or when playback completes,
 * releases the player and restores that saved volume. Completion is reported to Unity through
 * PluginUnityMsg with the listener, callback and path saved by the latest PlayRecAudio call.
 */
package com.plugin.recorder;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.util.Log;

import com.plugin.unitymsg.PluginUnityMsg;
import com.unity3d.player.UnityPlayer;

import java.io.File;
import java.util.Date;

public class Recorder 
{
	private static MediaRecorder		s_recorder 				= null;
	private static MediaPlayer			s_mediaPlayer 			= null;

	/**
	 * Set by each PlayRecAudio call and read by the completion listener, so a completion always
	 * reports the values of the latest call.
	 */
	private static String				s_filePath 				= "";
	private static String 				s_listenerName 			= "";
	private static String 				s_completedCallback 	= "";
	
	/**
	 * Music-stream volume saved before playback raises it to the maximum; StopRecAudio and the
	 * playback failure path write it back.
	 */
	private static int 					s_volume 				= 7;
	/**
	 * Holds the start time in milliseconds while recording; StopRecord overwrites it with the
	 * elapsed duration.
	 */
	private static long 				s_curTime;

	public static boolean PlayRecAudio(final String a_fileRoot, final String a_listenerName, final String a_completedCallback)
	{
		s_filePath 					= a_fileRoot;
		s_listenerName 				= a_listenerName;
		s_completedCallback 		= a_completedCallback;
		
		if (null == s_filePath) {
			Log.e("Recorder", "PlayRecAudio failed ! invalid root path");
			return false;
		}

		// The player and its completion listener are created once and reused until StopRecAudio or
		// a failure sets the field back to null.
		if (null == s_mediaPlayer) {
			s_mediaPlayer = new MediaPlayer();

			s_mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer a_player) {			
					// Skips the work when the player has already been stopped and released.
					if (null != s_mediaPlayer) {
						StopRecAudio();
						try
						{
							PluginUnityMsg.SendUnityMessage(s_listenerName, s_completedCallback, s_filePath);
						}
						catch(Exception e)
						{
							e.printStackTrace();
						}
					}
				}
			});
		}

		AudioManager manager = null;
		try 
		{
			Activity activity 	= UnityPlayer.currentActivity;
			manager 	= (AudioManager)activity.getSystemService(Context.AUDIO_SERVICE);			
			manager.setSpeakerphoneOn(true);
			manager.setMode(AudioManager.MODE_IN_CALL);
			// The current volume is read before the maximum is forced, so it can be given back on
			// stop or failure.
			s_volume = manager.getStreamVolume(AudioManager.STREAM_MUSIC);
			manager.setStreamVolume(AudioManager.STREAM_MUSIC, manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC), 0);
			Log.e("Recorder", "AudioMode : MODE_IN_CALL");
			
			// reset returns a reused player to its idle state so that a new data source can be
			// set.
			s_mediaPlayer.reset();
			s_mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			s_mediaPlayer.setDataSource(a_fileRoot);
			s_mediaPlayer.prepare();
			s_mediaPlayer.start();
			Log.e("Recorder", "PlayRecAudio");
		} 
		catch (Exception e) 
		{
			e.printStackTrace();
			Log.e("Recorder", "PlayRecAudio failed :" + e.getMessage());
			// A failed playback releases its player and gives back the volume and mode it changed.
			s_mediaPlayer.release();
			s_mediaPlayer = null;
			if (manager != null) {
				manager.setStreamVolume(AudioManager.STREAM_MUSIC, s_volume, 0);
				manager.setMode(AudioManager.MODE_NORMAL);
			}
			return false;
		}
		return true;
	}

	public static void StopRecAudio()
	{
		if (null != s_mediaPlayer) 
		{
			s_mediaPlayer.stop();
			s_mediaPlayer.release();
			s_mediaPlayer = null;
			Activity activity = UnityPlayer.currentActivity;
			AudioManager manager = (AudioManager)activity.getSystemService(Context.AUDIO_SERVICE);
			manager.setStreamVolume(AudioManager.STREAM_MUSIC, s_volume, 0);
			Log.e("Recorder", "Stop");
		}
	}
	
	public static boolean StartRecord(String a_rootPath)
	{
		// Any recording in progress is stopped and released first, so only one MediaRecorder is
		// held.
		StopRecord();

		if (null == a_rootPath)
		{
			Log.e("Recorder", "StartRecord invalid rootPath");
			return false;
		}
		else
		{
			File fileRoot = new File(a_rootPath);
			// Creates absent parent folders so the recorder can open its output file.
			if (fileRoot.getParentFile().exists() == false) {
				fileRoot.getParentFile().mkdirs();
			}
		}

		try {
			s_recorder = new MediaRecorder();
			s_recorder.setAudioSource(MediaRecorder.AudioSource.MIC);
			s_recorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
			s_recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AMR_NB);
			// AMR narrowband in a 3GPP container, mono, at 4750 bits per second.
			s_recorder.setAudioEncodingBitRate(4750);
			s_recorder.setAudioChannels(1);
			s_recorder.setOutputFile(a_rootPath);
			s_recorder.prepare();
			s_recorder.start();
			s_curTime = new Date().getTime();
		} 
		catch (Exception e) 
		{
			Log.e("Recorder", "start false   " + e.getMessage());
			e.printStackTrace();
			if (null != s_recorder) {
				s_recorder.release();
				s_recorder = null;
			}
			return false;
		}
		Log.e("Recorder", "start file:"+a_rootPath);
		return true;
	}

	public static float StopRecord()
	{
		Log.e("Recorder", "StopRecord");
		if (null != s_recorder) 
		{
			// stop throws when no audio has been recorded yet; the recorder is released either way.
			try {
				s_recorder.stop();
			} catch (RuntimeException e) {
				Log.e("Recorder", "stop false   " + e.getMessage());
				s_recorder.release();
				s_recorder = null;
				return 0;
			}
			s_recorder.release();
			s_recorder = null;

			long stopTime = new Date().getTime();
			// Example: a start at 10000 ms and a stop at 12500 ms gives 2500, which is returned as
			// 2.5 seconds.
			s_curTime = stopTime - s_curTime;

			return (float)s_curTime/(float)1000;
		}
		// With no recording active this returns 0, the same value as a failed stop.
		return 0;
	}
}
