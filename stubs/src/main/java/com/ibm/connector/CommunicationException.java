package com.ibm.connector;

/**
 * Stand-in for the connector framework: only what this project calls.<br>
 * Any communication failure other than a logon failure.
 */
public class CommunicationException extends Exception {

	public CommunicationException() {
		super();
	}

	public CommunicationException(String msg) {
		super(msg);
	}
}
