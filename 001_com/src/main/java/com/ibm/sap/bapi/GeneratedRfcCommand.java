package com.ibm.sap.bapi;

import com.sap.rfc.IRfcConnection;
import com.sap.rfc.exception.JRfcMiddlewareException;
import com.sap.rfc.exception.JRfcRemoteServerException;
import com.sap.rfc.exception.JRfcRfcAbapException;
import com.sap.rfc.exception.JRfcRfcConnectionException;
import com.sap.rfc.exception.JRfcRfcParameterException;

/** A generated BAPI/RFC command.<br><br>
 * A BAPI/RFC function can be called using <B>'execute'</B> or <B>'callReceive'</B>.
 */
public interface GeneratedRfcCommand extends GeneratedParamWrapper {

    /** Executes the BAPI/RFC function.<br><br>
     * @param connection a connection to the SAP system
     */
    void execute(IRfcConnection connection)
        throws JRfcMiddlewareException, JRfcRemoteServerException,
            JRfcRfcAbapException, JRfcRfcConnectionException,
            JRfcRfcParameterException;

    /** Performs a call-receive of the BAPI/RFC function.<br><br>
     * @param connection connection to communicate with
     * @param client the command the call belongs to
     */
    void callReceive(IRfcConnection connection, GeneratedRfcCommand client)
    throws JRfcMiddlewareException, JRfcRemoteServerException,
        JRfcRfcAbapException, JRfcRfcConnectionException,
        JRfcRfcParameterException;
}
