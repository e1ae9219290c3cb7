/*
 * Records file paths handed to call and serves them back as media-store rows. Each call appends
 * arg to a per-instance list and returns, under Intent.EXTRA_STREAM, an image content URI whose id
 * is the list size after the append, so ids start at 1. A query on such a URI answers a one-row
 * cursor with that path in the DATA column. The list never shrinks, and insert, delete and update
 * change nothing.
 */
package com.bradavex.lewu;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.util.ArrayList;
import java.util.List;

/**
 * The device's media store: files scanned into it get a content URI, and a query on that URI
 * gives the file's path in the DATA column.
 */
public class DeviceMediaStore extends ContentProvider {

	/**
	 * Index i holds the path issued as id i + 1; since entries are never removed, an id keeps
	 * pointing at the same path.
	 */
	private final List<String> files = new ArrayList<>();

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Bundle call(String method, String arg, Bundle extras) {
		files.add(arg);
		Bundle out = new Bundle();
		// The id is the size after adding, so the third call yields the external images URI ending
		// in /3.
		out.putParcelable(Intent.EXTRA_STREAM,
				ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, files.size()));
		return out;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
		MatrixCursor cursor = new MatrixCursor(new String[] { MediaStore.Images.Media.DATA });
		// parseId minus one turns the 1-based id back into a list index; an id that was never
		// issued, such as 0 or one past the last call, throws IndexOutOfBoundsException.
		cursor.addRow(new Object[] { files.get((int) ContentUris.parseId(uri) - 1) });
		return cursor;
	}

	@Override
	public String getType(Uri uri) {
		// Every URI reports JPEG, whatever the stored path holds.
		return "image/jpeg";
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		return null;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}
}
