package com.sap.rfc;

import java.util.EventObject;

/**
 * Sent to ConnectionListeners; the source is the connection.
 */
public class ConnectionEvent extends EventObject {

	/**
	 * EventObject throws IllegalArgumentException for a null source.
	 */
	public ConnectionEvent(Object source) {
		super(source);
	}
}
