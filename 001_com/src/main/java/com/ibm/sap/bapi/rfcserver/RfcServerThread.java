package com.ibm.sap.bapi.rfcserver;

import com.ibm.sap.bapi.LogManager;
import com.ibm.sap.bapi.Simple;
import com.ibm.sap.bapi.Structure;
import com.ibm.sap.bapi.Table;
import com.ibm.sap.bapi.jni.JRfcJniException;
import com.ibm.sap.bapi.jni.JniSettings;
import com.ibm.sap.bapi.jni.RfcModule;
import com.ibm.sap.bapi.jni.RfcParameter;
import com.ibm.sap.bapi.jni.RfcTableParameter;
import com.ibm.sap.bapi.resources.ExceptionResourceBundle;
import com.sap.rfc.ComplexInfo;
import com.sap.rfc.IFieldInfo;
import com.sap.rfc.IImpExpParam;
import com.sap.rfc.ITable;
import com.sap.rfc.SimpleInfo;
import com.sap.rfc.exception.JRfcBaseRuntimeException;
import com.sap.rfc.exception.JRfcClassCastException;
import com.sap.rfc.exception.JRfcIllegalStateException;
import com.sap.rfc.exception.JRfcMiddlewareException;
import com.sap.rfc.exception.JRfcRfcAbapException;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.text.MessageFormat;
import java.util.Hashtable;

/**
 * Implements all relevant methods for threads to execute
 * RFCs call back from SAP.
 */
public class RfcServerThread extends Thread
								implements IRfcServerThread, PropertyChangeListener {

	private static JniSettings jniSettings = null;

	private int rfcServerThreadId = -1; // ID given to the threads by the RFC Server

	private RfcServer rfcServer = null;
	private IRfcServerTransactionManager transactionManager = null;
	private IRfcServerSecurityManager securityManager = null;

	// RFC Server Modules that are to be made available via the RfcServerThreads
	private Hashtable rfcServerModuleHashtable = null;

	private int rfcServerWaitTime = 0; // Wait time passed to each dispatch call

	// The RFC Server Thread's current state
	private byte state = 0;

	// JNI connection handle
    private long jniConnectionHandle = 0;
    
	// Transaction ID of the transaction the RFC Server Thread is currently working on
	private String currentTransactionId = null;
	// Number of the currently executing RFC Server Module within the current transaction
	private int currentTransactionSequenceNo = 0;

	protected transient PropertyChangeSupport propertyChange = new PropertyChangeSupport(this);


	/**
	 * The constructor.
	 * This is a JRFC internal constructor, thus protected.
	 *
	 * @param threadGroup The thread group the thread belongs to.
	 * @param threadName The name of the thread.
	 * @param rfcServerThreadId The new thread's RFC Server Thread ID.
	 * @param rfcServer The RFC Server that originates the new thread.
	 * @param rfcServerWaitTime The RFC Server's wait time.
	 * @param rfcServerModuleHashtable The RFC Server Modules that can be supported by this RFC Server Thread.
	 *
	 */
	protected RfcServerThread(ThreadGroup threadGroup, String threadName, int rfcServerThreadId, RfcServer rfcServer,
								int rfcServerWaitTime, Hashtable rfcServerModuleHashtable) {
		super(threadGroup, threadName);
		// JniSettings is fetched once for all threads; run() also uses it as the lock that
		// serializes connection setup.
		if (jniSettings == null) {
			jniSettings = JniSettings.getSingleInstance();
		}
		
		this.rfcServerThreadId = rfcServerThreadId;
		this.rfcServer = rfcServer;
		
		this.transactionManager = rfcServer.getTransactionManager();
		this.securityManager = rfcServer.getSecurityManager();
		
		this.rfcServerWaitTime = rfcServerWaitTime;
		this.rfcServerModuleHashtable = rfcServerModuleHashtable;
		
		// Registers for the server's state changes so a server stop reaches this thread through
		// propertyChange.
		this.rfcServer.addPropertyChangeListener(this);
	}
	
	/**
	 * Adds another PropertyChangeListener that will receive property change events.
	 *
	 * @param listener The new property change listener.
	 *
	 * @see java.beans.PropertyChangeSupport#addPropertyChangeListener(PropertyChangeListener)
	 */
    public void addPropertyChangeListener(PropertyChangeListener listener) {
       propertyChange.addPropertyChangeListener(listener);
    }

	/**
	 * This method receives synchronous notifications from SAP that a transaction
	 * with the given ID is going to be executed and that it should be checked whether
	 * the transaction can be accepted or refused.
	 * The method will then propagate the call to the transaction manager.
	 * 
	 * @param transactionId The ID of the transaction to be executed.
	 * 
	 * @return The transaction manager's result, or -1 on failure.
	 */
	private final int checkTransactionId(byte[] transactionId) {
		
		// A transaction arriving while the thread waits (4) moves it to "transaction running" (5);
		// the lock makes the check and the change atomic against other state changes.
		synchronized (this) {
			if (getState_2() == 4) {
				// set thread state from "waiting" to "transaction running"
				setState((byte) 5);
			}
		}
			
		if (transactionManager != null) {
			String defaultCharEncoding = jniSettings.getJniCharEncoding();
			String localTransactionId;
			if (defaultCharEncoding == null) {
				// Without a configured JNI encoding, the platform default charset decodes the ID
				// bytes.
				localTransactionId = new String(transactionId);
			}
			else {
				try {
					localTransactionId = new String(transactionId, defaultCharEncoding);
				}
				catch (java.io.UnsupportedEncodingException e) {
					// An unknown encoding is reported to SAP as -1 without calling the transaction
					// manager.
					return -1;
				}
			}
						
			try {
				// Remember the transaction for the following module executions
				currentTransactionId = localTransactionId;
				currentTransactionSequenceNo = 0;
				return transactionManager.checkTransactionId(localTransactionId);
			}
			catch (Exception e) {
				String [] exceptionParams = new String[] {
					getClass().getName(),
					"checkTransactionId(String)",
					this.toString(),
					e.getClass().getName(),
					"IRfcServerTransactionManager.checkTransactionId(String)"};
				String message = ExceptionResourceBundle.getSingleInstance()
														.getLocalizedString("UnexpectedUserException",
																			exceptionParams);
				LogManager.logException(new JRfcBaseRuntimeException(message, e));
			}
		}
		return -1;
	}

	/**
	 * This method closes this threads JNI connection to SAP.
	 */
	protected void close() {
		
		synchronized (this) {
			// A zero handle means no open connection, so close() on an already closed thread does
			// nothing.
			if (jniConnectionHandle != 0) {
				try {
					close_n(jniConnectionHandle);
				}
				catch (JRfcJniException e)	{
					// Severity decides the outcome: above zero the state goes to 1, then 0, and
					// the exception is rethrown; otherwise it is only logged and the handle is
					// kept nonzero.
					if (e.getSeverity() > 0) {
						setState((byte) 1);
					}
					
					String [] exceptionParams = new String[e.getJniExceptionParams().length + 3];
					exceptionParams[0] = getClass().getName();
					exceptionParams[1] = "close()";
					exceptionParams[2] = this.toString();
					for (int i = 0; i < e.getJniExceptionParams().length; i++) {
						exceptionParams[i+3] = e.getJniExceptionParams()[i];
					}
					String message = ExceptionResourceBundle.getSingleInstance()
															.getLocalizedString(e.getJniExceptionKey(),
																				exceptionParams);
					JRfcMiddlewareException middlewareException = new JRfcMiddlewareException(message, e);
					LogManager.logException(middlewareException);
					if (e.getSeverity() > 0) {
						setState((byte) 0);
						throw middlewareException;
					}
					return;
				}
				// Cleared only after a successful close, so a later close() or finalize() does not
				// release the same handle twice.
				jniConnectionHandle = 0;
			}
		}
	}

	/* Closes the JNI connection handle for this thread */
	private native void close_n(long jniConnectionHandle) throws JRfcJniException;

	/**
	 * This method receives synchronous notifications from SAP that a transaction
	 * with the given ID is to be or has been committed and propagates the
	 * notification to the transaction manager.
	 * 
	 * @param transactionId The ID of the transaction to be or have been committed.
	 * 
	 * @return The transaction manager's result, or -1 on failure.
	 */
	private final int commit(byte[] transactionId) {
		
		if (transactionManager != null) {
			String defaultCharEncoding = jniSettings.getJniCharEncoding();
			String localTransactionId;
			if (defaultCharEncoding == null) {
				localTransactionId = new String(transactionId);
			}
			else {
				try {
					localTransactionId = new String(transactionId, defaultCharEncoding);
				}
				catch (java.io.UnsupportedEncodingException e) {
					return -1;
				}
			}
			
			try {
				return transactionManager.commit(localTransactionId);
			}
			catch (Exception e) {
				String [] exceptionParams = new String[] {
					getClass().getName(),
					"commit(String)",
					this.toString(),
					e.getClass().getName(),
					"IRfcServerTransactionManager.commit(String)"};
				String message = ExceptionResourceBundle.getSingleInstance()
														.getLocalizedString("UnexpectedUserException",
																			exceptionParams);
				LogManager.logException(new JRfcBaseRuntimeException(message, e));
			}
		}
		return -1;
	}

	/**
	 * This method receives synchronous notifications from SAP that a transaction
	 * has been successfully committed and propagates the information to the
	 * transaction manager.
	 * 
	 * @param transactionId The ID of the transaction that has been committed.
	 */
	private final void confirmTransactionId(byte[] transactionId) {
				
		if (transactionManager != null) {
			String defaultCharEncoding = jniSettings.getJniCharEncoding();
			String localTransactionId;
			if (defaultCharEncoding == null) {
				localTransactionId = new String(transactionId);
			}
			else {
				try {
					localTransactionId = new String(transactionId, defaultCharEncoding);
				}
				catch (java.io.UnsupportedEncodingException e) {
					return;
				}
			}			
			try {
				transactionManager.confirmTransactionId(localTransactionId);
				// The transaction is forgotten only after the manager confirms without throwing;
				// on an exception the ID stays set for later executions.
				currentTransactionId = null;
				currentTransactionSequenceNo = 0;
			}
			catch (Exception e) {
				String [] exceptionParams = new String[] {
					getClass().getName(),
					"confirmTransactionId(String)",
					this.toString(),
					e.getClass().getName(),
					"IRfcServerTransactionManager.confirmTransactionId(String)"};
				String message = ExceptionResourceBundle.getSingleInstance()
														.getLocalizedString("UnexpectedUserException",
																			exceptionParams);
				LogManager.logException(new JRfcBaseRuntimeException(message, e));
			}
		}
	}

	/* Serves incoming RFC calls on the given connection and returns the RFC return code
	   (7 makes the thread dispatch again). */
	private native int dispatch_n(long jniConnectionHandle, int rfcServerWaitTime) throws JRfcJniException;

	/**
	 * This method receives synchronous notifications from SAP that an RFC Server
	 * Module shall be executed.
	 * It looks up the respective RFC Server Module in the list of available
	 * RFC Server Modules and, if found, will execute it.
	 *
	 * @param functionModuleName The name of the RFC Server Module to execute.
	 * 
	 * @throws JRfcMiddlewareException Occurs if a severe JNI error has occurred.
	 */
	private final void execute(byte[] functionModuleName)
										throws JRfcMiddlewareException {
		RfcServer.RfcServerModuleHashtableElement rfcServerModuleHashtableElement = null;
		
		synchronized (this) {
			if (getState_2() == 4) {
				// set thread state from "waiting" to "transaction running"
				setState((byte) 5);
			}
		}
		
		// Convert Function Module Name into Java format
		String defaultCharEncoding = jniSettings.getJniCharEncoding();
		String localFunctionModuleName;
		if (defaultCharEncoding == null) {
			localFunctionModuleName = new String(functionModuleName);
		}
		else {
			try {
				localFunctionModuleName = new String(functionModuleName, defaultCharEncoding);
			}
			catch (java.io.UnsupportedEncodingException e) {
				// With an unknown encoding the exception's class name is used as the module name,
				// so the lookup below fails and SAP receives "not available".
				localFunctionModuleName = e.getClass().getName();
			}
		}

		IRfcServerModuleInfo rfcServerModuleInfo = null;
		RfcModuleParameterInfo rfcModuleParameterInfo = null;
		IFieldParamInfo[] importParamInfos = null;
		IFieldParamInfo[] exportParamInfos = null;
		ComplexParamInfo[] tableParamInfos = null;
		IImpExpParam[] importParams = null;
		IImpExpParam[] exportParams = null;
		ITable[] tables = null;

		IRfcServerModule rfcServerModule = null;

		RfcModule rfcModule = null;
		RfcParameter importRfcParameter = null;
		RfcParameter exportRfcParameter = null;
		RfcTableParameter tableRfcTableParameter = null;
		long importRfcParameterObjectHandle = 0;
		long exportRfcParameterObjectHandle = 0;
		long tableRfcTableParameterObjectHandle = 0;

		// First: get the required RFC Server Module
		synchronized (rfcServerModuleHashtable) {
			rfcServerModuleHashtableElement = (RfcServer.RfcServerModuleHashtableElement)rfcServerModuleHashtable.get(localFunctionModuleName);
		}

		try {

			// An unknown module name is logged and raised back to SAP as an exception string
			// instead of being thrown in Java.
			if (rfcServerModuleHashtableElement == null) {
				String [] exceptionParams = new String[] {
					getClass().getName(),
					"execute(\"" + localFunctionModuleName + "\")",
					this.toString(),
					localFunctionModuleName};
				String message = ExceptionResourceBundle.getSingleInstance()
														.getLocalizedString("RfcServerNoSuchModule",
																			exceptionParams);
				LogManager.logException(new JRfcMiddlewareException(message));
				
				String rfcExceptionString = MessageFormat.format("Function {0} is not available",
																 new String[] {localFunctionModuleName})+"\0";
				if (defaultCharEncoding == null) {
					raise_n(jniConnectionHandle,
							     rfcExceptionString.getBytes());
				}
				else {
					raise_n(jniConnectionHandle,
							      rfcExceptionString.getBytes(defaultCharEncoding));
				}
				return;
			}

			rfcServerModuleInfo = rfcServerModuleHashtableElement.getRfcServerModuleInfo();

			// Second: check whether execution rights exist (if this check is required)
			if ((securityManager != null) && 
					rfcServerModuleHashtableElement.isExecutionAuthorizationChecked()) {
				if (!securityManager.checkAuthorization(getRfcAttributeInfo(), rfcServerModuleInfo)) {
					if (defaultCharEncoding == null) {
						raise_n(jniConnectionHandle,
								     "ACCESS_DENIED\0".getBytes());
					}
					else {
						raise_n(jniConnectionHandle,
								      "ACCESS_DENIED\0".getBytes(defaultCharEncoding));
					}
					return;
				}
			}

			// Third: prepare RFC Server Module parameters

			rfcModuleParameterInfo = rfcServerModuleInfo.getRfcModuleParameterInfo();

			importParamInfos = rfcModuleParameterInfo.getImportParamInfos();
			exportParamInfos = rfcModuleParameterInfo.getExportParamInfos();

			tableParamInfos = rfcModuleParameterInfo.getTableParamInfos();

			// The parameter arrays are sized from the module's parameter infos, so index i here
			// matches index i in the JNI parameter objects.
			importParams = new IImpExpParam[importParamInfos.length];
			exportParams = new IImpExpParam[exportParamInfos.length];
			tables = new ITable[tableParamInfos.length];

			for (int i = 0; i < importParamInfos.length; i++) {
				// import parameter
				if (importParamInfos[i] instanceof SimpleParamInfo) {
					Simple simple = new Simple((SimpleInfo)importParamInfos[i]);
					simple.setParameterName(importParamInfos[i].getParameterName());
					importParams[i] = simple;
				}
				else if (importParamInfos[i] instanceof ComplexParamInfo) {
					Structure struct = new Structure((ComplexInfo)importParamInfos[i]);
					struct.setParameterName(importParamInfos[i].getParameterName());
					importParams[i] = struct;
				}
				else {
					// don't throw an exception!
					importParams[i] = null;
					// A null info leaves a null parameter and the call continues; only an info of
					// an unsupported class aborts the call with "INTERNAL_ERROR".
					if (importParamInfos[i] != null) {
						String [] exceptionParams = new String[] {
							getClass().getName(),
							"execute(\"" + localFunctionModuleName + "\")",
							this.toString(),
							localFunctionModuleName,
							"import",
							importParamInfos[i].getParameterName(),
							importParamInfos[i].getClass().getName()};
						String message = ExceptionResourceBundle.getSingleInstance()
																.getLocalizedString("RfcServerParamClassCast",
																					exceptionParams);
						LogManager.logException(new JRfcClassCastException(message));
						if (defaultCharEncoding == null) {
							raise_n(jniConnectionHandle,
									     "INTERNAL_ERROR\0".getBytes());
						}
						else {
							raise_n(jniConnectionHandle,
									      "INTERNAL_ERROR\0".getBytes(defaultCharEncoding));
						}
						return;
					}
				}
			}
			for (int i = 0; i < exportParamInfos.length; i++) {
				// export parameter
				if (exportParamInfos[i] instanceof SimpleParamInfo) {
					Simple simple = new Simple((SimpleInfo)exportParamInfos[i]);
					simple.setParameterName(exportParamInfos[i].getParameterName());
					exportParams[i] = simple;
				}
				else if (exportParamInfos[i] instanceof ComplexParamInfo) {
					Structure struct = new Structure((ComplexInfo)exportParamInfos[i]);
					struct.setParameterName(exportParamInfos[i].getParameterName());
					exportParams[i] = struct;
				}
				else {
					// don't throw an exception!
					exportParams[i] = null;
					if (exportParamInfos[i] != null) {
						String [] exceptionParams = new String[] {
							getClass().getName(),
							"execute(\"" + localFunctionModuleName + "\")",
							this.toString(),
							localFunctionModuleName,
							"export",
							exportParamInfos[i].getParameterName(),
							exportParamInfos[i].getClass().getName()};
						String message = ExceptionResourceBundle.getSingleInstance()
																.getLocalizedString("RfcServerParamClassCast",
																					exceptionParams);
						LogManager.logException(new JRfcClassCastException(message));
						if (defaultCharEncoding == null) {
							raise_n(jniConnectionHandle,
									     "INTERNAL_ERROR\0".getBytes());
						}
						else {
							raise_n(jniConnectionHandle,
									      "INTERNAL_ERROR\0".getBytes(defaultCharEncoding));
						}
						return;
					}
				}
			}
			for (int i = 0; i < tableParamInfos.length; i++) {
				// table parameter
				if (tableParamInfos[i] != null) {
					Table table = new com.ibm.sap.bapi.jni.Table(tableParamInfos[i]);
					table.setParameterName(tableParamInfos[i].getParameterName());
					tables[i] = table;
				}
			}
				
			// Fourth: assemble JNI objects
			rfcModule = new RfcModule(localFunctionModuleName, importParams, exportParams, tables);

			importRfcParameter = rfcModule.getImportParameters();
			exportRfcParameter = rfcModule.getExportParameters();
			tableRfcTableParameter = rfcModule.getTableParameters();

			importRfcParameterObjectHandle = importRfcParameter.getJniHandle();
			exportRfcParameterObjectHandle = exportRfcParameter.getJniHandle();
			tableRfcTableParameterObjectHandle = tableRfcTableParameter.getJniHandle();

			// Fifth: fill the JNI objects with the import data from SAP
			getData_n(jniConnectionHandle, importRfcParameterObjectHandle,
									tableRfcTableParameterObjectHandle);

			for (int i = 0; i < importParamInfos.length; i++) {
				if (importParamInfos[i] instanceof SimpleInfo) {
					Simple simple = (Simple)importParams[i];
					// Type codes not listed in the switch leave the Simple at its initial value.
					switch (importParamInfos[i].getType()) {
						case 0: { // get
							simple.setString(importRfcParameter.getString(importRfcParameterObjectHandle, i));
							break;
						}
						case 1: { // get
							simple.setDate(importRfcParameter.getString(importRfcParameterObjectHandle, i));
							break;
						}
						case 2: { // get
							simple.setBigDecimal(importRfcParameter.getBcdNum(importRfcParameterObjectHandle, i, ((SimpleInfo)importParamInfos[i]).getDecimals()));
							break;
						}
						case 3: { // get
							simple.setTime(importRfcParameter.getString(importRfcParameterObjectHandle, i));
							break;
						}
						case 4: { // get
							simple.setByteArray(importRfcParameter.getHex(importRfcParameterObjectHandle, i));
							break;
						}
						case 6: { // get
							simple.setBigInteger(importRfcParameter.getString(importRfcParameterObjectHandle, i));
							break;
						}
						case 7: { // get
							simple.setDouble(importRfcParameter.getDouble(importRfcParameterObjectHandle, i));
							break;
						}
						case 10: { // get
							simple.setByte(importRfcParameter.getInt1(importRfcParameterObjectHandle, i));
							break;
						}
						case 9: { // get
							simple.setInt(importRfcParameter.getInt2(importRfcParameterObjectHandle, i));
							break;
						}
						case 8: { // get
							simple.setInt(importRfcParameter.getInt(importRfcParameterObjectHandle, i));
							break;
						}
						case 17: { // get
							simple.setAbap4Object(importRfcParameter.getString(importRfcParameterObjectHandle, i));
							break;
						}
					}
				}
				else if (importParamInfos[i] instanceof ComplexInfo) {
					IFieldInfo[] structFieldInfos = ((ComplexInfo)importParamInfos[i]).getFieldInfos();
					Structure struct = (Structure)importParams[i];
					// A structure arrives as raw bytes; it is inserted as row 0 of a one-row table
					// so its fields can be read by column index j.
					com.ibm.sap.bapi.jni.Table table = importRfcParameter.getStruct(i);
					long tableHandle = table.getJniHandle();
					table.insertRow(tableHandle, 0, importRfcParameter.getHex(importRfcParameterObjectHandle, i)); 
					for (int j = 0; j < structFieldInfos.length; j++) {
						Simple simple = (Simple)struct.getField(j);
						switch (structFieldInfos[j].getType()) {
							case 0: { // get
								simple.setString(table.getString(tableHandle, j));
								break;
							}
							case 1: { // get
								simple.setDate(table.getString(tableHandle, j));
								break;
							}
							case 2: { // get
								simple.setBigDecimal(table.getBcdNum(tableHandle, j));
								break;
							}
							case 3: { // get
								simple.setTime(table.getString(tableHandle, j));
								break;
							}
							case 4: { // get
								simple.setByteArray(table.getHex(tableHandle, j));
								break;
							}
							case 6: { // get
								simple.setBigInteger(table.getString(tableHandle, j));
								break;
							}
							case 7: { // get
								simple.setDouble(table.getDouble(tableHandle, j));
								break;
							}
							case 10: { // get
								simple.setByte(table.getInt1(tableHandle, j));
								break;
							}
							case 9: { // get
								simple.setShort(table.getInt2(tableHandle, j));
								break;
							}
							case 8: { // get
								simple.setInt(table.getInt(tableHandle, j));
								break;
							}
							case 17: { // get
								simple.setAbap4Object(table.getString(tableHandle, j));
								break;
							}
						}
					}
				}
			}
			for (int i = 0; i < tableParamInfos.length; i++) {
				// A zero result drops the table from the array, so the module sees a null entry
				// for that slot.
				if (tableRfcTableParameter.setTableHandle(i, (com.ibm.sap.bapi.jni.Table)tables[i]) == 0) {
					Table notUsedTable = null;
					tables[i] = notUsedTable; // remove unused table
				}
			}

			// Create and execute the RFC Server Module
			try {
				rfcServerModule = rfcServerModuleHashtableElement.createRfcServerModule(localFunctionModuleName);
			}
			catch (Exception e) { // Any user exception
				String [] exceptionParams = new String[] {
					getClass().getName(),
					"execute(\"" + localFunctionModuleName + "\")",
					this.toString(),
					e.getClass().getName(),
					"IRfcServerModuleFactory.createRfcServerModule(IRfcServerModuleFactoryCreateParam)"};
				String message = ExceptionResourceBundle.getSingleInstance()
														.getLocalizedString("UnexpectedUserException",
																			exceptionParams);
				LogManager.logException(new JRfcBaseRuntimeException(message, e));
				// Once tables exist, errors are raised with raiseTables_n so the table parameter
				// handle is passed back along with the error; raise_n is used when there are no
				// tables.
				if (tables.length == 0) {
					if (defaultCharEncoding == null) {
						raise_n(jniConnectionHandle,
								     "INTERNAL_ERROR\0".getBytes());
					}
					else {
						raise_n(jniConnectionHandle,
								      "INTERNAL_ERROR\0".getBytes(defaultCharEncoding));
					}
				}
				else {
					if (defaultCharEncoding == null) {
						raiseTables_n(jniConnectionHandle,
								      "INTERNAL_ERROR\0".getBytes(),
								      tableRfcTableParameterObjectHandle);
					}
					else {
						raiseTables_n(jniConnectionHandle,
								      "INTERNAL_ERROR\0".getBytes(defaultCharEncoding),
								      tableRfcTableParameterObjectHandle);
					}
				}
				return;
			}

			if ((transactionManager != null) && (currentTransactionId != null)) {
				try {
					// The sequence number is incremented before the call, so the first module of a
					// transaction is number 1.
					transactionManager.beforeExecution(currentTransactionId,
						++currentTransactionSequenceNo, rfcServerModule);
				}
				catch (Exception e) { // Any user exception
					String [] exceptionParams = new String[] {
						getClass().getName(),
						"execute(\"" + localFunctionModuleName + "\")",
						this.toString(),
						e.getClass().getName(),
						"IRfcServerTransactionManager.beforeExecution(String, int, IRfcServerModule)"};
					String message = ExceptionResourceBundle.getSingleInstance()
															.getLocalizedString("UnexpectedUserException",
																				exceptionParams);
					LogManager.logException(new JRfcBaseRuntimeException(message, e));
					if (tables.length == 0) {
						if (defaultCharEncoding == null) {
							raise_n(jniConnectionHandle,
									     "INTERNAL_ERROR\0".getBytes());
						}
						else {
							raise_n(jniConnectionHandle,
								      "INTERNAL_ERROR\0".getBytes(defaultCharEncoding));
						}
					}
					else {
						if (defaultCharEncoding == null) {
							raiseTables_n(jniConnectionHandle,
										     "INTERNAL_ERROR\0".getBytes(),
										      tableRfcTableParameterObjectHandle);
						}
						else {
							raiseTables_n(jniConnectionHandle,
										      "INTERNAL_ERROR\0".getBytes(defaultCharEncoding),
										      tableRfcTableParameterObjectHandle);
						}
					}
					return;
				}
			}

			try {
				rfcServerModule.execute(importParams, exportParams, tables);
			}
			catch (JRfcRfcAbapException e) { // ABAP exception
				// An ABAP exception is passed to SAP as its ABAP message rather than as
				// "INTERNAL_ERROR", and is not logged.
				if (tables.length == 0) {
					if (defaultCharEncoding == null) {
						raise_n(jniConnectionHandle,
									  (e.getAbapMessage() + "\0").getBytes());
					}
					else {
						raise_n(jniConnectionHandle,
									   (e.getAbapMessage() + "\0").getBytes(defaultCharEncoding));
					}
				}
				else {
					if (defaultCharEncoding == null) {
						raiseTables_n(jniConnectionHandle,
										(e.getAbapMessage() + "\0").getBytes(),
										tableRfcTableParameterObjectHandle);
					}
					else {
						raiseTables_n(jniConnectionHandle,
										(e.getAbapMessage() + "\0").getBytes(defaultCharEncoding),
										tableRfcTableParameterObjectHandle);
					}
				}
				return;
			}
			catch (Exception e) { // Any user exception
				String [] exceptionParams = new String[] {
					getClass().getName(),
					"execute(\"" + localFunctionModuleName + "\")",
					this.toString(),
					e.getClass().getName(),
					"IRfcServerModule.execute(IImpExpParam[], IImpExpParam[], ITable[])"};
				String message = ExceptionResourceBundle.getSingleInstance()
														.getLocalizedString("UnexpectedUserException",
																			exceptionParams);
				LogManager.logException(new JRfcBaseRuntimeException(message, e));
				if (tables.length == 0) {
					if (defaultCharEncoding == null) {
						raise_n(jniConnectionHandle,
								     "INTERNAL_ERROR\0".getBytes());
					}
					else {
						raise_n(jniConnectionHandle,
								      "INTERNAL_ERROR\0".getBytes(defaultCharEncoding));
					}
				}
				else {
					if (defaultCharEncoding == null) {
						raiseTables_n(jniConnectionHandle,
									     "INTERNAL_ERROR\0".getBytes(),
									     tableRfcTableParameterObjectHandle);
					}
					else {
						raiseTables_n(jniConnectionHandle,
									      "INTERNAL_ERROR\0".getBytes(defaultCharEncoding),
									      tableRfcTableParameterObjectHandle);
					}
				}
				return;
			}

			for (int i = 0; i < exportParamInfos.length; i++) {
				if (exportParamInfos[i] instanceof SimpleInfo) {
					SimpleParamInfo simpleParamInfo = (SimpleParamInfo)exportParamInfos[i];
					Simple simple = (Simple)exportParams[i];
					byte[] parameterName;
					if (defaultCharEncoding == null) {
						parameterName = (simpleParamInfo.getParameterName() + "\0").getBytes();
					}
					else {
						parameterName = (simpleParamInfo.getParameterName() + "\0").getBytes(defaultCharEncoding);
					}
					switch (simpleParamInfo.getType()) {
						case 0: // set
						case 1: // set
						case 3: // set
						case 6: // set
						case 17: // set
						{
							exportRfcParameter.setString(exportRfcParameterObjectHandle, i, simpleParamInfo.getParameterName(), simpleParamInfo.getType(), simpleParamInfo.getLength(), simple.getString());
							break;
						}
						case 2: { // set
							exportRfcParameter.setBcdNum(exportRfcParameterObjectHandle, i, parameterName, simpleParamInfo.getLength(), simpleParamInfo.getDecimals(), simple.getString());
							break;
						}
						case 4: { // set
							// For type 4 the constant 4 is passed where the structure branch
							// passes table.getRfcHandle().
							exportRfcParameter.setHex(exportRfcParameterObjectHandle, i, parameterName, 4,  simpleParamInfo.getLength(), simple.getByteArray());
							break;
						}
						case 7: { // set
							exportRfcParameter.setDouble(exportRfcParameterObjectHandle, i, parameterName, simple.getDouble());
							break;
						}
						case 10: { // set
							exportRfcParameter.setInt1(exportRfcParameterObjectHandle, i, parameterName, simple.getByte());
							break;
						}
						case 9: { // set
							exportRfcParameter.setInt2(exportRfcParameterObjectHandle, i, parameterName, simple.getShort());
							break;
						}
						case 8: { // set
							exportRfcParameter.setInt(exportRfcParameterObjectHandle, i, parameterName, simple.getInt());
							break;
						}
					}
				}
				else if (exportParamInfos[i] instanceof ComplexInfo) {
					ComplexParamInfo complexParamInfo = (ComplexParamInfo)exportParamInfos[i];
					IFieldInfo[] structFieldInfos = complexParamInfo.getFieldInfos();
					Structure struct = (Structure)exportParams[i];
					com.ibm.sap.bapi.jni.Table table = exportRfcParameter.getStruct(i);
					long tableHandle = table.getJniHandle();
					byte[] parameterName;
					if (defaultCharEncoding == null) {
						parameterName = (complexParamInfo.getParameterName() + "\0").getBytes();
					}
					else {
						parameterName = (complexParamInfo.getParameterName() + "\0").getBytes(defaultCharEncoding);
					}
					// Each field is written into row 0 of the structure's table, then the whole
					// row is set as one hex parameter.
					for (int j = 0; j < structFieldInfos.length; j++) {
						Simple simple = (Simple)struct.getField(j);
						switch (structFieldInfos[j].getType()) {
							case 0: // set
							case 1: // set
							case 3: // set
							case 6: // set
							case 17: // set
							{
								table.setString(tableHandle, j, simple.getString());
								break;
							}
							case 2: { // set
								table.setBcdNum(tableHandle, j, simple.getString());
								break;
							}
							case 4: { // set
								table.setHex(tableHandle, j, simple.getByteArray());
								break;
							}
							case 7: { // set
								table.setDouble(tableHandle, j, simple.getDouble());
								break;
							}
							case 10: { // set
								table.setInt1(tableHandle, j, simple.getByte());
								break;
							}
							case 9: { // set
								table.setInt2(tableHandle, j, simple.getShort());
								break;
							}
							case 8: { // set
								table.setInt(tableHandle, j, simple.getInt());
								break;
							}
						}
					}
					exportRfcParameter.setHex(exportRfcParameterObjectHandle, i, parameterName,
												table.getRfcHandle(), table.getRowLength(),
												table.getRow(tableHandle, 0)); 
				}
			}

			// Send data back to SAP
			sendData_n(jniConnectionHandle, exportRfcParameterObjectHandle,
										tableRfcTableParameterObjectHandle);
		}
		catch (JRfcJniException e)	{

			if (e.getSeverity() > 0) {
				setState((byte) 1);
			}

			String [] exceptionParams = new String[e.getJniExceptionParams().length + 3];
			exceptionParams[0] = getClass().getName();
			exceptionParams[1] = "execute(\"" + localFunctionModuleName + "\")";
			exceptionParams[2] = this.toString();
			for (int i = 0; i < e.getJniExceptionParams().length; i++) {
				exceptionParams[i+3] = e.getJniExceptionParams()[i];
			}
			String message = ExceptionResourceBundle.getSingleInstance()
													.getLocalizedString(e.getJniExceptionKey(),
																		exceptionParams);
			JRfcMiddlewareException middlewareException = new JRfcMiddlewareException(message, e);
			LogManager.logException(middlewareException);

			try {
			
				// Raising uses the table handle only when tables were built and the handle was
				// obtained; otherwise the plain raise is used.
				if ((tables != null) && (tables.length != 0) && (tableRfcTableParameterObjectHandle != 0)) {
					if (defaultCharEncoding == null) {
						raiseTables_n(jniConnectionHandle,
										      "INTERNAL_ERROR\0".getBytes(),
										       tableRfcTableParameterObjectHandle);
					}
					else {
						raiseTables_n(jniConnectionHandle,
										      "INTERNAL_ERROR\0".getBytes(defaultCharEncoding),
										       tableRfcTableParameterObjectHandle);
					}
				}
				else {
					if (defaultCharEncoding == null) {
						raise_n(jniConnectionHandle,
								     "INTERNAL_ERROR\0".getBytes());
					}
					else {
						raise_n(jniConnectionHandle,
								      "INTERNAL_ERROR\0".getBytes(defaultCharEncoding));
					}
				}
			}
			catch (Throwable t) {
			}

			// Only a fatal JNI error leaves execute(), ending the thread with state 0; other JNI
			// errors leave the thread dispatching.
			if (e.getSeverity() > 0) {
				setState((byte) 0);
				throw middlewareException;
			}
		}
		catch (Exception e) {
			String [] exceptionParams = new String[] {
				getClass().getName(),
				"execute(\"" + localFunctionModuleName + "\")",
				this.toString(),
				e.getClass().getName()};
			String message = ExceptionResourceBundle.getSingleInstance()
													.getLocalizedString("UnexpectedException",
																		exceptionParams);
			LogManager.logException(new JRfcBaseRuntimeException(message, e));
		}
	}

	/**
	 * The method is called when a thread is garbage-collected. It will try
	 * to close the thread's JNI connection if it is still open.
	 *
	 * @throws Throwable Any kind of exception that was thrown by the
	 * super classes' finalize (methods) while releasing their resources.
	 */
	protected void finalize()
							throws Throwable {
		// Frees a connection still open when the thread object is collected; exceptions from
		// close_n propagate out of finalize and skip super.finalize().
		if (jniConnectionHandle != 0) {
			close_n(jniConnectionHandle);
		}
		super.finalize();
	}

	/**
	 * Fires an event to all registered Property Change Listeners if the
	 * value of a property has changed.
	 * The event contains the old and the new value.
	 * For further details see "java.beans.PropertyChangeSupport".
	 *
	 * @param propertyName The symbolic name of the changed property.
	 * @param oldValue The old property value.
	 * @param newValue The new property value.
	 *
	 * @see java.beans.PropertyChangeSupport#firePropertyChange(java.lang.String, java.lang.Object, java.lang.Object)
	 */
	protected void firePropertyChange(String propertyName,
									   Object oldValue, Object newValue) {
		// Exceptions from listeners are logged and never reach the code that changed the state.
		try {
			propertyChange.firePropertyChange(propertyName, oldValue, newValue);
		}
		catch (Exception e) {
			String [] exceptionParams = new String[] {
				getClass().getName(),
				"firePropertyChange(String, Object, Object)",
				this.toString(),
				e.getClass().getName(),
				"PropertyChangeListener.propertyChange(PropertyChangeEvent)"};
			String message = ExceptionResourceBundle.getSingleInstance()
													.getLocalizedString("UnexpectedUserException",
																		exceptionParams);
			LogManager.logException(new JRfcBaseRuntimeException(message, e));
		}
	}

	/* Reads the import and table data of the current call into the given JNI objects */
	private native void getData_n(long jniConnectionHandle,
										long importRfcParameterObjectHandle,
										long tableRfcTableParameterObjectHandle) throws JRfcJniException;

	/**
	 * This method gives access to information which can be retrieved
	 * by JNI.
	 * If the RFC Server Module should execute security checks, the
	 * RFC attributes supplied by the JNI information can be used as
	 * input values for such user coded checks.
	 * The information is passed to the IRfcServerSecurityManager
	 * that is registered with the RFC Server.
	 *
	 * @return The JNI information of the JNI connection handle that this
	 * RFC Server Thread has been initialized with.
	 *
	 * @see com.ibm.sap.bapi.rfcserver.IRfcServerSecurityManager
	 */
	public RfcAttributeInfo getRfcAttributeInfo() {
		byte[] rfcAttributes = null;
		try {
			// On a JNI failure this method returns null, and that null is what checkAuthorization
			// receives.
			rfcAttributes = getRfcAttributes_n(jniConnectionHandle);
		} catch (JRfcJniException e) {
			String [] exceptionParams = new String[e.getJniExceptionParams().length + 3];
			exceptionParams[0] = getClass().getName();
			exceptionParams[1] = "getRfcAttributeInfo()";
			exceptionParams[2] = this.toString();
			for (int i = 0; i < e.getJniExceptionParams().length; i++) {
				exceptionParams[i+3] = e.getJniExceptionParams()[i];
			}
			String message = ExceptionResourceBundle.getSingleInstance()
													.getLocalizedString(e.getJniExceptionKey(),
																		exceptionParams);
			LogManager.logException(new JRfcMiddlewareException(message, e));
			return null;
		}
		
		// The attribute bytes are decoded with the same JNI encoding used for all other strings
		// from SAP.
		return new RfcAttributeInfo(rfcAttributes, jniSettings.getJniCharEncoding());
	}

	/* Returns the RFC attributes of the connection as raw bytes */
	private native byte[] getRfcAttributes_n(long jniConnectionHandle) throws JRfcJniException;

	/**
	 * Returns the RFC Server associated with this RFC Server Thread.
	 *
	 * @return The RFC Server that this RFC Server Thread belongs to.
	 */
	public IRfcServer getRfcServer() {
		return rfcServer;
	}

	/**
	 * Returns the RFC Server Thread Id.
	 *
	 * @return The RFC Server Thread Id.
	 */
	public int getRfcServerThreadId() {
		return rfcServerThreadId;
	}

	/**
	 * Returns the current status of this RFC Server Thread.
	 *
	 * @return The current RFC Server Thread state.
	 */
	public byte getState_2() {
		// A thread that is no longer alive always reports state 0, whatever was stored last.
		if (!this.isAlive())
			setState((byte) 0);
		return state;
	}

	/**
	 * Returns this thread.
	 *
	 * @return This
	 */
	public Thread getThread() {
		return this;
	}

	/* Opens the JNI connection for this thread and returns its handle */
	private native long init_n() throws JRfcJniException;
	
	/* Handle the property changes.
	 * 
	 * @param evt The PropertyChangeEvent
	 * 
	 */
	public void propertyChange(PropertyChangeEvent evt) {
		// Only state events from the owning server are handled; when the server goes to 1 or 0,
		// this thread is asked to stop by moving to 1, unless it is already stopping or stopped.
		if ((evt.getSource() == rfcServer) && evt.getPropertyName().equals("state")) {
			int rfcServerState = ((Integer)evt.getNewValue()).intValue();
			byte currentState = getState_2();
			if (((rfcServerState == 1) || (rfcServerState == 0))
					&& ((currentState != 1) && (currentState != 0))) {
				setState((byte) 1);
			}
		}
	}

	/* Raises the given exception string back to SAP, passing the table parameters along */
	private native void raiseTables_n(long jniConnectionHandle, byte[] rfcExceptionString, long tableRfcTableParameterObjectHandle) throws JRfcJniException;

	/* Raises the given exception string back to SAP */
	private native void raise_n(long jniConnectionHandle, byte[] rfcExceptionString) throws JRfcJniException;

	/**
	 * Removes a user implemented PropertyChangeListener. I.e.
	 * the listener will no longer be notified of changed values...
	 *
	 * @param listener The PropertyChangeListener to be removed.
	 */
    public void removePropertyChangeListener(PropertyChangeListener listener) {
        propertyChange.removePropertyChangeListener(listener);
    }
    
	/**
	 * This method receives synchronous notifications from SAP that a transaction
	 * with the given ID is to be or has been rolled back and propagates the
	 * notification to the transaction manager.
	 * 
	 * @param transactionId The ID of the transaction to be or have been rolled back.
	 * 
	 * @return The feedback code for the rollback operation, or -1 on failure.
	 */
	private final int rollback(byte[] transactionId) {
				
		if (transactionManager != null) {
			String defaultCharEncoding = jniSettings.getJniCharEncoding();
			String localTransactionId;
			if (defaultCharEncoding == null) {
				localTransactionId = new String(transactionId);
			}
			else {
				try {
					localTransactionId = new String(transactionId, defaultCharEncoding);
				}
				catch (java.io.UnsupportedEncodingException e) {
					return -1;
				}
			}

			try {
				return transactionManager.rollback(localTransactionId);
			}
			catch (Exception e) {
				String [] exceptionParams = new String[] {
					getClass().getName(),
					"rollback(String)",
					this.toString(),
					e.getClass().getName(),
					"IRfcServerTransactionManager.rollback(String)"};
				String message = ExceptionResourceBundle.getSingleInstance()
														.getLocalizedString("UnexpectedUserException",
																			exceptionParams);
				LogManager.logException(new JRfcBaseRuntimeException(message, e));
			}
		}
		return -1;
	}

	/* Opens the JNI connection, then dispatches incoming calls until the
	   thread is stopped; after each dispatch cycle the connection is closed
	   and reopened while the thread is still active.
	*/
	public void run() {
		// run() may only start from state 0; a second start on an already running thread is logged
		// and rejected.
		if (getState_2() != 0) {
			String [] exceptionParams = new String[] {
				getClass().getName(),
				"run()",
				this.toString()};
			String tooltip = ExceptionResourceBundle.getSingleInstance()
													.getLocalizedString("IllegalStateOperation",
																		exceptionParams);
			JRfcIllegalStateException e = new JRfcIllegalStateException(tooltip);
			LogManager.logException(e);
			throw e;
		}

		setState((byte) 2);

		while (true) {
			// Initialise this thread's JNI connection.
			synchronized (jniSettings) {
			
				// Up to five attempts to open the connection; the loop also stops as soon as a
				// nonzero handle is obtained. Holding the shared JniSettings lock serializes
				// connection setup across all server threads.
				for (int i = 0; (jniConnectionHandle == 0) && (i < 5); i++)	{
					try {
						jniConnectionHandle = init_n();
					}
					catch (JRfcJniException e)	{
						// A severity above zero is treated as fatal: the state drops to 1, then to
						// 0 below, and the exception leaves run(). A severity of zero is only
						// logged and the next attempt follows.
						if (e.getSeverity() > 0) {
							setState((byte) 1);
						}
						String [] exceptionParams = new String[e.getJniExceptionParams().length + 3];
						exceptionParams[0] = getClass().getName();
						exceptionParams[1] = "run()";
						exceptionParams[2] = this.toString();
						for (int k = 0; k < e.getJniExceptionParams().length; k++) {
							exceptionParams[k+3] = e.getJniExceptionParams()[k];
						}
						String message = ExceptionResourceBundle.getSingleInstance()
																.getLocalizedString(e.getJniExceptionKey(),
																					exceptionParams);
						JRfcMiddlewareException middlewareException = new JRfcMiddlewareException(message, e);
						LogManager.logException(middlewareException);
						if (e.getSeverity() > 0) {
							setState((byte) 0);
							throw middlewareException;
						}
					}
				}
			}
			// All attempts failed without a fatal error, so the thread stops with state 0 instead
			// of dispatching on a zero handle.
			if (jniConnectionHandle == 0) {
				synchronized (this) {
					if (getState_2() != 0) {
						setState((byte) 1);
					}
					String [] exceptionParams = new String[] {
												getClass().getName(),
												"run()",
												this.toString()};
					String message = ExceptionResourceBundle.getSingleInstance()
															.getLocalizedString("RfcServerNoConnection",
																				exceptionParams);
					LogManager.logException(new JRfcMiddlewareException(message));
					setState((byte) 0);
				}
				return;
			}
		
			// The server may have changed this thread's state while the connection was opening;
			// only state 2 may proceed to dispatch, anything else closes the new connection and
			// ends.
			synchronized (this) {
				if (getState_2() != 2) {
					close();
					setState((byte) 0);
					return;
				}
			}
		
			try {
				// The state is rechecked before every dispatch so a stop request (state 1 or 0,
				// e.g. from propertyChange) is honoured between calls. Return code 7 loops back
				// for another dispatch; any other code ends this cycle.
				do {
					synchronized (this) {
						byte currentState = getState_2(); // Avoid multiple calls
						if ((currentState == 1) || (currentState == 0)) {
							close();
							setState((byte) 0);
							return;
						}
						// Marks the thread as waiting (4); execute and checkTransactionId move it
						// to 5 once SAP actually calls in.
						if (currentState != 4) {
							setState((byte) 4);
						}
					}
				} while (dispatch_n(jniConnectionHandle, rfcServerWaitTime) == 7);
			}
			catch (JRfcJniException e) {

				if (e.getSeverity() > 0) {
					setState((byte) 1);
				}

				String [] exceptionParams = new String[e.getJniExceptionParams().length + 3];
				exceptionParams[0] = getClass().getName();
				exceptionParams[1] = "run()";
				exceptionParams[2] = this.toString();
				for (int i = 0; i < e.getJniExceptionParams().length; i++) {
					exceptionParams[i+3] = e.getJniExceptionParams()[i];
				}
				String message = ExceptionResourceBundle.getSingleInstance()
														.getLocalizedString(e.getJniExceptionKey(),
																			exceptionParams);
				JRfcMiddlewareException middlewareException = new JRfcMiddlewareException(message, e);
				LogManager.logException(middlewareException);
				if (e.getSeverity() > 0) {
					setState((byte) 0);
					throw middlewareException;
				}
			}
			// After a normal end of dispatching, a still-active thread goes back to state 2,
			// closes and reopens its connection on the next pass of the outer loop; a stopped
			// thread closes and ends with state 0.
			synchronized (this) {
				byte currentState = getState_2(); // Avoid multiple calls
				if ((currentState != 1) && (currentState != 0)) {
					setState((byte) 2);
					close();
					continue;
				}
				close();
				setState((byte) 0);
			}
			return;
		}
	}
	
	/* Sends the export and table data of the current call back to SAP */
	private native void sendData_n(long jniConnectionHandle,
										 long exportRfcParameterObjectHandle,
										 long tableRfcTableParameterObjectHandle) throws JRfcJniException;
	
	/**
	 * Sets the state of the RFC Server Thread and fires a property change
	 * event containing the old and the new state value.
	 *
	 * @param newState The new Server Thread state value.
	 */
	protected void setState(byte newState) {
		Integer oldValue;
		Integer newValue;
		synchronized (this) {
			// Setting the same state again fires no event. The event is fired outside the lock so
			// listeners cannot block other callers on this monitor.
			if (newState == state) {
				return;
			}
			oldValue = new Integer(state);
			state = newState;
			newValue = new Integer(state);
		}
		firePropertyChange("state",
						   oldValue, newValue);
	}

	/**
	 * Returns the RFC Server Thread's internal values as a string.
	 *
	 * @return The Server Thread's internal values.
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer(50);
		buffer.append("RfcServerThreadId: ").append(this.getRfcServerThreadId());
		buffer.append("\nState: ").append(this.getState_2());
		return buffer.toString();
	}
}
