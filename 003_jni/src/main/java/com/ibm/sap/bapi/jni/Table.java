/*
 * Keeps an RFC table's rows in an in-memory ArrayList and implements the ITable row operations
 * over it, with the inherited bapi Table holding the parameter name and complex type info. Reads,
 * deletes and updates by index first check the index against getRowCount; on failure, the private
 * helpers log and throw a JRfc exception. Appending and updating both end in insertRow. Range
 * reads flow from getRowset to fetchRowset to fetchRow, which fill fresh rows from createEmptyRow
 * with fields taken from clones of the stored rows, while getRow hands back the stored row object
 * itself.
 */
package com.ibm.sap.bapi.jni;

import com.ibm.sap.bapi.FieldList;
import com.ibm.sap.bapi.LogManager;
import com.ibm.sap.bapi.exception.RfcMiddlewareException;
import com.ibm.sap.bapi.resources.ExceptionResourceBundle;
import com.sap.rfc.ComplexInfo;
import com.sap.rfc.IRow;
import com.sap.rfc.ITable;
import com.sap.rfc.exception.JRfcIllegalArgumentException;
import com.sap.rfc.exception.JRfcIllegalStateException;
import com.sap.rfc.exception.JRfcIndexOutOfBoundsException;
import com.sap.rfc.exception.JRfcMiddlewareException;
import com.sap.rfc.exception.JRfcNullPointerException;
import com.sap.rfc.exception.JRfcRemoteServerException;
import com.sap.rfc.exception.JRfcSimpleDataUnknownTypeException;

import java.util.ArrayList;
import java.util.List;

public class Table extends com.ibm.sap.bapi.Table implements Cloneable 
{
	// Container for rows.
	private List<IRow> data;
        
    private static final long serialVersionUID = 4264683611958003294L;

    /**
     * Sets neither complex info nor parameter name; it only prepares the row list.
     */
    Table() {
		super();

		init();
    }

    /**
     * Each constructor must call this, since the field has no initializer and every row method
     * reads it.
     */
    private void init() {
		data = new ArrayList<IRow>();
    } 

    // Constructors
	public Table(ComplexInfo complexInfo) throws JRfcSimpleDataUnknownTypeException, JRfcNullPointerException  {
		super();

		// Non null complexInfo required.
		if ( complexInfo == null ) {
			// The helper always throws, so setComplexInfo below never receives null.
			throwNullPointerException("Table(ComplexInfo)", "ComplexInfo");
		} // if

		// Set type information.
		super.setComplexInfo(complexInfo);

		init();
	}

    public Table(ComplexInfo complexInfo, String parameterName) throws JRfcSimpleDataUnknownTypeException, JRfcNullPointerException  {
        super();

		// Non null complexInfo required.
		if ( complexInfo == null ) {
			throwNullPointerException("Table(ComplexInfo, String)", "ComplexInfo");
		} // if

		// Non null parameterName required.
		if ( parameterName == null ) {
			throwNullPointerException("Table(ComplexInfo, String)", "String");
		} // if

		// Set type information.
		super.setParameterName(parameterName);
		super.setComplexInfo(complexInfo);

		init();
    }

	/**
	 * Makes the same null checks and settings as the two-argument constructor.
	 */
	protected Table(ComplexInfo complexInfo, String parameterName, int safeFlag ) {
		super();

		// Non null complexInfo required.
		if ( complexInfo == null ) {
			throwNullPointerException("Table(ComplexInfo, String, int)", "ComplexInfo");
		} // if

		// Non null parameterName required.
		if ( parameterName == null ) {
			throwNullPointerException("Table(ComplexInfo, String, int)", "String");
		} // if
		
        // Set type information.
        super.setParameterName(parameterName);
        super.setComplexInfo(complexInfo);
        
		init();
	}
	
	public Table(String parameterName) throws JRfcNullPointerException {
		super();
		// Sets only the parameter name; no complex info is supplied by this constructor.
		super.setParameterName(parameterName);

		init();
	}
	
	// Methods to comply with formal ITable interface 
	public void acceptUpdates() {
		// Nothing to do.
		return;
	}

	public void appendRow(IRow row) throws JRfcRemoteServerException, JRfcIllegalStateException, JRfcNullPointerException {
		// Inserting at the current row count puts the row at the end; with 3 rows it goes to index
		// 3.
		insertRow(getRowCount(), row);
	}

	public void copyFrom(ITable table) throws JRfcRemoteServerException, JRfcMiddlewareException,JRfcNullPointerException,JRfcIllegalStateException {
		String errorArgs[] = { super.getClass().getName(), "copyFrom(ITable)", this.toString() };
		// No rows are read from the argument; each call logs and throws this exception.
		RfcMiddlewareException rfcException = new RfcMiddlewareException (ExceptionResourceBundle.getSingleInstance().getLocalizedString("JniNotYetImplemented", errorArgs));
		LogManager.logException(rfcException);
		throw rfcException;
	}

	public void deleteAllRows() throws JRfcRemoteServerException, JRfcMiddlewareException {
		// Afterwards getRowCount returns 0 and every index check fails until rows are added.
		data.clear();
	}

	public void deleteRow(int index) throws JRfcRemoteServerException, JRfcIndexOutOfBoundsException, JRfcMiddlewareException {
		// An index within range is required.
		if ( index < 0 || index >= getRowCount() ) {
			throwIndexOutOfBoundsException("deleteRow(int)", "index", index);
		} // if

		// Later rows shift down by one: deleting index 1 of 3 rows moves the old index 2 to index
		// 1.
		data.remove(index);
	}

	public void fetchRow(int index, IRow row) throws JRfcRemoteServerException, JRfcIndexOutOfBoundsException, JRfcIllegalStateException, JRfcNullPointerException {
		fetchRow(index, row, true);
	}

	public void fetchRow(int index, IRow row, boolean safeFlag) throws JRfcRemoteServerException, JRfcIndexOutOfBoundsException, JRfcIllegalStateException, JRfcNullPointerException {
		// An index within range is required.
		if ( index < 0 || index >= getRowCount() ) {
			throwIndexOutOfBoundsException("fetchRow(int, IRow, boolean)", "index", index);
		} // if

		// Non null row param is required.
		if ( row == null ) {
			throwNullPointerException("fetchRow(int, IRow, boolean)", "IRow");
		} // if

		// The caller's row takes a copy of the stored row's fields.
		((FieldList) row).setFields(((FieldList) ((FieldList) this.data.get(index)).clone()).getFields());
	}

	public void fetchRowset(int startIndex, int endIndex, IRow[] rows, int offset, boolean safeFlag) throws JRfcRemoteServerException, JRfcIndexOutOfBoundsException, JRfcIllegalStateException, JRfcIllegalArgumentException, JRfcNullPointerException {
		int rowCount = getRowCount();

		// Indexes param must be within range.
		if ( startIndex < 0 || startIndex >= rowCount ) {
			throwIndexOutOfBoundsException("fetchRowSet(int, int, IRow[], int, boolean)", "startIndex", startIndex);
		} // if

		if ( endIndex < 0 || endIndex >= rowCount ) {
			throwIndexOutOfBoundsException("fetchRowSet(int, int, IRow[], int, boolean)", "endIndex", endIndex);
		} // if

		// Non null rows param is required.
		if ( rows == null ) {
			throwNullPointerException("fetchRowSet(int, int, IRow[], int, boolean)", "IRow[]");
		} // if

		// Param combination must be logical.
		if ( startIndex > endIndex || offset < 0 || (endIndex - startIndex >= (rows.length - offset)) ) {
			String errorArgs[] = { super.getClass().getName(), "fetchRowSet(int, int, IRow[], int, boolean)", this.toString() };
			JRfcIllegalArgumentException rfcException = new JRfcIllegalArgumentException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("IllegalArgument",errorArgs));
			LogManager.logException(rfcException); 
			throw rfcException;
		} // if

		// This is one less than the number of rows, which is why the loop below uses <=.
		int rowsSize = endIndex - startIndex;

		// Create an empty row and fetch.
		for ( int i = 0; i <= rowsSize; i++ ) {
			// First save off row.
			rows[offset+i] = super.createEmptyRow();

			// Now fill row with data.
			fetchRow(startIndex+i, rows[offset+i], safeFlag);
		} // for
	}

	public IRow getRow(int index) throws JRfcRemoteServerException, JRfcIndexOutOfBoundsException, JRfcIllegalStateException {
		return getRow(index, true);
	}

	public IRow getRow(int index, boolean safeFlag) throws JRfcRemoteServerException, JRfcIndexOutOfBoundsException, JRfcIllegalStateException {
		// An index within range is required.
		if ( index < 0 || index >= getRowCount() ) {
			throwIndexOutOfBoundsException("getRow(int, boolean)", "index", index);
		} // if

		// The stored row itself is returned, so changes the caller makes to it show in the table,
		// unlike fetchRow and getRowset, which fill separate rows.
		return this.data.get(index);
	}
 
	public int getRowCount() throws JRfcMiddlewareException {
		return getRowCount(true);
	}

	public int getRowCount(boolean safeFlag) throws JRfcMiddlewareException {
		// All bounds checks in this class take their upper limit from this size.
		return this.data.size();
	}

	public IRow[] getRowset(int startIndex, int endIndex) throws JRfcRemoteServerException, JRfcIndexOutOfBoundsException, JRfcIllegalStateException, JRfcIllegalArgumentException {
		return getRowset(startIndex, endIndex, true);
	}

	public IRow[] getRowset(int startIndex, int endIndex, boolean safeFlag) throws JRfcRemoteServerException, JRfcIndexOutOfBoundsException, JRfcIllegalStateException, JRfcIllegalArgumentException {
		int rowCount = getRowCount();

		// Indexes param must be within range.
		if ( startIndex < 0 || startIndex >= rowCount ) {
			throwIndexOutOfBoundsException("getRowset(int, int)", "startIndex", startIndex);
		} // if

		if ( endIndex < 0 || endIndex >= rowCount ) {
			throwIndexOutOfBoundsException("getRowset(int, int)", "endIndex", endIndex);
		} // if

		// Param combination must be logical.
		if ( startIndex > endIndex ) {
			String errorArgs[] = { super.getClass().getName(), "getRowset(int, int)", this.toString() };
			JRfcIllegalArgumentException rfcException = new JRfcIllegalArgumentException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("IllegalArgument",errorArgs));
			LogManager.logException(rfcException); 
			throw rfcException;
		} // if

		// Sized to include both ends: start 1 and end 3 give 3 rows.
		IRow[] rows = new IRow[endIndex - startIndex + 1];

		// Delegate.
		fetchRowset(startIndex, endIndex, rows, 0, safeFlag);

		return rows;
	}

	public void insertRow(int index, IRow row) throws JRfcRemoteServerException, JRfcIndexOutOfBoundsException, JRfcIllegalStateException, JRfcNullPointerException {
		// Appending and updating both go through this method; the new row is stored as given, not
		// copied.
		this.data.add(index, row);
	}

	public void moveFrom(ITable table) throws JRfcRemoteServerException, JRfcMiddlewareException,JRfcNullPointerException,JRfcIllegalStateException {
		String errorArgs[] = { super.getClass().getName(), "moveFrom(ITable)", this.toString() };
		// Like copyFrom, this logs and throws on every call and leaves both tables as they were.
		RfcMiddlewareException rfcException = new RfcMiddlewareException (ExceptionResourceBundle.getSingleInstance().getLocalizedString("JniNotYetImplemented", errorArgs));
		LogManager.logException(rfcException);
		throw rfcException;
	}

	public void updateRow(int index, IRow row) throws JRfcRemoteServerException, JRfcIndexOutOfBoundsException, JRfcIllegalStateException, JRfcNullPointerException {
		// An index within range is required.
		if ( index < 0 || index >= getRowCount() ) {
			throwIndexOutOfBoundsException("updateRow(int, IRow)", "index", index);
		} // if

		// Replace the stored row with the new one.
		data.remove(index);
		insertRow(index, row);
	}

	private void throwNullPointerException(String signature, String nullParameter) throws JRfcNullPointerException { 
		// The message arguments are, in order, the runtime class name, the method signature, this
		// table's string form and the parameter that was null.
		String errorArgs[] = { super.getClass().getName(), signature, this.toString(), nullParameter };
		JRfcNullPointerException rfcException = new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer",errorArgs));
		LogManager.logException(rfcException); 
		throw rfcException;
	}

	private void throwIndexOutOfBoundsException(String signature, String indexName, int index) throws JRfcIndexOutOfBoundsException { 
		String[] errorArgs = new String[4];
		errorArgs[0] = super.getClass().getName();
		errorArgs[1] = signature;
		errorArgs[2] = this.toString();
		// Pairs the parameter name with its value for the message, for example "endIndex=7".
		errorArgs[3] = indexName + "=" + Integer.toString(index);
		JRfcIndexOutOfBoundsException rfcException = new JRfcIndexOutOfBoundsException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("IndexOutOfBounds",errorArgs));
		// Logged before it is thrown, so each failed check is recorded even if the caller catches
		// the exception.
		LogManager.logException(rfcException); 
		throw rfcException;
	}
}
