/*
 * Checks a channel whose SDK does not start at launch. The push interface stays uninitialised and
 * nothing is logged under the Initial tag until the game sends OnGameInit through BradavexSetAny.
 * updateUserInfo fills role fields that freshUserInfo hands to SFOnlineHelper as a JSON string
 * under loginGameRole.
 */
package com.bradavex.lewu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.snowfish.cn.ganga.helper.SFOnlineHelper;

import cn.jpush.android.api.JPushInterface;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

/** User centre and role data on the channel that starts its SDK from the game and takes role data as JSON. */
public class SpecialChannelTest extends GameTest {

	@Test
	public void theChannelSdkStartsOnlyOnGameInitAndGetsRoleDataAsJson() throws Exception {
		launch("device channel {F52F35C5-A04A1876}");
		assertFalse(JPushInterface.s_initialised);
		assertTrue(ShadowLog.getLogsForTag("Initial").isEmpty());

		// One Initial entry after this call shows that the SDK starts here, and only once.
		run("com.plugin.bradavex.BradavexSDK.BradavexSetAny OnGameInit x");
		assertEquals(1, ShadowLog.getLogsForTag("Initial").size());

		run("com.plugin.bradavex.BradavexSDK.updateUserInfo USER_INFO_ID r42",
				"com.plugin.bradavex.BradavexSDK.updateUserInfo USER_INFO_NAME Ann",
				"com.plugin.bradavex.BradavexSDK.freshUserInfo");
		assertEquals("loginGameRole", SFOnlineHelper.s_dataKey);
		JSONObject role = new JSONObject(SFOnlineHelper.s_dataValue);
		assertEquals("r42", role.getString("roleId"));
		assertEquals("Ann", role.getString("roleName"));
		// No line sets roleCTime, yet the JSON carries this fixed integer for it.
		assertEquals(1456397360, role.getInt("roleCTime"));
	}
}
