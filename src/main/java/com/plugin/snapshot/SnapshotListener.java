/*
 * Handles the result of one camera or gallery activity started by Snapshot and reports it to
 * Unity. onReceiveEvent finds the source image path: for event 0 from the CustomCamera result
 * intent or from the destination path given at construction, and for event 1 from the gallery's
 * URI. An existing source is copied to the destination with ImageUtils.copyImage, and success
 * sends the confirm callback with the destination path; every other outcome sends the cancel
 * callback.
 */
package com.plugin.snapshot;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;

import com.miriria.utils.ImageUtils;
import com.quamevex.utils.EventListener;
import com.plugin.unitymsg.PluginUnityMsg;
import com.unity3d.player.UnityPlayer;

import java.io.File;

public class SnapshotListener implements EventListener
{
	private String m_file_full_path;
	private String m_listener_name;
	private String m_confirm_callback;
	private String m_cancel_callback;
	private boolean m_is_need_compress;
	private boolean m_is_custom_camera;

	public SnapshotListener(final String a_fileFullPath, final String a_listenerName,
			final String a_confirmCallback, final String a_cancelCallback,
			final boolean a_isNeedCompress, final boolean a_isCustomCamera)
	{
		Log.e("Snapshot", "init   file_full_path:" + a_fileFullPath);
		this.m_file_full_path = a_fileFullPath;
		this.m_listener_name = a_listenerName;
		this.m_confirm_callback = a_confirmCallback;
		this.m_cancel_callback = a_cancelCallback;
		this.m_is_need_compress = a_isNeedCompress;
		this.m_is_custom_camera = a_isCustomCamera;
	}

	public void onReceiveEvent(int a_eventId, int a_resultCode, Object a_evtData)
	{
		Log.e("Snapshot", "onReceiveEvent   eventCode:" + a_eventId);
		// Any result other than RESULT_OK sends the cancel callback with the code as text, for
		// example "0" for RESULT_CANCELED or "2" for CustomCamera's open failure.
		if (a_resultCode != android.app.Activity.RESULT_OK)
		{
			PluginUnityMsg.SendUnityMessage(m_listener_name, m_cancel_callback, String.valueOf(a_resultCode));
			return;
		}

		// Stays empty when no path is found, including for event ids other than 0 and 1, which
		// ends in the cancel callback below.
		String image_full_path = "";
		if (0 == a_eventId)
		{
			if (m_is_custom_camera)
			{
				Intent _intent = (Intent) a_evtData;
				image_full_path = _intent.getStringExtra(CustomCamera.CUSTOM_PHOTO_PATH);
			}
			else
			{
				// The system camera wrote straight to the destination path it was given, so that
				// path is the source.
				image_full_path = m_file_full_path;
			}

			Log.e("Snapshot", "onReceiveEvent   image_full_path:" + image_full_path);
		}
		else if (1 == a_eventId)
		{
			Intent evtData = (Intent) a_evtData;
			if (null == evtData)
			{
				Log.e("PluginSDK", "evtData is null");
				PluginUnityMsg.SendUnityMessage(m_listener_name, m_cancel_callback, "");
				return;
			}
			Uri _uri = evtData.getData();
			// A file URI already holds the path; other URIs, such as content ones, are looked up
			// in the media store's DATA column.
			if (null != _uri && _uri.getScheme().compareTo("file") == 0)
			{
				 image_full_path = _uri.getPath();
			}
			else if (null != _uri)
			{
				Cursor cursor = UnityPlayer.currentActivity.getContentResolver().query(evtData.getData(), null, null, null, null);
				if (cursor.moveToFirst())
				{
					image_full_path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
				}
				cursor.close();
			}
		}

		Log.e("SnapshotCallback", "m_file_full_path:" + m_file_full_path);
		Log.e("SnapshotCallback", "image_full_path:" + image_full_path);

		File _f = new File(image_full_path);
		if (null == _f || _f.exists() == false)
		{
			PluginUnityMsg.SendUnityMessage(m_listener_name, m_cancel_callback, "");
		}
		else if (image_full_path != "" && image_full_path != null)
		{
			// Copies the source to the destination given at construction, passing the compress
			// flag and 640 by 640; the confirm callback gets the destination, not the source path.
			boolean res = ImageUtils.copyImage(image_full_path, m_file_full_path, m_is_need_compress, 640, 640);
			if (res)
			{
				PluginUnityMsg.SendUnityMessage(m_listener_name, m_confirm_callback, m_file_full_path);
			}
			else
			{
				PluginUnityMsg.SendUnityMessage(m_listener_name, m_cancel_callback, "");
			}
		}
		else
		{
			PluginUnityMsg.SendUnityMessage(m_listener_name, m_cancel_callback, "");
		}
	}
}
