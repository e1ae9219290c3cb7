/*
 * Exercises the auto-update path. CheckThread compares a given latest version with the app's own
 * and reports to CAutoUpdate. UpdateThread downloads a full APK or a binary patch, applies a patch
 * to the installed APK, and starts the installer with request code 4. HttpUtils and
 * EventDispatcher are tested directly, partly against a raw socket that writes its own HTTP
 * replies. Results are read from the device log in order, so the sequence of UnitySendMessage
 * lines matters.
 */
package com.bradavex.lewu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.miriria.utils.MiscUtils;
import com.plugin.autoupdate.CheckThread;
import com.quamevex.utils.EventDispatcher;
import com.quamevex.utils.EventListener;
import com.quamevex.utils.HttpUtils;
import com.unity3d.player.UnityPlayer;

import io.sigpipe.jbsdiff.Diff;

import org.junit.Test;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/** Update check, and download, patch and install hand-off. */
public class UpdateTest extends GameTest {

	private static final String URL = "https://127.0.0.1:18180/";

	/**
	 * Seeding Random with the size makes the bytes the same on every run.
	 */
	private static byte[] random(int size) {
		byte[] bytes = new byte[size];
		new Random(size).nextBytes(bytes);
		return bytes;
	}

	@Test
	public void theCheckComparesTheLatestVersionWithTheAppsOwn() throws Exception {
		launch();
		// The check looks for the full APK under dl/apk/1.2/1_2_0.apk for latest 1.2.0 and reports
		// its length, 30000.
		serve("dl/apk/1.2/1_2_0.apk", random(30000));
		// Read against the regex below: 1.0.0 gives UpdateFinish(0), 0.9.9 UpdateFinish(1), 1.2.0
		// a full CheckResult, 1.3.0 UpdateError(5), an empty version UpdateError(1), and the
		// two-part 1.2 UpdateError(4).
		String[] latests = { "1.0.0", "0.9.9", "1.2.0", "1.3.0", "\"\"", "1.2" };
		for (int i = 0; i < latests.length; i++) {
			run("new com.plugin.autoupdate.CheckThread " + URL + "version " + URL + "dl " + latests[i]);
			int answers = i + 1;
			// answers is a final copy for the lambda; each check must add exactly one CAutoUpdate
			// message before the next one starts, which keeps the log order matching latests.
			await(() -> count("UnitySendMessage CAutoUpdate.") == answers);
		}
		assertTrue(device.log().matches("(?s).*UpdateFinish\\(0\\).*UpdateFinish\\(1\\).*CheckResult\\(full&30000&"
				+ URL + "dl/apk/1.2/1_2_0.apk\\).*UpdateError\\(5\\).*UpdateError\\(1\\).*UpdateError\\(4\\).*"));
	}

	@Test
	public void versionsAreComparedNumberByNumber() throws Exception {
		launch();
		// isNeedUpdate is private and takes the current version's parts, then the latest's, as
		// string arrays.
		Method isNeedUpdate = CheckThread.class.getDeclaredMethod("isNeedUpdate", String[].class, String[].class);
		isNeedUpdate.setAccessible(true);
		CheckThread check = new CheckThread("", "", "");
		String[][][] cases = { { { "1", "0", "9" }, { "1", "0", "10" } }, { { "1", "2", "0" }, { "1", "1", "9" } },
				{ { "1", "0", "0" }, { "1", "0", "0" } }, { { "2", "0", "0" }, { "10", "0", "0" } }, { { "1", "0", "0" }, { "1", "x", "1" } } };
		// Parts compare as numbers, so 9 < 10 and 2 < 10; equal versions need no update, and a
		// non-numeric part yields null.
		Boolean[] need = { true, false, false, true, null };
		for (int i = 0; i < cases.length; i++) {
			assertEquals(i + "", need[i], isNeedUpdate.invoke(check, cases[i][0], cases[i][1]));
		}
		// After follow, the log holds UpdateError(4) from the case with a non-numeric part.
		device.follow();
		assertLogged("UnitySendMessage CAutoUpdate.UpdateError(4)");
	}

	@Test
	public void aFullDownloadIsHandedToTheInstaller() throws Exception {
		launch();
		byte[] apk = random(30000);
		serve("dl/apk/1.2/1_2_0.apk", apk);
		File target = new File(server, "out/new.apk");
		// The command gives the URL, the kind full, then the target path.
		run("new com.plugin.autoupdate.UpdateThread " + URL + "dl/apk/1.2/1_2_0.apk full " + target);
		// The install starts as a VIEW intent on the file, with request code 4.
		awaitLogged("started activity: android.intent.action.VIEW file://" + target + " for result 4");
		assertArrayEquals(apk, Files.readAllBytes(target.toPath()));
		// A 30000-byte download reports progress exactly 20 times, ending at 100.0.
		assertEquals(20, count("CAutoUpdate.DownloadProgress("));
		assertLogged("DownloadProgress(100.0)");
		assertLogged("UnitySendMessage CAutoUpdate.WaitforInstall()");

		// An install result of 0 reports UpdateError(8).
		run("result 0");
		assertLogged("UnitySendMessage CAutoUpdate.UpdateError(8)");

		run("new com.plugin.autoupdate.UpdateThread " + URL + "dl/none.apk full " + server + "/out/none.apk");
		awaitLogged("UpdateError(5)");
		// endsWith shows that nothing is logged after the error, so a missing file never reaches
		// the installer.
		assertTrue(device.log().endsWith("UpdateError(5)\n"));
	}

	@Test
	public void aPatchIsAppliedToTheInstalledApk() throws Exception {
		launch();
		// The patch base is the APK the app runs from, read through sourceDir.
		byte[] installed = Files.readAllBytes(new File(UnityPlayer.currentActivity.getApplicationInfo().sourceDir).toPath());
		byte[] newApk = installed.clone();
		// XOR on the middle byte gives an APK that differs in one byte, so the patch stays small
		// and valid.
		newApk[newApk.length / 2] ^= 0x5a;
		ByteArrayOutputStream patch = new ByteArrayOutputStream();
		Diff.diff(installed, newApk, patch);
		serve("dl/update/1.2/good.patch", patch.toByteArray());
		// 300 random bytes are not a patch, so applying them ends in UpdateError(6).
		serve("dl/update/1.2/bad.patch", random(300));

		File target = new File(server, "out/patched.apk");
		run("new com.plugin.autoupdate.UpdateThread " + URL + "dl/update/1.2/good.patch update " + target);
		awaitLogged("started activity: android.intent.action.VIEW file://" + target + " for result 4");
		assertArrayEquals(newApk, Files.readAllBytes(target.toPath()));

		run("new com.plugin.autoupdate.UpdateThread " + URL + "dl/update/1.2/bad.patch update " + server + "/out/bad.apk");
		awaitLogged("UpdateError(6)");
		assertTrue(device.log().endsWith("UpdateError(6)\n"));
	}

	@Test
	public void fullPathsGetExactlyOneSeparator() throws Exception {
		launch();
		// The parts are joined with one slash, dropping one trailing slash of the first and one
		// leading slash of the second, so "//b" keeps one slash. An empty base or a null name
		// gives null.
		assertEquals("a/b", MiscUtils.praseFileFullPath("a", "b"));
		assertEquals("a/b", MiscUtils.praseFileFullPath("a/", "b"));
		assertEquals("a/b", MiscUtils.praseFileFullPath("a/", "/b"));
		assertEquals("a//b", MiscUtils.praseFileFullPath("a", "//b"));
		assertNull(MiscUtils.praseFileFullPath("", "b"));
		assertNull(MiscUtils.praseFileFullPath("a", null));
	}

	@Test
	public void aDownloadFailsOnlyWhenShorterThanTheAnnouncedLength() throws Exception {
		launch();
		// The first reply has no Content-Length; the second announces 40 bytes but sends only the
		// 15 of "no length given".
		String[] heads = { "", "Content-Length: 40\r\n" };
		try (ServerSocket socket = new ServerSocket(0)) {
			Thread answer = new Thread(() -> {
				for (String head : heads) {
					try (Socket client = socket.accept()) {
						client.getInputStream().read(new byte[4096]);
						OutputStream out = client.getOutputStream();
						// With no length given, the end of the body is marked by closing the
						// connection.
						out.write(("HTTP/1.1 200 OK\r\nConnection: close\r\n" + head + "\r\nno length given").getBytes("UTF-8"));
					} catch (Exception e) {
						throw new IllegalStateException(e);
					}
				}
			});
			answer.start();
			File target = new File(server, "out/unsized.bin");
			// Without a length, whatever arrives before the close counts as a complete download.
			assertTrue(new HttpUtils().download("http://127.0.0.1:" + socket.getLocalPort() + "/x", target.getPath(), null));
			assertEquals("no length given", new String(Files.readAllBytes(target.toPath()), "UTF-8"));
			// 15 bytes delivered against 40 announced makes download return false.
			assertFalse(new HttpUtils().download("http://127.0.0.1:" + socket.getLocalPort() + "/x", target.getPath(), null));
			answer.join();
		}

		// As with the 30000-byte APK, 22,000,000 bytes still give exactly 20 progress calls, the
		// last being 100.
		serve("dl/big.bin", new byte[22_000_000]);
		List<Float> progress = new ArrayList<>();
		assertTrue(new HttpUtils().download(URL + "dl/big.bin", server + "/out/big.bin", progress::add));
		assertEquals(20, progress.size());
		assertEquals(100f, progress.get(19), 0f);
	}

	@Test
	public void listenersRegisteredOrRemovedDuringADispatchChangeOnlyLaterDispatches() throws Exception {
		launch();
		EventDispatcher dispatcher = EventDispatcher.getInstance();
		// The dispatcher is a shared singleton, so listeners left by the launch are cleared first.
		dispatcher.clearAllRegisterListener();
		List<String> got = new ArrayList<>();
		EventListener late = (type, code, param) -> got.add("late" + type);
		// once unregisters itself and registers late for type 4 while a type-4 dispatch is
		// running.
		EventListener once = new EventListener() {
			@Override
			public void onReceiveEvent(int type, int code, Object param) {
				got.add("once" + type);
				dispatcher.unregisterListener(this);
				dispatcher.registerListener(late, 4);
			}
		};
		dispatcher.registerListener(once, 4);
		// Type 3 has no listener. The first type-4 dispatch reaches only once, because late's
		// registration counts from the next dispatch, which reaches late.
		dispatcher.dispatchMsg(3, 0, null);
		dispatcher.dispatchMsg(4, 0, null);
		dispatcher.dispatchMsg(4, 0, null);
		// Registering late for 5 moves it off type 4: the next type-4 dispatch reaches no one, and
		// only the type-5 dispatch reaches late.
		dispatcher.registerListener(late, 5);
		dispatcher.dispatchMsg(4, 0, null);
		dispatcher.dispatchMsg(5, 0, null);
		assertEquals(List.of("once4", "late4", "late5"), got);

		// Once late is unregistered, dispatches of 3 and 5 add nothing.
		dispatcher.unregisterListener(late);
		dispatcher.dispatchMsg(3, 0, null);
		dispatcher.dispatchMsg(5, 0, null);
		EventListener again = (type, code, param) -> got.add("again" + type);
		// Register, unregister, register leaves again registered once, so each type-6 dispatch
		// adds one entry.
		dispatcher.registerListener(again, 6);
		dispatcher.unregisterListener(again);
		dispatcher.registerListener(again, 6);
		dispatcher.dispatchMsg(6, 0, null);
		dispatcher.dispatchMsg(6, 0, null);
		assertEquals(List.of("once4", "late4", "late5", "again6", "again6"), got);
	}
}
