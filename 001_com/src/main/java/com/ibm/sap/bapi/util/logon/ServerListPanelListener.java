/*
 * Declares three callbacks for listeners registered through
 * ServerListPanel.addServerListPanelListener; each callback receives only a plain EventObject.
 */
package com.ibm.sap.bapi.util.logon;

import java.util.EventObject;

/**
 * Listener for events of the ServerListPanel.
 */

public interface ServerListPanelListener extends java.util.EventListener {

	public void mouseClicked(EventObject e);

	public void selectionModelListSelection_valueChanged(EventObject e);

	public void serverListTable_mouseClicked(EventObject e);
}
