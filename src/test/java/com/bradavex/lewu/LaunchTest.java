/*
 * Checks the app's start-up as the device log, shared prefs and static SDK fields record it. It
 * covers which SDKs start, how old player prefs are copied, how long the splash and intro video
 * hold back the game activity, how an uncaught exception is written to a crash file, and how the
 * config XML parser treats good and broken input. Most tests queue config, pref or device lines,
 * launch, then read the results. The timing checks parse the millisecond stamp the log puts before
 * each started activity.
 */
package com.bradavex.lewu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.fenberix.im.sdk.lib.YvLoginInit;
import com.game.application.GameApplication;
import com.game.player.GamePlayerNativeActivity;
import com.plugin.config.PluginConfig;
import com.snowfish.cn.ganga.helper.SFOnlineHelper;
import com.tencent.bugly.crashreport.CrashReport;
import com.unity3d.player.UnityPlayer;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Launch, splash, intro video, crash log, and the config they rest on. */
public class LaunchTest extends GameTest {

	/**
	 * Takes the stamp from the first log match of "[N ms] started activity: X" and fails if there
	 * is none; the activity name goes into the regex unquoted, so its dots match any character.
	 */
	private long startedAt(String activity) {
		Matcher m = Pattern.compile("\\[(\\d+) ms\\] started activity: " + activity).matcher(device.log());
		assertTrue(activity + " started", m.find());
		return Long.parseLong(m.group(1));
	}

	@Test
	public void launchInitialisesTheSdksAndCopiesOldPlayerPrefs() throws Exception {
		// The pref lines seed the old activity's prefs file before launch; the four value types
		// show which kinds the copy carries into the package-named prefs.
		launch("pref com.game.player.GamePlayerNativeActivity coins int 120",
				"pref com.game.player.GamePlayerNativeActivity volume float 0.5",
				"pref com.game.player.GamePlayerNativeActivity name string Ann",
				"pref com.game.player.GamePlayerNativeActivity tutorial boolean true");

		assertTrue(UnityPlayer.currentActivity instanceof GamePlayerNativeActivity);
		assertEquals("127.0.0.1:18180", PluginConfig.getConfig("sdk_url", null));
		assertEquals("YOUR_FENBERIX_APP_ID", YvLoginInit.s_appId);
		assertEquals("YOUR_BUGLY_APP_ID", CrashReport.s_appId);
		assertTrue(JPushInterface.s_initialised);
		assertEquals("onResume", SFOnlineHelper.s_lifecycle);
		Map<String, ?> prefs = RuntimeEnvironment.getApplication()
				.getSharedPreferences("com.bradavex.lewu", Context.MODE_PRIVATE).getAll();
		assertEquals(120, prefs.get("coins"));
		assertEquals(0.5f, prefs.get("volume"));
		assertEquals("Ann", prefs.get("name"));
		assertFalse("booleans are not copied", prefs.containsKey("tutorial"));
	}

	@Test
	public void playerPrefsAreCopiedOnlyIntoEmptyPrefsAndTheLaterFileWins() throws Exception {
		// The package prefs already hold coins, so nothing is copied: coins keeps 7 and the name
		// from the other old file never arrives.
		launch("pref com.bradavex.lewu coins int 7",
				"pref com.game.player.GamePlayerActivity coins int 120",
				"pref com.game.player.GamePlayerNativeActivity name string Ann");
		SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("com.bradavex.lewu", Context.MODE_PRIVATE);
		assertEquals(7, prefs.getInt("coins", 0));
		assertFalse(prefs.contains("name"));

		// Clearing the prefs and restarting makes them empty again, so both old files are copied;
		// coins ends at 300, not 120, so the GamePlayerNativeActivity file is applied after the
		// GamePlayerActivity one.
		prefs.edit().clear().commit();
		run("pref com.game.player.GamePlayerNativeActivity coins int 300", "com.plugin.systemtool.SystemTool.RestartApp");
		assertEquals(300, prefs.getInt("coins", 0));
		assertEquals("Ann", prefs.getString("name", null));
	}

	@Test
	public void splashShowsOnBothPathsForTheConfiguredDelay() throws Exception {
		// With the splash on, both CommonSplashScreen and the proxy activity show the splash view,
		// and the log pairs each activity with that view.
		launch("config is_need_splash_sreen true", "config splash_screen_delay_millis 1500");
		assertTrue(device.log().contains("CommonSplashScreen\n  shows com.plugin.splashscreen.SplashScreenView"));
		assertTrue(device.log().contains("GamePlayerProxyActivity\n  shows com.plugin.splashscreen.SplashScreenView"));
		long proxy = startedAt("com.game.player.GamePlayerProxyActivity");
		// The first gap is at least 3000 ms although 1500 is configured, so the configured delay
		// only shortens the proxy's wait before the game.
		assertTrue(proxy - startedAt("com.plugin.splashscreen.CommonSplashScreen") >= 3000);
		long game = startedAt("com.game.player.GamePlayerNativeActivity") - proxy;
		// The upper bound of 3000 catches a delay that fell back to its default.
		assertTrue("1500 ms, was " + game, game >= 1500 && game < 3000);
	}

	@Test
	public void aSplashDelayThatIsNotANumberKeeps3000() throws Exception {
		// TRUE in capitals still turns the splash on, and the unparsable delay "soon" leaves 3000
		// ms, checked with a 500 ms margin.
		launch("config is_need_splash_sreen TRUE", "config splash_screen_delay_millis soon");
		long game = startedAt("com.game.player.GamePlayerNativeActivity") - startedAt("com.game.player.GamePlayerProxyActivity");
		assertTrue("3000 ms, was " + game, game >= 3000 && game < 3500);
	}

	@Test
	public void introVideoPlaysAndTheGameStartsWhenItEnds() throws Exception {
		launch("config is_play_video true");
		// The video is the raw resource named video, and the log must show it played through an
		// android.resource URI built from its id.
		int video = RuntimeEnvironment.getApplication().getResources().getIdentifier("video", "raw", "com.bradavex.lewu");
		assertLogged("video playing: android.resource://com.bradavex.lewu/" + video);
		long game = startedAt("com.game.player.GamePlayerNativeActivity") - startedAt("com.game.player.GamePlayerProxyActivity");
		// The game starts only once the device's simulated playback length, Device.MEDIA_MILLIS,
		// has passed.
		assertTrue("after the video, was " + game, game >= Device.MEDIA_MILLIS);
	}

	@Test
	public void anUncaughtExceptionIsLoggedThenPassedToTheHandlerItReplaced() throws Exception {
		AtomicReference<Throwable> passedOn = new AtomicReference<>();
		// Installed before onApplicationCreate so that the app's handler replaces this one and the
		// test can see the exception forwarded to it.
		Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> passedOn.set(ex));
		Application app = RuntimeEnvironment.getApplication();
		// Called directly on the Robolectric application instead of through a launch.
		GameApplication.onApplicationCreate(app);

		Thread worker = new Thread(() -> {
			throw new IllegalStateException("boom");
		});
		worker.start();
		// The handler runs on the worker thread before it ends, so join guarantees both the crash
		// file and the forwarded exception exist before the asserts.
		worker.join();

		assertEquals("boom", passedOn.get().getMessage());
		// Exactly one file lands in files/crash; it begins with a time line and holds the
		// exception's toString.
		File[] logs = new File(app.getFilesDir(), "crash").listFiles();
		assertEquals(1, logs.length);
		String log = new String(Files.readAllBytes(logs[0].toPath()), "UTF-8");
		assertTrue(log.startsWith("time: "));
		assertTrue(log.contains("java.lang.IllegalStateException: boom"));
	}

	@Test
	public void configParsingKeepsPropertiesAndDropsAllOnBrokenXml() throws Exception {
		// loadProperty and the s_instance singleton are private, so reflection reaches them; each
		// load here replaces the config read at launch.
		Method load = PluginConfig.class.getDeclaredMethod("loadProperty", java.io.InputStream.class);
		load.setAccessible(true);
		java.lang.reflect.Field instance = PluginConfig.class.getDeclaredField("s_instance");
		instance.setAccessible(true);
		Object config = instance.get(null);

		// Only property elements count: other is ignored, and an empty property yields an empty
		// string, not the default. sdk_url from launch is gone afterwards, so a load replaces the
		// whole map.
		assertTrue((Boolean) load.invoke(config, new ByteArrayInputStream(
				"<config><property name=\"a\">1</property><other name=\"b\">2</other><property name=\"c\"></property></config>".getBytes())));
		assertEquals("1", PluginConfig.getConfig("a", "x"));
		assertFalse(PluginConfig.isConfigExist("b"));
		assertEquals("", PluginConfig.getConfig("c", "x"));
		assertFalse(PluginConfig.isConfigExist("sdk_url"));

		// Truncated XML makes loadProperty return false and leaves no properties at all, not even
		// a from the previous load.
		assertFalse((Boolean) load.invoke(config, new ByteArrayInputStream("<config><property name=\"a\">1".getBytes())));
		assertEquals("x", PluginConfig.getConfig("a", "x"));
		// assertSame shows the very default object is returned for a missing key.
		assertSame("default", PluginConfig.getConfig("sdk_url", "default"));
	}
}
