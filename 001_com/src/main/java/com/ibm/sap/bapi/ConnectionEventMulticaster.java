package com.ibm.sap.bapi;

import com.sap.rfc.ConnectionEvent;
import com.sap.rfc.ConnectionListener;

import java.awt.AWTEventMulticaster;
import java.util.EventListener;

/**
 * Multicaster for <code>ConnectionListener</code> objects, built on
 * java.awt.AWTEventMulticaster.
 */
public class ConnectionEventMulticaster
	extends AWTEventMulticaster
	implements ConnectionListener {

	/**
	 * Creates a multicaster which chains the two given listeners.
	 */
	protected ConnectionEventMulticaster(
		ConnectionListener first,
		ConnectionListener second) {
		// a and b are the AWTEventMulticaster fields that connected, disconnected and failed
		// dispatch to, a before b.
		super(first, second);
	}

	/**
	 * Chains the two given listeners. If one of them is null,
	 * the other one is returned.
	 */
	public static ConnectionListener add(
		ConnectionListener first,
		ConnectionListener second) {
		// null-checking
		if (first == null)
			return second;
		// A single listener is returned unwrapped, so no multicaster node is created.
		if (second == null)
			return first;

		// Each add nests one more node. A listener added twice is called twice per event.
		return new ConnectionEventMulticaster(first, second);
	}

	/**
	 * Handles the connected event by invoking
	 * connected() on listener-a and listener-b.
	 */
	public void connected(ConnectionEvent e) {
		((ConnectionListener) a).connected(e);
		((ConnectionListener) b).connected(e);
	}

	/**
	 * Handles the disconnected event by invoking
	 * disconnected() on listener-a and listener-b.
	 *
	 */
	public void disconnected(ConnectionEvent e) {
		((ConnectionListener) a).disconnected(e);
		((ConnectionListener) b).disconnected(e);
	}

	/**
	 * Handles the failed event by invoking
	 * failed() on listener-a and listener-b.
	 *
	 */
	public void failed(ConnectionEvent e) {
		((ConnectionListener) a).failed(e);
		((ConnectionListener) b).failed(e);
	}

	/**
	 * Removes a listener from the given listener chain and
	 * returns the resulting listener.
	 */
	public static ConnectionListener remove(
		ConnectionListener chain,
		ConnectionListener listener) {

		// A listener that is not in the chain leaves the chain unchanged.
		return (ConnectionListener) removeInternal(chain, listener);
	}

	/**
	 * Removes a listener from this node as AWTEventMulticaster does, but rebuilds the
	 * remaining chain as a ConnectionEventMulticaster.
	 */
	protected EventListener remove(EventListener listener) {
		if (listener == a || listener == b)
			return super.remove(listener);
		EventListener newA = removeInternal(a, listener);
		EventListener newB = removeInternal(b, listener);
		return (newA == a && newB == b) ? this : add((ConnectionListener) newA, (ConnectionListener) newB);
	}
}
