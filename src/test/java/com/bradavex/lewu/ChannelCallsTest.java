/*
 * Drives BradavexSDK on an ordinary channel through run commands, then checks the values that
 * SFOnlineHelper and JPushInterface keep in static fields, alongside the harness log. It covers
 * paying for an order created by the game server, exit, the user centre, role data, and the
 * channel id, SDK URL and any-value getters.
 */
package com.bradavex.lewu;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.plugin.bradavex.BradavexSDK;
import com.snowfish.cn.ganga.helper.SFOnlineHelper;

import org.junit.Test;

/** Buy, exit, and user centre, role data and any-value hooks on an ordinary channel. */
public class ChannelCallsTest extends GameTest {

	@Test
	public void buyingOrdersFromTheGameServerThenPaysThatOrderInCents() throws Exception {
		launch();
		// The server id set first becomes the prefix of the order id, so 1001 gives ids such as
		// 1001_ followed by digits.
		run("com.plugin.bradavex.BradavexSDK.SetServerID 1001",
				"com.plugin.bradavex.BradavexSDK.showChangeWithPrice gem60 \"60 gems\" 6 ShopPanel OnCharged extra1");
		// The pay call is asynchronous after the server order request, so the test waits until an
		// order id is recorded.
		await(() -> SFOnlineHelper.s_payOrderId != null);
		assertLogged("GameServer POST /webservice/android_orderinvoker.fhtml -> 200");
		// A price of 6 is paid as 600 cents, and no charge callback is sent to the game while
		// payment is only started.
		assertEquals(600, SFOnlineHelper.s_payCents);
		assertTrue(SFOnlineHelper.s_payOrderId, SFOnlineHelper.s_payOrderId.matches("1001_\\d+"));
		assertNotLogged("UnitySendMessage ShopPanel.OnCharged");

		// Clearing the recorded order id lets the next await detect a new payment rather than the
		// previous one.
		SFOnlineHelper.s_payOrderId = null;
		run("com.plugin.bradavex.BradavexSDK.showChangeWithPrice gem50 \"50 gems\" 4.99 ShopPanel OnCharged extra1");
		await(() -> SFOnlineHelper.s_payOrderId != null);
		assertEquals(499, SFOnlineHelper.s_payCents);

		SFOnlineHelper.s_payOrderId = null;
		// A non-numeric price and a negative price are both expected to start no payment within
		// the 300 ms wait.
		run("com.plugin.bradavex.BradavexSDK.showChangeWithPrice gem60 \"60 gems\" six ShopPanel OnCharged extra1",
				"com.plugin.bradavex.BradavexSDK.showChangeWithPrice gem60 \"60 gems\" -6 ShopPanel OnCharged extra1", "wait 300");
		assertEquals(null, SFOnlineHelper.s_payOrderId);
	}

	@Test
	public void exitWithoutAChannelDialogAnswersTheGame() throws Exception {
		launch();
		run("com.plugin.bradavex.BradavexSDK.exit ExitPanel OnExit");
		assertLogged("UnitySendMessage ExitPanel.OnExit()");
	}

	@Test
	public void userCentreAndRoleDataGoToTheChannel() throws Exception {
		launch();
		run("com.plugin.bradavex.BradavexSDK.showSDKSetting");
		assertEquals("usercenter", SFOnlineHelper.s_dataKey);

		run("com.plugin.bradavex.BradavexSDK.updateUserInfo USER_INFO_ID r42",
				"com.plugin.bradavex.BradavexSDK.updateUserInfo USER_INFO_NAME Ann",
				"com.plugin.bradavex.BradavexSDK.updateUserInfo USER_INFO_LEVEL 9",
				"com.plugin.bradavex.BradavexSDK.updateUserInfo USER_INFO_SERVER_ID 1001",
				"com.plugin.bradavex.BradavexSDK.updateUserInfo USER_INFO_SERVER_NAME North",
				"com.plugin.bradavex.BradavexSDK.updateUserInfo USER_INFO_VIP_LEVEL 3",
				"com.plugin.bradavex.BradavexSDK.freshUserInfo");
		// Role data reaches the channel as id, name, level, server id and server name; the VIP
		// level is not in that array.
		assertArrayEquals(new String[] { "r42", "Ann", "9", "1001", "North" }, SFOnlineHelper.s_roleData);
		// The VIP level is expected to become the push alias, as the string "3".
		assertEquals("3", cn.jpush.android.api.JPushInterface.s_alias);

		assertEquals("{4FF036A1-3254EC3A}", BradavexSDK.getCurChannelId());
		assertEquals("127.0.0.1:18180/x", BradavexSDK.getSDKURL("%s/x"));
		// An empty format string gives null rather than an empty URL.
		assertEquals(null, BradavexSDK.getSDKURL(""));
		// On this channel BradavexGetAny returns null and ignores the default value passed in.
		assertEquals(null, BradavexSDK.BradavexGetAny("key", "def"));
	}
}
