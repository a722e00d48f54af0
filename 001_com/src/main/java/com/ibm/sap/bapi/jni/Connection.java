package com.ibm.sap.bapi.jni;

import com.ibm.sap.bapi.exception.RfcConnectionException;
import com.ibm.sap.bapi.exception.RfcIllegalStateException;
import com.ibm.sap.bapi.exception.RfcMiddlewareException;
import com.ibm.sap.bapi.resources.ExceptionResourceBundle;
import com.sap.rfc.ConnectInfo;
import com.sap.rfc.ConnectionEvent;
import com.sap.rfc.UserInfo;
import com.sap.rfc.exception.JRfcIllegalStateException;
import com.sap.rfc.exception.JRfcMiddlewareException;
import com.sap.rfc.exception.JRfcRfcConnectionException;

/**
 * This class represents a connection to an ABAP system. This instance allows
 * the developer to call functions on the ABAP system through a native JNI/RFC
 * library. It interacts strictly with the JNI/RFC interface.
 */
public class Connection extends com.ibm.sap.bapi.Connection {

	/**
	 * Inactive state
	 */
	public static final int TX_RESET = 0;	

	/**
	 * Active state
	 */
	public static final int TX_STARTED = 1;	

	/**
	 * Prepared state
	 */
	public static final int TX_PREPARED = 2;	

	/**
	 *(R/3) Connection handle
	 */
	private long connectionHandle = 0;

	/**
	 * Is connection open
	 */
	private boolean isOpen = false;

	/** 
	 * Public method name used in error messages
	 */
	private static final String METH_OPEN = "open()";

	/**
	 * Native method name used in error messages
	 */
	private static final String METH_OPEN_N = "open(long, byte[])"; 

	/**
	 * Native method name used in error messages
	 */
	private static final String METH_INITIALIZE_N = "initialize(long)"; 

	/**
	 * Public method name used in error messages
	 */
	private static final String METH_RESET = "reset()";

	/**
	 * Public method name used in error messages
	 */
	private static final String METH_SETTRACE = "setRFCTraceLevel(int)";

	/**
	 * Native method name used in error messages
	 */
	private static final String METH_SETTRACE_N = "setRFCTraceLevel(long, int)"; 

	/**
	 * Native method name used in error messages
	 */
	private static final String METH_SETCODEPAGE_N = "setCodePage(long, byte[])"; 

	/** 
	 * Public method name used in error messages
	 */
	private static final String METH_ISVALID = "isValid()";

	/**
	 * Native method name used in error messages
	 */
	private static final String METH_ISVALID_N = "cleanupContext(long)"; 

	/** 
	 * Trace mode
	 */
	private int traceLevel;

	/** 
	 * Value returned by the native open
	 */	
	private int rfcConnection;

	/**
	 * Current transaction state
	 */
	private int txState;

	/**
	 * Public method name used in error messages
	 */
	private static final String METH_TX_START = "txStart()";

	/**
	 * Native method name used in error messages
	 */
	private static final String METH_TX_START_N = "txStart(long)"; 

	/**
	 * Public method name used in error messages
	 */
	private static final String METH_TX_PREPARE = "txPrepare()";

	/**
	 * Native method name used in error messages
	 */
	private static final String METH_TX_PREPARE_N = "txPrepare(long)"; 

	/**
	 * Public method name used in error messages
	 */
	private static final String METH_TX_COMMIT = "txCommit()";

	/**
	 * Native method name used in error messages
	 */
	private static final String METH_TX_COMMIT_N = "txCommit(long)"; 

	/**
	 * Public method name used in error messages
	 */
	private static final String METH_TX_ABORT = "txAbort()";

	/**
	 * Native method name used in error messages
	 */
	private static final String METH_TX_ABORT_N = "txAbort(long)"; 


	/**
	 * JNI settings shared by all connections
	 */
	private static JniSettings jniSettings = null;




	/**
	 * Default constructor
	 */
	public Connection() {
		super();
		// The settings are static and shared, so only the first connection created fetches them.
		if (jniSettings == null) {
			jniSettings = JniSettings.getSingleInstance();
		}
		// -1 means no trace level was set on this connection; open then uses the trace mode from
		// the shared settings.
		traceLevel = -1;
		txState = TX_RESET;
	}

	/**
	 * Constructor with connection information objects
	 * 
	 * @param connectInfo Connection information
	 * @param userInfo User information
	 * @see ConnectInfo
	 * @see UserInfo
	 */
	public Connection(ConnectInfo connectInfo, UserInfo userInfo) {
		super(connectInfo, userInfo);
		if (jniSettings == null) {
			jniSettings = JniSettings.getSingleInstance();
		}
		traceLevel = -1;
		txState = TX_RESET;
	}

	/**
	 * Internal method used to interact natively with the JNI libraries
	 * Sends abort signal to R/3
	 * 
	 * @param handle Connection handle
	 * @param msg Abort message
	 */
	private native void abort(long handle, byte[] msg);

	/**
	 * Sends abort signal to R/3 and releases the connection
	 * 
	 * @param msg Abort message
	 */
	public void abort(String msg) throws JRfcMiddlewareException {
		// Does nothing if the connection was never opened or has already been released.
		if (connectionHandle == 0 || !isOpen) {
			return;
		}
		if (msg == null) {
			// The native side receives a NUL-terminated byte string, so a terminator is appended
			// even when there is no message.
			msg = "" + '\0';
		} else {
			msg = msg + '\0';
		}
		String jniCharEncoding = jniSettings.getJniCharEncoding();
		if (jniCharEncoding == null) {
			// With no configured encoding, the platform default charset is used.
			abort(connectionHandle, msg.getBytes());
		} else {
			try {
				abort(connectionHandle, msg.getBytes(jniCharEncoding));
			} catch (java.io.UnsupportedEncodingException e) {
				// ignore this error
			}
		}
		// The handle is cleared after the abort, so later close or abort calls return without
		// doing anything.
		connectionHandle = 0;
		isOpen = false;
		fireDisconnected(new ConnectionEvent(this));
	}

	/**
	 * Internal method used to interact natively with the JNI libraries
	 * 
	 * @param jniFunctionHandle JNI function description handle
	 * @param jniExportTable JNI parameter export table
	 * @param jniExportCnt Number of export parameters
	 * @param jniTableTableCnt Number of table parameters
	 */
	native void call(long jniFunctionHandle, 
					byte[] jniExportTable, 
					long jniExportCnt, 
					long jniTableTableCnt) throws JRfcJniException;

	/**
	 * Internal method used to interact natively with the JNI libraries
	 * 
	 * @param jniFunctionHandle JNI function description handle
	 * @param jniExportTable JNI parameter export table
	 * @param jniExportCnt Number of export parameters
	 * @param jniTableCnt Number of table parameters
	 * @param jniStructCnt Number of structure parameters
	 */
	native int callReceive(long jniFunctionHandle, 
					byte[] jniExportTable,
					long jniExportCnt, 
					long jniTableCnt, 
					long jniStructCnt) throws JRfcJniException;

	/** 
	 * Internal method used to interact natively with the JNI libraries
	 * Cleans up the context of the connection
	 * 
	 * @param connectionHandle connection handle
	 */
	private native int cleanupContext(long connectionHandle) throws JRfcJniException;

	/**
	 * Closes the connection to the SAP ABAP system if it is open.
	 */
	public void close() throws JRfcMiddlewareException {
		if (connectionHandle == 0 || !isOpen) {
			return;
		}
		// The native close must run before the handle is zeroed, because afterwards the handle is
		// no longer available.
		close(connectionHandle);
		connectionHandle = 0;
		isOpen = false;
		fireDisconnected(new ConnectionEvent(this));
	}

	/**
	 * Internal method used to interact natively with the JNI libraries
	 * 
	 * @param connectionHandle connection handle
	 */
	private native void close(long connectionHandle);

    /**
     * Confirms the transaction ID
     *
     * @param connectionHandle connection handle
	 */
	native void confirmTransID(long connectionHandle) throws JRfcJniException;

	/**
	 * Internal method used to interact natively with the JNI libraries
	 * Creates a transaction ID
	 * 
	 * @param connectionHandle connection handle
	 */
	native byte[] createTransID(long connectionHandle) throws JRfcJniException;

	/**
	 * Drops the native connection without firing a disconnect event.
	 */
	void drop() {
		// Unlike close, drop only needs a non-zero handle and does not require the connection to
		// be marked open.
		if (connectionHandle == 0) {
			return;
		}
		drop(connectionHandle);
		connectionHandle = 0;
		// No disconnect event is fired here; callers such as reset fire it themselves when they
		// need it.
		isOpen = false;
	}

	/**
	 * Internal method used to interact natively with the JNI libraries
	 * 
	 * @param connectionHandle connection handle
	 */
	private native void drop(long connectionHandle);

	/**
	 * Method called by the garbage collector
	 */
	protected void finalize() throws Throwable {
		// Releases a native handle that is still held when the object is collected, even if open
		// never completed.
		if (connectionHandle != 0) {
			close(connectionHandle);
		}
		super.finalize();
	}

	/**
	 * Returns the handle used for any calls to the JNI interface
	 * used to identify this connection
	 * 
	 * @return connection handle which identifies this connection
	 */
	public long getJniHandle() {
		return connectionHandle;
	}

	/**
	 * Internal method used to interact natively with the JNI libraries
	 * Gets last exception descriptor from JRFC
	 * 
	 * @param connectionHandle connection handle
	 */	
	native byte[] getLastRfcException(long connectionHandle) throws JRfcJniException;

	/**
	 * Returns the trace level of the underlying JRFC layer.
	 * 
	 * @return trace level
	 */
	public int getRFCTraceLevel() {
		return traceLevel;
	}

	/**
	 * Internal method used to interact natively with the JNI libraries
	 * 
	 * @param jniFunctionHandle JNI function description handle
	 * @param jniExportTable JNI parameter export table
	 * @param jniExportCnt Number of export parameters
	 * @param jniTableTableCnt Number of table parameters
	 */
	native void indirectCall(long jniFunctionHandle, 
						byte[] jniExportTable, 
						long jniExportCnt, 
						long jniTableTableCnt) throws JRfcJniException;

	/**
	 * Internal method used to interact natively with the JNI libraries
	 * Creates the internal data structures necessary for an RFC connection.
	 * The open(long, byte[]) method actually opens the connection.
	 * 
	 * @see com.ibm.sap.bapi.jni.Connection#open()
	 */
	private native long initialize() throws JRfcJniException;

	/**
	 * Returns false if this connection with the ABAP system is no longer open.  
	 * Note that a true return does not guarantee that communication can
	 * successfully be performed.
	 * 
	 * @return Is connection valid
	 */						
	public boolean isValid() throws JRfcMiddlewareException {
		// The native check is skipped when there is no open handle.
		if (connectionHandle == 0 || !isOpen) {
			return false;
		}
		// a non-zero native result closes the connection
		int jniRetVal = 0;
		try {
			// A thrown native error is reported as a middleware exception, so the code below runs
			// only when the call returns.
			jniRetVal = isValid(connectionHandle);
		} catch (JRfcJniException jrfcje) {
			throwUnknownException(METH_ISVALID, METH_ISVALID_N, jrfcje);
		}
		if (jniRetVal == 0) {
			return true;
		} else {
			// Any non-zero native result is treated as a lost connection and the handle is
			// released.
			close();
			return false;
		}
	}

	/**
	 * Internal method used to interact natively with the JNI libraries
	 * Checks the connection; returns 0 if it is valid
	 * 
	 * @param connectionHandle connection handle
	 */
	private native int isValid(long connectionHandle) throws JRfcJniException;

	/**
	 * Internal method used to interact natively with the JNI libraries
	 * 
	 * @param clientnumber connection handle
	 */
	native int listen(long clientnumber) throws JRfcJniException;

	/**
	 * Opens a connection to an SAP ABAP system.
	 */
	public void open() throws JRfcRfcConnectionException {
		// attempt to close any connection that might be open already
		if (connectionHandle != 0) {
			// Reopening would otherwise replace the old handle and leak it without closing it.
			close();
		}
		int step = 0;
		int rfcType = getConnectInfo().getRfcMode();
		int sapgui = jniSettings.getSapGui();
		int abapDebug = jniSettings.getAbapDebug();
		int rfcTraceMode;
		// A trace level set on this connection takes precedence over the shared trace mode.
		if (traceLevel != -1) {
			rfcTraceMode = traceLevel;
		} else {
			rfcTraceMode = jniSettings.getRfcTraceMode();
		}
		// build the connection string:
		StringBuffer sb = new StringBuffer(200);
		sb.append("TYPE=").append(rfcType);
		sb.append(" CLIENT=").append(getUserInfo().getClient());
		sb.append(" USER=").append(getUserInfo().getUserName());
		// The password is written into the connection string in plain text.
		sb.append(" PASSWD=").append(this.getUserInfo().getPassword());
		String lang = getUserInfo().getLanguage();
		// LANG is left out when the language is null or empty.
		if (lang != null && lang.length() != 0) { 
			sb.append(" LANG=").append(lang);
		}
		// RFC mode 2 connects through a gateway and destination; no server, GUI or debug options
		// are added.
		if (rfcType == 2) {
			sb.append(" GWHOST=").append(getConnectInfo().getGatewayHost());
			sb.append(" GWSERV=").append(getConnectInfo().getGatewayService());
			sb.append(" DEST=").append(getConnectInfo().getDestination());
		} else {
			// Load balancing connects through a message server and logon group instead of a single
			// application server.
			if (getConnectInfo().getLoadBalancing()) {
				sb.append(" MSHOST=").append(getConnectInfo().getMsgServer());
				sb.append(" R3NAME=").append(getConnectInfo().getSystemName());
				sb.append(" GROUP=").append(getConnectInfo().getGroupName());
			} else {
				sb.append(" SYSNR=").append(getConnectInfo().getSystemNo());
				sb.append(" ASHOST=");
				String gatewayHost = getConnectInfo().getGatewayHost();
				// A non-empty gateway host is written directly in front of the host name, with no
				// separator, as the ASHOST value.
				if (gatewayHost != null && gatewayHost.length() > 0) {
					sb.append(gatewayHost);
				}
				sb.append(getConnectInfo().getHostName());
			}
			if (sapgui > 0) {
				sb.append(" USE_SAPGUI=").append(sapgui);
			}
			// ABAP debugging is only switched on or off; any positive setting writes ABAP_DEBUG=1.
			if (abapDebug > 0) {
				sb.append(" ABAP_DEBUG=1");
			}
		}
		// LCHECK=0 is added only when authorization checking is turned off.
		if (!getConnectInfo().getCheckAuthorization()) {
			sb.append(" LCHECK=0");
		}
		// Any positive trace mode is written as TRACE=1.
		if (rfcTraceMode > 0) {
			sb.append(" TRACE=1");
		}
		// open the native connection; step records the failing native call
		try {
			// step records which native call is running, so an unexpected Throwable names that
			// call: -2 for initialize, -1 for open, and anything else for setCodePage.
			step = -2;
			connectionHandle = initialize();
			step = -1;
			// The native open expects a NUL-terminated string.
			sb.append('\0');
			String jniCharEncoding = jniSettings.getJniCharEncoding();
			if (jniCharEncoding == null) {
				rfcConnection = open(connectionHandle, sb.toString().getBytes());
			} else {
				rfcConnection = open(connectionHandle, sb.toString().getBytes(jniCharEncoding));
			}
			// From here step holds the code page value; -1 means no code page is set. Any other
			// value, such as 1100, is sent as "1100" followed by NUL.
			step = getUserInfo().getCodePage();
			if (step != -1) {
				if (jniCharEncoding == null) {
					setCodePage(connectionHandle, (step + "" + '\0').getBytes());
				} else {
					setCodePage(connectionHandle, (step + "" + '\0').getBytes(jniCharEncoding));
				}
			}
			// The connection is marked open and the connected event fires only after every native
			// step has succeeded.
			isOpen = true;
			fireConnected(new ConnectionEvent(this));
		} catch(JRfcJniException jrfcje) {
			// RFC errors from any step are rethrown as connection exceptions; error groups 3 and 6
			// also drop the handle.
			throwRfcCallException(METH_OPEN, jrfcje);
		} catch(java.io.UnsupportedEncodingException use) {
			drop();
			throwUnknownException(METH_OPEN, step == -1 ? METH_OPEN_N : METH_SETCODEPAGE_N, use);
		} catch(Throwable t) {
			String method;
			switch (step) {
				case -2:
					method = METH_INITIALIZE_N;
					break;
				case -1:
					method = METH_OPEN_N;
					break;
				default:
					method = METH_SETCODEPAGE_N;
			}
			throwUnknownException(METH_OPEN, method, t);
		}
	}

	/**
	 * Internal method used to interact natively with the JNI libraries
	 * Opens connection to an SAP ABAP system. 
	 * 
	 * @param connectionHandle Connection handle
	 * @param connectString Connection string containing, such as host, user id, etc.
	 * @see com.ibm.sap.bapi.jni.Connection#open()
	 */
	private native int open(long connectionHandle, byte[] connectString) throws JRfcJniException;

	/**
	 * Internal method used to interact natively with the JNI libraries
	 * 
	 * @param jniFunctionHandle JNI function description handle
	 */
	native int receive(long jniFunctionHandle, long jniImports, long r3Control) throws JRfcJniException;

	/**
	 * Resets connection with ABAP system
	 */
	public void reset() throws JRfcRfcConnectionException {
		// do nothing if not connected
		if (connectionHandle == 0 || !isOpen) {
			return;
		}
		int jniRetVal;
		try {
			// A JNI error here ends reset through the connection exception thrown below.
			jniRetVal = cleanupContext(connectionHandle);
		} catch (JRfcJniException jrfcje) { 
			throwRfcCallException(METH_RESET, jrfcje);
			// Never reached, because throwRfcCallException always throws; it only satisfies the
			// compiler's definite-assignment check on jniRetVal.
			return;
		}
		// When the native result is 6 the handle is dropped, the disconnect event fires, and the
		// connection is opened again with the same settings.
		if (jniRetVal == 6) {
			drop();
			fireDisconnected(new ConnectionEvent(this));
			open();
		}
	}

	/**
	 * Internal method used to interact natively with the JNI libraries
	 * Sets the code page of the connection
	 * 
	 * @param handle Connection handle
	 * @param codePage Code page
	 */
	private native void setCodePage(long handle, byte[] codePage) throws JRfcJniException;

	/**
	 * Sets the trace level of the underlying JRFC layer.
	 * 
	 * @param debugMode trace level
	 */
	public void setRFCTraceLevel(int debugMode) throws JRfcMiddlewareException {
		// The level is stored even while closed, so the next open uses it.
		this.traceLevel = debugMode;
		if (connectionHandle == 0 || !isOpen) {
			return;
		}
		try {
			setRFCTraceLevel(connectionHandle, debugMode);
		} catch (Throwable t) { 
			throwUnknownException(METH_SETTRACE, METH_SETTRACE_N, t);
		}
	}

	/**
	 * Internal method used to interact natively with the JNI libraries
	 * Sets the trace level of the underlying JRFC layer.
	 * 
	 * @param connectHandle Connection handle
	 * @param debugMode Debug mode
	 */
	private native void setRFCTraceLevel(long connectHandle, int debugMode);

	/**
	 * Helper method to create and throw illegal state exceptions
	 * 
	 * @param methodName method name
	 */
	private void throwIllegalStateException(String methodName) throws RfcIllegalStateException {
		ExceptionResourceBundle bundle = ExceptionResourceBundle.getSingleInstance();
		// The message arguments are the class name, the public method name and this connection's
		// text.
		String[] args = { this.getClass().getName(), methodName, toString() };
		throw new RfcIllegalStateException(bundle.getLocalizedString("JniIllegalState", args));
	}

	/**
	 * Helper method to create and throw no connection exceptions as middleware exceptions
	 * 
	 * @param methodName method name
	 */
	private void throwNoConnectionAsMiddlewareException(String methodName) throws RfcMiddlewareException {
		ExceptionResourceBundle bundle = ExceptionResourceBundle.getSingleInstance();
		String[] args = { this.getClass().getName(), methodName, toString() };
		throw new RfcMiddlewareException(bundle.getLocalizedString("JniNoConnectionException", args));
	}

	/**
	 * Helper method to create and throw no connection exceptions
	 * 
	 * @param methodName method name
	 */
	private void throwNoConnectionException(String methodName) throws RfcConnectionException {
		ExceptionResourceBundle bundle = ExceptionResourceBundle.getSingleInstance();
		String[] args = { this.getClass().getName(), methodName, toString() };
		throw new RfcConnectionException(bundle.getLocalizedString("JniNoConnectionException", args));
	}

	/**
	 * Helper method to create and throw JRFC exceptions
	 * 
	 * @param methodName method name
	 * @param jrfcje Exception 
	 */
	private void throwRfcCallException(String methodName, JRfcJniException jrfcje) throws RfcConnectionException {
		int messageClass = jrfcje.getRfcErrorGroup();
		// Error groups 6 and 3 release the native handle before the exception is thrown.
		if (messageClass == 6 || messageClass == 3) {
			drop();
		}
		String[] oldArgs = jrfcje.getJniExceptionParams();
		// Three leading arguments are added in front of the native ones. For example, two native
		// parameters give five: class, method, connection text, p1, p2.
		String[] newArgs = new String[3 + oldArgs.length];
		newArgs[0] = this.getClass().getName();
		newArgs[1] = methodName;
		newArgs[2] = this.toString();
		System.arraycopy(oldArgs, 0, newArgs, 3, oldArgs.length);
		jrfcje.setJniExceptionParams(newArgs);
		// The RFC error key is used as the message and the native exception is kept as the cause.
		throw new RfcConnectionException(jrfcje.getRfcErrorKey(), jrfcje);
	}

	/**
	 * Helper method to create and throw unexpected exceptions
	 * 
	 * @param methodName method name
	 * @param jniMethodName JNI method name
	 * @param cause Cause
	 */
	private void throwUnknownException(String methodName, String jniMethodName, Throwable cause) throws RfcMiddlewareException {
		ExceptionResourceBundle bundle = ExceptionResourceBundle.getSingleInstance();
		// The native method name is the last argument, after the text of the cause.
		String[] args = { this.getClass().getName(), methodName, this.toString(), cause.toString(), jniMethodName };
		throw new RfcMiddlewareException(bundle.getLocalizedString("JniUnexpectedException", args));
	}

	/**
	 * Aborts the prepared transaction
	 */
	public void txAbort() throws JRfcMiddlewareException, JRfcIllegalStateException, JRfcRfcConnectionException {
		// Every throw helper always throws, so a failed check stops the method here.
		if (connectionHandle == 0 || !isOpen) {
			throwNoConnectionException(METH_TX_ABORT);
		}
		// Abort is valid only after txPrepare; a failure leaves txState unchanged.
		if (txState != TX_PREPARED) {
			throwIllegalStateException(METH_TX_ABORT);
		}
		try {
			txAbort(connectionHandle);
		} catch (JRfcJniException jrfcje) { 
			throwRfcCallException(METH_TX_ABORT, jrfcje);
		} catch (Throwable cause) {
			throwUnknownException(METH_TX_ABORT, METH_TX_ABORT_N, cause);
		}
		// The state returns to TX_RESET only when the native abort returns normally.
		txState = TX_RESET;
	}

	/**
	 * Internal method used to interact natively with the JNI libraries
	 * Sends abort signal to R/3
	 * 
	 * @param connectionHandle connection handle
	 */
	private native void txAbort(long connectionHandle) throws JRfcJniException;

	/**
	 * Commits the prepared transaction
	 */	
	public void txCommit() throws JRfcMiddlewareException, JRfcIllegalStateException, JRfcRfcConnectionException {
		if (connectionHandle == 0 || !isOpen) {
			throwNoConnectionException(METH_TX_COMMIT);
		}
		// Commit is allowed only from TX_PREPARED, so txPrepare must come first.
		if (txState != TX_PREPARED) {
			throwIllegalStateException(METH_TX_COMMIT);
		}
		try {
			txCommit(connectionHandle);
		} catch (JRfcJniException jrfcje) { 
			throwRfcCallException(METH_TX_COMMIT, jrfcje);
		} catch (Throwable cause) {
			throwUnknownException(METH_TX_COMMIT, METH_TX_COMMIT_N, cause);
		}
		// After commit the state returns to TX_RESET, so txStart can begin a new transaction.
		txState = TX_RESET;
	}

	/**
	 * Internal method used to interact natively with the JNI libraries
	 * Sends confirm signal to R/3
	 * 
	 * @param connectionHandle Connection handle
	 */	
	private native void txCommit(long connectionHandle) throws JRfcJniException;

	/**
	 * Prepares the started transaction
	 */		
	public void txPrepare() throws JRfcMiddlewareException, JRfcIllegalStateException, JRfcRfcConnectionException {
		if (connectionHandle == 0 || !isOpen) {
			throwNoConnectionException(METH_TX_PREPARE);
		}
		// Prepare is allowed only once per started transaction; a second call fails here because
		// the state is already TX_PREPARED.
		if (txState != TX_STARTED) {
			throwIllegalStateException(METH_TX_PREPARE);
		}
		try {
			txPrepare(connectionHandle);
		} catch (JRfcJniException jrfcje) { 
			throwRfcCallException(METH_TX_PREPARE, jrfcje);
		} catch (Throwable cause) {
			throwUnknownException(METH_TX_PREPARE, METH_TX_PREPARE_N, cause);
		}
		// On a native failure an exception is thrown first, so the state stays TX_STARTED.
		txState = TX_PREPARED;
	}

	/**
	 * Internal method used to interact natively with the JNI libraries
	 * 
	 * @param connectionHandle Connection handle
	 */	
	private native void txPrepare(long connectionHandle) throws JRfcJniException;

	/**
	 * Declare a new transaction started.
	 */
	public void txStart() throws JRfcMiddlewareException, JRfcIllegalStateException, JRfcRfcConnectionException {
		if (connectionHandle == 0 || !isOpen) {
			throwNoConnectionException(METH_TX_START);
		}
		// A new transaction can start only after the previous one was committed or aborted.
		if (txState != TX_RESET) {
			throwIllegalStateException(METH_TX_START);
		}
		try {
			txStart(connectionHandle);
		} catch (JRfcJniException jrfcje) { 
			throwRfcCallException(METH_TX_START, jrfcje);
		} catch (Throwable cause) {
			throwUnknownException(METH_TX_START, METH_TX_START_N, cause);
		}
		// The state advances only when the native start returns normally.
		txState = TX_STARTED;
	}

	/**
	 * Declare a new transaction started.
	 * 
	 * @param connectionHandle connection handle
	 */
	private native void txStart(long connectionHandle) throws JRfcJniException;

}
