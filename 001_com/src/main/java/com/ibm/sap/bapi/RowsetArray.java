package com.ibm.sap.bapi;

import com.ibm.sap.bapi.resources.ExceptionResourceBundle;
import com.sap.rfc.IRow;
import com.sap.rfc.exception.JRfcMiddlewareException;
import com.sap.rfc.exception.JRfcRemoteException;

import javax.infobus.ArrayAccess;
import javax.infobus.DataItem;
import javax.infobus.DataItemAddedEvent;
import javax.infobus.DataItemChangeEvent;
import javax.infobus.DataItemChangeListener;
import javax.infobus.DataItemChangeManager;
import javax.infobus.DataItemChangeSupport;
import javax.infobus.DataItemDeletedEvent;
import javax.infobus.DataItemRevokedEvent;
import javax.infobus.DataItemValueChangedEvent;
import javax.infobus.ImmediateAccess;
import javax.infobus.InfoBusEventListener;
import javax.infobus.InvalidDataException;
import javax.infobus.RowsetCursorMovedEvent;

/**
 * Array view over a window of a Table's rows and columns. It keeps its own row references in sync
 * by listening to the table's add, delete and change events, and re-fires them to its own
 * listeners in view-relative coordinates.
 */
public class RowsetArray
	implements DataItem, DataItemChangeListener, DataItemChangeManager, ArrayAccess
{

	/* ---------------------------------------------------------------------
	 * Instance variables (Attributes)
	 * --------------------------------------------------------------------- */
	protected Table fieldTable                        = null;
	/**
	 * Slot 0 holds the table row at fieldStartRowIndex. Slots past the end row may be spare
	 * capacity or null.
	 */
	protected IRow[] fieldRowset                      = null;  // rowset
	/**
	 * Integer.MAX_VALUE lets the whole-table view grow on inserts. Windowed views are fixed at end
	 * - start + 1 rows.
	 */
	protected int fieldMaxRowsetSize                  = -1;  // maximum rowset size
	protected int fieldStartRowIndex                  = 0;   // start row index relative to the parent DataItem
	protected int fieldEndRowIndex                    = 0;   // end row index relative to the parent DataItem
	protected int fieldStartColumnIndex               = 0;   // start column index relative to the parent DataItem
	protected int fieldEndColumnIndex                 = 0;   // end column index relative to the parent DataItem
	protected DataItemChangeSupport fieldDataItemChangeSupport = null;

	/* ---------------------------------------------------------------------
	 * Constructors
	 * --------------------------------------------------------------------- */
	private RowsetArray(RowsetArray ra,
											int startRowIndex, int endRowIndex,
											int startColumnIndex, int endColumnIndex)
	{
		// instantiate the array container
		fieldTable = ra.fieldTable;
		// The indices here are absolute table indices, not offsets into ra. subdivide converts
		// them before calling.
		fieldStartRowIndex = startRowIndex; fieldEndRowIndex = endRowIndex;
		fieldStartColumnIndex = startColumnIndex; fieldEndColumnIndex = endColumnIndex;
		fieldMaxRowsetSize = fieldEndRowIndex - fieldStartRowIndex + 1;
		fieldRowset = new IRow[fieldMaxRowsetSize];

		// Copy the subset of rows from the original array
		int offset = fieldStartRowIndex - ra.fieldStartRowIndex;
		// The offset maps the child's slot to the parent's slot. For example, a parent starting at
		// row 2 and a child starting at row 5 give an offset of 3, so child slot 0 reads parent
		// slot 3. The row objects are shared, not copied.
		for(int i = 0; i < fieldRowset.length; i++)
			fieldRowset[i] = ra.fieldRowset[i + offset];

		// register the DataItemChangeListener
		fieldDataItemChangeSupport = new DataItemChangeSupport(this);
		// Listens to the table directly, not to the parent view, so each view tracks changes on
		// its own.
		fieldTable.addDataItemChangeListener(this);
	}

	RowsetArray(Table table) throws JRfcMiddlewareException
	{
		// initialize the attributes of the instance
		fieldTable = table;
		fieldStartRowIndex = 0; fieldStartColumnIndex = 0;
		fieldEndColumnIndex = fieldTable.getColumnCount() - 1;
		// An end index of -1 with a start of 0 means zero rows, for example if getRowCount fails
		// below.
		fieldEndRowIndex = -1; fieldMaxRowsetSize = Integer.MAX_VALUE;

		try
		{
			fieldEndRowIndex = fieldTable.getRowCount() - 1;
			// reserve 5 additional entries for rows inserted later
			fieldRowset = new IRow[fieldEndRowIndex - fieldStartRowIndex + 1 + 5];
			for(int i = fieldStartRowIndex, j = 0; i <= fieldEndRowIndex; i++, j++)
				fieldRowset[j] = fieldTable.getRow(i);
		}
		catch(JRfcRemoteException e)
		{
			String[] params = {
				this.getClass().getName(), "RowsetArray(com.ibm.sap.bapi.Table)",
				this.toString(), "JRfcRemoteException"
			};
			throw new JRfcMiddlewareException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("RemoteException", params), e);
		}

		// register the DataItemChangeListener
		fieldDataItemChangeSupport = new DataItemChangeSupport(this);
		fieldTable.addDataItemChangeListener(this);
	}

	RowsetArray(Table table, int startRowIndex, int endRowIndex,
										int startColumnIndex, int endColumnIndex)
																		throws JRfcMiddlewareException
	{
		// initialize the attributes of the instance
		fieldTable = table;
		fieldStartRowIndex = startRowIndex; fieldEndRowIndex = endRowIndex;
		fieldStartColumnIndex = startColumnIndex; fieldEndColumnIndex = endColumnIndex;
		// A fixed-size window. For rows 3..7 the size is 5, and the array never grows past it.
		fieldMaxRowsetSize = fieldEndRowIndex - fieldStartRowIndex + 1;

		// fetch the rows which intersect with the array from the rowset
		fieldRowset = new IRow[fieldMaxRowsetSize];

		try
		{
			for(int i = fieldStartRowIndex, j = 0; i <= fieldEndRowIndex; i++, j++)
				fieldRowset[j] = fieldTable.getRow(i);
		}
		catch(JRfcRemoteException e)
		{
			String[] params = {
				this.getClass().getName(),
				"RowsetArray(com.ibm.sap.bapi.Table, int, int, int, int)",
				this.toString(), "JRfcRemoteException"
			};
			throw new JRfcMiddlewareException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("RemoteException", params), e);
		}

		// register the DataItemChangeListener
		fieldDataItemChangeSupport = new DataItemChangeSupport(this);
		fieldTable.addDataItemChangeListener(this);
	}

	/* ---------------------------------------------------------------------
	 * Implementation of DataItemChangeManager interface
	 * --------------------------------------------------------------------- */
	public void addDataItemChangeListener(DataItemChangeListener l)
	{ this.fieldDataItemChangeSupport.addDataItemChangeListener(l); }

	/* ---------------------------------------------------------------------
	 * Implementation of DataItemChangeListener interface
	 * --------------------------------------------------------------------- */
	public void dataItemAdded(DataItemAddedEvent event)
	{
		// precondition check
		if(((DataItemChangeEvent)event).getSource() != this.fieldTable)
			return;

		// get the RowNumber property value of the DataItemAddedEvent
		Object rowNumber = (Object)
												((DataItemChangeEvent)event).getProperty("RowNumber");
		// Events without an Integer RowNumber carry no position and are ignored.
		if(rowNumber == null || !(rowNumber instanceof Integer))
			return;

		// RowNumber is 1-based, while the rowset indices are 0-based, hence the "- 1" below.
		int addedRowNumber = (int)((java.lang.Integer)rowNumber).intValue();

		// insert the row if it lies before the end of our context
		// or if the rowset may still grow
		if(addedRowNumber - 1 <= fieldEndRowIndex ||
			 (fieldEndRowIndex - fieldStartRowIndex) < fieldMaxRowsetSize - 1)
		{
			insertRowIntoRowset(addedRowNumber - 1);
		}
	}

	public void dataItemDeleted(DataItemDeletedEvent event)
	{
		// precondition check
		if(((DataItemChangeEvent)event).getSource() != this.fieldTable)
			return;

		// get the RowNumber property value of the DataItemDeletedEvent
		Object rowNumber = (Object)
												((DataItemChangeEvent)event).getProperty("RowNumber");
		if(rowNumber == null || !(rowNumber instanceof Integer))
			return;

		int deletedRowNumber = (int)((java.lang.Integer)rowNumber).intValue();

		// Deletions after the window do not shift any row inside it. Deletions before it shift the
		// window's content, so they are handled too.
		if(deletedRowNumber - 1 <= fieldEndRowIndex)
		{
			deleteRowFromRowset(deletedRowNumber - 1);
		}
	}

	public void dataItemRevoked(DataItemRevokedEvent event)
	{
		// precondition check
		if(((DataItemChangeEvent)event).getSource() != this.fieldTable)
			return;

		// release the DataItemChangeListener
		fieldTable.removeDataItemChangeListener(this);
		// Listeners are told before they are dropped, so they still receive the revocation.
		fieldDataItemChangeSupport.fireItemRevoked(this, null);
		fieldDataItemChangeSupport.removeAllListeners();

		// clear all attribute values
		fieldTable = null; fieldRowset = null; // rowset
		// With start 0 and end -1, the dimensions become -1 - 0 + 1 = 0 rows and 0 columns.
		// Later coordinate checks then reject every index.
		fieldStartRowIndex = 0;  // start row index relative to the parent DataItem
		fieldEndRowIndex = -1;    // end row index relative to the parent DataItem
		fieldStartColumnIndex = 0; // start column index relative to the parent DataItem
		fieldEndColumnIndex = -1;   // end column index relative to the parent DataItem
	}

	public void dataItemValueChanged(DataItemValueChangedEvent event)
	{
		// precondition check
		if(((DataItemChangeEvent)event).getSource() != this.fieldTable)
			return;

		// get the RowNumber property value of the DataItemValueChangedEvent
		Object rowNumber = (Object)
												((DataItemChangeEvent)event).getProperty("RowNumber");
		if(rowNumber == null || !(rowNumber instanceof Integer))
			return;

		int valueChangedRowNumber = (int)((java.lang.Integer)rowNumber).intValue();

		// Only rows inside the window have a slot to refresh. The range check keeps the subscript
		// in updateRowWithinRowset valid.
		if(valueChangedRowNumber - 1 >= fieldStartRowIndex &&
			 valueChangedRowNumber - 1 <= fieldEndRowIndex)
		{
			updateRowWithinRowset(valueChangedRowNumber - 1);
		}
	}

	/* ---------------------------------------------------------------------
   * Utility methods
   * --------------------------------------------------------------------- */
	private void deleteRowFromRowset(int index) throws JRfcMiddlewareException
	{
		// This stays null when the deleted row lies before the window, because no row of the view
		// is lost.
		IRow deletedRow = null;

		// A row before the window shifts everything up by one, the same as removing slot 0.
		int rn = index - fieldStartRowIndex;
		if(rn < 0)
		{
			// The row we are going to remove lies before our context.
			// So make sure the row index is at least zero.
			rn = 0;
		}
		else
		{
			// make clone in order to store it with the DataItemDeletedEvent
			deletedRow = (IRow) ((Row)fieldRowset[rn]).clone();
			((Row)deletedRow).activateAsDataItem((String)getProperty("Name"),
																					 getSource());
		}

		// remove the row from the rowset
		int startCoordinates[]; int endCoordinates[];
		startCoordinates = new int[] { rn, 0 };
		// The end coordinates are taken before the shift and before the end index may shrink, so
		// the event covers the extent before the removal.
		endCoordinates = new int[] { fieldEndRowIndex - fieldStartRowIndex,
																 fieldEndColumnIndex - fieldStartColumnIndex };
		Object properties[][] = { {"StartCoordinates", startCoordinates},
																		{"EndCoordinates", endCoordinates}
		};

		for(int i = rn; i < fieldRowset.length - 1; i++)
			fieldRowset[i] = fieldRowset[i + 1];

		// insert a new row to the last position if we are not already at the bottom
		// row of the table
		int newIndex = -1;
		try
		{
			newIndex = fieldTable.getRowCount();
			// If the table still reaches the window's end row, the freed last slot, which still holds
			// the row above it, gets a row of its own from the table. Otherwise the window shrinks.
			if(fieldEndRowIndex <= newIndex - 1)
			{
				fieldRowset[fieldRowset.length - 1] = fieldTable.getRow(fieldEndRowIndex, true);
			}
			else
			{
				// drop the row which should be invisible after the previous remove
				// operation
				fieldEndRowIndex--;
				fieldRowset[fieldEndRowIndex - fieldStartRowIndex + 1] = null;
			}
		}
		catch(JRfcRemoteException e)
		{
			String[] params = {
				this.getClass().getName(), "deleteRowFromRowset(int)",
				this.toString(), "JRfcRemoteException"
			};
			throw new JRfcMiddlewareException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("RemoteException", params), e);
		}

		// fire the event
		this.fieldDataItemChangeSupport.fireItemDeleted(deletedRow, this, new PropertyMap(properties));
	}

	protected void finalize() throws Throwable
	{
		// A null table means dataItemRevoked has already released everything. This avoids
		// notifying listeners twice.
		if(fieldTable != null)
		{
			fieldTable.removeDataItemChangeListener(this);
			fieldDataItemChangeSupport.fireItemRevoked(this, null);
			fieldDataItemChangeSupport.removeAllListeners();
		}

		super.finalize();
	}

	public int[] getDimensions()
	{
		// The result is view-relative. For example, rows 3..7 and columns 1..2 give {5, 2}.
		return new int[] { fieldEndRowIndex - fieldStartRowIndex + 1,
											 fieldEndColumnIndex - fieldStartColumnIndex + 1 };
	}

	public Object getItemByCoordinates(int coordinates[])
																		 throws ArrayIndexOutOfBoundsException
	{
		if(coordinates == null || coordinates.length != 2)
			throw new ArrayIndexOutOfBoundsException();

		if((coordinates[0] < 0 || coordinates[0] > fieldEndRowIndex - fieldStartRowIndex) ||
			 (coordinates[1] < 0 || coordinates[1] > fieldEndColumnIndex - fieldStartColumnIndex))
		{
			throw new ArrayIndexOutOfBoundsException();
		}

		// The row index needs no offset because slot 0 is the start row. Rows hold every table
		// column, so the column is shifted to the absolute index.
		return fieldRowset[coordinates[0]].getField(coordinates[1] + fieldStartColumnIndex);
	}

	/**
	 * Name and source are taken from the table, so every view reports the same Name and source as
	 * its table.
	 */
	public Object getProperty(String name)
	{ return fieldTable.getProperty(name); }

	public InfoBusEventListener getSource()
	{ return fieldTable.getSource(); }

	private void insertRowIntoRowset(int index) throws JRfcMiddlewareException
	{
		int rowsetIndex;

		// The array grows only when the rowset may still expand and every slot up to the last is
		// already in use.
		if(fieldEndRowIndex - fieldStartRowIndex < fieldMaxRowsetSize - 1 &&
			 (fieldEndRowIndex - fieldStartRowIndex) == fieldRowset.length - 1)
		{
			// create a new array for the new row and copy the old rows to it
			long newSize = fieldRowset.length + 5;
			if(newSize > fieldMaxRowsetSize)
				newSize = fieldMaxRowsetSize;
			IRow newRows[] = new IRow[(int)newSize];

			// copy all rows before the new row
			for(rowsetIndex = 0; rowsetIndex < index - fieldStartRowIndex && rowsetIndex < fieldRowset.length; rowsetIndex++)
				newRows[rowsetIndex] = fieldRowset[rowsetIndex];

			// copy the rows after the new row, shifted by one entry
			for(int i = rowsetIndex + 1; i <= fieldRowset.length; i++)
				newRows[i] = fieldRowset[i - 1];

			fieldEndRowIndex++;
			fieldRowset = newRows;
		}
		else
		{
			// shift all rows starting with the index row to the bottom
			// the row there should disappear from the vision
			rowsetIndex = fieldRowset.length - 1;
			// Rows from the insertion point down move one slot toward the end. The last row falls
			// off a view that may not grow; one that may grow keeps it in a spare slot.
			while(rowsetIndex > 0 && rowsetIndex + fieldStartRowIndex > index)
			{
				fieldRowset[rowsetIndex] = fieldRowset[rowsetIndex - 1];
				rowsetIndex--;
			}
			if(fieldEndRowIndex - fieldStartRowIndex < fieldMaxRowsetSize - 1)
				fieldEndRowIndex++;
		}

		try
		{
			// The freed slot still holds the row shifted below it, so it gets a row of its own from
			// the table.
			fieldRowset[rowsetIndex] = fieldTable.getRow(rowsetIndex + fieldStartRowIndex, true);
		}
		catch(JRfcRemoteException e)
		{
			String[] params = {
				this.getClass().getName(), "insertRowIntoRowset(int)",
				this.toString(), "JRfcRemoteException"
			};
			throw new JRfcMiddlewareException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("RemoteException", params), e);
		}

		int startCoordinates[]; int endCoordinates[];
		// rowsetIndex is the free slot left by the copy or shift, so the event points at the
		// inserted row.
		startCoordinates = new int[] { rowsetIndex, 0 };
		endCoordinates = new int[] { fieldEndRowIndex - fieldStartRowIndex,
																 fieldEndColumnIndex - fieldStartColumnIndex };
		Object properties[][] = { {"StartCoordinates", startCoordinates},
																		{"EndCoordinates", endCoordinates}
		};
		this.fieldDataItemChangeSupport.fireItemAdded(fieldRowset[rowsetIndex], this,
																									new PropertyMap(properties));
	}

	/**
	 * Unlike dataItemRevoked, this keeps the table and does not notify listeners. The view stops
	 * listening to the table, and its contents and bounds are cleared.
	 */
	public void release()
	{
		if(fieldTable != null)
			fieldTable.removeDataItemChangeListener(this);
		// clear all attribute values
		fieldRowset = null; // rowset
		fieldStartRowIndex = 0;  // start row index relative to the parent DataItem
		fieldEndRowIndex = -1;    // end row index relative to the parent DataItem
		fieldStartColumnIndex = 0; // start column index relative to the parent DataItem
		fieldEndColumnIndex = -1;   // end column index relative to the parent DataItem
	}

	public void removeDataItemChangeListener(DataItemChangeListener l)
	{ this.fieldDataItemChangeSupport.removeDataItemChangeListener(l); }

	public void rowsetCursorMoved(RowsetCursorMovedEvent event)
	{ /* nothing to do here */ }

	public void setItemByCoordinates(int coordinates[], Object item)
														throws InvalidDataException, ArrayIndexOutOfBoundsException
	{
		if(coordinates == null || coordinates.length != 2)
			throw new ArrayIndexOutOfBoundsException();

		if((coordinates[0] < 0 || coordinates[0] > fieldEndRowIndex - fieldStartRowIndex) ||
			 (coordinates[1] < 0 || coordinates[1] > fieldEndColumnIndex - fieldStartColumnIndex))
		{
			throw new ArrayIndexOutOfBoundsException();
		}

		((ImmediateAccess)fieldRowset[coordinates[0]].getField(coordinates[1] + fieldStartColumnIndex)).setValue(item);

		// write the modified row back to the table
		try
		{
			// The write-back uses the absolute row index.
			fieldTable.updateRow(fieldStartRowIndex + coordinates[0], fieldRowset[coordinates[0]]);
		}
		catch(JRfcRemoteException e)
		{
			String[] params = {
				this.getClass().getName(), "setItemByCoordinates(int[], java.lang.Object)",
				this.toString(), "JRfcRemoteException"
			};
			throw new JRfcMiddlewareException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("RemoteException", params), e);
		}
	}

	public ArrayAccess subdivide(int startCoordinates[], int endCoordinates[])
																throws ArrayIndexOutOfBoundsException, IllegalArgumentException
	{
		if(startCoordinates == null || startCoordinates.length != 2 ||
			 endCoordinates == null || endCoordinates.length != 2)
		{
			throw new ArrayIndexOutOfBoundsException();
		}

		if((startCoordinates[0] < 0 || startCoordinates[0] > fieldEndRowIndex - fieldStartRowIndex) ||
			 (startCoordinates[1] < 0 || startCoordinates[1] > fieldEndColumnIndex - fieldStartColumnIndex) ||
			 (endCoordinates[0] < 0 || endCoordinates[0] > fieldEndRowIndex - fieldStartRowIndex) ||
			 (endCoordinates[1] < 0 || endCoordinates[1] > fieldEndColumnIndex - fieldStartColumnIndex))
		{
			throw new ArrayIndexOutOfBoundsException();
		}

		// A reversed range throws IllegalArgumentException, as distinct from an out-of-range
		// coordinate.
		if(startCoordinates[0] > endCoordinates[0] ||
			 startCoordinates[1] > endCoordinates[1])
		{
			throw new IllegalArgumentException();
		}

		// The arguments are converted from view-relative to absolute indices. For example, with a
		// start row of 3, coordinates 1..2 become table rows 4..5.
		return new RowsetArray(this,
													 fieldStartRowIndex + startCoordinates[0],
													 fieldStartRowIndex + endCoordinates[0],
													 fieldStartColumnIndex + startCoordinates[1],
													 fieldStartColumnIndex + endCoordinates[1]);
	}

	private void updateRowWithinRowset(int index) throws JRfcMiddlewareException
	{
		try
		{
			// The index is absolute, so it is shifted to the slot. The row object is refilled in
			// place, so subviews sharing it see the new values.
			fieldTable.fetchRow(index, fieldRowset[index - fieldStartRowIndex], true);
		}
		catch(JRfcRemoteException e)
		{
			String[] params = {
				this.getClass().getName(), "updateRowWithinRowset(int)",
				this.toString(), "JRfcRemoteException"
			};
			throw new JRfcMiddlewareException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("RemoteException", params), e);
		}
		int startCoordinates[]; int endCoordinates[];
		startCoordinates = new int[] { index - fieldStartRowIndex, 0 };
		endCoordinates = new int[] { index - fieldStartRowIndex, fieldEndColumnIndex - fieldStartColumnIndex };
		Object properties[][] = { {"StartCoordinates", startCoordinates},
																		{"EndCoordinates", endCoordinates}
		};
		this.fieldDataItemChangeSupport.fireItemValueChanged(this,
																												 new PropertyMap(properties));
	}

}
