/*
 * Client-side cache over a remote EjbTable that plugs into AbstractTableCache by supplying
 * readRow, readRowCount and readRowset for fetching rows. It also keeps table metadata locally:
 * the ComplexInfo, the parameter name and a template empty row. Each is fetched from the remote
 * table on first use and kept until clear, initialize or a setter discards it. Every
 * RemoteException from the remote table becomes a logged JRfcMiddlewareException whose message
 * arguments are the class name, the method signature, this object's text and the exception text.
 */
package com.ibm.sap.bapi.ejb;

import com.ibm.sap.bapi.AbstractTableCache;
import com.ibm.sap.bapi.LogManager;
import com.ibm.sap.bapi.resources.ExceptionResourceBundle;
import com.sap.rfc.ComplexInfo;
import com.sap.rfc.IFieldInfo;
import com.sap.rfc.IRow;
import com.sap.rfc.exception.JRfcIllegalArgumentException;
import com.sap.rfc.exception.JRfcIllegalStateException;
import com.sap.rfc.exception.JRfcIndexOutOfBoundsException;
import com.sap.rfc.exception.JRfcMiddlewareException;
import com.sap.rfc.exception.JRfcRemoteServerException;

import java.rmi.RemoteException;

public class EjbTableCache extends AbstractTableCache
{
    public static final long serialVersionUID = 35003500L;    
    
	// Declare fields for this class.
	protected EjbTable       fieldEjbTable = null;
	/**
	 * Cached metadata; null means not fetched yet, so the next getComplexInfo asks the remote
	 * table.
	 */
	protected ComplexInfo    fieldComplexInfo = null;
	/**
	 * Cached parameter name, also returned as the table name; null triggers a remote fetch.
	 */
	protected String         fieldParameterName = null;
	/**
	 * Template row fetched once from the remote table and cloned for each caller; dropped whenever
	 * the metadata is reset or replaced.
	 */
	protected IRow           fieldEmptyRow = null;



	/**
	 * The remote table is assigned before initialize runs, so the source of rows is already set
	 * when the inherited setup receives rowCount and blockSize.
	 */
	public EjbTableCache( EjbTable table, int rowCount, int blockSize )
	{
		super();
		fieldEjbTable = table;
		initialize( rowCount, blockSize );
	}



	/**
	 * Besides the inherited state, drops the three cached metadata values so that the next access
	 * fetches them again from the remote table.
	 */
	public void clear()
	{
		super.clear();
		fieldComplexInfo = null;
		fieldParameterName = null;
		fieldEmptyRow = null;
	}



	public IRow createEmptyRow()
		throws JRfcIllegalStateException,
			   JRfcMiddlewareException
	{
		// Only the first call, or the first after a reset, costs a remote round trip.
		if( fieldEmptyRow == null )
			try
			{
				fieldEmptyRow = fieldEjbTable.createEmptyRow();
			}
			catch( RemoteException exception )
			{
	            String[] sarrArguments = new String[4];
	            sarrArguments[0] = getClass().getName();
	            sarrArguments[1] = "createEmptyRow()";
	            sarrArguments[2] = this.toString();
	            sarrArguments[3] = exception.toString();
	            String sLocalizedMessage = ExceptionResourceBundle.getSingleInstance().getLocalizedString("RemoteException", sarrArguments);
	            JRfcMiddlewareException except = new JRfcMiddlewareException(sLocalizedMessage, exception);
	            LogManager.logException(except);
	            throw except;
			}

		try
		{
			// Callers get a copy, so filling their row never alters the shared template; two calls
			// after one fetch return two separate copies.
			return (IRow)fieldEmptyRow.clone();
		}
		catch( CloneNotSupportedException exception )
		{
            String[] sarrArguments = new String[4];
            sarrArguments[0] = getClass().getName();
            sarrArguments[1] = "createEmptyRow()";
            sarrArguments[2] = this.toString();
            sarrArguments[3] = exception.toString();
            String sLocalizedMessage = ExceptionResourceBundle.getSingleInstance().getLocalizedString("RemoteException", sarrArguments);
            JRfcMiddlewareException except = new JRfcMiddlewareException(sLocalizedMessage, exception);
            LogManager.logException(except);
            throw except;
		}
	}



	public ComplexInfo getComplexInfo()
		throws JRfcMiddlewareException
	{
		// If the remote table returns null, null is stored and the next call fetches again.
		if( fieldComplexInfo == null )
			try
			{
				fieldComplexInfo = fieldEjbTable.getComplexInfo();
			}
			catch( RemoteException exception )
			{
	            String[] sarrArguments = new String[4];
	            sarrArguments[0] = getClass().getName();
	            sarrArguments[1] = "getComplexInfo()";
	            sarrArguments[2] = this.toString();
	            sarrArguments[3] = exception.toString();
	            String sLocalizedMessage = ExceptionResourceBundle.getSingleInstance().getLocalizedString("RemoteException", sarrArguments);
	            JRfcMiddlewareException except = new JRfcMiddlewareException(sLocalizedMessage, exception);
	            LogManager.logException(except);
	            throw except;
			}

		return fieldComplexInfo;
	}



	public IFieldInfo getFieldInfo()
	{
		// The ComplexInfo also serves as the field info, so this shares getComplexInfo's caching
		// and remote fetch.
		return getComplexInfo();
	}



	public String getParameterName()
		throws JRfcMiddlewareException
	{
		if( fieldParameterName == null )
			try
			{
				fieldParameterName = fieldEjbTable.getParameterName();
			}
			catch( RemoteException exception )
			{
	            String[] sarrArguments = new String[4];
	            sarrArguments[0] = getClass().getName();
	            sarrArguments[1] = "getParameterName()";
	            sarrArguments[2] = this.toString();
	            sarrArguments[3] = exception.toString();
	            String sLocalizedMessage = ExceptionResourceBundle.getSingleInstance().getLocalizedString("RemoteException", sarrArguments);
	            JRfcMiddlewareException except = new JRfcMiddlewareException(sLocalizedMessage, exception);
	            LogManager.logException(except);
	            throw except;
			}

		return fieldParameterName;
	}



	public String getTableName()
	{
		// The table name is the parameter name and comes from the same cache entry.
		return getParameterName();
	}



	/**
	 * Runs the inherited setup for the new row count and block size, then forgets the metadata so
	 * it is fetched fresh.
	 */
	protected void initialize( int rowCount, int blockSize )
	{
		super.initialize( rowCount, blockSize );
		fieldComplexInfo = null;
		fieldParameterName = null;
		fieldEmptyRow = null;
	}



	/**
	 * Fetches a single row from the remote table, one remote call per row.
	 */
	protected IRow readRow( int index )
		throws JRfcRemoteServerException,
			   JRfcMiddlewareException,
			   JRfcIndexOutOfBoundsException,
			   JRfcIllegalStateException
	{
		try
		{
			return fieldEjbTable.getRow( index );
		}
		catch( RemoteException exception )
		{
            String[] sarrArguments = new String[4];
            sarrArguments[0] = getClass().getName();
            sarrArguments[1] = "readRow(int)";
            sarrArguments[2] = this.toString();
            sarrArguments[3] = exception.toString();
            String sLocalizedMessage = ExceptionResourceBundle.getSingleInstance().getLocalizedString("RemoteException", sarrArguments);
            JRfcMiddlewareException except = new JRfcMiddlewareException(sLocalizedMessage, exception);
            LogManager.logException(except);
            throw except;
		}
	}



	protected int readRowCount()
		throws JRfcMiddlewareException
	{
		try
		{
			return fieldEjbTable.getRowCount();
		}
		catch( RemoteException exception )
		{
            String[] sarrArguments = new String[4];
            sarrArguments[0] = getClass().getName();
            sarrArguments[1] = "readRowCount()";
            sarrArguments[2] = this.toString();
            sarrArguments[3] = exception.toString();
            String sLocalizedMessage = ExceptionResourceBundle.getSingleInstance().getLocalizedString("RemoteException", sarrArguments);
            JRfcMiddlewareException except = new JRfcMiddlewareException(sLocalizedMessage, exception);
            LogManager.logException(except);
            throw except;
		}
	}



	/**
	 * Fetches rows from to to in one remote call and copies them into the inherited fieldRowset
	 * starting at slot to2; the array must have room for every returned row, e.g. 10 rows at to2 =
	 * 20 fill slots 20 to 29, or System.arraycopy throws.
	 */
	protected void readRowset( int from, int to, int to2 )
		throws JRfcRemoteServerException,
			   JRfcMiddlewareException,
			   JRfcIndexOutOfBoundsException,
			   JRfcIllegalArgumentException
	{
		try
		{
			IRow[] rowset = fieldEjbTable.getRowset( from, to );
			System.arraycopy( rowset, 0, fieldRowset, to2, rowset.length );
		}
		catch( RemoteException exception )
		{
            String[] sarrArguments = new String[4];
            sarrArguments[0] = getClass().getName();
            sarrArguments[1] = "readRowset(int, int, int)";
            sarrArguments[2] = this.toString();
            sarrArguments[3] = exception.toString();
            String sLocalizedMessage = ExceptionResourceBundle.getSingleInstance().getLocalizedString("RemoteException", sarrArguments);
            JRfcMiddlewareException except = new JRfcMiddlewareException(sLocalizedMessage, exception);
            LogManager.logException(except);
            throw except;
		}
	}



	/**
	 * Changes only the local cache and sends nothing to the remote table; the template row is
	 * dropped so the next createEmptyRow fetches one again.
	 */
	public void setComplexInfo( ComplexInfo info )
	{
		fieldComplexInfo = info;
		fieldEmptyRow = null;
	}



	public void setFieldInfo( IFieldInfo info )
	{
		// The argument must be a ComplexInfo, or the cast throws ClassCastException.
		fieldComplexInfo = (ComplexInfo)info;
		fieldEmptyRow = null;
	}



	/**
	 * Local only; it also changes what getTableName returns.
	 */
	public void setParameterName( String name )
	{
		fieldParameterName = name;
	}
}
