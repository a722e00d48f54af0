package com.ibm.sap.bapi;

import com.sap.rfc.ComplexInfo;
import com.sap.rfc.ConnectInfo;
import com.sap.rfc.ConnectionEvent;
import com.sap.rfc.ConnectionListener;
import com.sap.rfc.FactoryManager;
import com.sap.rfc.IField;
import com.sap.rfc.IFieldInfo;
import com.sap.rfc.IImpExpParam;
import com.sap.rfc.IRfcConnection;
import com.sap.rfc.IRfcModule;
import com.sap.rfc.IRfcModuleFactory;
import com.sap.rfc.ISimple;
import com.sap.rfc.ISimpleFactory;
import com.sap.rfc.ISimpleField;
import com.sap.rfc.IStructure;
import com.sap.rfc.ITable;
import com.sap.rfc.MethodEvent;
import com.sap.rfc.MethodListener;
import com.sap.rfc.SimpleInfo;
import com.sap.rfc.SystemInfo;
import com.sap.rfc.UserInfo;
import com.sap.rfc.exception.JRfcMiddlewareException;
import com.sap.rfc.exception.JRfcRemoteException;
import com.sap.rfc.exception.JRfcRemoteOutOfMemoryError;
import com.sap.rfc.exception.JRfcRemoteServerException;
import com.sap.rfc.exception.JRfcRfcAbapException;
import com.sap.rfc.exception.JRfcRfcConnectionException;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * This abstract class defines a SAP R/3 Function Module connection. It is
 * the base class for connection-type specific subclasses.
 *
 * @see com.sap.rfc.IRfcConnection
 * @see com.sap.rfc.IRfcModule
 */
abstract public class Connection implements IRfcConnection {

	/**
	 * Listens to <code>Connection</code> events such as
	 * connecting and disconnecting from the SAP R/3.
	 *
	 * @see com.sap.rfc.ConnectionEvent
	 */
	protected transient ConnectionListener aConnectionListener = null;

	
	/**
	 * Listens to <code>Connection</code> events such as
	 * executing and failure of R/3 function module calls.
	 *
	 * @see com.sap.rfc.MethodEvent
	 */
	protected transient MethodListener aMethodListener = null;
	
	/**
	 * Indicates whether load balancing is in effect during
	 * this connection activity
	 *
	 * @see com.sap.rfc.IRfcConnection
	 */
	protected boolean fieldLoadBalancing = false;
	
	/**
	 * Property change listener support.
	 */
	protected transient PropertyChangeSupport propertyChange =  new PropertyChangeSupport(this);
	
	/**
	 * This ConnectInfo object holds all necessary connection parameters
	 * for this connection.
	 * 
	 * @see com.sap.rfc.ConnectInfo
	 * @see com.sap.rfc.IRfcConnection
	 */
	protected ConnectInfo fieldConnectInfo = null;
	
	/**
	 * This UserInfo object holds the necessary user credentials.
	 * 
	 * @see com.sap.rfc.UserInfo 
	 * @see com.sap.rfc.IRfcConnection
	 */
	protected UserInfo fieldUserInfo = null;
	
	/**
	 * This member is assigned on first invocation of getSystemInfo
	 */
	protected SystemInfo fieldSystemInfo = null;
	
	/**
	 * This member is assigned on first invocation of getR3Release
	 */
	protected String fieldR3Release = null;
	
	/**
	 * Built lazily by getRfcModuleBapiCommit and getRfcModuleBapiRollback, then reused for every
	 * later commit or rollback on this connection.
	 */
	private IRfcModule rfcModuleBapiCommit = null;
	private IRfcModule rfcModuleBapiRollback = null;
	
	/**
	 * Only read and written through isBapiTransactionEnabled and setBapiTransactionEnabled in this
	 * class.
	 */
	private boolean bapiTransactionEnabled = false;

	/**
	 * Constructs a new Connection object. This empty constructor
	 * serves as default constructor for cases in which the values
	 * are set later.
	 */
	public Connection() {}

	/**
	 * Constructs a new Connection object using clones of the given
	 * <code>connectInfo</code> and <code>userInfo</code> arguments.
	 * @param connectInfo a ConnectInfo object containing the
	 * connection parameters used to establish a connection to a R/3 system.
	 * @param userInfo a UserInfo object containing the user credentials.
	 * @see com.sap.rfc.ConnectInfo
	 * @see com.sap.rfc.UserInfo
	 */
	public Connection(ConnectInfo connectInfo, UserInfo userInfo) {
		super();
		// Keeps the results of clone() rather than the caller's references. A null argument throws
		// NullPointerException here.
		this.fieldConnectInfo = (ConnectInfo) connectInfo.clone();
		this.fieldUserInfo = (UserInfo) userInfo.clone();
	}
	
	/**
	 * Aborts the current Connection object with an abort description.
	 *
	 * @param info A short descriptive text
	 * on the status of the connection just before the abort.
	 * @throws JRfcMiddlewareException
	 */
	abstract public void abort(String info) throws JRfcMiddlewareException;
	
	/**
	 * Adds a <code>ConnectionListener</code> object to the set of
	 * connection listeners for this object.
	 * @param l the listener to add.
	 */
	public void addConnectionListener(ConnectionListener l){
		// With no listener yet registered, add returns l itself. A null l leaves the chain as it
		// was. Unlike the property listener methods, this is not synchronized.
		aConnectionListener = com.ibm.sap.bapi.ConnectionEventMulticaster.add(aConnectionListener, l);
	}

	/**
	 * Adds a <code>MethodListener</code> object to the set of
	 * method listeners for this object.
	 * @param l the listener to add.
	 */
	public void addMethodListener(MethodListener l){
		aMethodListener = com.ibm.sap.bapi.MethodEventMulticaster.add(aMethodListener, l);
	}
	/**
	 * Add a listener to the listener list.
	 * The listener is registered for all properties.
	 *
	 * @param l the property change listener to be added.
	 */
	public synchronized  void addPropertyChangeListener(PropertyChangeListener l) {
		propertyChange.addPropertyChangeListener(l);
	}
	
	/**
	 * Commits the current BAPI transaction by calling BAPI_TRANSACTION_COMMIT.
	 * Nothing is done for connections in RFC mode 2 or for R/3 releases
	 * up to 40A.
	 *
	 * @throws JRfcMiddlewareException
	 * @throws JRfcRemoteServerException
	 * @throws JRfcRemoteOutOfMemoryError
	 * @throws JRfcRfcConnectionException
	 * @throws JRfcRfcAbapException
	 */
	public void bapiCommit() throws JRfcMiddlewareException, JRfcRemoteServerException, JRfcRemoteOutOfMemoryError, JRfcRfcConnectionException, JRfcRfcAbapException {
		// RFC mode 2 returns here, before getR3Release can trigger an RFC_SYSTEM_INFO call.
		if (fieldConnectInfo.getRfcMode() == 2) {
			return; // nothing to do in RFC mode 2
		}
		
		// The release is compared as a plain string. "40B" and "46C" commit; "40A" and "31I" skip.
		// "UNKNOWN" sorts after "40A", so it also commits.
		if (fieldConnectInfo.getRfcMode() == 2 || this.getR3Release().compareTo("40A") > 0) {
			// The first commit creates the BAPI_TRANSACTION_COMMIT module; later commits reuse it.
			getRfcModuleBapiCommit().callReceive();
		} else {
			return; // releases up to 40A are skipped
		}
	}
	
	/**
	 * Rolls back the current BAPI transaction by calling BAPI_TRANSACTION_ROLLBACK.
	 * Nothing is done for connections in RFC mode 2 or for R/3 releases
	 * up to 40A.
	 *
	 * @throws JRfcMiddlewareException
	 * @throws JRfcRemoteServerException
	 * @throws JRfcRemoteOutOfMemoryError
	 * @throws JRfcRfcConnectionException
	 * @throws JRfcRfcAbapException
	 */
	public void bapiRollback() throws JRfcMiddlewareException, JRfcRemoteServerException, JRfcRemoteOutOfMemoryError, JRfcRfcConnectionException, JRfcRfcAbapException {
		if (fieldConnectInfo.getRfcMode() == 2) {
			return; // nothing to do in RFC mode 2
		}
		
		// Same release rule as bapiCommit, e.g. "40A" skips and "40B" rolls back.
		if (fieldConnectInfo.getRfcMode() == 2 || this.getR3Release().compareTo("40A") > 0) {
			getRfcModuleBapiRollback().callReceive();
		} else {
			return; // releases up to 40A are skipped
		}
	}
	
	/**
	 * This method replaces the connect info and user info of this
	 * connection with new objects holding their default values.
	 */
	public void clear() {
		// Only the two info objects are replaced. The cached fieldSystemInfo and fieldR3Release
		// keep their values.
		setUserInfo(new UserInfo());
		setConnectInfo(new ConnectInfo());
	}
	
	/**
	 * Closes this connection.
	 *
	 * @throws JRfcMiddlewareException
	 */
	abstract public void close() throws JRfcMiddlewareException;

	/**
	 * Fires a connected event.
	 */
	protected void fireConnected(ConnectionEvent e){
		// With no listener registered, firing is a no-op.
		if(aConnectionListener == null){
			return;
		}
		aConnectionListener.connected(e);
	}

	/**
	 * Fires a disconnected event.
	 */
	protected void fireDisconnected(ConnectionEvent e){
		if(aConnectionListener == null){
			return;
		}
		aConnectionListener.disconnected(e);
	}

	/**
	 * Fires an executed event.
	 */
	protected void fireExecuted(MethodEvent e){
		if(aMethodListener == null){
			return;
		}
		aMethodListener.executed(e);
	}

	/**
	 * Fires a failed event.
	 */
	protected void fireFailed(MethodEvent e){
		if(aMethodListener == null){
			return;
		}
		aMethodListener.failed(e);
	}
	/**
	 * Reports a bound property update to any registered listeners.
	 *
	 * @param propertyName a valid property name.
	 * @param oldValue the property value before the change.
	 * @param newValue the new property value.
	 */
	public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
		// PropertyChangeSupport fires nothing when oldValue and newValue are equal and non-null.
		propertyChange.firePropertyChange(propertyName, oldValue, newValue);
	}
	
	/** This method yields a reference of the ConnectInfo object that belongs
	 * to this connection.
	 */
	public ConnectInfo getConnectInfo() {
		// Returns the live object, so changes made by the caller affect this connection.
		return fieldConnectInfo;
	}
	
	/**
	 * This method yields the release of the R/3 system. The value is cached
	 * after the first call. If system info has already been read, the release
	 * is taken from it; otherwise it is read via RFC_SYSTEM_INFO.
	 *
	 * @return The release of R/3, or "UNKNOWN" if none is available
	 * @throws JRfcRemoteOutOfMemoryError,JRfcRfcConnectionException
	 * @throws JRfcMiddlewareException 
	 */
	public String getR3Release() throws JRfcRemoteOutOfMemoryError, JRfcRfcConnectionException, JRfcMiddlewareException {
		// Once set, the release is never read again, even after setConnectInfo or clear.
		if (fieldR3Release == null) {
			if (fieldSystemInfo==null) {
				// read only the release instead of the full system info
				fieldR3Release = getR3ReleaseFromConnection().trim();
			} else {
				// system info already exists
				fieldR3Release =
					(fieldSystemInfo.getItem("RFCSAPRL").getString()).trim();
			}
		}
		if (fieldR3Release != null) {
			return fieldR3Release;
		} else {
			return "UNKNOWN";
		}

	}
	
	private String getR3ReleaseFromConnection() throws JRfcRemoteOutOfMemoryError, JRfcRfcConnectionException, JRfcMiddlewareException {
		try {
			String RFC_SYSTEM_INFO = "RFC_SYSTEM_INFO";
			IFieldInfo[] fi =
				{ new SimpleInfo(
					"AllFields",
					0,
					200,
					0)};
			FactoryManager instance = FactoryManager.getSingleInstance();
			IStructure returnField =
				instance.getStructureFactory().createStructure(
					new ComplexInfo(fi, "ab_internal_RFCSI_AllFields"),
					"RFCSI_EXPORT");
					
			IRfcModule rfcModule = 	instance.getRfcModuleFactory().createRfcModule(this, RFC_SYSTEM_INFO);
			rfcModule.addExportParam(returnField);
			// In RFC mode 2 the connection is opened here, right before the call.
			if (this.fieldConnectInfo.getRfcMode() == 2) {
				this.open();
			}
			rfcModule.callReceive();
			
			// the whole RFCSI structure is read as one character field; the release is at offset 111
			String fullR3Release = ((ISimpleField) returnField.getField(0)).getString();
			// Takes the four characters at index 111 to 114. A result string shorter than 115
			// characters throws StringIndexOutOfBoundsException.
			return fullR3Release.substring(111, 115);
		
		} catch (JRfcRemoteException ex) {
			throw new JRfcMiddlewareException("ERROR in Connection.getSystemInfo()", ex);
		}
	}	

	
	/**
	 * This method returns the RFC trace level for functions of this connection
	 * 
	 * @return RFC trace level
	 */	
	public abstract int getRFCTraceLevel();

	/**
	 * Not synchronized. The module has no import, export or table parameters.
	 */
	private IRfcModule getRfcModuleBapiCommit() {
		if (rfcModuleBapiCommit == null) {
			final FactoryManager instance = FactoryManager.getSingleInstance();
			final IRfcModuleFactory rfcModuleFactory = instance.getRfcModuleFactory();
			rfcModuleBapiCommit =  rfcModuleFactory.createRfcModule(this, "BAPI_TRANSACTION_COMMIT", 
				new IImpExpParam[] {}, // importParams
				new IImpExpParam[] {}, // exportParams
				new ITable[] {}); // tables
		}
		return rfcModuleBapiCommit;
	}
	
	private IRfcModule getRfcModuleBapiRollback() {
		if (rfcModuleBapiRollback == null) {
			final FactoryManager instance = FactoryManager.getSingleInstance();
			final IRfcModuleFactory rfcModuleFactory = instance.getRfcModuleFactory();
			rfcModuleBapiRollback =  rfcModuleFactory.createRfcModule(this, "BAPI_TRANSACTION_ROLLBACK", 
				new IImpExpParam[] {}, // importParams
				new IImpExpParam[] {}, // exportParams
				new ITable[] {}); // tables
		}
		return rfcModuleBapiRollback;
	}

	/**
	 * This method yields the system information of the R/3 system to which 
	 * this connection has been established. It is read via RFC_SYSTEM_INFO
	 * on the first call and cached afterwards.
	 *
	 * @return The system information for this Connection.
	 * @throws JRfcRemoteOutOfMemoryError,JRfcRfcConnectionException
	 * @throws JRfcMiddlewareException
	 */
	public SystemInfo getSystemInfo() throws JRfcRemoteOutOfMemoryError, JRfcRfcConnectionException, JRfcMiddlewareException {
	
		String RFC_SYSTEM_INFO = "RFC_SYSTEM_INFO";
		
		// The cache is set only after a successful call. A failed call leaves it null, so the next
		// call tries again.
		if ( fieldSystemInfo == null ) {

			try {
			
				// structure
					
				FactoryManager instance = FactoryManager.getSingleInstance();
				IStructure returnField = instance.getStructureFactory().autoCreateStructure("RFCSI_EXPORT", this, "RFCSI");
						
				// other field
				
				ISimpleFactory simpleFactory = instance.getSimpleFactory();
				// These five values are export parameters outside the RFCSI structure and are read
				// alongside it.
				ISimple CURRENT_RESOURCES = simpleFactory.createSimple(new SimpleInfo(null, 8, 4, 0), "CURRENT_RESOURCES");
				ISimple MAXIMAL_RESOURCES = simpleFactory.createSimple(new SimpleInfo(null, 8, 4, 0), "MAXIMAL_RESOURCES");
				ISimple RECOMMENDED_DELAY = simpleFactory.createSimple(new SimpleInfo(null, 8, 4, 0), "RECOMMENDED_DELAY");
				ISimple RFC_LOGIN_COMPLETE = simpleFactory.createSimple(new SimpleInfo(null, 0, 1, 0), "RFC_LOGIN_COMPLETE");
				ISimple DIALOG_USER_TYPE = simpleFactory.createSimple(new SimpleInfo(null, 0, 1, 0), "DIALOG_USER_TYPE");
						
				IRfcModule rfcModule = instance.getRfcModuleFactory().createRfcModule(this, RFC_SYSTEM_INFO);
				rfcModule.addExportParam(returnField);
				
				
				rfcModule.addExportParam( CURRENT_RESOURCES );
				rfcModule.addExportParam( MAXIMAL_RESOURCES );
				rfcModule.addExportParam( RECOMMENDED_DELAY );
				rfcModule.addExportParam( RFC_LOGIN_COMPLETE );
				rfcModule.addExportParam( DIALOG_USER_TYPE );
				
				
				// In RFC mode 2 the connection is opened here, right before the call.
				if (this.fieldConnectInfo.getRfcMode() == 2) {
					this.open();
				}

				rfcModule.callReceive();
				
				IField[] fields1 = returnField.getFields();
				// Structure fields come first, then the five simple values in this fixed order. A
				// structure with 30 fields gives 35 entries.
				IField[] fields2 = new IField[fields1.length + 5];

				System.arraycopy( fields1, 0, fields2, 0, fields1.length );

				fields2[ fields1.length ] = CURRENT_RESOURCES;
				fields2[ fields1.length + 1 ] = MAXIMAL_RESOURCES;
				fields2[ fields1.length + 2 ] = RECOMMENDED_DELAY;
				fields2[ fields1.length + 3 ] = RFC_LOGIN_COMPLETE;
				fields2[ fields1.length + 4 ] = DIALOG_USER_TYPE;
				
				
				// Only reached after callReceive succeeded and the array is filled.
				fieldSystemInfo = new SystemInfo(fields2);

				
				
				
				
			} catch (JRfcRemoteException ex) {
				throw new JRfcMiddlewareException("ERROR in Connection.getSystemInfo()", ex);
			}
		}
		
		return fieldSystemInfo;
			
	}
	
	/**
	 * This method yields a reference of the UserInfo object that belongs
	 * to this connection.
	 */
	public UserInfo getUserInfo() {
		// Returns the live object, so changes made by the caller affect this connection.
		return fieldUserInfo;
	}
	
	/**
	 * Returns whether this Connection is flagged to use BAPI transactions.
	 *
	 * @return the BAPI transaction flag
	 */
	public boolean isBapiTransactionEnabled() {
		return bapiTransactionEnabled;
	}
	
	/** 
	 * This method checks if this Connection is valid.
	 * 
	 * @return <code>true</code>: this Connection is valid, otherwise <code>false</code>.
	 *
	 * @throws JRfcMiddlewareException
	 */
	abstract public boolean isValid() throws JRfcMiddlewareException;

	/**
	 * Opens this connection.
	 * 
	 * @throws JRfcRfcConnectionException
	 * @throws JRfcRemoteOutOfMemoryError
	 */
	abstract public void open() throws JRfcRfcConnectionException, JRfcRemoteOutOfMemoryError;

	/** Removes the specified <code>ConnectionListener</code> object
	 * from the set of listeners for this object.
	 *
	 * @param l the listener to remove.
	 */
	public void removeConnectionListener(ConnectionListener l){
		// Returns the remaining chain, or null once the last listener is removed.
		aConnectionListener =
			com.ibm.sap.bapi.ConnectionEventMulticaster.remove(aConnectionListener, l);
	}

	/**
	 * Removes the specified <code>MethodListener</code> object
	 * from the set of listeners for this object.
	 *
	 * @param l the listener to remove.
	 */
	public void removeMethodListener(MethodListener l){
		aMethodListener =
			com.ibm.sap.bapi.MethodEventMulticaster.remove(aMethodListener, l);
	}

	/**
	 * Removes a property listener.
	 *
	 * @param l the property change listener to be removed.
	 */
	public synchronized  void removePropertyChangeListener(PropertyChangeListener l) {
		propertyChange.removePropertyChangeListener(l);
	}
	
	/**
	 * Sets the flag that marks this Connection as using BAPI transactions.
	 * The flag is <code>false</code> by default.
	 * 
	 * @param bapiTransactionEnabled the new flag value
	 */
	public void setBapiTransactionEnabled(boolean bapiTransactionEnabled) {
		this.bapiTransactionEnabled = bapiTransactionEnabled;
	}
	
	/** This method changes the ConnectInfo object used for this connection.
	 */
	public void setConnectInfo(ConnectInfo connectInfo) {
		// Unlike the constructor, this stores the given reference without cloning. No property
		// change is fired, and the cached release and system info stay.
		this.fieldConnectInfo = connectInfo;
	}
	
	/**
	 * This method sets the RFC trace level.
	 * 
	 * @param trace RFC trace level
	 */
	public abstract void setRFCTraceLevel(int trace) throws JRfcMiddlewareException;
	
	/**
	 * This method changes the UserInfo object used for this connection.
	 */
	public void setUserInfo(UserInfo userInfo) {
		this.fieldUserInfo = userInfo;
	}
	
}
