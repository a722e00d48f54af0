package com.ibm.sap.bapi;

import com.sap.rfc.ITable;
import com.sap.rfc.exception.JRfcMiddlewareException;
import com.sap.rfc.exception.JRfcRemoteException;

/** This interface supports handling of (generated) table classes.
 */
public interface GeneratedTable {

    /** Deletes all rows of the table.<br><br>
     * @throws JRfcMiddlewareException
     * @throws JRfcRemoteException
     */
    void deleteAllRows() throws JRfcRemoteException, JRfcMiddlewareException;


    /** Returns the embedded table.<br><br>
     * @return the embedded table
     */
    ITable getEmbeddedTable();


    /** Returns the inner table of the RFC signature.<br><br>
     * @return the inner table
     */
    ITable getInnerTable();


    /** Sets the embedded table.<br><br>
     * @param table the embedded table
     */
    void setEmbeddedTable(ITable table);
}
