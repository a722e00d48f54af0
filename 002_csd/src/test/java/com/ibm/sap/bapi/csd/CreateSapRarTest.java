/*
 * Builds zip archives of zero-filled entries in a temporary folder, runs CreateSapRar.main on two
 * inputs and a target path, and checks both its console output and the archive it writes. One case
 * merges the two archives; the other passes a first archive of another size and expects a refusal
 * with an empty or absent target.
 */
package com.ibm.sap.bapi.csd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Merges two archives through CreateSapRar.main.
 */
public class CreateSapRarTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * Every entry holds zero bytes; only the entry names and uncompressed sizes vary.
	 */
	private File zip(String name, String[] entries, int[] sizes) throws Exception {
		File file = folder.newFile(name);
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
			for (int i = 0; i < entries.length; i++) {
				out.putNextEntry(new ZipEntry(entries[i]));
				out.write(new byte[sizes[i]]);
				out.closeEntry();
			}
		}
		return file;
	}

	private String run(File in1, File in2, File target) {
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		PrintStream old = System.out;
		// main reports through printed output, so System.out is captured here; the finally block
		// restores it even when main throws.
		System.setOut(new PrintStream(buffer));
		try {
			CreateSapRar.main(new String[] {in1.getPath(), in2.getPath(), target.getPath()});
		} finally {
			System.setOut(old);
		}
		return buffer.toString();
	}

	@Test
	public void mergesPlatformEntriesOfFirstWithAllOfSecond() throws Exception {
		// These three sizes add up to 16,617,604 bytes; the refusing case below uses a single
		// entry of 16,617,603.
		File in1 = zip("v10.rar", new String[] {"linux/lib.so", "windows/lib.dll", "connector.jar"},
			new int[] {16000000, 617000, 604});
		File in2 = zip("csd1.rar", new String[] {"connector.jar", "META-INF/ra.xml"}, new int[] {10, 20});
		File target = new File(folder.getRoot(), "sap.rar");

		String out = run(in1, in2, target);

		assertTrue(out, out.contains("Done."));
		List<String> names = new ArrayList<>();
		try (ZipFile result = new ZipFile(target)) {
			Collections.list(result.entries()).forEach(e -> names.add(e.getName()));
			// Both inputs contain connector.jar; a size of 10 shows that the second archive's copy
			// is kept, and the name list shows that it appears only once, at the first archive's
			// position.
			assertEquals(10, result.getEntry("connector.jar").getSize());
		}
		assertEquals(List.of("linux/lib.so", "windows/lib.dll", "connector.jar", "META-INF/ra.xml"), names);
	}

	@Test
	public void refusesFirstArchiveOfAnotherSize() throws Exception {
		File in1 = zip("v10.rar", new String[] {"linux/lib.so"}, new int[] {16617603});
		File in2 = zip("csd1.rar", new String[] {"META-INF/ra.xml"}, new int[] {20});
		File target = new File(folder.getRoot(), "sap.rar");

		String out = run(in1, in2, target);

		assertTrue(out, out.contains("Exception occured:The passed sap.rar(" + in1.getPath() + ") differs"));
		// A length of 0 also holds if the target file was never created.
		assertEquals(0, target.length());
	}
}
