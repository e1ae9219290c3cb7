/*
 * A single shared instance is made by getInstance, and init must run before any crash: it stores
 * the context used to find the files folder and registers this object as the process default
 * handler. On an uncaught exception the log is written first and the exception is then passed to
 * the handler that was in place at init. If init never ran, the null context makes the write fail
 * inside its own catch, so only the log message about that failure appears.
 */
package com.plugin.crash;

import android.content.Context;
import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Default handler for uncaught exceptions: writes the stack trace with the time to
 * files/crash/crash-<time>.log in the app's files folder, then hands the exception on to the
 * handler it replaced.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

	public static final String CRASH_DIR = "crash";

	private static CrashHandler s_instance = null;

	private Context m_context;
	/**
	 * The handler found at init; it stays null when no default handler had been set.
	 */
	private Thread.UncaughtExceptionHandler m_default_handler;

	public static CrashHandler getInstance() {
		if (s_instance == null) {
			s_instance = new CrashHandler();
		}
		return s_instance;
	}

	public void init(Context context) {
		m_context = context;
		// Without this check a second init would record this object as its own predecessor, and
		// uncaughtException would then call itself endlessly.
		if (Thread.getDefaultUncaughtExceptionHandler() != this) {
			m_default_handler = Thread.getDefaultUncaughtExceptionHandler();
			Thread.setDefaultUncaughtExceptionHandler(this);
		}
	}

	@Override
	public void uncaughtException(Thread thread, Throwable ex) {
		saveCrashLog(thread, ex);
		// With no earlier handler, nothing happens after the log is written.
		if (m_default_handler != null) {
			m_default_handler.uncaughtException(thread, ex);
		}
	}

	private void saveCrashLog(Thread thread, Throwable ex) {
		try {
			Date now = new Date();
			File dir = new File(m_context.getFilesDir(), CRASH_DIR);
			dir.mkdirs();
			// Milliseconds in the name keep two crashes in the same second from overwriting each
			// other's file.
			File file = new File(dir, "crash-" + new SimpleDateFormat("yyyyMMdd-HHmmss-SSS", Locale.US).format(now) + ".log");
			PrintWriter writer = new PrintWriter(new FileWriter(file));
			writer.println("time: " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(now));
			writer.println("thread: " + thread.getName());
			ex.printStackTrace(writer);
			writer.close();
			Log.e("CrashHandler", "crash log written to " + file.getAbsolutePath());
		} catch (Exception e) {
			Log.e("CrashHandler", "crash log not written: " + e);
		}
	}
}
