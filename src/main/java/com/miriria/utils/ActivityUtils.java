package com.miriria.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.Settings;

import com.plugin.snapshot.CustomCamera;

import java.io.File;

/**
 * Starts the system or plug-in screens the game asks for, for a result with the given request code.
 */
public class ActivityUtils {

	public static final int TYPE_CAMERA = 0;
	public static final int TYPE_GALLERY = 1;
	/**
	 * No type uses the value 2, so a request with 2 falls to default and returns false.
	 */
	public static final int TYPE_LOCATION_SETTINGS = 3;
	public static final int TYPE_CUSTOM_CAMERA = 4;
	public static final int TYPE_INSTALL_APK = 5;

	/**
	 * param is the output Uri for the camera, the photo path for the custom camera and the APK
	 * path for the installer. Returns false for an unknown type or when nothing can handle the
	 * intent.
	 */
	public static boolean startActivity(Activity activity, int type, int requestCode, Object param) {
		Intent intent;
		switch (type) {
		case TYPE_CAMERA:
			intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			// param must be a Uri here and a String for the custom camera or installer; any other
			// type throws ClassCastException, which is not caught below.
			intent.putExtra(MediaStore.EXTRA_OUTPUT, (Uri) param);
			break;
		case TYPE_GALLERY:
			intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
			break;
		case TYPE_LOCATION_SETTINGS:
			intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
			break;
		case TYPE_CUSTOM_CAMERA:
			intent = new Intent(activity, CustomCamera.class);
			intent.putExtra(CustomCamera.CUSTOM_PHOTO_PATH, (String) param);
			break;
		case TYPE_INSTALL_APK:
			intent = new Intent(Intent.ACTION_VIEW);
			intent.setDataAndType(Uri.fromFile(new File((String) param)), "application/vnd.android.package-archive");
			break;
		default:
			return false;
		}
		try {
			activity.startActivityForResult(intent, requestCode);
			return true;
		} catch (ActivityNotFoundException e) {
			e.printStackTrace();
			return false;
		}
	}
}
