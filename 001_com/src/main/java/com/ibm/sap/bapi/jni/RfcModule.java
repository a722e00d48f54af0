/*
 * Connects a JRFC function module to native RFC calls through JNI. The Java-side import, export
 * and table parameters held by the base class are turned into native RfcParameter and
 * RfcTableParameter objects and passed by handle to the Connection's native methods. For
 * callReceive and receive, the exported values are then read back into the Java fields.
 * Marshalling to the native side is lazy: getImportParameters, getExportParameters and
 * getTableParameters each build their native object once and set a flag, and call, callReceive and
 * indirectCall clear all three flags on success so the next call rebuilds from current Java
 * values. A connection must be set before any call, and createTransID must run before indirectCall
 * or confirmTransID. Native failures are turned into RfcConnectionException or
 * RfcMiddlewareException by the throw helpers at the end, and call, callReceive, indirectCall and
 * receive fire a method event with the outcome.
 */
package com.ibm.sap.bapi.jni;

import com.ibm.sap.bapi.FieldList;
import com.ibm.sap.bapi.FieldListElement;
import com.ibm.sap.bapi.LogManager;
import com.ibm.sap.bapi.Simple;
import com.ibm.sap.bapi.Structure;
import com.ibm.sap.bapi.exception.RfcConnectionException;
import com.ibm.sap.bapi.exception.RfcMiddlewareException;
import com.ibm.sap.bapi.resources.ExceptionResourceBundle;
import com.sap.rfc.ComplexInfo;
import com.sap.rfc.IField;
import com.sap.rfc.IFieldInfo;
import com.sap.rfc.IImpExpParam;
import com.sap.rfc.IParameter;
import com.sap.rfc.IRfcConnection;
import com.sap.rfc.ISimpleField;
import com.sap.rfc.ITable;
import com.sap.rfc.exception.JRfcBaseRuntimeException;
import com.sap.rfc.exception.JRfcIllegalStateException;
import com.sap.rfc.exception.JRfcMiddlewareException;
import com.sap.rfc.exception.JRfcNullPointerException;
import com.sap.rfc.exception.JRfcRemoteOutOfMemoryError;
import com.sap.rfc.exception.JRfcRemoteServerException;
import com.sap.rfc.exception.JRfcRfcAbapException;
import com.sap.rfc.exception.JRfcRfcConnectionException;
import com.sap.rfc.exception.JRfcSimpleDataUnknownTypeException;

import java.io.UnsupportedEncodingException;

public class RfcModule extends com.ibm.sap.bapi.RfcModule {
    private static final String MY_CLASSNAME = "RfcModule";

    /**
     * Method names that go into localized error messages as the method argument. The _N variants
     * describe the matching native signature and are passed as the extra argument of
     * throwUnknownException when an unexpected throwable escapes the native call.
     */
    private static final String METH_CALL = "call()";
    private static final String METH_CALL_N = "call(Connection, long, byte[], long, long)";
    private static final String METH_CALLRECEIVE = "callReceive()";
    private static final String METH_CALLRECEIVE_N =
        "callReceive(Connection, long, byte[], long, long, long)";
    private static final String METH_CONFIRMTRANSID = "confirmTransID()";
    private static final String METH_CONFIRMTRANSID_N = "confirmTransID(Connection, long)";
    private static final String METH_CREATETRANSID = "createTransID()";
    private static final String METH_CREATETRANSID_N = "createTransID(Connection, long)";
    private static final String METH_INDIRECTCALL = "indirectCall()";
    private static final String METH_INDIRECTCALL_N =
        "indirectCall(Connection, long, byte[], long, long)";
    private static final String METH_LISTEN = "listen()";
    private static final String METH_LISTEN_N = "listen(Connection, long)";
    private static final String METH_MARSHALEXPORTF = "marshalExportFromC()";
    private static final String METH_MARSHALEXPORTT = "marshalExportToC()";
    private static final String METH_MARSHALIMPORTT = "marshalImportToC()";
    private static final String METH_MARSHALPARAMINFOT = "marshalParamInfoToC()";
    private static final String METH_MARSHALTABLEF = "marshalTableFromC()";
    private static final String METH_MARSHALTABLET = "marshalTableToC()";
    private static final String METH_RECEIVE = "receive()";
    private static final String METH_RECEIVE_N = "receive(Connection, long, long, long)";

    /**
     * Native-side import parameter object. It is replaced each time marshalImportToC or
     * marshalParamInfoToC runs. Read it through getImportParameters so that it is built from the
     * Java values before its handle is used.
     */
    private RfcParameter        abRfcModuleImport          = null;
    /**
     * Native-side export parameter object, built by marshalExportToC or marshalParamInfoToC. After
     * a receiving call, marshalExportFromC decodes it back into the Java export fields.
     */
    private RfcParameter        abRfcModuleExport          = null;
    /**
     * Native-side table parameter object, built by marshalTableToC with one slot per table
     * parameter in Java index order.
     */
    private RfcTableParameter   abRfcModuleTable           = null;
    /**
     * The same object given to the base class, kept as Connection to reach its native methods. It
     * is null until setConnection runs, and while null every call method throws before touching
     * the native layer.
     */
    private Connection          currentConnection          = null;
    /**
     * Each flag is set when its native object is built and cleared after a successful call,
     * callReceive or indirectCall. While a flag is set, the matching getter returns the existing
     * object without reading the Java fields again.
     */
    private boolean             importsYetMarshalledToC    = false;
    private boolean             exportsYetMarshalledToC    = false;
    private boolean             tablesYetMarshalledToC     = false;
    /**
     * Indexed like the import parameter list; a false entry marks a parameter that is left out of
     * the call when it is empty. Null means every import parameter is sent. When set, it must be
     * at least as long as the import list.
     */
    private boolean[]           mandatoryImportParameters  = null;

    /**
     * Leaves connection and function name unset. currentConnection stays null, so the call methods
     * throw until setConnection is used.
     */
    public RfcModule() {
    }

    /**
     * The name is trimmed before it is stored, so a null name fails here with the language
     * NullPointerException.
     */
    public RfcModule(IRfcConnection con, String moduleName)
    throws JRfcNullPointerException {
        setConnection(con);
        setFunctionName(moduleName.trim());
    }

    /**
     * Parameters are only added to the Java lists here; native marshalling waits until a getter or
     * a call method needs it.
     */
    public RfcModule(IRfcConnection con, String moduleName,
                     IImpExpParam[] impExpParams, IImpExpParam[] expParams,
                     ITable[] tableParams)
    throws JRfcNullPointerException {
        setConnection(con);
        initialize(moduleName, impExpParams, expParams, tableParams);
    }

    /**
     * With no connection, this builds the parameter descriptions and the tables at once.
     * marshalParamInfoToC does not set the import or export flags, so a later getImportParameters
     * or getExportParameters replaces those objects. marshalTableToC(false) does set the table
     * flag, so getTableParameters keeps returning these tables until a successful call clears it.
     */
    public RfcModule(String moduleName, IImpExpParam[] impExpParams,
                     IImpExpParam[] expParams, ITable[] tableParams)
    throws JRfcNullPointerException {
        initialize(moduleName, impExpParams, expParams, tableParams);
        marshalParamInfoToC();
        marshalTableToC(false);
    }

    /**
     * Same setup as the public four-argument constructor but without eager marshalling. The
     * changed argument order keeps the two signatures apart.
     */
    protected RfcModule(IImpExpParam[] impExpParams, IImpExpParam[] expParams,
                        ITable[] tableParams, String moduleName)
    throws JRfcNullPointerException {
        initialize(moduleName, impExpParams, expParams, tableParams);
    }

    /**
     * Calls the remote function module with the contents of this module.
     *
     * @throws JRfcMiddlewareException - the JRFC middleware has detected an error
     * @throws JRfcRemoteServerException - the remote system has detected an error
     * @throws JRfcRemoteOutOfMemoryError - the remote system went out of memory
     * @throws JRfcRfcConnectionException - the connection to the remote system is not available
     */
    public void call()
    throws JRfcMiddlewareException, JRfcRemoteServerException,
           JRfcRemoteOutOfMemoryError, JRfcRfcConnectionException {
        // throwNoConnectionException always throws, so the native call below is never reached
        // without a connection, and no method event is fired on that path.
        if (currentConnection == null) {
            throwNoConnectionException(METH_CALL);
        }

        try {
          // The function name goes down as a null-terminated byte array, encoded with the
          // configured JNI encoding or, when none is set, with the JVM default.
          String characterEncoding = JniSettings.getSingleInstance().getJniCharEncoding();
          if (characterEncoding == null) {
            //Uses the default JVM character encoding
            currentConnection.call(currentConnection.getJniHandle(),
                (this.getFunctionName()+"\0").getBytes(),
               getImportParameters().getJniHandle(), getTableParameters().getJniHandle());
          } else {
            // getImportParameters and getTableParameters marshal the Java values now if their
            // flags are clear, before their handles are read. An exception raised while
            // marshalling is caught by the Throwable branch below and wrapped as an unexpected
            // exception, unless it is a JRfcJniException.
            currentConnection.call(currentConnection.getJniHandle(),
                (this.getFunctionName()+"\0").getBytes(characterEncoding),
                getImportParameters().getJniHandle(), getTableParameters().getJniHandle());
          }
        } catch (JRfcJniException jrfje) {
            // The failure event is fired before the helper throws. Neither catch branch returns,
            // so the flag reset and success event below run only after the native call succeeds.
            fireMethodEvent(currentConnection, false);
            throwRfcCallException(METH_CALL, jrfje);
        } catch (Throwable t) {
            fireMethodEvent(currentConnection, false);
            throwUnknownException(METH_CALL, METH_CALL_N, t);
        }

        // Clearing the flags makes the next call marshal the Java parameters again, so values
        // changed after this call are sent. If the flags stayed set, the native objects from this
        // call would be reused with their old contents.
        importsYetMarshalledToC = false;
        exportsYetMarshalledToC = false;
        tablesYetMarshalledToC = false;
        fireMethodEvent(currentConnection, true);
    }

    /**
     * Calls the remote function module with the contents of this module and
     * receives its export and table parameters.
     *
     * @return the return code of the native call
     * @throws JRfcMiddlewareException - the JRFC middleware has detected an error
     * @throws JRfcRemoteServerException - the remote system has detected an error
     * @throws JRfcRemoteOutOfMemoryError - the remote system went out of memory
     * @throws JRfcRfcConnectionException - the connection to the remote system is not available
     * @throws JRfcRfcAbapException - the remote ABAP function raised an exception
     */
    public int callReceive()
    throws JRfcMiddlewareException, JRfcRemoteServerException,
           JRfcRemoteOutOfMemoryError, JRfcRfcConnectionException,
           JRfcRfcAbapException {
        // Stays 0 only until the native call returns; every failure path throws instead of
        // returning this value.
        int returnCode = 0;

        if (currentConnection == null) {
            throwNoConnectionException(METH_CALLRECEIVE);
        }

        try {
          String characterEncoding = JniSettings.getSingleInstance().getJniCharEncoding();
          if (characterEncoding == null) {
            //Uses the default JVM character encoding
            returnCode = currentConnection.callReceive(currentConnection.getJniHandle(),
                             (this.getFunctionName()+"\0").getBytes(),
                             getImportParameters().getJniHandle(),
                             getExportParameters().getJniHandle(),
                             getTableParameters().getJniHandle());
          } else {
            returnCode = currentConnection.callReceive(currentConnection.getJniHandle(),
                             (this.getFunctionName()+"\0").getBytes(characterEncoding),
                             getImportParameters().getJniHandle(),
                             getExportParameters().getJniHandle(),
                             getTableParameters().getJniHandle());
          }
          // The read-back must happen before the flags are cleared. marshalExportFromC calls
          // getExportParameters, which with the flag still set returns the same native object
          // whose handle was just passed, rather than building a fresh one from the Java fields.
          marshalExportFromC();
          // Tables are not copied back by this step; each Table only has its cache cleared.
          marshalTableFromC();
        } catch (JRfcJniException jrfje) {
            fireMethodEvent(currentConnection, false);
            // For error groups 6 and 3, throwRfcCallException also drops the connection before
            // throwing.
            throwRfcCallException(METH_CALLRECEIVE, jrfje);
        } catch (Throwable t) {
            fireMethodEvent(currentConnection, false);
            throwUnknownException(METH_CALLRECEIVE, METH_CALLRECEIVE_N, t);
        }

        // Reset only on success, as in call, so the next operation re-marshals the current Java
        // values, including any export values just read back.
        importsYetMarshalledToC = false;
        exportsYetMarshalledToC = false;
        tablesYetMarshalledToC = false;
        fireMethodEvent(currentConnection, true);

        // Returned exactly as given by the native call; this method does not interpret it.
        return returnCode;
    }

    /**
     * Confirms the transaction ID of this module.
     * @throws JRfcMiddlewareException - the JRFC middleware has detected an error
     * @throws JRfcRfcConnectionException - the connection to the remote system is not available
     */
    public void confirmTransID()
    throws JRfcMiddlewareException, JRfcRfcConnectionException {
        // The connection check runs before the transaction ID check here, while indirectCall
        // checks in the reverse order.
        if (currentConnection == null) {
            throwNoConnectionException(METH_CONFIRMTRANSID);
        }

        // fieldTransId is the inherited transaction ID that createTransID sets. While it is null
        // the module has no ID to confirm, so an illegal-state error is logged and thrown.
        if (fieldTransId == null) {
          String[] args = new String[3];
          args[0] = this.getClass().getName();
          args[1] = METH_CONFIRMTRANSID;
          args[2] = this.toString();

          JRfcIllegalStateException jrfcise =
            new JRfcIllegalStateException(
              ExceptionResourceBundle.getSingleInstance().getLocalizedString("JniIndirectCallError",
                                                                             args));
          LogManager.logException(jrfcise);
          throw jrfcise;
        }

        try {
          // Only the connection handle is passed. fieldTransId itself is not sent and serves only
          // as the precondition checked above. Unlike the call methods, no method event is fired
          // here.
          currentConnection.confirmTransID(currentConnection.getJniHandle());
        } catch (JRfcJniException je) {
          throwRfcCallException(METH_CONFIRMTRANSID, je);
        } catch (Throwable t) {
            throwUnknownException(METH_CONFIRMTRANSID, METH_CONFIRMTRANSID_N, t);
        }
    }

    /**
     * Creates a transaction ID for this module.
     * @throws JRfcMiddlewareException - the JRFC middleware has detected an error
     * @throws JRfcRfcConnectionException - the connection to the remote system is not available
     */
    public void createTransID()
    throws JRfcMiddlewareException, JRfcRfcConnectionException {
        if (currentConnection == null) {
            throwNoConnectionException(METH_CREATETRANSID);
        }

        try {
          // The native layer returns the ID as bytes. They are decoded with the same encoding
          // choice used when function and parameter names are sent, and stored in the inherited
          // field that indirectCall and confirmTransID check.
          byte[] transIdAsByteArray = currentConnection.createTransID(currentConnection.getJniHandle());
          String characterEncoding = JniSettings.getSingleInstance().getJniCharEncoding();
          if (characterEncoding == null) {
            //Uses the default JVM character encoding
            this.fieldTransId = new String(transIdAsByteArray);
          } else {
            this.fieldTransId = new String(transIdAsByteArray, characterEncoding);
          }
        } catch (JRfcJniException je) {
          // Only JNI failures go through throwRfcCallException, so only they can drop the
          // connection; other throwables are wrapped as unexpected.
          throwRfcCallException(METH_CREATETRANSID, je);
        } catch (UnsupportedEncodingException uee) {
          //Ignored; the transaction ID is left unchanged
        } catch (Throwable t) {
          throwUnknownException(METH_CREATETRANSID, METH_CREATETRANSID_N, t);
        }
    }

    /**
     * Returns the export parameters of the module, marshalling them
     * to C first if that has not been done yet.
     *
     * @return RfcParameter
     */
    public RfcParameter getExportParameters() {
        // marshalExportToC does nothing while its flag is set, so repeated calls return the same
        // object until a successful call clears the flag.
        marshalExportToC();
        return abRfcModuleExport;
    }

    /**
     * Returns the import parameters of the module, marshalling them
     * to C first if that has not been done yet.
     *
     * @return RfcParameter
     */
    public RfcParameter getImportParameters() {
        // The first call after a reset reads every import value from the Java fields, applying the
        // mandatory-parameter filter; later calls return that object unchanged.
        marshalImportToC();
        return abRfcModuleImport;
    }

    /**
     * Returns the table parameters of the module, marshalling them
     * to C first if that has not been done yet.
     *
     * @return RfcTableParameter
     */
    public RfcTableParameter getTableParameters() {
        // Passing true registers each table through setTable. The eager constructor passes false
        // instead, and whichever runs first while the flag is clear decides what this getter
        // returns.
        marshalTableToC(true);
        return abRfcModuleTable;
    }

    /**
     * Calls the remote function module with the contents of this module
     * using the transaction ID of the module.
     *
     * @throws JRfcMiddlewareException - the JRFC middleware has detected an error
     * @throws JRfcRemoteServerException - the remote system has detected an error
     * @throws JRfcRemoteOutOfMemoryError - the remote system went out of memory
     * @throws JRfcRfcConnectionException - the connection to the remote system is not available
     */
    public void indirectCall()
    throws JRfcMiddlewareException, JRfcRemoteServerException,
           JRfcRemoteOutOfMemoryError, JRfcRfcConnectionException {
        // The transaction ID is checked first, so a module with neither an ID nor a connection
        // reports the missing ID.
        if (fieldTransId == null) {
          String[] args = new String[3];
          args[0] = this.getClass().getName();
          args[1] = METH_INDIRECTCALL;
          args[2] = this.toString();

          JRfcIllegalStateException jrfcise =
            new JRfcIllegalStateException(
              ExceptionResourceBundle.getSingleInstance().getLocalizedString("JniIndirectCallError",
                                                                             args));
          LogManager.logException(jrfcise);
          throw jrfcise;
        }

        if (currentConnection == null) {
            throwNoConnectionException(METH_INDIRECTCALL);
        }

        try {
          // Same name encoding as call; the import and table handles are marshalled on demand by
          // the getters as in call.
          String characterEncoding = JniSettings.getSingleInstance().getJniCharEncoding();
          if (characterEncoding == null) {
            //Uses the default JVM character encoding
            currentConnection.indirectCall(currentConnection.getJniHandle(),
                                   (this.getFunctionName()+"\0").getBytes(),
                                   getImportParameters().getJniHandle(),
                                   getTableParameters().getJniHandle());
          } else {
            currentConnection.indirectCall(currentConnection.getJniHandle(),
                                   (this.getFunctionName()+"\0").getBytes(characterEncoding),
                                   getImportParameters().getJniHandle(),
                                   getTableParameters().getJniHandle());
          }
        } catch (JRfcJniException jrfje) {
          fireMethodEvent(currentConnection, false);
          throwRfcCallException(METH_INDIRECTCALL, jrfje);
        } catch (Throwable t) {
            fireMethodEvent(currentConnection, false);
            throwUnknownException(METH_INDIRECTCALL, METH_INDIRECTCALL_N, t);
        }

        // Same reset as call, so the next call re-marshals from the Java fields.
        importsYetMarshalledToC = false;
        exportsYetMarshalledToC = false;
        tablesYetMarshalledToC = false;
        fireMethodEvent(currentConnection, true);
    }

    /**
     * Initialize this module instance with the module name and the
     * import, export and table parameters. Each array is read up to
     * its first null element.
     *
     * @param moduleName String - the name of the module
     * @param impParams Array of IImpExpParam - import parameters
     * @param expParams Array of IImpExpParam - export parameters
     * @param tableParams Array of ITable - table parameters
     */
    private void initialize(String moduleName, IImpExpParam[] impParams,
                            IImpExpParam[] expParams, ITable[] tableParams) {
        // Trimming also rejects a null name with the language NullPointerException before any
        // parameter is added.
        setFunctionName(moduleName.trim());

        // Each loop stops at the first null element, so an array such as {a, null, b} adds only a.
        // A null array adds nothing, and the order added sets the Java indices the marshal methods
        // use.
        if (impParams != null) {
            int i;

            for (i = 0;
                 i < impParams.length && impParams[i] != null;
                 i++) {
                addImportParam(impParams[i]);
            }
        }

        if (expParams != null) {
            int i;

            for (i = 0;
                 i < expParams.length && expParams[i] != null;
                 i++) {
                addExportParam(expParams[i]);
            }
        }

        if (tableParams != null) {
            int i;

            for (i = 0;
                 i < tableParams.length && tableParams[i] != null;
                 i++) {
                addTableParam(tableParams[i]);
            }
        }
    }

    /**
     * Listens for actions from an external system as part of an JRFC server.
     * @return int the actions code returned by the native call
     * @throws JRfcMiddlewareException - the JRFC middleware has detected an error
     */
    public int listen() throws JRfcMiddlewareException {

        int actions = 0;

        // A missing connection is reported here as a logged RfcMiddlewareException rather than
        // through throwNoConnectionException, so callers get a different exception type than from
        // the call methods.
        if (currentConnection == null) {
          String[] args = new String[3];
          args[0] = this.getClass().getName();
          args[1] = METH_LISTEN;
          args[2] = this.toString();

          RfcMiddlewareException rmwe =
            new RfcMiddlewareException(
              ExceptionResourceBundle.getSingleInstance()
                                     .getLocalizedString("JniNoConnectionException",
                                                         args));
          LogManager.logException(rmwe);
          throw rmwe;
        }

        try {
            // No parameters are marshalled and no method event is fired; only the native action
            // code is returned. JNI failures go through throwJniException, so this path never
            // drops the connection.
            actions = currentConnection.listen(currentConnection.getJniHandle());
          } catch (JRfcJniException uke) {
            throwJniException(METH_LISTEN, uke);
          } catch (Throwable t) {
            throwUnknownException(METH_LISTEN, METH_LISTEN_N, t);
          }

        return actions;
    }

    //Get the values that were exported from the call operation
    private void marshalExportFromC()
    throws RfcMiddlewareException {
        try {
            // With the export flag still set after the native call, this returns the object whose
            // handle was passed, so the values decoded are those the native call wrote into it.
            RfcParameter parameter = getExportParameters();
            long parametersHandle = parameter.getJniHandle();
            // Indices run over the Java export list, in the same order marshalExportToC used when
            // it registered each parameter, so position i names the same parameter on both sides.
            int exportSize = getExportParamCount();

            for (int i = 0; i < exportSize; i++) {
                IParameter temp = getExportParam(i);

                // Each type code picks the native getter that matches how marshalExportToC
                // declared the parameter. A code not listed in this switch has no default, so its
                // Java field keeps its previous value.
                switch (temp.getFieldInfo().getType()) {
                case 6: {

                    //Numeric string of digits
                    ((ISimpleField)temp).setBigInteger(
                        parameter.getString(parametersHandle, i));

                    break;
                }

                case 1: {

                    //Date
                    ((ISimpleField)temp).setDate(
                        parameter.getString(parametersHandle, i));

                    break;
                }

                case 2: {

                    //BCD - Binary Coded Decimal
                    ISimpleField field = (ISimpleField)temp;
                    // Unlike the string-based types, BCD also needs the decimal count, which comes
                    // from the Java field's own simple description.
                    field.setBigDecimal(parameter.getBcdNum(parametersHandle,
                                                            i,
                                                            field.getSimpleInfo()
                                                                 .getDecimals()));

                    break;
                }

                case 3: {

                    //Time
                    ((ISimpleField)temp).setTime(parameter.getString(parametersHandle,
                                                                     i));

                    break;
                }

                case 10: {

                    //Byte - 1 Byte Integer
                    ((ISimpleField)temp).setByte(parameter.getInt1(parametersHandle,
                                                                   i));

                    break;
                }

                case 9: {

                    //Short - 2 Byte Integer
                    ((ISimpleField)temp).setShort(parameter.getInt2(parametersHandle,
                                                                    i));

                    break;
                }

                case 8: {

                    //Int - 4 Byte Integer
                    ((ISimpleField)temp).setInt(parameter.getInt(parametersHandle,
                                                                 i));

                    break;
                }

                case 7: {

                    //Double
                    ((ISimpleField)temp).setDouble(parameter.getDouble(parametersHandle,
                                                                       i));

                    break;
                }

                case 0: {

                    //Character string
                    ((ISimpleField)temp).setString(parameter.getString(parametersHandle,
                                                                       i));

                    break;
                }

                case 4: {

                    //Array of Bytes
                    ((ISimpleField)temp).setByteArray(parameter.getHex(parametersHandle,
                                                                       i));

                    break;
                }

                case 16: {

                    //Structure
                    Table table = parameter.getStruct(i);
                    long tableHandle = table.getJniHandle();
                    table.insertRow(tableHandle, 0,
                                    parameter.getHex(parametersHandle, i));

                    Structure struct = (Structure)temp;
                    ComplexInfo sInfo = struct.getComplexInfo();
                    // Fields are matched by position, so the children list must be at least as
                    // long as the field descriptions and in the same order, or the index or cast
                    // fails and is wrapped as unexpected.
                    IFieldInfo[] iFieldInfos = sInfo.getFieldInfos();
                    IField[] children = ((FieldList)struct).getFields();
                    int size = iFieldInfos.length;

                    for (int j = 0; j < size; j++) {
                        // This inner switch has no default, so a field of an unlisted type, such
                        // as a nested structure, keeps its previous Java value.
                        switch (iFieldInfos[j].getType()) {
                        case 1: {
                            ((ISimpleField)children[j]).setDate(table.getString(tableHandle,
                                                                                j));

                            break;
                        }

                        case 3: {
                            ((ISimpleField)children[j]).setTime(table.getString(tableHandle,
                                                                                j));

                            break;
                        }

                        // Here getBcdNum takes no decimal count, unlike the top-level BCD case
                        // that passes the field's decimals.
                        case 2: {
                            ((ISimpleField)children[j]).setBigDecimal(table.getBcdNum(tableHandle,
                                                                                      j));

                            break;
                        }

                        case 17: {
                            ((Simple)children[j]).setAbap4Object(table.getString(tableHandle,
                                                                                 j));

                            break;
                        }

                        case 10: {
                            ((ISimpleField)children[j]).setByte(table.getInt1(tableHandle,
                                                                              j));

                            break;
                        }

                        case 9: {
                            ((ISimpleField)children[j]).setShort(table.getInt2(tableHandle,
                                                                               j));

                            break;
                        }

                        case 8: {
                            ((ISimpleField)children[j]).setInt(table.getInt(tableHandle,
                                                                            j));

                            break;
                        }

                        case 7: {
                            ((ISimpleField)children[j]).setDouble(table.getDouble(tableHandle,
                                                                                  j));

                            break;
                        }

                        case 0: {
                            ((ISimpleField)children[j]).setString(table.getString(tableHandle,
                                                                                  j));

                            break;
                        }

                        case 4: {
                            ((ISimpleField)children[j]).setByteArray(table.getHex(tableHandle,
                                                                                  j));

                            break;
                        }

                        case 6: {
                            ((ISimpleField)children[j]).setBigInteger(table.getString(tableHandle,
                                                                                      j));

                            break;
                        }
                        }
                    }

                    break;
                }

                case 17: {

                    //ABAP Object
                    ((Simple)temp).setAbap4Object(parameter.getString(parametersHandle,
                                                                      i));

                    break;
                }
                }
            }
        } catch (JRfcJniException uke) {
            // JNI errors get class, method and module prefixed to their parameters. Anything else,
            // such as a ClassCastException from a field of an unexpected kind, is wrapped as an
            // unexpected exception with no native method name.
            throwJniException(METH_MARSHALEXPORTF, uke);
        } catch (Throwable t) {
            throwUnknownException(METH_MARSHALEXPORTF, null, t);
        }
    }

    //Convert JRFC module structures to RfcParameters for transmission down to C
    //
    private void marshalExportToC() throws JRfcMiddlewareException {
        // The flag is set before marshalling begins, so any later call in the same cycle,
        // including the one made by marshalExportFromC, returns at once.
        if (exportsYetMarshalledToC == true) {
            return; //Have already marshalled the export parameters
        } else {
            exportsYetMarshalledToC = true; //Don't remarshal the export parameters
        }

        try {
        	String characterEncoding = JniSettings.getSingleInstance().getJniCharEncoding();
          // The native array is sized to the full export count, since no export parameter is ever
          // skipped, unlike imports.
          abRfcModuleExport = new RfcParameter(2); //Initialize with the export parameters
          RfcParameter rfcModuleParam = abRfcModuleExport;
          int exportParametersLength = getExportParamCount();
          long parametersHandle =
              abRfcModuleExport.initialize(exportParametersLength);

          for (int i = 0; i < exportParametersLength; i++) {
              IParameter temp = getExportParam(i);
              IFieldInfo iFieldInfo = temp.getFieldInfo();

              if (iFieldInfo == null) {
                  this.throwNullPointerException(METH_MARSHALEXPORTT, "FieldInfo");
              }

              //The parameter name is passed via JNI as a null-terminated byte[]
              byte[] parameterName = null;
              if (characterEncoding == null) {
                //Uses the default JVM character encoding
                parameterName = (temp.getParameterName()+"\0").getBytes();
              } else {
                parameterName = (temp.getParameterName()+"\0").getBytes(characterEncoding);
              }

              int type = iFieldInfo.getType();

              // Only shapes are declared here, not values. The first group passes the field
              // length, the second group passes no length, and structures pass a Table handle with
              // its row length.
              switch (type) {
              case 0:
              case 4:
              case 17:
              case 6:
              case 2: {

                  //Types passed with a length
                  rfcModuleParam.setExport(parametersHandle, i, type,
                                      parameterName,
                                      iFieldInfo.getLength());

                  break;
              }

              case 1:
              case 3:
              case 10:
              case 9:
              case 8:
              case 7: {

                  //Types passed without a length
                  rfcModuleParam.setExport(parametersHandle, i, type,
                                          parameterName);

                  break;
              }

              case 16: {

                  ComplexInfo complexInfo =
                          ((Structure)temp).getComplexInfo();

                  if ( complexInfo == null ) {
                      this.throwNullPointerException( METH_MARSHALEXPORTT, "ComplexInfo" );
                  }
                  
                  // A one-row Table is built from the structure description so that its native
                  // handle and row length can describe the export. setStruct keeps it at index i
                  // for marshalExportFromC to decode into.
                  Table structure = new Table(complexInfo,
                                              complexInfo.getFieldName(), 0);
                  structure.insertEmptyRow(0);
                  rfcModuleParam.setExport(parametersHandle, i,
                                            structure.getRfcHandle(),
                                            parameterName,
                                            structure.getRowLength());
                  rfcModuleParam.setStruct(i, structure);
                  break;
              }

              default: {

                  //An unknown JRFC type is being passed.  Throw an exception.
                  String[] args = new String[5];
                  args[0] = this.getClass().getName();
                  args[1] = METH_MARSHALEXPORTT;
                  args[2] = this.toString();
                  args[3] = temp.getParameterName();
                  args[4] = METH_CALL;

                  // args[4] always names call(), whichever public method started the marshalling.
                  throw new JRfcSimpleDataUnknownTypeException(ExceptionResourceBundle
                          .getSingleInstance().getLocalizedString("JniInvalidDataType",
                                                                  args));
              }
              }
          }
        } catch (JRfcBaseRuntimeException jbre) {
          // JRFC base runtime errors are logged and rethrown unchanged. This branch must come
          // before the Throwable branch, which would otherwise wrap them as unexpected exceptions.
          LogManager.logException(jbre);
          throw jbre;
        } catch (JRfcJniException jrfje) {
          throwJniException(METH_MARSHALEXPORTT, jrfje);
        } catch (Throwable t) {
          throwUnknownException(METH_MARSHALEXPORTT, null, t);
        }
    }

    //Convert JRFC module structures to RfcParameters for transmission down to C
    //
    private void marshalImportToC() throws JRfcMiddlewareException {
        // Same lazy rule as exports; the flag is set first, so calls in the same cycle reuse the
        // object built here.
        if (importsYetMarshalledToC == true) {
            return; //Have already marshalled the import parameters
        } else {
            importsYetMarshalledToC = true; //Don't remarshal the import parameters
        }

        try {
          String characterEncoding = JniSettings.getSingleInstance().getJniCharEncoding();

          int importParametersLength = getImportParamCount();
          abRfcModuleImport = new RfcParameter(1); //Initialize with the import parameters
          RfcParameter importParameterTypes = abRfcModuleImport;
          // sendLength starts at the full count and loses one for each optional empty parameter.
          // Example: four imports with mandatory flags {true, false, false, true}, where only the
          // second is empty, give sendLength 3.
          int sendLength = importParametersLength;
          
          // Count only the parameters that will actually be sent
          if (mandatoryImportParameters != null) {
            for (int i = 0; i < importParametersLength; i++) {
              IParameter currentField = getImportParam(i);
              // The && short-circuits, so the FieldListElement cast and isEmpty run only for
              // optional parameters. An array shorter than the import list fails here with an
              // index error that the Throwable branch wraps.
              if ((mandatoryImportParameters[i] == false) &&
                      ((FieldListElement)currentField).isEmpty()) {
                sendLength--;
              }
            }
          }

          // The native array gets exactly sendLength slots. The skip rule below must match this
          // counting rule, or rfcArrayIndex would leave slots unfilled or run past the end.
          long parametersHandle =
              abRfcModuleImport.initialize(sendLength);
          
          // Index to properly fill In RfcParameter arrays
          int rfcArrayIndex = 0;

          for (int i = 0; i < importParametersLength; i++) {
              IParameter temp = getImportParam(i);
              
              //A parameter that is not mandatory and is empty is not sent over JNI
              if (mandatoryImportParameters != null) {
                if ((mandatoryImportParameters[i] == false) &&
                        ((FieldListElement)temp).isEmpty()) {
                  // continue also skips the rfcArrayIndex increment at the loop end, which keeps
                  // the native slots packed with no gaps.
                  continue;
                }
              }
              
              IFieldInfo iFieldInfo = temp.getFieldInfo();

              if (iFieldInfo == null) {
                  this.throwNullPointerException(METH_MARSHALIMPORTT, "FieldInfo");
              }

              //The parameter name is passed via JNI as a null-terminated byte[]
              byte[] parameterName = null;
              if (characterEncoding == null) {
                //Uses the default JVM character encoding
                parameterName = (temp.getParameterName()+"\0").getBytes();
              } else {
                parameterName = (temp.getParameterName()+"\0").getBytes(characterEncoding);
              }

              int type = iFieldInfo.getType();

              // Each case both declares the type and sets the current value. The string-based
              // setters take the parameter name as a String, while the others take the
              // null-terminated byte array built above.
              switch (type) {
              case 0: {

                  //Character string
                  ISimpleField charField = (ISimpleField)temp;
                  importParameterTypes.setString(parametersHandle,
                      rfcArrayIndex, temp.getParameterName(),
                      type, iFieldInfo.getLength(),
                      charField.getString());

                  break;
              }

              case 6: {
                  //Numeric string of digits

                  ISimpleField numField = (ISimpleField)temp;
                  importParameterTypes.setString(parametersHandle,
                      rfcArrayIndex, temp.getParameterName(),
                      type, iFieldInfo.getLength(),
                      numField.getString());

                  break;
              }

              case 4: {

                  //Array of Bytes
                  ISimpleField byteField = (ISimpleField)temp;
                  importParameterTypes.setHex(parametersHandle,
                      rfcArrayIndex, parameterName, type,
                      iFieldInfo.getLength(),
                      byteField.getByteArray());

                  break;
              }

              case 10: {

                  //Int - 1 Byte Integer
                  importParameterTypes.setInt1(parametersHandle,
                      rfcArrayIndex, parameterName,
                      ((ISimpleField)temp).getByte());

                  break;
              }

              case 9: {

                  //Int - 2 Byte Integer
                  importParameterTypes.setInt2(parametersHandle,
                      rfcArrayIndex, parameterName,
                      ((ISimpleField)temp).getShort());

                  break;
              }

              case 8: {

                  //Int - 4 Byte Integer
                  importParameterTypes.setInt(parametersHandle,
                      rfcArrayIndex, parameterName,
                      ((ISimpleField)temp).getInt());

                  break;
              }

              case 7: {

                  //Double
                  importParameterTypes.setDouble(parametersHandle,
                      rfcArrayIndex, parameterName,
                      ((ISimpleField)temp).getDouble());

                  break;
              }

              // These three codes are sent through the Java field's string form, the same path as
              // case 0, with the declared length.
              case 1:
              case 3:
              case 17: {

                  //Types passed as a string
                  importParameterTypes.setString(parametersHandle,
                      rfcArrayIndex, temp.getParameterName(),
                      type, iFieldInfo.getLength(),
                      ((ISimpleField)temp).getString());

                  break;
              }

              case 2: {

                  //BCD - Binary Coded Decimal
                  ISimpleField bcdField = (ISimpleField)temp;

                  // BCD passes the declared length and the field's decimal count along with the
                  // value in string form.
                  importParameterTypes.setBcdNum(parametersHandle,
                      rfcArrayIndex, parameterName,
                      iFieldInfo.getLength(),
                      bcdField.getSimpleInfo().getDecimals(),
                      bcdField.getString());

                  break;
              }

              case 16: {

                  // The structure is flattened into a single row: a fresh one-row Table gets each
                  // child field set by position, and the whole row is then sent as a hex value
                  // with the Table's handle and row length.
                  Structure importStruct = (Structure)temp;
                  ComplexInfo complexInfo = importStruct.getComplexInfo();
                  IFieldInfo[] iFieldInfos = complexInfo.getFieldInfos();
                  IField[] children = ((FieldList)importStruct).getFields();
                  Table structure = new Table(complexInfo,
                                              complexInfo.getFieldName(), 0);
                  long structureHandle = structure.getJniHandle();
                  structure.insertEmptyRow(structureHandle, 0);
                  int size = iFieldInfos.length;

                  // Children and field descriptions are matched by index. A field type not listed
                  // here, such as a nested structure, throws the unknown-type error for the whole
                  // parameter.
                  for (int j = 0; j < size; j++) {
                      switch (iFieldInfos[j].getType()) {
                      case 0:
                      case 1:
                      case 3:
                      case 17:
                      case 6: {
                          structure.setString(structureHandle, j,
                                              ((ISimpleField)children[j]).getString());

                          break;
                      }

                      case 2: {
                          structure.setBcdNum(structureHandle, j,
                                              ((ISimpleField)children[j]).getString());

                          break;
                      }

                      case 4: {
                          structure.setHex(structureHandle, j,
                                           ((ISimpleField)children[j]).getByteArray());

                          break;
                      }

                      case 10: {
                          structure.setInt1(structureHandle, j,
                                            ((ISimpleField)children[j]).getByte());

                          break;
                      }

                      case 9: {
                          structure.setInt2(structureHandle, j,
                                            ((ISimpleField)children[j]).getShort());

                          break;
                      }

                      case 8: {
                          structure.setInt(structureHandle, j,
                                           ((ISimpleField)children[j]).getInt());

                          break;
                      }

                      case 7: {
                          structure.setDouble(structureHandle, j,
                                              ((ISimpleField)children[j]).getDouble());

                          break;
                      }

                      default: {

                          //An unknown JRFC type is being passed.  Throw an exception.
                          String[] args = new String[5];
                          args[0] = this.getClass().getName();
                          args[1] = METH_MARSHALIMPORTT;
                          args[2] = this.toString();
                          args[3] = temp.getParameterName();
                          args[4] = METH_CALL;

                          JRfcSimpleDataUnknownTypeException jsduts =
                              new JRfcSimpleDataUnknownTypeException(ExceptionResourceBundle.getSingleInstance()
                                                                                            .getLocalizedString("JniInvalidDataType",
                                                                                                                args));

                          throw jsduts;
                      }
                      }
                  }

                  // getRow reads back the bytes just written into row 0, so the native slot
                  // receives the row exactly as the Table encoded it.
                  importParameterTypes.setHex(parametersHandle,
                      rfcArrayIndex, parameterName,
                      structure.getRfcHandle(),
                      structure.getRowLength(),
                      structure.getRow(structureHandle, 0));

                  // The Table is kept at the packed slot rfcArrayIndex, not at the Java index i.
                  importParameterTypes.setStruct(rfcArrayIndex,
                      structure);

                  break;
              }

              default: {

                  //An unknown JRFC type is being passed.  Throw an exception.
                  String[] args = new String[5];
                  args[0] = this.getClass().getName();
                  args[1] = METH_MARSHALIMPORTT;
                  args[2] = this.toString();
                  args[3] = temp.getParameterName();
                  args[4] = METH_CALL;

                  throw new JRfcSimpleDataUnknownTypeException(ExceptionResourceBundle
                          .getSingleInstance()
                          .getLocalizedString("JniInvalidDataType", args));
              }
              }
              // Reached only by cases that break; the default cases throw, and skipped parameters
              // continue before reaching this line.
              rfcArrayIndex++;
          }
        } catch (JRfcBaseRuntimeException jbre) {
          // As in marshalExportToC, JRFC base runtime errors pass through after logging, and other
          // throwables are converted.
          LogManager.logException(jbre);
          throw jbre;
        } catch (JRfcJniException jrfje) {
          throwJniException(METH_MARSHALIMPORTT, jrfje);
        } catch (Throwable t) {
          throwUnknownException(METH_MARSHALIMPORTT, null, t);
        }
    }

    //Convert the parameter descriptions of the module to RfcParameters for transmission down to C
    //
    private void marshalParamInfoToC() throws JRfcMiddlewareException {
        // Declares the type and size of every import and export parameter to the native side
        // without values, using setExport for both lists. Unlike marshalImportToC, no parameter is
        // skipped, so the import array has one slot per import.
        try {
        	String characterEncoding = JniSettings.getSingleInstance().getJniCharEncoding();
          
          /////////////////////////////////////////////////
          //   Retrieve the import parameter structure   //
          /////////////////////////////////////////////////

          this.abRfcModuleImport = new RfcParameter(2); //Initialize with the import parameters
          // The import object built here is replaced if getImportParameters runs later, because
          // this method does not set importsYetMarshalledToC.
          RfcParameter importParameterTypes = this.abRfcModuleImport;
          int importParametersLength = getImportParamCount();
          long parametersHandle =
              this.abRfcModuleImport.initialize(importParametersLength);

          // The same shape rules as in marshalExportToC apply: a length-carrying group, a group
          // without a length, and structures described by a one-row Table that is kept with
          // setStruct.
          for (int i = 0; i < importParametersLength; i++) {
              IParameter temp = getImportParam(i);
              IFieldInfo iFieldInfo = temp.getFieldInfo();

              if (iFieldInfo == null) {
                  throwNullPointerException(METH_MARSHALPARAMINFOT, "FieldInfo");
              }

              //The parameter name is passed via JNI as a null-terminated byte[]
              byte[] parameterName = null;
              if (characterEncoding == null) {
                //Uses the default JVM character encoding
                parameterName = (temp.getParameterName()+"\0").getBytes();
              } else {
                parameterName = (temp.getParameterName()+"\0").getBytes(characterEncoding);
              }

              int type = iFieldInfo.getType();

              switch (type) {
              case 0:
              case 4:
              case 17:
              case 6:
              case 2: {

                  //Types passed with a length
                  importParameterTypes.setExport(parametersHandle, i, type,
                                      parameterName, iFieldInfo.getLength());

                  break;
              }

              case 1:
              case 3:
              case 10:
              case 9:
              case 8:
              case 7: {

                  //Types passed without a length
                  importParameterTypes.setExport(parametersHandle, i, type,
                                          parameterName);

                  break;
              }

              case 16: {

                  ComplexInfo complexInfo =
                          ((Structure)temp).getComplexInfo();

                  if ( complexInfo == null ) {
                      throwNullPointerException(METH_MARSHALPARAMINFOT, "ComplexInfo");
                  }
                  
                  Table structure = new Table(complexInfo,
                                              complexInfo.getFieldName(), 0);
                  structure.insertEmptyRow(0);
                  importParameterTypes.setExport(parametersHandle, i,
                                            structure.getRfcHandle(),
                                            parameterName,
                                            structure.getRowLength());
                  importParameterTypes.setStruct(i, structure);
                  break;
              }

              default: {

                  //An unknown JRFC type is being passed.  Throw an exception.
                  String[] args = new String[5];
                  args[0] = this.getClass().getName();
                  args[1] = METH_MARSHALPARAMINFOT;
                  args[2] = this.toString();
                  args[3] = temp.getParameterName();
                  args[4] = METH_CALL;

                  throw new JRfcSimpleDataUnknownTypeException(ExceptionResourceBundle
                          .getSingleInstance()
                          .getLocalizedString("JniInvalidDataType", args));
              }
              }
          }

          /////////////////////////////////////////////////
          //   Retrieve the export parameter structure   //
          /////////////////////////////////////////////////

          this.abRfcModuleExport = new RfcParameter(1); //Initialize with the export parameters
          RfcParameter exportParameterTypes = this.abRfcModuleExport;
          int exportParametersLength = getExportParamCount();
          // The handle variable is reused for the export object; the import handle is no longer
          // needed once its loop has finished.
          parametersHandle =
              this.abRfcModuleExport.initialize(exportParametersLength);

          // Mirrors the import loop, filling the export object so that parameter descriptions
          // exist in both directions.
          for (int i = 0; i < exportParametersLength; i++) {
              IParameter temp = getExportParam(i);
              IFieldInfo iFieldInfo = temp.getFieldInfo();

              if (iFieldInfo == null) {
                  this.throwNullPointerException(METH_MARSHALPARAMINFOT, "FieldInfo");
              }

              //The parameter name is passed via JNI as a null-terminated byte[]
              byte[] parameterName = null;
              if (characterEncoding == null) {
                //Uses the default JVM character encoding
                parameterName = (temp.getParameterName()+"\0").getBytes();
              } else {
                parameterName = (temp.getParameterName()+"\0").getBytes(characterEncoding);
              }

              int type = iFieldInfo.getType();

              switch (type) {
              case 0:
              case 4:
              case 17:
              case 6:
              case 2: {

                  //Types passed with a length
                  exportParameterTypes.setExport(parametersHandle, i, type,
                                      parameterName,
                                      iFieldInfo.getLength());

                  break;
              }

              case 1:
              case 3:
              case 10:
              case 9:
              case 8:
              case 7: {

                  //Types passed without a length
                  exportParameterTypes.setExport(parametersHandle, i, type,
                                          parameterName);

                  break;
              }

              case 16: {

                  ComplexInfo complexInfo =
                          ((Structure)temp).getComplexInfo();

                  if ( complexInfo == null ) {
                      this.throwNullPointerException( METH_MARSHALEXPORTT, "ComplexInfo" );
                  }
                  
                  Table structure = new Table(complexInfo,
                                              complexInfo.getFieldName(), 0);
                  structure.insertEmptyRow(0);
                  exportParameterTypes.setExport(parametersHandle, i,
                                            structure.getRfcHandle(),
                                            parameterName,
                                            structure.getRowLength());
                  exportParameterTypes.setStruct(i, structure);
                  break;
              }

              default: {

                  //An unknown JRFC type is being passed.  Throw an exception.
                  String[] args = new String[5];
                  args[0] = this.getClass().getName();
                  args[1] = METH_MARSHALPARAMINFOT;
                  args[2] = this.toString();
                  args[3] = temp.getParameterName();
                  args[4] = METH_CALL;

                  throw new JRfcSimpleDataUnknownTypeException(ExceptionResourceBundle
                          .getSingleInstance()
                          .getLocalizedString("JniInvalidDataType", args));
              }
              }
          }
        } catch (JRfcBaseRuntimeException jbre) {
          // JRFC base runtime errors are logged and rethrown, JNI errors are prefixed by
          // throwJniException, and anything else is wrapped as unexpected.
          LogManager.logException(jbre);
          throw jbre;
        } catch (JRfcJniException jrfje) {
          throwJniException(METH_MARSHALPARAMINFOT, jrfje);
        } catch (Throwable t) {
          throwUnknownException(METH_MARSHALPARAMINFOT, null, t);
        }
    }

    //Clear the cached data of the table parameters after the call operation
    private void marshalTableFromC()
        throws JRfcMiddlewareException {
        try {
          // Only clearCache is called on each table; this method copies no rows. A table parameter
          // that is not a Table fails the cast, and as a RuntimeException it is logged and
          // rethrown as is.
          int tableSize = getTableParamCount();

          for (int i = 0; i < tableSize; i++) {
            ((Table)getTableParam(i)).clearCache();
          }
        } catch (RuntimeException re) {
          LogManager.logException(re);
          throw re;
        } catch (Throwable t) {
          throwUnknownException(METH_MARSHALTABLEF, null, t);
        }
    }

    //Convert JRFC module tables to an RfcTableParameter for transmission down to C
    //
    private void marshalTableToC(boolean needTableData)
    throws JRfcMiddlewareException {
        // The flag is set before the work, so getTableParameters after the eager constructor keeps
        // the tables registered with false until a call clears the flag.
        if (tablesYetMarshalledToC == true) {
            return; //Have already marshalled the tables
        } else {
            tablesYetMarshalledToC = true; //Don't remarshal the tables
        }

        try {
            int tableSize = getTableParamCount();
            this.abRfcModuleTable = new RfcTableParameter();
            RfcTableParameter jniTable = this.abRfcModuleTable;
            // One native slot per table parameter, in Java index order; no table is skipped.
            jniTable.initialize(tableSize);

            for (int i = 0; i < tableSize; i++) {
                Table table = (Table)getTableParam(i);

                // true registers the table through setTable and false through setVoidTable. The
                // eager constructor is the only caller here that passes false.
                if (needTableData == true) {
                  jniTable.setTable(i, table);
                } else {
                  jniTable.setVoidTable(i, table);
                }

                table.clearCache();
            }
        } catch (RuntimeException re) {
          // Runtime exceptions, such as a failed cast to Table, are logged and rethrown unchanged;
          // only checked throwables and errors are wrapped as unexpected.
          LogManager.logException(re);
          throw re;
        } catch (Throwable t) {
            throwUnknownException(METH_MARSHALTABLET, null, t);
        }
    }

    /**
     * Receives a JRFC transaction from an external system as part
     * of an JRFC server.
     * @return int the return code of the native call
     *  @throws JRfcMiddlewareException - the JRFC middleware has detected an error
     *  @throws JRfcRemoteOutOfMemoryError - the remote system went out of memory
     *  @throws JRfcRfcConnectionException - the connection to the remote system is not available
     *  @throws JRfcRfcAbapException - the remote ABAP function raised an exception
     */
    public int receive()
    throws JRfcMiddlewareException, JRfcRemoteOutOfMemoryError,
           JRfcRfcConnectionException, JRfcRfcAbapException {
        int returnCode = 0;

        if (currentConnection == null) {
            throwNoConnectionException(METH_RECEIVE);
        }

        try {
            // Only the export and table handles are passed, and no import values are marshalled.
            // getExportParameters builds the export object first, and marshalExportFromC later
            // decodes what the native call left in it.
            returnCode = currentConnection.receive(currentConnection.getJniHandle(),
                             getExportParameters().getJniHandle(),
                             getTableParameters().getJniHandle());
            // The read-back runs while the export flag is still set, as in callReceive, so the
            // same object is decoded.
            marshalExportFromC();
            marshalTableFromC();
          } catch (JRfcJniException je) {
            fireMethodEvent(currentConnection, false);
            throwRfcCallException(METH_RECEIVE, je);
          } catch (Throwable t) {
            fireMethodEvent(currentConnection, false);
            throwUnknownException(METH_RECEIVE, METH_RECEIVE_N, t);
          }

        // The marshalled flags are not cleared here, unlike call, callReceive and indirectCall.
        fireMethodEvent(currentConnection, true);
        return returnCode;
    }

    /**
     * Sets the connection for the module.
     *
     * @param connection IRfcConnection - interface to the connection class to be set
     */
    public void setConnection(final IRfcConnection connection) {
        // The base class is updated first. The cast then throws ClassCastException for any other
        // IRfcConnection implementation, after the base class already holds the new value. A null
        // connection passes the cast and clears currentConnection.
        super.setConnection(connection);
        currentConnection = (Connection)connection;
    }
    
    /**
     * Sets which import parameters are always sent. Import parameters
     * that are not mandatory and are empty are left out of the call.
     */
    protected void setMandatoryImportParameters(boolean[] aBooleanArray) {
      // The array is stored as given, not copied, so later changes by the caller apply the next
      // time marshalImportToC runs with its flag clear.
      this.mandatoryImportParameters = aBooleanArray;
    }
    
    private void throwJniException( String method, JRfcJniException jrfcje )
    throws RfcMiddlewareException {
      // Prefix the exception parameters with class, method and module
      String[] args = jrfcje.getJniExceptionParams();
      // Example: native params {X, Y} become {class name, method, module text, X, Y}, length 5, so
      // message templates can rely on the first three positions.
      String[] protectArgs = new String[args.length + 3];
      protectArgs[0] = this.getClass().getName();
      protectArgs[1] = method;
      protectArgs[2] = this.toString();
      System.arraycopy(args, 0, protectArgs, 3, args.length);
      // The caught exception is changed in place and then attached as the cause, so the new
      // exception takes its key from the native error and its details travel with the cause.
      jrfcje.setJniExceptionParams( protectArgs );
      throw new RfcMiddlewareException( jrfcje.getJniExceptionKey(), jrfcje );
    }
    
    private void throwNoConnectionException(String method)
    throws RfcConnectionException {
        // Unlike the check in listen, this path throws RfcConnectionException and does not log it.
        String[] args = new String[3];       
        args[0] = getClass().getName();
        args[1] = method;
        args[2] = this.toString();
        
        String message = com.ibm.sap.bapi.resources.ExceptionResourceBundle
            .getSingleInstance().getLocalizedString("JniNoConnectionException",
                                                    args);
        throw new RfcConnectionException(message);
    }
    
    private void throwNullPointerException( String method, String objectToDescribe )
    throws JRfcNullPointerException {
      // The fourth argument names the missing piece, such as FieldInfo or ComplexInfo, for the
      // NullPointer message.
      String[] messageParams = new String[4];
      messageParams[0] = this.getClass().getName();
      messageParams[1] = method;
      messageParams[2] = this.toString();
      messageParams[3] = objectToDescribe;
      throw new JRfcNullPointerException( com.ibm.sap.bapi.resources.ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", messageParams) );
    }

    private void throwRfcCallException(String method, JRfcJniException je)
    throws RfcConnectionException {
      //Drop the underlying connection for RFC error groups 6 and 3
      int rfcErrorGroup = je.getRfcErrorGroup();
      // For RFC error groups 6 and 3 the connection is dropped before the exception is built;
      // other groups leave it as it is. The drop happens even though this method then throws.
      if ( rfcErrorGroup == 6 ||
           rfcErrorGroup == 3 ) {
    	  currentConnection.drop();
      }
      
      // Prefix the exception parameters with class, method and module
      String[] args = je.getJniExceptionParams();
      // Same three-element prefix as throwJniException, but the thrown exception uses
      // getRfcErrorKey instead of the JNI exception key.
      String[] protectArgs = new String[args.length + 3];
      protectArgs[0] = this.getClass().getName();
      protectArgs[1] = method;
      protectArgs[2] = this.toString();
      System.arraycopy(args, 0, protectArgs, 3, args.length);
      je.setJniExceptionParams( protectArgs );
      throw new RfcConnectionException( je.getRfcErrorKey(), je );
    }

    private void throwUnknownException(String method, String jniMethod,
                                       Throwable t)
    throws RfcMiddlewareException {
        // The original Throwable is kept only as its toString text in args[3] and is not attached
        // as a cause. jniMethod is null when a marshal method calls this, so the fifth message
        // argument is then null.
        String[] args = new String[5];
        args[0] = this.getClass().getName();
        args[1] = method;
        args[2] = this.toString();
        args[3] = t.toString();
        args[4] = jniMethod;
        
        throw new RfcMiddlewareException(ExceptionResourceBundle.getSingleInstance()
                .getLocalizedString("JniUnexpectedException", args));
    }

}
