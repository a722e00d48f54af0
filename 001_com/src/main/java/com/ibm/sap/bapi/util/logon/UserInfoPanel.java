/*
 * A Swing panel for editing the logon fields of a UserInfo object: client, user name, password,
 * language and code page, each with a localized label and an input field, plus a checkbox that
 * selects the default code page and a password-change button that starts hidden. Binding runs both
 * ways. A key release in a field copies its text into the UserInfo through the matching SetSource
 * method. Property-change events from the UserInfo copy values back into the fields through the
 * SetTarget methods. The panel listens both to itself and to the current UserInfo, and setUserInfo
 * moves that registration to the new object and refreshes every field. Components are built lazily
 * by their getters, and only the no-argument constructor lays them out and wires the listeners.
 */
package com.ibm.sap.bapi.util.logon;

import com.ibm.sap.bapi.LogManager;
import com.ibm.sap.bapi.resources.LogonResources;
import com.sap.rfc.UserInfo;

import java.awt.Dimension;
import java.awt.event.KeyEvent;

import javax.swing.JButton;

/**
 * <p>A Panel element providing keyword parameter access to the UserInfo element.
 * For each parameter a label and a textfield is displayed.. <p>Changes in one element, for example, the userInfo
 * changes all data in the keyword parameter. Vice versa, a change to one field results in a change of the data in
 * the userInfoElement.
 * 
 */
public class UserInfoPanel extends javax.swing.JPanel implements java.awt.event.ActionListener, java.awt.event.KeyListener, java.beans.Customizer, java.beans.PropertyChangeListener {
	/**
	 * Each label and field is created on the first call of its getter, so most code reaches it
	 * through the getter and never through the raw field.
	 */
	private javax.swing.JLabel lblClient = null;
	private javax.swing.JLabel lblCodePage = null;
	private javax.swing.JLabel lblLanguage = null;
	private javax.swing.JLabel lblPassword = null;
	private javax.swing.JLabel lblUser = null;
	private javax.swing.JTextField tfClient = null;
	private javax.swing.JTextField tfCodePage = null;
	private javax.swing.JTextField tfLanguage = null;
	private javax.swing.JPasswordField tfPassword = null;
	private javax.swing.JTextField tfUser = null;
/**
 * Provides necessary access to the PropertyChangeSupport methods of JavaBeans
 */
protected transient java.beans.PropertyChangeSupport propertyChange;
/** 
 * Focus listener slot; not registered by this panel.
 */
protected transient java.awt.event.FocusListener aFocusListener = null;
/**
 * Re-entrancy guard for the userInfo link. It is true only while connPtoP1SetSource or
 * connPtoP1SetTarget runs, so a nested call through propertyChange returns without doing anything.
 */
private boolean connPtoP1Aligning = false;
/**
 * The bound model. It stays null until getUserInfo creates one or setUserInfo assigns one, and the
 * panel is registered as its property-change listener.
 */
private UserInfo userInfo = null;
/**
 * Guards for the user name (3), password (4), language (5) and client (7) links. For example, a
 * key release in tfUser sets the flag 3 guard and calls setUserName. If that setter fires
 * "userName", connPtoP3SetTarget sees the flag and skips, so the field is not rewritten while the
 * user types.
 */
private boolean connPtoP3Aligning = false;
private boolean connPtoP4Aligning = false;
private boolean connPtoP5Aligning = false;
private boolean connPtoP7Aligning = false;
/**
 * When selected, this checkbox means the UserInfo code page is -1 and the code page field is
 * disabled.
 */
private javax.swing.JCheckBox cbxCodepageDefault = null;
/**
 * Listener notified by fireCbxCodepageDefaultAction_actionPerformed.
 */
protected transient UserInfoPanelListener fieldUserInfoPanelListenerEventMulticaster = null;
/**
 * Starts invisible; callers reach it through getBtnPasswordChange or btnPasswordChangeSetEnabled.
 */
private javax.swing.JButton btnPasswordChange = null;
/**
 * UserInfoPanel constructor comment.
 */
public UserInfoPanel() {
	// Only this constructor calls initialize, which builds the layout and the listener wiring.
	super();
	initialize();
}
/**
 * UserInfoPanel constructor comment.
 * @param layout java.awt.LayoutManager
 */
public UserInfoPanel(java.awt.LayoutManager layout) {
	// Does not call initialize, so the panel stays empty and unwired; components exist only once
	// their getters are called.
	super(layout);
}
/**
 * UserInfoPanel constructor comment.
 * @param layout java.awt.LayoutManager
 * @param isDoubleBuffered boolean
 */
public UserInfoPanel(java.awt.LayoutManager layout, boolean isDoubleBuffered) {
	super(layout, isDoubleBuffered);
}
/**
 * UserInfoPanel constructor comment.
 * @param isDoubleBuffered boolean
 */
public UserInfoPanel(boolean isDoubleBuffered) {
	super(isDoubleBuffered);
}
/**
 * Method to handle events for the ActionListener interface.
 */
public void actionPerformed(java.awt.event.ActionEvent event) {
	// Only the default checkbox is registered as an action listener, so every other source is
	// ignored.
	if (event.getSource() == getCbxCodepageDefault()) 
		connEtoC1(event);

}
/**
 * Registers a PropertyChangeListener to receive property change events.
 * @param listener java.beans.PropertyChangeListener
 */
public synchronized void addPropertyChangeListener(java.beans.PropertyChangeListener listener) {
	// The panel adds itself here in initConnections, so the "userInfo" events it fires come back
	// to its own propertyChange.
	getPropertyChange().addPropertyChangeListener(listener);
}
/**
 * Adds an UserInfoPanel listener.
 */
public void addUserInfoPanelListener(UserInfoPanelListener listener) {
	// The multicaster chains listeners, so the field holds either null or a combined listener. The
	// fire method checks for null before dispatching.
	fieldUserInfoPanelListenerEventMulticaster = UserInfoPanelListenerEventMulticaster.add(fieldUserInfoPanelListenerEventMulticaster, listener);
}
/**
 * Changes only the enabled state; the button stays hidden until a caller makes it visible.
 */
public void btnPasswordChangeSetEnabled(boolean enabled) {
	getBtnPasswordChange().setEnabled(enabled);
}
/**
 * Selecting the default checkbox resets the code page to -1 (default) and disables the code page field.
 */
private void cbxCodepageDefault_ActionPerformed() {
	// Selecting the box sets the model to -1 and disables the field without clearing its text. The
	// text is cleared by userInfo_CodePage only if the UserInfo reports the change. Unselecting
	// just re-enables the field, and the model keeps -1 until the next key release there calls
	// setCodepage.
	if (getCbxCodepageDefault().isSelected()) {
		getUserInfo().setCodePage(-1);
		getTfCodePage().setEnabled( false);
	}
	else	//Default is not selected
		getTfCodePage().setEnabled( true);
	// Panel listeners are notified whether the box was just selected or unselected.
	fireCbxCodepageDefaultAction_actionPerformed(new java.util.EventObject(this));
}
/**
 * The connEtoC wrappers pass any Throwable to handleException, which discards it, so a failing
 * handler does not propagate to the Swing event thread.
 */
private void connEtoC1(java.awt.event.ActionEvent event) {
	try {
		cbxCodepageDefault_ActionPerformed();
	} catch (Throwable e) {
		handleException(e);
	}
}
/**
 * Runs on every key release in the code page field, so the model follows each keystroke.
 */
private void connEtoC2(java.awt.event.KeyEvent event) {
	try {
		setCodepage(getTfCodePage().getText());
	} catch (Throwable e) {
		handleException(e);
	}
}
/**
 * Re-reads the code page from the model instead of the event value, then updates the text, the
 * checkbox and the enabled state.
 */
private void connEtoC3(java.beans.PropertyChangeEvent event) {
	try {	
		userInfo_CodePage(getUserInfo().getCodePage());
	} catch (Throwable e) {
		handleException(e);
	}
}
/**
 * connPtoP1SetSource:  (userInfoPanel.userInfo <--> userInfoPanel1.userInfo)
 */
private void connPtoP1SetSource() {
	// setUserInfo returns at once when it is given the object it already holds. This call
	// therefore changes nothing beyond the lazy creation done inside getUserInfo.
	try {
		if (connPtoP1Aligning == false) {
			connPtoP1Aligning = true;
			if (getUserInfo() != null) {
				setUserInfo(getUserInfo());
			}
			connPtoP1Aligning = false;
		}
	} catch (Throwable e) {
		// Clears the guard on failure so that a single exception does not leave the link blocked
		// for good.
		connPtoP1Aligning = false;
		handleException(e);
	}
}
/**
 * connPtoP1SetTarget:  (userInfoPanel.userInfo <--> userInfoPanel1.userInfo)
 */
private void connPtoP1SetTarget() {
	// Called from initConnections and when the panel's own "userInfo" event arrives.
	try {
		if (connPtoP1Aligning == false) {
			connPtoP1Aligning = true;
			setUserInfo(getUserInfo());
			connPtoP1Aligning = false;
		}
	} catch (Throwable e) {
		connPtoP1Aligning = false;
		handleException(e);
	}
}
/**
 * connPtoP2SetTarget:  (userInfo.codePage --> tfCodePage.text, cbxCodepageDefault.selected)
 */
private void connPtoP2SetTarget() {	
	// Has no guard because the code page has no SetSource link; edits go through setCodepage
	// instead. For example, 850 gives the text "850", an unselected box and an enabled field,
	// while -1 gives an empty, disabled field and a selected box.
	try {
		if (getUserInfo()!= null) {
			getTfCodePage().setText(String.valueOf(getUserInfo().getCodePage()));
		}
		// -1 stands for the default code page
		if (getUserInfo().getCodePage() == -1) {
			getTfCodePage().setText("");
			getCbxCodepageDefault().setSelected(true);
			getTfCodePage().setEnabled(false);
		} else {
			getCbxCodepageDefault().setSelected(false);
			getTfCodePage().setEnabled(true);
		}
	} catch (Throwable e) {
		handleException(e);
	}
}
/**
 * connPtoP3SetSource:  (userInfo.userName <--> tfUser.text)
 */
private void connPtoP3SetSource() {
	// Copies the user field into the model on each key release, so every keystroke reaches the
	// UserInfo at once.
	try {
		if (connPtoP3Aligning == false) {
			connPtoP3Aligning = true;
			if (getUserInfo() != null) {
				getUserInfo().setUserName(getTfUser().getText());
			}
			connPtoP3Aligning = false;
		}
	} catch (Throwable e) {
		connPtoP3Aligning = false;
		handleException(e);
	}
}
/**
 * connPtoP3SetTarget:  (userInfo.userName <--> tfUser.text)
 */
private void connPtoP3SetTarget() {
	// Pushes the model's user name into the field, unless the change came from the field itself.
	try {
		if (connPtoP3Aligning == false) {
			connPtoP3Aligning = true;
			if (getUserInfo() != null) {
				getTfUser().setText(getUserInfo().getUserName());
			}
			connPtoP3Aligning = false;
		}
	} catch (Throwable e) {
		connPtoP3Aligning = false;
		handleException(e);
	}
}
/**
 * connPtoP4SetSource:  (userInfo.password <--> tfPassword.text)
 */
private void connPtoP4SetSource() {
	// getText of the password field returns the typed characters as a String, which is stored in
	// the model.
	try {
		if (connPtoP4Aligning == false) {
			connPtoP4Aligning = true;
			if (getUserInfo() != null) {
				getUserInfo().setPassword(getTfPassword().getText());
			}
			connPtoP4Aligning = false;
		}
	} catch (Throwable e) {
		connPtoP4Aligning = false;
		handleException(e);
	}
}
/**
 * connPtoP4SetTarget:  (userInfo.password <--> tfPassword.text)
 */
private void connPtoP4SetTarget() {
	// Writes the model password into the masked field when the model reports a change.
	try {
		if (connPtoP4Aligning == false) {
			connPtoP4Aligning = true;
			if (getUserInfo() != null) {
				getTfPassword().setText(getUserInfo().getPassword());
			}
			connPtoP4Aligning = false;
		}
	} catch (Throwable e) {
		connPtoP4Aligning = false;
		handleException(e);
	}
}
/**
 * connPtoP5SetSource:  (userInfo.language <--> tfLanguage.text)
 */
private void connPtoP5SetSource() {
	// Copies the language field text into the model unchanged; nothing here checks its length or
	// content.
	try {
		if (connPtoP5Aligning == false) {
			connPtoP5Aligning = true;
			if (getUserInfo() != null) {
				getUserInfo().setLanguage(getTfLanguage().getText());
			}
			connPtoP5Aligning = false;
		}
	} catch (Throwable e) {
		connPtoP5Aligning = false;
		handleException(e);
	}
}
/**
 * connPtoP5SetTarget:  (userInfo.language <--> tfLanguage.text)
 */
private void connPtoP5SetTarget() {
	// Shows the model's language in its field after a "language" event or a model swap.
	try {
		if (connPtoP5Aligning == false) {
			connPtoP5Aligning = true;
			if (getUserInfo() != null) {
				getTfLanguage().setText(getUserInfo().getLanguage());
			}
			connPtoP5Aligning = false;
		}
	} catch (Throwable e) {
		connPtoP5Aligning = false;
		handleException(e);
	}
}
/**
 * connPtoP7SetSource:  (userInfo.client <--> tfClient.text)
 */
private void connPtoP7SetSource() {
	// Copies the client field text into the model as typed, with no trimming or checks.
	try {
		if (connPtoP7Aligning == false) {
			connPtoP7Aligning = true;
			if (getUserInfo() != null) {
				getUserInfo().setClient(getTfClient().getText());
			}
			connPtoP7Aligning = false;
		}
	} catch (Throwable e) {
		connPtoP7Aligning = false;
		handleException(e);
	}
}
/**
 * connPtoP7SetTarget:  (userInfo.client <--> tfClient.text)
 */
private void connPtoP7SetTarget() {
	// Shows the model's client value. It runs first among the field refreshes in initConnections
	// and setUserInfo.
	try {
		if (connPtoP7Aligning == false) {
			connPtoP7Aligning = true;
			if (getUserInfo() != null) {
				getTfClient().setText(getUserInfo().getClient());
			}
			connPtoP7Aligning = false;
		}
	} catch (Throwable e) {
		connPtoP7Aligning = false;
		handleException(e);
	}
}
/**
 * Notifies all registered UserInfoPanelListeners that the event has occurred.
 */
protected void fireCbxCodepageDefaultAction_actionPerformed(java.util.EventObject event) {
	// Returns quietly when no listener has been added.
	if (fieldUserInfoPanelListenerEventMulticaster == null) 
		return;
	fieldUserInfoPanelListenerEventMulticaster.cbxCodepageDefaultAction_actionPerformed(event);
}
/**
 * Causes a PropertyChange event to be sent to all PropertyChangeListeners.
 */
public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
	// Public so that outside code can fire events through the same support object that
	// addPropertyChangeListener fills.
	getPropertyChange().firePropertyChange(propertyName, oldValue, newValue);
}
/**
 * Return the BtnPasswordChange property value.
 * @return javax.swing.JButton
 */
public JButton getBtnPasswordChange() {
	// The localized text replaces the literal "change". If the lookup throws, the literal stays,
	// because handleException discards the error.
	if (btnPasswordChange == null) {
		try {
			btnPasswordChange = new javax.swing.JButton();
			btnPasswordChange.setName("BtnPasswordChange");
			btnPasswordChange.setText("change");
			btnPasswordChange.setVisible(false);
			btnPasswordChange.setMaximumSize(new Dimension(80, 25));
			btnPasswordChange.setPreferredSize(new java.awt.Dimension(70, 25));
			btnPasswordChange.setMargin(new java.awt.Insets(2, 5, 2, 5));
			btnPasswordChange.setMinimumSize(new java.awt.Dimension(70, 25));
			btnPasswordChange.setText(LogonResources.getSingleInstance().getLocalizedString("UIChangePassword", null));
		} catch (Throwable e) {
			handleException(e);
		}
	}
	return btnPasswordChange;
}
/**
 * Return the CbxCodepageDefault property value.
 * @return javax.swing.JCheckBox
 */
private javax.swing.JCheckBox getCbxCodepageDefault() {
	// Starts unselected; connPtoP2SetTarget then sets it from the model during initConnections.
	if (cbxCodepageDefault == null) {
		try {
			cbxCodepageDefault = new javax.swing.JCheckBox();
			cbxCodepageDefault.setName("CbxCodepageDefault");
			cbxCodepageDefault.setText("Default");
			cbxCodepageDefault.setForeground(new java.awt.Color(102,102,153));
			cbxCodepageDefault.setSelected(false);
			cbxCodepageDefault.setPreferredSize(new java.awt.Dimension(100, 25));
			cbxCodepageDefault.setMinimumSize(new java.awt.Dimension(100, 25));
			cbxCodepageDefault.setText(LogonResources.getSingleInstance().getLocalizedString("CodepageDefault", null));
		} catch (Throwable e) {
			handleException(e);
		}
	}
	return cbxCodepageDefault;
}
/**
 * Reports the checkbox state, which matches a -1 code page after any model-driven refresh.
 */
public boolean getCbxCodepageDefaultSelected() {
	return getCbxCodepageDefault().isSelected();
}
/**
 * Return the LblClient property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getLblClient() {
	// The label is fixed at 85 by 15. If the resource lookup throws, the label keeps the literal
	// "Client" text set before it.
	if (this.lblClient == null) {
		try {
			this.lblClient = new javax.swing.JLabel();
			this.lblClient.setName("LblClient");
			this.lblClient.setText("Client");
			this.lblClient.setMaximumSize(new java.awt.Dimension(85, 15));
			this.lblClient.setPreferredSize(new java.awt.Dimension(85, 15));
			this.lblClient.setMinimumSize(new java.awt.Dimension(85, 15));
			this.lblClient.setHorizontalAlignment(javax.swing.SwingConstants.LEFT);
			this.lblClient.setText(LogonResources.getSingleInstance().getLocalizedString("Client", null));
		} catch (Throwable e) {
			handleException(e);
		}
	}
	return this.lblClient;
}
/**
 * Return the LblCodePage property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getLblCodePage() {
	// The localized "Codepage" text replaces the literal, which remains only if the lookup fails.
	if (this.lblCodePage == null) {
		try {
			this.lblCodePage = new javax.swing.JLabel();
			this.lblCodePage.setName("LblCodePage");
			this.lblCodePage.setPreferredSize(new java.awt.Dimension(85, 15));
			this.lblCodePage.setText("Code page");
			this.lblCodePage.setMinimumSize(new java.awt.Dimension(85, 15));
			this.lblCodePage.setMaximumSize(new java.awt.Dimension(85, 15));
			this.lblCodePage.setText(LogonResources.getSingleInstance().getLocalizedString("Codepage", null));
		} catch (Throwable e) {
			handleException(e);
		}}
	return this.lblCodePage;
}
/**
 * Return the LblLanguage property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getLblLanguage() {
	// Same fixed 85 by 15 sizing as the other labels, so column 0 keeps a constant width.
	if (this.lblLanguage == null) {
		try {
			this.lblLanguage = new javax.swing.JLabel();
			this.lblLanguage.setName("LblLanguage");
			this.lblLanguage.setPreferredSize(new java.awt.Dimension(85, 15));
			this.lblLanguage.setText("Language");
			this.lblLanguage.setMaximumSize(new java.awt.Dimension(85, 15));
			this.lblLanguage.setMinimumSize(new java.awt.Dimension(85, 15));
			this.lblLanguage.setText(LogonResources.getSingleInstance().getLocalizedString("Language", null));
		} catch (Throwable e) {
			handleException(e);
		}}
	return this.lblLanguage;
}
/**
 * Return the LblPassword property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getLblPassword() {
	// The password label follows the same pattern: the literal first, then the localized text.
	if (this.lblPassword == null) {
		try {
			this.lblPassword = new javax.swing.JLabel();
			this.lblPassword.setName("LblPassword");
			this.lblPassword.setPreferredSize(new java.awt.Dimension(85, 15));
			this.lblPassword.setText("Password");
			this.lblPassword.setMinimumSize(new java.awt.Dimension(85, 15));
			this.lblPassword.setMaximumSize(new java.awt.Dimension(85, 15));
			this.lblPassword.setText(LogonResources.getSingleInstance().getLocalizedString("Password", null));
		} catch (Throwable e) {
			handleException(e);
		}}
	return this.lblPassword;
}
/**
 * Return the LblUser property value.
 * @return javax.swing.JLabel
 */
private javax.swing.JLabel getLblUser() {
	// Unlike the other labels, this one gets no fixed size, so its size comes from its text.
	if (this.lblUser == null) {
		try {
			this.lblUser = new javax.swing.JLabel();
			this.lblUser.setName("LblUser");
			this.lblUser.setText("User");
			this.lblUser.setText(LogonResources.getSingleInstance().getLocalizedString("User", null));
		} catch (Throwable e) {
			handleException(e);
		}}
	return this.lblUser;
}
/**
 * Return the PropertyChange property value.
 * @return java.beans.PropertyChangeSupport
 */
protected java.beans.PropertyChangeSupport getPropertyChange() {
	// The field is transient, so after deserialization it is null and is rebuilt here on first
	// use.
	if (propertyChange == null) {
		propertyChange = new java.beans.PropertyChangeSupport(this);
	}
	return propertyChange;
}
/**
 * Return the TfClient property value.
 * @return javax.swing.JTextField
 */
private javax.swing.JTextField getTfClient() {
	// Three columns wide, with a small minimum so the field can shrink in a narrow layout.
	if (this.tfClient == null) {
		try {
			this.tfClient = new javax.swing.JTextField();
			this.tfClient.setName("TfClient");
			this.tfClient.setPreferredSize(new java.awt.Dimension(22, 21));
			this.tfClient.setMinimumSize(new java.awt.Dimension(16, 21));
			this.tfClient.setColumns(3);
		} catch (Throwable e) {
			handleException(e);
		}}
	return this.tfClient;
}
public String getTfClientText() {
	return getTfClient().getText();
}
/**
 * Return the TfCodePage property value.
 * @return javax.swing.JTextField
 */
private javax.swing.JTextField getTfCodePage() {
	// Enabled at creation; connPtoP2SetTarget disables it when the model code page is -1.
	if (this.tfCodePage == null) {
		try {
			this.tfCodePage = new javax.swing.JTextField();
			this.tfCodePage.setName("TfCodePage");
			this.tfCodePage.setEnabled(true);
			this.tfCodePage.setColumns(4);
		} catch (Throwable e) {
			handleException(e);
		}}
	return this.tfCodePage;
}
public String getTfCodePageText() {
	return getTfCodePage().getText();
}
/**
 * Return the TfLanguage property value.
 * @return javax.swing.JTextField
 */
private javax.swing.JTextField getTfLanguage() {
	if (this.tfLanguage == null) {
		try {
			this.tfLanguage = new javax.swing.JTextField();
			this.tfLanguage.setName("TfLanguage");
			this.tfLanguage.setColumns(2);
		} catch (Throwable e) {
			handleException(e);
		}}
	return this.tfLanguage;
}
public String getTfLanguageText() {
	return getTfLanguage().getText();
}
/**
 * Return the TfPassword property value.
 * @return javax.swing.JPasswordField
 */
private javax.swing.JPasswordField getTfPassword() {
	// Fifteen columns wide; its contents are read through getPassword or getText, never shown as
	// plain text.
	if (this.tfPassword == null) {
		try {
			this.tfPassword = new javax.swing.JPasswordField();
			this.tfPassword.setName("TfPassword");
			this.tfPassword.setColumns(15);
		} catch (Throwable e) {
			handleException(e);
		}}
	return this.tfPassword;
}
/**
 * Builds the String from the field's char array.
 */
public String getTfPasswordText() {
	return new String(getTfPassword().getPassword());
}
/**
 * Return the TfUser property value.
 * @return javax.swing.JTextField
 */
private javax.swing.JTextField getTfUser() {
	// Sixteen columns wide; its text is kept in step with the model's user name.
	if (this.tfUser == null) {
		try {
			this.tfUser = new javax.swing.JTextField();
			this.tfUser.setName("TfUser");
			this.tfUser.setColumns(16);
		} catch (Throwable e) {
			handleException(e);
		}}
	return this.tfUser;
}
public String getTfUserText() {
	return getTfUser().getText();
}
/**
 * Returns the userInfo.
 * @return com.sap.rfc.UserInfo
 */
public com.sap.rfc.UserInfo getUserInfo() {
	// Creates and registers a fresh UserInfo when none is held. Every binding calls this getter,
	// so a model appears on first use. If creation fails, the error is logged under the
	// "UncaughtException" key and null is returned.
	if (userInfo == null) {
		try {
			userInfo = new UserInfo();
			userInfo.addPropertyChangeListener(this);
		} catch (Throwable e) {
			LogManager.logMessage("UncaughtException",
				new String [] {"UserInfoPanel.getUserInfo()", e.toString()});
		}
	}
	return userInfo;
}
/**
 * Called whenever the part throws an exception; exceptions are ignored.
 * @param exception java.lang.Throwable
 */
private void handleException(Throwable exception) {
}
/**
 * Runs after all components are added. It registers the listeners first and then pushes the model
 * into every field, so the fields start out showing the model's values. connPtoP1SetTarget runs
 * first and creates the UserInfo through getUserInfo.
 */
private void initConnections() throws java.lang.Exception {
	this.addPropertyChangeListener(this);
	getTfClient().addKeyListener(this);
	getTfUser().addKeyListener(this);
	getTfPassword().addKeyListener(this);
	getTfLanguage().addKeyListener(this);
	getCbxCodepageDefault().addActionListener(this);
	getTfCodePage().addKeyListener(this);
	connPtoP1SetTarget();
	connPtoP7SetTarget();
	connPtoP3SetTarget();
	connPtoP4SetTarget();
	connPtoP5SetTarget();
	connPtoP2SetTarget();
}
/**
 * Initializes the Class.
 */
private void initialize() {
	// Lays out a GridBag grid with labels in column 0, fields in column 1, and the checkbox and
	// change button in column 2. The rows are client 0, user 1, password 2, language 3 and code
	// page 4.
	try {
		java.awt.GridBagConstraints constraintsTfUser = new java.awt.GridBagConstraints();
		java.awt.GridBagConstraints constraintsLblUser = new java.awt.GridBagConstraints();
		java.awt.GridBagConstraints constraintsTfPassword = new java.awt.GridBagConstraints();
		java.awt.GridBagConstraints constraintsLblPassword = new java.awt.GridBagConstraints();
		java.awt.GridBagConstraints constraintsTfLanguage = new java.awt.GridBagConstraints();
		java.awt.GridBagConstraints constraintsLblLanguage = new java.awt.GridBagConstraints();
		java.awt.GridBagConstraints constraintsCbxCodepageDefault = new java.awt.GridBagConstraints();
		java.awt.GridBagConstraints constraintsTfCodePage = new java.awt.GridBagConstraints();
		java.awt.GridBagConstraints constraintsLblCodePage = new java.awt.GridBagConstraints();
		java.awt.GridBagConstraints constraintsLblClient = new java.awt.GridBagConstraints();
		java.awt.GridBagConstraints constraintsTfClient = new java.awt.GridBagConstraints();
		java.awt.GridBagConstraints constraintsBtnPasswordChange = new java.awt.GridBagConstraints();
		this.setName("UserInfoPanel");
		this.setPreferredSize(new java.awt.Dimension(500, 126));
		this.setLayout(new java.awt.GridBagLayout());
		// The working size of 550 by 240 differs from the preferred and minimum size of 500 by
		// 126; main sizes its frame from this value.
		this.setSize(550, 240);
		this.setMinimumSize(new java.awt.Dimension(500, 126));

		constraintsTfUser.gridx = 1; constraintsTfUser.gridy = 1;
		// A gridwidth of 0 equals GridBagConstraints.REMAINDER, so the user field fills the rest
		// of its row.
		constraintsTfUser.gridwidth = 0;
		constraintsTfUser.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsTfUser.anchor = java.awt.GridBagConstraints.WEST;
		constraintsTfUser.weightx = 1.0;
		constraintsTfUser.insets = new java.awt.Insets(0, 0, 0, 100);
		add(getTfUser(), constraintsTfUser);

		constraintsLblUser.gridx = 0; constraintsLblUser.gridy = 1;
		constraintsLblUser.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsLblUser.anchor = java.awt.GridBagConstraints.WEST;
		constraintsLblUser.weightx = 0.5;
		constraintsLblUser.insets = new java.awt.Insets(0, 20, 0, 10);
		add(getLblUser(), constraintsLblUser);

		constraintsTfPassword.gridx = 1; constraintsTfPassword.gridy = 2;
		// As with the user field, REMAINDER lets the password field span the remaining columns of
		// row 2.
		constraintsTfPassword.gridwidth = 0;
		constraintsTfPassword.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsTfPassword.anchor = java.awt.GridBagConstraints.WEST;
		constraintsTfPassword.weightx = 1.0;
		constraintsTfPassword.insets = new java.awt.Insets(0, 0, 0, 100);
		add(getTfPassword(), constraintsTfPassword);

		constraintsLblPassword.gridx = 0; constraintsLblPassword.gridy = 2;
		constraintsLblPassword.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsLblPassword.anchor = java.awt.GridBagConstraints.WEST;
		constraintsLblPassword.weightx = 0.5;
		constraintsLblPassword.insets = new java.awt.Insets(0, 20, 0, 10);
		add(getLblPassword(), constraintsLblPassword);

		constraintsTfLanguage.gridx = 1; constraintsTfLanguage.gridy = 3;
		constraintsTfLanguage.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsTfLanguage.anchor = java.awt.GridBagConstraints.WEST;
		constraintsTfLanguage.weightx = 0.2;
		constraintsTfLanguage.insets = new java.awt.Insets(0, 0, 0, 90);
		add(getTfLanguage(), constraintsTfLanguage);

		constraintsLblLanguage.gridx = 0; constraintsLblLanguage.gridy = 3;
		constraintsLblLanguage.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsLblLanguage.anchor = java.awt.GridBagConstraints.WEST;
		constraintsLblLanguage.weightx = 0.5;
		constraintsLblLanguage.insets = new java.awt.Insets(0, 20, 0, 10);
		add(getLblLanguage(), constraintsLblLanguage);

		constraintsCbxCodepageDefault.gridx = 2; constraintsCbxCodepageDefault.gridy = 4;
		constraintsCbxCodepageDefault.insets = new java.awt.Insets(16, 0, 0, 10);
		add(getCbxCodepageDefault(), constraintsCbxCodepageDefault);

		constraintsTfCodePage.gridx = 1; constraintsTfCodePage.gridy = 4;
		constraintsTfCodePage.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsTfCodePage.anchor = java.awt.GridBagConstraints.WEST;
		constraintsTfCodePage.weightx = 0.2;
		constraintsTfCodePage.insets = new java.awt.Insets(16, 0, 0, 70);
		add(getTfCodePage(), constraintsTfCodePage);

		constraintsLblCodePage.gridx = 0; constraintsLblCodePage.gridy = 4;
		constraintsLblCodePage.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsLblCodePage.anchor = java.awt.GridBagConstraints.WEST;
		constraintsLblCodePage.weightx = 0.5;
		constraintsLblCodePage.insets = new java.awt.Insets(16, 20, 0, 10);
		add(getLblCodePage(), constraintsLblCodePage);

		// The change button sits in row 2 beside the password field, with a 40-pixel left inset.
		constraintsBtnPasswordChange.gridx = 2; constraintsBtnPasswordChange.gridy = 2;
		constraintsBtnPasswordChange.insets = new java.awt.Insets(4, 40, 4, 20);
		add(getBtnPasswordChange(), constraintsBtnPasswordChange);

		constraintsLblClient.gridx = 0; constraintsLblClient.gridy = 0;
		constraintsLblClient.anchor = java.awt.GridBagConstraints.WEST;
		constraintsLblClient.insets = new java.awt.Insets(0, 20, 4, 4);
		add(getLblClient(), constraintsLblClient);

		constraintsTfClient.gridx = 1; constraintsTfClient.gridy = 0;
		constraintsTfClient.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsTfClient.weightx = 0.2;
		constraintsTfClient.insets = new java.awt.Insets(0, 0, 4, 70);
		add(getTfClient(), constraintsTfClient);
		// Called last so that every listener is attached to components that are already in the
		// panel.
		initConnections();
	} catch (Throwable e) {
		handleException(e);
	}

}
/**
 * Method to handle events for the KeyListener interface.
 * @param e java.awt.event.KeyEvent
 */
public void keyPressed(java.awt.event.KeyEvent e) {
}
/**
 * keyReleased API.
 */
public void keyReleased(KeyEvent event) {
	// Key release is used because by then the field text already includes the typed character.
	// keyPressed and keyTyped do nothing.
	if (event.getSource() == getTfClient())
		connPtoP7SetSource();	
	if (event.getSource() == getTfUser())
		connPtoP3SetSource();	
	if (event.getSource() == getTfPassword())
		connPtoP4SetSource();	
	if (event.getSource() == getTfLanguage())
		connPtoP5SetSource();		
	// The code page field is parsed through setCodepage rather than copied as text.
	if (event.getSource() == getTfCodePage())
		connEtoC2(event);			
}
/**
 * keyTyped API.
 */
public void keyTyped(KeyEvent e)
{ 
}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	// A stand-alone demo that shows the panel in a frame sized to the panel's 550 by 240 working
	// size.
	try {
		javax.swing.JFrame mainFrame = new javax.swing.JFrame();
		java.awt.Component component = null;
		component = new UserInfoPanel();
		mainFrame.getContentPane().add("Center", (java.awt.Component) component);
		mainFrame.setSize(component.getSize());
		mainFrame.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of com.sun.java.swing.JPanel");
		exception.printStackTrace(System.out);
	}
}
/**
 * Method to handle events for the PropertyChangeListener interface.
 * @param evt java.beans.PropertyChangeEvent
 */
public void propertyChange(java.beans.PropertyChangeEvent evt) {
	// Dispatches by source and property name. The panel's own "userInfo" event rebinds the panel,
	// and model events refresh the matching field. Comparing with getUserInfo creates a model if
	// none is held.
	if (evt.getSource() == UserInfoPanel.this && (evt.getPropertyName().equals("userInfo"))) 
		connPtoP1SetTarget();
	if (evt.getSource() == getUserInfo() && (evt.getPropertyName().equals("codePage"))) 
		connEtoC3(evt);		
	if (evt.getSource() == getUserInfo() && (evt.getPropertyName().equals("client"))) 
		connPtoP7SetTarget();		
	if (evt.getSource() == getUserInfo() && (evt.getPropertyName().equals("userName"))) 
		connPtoP3SetTarget();		
	if (evt.getSource() == getUserInfo() && (evt.getPropertyName().equals("password"))) 
		connPtoP4SetTarget();		
	if (evt.getSource() == getUserInfo() && (evt.getPropertyName().equals("language"))) 
		connPtoP5SetTarget();
	// Both the "codePage" and "CodePage" spellings refresh the code page display.
	if (evt.getSource() == getUserInfo() && (evt.getPropertyName().equals("CodePage"))) 
		connEtoC3(evt);	
}
/**
 * Removes a PropertyChangeListener from the list of registered listeners.
 * @param listener java.beans.PropertyChangeListener
 */
public synchronized void removePropertyChangeListener(java.beans.PropertyChangeListener listener) {
	getPropertyChange().removePropertyChangeListener(listener);
}
/**
 * setSelected fires no ActionEvent, so this changes neither the model code page nor the field's
 * enabled state.
 */
public void setCbxCodepageDefaultSelected(boolean value) {
	getCbxCodepageDefault().setSelected(value);
}
/**
 * Transfers the code page text to the userInfo; empty or non-numeric text selects the default (-1).
 */
private void setCodepage (String TfCodePageValue) {
	// Empty text gives -1, and text such as "850" gives 850. Text such as "abc" gives -1 and also
	// clears the field. Typing "-1" selects the default, and if the model reports the change the
	// field is disabled.
	if (TfCodePageValue.equals("")) {
		getUserInfo().setCodePage(-1);
	} else {
		try {
			int cp = Integer.parseInt(TfCodePageValue);
			getUserInfo().setCodePage(cp);
		} catch (NumberFormatException numberException) {
			getUserInfo().setCodePage(-1);
			getTfCodePage().setText("");
		}
	}
}
/**
 * Moves keyboard focus to the client field.
 */
public void setFocusToClient() {
	getTfClient().requestFocus();
}
/**
 * Enables or disables the input fields; the code page field stays disabled while the default is selected.
 */
public void setInputEnabled(boolean value) {
	// The checkbox state is checked after it is enabled. For example, with the box selected,
	// setInputEnabled(true) enables every field except the code page field.
	getTfClient().setEnabled(value);
	getTfPassword().setEnabled(value);
	getTfUser().setEnabled(value);
	getTfLanguage().setEnabled(value);
	getCbxCodepageDefault().setEnabled(value);
	if (getCbxCodepageDefault().isSelected())
		getTfCodePage().setEnabled(false);
	else
		getTfCodePage().setEnabled(value);	
}
/**
 * Allows the Object "value" to be set in the Bean using the customizer.
 * @param value java.lang.Object
 */
public void setObject(Object value) {
	// Customizer entry point; a value that is not a UserInfo throws ClassCastException.
	setUserInfo((UserInfo)value);
}
/**
 * These text setters raise no key events, so the model is not updated from them.
 */
public void setTfClientText(String value) {
	getTfClient().setText(value);
}
public void setTfCodePageText(String value) {
	getTfCodePage().setText(value);
}
public void setTfLanguageText(String value) {
	getTfLanguage().setText(value);
}
public void setTfPasswordText(String value) {
	getTfPassword().setText(value);
}
public void setTfUserText(String value) {
	getTfUser().setText(value);
}
/**
 * Sets the userInfo to the specified value.
 * @param newUserInfo com.sap.rfc.UserInfo
 */
public void setUserInfo(com.sap.rfc.UserInfo newUserInfo) {
	
	// if the value is different and its not a ping pong call
	if (userInfo != newUserInfo) {
		try {
			// Uses getUserInfo rather than the field, so when no model is held a fresh one is
			// created here, becomes oldUserInfo, and is unregistered by the next step.
			com.sap.rfc.UserInfo oldUserInfo = getUserInfo();
			// release listener object
			if (userInfo != null) userInfo.removePropertyChangeListener(this);

			// Passing null leads connPtoP1SetSource to create and register a fresh empty UserInfo
			// through getUserInfo. The panel therefore ends up bound to a new empty model rather
			// than to none.
			userInfo = newUserInfo;
			// establish notification
			if (userInfo != null) userInfo.addPropertyChangeListener(this);

			// The field refreshes below run in the same order as in initConnections, and the code
			// page runs last.
			connPtoP1SetSource();
			connPtoP7SetTarget();
			connPtoP3SetTarget();
			connPtoP4SetTarget();
			connPtoP5SetTarget();
			connPtoP2SetTarget();
			// The panel listens to itself, so this event reaches connPtoP1SetTarget. Its nested
			// setUserInfo call returns at once because the object is already held.
			firePropertyChange("userInfo", oldUserInfo, newUserInfo);
		} catch (Throwable e) {
			handleException(e);
		}
	}
}
/**
 * Reapplies the localized texts, for example after a locale change. It uses the fields directly,
 * so initialize must already have created them.
 */
public void updateAppearance() {
	// set the text values according to the language locales resources
	cbxCodepageDefault.setText(LogonResources.getSingleInstance().getLocalizedString("CodepageDefault", null));
	lblClient.setText(LogonResources.getSingleInstance().getLocalizedString("Client", null));
	lblCodePage.setText(LogonResources.getSingleInstance().getLocalizedString("Codepage", null));
	lblLanguage.setText(LogonResources.getSingleInstance().getLocalizedString("Language", null));
	lblPassword.setText(LogonResources.getSingleInstance().getLocalizedString("Password", null));
	lblUser.setText(LogonResources.getSingleInstance().getLocalizedString("User", null));	
}
/**
 * Shows the code page of the userInfo; -1 (default) empties and disables the field.
 */
private void userInfo_CodePage(int newValue) {
	// -1 empties and disables the field and selects the box. For example, 850 shows "850", clears
	// the box and enables the field.
	if (newValue == -1) {
		getTfCodePage().setText("");
		getCbxCodepageDefault().setSelected(true);
		getTfCodePage().setEnabled(false);
	} else {
		getTfCodePage().setText(String.valueOf(newValue));
		getCbxCodepageDefault().setSelected(false);
		getTfCodePage().setEnabled(true);
	}
}
}
