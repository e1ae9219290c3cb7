package com.quamevex.utils;

public class TextUtils {

	/**
	 * True for null or a string of length 0; blanks count as text.
	 */
	public static boolean isEmpty(CharSequence str) {
		// The null test comes first, so length() is never called on null.
		return str == null || str.length() == 0;
	}
}
