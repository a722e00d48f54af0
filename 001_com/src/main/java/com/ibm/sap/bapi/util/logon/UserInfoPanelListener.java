package com.ibm.sap.bapi.util.logon;

/**
 * The UserInfoPanelListener is the interface receiving events
 * comming from the UserInfoPanel
 */
public interface UserInfoPanelListener extends java.util.EventListener {
	/**
	 * Each callback is named after the panel control and the event that raised it.
	 */
	public abstract void btnPasswordChangeAction_actionPerformed(java.util.EventObject newEvent);

	public abstract void btnPasswordChangeKey_keyPressed(java.util.EventObject newEvent);

	public abstract void cbxCodepageDefaultAction_actionPerformed(java.util.EventObject newEvent);
}
