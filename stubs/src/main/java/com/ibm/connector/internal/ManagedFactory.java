package com.ibm.connector.internal;

import com.ibm.connector.ConnectionSpec;

/**
 * Stand-in for the connector framework: only what this project calls.<br>
 * Makes the physical connections the connection manager pools.
 */
public interface ManagedFactory {

	Managed createManaged(ConnectionSpec connectionSpec);
}
