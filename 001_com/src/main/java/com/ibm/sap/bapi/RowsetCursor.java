package com.ibm.sap.bapi;

import com.ibm.sap.bapi.resources.ExceptionResourceBundle;
import com.sap.rfc.exception.JRfcComplexDataNoSuchFieldException;
import com.sap.rfc.exception.JRfcMiddlewareException;
import com.sap.rfc.exception.JRfcNullPointerException;
import com.sap.rfc.exception.JRfcRemoteException;

import javax.infobus.ColumnNotFoundException;
import javax.infobus.DataItem;
import javax.infobus.DataItemAddedEvent;
import javax.infobus.DataItemChangeEvent;
import javax.infobus.DataItemChangeListener;
import javax.infobus.DataItemChangeManager;
import javax.infobus.DataItemChangeSupport;
import javax.infobus.DataItemDeletedEvent;
import javax.infobus.DataItemRevokedEvent;
import javax.infobus.DataItemValueChangedEvent;
import javax.infobus.DbAccess;
import javax.infobus.DuplicateColumnException;
import javax.infobus.ImmediateAccess;
import javax.infobus.InfoBusEventListener;
import javax.infobus.InvalidDataException;
import javax.infobus.RowsetCursorMovedEvent;
import javax.infobus.RowsetValidationException;
import javax.infobus.ScrollableRowsetAccess;

/**
<code>RowsetCursor</code> gives scrolling access to the rows of a SAP table. It
implements the <code>javax.infobus.DataItem</code> , <code>javax.infobus.ScrollableRowsetAccess</code>
and <code>javax.infobus.DataItemChangeManager</code> interfaces.
 */
public class RowsetCursor implements DataItem, DataItemChangeListener, DataItemChangeManager, ScrollableRowsetAccess {
	/**
	 * Table the cursor reads from and writes back to. It is set to null once the table is revoked.
	 */
	protected Table                 fieldTable                  = null;

	/**
	 * Local copy of one table row. Moving the cursor refills this same object through fetchRow, so
	 * DataItem listeners attached to it stay valid across moves.
	 */
	protected Row                   fieldCurrentRow             = null;

	/**
	 * Set when the current row is changed from outside the table. Every move flushes the row back
	 * first if this is set and updates are allowed.
	 */
	protected boolean               fieldCurrentRowModifiedFlag = false;

	/**
	 * Position is 1-based: 1 is the first row and getRowCount() is the last. Values of 0 or less
	 * mean before the first row, and values above the count mean past the last row. Table calls
	 * take fieldPosition - 1 because the table is indexed from 0.
	 */
	protected int                   fieldPosition               = 0;

	/**
	 * Delivers cursor-moved and revoke events to listeners registered on this cursor.
	 */
	protected DataItemChangeSupport fieldDataItemChangeSupport  = null;

	/**
	 * The three capability flags start as true in the constructor and become false when the table
	 * is revoked.
	 */
	protected boolean               fieldCanDelete              = false;

	protected boolean               fieldCanInsert              = false;

	protected boolean               fieldCanUpdate              = false;

	/**
	 * Creates a new instance of <code>RowsetCursor</code>.
	 * 
	 * @param table A <code>RowsetCursor</code> has to be created with
	 *              a non-<code>null</code> table on which the access will take place.
	 * @throws JRfcNullPointerException if a <code>null</code> table is passed as parameter.
	 * 
	 */
	RowsetCursor(Table table) throws JRfcNullPointerException {
		// A null table is rejected here, because every other method dereferences fieldTable.
		if (table == null) {
			String[] errorParameter = new String[] {
				this.getClass().getName(), "RowsetCursor(com.ibm.sap.bapi.Table)", this.toString(), "com.ibm.sap.bapi.Table"
			};
			throw new JRfcNullPointerException(
				ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", errorParameter));
		}

		// The order below matters. The change support must exist before any listener registration.
		// The cursor registers with the table, so that inserts, deletes and value changes there
		// reach the dataItem handlers.
		this.fieldTable = table;
		fieldDataItemChangeSupport = new DataItemChangeSupport(this);
		fieldCanDelete = true;
		fieldCanInsert = true;
		fieldCanUpdate = true;
		this.fieldTable.addDataItemChangeListener(this);

		// The cursor starts before the first row, with an empty row whose shape matches the
		// table's columns.
		fieldPosition = 0;
		fieldCurrentRow = (Row) this.fieldTable.createEmptyRow();
		String prefix = (String) this.fieldTable.getProperty("Name");
		// With no "Name" property, the published row name becomes "Table..currentRow", because a
		// dot is appended below as well.
		if (prefix == null) {
			prefix = "Table.";
		}
		fieldCurrentRow.activateAsDataItem(prefix + "." + "currentRow", this.fieldTable.getSource());
		// The cursor listens to its own current row. Change events from that row have a source
		// other than fieldTable, so they set fieldCurrentRowModifiedFlag.
		fieldCurrentRow.addDataItemChangeListener(this);
	}

	/**
	 * Sets the position pointer to the absolute row passed as parameter.
	 * 
	 * @param row The absolute row to link to.
	 */
	public boolean absolute(int row)
			throws RowsetValidationException, JRfcMiddlewareException {
		// Pending edits are written to the old position before fieldPosition changes. Otherwise
		// they would be written to the new row.
		if (fieldCurrentRowModifiedFlag && canUpdate()) {
			flush();
		}

		// The position is stored even when it is out of range; getRow() then reports 0.
		fieldPosition = row;
		// An out-of-range target clears the row and drops the pending-edit flag. It still fires a
		// moved event so listeners see the invalid position.
		if (fieldPosition < 1 || fieldPosition > getRowCount()) {
			fieldCurrentRow.clear();
			fieldCurrentRowModifiedFlag = false;
			fieldDataItemChangeSupport.fireRowsetCursorMoved(fieldTable, new PropertyMap("RowNumber", new Integer(fieldPosition)));
			return false;
		}

		try {
			// The final true argument is passed for every fetch in this class.
			fieldTable.fetchRow(fieldPosition - 1, fieldCurrentRow, true);
		}
		catch (JRfcRemoteException ex) {
			String[] errorParameter =
				new String[] { this.getClass().getName(), "absolute(int)", this.toString(), "JRfcRemoteException"};
			throw new JRfcMiddlewareException(
				ExceptionResourceBundle.getSingleInstance().getLocalizedString("RemoteException", errorParameter), ex);
		}
		fieldCurrentRowModifiedFlag = false;

		fieldDataItemChangeSupport.fireRowsetCursorMoved(fieldTable, new PropertyMap("RowNumber", new Integer(fieldPosition)));

		return true;
	}

	/**
	 * Registers a change listener with this <code>RowsetCursor</code> and the
	 * underlying table.
	 * @param listener Data listener to be used with underlying table. The 
	 * listener will be informed of changes of property values of the underlying table and properties of
	 * the <code>RowsetCursor</code>.
	 */
	public void addDataItemChangeListener(DataItemChangeListener listener) {
		// The listener is added both here and on the table, so it receives the table's own change
		// events as well as cursor moves.
		fieldDataItemChangeSupport.addDataItemChangeListener(listener);
		fieldTable.addDataItemChangeListener(listener);
	}

	/**
	 * Determines if this <code>RowsetCursor</code> allows row deletion.
	 * @return True if rows in the underlying table can be deleted.
	 */
	public boolean canDelete() {
		return fieldCanDelete;
	}

	/**
	 * Determines if this <code>RowsetCursor</code> allows row insertion.
	 * @return True if rows can be inserted into the underlying table.
	 */
	public boolean canInsert() {
		return fieldCanInsert;
	}

	/**
	 * Determines if this <code>RowsetCursor</code> allows row update.
	 * @return True if rows of the underlying table can be updated.
	 */
	public boolean canUpdate() {
		return fieldCanUpdate;
	}

	/**
	 * Determines if a particular entry of the current row can be updated.
	 * @param column Number of column to be checked.
	 * @return True if the current row's entry is updatable.
	 * @throws IndexOutOfBoundsException
	 */
	public boolean canUpdate(int column) throws IndexOutOfBoundsException {
		// Only the range is checked. Any column from 1 to the field count is reported as
		// updatable.
		if (column < 1 || column > fieldCurrentRow.getFieldCount()) {
			throw new IndexOutOfBoundsException(String.valueOf(column));
		}
		return true;
	}

	/**
	 * Determines if a particular entry of the current row can be updated.
	 * @param column Name of column to be checked.
	 * @return True if the entry in the current row is updatable.
	 * @throws ColumnNotFoundException
	 * @throws DuplicateColumnException
	 */
	public boolean canUpdate(String column) throws ColumnNotFoundException, DuplicateColumnException {
		try {
			// The lookup is used only to raise ColumnNotFoundException for unknown names.
			fieldCurrentRow.getField(column);
		}
		catch (JRfcComplexDataNoSuchFieldException ex) {
			throw new ColumnNotFoundException(column);
		}
		return true;
	}

	/**
	 * Is called when a <code>DataItem</code> was added to the represented table.
	 * If the event comes from the table and the row was added at or before the
	 * current position, the current row is fetched again. Events from other
	 * sources mark the current row as modified.
	 * @param event <code>DataItemAddedEvent</code> that triggered this handler.
	 */
	public void dataItemAdded(DataItemAddedEvent event) {
		// Only the table's events carry "RowNumber". Events from any other source, such as the
		// current row, count as a local edit.
		if (event.getSource() == fieldTable) {
			Object row = event.getProperty("RowNumber");
			if (row != null && row instanceof Integer) {
				int intValue = ((Integer) row).intValue();

				try {
					// An insert at or before the cursor shifts rows down, so the same position
					// number is fetched again. For example, with the cursor at 3, an insert at 2
					// moves the old row 2 to 3. Pending edits are first written to the edited
					// row's shifted index.
					if (intValue <= fieldPosition) {
						if (fieldCurrentRowModifiedFlag && canUpdate()) {
							fieldPosition += 1;
							try {
								flush();
							}
							finally {
								fieldPosition -= 1;
							}
						}
						this.absolute(fieldPosition);
					}
				}
				catch (RowsetValidationException ex) {
				}
			}
		}
		else {
			fieldCurrentRowModifiedFlag = true;
		}
	}

	/**
	 * Is called when a <code>DataItem</code> was deleted from the represented table.
	 * If the event comes from the table and the row was deleted at or before the
	 * current position, the current row is fetched again. Events from other
	 * sources mark the current row as modified.
	 * @param event <code>DataItemDeletedEvent</code> that triggered this handler.
	 */
	public void dataItemDeleted(DataItemDeletedEvent event) {
		if (event.getSource() == fieldTable) {
			Object row = event.getProperty("RowNumber");
			if (row != null && row instanceof Integer) {
				int intValue = ((Integer) row).intValue();

				try {
					// A delete at or before the cursor shifts rows up, so the row at the same
					// number is refetched. If the position is now past the end, absolute clears
					// the row and returns false.
					if (intValue <= fieldPosition) {
						if (intValue < fieldPosition && fieldCurrentRowModifiedFlag && canUpdate()) {
							fieldPosition -= 1;
							try {
								flush();
							}
							finally {
								fieldPosition += 1;
							}
						}
						fieldCurrentRowModifiedFlag = false;
						this.absolute(fieldPosition);
					}
				}
				catch (RowsetValidationException ex) {
				}
			}
		}
		else {
			fieldCurrentRowModifiedFlag = true;
		}
	}

	/**
	 * Is called when a <code>DataItem</code>, this <code>RowsetCursor</code> depends on,
	 * was revoked.<BR>
	 * If the underlying table was revoked, this <code>RowsetCursor</code> unregisters itself
	 * from the current row and the table, deactivates the current row, fires a revocation
	 * event to its listeners and removes them. Afterwards the table reference is set to
	 * <code>null</code> and no further deletion, insertion or update is allowed.
	 * @param event <code>DataItemRevokedEvent</code> that triggered this handler.
	 */
	public void dataItemRevoked(DataItemRevokedEvent event) {
		if (event.getSource() == fieldTable) {
			// The cursor unregisters from the row and the table before firing the revoke event.
			// Listeners reacting to it then cannot route events back into this cursor.
			fieldCurrentRow.removeDataItemChangeListener(this);
			fieldCurrentRow.deactivateAsDataItem();

			fieldTable.removeDataItemChangeListener(this);

			fieldDataItemChangeSupport.fireItemRevoked(this, null);
			fieldDataItemChangeSupport.removeAllListeners();

			// After this point canUpdate() is false, so finalize skips flushing, and the
			// fieldTable != null check there skips a second revoke.
			fieldTable = null;
			fieldCanDelete = false;
			fieldCanInsert = false;
			fieldCanUpdate = false;
		}
	}

	/**
	 * Is called when a <code>DataItem</code> of the represented table changed.
	 * If the event comes from the table and concerns the current row, the current
	 * row is fetched again. Events from other sources mark the current row as modified.
	 * @param event <code>DataItemValueChangedEvent</code> that triggered this handler.
	 */
	public void dataItemValueChanged(DataItemValueChangedEvent event) {
		if ( ((DataItemChangeEvent) event).getSource() == fieldTable) {
			Object row = ((DataItemChangeEvent) event).getProperty("RowNumber");
			if (row != null && row instanceof Integer) {
				int intValue = ((Integer) row).intValue();

				try {
					// Only a change to exactly the current row needs a refetch. Changes to other
					// rows do not affect the local copy.
					if (intValue == fieldPosition) {
						this.absolute(fieldPosition);
					}
				}
				catch (RowsetValidationException ex) {
				}
			}
		}
		else {
			fieldCurrentRowModifiedFlag = true;
		}
	}

	/**
	 * Deletes the current row and sets the RowsetCursor to the next row (if any).
	 */
	public void deleteRow()
			throws RowsetValidationException, JRfcMiddlewareException {
		// Deleting requires a valid position. Being before the first row or past the last row is
		// rejected.
		if (fieldPosition < 1 || fieldPosition > getRowCount()) {
			throw new RowsetValidationException("RowsetCursor is invalid.", this, null);
		}

		if (!canDelete()) {
			throw new RowsetValidationException("Deleting rows is not allowed.", this, null);
		}

		// The deleted row's pending edit is dropped, or the delete event's refetch would flush it
		// into the row that moves up.
		fieldCurrentRowModifiedFlag = false;
		try {
			fieldTable.deleteRow(fieldPosition - 1);
			// After the delete, the same position number holds the next row. If the deleted row
			// was last, the position is now count + 1 and the row is cleared. For example, with 3
			// rows at position 3, the count becomes 2 and the row is cleared.
			if (fieldPosition <= getRowCount()) {
				fieldTable.fetchRow(fieldPosition - 1, fieldCurrentRow, true);
			}
			else {
				fieldCurrentRow.clear();
			}
		}
		catch (JRfcRemoteException ex) {
			String[] errorParameter = new String[] { this.getClass().getName(), "deleteRow()", this.toString(), "JRfcRemoteException"};
			throw new JRfcMiddlewareException(
				ExceptionResourceBundle.getSingleInstance().getLocalizedString("RemoteException", errorParameter), ex);
		}
		fieldCurrentRowModifiedFlag = false;

		fieldDataItemChangeSupport.fireRowsetCursorMoved(fieldTable, new PropertyMap("RowNumber", new Integer(fieldPosition)));
	}

	/**
	 * Flushes pending changes and unregisters this <code>RowsetCursor</code> when it is
	 * garbage collected. Exceptions of the flush are ignored.
	 * @throws Throwable - any exception of the superclass.
	 */
	protected void finalize() throws Throwable {
		// Errors from this flush are swallowed, because a finalizer has no caller to report them
		// to.
		if (fieldCurrentRowModifiedFlag && canUpdate()) {
			try {
				this.flush();
			}
			catch (Exception ex) {
			}
		}
		// A null table means dataItemRevoked has already done this cleanup.
		if (fieldTable != null) {
			fieldCurrentRow.removeDataItemChangeListener(this);
			fieldCurrentRow.deactivateAsDataItem();

			fieldTable.removeDataItemChangeListener(this);

			fieldDataItemChangeSupport.fireItemRevoked(this, null);
			fieldDataItemChangeSupport.removeAllListeners();
		}
		super.finalize();
	}

	/**
	 * Sets the position pointer to the first row of the underlying table.
	 * @return If the underlying table contains at least on row.
	 */
	public boolean first()
			throws RowsetValidationException, JRfcMiddlewareException {
		if (fieldCurrentRowModifiedFlag && canUpdate()) {
			this.flush();
		}

		// With an empty table, this returns false without fetching, clearing or firing a moved
		// event, but fieldPosition is still set to 1.
		fieldPosition = 1;
		if (fieldPosition > getRowCount()) {
			return false;
		}

		try {
			fieldTable.fetchRow(fieldPosition - 1, fieldCurrentRow, true);
		}
		catch (JRfcRemoteException ex) {
			String[] errorParameter = new String[] { this.getClass().getName(), "first()", this.toString(), "JRfcRemoteException"};
			throw new JRfcMiddlewareException(
				ExceptionResourceBundle.getSingleInstance().getLocalizedString("RemoteException", errorParameter), ex);
		}
		fieldCurrentRowModifiedFlag = false;

		fieldDataItemChangeSupport.fireRowsetCursorMoved(fieldTable, new PropertyMap("RowNumber", new Integer(fieldPosition)));
		return true;
	}

	/**
	 * Writes the current row back to the underlying table.
	 * @exception RowsetValidationException Is thrown if updating rows is not allowed.
	 */
	public void flush()
			throws RowsetValidationException, JRfcMiddlewareException {
		// The flag is cleared before updateRow. If the write fails, the edit is not retried on the
		// next move.
		fieldCurrentRowModifiedFlag = false;
		if (canUpdate()) {
			try {
				// The current row is written to index fieldPosition - 1. No range check is made
				// here, so callers decide when the position is valid.
				fieldTable.updateRow(fieldPosition - 1, fieldCurrentRow);
			}
			catch (JRfcRemoteException ex) {
				String[] errorParameter = new String[] { this.getClass().getName(), "flush()", this.toString(), "JRfcRemoteException"};
				throw new JRfcMiddlewareException(
					ExceptionResourceBundle.getSingleInstance().getLocalizedString("RemoteException", errorParameter), ex);
			}
		}
		else {
			throw new RowsetValidationException("Updating rows is not allowed.", this, null);
		}
	}

	/**
	 * Gets size of the row set buffer 
	 * @return Buffer size.
	 */
	public int getBufferSize() {
		return fieldTable.getReadBufferSize();
	}

	/**
	 * Gets number of columns.
	 * @return Number of columns.
	 */
	public int getColumnCount() {
		return fieldTable.getColumnCount();
	}

	/**
	 * Gets data type of a particular colum.
	 * @param position Number of column.
	 * @return Column data type as string.
	 * @exception <i>IndexOutOfBoundsException</i> Indicates that the position 
	 * is not within the supported range. 
	 */
	public String getColumnDatatypeName(int position) throws IndexOutOfBoundsException {
		if (position < 1 || position > fieldCurrentRow.getFieldCount()) {
			throw new IndexOutOfBoundsException(String.valueOf(position));
		}
		// getField is evaluated again in each branch. The type name depends only on which of the
		// three classes the field is.
		if (fieldCurrentRow.getField(position - 1) instanceof Simple) {
			return "com.sap.rfc.ISimple";
		}
		else if (fieldCurrentRow.getField(position - 1) instanceof Structure) {
			return "com.sap.rfc.IStructure";
		}
		else if (fieldCurrentRow.getField(position - 1) instanceof Table) {
			return "com.sap.rfc.ITable";
		}
		else {
			return "java.lang.Object";
		}
	}

	/**
	 * Gets data type of a particular colum.
	 * @param position Number of column.
	 * @return Column data type as int.
	 * @exception <i>IndexOutOfBoundsException</i> Indicates that the position 
	 * is not within the supported range. 
	 */
	public int getColumnDatatypeNumber(int position) throws IndexOutOfBoundsException {
		if (position < 1 || position > fieldCurrentRow.getFieldCount()) {
			throw new IndexOutOfBoundsException(String.valueOf(position));
		}
		// All columns report java.sql.Types.OTHER, whatever their field type.
		return java.sql.Types.OTHER;
	}

	/**
	 * Gets an item of the current row of the underlying table by column position.
	 * @param position Number of the column.
	 * @return A <code>DataItem</code>.
	 * @exception <i>IndexOutOfBoundsException</i> Indicates that the position 
	 * is not within the supported range. 
	 */
	public Object getColumnItem(int position) throws IndexOutOfBoundsException {
		if (position < 1 || position > fieldCurrentRow.getFieldCount()) {
			throw new IndexOutOfBoundsException(String.valueOf(position));
		}
		return fieldCurrentRow.getField(position - 1);
	}

	/**
	 * Gets an item of the current row of the underlying table by column name.
	 * @param column Name of the column.
	 * @return A <code>DataItem</code> or null.
	 * @exception <i>ColumnNotFoundException</i> Indicates that a column was
	 * not found. 
	 * @exception <i>DuplicateColumnException</i> Indicates that a column is duplicated.
	 */
	public Object getColumnItem(String column) throws ColumnNotFoundException, DuplicateColumnException {
		try {
			return fieldCurrentRow.getField(column);
		}
		catch (JRfcComplexDataNoSuchFieldException ex) {
			throw new ColumnNotFoundException(column);
		}
	}

	/**
	 * Gets name of a particular column.
	 * @param position Number of the column.
	 * @return Name of the column.
	 * @exception <i>IndexOutOfBoundsException</i> Indicates that the position 
	 * is not within the supported range. 
	 */
	public String getColumnName(int position) throws IndexOutOfBoundsException {
		if (position < 1 || position > fieldCurrentRow.getFieldCount()) {
			throw new IndexOutOfBoundsException(String.valueOf(position));
		}
		// Every field is expected to be a FieldListElement. Any other type causes a
		// ClassCastException here.
		return ( (FieldListElement) fieldCurrentRow.getField(position - 1)).getFieldName();
	}

	/**
	 * Not supported. Always returns null.
	 * @return null
	 */
	public DbAccess getDb() {
		return null;
	}

	/**
	 * Gets the greatest row number that has been retrieved, which is the
	 * number of rows of the underlying table.
	 * @return The number of rows of the underlying table.
	 */
	public int getHighWaterMark() throws JRfcMiddlewareException {
		return getRowCount();
	}

	/**
	 * Retrieves a property value of the underlying table.
	 * @param name Name of the <code>Property</code>.
	 * @return Returns the property value or null, if the specified
	 * property does not exist in this property table.
	 */
	public Object getProperty(String name) {
		return fieldTable.getProperty(name);
	}

	/**
	 * Returns the number of current row. <code>0</code> will be returned if the current
	 * row is invalid.
	 * @return Number of current row.
	 */
	public int getRow() {
		return (fieldPosition < 1 || fieldPosition > getRowCount()) ? 0 : fieldPosition;
	}

	/** 
	 * Gets the number of rows of the underlying table.
	 * @return The number of rows.
	 * @exception JRfcMiddlewareException Is thrown, if communication problems occur.
	 */
	public int getRowCount() throws JRfcMiddlewareException {
		return fieldTable.getRowCount();
	}

	/**
	 * Gets the event source associated with the represented table.
	 * @return <code>InfoBusEventListener</code> associated with the represented
	 * table.
	 */
	public InfoBusEventListener getSource() {
		return fieldTable.getSource();
	}

	/**
	 * Determines if there are rows after the current row.
	 * @return True if the current position is before the last row.
	 * @exception JRfcMiddlewareException Is thrown, if communication problems occur.
	 */
	public boolean hasMoreRows() throws JRfcMiddlewareException {
		// This is true whenever fieldPosition is below the count, including the before-first
		// position 0 in a non-empty table.
		if (fieldPosition < getRowCount()) {
			return true;
		}
		return false;
	}

	/**
	 * Sets the <code>RowsetCursor</code> position pointer to the last row of
	 * the underlying table.
	 * @return True if the underlying table contains at least one row.
	 * @exception RowsetValidationException Is thrown if pending changes of the current
	 * row could not be written.
	 */
	public boolean last() throws RowsetValidationException, JRfcMiddlewareException {
		if (fieldCurrentRowModifiedFlag && canUpdate()) {
			this.flush();
		}

		int rowCount = getRowCount();
		// An empty table returns false and leaves the position and current row unchanged.
		if (rowCount < 1) {
			return false;
		}

		fieldPosition = rowCount;
		try {
			fieldTable.fetchRow(fieldPosition - 1, fieldCurrentRow, true);
		}
		catch (JRfcRemoteException ex) {
			String[] errorParameter = new String[] { this.getClass().getName(), "last()", this.toString(), "JRfcRemoteException"};
			throw new JRfcMiddlewareException(
				ExceptionResourceBundle.getSingleInstance().getLocalizedString("RemoteException", errorParameter), ex);
		}
		fieldCurrentRowModifiedFlag = false;

		fieldDataItemChangeSupport.fireRowsetCursorMoved(fieldTable, new PropertyMap("RowNumber", new Integer(fieldPosition)));
		return true;
	}

	/**
	 * Not supported.
	 */
	public void lockRow() {
		return;
	}

	/**
	 * Creates a <code>ScrollableRowsetAccess</code> which accesses to the data of
	 * the same underlying table, but has its own current row and position in the row set.
	 * @return <code>ScrollableRowsetAccess</code> that is available to access the current
	 * row of the underlying table.
	 */
	public ScrollableRowsetAccess newCursor() {
		// The new cursor has its own position and row but registers with the same table. Edits
		// made through either cursor reach the other through the table's change events.
		return new RowsetCursor(fieldTable);
	}

	/**
	 * Creates a new row consisting of default values for the columns and places the
	 * position pointer at the new row. Pending changes of the current row are flushed
	 * first. If the <code>RowsetCursor</code> was not positioned on a valid row, the
	 * new row is added to the end of the underlying table.
	 */
	public void newRow() throws RowsetValidationException, JRfcMiddlewareException {
		if (fieldCurrentRowModifiedFlag && canUpdate()) {
			this.flush();
		}

		if (canInsert()) {
			// An invalid position turns into an append. For example, with 3 rows and the cursor at
			// 0, fieldPosition becomes 4 and the row is inserted at index 3. A valid position
			// inserts before the current row, which then moves down by one.
			if (fieldPosition < 1 || fieldPosition > getRowCount()) {
				fieldPosition = getRowCount() + 1;
			}

			try {
				fieldTable.insertRow(fieldPosition - 1, fieldTable.createEmptyRow());
				fieldTable.fetchRow(fieldPosition - 1, fieldCurrentRow, true);
			}
			catch (JRfcRemoteException ex) {
				String[] errorParameter = new String[] { this.getClass().getName(), "newRow()", this.toString(), "JRfcRemoteException"};
				throw new JRfcMiddlewareException(
					ExceptionResourceBundle.getSingleInstance().getLocalizedString("RemoteException", errorParameter), ex);
			}
			fieldCurrentRowModifiedFlag = false;

			// Unlike the other moves, this event names the cursor rather than the table as its
			// source.
			fieldDataItemChangeSupport.fireRowsetCursorMoved(this, new PropertyMap("RowNumber", new Integer(fieldPosition)));
		}
		else {
			throw new RowsetValidationException("Inserting rows is not allowed.", this, null);
		}
	}

	/**
	 * Forwards the position pointer to the next row. If there is no following
	 * row, the position pointer moves past the last row and the current row is cleared.
	 * @return If it could forward to the next row.
	 */
	public boolean next()
			throws RowsetValidationException, JRfcMiddlewareException {
		if (fieldCurrentRowModifiedFlag && canUpdate()) {
			this.flush();
		}

		// Moving from past the end keeps incrementing. For example, with 3 rows, calling next()
		// twice from position 3 gives 4 and then 5.
		fieldPosition += 1;
		if (fieldPosition < 1 || fieldPosition > getRowCount()) {
			fieldCurrentRow.clear();
			fieldCurrentRowModifiedFlag = false;
			fieldDataItemChangeSupport.fireRowsetCursorMoved(fieldTable, new PropertyMap("RowNumber", new Integer(fieldPosition)));
			return false;
		}

		try {
			fieldTable.fetchRow(fieldPosition - 1, fieldCurrentRow, true);
		}
		catch (JRfcRemoteException ex) {
			String[] errorParameter = new String[] { this.getClass().getName(), "next()", this.toString(), "JRfcRemoteException"};
			throw new JRfcMiddlewareException(
				ExceptionResourceBundle.getSingleInstance().getLocalizedString("RemoteException", errorParameter), ex);
		}
		fieldCurrentRowModifiedFlag = false;

		fieldDataItemChangeSupport.fireRowsetCursorMoved(fieldTable, new PropertyMap("RowNumber", new Integer(fieldPosition)));
		return true;
	}

	/**
	 * Backs up the cursor to the previous row. If there is no previous row, the
	 * cursor moves before the first row and the current row is cleared.
	 * @return If it could set the cursor to the previous row.
	 * @exception JRfcMiddlewareException Is thrown, if communication problems occur.
	 */
	public boolean previous()
			throws RowsetValidationException, JRfcMiddlewareException {
		if (fieldCurrentRowModifiedFlag && canUpdate()) {
			this.flush();
		}

		// Moving from before the first row keeps decrementing into negative positions.
		fieldPosition -= 1;
		if (fieldPosition < 1 || fieldPosition > getRowCount()) {
			fieldCurrentRow.clear();
			fieldCurrentRowModifiedFlag = false;
			fieldDataItemChangeSupport.fireRowsetCursorMoved(fieldTable, new PropertyMap("RowNumber", new Integer(fieldPosition)));
			return false;
		}

		try {
			fieldTable.fetchRow(fieldPosition - 1, fieldCurrentRow, true);
		}
		catch (JRfcRemoteException ex) {
			String[] errorParameter = new String[] { this.getClass().getName(), "previous()", this.toString(), "JRfcRemoteException"};
			throw new JRfcMiddlewareException(
				ExceptionResourceBundle.getSingleInstance().getLocalizedString("RemoteException", errorParameter), ex);
		}
		fieldCurrentRowModifiedFlag = false;

		fieldDataItemChangeSupport.fireRowsetCursorMoved(fieldTable, new PropertyMap("RowNumber", new Integer(fieldPosition)));
		return true;
	}

	/**
	 * Sets the position pointer to the row that is the specified offset from
	 * current position pointer.
	 * @param offset If set to 0, the position pointer will remain unchanged.
	 * @return If the row could be selected successfully.
	 * @exception JRfcMiddlewareException Is thrown, if communication problems occur.
	 */
	public boolean relative(int offset)
			throws RowsetValidationException, JRfcMiddlewareException {
		if (fieldCurrentRowModifiedFlag && canUpdate()) {
			this.flush();
		}

		// The offset is added even when the result is out of range. For example, from position 2,
		// offset -3 gives -1, so the row is cleared and false is returned. Offset 0 refetches the
		// same row.
		fieldPosition += offset;
		if (fieldPosition < 1 || fieldPosition > getRowCount()) {
			fieldCurrentRow.clear();
			fieldCurrentRowModifiedFlag = false;
			fieldDataItemChangeSupport.fireRowsetCursorMoved(fieldTable, new PropertyMap("RowNumber", new Integer(fieldPosition)));
			return false;
		}

		try {
			fieldTable.fetchRow(fieldPosition - 1, fieldCurrentRow, true);
		}
		catch (JRfcRemoteException ex) {
			String[] errorParameter = new String[] { this.getClass().getName(), "relative(int)", this.toString(), "JRfcRemoteException"};
			throw new JRfcMiddlewareException(
				ExceptionResourceBundle.getSingleInstance().getLocalizedString("RemoteException", errorParameter), ex);
		}
		fieldCurrentRowModifiedFlag = false;

		fieldDataItemChangeSupport.fireRowsetCursorMoved(fieldTable, new PropertyMap("RowNumber", new Integer(fieldPosition)));
		return true;
	}

	/**
	 * Releases the underlying table.
	 */
	public void release() {
		fieldTable.release();
	}

	/**
	 * Unregisters a <code>DataItemChangeListener</code> that has been registered
	 * before at this <code>RowsetCursor</code> and the underlying table.
	 * @param listener <code>DataItemChangeListener</code> that should be unregistered.
	 */
	public void removeDataItemChangeListener(DataItemChangeListener listener) {
		// The listener is removed from the table first and then from the cursor, mirroring
		// addDataItemChangeListener.
		fieldTable.removeDataItemChangeListener(listener);
		fieldDataItemChangeSupport.removeDataItemChangeListener(listener);
	}

	/**
	 * Is called when a <code>RowsetCursor</code> moved. Does nothing.
	 * @param event As event with information about the new current row.
	 */
	public void rowsetCursorMoved(RowsetCursorMovedEvent event) {
	}

	/**
	 * Sets the read buffer size of the underlying table.
	 * @param size  Size of the buffer row set.
	 */
	public void setBufferSize(int size) {
		fieldTable.setReadBufferSize(size);
	}

	/**
	 * Sets a value to a particular column in the current row.
	 * @param column Number of the column.
	 * @param value Value to be set. Depending on the field type the value will
	 * be checked. If an invalid object is passed, an <code>RowsetValidationException</code>
	 * will be thrown.
	 * @exception <i>IndexOutOfBoundsException</i> Indicates that the column is not 
	 * within the valid range for column position. A valid range extends starts with
	 * 1 and ends with the number of fields of the current row. 
	 * @exception <i>RowsetValidationException</i> Indicates that the value is
	 * invalid or the cursor is not on a valid row.
	 */
	public void setColumnValue(int column, Object value) throws RowsetValidationException, IndexOutOfBoundsException {
		// Edits need a valid row. Otherwise there would be no table row for a later flush to write
		// to.
		if (fieldPosition < 1 || fieldPosition > getRowCount()) {
			throw new RowsetValidationException("RowsetValidationException", this, null);
		}

		if (column < 1 || column > fieldCurrentRow.getFieldCount()) {
			throw new IndexOutOfBoundsException(String.valueOf(column));
		}

		// The value goes straight into the field of the current row. The table changes only when a
		// move or flush writes the row back.
		ImmediateAccess item = (ImmediateAccess) fieldCurrentRow.getField(column - 1);
		try {
			item.setValue(value);
		}
		catch (InvalidDataException ex) {
			throw new RowsetValidationException("RowsetValidationException", this, null);
		}
	}

	/**
	 * Sets a value to a particular column in the current row.
	 * @param column Name of the column.
	 * @param value Value to be set. Depending on the field type the value will
	 * be checked. If an invalid object is passed, an <code>RowsetValidationException</code>
	 * will be thrown.
	 * @exception <i>ColumnNotFoundException</i> Indicates that the named colume is not
	 * found. 
	 * @exception <i>DuplicateColumnException</i> Indicates that the column is duplicated.
	 * @exception <i>RowsetValidationException</i> Indicates that the value is
	 * invalid or the cursor is not on a valid row.
	 */
	public void setColumnValue(String column, Object value) throws RowsetValidationException, ColumnNotFoundException, DuplicateColumnException {
		if (fieldPosition < 1 || fieldPosition > getRowCount()) {
			throw new RowsetValidationException("RowsetValidationException", this, null);
		}

		ImmediateAccess item = null;
		try {
			// The field is cast to ImmediateAccess for any name found, just as the positional
			// overload does.
			item = (ImmediateAccess) fieldCurrentRow.getField(column);
		}
		catch (JRfcComplexDataNoSuchFieldException ex) {
			throw new ColumnNotFoundException(column);
		}
		try {
			item.setValue(value);
		}
		catch (InvalidDataException ex) {
			throw new RowsetValidationException("RowsetValidationException", this, null);
		}
	}
}
