/*
 * Computes MD5 digests as hex strings for a file's bytes or a string, and checks a file against an
 * expected digest. File digests come out in uppercase, string digests in lowercase.
 */
package com.quamevex.utils;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {

	public static boolean checkMD5OfFile(String strFile, String strMD5OfLocal){
		boolean result = false;
		// Returns false when TextUtils.isEmpty reports either argument empty.
		if(TextUtils.isEmpty(strFile) || TextUtils.isEmpty(strMD5OfLocal)){
			return result;
		}
		String strMD5OfFile = getMD5OfFile(strFile);
		// Comparison is case-sensitive, and a null digest never matches, so the expected value
		// must be uppercase hex.
		if(strMD5OfLocal.equals(strMD5OfFile)){
			result = true;
		}else{
			result = false;
		}
		return result;
	}
	
	public static String getMD5OfFile(String strFile){
		String strResult = null;
		// null is the result for an empty path, a missing file, or any I/O or algorithm error.
		if(TextUtils.isEmpty(strFile)){
			return strResult;
		}
		File file = new File(strFile);
		if(!file.exists()){
			return strResult;
		}
		StringBuilder strBuilder = new StringBuilder();
		try (BufferedInputStream in = new BufferedInputStream(new FileInputStream(file))) {
			MessageDigest digest = MessageDigest.getInstance("MD5");
			
		    byte[] buffer = new byte[in.available()];
		    while (buffer.length > 0 && in.read(buffer,0,buffer.length)!=-1) {
		    }
		    digest.update(buffer);
			byte[] md5 = digest.digest();
			for (byte b : md5) {
				// Uppercase two-digit hex: byte 0x0A becomes "0A", so 16 digest bytes give 32
				// characters.
				strBuilder.append(String.format("%02X", b));
			}
			strResult = strBuilder.toString();
		} catch (NoSuchAlgorithmException e) {
			return strResult;
		} catch (FileNotFoundException e) {
			return strResult;
		} catch (IOException e) {
			return strResult;
		}
		return strResult;
	}
	
	public static String getMD5OfString(String key) {
		try {
			Log.i("MD5", key);
			MessageDigest md = MessageDigest.getInstance("MD5");
			// getBytes uses the platform default charset.
			md.update(key.getBytes());
			byte[] encryption = md.digest();

			StringBuffer sb = new StringBuffer("");
			for (int i = 0; i < encryption.length; i++) {
				int temp = encryption[i];
				// Maps a signed byte to 0–255, for example -16 becomes 240, which is written as
				// "f0".
				if (temp < 0) {
					temp += 256;
				}
				// Pads single-digit values, so 10 is written as "0a" rather than "a".
				if (temp < 16) {
					sb.append("0");
				}
				sb.append(Integer.toHexString(temp));
			}
			return sb.toString();
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return null;
	}
}
