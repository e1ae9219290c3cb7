/*
 * Tests the plugins' static helpers on a launched app: each test calls them directly and checks
 * their results against device state set by calls-file lines or Robolectric shadows. Voice
 * recording and playback are checked for timing, volume handling and callbacks, and a microphone
 * shadow forces their failure paths. Location service states are followed through a fix, a
 * disabled provider and a return from settings. Device, operator and memory queries are compared
 * with the values set, and file helpers are checked for hashes, copies, paths and removed storage.
 */
package com.bradavex.lewu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;
import android.media.AudioManager;
import android.media.MediaRecorder;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.cyletix.utils.ApkUtils;
import com.miriria.utils.MiscUtils;
import com.plugin.location.LocationService;
import com.plugin.memorytool.MemoryTool;
import com.plugin.recorder.Recorder;
import com.plugin.systemtool.SystemTool;
import com.quamevex.utils.MD5Utils;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.UUID;

/** Recorder, location, device and memory queries, file helpers. */
public class DeviceHelpersTest extends GameTest {

	@Test
	public void theRecorderTimesRecordingsAndPlaysThemBack() throws Exception {
		launch();
		// StopRecord with nothing recording returns 0.
		assertEquals(0f, Recorder.StopRecord(), 0f);
		assertTrue(Recorder.StartRecord(server + "/voice/a.3gp"));
		device.pass(1500);
		float seconds = Recorder.StopRecord();
		// The lower bound is 1.5 because pass() sleeps in real time as well as moving the clock;
		// the upper margin covers the follow() work inside each step.
		assertTrue("about 1.5 s, was " + seconds, seconds >= 1.5f && seconds < 2.5f);
		assertFalse(Recorder.StartRecord(null));

		AudioManager audio = (AudioManager) UnityPlayer.currentActivity.getSystemService(Context.AUDIO_SERVICE);
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		File clip = new File(server, "voice/clip.amr");
		Files.write(clip.toPath(), "amr".getBytes("UTF-8"));
		assertFalse(Recorder.PlayRecAudio(null, "VoicePanel", "OnPlayed"));
		// A null path fails at once; a real clip raises the music stream to its maximum while it
		// plays.
		assertTrue(Recorder.PlayRecAudio(clip.getPath(), "VoicePanel", "OnPlayed"));
		assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		// Completion fires after MEDIA_MILLIS of device time, which brings the callback and the
		// volume back to 5; the extra 100 ms is a margin.
		device.pass(Device.MEDIA_MILLIS + 100);
		assertLogged("UnitySendMessage VoicePanel.OnPlayed(" + clip + ")");
		assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));

		assertTrue(Recorder.PlayRecAudio(clip.getPath(), "VoicePanel", "OnStoppedEarly"));
		// Playback is stopped at 500 ms, before completion, so no callback is sent and the volume
		// is back to 5 anyway.
		device.pass(500);
		Recorder.StopRecAudio();
		device.pass(Device.MEDIA_MILLIS);
		assertNotLogged("OnStoppedEarly(");
		assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
	}

	/** A phone's microphone: it can't record into a folder, and has no audio when stopped at once. */
	@Implements(MediaRecorder.class)
	public static class SilentMicrophone extends ShadowMediaRecorder {
		@Implementation
		protected void prepare() {
			// An output path that is a folder fails at prepare, so StartRecord(server + "/voice")
			// returns false.
			if (new File(getOutputPath()).isDirectory()) {
				throw new IllegalStateException("prepare failed: is a directory");
			}
			super.prepare();
		}

		@Implementation
		protected void stop() {
			throw new RuntimeException("stop failed: no audio yet");
		}
	}

	@Test
	@Config(shadows = SilentMicrophone.class)
	public void aRecorderOrPlayerThatFailsIsGivenBack() throws Exception {
		launch();
		// Reads the private static recorder to check that a failed start leaves no recorder
		// behind.
		Field recorder = Recorder.class.getDeclaredField("s_recorder");
		recorder.setAccessible(true);
		assertTrue(Recorder.StartRecord(server + "/voice/b.3gp"));
		assertEquals(0f, Recorder.StopRecord(), 0f);
		assertFalse(Recorder.StartRecord(server + "/voice"));
		assertNull(recorder.get(null));

		AudioManager audio = (AudioManager) UnityPlayer.currentActivity.getSystemService(Context.AUDIO_SERVICE);
		audio.setStreamVolume(AudioManager.STREAM_MUSIC, 5, 0);
		String missing = server + "/voice/missing.amr";
		// setDataSource for this path then throws IOException, and the test checks that volume and
		// audio mode are left unchanged.
		ShadowMediaPlayer.addException(DataSource.toDataSource(missing), new IOException("no such file"));
		assertFalse(Recorder.PlayRecAudio(missing, "VoicePanel", "OnPlayed"));
		assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_MUSIC));
		assertEquals(AudioManager.MODE_NORMAL, audio.getMode());
		// Called with nothing playing, it must not throw.
		Recorder.StopRecAudio();
	}

	@Test
	public void locationGoesFromStartingToAFixOrFailureAndRestartsAfterTheSettings() throws Exception {
		launch("device provider on");
		// The states are read from the asserts: 0 before start and after stop, 1 after start, 2
		// after a fix, 3 once the provider is off.
		assertEquals(0, LocationService.GetServiceState());
		assertTrue(LocationService.StartService());
		assertEquals(1, LocationService.GetServiceState());
		LocationManager location = (LocationManager) UnityPlayer.currentActivity.getSystemService(Context.LOCATION_SERVICE);
		// Waits until a request is registered, because a simulated location only reaches listeners
		// that are already registered.
		await(() -> !shadowOf(location).getLocationRequests(LocationManager.NETWORK_PROVIDER).isEmpty());
		run("device location 116.40 39.90");
		assertEquals(2, LocationService.GetServiceState());
		assertEquals(116.40, LocationService.GetLongitude(), 1e-9);
		assertEquals(39.90, LocationService.GetLatitude(), 1e-9);
		run("device provider off");
		assertEquals(3, LocationService.GetServiceState());
		assertTrue(LocationService.StopService());
		assertEquals(0, LocationService.GetServiceState());

		run("device provider on", "com.plugin.location.LocationService.OpenLBSSetting");
		// OpenLBSSetting starts the location settings screen for result 3; answering with result 0
		// restarts the service in state 1, with longitude -1 because there is no fix yet.
		assertLogged("started activity: android.settings.LOCATION_SOURCE_SETTINGS null for result 3");
		run("result 0");
		assertEquals(1, LocationService.GetServiceState());
		assertEquals(-1, LocationService.GetLongitude(), 0);
	}

	@Test
	public void deviceQueriesReturnTheDevicesValues() throws Exception {
		// 1610612736 bytes is 1536 MiB, which MemoryTool returns as the string "1536".
		launch("device sim 46001", "device memory 1610612736", "device ids a1b2c3 860000000000001");

		assertEquals("a1b2c3", SystemTool.getAndroidID());
		assertEquals("a1b2c3", SystemTool.getProductId());
		assertEquals(android.os.Build.VERSION.RELEASE, SystemTool.getOSVersion());
		assertEquals("860000000000001", SystemTool.GetImei());
		assertEquals("860000000000001", SystemTool.getImei());
		String deviceId = SystemTool.GetDeviceID();
		assertEquals(deviceId, UUID.fromString(deviceId).toString());
		// Changing both ids changes GetDeviceID, while each value stays a well-formed UUID.
		run("device ids d4e5f6 860000000000002");
		assertNotEquals(deviceId, SystemTool.GetDeviceID());
		assertEquals("China UniCom", SystemTool.getProvidersName());
		assertEquals("wifi", SystemTool.getNetType());
		ConnectivityManager cm = (ConnectivityManager) UnityPlayer.currentActivity.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Wi-Fi is disconnected and mobile is absent, so the net type is "unknown"; the active
		// network set by Device is unchanged, and isNetworkConnected still returns true.
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
				ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
		shadowOf(cm).setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null);
		assertEquals("unknown", SystemTool.getNetType());
		assertEquals(android.os.Build.MODEL, SystemTool.getMobileModel());
		assertEquals("1.0.0", SystemTool.getAppVersion());
		assertEquals("com.bradavex.lewu", SystemTool.GetPackageName());
		assertTrue(SystemTool.isNetworkConnected());
		assertEquals(1610612736L, SystemTool.getAvailMemory());
		assertEquals("1536", MemoryTool.getAvailMemory());
		assertEquals(Runtime.getRuntime().maxMemory(), SystemTool.getMaxMemOfApp());

		// Reads the host's /proc/meminfo, whose first line is MemTotal in kB; "MemTotal: 16384000
		// kB" gives 16384000, times 1024 for bytes and divided by 1024 for MiB.
		String memTotal = Files.readAllLines(new File("/proc/meminfo").toPath()).get(0);
		long kb = Long.parseLong(memTotal.replaceAll("\\D", ""));
		assertEquals(kb * 1024, SystemTool.getTotalMemory());
		assertEquals(String.valueOf(kb / 1024), MemoryTool.getTotalMemory());

		run("com.plugin.systemtool.SystemTool.RestartApp");
		// RestartApp returns null, and the very next logged line is the start of the splash
		// screen.
		assertTrue(device.log().matches("(?s).*> com.plugin.systemtool.SystemTool.RestartApp\nreturn null\n\\[\\d+ ms\\] started activity: com.plugin.splashscreen.CommonSplashScreen.*"));
	}

	@Test
	public void operatorsAreNamedByTheirCodePrefix() throws Exception {
		launch();
		TelephonyManager phone = (TelephonyManager) UnityPlayer.currentActivity.getSystemService(Context.TELEPHONY_SERVICE);
		// Five-digit codes and the six-digit 460031 map to names; an unknown code and an empty
		// code give "unknow".
		String[][] operators = { { "46000", "China Mobile" }, { "46007", "China UniCom" }, { "460031", "China TeleCom" },
				{ "46099", "unknow" }, { "", "unknow" } };
		for (String[] operator : operators) {
			shadowOf(phone).setSimOperator(operator[0]);
			assertEquals(operator[0], operator[1], SystemTool.getProvidersName());
		}
		shadowOf(phone).setSimOperator("46000");
		// With no phone type, even a known code gives "unknow".
		shadowOf(phone).setPhoneType(TelephonyManager.PHONE_TYPE_NONE);
		assertEquals("unknow", SystemTool.getProvidersName());
	}

	@Test
	public void fileHelpersHashCopyAndLocateFiles() throws Exception {
		launch();
		File file = serve("files/data.bin", "hello md5\n".getBytes("UTF-8"));
		StringBuilder hex = new StringBuilder();
		for (byte b : MessageDigest.getInstance("MD5").digest(Files.readAllBytes(file.toPath()))) {
			hex.append(String.format("%02X", b));
		}
		// getMD5OfFile returns uppercase hex, and checkMD5OfFile compares case-sensitively, so the
		// lowercase form is rejected; a missing file gives null.
		assertEquals(hex.toString(), MD5Utils.getMD5OfFile(file.getPath()));
		assertTrue(MD5Utils.checkMD5OfFile(file.getPath(), hex.toString()));
		assertFalse(MD5Utils.checkMD5OfFile(file.getPath(), hex.toString().toLowerCase()));
		assertEquals(null, MD5Utils.getMD5OfFile(server + "/files/none.bin"));
		assertEquals("741fc6b1878e208346359af502dd11c5", MD5Utils.getMD5OfString("hello md5"));

		File copy = new File(server, "files/copies/data.bin");
		// Move copies the file into a new subfolder and keeps the source, and fails when the
		// source does not exist.
		assertTrue(MiscUtils.Move(file.getPath(), copy.getPath()));
		assertTrue(file.exists());
		assertEquals(hex.toString(), MD5Utils.getMD5OfFile(copy.getPath()));
		assertFalse(MiscUtils.Move(server + "/files/none.bin", copy.getPath()));

		Context app = UnityPlayer.currentActivity;
		assertEquals(app.getExternalFilesDir(null) + "/save.dat", MiscUtils.getFullPath(app, "save.dat"));
		assertTrue(ApkUtils.isInstalled(app, "com.bradavex.lewu"));
		assertFalse(ApkUtils.isInstalled(app, "com.example.none"));

		File storage = android.os.Environment.getExternalStorageDirectory();
		assertTrue(MiscUtils.ExistSDCard());
		assertEquals(storage.getAbsolutePath(), MiscUtils.getRootDirectoryPath());
		// Free size is in KiB, checked within 1024 * 1024 KiB, that is 1 GiB, because the host's
		// free space can change between the two reads.
		assertEquals(storage.getUsableSpace() / 1024, MiscUtils.getRootDirectoryFreeSize(), 1024 * 1024);
		run("device storage off");
		assertFalse(MiscUtils.ExistSDCard());
		// With storage removed, the root path falls back to "/system" and the free size is -1.
		assertEquals("/system", MiscUtils.getRootDirectoryPath());
		assertEquals(-1, MiscUtils.getRootDirectoryFreeSize());
	}
}
