package com.bradavex.lewu;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;

/**
 * The start: launches the app on the Robolectric device and plays the calls file named by
 * -Dcalls (see README). Named so that a plain mvn test does not run it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DeviceCamera.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

	@Test
	public void run() throws Exception {
		File calls = new File(System.getProperty("calls"));
		String files = System.getProperty("files");
		Device.startServer(new File(files != null ? files : calls.getAbsoluteFile().getParent()));
		Device device = new Device();
		boolean launched = false;
		for (String line : Files.readAllLines(calls.toPath())) {
			// The first word of the line; a blank line gives "".
			String verb = line.trim().split("\\s+")[0];
			// Setup lines run before launch; the first other line launches the app before it runs.
			boolean beforeLaunch = verb.isEmpty() || verb.startsWith("#") || verb.equals("config")
					|| verb.equals("pref") || verb.equals("device") || verb.equals("launch");
			if (!launched && !beforeLaunch) {
				device.launch();
				launched = true;
			}
			// After an explicit launch line there is no second, automatic launch.
			launched |= verb.equals("launch");
			device.run(line);
		}
		if (!launched) {
			device.launch();
		}
		// Lets the work posted by the last lines run.
		device.pass(200);
	}
}
