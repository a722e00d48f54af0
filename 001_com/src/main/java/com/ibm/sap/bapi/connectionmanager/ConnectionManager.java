/*
 * Pools RFC connections under a 64-bit key built from user and connection settings. reserve hands
 * out an idle pooled connection whose settings are equal to the request, or else opens a new one;
 * if the open count has reached the limit, it first closes the oldest idle connection. release
 * resets a returned connection and passes it to reuseReleasedConnection, which puts it back in the
 * idle pool. For releases below "40", the reset and hand-back run in a ResetConnectionForReuse
 * thread. Callers share one instance obtained from getSingleInstance.
 */
package com.ibm.sap.bapi.connectionmanager;

import com.ibm.sap.bapi.LogManager;
import com.ibm.sap.bapi.resources.ExceptionResourceBundle;
import com.ibm.sap.bapi.resources.MessageResourceBundle;
import com.sap.rfc.ConnectInfo;
import com.sap.rfc.IRfcConnection;
import com.sap.rfc.UserInfo;
import com.sap.rfc.exception.JRfcMiddlewareException;
import com.sap.rfc.exception.JRfcNullPointerException;
import com.sap.rfc.exception.JRfcRemoteException;
import com.sap.rfc.exception.JRfcRemoteOutOfMemoryError;
import com.sap.rfc.exception.JRfcRfcConnectionException;

import java.util.Hashtable;
import java.util.Vector;

/**
 * A simple connection pool which pools connections that do not have any
 * differences.
 * 
 */
public class ConnectionManager {

	private static final int DEFAULT_MAX_CONNECTIONS = 100;
	private static final int DEFAULT_MAX_UNUSED_TIME = 600000; // 10 minutes
	/**
	 * Milliseconds that reserveWait sleeps between failed attempts.
	 */
	private static final int DEFAULT_WAIT_TIME_WHEN_NO_CONNECTION_AVAILABLE =
		1000;
	private static ConnectionManager singleInstance = null;

	/**
	 * Maps each key to a Vector of the ManagedConnections currently handed out.
	 */
	private Hashtable connectionsInUse = new Hashtable();
	/**
	 * Maps each key to a Vector of idle ManagedConnections ready to reuse.
	 */
	private Hashtable unusedConnections = new Hashtable();
	/**
	 * Idle keys in the order they were returned, oldest at index 0, with one entry per idle
	 * connection; reserve evicts from the front when at the limit.
	 */
	private Vector unusedConnectionHashes = new Vector();
	/**
	 * Maps the raw connection given to callers back to its wrapper; release uses it to recognise
	 * connections from this pool.
	 */
	private Hashtable connectionToManagedConnection = new Hashtable();
	/**
	 * Counts connections opened through this pool that are in use, idle or being reset; compared
	 * against maxConnections.
	 */
	private int managedConnections = 0;
	private int maxConnections = DEFAULT_MAX_CONNECTIONS;
	private int maxUnusedTime = DEFAULT_MAX_UNUSED_TIME;
	private int waitTimeWhenNoConnectionAvailable =
		DEFAULT_WAIT_TIME_WHEN_NO_CONNECTION_AVAILABLE;

	/**
	 * No public constructor for the singleton instance.
	 * 
	 */
	private ConnectionManager() {
		super();
	}

	/**
	 * Called when a reset fails, so a connection dropped from both pools no longer counts toward
	 * the limit.
	 */
	protected synchronized void decrementManagedConnections() {
		--managedConnections;
	}

	/**
	 * Builds a pool key from the connection and user settings.
	 */
	private Long getConnectionHashCode(ConnectInfo connect, UserInfo user) {
		// User fields are XORed into the low 32 bits and connection fields into the high 32 bits.
		// Different settings can produce the same key, so reserve also compares with equals.
		int ci = user.getCodePage();
		// values can be null, therefore checks necessary
		if (user.getClient() != null)
			ci ^= user.getClient().hashCode();
		if (user.getUserName() != null)
			ci ^= user.getUserName().hashCode();
		if (user.getPassword() != null)
			ci ^= user.getPassword().hashCode();
		if (user.getLanguage() != null)
			ci ^= user.getLanguage().hashCode();
		int ui = connect.getRfcMode() ^ connect.getSystemNo();
		if (connect.getDestination() != null)
			ui ^= connect.getDestination().hashCode();
		if (connect.getHostName() != null)ui
			^= connect.getHostName().hashCode();
		if (connect.getGatewayHost()
			!= null)ui
			^= connect.getGatewayHost().hashCode();
		if (connect.getGatewayService()
			!= null)ui
			^= connect.getGatewayService().hashCode();
		if (connect.getSystemName()
			!= null)ui
			^= connect.getSystemName().hashCode();
		if (connect.getMsgServer()
			!= null)ui
			^= connect.getMsgServer().hashCode();
		if (connect.getGroupName()
			!= null)ui
			^= connect.getGroupName().hashCode();
		// The two boolean flags are folded in by negating their half of the key.
		if (connect.getLoadBalancing())
			ui = -ui;
		if (connect.getCheckAuthorization())
			ci = -ci;
		// ci is sign-extended before the add, so ui=1, ci=-1 gives 4294967296 - 1 = 4294967295,
		// i.e. high word 0, low word all ones.
		return new Long(((long) ui << 32) + ci);
	}

	public int getMaxConnections() {
		return maxConnections;
	}

	public int getMaxUnusedTime() {
		return maxUnusedTime;
	}

	public static synchronized ConnectionManager getSingleInstance() {
		if (singleInstance == null)
			singleInstance = new ConnectionManager();
		return singleInstance;
	}

	public int getWaitTimeWhenNoConnectionAvailable() {
		return waitTimeWhenNoConnectionAvailable;
	}

	/**
	 * Proceeds only if the connection has a wrapper and that wrapper is in the in-use list for its
	 * key; anything else is just logged.
	 */
	public synchronized void release(IRfcConnection con) {
		Long connHash =
			getConnectionHashCode(
				con.getConnectInfo(),
				con.getUserInfo());
		Vector connectionsOfSameKind =
			(Vector) connectionsInUse.get(connHash);
		ManagedConnection conToRelease =
			(ManagedConnection) connectionToManagedConnection.get(con);
		if (conToRelease != null
			&& connectionsOfSameKind != null
			&& connectionsOfSameKind.removeElement(conToRelease)) {
			// Connection to release was successfully retrieved.
			connectionToManagedConnection.remove(con);
			try {
				// Compares release strings character by character, so "31I" sorts before "40"
				// because '3' < '4'.
				if (con.getR3Release().compareTo("40") < 0) {
					// releases before 4.0 are reset in a separate thread
					new ResetConnectionForReuse(conToRelease, this).start();
				} else {
					// reset and return to the pool
					conToRelease.getConnection().reset();
					reuseReleasedConnection(conToRelease);
				}
			} catch (JRfcRemoteException e) {
				// A failed reset leaves the connection out of both pools; only the count is
				// corrected.
				decrementManagedConnections();
			}
		} else {
			LogManager.logMessage(
				MessageResourceBundle.getSingleInstance().getLocalizedString(
					"ConnManager_unknownConn",
					null),
				false);
		}
	}

	/**
	 * First looks for a matching idle connection under the key; if none is found, it creates one,
	 * evicting an idle connection when the count has reached maxConnections.
	 */
	public synchronized IRfcConnection reserve(
		ConnectInfo connect,
		UserInfo user)
		throws
			JRfcRemoteOutOfMemoryError,
			JRfcRfcConnectionException,
			JRfcMiddlewareException,
			JRfcNullPointerException,
			NoConnectionAvailableException {
		String[] args;
		ManagedConnection conRes = null;
		boolean connReserved = false;
		Long connHash = getConnectionHashCode(connect, user);

		Vector connectionsOfSameKind =
			(Vector) unusedConnections.get(connHash);
		//search for existing connection
		if (connectionsOfSameKind != null
			&& !connectionsOfSameKind.isEmpty()) {
			for (int i = 0; i < connectionsOfSameKind.size(); ++i) {
				conRes = (ManagedConnection) connectionsOfSameKind.elementAt(i);
				// Needed because unequal settings can share a key.
				if (connect.equals(conRes.getConnectInfo())
					&& user.equals(conRes.getUserInfo())) {
					// remove connection from unused Connections
					connectionsOfSameKind.removeElementAt(i);
					// Removes the first entry with this key; any entry with the same key keeps the
					// count of idle entries right.
					unusedConnectionHashes.removeElement(connHash);
					try {
						// May close and reopen a stale connection. On failure the wrapper is
						// already out of the idle list, so only the count and the map entry are
						// corrected before rethrowing.
						conRes.reconnectIfNecessary();
					} catch (JRfcRfcConnectionException e) {
						//correct managedConnections
						--managedConnections;
						connectionToManagedConnection.remove(
							conRes.getConnection());
						throw e;
					} catch (JRfcRemoteOutOfMemoryError e) {
						//correct managedConnections
						--managedConnections;
						connectionToManagedConnection.remove(
							conRes.getConnection());
						throw e;
					}
					// The in-use list for a key is created on first use.
					Vector inUse = (Vector) connectionsInUse.get(connHash);
					if (inUse == null) {
						inUse = new Vector();
						connectionsInUse.put(connHash, inUse);
					}
					inUse.addElement(conRes);
					connReserved = true;
					break;
				}
			}
		}
		// With no idle match, a new connection must be opened.
		if (!connReserved) {
			//no matching connection found, a new one must be created
			if (managedConnections >= maxConnections) {
				// search for unused connection which must be closed
				// to get under the limit
				if (unusedConnectionHashes.isEmpty()) {
					args =
						new String[] {
							this.getClass().getName(),
							"reserve(com.sap.rfc.ConnectInfo, com.sap.rfc.UserInfo)",
							this.toString()};
					throw new NoConnectionAvailableException(
						ExceptionResourceBundle
							.getSingleInstance()
							.getLocalizedString(
							"NoConnectionAvailable",
							args));
				}
				// The oldest idle key picks which connection is closed to make room.
				Long hashOfConnToClose =
					(Long) unusedConnectionHashes.elementAt(0);
				unusedConnectionHashes.removeElementAt(0);
				// get unused connection by hash
				Vector connections =
					(Vector) unusedConnections.get(hashOfConnToClose);
				if (connections == null || connections.isEmpty()) {
					//no connection could be found - should not be possible
					args =
						new String[] {
							this.getClass().getName(),
							"reserve(com.sap.rfc.ConnectInfo, com.sap.rfc.UserInfo)",
							this.toString()};
					NoConnectionAvailableException e =
						new NoConnectionAvailableException(
							ExceptionResourceBundle
								.getSingleInstance()
								.getLocalizedString(
								"ConnManagerInternalError",
								args));
					LogManager.logException(e);
					throw e;
				}
				ManagedConnection conToClose =
					(ManagedConnection) connections.elementAt(0);
				connections.removeElementAt(0);
				// The count drops before close, so a failing close still frees the slot.
				--managedConnections;
				connectionToManagedConnection.remove(
					conToClose.getConnection());
				try {
					conToClose.getConnection().close();
				} catch (Exception e) {
					// only log because it is already removed from the pool
					LogManager.logException(e);
				}
			}
			// The constructor opens the connection; if it throws, nothing below runs and the new
			// connection is neither counted nor registered.
			conRes = new ManagedConnection(connect, user);
			++managedConnections;
			Vector inUse = (Vector) connectionsInUse.get(connHash);
			if (inUse == null) {
				inUse = new Vector();
				connectionsInUse.put(connHash, inUse);
			}
			inUse.addElement(conRes);
			// Lets release find this wrapper from the connection the caller holds.
			connectionToManagedConnection.put(conRes.getConnection(), conRes);
		}
		return conRes.getConnection();
	}

	/**
	 * Like reserve, but waits and retries until a connection is available.
	 */
	public IRfcConnection reserveWait(ConnectInfo connect, UserInfo user)
		throws
			JRfcRemoteOutOfMemoryError,
			JRfcRfcConnectionException,
			JRfcMiddlewareException,
			JRfcNullPointerException {
		IRfcConnection result = null;
		// Retries only on NoConnectionAvailableException; other exceptions propagate. The method
		// is not synchronized, so other threads can release connections while this one sleeps.
		while (result == null) {
			try {
				result = reserve(connect, user);
			} catch (NoConnectionAvailableException e) {
				// ignore and wait below
			}
			if (result == null)
				waitWhileNoConnectionAvailable();
		}
		return result;
	}

	/**
	 * Called by release or by the reset thread. It re-registers the wrapper, which release removed
	 * from the map, and appends the key to the eviction order.
	 */
	protected synchronized void reuseReleasedConnection(
		ManagedConnection managedConnection) {
		Long connHash =
			getConnectionHashCode(
				managedConnection.getConnectInfo(),
				managedConnection.getUserInfo());
		Vector connectionsOfSameKind =
			(Vector) unusedConnections.get(connHash);
		if (connectionsOfSameKind == null) {
			connectionsOfSameKind = new Vector();
			unusedConnections.put(connHash, connectionsOfSameKind);
		}
		connectionsOfSameKind.addElement(managedConnection);
		unusedConnectionHashes.addElement(connHash);
		connectionToManagedConnection.put(
			managedConnection.getConnection(),
			managedConnection);
	}

	/**
	 * Never sets the limit below the current count; with 40 open, a request for 30 sets 40.
	 */
	public void setMaxConnections(int maxConnections) {
		if (maxConnections >= managedConnections)
			this.maxConnections = maxConnections;
		else
			this.maxConnections = managedConnections;
	}

	public void setMaxUnusedTime(int maxUnusedTime) {
		this.maxUnusedTime = maxUnusedTime;
	}

	public void setWaitTimeWhenNoConnectionAvailable(int waitTimeWhenNoConnectionAvailable) {
		this.waitTimeWhenNoConnectionAvailable = waitTimeWhenNoConnectionAvailable;
	}

	/**
	 * Put current Thread to wait by waitTimeWhenNoConnectionAvailable
	 * milliseconds.
	 */
	private void waitWhileNoConnectionAvailable() {
		try {
			// An interrupt ends the sleep early and reserveWait simply tries again.
			Thread.sleep(waitTimeWhenNoConnectionAvailable);
		} catch (InterruptedException e) {
			// ignore
		}
	}

}
