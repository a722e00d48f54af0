/*
 * Event listener contract: implementers receive each ConnectInfoChangeEvent through
 * connectInfoChange.
 */
package com.ibm.sap.bapi.util.logon;

import java.util.EventListener;

public interface ConnectInfoChangeListener extends EventListener
{
	public void connectInfoChange(ConnectInfoChangeEvent evt);
}
