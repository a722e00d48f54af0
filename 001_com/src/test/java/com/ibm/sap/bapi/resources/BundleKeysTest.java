package com.ibm.sap.bapi.resources;

import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.MessageFormat;
import java.util.List;
import java.util.ResourceBundle;
import java.util.Set;
import java.util.TreeSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.junit.Test;

/**
 * Every key that the sources pass as a literal (or as a String constant of the same file) to
 * getLocalizedString or LogManager.logMessage has an entry in the bundle of its accessor, and
 * every formatted entry is a valid MessageFormat pattern.
 */
public class BundleKeysTest {

	/**
	 * Each pair is an accessor class name and the bundle base name that it reads.
	 */
	private static final String[][] ACCESSORS = { { "ExceptionResourceBundle", "SapException" },
		{ "MessageResourceBundle", "SapMessage" }, { "LogonResources", "SapLogon" },
		{ "UtilResources", "SapUtil" }, { "FileResources", "SapFile" } };

	/**
	 * Group 1 is the receiver variable, and it is null when the call is made on a parenthesised
	 * expression. Group 2 is a literal key and group 3 a constant name. Group 4 is a logMessage
	 * key, which always belongs to SapMessage.
	 */
	private static final Pattern CALL = Pattern.compile(
		"(?:(\\w+)|\\))\\s*\\.\\s*getLocalizedString\\s*\\(\\s*(?:\"([^\"]+)\"|([A-Z][A-Z0-9_]+))\\s*,"
		+ "|logMessage\\s*\\(\\s*\"([^\"]+)\"\\s*,");

	@Test
	public void everyKeyUsedHasAnEntry() throws IOException {
		Set<String> missing = new TreeSet<>();
		int found = 0;
		List<Path> files;
		// The system property basedir must be the module directory. If it is unset, the walk
		// fails.
		try (Stream<Path> walk = Files.walk(Paths.get(System.getProperty("basedir"), "src/main/java"))) {
			files = walk.filter(p -> p.toString().endsWith(".java")).collect(Collectors.toList());
		}
		for (Path file : files) {
			// ISO-8859-1 maps every byte to a character, so any file can be read whatever its
			// encoding.
			String src = new String(Files.readAllBytes(file), StandardCharsets.ISO_8859_1);
			Matcher m = CALL.matcher(src);
			while (m.find()) {
				String key = m.group(4) != null ? m.group(4) : m.group(2);
				if (m.group(3) != null) { // a constant of this file
					Matcher c = Pattern.compile(m.group(3) + "\\s*=\\s*\"([^\"]+)\"").matcher(src);
					// If the constant is not assigned a literal in this same file, the key becomes
					// null and the use is skipped.
					key = c.find() ? c.group(1) : null;
				}
				String bundle = m.group(4) != null ? "SapMessage" : bundleOf(src, m.start(), m.end(), m.group(1));
				// Uses whose key or bundle cannot be resolved are skipped, not reported as
				// missing.
				if (key == null || bundle == null) {
					continue;
				}
				found++;
				ResourceBundle rb = ResourceBundle.getBundle(bundle);
				if (!rb.containsKey(key)) {
					missing.add(bundle + ": " + key);
				} else if (!bundle.equals("SapFile")) {
					try {
						new MessageFormat(rb.getString(key));
					} catch (IllegalArgumentException e) {
						missing.add(bundle + ": " + key + " (not a MessageFormat pattern)");
					}
				}
			}
		}
		// This guards the regex itself. If it stopped matching, missing would stay empty and the
		// test would pass without checking anything.
		assertTrue("only " + found + " key uses found", found > 800);
		assertTrue("missing or broken: " + missing, missing.isEmpty());
	}

	/**
	 * The bundle of a call: the last accessor named in its statement, else the declared or
	 * assigned accessor of the variable the call is made on.
	 */
	private static String bundleOf(String src, int at, int end, String receiver) {
		// The statement starts after the last ';', '{' or '}' before the call. If there is none,
		// start is -1 and the substring begins at 0.
		int start = Math.max(src.lastIndexOf(';', at), Math.max(src.lastIndexOf('{', at), src.lastIndexOf('}', at)));
		String statement = src.substring(start + 1, end);
		String result = null;
		int best = -1;
		for (String[] a : ACCESSORS) {
			// The accessor named last in the statement wins, because it is the one nearest to the
			// call.
			int i = statement.lastIndexOf(a[0]);
			if (i > best) {
				best = i;
				result = a[1];
			}
		}
		if (result != null || receiver == null) {
			return result;
		}
		for (String[] a : ACCESSORS) {
			// This matches an assignment ("x = Accessor" or "x = new Accessor") or a declaration
			// ("Accessor x"). The first entry of ACCESSORS that matches anywhere in the file wins.
			if (Pattern.compile("\\b" + receiver + "\\s*=\\s*(new\\s+)?" + a[0] + "\\b|\\b" + a[0] + "\\s+" + receiver + "\\b")
				.matcher(src).find()) {
				return a[1];
			}
		}
		return null;
	}
}
