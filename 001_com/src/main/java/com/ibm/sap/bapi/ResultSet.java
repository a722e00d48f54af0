/*
 * Keeps a table position in a ResultSetCursor and pending edits in one row buffer, and reads each
 * column value from the buffer when there is one, otherwise from the cursor's current row. Every
 * getter picks a Simple type code (the numbering listed in Converter: 0 String, 3 boolean, 4 byte
 * up to 9 double, 11 BigDecimal, 12 to 14 date and time) and lets the field convert its value to
 * it. Updates go the other way: the field's RFC type picks the Simple type through
 * Converter.rfcTypeToSimpleType. The label variants resolve the name with findColumn on each call
 * and then delegate to the index variants.
 */
package com.ibm.sap.bapi;

import com.ibm.sap.bapi.resources.ExceptionResourceBundle;
import com.sap.rfc.IRow;
import com.sap.rfc.ITable;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.SQLWarning;
import java.sql.SQLXML;
import java.sql.Statement;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Map;

/**
 * A JDBC result set view of an ITable: one result set row per table row, one column per field
 * of the row (1-based). Navigation and row changes go through a ResultSetCursor on the table's
 * default cursor, the column metadata comes from ResultSetMetaData.
 * <p>
 * Values are read from the Simple fields of the current row with the Simple conversion rules; an
 * empty field reads as SQL NULL. updateXxx changes a copy of the current row (or the insert row)
 * that updateRow or insertRow writes to the table. Streams, LOBs, arrays, references and the
 * Calendar variants are not supported.
 */
public class ResultSet implements java.sql.ResultSet
{
	/**
	 * The viewed table; insert rows are created from it, and the metadata is built from it.
	 */
	private ITable				fieldTable			= null;
	/**
	 * Owns the position; this class never indexes the table itself, so moves, appends, updates and
	 * deletes all go through the cursor.
	 */
	private ResultSetCursor		fieldCursor			= null;
	/**
	 * Built on the first getMetaData call and kept afterwards, so findColumn reuses it.
	 */
	private ResultSetMetaData	fieldMetaData		= null;
	/**
	 * Fixed at construction; checkUpdatable tests it before every change and getConcurrency
	 * reports it.
	 */
	private boolean				fieldUpdatable		= false;
	/**
	 * The insert row while the cursor is on it, otherwise the changed copy of the current row;
	 * null while nothing has been changed.
	 */
	private IRow				fieldRowBuffer		= null;
	/**
	 * Set by every value read, whether the read succeeds or not, so it only describes the most
	 * recent getter.
	 */
	private boolean				fieldWasNull		= false;
	/**
	 * Only recorded; no other method here reads it.
	 */
	private boolean				fieldClosed			= false;

	/**
	 * Creates an instance positioned before the first row.
	 *
	 * @param		table			the table to view.
	 * @param		updatable		true to allow insertRow, updateRow, deleteRow and the updateXxx methods.
	 */
	public ResultSet(ITable table, boolean updatable)
	{
		// The cursor is built on the table here, so it starts before the first row.
		fieldTable     = table;
		fieldCursor    = new ResultSetCursor(table);
		fieldUpdatable = updatable;
	}

	// ----- navigation: each move drops pending changes --------------------------------------

	public boolean next() throws SQLException { fieldRowBuffer = null; return fieldCursor.next(); }
	/**
	 * Clearing the buffer before the move means a later read shows the table row, not edits meant
	 * for the row just left.
	 */
	public boolean previous() throws SQLException { fieldRowBuffer = null; return fieldCursor.previous(); }
	/**
	 * absolute(1) is the first row, and absolute(-1) counts from the end, so it is the last row.
	 */
	public boolean first() throws SQLException { fieldRowBuffer = null; return fieldCursor.absolute(1); }
	public boolean last() throws SQLException { fieldRowBuffer = null; return fieldCursor.absolute(-1); }
	public boolean absolute(int row) throws SQLException { fieldRowBuffer = null; return fieldCursor.absolute(row); }
	public boolean relative(int rows) throws SQLException { fieldRowBuffer = null; return fieldCursor.relative(rows); }
	public void beforeFirst() throws SQLException { fieldRowBuffer = null; fieldCursor.beforeFirst(); }
	public void afterLast() throws SQLException { fieldRowBuffer = null; fieldCursor.afterLast(); }
	/**
	 * Position queries leave the buffer alone, so pending changes survive them.
	 */
	public boolean isFirst() throws SQLException { return fieldCursor.isFirst(); }
	public boolean isLast() throws SQLException { return fieldCursor.isLast(); }
	public boolean isBeforeFirst() throws SQLException { return fieldCursor.isBeforeFirst(); }
	public boolean isAfterLast() throws SQLException { return fieldCursor.isAfterLast(); }
	public int getRow() throws SQLException { return fieldCursor.getRow(); }

	// ----- state ----------------------------------------------------------------------------

	/**
	 * Returns the column metadata; read only unless this result set is updatable.
	 */
	public java.sql.ResultSetMetaData getMetaData() throws SQLException
	{
		// The read-only flag is the inverse of updatable, so the metadata agrees with
		// getConcurrency.
		if (fieldMetaData == null) {
			fieldMetaData = new ResultSetMetaData(fieldTable, !fieldUpdatable);
		}
		return fieldMetaData;
	}

	/**
	 * Returns the 1-based column of the field with this name, ignoring case.
	 *
	 * @exception	SQLException	if no column has this name
	 */
	public int findColumn(String columnLabel) throws SQLException
	{
		// Scans columns 1 to getColumnCount in order and returns the first match; with two names
		// that differ only in case, the lower column wins.
		java.sql.ResultSetMetaData meta = getMetaData();
		for (int column = 1; column <= meta.getColumnCount(); column++) {
			if (meta.getColumnName(column).equalsIgnoreCase(columnLabel)) {
				return column;
			}
		}
		// The message arguments are this class, the method signature, this object's text and the
		// label that was asked for.
		String[] args = { getClass().getName(), "findColumn(java.lang.String)", toString(), columnLabel };
		throw new SQLException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NoSuchField", args));
	}

	/**
	 * An empty field read through getInt gives 0 and sets this to true, which is the only way to
	 * tell it from a stored 0.
	 */
	public boolean wasNull() throws SQLException { return fieldWasNull; }
	/**
	 * Closing drops pending changes but leaves the table and the cursor as they are.
	 */
	public void close() throws SQLException { fieldClosed = true; fieldRowBuffer = null; }
	public boolean isClosed() throws SQLException { return fieldClosed; }
	/** The view follows the table, so changes made through it are seen at once. */
	public int getType() throws SQLException { return TYPE_SCROLL_SENSITIVE; }
	/**
	 * Follows the constructor flag and does not change afterwards.
	 */
	public int getConcurrency() throws SQLException { return fieldUpdatable ? CONCUR_UPDATABLE : CONCUR_READ_ONLY; }
	/** Fetch direction and size are hints only; they are ignored. */
	public int getFetchDirection() throws SQLException { return FETCH_FORWARD; }
	/**
	 * Any direction or size is accepted without checks and then discarded.
	 */
	public void setFetchDirection(int direction) throws SQLException { }
	public int getFetchSize() throws SQLException { return 0; }
	public void setFetchSize(int rows) throws SQLException { }
	/** There is no statement behind a table view, and no warnings. */
	public Statement getStatement() throws SQLException { return null; }
	/**
	 * Also null after clearWarnings, because no warning is ever recorded.
	 */
	public SQLWarning getWarnings() throws SQLException { return null; }
	public void clearWarnings() throws SQLException { }
	/** Changes are not detected, so these always report false. */
	public boolean rowUpdated() throws SQLException { return false; }
	/**
	 * These answers do not depend on what insertRow, updateRow or deleteRow did.
	 */
	public boolean rowInserted() throws SQLException { return false; }
	public boolean rowDeleted() throws SQLException { return false; }

	// ----- getters --------------------------------------------------------------------------

	/**
	 * Returns the field of the given 1-based column in the row buffer, or else in the current
	 * table row.
	 */
	private Simple field(IRow row, int column) throws SQLException
	{
		// Shifts the 1-based JDBC column to the 0-based field index, so column 1 reads field 0 and
		// column 0 fails.
		try {
			// Rows hold Simple fields, as ResultSetMetaData assumes too.
			return (Simple) row.getSimpleField(column - 1);
		} catch (Exception e) {
			// Any failure, such as an index past the last field or a field that is not a Simple,
			// becomes a SQLException that carries only the message.
			throw new SQLException(e.getMessage());
		}
	}

	private Simple field(int column) throws SQLException
	{
		// Reading the buffer first makes values set by updateXxx, or typed into the insert row,
		// readable before they are written to the table.
		return field((fieldRowBuffer != null) ? fieldRowBuffer : fieldCursor.getCurrentRow(), column);
	}

	/**
	 * Reads the field as the given Simple type code; null for an empty field, which sets wasNull.
	 */
	private Object value(Simple field, int simpleType) throws SQLException
	{
		// The empty test runs before any conversion, so an empty field never reaches getTypedValue
		// and gives null rather than a converted default.
		fieldWasNull = field.isEmpty();
		if (fieldWasNull) {
			return null;
		}
		try {
			// Conversion follows Simple's rules; a value that cannot be converted, for example
			// text that is not a number read as int, becomes a SQLException.
			return field.getTypedValue(simpleType);
		} catch (Exception e) {
			throw new SQLException(e.getMessage());
		}
	}

	private Number number(int column, int simpleType) throws SQLException
	{
		Object value = value(field(column), simpleType);
		// Integer 0 stands in for an empty field, so the caller's narrowing still works: getDouble
		// gives 0.0 and getByte gives 0.
		return (value == null) ? Integer.valueOf(0) : (Number) value;
	}

	private java.util.Date date(int column, int simpleType) throws SQLException
	{
		// The cast relies on Simple codes 12, 13 and 14 giving java.util.Date values; the callers
		// then copy the milliseconds into the java.sql type.
		return (java.util.Date) value(field(column), simpleType);
	}

	/** Returns the value in the field's own type: String, Integer, BigDecimal, java.util.Date, ... */
	public Object getObject(int column) throws SQLException { Simple f = field(column); return value(f, f.getType()); }
	/**
	 * Uses Simple code 0 (String); an empty field gives null, not an empty string.
	 */
	public String getString(int column) throws SQLException { return (String) value(field(column), 0); }
	/**
	 * Uses Simple code 3 (boolean); an empty field gives false, because Boolean.TRUE.equals(null)
	 * is false.
	 */
	public boolean getBoolean(int column) throws SQLException { return Boolean.TRUE.equals(value(field(column), 3)); }
	/**
	 * Codes 4 to 9 match byte, short, int, long, float and double in Converter's table; the field
	 * converts, and number() only narrows.
	 */
	public byte getByte(int column) throws SQLException { return number(column, 4).byteValue(); }
	public short getShort(int column) throws SQLException { return number(column, 5).shortValue(); }
	public int getInt(int column) throws SQLException { return number(column, 6).intValue(); }
	public long getLong(int column) throws SQLException { return number(column, 7).longValue(); }
	public float getFloat(int column) throws SQLException { return number(column, 8).floatValue(); }
	public double getDouble(int column) throws SQLException { return number(column, 9).doubleValue(); }
	/**
	 * Code 11 is BigDecimal and code 2 is byte[]; both give null for an empty field.
	 */
	public BigDecimal getBigDecimal(int column) throws SQLException { return (BigDecimal) value(field(column), 11); }
	public byte[] getBytes(int column) throws SQLException { return (byte[]) value(field(column), 2); }
	/**
	 * Codes 12, 13 and 14 are read and then wrapped as java.sql.Date, Time and Timestamp with the
	 * same milliseconds; an empty field gives null.
	 */
	public java.sql.Date getDate(int column) throws SQLException { java.util.Date d = date(column, 12); return (d == null) ? null : new java.sql.Date(d.getTime()); }
	public Time getTime(int column) throws SQLException { java.util.Date d = date(column, 13); return (d == null) ? null : new Time(d.getTime()); }
	public Timestamp getTimestamp(int column) throws SQLException { java.util.Date d = date(column, 14); return (d == null) ? null : new Timestamp(d.getTime()); }

	/**
	 * Each call scans the metadata again through findColumn, so an unknown label throws before any
	 * field is read.
	 */
	public Object getObject(String label) throws SQLException { return getObject(findColumn(label)); }
	public String getString(String label) throws SQLException { return getString(findColumn(label)); }
	public boolean getBoolean(String label) throws SQLException { return getBoolean(findColumn(label)); }
	public byte getByte(String label) throws SQLException { return getByte(findColumn(label)); }
	public short getShort(String label) throws SQLException { return getShort(findColumn(label)); }
	public int getInt(String label) throws SQLException { return getInt(findColumn(label)); }
	public long getLong(String label) throws SQLException { return getLong(findColumn(label)); }
	public float getFloat(String label) throws SQLException { return getFloat(findColumn(label)); }
	public double getDouble(String label) throws SQLException { return getDouble(findColumn(label)); }
	public BigDecimal getBigDecimal(String label) throws SQLException { return getBigDecimal(findColumn(label)); }
	public byte[] getBytes(String label) throws SQLException { return getBytes(findColumn(label)); }
	public java.sql.Date getDate(String label) throws SQLException { return getDate(findColumn(label)); }
	public Time getTime(String label) throws SQLException { return getTime(findColumn(label)); }
	public Timestamp getTimestamp(String label) throws SQLException { return getTimestamp(findColumn(label)); }

	// ----- row changes ----------------------------------------------------------------------

	private void checkUpdatable(String method) throws SQLException
	{
		// Runs before any buffer is made, so a read-only result set never copies a row.
		if (!fieldUpdatable) {
			// The message arguments are this class, the caller's method name and this object's
			// text.
			String[] args = { getClass().getName(), method, toString() };
			throw new SQLException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("IllegalStateOperation", args));
		}
	}

	/**
	 * Returns the row buffer, copying the current row on the first change.
	 */
	private IRow rowBuffer() throws SQLException
	{
		// Only the first change copies the row; later changes reuse the copy until a move, an
		// update, a delete or a cancel clears it.
		if (fieldRowBuffer == null) {
			try {
				// A clone keeps the table row untouched until updateRow, so edits can still be
				// dropped by moving or cancelling.
				fieldRowBuffer = (IRow) fieldCursor.getCurrentRow().clone();
			} catch (SQLException e) {
				// A SQLException from the cursor passes through unchanged; any other exception is
				// rewrapped with its message.
				throw e;
			} catch (Exception e) {
				throw new SQLException(e.getMessage());
			}
		}
		return fieldRowBuffer;
	}

	/**
	 * Stores the value in the row buffer, converted to the Simple type of the field's RFC type
	 * (as new Simple(value, info) does); null empties the field.
	 */
	private void update(int column, Object value) throws SQLException
	{
		// The check comes before rowBuffer(), so a refused update leaves no copy behind.
		checkUpdatable("update(int, java.lang.Object)");
		// Taking the field from rowBuffer() makes the first update on a row copy it before
		// anything changes.
		Simple field = field(rowBuffer(), column);
		try {
			// A null value empties the field, so a later read through this result set gives SQL
			// NULL and wasNull true.
			if (value == null) {
				field.clear();
			} else {
				// The target type comes from the field, not from the caller: for an RFCTYPE_INT
				// field updateString stores as code 6 (int), and for RFCTYPE_BCD updateDouble
				// stores as code 11 (BigDecimal).
				field.setTypedValue(Converter.rfcTypeToSimpleType(field.getSimpleInfo().getType()), value);
			}
		} catch (Exception e) {
			throw new SQLException(e.getMessage());
		}
	}

	/**
	 * Moves the cursor first, then creates a blank row from the table to collect the new values.
	 */
	public void moveToInsertRow() throws SQLException
	{
		// Refused on a read-only result set before the cursor moves.
		checkUpdatable("moveToInsertRow()");
		fieldCursor.moveToInsertRow();
		// Replaces any copied current row, so edits made before the move are lost.
		fieldRowBuffer = fieldTable.createEmptyRow();
	}

	/**
	 * Drops the insert row or pending edits and returns the cursor to its remembered position.
	 */
	public void moveToCurrentRow() throws SQLException { fieldRowBuffer = null; fieldCursor.moveToCurrentRow(); }

	/**
	 * Appends the insert row to the table; the cursor stays on a new, empty insert row.
	 */
	public void insertRow() throws SQLException
	{
		// The buffer is handed to the cursor as the new row, and a fresh empty row takes its
		// place, so a second insertRow starts blank rather than repeating the last values.
		checkUpdatable("insertRow()");
		fieldCursor.appendRow(rowBuffer());
		fieldRowBuffer = fieldTable.createEmptyRow();
	}

	public void updateRow() throws SQLException
	{
		// When nothing was changed, rowBuffer() copies the current row, so the row is written back
		// with its old values.
		checkUpdatable("updateRow()");
		fieldCursor.updateRow(rowBuffer());
		// Cleared afterwards so the next read comes from the table row again.
		fieldRowBuffer = null;
	}

	public void deleteRow() throws SQLException
	{
		// The buffer is cleared before the delete, so no edits of the deleted row stay behind for
		// the row that follows.
		checkUpdatable("deleteRow()");
		fieldRowBuffer = null;
		fieldCursor.deleteRow();
	}

	public void cancelRowUpdates() throws SQLException
	{
		// On the insert row the buffer is the row being built and is kept; elsewhere it holds only
		// edits and is thrown away.
		if (!fieldCursor.isOnInsertRow()) {
			fieldRowBuffer = null;
		}
	}

	/**
	 * Each of these boxes its value and passes it to update; null from updateObject, updateString
	 * and the other object variants also empties the field.
	 */
	public void updateNull(int column) throws SQLException { update(column, null); }
	public void updateObject(int column, Object x) throws SQLException { update(column, x); }
	public void updateString(int column, String x) throws SQLException { update(column, x); }
	public void updateBoolean(int column, boolean x) throws SQLException { update(column, Boolean.valueOf(x)); }
	public void updateByte(int column, byte x) throws SQLException { update(column, Byte.valueOf(x)); }
	public void updateShort(int column, short x) throws SQLException { update(column, Short.valueOf(x)); }
	public void updateInt(int column, int x) throws SQLException { update(column, Integer.valueOf(x)); }
	public void updateLong(int column, long x) throws SQLException { update(column, Long.valueOf(x)); }
	public void updateFloat(int column, float x) throws SQLException { update(column, Float.valueOf(x)); }
	public void updateDouble(int column, double x) throws SQLException { update(column, Double.valueOf(x)); }
	public void updateBigDecimal(int column, BigDecimal x) throws SQLException { update(column, x); }
	public void updateBytes(int column, byte[] x) throws SQLException { update(column, x); }
	public void updateDate(int column, java.sql.Date x) throws SQLException { update(column, x); }
	public void updateTime(int column, Time x) throws SQLException { update(column, x); }
	public void updateTimestamp(int column, Timestamp x) throws SQLException { update(column, x); }

	/**
	 * These resolve the label first, so an unknown label throws before the updatable check.
	 */
	public void updateNull(String label) throws SQLException { updateNull(findColumn(label)); }
	public void updateObject(String label, Object x) throws SQLException { updateObject(findColumn(label), x); }
	public void updateString(String label, String x) throws SQLException { updateString(findColumn(label), x); }
	public void updateBoolean(String label, boolean x) throws SQLException { updateBoolean(findColumn(label), x); }
	public void updateByte(String label, byte x) throws SQLException { updateByte(findColumn(label), x); }
	public void updateShort(String label, short x) throws SQLException { updateShort(findColumn(label), x); }
	public void updateInt(String label, int x) throws SQLException { updateInt(findColumn(label), x); }
	public void updateLong(String label, long x) throws SQLException { updateLong(findColumn(label), x); }
	public void updateFloat(String label, float x) throws SQLException { updateFloat(findColumn(label), x); }
	public void updateDouble(String label, double x) throws SQLException { updateDouble(findColumn(label), x); }
	public void updateBigDecimal(String label, BigDecimal x) throws SQLException { updateBigDecimal(findColumn(label), x); }
	public void updateBytes(String label, byte[] x) throws SQLException { updateBytes(findColumn(label), x); }
	public void updateDate(String label, java.sql.Date x) throws SQLException { updateDate(findColumn(label), x); }
	public void updateTime(String label, Time x) throws SQLException { updateTime(findColumn(label), x); }
	public void updateTimestamp(String label, Timestamp x) throws SQLException { updateTimestamp(findColumn(label), x); }

	// ----- wrapper --------------------------------------------------------------------------

	public <T> T unwrap(Class<T> iface) throws SQLException
	{
		// Only this object itself can be unwrapped; any other interface throws, with the interface
		// name as the message.
		if (!iface.isInstance(this)) {
			throw new SQLException(iface.getName());
		}
		return iface.cast(this);
	}

	/**
	 * True only for interfaces and classes this object implements.
	 */
	public boolean isWrapperFor(Class<?> iface) throws SQLException { return iface.isInstance(this); }

	// ----- not supported --------------------------------------------------------------------

	private static SQLFeatureNotSupportedException unsupported() { return new SQLFeatureNotSupportedException(); }

	/**
	 * Each of these throws a new SQLFeatureNotSupportedException; none falls back to a supported
	 * variant, so getDate with a Calendar fails even though getDate alone works.
	 */
	public String getCursorName() throws SQLException { throw unsupported(); }
	public int getHoldability() throws SQLException { throw unsupported(); }
	public void refreshRow() throws SQLException { throw unsupported(); }
	/**
	 * The scale overloads throw as well; the plain getBigDecimal returns the field's own scale.
	 */
	public BigDecimal getBigDecimal(int c, int scale) throws SQLException { throw unsupported(); }
	public BigDecimal getBigDecimal(String c, int scale) throws SQLException { throw unsupported(); }
	public java.sql.Date getDate(int c, Calendar cal) throws SQLException { throw unsupported(); }
	public java.sql.Date getDate(String c, Calendar cal) throws SQLException { throw unsupported(); }
	public Time getTime(int c, Calendar cal) throws SQLException { throw unsupported(); }
	public Time getTime(String c, Calendar cal) throws SQLException { throw unsupported(); }
	public Timestamp getTimestamp(int c, Calendar cal) throws SQLException { throw unsupported(); }
	public Timestamp getTimestamp(String c, Calendar cal) throws SQLException { throw unsupported(); }
	public Object getObject(int c, Map<String, Class<?>> map) throws SQLException { throw unsupported(); }
	public Object getObject(String c, Map<String, Class<?>> map) throws SQLException { throw unsupported(); }
	public <T> T getObject(int c, Class<T> type) throws SQLException { throw unsupported(); }
	public <T> T getObject(String c, Class<T> type) throws SQLException { throw unsupported(); }
	public String getNString(int c) throws SQLException { throw unsupported(); }
	public String getNString(String c) throws SQLException { throw unsupported(); }
	public InputStream getAsciiStream(int c) throws SQLException { throw unsupported(); }
	public InputStream getAsciiStream(String c) throws SQLException { throw unsupported(); }
	public InputStream getBinaryStream(int c) throws SQLException { throw unsupported(); }
	public InputStream getBinaryStream(String c) throws SQLException { throw unsupported(); }
	public InputStream getUnicodeStream(int c) throws SQLException { throw unsupported(); }
	public InputStream getUnicodeStream(String c) throws SQLException { throw unsupported(); }
	public Reader getCharacterStream(int c) throws SQLException { throw unsupported(); }
	public Reader getCharacterStream(String c) throws SQLException { throw unsupported(); }
	public Reader getNCharacterStream(int c) throws SQLException { throw unsupported(); }
	public Reader getNCharacterStream(String c) throws SQLException { throw unsupported(); }
	public Array getArray(int c) throws SQLException { throw unsupported(); }
	public Array getArray(String c) throws SQLException { throw unsupported(); }
	public Blob getBlob(int c) throws SQLException { throw unsupported(); }
	public Blob getBlob(String c) throws SQLException { throw unsupported(); }
	public Clob getClob(int c) throws SQLException { throw unsupported(); }
	public Clob getClob(String c) throws SQLException { throw unsupported(); }
	public NClob getNClob(int c) throws SQLException { throw unsupported(); }
	public NClob getNClob(String c) throws SQLException { throw unsupported(); }
	public Ref getRef(int c) throws SQLException { throw unsupported(); }
	public Ref getRef(String c) throws SQLException { throw unsupported(); }
	public RowId getRowId(int c) throws SQLException { throw unsupported(); }
	public RowId getRowId(String c) throws SQLException { throw unsupported(); }
	public SQLXML getSQLXML(int c) throws SQLException { throw unsupported(); }
	public SQLXML getSQLXML(String c) throws SQLException { throw unsupported(); }
	public java.net.URL getURL(int c) throws SQLException { throw unsupported(); }
	public java.net.URL getURL(String c) throws SQLException { throw unsupported(); }
	/**
	 * Stream, LOB, array, reference, row id, XML and the scale and national-character variants of
	 * the updaters also throw, without touching the row buffer.
	 */
	public void updateObject(int c, Object x, int scale) throws SQLException { throw unsupported(); }
	public void updateObject(String c, Object x, int scale) throws SQLException { throw unsupported(); }
	public void updateNString(int c, String x) throws SQLException { throw unsupported(); }
	public void updateNString(String c, String x) throws SQLException { throw unsupported(); }
	public void updateArray(int c, Array x) throws SQLException { throw unsupported(); }
	public void updateArray(String c, Array x) throws SQLException { throw unsupported(); }
	public void updateRef(int c, Ref x) throws SQLException { throw unsupported(); }
	public void updateRef(String c, Ref x) throws SQLException { throw unsupported(); }
	public void updateRowId(int c, RowId x) throws SQLException { throw unsupported(); }
	public void updateRowId(String c, RowId x) throws SQLException { throw unsupported(); }
	public void updateSQLXML(int c, SQLXML x) throws SQLException { throw unsupported(); }
	public void updateSQLXML(String c, SQLXML x) throws SQLException { throw unsupported(); }
	public void updateBlob(int c, Blob x) throws SQLException { throw unsupported(); }
	public void updateBlob(String c, Blob x) throws SQLException { throw unsupported(); }
	public void updateBlob(int c, InputStream x) throws SQLException { throw unsupported(); }
	public void updateBlob(String c, InputStream x) throws SQLException { throw unsupported(); }
	public void updateBlob(int c, InputStream x, long n) throws SQLException { throw unsupported(); }
	public void updateBlob(String c, InputStream x, long n) throws SQLException { throw unsupported(); }
	public void updateClob(int c, Clob x) throws SQLException { throw unsupported(); }
	public void updateClob(String c, Clob x) throws SQLException { throw unsupported(); }
	public void updateClob(int c, Reader x) throws SQLException { throw unsupported(); }
	public void updateClob(String c, Reader x) throws SQLException { throw unsupported(); }
	public void updateClob(int c, Reader x, long n) throws SQLException { throw unsupported(); }
	public void updateClob(String c, Reader x, long n) throws SQLException { throw unsupported(); }
	public void updateNClob(int c, NClob x) throws SQLException { throw unsupported(); }
	public void updateNClob(String c, NClob x) throws SQLException { throw unsupported(); }
	public void updateNClob(int c, Reader x) throws SQLException { throw unsupported(); }
	public void updateNClob(String c, Reader x) throws SQLException { throw unsupported(); }
	public void updateNClob(int c, Reader x, long n) throws SQLException { throw unsupported(); }
	public void updateNClob(String c, Reader x, long n) throws SQLException { throw unsupported(); }
	public void updateAsciiStream(int c, InputStream x) throws SQLException { throw unsupported(); }
	public void updateAsciiStream(String c, InputStream x) throws SQLException { throw unsupported(); }
	public void updateAsciiStream(int c, InputStream x, int n) throws SQLException { throw unsupported(); }
	public void updateAsciiStream(String c, InputStream x, int n) throws SQLException { throw unsupported(); }
	public void updateAsciiStream(int c, InputStream x, long n) throws SQLException { throw unsupported(); }
	public void updateAsciiStream(String c, InputStream x, long n) throws SQLException { throw unsupported(); }
	public void updateBinaryStream(int c, InputStream x) throws SQLException { throw unsupported(); }
	public void updateBinaryStream(String c, InputStream x) throws SQLException { throw unsupported(); }
	public void updateBinaryStream(int c, InputStream x, int n) throws SQLException { throw unsupported(); }
	public void updateBinaryStream(String c, InputStream x, int n) throws SQLException { throw unsupported(); }
	public void updateBinaryStream(int c, InputStream x, long n) throws SQLException { throw unsupported(); }
	public void updateBinaryStream(String c, InputStream x, long n) throws SQLException { throw unsupported(); }
	public void updateCharacterStream(int c, Reader x) throws SQLException { throw unsupported(); }
	public void updateCharacterStream(String c, Reader x) throws SQLException { throw unsupported(); }
	public void updateCharacterStream(int c, Reader x, int n) throws SQLException { throw unsupported(); }
	public void updateCharacterStream(String c, Reader x, int n) throws SQLException { throw unsupported(); }
	public void updateCharacterStream(int c, Reader x, long n) throws SQLException { throw unsupported(); }
	public void updateCharacterStream(String c, Reader x, long n) throws SQLException { throw unsupported(); }
	public void updateNCharacterStream(int c, Reader x) throws SQLException { throw unsupported(); }
	public void updateNCharacterStream(String c, Reader x) throws SQLException { throw unsupported(); }
	public void updateNCharacterStream(int c, Reader x, long n) throws SQLException { throw unsupported(); }
	public void updateNCharacterStream(String c, Reader x, long n) throws SQLException { throw unsupported(); }
}
