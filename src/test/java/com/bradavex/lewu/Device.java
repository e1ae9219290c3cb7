/*
 * Drives the app under Robolectric like a scripted phone. run splits one line of a calls file into
 * a verb and arguments, then sends it to launch, pass, result, a device-state change, a view
 * action, or a reflective static call or constructor. After each action, follow runs the main
 * looper and turns what the app recorded into real lifecycle calls: started activities, started
 * services, finishing activities, and web views given a new URL. It then schedules video
 * completions and reports toasts and notifications. All output goes through System.out, which the
 * constructor tees into the first-seen console and this instance's log buffer, so tests can match
 * log() against expected lines. The server, its folder and the first console are static and shared
 * by every Device in the JVM; activity, service, video, page and notification tracking belongs to
 * each instance.
 */
package com.bradavex.lewu;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import com.cyletix.utils.ResourceUtil;
import com.gameserver.GameServer;
import com.plugin.bradavex.BradavexSDK;
import com.plugin.config.PluginConfig;
import com.plugin.splashscreen.CommonSplashScreen;
import com.unity3d.player.UnityPlayer;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.io.PrintStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The phone the app runs on, and the Unity game's part: Robolectric plays Android, this class
 * starts the app as Android would, follows every activity and service it starts, plays calls the
 * way the game's scripts make them and prints what comes back. The device has what a phone has and
 * Robolectric leaves out by default: a connected network, mounted storage with the real folder's
 * space, media that play for MEDIA_MILLIS, a camera that takes real pictures (DeviceCamera),
 * surfaces that get created, and a web engine that loads what a web view is given.
 */
public class Device {

	/**
	 * The constructor gives every media source this duration, and videos() fires a started video's
	 * completion after this many device milliseconds, so tests wait a little longer than this to
	 * see playback end.
	 */
	public static final int MEDIA_MILLIS = 2000;

	private static GameServer s_server;
	private static File s_files;
	/**
	 * Kept static so that a later Device tees into the real console rather than into the tee an
	 * earlier Device installed.
	 */
	private static PrintStream s_console;

	/**
	 * Holds every byte printed since this Device replaced System.out; it is locked on itself
	 * because app threads may print while a test calls log().
	 */
	private final ByteArrayOutputStream log = new ByteArrayOutputStream();
	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * Controllers in start order; top() scans from the end, so the last one that is not finishing
	 * counts as the foreground. finished() removes entries.
	 */
	private final List<ActivityController<? extends Activity>> activities = new ArrayList<>();
	/**
	 * Keyed by class, so a second start of the same service reuses the created controller and only
	 * delivers another start command.
	 */
	private final Map<Class<?>, ServiceController<? extends Service>> services = new HashMap<>();
	/**
	 * Video views whose completion is already scheduled, so a view still in START state on a later
	 * follow() is not scheduled twice.
	 */
	private final Map<VideoView, Boolean> videos = new HashMap<>();
	/**
	 * The last URL loaded for each web view; web() loads a page only when getUrl() differs from
	 * this value.
	 */
	private final Map<WebView, String> pages = new HashMap<>();
	/**
	 * Activities started with a request code; when one finishes, its result is delivered to the
	 * activity then on top.
	 */
	private final Set<Activity> forResult = new HashSet<>();
	/**
	 * The notifications seen at the last report(); it is used to print only new ones and to notice
	 * when all are cleared.
	 */
	private final List<Notification> notifications = new ArrayList<>();
	/**
	 * The last intent that did not name an app Activity class, such as a camera, picker or
	 * settings screen; result() answers it.
	 */
	private Intent systemScreen;
	/**
	 * How many toasts have already been printed.
	 */
	private int toasts;

	public Device() {
		// Only the first Device records the console; otherwise it would capture the previous
		// Device's tee, and its output would also land in old logs.
		if (s_console == null) {
			s_console = System.out;
		}
		final PrintStream console = s_console;
		System.setOut(new PrintStream(new OutputStream() {
			@Override
			public void write(int b) {
				// Each byte goes to the console first, then into the buffer under the log lock.
				console.write(b);
				synchronized (log) {
					log.write(b);
				}
			}
		}, true));
		ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
		// One connected Wi-Fi info serves as both the active network and the TYPE_WIFI entry, so
		// either kind of lookup sees a connection.
		NetworkInfo wifi = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
		shadowOf(cm).setActiveNetworkInfo(wifi);
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifi);
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		File storage = Environment.getExternalStorageDirectory();
		// StatFs counts use 4096-byte blocks; for example, 8 GiB free on the host folder becomes
		// 2,097,152 free blocks.
		ShadowStatFs.registerStats(storage, (int) (storage.getTotalSpace() / 4096), (int) (storage.getFreeSpace() / 4096),
				(int) (storage.getUsableSpace() / 4096));
		// The second MediaInfo argument is the preparation delay, so every source is ready at once
		// and lasts MEDIA_MILLIS.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(MEDIA_MILLIS, 0));
		DeviceCamera.available = true;
		// MediaStore URIs then resolve to DeviceMediaStore, which path() and the "media" device
		// command query.
		Robolectric.setupContentProvider(DeviceMediaStore.class, MediaStore.AUTHORITY);
	}

	/** Starts the game server stand-in once, at the port of the app's sdk_url, serving files. */
	public static synchronized File startServer(File files) throws Exception {
		// Only the first call picks the folder and port; later calls ignore files and return the
		// first folder.
		if (s_server == null) {
			s_files = files != null ? files : Files.createTempDirectory("gameserver").toFile();
			// The port is whatever follows the first ':', so "host:8080" gives 8080. With no ':',
			// as in the empty default, parseInt throws, nothing is stored, and the next call tries
			// again.
			String url = PluginConfig.getConfig(PluginConfig.ConfigKey.SDK_URL, "");
			s_server = new GameServer(Integer.parseInt(url.substring(url.indexOf(':') + 1)),
					BradavexSDK.getAppSecrect(), s_files);
			s_server.start();
		}
		return s_files;
	}

	/**
	 * Returns everything printed by any thread since this Device was made, including the app's own
	 * System.out output.
	 */
	public String log() {
		synchronized (log) {
			return log.toString();
		}
	}

	public void print(String line) {
		System.out.println(line);
	}

	/**
	 * Finishing activities are skipped even before follow() removes them; returns null when none
	 * are left.
	 */
	public Activity top() {
		for (int i = activities.size() - 1; i >= 0; i--) {
			if (!activities.get(i).get().isFinishing()) {
				return activities.get(i).get();
			}
		}
		return null;
	}

	/** App start from the launcher icon, followed until the game activity runs. */
	public Activity launch() {
		Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setClassName(app, CommonSplashScreen.class.getName());
		start(intent, -1);
		// Waits up to 200 steps of 50 ms, about 10 s of both device and real time, for the Unity
		// native activity to reach the top. If it never does, the print below reports whatever is
		// on top, or throws NullPointerException when nothing is.
		for (int i = 0; i < 200 && !(top() instanceof com.unity3d.player.UnityPlayerNativeActivity); i++) {
			pass(50);
		}
		print("game activity: " + top().getClass().getName());
		return top();
	}

	private void start(Intent intent, int requestCode) {
		// An implicit intent has no component, so name stays null and the intent is treated as a
		// system screen.
		String name = intent.getComponent() == null ? null : intent.getComponent().getClassName();
		// A system screen is logged by action and data, for example
		// "android.settings.LOCATION_SOURCE_SETTINGS null for result 3". A request code of -1
		// means a plain start.
		print("[" + SystemClock.uptimeMillis() + " ms] started activity: " + (name != null ? name : intent.getAction() + " " + intent.getData())
				+ (requestCode >= 0 ? " for result " + requestCode : ""));
		Class<?> cls = null;
		try {
			cls = name == null ? null : Class.forName(name);
		} catch (ClassNotFoundException e) {
			print("no such activity: " + name);
		}
		// Classes that are unknown or are not Activities are not run; the intent is kept so
		// result() can later answer it.
		if (cls == null || !Activity.class.isAssignableFrom(cls)) {
			systemScreen = intent;
			return;
		}
		@SuppressWarnings("unchecked")
		ActivityController<? extends Activity> controller = Robolectric.buildActivity((Class<? extends Activity>) cls, intent);
		activities.add(controller);
		if (requestCode >= 0) {
			forResult.add(controller.get());
		}
		// setup runs create, start, postCreate, resume and makes the activity visible, so the
		// content view exists for the lines below.
		controller.setup();
		ViewGroup content = controller.get().findViewById(android.R.id.content);
		if (content != null && content.getChildCount() > 0) {
			print("  shows " + content.getChildAt(0).getClass().getName());
		}
		// Robolectric never creates surfaces on its own. Firing surfaceCreated on every registered
		// callback lets code that waits for a surface go on. VideoViews are skipped because
		// videos() handles them.
		for (SurfaceView surface : views(controller.get().getWindow().getDecorView(), SurfaceView.class)) {
			if (!(surface instanceof VideoView)) {
				for (SurfaceHolder.Callback callback : shadowOf(surface).getFakeSurfaceHolder().getCallbacks()) {
					callback.surfaceCreated(surface.getHolder());
				}
			}
		}
	}

	/**
	 * Depth-first and pre-order, with the root included when it matches.
	 */
	private static <T extends View> List<T> views(View root, Class<T> type) {
		List<T> found = new ArrayList<>();
		if (type.isInstance(root)) {
			found.add(type.cast(root));
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				found.addAll(views(((ViewGroup) root).getChildAt(i), type));
			}
		}
		return found;
	}

	/** Runs what is due on the main thread and follows what the app started, until all is quiet. */
	public void follow() {
		// At most 20 rounds; the loop stops after the first round in which nothing was started or
		// finished.
		for (int round = 0; round < 20; round++) {
			shadowOf(Looper.getMainLooper()).idle();
			boolean moved = false;
			// Started activities are recorded for the whole app; any activity's shadow reads them.
			Activity any = activities.isEmpty() ? null : activities.get(activities.size() - 1).get();
			ShadowActivity.IntentForResult next;
			while (any != null && (next = shadowOf(any).getNextStartedActivityForResult()) != null) {
				start(next.intent, next.requestCode);
				// An id of 0 means no transition was set, so nothing is printed.
				int enter = shadowOf(any).getPendingTransitionEnterAnimationResourceId();
				if (enter > 0) {
					print("  animations " + app.getResources().getResourceEntryName(enter) + ", "
							+ app.getResources().getResourceEntryName(shadowOf(any).getPendingTransitionExitAnimationResourceId()));
				}
				moved = true;
			}
			Intent service;
			while ((service = shadowOf(app).getNextStartedService()) != null) {
				startService(service);
				moved = true;
			}
			// Iterates over a copy because finished() removes from activities.
			for (ActivityController<? extends Activity> controller : new ArrayList<>(activities)) {
				if (controller.get().isFinishing()) {
					finished(controller);
					moved = true;
				}
			}
			// Runs after the lifecycle steps so pages in a newly started activity load in the same
			// round; it never sets moved, so a page load alone does not cause another round.
			web();
			if (!moved) {
				break;
			}
		}
		// Video scheduling and reporting run once, after the looper and lifecycles have settled.
		videos();
		report();
	}

	private void finished(ActivityController<? extends Activity> controller) {
		activities.remove(controller);
		Activity activity = controller.get();
		print("finished activity: " + activity.getClass().getName());
		if (activity instanceof com.unity3d.player.UnityPlayerNativeActivity
				|| activity instanceof com.unity3d.player.UnityPlayerActivity) {
			// Unity activities are removed from tracking but not driven through pause, stop and
			// destroy, and any result they set is not delivered.
			return; // its onDestroy ends the process
		}
		controller.pause().stop().destroy();
		// The result goes to whichever activity is on top once this one is removed.
		if (forResult.remove(activity)) {
			shadowOf(top()).receiveResult(activity.getIntent(), shadowOf(activity).getResultCode(),
					shadowOf(activity).getResultIntent());
		}
	}

	private void startService(Intent intent) {
		print("started service: " + intent.getComponent().getClassName());
		try {
			@SuppressWarnings("unchecked")
			Class<? extends Service> cls = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
			ServiceController<? extends Service> controller = services.get(cls);
			if (controller == null) {
				controller = Robolectric.buildService(cls, intent).create();
				services.put(cls, controller);
			}
			// Each start delivers flags 0 and startId 1, even when the service is already running.
			controller.withIntent(intent).startCommand(0, 1);
		} catch (ClassNotFoundException e) {
			print("no such service: " + intent.getComponent());
		}
	}

	/** The web engine: a web view given a new URL loads it, reporting its progress. */
	private void web() {
		Activity top = top();
		if (top == null) {
			return;
		}
		// Only web views in the top activity are loaded; loading the same URL again does not
		// reload it, because pages still holds it.
		for (WebView view : views(top.getWindow().getDecorView(), WebView.class)) {
			String url = view.getUrl();
			if (url != null && !url.equals(pages.get(view))) {
				pages.put(view, url);
				shadowOf(view).pushEntryToHistory(url);
				shadowOf(view).getWebViewClient().onPageStarted(view, url, null);
				// Progress is reported as 10, 55 and 100, between the page-started and
				// page-finished callbacks.
				for (int progress = 10; progress <= 100; progress += 45) {
					shadowOf(view).getWebChromeClient().onProgressChanged(view, progress);
				}
				shadowOf(view).getWebViewClient().onPageFinished(view, url);
				print("web page loaded: " + url);
			}
		}
	}

	/** Videos that were started end after MEDIA_MILLIS. */
	private void videos() {
		Activity top = top();
		if (top == null) {
			return;
		}
		for (final VideoView video : views(top.getWindow().getDecorView(), VideoView.class)) {
			final ShadowVideoView shadow = shadowOf(video);
			// A view first seen in START state gets its completion posted on its own handler, so
			// it fires during a later pass() that advances the main looper by MEDIA_MILLIS.
			if (shadow.getCurrentVideoState() == ShadowVideoView.START && !videos.containsKey(video)) {
				videos.put(video, true);
				print("video playing: " + shadow.getVideoURIString());
				video.postDelayed(() -> shadow.getOnCompletionListener().onCompletion(null), MEDIA_MILLIS);
			}
		}
	}

	private void report() {
		// Compares the total shown with the count already printed; if several toasts appeared
		// since, only the latest one's text is printed.
		if (ShadowToast.shownToastCount() > toasts) {
			toasts = ShadowToast.shownToastCount();
			print("toast: " + ShadowToast.getTextOfLatestToast());
		}
		NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		List<Notification> now = shadowOf(nm).getAllNotifications();
		for (Notification n : now) {
			// Compared against the last snapshot with List.contains, so only notifications posted
			// since the last report are printed, together with the activity their content intent
			// opens.
			if (!notifications.contains(n)) {
				Intent opens = shadowOf(n.contentIntent).getSavedIntent();
				print("notification: " + n.extras.getCharSequence(Notification.EXTRA_TEXT) + " (opens "
						+ opens.getComponent().getClassName() + ")");
			}
		}
		if (now.isEmpty() && !notifications.isEmpty()) {
			print("notifications cleared");
		}
		// The snapshot is replaced every time, so a notification that is removed and posted again
		// is printed again.
		notifications.clear();
		notifications.addAll(now);
	}

	/** Lets ms pass on the device's clock and in real time, for the app's own threads. */
	public void pass(long ms) {
		// Each step sleeps in real time so app threads can run, then moves the main looper by the
		// same amount and follows; pass(120) takes steps of 50, 50 and 20. With ms of 0 only the
		// final follow() runs.
		for (long passed = 0; passed < ms; passed += 50) {
			try {
				Thread.sleep(Math.min(50, ms - passed));
			} catch (InterruptedException e) {
				Thread.currentThread().interrupt();
			}
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(50, ms - passed)));
			follow();
		}
		follow();
	}

	/**
	 * The system screen last started returns resultCode. For the camera, arg is the photo the
	 * camera writes at the requested output; for a picker, arg is the picked item's URI.
	 */
	public void result(int resultCode, String arg) throws Exception {
		Intent data = null;
		// A camera screen gets its photo copied to the EXTRA_OUTPUT location and no data intent;
		// any other screen gets arg as the data URI; a null arg means no data. A system screen
		// must have been started first.
		if (arg != null && MediaStore.ACTION_IMAGE_CAPTURE.equals(systemScreen.getAction())) {
			Files.copy(new File(arg).toPath(), new File(path((Uri) systemScreen.getParcelableExtra(MediaStore.EXTRA_OUTPUT))).toPath(),
					java.nio.file.StandardCopyOption.REPLACE_EXISTING);
		} else if (arg != null) {
			data = new Intent().setData(Uri.parse(arg));
		}
		shadowOf(top()).receiveResult(systemScreen, resultCode, data);
		follow();
	}

	private String path(Uri uri) {
		// File and other non-content URIs give their path directly; content URIs are looked up in
		// the media store, and the DATA column of the first row is used.
		if (!"content".equals(uri.getScheme())) {
			return uri.getPath();
		}
		try (Cursor cursor = app.getContentResolver().query(uri, null, null, null, null)) {
			cursor.moveToFirst();
			return cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));
		}
	}

	/**
	 * A double-quoted run becomes one token without its quotes, and anything else splits on
	 * whitespace: open web "a b" gives open, web, a b; "" gives an empty token.
	 */
	private static final Pattern TOKEN = Pattern.compile("\"([^\"]*)\"|(\\S+)");

	public static List<String> tokens(String line) {
		List<String> tokens = new ArrayList<>();
		Matcher m = TOKEN.matcher(line);
		while (m.find()) {
			tokens.add(m.group(1) != null ? m.group(1) : m.group(2));
		}
		return tokens;
	}

	/** One line of a calls file; see README. */
	public void run(String line) throws Exception {
		List<String> t = tokens(line.trim());
		// Blank lines and lines whose first token starts with # are skipped without being printed.
		if (t.isEmpty() || t.get(0).startsWith("#")) {
			return;
		}
		print("> " + line.trim());
		String verb = t.get(0);
		List<String> args = t.subList(1, t.size());
		switch (verb) {
		case "launch":
			launch();
			return;
		case "wait":
			pass(Long.parseLong(args.get(0)));
			return;
		case "result":
			result(Integer.parseInt(args.get(0)), args.size() > 1 ? args.get(1) : null);
			return;
		case "config":
			config(args.get(0), args.get(1));
			return;
		case "pref":
			pref(args);
			return;
		case "prefs":
			print("prefs " + args.get(0) + ": " + app.getSharedPreferences(args.get(0), Context.MODE_PRIVATE).getAll());
			return;
		case "device":
			device(args);
			return;
		case "tap":
			view(args.get(0)).performClick();
			follow();
			return;
		case "scroll":
			view(args.get(0)).scrollTo(0, Integer.parseInt(args.get(1)));
			follow();
			return;
		case "open":
			((WebView) view(args.get(0))).loadUrl(args.get(1));
			follow();
			return;
		case "write":
			Files.write(new File(args.get(0)).toPath(), args.get(1).getBytes("UTF-8"));
			return;
		case "crash":
			// The worker's uncaught exception goes to the thread's uncaught-exception handler;
			// after join, every file under the app's files/crash folder is printed.
			Thread worker = new Thread(() -> {
				throw new IllegalStateException(args.get(0));
			}, "game-worker");
			worker.start();
			worker.join();
			for (File crashLog : new File(app.getFilesDir(), "crash").listFiles()) {
				print("crash log " + crashLog.getName() + ":\n" + new String(Files.readAllBytes(crashLog.toPath()), "UTF-8"));
			}
			return;
		case "show":
			show(view(args.get(0)), args.get(0));
			return;
		case "new":
			Object made = construct(args.get(0), args.subList(1, args.size()));
			// A constructed Thread is started before the log line, so its work can run during
			// follow().
			if (made instanceof Thread) {
				((Thread) made).start();
			}
			print("new " + made.getClass().getName());
			follow();
			return;
		default:
			// Any other verb is taken as Class.method, for example
			// com.plugin.systemtool.SystemTool.RestartApp, and its return value is printed.
			Object returned = call(verb, args);
			print("return " + returned);
			follow();
		}
	}

	@SuppressWarnings("unchecked")
	public static void config(String key, String value) throws Exception {
		// Writes straight into the map held by PluginConfig's private static instance; that
		// instance must already exist, or map.get fails.
		Field instance = PluginConfig.class.getDeclaredField("s_instance");
		instance.setAccessible(true);
		Field map = PluginConfig.class.getDeclaredField("m_config_map");
		map.setAccessible(true);
		((Map<String, String>) map.get(instance.get(null))).put(key, value);
	}

	private void pref(List<String> a) {
		SharedPreferences.Editor editor = app.getSharedPreferences(a.get(0), Context.MODE_PRIVATE).edit();
		// Arguments are file, key, type and value; any type other than int, float or boolean is
		// stored as a string, and commit writes before returning.
		String key = a.get(1), type = a.get(2), value = a.get(3);
		if (type.equals("int")) {
			editor.putInt(key, Integer.parseInt(value));
		} else if (type.equals("float")) {
			editor.putFloat(key, Float.parseFloat(value));
		} else if (type.equals("boolean")) {
			editor.putBoolean(key, Boolean.parseBoolean(value));
		} else {
			editor.putString(key, value);
		}
		editor.commit();
	}

	private void device(List<String> a) {
		// Each case changes one piece of device state, then pass(100) lets the app react.
		// "storage" and "network" only take things away, "camera" and "provider" turn on only for
		// "on", and an unknown name throws before any time passes.
		switch (a.get(0)) {
		case "memory":
			ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
			mi.availMem = Long.parseLong(a.get(1));
			shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(mi);
			break;
		case "sim":
			shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator(a.get(1));
			break;
		case "ids":
			Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, a.get(1));
			shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setDeviceId(a.get(2));
			break;
		case "storage":
			ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
			break;
		case "network":
			shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
			break;
		case "channel":
			shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName())
					.applicationInfo.metaData.putString("com.snowfish.channelid", a.get(1));
			break;
		case "media":
			print("media store: " + MediaStore.scanFile(app.getContentResolver(), new File(a.get(1))));
			break;
		case "camera":
			DeviceCamera.available = "on".equals(a.get(1));
			break;
		case "provider":
			shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE))
					.setProviderEnabled(LocationManager.NETWORK_PROVIDER, "on".equals(a.get(1)));
			break;
		case "location":
			Location fix = new Location(LocationManager.NETWORK_PROVIDER);
			// Longitude comes first, so "device location 116.40 39.90" sets longitude 116.40 and
			// latitude 39.90.
			fix.setLongitude(Double.parseDouble(a.get(1)));
			fix.setLatitude(Double.parseDouble(a.get(2)));
			fix.setTime(System.currentTimeMillis());
			fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
			fix.setAccuracy(20);
			// Location listeners are kept by the LocationManager of the context that registered them.
			shadowOf((LocationManager) UnityPlayer.currentActivity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
			break;
		default:
			throw new IllegalArgumentException("unknown device state: " + a);
		}
		pass(100);
	}

	private View view(String idName) {
		// The id is resolved from its resource name, and only the top activity is searched.
		View view = top().findViewById(ResourceUtil.getId(top(), idName));
		if (view == null) {
			throw new IllegalArgumentException("no view " + idName + " in " + top().getClass().getName());
		}
		return view;
	}

	private void show(View view, String name) {
		// Both GONE and INVISIBLE print as "invisible"; the lines below append progress, URL and
		// scroll, and text for the matching view types.
		String state = view.getVisibility() == View.VISIBLE ? "visible" : "invisible";
		if (view instanceof ProgressBar) {
			state += ", progress " + ((ProgressBar) view).getProgress();
		}
		if (view instanceof WebView) {
			state += ", url " + ((WebView) view).getUrl() + ", scrollY " + view.getScrollY() + ", went back "
					+ shadowOf((WebView) view).getGoBackInvocations() + " times";
		}
		if (view instanceof TextView) {
			state += ", text " + ((TextView) view).getText();
		}
		print("view " + name + ": " + state);
	}

	private Object arg(Class<?> type, String value) {
		// "@null" and "@activity" are checked before the type, so they work for any parameter.
		// int, long and boolean are parsed, File is wrapped, and every other type receives the raw
		// string; for example "5" gives 5 for an int parameter, and any boolean value other than
		// "true" in any case gives false.
		if (value.equals("@null")) {
			return null;
		}
		if (value.equals("@activity")) {
			return UnityPlayer.currentActivity;
		}
		if (type == int.class) {
			return Integer.parseInt(value);
		}
		if (type == long.class) {
			return Long.parseLong(value);
		}
		if (type == boolean.class) {
			return Boolean.parseBoolean(value);
		}
		if (type == File.class) {
			return new File(value);
		}
		return value;
	}

	private Object[] args(Class<?>[] types, List<String> values) {
		// values needs at least as many entries as types; call and construct only pass methods
		// whose count matches exactly.
		Object[] args = new Object[types.length];
		for (int i = 0; i < types.length; i++) {
			args[i] = arg(types[i], values.get(i));
		}
		return args;
	}

	/** A static call as a Unity script makes it: Class.method with the given arguments. */
	public Object call(String target, List<String> values) throws Exception {
		// Splits at the last dot, so a.b.C.m gives class a.b.C and method m. The first public
		// static method in getMethods order with that name and argument count is invoked, so
		// overloads with the same count are not told apart.
		int dot = target.lastIndexOf('.');
		Class<?> cls = Class.forName(target.substring(0, dot));
		for (Method m : cls.getMethods()) {
			if (m.getName().equals(target.substring(dot + 1)) && Modifier.isStatic(m.getModifiers())
					&& m.getParameterCount() == values.size()) {
				return m.invoke(null, args(m.getParameterTypes(), values));
			}
		}
		throw new NoSuchMethodException(target + " with " + values.size() + " arguments");
	}

	public Object construct(String className, List<String> values) throws Exception {
		// The first public constructor with a matching argument count is used, in the order
		// getConstructors returns them.
		for (Constructor<?> c : Class.forName(className).getConstructors()) {
			if (c.getParameterCount() == values.size()) {
				return c.newInstance(args(c.getParameterTypes(), values));
			}
		}
		throw new NoSuchMethodException("new " + className + " with " + values.size() + " arguments");
	}
}
