package com.sap.rfc;

import java.util.EventObject;

/**
 * Sent to MethodListeners about a function module call.
 */
public class MethodEvent extends EventObject {

	public MethodEvent(Object source) {
		// EventObject throws IllegalArgumentException for a null source.
		super(source);
	}
}
