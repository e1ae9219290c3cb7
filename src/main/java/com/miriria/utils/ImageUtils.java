/*
 * Copies an image file by decoding it to a Bitmap and re-encoding it as JPEG at a new path,
 * optionally shrinking it first. Shrinking first reads only the image bounds and picks an integer
 * subsample factor from them. It then decodes at that factor and scales the result to fit the
 * given limits while keeping the aspect ratio.
 */
package com.miriria.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapFactory.Options;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * 图片工具类
 *
 */
public class ImageUtils {

    /**
     * 以最省内存的方式复制图片
     *
     * @param oldPath 旧路径
     * @param newPath 新路径
     * @return boolean 是否复制成功
     */
    public static boolean copyImage(String oldPath, String newPath) {
        // The 1f limits are ignored because compression is off, so the image is decoded at full
        // size.
        return copyImage(oldPath, newPath, false, 1f, 1f);
    }

    /**
     * 以最省内存的方式复制并压缩图片
     *
     * @param oldPath 旧路径
     * @param newPath 新路径
     * @param needCompression 是否需要压缩
     * @param maxWidth 最大宽
     * @param maxHeight 最大高
     * @return boolean 是否复制成功
     */
    public static boolean copyImage(String oldPath, String newPath,
            boolean needCompression, float maxWidth, float maxHeight) {
        Bitmap bm = null;
        if (needCompression) {
            bm = scaleBitmap(oldPath, maxWidth, maxHeight);
        } else {
            // decodeFile returns null for a missing or undecodable file; the NullPointerException
            // that compress then throws is caught below and reported as false.
            bm = BitmapFactory.decodeFile(oldPath);
        }
        try {
            File newFile = new File(newPath);
            // Missing parent directories are created so that the output stream can open the new
            // file.
            if (!newFile.getParentFile().exists()) {
                newFile.getParentFile().mkdirs();
            }
            try (BufferedOutputStream bos = new BufferedOutputStream(
                    new FileOutputStream(newFile))) {
                // Output is always JPEG at quality 100, whatever the source format, so any
                // transparency in the source is lost.
                bm.compress(Bitmap.CompressFormat.JPEG, 100, bos);
                bos.flush();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    private static int getSampleSize(float maxWidth, float maxHeight,
            float oldWidth, float oldHeight) {
        int s1 = (int) Math.ceil(oldHeight / maxHeight);
        int s2 = (int) Math.ceil(oldWidth / maxWidth);
        int size = 1;
        // Subsampling applies only when both dimensions exceed their limits, and then the larger
        // ratio wins; for example, 4000x3000 into 1000x1000 gives s2=4 and s1=3, so size is 4.
        if (s1 > 1 && s2 > 1) {
            if (s1 > s2) {
                if (s1 >= 1)
                    size = s1;
            } else {
                if (s2 >= 1)
                    size = s2;
            }
        }
        return size;
    }

    /**
     * 按指定宽高压缩图片
     *
     * @param path 图片路径
     * @param maxWidth 最大宽
     * @param maxHeight 最大高
     * @return Bitmap 压缩后图片
     */
    public static Bitmap scaleBitmap(String path, float maxWidth,
            float maxHeight) {
        Options options = new Options();
        // The first decode fills in outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        Bitmap bm = BitmapFactory.decodeFile(path, options);
        options.inSampleSize = getSampleSize(maxWidth, maxHeight,
                options.outWidth, options.outHeight);
        float scaleX = (float) options.outWidth / maxWidth;
        float scaleY = (float) options.outHeight / maxHeight;
        // The dimension with the larger ratio fixes the scale: for 4000x3000 into 1000x1000,
        // scaleX=4 beats scaleY=3, so the height becomes 3000/4=750 and the result is 1000x750.
        if (scaleX > scaleY) {
            maxHeight = (float) options.outHeight / scaleX;
        } else {
            maxWidth = (float) options.outWidth / scaleY;
        }
        options.outWidth = (int) maxWidth;
        options.outHeight = (int) maxHeight;
        options.inJustDecodeBounds = false;
        bm = BitmapFactory.decodeFile(path, options);
        return Bitmap.createScaledBitmap(bm, (int) maxWidth, (int) maxHeight,
                true);
    }
}
