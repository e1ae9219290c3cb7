/*
 * Drives the photo plug-in through the harness's run commands, then checks the logged
 * UnitySendMessage callbacks and the files written. image makes solid-colour JPEG inputs of a
 * chosen size in the server folder, bounds reads a file's size and type without decoding pixels,
 * and assertPhoto joins the success-callback check with those bounds. The tests cover the system
 * camera, gallery picks from a file or the media store, the custom camera and its size choice,
 * clipping with thumbnails, scaling, and the watermark.
 */
package com.bradavex.lewu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;

import com.miriria.utils.ImageUtils;
import com.miriria.utils.WaterMarkBitmap;
import com.plugin.snapshot.CustomCamera;
import com.plugin.snapshot.Snapshot;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.file.Files;

/** Photos from the camera, the gallery or the custom camera; clip, thumbnail and watermark. */
public class CameraTest extends GameTest {

	/**
	 * Listener object, success method and cancel method, padded with spaces so it can sit between
	 * the photo path and the trailing flag in a command string.
	 */
	private static final String LISTENER = " PhotoPanel OnPhoto OnPhotoCancel ";

	/**
	 * Writes a width x height JPEG at quality 95 filled with one colour, so only size and format
	 * matter to the assertions.
	 */
	private File image(String name, int width, int height) throws Exception {
		File file = new File(server, name);
		Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		bitmap.eraseColor(Color.rgb(200, 40, 40));
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
		}
		return file;
	}

	private static BitmapFactory.Options bounds(File file) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		// With inJustDecodeBounds set, decodeFile fills outWidth, outHeight and outMimeType and
		// returns no bitmap.
		BitmapFactory.decodeFile(file.getPath(), options);
		return options;
	}

	/**
	 * Passes only when the success callback named this exact path and the file is a JPEG of
	 * exactly width x height.
	 */
	private void assertPhoto(File file, int width, int height) {
		assertLogged("UnitySendMessage PhotoPanel.OnPhoto(" + file + ")");
		BitmapFactory.Options photo = bounds(file);
		assertEquals("image/jpeg", photo.outMimeType);
		assertEquals(width + "x" + height, photo.outWidth + "x" + photo.outHeight);
	}

	@Test
	public void theSystemCameraPhotoIsCopiedAndCompressedOrCancelled() throws Exception {
		File taken = image("taken.jpg", 1000, 800);
		launch("device memory 2147483648");
		File photo = new File(server, "photos/photo.jpg");
		// The 1000x800 capture is expected to come back scaled to 640 wide with its 5:4 ratio
		// kept, so 512 high.
		run("com.plugin.snapshot.Snapshot.SnapShotCamera " + photo + LISTENER + "true", "result -1 " + taken);
		assertPhoto(photo, 640, 512);

		// A result code of 0 is expected to produce the cancel callback with argument 0 and no
		// photo.
		run("com.plugin.snapshot.Snapshot.SnapShotCamera " + server + "/photos/none.jpg" + LISTENER + "false", "result 0");
		assertLogged("UnitySendMessage PhotoPanel.OnPhotoCancel(0)");
	}

	@Test
	public void aGalleryPickIsCopiedFromAFileOrTheMediaStore() throws Exception {
		File picked = image("picked.jpg", 1000, 800);
		File inStore = image("stored.jpg", 300, 200);
		launch("device media " + inStore);
		File fromFile = new File(server, "photos/file.jpg");
		File fromStore = new File(server, "photos/store.jpg");
		run("com.plugin.snapshot.Snapshot.SnapShotLibrary " + fromFile + LISTENER + "false", "result -1 file://" + picked,
				"com.plugin.snapshot.Snapshot.SnapShotLibrary " + fromStore + LISTENER + "false",
				"result -1 content://media/external/images/media/1",
				"com.plugin.snapshot.Snapshot.SnapShotLibrary " + server + "/photos/none.jpg" + LISTENER + "false", "result 0");
		assertPhoto(fromFile, 1000, 800);
		assertPhoto(fromStore, 300, 200);
		assertLogged("UnitySendMessage PhotoPanel.OnPhotoCancel(0)");
	}

	@Test
	public void theCustomCameraTakesOnePhotoOrReportsACameraThatWontOpen() throws Exception {
		launch();
		File photo = new File(server, "photos/custom.jpg");
		// This form of the camera call is expected to open CustomCamera for result with request
		// code 0 rather than the system camera.
		run("com.plugin.snapshot.Snapshot.SnapShotCamera " + photo + LISTENER + "false");
		assertLogged("started activity: com.plugin.snapshot.CustomCamera for result 0");
		run("tap camera_btn_shooting");
		assertPhoto(photo, 800, 600);

		// When the camera cannot open, the cancel callback is expected with argument 2 instead of
		// 0.
		run("device camera off", "com.plugin.snapshot.Snapshot.SnapShotCamera " + photo + LISTENER + "false");
		assertLogged("UnitySendMessage PhotoPanel.OnPhotoCancel(2)");
	}

	@Test
	public void theCameraSizeIsTheWidestOfTheSameOrientationUpTo1080() throws Exception {
		launch();
		// getCameraSize is reached through reflection with setAccessible, so it is called directly
		// without starting the activity.
		Method choose = CustomCamera.class.getDeclaredMethod("getCameraSize", Camera.Parameters.class);
		choose.setAccessible(true);
		Camera.Parameters parameters = Camera.open().getParameters();
		// The current size 640x480 is landscape, so 600x800 is skipped and 1280x960 exceeds 1080,
		// leaving 1080x810 as the largest.
		parameters.set("picture-size-values", "800x600,1024x768,1080x810,1280x960,600x800");
		parameters.setPictureSize(640, 480);
		Camera.Size size = (Camera.Size) choose.invoke(new CustomCamera(), parameters);
		assertEquals("1080x810", size.width + "x" + size.height);

		// Here the current size is portrait; 1080x1440 has a longer side above 1080, and 800x600
		// is landscape, so 900x1080 wins.
		parameters.set("picture-size-values", "720x960,900x1080,1080x1440,800x600");
		parameters.setPictureSize(720, 960);
		size = (Camera.Size) choose.invoke(new CustomCamera(), parameters);
		assertEquals("900x1080", size.width + "x" + size.height);
	}

	@Test
	public void clipsAreCutToTheImageAndMadeSquareWithAThumbnail() throws Exception {
		File source = image("source.jpg", 1000, 800);
		launch();
		File clip = new File(server, "clip.jpg");
		File thumb = new File(server, "thumb.jpg");
		// The four numbers read as x, y, width and height: from x 700 only 300 of the 500 pixels
		// fit in a 1000-wide image, height 400 fits, and the square takes the smaller side, 300;
		// the thumbnail is 128 square.
		run("com.plugin.snapshot.Snapshot.ClipShot " + source + " " + clip + " " + thumb + " 700 0 500 400");
		assertLogged("return true");
		assertEquals(300, bounds(clip).outWidth);
		assertEquals(300, bounds(clip).outHeight);
		assertEquals(128, bounds(thumb).outWidth);
		assertEquals(128, bounds(thumb).outHeight);

		// Here x 100 leaves 900 wide but y 700 leaves only 100 of the 800 rows, so the square clip
		// is 100 pixels.
		assertTrue(Snapshot.ClipShot(source.getPath(), clip.getPath(), thumb.getPath(), "100", "700", "900", "900"));
		assertEquals(100, bounds(clip).outWidth);
		// A missing source file makes ClipShot return false instead of throwing.
		assertEquals(false, Snapshot.ClipShot(server + "/none.jpg", clip.getPath(), thumb.getPath(), "0", "0", "10", "10"));
	}

	@Test
	public void scalingFitsBothBoundsAndKeepsTheAspect() throws Exception {
		launch();
		// Each image is fitted inside the bounds with its ratio kept: 1000x800 into 640 gives
		// 640x512, 800x1000 gives 512x640, and 4000x3000 into 1000 gives 1000x750.
		Bitmap wide = ImageUtils.scaleBitmap(image("wide.jpg", 1000, 800).getPath(), 640, 640);
		assertEquals("640x512", wide.getWidth() + "x" + wide.getHeight());
		Bitmap tall = ImageUtils.scaleBitmap(image("tall.jpg", 800, 1000).getPath(), 640, 640);
		assertEquals("512x640", tall.getWidth() + "x" + tall.getHeight());
		Bitmap big = ImageUtils.scaleBitmap(image("big.jpg", 4000, 3000).getPath(), 1000, 1000);
		assertEquals("1000x750", big.getWidth() + "x" + big.getHeight());
	}

	@Test
	public void theWatermarkIsDrawnBottomRightAQuarterWide() throws Exception {
		File photo = image("marked.jpg", 1000, 800);
		launch();
		run("com.miriria.utils.WaterMarkBitmap.path2watermark " + photo + " @activity");
		// The watermarked photo is saved back to the same path as PNG, although it was a JPEG.
		assertEquals("image/png", bounds(photo).outMimeType);
		Bitmap marked = BitmapFactory.decodeFile(photo.getPath());
		int watermark = Color.rgb(0xff, 0x8f, 0x00);
		// The watermark fills the bottom-right corner and starts between columns 748 and 751, a
		// quarter of the 1000-pixel width; its top edge lies between rows 673 and 676.
		assertEquals(watermark, marked.getPixel(999, 799));
		assertEquals(watermark, marked.getPixel(751, 676));
		assertTrue(marked.getPixel(748, 799) != watermark);
		assertTrue(marked.getPixel(999, 673) != watermark);

		File text = new File(server, "text.jpg");
		Files.write(text.toPath(), "not an image".getBytes("UTF-8"));
		// A file that is not an image makes path2watermark throw IOException and leaves the file's
		// bytes unchanged.
		assertThrows(IOException.class, () -> WaterMarkBitmap.path2watermark(text.getPath(), UnityPlayer.currentActivity));
		assertEquals("not an image", new String(Files.readAllBytes(text.toPath()), "UTF-8"));
	}
}
