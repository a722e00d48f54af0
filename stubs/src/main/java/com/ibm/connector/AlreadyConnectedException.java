package com.ibm.connector;

/**
 * Stand-in for the connector framework: only what this project calls.<br>
 * connect() was called on a connected Communication.
 */
public class AlreadyConnectedException extends CommunicationException {

	public AlreadyConnectedException() {
		super();
	}
}
