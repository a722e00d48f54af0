package com.ibm.sap.bapi.ejb;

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

import javax.ejb.EJBObject;

/**
 * Remote interface of an EJB that wraps an embedded Table
 */
public interface EjbTable extends EJBObject {

  /**
   * This method calls the method appendRow(com.sap.rfc.IRow) of the embedded Table.
   * @param row object of class Row
   * @see com.sap.rfc.IRow
   */
  public void appendRow(IRow row) throws RemoteException, JRfcRemoteServerException, JRfcIllegalStateException, JRfcNullPointerException, JRfcMiddlewareException;
  /**
   * This method calls the method copyFrom(com.sap.rfc.ITable) of the embedded Table.
   * @param table object of class Table
   * @see com.sap.rfc.ITable
   */
  public void copyFrom(ITable table) throws RemoteException, JRfcRemoteServerException, JRfcMiddlewareException, JRfcNullPointerException, JRfcIllegalStateException;
  /**
   * This method calls the method createEmptyRow() of the embedded Table.
   */
  public IRow createEmptyRow() throws RemoteException, JRfcIllegalStateException;
  /**
   * This method calls the method deleteAllRows() of the embedded Table.
   */
  public void deleteAllRows() throws RemoteException, JRfcRemoteServerException, JRfcIllegalStateException, JRfcMiddlewareException;
  /**
   * This method calls the method deleteRow(int) of the embedded Table.
   * @param rowIndex index of the row to be deleted
   */
  public void deleteRow(int rowIndex) throws RemoteException, JRfcRemoteServerException, JRfcIndexOutOfBoundsException, JRfcIllegalStateException, JRfcMiddlewareException;
  /**
   * This method calls the method getComplexInfo() of the embedded Table.
   */
  public ComplexInfo getComplexInfo() throws RemoteException;
  /**
   * This method returns the embedded Table.
   */
  public ITable getEmbeddedTable() throws RemoteException;
  /**
   * This method calls the method getFieldInfo() of the embedded Table.
   */
  public IFieldInfo getFieldInfo() throws RemoteException;
  /**
   * This method calls the method getParameterName() of the embedded Table.
   */
  public String getParameterName() throws RemoteException;
  /**
   * This method calls the method getRow(int) of the embedded Table.
   * @param rowIndex index of the row
   * @see com.sap.rfc.IRow
   */
  public IRow getRow(int rowIndex) throws RemoteException, JRfcRemoteServerException, JRfcIndexOutOfBoundsException, JRfcIllegalStateException, JRfcMiddlewareException;
  /**
   * This method calls the method getRowCount() of the embedded Table.
   */
  public int getRowCount() throws RemoteException, JRfcMiddlewareException;
  /**
   * This method calls the method getRowLength() of the embedded Table.
   */
  public int getRowLength() throws RemoteException;
  /**
   * This method calls the method getRowset(int, int) of the embedded Table.
   * @param startRowIndex index of the first row to be fetched
   * @param numRows number of rows to fetch
   * @exception JRfcIndexOutOfBoundsException
   * @exception JRfcIllegalStateException
   * @exception JRfcMiddlewareException
   */
  public IRow[] getRowset(int startRowIndex, int numRows) throws RemoteException, JRfcRemoteServerException, JRfcIndexOutOfBoundsException, JRfcIllegalStateException, JRfcIllegalArgumentException, JRfcMiddlewareException;
  /**
   * This method calls the method getTableName() of the embedded Table.
   */
  public String getTableName() throws RemoteException;
  /**
   * This method calls the method insertRow(int, com.sap.rfc.IRow) of the embedded Table.
   * @param rowIndex index of the row to be inserted.
   * @param row object of class Row
   * @see com.sap.rfc.IRow
   */
  public void insertRow(int rowIndex, IRow row) throws RemoteException, JRfcRemoteServerException, JRfcIndexOutOfBoundsException, JRfcIllegalStateException, JRfcNullPointerException, JRfcMiddlewareException;
  /**
   * This method calls the method isEmpty() of the embedded Table.
   */
  public boolean isEmpty() throws RemoteException, JRfcRemoteServerException;
  /**
   * This method calls the method isShareable() of the embedded Table.
   */
  public boolean isShareable() throws RemoteException;
  /**
   * This method calls the method moveFrom(com.sap.rfc.ITable) of the embedded Table.
   * @param table object of class Table
   * @see com.sap.rfc.ITable
   */
  public void moveFrom(ITable table) throws RemoteException, JRfcRemoteServerException, JRfcMiddlewareException, JRfcNullPointerException, JRfcIllegalStateException;
  /**
   * This method calls the method setComplexInfo(com.sap.rfc.ComplexInfo) of the embedded Table.
   * @param complexInfo Qualifying complex object of class ComplexInfo
   * @see com.sap.rfc.ComplexInfo
   */
  public void setComplexInfo(ComplexInfo complexInfo) throws RemoteException, JRfcSimpleDataUnknownTypeException, JRfcClassCastException, JRfcIllegalStateException, JRfcNullPointerException;
  /**
   * This method sets a Table as a embedded Table
   * @param table object of class Table
   * @see com.sap.rfc.ITable
   */
  public void setEmbeddedTable(ITable table) throws RemoteException;
  /**
   * This method calls the method setFieldInfo(com.sap.rfc.IFieldInfo) of the embedded Table.
   * @param fieldInfo object of class IFieldInfo
   * @see com.sap.rfc.IFieldInfo
   */
  public void setFieldInfo(IFieldInfo fieldInfo) throws RemoteException, JRfcSimpleDataUnknownTypeException, JRfcClassCastException, JRfcNullPointerException, JRfcIllegalStateException;
  /**
   * This method calls the method setParameterName(java.lang.String) of the embedded Table.
   * @param parameterName name of the function parameter
   */
  public void setParameterName(String parameterName) throws RemoteException, JRfcNullPointerException;
  /**
   * This method calls the method updateRow(int, com.sap.rfc.IRow) of the embedded Table.
   * @param rowIndex index of the row to be updated
   * @param row object of class Row
   * @see com.sap.rfc.IRow
   */
  public void updateRow(int rowIndex, IRow row) throws RemoteException, JRfcRemoteServerException, JRfcIndexOutOfBoundsException, JRfcIllegalStateException, JRfcNullPointerException, JRfcMiddlewareException;
}
