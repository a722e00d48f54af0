/*
 * Edits a ConnectInfo through an AWT form with text fields for application server, system number,
 * message server, system ID, group and gateway, a group selection checkbox, and two mutually
 * exclusive R/3 and R/2 checkboxes. Values move from a field into the connect info when that field
 * loses focus: focusLost dispatches to a connNSetSource method. They move back from the connect
 * info into a field when the connect info fires a property change: propertyChange dispatches to
 * the matching connNSetTarget. Each field pair shares a boolean aligning flag so that a copy in
 * one direction does not echo back in the other. Item events on the checkboxes switch the RFC mode
 * and enable either the application server fields or the group fields. setConnectInfo moves the
 * panel's listener to a new connect info, refreshes every field and reports a connectInfo change
 * to the panel's own listeners.
 */
package com.ibm.sap.bapi.logon;

import com.ibm.sap.bapi.LogManager;
import com.ibm.sap.bapi.resources.AbstractResourceClass;
import com.ibm.sap.bapi.resources.LogonResources;
import com.sap.rfc.ConnectInfo;
import com.sap.rfc.exception.JRfcNullPointerException;

import java.awt.Checkbox;
import java.awt.CheckboxGroup;
import java.awt.Component;
import java.awt.Frame;
import java.awt.GridBagLayout;
import java.awt.Label;
import java.awt.TextField;
import java.awt.event.FocusEvent;
import java.awt.event.ItemEvent;

/**
 * Panel that lets users set the target connect info (application server,
 * system number, message server, system ID, group, gateway and SAP system).
 * A field's value is written to the connect info when the field loses focus;
 * changes of the connect info's properties are shown in the fields.
 * CheckR3 and CheckR2 belong to the CheckboxGroup checkboxGroup.
 */
 
public class ConnectInfoPanel extends java.awt.Panel implements java.awt.event.FocusListener, java.awt.event.ItemListener, java.beans.PropertyChangeListener {
	/**
	 * The connect info the fields edit. The panel is registered as its property change listener
	 * while it is held, and setaConnectInfo moves that registration when it is replaced.
	 */
	private ConnectInfo ivjaConnectInfo = null;
	private CheckboxGroup ivjcheckboxGroup = null;
	private Checkbox ivjCheckGroupSelection = null;
	private Checkbox ivjCheckR2 = null;
	private Checkbox ivjCheckR3 = null;
	/**
	 * One aligning flag per field pair, named after the number of its conn methods. It is set
	 * while that pair copies a value in either direction, so a property change or field update
	 * caused by the copy finds the flag set and returns without copying back.
	 */
	private boolean ivjConn24Aligning = false;
	private boolean ivjConn25Aligning = false;
	private boolean ivjConn3Aligning = false;
	private boolean ivjConn4Aligning = false;
	private boolean ivjConn5Aligning = false;
	private boolean ivjConn6Aligning = false;
	private boolean ivjConn8Aligning = false;
	private boolean ivjConn9Aligning = false;
	private TextField ivjFieldGatewayHost = null;
	private TextField ivjFieldGatewayService = null;
	private TextField ivjFieldGroupName = null;
	private TextField ivjFieldHostName = null;
	private TextField ivjFieldMsgServer = null;
	private TextField ivjFieldSystemName = null;
	private TextField ivjFieldSystemNo = null;
	private Label ivjLabelGatewayHost = null;
	private Label ivjLabelGatewayService = null;
	private Label ivjLabelGroupName = null;
	private Label ivjLabelHostName = null;
	private Label ivjLabelMsgServer = null;
	private Label ivjLabelRfcMode = null;
	private Label ivjLabelSystemName = null;
	private Label ivjLabelSystemNo = null;
	/**
	 * Set to true if the system no is invalid
	 */
	public boolean bFailed = false;
	/**
 	 * property change event support
 	 */
	protected transient java.beans.PropertyChangeSupport propertyChange = new java.beans.PropertyChangeSupport(this);
/**
 * Creates the panel with a default connect info.
 */
public ConnectInfoPanel() {
	super();
	// Creates the connect info, lays out every component and wires the listeners. Without this
	// call the panel stays empty.
	initialize();
}
/**
 * Creates the panel with the given layout, without initializing it.
 * @param layout java.awt.LayoutManager
 */
public ConnectInfoPanel(java.awt.LayoutManager layout) {
	// Skips initialize, so no components are added and ivjaConnectInfo stays null until
	// setConnectInfo or getConnectInfo fills it.
	super(layout);
}
/**
 * Selects CheckR3 if the given RFC mode is 3.
 * @param rfcMode int
 */
public void aConnectInfo_RfcMode(int rfcMode) {
	// Only CheckR3's state is set. Calling setState on an AWT checkbox raises no item event, so
	// setR3Mode is not run and the connect info's mode is not changed here.
	getCheckR3().setState(rfcMode==3);
}
/**
 * Add KeyListeners to fields and Checkboxes
 */
void addKeyListenerForFields(java.awt.event.KeyListener listener) {
	// The listener goes to the seven text fields and the two mode checkboxes.
	getFieldGatewayHost().addKeyListener(listener);
	getFieldGatewayService().addKeyListener(listener);
	getFieldGroupName().addKeyListener(listener);
	getFieldHostName().addKeyListener(listener);
	getFieldMsgServer().addKeyListener(listener);
	getFieldSystemName().addKeyListener(listener);
	getFieldSystemNo().addKeyListener(listener);
	getCheckR2().addKeyListener(listener);
	getCheckR3().addKeyListener(listener);
}
/**
 * addPropertyChangeListener method comment.
 * @param listener java.beans.PropertyChangeListener
 */
public synchronized void addPropertyChangeListener(java.beans.PropertyChangeListener listener) {
	// Listeners added here receive the connectInfo events fired by setConnectInfo and
	// setaConnectInfo.
	propertyChange.addPropertyChangeListener(listener);
}
/**
 * Puts CheckR3 into the checkbox group.
 */
private void conn0SetTarget() {
	try {
		// Joining the group while already checked makes CheckR3 the group's selected member.
		getCheckR3().setCheckboxGroup(getcheckboxGroup());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Switches to R/3 mode when CheckR3 is selected.
 * @param evt ItemEvent
 */
private void conn10(ItemEvent evt) {
	try {
		// The state is read from the checkbox, not from the event. setR3Mode ignores false, so a
		// deselection does nothing.
		setR3Mode(getCheckR3().getState());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Switches to R/2 mode when CheckR2 is selected.
 * @param evt ItemEvent
 */
private void conn12(ItemEvent evt) {
	try {
		setR2Mode(getCheckR2().getState());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Applies the state of the group selection checkbox to the fields.
 * @param evt ItemEvent
 */
private void conn14(ItemEvent evt) {
	try {
		// Only field enabling and colours change here. The connect info's loadBalancing property
		// is written later, when the checkbox loses focus, through conn8SetSource.
		setGroupSelection(getCheckGroupSelection().getState());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Puts CheckR2 into the checkbox group.
 */
private void conn1SetTarget() {
	try {
		getCheckR2().setCheckboxGroup(getcheckboxGroup());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Writes the group name field into the connect info.
 */
private void conn24SetSource() {
	try {
		// If conn24SetTarget is handling a groupName change, the flag is set and this write is
		// skipped, which stops the field and the connect info from updating each other in a loop.
		if (ivjConn24Aligning == false)  {
			ivjConn24Aligning = true;
			// This is null only when the panel was built with the layout constructor and no
			// connect info has been set yet; the text then stays in the field alone.
			if ((getaConnectInfo() != null))  {
				getaConnectInfo().setGroupName(getFieldGroupName().getText());
			}
		
			// Reset on the normal path. The catch block resets it too, so an exception from
			// setGroupName does not leave this pair blocked.
			ivjConn24Aligning = false;
		}
	}
	catch (java.lang.Throwable ivjExc) {
		ivjConn24Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * Shows the connect info's group name in its field.
 */
private void conn24SetTarget() {
	try {
		if (ivjConn24Aligning == false)  {
			ivjConn24Aligning = true;
			if ((getaConnectInfo() != null))  {
				// Runs when the connect info reports a groupName change. setText raises no focus
				// event, so conn24SetSource is not reached from here.
				getFieldGroupName().setText(getaConnectInfo().getGroupName());
			}
		
			ivjConn24Aligning = false;
		}
	}
	catch (java.lang.Throwable ivjExc) {
		ivjConn24Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * Writes the system number field into the connect info; sets bFailed
 * if the field does not hold a number.
 */
private void conn25SetSource() {
	try {
		// The parse check runs before the flag is taken, so the early return below leaves the flag
		// false.
		if (ivjConn25Aligning == false)  {
			
			try{
				// Trial parse: "07" yields 7 and clears bFailed, while "" or "ab" throws
				// NumberFormatException. Leading or trailing spaces also fail, since
				// Integer.parseInt does not trim.
				Integer.parseInt(getFieldSystemNo().getText());
				bFailed = false;
			}catch (NumberFormatException numberFormatException ){
				// The flag is set here and cleared above once the text parses.
				bFailed = true;
				// Returns with the connect info's system number unchanged and the rejected text
				// still in the field.
				return;
			}
			
			ivjConn25Aligning = true;			
			/* Set the target from the source */
			if ((getaConnectInfo() != null))  {
				// Parses again, now known to succeed. With "07" the connect info gets 7 while the
				// field keeps "07": if a systemNo change is fired, conn25SetTarget finds the flag
				// set and skips.
				getaConnectInfo().setSystemNo(Integer.parseInt(getFieldSystemNo().getText()));
			}
		
			ivjConn25Aligning = false;
		}
	}
	catch (java.lang.Throwable ivjExc) {
		ivjConn25Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * Shows the connect info's system number in its field.
 */
private void conn25SetTarget() {
	try {
		if (ivjConn25Aligning == false)  {
			ivjConn25Aligning = true;
			if ((getaConnectInfo() != null))  {
				// String.valueOf prints no leading zeros, so system number 7 is shown as "7" and 0
				// as "0".
				getFieldSystemNo().setText(String.valueOf(getaConnectInfo().getSystemNo()));
			}
		
			ivjConn25Aligning = false;
		}
	}
	catch (java.lang.Throwable ivjExc) {
		ivjConn25Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * Writes the host name field into the connect info.
 */
private void conn3SetSource() {
	try {
		// Same guard as conn24SetSource: the flag blocks any hostName change this write causes
		// from rewriting the field.
		if (ivjConn3Aligning == false)  {
			ivjConn3Aligning = true;
			if ((getaConnectInfo() != null))  {
				getaConnectInfo().setHostName(getFieldHostName().getText());
			}
		
			ivjConn3Aligning = false;
		}
	}
	catch (java.lang.Throwable ivjExc) {
		ivjConn3Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * Shows the connect info's host name in its field.
 */
private void conn3SetTarget() {
	try {
		// Reached through propertyChange for hostName, from setaConnectInfo, and once from
		// initConnections.
		if (ivjConn3Aligning == false)  {
			ivjConn3Aligning = true;
			if ((getaConnectInfo() != null))  {
				getFieldHostName().setText(getaConnectInfo().getHostName());
			}
		
			ivjConn3Aligning = false;
		}
	}
	catch (java.lang.Throwable ivjExc) {
		ivjConn3Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * Writes the message server field into the connect info.
 */
private void conn4SetSource() {
	try {
		if (ivjConn4Aligning == false)  {
			ivjConn4Aligning = true;
			if ((getaConnectInfo() != null))  {
				// Copies the text as typed; empty text is passed on as an empty string.
				getaConnectInfo().setMsgServer(getFieldMsgServer().getText());
			}
		
			ivjConn4Aligning = false;
		}
	}
	catch (java.lang.Throwable ivjExc) {
		ivjConn4Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * Shows the connect info's message server in its field.
 */
private void conn4SetTarget() {
	try {
		if (ivjConn4Aligning == false)  {
			ivjConn4Aligning = true;
			if ((getaConnectInfo() != null))  {
				getFieldMsgServer().setText(getaConnectInfo().getMsgServer());
			}
		
			ivjConn4Aligning = false;
		}
	}
	catch (java.lang.Throwable ivjExc) {
		ivjConn4Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * Writes the gateway host field into the connect info.
 */
private void conn5SetSource() {
	try {
		if (ivjConn5Aligning == false)  {
			ivjConn5Aligning = true;
			if ((getaConnectInfo() != null))  {
				// Same guard pattern as the other connNSetSource methods, applied to the
				// gatewayHost property.
				getaConnectInfo().setGatewayHost(getFieldGatewayHost().getText());
			}
		
			ivjConn5Aligning = false;
		}
	}
	catch (java.lang.Throwable ivjExc) {
		ivjConn5Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * Shows the connect info's gateway host in its field.
 */
private void conn5SetTarget() {
	try {
		if (ivjConn5Aligning == false)  {
			ivjConn5Aligning = true;
			if ((getaConnectInfo() != null))  {
				getFieldGatewayHost().setText(getaConnectInfo().getGatewayHost());
			}
		
			ivjConn5Aligning = false;
		}
	}
	catch (java.lang.Throwable ivjExc) {
		ivjConn5Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * Writes the gateway service field into the connect info.
 */
private void conn6SetSource() {
	try {
		if (ivjConn6Aligning == false)  {
			ivjConn6Aligning = true;
			if ((getaConnectInfo() != null))  {
				// The service text is not checked here, unlike the system number, and goes to the
				// connect info as typed.
				getaConnectInfo().setGatewayService(getFieldGatewayService().getText());
			}
		
			ivjConn6Aligning = false;
		}
	}
	catch (java.lang.Throwable ivjExc) {
		ivjConn6Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * Shows the connect info's gateway service in its field.
 */
private void conn6SetTarget() {
	try {
		if (ivjConn6Aligning == false)  {
			ivjConn6Aligning = true;
			if ((getaConnectInfo() != null))  {
				getFieldGatewayService().setText(getaConnectInfo().getGatewayService());
			}
		
			ivjConn6Aligning = false;
		}
	}
	catch (java.lang.Throwable ivjExc) {
		ivjConn6Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * Writes the group selection checkbox into the connect info's load balancing.
 */
private void conn8SetSource() {
	try {
		if (ivjConn8Aligning == false)  {
			ivjConn8Aligning = true;
			if ((getaConnectInfo() != null))  {
				// The checkbox state becomes loadBalancing. This runs only from focusLost, not
				// from a click.
				getaConnectInfo().setLoadBalancing(getCheckGroupSelection().getState());
			}
		
			ivjConn8Aligning = false;
		}
	}
	catch (java.lang.Throwable ivjExc) {
		ivjConn8Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * Shows the connect info's load balancing in the group selection checkbox.
 */
private void conn8SetTarget() {
	try {
		if (ivjConn8Aligning == false)  {
			ivjConn8Aligning = true;
			if ((getaConnectInfo() != null))  {
				// setState raises no item event, so conn14 and setGroupSelection are not run by
				// this. For loadBalancing events, propertyChange calls setGroupSelection
				// separately.
				getCheckGroupSelection().setState(getaConnectInfo().getLoadBalancing());
			}
		
			ivjConn8Aligning = false;
		}
	}
	catch (java.lang.Throwable ivjExc) {
		ivjConn8Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * Writes the system name field into the connect info.
 */
private void conn9SetSource() {
	try {
		if (ivjConn9Aligning == false)  {
			ivjConn9Aligning = true;
			if ((getaConnectInfo() != null))  {
				// The system ID text is written whether or not its field is currently enabled.
				getaConnectInfo().setSystemName(getFieldSystemName().getText());
			}
		
			ivjConn9Aligning = false;
		}
	}
	catch (java.lang.Throwable ivjExc) {
		ivjConn9Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * Shows the connect info's system name in its field.
 */
private void conn9SetTarget() {
	try {
		if (ivjConn9Aligning == false)  {
			ivjConn9Aligning = true;
			if ((getaConnectInfo() != null))  {
				// Overwrites whatever the user has typed but not yet committed by leaving the
				// field.
				getFieldSystemName().setText(getaConnectInfo().getSystemName());
			}
		
			ivjConn9Aligning = false;
		}
	}
	catch (java.lang.Throwable ivjExc) {
		ivjConn9Aligning = false;
		handleException(ivjExc);
	}
}
/**
 * Fires PropertyChange event.
 * @param propertyName java.lang.String
 * @param oldValue java.lang.Object
 * @param newValue java.lang.Object
 */
public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
    // PropertyChangeSupport drops the event when old and new values are equal and not null, so
    // firing the same object twice in a row notifies no one the second time.
    propertyChange.firePropertyChange(propertyName, oldValue, newValue);
}
/**
 * Does nothing.
 * @param event FocusEvent
 */
public void focusGained( FocusEvent event )
{
	;
}
/**
 * Writes the value of the field that lost focus into the connect info.
 * @param event FocusEvent
 */
public void focusLost(FocusEvent event) {
	// Each source is matched by identity. The sources are distinct components, so at most one
	// branch acts per event.
	if (event.getSource() == getFieldHostName()) 
		conn3SetSource();
	if (event.getSource() == getFieldMsgServer()) 
		conn4SetSource();
	if (event.getSource() == getFieldGatewayHost()) 
		conn5SetSource();
	if (event.getSource() == getFieldGatewayService()) 
		conn6SetSource();
	// A checkbox losing focus also counts: the group selection is copied to loadBalancing here
	// rather than on the click.
	if (event.getSource() == getCheckGroupSelection()) 
		conn8SetSource();
	if (event.getSource() == getFieldSystemName()) 
		conn9SetSource();
	if (event.getSource() == getFieldGroupName()) 
		conn24SetSource();
	// After this call, bFailed tells whether the system number text was accepted.
	if (event.getSource() == getFieldSystemNo()) 
		conn25SetSource();
}
/**
 * Return the CheckGroupSelection property value.
 * @return java.awt.Checkbox
 */
private Checkbox getCheckGroupSelection() {
	if (ivjCheckGroupSelection == null) {
		try {
			ivjCheckGroupSelection = new Checkbox();
			ivjCheckGroupSelection.setName("CheckGroupSelection");
			// Font style 1 is Font.BOLD, used here and for the other main labels.
			ivjCheckGroupSelection.setFont(new java.awt.Font("dialog", 1, 12));
			ivjCheckGroupSelection.setBackground(java.awt.SystemColor.control);
			ivjCheckGroupSelection.setForeground(java.awt.SystemColor.controlText);
			ivjCheckGroupSelection.setLabel("Group Selection");
			// The literal label set above is replaced at once by the localized text.
			// updateAppearance uses the same key, GroupSelection.
			ivjCheckGroupSelection.setLabel(LogonResources.getSingleInstance().getLocalizedString("GroupSelection", null));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCheckGroupSelection;
}
/**
 * Return the CheckR2 property value.
 * @return java.awt.Checkbox
 */
private Checkbox getCheckR2() {
	if (ivjCheckR2 == null) {
		try {
			ivjCheckR2 = new Checkbox();
			ivjCheckR2.setName("CheckR2");
			ivjCheckR2.setBackground(java.awt.SystemColor.control);
			ivjCheckR2.setForeground(java.awt.SystemColor.controlText);
			// The R/2 and R/3 labels are literal, and updateAppearance does not change them.
			ivjCheckR2.setLabel("R/2");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCheckR2;
}
/**
 * Return the CheckR3 property value.
 * @return java.awt.Checkbox
 */
private Checkbox getCheckR3() {
	if (ivjCheckR3 == null) {
		try {
			ivjCheckR3 = new Checkbox();
			ivjCheckR3.setName("CheckR3");
			ivjCheckR3.setBackground(java.awt.SystemColor.control);
			ivjCheckR3.setForeground(java.awt.SystemColor.controlText);
			ivjCheckR3.setLabel("R/3");
			// Starts checked, so the panel opens in R/3 mode. conn0SetTarget later puts it into
			// the group as the selected member.
			ivjCheckR3.setState(true);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjCheckR3;
}
/**
 * Returns the entire connect info as a ConnectInfo.
 * @return com.sap.rfc.ConnectInfo
 */
public ConnectInfo getConnectInfo()  {
	/* Create part */
	if (ivjaConnectInfo == null) {
		try {
			// Unlike initialize and setaConnectInfo, this path does not register the panel as a
			// listener on the new object.
			ivjaConnectInfo = new ConnectInfo();
		} catch ( java.lang.Throwable t)
		{
			// On failure the error is logged and null is returned.
			LogManager.logMessage("UncaughtException", new String[] {"com.ibm.sap.bapi.logon.ConnectInfoPanel.getConnectInfo()", t.toString()});
		}
	};
	// This is normally the object set by initialize; creation above happens only after the layout
	// constructor.
	return ivjaConnectInfo;
}
/**
 * Return the FieldGatewayHost property value.
 * @return java.awt.TextField
 */
private TextField getFieldGatewayHost() {
	if (ivjFieldGatewayHost == null) {
		try {
			ivjFieldGatewayHost = new TextField();
			ivjFieldGatewayHost.setName("FieldGatewayHost");
			ivjFieldGatewayHost.setBackground(java.awt.SystemColor.window);
			ivjFieldGatewayHost.setForeground(java.awt.SystemColor.controlText);
			// Column counts set the preferred width: 16 for the host, group and message server
			// fields, and 6 for service, system ID and system number.
			ivjFieldGatewayHost.setColumns(16);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjFieldGatewayHost;
}
/**
 * Return the FieldGatewayService property value.
 * @return java.awt.TextField
 */
private TextField getFieldGatewayService() {
	if (ivjFieldGatewayService == null) {
		try {
			ivjFieldGatewayService = new TextField();
			ivjFieldGatewayService.setName("FieldGatewayService");
			ivjFieldGatewayService.setBackground(java.awt.SystemColor.window);
			ivjFieldGatewayService.setForeground(java.awt.SystemColor.controlText);
			ivjFieldGatewayService.setColumns(6);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjFieldGatewayService;
}
/**
 * Return the FieldGroupName property value.
 * @return java.awt.TextField
 */
private TextField getFieldGroupName() {
	if (ivjFieldGroupName == null) {
		try {
			ivjFieldGroupName = new TextField();
			ivjFieldGroupName.setName("FieldGroupName");
			// The control background marks the field as inactive. setGroupSelection switches it to
			// the window background when the field is enabled.
			ivjFieldGroupName.setBackground(java.awt.SystemColor.control);
			ivjFieldGroupName.setForeground(java.awt.SystemColor.controlText);
			ivjFieldGroupName.setColumns(16);
			ivjFieldGroupName.setEditable(true);
			// Editable but disabled: the group fields start inactive, matching an unchecked group
			// selection, until setGroupSelection(true) enables them.
			ivjFieldGroupName.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjFieldGroupName;
}
/**
 * Return the FieldHostName property value.
 * @return java.awt.TextField
 */
private TextField getFieldHostName() {
	if (ivjFieldHostName == null) {
		try {
			ivjFieldHostName = new TextField();
			ivjFieldHostName.setName("FieldHostName");
			ivjFieldHostName.setBackground(java.awt.SystemColor.window);
			ivjFieldHostName.setForeground(java.awt.SystemColor.controlText);
			ivjFieldHostName.setColumns(16);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjFieldHostName;
}
/**
 * Return the FieldMsgServer property value.
 * @return java.awt.TextField
 */
private TextField getFieldMsgServer() {
	if (ivjFieldMsgServer == null) {
		try {
			ivjFieldMsgServer = new TextField();
			ivjFieldMsgServer.setName("FieldMsgServer");
			ivjFieldMsgServer.setBackground(java.awt.SystemColor.control);
			ivjFieldMsgServer.setForeground(java.awt.SystemColor.controlText);
			ivjFieldMsgServer.setColumns(16);
			ivjFieldMsgServer.setEditable(true);
			// Starts disabled like the group name field, for the same reason.
			ivjFieldMsgServer.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjFieldMsgServer;
}
/**
 * Return the FieldSystemName property value.
 * @return java.awt.TextField
 */
private TextField getFieldSystemName() {
	if (ivjFieldSystemName == null) {
		try {
			ivjFieldSystemName = new TextField();
			ivjFieldSystemName.setName("FieldSystemName");
			ivjFieldSystemName.setBackground(java.awt.SystemColor.control);
			ivjFieldSystemName.setForeground(java.awt.SystemColor.controlText);
			ivjFieldSystemName.setColumns(6);
			ivjFieldSystemName.setEditable(true);
			// The third of the group fields that start disabled.
			ivjFieldSystemName.setEnabled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjFieldSystemName;
}
/**
 * Return the FieldSystemNo property value.
 * @return java.awt.TextField
 */
private TextField getFieldSystemNo() {
	if (ivjFieldSystemNo == null) {
		try {
			ivjFieldSystemNo = new TextField();
			ivjFieldSystemNo.setName("FieldSystemNo");
			ivjFieldSystemNo.setBackground(java.awt.SystemColor.window);
			ivjFieldSystemNo.setForeground(java.awt.SystemColor.controlText);
			ivjFieldSystemNo.setColumns(6);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjFieldSystemNo;
}
/**
 * Return the LabelGatewayHost property value.
 * @return java.awt.Label
 */
private Label getLabelGatewayHost() {
	if (ivjLabelGatewayHost == null) {
		try {
			ivjLabelGatewayHost = new Label();
			ivjLabelGatewayHost.setName("LabelGatewayHost");
			ivjLabelGatewayHost.setFont(new java.awt.Font("dialog", 1, 12));
			ivjLabelGatewayHost.setText("Gateway Host");
			ivjLabelGatewayHost.setBackground(java.awt.SystemColor.control);
			ivjLabelGatewayHost.setForeground(java.awt.SystemColor.controlText);
			// The localized text replaces the literal one set above. updateAppearance reads the
			// same key, GatewayHost.
			ivjLabelGatewayHost.setText(LogonResources.getSingleInstance().getLocalizedString("GatewayHost", null));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelGatewayHost;
}
/**
 * Return the LabelGatewayService property value.
 * @return java.awt.Label
 */
private Label getLabelGatewayService() {
	if (ivjLabelGatewayService == null) {
		try {
			ivjLabelGatewayService = new Label();
			ivjLabelGatewayService.setName("LabelGatewayService");
			ivjLabelGatewayService.setText("Gateway Service");
			ivjLabelGatewayService.setBackground(java.awt.SystemColor.control);
			ivjLabelGatewayService.setForeground(java.awt.SystemColor.controlText);
			ivjLabelGatewayService.setText(LogonResources.getSingleInstance().getLocalizedString("GatewayService", null));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelGatewayService;
}
/**
 * Return the LabelGroupName property value.
 * @return java.awt.Label
 */
private Label getLabelGroupName() {
	if (ivjLabelGroupName == null) {
		try {
			ivjLabelGroupName = new Label();
			ivjLabelGroupName.setName("LabelGroupName");
			ivjLabelGroupName.setText("Group");
			ivjLabelGroupName.setBackground(java.awt.SystemColor.control);
			// Starts disabled along with the other group labels; setGroupSelection(true) enables
			// it.
			ivjLabelGroupName.setEnabled(false);
			ivjLabelGroupName.setForeground(java.awt.SystemColor.controlText);
			ivjLabelGroupName.setText(LogonResources.getSingleInstance().getLocalizedString("GroupName", null));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelGroupName;
}
/**
 * Return the LabelHostName property value.
 * @return java.awt.Label
 */
private Label getLabelHostName() {
	if (ivjLabelHostName == null) {
		try {
			ivjLabelHostName = new Label();
			ivjLabelHostName.setName("LabelHostName");
			ivjLabelHostName.setFont(new java.awt.Font("dialog", 1, 12));
			ivjLabelHostName.setText("Application Server");
			ivjLabelHostName.setBackground(java.awt.SystemColor.control);
			ivjLabelHostName.setForeground(java.awt.SystemColor.controlText);
			ivjLabelHostName.setText(LogonResources.getSingleInstance().getLocalizedString("HostName", null));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelHostName;
}
/**
 * Return the LabelMsgServer property value.
 * @return java.awt.Label
 */
private Label getLabelMsgServer() {
	if (ivjLabelMsgServer == null) {
		try {
			ivjLabelMsgServer = new Label();
			ivjLabelMsgServer.setName("LabelMsgServer");
			ivjLabelMsgServer.setText("Message Server");
			ivjLabelMsgServer.setBackground(java.awt.SystemColor.control);
			ivjLabelMsgServer.setEnabled(false);
			ivjLabelMsgServer.setForeground(java.awt.SystemColor.controlText);
			ivjLabelMsgServer.setText(LogonResources.getSingleInstance().getLocalizedString("MessageServer", null));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelMsgServer;
}
/**
 * Return the LabelRfcMode property value.
 * @return java.awt.Label
 */
private Label getLabelRfcMode() {
	if (ivjLabelRfcMode == null) {
		try {
			ivjLabelRfcMode = new Label();
			ivjLabelRfcMode.setName("LabelRfcMode");
			ivjLabelRfcMode.setFont(new java.awt.Font("dialog", 1, 12));
			ivjLabelRfcMode.setText("SAP System");
			ivjLabelRfcMode.setBackground(java.awt.SystemColor.control);
			ivjLabelRfcMode.setForeground(java.awt.SystemColor.controlText);
			ivjLabelRfcMode.setText(LogonResources.getSingleInstance().getLocalizedString("RfcMode", null));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelRfcMode;
}
/**
 * Return the LabelSystemName property value.
 * @return java.awt.Label
 */
private Label getLabelSystemName() {
	if (ivjLabelSystemName == null) {
		try {
			ivjLabelSystemName = new Label();
			ivjLabelSystemName.setName("LabelSystemName");
			ivjLabelSystemName.setText("System ID");
			ivjLabelSystemName.setBackground(java.awt.SystemColor.control);
			ivjLabelSystemName.setEnabled(false);
			ivjLabelSystemName.setForeground(java.awt.SystemColor.controlText);
			ivjLabelSystemName.setText(LogonResources.getSingleInstance().getLocalizedString("SystemID", null));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelSystemName;
}
/**
 * Return the LabelSystemNo property value.
 * @return java.awt.Label
 */
private Label getLabelSystemNo() {
	if (ivjLabelSystemNo == null) {
		try {
			ivjLabelSystemNo = new Label();
			ivjLabelSystemNo.setName("LabelSystemNo");
			ivjLabelSystemNo.setText("System Number");
			ivjLabelSystemNo.setBackground(java.awt.SystemColor.control);
			ivjLabelSystemNo.setForeground(java.awt.SystemColor.controlText);
			ivjLabelSystemNo.setText(LogonResources.getSingleInstance().getLocalizedString("SystemNumber", null));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLabelSystemNo;
}
/**
 * Returns the connect info without creating one.
 * @return com.sap.rfc.ConnectInfo
 */
private ConnectInfo getaConnectInfo() {
	// Unlike getConnectInfo, this never creates an object, so the connN methods can test for null
	// without side effects.
	return ivjaConnectInfo;
}
/**
 * Return the checkboxGroup property value.
 * @return java.awt.CheckboxGroup
 */
private CheckboxGroup getcheckboxGroup() {
	if (ivjcheckboxGroup == null) {
		try {
			ivjcheckboxGroup = new java.awt.CheckboxGroup();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjcheckboxGroup;
}
/**
 * Called whenever the part throws an exception.
 * @param exception java.lang.Throwable
 */
private void handleException(Throwable exception) {
	// Exceptions are logged and swallowed. Every caller goes on after its catch, so one failed
	// step does not stop the steps that follow.
	LogManager.logMessage("UncaughtException", new String[] {toString(), exception.toString()});
}
/**
 * Initializes connections
 */
private void initConnections() throws java.lang.Exception {
	// Focus listeners feed the connNSetSource methods; item listeners feed the mode and group
	// selection handlers.
	getFieldSystemNo().addFocusListener(this);
	getFieldHostName().addFocusListener(this);
	getFieldMsgServer().addFocusListener(this);
	getFieldGatewayHost().addFocusListener(this);
	getFieldGatewayService().addFocusListener(this);
	getCheckGroupSelection().addFocusListener(this);
	getFieldSystemName().addFocusListener(this);
	getCheckR3().addItemListener(this);
	getCheckR2().addItemListener(this);
	getCheckGroupSelection().addItemListener(this);
	getFieldGroupName().addFocusListener(this);
	getFieldSystemNo().addFocusListener(this);


	// conn0 runs before conn1: CheckR3 is already checked when it joins the group, so it becomes
	// the selection and CheckR2 joins unchecked.
	conn0SetTarget();
	conn1SetTarget();
	// Copies each value from the connect info made in initialize into its field. conn8SetTarget
	// only sets the checkbox and does not change field enabling.
	conn3SetTarget();
	conn4SetTarget();
	conn5SetTarget();
	conn6SetTarget();
	conn8SetTarget();
	conn9SetTarget();
	conn24SetTarget();
	conn25SetTarget();

}
/**
 * Initializes the panel and lays out its components.
 */
private void initialize() {
	try {

		/* Create part */
		ivjaConnectInfo = new ConnectInfo();
		// The listener is registered before the fields exist. The getters create fields lazily, so
		// an early property change still finds its component.
		ivjaConnectInfo.addPropertyChangeListener(this);
		setName("ConnectInfoPanel");
		// The grid has five columns (0 to 4) and seven rows. The left block uses columns 0 and 1,
		// the right block columns 3 and 4, and column 2 holds nothing.
		setLayout(new GridBagLayout());
		setBackground(java.awt.SystemColor.activeCaptionBorder);
		// main uses this 434 by 192 size to size its frame.
		setSize(434, 192);
		setForeground(java.awt.SystemColor.windowBorder);
		java.awt.GridBagConstraints constraintsLabelHostName = new java.awt.GridBagConstraints();
		// Row 0 holds the application server label on the left and the group selection checkbox on
		// the right.
		constraintsLabelHostName.gridx = 0; constraintsLabelHostName.gridy = 0;
		constraintsLabelHostName.gridwidth = 2;
		constraintsLabelHostName.anchor = java.awt.GridBagConstraints.WEST;
		constraintsLabelHostName.insets = new java.awt.Insets(0, 5, 0, 0);
		add(getLabelHostName(), constraintsLabelHostName);

		java.awt.GridBagConstraints constraintsCheckGroupSelection = new java.awt.GridBagConstraints();
		constraintsCheckGroupSelection.gridx = 3; constraintsCheckGroupSelection.gridy = 0;
		constraintsCheckGroupSelection.gridwidth = 2;
		constraintsCheckGroupSelection.anchor = java.awt.GridBagConstraints.WEST;
		add(getCheckGroupSelection(), constraintsCheckGroupSelection);

		java.awt.GridBagConstraints constraintsFieldHostName = new java.awt.GridBagConstraints();
		constraintsFieldHostName.gridx = 0; constraintsFieldHostName.gridy = 1;
		constraintsFieldHostName.gridwidth = 2;
		constraintsFieldHostName.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsFieldHostName.anchor = java.awt.GridBagConstraints.WEST;
		// This 0.5 and the message server field's 1.0 share extra width between the left columns
		// and the right field roughly in a 1:2 ratio.
		constraintsFieldHostName.weightx = 0.5;
		constraintsFieldHostName.insets = new java.awt.Insets(0, 5, 0, 15);
		add(getFieldHostName(), constraintsFieldHostName);

		java.awt.GridBagConstraints constraintsLabelSystemName = new java.awt.GridBagConstraints();
		constraintsLabelSystemName.gridx = 3; constraintsLabelSystemName.gridy = 1;
		constraintsLabelSystemName.anchor = java.awt.GridBagConstraints.EAST;
		add(getLabelSystemName(), constraintsLabelSystemName);

		java.awt.GridBagConstraints constraintsFieldSystemNo = new java.awt.GridBagConstraints();
		// On row 2, the system number field sits in column 1 beside its label in column 0.
		constraintsFieldSystemNo.gridx = 1; constraintsFieldSystemNo.gridy = 2;
		constraintsFieldSystemNo.anchor = java.awt.GridBagConstraints.WEST;
		constraintsFieldSystemNo.insets = new java.awt.Insets(0, 0, 0, 15);
		add(getFieldSystemNo(), constraintsFieldSystemNo);

		java.awt.GridBagConstraints constraintsFieldSystemName = new java.awt.GridBagConstraints();
		constraintsFieldSystemName.gridx = 4; constraintsFieldSystemName.gridy = 1;
		constraintsFieldSystemName.anchor = java.awt.GridBagConstraints.WEST;
		add(getFieldSystemName(), constraintsFieldSystemName);

		java.awt.GridBagConstraints constraintsLabelSystemNo = new java.awt.GridBagConstraints();
		constraintsLabelSystemNo.gridx = 0; constraintsLabelSystemNo.gridy = 2;
		constraintsLabelSystemNo.anchor = java.awt.GridBagConstraints.WEST;
		constraintsLabelSystemNo.insets = new java.awt.Insets(0, 5, 0, 0);
		add(getLabelSystemNo(), constraintsLabelSystemNo);

		java.awt.GridBagConstraints constraintsLabelMsgServer = new java.awt.GridBagConstraints();
		constraintsLabelMsgServer.gridx = 3; constraintsLabelMsgServer.gridy = 2;
		constraintsLabelMsgServer.anchor = java.awt.GridBagConstraints.EAST;
		add(getLabelMsgServer(), constraintsLabelMsgServer);

		java.awt.GridBagConstraints constraintsFieldMsgServer = new java.awt.GridBagConstraints();
		constraintsFieldMsgServer.gridx = 4; constraintsFieldMsgServer.gridy = 2;
		constraintsFieldMsgServer.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsFieldMsgServer.anchor = java.awt.GridBagConstraints.WEST;
		constraintsFieldMsgServer.weightx = 1.0;
		constraintsFieldMsgServer.insets = new java.awt.Insets(0, 0, 0, 5);
		add(getFieldMsgServer(), constraintsFieldMsgServer);

		java.awt.GridBagConstraints constraintsLabelGroupName = new java.awt.GridBagConstraints();
		constraintsLabelGroupName.gridx = 3; constraintsLabelGroupName.gridy = 3;
		constraintsLabelGroupName.anchor = java.awt.GridBagConstraints.EAST;
		add(getLabelGroupName(), constraintsLabelGroupName);

		java.awt.GridBagConstraints constraintsFieldGroupName = new java.awt.GridBagConstraints();
		constraintsFieldGroupName.gridx = 4; constraintsFieldGroupName.gridy = 3;
		constraintsFieldGroupName.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsFieldGroupName.anchor = java.awt.GridBagConstraints.WEST;
		constraintsFieldGroupName.insets = new java.awt.Insets(0, 0, 0, 5);
		add(getFieldGroupName(), constraintsFieldGroupName);

		java.awt.GridBagConstraints constraintsLabelGatewayHost = new java.awt.GridBagConstraints();
		constraintsLabelGatewayHost.gridx = 0; constraintsLabelGatewayHost.gridy = 4;
		constraintsLabelGatewayHost.anchor = java.awt.GridBagConstraints.WEST;
		constraintsLabelGatewayHost.insets = new java.awt.Insets(0, 5, 0, 0);
		add(getLabelGatewayHost(), constraintsLabelGatewayHost);

		java.awt.GridBagConstraints constraintsLabelRfcMode = new java.awt.GridBagConstraints();
		constraintsLabelRfcMode.gridx = 3; constraintsLabelRfcMode.gridy = 4;
		constraintsLabelRfcMode.anchor = java.awt.GridBagConstraints.WEST;
		add(getLabelRfcMode(), constraintsLabelRfcMode);

		java.awt.GridBagConstraints constraintsFieldGatewayHost = new java.awt.GridBagConstraints();
		constraintsFieldGatewayHost.gridx = 0; constraintsFieldGatewayHost.gridy = 5;
		constraintsFieldGatewayHost.gridwidth = 2;
		constraintsFieldGatewayHost.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsFieldGatewayHost.anchor = java.awt.GridBagConstraints.WEST;
		constraintsFieldGatewayHost.insets = new java.awt.Insets(0, 5, 0, 15);
		add(getFieldGatewayHost(), constraintsFieldGatewayHost);

		java.awt.GridBagConstraints constraintsFieldGatewayService = new java.awt.GridBagConstraints();
		// The gateway service field is on row 6 below the gateway host. Its bottom inset of 5 pads
		// the last row.
		constraintsFieldGatewayService.gridx = 1; constraintsFieldGatewayService.gridy = 6;
		constraintsFieldGatewayService.anchor = java.awt.GridBagConstraints.WEST;
		constraintsFieldGatewayService.insets = new java.awt.Insets(0, 0, 5, 15);
		add(getFieldGatewayService(), constraintsFieldGatewayService);

		java.awt.GridBagConstraints constraintsCheckR3 = new java.awt.GridBagConstraints();
		// The R/3 and R/2 checkboxes share row 5 in columns 3 and 4, under the SAP system label in
		// row 4.
		constraintsCheckR3.gridx = 3; constraintsCheckR3.gridy = 5;
		add(getCheckR3(), constraintsCheckR3);

		java.awt.GridBagConstraints constraintsCheckR2 = new java.awt.GridBagConstraints();
		constraintsCheckR2.gridx = 4; constraintsCheckR2.gridy = 5;
		add(getCheckR2(), constraintsCheckR2);

		java.awt.GridBagConstraints constraintsLabelGatewayService = new java.awt.GridBagConstraints();
		constraintsLabelGatewayService.gridx = 0; constraintsLabelGatewayService.gridy = 6;
		constraintsLabelGatewayService.anchor = java.awt.GridBagConstraints.WEST;
		constraintsLabelGatewayService.insets = new java.awt.Insets(0, 5, 5, 0);
		add(getLabelGatewayService(), constraintsLabelGatewayService);
		// Attaches listeners and fills the fields. An exception here is logged by the catch below,
		// and the panel keeps its layout.
		initConnections();
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Dispatches item events of the checkboxes.
 * @param event ItemEvent
 */
public void itemStateChanged(ItemEvent event) {

	// Item events come from user clicks. The setState calls elsewhere in this class raise none, so
	// they never arrive here.
	if (event.getSource() == getCheckR3()) 
		conn10(event);
	if (event.getSource() == getCheckR2()) 
		conn12(event);
	if (event.getSource() == getCheckGroupSelection()) 
		conn14(event);

}
/**
 * Shows the panel alone in a frame.
 */
public static void main(String args[]) {
	try {

		Frame frame;
		try {
			// The test frame class is loaded by name and used only if it exists and is a Frame.
			// Any failure, including a ClassCastException, falls back to a plain Frame.
			Class aFrameClass = Class.forName("uvm.abt.edit.TestFrame");  // use the test frame if available
			frame = (Frame) aFrameClass.newInstance();
		} catch (Throwable exc) {
			frame = new Frame();
		}
		Component bean = new ConnectInfoPanel();
		frame.add("Center", bean);
		// Uses the 434 by 192 size set in initialize.
		frame.setSize(bean.getSize());
		frame.setVisible(true);
	} catch (Throwable exception) {
		LogManager.logMessage("UncaughtException", new String[] {"com.ibm.sap.bapi.logon.ConnectInfoPanel.main()", exception.toString()});
	}
}
/**
 * Updates the fields and checkboxes when a property of the connect info
 * or the panel's connect info changes.
 * @param event java.beans.PropertyChangeEvent
 */
public void propertyChange(java.beans.PropertyChangeEvent event) {

	// getConnectInfo may create a connect info if none is held. A loadBalancing change both
	// toggles field enabling here and sets the checkbox through conn8SetTarget below.
	if (((event.getSource() == getConnectInfo())) && (event.getPropertyName().equals("loadBalancing"))) 
		setGroupSelection(getConnectInfo().getLoadBalancing());
	// Only mode 3 counts as R/3; any other value, not only 2, selects R/2. setState raises no item
	// event, so setR3Mode and setR2Mode are not run from here.
	if (((event.getSource() == getConnectInfo())) && (event.getPropertyName().equals("rfcMode"))) {
		if(getConnectInfo().getRfcMode()==3) {
			getCheckR3().setState(true);
			getCheckR2().setState(false);
		} else {
			getCheckR3().setState(false);
			getCheckR2().setState(true);
		}
	}
	// The connectInfo event is fired with the panel as source, so this branch runs only when the
	// panel is among the listeners of its own property change support.
	if (((event.getSource() == ConnectInfoPanel.this)) && (event.getPropertyName().equals("connectInfo"))) {
		setGroupSelection(getConnectInfo().getLoadBalancing());
		// Integer.toString gives the same text as conn25SetTarget; for example, 0 becomes "0".
		getFieldSystemNo().setText(Integer.toString(getConnectInfo().getSystemNo()));
		if(getConnectInfo().getRfcMode()==3) {
			getCheckR3().setState(true);
			getCheckR2().setState(false);
		} else {
			getCheckR3().setState(false);
			getCheckR2().setState(true);
		}
	}
	

	// The events are compared with getaConnectInfo, so an event from a connect info the panel no
	// longer holds is ignored.
	if (((event.getSource() == getaConnectInfo())) && (event.getPropertyName().equals("hostName"))) 
		conn3SetTarget();
	if (((event.getSource() == getaConnectInfo())) && (event.getPropertyName().equals("msgServer"))) 
		conn4SetTarget();
	if (((event.getSource() == getaConnectInfo())) && (event.getPropertyName().equals("gatewayHost"))) 
		conn5SetTarget();
	if (((event.getSource() == getaConnectInfo())) && (event.getPropertyName().equals("gatewayService"))) 
		conn6SetTarget();
	if (((event.getSource() == getaConnectInfo())) && (event.getPropertyName().equals("loadBalancing"))) 
		conn8SetTarget();
	if (((event.getSource() == getaConnectInfo())) && (event.getPropertyName().equals("systemName"))) 
		conn9SetTarget();
	if (((event.getSource() == getaConnectInfo())) && (event.getPropertyName().equals("groupName"))) 
		conn24SetTarget();
	// A systemNo event refreshes the field. Text rejected by conn25SetSource fires no event, so
	// the rejected text stays visible.
	if (((event.getSource() == getaConnectInfo())) && (event.getPropertyName().equals("systemNo"))) 
		conn25SetTarget();

}
/**
 * removePropertyChangeListener method comment.
 * @param listener java.beans.PropertyChangeListener
 */
public synchronized void removePropertyChangeListener(java.beans.PropertyChangeListener listener) {
	propertyChange.removePropertyChangeListener(listener);
}
/**
 * Set the entire connect info from an existing ConnectInfo.  This
 * will result in a Property Change event.
 * @param newConnectInfo com.sap.rfc.ConnectInfo
 * @exception JRfcNullPointerException if newConnectInfo is null
 */
public void setConnectInfo(ConnectInfo newConnectInfo) throws JRfcNullPointerException {

	// Null is refused before anything changes, so the held connect info is never replaced by null
	// from outside.
	if(newConnectInfo==null) throw new JRfcNullPointerException();
	ConnectInfo oldValue = ivjaConnectInfo;
	// setaConnectInfo already fires connectInfo when the object changes. If the held object is
	// passed, it does nothing, and the fire below carries equal old and new values, which
	// PropertyChangeSupport drops.
	setaConnectInfo(newConnectInfo);
	firePropertyChange("connectInfo", oldValue, newConnectInfo);

}
/**
 * Selects the checkbox matching the connect info's RFC mode.
 */
public void setDefaultSapSystem() {
	Checkbox aCheckbox = null;
	// Only mode 3 selects CheckR3, and the group deselects the other box. setSelectedCheckbox
	// raises no item event, so the connect info's mode is left as it is.
	if ((getaConnectInfo().getRfcMode()==3))
		aCheckbox=getCheckR3();
	else aCheckbox=getCheckR2();
	getcheckboxGroup().setSelectedCheckbox(aCheckbox);
}
/**
 * Enables the group fields (system ID, message server, group) if b is true,
 * otherwise the application server and system number fields.
 */
private void setGroupSelection(boolean b) {

	try {
		// b and !b keep the two sets exclusive. With b true, only system ID, message server and
		// group are enabled; with b false, only application server and system number.
		getLabelHostName().setEnabled(!b);
		getLabelSystemNo().setEnabled(!b);
		getFieldHostName().setEnabled(!b);
		getFieldSystemNo().setEnabled(!b);
		getLabelSystemName().setEnabled(b);
		getLabelMsgServer().setEnabled(b);
		getLabelGroupName().setEnabled(b);
		getFieldSystemName().setEnabled(b);
		getFieldMsgServer().setEnabled(b);
		getFieldGroupName().setEnabled(b);
		// Enabled fields get the window background and inactive ones the control background,
		// matching the colours the getters start with.
		if(b){
			getFieldHostName().setBackground(java.awt.SystemColor.control);
			getFieldSystemNo().setBackground(java.awt.SystemColor.control);
			getFieldSystemName().setBackground(java.awt.SystemColor.window);
			getFieldGroupName().setBackground(java.awt.SystemColor.window);
			getFieldMsgServer().setBackground(java.awt.SystemColor.window);
		} else {
			getFieldHostName().setBackground(java.awt.SystemColor.window);
			getFieldSystemNo().setBackground(java.awt.SystemColor.window);
			getFieldSystemName().setBackground(java.awt.SystemColor.control);
			getFieldGroupName().setBackground(java.awt.SystemColor.control);
			getFieldMsgServer().setBackground(java.awt.SystemColor.control);
		}
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
	// Outside the try, so the panel repaints even if a step above failed.
	repaint();
}
/**
 * Switches the connect info to R/2 mode and disables group selection.
 * @param state boolean
 */
private void setR2Mode(boolean state) {
	try {

		// A false state is ignored; only selecting R/2 changes anything.
		if(state) {
			// If the connect info fires an rfcMode change, propertyChange sets CheckR3 off and
			// CheckR2 on, the same states this method sets.
			getConnectInfo().setRfcMode(2);
			getCheckR3().setState(false);
			// In R/2 the group selection is disabled and the application server fields are
			// enabled, whatever the checkbox shows. The checkbox keeps its state for a later
			// switch back to R/3.
			getCheckGroupSelection().setEnabled(false);
			setGroupSelection(false);
		}

	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Switches the connect info to R/3 mode and enables group selection.
 * @param state boolean
 */
private void setR3Mode(boolean state) {
	try {

		if(state) {
			getConnectInfo().setRfcMode(3);
			getCheckR2().setState(false);
			getCheckGroupSelection().setEnabled(true);
			// The group selection checkbox's current state decides which fields are enabled; when
			// it is checked, system ID, message server and group become editable.
			setGroupSelection(getCheckGroupSelection().getState());
		}

	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
/**
 * Replaces the connect info, moves the property change listener to the
 * new one and shows its values.
 * @param newaConnectInfo com.sap.rfc.ConnectInfo
 */
private void setaConnectInfo(ConnectInfo newaConnectInfo) {
	// The same object means no work: no listener move, no refresh and no event.
	if (ivjaConnectInfo != newaConnectInfo) {
		try {
			ConnectInfo oldValue = getaConnectInfo();
			/* Stop listening to the old property */
			if (ivjaConnectInfo != null) {
				// The panel detaches before replacing, so events from the old object no longer
				// update the fields.
				ivjaConnectInfo.removePropertyChangeListener(this);
			}
			ivjaConnectInfo = newaConnectInfo;

			/* Listen for events from the new property */
			if (ivjaConnectInfo != null) {
				ivjaConnectInfo.addPropertyChangeListener(this);
			}
			// Refreshes each field from the new object. The aligning flags are all false here, so
			// every copy runs.
			conn3SetTarget();
			conn4SetTarget();
			conn5SetTarget();
			conn6SetTarget();
			conn8SetTarget();
			conn9SetTarget();
			conn24SetTarget();
			conn25SetTarget();

			// The old value may be null after the layout constructor; PropertyChangeSupport still
			// fires in that case.
			firePropertyChange("connectInfo", oldValue, newaConnectInfo);
			// Applies the new object's mode to the checkboxes and fields. setR3Mode or setR2Mode
			// also writes the same mode back into the connect info.
			if(ivjaConnectInfo.getRfcMode()==3) {
				getCheckR3().setState(true);
				setR3Mode(true);
			} else {
				getCheckR2().setState(true);
				setR2Mode(true);
			}

		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	};
}
/** 
 * Update the appearance of localizable strings
 */
public void updateAppearance() {
	// Reads the same keys as the getters, so each label picks up its text again after the
	// resources change. The R/2 and R/3 labels are literal and stay as they are.
	AbstractResourceClass localizedStrings = LogonResources.getSingleInstance();
	getLabelGatewayHost().setText(localizedStrings.getLocalizedString("GatewayHost", null));
	getLabelGatewayService().setText(localizedStrings.getLocalizedString("GatewayService", null));
	getLabelGroupName().setText(localizedStrings.getLocalizedString("GroupName", null));
	getLabelHostName().setText(localizedStrings.getLocalizedString("HostName", null));
	getLabelMsgServer().setText(localizedStrings.getLocalizedString("MessageServer", null));
	getLabelRfcMode().setText(localizedStrings.getLocalizedString("RfcMode", null));
	getLabelSystemName().setText(localizedStrings.getLocalizedString("SystemID", null));
	getLabelSystemNo().setText(localizedStrings.getLocalizedString("SystemNumber", null));
	// The checkbox label is refreshed through setLabel, the labels above through setText.
	getCheckGroupSelection().setLabel(localizedStrings.getLocalizedString("GroupSelection", null));
}
}
