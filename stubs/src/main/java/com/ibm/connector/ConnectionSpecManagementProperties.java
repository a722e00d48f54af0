package com.ibm.connector;

/**
 * Stand-in for the connector framework: only what this project calls.<br>
 * When {@link #getUseUserDataHashCode()} is true, the connection manager compares
 * {@link #getUserDataHashCode()} before it reuses a pooled connection.
 */
public interface ConnectionSpecManagementProperties {

	boolean getUseUserDataHashCode();

	Integer getUserDataHashCode();
}
