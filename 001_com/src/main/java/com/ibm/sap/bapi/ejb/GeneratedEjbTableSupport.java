/*
 * Keeps a table for generated code by pairing a local ITable with a remote EjbTable bean reached
 * through a Handle. The constructor only stores the home. The first setEmbeddedTable creates a
 * bean through that home, keeps its handle and pushes the table to it, and later calls reuse the
 * handle. getEmbeddedTable lazily wraps the bean in a CachedEjbTable and caches it in table,
 * getInnerTable unwraps that cache, and getEjbTableTable asks the bean directly on each call. Each
 * RemoteException or CreateException is turned into a localized JRfc exception, logged and thrown.
 */
package com.ibm.sap.bapi.ejb;

import com.ibm.sap.bapi.GeneratedTableSupport;
import com.ibm.sap.bapi.LogManager;
import com.ibm.sap.bapi.resources.ExceptionResourceBundle;
import com.sap.rfc.ITable;
import com.sap.rfc.exception.JRfcIllegalStateException;
import com.sap.rfc.exception.JRfcMiddlewareException;
import com.sap.rfc.exception.JRfcNullPointerException;

import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.Handle;

public class GeneratedEjbTableSupport implements GeneratedTableSupport {

    public static final long serialVersionUID = 35003500L;
    /**
     * Switch for tracing to standard output, checked by most methods here; it is private and never
     * assigned in this class, so it stays false unless the source is edited.
     */
    static private boolean DEBUG_MODE = false;

    /**
     * Local copy or cache of the table; being transient it is skipped by Java serialization, and
     * getEmbeddedTable rebuilds it from the handle when it is null.
     */
    public transient ITable table = null;
    /**
     * Home used only to create the bean on the first setEmbeddedTable; being transient like table,
     * it is null after deserialization, and a first-time set then fails with EjbIllegalState.
     */
    public transient EjbTableHome ejbTableHome = null;
    /**
     * Handle to the created bean; it is null until setEmbeddedTable creates one, and it is reset
     * to null when creation or the first push fails, so the next set tries again.
     */
    public Handle ejbTableHandle = null;

    /**
     * Creates no bean yet. A null home is rejected with the NullPointer message, whose four
     * arguments are this class, the constructor signature, this object and the expected home type.
     */
    public GeneratedEjbTableSupport(EjbTableHome ejbTableHome)
        throws JRfcNullPointerException {

        if (DEBUG_MODE) {
            System.out.println("GeneratedEjbTableSupport constructor"); //debug
        }

        if (ejbTableHome == null) {
            String[] args = new String[4];
            args[0] = getClass().getName();
            args[1] =
                "GeneratedEjbTableSupport(com.ibm.sap.bapi.ejb.EjbTableHome)";
            args[2] = this.toString();
            args[3] = EjbTableHome.class.getName();
            String msg = ExceptionResourceBundle.getSingleInstance()
                .getLocalizedString("NullPointer", args);
            JRfcNullPointerException jRfcEx = new JRfcNullPointerException(msg);
            LogManager.logException(jRfcEx);
            throw jRfcEx;
        }
        this.ejbTableHome = ejbTableHome;
    }

    /**
     * Fetches the table from the bean on every call without reading or filling the cached field,
     * so each call is a remote round trip. Without a handle it prints a notice and returns null
     * rather than throwing.
     */
    public ITable getEjbTableTable()
        throws JRfcMiddlewareException {

        if (DEBUG_MODE) {
            System.out.println("GeneratedEjbTableSupport.getEjbTableTable()");
        }

        ITable table = null;
        if (ejbTableHandle != null) {
            try {
                table =
                    ((EjbTable) ejbTableHandle.getEJBObject())
                        .getEmbeddedTable();
            } catch (RemoteException remoteException) {
                String[] args = new String[4];
                args[0] = getClass().getName();
                args[1] = "getEjbTableTable()";
                args[2] = this.toString();
                args[3] = remoteException.toString();
                String msg = ExceptionResourceBundle.getSingleInstance()
                    .getLocalizedString("RemoteException", args);
                JRfcMiddlewareException jRfcEx =
                    new JRfcMiddlewareException(msg, remoteException);
                LogManager.logException(jRfcEx);
                throw jRfcEx;
            }
        }
        else {
            System.out
                .println("GeneratedEjbTableSupport.getEjbTableTable(): ejbTableHandle==null !!!");
        }
        return table;
    }

    /**
     * Returns the cached table when it is set, otherwise builds a CachedEjbTable over the bean and
     * caches it. When both table and handle are null, nothing is built and null is returned.
     */
    public ITable getEmbeddedTable()
        throws JRfcMiddlewareException {

        if (DEBUG_MODE) {
            System.out
                .println("Entering GeneratedEjbTableSupport.getEmbeddedTable(), ts:"
                    + new Date().getTime());
            System.out.println("EjbTableHandle:" + ejbTableHandle);
            System.out.println("Table:" + table);
        }

        // Table is tested first, so a table stored locally by setEmbeddedTable is returned as
        // given, with no remote call and no wrapping.
        if (table == null && ejbTableHandle != null) {
            try {
                EjbTable ejbEmbeddedTable =
                    ((EjbTable) ejbTableHandle.getEJBObject());
                table = new CachedEjbTable(ejbEmbeddedTable);
            } catch (RemoteException remoteException) {
                String[] args = new String[4];
                args[0] = getClass().getName();
                args[1] = "getEmbeddedTable()";
                args[2] = this.toString();
                args[3] = remoteException.toString();
                String msg = ExceptionResourceBundle.getSingleInstance()
                    .getLocalizedString("RemoteException", args);
                JRfcMiddlewareException jRfcEx =
                    new JRfcMiddlewareException(msg, remoteException);
                LogManager.logException(jRfcEx);
                throw jRfcEx;
            }
        }

        if (DEBUG_MODE) {
            System.out.println("Row Count: " + table.getRowCount());
            System.out
                .println("Leaving GeneratedEjbTableSupport.getEmbeddedTable() ...");
        }
        return table;
    }

    /**
     * Returns the table without the cache layer. The field is filled first through
     * getEmbeddedTable; a CachedEjbTable is then unwrapped by two getEmbeddedTable calls, which
     * may raise the RemoteException caught below. Any other table, or null when there is no
     * handle, is returned unchanged.
     */
    public ITable getInnerTable()
        throws JRfcMiddlewareException {

        ITable wrappedTable = null;

        if (table == null) {
            getEmbeddedTable();
        }

        if (table instanceof CachedEjbTable) {
            try {
                wrappedTable = ((CachedEjbTable) table).getEmbeddedTable().getEmbeddedTable();
            } catch (RemoteException remoteException) {
                String[] args = new String[4];
                args[0] = getClass().getName();
                args[1] = "getInnerTable()";
                args[2] = this.toString();
                args[3] = remoteException.toString();
                String msg = ExceptionResourceBundle.getSingleInstance()
                    .getLocalizedString("RemoteException", args);
                JRfcMiddlewareException jRfcEx =
                    new JRfcMiddlewareException(msg, remoteException);
                LogManager.logException(jRfcEx);
                throw jRfcEx;
            }
        }
        else {
            wrappedTable = table;
        }

        return wrappedTable;
    }

    /**
     * Stores the table locally before any remote step, so after success getEmbeddedTable returns
     * the passed table without going to the bean. When there is no handle, a bean is made from the
     * home. Each failure path clears the fields it set, so callers see either a complete pairing
     * or none.
     */
    public void setEmbeddedTable(ITable embeddedTable)
        throws JRfcIllegalStateException, JRfcMiddlewareException {

        if (DEBUG_MODE) {
            System.out.println("Entering GeneratedEjbTableSupport.setEmbeddedTable() ...");
            System.out.println("Table class: "+embeddedTable.getClass().getName()+", Table:"+embeddedTable);
            System.out.println("Row Count: " + embeddedTable.getRowCount());
        }

        table = embeddedTable;
        if (ejbTableHandle == null) {
            // Without a home no bean can be created, so the table just stored is dropped and
            // EjbIllegalState is raised with three arguments.
            if (ejbTableHome == null) {
                table = null;
                ejbTableHandle = null;
                String[] args = new String[3];
                args[0] = getClass().getName();
                args[1] = "setEmbeddedTable(com.sap.rfc.ITable)";
                args[2] = this.toString();
                String msg = ExceptionResourceBundle.getSingleInstance()
                    .getLocalizedString("EjbIllegalState", args);
                JRfcIllegalStateException jRfcEx =
                    new JRfcIllegalStateException(msg);
                LogManager.logException(jRfcEx);
                throw jRfcEx;
            }

            try {
                // Creation and the first push share one try block: if the push fails, the handle
                // just obtained is dropped as well, so the next call creates a new bean.
                ejbTableHandle = ((EJBObject) ejbTableHome.create()).getHandle();
                ((EjbTable) ejbTableHandle.getEJBObject()).setEmbeddedTable(embeddedTable);
            } catch (CreateException createException) {
                table = null;
                ejbTableHandle = null;
                // EjbException takes seven arguments, the last three naming the failed call
                // create() and the home's class and text.
                String[] args = new String[7];
                args[0] = getClass().getName();
                args[1] = "setEmbeddedTable(com.sap.rfc.ITable)";
                args[2] = this.toString();
                args[3] = createException.toString();
                args[4] = "create()";
                args[5] = ejbTableHome.getClass().getName();
                args[6] = ejbTableHome.toString();
                String msg = ExceptionResourceBundle.getSingleInstance()
                    .getLocalizedString("EjbException", args);
                JRfcMiddlewareException jRfcEx =
                    new JRfcMiddlewareException(msg, createException);
                LogManager.logException(jRfcEx);
                throw jRfcEx;
            } catch (RemoteException remoteException) {
                table = null;
                ejbTableHandle = null;
                String[] args = new String[4];
                args[0] = getClass().getName();
                args[1] = "setEmbeddedTable(com.sap.rfc.ITable)";
                args[2] = this.toString();
                args[3] = remoteException.toString();
                String msg = ExceptionResourceBundle.getSingleInstance()
                    .getLocalizedString("RemoteException", args);
                JRfcMiddlewareException jRfcEx =
                    new JRfcMiddlewareException(msg, remoteException);
                LogManager.logException(jRfcEx);
                throw jRfcEx;
            }
        } else {
            // When the remote update fails, table is cleared, so it is read back from the bean.
            try {
                ((EjbTable) ejbTableHandle.getEJBObject()).setEmbeddedTable(embeddedTable);
            } catch (RemoteException remoteException) {
                // The handle is kept here, unlike on the first-time path, because the bean already
                // exists and can be reached again.
                table = null;
                String[] args = new String[4];
                args[0] = getClass().getName();
                args[1] = "setEmbeddedTable(com.sap.rfc.ITable)";
                args[2] = this.toString();
                args[3] = remoteException.toString();
                String msg = ExceptionResourceBundle.getSingleInstance()
                    .getLocalizedString("RemoteException", args);
                JRfcMiddlewareException jRfcEx =
                    new JRfcMiddlewareException(msg, remoteException);
                LogManager.logException(jRfcEx);
                throw jRfcEx;
            }
        }
        if (DEBUG_MODE) {
            System.out.println("Leaving GeneratedEjbTableSupport.setEmbeddedTable() ...");
        }
    }

    /**
     * Every exception message here passes this text as args[2], so it only null-checks the three
     * fields and appends their toString. For example, an instance that has only a home gives
     * "ITable data: null", then the home, then "ejbTableHandle: null", on three lines.
     */
    @Override
    public String toString() {

        StringBuffer buf = new StringBuffer();

        buf.append("ITable data: ");
        if (table == null) {
            buf.append("null");
        }
        else {
            buf.append(table.toString());
        }

        buf.append("\nejbTableHome: ");
        if (ejbTableHome == null) {
            buf.append("null");
        }
        else {
            buf.append(ejbTableHome.toString());
        }

        buf.append("\nejbTableHandle: ");
        if (ejbTableHandle == null) {
            buf.append("null");
        }
        else {
            buf.append(ejbTableHandle.toString());
        }

        return buf.toString();
    }
}
