/*
 * Drives the game's voice chat layer through script commands and direct calls, and checks what
 * reaches the game: logged UnitySendMessage callbacks and MessageEvents. The first test runs
 * login, recording, playback, upload, download, channel text, speech mode and account switch in
 * one sequence, and each step relies on state left by earlier ones. For example, joining a channel
 * must come before sending to it. The other tests build packets by hand with YvPacketSdk and feed
 * them to YvImSdk.YvImCallback, or call YvChatManager's response methods directly, to pin down
 * result mapping, list reading and the short-recording cutoff.
 */
package com.bradavex.lewu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.fenberix.im.sdk.lib.event.MessageEvent;
import com.fenberix.im.sdk.lib.event.MessageEventSource;
import com.fenberix.im.sdk.lib.model.login.ImLoginChannelResp;
import com.fenberix.im.sdk.lib.model.troops.TroopSpeekListNotify;
import com.fenberix.im.sdk.lib.model.troops.TroopWheatListNotify;
import com.fenberix.sdk.YvImSdk;
import com.fenberix.sdk.YvPacketSdk;
import com.fenberix.sdk.core.YvChatManager;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Voice chat: YvChatManager's calls come back through YvImSdk and YvChatListener. */
public class VoiceChatTest extends GameTest {

	/**
	 * Prefix that addresses a script command to a YvChatManager method; the trailing dot joins it
	 * to the method name.
	 */
	private static final String IM = "com.fenberix.sdk.core.YvChatManager.";

	@Test
	public void voiceChatCallsReachTheGame() throws Exception {
		launch();
		// Written into the folder the test server serves, so the DownLoad step can fetch it back
		// by URL as note.amr; its content "voice" is what the upload and download checks read
		// back.
		File note = new File(server, "note.amr");
		Files.write(note.toPath(), "voice".getBytes("UTF-8"));
		String out = server.getPath() + "/out";

		// The same Login twice must give exactly one 11003 response, and the double quote in the
		// name must survive into that response.
		run(IM + "Login 1001 Ann\"s", IM + "Login 1001 Ann\"s");
		assertEquals(1, ShadowLog.getLogsForTag("ImResp").stream().filter(l -> l.msg.startsWith("11003->")).count());
		assertTrue(ShadowLog.getLogsForTag("ImResp").stream().anyMatch(l -> l.msg.startsWith("11003->") && l.msg.contains("Ann\"s")));

		// The 1200 ms recording is reported and the 300 ms one is not; the last test puts the
		// cutoff at 500 ms.
		run(IM + "StartRec " + out + "/long.amr 7", "wait 1200", IM + "StopRec",
				IM + "StartRec " + out + "/short.amr 7", "wait 300", IM + "StopRec");
		assertLogged("UnitySendMessage FenberixApi.StopRecordCallback(1200|" + out + "/long.amr)");
		assertNotLogged("short.amr)");

		run(IM + "Play " + note, "wait " + (Device.MEDIA_MILLIS + 100));
		assertLogged("UnitySendMessage FenberixApi.PlayAudioCallback()");

		// The second upload names a file that doesn't exist.
		run(IM + "UpLoad " + note + " amr", IM + "UpLoad " + server + "/missing.amr amr");
		// Polled rather than checked once, since the upload callback may be logged after run
		// returns.
		awaitLogged("UpLoadCallback(");
		// Group 1 is the stored copy's file URL and group 2 the id reported with it.
		Matcher uploaded = Pattern.compile("UpLoadCallback\\((file:[^|]+)\\|(\\w+)\\)").matcher(device.log());
		assertTrue(uploaded.find());
		// The id must be the URL's last part, and the URL must point at a copy holding the note's
		// bytes.
		assertTrue(uploaded.group(1).endsWith(uploaded.group(2)));
		assertEquals("voice", new String(Files.readAllBytes(new File(new java.net.URI(uploaded.group(1))).toPath()), "UTF-8"));
		// A second match would mean the missing file's upload was also reported.
		assertTrue(!uploaded.find());

		run(IM + "DownLoad https://127.0.0.1:18180/note.amr " + out + "/got.amr false");
		// The callback carries the local target path and the last segment of the URL.
		awaitLogged("UnitySendMessage FenberixApi.DownLoadCallback(" + out + "/got.amr|note.amr)");
		assertEquals("voice", new String(Files.readAllBytes(new File(out, "got.amr").toPath()), "UTF-8"));

		// The first send comes before joining w1 and must fail; after LoginChannel w1 two sends
		// succeed, and the send to w2, never joined, fails.
		run(IM + "SendMessage hi w1 dev", IM + "LoginChannel w1", IM + "SendMessage hi w1 dev", IM + "SendMessage hi w1 dev",
				IM + "SendMessage hi w2 dev");
		// Each successful send comes back to the sender as a channel message, so exactly two lines
		// for w1 are expected; 10000001 is the open id the first login gets.
		assertEquals(2, count("OnChannelChatListen(false|w1|TEXT|null|10000001|extMsg|3|dev|hi)"));
		// The (?s) flag lets .* cross line breaks, so the four return lines are matched in send
		// order.
		assertTrue(device.log().matches("(?s).*SendMessage hi w1 dev\nreturn false.*return true.*return true.*SendMessage hi w2 dev\nreturn false.*"));

		// With bSpeech on, stopping an 800 ms recording gives a SpeechCallback with a file URL and
		// an empty last field instead of a stop callback.
		run("config bSpeech true", IM + "StartRec " + note + " 7", "wait 800", IM + "StopRec");
		await(() -> Pattern.compile("SpeechCallback\\(800\\|file:\\S+\\|\\)").matcher(device.log()).find());

		run("com.plugin.bradavex.BradavexSDK.switchAccount \"\" LoginPanel OnLoginFinished", IM + "SendMessage again w1 dev");
		// After the account switch the user is no longer in w1, so the send returns false.
		assertTrue(device.log().endsWith("SendMessage again w1 dev\nreturn false\n"));
	}

	/**
	 * The listener stays registered on the singleton source, so every later event with this code
	 * in the same test lands in the returned list.
	 */
	private List<MessageEvent> events(int code) {
		List<MessageEvent> events = new ArrayList<>();
		MessageEventSource.getSingleton().addListener(code, events::add);
		return events;
	}

	@Test
	public void anyNonZeroResultReachesListenersAsFailureAndListsEndAtTheFirstEmptySlot() throws Exception {
		launch();
		List<MessageEvent> events = events(90120);
		YvImSdk sdk = new YvImSdk();
		// Results 0, 7 and -2 are sent in turn, each packet with two strings in field 3.
		for (int result : new int[] { 0, 7, -2 }) {
			int pkt = YvPacketSdk.yvpacket_get_parser();
			YvPacketSdk.parser_set_integer(pkt, (byte) 1, result);
			YvPacketSdk.parser_set_string(pkt, (byte) 3, "w1");
			YvPacketSdk.parser_set_string(pkt, (byte) 3, "w2");
			sdk.YvImCallback(YvImSdk.yv_imsdk_channel, 90120, pkt);
		}
		// Only zero maps to result code 0; both 7 and -2 map to 1, while the body keeps the raw
		// result.
		assertArrayEquals(new int[] { 0, 1, 1 }, events.stream().mapToInt(e -> e.getMessage().getResultCode()).toArray());
		ImLoginChannelResp resp = (ImLoginChannelResp) events.get(1).getMessage().getResultBody();
		assertEquals(7, resp.getResult());
		// Exactly the two field-3 values come back, in the order they were set.
		assertEquals(List.of("w1", "w2"), resp.getWildCard());
	}

	@Test
	@SuppressWarnings("unchecked")
	public void troopNoticesReadTheirVersionAndSpeakerLists() throws Exception {
		launch();
		List<MessageEvent> seats = events(94245), speakers = events(94272);
		YvImSdk sdk = new YvImSdk();
		int pkt = YvPacketSdk.yvpacket_get_parser();
		// Field 1 is read as the wheat time; the long in field 2 is set but not checked.
		YvPacketSdk.parser_set_integer(pkt, (byte) 1, 7);
		YvPacketSdk.parser_set_long(pkt, (byte) 2, 11L);
		sdk.YvImCallback(YvImSdk.yv_imsdk_troops, 94245, pkt);
		assertEquals(7, ((TroopWheatListNotify) seats.get(0).getMessage().getResultBody()).getWheat_time());

		pkt = YvPacketSdk.yvpacket_get_parser();
		YvPacketSdk.parser_set_integer(pkt, (byte) 1, 2);
		// YvPacketSdk has no writer for nested packets, so the test reaches its private packet map
		// by reflection and puts three sub-packets in field 2, each with one speaker id in its own
		// field 2.
		Field packets = YvPacketSdk.class.getDeclaredField("s_packets");
		packets.setAccessible(true);
		((Map<Integer, Map<Byte, List<Object>>>) packets.get(null)).get(pkt).put((byte) 2,
				List.of(Map.of((byte) 2, List.of(21L)), Map.of((byte) 2, List.of(22L)), Map.of((byte) 2, List.of(23L))));
		sdk.YvImCallback(YvImSdk.yv_imsdk_troops, 94272, pkt);
		TroopSpeekListNotify notice = (TroopSpeekListNotify) speakers.get(0).getMessage().getResultBody();
		assertEquals(2, notice.getTag());
		// The ids are read from the sub-packets in order, giving 21, 22, 23.
		assertEquals(List.of(21L, 22L, 23L), notice.getSpeakId());
	}

	@Test
	public void shortRecordingsAreDroppedAndSpeechModeRecognisesInstead() throws Exception {
		launch();
		YvChatManager chat = YvChatManager.getInstance();
		// 499 ms is dropped and 500 ms is reported, so 500 ms is the shortest recording that
		// reaches the game.
		chat.RecordStopResp(499, "/r/a.amr", "x");
		chat.RecordStopResp(500, "/r/b.amr", "x");
		device.follow();
		assertNotLogged("/r/a.amr)");
		assertLogged("UnitySendMessage FenberixApi.StopRecordCallback(500|/r/b.amr)");

		run("config bSpeech true");
		// In speech mode the recording goes to recognition instead of the stop callback; the path
		// doesn't exist, so the callback's second and third fields are empty.
		chat.RecordStopResp(900, "/r/missing.amr", "x");
		awaitLogged("UnitySendMessage FenberixApi.SpeechCallback(900||)");
		assertNotLogged("/r/missing.amr)");

		// The bar inside the text a|b reaches the game as is, next to the bars that separate
		// fields.
		chat.ChannelMessageNotify(42, "a|b", "w9", "");
		device.follow();
		assertLogged("UnitySendMessage FenberixApi.OnChannelChatListen(false|w9|TEXT|null|42|extMsg|0||a|b)");
	}
}
