package com.sap.rfc;

import java.util.EventListener;

/**
 * Listens to a connection being opened, closed or failing.
 */
public interface ConnectionListener extends EventListener {
	/**
	 * Each callback receives the connection as the event source.
	 */
	public void connected(ConnectionEvent event);

	public void disconnected(ConnectionEvent event);

	public void failed(ConnectionEvent event);
}
