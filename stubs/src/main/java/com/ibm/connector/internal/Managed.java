package com.ibm.connector.internal;

import com.ibm.connector.CommunicationException;
import com.ibm.connector.ConnectionSpec;

/**
 * Stand-in for the connector framework: only what this project calls.<br>
 * A physical connection as the connection manager pools it.
 */
public interface Managed {

	/** A dirty connection is destroyed on release instead of being pooled. */
	boolean isDirty();

	ConnectionSpec getConnectionSpec();

	/** Called on release; a failure makes the connection dirty. */
	void prepareManagedForReuse() throws CommunicationException;

	void destroyManaged();
}
