package com.ibm.connector;

/**
 * Stand-in for the connector framework: only what this project calls.<br>
 * The logon to the back end failed.
 */
public class LogonException extends Exception {

	public LogonException() {
		super();
	}

	public LogonException(String msg) {
		super(msg);
	}
}
