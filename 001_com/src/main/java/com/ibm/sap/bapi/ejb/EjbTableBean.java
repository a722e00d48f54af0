/*
 * Session bean that exposes an RFC table through EJB by forwarding each table operation to an
 * ITable given to setEmbeddedTable. Nearly every method is a one-line delegation through
 * getEmbeddedTable, so setEmbeddedTable must be called before any of them, or they fail with a
 * NullPointerException. copyFrom and moveFrom do more than delegate. They reject a null source
 * with a logged JRfcNullPointerException and unwrap a CachedEjbTable source to the table beneath
 * it. They also turn a RemoteException or CloneNotSupportedException into a logged
 * JRfcMiddlewareException.
 */
package com.ibm.sap.bapi.ejb;

import com.ibm.sap.bapi.LogManager;
import com.ibm.sap.bapi.Table;
import com.ibm.sap.bapi.resources.ExceptionResourceBundle;
import com.sap.rfc.ComplexInfo;
import com.sap.rfc.IFieldInfo;
import com.sap.rfc.IRow;
import com.sap.rfc.ITable;
import com.sap.rfc.exception.JRfcClassCastException;
import com.sap.rfc.exception.JRfcIllegalArgumentException;
import com.sap.rfc.exception.JRfcIllegalStateException;
import com.sap.rfc.exception.JRfcIndexOutOfBoundsException;
import com.sap.rfc.exception.JRfcMiddlewareException;
import com.sap.rfc.exception.JRfcNullPointerException;
import com.sap.rfc.exception.JRfcRemoteServerException;
import com.sap.rfc.exception.JRfcSimpleDataUnknownTypeException;

import java.rmi.RemoteException;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class EjbTableBean implements SessionBean
{
    /**
     * Fixed serialization version, the same value used by EjbTableCache and EjbUserManagerBean;
     * changing it makes earlier serialized forms unreadable.
     */
    public static final long serialVersionUID = 35003500L;    

	// Declare session context.
	private SessionContext      sessionContext = null;
	
	// Declare fields for class-specific variables.
	private ITable               fieldTable = null;


	/**
	 * Adds the row at the end of the embedded table; checks on the row and the listed exceptions
	 * come from that table.
	 */
	public void appendRow( IRow row )
		throws JRfcRemoteServerException,
			   JRfcIllegalStateException,
			   JRfcNullPointerException,
			   JRfcMiddlewareException
	{
		getEmbeddedTable().appendRow( row );
	}



	public void copyFrom( ITable table )
		throws JRfcRemoteServerException,
			   JRfcMiddlewareException,
			   JRfcNullPointerException,
			   JRfcIllegalStateException
	{
	    // A null source is rejected before any work; the four message arguments are the class
	    // name, the method signature, this bean's text and, where other paths put an exception
	    // text, the expected parameter type.
	    if (table == null)
	    {
	        String[] sarrArguments = new String[4];
	        sarrArguments[0] = getClass().getName();
	        sarrArguments[1] = "copyFrom(com.sap.rfc.ITable)";
	        sarrArguments[2] = this.toString();
	        sarrArguments[3] = "com.sap.rfc.ITable";
	        String sLocalizedMessage = ExceptionResourceBundle.getSingleInstance().getLocalizedString("RemoteException", sarrArguments);
	        JRfcNullPointerException exception = new JRfcNullPointerException(sLocalizedMessage);
	        LogManager.logException(exception);
	        throw exception;
	    }

		// A CachedEjbTable is unwrapped two levels, through its own embedded object and then that
		// object's embedded table, so the copy reads the underlying ITable rather than the cache
		// wrapper.
		if( table instanceof CachedEjbTable )
			try
			{
				getEmbeddedTable().copyFrom( 
					((CachedEjbTable)table).getEmbeddedTable().getEmbeddedTable() );
			}
			catch( RemoteException exception )
			{
    	        // The unwrapping calls can throw the checked RemoteException, which this method's
    	        // throws clause does not allow, so it is kept as the cause of a logged
    	        // JRfcMiddlewareException.
    	        String[] sarrArguments = new String[4];
    	        sarrArguments[0] = getClass().getName();
    	        sarrArguments[1] = "copyFrom(com.sap.rfc.ITable)";
    	        sarrArguments[2] = this.toString();
    	        sarrArguments[3] = exception.toString();
    	        String sLocalizedMessage = ExceptionResourceBundle.getSingleInstance().getLocalizedString("RemoteException", sarrArguments);
    	        JRfcMiddlewareException except = new JRfcMiddlewareException(sLocalizedMessage, exception);
    	        LogManager.logException(except);
    	        throw except;
			}
			catch( CloneNotSupportedException exception )
			{
    	        // The embedded table's copyFrom declares CloneNotSupportedException, also outside
    	        // this method's throws clause, so it is wrapped the same way.
    	        String[] sarrArguments = new String[4];
    	        sarrArguments[0] = getClass().getName();
    	        sarrArguments[1] = "copyFrom(com.sap.rfc.ITable)";
    	        sarrArguments[2] = this.toString();
    	        sarrArguments[3] = exception.toString();
    	        String sLocalizedMessage = ExceptionResourceBundle.getSingleInstance().getLocalizedString("RemoteException", sarrArguments);
    	        JRfcMiddlewareException except = new JRfcMiddlewareException(sLocalizedMessage, exception);
    	        LogManager.logException(except);
    	        throw except;
			}
		else
			try
			{
				// Any other ITable is handed to the embedded table unchanged.
				getEmbeddedTable().copyFrom( table );
			}
			catch( CloneNotSupportedException exception )
			{
    	        String[] sarrArguments = new String[4];
    	        sarrArguments[0] = getClass().getName();
    	        sarrArguments[1] = "copyFrom(com.sap.rfc.ITable)";
    	        sarrArguments[2] = this.toString();
    	        sarrArguments[3] = exception.toString();
    	        String sLocalizedMessage = ExceptionResourceBundle.getSingleInstance().getLocalizedString("RemoteException", sarrArguments);
    	        JRfcMiddlewareException except = new JRfcMiddlewareException(sLocalizedMessage, exception);
    	        LogManager.logException(except);
    	        throw except;
			}
	}



	/**
	 * Plain delegation with no caching here; EjbTableCache is the side that keeps one fetched row
	 * and clones it.
	 */
	public IRow createEmptyRow()
		throws JRfcIllegalStateException
	{
		return getEmbeddedTable().createEmptyRow();
	}



	public void deleteAllRows()
		throws JRfcRemoteServerException,
			   JRfcIllegalStateException,
			   JRfcMiddlewareException
	{
		getEmbeddedTable().deleteAllRows();
	}



	public void deleteRow( int index )
		throws JRfcRemoteServerException,
			   JRfcIndexOutOfBoundsException,
			   JRfcIllegalStateException,
			   JRfcMiddlewareException
	{
		getEmbeddedTable().deleteRow( index );
	}



	// Activate this bean when pulled from a "cold" pool to replace an active bean.
	public void ejbActivate()
	{
	}



	/**
	 * Matches the no-argument create of EjbTableHome; nothing is set up, so the table stays null
	 * until setEmbeddedTable is called.
	 */
	public void ejbCreate()
	{
	}



	// Deactivate this bean when stored to a pool and replaced with another active bean.
	public void ejbPassivate()
	{
	}



	// Remove this bean.
	public void ejbRemove()
	{
	}



	public ComplexInfo getComplexInfo()
	{
		return getEmbeddedTable().getComplexInfo();
	}



	/**
	 * Returns the table set by setEmbeddedTable, or null before that; every delegating method
	 * reaches the table through this accessor.
	 */
	public ITable getEmbeddedTable()
	{
		return fieldTable;
	}



	public IFieldInfo getFieldInfo()
	{
		return getEmbeddedTable().getFieldInfo();
	}



	public String getParameterName()
	{
		return getEmbeddedTable().getParameterName();
	}



	public IRow getRow( int index )
		throws JRfcRemoteServerException,
			   JRfcIndexOutOfBoundsException,
			   JRfcIllegalStateException,
			   JRfcMiddlewareException
	{
		return getEmbeddedTable().getRow( index );
	}



	public int getRowCount()
		throws JRfcMiddlewareException
	{
		return getEmbeddedTable().getRowCount();
	}



	public int getRowLength()
	{
		return getEmbeddedTable().getRowLength();
	}



	public IRow[] getRowset( int from, int to )
		throws JRfcRemoteServerException,
			   JRfcIndexOutOfBoundsException,
			   JRfcIllegalStateException,
			   JRfcIllegalArgumentException,
			   JRfcMiddlewareException
	{
		// The cast requires the embedded table to be a com.ibm.sap.bapi.Table; any other ITable
		// implementation fails with ClassCastException before any rows are read.
		return ((Table)getEmbeddedTable()).getRowset( from, to );
	}



	public String getTableName()
	{
		return getEmbeddedTable().getTableName();
	}



	public void insertRow( int index, IRow row )
		throws JRfcRemoteServerException,
			   JRfcIndexOutOfBoundsException,
			   JRfcIllegalStateException,
			   JRfcNullPointerException,
			   JRfcMiddlewareException
	{
		getEmbeddedTable().insertRow( index, row );
	}



	public boolean isEmpty()
		throws JRfcRemoteServerException
	{
		return getEmbeddedTable().isEmpty();
	}



	public boolean isShareable()
	{
		return getEmbeddedTable().isShareable();
	}



	/**
	 * Same null check and CachedEjbTable unwrapping as copyFrom, but it calls the embedded table's
	 * moveFrom, and only the remote unwrapping needs its exception wrapped.
	 */
	public void moveFrom( ITable table )
		throws JRfcRemoteServerException,
			   JRfcMiddlewareException,
			   JRfcNullPointerException,
			   JRfcIllegalStateException
	{
	    if (table == null)
        {
            String[] sarrArguments = new String[4];
            sarrArguments[0] = getClass().getName();
            sarrArguments[1] = "moveFrom(com.sap.rfc.ITable)";
            sarrArguments[2] = this.toString();
            sarrArguments[3] = "com.sap.rfc.ITable";
            String sLocalizedMessage = ExceptionResourceBundle.getSingleInstance().getLocalizedString("RemoteException", sarrArguments);
            JRfcNullPointerException exception = new JRfcNullPointerException(sLocalizedMessage);
            LogManager.logException(exception);
            throw exception;
        }

	    if( table instanceof CachedEjbTable )
			try
			{
				getEmbeddedTable().moveFrom( ((CachedEjbTable)table).getEmbeddedTable().getEmbeddedTable() );
			}
			catch( RemoteException exception )
			{
                String[] sarrArguments = new String[4];
                sarrArguments[0] = getClass().getName();
                sarrArguments[1] = "moveFrom(com.sap.rfc.ITable)";
                sarrArguments[2] = this.toString();
                sarrArguments[3] = exception.toString();
                String sLocalizedMessage = ExceptionResourceBundle.getSingleInstance().getLocalizedString("RemoteException", sarrArguments);
                JRfcMiddlewareException except = new JRfcMiddlewareException(sLocalizedMessage, exception);
                LogManager.logException(except);
                throw except;
			}
	    else
	        getEmbeddedTable().moveFrom( table );
	}



	public void setComplexInfo( ComplexInfo info )
		throws JRfcSimpleDataUnknownTypeException,
			   JRfcClassCastException,
			   JRfcIllegalStateException,
			   JRfcNullPointerException
	{
		getEmbeddedTable().setComplexInfo( info );
	}



	/**
	 * Stores the reference, not a copy, so this bean and any other holder of that object see each
	 * other's changes to the table.
	 */
	public void setEmbeddedTable( ITable aTable )
	{
	    fieldTable = aTable;
	}



	public void setFieldInfo( IFieldInfo info )
		throws JRfcSimpleDataUnknownTypeException,
			   JRfcClassCastException,
			   JRfcIllegalStateException,
			   JRfcNullPointerException
	{
		getEmbeddedTable().setFieldInfo( info );
	}



	public void setParameterName( String name )
		throws JRfcNullPointerException
	{
		getEmbeddedTable().setParameterName( name );
	}



	public void setSessionContext( SessionContext context )
	{
		sessionContext = context;
	}



	public void updateRow( int index, IRow row )
		throws JRfcRemoteServerException,
			   JRfcIndexOutOfBoundsException,
			   JRfcIllegalStateException,
			   JRfcNullPointerException,
			   JRfcMiddlewareException
	{
		// Replaces the row at index in the embedded table; range and null checks come from that
		// table.
		getEmbeddedTable().updateRow( index, row );
	}
}
