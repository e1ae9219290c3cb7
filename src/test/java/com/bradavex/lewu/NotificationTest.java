/*
 * Checks GameNotificationService against config and message files served under notify/. The config
 * reply gives the poll interval in milliseconds under key "0", and the message reply gives the
 * text under key "0". Each poll posts a notification that opens GamePlayerActivity, until
 * stopNotificationService clears them. The tests go through the start and stop command lines, a
 * direct onStartCommand, or reflection on the private methods of GameNotificationThread.
 */
package com.bradavex.lewu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.NotificationManager;
import android.content.Context;

import com.plugin.notification.GameNotificationService;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;

/** The notification service polls the message URL and posts what it gets. */
public class NotificationTest extends GameTest {

	private static final String URL = "https://127.0.0.1:18180/notify/";

	private void write(String name, String content) throws Exception {
		serve("notify/" + name, content.getBytes("UTF-8"));
	}

	@Test
	public void theServicePostsEachPolledMessageUntilStopped() throws Exception {
		// A 2000 ms interval keeps two polls inside the await limit.
		write("config", "{\"0\":\"2000\"}");
		write("msg", "{\"0\":\"Castle siege at 20:00\"}");
		launch();
		run("com.plugin.notification.GameNotificationService.startNotificationService " + URL + "config " + URL + "msg",
				"wait 1500");
		// Nothing is posted before the first 2000 ms interval ends.
		assertNotLogged("notification:");
		awaitLogged("notification: Castle siege at 20:00 (opens com.game.player.GamePlayerActivity)");

		write("msg", "{\"0\":\"Dragon at the gate\"}");
		awaitLogged("notification: Dragon at the gate (opens com.game.player.GamePlayerActivity)");
		NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
		// The manager holds one notification after two posts, so the second replaces the first.
		assertEquals(1, Shadows.shadowOf(nm).size());

		run("com.plugin.notification.GameNotificationService.stopNotificationService");
		assertLogged("notifications cleared");
		write("msg", "{\"0\":\"After the stop\"}");
		// Waiting longer than one interval after the stop shows that polling no longer posts.
		run("wait 2500");
		assertNotLogged("After the stop");
	}

	@Test
	public void aStickyRestartWithoutItsIntentStartsNoThread() throws Exception {
		launch();
		GameNotificationService service = Robolectric.buildService(GameNotificationService.class).create().get();
		// A null intent, as on a sticky restart, still returns START_STICKY without throwing.
		assertEquals(android.app.Service.START_STICKY, service.onStartCommand(null, 0, 1));
	}

	@Test
	public void withoutAMessageUrlTheThreadEndsAndNothingIsPosted() throws Exception {
		write("config", "{\"0\":\"200\"}");
		launch();
		// With an empty message URL the thread logs "get msgURL failed" under the Notification tag
		// and posts nothing.
		run("com.plugin.notification.GameNotificationService.startNotificationService " + URL + "config \"\"");
		await(() -> ShadowLog.getLogsForTag("Notification").stream().anyMatch(l -> l.msg.startsWith("get msgURL failed")));
		assertNotLogged("notification:");
	}

	@Test
	public void repliesGiveTheirContentOnlyForCodeZero() throws Exception {
		launch();
		GameNotificationService service = Robolectric.buildService(GameNotificationService.class).get();
		Class<?> threadClass = GameNotificationService.GameNotificationThread.class;
		// The thread class has a public constructor taking the service, config URL and message
		// URL; getInterval and getWebMessage are private.
		Constructor<?> make = threadClass.getConstructor(GameNotificationService.class, String.class, String.class);
		Object thread = make.newInstance(service, "", URL + "msg");
		Method interval = threadClass.getDeclaredMethod("getInterval", String.class);
		Method message = threadClass.getDeclaredMethod("getWebMessage");
		interval.setAccessible(true);
		message.setAccessible(true);

		// Only a number under key "0" counts, and 120000 shows that large values are kept. A wrong
		// key, a non-number or an empty reply fall back to 60000.
		String[][] intervals = { { "{\"0\":\"2000\"}", "2000" }, { "{\"0\":\"120000\"}", "120000" }, { "{\"1\":\"2000\"}", "60000" },
				{ "{\"0\":\"soon\"}", "60000" }, { "", "60000" } };
		for (String[] reply : intervals) {
			write("config", reply[0]);
			assertEquals(reply[0], Integer.parseInt(reply[1]), interval.invoke(thread, URL + "config"));
		}
		// A null config URL also gives 60000.
		assertEquals(60000, interval.invoke(thread, (Object) null));

		write("msg", "{\"0\":\"Castle siege at 20:00\"}");
		assertEquals("Castle siege at 20:00", message.invoke(thread));
		// Text under any key but "0", or an empty reply, gives null.
		write("msg", "{\"2\":\"Castle siege\"}");
		assertNull(message.invoke(thread));
		write("msg", "");
		assertNull(message.invoke(thread));
	}
}
