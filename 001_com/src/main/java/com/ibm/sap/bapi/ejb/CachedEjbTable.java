/*
 * Exposes a remote EjbTable as a local ITable and keeps a local EjbTableCache beside it. Each
 * write goes to the remote table first and is then repeated on the cache at the same index. Rows,
 * row count and metadata are read from the cache. Row length, rowsets and shareability are read
 * from the remote table. The cache and the default cursor are transient and are rebuilt lazily, so
 * a deserialized instance keeps only the remote reference. A RemoteException is logged and
 * rethrown as a JRfcMiddlewareException.
 */
package com.ibm.sap.bapi.ejb;

import com.ibm.sap.bapi.Cursor;
import com.ibm.sap.bapi.LogManager;
import com.ibm.sap.bapi.resources.ExceptionResourceBundle;
import com.sap.rfc.ComplexInfo;
import com.sap.rfc.ICursor;
import com.sap.rfc.IFieldInfo;
import com.sap.rfc.IRow;
import com.sap.rfc.ITable;
import com.sap.rfc.exception.JRfcClassCastException;
import com.sap.rfc.exception.JRfcIllegalArgumentException;
import com.sap.rfc.exception.JRfcIllegalStateException;
import com.sap.rfc.exception.JRfcIndexOutOfBoundsException;
import com.sap.rfc.exception.JRfcMiddlewareException;
import com.sap.rfc.exception.JRfcNullPointerException;
import com.sap.rfc.exception.JRfcRemoteOutOfMemoryError;
import com.sap.rfc.exception.JRfcRemoteServerException;
import com.sap.rfc.exception.JRfcSimpleDataUnknownTypeException;

import java.io.Serializable;
import java.rmi.RemoteException;
import java.sql.ResultSet;

public class CachedEjbTable implements ITable, Serializable {

  /**
   * Declares an explicit serialization id, so the stream class identity does not depend on a
   * computed default.
   */
  public static final long serialVersionUID = 35003500L;

  /**
   * The remote table. It is the only instance state written during serialization, and every
   * mutation reaches it before the cache.
   */
  private EjbTable fieldTable = null;
  /**
   * Transient, so after deserialization getDefaultCursor builds a fresh Cursor on first use.
   */
  private transient Cursor fieldDefaultCursor = null;
  /**
   * Transient, so reach it only through getCache(), which recreates it after construction or
   * deserialization.
   */
  private transient EjbTableCache fieldCache = null;

  public CachedEjbTable(EjbTable aTable) {
    fieldTable = aTable;
  }

  public void acceptUpdates() {
  }

  public void appendRow(IRow row) throws JRfcRemoteServerException, JRfcIllegalStateException, JRfcNullPointerException, JRfcRemoteOutOfMemoryError, JRfcMiddlewareException {
    try {
      // The count is taken before the remote append, so the cached copy lands at the index the new
      // last row will occupy. For example, with 7 cached rows the row is inserted into the cache
      // at index 7.
      int cacheRowCount = getCache().getRowCount();
      // The remote call runs first, so a RemoteException here leaves the cache unchanged and in
      // step with the table.
      fieldTable.appendRow(row);
      getCache().insertRow(cacheRowCount, row);
    }
    catch (RemoteException ex) {
      // The class name, method signature, this object's text and the remote error fill the
      // localized "RemoteException" message. getRowLength, isShareable and setParameterName throw
      // the wrapper without declaring it, which Java permits only for an unchecked exception.
      String[] s = { getClass().getName(), "appendRow(com.sap.rfc.IRow)", toString(), ex.toString() };
      String msg = ExceptionResourceBundle.getSingleInstance().getLocalizedString("RemoteException", s);
      JRfcMiddlewareException cause = new JRfcMiddlewareException(msg, ex);
      LogManager.logException(cause);
      throw cause;
    }
  }

  public void clearCache() {
    getCache().clear();
  }

  /**
   * Cloning is always refused, whatever the table's state.
   */
  public Object clone() throws CloneNotSupportedException {
    throw new CloneNotSupportedException();
  }

  public void copyFrom(ITable table) throws JRfcRemoteServerException, JRfcMiddlewareException, JRfcNullPointerException, JRfcIllegalStateException {
    try {
      // The cache is cleared only after a successful remote copy. On a RemoteException the old
      // cached rows stay.
      fieldTable.copyFrom(table);
      // Clear cache because previous table rows were overwritten by new values from fetched table
      clearCache();
    }
    catch (RemoteException ex) {
      String[] s = { getClass().getName(), "copyFrom(com.sap.rfc.ITable)", toString(), ex.toString() };
      String msg = ExceptionResourceBundle.getSingleInstance().getLocalizedString("RemoteException", s);
      JRfcMiddlewareException cause = new JRfcMiddlewareException(msg, ex);
      LogManager.logException(cause);
      throw cause;
    }
  }

  /**
   * Each call returns a new, independent Cursor. getDefaultCursor instead reuses a single one.
   */
  public ICursor createCursor() {
    return new Cursor(this);
  }

  public ICursor createCursor(int rowIndex) throws JRfcRemoteServerException, JRfcIndexOutOfBoundsException, JRfcIllegalStateException {
    return new Cursor(this, rowIndex);
  }

  /**
   * The empty row is built by the cache, not by the remote table.
   */
  public IRow createEmptyRow() throws JRfcIllegalStateException {
    return getCache().createEmptyRow();
  }

  public void deleteAllRows() throws JRfcRemoteServerException, JRfcIllegalStateException, JRfcMiddlewareException {
    try {
      // Both sides are emptied, remote first, so the cached row count matches the remote table
      // again.
      fieldTable.deleteAllRows();
      getCache().deleteAllRows();
    }
    catch (RemoteException ex) {
      String[] s = { getClass().getName(), "deleteAllRows()", toString(), ex.toString() };
      String msg = ExceptionResourceBundle.getSingleInstance().getLocalizedString("RemoteException", s);
      JRfcMiddlewareException cause = new JRfcMiddlewareException(msg, ex);
      LogManager.logException(cause);
      throw cause;
    }
  }

  public void deleteRow(int rowIndex) throws JRfcRemoteServerException, JRfcIndexOutOfBoundsException, JRfcIllegalStateException, JRfcMiddlewareException {
    try {
      // The cache deletes the same index, so later cached indexes shift just as the remote ones
      // do.
      fieldTable.deleteRow(rowIndex);
      getCache().deleteRow(rowIndex);
    }
    catch (RemoteException ex) {
      String[] s = { getClass().getName(), "deleteRow(int)", toString(), ex.toString() };
      String msg = ExceptionResourceBundle.getSingleInstance().getLocalizedString("RemoteException", s);
      JRfcMiddlewareException cause = new JRfcMiddlewareException(msg, ex);
      LogManager.logException(cause);
      throw cause;
    }
  }

  /**
   * Created on first use with the remote table and fixed settings. setCacheSize, setCacheBlockSize
   * and setReadBufferSize can change those settings later.
   */
  protected EjbTableCache getCache() {
    if (fieldCache == null) {
      fieldCache = new EjbTableCache(fieldTable, 100, 50);
    }
    return fieldCache;
  }

  public int getCacheBlockSize() {
    return getCache().getBlockSize();
  }

  public int getCacheSize() {
    return getCache().getSize();
  }

  public ComplexInfo getComplexInfo() {
    return getCache().getComplexInfo();
  }

  /**
   * Lazily created and reused for the object's lifetime, and not carried across serialization.
   */
  public ICursor getDefaultCursor() {
    if (fieldDefaultCursor == null) {
      fieldDefaultCursor = new Cursor(this);
    }
    return fieldDefaultCursor;
  }

  public EjbTable getEmbeddedTable() {
    return fieldTable;
  }

  public IFieldInfo getFieldInfo() {
    return getCache().getFieldInfo();
  }

  public String getParameterName() {
    return getCache().getParameterName();
  }

  /**
   * Returns the same value as getCacheSize.
   */
  public int getReadBufferSize() {
    return getCache().getSize();
  }

  /**
   * The fully qualified name picks the package's own ResultSet implementation over the imported
   * java.sql.ResultSet interface, and hands it this table and the forward-only flag.
   */
  public ResultSet getResultSet(boolean forwardOnly) {
    return new com.ibm.sap.bapi.ResultSet(this, forwardOnly);
  }

  /**
   * Reads go to the cache, not straight to the remote table.
   */
  public IRow getRow(int index) throws JRfcRemoteServerException, JRfcMiddlewareException, JRfcIndexOutOfBoundsException, JRfcIllegalStateException, JRfcMiddlewareException {
    return getCache().getRow(index);
  }

  /**
   * The count comes from the cache, and isEmpty relies on it.
   */
  public int getRowCount() throws JRfcMiddlewareException {
    return getCache().getRowCount();
  }

  public int getRowLength() {
    try {
      return fieldTable.getRowLength();
    }
    catch (RemoteException ex) {
      String[] s = { getClass().getName(), "getRowLength()", toString(), ex.toString() };
      String msg = ExceptionResourceBundle.getSingleInstance().getLocalizedString("RemoteException", s);
      JRfcMiddlewareException cause = new JRfcMiddlewareException(msg, ex);
      LogManager.logException(cause);
      throw cause;
    }
  }

  /**
   * Rowsets bypass the cache and fetch directly from the remote table.
   */
  public IRow[] getRowset(int startRow, int numRows) throws JRfcRemoteServerException, JRfcIndexOutOfBoundsException, JRfcIllegalStateException, JRfcIllegalArgumentException, JRfcMiddlewareException {
    try {
      return fieldTable.getRowset(startRow, numRows);
    }
    catch (RemoteException ex) {
      String[] s = { getClass().getName(), "getRowset(int, int)", toString(), ex.toString() };
      String msg = ExceptionResourceBundle.getSingleInstance().getLocalizedString("RemoteException", s);
      JRfcMiddlewareException cause = new JRfcMiddlewareException(msg, ex);
      LogManager.logException(cause);
      throw cause;
    }
  }

  public String getTableName() {
    return getCache().getTableName();
  }

  /**
   * A fixed policy. setUpdatePolicy ignores its argument, so this never changes.
   */
  public int getUpdatePolicy() {
    return 0;
  }

  public void insertRow(int rowIndex, IRow row) throws JRfcRemoteServerException, JRfcIndexOutOfBoundsException, JRfcIllegalStateException, JRfcNullPointerException, JRfcRemoteOutOfMemoryError, JRfcMiddlewareException {
    try {
      // The cache gets the same index and row only after the remote insert succeeds.
      fieldTable.insertRow(rowIndex, row);
      getCache().insertRow(rowIndex, row);
    }
    catch (RemoteException ex) {
      String[] s = { getClass().getName(), "insertRow(int, com.sap.rfc.IRow)", toString(), ex.toString() };
      String msg = ExceptionResourceBundle.getSingleInstance().getLocalizedString("RemoteException", s);
      JRfcMiddlewareException cause = new JRfcMiddlewareException(msg, ex);
      LogManager.logException(cause);
      throw cause;
    }
  }

  public boolean isEmpty() throws JRfcMiddlewareException {
    return getRowCount() == 0;
  }

  public boolean isFetchForward() {
    return true;
  }

  /**
   * Always asks the remote table, because this value is not cached.
   */
  public boolean isShareable() {
    try {
      return fieldTable.isShareable();
    }
    catch (RemoteException ex) {
      String[] s = { getClass().getName(), "isShareable()", toString(), ex.toString() };
      String msg = ExceptionResourceBundle.getSingleInstance().getLocalizedString("RemoteException", s);
      JRfcMiddlewareException cause = new JRfcMiddlewareException(msg, ex);
      LogManager.logException(cause);
      throw cause;
    }
  }

  public void moveFrom(ITable table)
    throws JRfcRemoteServerException, JRfcMiddlewareException, JRfcNullPointerException, JRfcIllegalStateException {
    try {
      fieldTable.moveFrom(table);
      // Clear cache because previous table rows were overwritten by new values from fetched table
      clearCache();
    }
    catch (RemoteException ex) {
      String[] s = { getClass().getName(), "moveFrom(com.sap.rfc.ITable)", toString(), ex.toString() };
      String msg = ExceptionResourceBundle.getSingleInstance().getLocalizedString("RemoteException", s);
      JRfcMiddlewareException cause = new JRfcMiddlewareException(msg, ex);
      LogManager.logException(cause);
      throw cause;
    }
  }

  public void setCacheBlockSize(int size) {
    getCache().setBlockSize(size);
  }

  public void setCacheSize(int size) {
    getCache().setSize(size);
  }

  public void setCacheSize(int size, int blockSize) {
    getCache().setSize(size, blockSize);
  }

  public void setComplexInfo(ComplexInfo info) throws JRfcSimpleDataUnknownTypeException, JRfcClassCastException, JRfcIllegalStateException, JRfcNullPointerException {
    try {
      // The same info is set on both sides so cached metadata matches the remote table. The same
      // holds for setFieldInfo and setParameterName.
      fieldTable.setComplexInfo(info);
      getCache().setComplexInfo(info);
    }
    catch (RemoteException ex) {
      String[] s = { getClass().getName(), "setComplexInfo(com.sap.rfc.ComplexInfo)", toString(), ex.toString() };
      String msg = ExceptionResourceBundle.getSingleInstance().getLocalizedString("RemoteException", s);
      JRfcMiddlewareException cause = new JRfcMiddlewareException(msg, ex);
      LogManager.logException(cause);
      throw cause;
    }
  }

  public void setFetchForward(boolean fetchForward) {
    // This method has no effect on this kind of table
  }

  public void setFieldInfo(IFieldInfo info) throws JRfcSimpleDataUnknownTypeException, JRfcClassCastException, JRfcIllegalStateException, JRfcNullPointerException {
    try {
      fieldTable.setFieldInfo(info);
      getCache().setFieldInfo(info);
    }
    catch (RemoteException ex) {
      String[] s = { getClass().getName(), "setFieldInfo(com.sap.rfc.IFieldInfo)", toString(), ex.toString() };
      String msg = ExceptionResourceBundle.getSingleInstance().getLocalizedString("RemoteException", s);
      JRfcMiddlewareException cause = new JRfcMiddlewareException(msg, ex);
      LogManager.logException(cause);
      throw cause;
    }
  }

  public void setParameterName(String tableName) throws JRfcNullPointerException {
    try {
      fieldTable.setParameterName(tableName);
      getCache().setParameterName(tableName);
    }
    catch (RemoteException ex) {
      String[] s = { getClass().getName(), "setParameterName(java.lang.String)", toString(), ex.toString() };
      String msg = ExceptionResourceBundle.getSingleInstance().getLocalizedString("RemoteException", s);
      JRfcMiddlewareException cause = new JRfcMiddlewareException(msg, ex);
      LogManager.logException(cause);
      throw cause;
    }
  }

  public void setReadBufferSize(int size) {
    // The old size and block size are read before the size changes because the new block size is
    // scaled from them.
    int oldCacheSize = getCache().getSize();
    int oldBlockSize = getCache().getBlockSize();
    int newBlockSize = 0;
    // The size is applied before any early return below, so it always takes effect even when the
    // block size stays the same.
    getCache().setSize(size);

    // Try to calculate a new block size
    if (oldCacheSize == 0) {
      // No current cache size, start a new block size
      if (size > 50) {
        // With no previous size, large buffers start at half their size. For example, a size of 80
        // gives a block size of 40.
        newBlockSize = size / 2;
      }
      else if (size > 25) {
        // For example, a size of 30 gives a block size of 25.
        newBlockSize = 25;
      }
      else {
        // Small sizes use their own value. For example, 10 gives 10, which the lower clamp below
        // may raise to 25.
        newBlockSize = size;
      }
    }
    else {
      // The block size is scaled in proportion to the size change. For example, an old size of 200
      // with block size 50, changed to 400, gives round(50 * 2.0) = 100.
      newBlockSize =
        Math.round(oldBlockSize * (float)((float)size / (float)oldCacheSize));
    }
    // The block size is clamped to the range 25 to 100. If the old block size is already at the
    // bound the change pushes toward, the method returns and leaves it unchanged. An equal value
    // takes the lower branch.
    if (newBlockSize > oldBlockSize) {
      if (oldBlockSize >= 100) {
        // Already at the maximum block size
        return;
      }
      else if (newBlockSize > 100) {
        newBlockSize = 100;
      }
    }
    else {
      // For example, an old size of 200 with block size 50, shrunk to 40, gives round(50 * 0.2) =
      // 10. Because 50 is above 25, the result is raised to 25.
      if (oldBlockSize <= 25) {
        // Already at the minimum block size
        return;
      }
      else if (newBlockSize < 25) {
        newBlockSize = 25;
      }
    }
    // Reached only when the old block size was not already at the bound in the direction of
    // change.
    getCache().setBlockSize(newBlockSize);
  }

  public void setUpdatePolicy(int policy) {
    // This method has no effect on this kind of table
  }

  public void updateRow(int rowIndex, IRow row) throws JRfcRemoteServerException, JRfcIndexOutOfBoundsException, JRfcIllegalStateException, JRfcNullPointerException, JRfcMiddlewareException {
    try {
      // The remote table is updated first, and the cache is updated only after that call succeeds.
      fieldTable.updateRow(rowIndex, row);
      getCache().updateRow(rowIndex, row);
    }
    catch (RemoteException ex) {
      String[] s = { getClass().getName(), "updateRow(int, com.sap.rfc.IRow)", toString(), ex.toString() };
      String msg = ExceptionResourceBundle.getSingleInstance().getLocalizedString("RemoteException", s);
      JRfcMiddlewareException cause = new JRfcMiddlewareException(msg, ex);
      LogManager.logException(cause);
      throw cause;
    }
  }

}
