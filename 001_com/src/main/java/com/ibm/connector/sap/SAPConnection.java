/*
 * Wraps one SAP RFC connection so a connection manager can pool it and a coordinator can commit or
 * roll it back. setConnectionSpec builds and opens the underlying IRfcConnection from the spec's
 * connect and user info; open, logon and logoff only flip a logged-on flag. call runs
 * GeneratedRfcCommand objects on that connection. commitOnePhase and rollback issue the BAPI
 * commit or rollback and clear coordinationID, which prepareManagedForReuse requires to be null.
 * Failures set a dirty flag that nothing in this class clears, and a failed commit or rollback
 * sets a hazard flag that only forget clears.
 */
package com.ibm.connector.sap;

import com.ibm.connector.CommunicationException;
import com.ibm.connector.ConnectionSpec;
import com.ibm.connector.InteractionSpec;
import com.ibm.connector.NoConnectionAvailableException;
import com.ibm.connector.infrastructure.Identifier;
import com.ibm.connector.infrastructure.RuntimeContext;
import com.ibm.connector.internal.HeuristicCommit;
import com.ibm.connector.internal.HeuristicHazard;
import com.ibm.connector.internal.HeuristicMixed;
import com.ibm.connector.internal.Managed;
import com.ibm.connector.internal.Resource;
import com.ibm.connector.internal.TransactionRolledBack;
import com.ibm.sap.bapi.Connection;
import com.ibm.sap.bapi.GeneratedRfcCommand;
import com.ibm.sap.bapi.resources.AbstractResourceClass;
import com.ibm.sap.bapi.resources.ExceptionResourceBundle;
import com.ibm.sap.bapi.resources.MessageResourceBundle;
import com.sap.rfc.FactoryManager;
import com.sap.rfc.IRfcConnection;
import com.sap.rfc.IRfcConnectionFactory;
import com.sap.rfc.UserInfo;
import com.sap.rfc.exception.JRfcRemoteException;

/**
This class wraps the actual SAP connection class from the BAPI
*/

public class SAPConnection implements Managed, Resource{
	private final static boolean DEBUG_MODE= false;
	/**
	 * Null until a caller registers this connection with a coordinator and stores its id here; a
	 * successful commitOnePhase or rollback sets it back to null.
	 */
	protected Identifier coordinationID= null;
	/**
	 * Captured when the object is built; open replaces it with the context current at that time.
	 */
	protected RuntimeContext runtimeContext= RuntimeContext.getCurrent();

	//fieldSapConnection holds the actual BAPI connection class from the BAPI
	protected IRfcConnection fieldSapConnection= null;
	protected SAPConnectionSpec fieldConnectionSpec= null;
	private boolean fieldIsLoggedOn= false;
	/**
	 * Starts true; only destroyManaged sets it to false.
	 */
	private boolean fieldIsInUse= true;
	/**
	 * Set by a failed call, commit, rollback, reset or open, or by a reuse attempt while still
	 * coordinated; never reset here.
	 */
	private boolean fieldIsDirty= false;
	/**
	 * While true, commitOnePhase and rollback skip the BAPI call and throw HeuristicHazard
	 * straight away.
	 */
	private boolean fieldIsInHeuristicHazard= false;

	/**
	The following method is used for debugging and does the following:
	
	-fetches the coordination id and the session id of the current
		RuntimeContext twice each and compares them with each other
	-if they disagree, or disagree with the coordination id stored by this
		instance of the connector, prints all of them
	*/
	
	void assertSessionContext(String where){
		// The coordination id and session id are each read twice from the current context, so the
		// check also shows whether either value changes between reads.
		String current= 
			com.ibm.connector.infrastructure.RuntimeContext.getCurrent()
				.getCoordinator().getCoordinationID().toString();
		String currentBis= 
			com.ibm.connector.infrastructure.RuntimeContext.getCurrent()
				.getCoordinator().getCoordinationID().toString();
		String accessed= 
			com.ibm.connector.infrastructure.RuntimeContext.getCurrent()
				.getSessionID().toString();
		String accessedBis= 
			com.ibm.connector.infrastructure.RuntimeContext.getCurrent()
				.getSessionID().toString();
		// String.valueOf turns a null coordinationID into "null", so an unregistered connection is
		// reported unless the current id also prints as "null".
		if (		(!current.equals(currentBis))
				|| 	(!current.equals(accessed))
				|| 	(!current.equals(accessedBis))
				|| 	(!current.equals(String.valueOf(this.coordinationID)))
			)	{
			System.out.println(where +": coordinationID: "+ this.coordinationID);
			System.out.println(where+": RuntimeContext.getCurrent().getCoordinator().getCoordinationID(): "+ current);
			System.out.println(where+": runtimeContext.getCurrent().getCoordinator().getCoordinationID(): "+ currentBis);
			System.out.println(where+": RuntimeContext.getCurrent().getSessionID(): "+ accessed);
			System.out.println(where+": runtimeContext.getCurrent().getSessionID(): "+ accessedBis);
		}
	}

/**
 * Runs the command on the wrapped RFC connection; any failure, including the
 * CommunicationExceptions raised inside the try, ends in the catch below.
 */
public void call(InteractionSpec ispec, Object command, Object receiveCommand) throws  CommunicationException {
	AbstractResourceClass mrb= MessageResourceBundle.getSingleInstance();
	if (runtimeContext.getRASService().getTraceLevel()>=2)	{
		runtimeContext.getRASService().logTraceInfo(
			"   SAPConnection.call(...)"
				);
	}
	try  {
		if ((command instanceof GeneratedRfcCommand)){
				if (runtimeContext.getRASService().getTraceLevel()>=2)	{
					runtimeContext.getRASService().logTraceInfo(
						mrb.getLocalizedString("SAPConnectionCall_execute", null)
						);
				}
				if (runtimeContext.getRASService().getTraceLevel()>=2)	{
					runtimeContext.getRASService().logTraceInfo(
						"SAPConnection.call(): executing "+command.getClass()
						);
				}
				//same object given for execution and receive means caller
				//just uses executable for both execute and receive calls
				//different call must provide executable and refer to the prior
				//used executable for receivinmg the reply
				if (command==receiveCommand){
					((GeneratedRfcCommand)command).execute(this.fieldSapConnection);
				} else {
					// When two different objects are passed, receiveCommand must be an instance of
					// command's runtime class, so a subclass object qualifies but an unrelated
					// GeneratedRfcCommand does not; a null receiveCommand also fails this test.
					if (command.getClass().isInstance(receiveCommand))
						((GeneratedRfcCommand)command).callReceive(this.fieldSapConnection,(GeneratedRfcCommand)receiveCommand);
					else {
						// These four strings fill the placeholders of the localized
						// "IllegalArgument2" message.
						String[] args= new String[4];
						args[0] = this.getClass().getName();
						args[1] = "call(com.sap.rfc.IRfcConnection, Object, Object)";
						args[2] = this.toString();
						args[3] = receiveCommand.toString();
						if (runtimeContext.getRASService().getTraceLevel()>=1)	{
							runtimeContext.getRASService().logError(
								ExceptionResourceBundle.getSingleInstance().getLocalizedString("IllegalArgument2", args)
								);
						}
						throw new CommunicationException();
					}
				}
			// Success leaves fieldIsDirty unchanged.
			return;
		} else {
			// Only GeneratedRfcCommand is supported; any other command type is rejected.
			if (runtimeContext.getRASService().getTraceLevel()>=1)	{
				runtimeContext.getRASService().logError(
					mrb.getLocalizedString("SAPConnectionCall_bapi", null)
					);
			}
			throw new CommunicationException();
		}
	} catch (Exception e){
		// Every failure, including the rejections thrown just above, marks the connection dirty
		// and is rethrown as a new CommunicationException that carries only the message.
		fieldIsDirty= true;
		if (runtimeContext.getRASService().getTraceLevel()>=1)	{
			runtimeContext.getRASService().logError(
				mrb.getLocalizedString("SAPConnectionCall_exefailed", null)
				+e);
		}
		throw new CommunicationException(e.getMessage());
	}
}

/**
 * Only logs off; the RFC connection stays open, and destroyManaged closes it after calling this.
 */
public void close()  {
	if (runtimeContext.getRASService().getTraceLevel()>=2)	{
		runtimeContext.getRASService().logTraceInfo(
			"   SAPConnection.close(...)"				
			);
	}
	logoff();

}

/**
 * Does no work; the BAPI commit is issued in commitOnePhase.
 */
public void commit()  {
	if (runtimeContext.getRASService().getTraceLevel()>=2)	{
		runtimeContext.getRASService().logTraceInfo(
			"    SAPConnection.commit(...)"				
			);
	}
}
public void commitOnePhase() throws HeuristicHazard, TransactionRolledBack {
	if (runtimeContext.getRASService().getTraceLevel()>=2)	{
		runtimeContext.getRASService().logTraceInfo(
			"    SAPConnection.commitOnePhase(...)"				
			);
	}
	// A JRfcRemoteException from bapiCommit turns into a hazard, so the check below throws in the
	// same call.
	if (!fieldIsInHeuristicHazard){
		try {
			((Connection)fieldSapConnection).bapiCommit();
		} catch (JRfcRemoteException e){

			if (runtimeContext.getRASService().getTraceLevel()>=1)	{	
				runtimeContext.getRASService().logError(		
					"SAPConnection.commitOnePhae(): exception"+e);		
			}		
			this.fieldIsDirty= true;
			this.fieldIsInHeuristicHazard= true;
		}
	}
	// Also reached when a hazard left by an earlier commit or rollback was never cleared with
	// forget.
	if (fieldIsInHeuristicHazard){
		throw new HeuristicHazard();
	}
	// Reached only when the commit ran without error, which lets prepareManagedForReuse accept the
	// connection.
	coordinationID= null;
}
/**
 * Marks the connection as out of use, logs off, then closes the RFC connection when one exists.
 */
public void destroyManaged() {
	if (runtimeContext.getRASService().getTraceLevel()>=2)	{
		runtimeContext.getRASService().logTraceInfo(
			"     SAPConnection.destroyManaged(...)"				
			);
	}
	fieldIsInUse= false;
	close();
	if (fieldSapConnection != null) {
		fieldSapConnection.close();
	}
}
/**
 * Closes the wrapped RFC connection when the object is garbage collected.
 */
public void finalize()	{
	if (runtimeContext.getRASService().getTraceLevel()>=2)	{
		runtimeContext.getRASService().logTraceInfo(
				MessageResourceBundle.getSingleInstance().getLocalizedString("SAPConnectionFinalize", null)
			);
	}
	fieldSapConnection.close();
}

/**
 * Clears the hazard so the next commitOnePhase or rollback tries the BAPI call again; fieldIsDirty
 * stays set.
 */
public void forget()  {
	this.fieldIsInHeuristicHazard= false;
}
/**
 * Creates a default SAPConnectionSpec on first use when none was set.
 */
public ConnectionSpec getConnectionSpec() {
	if (this.fieldConnectionSpec == null) {
		this.fieldConnectionSpec = new SAPConnectionSpec();
		if (runtimeContext.getRASService().getTraceLevel()>=2)	{
			runtimeContext.getRASService().logTraceInfo(
					MessageResourceBundle.getSingleInstance().getLocalizedString("SAPConnectionGetConnSpec", null)
				);
		}

	}
	return this.fieldConnectionSpec;
}
public boolean isDirty()  {
	return this.fieldIsDirty;
}
public boolean isInUse() {
	return this.fieldIsInUse;
}
public boolean isLoggedOn() {
	return this.fieldIsLoggedOn;
}

/**
 * Reports no two-phase support; prepare below likewise does no work.
 */
public boolean isTwoPhaseCapable() {
	if (runtimeContext.getRASService().getTraceLevel()>=2)	{
		runtimeContext.getRASService().logTraceInfo(
			"    SAPConnection.isTwoPhaseCapable(...)"				
			);
	}
	return false;
}

/**
 * Clears the flag only; no RFC call is made.
 */
public void logoff()  {
	if (runtimeContext.getRASService().getTraceLevel()>=2)	{
		runtimeContext.getRASService().logTraceInfo(
			"   SAPConnection.logoff(...)"				
			);
	}
	fieldIsLoggedOn= false;
}
/**
 * Sets the flag only; the actual RFC logon happens when setConnectionSpec opens the connection.
 */
public void logon()   {
	if (runtimeContext.getRASService().getTraceLevel()>=2)	{
		runtimeContext.getRASService().logTraceInfo(
			"   SAPConnection.logon(...)"				
			);
	}
	fieldIsLoggedOn= true;
}
/**
 * Refreshing the context makes later trace calls use the context current at open time.
 */
public void open() {
	//reset runtimecontext each time the connection is opened
	this.runtimeContext = com.ibm.connector.infrastructure.
					RuntimeContext.getCurrent();
	if (runtimeContext.getRASService().getTraceLevel()>=2)	{
		runtimeContext.getRASService().logTraceInfo(
			"   SAPConnection.open(...)"				
			);
	}
	if (!isLoggedOn()){
		logon();
	}
}

/**
 * Returns 0 without contacting SAP.
 */
public int prepare() throws HeuristicMixed, HeuristicHazard {
	if (runtimeContext.getRASService().getTraceLevel()>=2)	{
		runtimeContext.getRASService().logTraceInfo(
			"   SAPConnection.prepare(...)"				
			);
	}
	return 0;
}
/**
 * Refuses reuse while a coordination id is still set, that is, before a successful commit or
 * rollback; the connection is then marked dirty.
 */
public void prepareManagedForReuse()  throws CommunicationException{
	if (runtimeContext.getRASService().getTraceLevel()>=2)	{
		runtimeContext.getRASService().logTraceInfo(
			"    SAPConnection.prepareManagedforReuse(...)"				
			);
	}
	if (this.coordinationID != null) {
		this.fieldIsDirty= true;
		if (runtimeContext.getRASService().getTraceLevel()>=1)	{
			runtimeContext.getRASService().logError(
					MessageResourceBundle.getSingleInstance().getLocalizedString("SAPConnectionPrepareManaged", null)
				);
		}
		
		throw new CommunicationException();
	}
	logoff();
	// Any failure of reset, including a failed cast when the wrapped connection is not the JNI
	// type, marks the connection dirty instead of being thrown.
	try {
		((com.ibm.sap.bapi.jni.Connection)fieldSapConnection).reset();
	}	catch (Exception e)	{
		this.fieldIsDirty= true;
	}
}
/**
 * Same pattern as commitOnePhase but with bapiRollback; an earlier hazard makes it throw without
 * contacting SAP.
 */
public void rollback() throws HeuristicMixed, HeuristicHazard, HeuristicCommit {
	if (runtimeContext.getRASService().getTraceLevel()>=2)	{
		runtimeContext.getRASService().logTraceInfo(
			"    SAPConnection.rollback(...)"				
			);
	}
	if (!fieldIsInHeuristicHazard){
		try {
			((Connection)fieldSapConnection).bapiRollback();
		} catch (JRfcRemoteException e){

			if (runtimeContext.getRASService().getTraceLevel()>=1)	{	
				runtimeContext.getRASService().logError(		
					"SAPConnection.rollback(): exception"+e);		
			}		
			this.fieldIsDirty= true;
			this.fieldIsInHeuristicHazard= true;
		}
	}
	if (fieldIsInHeuristicHazard){
		throw new HeuristicHazard();
	}
	coordinationID= null;
}

/**
 * A spec that is not an SAPConnectionSpec fails the cast with a ClassCastException before any
 * connection is created.
 */
public void setConnectionSpec(ConnectionSpec connSpec)
throws NoConnectionAvailableException {
	AbstractResourceClass mrb= MessageResourceBundle.getSingleInstance();
	this.fieldConnectionSpec = (SAPConnectionSpec)connSpec;
    IRfcConnectionFactory rfcFact =
         FactoryManager.getSingleInstance().getRfcConnectionFactory();
	if (runtimeContext.getRASService().getTraceLevel()>=2)	{
		runtimeContext.getRASService().logTraceInfo(
				mrb.getLocalizedString("SAPConnectionSetConnSpec_connFactory", null)
			);
	}
	UserInfo usrInfo= fieldConnectionSpec.getUserInfo();
	// Without user info no connection is created and fieldSapConnection keeps its previous value.
	if (usrInfo==null)
		throw new NoConnectionAvailableException("SAP UserInfo is null !");
	this.fieldSapConnection = 
		rfcFact.createRfcConnection(
			fieldConnectionSpec.getConnectInfo(), 
			usrInfo
		);
	if (runtimeContext.getRASService().getTraceLevel()>=2)	{
		runtimeContext.getRASService().logTraceInfo(
				mrb.getLocalizedString("SAPConnectionSetConnSpec_connLogon", null)+usrInfo.getUserName()
			);
		runtimeContext.getRASService().logTraceInfo(
				mrb.getLocalizedString("SAPConnectionSetConnSpec_connCreated", null)
			);
	}
	// Opening here performs the SAP logon; on failure the connection is marked not logged on and
	// dirty, and the cause's message is passed on in a NoConnectionAvailableException.
	try {
		this.fieldSapConnection.open();
		if (runtimeContext.getRASService().getTraceLevel()>=2)	{
			runtimeContext.getRASService().logTraceInfo(
					mrb.getLocalizedString("SAPConnectionSetConnSpec_connOpened", null)
				);
		}
		this.fieldIsLoggedOn= true;
	} catch (Exception e){
		this.fieldIsLoggedOn= false;
		this.fieldIsDirty= true;
		if (runtimeContext.getRASService().getTraceLevel()>=1)	{
			runtimeContext.getRASService().logError(
					mrb.getLocalizedString("SAPConnectionSetConnSpec_openFailed", null)
				+e);
		}
		throw new NoConnectionAvailableException(e.getMessage());
	}
}
}
