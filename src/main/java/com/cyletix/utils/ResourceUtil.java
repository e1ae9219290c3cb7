package com.cyletix.utils;

import android.content.Context;

/**
 * Looks resources up by name in the host package, so plug-in code needs no generated R class.
 * An unknown name gives id 0.
 */
public class ResourceUtil {

	/**
	 * Looks only in the context's own package, so a resource defined under another package name is
	 * not found and gives 0.
	 */
	private static int getIdentifier(Context context, String name, String type) {
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}

	public static int getLayoutId(Context context, String name) {
		return getIdentifier(context, name, "layout");
	}

	public static int getId(Context context, String name) {
		return getIdentifier(context, name, "id");
	}

	public static int getRawId(Context context, String name) {
		return getIdentifier(context, name, "raw");
	}

	public static int getAnimId(Context context, String name) {
		return getIdentifier(context, name, "anim");
	}

	public static int getDrawableId(Context context, String name) {
		return getIdentifier(context, name, "drawable");
	}

	/**
	 * An unknown name passes id 0 to getString, which throws Resources.NotFoundException instead
	 * of returning null.
	 */
	public static String getString(Context context, String name) {
		return context.getResources().getString(getIdentifier(context, name, "string"));
	}
}
