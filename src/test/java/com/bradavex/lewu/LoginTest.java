/*
 * Drives the channel login through command lines and checks what reaches the game. A login needs a
 * server id, is verified by a request to the sdk_url server, and ends in UnitySendMessage to the
 * object and method named in the command. A second login while one is held logs out instead. Other
 * tests call the private login callback directly, and run RequestThread against served files to
 * pin how each verify answer maps to a code and message.
 */
package com.bradavex.lewu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.plugin.bradavex.BradavexSDK;
import com.quamevex.utils.RequestThread;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/** Channel login and switch account, with the verify request they rest on. */
public class LoginTest extends GameTest {

	/**
	 * After the method name come an empty first argument, then the game object and method that
	 * receive the result.
	 */
	private static final String LOGIN = "com.plugin.bradavex.BradavexSDK.showLogin \"\" LoginPanel OnLoginFinished";

	@Test
	public void loginIsVerifiedByTheGameServerThenReportedToTheGame() throws Exception {
		launch();
		// Without SetServerID the login stops at a toast.
		run(LOGIN);
		assertLogged("toast: Choose a server");

		run("com.plugin.bradavex.BradavexSDK.SetServerID 1001", LOGIN);
		awaitLogged("UnitySendMessage LoginPanel.OnLoginFinished(1001,");
		// The result carries the server id, an open id of the form playerN and a 36-character
		// token of hex digits and dashes.
		assertTrue(Pattern.compile("UnitySendMessage LoginPanel\\.OnLoginFinished\\(1001,player\\d+,[0-9a-f-]{36}\\)")
				.matcher(device.log()).find());
		assertTrue(BradavexSDK.getInstance().getOpenID().startsWith("player"));

		// A login while one is held logs out instead, with argument 1.
		run(LOGIN);
		assertLogged("UnitySendMessage ledouApi.OnLogoutGame(1)");

		run(LOGIN);
		// The login after that succeeds again, so two OnLoginFinished lines are awaited.
		await(() -> count("UnitySendMessage LoginPanel.OnLoginFinished(1001,") == 2);
		// switchAccount sends OnLogoutGame with no argument and clears the held open id.
		run("com.plugin.bradavex.BradavexSDK.switchAccount \"\" LoginPanel OnLoginFinished");
		assertLogged("UnitySendMessage ledouApi.OnLogoutGame()");
		assertEquals("", BradavexSDK.getInstance().getOpenID());

		// A secret that differs from the server's makes verification fail with bad sign.
		run("config AppSecrect not-the-servers", LOGIN);
		awaitLogged("toast: Login verification failed: bad sign");

		// With the network off the login fails at once with a toast.
		run("device network off", LOGIN);
		assertLogged("toast: The network is not connected");
	}

	@Test
	public void aVerifyAnswerThatIsNotJsonFailsTheLoginAndLetsItBeTriedAgain() throws Exception {
		launch();
		// The HTML page sits at the verify path under the broken prefix, so pointing sdk_url there
		// turns the verify answer into non-JSON.
		serve("broken/webservice/verify-1sdk.fhtml", "<html>502 Bad Gateway</html>".getBytes("UTF-8"));
		run("com.plugin.bradavex.BradavexSDK.SetServerID 1001", "config sdk_url 127.0.0.1:18180/broken", LOGIN);
		awaitLogged("toast: post 请求出错 ");

		// Restoring sdk_url lets the same login succeed, so a failed verify leaves nothing
		// blocking a retry.
		run("config sdk_url 127.0.0.1:18180", LOGIN);
		awaitLogged("UnitySendMessage LoginPanel.OnLoginFinished(1001,");
	}

	@Test
	public void aLoginForAnotherOpenIdWhileOneIsHeldLogsOut() throws Exception {
		launch();
		BradavexSDK sdk = BradavexSDK.getInstance();
		run("com.plugin.bradavex.BradavexSDK.switchAccount \"\" LoginPanel OnLoginFinished");
		// Private callback taking server id, open id, token and a guest flag; calling it directly
		// skips verification.
		java.lang.reflect.Method handle = BradavexSDK.class.getDeclaredMethod("loginCallbackHandle",
				String.class, String.class, String.class, boolean.class);
		handle.setAccessible(true);

		// A normal login reports to OnLoginFinished and a guest login for the same id to
		// OnLoginFinished_Guest. Then a login for id b while a is held logs out and reports
		// nothing for b.
		handle.invoke(sdk, "7", "a", "s1", false);
		handle.invoke(sdk, "7", "a", "s2", true);
		handle.invoke(sdk, "7", "b", "s3", false);
		device.pass(100);
		String log = device.log();
		assertTrue(log.contains("UnitySendMessage LoginPanel.OnLoginFinished(7,a,s1)"));
		assertTrue(log.contains("UnitySendMessage LoginPanel.OnLoginFinished_Guest(7,a,s2)"));
		assertTrue(log.indexOf("UnitySendMessage ledouApi.OnLogoutGame()", log.indexOf("OnLoginFinished_Guest")) > 0);
		assertTrue(!log.contains("(7,b,s3)"));
		assertEquals("logging out clears the held id", "", sdk.getOpenID());
	}

	@Test
	public void verifyAnswersPassDataOnSuccessAndMsgOtherwise() throws Exception {
		launch();
		// Each pair is a verify answer and the expected code:msg. Code 1 passes data when present,
		// else msg; other codes pass msg or an empty string; a missing code gives 0 with an empty
		// msg. Code 1 with neither field, non-JSON and a missing file give 0 with the post-error
		// text.
		String[][] answers = {
				{ "{\"code\":1,\"data\":\"openid=x\",\"msg\":\"m\"}", "1:openid=x" },
				{ "{\"code\":1,\"msg\":\"only msg\"}", "1:only msg" },
				{ "{\"code\":3,\"msg\":\"refused\"}", "3:refused" },
				{ "{\"code\":2}", "2:" },
				{ "{\"data\":\"d\"}", "0:" },
				{ "{\"code\":1}", "0:post 请求出错 " },
				{ "not json", "0:post 请求出错 " } };
		for (String[] answer : answers) {
			serve("answer.json", answer[0].getBytes("UTF-8"));
			List<String> got = new ArrayList<>();
			RequestThread request = new RequestThread("https://127.0.0.1:18180/answer.json",
					(code, msg) -> got.add(code + ":" + msg));
			request.SetParam("k", "v");
			request.start();
			// The callback runs on the request thread, and join makes its additions to got visible
			// here.
			request.join();
			assertEquals(answer[0], List.of(answer[1]), got);
		}
		List<String> got = new ArrayList<>();
		RequestThread missing = new RequestThread("https://127.0.0.1:18180/none.json", (code, msg) -> got.add(code + ":" + msg));
		missing.start();
		missing.join();
		assertEquals(List.of("0:post 请求出错 "), got);
	}
}
