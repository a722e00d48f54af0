/*
 * Wraps a native RFC table, identified by the handle in abRfcTable, behind the ITable row API, and
 * keeps the superclass's Java row cache in step with it. The native table is created lazily:
 * nearly every public method calls rfcInstall while the handle is 0. rfcInstall registers field
 * metadata from the ComplexInfo, installs the row structure and, for real tables, creates the
 * native table. Each row change first changes the native row count, then the cache, and then
 * flushRow locks the native row and writes each field by its type code. Reads come either from the
 * cache or, field by field, from the locked native row. Native failures are rethrown as
 * RfcMiddlewareException, and character data is converted with the encoding held by the shared
 * JniSettings instance.
 */
package com.ibm.sap.bapi.jni;

import com.ibm.sap.bapi.LogManager;
import com.ibm.sap.bapi.PropertyMap;
import com.ibm.sap.bapi.Row;
import com.ibm.sap.bapi.Simple;
import com.ibm.sap.bapi.exception.RfcMiddlewareException;
import com.ibm.sap.bapi.resources.ExceptionResourceBundle;
import com.sap.rfc.ComplexInfo;
import com.sap.rfc.IField;
import com.sap.rfc.IFieldInfo;
import com.sap.rfc.IRow;
import com.sap.rfc.ISimpleField;
import com.sap.rfc.ITable;
import com.sap.rfc.SimpleInfo;
import com.sap.rfc.exception.JRfcBaseRuntimeException;
import com.sap.rfc.exception.JRfcClassCastException;
import com.sap.rfc.exception.JRfcIllegalArgumentException;
import com.sap.rfc.exception.JRfcIllegalStateException;
import com.sap.rfc.exception.JRfcIndexOutOfBoundsException;
import com.sap.rfc.exception.JRfcMiddlewareException;
import com.sap.rfc.exception.JRfcNullPointerException;
import com.sap.rfc.exception.JRfcRemoteServerException;
import com.sap.rfc.exception.JRfcSimpleDataUnknownTypeException;

/**
   * Implementation of the ITable interface backed by native JNI calls.
   */
public class Table extends com.ibm.sap.bapi.Table implements Cloneable
{
	public static final long serialVersionUID = 3500L;

	/**
	 * Method signatures used only as text inside exception messages; the names ending in _N refer
	 * to native methods and are passed as the lower method to throwUnknownException.
	 */
	private static final String METH_CTOR_C = "Table(ComplexInfo)";
	private static final String METH_CTOR_CS = "Table(ComplexInfo, String)";
	private static final String METH_CTOR_CSI = "Table(ComplexInfo, String, int)";
	private static final String METH_APPENDEMPTYROW_N = "appendEmptyRow(long)";
	private static final String METH_APPENDROW = "appendRow(IRow)";
	private static final String METH_APPENDROW_N = "appendRow(long, byte[])";
	private static final String METH_CHECKRFCHANDLE_N = "checkRfcHandle(long, int, String, int)";
	private static final String METH_CLONE = "clone()";
	private static final String METH_COPYFROM = "copyFrom(ITable)";
	private static final String METH_CREATETABLE_N = "createTable(long)";
	private static final String METH_DELETEALLROWS = "deleteAllRows()";
	private static final String METH_DELETEROW = "deleteRow(int)";
	private static final String METH_DELETEROW_N = "deleteRow(long, int)";
	private static final String METH_FETCHROW = "fetchRow(int, IRow, boolean)";
	private static final String METH_FETCHROWSET = "fetchRowSet(int, int, IRow[], int, boolean)";
	private static final String METH_FLUSHROW = "flushRow(int, IRow)";
	private static final String METH_FREETABLE_N = "freeTable(long)";
	private static final String METH_GETROW = "getRow(int, boolean)";
	private static final String METH_GETROWCOUNT = "getRowCount(boolean)";
	private static final String METH_GETROWCOUNT_N = "getRowCount(long)";
	private static final String METH_GETROWSET = "getRowset(int, int)";
	private static final String METH_GETROW_N = "getRow(long, int)";
	private static final String METH_INITIALIZE = "initialize(int)";
	private static final String METH_INITIALIZE_N = "initialize(long, int, String, int)";
	private static final String METH_INSERTEMPTYROW = "insertEmptyRow(int)";
	private static final String METH_INSERTEMPTYROW_N = "insertEmptyRow(long, int)";
	private static final String METH_INSERTROW = "insertRow(int, IRow)";
	private static final String METH_INSERTROW_N = "insertRow(long, int, byte[])";
	private static final String METH_LOCKROW_N = "lockRow(long, int)";
	private static final String METH_MOVEFROM = "moveFrom(ITable)";
	private static final String METH_RFCINSTALL = "rfcInstall(boolean)";
	private static final String METH_RFCINSTALLSTRUCTURE_N = "rfcInstallStructure(long, int)";
	private static final String METH_SETFIELDINFO_N = "setFieldInfo(long, int, String, int, int, int, int)";
	private static final String METH_SETHEX_N = "setFieldInfo(long, int, byte[])";
	private static final String METH_UPDATEROW = "updateRow(int, IRow)";
	private static final String METH_UPDATEROW_N = "updateRow(long, int)";

	/**
	 * Property key for the change events; the value is always a 1-based row number, so index 0 is
	 * reported as 1.
	 */
	private static final String PMAP_ROWNUMBER = "RowNumber";

	/**
	 * Set only after rfcInstall succeeds, and reused by clone to size the copy's native table;
	 * being transient, both are 0 after deserialization until the table is installed again.
	 */
	private transient int fieldNumFields;
	private transient int fieldRowLength;

	/**
	 * Native table handle; 0 means not yet installed, which makes most methods call rfcInstall
	 * first. delete resets it to 0, and rfcInstall refuses to run when it is nonzero, so callers
	 * test it before installing.
	 */
	private transient long abRfcTable = 0;
	/**
	 * Handle returned by rfcInstallStructure, or in clone by checkRfcHandle; it stays 0 until the
	 * table is installed.
	 */
	private transient int fieldRfcHandle = 0;
	/**
	 * True for real tables. A virtual table is never created with createTable and its rows are not
	 * committed with updateRow. The flag reaches initialize as 1 or 0 and is the only value that
	 * writeObject serializes.
	 */
	private boolean fieldRealTable = true;
	
	/**
	 * Shared singleton that supplies the JNI handle and character encoding; rfcInstall also locks
	 * on it while registering metadata.
	 */
	private static JniSettings fieldJniSettings = null;
	static
	{
		fieldJniSettings = JniSettings.getSingleInstance();
	}

	/**
     * Creates a table without metadata or parameter name.
	 */
	Table()
	{
		if (fieldJniSettings == null) { fieldJniSettings = JniSettings.getSingleInstance(); }
	}

    /**
     * Construction of a <b>real</b> table based on the given metadata.
	 * 
     * @param complexInfo The whole metadata of the table.
     */
    public Table( ComplexInfo complexInfo ) 
		throws JRfcSimpleDataUnknownTypeException, JRfcNullPointerException
	{
		if (fieldJniSettings == null) { fieldJniSettings = JniSettings.getSingleInstance(); }

		// throwNullPointerException always throws, so setComplexInfo never receives null.
		if (complexInfo == null)
		{
			throwNullPointerException(METH_CTOR_C, "ComplexInfo");
		}

		setComplexInfo( complexInfo );
	}

	/**
	 * Construction of a <b>real</b> table based on the given name 
	 * of the corresponding parameter and the metadata.
	 * 
	 * @param complexInfo The whole metadata of the table.
	 * @param aParameterName The name of the corresponding parameter.
     */
    public Table(ComplexInfo complexInfo, String aParameterName) 
		throws JRfcSimpleDataUnknownTypeException, JRfcNullPointerException
	{
		if (fieldJniSettings == null) { fieldJniSettings = JniSettings.getSingleInstance(); }

		if (complexInfo == null)
		{
			throwNullPointerException(METH_CTOR_CS, "ComplexInfo");
		}
		if (aParameterName == null)
		{
			throwNullPointerException(METH_CTOR_CS, "String");
		}

		setParameterName( aParameterName );
		setComplexInfo( complexInfo );
    }

	/**
	 * Construction of a <b>virtual</b> table based on the given name 
	 * of the corresponding parameter and the metadata.
	 * 
	 * @param complexInfo The whole metadata of the virtual table.
	 * @param aParameterName The name of the corresponding virtual parameter.
	 * @param arrayLength Not used.
     */
    protected Table(ComplexInfo complexInfo, String aParameterName, int arrayLength) 
	{
		if (fieldJniSettings == null) { fieldJniSettings = JniSettings.getSingleInstance(); }

		if (complexInfo == null)
		{
			throwNullPointerException(METH_CTOR_CSI, "ComplexInfo");
		}
		if (aParameterName == null)
		{
			throwNullPointerException(METH_CTOR_CSI, "String");
		}

		setParameterName( aParameterName );
		setComplexInfo( complexInfo );
		fieldRealTable = false;
	}

	/**
	 * Constructs an ITable object with only a parameter name.
	 *
	 * @param aParameterName The name of the parameter.
	 */
	public Table(String aParameterName) throws JRfcNullPointerException
	{
		if (fieldJniSettings == null) { fieldJniSettings = JniSettings.getSingleInstance(); }
		setParameterName( aParameterName );
	}

	/**  Does nothing.
	*/
	public void acceptUpdates()
	{
	}

	private native void appendEmptyRow(long aRfcTable) throws JRfcJniException;

	private native void appendRow(long aRfcTable, byte[] aRow) throws JRfcJniException;

	/**
	 * Appends a new row to the table.
	 *
	 * @see com.sap.rfc.ITable#appendRow(IRow)
	 */
	public void appendRow(IRow aRow)
		throws JRfcRemoteServerException, JRfcIllegalStateException, JRfcNullPointerException
	{
		if (abRfcTable == 0)
		{
			fieldRealTable = true;
			rfcInstall(true);
		}

		if (aRow == null)
		{
			throwNullPointerException(METH_APPENDROW, "IRow");
		}
		// With 3 cached rows, cachePos is 3, the new row lands at index 3, and the event reports
		// getRowCount() after the insert, which is 4, the row's 1-based number.
		try
		{
			// cache position is 0 based, row number is 1 based.
			int cachePos = getRowCount();

			// create empty row
			appendEmptyRow(abRfcTable);

			// insert into our cache
			getCache().insertRow(cachePos, aRow);

			// write the row's fields to the JNI row
			flushRow(cachePos, aRow);

			if (isDataItem())
			{
				fieldDataItemChangeSupport.fireItemAdded(aRow, this, new PropertyMap(PMAP_ROWNUMBER, new Integer(getRowCount())));
			}
		}
		catch (JRfcJniException ex)
		{
			throwJniException(METH_APPENDROW, ex);
		}
		catch (Throwable ex)
		{
			throwUnknownException(METH_APPENDROW, METH_APPENDEMPTYROW_N, ex);
		}
	}

	/**
	 * Looks up an existing handle for this row length; rfcInstall treats a 0 result as meaning
	 * that field metadata still has to be registered with setFieldInfo.
	 */
	native int checkRfcHandle(long aRfcTable, int aRowLength)
		throws JRfcJniException;

	/**
	 * Clears the row cache and the native cache.
	 */
	public void clearCache()
	{
		// Returns without installing, so clearing an unused table never creates a native one.
		if (abRfcTable == 0)
		{
			return;
		}
		super.clearCache();
		clearCache(abRfcTable);
	}

	public native void clearCache(long aRfcTable);

	/**
	 * @see com.ibm.sap.bapi.Table#clone()
	 */
	public Object clone()
	{
		if (abRfcTable == 0)
		{
			rfcInstall(true);
		}

		Table table = (Table)super.clone();
		try
		{
			String charEncoding = fieldJniSettings.getJniCharEncoding();

			if (charEncoding == null)
			{
				// The parameter name is sent as bytes ending in a NUL, in the configured encoding
				// or the platform default when none is set.
				table.abRfcTable = table.initialize(fieldJniSettings.getJniHandle(),
													(fieldRealTable) ? 1 : 0,
													(getParameterName() + "\0").getBytes(),
													fieldNumFields);
			}
			else
			{
				table.abRfcTable = table.initialize(fieldJniSettings.getJniHandle(),
													(fieldRealTable) ? 1 : 0,
													(getParameterName() + "\0").getBytes(charEncoding),
													fieldNumFields);
			}

			table.fieldRfcHandle = table.checkRfcHandle(table.abRfcTable, fieldRowLength);

			// Real tables are recreated and filled row by row with raw native row bytes. The loop
			// bound is the cache row count, while the data itself comes from the native table.
			if (fieldRealTable)
			{
				table.createTable(table.abRfcTable);

				int rows = getRowCount();

				for (int i = 0; i < rows; i++)
				{
					table.appendRow(table.abRfcTable, getRow(abRfcTable, i));
				}
			}
			else
			{
				// A virtual table copies the bytes of native row 0 into field 0 of the copy.
				table.setHex(table.abRfcTable, 0, getRow(abRfcTable, 0));
			}
		}
		catch (java.io.UnsupportedEncodingException ex)
		{
		}
		catch (JRfcJniException ex)
		{
			throwJniException(METH_CLONE, ex);
		}
		catch (Throwable ex)
		{
			throwUnknownException(METH_CLONE, METH_INITIALIZE_N, ex);
		}
		return table;
	}

	/**
	 * Not implemented; always throws an RfcMiddlewareException.
	 *
	 * @see com.ibm.sap.bapi.Table#copyFrom(com.sap.rfc.ITable)
	 */
	public void copyFrom(ITable aTable) throws JRfcMiddlewareException
	{
		String[] vupTemplate =
		{
			this.getClass().getName(),
			METH_COPYFROM,
			toString()
		};

		RfcMiddlewareException ex = new RfcMiddlewareException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("JniNotYetImplemented", vupTemplate));
		LogManager.logException(ex);
		throw ex;
	}

	private native void createTable(long aRfcTable) throws JRfcJniException;

	/**
	 * Makes the table no longer behave like a data item and clears the cache.
	 *
	 * @see com.ibm.sap.bapi.Table#deactivateAsDataItem()
	 */
	public void deactivateAsDataItem()
	{
		super.deactivateAsDataItem();
		clearCache();
	}

	/**
	 * Resetting the handle to 0 makes repeated calls harmless and makes any later use reinstall
	 * the table.
	 */
	private void delete()
	{
		if (abRfcTable != 0)
		{
			delete(abRfcTable);
			abRfcTable = 0;
		}
	}

	private native void delete(long aRfcTable);

	/**
	 * Deletes all rows from this table.
	 *
	 * @see com.sap.rfc.ITable#deleteAllRows()
	 */
	public void deleteAllRows() throws JRfcMiddlewareException
	{
		try
		{
			if (abRfcTable == 0)
			{
				rfcInstall(true);
			}

			// The native table is freed first: a whole-table cache reads the row count as it empties.
			freeTable(abRfcTable);

			getCache().deleteAllRows();

			if (isDataItem())
			{
				fieldDataItemChangeSupport.fireItemDeleted(null, this, null);
			}
		}
		catch (JRfcJniException ex)
		{
			throwJniException(METH_DELETEALLROWS, ex);
		}
		catch (Throwable ex)
		{
			throwUnknownException(METH_DELETEALLROWS, METH_FREETABLE_N, ex);
		}
	}

	/**
	 * Deletes the row at the given index.
	 *
	 * @see com.sap.rfc.ITable#deleteRow(int)
	 */
	public void deleteRow(int aRowNumber)
		throws JRfcIndexOutOfBoundsException, JRfcIllegalStateException, JRfcMiddlewareException
	{
		try
		{
			if (abRfcTable == 0)
			{
				rfcInstall(true);
			}
			if ((aRowNumber < 0) || (aRowNumber >= getRowCount()))
			{
				throwIndexOutOfBoundsException(METH_DELETEROW, "index", aRowNumber);
			}
			deleteRow(abRfcTable, aRowNumber);
			getCache().deleteRow(aRowNumber);
			if (isDataItem())
			{
				fieldDataItemChangeSupport.fireItemDeleted(null, this, new PropertyMap(PMAP_ROWNUMBER, new Integer(aRowNumber + 1)));
			}
		}
		catch (JRfcJniException ex)
		{
			throwJniException(METH_DELETEROW, ex);
		}
		catch (Throwable ex)
		{
			throwUnknownException(METH_DELETEROW, METH_DELETEROW_N, ex);
		}
	}

	private native void deleteRow(long aRfcTable, int aRowNumber) throws JRfcJniException;

	/**
	 * Reads the row at the given index into the given IRow.
	 *
	 * @see com.ibm.sap.bapi.Table#fetchRow(int, IRow)
	 */
	public void fetchRow(int aRowNumber, IRow aRow)
		throws JRfcMiddlewareException, JRfcRemoteServerException, JRfcIndexOutOfBoundsException, JRfcIllegalStateException, JRfcNullPointerException
	{
		fetchRow(aRowNumber, aRow, true);
	}

	/**
	 * Reads the row at the given index into the given IRow, either
	 * from the cache or from the JNI row.
	 *
	 * @see com.ibm.sap.bapi.Table#fetchRow(int, IRow, boolean)
	 */
	public void fetchRow(int aRowNumber, IRow aRow, boolean fromCache)
		throws JRfcMiddlewareException, JRfcRemoteServerException, JRfcIndexOutOfBoundsException, JRfcIllegalStateException, JRfcNullPointerException
	{
		try
		{
			if (abRfcTable == 0)
			{
				rfcInstall(true);
			}
			if ((aRowNumber < 0) || (aRowNumber >= getRowCount()))
			{
				throwIndexOutOfBoundsException(METH_FETCHROW, "index", aRowNumber);
			}
			if (aRow == null)
			{
				throwNullPointerException(METH_FETCHROW, "IRow");
			}

			// The cache path copies values by position from the cached row into aRow. Simple type
			// codes are copied, code 16 throws, and any other code is skipped.
			if (fromCache)
			{
				// get the cached row, and extract the data in a generic way.
				IRow cachedRow = getCache().getRow(aRowNumber);

				IField[] cachedFields = cachedRow.getFields();
				IField[] fields = aRow.getFields();
				int numFields = fields.length;
				for (int i = 0; i < numFields; i++)
				{
					switch (fields[i].getFieldInfo().getType())
					{
						case 0 :
						case 1 :
						case 2 :
						case 3 :
						case 4 :
						case 6 :
						case 7 :
						case 8 :
						case 9 :
						case 10 :
						case 17 :
							((Simple)fields[i]).copyValueFrom((Simple)cachedFields[i]);
							break;
						case 16 : // structure
							String[] vupTemplate =
							{
								this.getClass().getName(),
								METH_FETCHROW,
								toString()
							};

							throw new RfcMiddlewareException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("JniNotYetImplemented", vupTemplate));
						default :

							break;
					}
				}
			}
			else
			{
				// The native path locks the row and then reads each field with the getter for its
				// type code. Code 2 passes a BCD string to setBigDecimal, code 4 reads bytes,
				// codes 7 to 10 read numbers of falling width, and the remaining string-based
				// codes decode the bytes through getString.
				IField[] fields = aRow.getFields();

				// get the jni structure as the source, cast to the appropriate type for setting.
				lockRow(abRfcTable, aRowNumber);
				
				int numFields = fields.length;
				for (int j = 0; j < numFields; j++)
				{
					switch (fields[j].getFieldInfo().getType())
					{
						case 0 :
							((ISimpleField)fields[j]).setString(getString(abRfcTable, j));
							break;
						case 16 : // structure
							String[] vupTemplate =
							{
								this.getClass().getName(),
								METH_FETCHROW,
								toString()
							};

							throw new RfcMiddlewareException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("JniNotYetImplemented", vupTemplate));
						case 1 :
							((ISimpleField)fields[j]).setDate(getString(abRfcTable, j));
							break;
						case 2 :
							((ISimpleField)fields[j]).setBigDecimal(getBcdNum(abRfcTable, j));
							break;
						case 3 :
							((ISimpleField)fields[j]).setTime(getString(abRfcTable, j));
							break;
						case 4 :
							((ISimpleField)fields[j]).setByteArray(getHex(abRfcTable, j));
							break;
						case 6 :
							((ISimpleField)fields[j]).setBigInteger(getString(abRfcTable, j));
							break;
						case 7 :
							((ISimpleField)fields[j]).setDouble(getDouble(abRfcTable, j));
							break;
						case 8 :
							((ISimpleField)fields[j]).setInt(getInt(abRfcTable, j));
							break;
						case 9 :
							((ISimpleField)fields[j]).setShort(getInt2(abRfcTable, j));
							break;
						case 10 :
							((ISimpleField)fields[j]).setByte(getInt1(abRfcTable, j));
							break;
						case 17 :
							((Simple)fields[j]).setAbap4Object(getString(abRfcTable, j));
							break;
						// A type code with no native getter is reported as a class cast on that
						// field index.
						default :
							String[] vupTemplate2 =
							{
								this.getClass().getName(),
								METH_FETCHROW,
								toString(),
								"IField[]",
								"[" + j + "]",
								fields[j].getClass().getName()
							};
							JRfcClassCastException ex = new JRfcClassCastException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("ClassCastIndex", vupTemplate2));
							throw(ex);
					}
				}	// next field
			}
		}
		catch (JRfcJniException ex)
		{
			throwJniException(METH_FETCHROW, ex);
		}
		catch (JRfcBaseRuntimeException ex)
		{
			LogManager.logException(ex);
			throw(ex);	// middleware
		}
		catch (Throwable ex)
		{
			throwUnknownException(METH_FETCHROW, METH_SETHEX_N, ex);
		}
	}

	/**
	 * Fetches a set of rows from the ITable into the given row array,
	 * starting at the given index into the row array.
	 *
	 * @see com.ibm.sap.bapi.Table#fetchRowset(int, int, IRow[], int, boolean)
	 */
	public void fetchRowset(int aFromRow, int aToRow, IRow[] aResultArray, int aResultOffset, boolean aUseCache)
		throws JRfcMiddlewareException, JRfcRemoteServerException, JRfcIndexOutOfBoundsException, JRfcIllegalStateException, JRfcIllegalArgumentException, JRfcNullPointerException
	{
		if (abRfcTable == 0)
		{
			rfcInstall(true);
		}
		int rows = getRowCount();
		if ((aFromRow < 0) || (aFromRow >= rows))
		{
			throwIndexOutOfBoundsException(METH_FETCHROWSET, "startIndex", aFromRow);
		}
		if ((aToRow < 0) || (aToRow >= rows))
		{
			throwIndexOutOfBoundsException(METH_FETCHROWSET, "endIndex", aToRow);
		}
		if (aResultArray == null)
		{
			throwNullPointerException(METH_FETCHROWSET, "IRow[]");
		}
		// The range needs aToRow - aFromRow + 1 slots after aResultOffset. For rows 2 to 4 and an
		// array of length 5, offset 2 leaves 3 slots and passes, while offset 3 leaves 2, and 2 >=
		// 2 rejects it.
		if (((aFromRow > aToRow) || (aResultOffset < 0)) || ((aToRow - aFromRow) >= (aResultArray.length - aResultOffset)) )
		{
			String[] vupTemplate =
			{
				this.getClass().getName(),
				METH_FETCHROWSET,
				toString()
			};

			JRfcIllegalArgumentException ex = new JRfcIllegalArgumentException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("IllegalArgument", vupTemplate));
			LogManager.logException(ex);
			throw ex;
		}

		int difference = aToRow - aFromRow;

		for (int i = 0; i <= difference; i++)
		{
			aResultArray[aResultOffset + i] = createEmptyRow();
			fetchRow(aFromRow + i, aResultArray[aResultOffset + i], aUseCache);
		}
	}

	/**
	 * @see com.ibm.sap.bapi.Table#finalize()
	 */
	protected void finalize() throws Throwable
	{
		// Frees the native table before the superclass finalizer runs.
		delete();
		super.finalize();
	}

	/**
	 * Precondition: the table is installed and a native row already exists at aRowNumber, which
	 * appendRow and insertRow arrange by inserting an empty row first.
	 */
	private void flushRow(int aRowNumber, IRow aRow)
		throws JRfcBaseRuntimeException, JRfcRemoteServerException, JRfcIllegalStateException, JRfcJniException
	{

		// get the generic row to be used as the source of the data.
		IField[] fields = aRow.getFields();

		// lock in the target row in the JNI ITable for editing.
		lockRow(abRfcTable, aRowNumber);

		// Write each field of the IRow into the JNI row.
		int numFields = fields.length;
		// String-based codes go through setString and so through the configured encoding; numeric
		// codes use the native setter of matching width, code 2 goes to setBcdNum as a string and
		// code 4 goes to setHex as raw bytes.
		for (int i = 0; i < numFields; i++)
		{
			switch (fields[i].getFieldInfo().getType())
			{
				case 0 :
					setString(abRfcTable, i, ((Simple)fields[i]).getString());
					break;
				case 1 :
					setString(abRfcTable, i, ((Simple)fields[i]).getString());
					break;
				case 2 :
					setBcdNum(abRfcTable, i, ((Simple)fields[i]).getString());
					break;
				case 3 :
					setString(abRfcTable, i, ((Simple)fields[i]).getString());
					break;
				case 4 :
					setHex(abRfcTable, i, ((Simple)fields[i]).getByteArray());
					break;
				case 6 :
					setString(abRfcTable, i, ((Simple)fields[i]).getString());
					break;
				case 7 :
					setDouble(abRfcTable, i, ((Simple)fields[i]).getDouble());
					break;
				case 8 :
					setInt(abRfcTable, i, ((Simple)fields[i]).getInt());
					break;
				case 9 :
					setInt2(abRfcTable, i, ((Simple)fields[i]).getShort());
					break;
				case 10 :
					setInt1(abRfcTable, i, ((Simple)fields[i]).getByte());
					break;
				case 17 :
					setString(abRfcTable, i, ((Simple)fields[i]).getString());
					break;
				case 16 :
					String[] vupTemplate =
					{
						this.getClass().getName(),
						METH_FLUSHROW,
						toString()
					};
					RfcMiddlewareException ex = new RfcMiddlewareException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("JniNotYetImplemented", vupTemplate));
					LogManager.logException(ex);
					throw ex;
				default :
					String[] vupTemplate2 =
					{
						this.getClass().getName(),
						METH_FLUSHROW,
						toString(),
						"IField[]",
						"[" + i + "]",
						fields[i].getClass().getName()
					};

					JRfcClassCastException jrex = new JRfcClassCastException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("ClassCastIndex", vupTemplate2));
					LogManager.logException(jrex);
					throw(jrex);
			}
		}
		// Only real tables commit the locked row back; a virtual table keeps the written fields
		// without this step.
		if (fieldRealTable)
		{
			updateRow(abRfcTable, aRowNumber);
		}
	}

	private native void freeTable(long aRfcTable) throws JRfcJniException;

	/**
	 * @see com.ibm.sap.bapi.Table#getBcdNum(long, int)
	 */
	public native String getBcdNum(long aRfcTable, int aFieldIndex) throws JRfcJniException;

	/**
	 * Raw field bytes, which getString decodes.
	 */
	private native byte[] getBytes(long aRfcTable, int aFieldIndex) throws JRfcJniException;

	/**
	 * @see com.ibm.sap.bapi.Table#getDouble(long, int)
	 */
	public native double getDouble(long aRfcTable, int aFieldIndex) throws JRfcJniException;

	/**
	 * @see com.ibm.sap.bapi.Table#getHex(long, int)
	 */
	public native byte[] getHex(long aRfcTable, int aFieldIndex) throws JRfcJniException;

	/**
	 * @see com.ibm.sap.bapi.Table#getInt(long, int)
	 */
	public native int getInt(long aRfcTable, int aFieldIndex) throws JRfcJniException;

	/**
	 * @see com.ibm.sap.bapi.Table#getInt1(long, int)
	 */
	public native byte getInt1(long aRfcTable, int aFieldIndex) throws JRfcJniException;

	/**
	 * @see com.ibm.sap.bapi.Table#getInt2(long, int)
	 */
	public native short getInt2(long aRfcTable, int aFieldIndex) throws JRfcJniException;

	/**
	 *  Returns the handle that JNI methods work with.
	 */
	public long getJniHandle() throws JRfcMiddlewareException, JRfcIllegalStateException
	{
		if (abRfcTable == 0)
		{
			rfcInstall(true);
		}
		return abRfcTable;
	}

	/**
	 *  Returns the handle that JNI methods work with.
	 */
	public long getJniHandle(boolean complete) throws JRfcMiddlewareException, JRfcIllegalStateException
	{
		if (abRfcTable == 0)
		{
			rfcInstall(complete);
		}
		return abRfcTable;
	}

	/**
	 * @see com.ibm.sap.bapi.Table#getRfcHandle()
	 */
	public int getRfcHandle()
	{ 
		if (abRfcTable == 0)
		{
			rfcInstall(true);
		}
		return fieldRfcHandle;
	}

	/**
	 * Returns a new IRow containing the data at the given row index.
	 *
	 * @see com.sap.rfc.ITable#getRow(int)
	 */
	public IRow getRow(int aRowNumber)
		throws JRfcMiddlewareException, JRfcRemoteServerException, JRfcIndexOutOfBoundsException, JRfcIllegalStateException
	{
		return getRow(aRowNumber, true);
	}

	/**
	 * Returns a new IRow containing the data at the given row index.
	 * Optionally takes the row out of the cache.
	 *
	 * @see com.ibm.sap.bapi.Table#getRow(int, boolean)
	 */
	public IRow getRow(int aRowNumber, boolean aUseCache)
		throws JRfcMiddlewareException, JRfcRemoteServerException, JRfcIndexOutOfBoundsException, JRfcIllegalStateException
	{
		if (abRfcTable == 0)
		{
			rfcInstall(true);
		}
		if ((aRowNumber < 0) || (aRowNumber >= getRowCount()))
		{
			throwIndexOutOfBoundsException(METH_GETROW, "index", aRowNumber);
		}

		if (aUseCache)
		{
			return (IRow)((Row)getCache().getRow(aRowNumber)).clone();
		}
		else
		{
			IRow newRow = createEmptyRow();
			fetchRow(aRowNumber, newRow, false);
			return newRow;
		}
	}

	/**
	 * Raw bytes of a whole native row; clone uses them to copy rows between native tables.
	 */
	public native byte[] getRow(long aRfcTable, int aRowNumber) throws JRfcJniException;

	/**
	 * Returns the number of rows in this table.
	 *
	 * @see com.sap.rfc.ITable#getRowCount()
	 */
	public int getRowCount() throws JRfcMiddlewareException
	{
		return getRowCount(true);
	}

	private native int getRowCount(long aRfcTable) throws JRfcJniException;

	/**
	 * Returns the number of rows in this table, optionally from the cache.
	 */
	public int getRowCount(boolean aUseCache) throws JRfcMiddlewareException
	{
		int count = 0;
		if (aUseCache)
		{
			count = getCache().getRowCount();
		}
		else if (abRfcTable != 0)
		{
			try
			{
				count = getRowCount(abRfcTable);
			}
			catch (JRfcJniException ex)
			{
				throwJniException(METH_GETROWCOUNT, ex);
			}
			catch (Throwable ex)
			{
				throwUnknownException(METH_GETROWCOUNT, METH_GETROWCOUNT_N, ex);
			}
		}
		return count;
	}

	/**
	 * @see com.sap.rfc.ITable#getRowLength()
	 */
	public int getRowLength()
	{
		if (abRfcTable == 0)
		{
			rfcInstall(true);
		}
		return fieldRowLength;
	}

	/**
	 * Returns an array of IRows containing a copy of the data from the given range of row indexes.
	 *
	 * @see com.ibm.sap.bapi.Table#getRowset(int, int)
	 */
	public IRow[] getRowset(int aFromRow, int aToRow)
		throws JRfcMiddlewareException, JRfcRemoteServerException, JRfcIndexOutOfBoundsException, JRfcIllegalStateException, JRfcIllegalArgumentException
	{
		return getRowset(aFromRow, aToRow, true);
	}

	/**
	 * Returns an array of IRows containing a copy of the data from the given range of row indexes.
	 * Optionally grabs the data directly from the JNI.
	 *
	 * @see com.ibm.sap.bapi.Table#getRowset(int, int, boolean)
	 */
	public IRow[] getRowset(int aFromRow, int aToRow, boolean aUseCache)
		throws JRfcMiddlewareException, JRfcRemoteServerException, JRfcIndexOutOfBoundsException, JRfcIllegalStateException, JRfcIllegalArgumentException
	{
		if (abRfcTable == 0)
		{
			rfcInstall(true);
		}

		int rows = getRowCount();
		if ((aFromRow < 0) || (aFromRow >= rows))
		{
			throwIndexOutOfBoundsException(METH_GETROWSET, "startIndex", aFromRow);
		}
		if ((aToRow < 0) || (aToRow >= rows))
		{
			throwIndexOutOfBoundsException(METH_GETROWSET, "endIndex", aToRow);
		}
		if (aFromRow > aToRow)
		{
			String[] vupTemplate =
			{
				this.getClass().getName(),
				METH_GETROWSET,
				toString()
			};
			JRfcIllegalArgumentException ex = new JRfcIllegalArgumentException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("IllegalArgument", vupTemplate));
			LogManager.logException(ex);
			throw ex;
		}

		IRow[] resultTable = new IRow[aToRow - aFromRow + 1];
		fetchRowset(aFromRow, aToRow, resultTable, 0, aUseCache);
		return resultTable;
	}

	/**
	 * @see com.ibm.sap.bapi.Table#getString(long, int)
	 */
	public String getString(long aRfcTable, int aFieldIndex) throws JRfcJniException
	{

		String charEncoding = fieldJniSettings.getJniCharEncoding();

		if (charEncoding == null)
		{
			return new String(getBytes(aRfcTable, aFieldIndex));
		}

		try
		{
			return new String(getBytes(aRfcTable, aFieldIndex), charEncoding);
		}
		catch (java.io.UnsupportedEncodingException ex)
		{
		}
		return null;
	}

	/**
	 * Creates the native table object from the JNI handle, the real flag, the NUL-terminated name
	 * and the field count; a result of 0 leaves the table uninstalled.
	 */
	private native long initialize(long aRfcTable, int aRealTable, byte[] aTableName, int aNumFields) throws JRfcJniException;

	/**
	 * Inserts a new empty row at the given index into this Table
	 * and returns the result of the native insert.
	 */
	public int insertEmptyRow(int aRowNumber)
	{
		if (abRfcTable == 0)
		{
			rfcInstall(true);
		}

		try
		{
			return insertEmptyRow(abRfcTable, aRowNumber);
		}
		catch (JRfcJniException ex)
		{
			throwJniException(METH_INSERTEMPTYROW, ex);
		}
		catch (Throwable ex)
		{
			throwUnknownException(METH_INSERTEMPTYROW, METH_INSERTEMPTYROW_N, ex);
		}
		return 0;
	}

	public native int insertEmptyRow(long aRfcTable, int aRowNumber) throws JRfcJniException;

	/**
	 * Inserts the given row at the given row index in this Table.
	 *
	 * @see  com.sap.rfc.ITable#insertRow(int, IRow)
	 */
	public void insertRow(int aRowNumber, IRow aRow)
		throws JRfcMiddlewareException, JRfcRemoteServerException, JRfcIndexOutOfBoundsException, JRfcIllegalStateException, JRfcNullPointerException
	{
		if (aRow == null)
		{
			throwNullPointerException(METH_INSERTROW, "IRow");
		}
		if (abRfcTable == 0)
		{
			rfcInstall(true);
		}
		// Index may equal the row count, which places the row at the end: with 3 rows, index 3 is
		// accepted and 4 is rejected.
		if ((aRowNumber < 0) || (aRowNumber > getRowCount()))
		{
			throwIndexOutOfBoundsException(METH_INSERTROW, "index", aRowNumber);
		}
		try
		{
			// The native empty row must exist before flushRow locks and fills that index; the
			// cache gets the row in between.
			insertEmptyRow(abRfcTable, aRowNumber);
			getCache().insertRow(aRowNumber, aRow);
			flushRow(aRowNumber, aRow);
			if (isDataItem())
			{
				fieldDataItemChangeSupport.fireItemAdded(aRow, this, new PropertyMap(PMAP_ROWNUMBER, new Integer(aRowNumber + 1)));
			}
		}
		catch (JRfcJniException ex)
		{
			throwJniException(METH_INSERTROW, ex);
		}
		catch (Throwable ex)
		{
			throwUnknownException(METH_INSERTROW, METH_INSERTEMPTYROW_N, ex);
		}
	}

	public native int insertRow(long aRfcTable, int aRowNumber, byte[] aRow) throws JRfcJniException;

	/**
	 * Selects the native row that the field getters and setters act on; flushRow and fetchRow call
	 * it before their field loops.
	 */
	public native void lockRow(long aRfcTable, int aRow) throws JRfcJniException;

	/**
	 * Not implemented; always throws an RfcMiddlewareException.
	 *
	 * @see  com.sap.rfc.ITable#moveFrom(ITable)
	 */
	public void moveFrom(ITable aTable)
		throws JRfcRemoteServerException, JRfcMiddlewareException, JRfcNullPointerException, JRfcIllegalStateException
	{
		String[] vupTemplate =
		{
			this.getClass().getName(),
			METH_MOVEFROM,
			toString()
		};
		RfcMiddlewareException ex = new RfcMiddlewareException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("JniNotYetImplemented", vupTemplate));
		LogManager.logException(ex);
		throw ex;
	}

	/**
	 * Restores only the real-table flag; the native handle and sizes are transient and therefore
	 * 0, so the table is installed natively on first use.
	 */
	private void readObject(java.io.ObjectInputStream aInStream)
			throws java.io.IOException, ClassNotFoundException
	{
		this.fieldRealTable = aInStream.readBoolean();
	}

	public native void releaseRow(long aRfcTable, int aRow);

	/**
	 * Builds the native table from the ComplexInfo. It throws IllegalStateMetaChange if a handle
	 * already exists, and IllegalStateNoInit if the metadata, its field list or its field name is
	 * missing.
	 */
	private void rfcInstall(boolean createTable)
		throws JRfcMiddlewareException, JRfcIllegalStateException
	{
		if (abRfcTable != 0)
		{
			String[] vupTemplate =
			{
				this.getClass().getName(),
				METH_RFCINSTALL,
				toString()
			};

			JRfcIllegalStateException ex = new JRfcIllegalStateException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("IllegalStateMetaChange", vupTemplate));
			LogManager.logException(ex);
			throw ex;
		}

		ComplexInfo feedInfo = getComplexInfo();
		IFieldInfo[] fieldInfos = null;
		if (feedInfo != null)
		{
			fieldInfos = feedInfo.getFieldInfos();
		}
		// The table name sent to initialize is the metadata field name, not the parameter name
		// that clone uses.
		if (((fieldInfos != null) && (feedInfo.getFieldName() != null)))
		{
			int abNumFields = 0;
			int numFields = fieldInfos.length;
			int abRowLength = feedInfo.getLength();

			try
			{
				String charEncoding = fieldJniSettings.getJniCharEncoding();

				if (charEncoding == null)
				{
					abRfcTable = initialize(fieldJniSettings.getJniHandle(),
											(fieldRealTable) ? 1 : 0,
											(feedInfo.getFieldName() + "\0").getBytes(),
											numFields);
				}
				else
				{
					abRfcTable = initialize(fieldJniSettings.getJniHandle(),
											(fieldRealTable) ? 1 : 0,
											(feedInfo.getFieldName() + "\0").getBytes(charEncoding),
											numFields);
				}

				if (abRfcTable != 0)
				{
					// Locking on the shared singleton makes the look-up, the field registration
					// and the structure install one step across all tables.
					synchronized (fieldJniSettings)
					{

						fieldRfcHandle = checkRfcHandle(abRfcTable, abRowLength);

						// field metadata is only registered when no handle exists yet
						if (fieldRfcHandle == 0)
						{
							int offset = 0;
							for (int i = 0; i < numFields; i++)
							{
								int decimals = 0;
								int offsetValue = 0;
								switch (fieldInfos[i].getType())
								{
									// Code 16 fields are not SimpleInfo, so their decimals and
									// offset stay 0 rather than being read through that cast.
									case 16 :
										break;
									default :
										decimals = ((SimpleInfo)fieldInfos[i]).getDecimals();
										offsetValue = ((SimpleInfo)fieldInfos[i]).getOffset();
										break;
								}

								if (charEncoding == null)
								{
									setFieldInfo(abRfcTable, i, (fieldInfos[i].getFieldName() + "\0").getBytes(), fieldInfos[i].getType(), fieldInfos[i].getLength(), decimals, offsetValue);
								}
								else
								{
									setFieldInfo(abRfcTable, i, (fieldInfos[i].getFieldName() + "\0").getBytes(charEncoding), fieldInfos[i].getType(), fieldInfos[i].getLength(), decimals, offsetValue);
								}
							}
						}

						// The handle from rfcInstallStructure replaces the one from checkRfcHandle
						// in every case.
						fieldRfcHandle = rfcInstallStructure(abRfcTable, abRowLength);
					}

					if (fieldRealTable && createTable)
					{
						createTable(abRfcTable);
					}
					// Stored only after a nonzero handle is obtained; if initialize returns 0,
					// both values and the handle are left as they were.
					fieldNumFields = numFields;
					fieldRowLength = abRowLength;
				}
			}
			catch (JRfcJniException ex)
			{
				throwJniException(METH_RFCINSTALL, ex);
			}
			catch (Throwable ex)
			{
				throwUnknownException(METH_RFCINSTALL, null, ex);
			}
		}
		else
		{
			String[] vupTemplate =
			{
				this.getClass().getName(),
				METH_RFCINSTALL,
				toString(),
				METH_RFCINSTALL
			};

			JRfcIllegalStateException ex = new JRfcIllegalStateException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("IllegalStateNoInit", vupTemplate));
			LogManager.logException(ex);
			throw ex;
		}
	}

	private native int rfcInstallStructure(long aRfcTable, int aRowLength)
		throws JRfcJniException;

	/**
	 * @see com.ibm.sap.bapi.Table#setBcdNum(long, int, java.lang.String)
	 */
	public native void setBcdNum(long aRfcTable, int aFieldIndex, String aString)
		throws JRfcJniException;

	/**
	 * Raw byte write used by setString for every string-based field.
	 */
	private native void setBytes(long aRfcTable, int aFieldIndex, byte[] aByteStream)
		throws JRfcJniException;

	/**
	 * @see com.ibm.sap.bapi.Table#setDouble(long, int, double)
	 */
	public native void setDouble(long aRfcTable, int aFieldIndex, double aTheDouble)
		throws JRfcJniException;

	/**
	 * Registers one field's name as NUL-terminated bytes, together with its type code, length,
	 * decimals and offset within the row.
	 */
	private native void setFieldInfo(long aRfcTable, int aFieldIndex, byte[] aFieldName, int aType, int aLength, int aDecimals, int aOffset)
		throws JRfcJniException;

	/**
	 * @see com.ibm.sap.bapi.Table#setHex(long, int, byte[])
	 */
	public native void setHex(long aRfcTable, int aFieldIndex, byte[] aTheBytes) throws JRfcJniException;

	/**
	 * @see com.ibm.sap.bapi.Table#setInt(long, int, int)
	 */
	public native void setInt(long aRfcTable, int aFieldIndex, int aTheInt)
		throws JRfcJniException;

	/**
	 * @see com.ibm.sap.bapi.Table#setInt1(long, int, byte)
	 */
	public native void setInt1(long aRfcTable, int aFieldIndex, byte aTheInt1)
		throws JRfcJniException;

	/**
	 * @see com.ibm.sap.bapi.Table#setInt2(long, int, short)
	 */
	public native void setInt2(long aRfcTable, int aFieldIndex, short aTheInt2)
		throws JRfcJniException;

	/**
	 * @see com.ibm.sap.bapi.Table#setString(long, int, java.lang.String)
	 */
	public void setString(long aRfcTable, int aFieldIndex, String aString)
		throws JRfcJniException
	{
		// Strings are encoded like names, with the configured encoding or the platform default; a
		// null string is written as a single zero byte.
		if (aString != null)
		{

			String charEncoding = fieldJniSettings.getJniCharEncoding();

			if (charEncoding == null)
			{
				setBytes(aRfcTable, aFieldIndex, aString.getBytes());
			}
			else
			{
				try
				{
					setBytes(aRfcTable, aFieldIndex, aString.getBytes(charEncoding));
				}
				catch (java.io.UnsupportedEncodingException ex)
				{
				}
			}
		}
		else
		{
			byte[] chars = new byte[1];
			setBytes(aRfcTable, aFieldIndex, chars);
		}
	}

	/**
	 * The last template entry joins the name and value, for example "index=5".
	 */
	private void throwIndexOutOfBoundsException(String aMethod, String aParameterName, int aIndex)
		throws JRfcIndexOutOfBoundsException
	{
		String[] vupTemplate =
		{
			this.getClass().getName(),
			aMethod,
			toString(),
			aParameterName + "=" + Integer.toString(aIndex)
		};
		JRfcIndexOutOfBoundsException ex = new JRfcIndexOutOfBoundsException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("IndexOutOfBounds", vupTemplate));
		throw ex;
	}

	/**
	 * Puts class name, method and this table in front of the native parameters, so 2 native
	 * parameters become 5. It then throws with the native exception key and the native exception
	 * as cause.
	 */
	private void throwJniException(String aMethod, JRfcJniException aCause)
		throws RfcMiddlewareException
	{
		String[] params = aCause.getJniExceptionParams();
		String[] params2 = new String[params.length + 3];
		params2[0] = this.getClass().getName();
		params2[1] = aMethod;
		params2[2] = toString();
		System.arraycopy(params, 0, params2, 3, params.length);
		aCause.setJniExceptionParams(params2);

		RfcMiddlewareException rlmwex = new RfcMiddlewareException(aCause.getJniExceptionKey(), aCause);
		throw rlmwex;
	}

	private void throwNullPointerException(String aMethod, String aParameterName)
		throws JRfcNullPointerException
	{
		String[] vupTemplate =
		{
			this.getClass().getName(),
			aMethod,
			toString(),
			aParameterName
		};
		JRfcNullPointerException ex = new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", vupTemplate));
		throw ex;
	}

	/**
	 * The cause appears only as its toString text inside the message; the Throwable itself is not
	 * attached to the thrown exception.
	 */
	private void throwUnknownException(String aTopMethod, String aLowerMethod, Throwable aCause)
		throws RfcMiddlewareException
	{
		String[] vupTemplate =
		{
			this.getClass().getName(),
			aTopMethod,
			toString(),
			aCause.toString(),
			aLowerMethod
		};

		String message = ExceptionResourceBundle.getSingleInstance().getLocalizedString("JniUnexpectedException", vupTemplate);
		throw new RfcMiddlewareException(message);
	}

	/**
	 * Replaces the row at the given index in the cache and the JNI row.
	 *
	 * @see com.sap.rfc.ITable#updateRow(int, IRow)
	 */
	public void updateRow(int aRowNumber, IRow aRow)
		throws JRfcMiddlewareException, JRfcRemoteServerException, JRfcIndexOutOfBoundsException, JRfcIllegalStateException, JRfcNullPointerException
	{
		if (aRow == null)
		{
			throwNullPointerException(METH_UPDATEROW, "IRow");
		}
		try
		{
			if (abRfcTable == 0)
			{
				rfcInstall(true);
			}

			if ((aRowNumber < 0) || (aRowNumber >= getRowCount()))
			{
				throwIndexOutOfBoundsException(METH_UPDATEROW, "index", aRowNumber);
			}

			getCache().updateRow(aRowNumber, aRow);

			flushRow(aRowNumber, aRow);

			if (isDataItem())
			{
				fieldDataItemChangeSupport.fireItemValueChanged(aRow, new PropertyMap(PMAP_ROWNUMBER, new Integer(aRowNumber + 1)));
			}
		}
		catch (JRfcJniException ex)
		{
			throwJniException(METH_UPDATEROW, ex);
		}
		catch (JRfcBaseRuntimeException ex)
		{
			LogManager.logException(ex);
			throw(ex);
		}
		catch (Throwable ex)
		{
			throwUnknownException(METH_UPDATEROW, null, ex);
		}
	}

	/**
	 * Commits the locked row into the native table; flushRow calls it only for real tables.
	 */
	private native void updateRow(long aRfcTable, int aRow) throws JRfcJniException;

	/**
	 * Writes only the real-table flag, the single value that readObject reads back.
	 */
	private void writeObject(java.io.ObjectOutputStream aOutStream)
		throws java.io.IOException
	{
		aOutStream.writeBoolean(this.fieldRealTable);
	}
}
