package com.bradavex.lewu;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.hardware.Camera;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;

import java.io.ByteArrayOutputStream;

/**
 * The device's camera: it takes a real JPEG at the picture size asked for, and can be taken away
 * (open fails) to play a phone whose camera is busy or missing.
 */
@Implements(Camera.class)
public class DeviceCamera extends ShadowCamera {

	/**
	 * Static, so every later open() in this JVM keeps failing until it is set back to true.
	 */
	public static boolean available = true;

	@RealObject
	private Camera camera;

	@Implementation
	protected static Camera open() {
		if (!available) {
			throw new RuntimeException("Fail to connect to camera service");
		}
		return ShadowCamera.open();
	}

	@Implementation
	protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
		// The JPEG has the size set in the parameters, so code that reads the picture's dimensions
		// gets what it asked for.
		Camera.Size size = camera.getParameters().getPictureSize();
		Bitmap picture = Bitmap.createBitmap(size.width, size.height, Bitmap.Config.ARGB_8888);
		// Only the jpeg callback is called; shutter and raw are never used.
		picture.eraseColor(Color.rgb(40, 120, 200));
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		picture.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
		jpeg.onPictureTaken(bytes.toByteArray(), camera);
	}
}
