package com.ibm.connector.sap;

import com.ibm.connector.AlreadyConnectedException;
import com.ibm.connector.Communication;
import com.ibm.connector.CommunicationException;
import com.ibm.connector.ConnectionSpec;
import com.ibm.connector.InteractionSpec;
import com.ibm.connector.LogonException;
import com.ibm.connector.NoConnectionAvailableException;
import com.ibm.connector.NotConnectedException;
import com.ibm.connector.infrastructure.RuntimeContext;

/**
* This class implements the SAP specific part of the CCI.
* It would map the "logical connection" of the CCI to the "physical connection" of SAP. 
* Plesae see connect() and disconnect() for details
*/
public class SAPCommunication implements Communication 
{
	private final static boolean DEBUG_MODE= false;
	private ConnectionSpec fieldConnectionSpec= null;
	private SAPConnection connection= null;
	private RuntimeContext runtimeContext;
	
	public SAPCommunication(){
		super();
		// The creating thread's context is kept because connect() and execute() may run on a
		// thread whose current context differs.
		runtimeContext= RuntimeContext.getCurrent();
	}
	
/**
* This method establishes a connection (here: a SAP BAPI connection); a fresh SAP Connection would be reserved here. 
*
* @exception AlreadyConnectedException If a connect request is issued on an already connected instance of a communication bean.
* @exception NoConnectionAvailableException If there is no connection available with which to connect to the service.
* @exception LogonException If the logon is not successful for any reason.
* @exception CommunicationException Any other communication error than LogonException and Already closed
*/
public void connect() throws AlreadyConnectedException, NoConnectionAvailableException, LogonException, CommunicationException
{
    // The context captured at construction is made current again so that the connection manager
    // and the connection see the same context even when connect() runs on another thread.
    RuntimeContext.setCurrent(runtimeContext);
	if (runtimeContext.getRASService().getTraceLevel()>=2)	{
		runtimeContext.getRASService().logTraceInfo(
			"  SAPCommunication.connect(...)    HashCode: "
				+ Integer.toString(hashCode()));
		runtimeContext.getRASService().logTraceInfo(
				"                                   ThreadName:"
					+ Thread.currentThread().getName());
	}
	// A second connect() without disconnect() is rejected rather than replacing and leaking the
	// reserved connection.
	if (this.connection != null){
		throw new AlreadyConnectedException();
	} 
	else {
		this.connection= 
			(SAPConnection) 
				runtimeContext.getConnectionManager().reserve(
					new SAPManagedFactory(),
					this.getConnectionSpec());
	}
    this.connection.open();
}

/**
* This method disestablishes a connection (here: a SAP BAPI connection); the SAP Connection would be deallocated here. 
*
* @exception NotConnectedException If a disconnect request is issued on an already disconnected instance of a communication bean.
* @exception CommunicationException Any other communication error than LogonException and Already closed
*/
public void disconnect() throws NotConnectedException, CommunicationException
{
	if (runtimeContext.getRASService().getTraceLevel()>=2)	{
		runtimeContext.getRASService().logTraceInfo(
			"  SAPCommunication.disconnect(...)   HashCode: "
				+ Integer.toString(hashCode()));
	}
	// This is called even when no connection is held; the field is cleared afterwards so that a
	// later connect() is not rejected as already connected.
	runtimeContext.getConnectionManager().release(connection);
	connection = null;
}

/**
* This does the real function call. The BAPI function (identified by the GeneratedRfcCommand) is executed (together with an optional receive command).
*
* @param ispec InteractionSpec reference
* @param command BAPI function call
* @param receiveCommand receive command
*
* @exception CommunicationException Any communication error than LogonException and Already closed
* @exception LogonException If the logon is not successful for any reason.
*/
public void execute(InteractionSpec ispec, Object command, Object receiveCommand) throws CommunicationException, LogonException {
    RuntimeContext.setCurrent(runtimeContext);
	if (runtimeContext.getRASService().getTraceLevel()>=2)	{
		runtimeContext.getRASService().logTraceInfo(
			"  SAPCommunication.execute(...)   HashCode: "
				+ Integer.toString(hashCode()));
	}
	// A connection is registered with the coordinator only once per unit of work; commitOnePhase()
	// and rollback() clear coordinationID so the next execute() registers again. This dereferences
	// connection, so connect() must have been called first.
	if (this.connection.coordinationID==null){
		// register when there is a connection but not yet a JTA transaction context
		runtimeContext.getCoordinator().register(connection);
		this.connection.coordinationID= runtimeContext.getCoordinator().getCoordinationID();
	}
	this.connection.call(ispec, command, receiveCommand);
}

public ConnectionSpec getConnectionSpec() {
    return this.fieldConnectionSpec;
}

public void setConnectionSpec(ConnectionSpec fieldConnectionSpec) {
    this.fieldConnectionSpec = fieldConnectionSpec;
}
}
