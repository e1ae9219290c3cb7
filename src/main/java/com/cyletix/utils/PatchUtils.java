package com.cyletix.utils;

import android.util.Log;

import io.sigpipe.jbsdiff.Patch;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.file.Files;

/**
 * Rebuilds a new APK from the installed one and a bsdiff patch.
 */
public class PatchUtils {

	/**
	 * Writes oldApk patched with patch to newApk. Returns 0 on success and -1 when a file can't be
	 * read or written or the patch is not a valid bsdiff patch.
	 */
	public static int patch(String oldApk, String newApk, String patch) {
		try {
			// Both files are read whole into memory, so memory use grows with the size of the APK
			// and the patch.
			byte[] oldBytes = Files.readAllBytes(new File(oldApk).toPath());
			byte[] patchBytes = Files.readAllBytes(new File(patch).toPath());
			OutputStream out = new BufferedOutputStream(new FileOutputStream(newApk));
			try {
				Patch.patch(oldBytes, patchBytes, out);
			} finally {
				// Closed in finally so the file handle is freed even when patching throws; newApk
				// may then hold partial output.
				out.close();
			}
			return 0;
		} catch (Exception e) {
			Log.e("PatchUtils", "patch failed: " + e);
			return -1;
		}
	}
}
