package com.ibm.connector;

/**
 * Stand-in for the connector framework: only what this project calls.<br>
 * Describes a connection; the connection manager pools connections whose specs are equal and
 * whose user data match. Cloneable so that implementors may use <code>super.clone()</code>.
 */
public interface ConnectionSpec extends Cloneable {

	Communication createCommunication();

	boolean equalsUserData(ConnectionSpec connectionSpec);

	boolean equals(Object obj);

	int hashCode();
}
