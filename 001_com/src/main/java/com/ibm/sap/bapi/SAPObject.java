package com.ibm.sap.bapi;

import com.ibm.sap.bapi.resources.ExceptionResourceBundle;
import com.sap.rfc.ConnectionEvent;
import com.sap.rfc.FactoryManager;
import com.sap.rfc.IImpExpParam;
import com.sap.rfc.IRfcConnection;
import com.sap.rfc.ITable;
import com.sap.rfc.MiddlewareInfo;
import com.sap.rfc.exception.JRfcBaseRuntimeException;
import com.sap.rfc.exception.JRfcMiddlewareException;
import com.sap.rfc.exception.JRfcNullPointerException;
import com.sap.rfc.exception.JRfcRemoteOutOfMemoryError;
import com.sap.rfc.exception.JRfcRemoteServerException;
import com.sap.rfc.exception.JRfcRfcAbapException;
import com.sap.rfc.exception.JRfcRfcConnectionException;
import com.sap.rfc.exception.JRfcRfcParameterException;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Vector;

/**
 * The SAPObject is the base class 
 * of the object hierachy to represent an RFC-enabled object and manage the properties and
 * methods of that RFC-enabled object.
 */
public class SAPObject {

    /**
     * The name of the RFC object that this <code>SAPObject</code> represents.
     */
    String fieldElementName = "";

    /**
     * The Java class of the RFC object that this <code>SAPObject</code> represents.
     */
    Class fieldType = null;

    /**
     * The <code>ObjectId</code> that uniquely identifies this <code>SAPObject</code> to the SAP system.
     */
    ObjectId fieldObjectId = null;

    /**
     * The helper object that manages the bound event listeners
     */
    protected transient PropertyChangeSupport propertyChange = new PropertyChangeSupport(this);
    
    /**
     * The listeners of BAPI method methodSucceded/failed events
     */
    protected transient Vector aBapiMethodEventListener = null;

    /**
     * Construct a new SAPObject
     */
    public SAPObject() {
        super();
    }

    /**
     * Construct a new SAP object from the given parameters.
     * @param elementName <code>java.lang.String</code> is the name of the SAP object
     * @param objectId an <code>ObjectId</code> uniquely identfiying the referenced SAP object
     * @param bLoadMetaData A <code>boolean</code> that is currently not used
     */
    public SAPObject(String elementName, ObjectId objectId, boolean bLoadMetaData) {
        super();

        // Exceptions in this block are logged, not thrown, so a caller always gets an object. The
        // id is assigned last, so a failure in setElementName leaves fieldObjectId null even
        // though a default id was made.
        try {
            // If no object ID given, create default one
            if (objectId == null)
                objectId = new ObjectId();

            setElementName(elementName);

            this.fieldObjectId = objectId;
        } catch (Exception e) {
            LogManager.logException(e);
        }
    }

    /**
     * Construct a new SAPObject from the given element name
     * @param elementName Class name of the SAP object
     * @param bLoadMetaData currently not used
     */
    public SAPObject(String elementName, boolean bLoadMetaData) {
        // Always passes a null id, so every object built this way gets its own fresh default
        // ObjectId.
        this(elementName, null, bLoadMetaData);
    }

    /**
     * Establishes a listener to receive the methodSucceeded and 
     * methodFailed events that are generated when a BAPI method
     * is invoked.
     *
     * @param listener the <code>BapiMethodEventListener</code> that will receive the
     * event notifcation
     */
    public void addBapiMethodEventListener(BapiMethodEventListener listener) {
        // The list is created on first use, and the fire methods treat a null list as having no
        // listeners. Duplicates are not checked, so a listener added twice is notified twice per
        // event.
        if (aBapiMethodEventListener == null)
            aBapiMethodEventListener = new Vector();
            
        aBapiMethodEventListener.addElement(listener);
    }
    
    /**
     * Add a PropertyChangeListener to the listener list.
     * The listener is registered for all properties.
     * 
     * @see java.beans.PropertyChangeSupport#addPropertyChangeListener(java.beans.PropertyChangeListener)
     * @param listener The PropertyChangeListener to be added
     * 
     */

    public synchronized void addPropertyChangeListener(PropertyChangeListener listener)
    {
        propertyChange.addPropertyChangeListener(listener);
    }

    /**
     * call is used to call a BAPI method synchronously for a SAPObject.
     * Registered <code>BapiMethodEventListener</code>s are notified of success or failure;
     * any failure is rethrown as a <code>JRfcMiddlewareException</code>.
     *
     * @param connection com.sap.rfc.IRfcConnection The connection used to call the given function module
     * @param rfcFunctionName A String containing the name of the function module to invoke. 
     * @param importParameters com.sap.rfc.IImpExpParam array, the import parameters to be passed to the function module
     * @param exportParameters com.sap.rfc.IImpExpParam array, the export parameters to be filled by the function module
     * @param tableParameters com.sap.rfc.ITable array, the table parameters of the function module
     */
    public void call(
        IRfcConnection connection,
        String rfcFunctionName,
        IImpExpParam[] importParameters,
        IImpExpParam[] exportParameters,
        ITable[] tableParameters)
        throws JRfcMiddlewareException, JRfcRemoteServerException, JRfcRfcAbapException, JRfcRfcConnectionException, JRfcRfcParameterException, JRfcRemoteOutOfMemoryError {
        // Any exception ends in the catch below, including one thrown by a success listener.
        // Listeners then get bapiMethodFailed, and the caller gets a JRfcMiddlewareException that
        // wraps the cause.
        try {
            // bIgnoreRollback is false, so on a JaggedWire connection without BAPI transactions
            // the call is followed by a BAPI commit.
            callClassMethod(
                connection,
                rfcFunctionName,
                importParameters,
                exportParameters,
                tableParameters,
                false);
            // Fired only after callClassMethod returns normally, that is, after the caller's
            // export and table arrays have been refreshed.
            fireBapiMethodSucceeded(new BapiMethodEvent(this));
        } catch (Exception e) {
            // Listeners are told before the exception is built. The specific JRfc* subtype of the
            // failure is only reachable as the cause of the thrown exception.
            fireBapiMethodFailed(new BapiMethodEvent(this));
            String fillInClass = this.getClass().getName();
            String fillInMethod = "call(IRfcConnection,String,IImpExpParam[],IImpExpParam[],ITable[])";
            String fillInThis = this.toString();
            String fillInElementName = rfcFunctionName;
    
            // These four values are passed in this order to the SapObjectMethodCallException
            // message. callClassMethod fills the same message with an empty third entry.
            String[] fillIns = new String[] {
                fillInClass,
                fillInMethod,
                fillInThis,
                fillInElementName };
    
            throw new JRfcMiddlewareException(
                ExceptionResourceBundle.getSingleInstance().getLocalizedString(
                    "SapObjectMethodCallException",
                    fillIns),
                e);
        }
    }

    /**
     * callClassMethod is used to call a SAP-transaction method on a <code>SAPObject</code> when the <code>SAPObject</code> 
     * has not been registered as a listener of an <code>IRfcConnection</code>
     * @param connection com.sap.rfc.IRfcConnection
     * @param rfcFunctionName A String containing the name of the function module to invoke. 
     * @param importParameters com.sap.rfc.IImpExpParam array
     * @param exportParameters com.sap.rfc.IImpExpParam array
     * @param tableParameters com.sap.rfc.ITable array
     */
    public static void callClassMethod(
        IRfcConnection connection,
        String rfcFunctionName,
        IImpExpParam[] importParameters,
        IImpExpParam[] exportParameters,
        ITable[] tableParameters)
        throws JRfcMiddlewareException, JRfcRemoteServerException, JRfcRfcAbapException, JRfcRfcConnectionException, JRfcRfcParameterException, JRfcRemoteOutOfMemoryError {
        // Same as the six-argument form with bIgnoreRollback false, so JaggedWire connections
        // without BAPI transactions are committed after the call.
        callClassMethod(
            connection,
            rfcFunctionName,
            importParameters,
            exportParameters,
            tableParameters,
            false);
    }

    /**
     * callClassMethod is used to call a transactional SAP method on a <code>SAPObject</code> when the <code>SAPObject</code> 
     * has not been registered as a listener of an <code>IRfcConnection</code>
     *
     * @param connection com.sap.rfc.IRfcConnection
     * @param rfcFunctionName A String containing the name of the function module to invoke. 
     * @param importParameters com.sap.rfc.IImpExpParam array
     * @param exportParameters com.sap.rfc.IImpExpParam array
     * @param tableParameters com.sap.rfc.ITable array
     * @param bIgnoreRollback a <code>boolean</code>; if true, no BAPI commit is done after the call
     * on a non-transactional JaggedWire connection.
     */
    public static void callClassMethod(
        IRfcConnection connection,
        String rfcFunctionName,
        IImpExpParam[] importParameters,
        IImpExpParam[] exportParameters,
        ITable[] tableParameters,
        boolean bIgnoreRollback)
        throws JRfcMiddlewareException, JRfcRemoteServerException, JRfcRfcAbapException, JRfcRfcConnectionException, JRfcRfcParameterException, JRfcRemoteOutOfMemoryError {

        // These stay null until a branch below fills them. On JaggedWire they alias the caller's
        // own arrays.
        IImpExpParam[] clonedImportParameters = null;
        IImpExpParam[] clonedExportParameters = null;
        ITable[] clonedTableParameters = null;

        // Checked outside the try, so this JRfcNullPointerException reaches the caller directly
        // instead of being wrapped as a JRfcMiddlewareException.
        if (rfcFunctionName == null) {

            String fillInFrom = "SAPObject";
            String fillInMethod = "callClassMethod(IRfcConnection,String,IImpExpParam[],IImpExpParam[],ITable[])";
            String fillInThis = "";
            String fillInQuant = "rfcModuleName";

            String[] fillInFields = { fillInFrom, fillInMethod, fillInThis, fillInQuant };
            throw new JRfcNullPointerException(
                ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", fillInFields));
        }

        // Everything below is rethrown as JRfcMiddlewareException with the original as cause. This
        // includes runtime failures such as a null parameter array or a failed Connection cast.
        try {

            // Are we doing RFC clones? 
            FactoryManager factoryManager = FactoryManager.getSingleInstance();
            MiddlewareInfo middleware = factoryManager.getMiddlewareInfo();

            // middleware type 2 is JaggedWire
            boolean isJaggedWire = (middleware.getMiddlewareType() == 2);

            //Clone each of the parms if necessary, so there will be unique RFC interaction objects
            if (!isJaggedWire) {

                // On other middleware each parameter is cloned, so the RFC module works on its own
                // objects. The caller's objects stay untouched until the write-back after a
                // successful call.
                try {

                    // Set up import parms
                    int i;
                    // index counts only non-null entries, so copies are packed to the front and
                    // nulls collect at the end. For example, [a, null, b] becomes [a', b', null];
                    // array lengths never change.
                    int index = 0;
                    // A null array fails here with NullPointerException, which the outer catch
                    // wraps.
                    clonedImportParameters = new IImpExpParam[importParameters.length];
                    for (i = 0; i < importParameters.length; i++) {
                        // Skip null parms -- these can be passed in
                        // by the BAPI client code deliberately to distinguish the 
                        // kind of overloaded call
                        if (importParameters[i] != null)
                            clonedImportParameters[index++] = (IImpExpParam) (importParameters[i].clone());
                    }

                    // Set up export parms...
                    index = 0;
                    clonedExportParameters = new IImpExpParam[exportParameters.length];
                    for (i = 0; i < exportParameters.length; i++) {
                        if (exportParameters[i] != null)
                            clonedExportParameters[index++] = (IImpExpParam) (exportParameters[i].clone());
                    }

                    // Set up tables...
                    index = 0;
                    clonedTableParameters = new ITable[tableParameters.length];
                    for (i = 0; i < tableParameters.length; i++) {
                        if (tableParameters[i] != null)
                            clonedTableParameters[index++] = (ITable) (tableParameters[i].clone());
                    }
                } catch (CloneNotSupportedException e) {
                    // This JRfcBaseRuntimeException is caught by the outer catch and wrapped
                    // again. Callers see it only as the cause of a JRfcMiddlewareException.
                    StringBuffer excepMsg = new StringBuffer(
                        "ERROR in com.ibm.sap.bapi.SAPObject.callClassMethod(IRfcConnection,String,ImpExpParam[],IImpExpParam[],ITable[]) :\n");
                    excepMsg.append(e);
                    throw new JRfcBaseRuntimeException(excepMsg.toString(), e);
                }
            } else { // Jagged Wire case...

                // No copies are made: the RFC module reads and fills the caller's own parameter
                // objects.
                clonedImportParameters = importParameters;
                clonedExportParameters = exportParameters;
                clonedTableParameters = tableParameters;
            }

            // Call the RFM
            (factoryManager.getRfcModuleFactory()).createRfcModule(
                connection,
                rfcFunctionName,
                clonedImportParameters,
                clonedExportParameters,
                clonedTableParameters).callReceive();

            // Write-back runs only when callReceive returned normally. On failure the caller's
            // arrays keep their original objects.
            if (!isJaggedWire) {
                //Move cloned data back into the original objects
                try {
                    // Each non-null slot of the caller's export and table arrays is replaced by a
                    // fresh clone of its packed copy, taken in order. References the caller kept to
                    // the old objects do not see the results. Import parameters are never written back.
                    int i;
                    int index = 0;
                    for (i = 0; i < exportParameters.length; i++) {
                        if (exportParameters[i] == null)
                            continue;
                        if (clonedExportParameters[index] != null) {
                            exportParameters[i] =
                                (IImpExpParam) (clonedExportParameters[index].clone());
                        } else
                            exportParameters[i] = null;
                        index++;
                    }

                    index = 0;
                    for (i = 0; i < tableParameters.length; i++) {
                        if (tableParameters[i] == null)
                            continue;
                        if (clonedTableParameters[index] != null) {
                            tableParameters[i] = (ITable) (clonedTableParameters[index].clone());
                        } else
                            tableParameters[i] = null;
                        index++;
                    }
                } catch (CloneNotSupportedException e) {
                    StringBuffer excepMsg = new StringBuffer(
                        "ERROR in com.ibm.sap.bapi.SAPObject.callClassMethod(IRfcConnection,String,ImpExpParam[],IImpExpParam[],ITable[]) :\n");
                    excepMsg.append(e);

                    throw new JRfcBaseRuntimeException(excepMsg.toString(), e);
                }
            }  
            // In the JaggedWire case, commit unless the connection is transactional
            // or the caller asked to skip the commit
            else {
                // On JaggedWire the connection must be a com.ibm.sap.bapi Connection. Any other
                // IRfcConnection fails this cast and surfaces as JRfcMiddlewareException.
                Connection bapiConnection = (Connection) connection;

                // Commits only if BAPI transactions are off and the caller did not pass
                // bIgnoreRollback. The commit runs only after callReceive succeeded.
                if (!((bapiConnection.isBapiTransactionEnabled()) || bIgnoreRollback))
                    bapiConnection.bapiCommit();
            }
        } catch (Exception e) {
            // fillInThis is empty because this method is static and has no instance to describe.
            String fillInFrom = "SAPObject";
            String fillInMethod = "callClassMethod(IRfcConnection,String,IImpExpParam[],IImpExpParam[],ITable[])";
            String fillInThis = "";
            String fillInQuant = rfcFunctionName;

            String[] fillInFields = { fillInFrom, fillInMethod, fillInThis, fillInQuant };

            throw new JRfcMiddlewareException(
                ExceptionResourceBundle.getSingleInstance().getLocalizedString(
                    "SapObjectMethodCallException",
                    fillInFields),
                e);
        }
    }

    /**
     * Invoked when an operation on the connection has been cancelled.
     *
     * @param connectionEvent Reference to the event generating this method call.
     */
    public void cancelled(ConnectionEvent connectionEvent) {
    }

    /**
     * Invoked when the server has committed all database changes for the current SAP session.
     *
     * @param connectionEvent Reference to the event generating this method call.
     */
    public void committed(ConnectionEvent connectionEvent) {
    }

    /**
     * Invoked when a connection request has been successful.
     *
     * @param connectionEvent Reference to the event generating this method call.
     */
    public void connected(ConnectionEvent connectionEvent) {
    }

    /**
     * Invoked when the connection has been closed.
     *
     * @param connectionEvent Reference to the event generating this method call.
     */
    public void disconnected(ConnectionEvent connectionEvent) {
    }

    /**
     * Invoked when a server function call has been executed.
     *
     * @param connectionEvent Reference to the event generating this method call.
     */
    public void executed(ConnectionEvent connectionEvent) {
    }

    /**
     * Invoked when an operation on the connection has failed.
     *
     * @param connectionEvent Reference to the event generating this method call.
     */
    public void failed(ConnectionEvent connectionEvent) {
    }

    /**
     * Execute the appropriate manuver to garbage collect the <code>SAPObject</code>.
     * 
     * @see java.lang.Object#finalize()
     * @exception java.lang.Throwable Any exceptions encountered are thrown to the caller to finally handle.
     */
    protected void finalize() throws java.lang.Throwable {
        // A finalizer runs at most once per object. Afterwards getObjectId returns null.
        if (fieldObjectId != null) {
            fieldObjectId.getObjectHandle();
			fieldObjectId = null;
        }
        super.finalize();
    }

    /**
     * Notifies all registered listeners through invoking their methodFailed() method
     *
     * @param event The <code>BapiMethodEvent</code> that triggers this procedure.
     */
    protected void fireBapiMethodFailed(BapiMethodEvent event) {
        // Listeners are called in registration order on the calling thread, and null entries are
        // skipped.
        if (aBapiMethodEventListener == null)
            return;

        // The size is read once, so a listener added during notification is not called for this
        // event.
        int count = aBapiMethodEventListener.size();
        BapiMethodEventListener listener = null;

        for (int i = 0; i < count; i++) {
            listener = (BapiMethodEventListener) aBapiMethodEventListener.elementAt(i);

            if (listener != null)
                listener.bapiMethodFailed(event);
        }
    }

    /**
     * Notifies all registered listeners through invoking their methodSucceeded() method
     *
     * @param event The <code>BapiMethodEvent</code> that triggers this procedure.
     */
    protected void fireBapiMethodSucceeded(BapiMethodEvent event) {
        // Same notification rules as fireBapiMethodFailed.
        if (aBapiMethodEventListener == null)
            return;

        int count = aBapiMethodEventListener.size();
        BapiMethodEventListener listener = null;

        for (int i = 0; i < count; i++) {
            listener = (BapiMethodEventListener) aBapiMethodEventListener.elementAt(i);

            if (listener != null)
                listener.bapiMethodSucceeded(event);
        }
    }

    /**
     * Report a bound property update to any registered listeners. 
     *
     * @param propertyName String containing the name of the property that changed
     * @param oldObject Object containing the original value of the property that has changed
     * @param newObject Object containing the new value of the property that has been updated
     */
    public void firePropertyChange(String propertyName, Object oldObject, Object newObject) {
        // PropertyChangeSupport fires nothing when oldObject and newObject are equal and both
        // non-null.
        propertyChange.firePropertyChange(propertyName, oldObject, newObject);
    }

    /**
     * Get the element name of this <code>SAPObject</code>.
     * @return An <code>java.lang.String</code> containing the name of this <code>SAP</code> element;
     *         an empty String if none has been set.
     */
    public String getElementName() {
        return fieldElementName;
    }

    /**
     * Return the ObjectId that encapsulates the correlation to the object in the 
     * SAP system.
     * @return The <code>ObjectId</code> that identifies this <code>SAPObject</code>
     * on the SAP system.
     */
    public ObjectId getObjectId() {
        // null for objects made with the no-argument constructor, and after finalization.
        return fieldObjectId;
    }

    /**
     * The methodSucceeded() or methodFailed() event for a BAPI method is no longer sent to the
     * <code>listener</code>
     *
     * @param listener the <code>BapiMethodEventListener</code> that should no longer be notified
     */
    public void removeBapiMethodEventListener(BapiMethodEventListener listener) {
        if (aBapiMethodEventListener != null) {
            // Vector.removeElement removes only the first equal entry, so a listener added twice
            // stays registered once.
            aBapiMethodEventListener.removeElement(listener);
        }
    }

    /**
     * Remove a PropertyChangeListener from the listener list.
     * 
     * @see java.beans.PropertyChangeSupport#removePropertyChangeListener(java.beans.PropertyChangeListener)
     * @param listener The PropertyChangeListener to be removed
     * 
     */
    public synchronized void removePropertyChangeListener(PropertyChangeListener listener) {
        propertyChange.removePropertyChangeListener(listener);
    		
    }
    /**
     * Invoked when all database changes have been rolled back for the current SAP session.
     *
     * @param connectionEvent Reference to the event generating this method call.
     */
    public void rolledback(ConnectionEvent connectionEvent) {
    }

    /**
     *  Set the element name for the <code>SAPObject</code>
     *
     * @param elementName - String containing the object name
     */
    public void setElementName(String elementName) {
        // There is no null check, so a null name is stored and later returned by getElementName.
        fieldElementName = elementName;
    }

    /**
     * Set the object id; a <code>null</code> id is ignored.
	 * 
     * @param objectId <code>ObjectId</code> containing the remote object handle 
     */
    public synchronized void setObjectId(ObjectId objectId) {
        // A null argument is ignored, so an id cannot be cleared through this method.
        if (objectId == null)
            return;

        if (fieldObjectId != null && fieldObjectId.equals(objectId)) {
        	// an equal id is stored as well
        }
              
        fieldObjectId = objectId;
    }
}
