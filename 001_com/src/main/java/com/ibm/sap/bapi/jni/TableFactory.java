/*
 * Creates Table instances as ITable: empty, from given field metadata, or after fetching the
 * metadata first. The two autoCreateTable variants get a ComplexInfo, either through BorInfoMgr
 * over a live connection or from an ISapMetaCache, and rebuild it under the name release_table.
 * They hand it to createTable, using the two-argument form when a static table class name is
 * given. Bad arguments are reported before the lookup as localized null-pointer or connection
 * exceptions. Any exception during lookup or construction is wrapped in
 * JRfcRemoteAutoCreateException.
 */
package com.ibm.sap.bapi.jni;

import com.ibm.sap.bapi.bor.BorInfoMgr;
import com.ibm.sap.bapi.cache.ISapMetaCache;
import com.ibm.sap.bapi.exception.RfcConnectionException;
import com.ibm.sap.bapi.resources.ExceptionResourceBundle;
import com.sap.rfc.ComplexInfo;
import com.sap.rfc.IRfcConnection;
import com.sap.rfc.ITable;
import com.sap.rfc.ITableFactory;
import com.sap.rfc.exception.JRfcMiddlewareException;
import com.sap.rfc.exception.JRfcNullPointerException;
import com.sap.rfc.exception.JRfcRemoteAutoCreateException;
import com.sap.rfc.exception.JRfcRemoteOutOfMemoryError;
import com.sap.rfc.exception.JRfcRfcConnectionException;

/**
 * Factory for creating an ITable object. 
 */
public class TableFactory implements ITableFactory {

	  private static final String METH_CREATETABLE = "createTable()";
	  private static final String METH_CREATETABLE_C = "createTable(ComplexInfo)";
	  private static final String METH_CREATETABLE_CS = "createTable(ComplexInfo, String)";
	  private static final String METH_AUTOCREATETABLE = "autoCreateTable(String, IRfcConnection, String)";

	/**
	 * @see com.sap.rfc.ITableFactory#autoCreateTable(String, IRfcConnection, String)
	 */
    public ITable autoCreateTable(String staticTableClassName, IRfcConnection connection, String tableName) throws JRfcNullPointerException, JRfcMiddlewareException, JRfcRfcConnectionException, JRfcRemoteOutOfMemoryError, JRfcRemoteAutoCreateException {
        
        // The checks run in order: null connection, invalid connection, then null table name. The
        // null check must come first because isValid is called on the connection.
        if (connection == null) {
            throwNullPointerException(METH_AUTOCREATETABLE, "IRfcConnection");
        }
        if (!connection.isValid()) {
            throwNoConnectionException(METH_AUTOCREATETABLE);
        }
        if (tableName == null) {
            throwNullPointerException(METH_AUTOCREATETABLE, "String <tableName>");
        }
        // BorInfoMgr.getCurrent() is called outside the try, so a failure here is not wrapped as
        // an auto-create error.
        BorInfoMgr borInfoMgr = BorInfoMgr.getCurrent();
        ITable theTable = null;
        try {
            ComplexInfo complexInfo = borInfoMgr.getComplexInfo(connection, tableName);
			// Puts the connection's release in front of the name, so release "R" and table "T"
			// give "R_T". The catch below reports the prefixed name when a later step fails.
			tableName = new StringBuffer(String.valueOf(connection.getR3Release())).append("_").append(tableName).toString();
			ComplexInfo tableComplexInfo = new ComplexInfo(complexInfo.getFieldInfos(), tableName);
            if(staticTableClassName != null) {
                theTable = createTable(tableComplexInfo, staticTableClassName);
            } else {
                theTable = createTable(tableComplexInfo);
            }
            return theTable;
        } catch (Exception e) {
            String[] inserts = new String[4];
            inserts[0] = getClass().getName();
            inserts[1] = METH_AUTOCREATETABLE;
            inserts[2] = this.toString();
            // This is the plain name if the metadata lookup failed and the prefixed one otherwise.
            inserts[3] = tableName;
            throw new JRfcRemoteAutoCreateException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("JniRfcTableAutoCreateError", inserts), e);
        }
    }	
    
    /**
     * Creation of a table with the meta data using an already created meta data cache.
     * @see #autoCreateTable(String tableMetaName, IRfcConnection connection, String staticTableClassName)
     */
    public ITable autoCreateTable(String staticTableClassName, String tableMetaName, String release, ISapMetaCache sapMetaCache) throws JRfcNullPointerException, JRfcMiddlewareException, JRfcRfcConnectionException, JRfcRemoteOutOfMemoryError, JRfcRemoteAutoCreateException {
        // The cache is checked first, then the table name, then the release. Each check throws, so
        // the code below may assume all three are non-null.
        if (sapMetaCache == null) {
            String[] inserts = new String[4];
            inserts[0] = getClass().getName();
            inserts[1] = "autoCreateTable(String,String,String,ISapMetaCache)";
            inserts[2] = this.toString();
            inserts[3] = "sapMetaCache";
            throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", inserts));
        }
        if (tableMetaName == null) {
            throwNullPointerException(METH_AUTOCREATETABLE,"String <tableName>");
        }
		if (release == null) {
			throwNullPointerException(METH_AUTOCREATETABLE, "String <r3Release>");
		}
        ITable theTable = null;
        try {
			// Unlike the connection variant, nothing checks a connection here; the metadata comes
			// only from the cache for the given release.
			ComplexInfo complexInfo = sapMetaCache.getComplexInfo(tableMetaName, release);
			// The ComplexInfo is named as in the connection form: release "X" and table "T" give "X_T".
			ComplexInfo tableComplexInfo = new ComplexInfo(complexInfo.getFieldInfos(), release + "_" + tableMetaName);
            if(staticTableClassName != null) {
				theTable = createTable(tableComplexInfo, staticTableClassName);
            } else {
                theTable = createTable(tableComplexInfo);
            }
            return theTable;
        } catch (Exception e) {
            String[] inserts = new String[4];
            inserts[0] = getClass().getName();
            inserts[1] = METH_AUTOCREATETABLE;
            inserts[2] = this.toString();
            // Reports the plain table name, never the one with the release prefix.
            inserts[3] = tableMetaName;
            throw new JRfcRemoteAutoCreateException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("JniRfcTableAutoCreateError", inserts), e);
        }
    }     
    
	/**
	 * @see com.sap.rfc.ITableFactory#createTable()
	 */
	public ITable createTable() throws JRfcMiddlewareException,JRfcRemoteOutOfMemoryError {
        // Builds a Table with no field metadata.
        return new Table();
    }
    
	/**
	 * @see com.sap.rfc.ITableFactory#createTable(ComplexInfo)
	 */
	public ITable createTable(ComplexInfo tableInfos)  throws JRfcNullPointerException,JRfcMiddlewareException,JRfcRemoteOutOfMemoryError {
        // Only null is rejected; the metadata itself goes to the Table constructor unchecked.
        if(tableInfos == null) {
            throwNullPointerException(METH_CREATETABLE_C, "ComplexInfo");
        }
        return new Table(tableInfos);
    }
    	
	/**
	 * @see com.sap.rfc.ITableFactory#createTable(ComplexInfo, String)
	 */
	public ITable createTable(ComplexInfo complexInfo,	String staticTableClassName) throws JRfcNullPointerException,JRfcMiddlewareException,JRfcRemoteOutOfMemoryError {
        if(complexInfo == null) {
            throwNullPointerException(METH_CREATETABLE_CS, "ComplexInfo");
        }
        // autoCreateTable calls this form only with a non-null class name; a direct caller's value
        // is passed on as given.
        return new Table(complexInfo, staticTableClassName);
    }
	
    /**
     * Throws a RfcConnectionException
     * @throws RfcConnectionException 
     */
    private void throwNoConnectionException(String method) throws RfcConnectionException {
        // Inserts are class, method and instance; the text comes from the localized
        // JniNoConnectionException entry.
        String[] inserts = new String[3];
        inserts[0] = getClass().getName();
        inserts[1] = method;
        inserts[2] = this.toString();
        String message = ExceptionResourceBundle.getSingleInstance().getLocalizedString("JniNoConnectionException", inserts);
        throw new RfcConnectionException(message);
    }

    /**
     * Throws a JRfcNullPointerException with the information of the expected argument   
     * @param method
     * @param name
     */
    private void throwNullPointerException(String method, String name) throws JRfcNullPointerException {
        // The fourth insert names the missing argument, for example "ComplexInfo" for
        // createTable(ComplexInfo).
        String[] inserts = new String[4];
        inserts[0] = getClass().getName();
        inserts[1] = method;
        inserts[2] = this.toString();
        inserts[3] = name;
        throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", inserts));
    }
}
