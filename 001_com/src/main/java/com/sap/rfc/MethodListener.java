package com.sap.rfc;

import java.util.EventListener;

/**
 * Listens to function module calls executed or failed on a connection.
 */
public interface MethodListener extends EventListener {
	/**
	 * The event passed in always has a non-null source.
	 */
	public void executed(MethodEvent event);

	public void failed(MethodEvent event);
}
