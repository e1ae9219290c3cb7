package com.bradavex.lewu;

import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

/**
 * A test that starts the app on the device as the start does, with the game-server stand-in
 * running, and plays calls-file lines against it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceCamera.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class GameTest {

	protected Device device;
	protected File server;

	@Before
	public void startDevice() throws Exception {
		server = Device.startServer(null);
		device = new Device();
	}

	protected void run(String... lines) throws Exception {
		for (String line : lines) {
			device.run(line);
		}
	}

	/** Writes a file that the game-server stand-in serves at path. */
	protected File serve(String path, byte[] content) throws Exception {
		File file = new File(server, path);
		// Parent folders are created, so nested paths work.
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), content);
		return file;
	}

	protected void launch(String... linesBefore) throws Exception {
		run(linesBefore);
		device.launch();
	}

	protected void assertLogged(String text) {
		assertTrue("expected in the output: " + text, device.log().contains(text));
	}

	/** Lets time pass until the app's threads have made done true, 10 s at most. */
	protected void await(BooleanSupplier done) {
		// 200 steps of 50 ms is 10 s of device time; the loop stops early once done holds.
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			device.pass(50);
		}
		// Checked again, so a timeout fails with a message.
		assertTrue("waited 10 s", done.getAsBoolean());
	}

	protected void awaitLogged(String text) {
		await(() -> device.log().contains(text));
	}

	protected int count(String text) {
		// The -1 limit keeps trailing empty parts, so a match at the very end counts: "aXbX" split
		// on X gives 3 parts, which is 2 matches. quote makes text literal.
		return device.log().split(java.util.regex.Pattern.quote(text), -1).length - 1;
	}

	protected void assertNotLogged(String text) {
		assertTrue("not expected in the output: " + text, !device.log().contains(text));
	}
}
