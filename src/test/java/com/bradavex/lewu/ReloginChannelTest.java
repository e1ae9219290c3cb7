package com.bradavex.lewu;

import org.junit.Test;

/** Switch account on a channel whose logout asks the game to log in again. */
public class ReloginChannelTest extends GameTest {

	@Test
	public void switchingAccountAsksForANewLogin() throws Exception {
		launch("device channel {A2D2F4AE-D400E281}");
		run("com.plugin.bradavex.BradavexSDK.switchAccount \"\" LoginPanel OnLoginFinished");
		// On this channel the logout reaches the game as OnLogoutGame(1).
		assertLogged("UnitySendMessage ledouApi.OnLogoutGame(1)");
	}
}
