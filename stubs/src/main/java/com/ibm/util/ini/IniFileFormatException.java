package com.ibm.util.ini;

/**
 * Stand-in for the ini file library: only what this project calls.<br>
 * Thrown by {@link Ini} for a line that is neither a section header, a <code>key=value</code>
 * line, a comment nor blank. It is checked and deliberately not an IOException, because
 * callers catch it after IOException.
 */
public class IniFileFormatException extends Exception {

	public IniFileFormatException(String msg) {
		super(msg);
	}
}
