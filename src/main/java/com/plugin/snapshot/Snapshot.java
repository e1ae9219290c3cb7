/*
 * Static entry points, taking string arguments, that crop a saved image or get a photo from the
 * camera or gallery. ClipShot crops a square from a source image, saves it as JPEG and writes a
 * 128x128 thumbnail to a second path, returning whether both writes succeeded. SnapShotCamera and
 * SnapShotLibrary create the destination folder and start a capture or pick activity through
 * ActivityUtils. Only when that start succeeds do they replace any registered listener with a
 * SnapshotListener, which later copies the result to the destination and calls back into Unity.
 * SnapShotCamera uses the system camera when reported free memory exceeds 104857600 and
 * CustomCamera otherwise.
 */
package com.plugin.snapshot;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Log;

import com.miriria.utils.ActivityUtils;
import com.quamevex.utils.EventDispatcher;
import com.plugin.systemtool.SystemTool;
import com.unity3d.player.UnityPlayer;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;

public class Snapshot
{
	public static boolean ClipShot(String a_srcFullPath, String a_clipFullPath, String a_thumbFullPath, String a_clipLeft, String a_clipTop, String a_clipWidth, String a_clipHeight)
    {
        // Non-numeric strings make parseInt throw here, before the try, so the exception reaches
        // the caller instead of returning false.
        int clipLeft = Integer.parseInt(a_clipLeft);
        int clipTop = Integer.parseInt(a_clipTop);
        int clipWidth = Integer.parseInt(a_clipWidth);
        int clipHeight = Integer.parseInt(a_clipHeight);
        try
        {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Bounds-only decoding fills outWidth and outHeight without loading the pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(a_srcFullPath, options);

            // Example: an 800x600 image with left 100, top 50, width 800, height 600 is cut to
            // width 700 and height 550, then squared to 550x550 below.
            if (clipLeft + clipWidth > options.outWidth)
            {
                clipWidth = options.outWidth - clipLeft;
            }
            if (clipTop + clipHeight > options.outHeight)
            {
                clipHeight = options.outHeight - clipTop;
            }
            // keep the clipped area square
            if (clipWidth > clipHeight)
            {
                clipWidth = clipHeight;
            }
            else
            {
                clipHeight = clipWidth;
            }

            Bitmap bmp = BitmapFactory.decodeFile(a_srcFullPath);
            // Crops the square from the fully decoded image; a value outside the image makes
            // createBitmap throw, which leads to false.
            bmp = Bitmap.createBitmap(bmp, clipLeft, clipTop, clipHeight, clipWidth);

            File file = new File(a_clipFullPath);
            try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file)))
            {
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
            }
            // Scaled from the square crop with filtering, so the thumbnail is always 128 by 128
            // and keeps its proportions.
            Bitmap thumb = Bitmap.createScaledBitmap(bmp, 128, 128, true);

            file = new File(a_thumbFullPath);
            try (BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(file)))
            {
                thumb.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
            }
            return true;
        }
        catch (Exception ex)
        {
            // Any failure returns false; a file already written before the failure is left in
            // place.
            return false;
        }
    }

    /**
     * a_isNeedCompress turns compression on only when it is exactly "true"; null or any other text
     * leaves it off.
     */
    public static void SnapShotCamera(final String a_fileFullPath, final String a_listenerName, final String a_confirmCallback, final String a_cancelCallback, final String a_isNeedCompress)
    {
        File photo_file = new File(a_fileFullPath);
        // Creates absent parent folders so the camera, or the later copy, can write the file.
        if (photo_file.getParentFile().exists() == false)
        {
            photo_file.getParentFile().mkdirs();
        }

        boolean bUseCustomCamera = true;
        long memorySize = SystemTool.getAvailMemory();
        Log.i("SnapShotCamera", "AvailMemory:"+memorySize);
        // Above this amount the system camera is given the file URI to write to; otherwise
        // CustomCamera gets the path as a string.
        if (memorySize > 100 * 1024 * 1024)
        {
            bUseCustomCamera = false;
            Activity currentActivity = UnityPlayer.currentActivity;
            Uri file_uri = Uri.fromFile(photo_file);
            if (ActivityUtils.startActivity(currentActivity, ActivityUtils.TYPE_CAMERA, 0, file_uri))
            {
                // Clearing first leaves only this listener registered, under 0, the id
                // SnapshotListener treats as a camera result; its custom-camera flag is false, so
                // it reads the path given here.
                EventDispatcher.getInstance().clearAllRegisterListener();
                EventDispatcher.getInstance().registerListener(new SnapshotListener(a_fileFullPath, a_listenerName, a_confirmCallback, a_cancelCallback, "true".equals(a_isNeedCompress), bUseCustomCamera), 0);
            }
        }
        else
        {
            // low memory: use the built-in custom camera activity
            Activity currentActivity = UnityPlayer.currentActivity;
            // CustomCamera hands the path back in its result intent, so this listener is made with
            // the custom-camera flag set.
            if (ActivityUtils.startActivity(currentActivity, ActivityUtils.TYPE_CUSTOM_CAMERA, 0, a_fileFullPath))
            {
        	    EventDispatcher.getInstance().clearAllRegisterListener();
        	    EventDispatcher.getInstance().registerListener(new SnapshotListener(a_fileFullPath, a_listenerName, a_confirmCallback, a_cancelCallback, "true".equals(a_isNeedCompress), bUseCustomCamera), 0);
            }
        }
    }
    
    public static void SnapShotLibrary(final String a_fileFullPath, final String a_listenerName, final String a_confirmCallback, final String a_cancelCallback, final String a_isNeedCompress)
    {
        File photo_file = new File(a_fileFullPath);
        if (photo_file.getParentFile().exists() == false)
        {
            photo_file.getParentFile().mkdirs();
        }
        
        Activity currentActivity = UnityPlayer.currentActivity;
        // The gallery starts with request code 1 and the listener is registered under 1, the id
        // SnapshotListener treats as a gallery pick; the custom-camera flag has no effect there.
        if (ActivityUtils.startActivity(currentActivity, ActivityUtils.TYPE_GALLERY, 1, null))
        {
        	EventDispatcher.getInstance().clearAllRegisterListener();
        	EventDispatcher.getInstance().registerListener(new SnapshotListener(a_fileFullPath, a_listenerName, a_confirmCallback, a_cancelCallback, "true".equals(a_isNeedCompress), true), 1);
        }
    }
}
