package com.ibm.sap.bapi;

import com.sap.rfc.IField;
import com.sap.rfc.IFieldInfo;
import com.sap.rfc.exception.JRfcClassCastException;
import com.sap.rfc.exception.JRfcNullPointerException;

import javax.infobus.DataItem;
import javax.infobus.DataItemChangeManager;
import javax.infobus.InfoBusEventListener;

/**
 * This interface specifies the requirements of a single field element
 * that can also act as an InfoBus data item.
 */
public interface FieldListElement extends IField, DataItem, DataItemChangeManager {

	/**
	 * Declared to throw JRfcNullPointerException. The given listener is passed along with the data
	 * item name.
	 */
	public void activateAsDataItem(
		java.lang.String dataItemName,
		InfoBusEventListener itemChangeListener) throws JRfcNullPointerException; 

	public void deactivateAsDataItem();
	
	public IFieldInfo getFieldInfo();
	
	public java.lang.String getUserName();

	public boolean isEmpty();

	/**
	 * Declared to throw JRfcClassCastException when the given field info does not suit the
	 * element.
	 */
	public void setFieldInfo(IFieldInfo fieldInfo) throws JRfcClassCastException; 
	
	public void setUserName(java.lang.String UserName) throws JRfcNullPointerException;

}
