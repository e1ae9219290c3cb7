package com.miriria.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.TypedValue;

import com.cyletix.utils.ResourceUtil;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class WaterMarkBitmap {
	/**
	 * 按密度读取图片
	 * 
	 * @param res
	 *            资源
	 * @param resId
	 *            ID
	 * @return Bitmap
	 */
	public static Bitmap decodeResource(Resources res, int resId) {
		TypedValue value = new TypedValue();
		res.getValue(resId, value, true);
		BitmapFactory.Options opts = new BitmapFactory.Options();
		// The target density is taken from the resource's own folder, so decoding does not rescale
		// to the screen density.
		opts.inTargetDensity = value.density;
		return BitmapFactory.decodeResource(res, resId, opts);
	}

	public static int dip2px(Context context, float dpValue) {
		final float scale = context.getResources().getDisplayMetrics().density;
		// Adding 0.5 before truncating rounds to the nearest pixel, for example 1.5 × 3 gives 5.
		return (int) (dpValue * scale + 0.5f);
	}

	/**
	 * 加水印
	 * 
	 * @param bitmap
	 *            原图
	 * @param watermarkBitmap
	 *            水印图
	 * @return 加水印后的新位图，原图为空时返回null
	 */
	public static Bitmap waterMarkBitmap(Bitmap bitmap, Bitmap watermarkBitmap,
			Context context) {
		if (bitmap == null)
			return null;
		int w = bitmap.getWidth();
		int h = bitmap.getHeight();
		Bitmap newBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);// 创建一个新的和SRC长度宽度一样的位图
		Canvas canvas = new Canvas(newBitmap);
		canvas.drawBitmap(bitmap, 0, 0, null);
		if (watermarkBitmap != null) {
			int ww = watermarkBitmap.getWidth();
			int wh = watermarkBitmap.getHeight();
			// 在src的右下角画入水印，宽度为原图的四分之一
			int dwidth = w / 4;
			// The watermark is scaled to a quarter of the source width and its height is scaled to
			// match, so its aspect ratio is kept.
			float scale = (float) dwidth / ww;// 水印图片的缩放比例
			canvas.drawBitmap(watermarkBitmap, null, new Rect(w - dwidth,
					(int) (h - scale * wh), w, h), null);
		}

		// The save and restore are paired, so drawing state is left unchanged.
		canvas.save(Canvas.ALL_SAVE_FLAG);
		canvas.restore();
		return newBitmap;
	}

	/**
	 * 根据路径给图片添加水印
	 * 
	 * @param path
	 *            图片路径，加水印后的图片覆盖原文件
	 * @return 图片路径
	 * @throws IOException
	 * @throws FileNotFoundException
	 */
	public static String path2watermark(String path, Context context)
			throws FileNotFoundException, IOException {
		File file = null;
		try {
			file = new File(path);
		} catch (Exception e) {
			throw new FileNotFoundException("文件读取异常！");
		}
		Bitmap bitmap = null;
		try {
			bitmap = BitmapFactory.decodeFile(path);
		} catch (Exception ex) {
			throw new FileNotFoundException("文件读取异常！");
		}

		// A file that cannot be decoded gives a null bitmap and is left as it is.
		bitmap = waterMarkBitmap(bitmap,
				decodeResource(context.getResources(), ResourceUtil
						.getDrawableId(context, "watermark")), context);
		if (bitmap == null) {
			throw new FileNotFoundException("文件读取异常！");
		}

		// The new image is written beside the original first, and replaces it only once written,
		// so a failure while writing leaves the original at the path.
		File newFile = new File(path + ".tmp");
		try (BufferedOutputStream bos = new BufferedOutputStream(
				new FileOutputStream(newFile))) {
			// The output is always PNG, whatever format the file had before, and the path is kept.
			if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, bos)) {
				throw new IOException();
			}
			bos.flush();
		} catch (Exception e) {
			newFile.delete();
			throw new IOException();
		}
		if (file.exists()) {// 加水印图片要和前者路径一致
			file.delete();
		}
		if (!newFile.renameTo(file)) {
			throw new IOException();
		}

		return path;
	}
}
