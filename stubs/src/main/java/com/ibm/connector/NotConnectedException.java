package com.ibm.connector;

/**
 * Stand-in for the connector framework: only what this project calls.<br>
 * disconnect() was called on a Communication that is not connected.
 */
public class NotConnectedException extends CommunicationException {

	public NotConnectedException() {
		super();
	}
}
