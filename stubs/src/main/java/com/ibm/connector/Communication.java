package com.ibm.connector;

/**
 * Stand-in for the connector framework: only what this project calls.<br>
 * A logical connection created by {@link ConnectionSpec#createCommunication()}.
 */
public interface Communication {

	void connect() throws AlreadyConnectedException, NoConnectionAvailableException, LogonException, CommunicationException;

	void disconnect() throws NotConnectedException, CommunicationException;

	void execute(InteractionSpec ispec, Object input, Object output) throws CommunicationException, LogonException;

	ConnectionSpec getConnectionSpec();

	void setConnectionSpec(ConnectionSpec connectionSpec);
}
