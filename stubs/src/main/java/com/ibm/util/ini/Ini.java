package com.ibm.util.ini;

import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.util.Hashtable;

/**
 * Stand-in for the ini file library: only what this project calls.<br>
 * Reads a Windows style ini file (as saplogon.ini) of <code>[Section]</code> headers and
 * <code>key=value</code> lines. Blank lines and lines starting with <code>;</code> or
 * <code>#</code> are skipped. Section names are matched ignoring case; keys are kept as written.
 * Values are trimmed, and one pair of enclosing double quotes is removed.
 */
public class Ini {

	/** Section tables keyed by the lower-cased section name. */
	private Hashtable sections = new Hashtable();

	/**
	 * Reads and parses the whole file.
	 *
	 * @param fileName name of the ini file
	 * @exception java.io.FileNotFoundException if the file does not exist
	 * @exception IOException if reading fails
	 * @exception IniFileFormatException for a malformed line
	 */
	public Ini(String fileName) throws IOException, IniFileFormatException {
		LineNumberReader reader = new LineNumberReader(new FileReader(fileName));
		try {
			Hashtable section = null;
			String line;
			while ((line = reader.readLine()) != null) {
				line = line.trim();
				if (line.length() == 0 || line.charAt(0) == ';' || line.charAt(0) == '#')
					continue;
				if (line.charAt(0) == '[' && line.endsWith("]")) {
					String name = line.substring(1, line.length() - 1).trim().toLowerCase();
					section = (Hashtable) sections.get(name);
					if (section == null) {
						section = new Hashtable();
						sections.put(name, section);
					}
					continue;
				}
				int eq = line.indexOf('=');
				if (section == null || eq <= 0)
					throw new IniFileFormatException(fileName + "(" + reader.getLineNumber() + "): " + line);
				String value = line.substring(eq + 1).trim();
				if (value.length() >= 2 && value.charAt(0) == '"' && value.endsWith("\""))
					value = value.substring(1, value.length() - 1);
				section.put(line.substring(0, eq).trim(), value);
			}
		} finally {
			reader.close();
		}
	}

	/**
	 * Returns the <code>key=value</code> pairs of a section as Strings.
	 *
	 * @param sectionName the section name, without brackets
	 * @return the section's table; an empty table if the file has no such section
	 */
	public Hashtable getSection(String sectionName) {
		Hashtable section = (Hashtable) sections.get(sectionName.toLowerCase());
		return section != null ? section : new Hashtable();
	}
}
