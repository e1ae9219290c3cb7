/*
 * Full-screen activity that shows the camera preview and saves one JPEG photo to the path passed
 * in the intent extra CUSTOM_PHOTO_PATH. When the surface is created, the camera is opened and its
 * preview started. Tapping the shoot button hides it, sets JPEG output, rotation and a picture
 * size from getCameraSize, and takes the picture. onPictureTaken writes the image, returns
 * RESULT_OK with the path or RESULT_CANCELED if writing fails, and finishes. A camera that cannot
 * be opened or previewed ends the activity with RESULT_OPEN_CAMERA_FAILED, and surfaceDestroyed
 * releases the camera.
 */
package com.plugin.snapshot;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.ImageFormat;
import android.hardware.Camera;
import android.hardware.Camera.Parameters;
import android.hardware.Camera.PictureCallback;
import android.hardware.Camera.Size;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class CustomCamera extends Activity implements PictureCallback, SurfaceHolder.Callback, OnClickListener
{
	public static final String CUSTOM_PHOTO_PATH = "custom_photo_path";
	public static final String CUSTOM_PHOTO_REQUEST_CODE = "requestCode";
	/**
	 * Equals 2, since RESULT_FIRST_USER is 1, so it differs from both RESULT_OK and
	 * RESULT_CANCELED.
	 */
	public static final int RESULT_OPEN_CAMERA_FAILED = Activity.RESULT_FIRST_USER + 1;
	
	private String m_photo_full_path;
	private Camera m_hardware_camera;
	private SurfaceHolder m_surface_holder;
	
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		
		Log.e("CustomCamera", "onCreate");
		m_hardware_camera = null;
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_NOSENSOR);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		
		// Layout and view ids are looked up by name at run time, so camera_activity,
		// camera_surface and camera_btn_shooting must exist in the app's resources.
		setContentView(getResources().getIdentifier("camera_activity", "layout", getPackageName()));
		
		Intent _caller_intent = getIntent();
		// Destination file for the photo; onPictureTaken writes to it and hands it back in the
		// result intent.
		m_photo_full_path = _caller_intent.getStringExtra(CUSTOM_PHOTO_PATH);
		
		SurfaceView _surface_view = (SurfaceView)findViewById(getResources().getIdentifier("camera_surface", "id", getPackageName()));
		m_surface_holder = _surface_view.getHolder();
		m_surface_holder.addCallback(this);
		m_surface_holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		
		View _camera_btn_shooting = findViewById(getResources().getIdentifier("camera_btn_shooting", "id", getPackageName()));
		_camera_btn_shooting.setOnClickListener(this);

		Log.e("CustomCamera", "onCreate finish");
	}
	
	/**
	 * Chooses a supported size with the same orientation as the camera's current picture size,
	 * whose longer side is at most 1080, preferring the widest. Example: current 1920x1080 with
	 * sizes 1280x720, 640x480, 1024x768 skips 1280x720 as too wide, takes 640x480 because 1920 is
	 * over the limit, then takes 1024x768 for being wider. If no size qualifies, the current size
	 * comes back unchanged; null only for null parameters.
	 */
	private Size getCameraSize(Parameters camPar)
	{
		if (camPar == null)
		{
			return null;
		}
		
		List<Camera.Size> list = camPar.getSupportedPictureSizes();
		Size resSize = camPar.getPictureSize();
		for (Size size : list)
		{
			// A portrait current size skips landscape sizes and those taller than 1080; a square
			// current size filters nothing.
			if (resSize.width < resSize.height)
			{
				if (size.width > size.height || size.height > 1080)
				{
					continue;
				}
			}
			else if (resSize.width > resSize.height)
			{
				if (size.width < size.height || size.width > 1080)
				{
					continue;
				}
			}
			
			// The current size is the starting point, and one larger than 1080 gives way to any
			// size within the limit.
			if (size.width > resSize.width || Math.max(resSize.width, resSize.height) > 1080)
			{
				resSize = size;
			}
		}
		
		return resSize;
	}

	@Override
	public void onClick(View v)
	{
		Log.e("OnClick", "view id:" + v.getId());
		// Hiding the button keeps a second tap from starting another capture.
		v.setVisibility(View.INVISIBLE);
		
		Log.e("CustomCamera", "OnClick camera_btn_shooting");
		if (m_hardware_camera != null)
		{
			Parameters camPar = m_hardware_camera.getParameters();
			camPar.setPictureFormat(ImageFormat.JPEG);
			// The saved JPEG is turned by 90 degrees, the same turn surfaceCreated gives the
			// preview.
			camPar.setRotation(90);
			camPar.setJpegQuality(100);
			Size resSize = getCameraSize(camPar);
			if (resSize == null)
			{
				return;
			}
			camPar.setPictureSize(resSize.width, resSize.height);
			Log.e("CustomCamera", "picture sizeW:" + resSize.width + ", sizeH:" + resSize.height);
			m_hardware_camera.setParameters(camPar);
			m_hardware_camera.takePicture(null, null, this);
		}
		
		Log.e("CustomCamera", "OnClick");
	}    

	public void onPictureTaken(byte[] data, Camera camera)
	{
		// The camera's JPEG bytes are decoded and re-encoded at quality 100 into the file at
		// m_photo_full_path.
		Bitmap _bmp = BitmapFactory.decodeByteArray(data, 0, data.length);
		
		Log.e("CustomCamera", "onPictureTaken file_full_path:" + m_photo_full_path);
		File _savefile = new File(m_photo_full_path);
		try (BufferedOutputStream _bos = new BufferedOutputStream(new FileOutputStream(_savefile)))
		{
			_bmp.compress(Bitmap.CompressFormat.JPEG, 100, _bos);
			_bos.flush();
			_bmp.recycle();
			
			Intent intent = new Intent();
			intent.putExtra(CustomCamera.CUSTOM_PHOTO_PATH, m_photo_full_path);
			// SnapshotListener checks RESULT_OK before reading the path extra.
			setResult(RESULT_OK, intent);
		}
		catch (Exception e)
		{
			setResult(RESULT_CANCELED);
			e.printStackTrace();
		}
		// After finish, the camera is released by surfaceDestroyed once the surface goes away.
		m_hardware_camera.stopPreview();
		finish();
	}
	
	public void surfaceCreated(SurfaceHolder surfaceholder)
	{
		Log.e("CustomCamera", "surfaceCreated");
		// A camera still held from an earlier surface is released first, since Camera.open throws
		// while the camera is in use.
		if (m_hardware_camera != null)
		{
			m_hardware_camera.stopPreview();
			m_hardware_camera.release();
			m_hardware_camera = null;
		}
		
		try
		{
			// Camera.open with no argument opens the first back-facing camera; failure ends the
			// activity with RESULT_OPEN_CAMERA_FAILED.
			m_hardware_camera = Camera.open();
		}
		catch (Exception e)
		{
			e.printStackTrace();
			m_hardware_camera = null;
			setResult(RESULT_OPEN_CAMERA_FAILED, null);
			finish();
			return;
		}
		
		try
		{
			int screenHeight = getResources().getDisplayMetrics().heightPixels;
			int screenWidth = getResources().getDisplayMetrics().widthPixels;
			Log.e("setFixedSize", String.format("w:%d, h:%d ", screenWidth, screenHeight));
		    surfaceholder.setFixedSize(screenWidth, screenHeight);
		    surfaceholder.setSizeFromLayout();
			m_hardware_camera.setPreviewDisplay(surfaceholder);
			m_hardware_camera.setDisplayOrientation(90);
			m_hardware_camera.startPreview();
		}
		catch (IOException e)
		{
			// On a preview failure the camera is released and the caller gets the open-camera
			// failure, as when the camera cannot be opened.
			m_hardware_camera.release();
			m_hardware_camera = null;
			setResult(RESULT_OPEN_CAMERA_FAILED, null);
			finish();
		}
	}
	
	public void surfaceChanged(SurfaceHolder surfaceholder, int format, int width, int height)
	{
		Log.e("CustomCamera", "surfaceChanged width:" + width + ", height:" + height);
	}
	
	public void surfaceDestroyed(SurfaceHolder surfaceholder)
	{
		Log.e("CustomCamera", "surfaceDestroyed");
		// Releasing here frees the camera for other apps and for the next surfaceCreated.
		if (m_hardware_camera != null)
		{
			m_hardware_camera.stopPreview();
			m_hardware_camera.release();
			m_hardware_camera = null;
		}
	}
}
