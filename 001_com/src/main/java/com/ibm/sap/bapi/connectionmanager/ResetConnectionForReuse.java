package com.ibm.sap.bapi.connectionmanager;

import com.sap.rfc.exception.JRfcRemoteException;

/**
 * This class performs a reset on a connection in a separate
 * Thread and then hands it back to the ConnectionManager for reuse.
 * 
 */
public class ResetConnectionForReuse extends Thread {
	
	private ManagedConnection managedConnection;
	private ConnectionManager connectionManager;

	protected ResetConnectionForReuse(ManagedConnection connectionToReuse, ConnectionManager connectionManager) {
		managedConnection = connectionToReuse;
		this.connectionManager = connectionManager;
	}

	/**
	 * Any failure drops the connection from the pool by decrementing the count. Neither map still
	 * holds it, because release removed it before starting this thread.
	 */
	public void run() {
		try {
			managedConnection.getConnection().reset();
			connectionManager.reuseReleasedConnection(managedConnection);
		} catch (JRfcRemoteException e) {
			connectionManager.decrementManagedConnections();
		} catch (Exception e) {
			connectionManager.decrementManagedConnections();
		}
	}

}
