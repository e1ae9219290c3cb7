/*
 * Small file-system helpers that check whether external storage is mounted and copy a file to a
 * path, creating parent directories as needed. Others report free space in kilobytes and join a
 * base directory and a file name with exactly one separator. The root-path and free-space helpers
 * fall back to the system root directory when external storage is not mounted.
 */
package com.miriria.utils;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

public class MiscUtils {

	public static boolean ExistSDCard() {
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
	}

	public static boolean Move(String oldDir, String newDir) {
		File fileOld = new File(oldDir);
		if (!fileOld.exists()) {
			Log.e("MiscUtils Move : ", "file not exist : " + oldDir);
			return false;
		}
		File fileNew = new File(newDir);
		// Missing parent directories are created so that the output stream can open the target
		// path.
		if (fileNew.getParentFile().exists() == false) {
			fileNew.getParentFile().mkdirs();
		}
		try (FileInputStream fi = new FileInputStream(oldDir);
				FileOutputStream fo = new FileOutputStream(newDir)) {
			byte[] temp = new byte[1024];
			int i = 0;
			// Copies in 1024-byte chunks, writing only the i bytes each read returned; the source
			// file is left in place.
			while ((i = fi.read(temp, 0, 1024)) != -1) {
				fo.write(temp, 0, i);
			}
			return true;
		} catch (IOException e) {
			Log.e("MiscUtils Move", "exception");
			e.printStackTrace();
		}

		return false;
	}

	public static long getDirectoryFreeSize(File dir) {
		long retVal = -1;
		if (dir.isDirectory()) {
			StatFs fs = new StatFs(dir.getPath());
			long blockSize = fs.getBlockSize();
			long blockCount = fs.getAvailableBlocks();
			// The result is in kilobytes, or -1 when dir is not a directory; for example,
			// 4096-byte blocks times 1000 available blocks gives 4000.
			retVal = blockSize * blockCount / 1024;
		}
		return retVal;
	}

	public static long getRootDirectoryFreeSize() {
		File root = null;

		if (ExistSDCard()) {
			root = Environment.getExternalStorageDirectory();
		} else {
			root = Environment.getRootDirectory();
		}

		return MiscUtils.getDirectoryFreeSize(root);
	}

	public static String getRootDirectoryPath() {
		if (ExistSDCard() == false) {
			return Environment.getRootDirectory().getAbsolutePath();
		}
		return Environment.getExternalStorageDirectory()
				.getAbsolutePath();
	}

	/**
	 * 解析出合法的文件在SD卡中的全路径
	 * 
	 * @param basePath
	 *            SD卡的基路径。基路径与文件名之间会自动补齐 "/"。如果基路径已包含尾部的"/"，则不会重复添加
	 * @param fileName
	 *            文件名。如果带有开头的"/"，则会自动仅保留一个"/"
	 * @return 解析后的文件全路径
	 */
	public static String praseFileFullPath(String basePath, String fileName) {
		String fullPath = null;
		if (TextUtils.isEmpty(basePath) == false
				&& TextUtils.isEmpty(fileName) == false) {
			if (basePath.endsWith(File.separator) == false) {
				basePath += File.separator;
			}
			// Only one leading separator is removed, so basePath "/sdcard" and fileName "/a.jpg"
			// give "/sdcard/a.jpg"; null is returned if either argument is empty.
			if (fileName.startsWith(File.separator)) {
				fullPath = basePath + fileName.substring(1);
			} else {
				fullPath = basePath + fileName;
			}
		}
		return fullPath;
	}

	/**
	 * 获取文件在手机里的全路径
	 * 
	 * @param context
	 *            上下文
	 * @param name
	 *            文件名
	 * @return 全路径
	 */
	public static String getFullPath(Context context, String name) {
		String result = null;
		// A null context, or any exception such as one from a null external files directory,
		// leaves result null.
		try {
			if (context != null)
				result = praseFileFullPath(context.getExternalFilesDir(null)
						.getAbsolutePath(), name);
		} catch (Exception e) {

		}
		return result;
	}

}
