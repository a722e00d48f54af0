/*
 * Captures what a main method prints by swapping System.out inside run, then checks CheckVersion's
 * three blank-line separated blocks and drives JniSettings with arguments. The settings file in
 * the working directory is saved before and put back after, so the test leaves it as it found it.
 */
package com.ibm.sap.bapi.jni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.junit.Test;

/**
 * The two command-line tools of the jni layer: CheckVersion prints the library, RFC library and
 * system information; JniSettings shows and changes the settings file in the working directory.
 */
public class CheckVersionTest {

	/** Runs a main method and returns what it printed to System.out. */
	private static String run(Runnable main) {
		// Restored in finally so that a main that throws does not leave System.out pointing at the
		// buffer.
		PrintStream saved = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out, true));
		try {
			main.run();
		} finally {
			System.setOut(saved);
		}
		// Windows line ends become "\n" so the blocks can be split on "\n\n" on any platform.
		return out.toString().replace("\r\n", "\n");
	}

	@Test
	public void checkVersionPrintsLibraryRfcAndSystemInformation() throws Exception {
		// Limit 3: blank lines inside the last block stay in parts[2] instead of making more
		// parts.
		String[] parts = run(() -> CheckVersion.main(new String[0])).split("\n\n", 3);
		assertEquals(3, parts.length);
		assertEquals(JniSettings.getJniLibInfo(), parts[0]);
		assertFalse(parts[0].isEmpty());
		assertTrue(parts[1], parts[1].contains(JniTestSupport.data().getProperty("release")));
		assertTrue(parts[2], parts[2].contains("Operating System"));
		assertTrue(parts[2], parts[2].contains(System.getProperty("java.version")));
	}

	@Test
	public void jniSettingsShowsAndChangesItsFile() throws Exception {
		File file = new File(JniSettings.getJniSerFileName());
		// null means no file existed, so the finally block deletes the one the test creates.
		byte[] saved = file.exists() ? Files.readAllBytes(file.toPath()) : null;
		try {
			run(() -> JniSettings.main(new String[] {"-rfctracemode", "1", "-sapgui", "2"}));
			assertTrue(file.exists());
			String shown = run(() -> JniSettings.main(new String[0]));
			// Shown without arguments, values appear padded to one column; -reset puts
			// rfctracemode back to "0".
			assertTrue(shown, shown.contains("rfctracemode   = \"1\""));
			assertTrue(shown, shown.contains("sapgui         = \"2\""));
			shown = run(() -> JniSettings.main(new String[] {"-reset"}));
			assertTrue(shown, shown.contains("rfctracemode   = \"0\""));
		} finally {
			if (saved == null) {
				file.delete();
			} else {
				Files.write(file.toPath(), saved);
			}
		}
	}
}
