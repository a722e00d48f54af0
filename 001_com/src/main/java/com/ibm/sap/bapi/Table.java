package com.ibm.sap.bapi;

import com.ibm.sap.bapi.resources.ExceptionResourceBundle;
import com.sap.rfc.ComplexInfo;
import com.sap.rfc.IComplexParam;
import com.sap.rfc.ICursor;
import com.sap.rfc.IFieldInfo;
import com.sap.rfc.IRow;
import com.sap.rfc.ITable;
import com.sap.rfc.exception.JRfcBaseRuntimeException;
import com.sap.rfc.exception.JRfcClassCastException;
import com.sap.rfc.exception.JRfcIllegalArgumentException;
import com.sap.rfc.exception.JRfcIllegalStateException;
import com.sap.rfc.exception.JRfcIndexOutOfBoundsException;
import com.sap.rfc.exception.JRfcMiddlewareException;
import com.sap.rfc.exception.JRfcNullPointerException;
import com.sap.rfc.exception.JRfcRemoteServerException;
import com.sap.rfc.exception.JRfcSimpleDataUnknownTypeException;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.beans.PropertyChangeListener;
import java.beans.VetoableChangeListener;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import javax.infobus.DataItemChangeListener;
import javax.infobus.DataItemChangeSupport;
import javax.infobus.InfoBusEvent;
import javax.infobus.InfoBusEventListener;
import javax.infobus.InfoBusItemRequestedEvent;
import javax.infobus.InfoBusMember;
import javax.infobus.StaleInfoBusException;

public abstract class Table implements ITable, IComplexParam, 
			javax.infobus.InfoBusMember, javax.infobus.InfoBusDataProducer, 
			javax.infobus.DataItem, javax.infobus.DataItemChangeManager, Serializable {

	public static final long serialVersionUID = 1100l;
	/**
	 * This is the field description holding object
	 */
	protected ComplexInfo							fieldComplexInfo			= null;
	/**
	 *This is field describing the name of a table
	 *as defined in the meta data or function module definition
	 *of an SAP system.
	 */
	protected String								fieldParameterName			= "";
	/**
	 * This is the table name as defined by the user of this class
	 */
	protected String								fieldUserName				= "";
	/**
	 *	This is a reference to an empty row object to be used as row template.
	 */
	protected Row									fieldEmptyRow				= null;
	/**
	 *	This is a default cursor
	 */
	protected transient Cursor								fieldDefaultCursor			= null;
	/**
	 * This is the read cache of the table
	 */
	private transient TableCache									fieldCache					= null;	
		/**
	 * This flag specifies wether fetchRowset should default to
	 *  fetching records in forward order.
	 */
	private transient boolean			fieldFetchForward		= true;

	/**
	 * This is the parent InfoBusMember
	 */
	protected transient InfoBusMember					fieldParentInfoBusMember	= null;
	/**
	 * True while the parent member is one that this table created and joined to its bus
	 */
	private transient boolean							fieldOwnsParentInfoBusMember	= false;
	/**
	 * This is the DataItem name to be used for InfoBus support
	 */
	protected transient String								fieldDataItemName			= null;
	/**
	 * This is data source for InfoBus dataItem support
	 */
	protected transient InfoBusEventListener			fieldDataItemSource			= null;
	/**
	 * This is the data item change support for InfoBus support
	 */
	protected transient DataItemChangeSupport			fieldDataItemChangeSupport	= null;

	

/**
 * Activates this table as DataItem with the given name and source.
 * 
 * @throws JRfcNullPointerException	if	<code>pDataItemName</code> is null
 * @throws JRfcNullPointerException	if	<code>pDataItemSource</code> is null
 */
public void activateAsDataItem(String pDataItemName, InfoBusEventListener pDataItemSource)
								throws  JRfcNullPointerException {
	if (pDataItemName == null) {
		String lArgList[] = {getClass().getName(), "activateAsDataItem(java.lang.String, javax.infobus.InfoBusEventListener)", toString(), "java.lang.String"};				
		throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", lArgList));	  				
	}		
	if (pDataItemSource == null) {
		String lArgList[] = {getClass().getName(), "activateAsDataItem(java.lang.String, javax.infobus.InfoBusEventListener)", toString(), "javax.infobus.InfoBusEventListener"};				
		throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", lArgList));	  				
	}		
	// Reactivating replaces the name and source but keeps the existing change support and its
	// listeners.
	fieldDataItemName	 = pDataItemName;
	fieldDataItemSource  = pDataItemSource;
	if (fieldDataItemChangeSupport == null) {
		fieldDataItemChangeSupport = new DataItemChangeSupport(this);
	}	 
}
/**
 * Adds a change listener, if this table is active as DataItem.
 *
 * <br>transaction state: NONE
 *
 * @param listener DataItemChangeListener
 */
public void addDataItemChangeListener(DataItemChangeListener listener) {
	// Listeners are dropped silently while the table is not active as a DataItem.
	if (!isDataItem()) {
		return;
	}
	fieldDataItemChangeSupport.addDataItemChangeListener(listener);
}
/**
 * Delegates to the parent InfoBusMember, if any.
 */
public void addInfoBusPropertyListener(PropertyChangeListener l) {
	if (fieldParentInfoBusMember == null)return;
	fieldParentInfoBusMember.addInfoBusPropertyListener(l);
}
/**
 * Delegates to the parent InfoBusMember, if any.
 */
public void addInfoBusVetoableListener(VetoableChangeListener l) {
	if (fieldParentInfoBusMember == null)return;
	fieldParentInfoBusMember.addInfoBusVetoableListener(l);
}
/*******************************************************************************
 * appendRow
 * 
 * @param pRow
 * 
 */ 
public abstract void appendRow(IRow pRow) 
	throws JRfcRemoteServerException, JRfcIllegalStateException, JRfcNullPointerException;
/**
 * A missing class is rethrown as NoClassDefFoundError so callers do not have to handle a checked
 * exception.
 */
static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
}
/**
	 * Clear current cache
	 */
public void clearCache() { 
		getCache().clear(); 
}
/*******************************************************************************
 * clone
 * 
 */ 
public Object clone() {
  // Shallow clone, then the meta data and template row are deep-copied so the copy does not share
  // them, and the cache and default cursor are dropped so the copy builds its own on first use.
  // The InfoBus membership and data item state are reset, so a clone never starts joined or
  // registered.
  try	{
	  Table	t	= (Table) super.clone();
	  if (fieldComplexInfo != null) {
		t.fieldComplexInfo	= (ComplexInfo) fieldComplexInfo.clone();
	  }
	  if (fieldEmptyRow != null) {
		t.fieldEmptyRow	= (Row) ((FieldList)fieldEmptyRow).clone();
	  }
	  t.fieldDefaultCursor	= null;
	  t.fieldCache	= null;
	  t.fieldParentInfoBusMember = null;
	  t.fieldDataItemName        = null;
	  t.fieldDataItemSource      = null;
	  t.fieldDataItemChangeSupport = null;
	  return t;
	}catch(CloneNotSupportedException e)	{
	  // Returns null when cloning is not supported, so callers must be prepared for a null result.
	  return null;
	}
}
/*******************************************************************************
 * copyFrom
 * 
 * @param src
 * 
 */
public abstract void copyFrom(ITable src)
	throws JRfcRemoteServerException, JRfcMiddlewareException, JRfcNullPointerException, JRfcIllegalStateException;
/*******************************************************************************
 * createCursor
 * 
 */ 
public ICursor createCursor() {return new Cursor(this); }
/*******************************************************************************
 * createCursor
 * 
 * @param offset
 * 
 */ 
public ICursor createCursor(int offset) throws JRfcRemoteServerException, JRfcIndexOutOfBoundsException, JRfcIllegalStateException{
	return new Cursor(this, offset);
}
/*******************************************************************************
 * createEmptyRow
 * 
 * @throws IllegalStateException
 * 
 */ 
public IRow createEmptyRow() throws JRfcIllegalStateException{
	// The template row exists only after setComplexInfo. Until then no empty rows can be created.
	if (fieldEmptyRow == null) {
			String lArgList[] = { getClass().getName(), "externalizeToJRfcTableParam()", toString(), "setComplexInfo(com.sap.rfc.ComplexInfo)"};			
			throw new JRfcIllegalStateException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("IllegalStateNoInit", lArgList));								  			  					
	}
	// Each call returns a fresh copy of the template, so callers may fill it without changing the
	// template.
	return (Row) ((FieldList) fieldEmptyRow).clone();
}
/**
 * dataItemRequested method comment.
 */
public void dataItemRequested(InfoBusItemRequestedEvent info) {
	// Requests for other data item names are ignored. When this table is not active,
	// fieldDataItemName is null, which never equals a name.
	if (!((InfoBusEvent) info).getDataItemName().equals(fieldDataItemName)) {
		return;
	}
	try {
		// An unsupported flavor answers the request with a null item rather than propagating the
		// exception.
		info.setDataItem(getObject(info.getDataFlavors()));
	} catch (java.awt.datatransfer.UnsupportedFlavorException e) {
		info.setDataItem(null);
	}
}
public void deactivateAsDataItem() {
	if (!isDataItem()) {
		return;
	}
	// The item is revoked to listeners and all listeners are removed. The change support object
	// itself is kept for a later activation.
	this.fieldDataItemName	 = null;
	this.fieldDataItemSource = null;
	
	fieldDataItemChangeSupport.fireItemRevoked(this,null);
	fieldDataItemChangeSupport.removeAllListeners();
}
public abstract void deleteAllRows() throws JRfcRemoteServerException, JRfcMiddlewareException;
public abstract void deleteRow(int pWhere) throws JRfcRemoteServerException, JRfcIndexOutOfBoundsException, JRfcMiddlewareException;
public abstract void fetchRow(int pIndex, IRow pRow)
	throws JRfcRemoteServerException, JRfcIndexOutOfBoundsException, JRfcIllegalStateException, JRfcNullPointerException;
public abstract void fetchRow(int pIndex, IRow pRow, boolean pDirectionForward)
	throws JRfcRemoteServerException, JRfcIndexOutOfBoundsException, JRfcIllegalStateException, JRfcNullPointerException;
public abstract void fetchRowset(int pIndex, int pRowCount, IRow[] pRows, int pZeroIndex, boolean pDirection)
	throws JRfcRemoteServerException, JRfcIndexOutOfBoundsException, JRfcIllegalStateException, JRfcIllegalArgumentException, JRfcNullPointerException;
/**
 * finalize method comment.
 */
protected void finalize() throws java.lang.Throwable {
	// Leaves the InfoBus and deactivates the data item when the table is garbage collected. An
	// exception from leaveInfoBus skips super.finalize.
	leaveInfoBus();
	deactivateAsDataItem();	
	super.finalize();
}
/**
 * Concatenates the InfoBus flavors followed by the transfer flavors. Example: 3 + 3 gives 6
 * entries. If either array is null, the other is returned alone.
 */
public DataFlavor[] getAllDataFlavors() {
	DataFlavor[]	lDataFlavors = getDataFlavors();
	if (lDataFlavors != null) {
		DataFlavor[] lTransferDataFlavors = getTransferDataFlavors();
		if (lTransferDataFlavors != null) {
			DataFlavor[] lFlavors = null;
			
	 		lFlavors = new DataFlavor[lDataFlavors.length + lTransferDataFlavors.length];
			for (int ii = 0; ii < lDataFlavors.length; ii++) {
				lFlavors[ii] = lDataFlavors[ii]; 
			}
			for (int ii = 0, jj = lDataFlavors.length; ii < lTransferDataFlavors.length; ii++, jj++) {
				lFlavors[jj] = lTransferDataFlavors[ii]; 
			}			 
		 	return lFlavors;
	
		}
	}
	if (lDataFlavors != null) {
		return lDataFlavors;
	}
	return getTransferDataFlavors();
}
/**
	 * return cache
	 */
protected TableCache getCache() { 
		// The cache is created lazily with size 1 and block size 1. It is transient, so it is
		// rebuilt this way after deserialization or a cleared clone.
		if (fieldCache == null) {
		  fieldCache = new TableCache(this, 1, 1);
		}
		return fieldCache; 
}
/*******************************************************************************
 * getColumnCount
 * 
 * @returns int containing number of fields in the row
 * 
 */ 
public int getColumnCount() {
	 // Returns 0 columns until setComplexInfo has built the template row.
	 if (fieldEmptyRow != null) {
		 return ((FieldList) fieldEmptyRow).getFieldCount();
	 }
	 return 0;
}
/*******************************************************************************
 * getComplexInfo
 * 
 * @returns Current complex info object being used
 * 
 */ 
public ComplexInfo getComplexInfo()	{ return fieldComplexInfo; }
public DataFlavor[] getDataFlavors() {
	DataFlavor[] lDataFlavors = new DataFlavor[3];

	lDataFlavors[0] = new DataFlavor("x-InfoBus/ScrollableRowsetAccess", "ScrollableRowsetAccess");
	lDataFlavors[1] = new DataFlavor("x-InfoBus/RowsetAccess", "RowsetAccess");
	lDataFlavors[2] = new DataFlavor("x-InfoBus/ArrayAccess", "ArrayAccess");

	return lDataFlavors;
} 
/**
	 * getDefaultCursor
	 */
public ICursor getDefaultCursor() { 
	// The default cursor is created lazily. It is transient and not copied by serialization.
	if ( fieldDefaultCursor == null ) {
	  fieldDefaultCursor = new Cursor(this);
	}	
	return fieldDefaultCursor;
}
/*******************************************************************************
 * getFieldInfo
 * 
 * @returns IFieldInfo object
 * 
 */ 
public IFieldInfo getFieldInfo()	{ return (IFieldInfo) getComplexInfo(); }
/*******************************************************************************
 * getFieldName
 * 
 * @returns Current field name of describing type
 * 
 */ 
public String getFieldName() {
		if (fieldComplexInfo != null) {
			return fieldComplexInfo.getFieldName();
		}
		return "";
}
/**
 * Return the first row of the table
 */
public IRow getFirstRow() throws JRfcRemoteServerException, JRfcIndexOutOfBoundsException, JRfcIllegalStateException {
	return getRow(0);
}
/**
 * Returns the InfoBus to which this class has been added as DataItem.
  * <p>transaction state: NONE
  * @returns javax.infobus.InfoBus infobus
  */
 
public javax.infobus.InfoBus getInfoBus() {
	if (fieldParentInfoBusMember == null)return null;
	return fieldParentInfoBusMember.getInfoBus();
}
/**
 * Return the last row of the table
 */
public IRow getLastRow() throws JRfcRemoteServerException, JRfcIndexOutOfBoundsException, JRfcIllegalStateException {
	// On an empty table this asks for row -1, so the out-of-bounds behavior is left to getRow.
	return getRow(getRowCount() - 1);
}
/*******************************************************************************
 * getObject
 * 
 * @param pDataFlavor requested flavors
 * 
 */ 
public Object getObject(final DataFlavor[] pDataFlavor) throws UnsupportedFlavorException {
	// Null flavors default to a RowsetCursor. The array is scanned in order and the first
	// supported flavor wins. Non-InfoBus flavors are tried through getTransferData, where only
	// UnsupportedFlavorException is rethrown and other exceptions move on to the next flavor.
	if (pDataFlavor == null) {
	  return new RowsetCursor(this);
	}
	
		for (int ii = 0; ii < pDataFlavor.length; ii++) {
			if (pDataFlavor[ii].getMimeType().startsWith("x-infobus/")) {
				if (pDataFlavor[ii].isMimeTypeEqual("x-InfoBus/AnyAccess") ||
					pDataFlavor[ii].isMimeTypeEqual("x-InfoBus/RowsetAccess") || 
					pDataFlavor[ii].isMimeTypeEqual("x-InfoBus/ScrollableRowsetAccess")) {
					return new RowsetCursor(this);	
				}
				if (pDataFlavor[ii].isMimeTypeEqual("x-InfoBus/ArrayAccess")) {
		
					RowsetArray	lRowsetArray = new RowsetArray(this);
					return lRowsetArray;
				}
			} else {
				try {
					return getTransferData(pDataFlavor[ii]);
				} catch (UnsupportedFlavorException e) {
					throw e;
				} catch (Exception e) {
				}
			}
		}
	// Also reached when only unrecognized x-InfoBus types are requested.
	return null;
}
/*******************************************************************************
 * getParameterName
 * 
 * @returns Current name of table
 * 
 */ 
public String getParameterName() { return fieldParameterName; } 
/*******************************************************************************
 * getProperty
 * 
 * 
 */ 
public Object getProperty(String pKey) {
	// Supports the keys Name, FieldName, UserName, ParameterName and FieldInfo. Any other key, or
	// null, returns null.
	if (pKey == null) {
		return null;
	}
	if (pKey.equals("Name")) {
		return this.fieldDataItemName;
	}
	if (pKey.equals("FieldName")) {
		return this.getFieldName();
	}
	if (pKey.equals("UserName")) {
		return this.getUserName();
	}
	if (pKey.equals("ParameterName")) {
		return this.getParameterName();
	}
	if (pKey.equals("FieldInfo")) {
		return this.getFieldInfo();
	}
	return null;
}
/*******************************************************************************
 * getReadBufferBlockSize
 * 
 */ 
public int getReadBufferBlockSize() { return getCache().getBlockSize(); } 
/*******************************************************************************
 * getReadBufferSize
 * 
 */ 
public int getReadBufferSize() { return getCache().getSize(); } 
/*******************************************************************************
 * getResultSet
 * 
 * Returns a JDBC result set view of this table.
 * 
 */ 
public java.sql.ResultSet getResultSet(boolean pUpdatable) {
  return new ResultSet(this,pUpdatable);
}
/*******************************************************************************
 * getRow
 * 
 * @param index
 * 
 */ 
public abstract IRow getRow(int index)
	throws JRfcRemoteServerException, JRfcIndexOutOfBoundsException, JRfcIllegalStateException;
/*******************************************************************************
 * getRow
 * 
 * @param index
 * 
 */ 
public abstract IRow getRow(int index, boolean pDirectionForward)
	throws JRfcRemoteServerException, JRfcIndexOutOfBoundsException, JRfcIllegalStateException;
/*******************************************************************************
 * getRowCount
 * 
 * @returns number of rows contained in this table object
 * 
 */ 
public abstract int getRowCount() throws JRfcMiddlewareException;
/*******************************************************************************
 * getRowCount
 * 
 * @returns number of rows contained in this table object
 * 
 */ 
public abstract int getRowCount(boolean pDirectionForward) throws JRfcMiddlewareException;
/*******************************************************************************
 * getRowLength
 * 
 * @returns number of bytes of a row
 * 
 */ 
public int getRowLength() { 
	// Row length in bytes comes from the meta data, and is 0 when none is set.
	ComplexInfo	lComplexInfo = getComplexInfo();
	if (lComplexInfo != null) {
	  return lComplexInfo.getLength();
	}
	return 0;
}
/*******************************************************************************
 * getRowset
 * 
 * @param index
 * @param count
 * 
 */ 
public abstract IRow[] getRowset(int index, int count)
	throws JRfcRemoteServerException, JRfcIndexOutOfBoundsException, JRfcIllegalStateException, JRfcIllegalArgumentException;
public abstract IRow[] getRowset(int index, int count, boolean pDirectionForward)
	throws JRfcRemoteServerException, JRfcIndexOutOfBoundsException, JRfcIllegalStateException, JRfcIllegalArgumentException;
/**
 * Returns the source which provides the DataItem for the InfoBus.
 * 
 * @return javax.infobus.InfoBusEventListener		the object which provides the DataItem
 */
 
public javax.infobus.InfoBusEventListener getSource() {
		return fieldDataItemSource;
}
/*******************************************************************************
 * getTableName
 * 
 * @returns current field name of describing type
 * 
 */ 
public String getTableName() { return getFieldName(); }
/*******************************************************************************
 * getTransferData
 * 
 */ 
public Object getTransferData(java.awt.datatransfer.DataFlavor pFlavor) throws java.awt.datatransfer.UnsupportedFlavorException, java.io.IOException {

 if (pFlavor == null) {
    return null;
 }
 // Checks run from most to least specific: this table's own class first, then RowsetCursor,
 // RowsetArray and String. A representation class of Object therefore returns this table itself.
 Class	lRepresentationClass = pFlavor.getRepresentationClass();
 if (lRepresentationClass != null) {
	try	{
	 if (lRepresentationClass.isAssignableFrom(this.getClass())) {
		 return this;
	 }
	 if (lRepresentationClass.isAssignableFrom(Class.forName("com.ibm.sap.bapi.RowsetCursor"))) {
		 return new RowsetCursor(this);
	 }
	 if (lRepresentationClass.isAssignableFrom(Class.forName("com.ibm.sap.bapi.RowsetArray"))) {
		 return new RowsetArray(this);
	 }
	 if (lRepresentationClass.isAssignableFrom(Class.forName("java.lang.String"))) {
		 return toString();
	 }
	} catch (com.sap.rfc.exception.JRfcBaseRuntimeException e) {
		throw new IOException();
	} catch (java.lang.ClassNotFoundException e) {
		throw new IOException();
	}
 }
 throw new UnsupportedFlavorException (pFlavor);
}
/*******************************************************************************
 * getTransferDataFlavors
 * 
 * A table can be transferred as its own class, as a RowsetCursor or as a
 * RowsetArray.
 * 
 */ 
static Class rowsetCursorClass = null;
static Class rowsetArrayClass = null;

public DataFlavor[] getTransferDataFlavors() {
	DataFlavor lFlavors[] = new DataFlavor[3];
	// The order here matches the checks in getTransferData. isDataFlavorSupported only accepts
	// these three flavors.
	lFlavors[0] = new DataFlavor(this.getClass(), this.getClass().getName());
	// The classes are loaded once and cached in static fields. A missing class turns into
	// NoClassDefFoundError through loadClass.
	lFlavors[1] = new DataFlavor(((rowsetCursorClass != null) ? rowsetCursorClass : (rowsetCursorClass = loadClass("com.ibm.sap.bapi.RowsetCursor"))), "com.ibm.sap.bapi.RowsetCursor");
	lFlavors[2] = new DataFlavor(((rowsetArrayClass != null) ? rowsetArrayClass : (rowsetArrayClass = loadClass("com.ibm.sap.bapi.RowsetArray"))), "com.ibm.sap.bapi.RowsetArray");
	return lFlavors;
}
/**
 * Returns the update policy of this DataItem.
 */
public int getUpdatePolicy() {
	// The update policy is always 0, and setUpdatePolicy ignores any change.
	return 0;
}
/*******************************************************************************
 * getUserName
 * 
 * @returns current name of table
 * 
 */ 
public String getUserName() { return fieldUserName; }
public abstract void insertRow(int pWhere, IRow pRow)
	throws JRfcRemoteServerException, JRfcIndexOutOfBoundsException, JRfcIllegalStateException, JRfcNullPointerException;
/**
 * Checks whether the flavor is one of the transfer data flavors.
 * 
 * <br>transaction state: NONE
 * 
 * @param pFlavor java.awt.datatransfer.DataFlavor
 */
public boolean isDataFlavorSupported(java.awt.datatransfer.DataFlavor pFlavor) {
	DataFlavor[]	lFlavors = getTransferDataFlavors();
	for (int ii = 0; ii < lFlavors.length; ii++) {
		if (lFlavors[ii].equals(pFlavor)) {
			return true;
		}
	}
	return false;
}
/**
 * Checks whether this table is active as DataItem.
 *
 * <br>transaction state: NONE
 * 
 */
public boolean isDataItem() {
	// Active means a data item source is set. Both activate and deactivate keep this in step with
	// the data item name.
	return this.fieldDataItemSource != null;
}
/**
 * Check if this table contains any rows
 */
public boolean isEmpty() throws JRfcRemoteServerException { 
	return (getRowCount() == 0);
}
/**
	 * isFetchForward
	 */
public boolean isFetchForward() { return fieldFetchForward; }
/**
 * Checks whether this table has joined an InfoBus as producer.
 *
 * <br>transaction state: NONE
 *
 * @return boolean
 */
public boolean isInfoBusDataProducer() {
	if (fieldParentInfoBusMember != null) {
		return true;
	}
	return false;
}
/**
 * This DataItem is always shareable.
 */
public boolean isShareable() { return true; }
/**
 * Check whether this ITable contains more than one or any field
 * @return true	if this ITable is structured i.e. has more than one field
 */
public boolean isStructured() {
	
	// A table counts as structured if it has more than one field, or exactly one field whose type
	// code is not 4. No meta data, or zero fields, means not structured.
	if (fieldComplexInfo != null) {
		if (fieldComplexInfo.getCount() > 1) {
			return true;
		}
		if (fieldComplexInfo.getCount() == 0) {
			return false;
		}
		if (fieldComplexInfo.getFieldInfo(0).getType() == 4)	{
			return false;
		}
		return true;
	}	
	return false;
}
/**
 * Rejects a second join with an illegal state exception. After the member support joins the bus,
 * registration continues as a producer.
 */
public void joinInfoBusAsMemberAndProducer(java.awt.Component pComponent, String pDataItemName)
								throws  JRfcIllegalStateException, JRfcIllegalArgumentException, JRfcNullPointerException {
	if (pComponent == null) {
		String lArgList[] = {getClass().getName(), "joinInfoBusAsMemberAndProducer(java.awt.Component, java.lang.String)", toString(), "java.awt.component"};				
		throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", lArgList));	  				
	}		
	if (pDataItemName == null) {
		String lArgList[] = {getClass().getName(), "joinInfoBusAsMemberAndProducer(java.awt.Component, java.lang.String)", toString(), "java.lang.String"};				
		throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", lArgList));	  				
	}		
	if (fieldParentInfoBusMember != null) {
		String lArgList[] = {getClass().getName(), "joinInfoBusAsMemberAndProducer(java.awt.Component, java.lang.String)", toString()};				
		throw new JRfcIllegalStateException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("InfoBusNoMultipleJoin", lArgList));	  				
	}		

	
	// The member is stored before joinInfoBus. If joining throws, fieldParentInfoBusMember is
	// cleared again, so a later join can be attempted.
	fieldParentInfoBusMember = new javax.infobus.InfoBusMemberSupport(this);
	fieldOwnsParentInfoBusMember = true;
	try {
		((javax.infobus.InfoBusMemberSupport) fieldParentInfoBusMember).joinInfoBus(pComponent);
	} catch (javax.infobus.InfoBusMembershipException ex) {
		fieldParentInfoBusMember = null;
		String lArgList[] = {getClass().getName(), "joinInfoBusAsMemberAndProducer(java.awt.Component, java.lang.String)", toString(),
					ex.getClass().getName(), "InfoBusMemberSupport.joinInfoBus(java.awt.Component)"};				
		throw new JRfcIllegalArgumentException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("ExceptionInMethod", lArgList), ex);  				
	} catch (java.beans.PropertyVetoException ex) {
		fieldParentInfoBusMember = null;
		String lArgList[] = {getClass().getName(), "joinInfoBusAsMemberAndProducer(java.awt.Component, java.lang.String)", toString(),
					ex.getClass().getName(), "InfoBusMemberSupport.joinInfoBus(java.awt.Component)"};				
		throw new JRfcBaseRuntimeException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("ExceptionInMethod", lArgList), ex);  				
	}
	joinInfoBusAsProducer(fieldParentInfoBusMember, pDataItemName);
}
/**
 * Joins the InfoBus with the given name and registers this table
 * as producer of the named data item.
 * <p>transaction state: UOW
 * @param pInfoBusName	Name of InfoBus
 * @param pDataItemName	Name of data item
 * @throws JRfcNullPointerException	if	pInfoBusName is null
 * @throws JRfcNullPointerException	if	pDataItemName is null
 * @throws JRfcIllegalStateException if	already joined
 */
public void joinInfoBusAsMemberAndProducer(String pInfoBusName, String pDataItemName)
								throws  JRfcIllegalStateException, JRfcIllegalArgumentException, JRfcNullPointerException {
	// Either argument being null falls through to a single null pointer exception, with no check
	// of which one was null.
	if ((pInfoBusName != null) && (pDataItemName != null)) {
		if (fieldParentInfoBusMember != null) {
			String lArgList[] = {getClass().getName(), "joinInfoBusAsMemberAndProducer(java.lang.String, java.lang.String)", toString()};				
			throw new JRfcIllegalStateException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("InfoBusNoMultipleJoin", lArgList));	  				
		}		
		fieldParentInfoBusMember = new javax.infobus.InfoBusMemberSupport(this);
		fieldOwnsParentInfoBusMember = true;
		try {
			((javax.infobus.InfoBusMemberSupport) fieldParentInfoBusMember).joinInfoBus(pInfoBusName);
		} catch (javax.infobus.InfoBusMembershipException ex) {
			fieldParentInfoBusMember = null;
			String lArgList[] = {getClass().getName(), "joinInfoBusAsMemberAndProducer(java.lang.String, java.lang.String)", toString(),
						ex.getClass().getName(), "InfoBusMemberSupport.joinInfoBus(java.lang.String)"};				
			throw new JRfcIllegalArgumentException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("ExceptionInMethod", lArgList), ex);  				
		} catch (java.beans.PropertyVetoException ex) {
			fieldParentInfoBusMember = null;
			String lArgList[] = {getClass().getName(), "joinInfoBusAsMemberAndProducer(java.lang.String, java.lang.String)", toString(),
						ex.getClass().getName(), "InfoBusMemberSupport.joinInfoBus(java.lang.String)"};				
			throw new JRfcBaseRuntimeException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("ExceptionInMethod", lArgList), ex);  				
		}
		joinInfoBusAsProducer(fieldParentInfoBusMember, pDataItemName);
		return;
	}
	String lArgList[] = {getClass().getName(), "joinInfoBusAsMemberAndProducer(java.lang.String, java.lang.String)", toString(), "java.lang.String"};				
	throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", lArgList));	  				
}
/**
 * Adds a DataItem to the InfoBus and makes an InfoBusMember a DataItem
 * provider.
 * The pMember has to be added to the infobus before calling this method.
 * <p>transaction state: UOW
 * @param pMember	parent information bus provider
 * @param pDataItemName	name of this data item
 * @throws JRfcNullPointerException	if	<code>pDataItemName</code>,
 * 										or <code>pMember</code> is null
 * @throws JRfcIllegalStateException	if	already joined through a different InfoBusMember
 * @throws JRfcIllegalArgumentException	if	no infobus could be found for specified pMember
 */
public void joinInfoBusAsProducer(final javax.infobus.InfoBusMember pMember, String pDataItemName)
	    throws  JRfcIllegalStateException, JRfcIllegalArgumentException, JRfcNullPointerException {

	if (pMember == null) {
		String lArgList[] = {getClass().getName(), "joinInfoBusAsProducer(javax.infobus.InfoBusMember, java.lang.String)", toString(), "javax.infobus.InfoBusMember"};				
		throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", lArgList));	  				
	}		
	if (pDataItemName == null) {
		String lArgList[] = {getClass().getName(), "joinInfoBusAsProducer(javax.infobus.InfoBusMember, java.lang.String)", toString(), "java.lang.String"};				
		throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", lArgList));	  				
	}		
	// Rejoining through the same member is allowed. A different member raises an illegal state
	// exception.
	if (fieldParentInfoBusMember != null) {
		if (fieldParentInfoBusMember != pMember) {
			String lArgList[] = {getClass().getName(), "joinInfoBusAsProducer(javax.infobus.InfoBusMember, java.lang.String)", toString()};				
			throw new JRfcIllegalStateException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("InfoBusNoMultipleJoin", lArgList));	  				
		}		
	}		
	
	// The member, the property listener and the data item are all set up before the bus is
	// checked. A null bus or a stale bus exception leaves this partial registration in place.
	if (fieldParentInfoBusMember == null)
		fieldOwnsParentInfoBusMember = false;
	fieldParentInfoBusMember = pMember;
	fieldParentInfoBusMember.addInfoBusPropertyListener(this);
	activateAsDataItem(pDataItemName, this);
	javax.infobus.InfoBus	bus = pMember.getInfoBus();
	if (bus == null) {
		String lArgList[] = {getClass().getName(), "joinInfoBusAsProducer(javax.infobus.InfoBusMember, java.lang.String)", toString(), "javax.infobus.InfoBusMember"};				
		throw new JRfcIllegalArgumentException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("IllegalArgument2", lArgList));	  				
	}
	try {
		bus.addDataProducer(this);
	} catch (StaleInfoBusException ex) {
		String lArgList[] = {getClass().getName(), "joinInfoBusAsProducer(javax.infobus.InfoBusMember, java.lang.String)", toString(),
					ex.getClass().getName(), "InfoBus.addDataProducer(javax.infobus.InfoBusDataProducer)"};				
		throw new JRfcIllegalArgumentException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("ExceptionInMethod", lArgList), ex);  				
	}
	// Announces the item with all flavors only after this table has been added as a producer.
	bus.fireItemAvailable(this.fieldDataItemName, getAllDataFlavors(), this);
}
/**
 * Revokes the DataItem, removes this table as producer from the InfoBus,
 * leaves the InfoBus and deactivates the DataItem.
 *
 * @throws JRfcIllegalStateException	if	the InfoBus could not be left
 */
public void leaveInfoBus()
	throws JRfcIllegalStateException {

	// Does nothing if the table never joined. Revokes the item and removes the producer before
	// leaving the bus, and deactivates the data item afterwards. The bus is left only by a member
	// that this table created and that is still on a bus.
	if (fieldParentInfoBusMember == null) {
		return;
	}	  
	javax.infobus.InfoBus bus = fieldParentInfoBusMember.getInfoBus();
	if (bus != null) {
		bus.fireItemRevoked(fieldDataItemName, this);
		bus.removeDataProducer(this);
	}
	fieldParentInfoBusMember.removeInfoBusPropertyListener(this);
	if (fieldOwnsParentInfoBusMember && bus != null)
	try {
		((javax.infobus.InfoBusMemberSupport) fieldParentInfoBusMember	).leaveInfoBus();
	} catch (javax.infobus.InfoBusMembershipException ex) {
		String lArgList[] = {getClass().getName(), "leaveInfoBus()", toString(),
					ex.getClass().getName(), "InfoBusMemberSupport.leaveInfoBus()"};				
		throw new JRfcIllegalStateException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("ExceptionInMethod", lArgList), ex);  				
	} catch (java.beans.PropertyVetoException ex) {
		String lArgList[] = {getClass().getName(), "leaveInfoBus()", toString(),
					ex.getClass().getName(), "InfoBusMemberSupport.leaveInfoBus()"};				
		throw new JRfcBaseRuntimeException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("ExceptionInMethod", lArgList), ex);  				
	}	  
	// Only reached if leaving succeeded. On an exception the member reference is kept.
	deactivateAsDataItem();
	fieldParentInfoBusMember = null;
}
/*******************************************************************************
 * moveFrom
 * 
 * @param src
 * 
 */
public abstract void moveFrom(ITable src)
	throws JRfcRemoteServerException, JRfcMiddlewareException, JRfcNullPointerException, JRfcIllegalStateException;
/**
 * Moves the producer registration when the parent member changes its InfoBus.
 */
public void propertyChange(java.beans.PropertyChangeEvent pEvent) {
	// Reacts only to "InfoBus" changes fired by the parent member. The producer registration moves
	// from the old bus to the new one, and a stale new bus is ignored.
	String	lPropName	= pEvent.getPropertyName();
	Object	lSource		= pEvent.getSource();
	if ((lPropName.equals("InfoBus")) && (lSource == this.fieldParentInfoBusMember)) {
		Object lOldVal = pEvent.getOldValue();
		Object lNewVal = pEvent.getNewValue();
		if (lOldVal == lNewVal) {
			return;
		}
		if (lOldVal != null) {
			if (lOldVal instanceof javax.infobus.InfoBus) {
				((javax.infobus.InfoBus) lOldVal).removeDataProducer(this);
			}
		}
		if (lNewVal != null) {
			if (lNewVal instanceof javax.infobus.InfoBus) {
				try {
					((javax.infobus.InfoBus) lNewVal).addDataProducer(this);
				} catch (javax.infobus.StaleInfoBusException e) {
				}
			}
		}
	}
  
}
/**
 * Reads fields in exactly the order writeObject wrote them. Transient fields (cursor, cache,
 * InfoBus state) are not restored and stay at the JVM defaults, so fieldFetchForward is false
 * after deserialization, not true.
 */
private void readObject(ObjectInputStream pStream) throws java.io.IOException, ClassNotFoundException {
	fieldComplexInfo		= (ComplexInfo) pStream.readObject();
	fieldParameterName		= (String) pStream.readObject();
	fieldUserName			= (String) pStream.readObject();
	fieldEmptyRow			= (Row) pStream.readObject();
	// The template row is written without its table link, so it is reattached here before any row
	// is appended.
	if (fieldEmptyRow != null) {
		fieldEmptyRow.fieldTable= this;
	}
	
	int	l_nCount			= pStream.readInt();
	Row  l_Row				= null;
	try {
	for (int l_nRow = 0; l_nRow < l_nCount; l_nRow++)	{
	  l_Row = (Row) pStream.readObject();
	  // Each row is bound to this table before appendRow, which may rely on the row's owning
	  // table.
	  l_Row.fieldTable = this;
	  appendRow(l_Row);
	}
	} catch(JRfcRemoteServerException e) {
		// A remote server failure while appending is wrapped as an IOException, because readObject
		// may only throw IOException or ClassNotFoundException.
		throw new IOException(e.toString());
	}	
}	
/*******************************************************************************
 * release
 * 
 */ 
public void release() {};
/**
 * Removes a change listener, if this table is active as DataItem.
 * <br>transaction state: NONE
 * @param listener DataItemChangeListener
 */
public void removeDataItemChangeListener(DataItemChangeListener listener) {
	if (!isDataItem()) {
		return;
	}
	fieldDataItemChangeSupport.removeDataItemChangeListener(listener);
}
/**
 * Delegates to the parent InfoBusMember, if any.
 */
public void removeInfoBusPropertyListener(PropertyChangeListener l) {
	if (fieldParentInfoBusMember == null)return;
	fieldParentInfoBusMember.removeInfoBusPropertyListener(l);
}
/**
 * Delegates to the parent InfoBusMember, if any.
 */
public void removeInfoBusVetoableListener(VetoableChangeListener l) {
	if (fieldParentInfoBusMember == null)return;
	fieldParentInfoBusMember.removeInfoBusVetoableListener(l);
}
/*******************************************************************************
 * setComplexInfo
 * 
 * @param type
 * 
 */ 
public void setComplexInfo(ComplexInfo newComplexInfo) throws JRfcSimpleDataUnknownTypeException, JRfcClassCastException, JRfcIllegalStateException, JRfcNullPointerException	{
									  
	if (newComplexInfo == null) {
		String lArgList[] = {getClass().getName(), "setComplexInfo(com.sap.rfc.ComplexInfo)", toString(), "com.sap.rfc.ComplexInfo"};				
		throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", lArgList));	  				
	}		
	// Meta data may be set only once. A second call throws even if it passes the same object.
	if (fieldComplexInfo != null) {
			String lArgList[] = { getClass().getName(), "setComplexInfo(com.sap.rfc.ComplexInfo)", toString(), "com.sap.rfc.ComplexInfo"};			
			throw new JRfcIllegalStateException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("IllegalStateMetaChange", lArgList));								  					
	}
	fieldComplexInfo = newComplexInfo;
	// The template row is rebuilt from this table right after the meta data is stored.
	// getColumnCount and createEmptyRow depend on it.
	fieldEmptyRow = new Row(this);
}
/**
	 * setFetchForward
	 */
public void setFetchForward(boolean pFetchForward)	{ fieldFetchForward = pFetchForward; }
/*******************************************************************************
 * setFieldInfo
 * 
 * @param type
 * 
 */ 
public void setFieldInfo(IFieldInfo newFieldInfo) throws JRfcSimpleDataUnknownTypeException, JRfcClassCastException, JRfcIllegalStateException, JRfcNullPointerException {
	// A null argument passes through to setComplexInfo, which raises the null pointer exception. A
	// non-ComplexInfo argument raises a class cast exception first.
	if (newFieldInfo != null) {
		if (!(newFieldInfo instanceof ComplexInfo)) {
				String lArgList[] = { getClass().getName(), "setFieldInfo(com.sap.rfc.IFieldInfo)", toString(), "com.sap.rfc.IFieldInfo", newFieldInfo.getClass().getName()};	 			
				throw new JRfcClassCastException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("ClassCast", lArgList));	  				
		}
	}
	setComplexInfo((ComplexInfo) newFieldInfo);
} 
/**
 * Delegates to the parent InfoBusMember, if any.
 */
public void setInfoBus(javax.infobus.InfoBus bus) throws java.beans.PropertyVetoException {
	if (this.fieldParentInfoBusMember == null) {
		return;
	}
	this.fieldParentInfoBusMember.setInfoBus(bus); 
}
/*******************************************************************************
 * setParameterName
 * 
 * @param pParameterName new parameter name
 * 
 */ 
public void setParameterName(String pParameterName) throws JRfcNullPointerException	{ 
	if (pParameterName == null) {
		String lArgList[] = {getClass().getName(), "setParameterName(java.lang.String)", toString(), "java.lang.String"};				
		throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", lArgList));	  				
	}		
	fieldParameterName = pParameterName; 
	// The parameter name is also passed to setTableName while no user name has been set.
	// setTableName here only checks for null.
	if (fieldUserName.equals("")) {
		setTableName(pParameterName);
	}
}
/*******************************************************************************
 * setReadBufferBlockSize
 * 
 * @param pReadBufferBlockSize int containing number of records in thie size
 * 
 */ 
public void setReadBufferBlockSize(int pSize) { getCache().setBlockSize(pSize); }
/*******************************************************************************
 * setReadBufferSize
 * 
 * @param pReadBufferSize int containing number of records in thie size
 * 
 */ 
public void setReadBufferSize(int pSize) {
	// Derives the cache block size from the requested size. Example: first call with pSize 80
	// gives 80/2 = 40. A later call with pSize 160 on a cache of size 80 and block 40 gives
	// round(40 * 160/80) = 80. The growth cap of 100 and the shrink floor of 25 apply only
	// relative to the old block size.
	int	lOldSize = 0;
	int	lOldBlockSize = 0;
	int	lBlockSize = 0;
	if (fieldCache != null) {
	  lOldSize = fieldCache.getSize();
	  lOldBlockSize = fieldCache.getBlockSize();
	} 
	// -1 sizes the buffer from the current row count. Example: 300 rows give a block of 150, which
	// is then capped at 100. 30 rows give 25. The block never drops below the old one in this
	// branch.
	if (pSize == -1) {
	  int	lRowCount = getRowCount();
	  if (lRowCount > 50) {
		lBlockSize = lRowCount / 2;
	  } else {
		lBlockSize = 25;
	  }
	  if (lBlockSize < lOldBlockSize) {
		lBlockSize = lOldBlockSize;
	  }
	} else {
	  // Treated as a first sizing when no cache exists yet or the old size is 0. This also guards
	  // the division by lOldSize below.
	  if (lOldSize == 0) {
		if (pSize > 50) {
		  lBlockSize = pSize / 2;
		} else {
		  lBlockSize = 25;
		}
	  } else {
		lBlockSize = Math.round(lOldBlockSize * ((float) pSize / lOldSize));
	  }
	}
	// The 100 cap applies only when the block grows, and the 25 floor only when it shrinks. An
	// unchanged block keeps its value, even outside 25..100.
	if (lBlockSize > lOldBlockSize) {
	  if (lBlockSize > 100) {
		lBlockSize = 100;
	  }
	} else {
	  if (lBlockSize < lOldBlockSize) {
		if (lBlockSize < 25) {
		  lBlockSize = 25;
		}
	  }
	}
	// Creates the cache directly with the requested sizes instead of going through getCache, which
	// would first build a 1/1 cache.
	if (fieldCache == null) {
	  fieldCache = new TableCache(this, pSize, lBlockSize);
	}
	else {
	  fieldCache.setSize(pSize, lBlockSize);
	}
}
/*******************************************************************************
 * setTableName
 * 
 * @param pTableName table name, must not be null
 * 
 */ 
public void setTableName(String pTableName) throws JRfcNullPointerException {
	// Only validates the argument. The table name itself comes from the meta data field name.
	if (pTableName == null) {
		String lArgList[] = {getClass().getName(), "setTableName(java.lang.String)", toString(), "java.lang.String"};				
		throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", lArgList));	  				
	}
}
/**
 * The update policy can not be changed.
 */
public void setUpdatePolicy(int policy) {
	  return;
}
/*******************************************************************************
 * setUserName
 * 
 * @param pUserName new table name
 * 
 */ 
public void setUserName(String pUserName) throws JRfcNullPointerException { 
	if (pUserName == null) {
		String lArgList[] = {getClass().getName(), "setUserName(java.lang.String)", toString(), "java.lang.String"};				
		throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", lArgList));	  				
	}		
	fieldUserName = pUserName; 
}
/*******************************************************************************
 * toString
 * 
 */
public String toString() {
	String	lRet = super.toString();
	lRet += "\nParameter Name : ";
	if (fieldParameterName != null) {
	  lRet += fieldParameterName;
	}
	// Calls getRowCount, so toString may contact the backend. It is also used to build every
	// exception message in this class.
	lRet += "\nRow count      : " + getRowCount();
	lRet += "\nData item name : ";
	if (fieldDataItemName != null) {
		lRet += fieldDataItemName;
	}
	lRet += "\nComplexInfo :    ";
	if (fieldComplexInfo != null) {
		lRet += fieldComplexInfo.toString();
		return lRet;
	}
	lRet += "ComplexInfo : null";
	return lRet;
}
public abstract void updateRow(final int pWhere, final IRow pRow)
	throws JRfcRemoteServerException, JRfcIndexOutOfBoundsException, JRfcIllegalStateException, JRfcNullPointerException;

/**
 * Custom serialization: writes meta data, parameter name, user name and the template row, then a
 * row count followed by each row. readObject reads the same items in the same order, so both
 * methods must change together.
 */
private void writeObject(ObjectOutputStream pStream) throws java.io.IOException {
	pStream.writeObject(fieldComplexInfo);
	pStream.writeObject(fieldParameterName);
	pStream.writeObject(fieldUserName);
	pStream.writeObject(fieldEmptyRow);
	try {
		// Rows are counted and read with pDirectionForward false here, while readObject appends
		// them through appendRow. Any change to how direction is interpreted changes the row order
		// after a round trip.
		int		lRowCount		= getRowCount(false);
		pStream.writeInt(lRowCount);
		for (int l_nRow = 0; l_nRow < lRowCount; l_nRow++)	{
			pStream.writeObject(getRow(l_nRow, false));
		}
	} catch(JRfcRemoteServerException e) {
		throw new IOException(e.toString());
	}		
	
}	// end of method writeObject
}
