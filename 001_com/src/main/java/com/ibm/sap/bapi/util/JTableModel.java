package com.ibm.sap.bapi.util;

import com.ibm.sap.bapi.Converter;
import com.ibm.sap.bapi.GeneratedStructure;
import com.ibm.sap.bapi.GeneratedTable;
import com.ibm.sap.bapi.bor.BorInfoMgr;
import com.ibm.sap.bapi.bor.BorRetrieveInfoException;
import com.ibm.sap.bapi.resources.AbstractResourceClass;
import com.ibm.sap.bapi.resources.UtilResources;
import com.sap.rfc.IFieldInfo;
import com.sap.rfc.IRfcConnection;
import com.sap.rfc.IRow;
import com.sap.rfc.ISimpleField;
import com.sap.rfc.IStructure;
import com.sap.rfc.ITable;
import com.sap.rfc.exception.JRfcBaseException;
import com.sap.rfc.exception.JRfcBaseRuntimeException;
import com.sap.rfc.exception.JRfcIllegalArgumentException;
import com.sap.rfc.exception.JRfcIndexOutOfBoundsException;
import com.sap.rfc.exception.JRfcNullPointerException;
import com.sap.rfc.exception.JRfcRemoteServerException;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import javax.swing.table.AbstractTableModel;

public class JTableModel extends AbstractTableModel {
	/**
	 * Defines the maximum number of rows to cache.
	 */
	private static final int MAX_CACHED_TABLE_ROWS = 500;
	protected ITable fieldTable = null;
	protected IStructure fieldStructure = null;
	private int cachedRowIndex = -1;
	private IRow cachedRow = null;

	/**
	 * A support object to listen for property change events.
	 */
	protected transient PropertyChangeSupport propertyChange;

	/**
	 * A flag indicating whether the cells in this model are editable using the
	 * associated JTable.
	 */
	protected boolean fieldCellsEditable = false;

	/**
	 * The connection associated to this model.
	 */
	private IRfcConnection connection = null;

	/**
	 * The number of rows or columns exposed by this model depending on the later
	 * setting of the structure/table.
	 */
	private int rowsColumns = 0;

	/**
	 * An array of column headers.
	 */
	private String[] headers = null;

	/**
	 * A flag telling whether the field type must be displayed or not.
	 */
	private boolean fieldTypeVisible = false;

	public JTableModel() {
		this.initialize();
	}

	public JTableModel(IStructure structure) {
		this.setStructure(structure);
	}

	public JTableModel(ITable table) {
		this.setTable(table);
	}

	public synchronized void addPropertyChangeListener(PropertyChangeListener aPropertyChangeListener) {
		this.getPropertyChange().addPropertyChangeListener(aPropertyChangeListener);
	}

	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Convenience re-dispatcher to avoid having to write listeners which also take
	 * the source parameter.
	 */
	public void firePropertyChange(String aPropertyName, Object anOldValue, Object aNewValue) {
		this.getPropertyChange().firePropertyChange(aPropertyName, anOldValue, aNewValue);
	}

	public void fireTableChanged() {
		// The cached row may be stale after the table changed.
		this.cachedRowIndex = -1;
		this.cachedRow = null;
		this.fireTableDataChanged();
	}

	static Class stringClass;

	/**
	 * Every column of this model holds strings.
	 */
	public Class getColumnClass(int columnIndex) {
		// The String class is loaded once and kept in a static field for later calls.
		return stringClass != null ? stringClass : (stringClass = loadClass("java.lang.String"));
	}

	/**
	 * This method returns the number of columns exposed by this data model. When
	 * connected to an IStructure, the number of columns will be 2 (field name +
	 * field value), unless fieldTypeVisible is true (in such case 3 columns are
	 * returned). When connected to an ITable, this method returns the number of
	 * field infos of the table.
	 */
	public int getColumnCount() {
		int numCols = 0;
		if (this.fieldStructure != null)
			numCols = this.isFieldTypeVisible() ? 3 : 2;
		else if (this.fieldTable != null)
			numCols = this.fieldTable.getComplexInfo().getFieldInfos().length;
		return numCols;
	}

	/**
	 * Used to determine column names (as headers). If the model is connected to an
	 * ITable, the field text of the column is returned when a connection is set,
	 * else (or if it cannot be read) the field name of the column in mixed case.
	 */
	public String getColumnName(int columnIndex) {
		String header = null;
			if (this.fieldStructure != null) {
				AbstractResourceClass res = UtilResources.getSingleInstance();
				switch (columnIndex) {
				case 0:
					header = res.getLocalizedString("tablemodelFieldName", null);
					break;
				case 1:
					if (!this.isFieldTypeVisible())
						header = res.getLocalizedString("tablemodelFieldContent", null);
					else
						header = res.getLocalizedString("tablemodelFieldType", null);
					break;
				case 2:
					header = res.getLocalizedString("tablemodelFieldContent", null);
					break;
				}
			} else if (this.fieldTable != null)
				if (columnIndex >= 0 && columnIndex < rowsColumns) {
					header = headers[columnIndex];
					if (header != null) {
					} else {
						String jcoName = this.fieldTable.getComplexInfo().getFieldInfo(columnIndex).getFieldName();
						if (this.connection != null) {
							// Get the description phrase associated to this table.
							try {
								if (!this.connection.isValid())
									this.connection.open();
								IRow str = BorInfoMgr.getCurrent().getRefStructureDetails(this.connection,
										this.fieldTable.getTableName(), jcoName);
								// Index 27 of the reference structure is read as the description
								// text.
								header = str.getSimpleField(27).getString();
							} catch (BorRetrieveInfoException e) {
								header = null;
							} catch (JRfcBaseException e) {
								header = null;
							}
						}
						// Falls back to the mixed-case JCo field name whenever no description was
						// obtained.
						if (header == null)
							header = com.ibm.sap.bapi.util.Util.convertStringToMixedCase(jcoName);
						headers[columnIndex] = header;
					}
				}
		return header;
	}

	public IRfcConnection getConnection() {
		return this.connection;
	}

	protected PropertyChangeSupport getPropertyChange() {
		if (this.propertyChange == null) {
			this.propertyChange = new PropertyChangeSupport(this);
		}
		return this.propertyChange;
	}

	/**
	 * Returns the number of rows exposed by this model. When connected to an IStructure,
	 * the number of row is the field count of the associated IStructure. When
	 * connected to an ITable, the number of rows is simply table.getRowCount().
	 */
	public int getRowCount() {
		int numRows = 0;
		if (this.fieldStructure != null)
			numRows = this.fieldStructure.getFieldCount();
		else if (this.fieldTable != null)
			numRows = this.fieldTable.getRowCount();
		return numRows;
	}

	public IStructure getStructure() {
		return (this.fieldStructure);
	}

	public ITable getTable() {
		return (this.fieldTable);
	}

	/**
	 * The object returned by this call is always a String (or null).
	 */
	public Object getValueAt(int rowIndex, int columnIndex) {
		if (rowIndex < 0 || rowIndex >= this.getRowCount() || columnIndex < 0 || columnIndex >= this.getColumnCount())
			return null;
		String result = null;
		try {
			if (this.fieldTable != null) {
				// Only one row is cached; reading any other row replaces it, so alternating row
				// indexes fetch from the table each time.
				if (rowIndex != this.cachedRowIndex) {
					this.cachedRow = this.fieldTable.getRow(rowIndex);
					this.cachedRowIndex = rowIndex;
				}
				// Columns map one to one onto the simple fields of a row, in field-info order.
				result = this.cachedRow.getSimpleField(columnIndex).getString();
			} else if (this.fieldStructure != null)
				if (columnIndex != 0 && columnIndex == (this.isFieldTypeVisible() ? 2 : 1)) {
					ISimpleField sf = this.fieldStructure.getSimpleField(rowIndex);
					if (sf.getFieldInfo().getType() == 4) {
						sf.getString();
						new StringBuffer();
					}
					result = this.fieldStructure.getSimpleField(rowIndex).getString();
				}
                            else if (columnIndex == 1 && this.isFieldTypeVisible()) {
                                // Field type, e.g. "TYPE[length]".
                                IFieldInfo fi = this.fieldStructure.getSimpleField(rowIndex).getFieldInfo();
                                // Builds the type text from the RFC type code and the field
                                // length, for example a field of length 10 gives the type name
                                // followed by "[10]".
                                result = Converter.rfcTypeToString(fi.getType()) + "[" + fi.getLength() + "]";
                                // 95 is the character '_'; when it sits at index 7, the first
                                // eight characters are dropped and only the rest of the type name
                                // is shown.
                                if (result.indexOf(95) == 7)
                                    result = result.substring(8);
                            } else {
				// Field name.
				result = this.headers[rowIndex];
				if (result != null) {
				} else {
					String jcoName = this.fieldStructure.getSimpleField(rowIndex).getFieldName();
					// Without a connection the label is always the mixed-case field name.
					if (this.connection != null) {
						// Get the description phrase associated to this table.
						try {
							if (!this.connection.isValid())
								this.connection.open();
							IRow str = BorInfoMgr.getCurrent().getRefStructureDetails(this.connection,
									this.fieldStructure.getFieldName(), jcoName);
							// Index 27 of the reference structure is read as the description text;
							// any lookup failure falls back to the mixed-case name.
							result = str.getSimpleField(27).getString();
						} catch (BorRetrieveInfoException e) {
							result = null;
						} catch (JRfcBaseException e) {
							result = null;
						}
					}
					if (result == null)
						result = com.ibm.sap.bapi.util.Util.convertStringToMixedCase(jcoName);
					// Caches the label so the remote lookup runs at most once per row until the
					// structure changes.
					this.headers[rowIndex] = result;
				}
			}
		} catch (JRfcRemoteServerException e) {
			this.handleException(e);
		}
		return (result);
	}

	private void handleException(Throwable exception) {
	}

	public boolean hasData() {
		return (this.fieldStructure != null || this.fieldTable != null);
	}

	public boolean hasStructure() {
		return (this.fieldStructure != null);
	}

	public boolean hasTable() {
		return (this.fieldTable != null);
	}

	private void initialize() {
	}

	public boolean isCellEditable(int rowIndex, int columnIndex) {
		// Check in case table cells can be modified at all.
		if (!this.fieldCellsEditable)
			return false;
		// Otherwise, check on valid indexes range.
		if (rowIndex < 0 || rowIndex >= this.getRowCount() || columnIndex < 0 || columnIndex >= this.getColumnCount())
			return (false);
		else {
			// Only the value column is editable in structure-based editing, not the field name
			// or type. (note: in "column as field" editing there is no field name).
			if (this.fieldStructure != null && columnIndex != (this.isFieldTypeVisible() ? 2 : 1))
				return (false);
			;
			return (true);
		}
	}

	public boolean isFieldTypeVisible() {
		return fieldTypeVisible;
	}

	public static void main(java.lang.String[] args) {
		try {
			new JTableModel();
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of javax.swing.table.AbstractTableModel");
			exception.printStackTrace(System.out);
		}
	}

	public synchronized void removePropertyChangeListener(PropertyChangeListener aPropertyChangeListener) {
		this.getPropertyChange().removePropertyChangeListener(aPropertyChangeListener);
	}

	public void setCellsEditable(boolean on) {
		this.fieldCellsEditable = on;
	}

	/**
	 * @param aConn -
	 *            the connection that must be associated to <code>this</code> model.
	 *            A JTableModel can be used with just an IStructure or ITable, or it
	 *            can be associated to an IRfcConnection.
	 */

	public void setConnection(IRfcConnection aConn) throws java.lang.IllegalArgumentException, java.lang.IllegalStateException {
		if (aConn == null)
			throw new IllegalArgumentException();
		// A first connection is taken; after that only the connection already held is accepted,
		// and any other non-null connection raises IllegalStateException.
		if (this.connection != null && this.connection != aConn)
			throw new IllegalStateException();
		else
			connection = aConn;
	}

	/**
	 * Sets whether the field type must be shown or not when connected to an
	 * IStructure.
	 */
	public void setFieldTypeVisible(boolean newFieldTypeVisible) {
		this.fieldTypeVisible = newFieldTypeVisible;
		// A structure change is fired because the column count switches between 2 and 3.
		this.fireTableStructureChanged();
	}

	/**
	 * Shows the structure embedded in the given generated structure.
	 */
	public void setStructure(GeneratedStructure bapi) {
		if (bapi == null)
			this.setStructure((IStructure) null);
		else
			this.setStructure(bapi.getEmbeddedStructure());
	}

	public synchronized void setStructure(IStructure aStructure) {
		IStructure oldSt = this.fieldStructure;
		// Setting a structure clears any table so that exactly one of the two sources drives the
		// model.
		this.fieldStructure = aStructure;
		this.fieldTable = null;
		if (this.fieldStructure != null) {
			// In structure mode fields are rows, so the header cache is sized by field count.
			this.rowsColumns = this.fieldStructure.getFieldCount();
			headers = new String[this.rowsColumns];
		}
		// Structure is fired before data so listeners rebuild columns before reading rows.
		this.fireTableStructureChanged();
		this.fireTableDataChanged();
		this.firePropertyChange("Structure", oldSt, this.fieldStructure);
	}

	/**
	 * Shows the table embedded in the given generated table.
	 */
	public void setTable(GeneratedTable bapi) {
		if (bapi == null)
			this.setTable((ITable) null);
		else
			this.setTable(bapi.getEmbeddedTable());
	}

	public synchronized void setTable(ITable aTable) {
		ITable oldTb = this.fieldTable;
		this.fieldStructure = null;
		this.fieldTable = aTable;
		// The cached row belongs to the previous table.
		this.cachedRowIndex = -1;
		this.cachedRow = null;
		if (this.fieldTable != null) {
			// Try to force full caching on associated ITable.
			try {
				// Asks the table to buffer all its rows, capped at 500; for 1200 rows the buffer
				// size is 500.
				int cols = this.fieldTable.getRowCount();
				if (cols > JTableModel.MAX_CACHED_TABLE_ROWS)
					cols = JTableModel.MAX_CACHED_TABLE_ROWS;
				this.fieldTable.setReadBufferSize(cols);
			} catch (JRfcRemoteServerException e) {
			}
			// In table mode fields are columns, so the header cache is sized by field count.
			this.rowsColumns = this.fieldTable.getComplexInfo().getCount();
			headers = new String[this.rowsColumns];
		}
		this.fireTableStructureChanged();
		this.fireTableDataChanged();
		this.firePropertyChange("Table", oldTb, this.fieldTable);
	}

	/**
	 * Stores the string form of the passed object into the addressed cell. When
	 * connected to an IStructure, only the value column can be written.
	 */
	public void setValueAt(Object aValue, int rowIndex, int columnIndex) throws JRfcIllegalArgumentException,
			JRfcNullPointerException, JRfcIndexOutOfBoundsException {
		// A null value is rejected before any index check.
		if (aValue == null)
			throw new NullPointerException();
		if (rowIndex < 0 || rowIndex >= this.getRowCount() || columnIndex < 0 || columnIndex >= this.getColumnCount())
			throw new JRfcIndexOutOfBoundsException();
		else
			try {
				// If this model is connected to an ITable.
				if (this.fieldTable != null) {
					try {
						if (rowIndex != this.cachedRowIndex) {
							this.cachedRow = this.fieldTable.getRow(rowIndex);
							this.cachedRowIndex = rowIndex;
						}
						this.cachedRow.getSimpleField(columnIndex).setString(aValue.toString());
						// The edited row is written back explicitly; changing the cached copy
						// alone would not update the table.
						this.fieldTable.updateRow(this.cachedRowIndex, this.cachedRow);
					} catch (JRfcRemoteServerException e) {
						// The cached copy may hold a value that was not stored.
						this.cachedRowIndex = -1;
						this.cachedRow = null;
						throw new IllegalArgumentException("The specified object value cannot be saved in this data model.");
					}
				} else if (this.fieldStructure != null) {
					;
					// Only the value column can be written in structure mode, not name or type.
					boolean ok = columnIndex == (this.isFieldTypeVisible() ? 2 : 1);
					if (!ok)
						throw new JRfcIllegalArgumentException(
								"A row index of zero is not allowed in setValueAt when the model is associated with an IStructure object.");
					this.fieldStructure.getSimpleField(rowIndex).setString(aValue.toString());
				}
			} catch (JRfcBaseRuntimeException e) {
				// Any JRfc runtime error while storing, including a rejected column 0, is reported
				// as IllegalArgumentException.
				throw new IllegalArgumentException("The specified object value cannot be saved in this data model.");
			}
	}
}
