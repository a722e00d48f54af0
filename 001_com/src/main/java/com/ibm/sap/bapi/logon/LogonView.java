package com.ibm.sap.bapi.logon;

import com.ibm.sap.bapi.BapiSettings;
import com.ibm.sap.bapi.LogManager;
import com.ibm.sap.bapi.resources.AbstractResourceClass;
import com.ibm.sap.bapi.resources.FileResources;
import com.ibm.sap.bapi.resources.LogonResources;
import com.sap.rfc.ConnectInfo;
import com.sap.rfc.IRfcConnection;
import com.sap.rfc.UserInfo;
import com.sap.rfc.exception.JRfcIOException;
import com.sap.rfc.exception.JRfcMiddlewareException;
import com.sap.rfc.exception.JRfcNullPointerException;
import com.sap.rfc.exception.JRfcRemoteException;
import com.sap.rfc.exception.JRfcRfcConnectionException;

import java.awt.CardLayout;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeListener;
import java.io.File;
import java.util.Vector;

/**
 * The LogonView window is used to log on to the SAP R/3 System.
 * A BapiSettings object can be passed to the window's BapiSettings property. The 
 * connection parameters are fetched from this Object, and are displayed 
 * on the Logon window.
 */
public class LogonView extends java.awt.Frame implements java.awt.event.KeyListener, java.awt.event.WindowListener {
	protected transient java.util.Vector aLogoffListener = null;
	protected transient java.util.Vector aLogonListener = null;

	private BapiSettings fieldBapiSettings = null;
	private transient boolean fieldConnected = false;			// whether the connection is open
	private ConnectInfo fieldConnectInfo = null;
	private transient com.sap.rfc.IRfcConnection fieldConnection = null;
	private UserInfo fieldUserInfo = null;
	private java.awt.Button ivjButtonCancel = null;
	private java.awt.Button ivjButtonHelp = null;
	private java.awt.Button ivjButtonLogoff = null;
	private java.awt.Button ivjButtonLogon = null;
	private java.awt.Button ivjButtonSystem = null;
	private java.awt.Button ivjButtonUser = null;
	private java.awt.CardLayout ivjCardLayout = null;
	
	private boolean ivjConn16Aligning = false;

	private boolean ivjConn27Aligning = false;


	private java.awt.Label ivjLabelStatus = null;
	private ConnectInfoPanel ivjPanelConnect = null;
	private java.awt.Panel ivjPanelStatusLine = null;
	private UserInfoPanel ivjPanelUser = null;
	private java.awt.Panel ivjPanelWith2Buttons = null;
	private java.awt.GridLayout ivjPanelWith2ButtonsGridLayout = null;
	private java.awt.Panel ivjPanelWith4Buttons = null;
	private java.awt.Panel ivjPanelWithCardLayout = null;
	private java.awt.TextField ivjTextFieldStatus = null;
	private com.ibm.sap.bapi.util.HTMLView ivjWindowHelp = null;
	protected transient java.beans.PropertyChangeSupport propertyChange = new java.beans.PropertyChangeSupport(this);
	private transient LogonResources rb = null;


/**
 * Routes all window, button and property events of this frame to the conn* helpers, which catch
 * every Throwable and pass it to handleException.
 */
class IvjEventHandler implements java.awt.event.ActionListener, java.awt.event.WindowListener, java.beans.PropertyChangeListener {
		public void actionPerformed(java.awt.event.ActionEvent e) {
			if (e.getSource() == LogonView.this.getButtonSystem()) 
				conn2(e);
			if (e.getSource() == LogonView.this.getButtonUser()) 
				conn3(e);
			// Cancel triggers two handlers: connEtoC9 fires logonCancelled first, then connEtoC10
			// disposes the window. Swapping them would fire the event after the frame is disposed.
			if (e.getSource() == LogonView.this.getButtonCancel()) 
				connEtoC9(e);
			if (e.getSource() == LogonView.this.getButtonCancel()) 
				connEtoC10(e);
			if (e.getSource() == LogonView.this.getButtonLogoff()) 
				connEtoC12(e);
			if (e.getSource() == LogonView.this.getButtonLogon()) 
				connEtoC13(e);
		};
		public void propertyChange(java.beans.PropertyChangeEvent evt) {
			// Property sync runs in both directions: a panel change is pushed into this view, and
			// a change on this view is pushed into the panel. The ivjConn16Aligning and
			// ivjConn27Aligning flags stop the ping-pong this would otherwise cause.
			if (evt.getSource() == LogonView.this.getPanelConnect() && (evt.getPropertyName().equals("connectInfo")))
				LogonView.this.conn16SetTarget();
			if (evt.getSource() == LogonView.this && (evt.getPropertyName().equals("connectInfo")))
				LogonView.this.conn16SetSource();
			if (evt.getSource() == LogonView.this.getPanelUser() && (evt.getPropertyName().equals("userInfo")))
				LogonView.this.conn27SetTarget();
			if (evt.getSource() == LogonView.this && (evt.getPropertyName().equals("userInfo")))
				LogonView.this.conn27SetSource();
		};
		public void windowActivated(java.awt.event.WindowEvent e) {};
		public void windowClosed(java.awt.event.WindowEvent e) {};
		public void windowClosing(java.awt.event.WindowEvent e) {
			if (e.getSource() == LogonView.this) 
				connEtoC1(e);
		};
		public void windowDeactivated(java.awt.event.WindowEvent e) {};
		public void windowDeiconified(java.awt.event.WindowEvent e) {};
		public void windowIconified(java.awt.event.WindowEvent e) {};
		public void windowOpened(java.awt.event.WindowEvent e) {};
	};


IvjEventHandler ivjEventHandler = new IvjEventHandler();
/**
 * Creates a LogonView window.
 */
public LogonView() 
{
	super();
	initialize();
}

/**
 * Creates a LogonView window.
 */
public LogonView(BapiSettings bapiSettings) 
{
	// this() builds the whole UI first. setBapiSettings already copies the user and connect info
	// and fires the property events, so the next two calls repeat that work.
	this();
	if (bapiSettings == null)
		throw new JRfcNullPointerException();
	setBapiSettings(bapiSettings);
	setUserInfo(bapiSettings.getUserInfo());
	setConnectInfo(bapiSettings.getConnectInfo());
}

/**
 * Adds a LogoffListener to the LogonView.
 */
public void addLogoffListener(LogoffListener newListener) 
{
	if (aLogoffListener == null) 
		aLogoffListener = new Vector();
	aLogoffListener.addElement(newListener);
}

/**
 * Adds a LogonListener to the LogonView.
 */
public void addLogonListener(LogonListener newListener) 
{
	if (aLogonListener == null) 
		aLogonListener = new Vector();
	aLogonListener.addElement(newListener);	
}

/**
 * Adds a PropertyChangeListener listener to the LogonView.
 */
public synchronized void addPropertyChangeListener(PropertyChangeListener listener) 
{
	propertyChange.addPropertyChangeListener(listener);
}

/**
 * Re-enables the logon button and fires a logonCancelled event.
 */
private void cancel() 
{
	getButtonLogon().setEnabled(true);
	fireLogonCancelled(new LogonEvent(this));
}

/**
	 * connEtoC1 (LogonView.windowClosing(java.awt.event.WindowEvent) --> LogonView.dispose()V)
	 * @param arg1 java.awt.event.WindowEvent
	 */
	private void connEtoC1(WindowEvent arg1) 
	{
		try 
		{
			this.dispose();
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}

/**
	 * connEtoC10 (ButtonCancel.action.actionPerformed(java.awt.event.ActionEvent) --> LogonView.dispose()V)
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoC10(ActionEvent arg1) 
	{
		try 
		{
			this.dispose();
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}

/**
	 * connEtoC12 (ButtonLogoff.action.actionPerformed(java.awt.event.ActionEvent) --> LogonView.logoff()V)
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoC12(ActionEvent arg1) 
	{
		try 
		{
			this.logoff();
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}

/**
	 * connEtoC13 (ButtonLogon.action.actionPerformed(java.awt.event.ActionEvent) --> LogonView.logon()V)
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoC13(ActionEvent arg1) 
	{
		try 
		{
			this.logon();
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}

  /**
   * Disposes the window.
   */
private void connEtoC16(ActionEvent arg1) {
	try {
		dispose();
	} catch (Throwable exception) {
		handleException(exception);
	}
}

/**
	 * connPtoP16SetSource:  (LogonView.connectInfo --> PanelConnect.connectInfo)
	 * @see #getPanelConnect
	 * @see #getConnectInfo
	 */
	private void conn16SetSource() 
	{
		try 
		{
			// While this flag is set, a property change caused by our own update is ignored. It is
			// cleared again on both the normal and the exception path so that syncing is not
			// blocked for good.
			if (ivjConn16Aligning == false)
			{
				ivjConn16Aligning = true;
				getPanelConnect().setConnectInfo(getConnectInfo());
				ivjConn16Aligning = false;
			};
		} catch (java.lang.Throwable ivjExc) {
			ivjConn16Aligning = false;
			handleException(ivjExc);
		}
	}
	/**
	 * connPtoP16SetTarget:  (PanelConnect.connectInfo --> LogonView.connectInfo)
	 * @see #getPanelConnect
	 * @see #setConnectInfo
	 */
	private void conn16SetTarget() 
	{
		try 
		{
			// Copies the panel's connect info into this view; setConnectInfo then fires
			// connectInfo, which comes back to conn16SetSource and is dropped because the flag is
			// still set.
			if (ivjConn16Aligning == false)
			{
				ivjConn16Aligning = true;
				this.setConnectInfo(getPanelConnect().getConnectInfo());
				ivjConn16Aligning = false;
			};
		} catch (java.lang.Throwable ivjExc) {
			ivjConn16Aligning = false;
			handleException(ivjExc);
		}
	}
	
/**
	 * connPtoP1SetSource:  (LogonView.cardLayout --> PanelWithCardLayout.layout)
	 * @see #getCardLayout
	 * @see #getPanelWithCardLayout
	 */
private void conn1SetSource() {
	
	try {
		if (getCardLayout() != null)
			getPanelWithCardLayout().setLayout(getCardLayout());
	}
	catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
	
/**
	 * connPtoP1SetTarget:  (PanelWithCardLayout.layout --> LogonView.cardLayout)
	 * @see #getPanelWithCardLayout
	 * @see #setCardLayout
	 */
private void conn1SetTarget(){
	
	try {
		// The cast assumes the panel's layout is a CardLayout, which getPanelWithCardLayout
		// installs. Any other layout would end in handleException and leave ivjCardLayout null.
		setCardLayout((CardLayout)getPanelWithCardLayout().getLayout());
	}
	catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
	
/**
	 * conn2:  (ButtonSystem.action.actionPerformed(java.awt.event.ActionEvent) --> CardLayout.show(Container, String)V)
	 */
private void conn2(java.awt.event.ActionEvent arg1) {
	try {
		getCardLayout().show(getPanelWithCardLayout(), getPanelConnect().getName());
	} catch (Throwable exception) {
		handleException(exception);
	}
}

/**
	 * connPtoP27SetSource:  (LogonView.userInfo --> PanelUser.userInfo)
	 * @see #getPanelUser
	 * @see #getUserInfo
	 */
	private void conn27SetSource() 
	{
		try 
		{
			if (ivjConn27Aligning == false)
			{
				ivjConn27Aligning = true;
				getPanelUser().setUserInfo(getUserInfo());
				ivjConn27Aligning = false;
			};
		} catch (java.lang.Throwable ivjExc) {
			ivjConn27Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP27SetTarget:  (PanelUser.userInfo --> LogonView.userInfo)
	 * @see #getPanelUser
	 * @see #setUserInfo
	 */
	private void conn27SetTarget() 
	{
		try 
		{
			if (ivjConn27Aligning == false)
			{
				ivjConn27Aligning = true;
				setUserInfo(getPanelUser().getUserInfo());
				ivjConn27Aligning = false;
			};
		} catch (java.lang.Throwable ivjExc) {
			ivjConn27Aligning = false;
			handleException(ivjExc);
		}
	}

  /**
   * conn3: (ButtonUser.action.actionPerformed(java.awt.event.ActionEvent) --> CardLayout.show(Container, String)V)
   */
private void conn3(java.awt.event.ActionEvent arg1) {
	try {
		getCardLayout().show(getPanelWithCardLayout(), getPanelUser().getName());
	} catch (Throwable exception) {
		handleException(exception);
	}
}

/**
	 * connEtoC9 (ButtonCancel.action.actionPerformed(java.awt.event.ActionEvent) --> LogonView.cancel()V)
	 * @param arg1 java.awt.event.ActionEvent
	 */
	private void connEtoC9(ActionEvent arg1) 
	{
		try 
		{
			this.cancel();
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}

	/**
	 * Fires a logoffFailed event.
	 */
protected void fireLogoffFailed(LogoffEvent evt) 
{
	// The listener count is read once before the loop, so a listener removed during dispatch can
	// cause an index error. Null entries are skipped.
	if (aLogoffListener == null) return;
	int count = aLogoffListener.size();
	LogoffListener targets[] = null;
	for (int i = 0; i < count; i++) {
		LogoffListener target = (LogoffListener) aLogoffListener.elementAt(i);
		if(target != null) {
			target.logoffFailed(evt);
		}
	}
}

/**
 * Fires a logoffSucceeded event.
 */
protected void fireLogoffSucceeded(LogoffEvent evt) 
{
	if (aLogoffListener == null) return;
	int count = aLogoffListener.size();
	LogoffListener targets[] = null;
	for (int i = 0; i < count; i++) {
		LogoffListener target = (LogoffListener) aLogoffListener.elementAt(i);
		if(target != null) {
			target.logoffSucceeded(evt);
		}
	}
}

/**
 * Fires a logonCancelled event.
 */
protected void fireLogonCancelled(LogonEvent evt) 
{
	if (aLogonListener == null) return;
	int count = aLogonListener.size();
	LogonListener targets[] = null;
	for (int i = 0; i < count; i++) {
		LogonListener target = (LogonListener) aLogonListener.elementAt(i);
		if(target != null) {
			target.logonCancelled(evt);
		}
	}
}

/**
 * Fires a logonFailed event.
 */
protected void fireLogonFailed(LogonEvent evt) 
{
	if (aLogonListener == null) return;
	int count = aLogonListener.size();
	LogonListener targets[] = null;
	for (int i = 0; i < count; i++) {
		LogonListener target = (LogonListener) aLogonListener.elementAt(i);
		if(target != null) {
			target.logonFailed(evt);
		}
	}
}

/**
 * Fires a logonSucceeded event.
 */
protected void fireLogonSucceeded(LogonEvent evt) 
{
	if (aLogonListener == null) return;
	int count = aLogonListener.size();
	LogonListener targets[] = null;
	for (int i = 0; i < count; i++) {
		LogonListener target = (LogonListener) aLogonListener.elementAt(i);
		if(target != null) {
			target.logonSucceeded(evt);
		}
	}
}

/**
 * Fires property change events for the specified property.
 */
protected void firePropertyChange(String name, Object oldValue, Object newValue) 
{
	// The Frame constructor calls this before the field initializer has run.
	if (propertyChange != null) propertyChange.firePropertyChange(name, oldValue, newValue);
}

/**
 * Gets the bapiSettings property (BapiSettings) value.
 * @return BapiSettings
 * Gets the BapiSettings Object of the window.
 * @see BapiSettings
 */
public BapiSettings getBapiSettings() 
{
	// Lazily created default settings. Note that logon() checks fieldBapiSettings directly, so a
	// default created here is saved on the next logon.
	if (fieldBapiSettings == null) 
	{
		try 
		{
			fieldBapiSettings = new BapiSettings();
		} 
		catch (Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return fieldBapiSettings;
}

/**
 * Return the ButtonCancel property value.
 * @return java.awt.Button
 */
private java.awt.Button getButtonCancel() 
{
	if (ivjButtonCancel == null) 
	{
		try 
		{
			ivjButtonCancel = new java.awt.Button();
			ivjButtonCancel.setName("ButtonCancel");
			ivjButtonCancel.setFont(new java.awt.Font("Dialog", 0, 12));

			// component sets:
			ivjButtonCancel.setBackground(java.awt.SystemColor.control);
			ivjButtonCancel.setForeground(java.awt.SystemColor.controlText);
			ivjButtonCancel.setLabel("Cancel");
		
			// default config:
			ivjButtonCancel.setLabel(LogonResources.getSingleInstance().getLocalizedString("Cancel", null));
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjButtonCancel;
}

/**
 * Return the ButtonHelp property value.
 * @return java.awt.Button
 */
private java.awt.Button getButtonHelp() 
{
	if (ivjButtonHelp == null) 
	{
		try 
		{
			ivjButtonHelp = new java.awt.Button();
			ivjButtonHelp.setName("ButtonHelp");

			// component sets:
			ivjButtonHelp.setBackground(java.awt.SystemColor.control);
			ivjButtonHelp.setForeground(java.awt.SystemColor.controlText);
			ivjButtonHelp.setLabel("Help");
			
			// default config:
			ivjButtonHelp.setLabel(LogonResources.getSingleInstance().getLocalizedString("Help", null));
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjButtonHelp;
}

/**
 * Return the ButtonLogoff property value.
 * @return java.awt.Button
 */
private java.awt.Button getButtonLogoff() 
{
	if (ivjButtonLogoff == null) 
	{
		try 
		{
			ivjButtonLogoff = new java.awt.Button();
			ivjButtonLogoff.setName("ButtonLogoff");

			// component sets:
			ivjButtonLogoff.setBackground(java.awt.SystemColor.control);
			ivjButtonLogoff.setEnabled(false);
			ivjButtonLogoff.setForeground(java.awt.SystemColor.controlText);
			ivjButtonLogoff.setLabel("Logoff");
			
			// default config:
			ivjButtonLogoff.setLabel(LogonResources.getSingleInstance().getLocalizedString("Logoff", null));
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjButtonLogoff;
}

/**
 * Return the ButtonLogon property value.
 * @return java.awt.Button
 */
private java.awt.Button getButtonLogon() 
{
	if (ivjButtonLogon == null) 
	{
		try 
		{
			ivjButtonLogon = new java.awt.Button();
			ivjButtonLogon.setName("ButtonLogon");

			// component sets:
			ivjButtonLogon.setBackground(java.awt.SystemColor.control);
			ivjButtonLogon.setForeground(java.awt.SystemColor.controlText);
			ivjButtonLogon.setLabel("Logon");
			
			// default config:
			ivjButtonLogon.setLabel(LogonResources.getSingleInstance().getLocalizedString("Logon", null));
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjButtonLogon;
}

/**
 * Return the ButtonSystem property value.
 * @return java.awt.Button
 */
private java.awt.Button getButtonSystem() 
{
	if (ivjButtonSystem == null) 
	{
		try 
		{
			ivjButtonSystem = new java.awt.Button();
			ivjButtonSystem.setName("ButtonSystem");

			// component sets:
			ivjButtonSystem.setBackground(java.awt.SystemColor.control);
			ivjButtonSystem.setForeground(java.awt.SystemColor.controlText);
			ivjButtonSystem.setLabel("System");
			
			// default config:
			ivjButtonSystem.setLabel(LogonResources.getSingleInstance().getLocalizedString("System", null));
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjButtonSystem;
}

/**
 * Return the ButtonUser property value.
 * @return java.awt.Button
 */
private java.awt.Button getButtonUser() 
{
	if (ivjButtonUser == null) 
	{
		try 
		{
			ivjButtonUser = new java.awt.Button();
			ivjButtonUser.setName("ButtonUser");

			// component sets:
			ivjButtonUser.setBackground(java.awt.SystemColor.control);
			ivjButtonUser.setForeground(java.awt.SystemColor.controlText);
			ivjButtonUser.setLabel("User");
			
			// default config:
			ivjButtonUser.setLabel(LogonResources.getSingleInstance().getLocalizedString("User", null));
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjButtonUser;
}

/**
 * Return the CardLayout property value.
 * @return java.awt.CardLayout
 */
private java.awt.CardLayout getCardLayout() 
{
	return ivjCardLayout;
}

/**
 * Gets the connectInfo property (ConnectInfo) value.
 * @return ConnectInfo
 * The object holding the connection parameters used for logging on.
 * @see ConnectInfo
 */
public ConnectInfo getConnectInfo() 
{
	if (fieldConnectInfo == null) 
	{
		try 
		{
			fieldConnectInfo = new ConnectInfo();
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			LogManager.logMessage("UncaughtException", new String[]{"com.ibm.sap.bapi.logon.LogonView.getConnectInfo()", ivjExc.toString()});
		}
	}
	return fieldConnectInfo;
}

/**
 * Gets the connection
 * @return IRfcConnection
 */
public com.sap.rfc.IRfcConnection getConnection() 
{
	return fieldConnection;
}

/**
 * Return the LabelStatus property value.
 * @return java.awt.Label
 */
private java.awt.Label getLabelStatus() 
{
	if (ivjLabelStatus == null) 
	{
		try 
		{
			ivjLabelStatus = new java.awt.Label();
			ivjLabelStatus.setName("LabelStatus");

			// component sets:
			ivjLabelStatus.setText("Status:");
			ivjLabelStatus.setBackground(java.awt.SystemColor.window);
			ivjLabelStatus.setForeground(java.awt.SystemColor.controlText);
			
			// default config:
			ivjLabelStatus.setText(LogonResources.getSingleInstance().getLocalizedString("Status", null));
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjLabelStatus;
}

/**
 * Return the PanelConnect property value.
 * @return ConnectInfoPanel
 */
private ConnectInfoPanel getPanelConnect() 
{
	if (ivjPanelConnect == null) 
	{
		try 
		{
			ivjPanelConnect = new ConnectInfoPanel();
			ivjPanelConnect.setName("PanelConnect");
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjPanelConnect;
}

/**
 * Return the PanelStatusLine property value.
 * @return java.awt.Panel
 */
private java.awt.Panel getPanelStatusLine() 
{
	if (ivjPanelStatusLine == null) 
	{
		try 
		{
			ivjPanelStatusLine = new java.awt.Panel();
			ivjPanelStatusLine.setName("PanelStatusLine");
			ivjPanelStatusLine.setLayout(new java.awt.GridBagLayout());

			// component sets:
			ivjPanelStatusLine.setBackground(java.awt.SystemColor.window);
			ivjPanelStatusLine.setForeground(java.awt.SystemColor.controlText);

			// atomatic postGC for StatusLabel:
			java.awt.GridBagConstraints constraintsLabelStatus = new java.awt.GridBagConstraints();
			constraintsLabelStatus.gridx = java.awt.GridBagConstraints.RELATIVE;
			constraintsLabelStatus.gridy = java.awt.GridBagConstraints.RELATIVE;

			getPanelStatusLine().add(getLabelStatus(), constraintsLabelStatus);

			// atomatic postGC for StatusText:
			java.awt.GridBagConstraints constraintsTextFieldStatus = new java.awt.GridBagConstraints();
			constraintsTextFieldStatus.gridx = 1;
			constraintsTextFieldStatus.gridy = 0;
			constraintsTextFieldStatus.fill = java.awt.GridBagConstraints.HORIZONTAL;
			constraintsTextFieldStatus.anchor = java.awt.GridBagConstraints.WEST;
			constraintsTextFieldStatus.insets = new java.awt.Insets(2, 2, 2, 2);

			getPanelStatusLine().add(getTextFieldStatus(), constraintsTextFieldStatus);
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjPanelStatusLine;
}

/**
 * Return the PanelUser property value.
 * @return UserInfoPanel
 */
private UserInfoPanel getPanelUser() 
{
	if (ivjPanelUser == null) 
	{
		try 
		{
			ivjPanelUser = new UserInfoPanel();
			ivjPanelUser.setName("PanelUser");
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjPanelUser;
}

/**
 * Return the PanelWith2Buttons property value.
 * @return java.awt.Panel
 */
private java.awt.Panel getPanelWith2Buttons() 
{
	if (ivjPanelWith2Buttons == null) 
	{
		try 
		{
			ivjPanelWith2Buttons = new java.awt.Panel();
			ivjPanelWith2Buttons.setName("PanelWith2Buttons");
			ivjPanelWith2Buttons.setLayout(getPanelWith2ButtonsGridLayout());
			getPanelWith2Buttons().add(getButtonUser(), getButtonUser().getName());
			getPanelWith2Buttons().add(getButtonSystem(), getButtonSystem().getName());
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjPanelWith2Buttons;
}

/**
 * Return the PanelWith2ButtonsGridLayout property value.
 * @return java.awt.GridLayout
 */
private java.awt.GridLayout getPanelWith2ButtonsGridLayout() 
{
	// This local variable hides the field of the same name, so every call returns a new GridLayout
	// and the field is never set.
	java.awt.GridLayout ivjPanelWith2ButtonsGridLayout = null;
	try 
	{
	/* Create part */
		ivjPanelWith2ButtonsGridLayout = new java.awt.GridLayout();
		ivjPanelWith2ButtonsGridLayout.setVgap(2);
		ivjPanelWith2ButtonsGridLayout.setHgap(0);
	} 
	catch (java.lang.Throwable ivjExc) 
	{
		handleException(ivjExc);
	}
	return ivjPanelWith2ButtonsGridLayout;
}

/**
 * Return the PanelWith4Buttons property value.
 * @return java.awt.Panel
 */
private java.awt.Panel getPanelWith4Buttons() 
{
	if (ivjPanelWith4Buttons == null) 
	{
		try 
		{
			ivjPanelWith4Buttons = new java.awt.Panel();
			ivjPanelWith4Buttons.setName("PanelWith4Buttons");
			ivjPanelWith4Buttons.setLayout(new java.awt.GridBagLayout());

			// component sets:
			ivjPanelWith4Buttons.setBackground(java.awt.SystemColor.window);
			ivjPanelWith4Buttons.setForeground(java.awt.SystemColor.controlText);

			// atomatic postGC for ButtonLogon:
			java.awt.GridBagConstraints constraintsButtonLogon = new java.awt.GridBagConstraints();
			constraintsButtonLogon.gridx = java.awt.GridBagConstraints.RELATIVE;
			constraintsButtonLogon.gridy = java.awt.GridBagConstraints.RELATIVE;
			constraintsButtonLogon.weightx = 1.0;

			getPanelWith4Buttons().add(getButtonLogon(), constraintsButtonLogon);

			// atomatic postGC for ButtonLogoff:
			java.awt.GridBagConstraints constraintsButtonLogoff = new java.awt.GridBagConstraints();
			constraintsButtonLogoff.gridx = java.awt.GridBagConstraints.RELATIVE;
			constraintsButtonLogoff.gridy = java.awt.GridBagConstraints.RELATIVE;
			constraintsButtonLogoff.weightx = 1.0;

			getPanelWith4Buttons().add(getButtonLogoff(), constraintsButtonLogoff);

			// atomatic postGC for ButtonCancel:
			java.awt.GridBagConstraints constraintsButtonCancel = new java.awt.GridBagConstraints();
			constraintsButtonCancel.gridx = java.awt.GridBagConstraints.RELATIVE;
			constraintsButtonCancel.gridy = java.awt.GridBagConstraints.RELATIVE;
			constraintsButtonCancel.weightx = 1.0;

			getPanelWith4Buttons().add(getButtonCancel(), constraintsButtonCancel);
			
			// atomatic postGC for ButtonHelp:
			java.awt.GridBagConstraints constraintsButtonHelp = new java.awt.GridBagConstraints();
			constraintsButtonHelp.gridx = java.awt.GridBagConstraints.RELATIVE;
			constraintsButtonHelp.gridy = java.awt.GridBagConstraints.RELATIVE;
			constraintsButtonHelp.weightx = 1.0;

			getPanelWith4Buttons().add(getButtonHelp(), constraintsButtonHelp);
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjPanelWith4Buttons;
}


/**
 * Return the PanelWithCardLayout property value.
 * @return java.awt.Panel
 */
private java.awt.Panel getPanelWithCardLayout() 
{
	if (ivjPanelWithCardLayout == null) 
	{
		try 
		{
			ivjPanelWithCardLayout = new java.awt.Panel();
			ivjPanelWithCardLayout.setName("PanelWithCardLayout");
			ivjPanelWithCardLayout.setLayout(new java.awt.CardLayout());

			// component sets:
			ivjPanelWithCardLayout.setBackground(java.awt.SystemColor.activeCaptionBorder);
			ivjPanelWithCardLayout.setForeground(java.awt.SystemColor.windowBorder);
			
			getPanelWithCardLayout().add(getPanelUser(), getPanelUser().getName());
			getPanelWithCardLayout().add(getPanelConnect(), getPanelConnect().getName());
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjPanelWithCardLayout;
}

/**
 * Return the TextFieldStatus property value.
 * @return java.awt.TextField
 */
private java.awt.TextField getTextFieldStatus() 
{
	if (ivjTextFieldStatus == null) 
	{
		try 
		{
			ivjTextFieldStatus = new java.awt.TextField();
			ivjTextFieldStatus.setName("TextFieldStatus");
			ivjTextFieldStatus.setText("Please, log on!");

			// component sets:
			ivjTextFieldStatus.setBackground(java.awt.SystemColor.window);
			ivjTextFieldStatus.setForeground(java.awt.SystemColor.controlText);
			ivjTextFieldStatus.setColumns(40);
			ivjTextFieldStatus.setEditable(false);
			
			// default config:
			ivjTextFieldStatus.setText(LogonResources.getSingleInstance().getLocalizedString("PleaseLogOn", null));
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjTextFieldStatus;
}

/**
 * Gets the userInfo property (UserInfo) value.
 * @return UserInfo
 * the user informations as used by the logon UI
 */
public UserInfo getUserInfo() 
{
	if (fieldUserInfo == null) 
	{
		try 
		{
			fieldUserInfo = new UserInfo();
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			LogManager.logMessage("UncaughtException", new String[]{"com.ibm.sap.bapi.logon.LogonView.getUserInfo()", ivjExc.toString()});
		}
	}
	return fieldUserInfo;
}

/**
 * Return the WindowHelp property value.
 * @return HTMLView
 */
private com.ibm.sap.bapi.util.HTMLView getWindowHelp() 
{
	if (ivjWindowHelp == null) 
	{
		try 
		{
			ivjWindowHelp = new com.ibm.sap.bapi.util.HTMLView();
			ivjWindowHelp.setName("WindowHelp");
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	}
	return ivjWindowHelp;
}

/**
 * Prints an uncaught exception to stdout and logs it.
 */
private void handleException(Throwable exception) 
{
	// The stack trace goes to standard output and the message also goes to the log; the exception
	// is not rethrown, so callers carry on with whatever state remains.
	exception.printStackTrace(System.out);
	LogManager.logMessage("UncaughtException", new String[]{this.toString(), exception.toString()});
}

/**
 * Initializes connections
 * @see #conn1SetTarget
 * @see #conn16SetTarget
 * @see #conn27SetTarget
 */
private void initConnections() throws java.lang.Exception 
{
	this.addWindowListener(ivjEventHandler);
	getButtonSystem().addActionListener(ivjEventHandler);
	getButtonUser().addActionListener(ivjEventHandler);
	getButtonCancel().addActionListener(ivjEventHandler);
	getButtonLogoff().addActionListener(ivjEventHandler);
	getButtonLogon().addActionListener(ivjEventHandler);
	getPanelConnect().addPropertyChangeListener(ivjEventHandler);
	this.addPropertyChangeListener(ivjEventHandler);
	getPanelUser().addPropertyChangeListener(ivjEventHandler);
	// This call is what fills ivjCardLayout. Code after initialization (getCardLayout().first in
	// initialize and setVisible, conn2, conn3) dereferences it without a null check.
	this.conn1SetTarget();
	// Pulling the panels' current values here lets fieldConnectInfo and fieldUserInfo start from
	// the panels' defaults when no settings are passed.
	this.conn16SetTarget();
	this.conn27SetTarget();
}

/**
 * Initialization of the object.
 */
private void initialize() 
{
	try 
	{
		setName("LogonView");
		setLayout(new java.awt.GridBagLayout());
		setSize(416, 407);
		setTitle("SAP Logon");
		
		// atomatic postGC for PanelWithCardLayout:
		java.awt.GridBagConstraints constraintsPanelWithCardLayout = new java.awt.GridBagConstraints();
		constraintsPanelWithCardLayout.gridx = 0; 
		constraintsPanelWithCardLayout.gridy = 1;
		constraintsPanelWithCardLayout.fill = java.awt.GridBagConstraints.BOTH;
		constraintsPanelWithCardLayout.anchor = java.awt.GridBagConstraints.WEST;
		constraintsPanelWithCardLayout.weightx = 1.0;
		constraintsPanelWithCardLayout.weighty = 1.0;
		add(getPanelWithCardLayout(), constraintsPanelWithCardLayout);

		// atomatic postGC for PanelWith2Buttons:
		java.awt.GridBagConstraints constraintsPanelWith2Buttons = new java.awt.GridBagConstraints();
		constraintsPanelWith2Buttons.gridx = 0; constraintsPanelWith2Buttons.gridy = 0;
		constraintsPanelWith2Buttons.anchor = java.awt.GridBagConstraints.WEST;
		add(getPanelWith2Buttons(), constraintsPanelWith2Buttons);

		// atomatic postGC for PanelStatusLine:
		java.awt.GridBagConstraints constraintsPanelStatusLine = new java.awt.GridBagConstraints();
		constraintsPanelStatusLine.gridx = 0; constraintsPanelStatusLine.gridy = 2;
		constraintsPanelStatusLine.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsPanelStatusLine.anchor = java.awt.GridBagConstraints.WEST;
		constraintsPanelStatusLine.weighty = 0.1;
		constraintsPanelStatusLine.insets = new java.awt.Insets(10, 2, 2, 2);
		add(getPanelStatusLine(), constraintsPanelStatusLine);

		// atomatic postGC for PanelWith4Buttons:
		java.awt.GridBagConstraints constraintsPanelWith4Buttons = new java.awt.GridBagConstraints();
		constraintsPanelWith4Buttons.gridx = 0; constraintsPanelWith4Buttons.gridy = 3;
		constraintsPanelWith4Buttons.fill = java.awt.GridBagConstraints.HORIZONTAL;
		constraintsPanelWith4Buttons.anchor = java.awt.GridBagConstraints.SOUTHEAST;
		constraintsPanelWith4Buttons.weightx = 1.0;
		constraintsPanelWith4Buttons.weighty = 0.1;
		constraintsPanelWith4Buttons.insets = new java.awt.Insets(10, 2, 10, 10);
		add(getPanelWith4Buttons(), constraintsPanelWith4Buttons);
		initConnections();
	} 
	catch (java.lang.Throwable ivjExc) 
	{
		handleException(ivjExc);
	}
	// set the locale(s):
	setTitle(LogonResources.getSingleInstance().getLocalizedString("Title", null));
	// Runs outside the try block, so if initialization failed before initConnections, this throws
	// a NullPointerException out of the constructor.
	getCardLayout().first(getPanelWithCardLayout());
	
	// The frame itself handles keys from all input fields, so pressing F1 in any of them opens
	// help through keyReleased.
	this.addKeyListener(this);
	getPanelUser().addKeyListenerForFields(this);
	getPanelConnect().addKeyListenerForFields(this);
	getTextFieldStatus().addKeyListener(this);
}

/**
 * This method handles the invoking of the help text.
 * The URL of the help page is built from the user directory and 
 * the localized help file path.
 */
protected void invokeHelp() 
{
	// The help path is built from the working directory's parent plus a fixed examples folder and
	// the localized relative path. Backslashes become '/' so the file URL is well formed on
	// Windows.
	final String helpPagerelativePath = FileResources.getSingleInstance().getLocalizedString("LogonHelpFileURL", null);
	
	StringBuffer help = new StringBuffer("file:///").append(System.getProperty("user.dir")).append("/../IBM Access Builder for SAP R3 Examples/");
	help.append(helpPagerelativePath);

	getWindowHelp().setFile(help.toString().replace(File.separatorChar, '/'));
	getWindowHelp().show();
}

/**
 * Gets the isConnected property (boolean) value.
 * @return boolean
 * If this property is <code>true</code> the connection exists.
 * @see #setConnected
 */
public boolean isConnected() 
{
	return fieldConnected;
}

/**
 * keyPressed - Listener method.
 */
public void keyPressed(KeyEvent event) 
{
}
/**
 * KeyReleased-Listener
 */
public void keyReleased(KeyEvent event) 
{
	// Help opens on key release, not key press, so holding F1 opens it only once.
	if(event.getKeyCode() == KeyEvent.VK_F1)
	{
		invokeHelp();
	}
}
/**
 * KeyTyped-Listener
 */
public void keyTyped(KeyEvent event) 
{
}

/**
 * Logs off from the R/3 system.
 * This method invokes the close() method of the connection object, and 
 * sets the connection to null. 
 * It fires a LogoffEvent, which can be caught by a LogoffListener.
 */
public void logoff(){
	// Returns at once when not connected, so the logoff button is not touched and no events are
	// fired.
	if (isConnected() == false)
		return;
	try{
		getButtonLogoff().setEnabled(false);
		com.sap.rfc.IRfcConnection connection = getConnection();
		// With a null connection while flagged as connected, only the logon button is re-enabled;
		// fieldConnected stays true and no logoff event is fired.
		if (connection != null)	{
			getTextFieldStatus().setText(LogonResources.getSingleInstance().getLocalizedString("LogoffInProgress", null));
			connection.close();
			// The connection is cleared and the flag reset only after close() returns; if close
			// throws a middleware exception the old connection and connected state remain.
			setConnection(null);
			fieldConnected = false;
			firePropertyChange("connected", new Boolean(true), new Boolean(false));
			getTextFieldStatus().setText(LogonResources.getSingleInstance().getLocalizedString("LoggedOff", null));
			fireLogoffSucceeded(new LogoffEvent(this));
		}
		getButtonLogon().setEnabled(true);
	}
	catch(JRfcMiddlewareException exception)	{
		fireLogoffFailed(new LogoffEvent(this));
		getTextFieldStatus().setText(LogonResources.getSingleInstance().getLocalizedString("LogoffFailed", null));
		getButtonLogon().setEnabled(true);
	}
}

/**
 * This method is invoked whenever the logon button is pressed.
 * It creates an IRfcConnection object, opens it, and stores the 
 * connection in the variable connection.
 * The LogonEvent fired by calling this method can be caught by a 
 * LogonListener.
 */
public void logon() throws com.sap.rfc.exception.JRfcRfcConnectionException
{
	if(isConnected())
		return;
	// A non-numeric system number sets the connect panel's bFailed flag; logon refuses every press
	// until the panel clears the flag once the text parses.
	if(getPanelConnect().bFailed)
	{
		// System number not numeric
		getTextFieldStatus().setText(LogonResources.getSingleInstance().getLocalizedString("InvSystemNo", null));
		return;
	}
	// the code page is overridden while connecting if the checkbox is set
	int savedCodePage = fieldUserInfo.getCodePage();
	
	// With the codepage checkbox set, the connection is created with code page -1 instead of the
	// stored value. The stored value is put back right after creation so that -1 is never saved
	// into the settings.
	if(this.getPanelUser().getCheckboxCodepage().getState())
		fieldUserInfo.setCodePage(-1);
	IRfcConnection connection = null;
	try{
		getButtonLogon().setEnabled(false);
		getTextFieldStatus().setText(LogonResources.getSingleInstance().getLocalizedString("LogonInProgress", null));
		
		connection = com.sap.rfc.FactoryManager.getSingleInstance().getRfcConnectionFactory().createRfcConnection(fieldConnectInfo, fieldUserInfo);
		// reset back:
		fieldUserInfo.setCodePage(savedCodePage);
		// Settings are saved before open() is attempted, so the entered parameters persist even
		// when the logon later fails. A save error is only logged and does not stop the logon.
		if(fieldBapiSettings != null)
		{
			fieldBapiSettings.setUserInfo(fieldUserInfo);
			fieldBapiSettings.setConnectInfo(fieldConnectInfo);
			try
			{
				BapiSettings.saveInstance(fieldBapiSettings);
			}
			catch ( JRfcIOException ivjExc )
			{
				LogManager.logMessage("UncaughtException", new String[]{"com.ibm.sap.bapi.logon.LogonView.logon()", ivjExc.toString()});
			}
		}
		// The connected state, the property event and the listeners are updated only after open()
		// returns; a failing open leaves fieldConnection and fieldConnected unchanged.
		connection.open();
		setConnection(connection);
		fieldConnected = true;
		firePropertyChange("connected", new Boolean(false), new Boolean(true));
		getTextFieldStatus().setText(LogonResources.getSingleInstance().getLocalizedString("LoggedOn", null));
		getButtonLogoff().setEnabled(true);

		fireLogonSucceeded(new LogonEvent(this));
	}
	catch(JRfcRemoteException remexcept) {
		getTextFieldStatus().setText(LogonResources.getSingleInstance().getLocalizedString("LogonFailed", null));
		getButtonLogon().setEnabled(true);
		getButtonLogoff().setEnabled(false);
		fireLogonFailed(new LogonEvent(this));
		throw new JRfcRfcConnectionException(LogonResources.getSingleInstance().getLocalizedString("LogonFailed", null), remexcept);
	}
	catch (JRfcMiddlewareException middlexcept) {
		getTextFieldStatus().setText(LogonResources.getSingleInstance().getLocalizedString("LogonFailed", null));
		getButtonLogon().setEnabled(true);
		getButtonLogoff().setEnabled(false);
		fireLogonFailed(new LogonEvent(this));
		throw new JRfcRfcConnectionException(LogonResources.getSingleInstance().getLocalizedString("LogonFailed", null), middlexcept);
	}
}

/**
 * Starts the logon window with the settings file given as third argument.
 */
public static void main(String[] args) 
{ 
	com.sap.rfc.MiddlewareInfo mi = new com.sap.rfc.MiddlewareInfo(args);
	com.sap.rfc.FactoryManager.getSingleInstance().setMiddlewareInfo(mi);
	
	try 
	{
		// The settings file path is the third program argument; with fewer than three arguments
		// the resulting exception is logged and no window is shown.
		BapiSettings bapiSettings = BapiSettings.restoreInstance(args[2]);
		bapiSettings.setFileSettings(args[2]);
		
		LogonView logonView = new LogonView(bapiSettings);
		try
		{
			// attach the optional window closer if it is available
			Class c = Class.forName("uvm.abt.edit.WindowCloser");
			java.lang.Class[] cLocal0 = new java.lang.Class[1];
			java.lang.Class cLocal1;
			// The java.awt.Window class is looked up once and cached in the static awtWindowClass
			// for later calls.
			if ( (cLocal1 = awtWindowClass) == null)
			{
				cLocal1 = awtWindowClass = classForName("java.awt.Window");
			}
			cLocal0[0] = cLocal1;
			{
				Object[] objArray0 = new Object[1];
				objArray0[0] = logonView;
				{
					Object o = c.getConstructor(cLocal0).newInstance(objArray0);
				}
			}
		}
		catch(Throwable t)
		{
		}
		logonView.setVisible(true);
	}
	catch (Throwable ivjExc) 
	{
		LogManager.logMessage("UncaughtException", new String[]{"com.ibm.sap.bapi.logon.LogonView.main()", ivjExc.toString()});
	}
}

/**
 * Removes the LogoffListener from the LogonView.
 */
public void removeLogoffListener(LogoffListener deleteListener) 
{
	if( aLogoffListener != null)
		aLogoffListener.removeElement(deleteListener);
}

/**
 * Removes the LogonListener from the LogonView.
 */
public void removeLogonListener(LogonListener deleteListener) 
{
	if( aLogonListener != null)
		aLogonListener.removeElement(deleteListener);
}

/**
 * Removes a property change listener from the LogonView.
 */
public synchronized void removePropertyChangeListener(java.beans.PropertyChangeListener listener) 
{
	propertyChange.removePropertyChangeListener(listener);
}

/**
 * Sets the bapiSettings property (BapiSettings) value.
 * @param bapiSettings BapiSettings
 * @see #getBapiSettings
 */
public void setBapiSettings(BapiSettings bapiSettings) throws JRfcNullPointerException 
{
	if(bapiSettings == null)
	{
		throw new JRfcNullPointerException();
	}

	// The settings are replaced before the info setters run; a null info from the settings throws
	// JRfcNullPointerException after fieldBapiSettings has already changed.
	BapiSettings oldValue = fieldBapiSettings;
	fieldBapiSettings = bapiSettings;
	setConnectInfo(bapiSettings.getConnectInfo());
	setUserInfo(bapiSettings.getUserInfo());
	updateAppearance();
	firePropertyChange("bapiSettings", oldValue, bapiSettings);
}

/**
 * Set the CardLayout property value.
 * @param cardLayout java.awt.CardLayout
 */
private void setCardLayout(java.awt.CardLayout cardLayout) 
{
	/* Guard against endless parent/child notification */
	if (ivjCardLayout != cardLayout) 
	{
		try 
		{
			ivjCardLayout = cardLayout;
			conn1SetSource();
		} 
		catch (java.lang.Throwable ivjExc) 
		{
			handleException(ivjExc);
		}
	};
}

/**
 * Sets the connectInfo property (ConnectInfo) value.
 * @param connectInfo ConnectInfo
 * @see ConnectInfo
 */
public void setConnectInfo(ConnectInfo connectInfo) throws JRfcNullPointerException 
{
	// A null value is refused with JRfcNullPointerException, so once set, fieldConnectInfo is
	// never null again.
	ConnectInfo oldValue = null;
	// do not accept an empty connection parameter block:
	if(connectInfo == null)
	{
		throw new JRfcNullPointerException();
	}

	oldValue = fieldConnectInfo;
	fieldConnectInfo = connectInfo;
	// The panel is updated directly as well as through the property-change round trip. If the
	// panel then fires its own connectInfo event while the alignment flag is clear,
	// conn16SetTarget writes the panel's value back here.
	getPanelConnect().setConnectInfo(connectInfo);
	firePropertyChange("connectInfo", oldValue, connectInfo);
}

/**
 * Sets the isConnected property (boolean) value.
 * If this property is <code>true</code> the connection is opened.
 * If this property is <code>false</code> the connection is closed.
 * @see #isConnected
 */
public void setConnected(boolean isConnected) throws JRfcRfcConnectionException
{
	if(isConnected)
		logon();
	else
		logoff();
}

/**
 * Sets the Connection to the rfc function impl.
 * @param connection IRfcConnection
 */
private void setConnection(IRfcConnection connection) 
{
	IRfcConnection oldValue = fieldConnection;
	fieldConnection = connection;
	firePropertyChange("connection", oldValue, connection);
}

/**
 * Sets the userInfo property (UserInfo) value.
 * @param newUserInfo UserInfo
 */
public void setUserInfo(UserInfo newUserInfo) throws JRfcNullPointerException
{
	if(newUserInfo == null)
	{
		throw new JRfcNullPointerException();
	}

	UserInfo oldValue = fieldUserInfo;
	fieldUserInfo = newUserInfo;
	getPanelUser().setUserInfo(fieldUserInfo);
	firePropertyChange("userInfo", oldValue, newUserInfo);
}

/**
 * This method combines Frame's setVisible and CardLayout's show to 
 * make the cardLayout field visible.
 * It overrides the setVisible method of java.awt.Window.
 * @param b boolean
 */
public void setVisible(boolean b) 
{
	// Always starts on the first card, which is the user panel because it was added first in
	// getPanelWithCardLayout. The window is packed only when it is being shown.
	getCardLayout().first(getPanelWithCardLayout());
	if(b)
		pack();
	super.setVisible(b);
}

/**
 * Packs the window before showing it.
 */
public void show() 
{
	// Packs the window before the deprecated show() so that it gets its preferred size.
	pack();
	super.show();
}

/**
 * Updates the appearance according to the Locale.
 */
public void updateAppearance()
{
	setTitle(LogonResources.getSingleInstance().getLocalizedString("Title", null));

	// forward:
	getPanelUser().updateAppearance();
	getPanelConnect().updateAppearance();
	
	AbstractResourceClass defaultRB = LogonResources.getSingleInstance();
	
	getButtonCancel().setLabel(defaultRB.getLocalizedString("Cancel", null));
	getButtonHelp().setLabel(defaultRB.getLocalizedString("Help", null));
	getButtonLogon().setLabel(defaultRB.getLocalizedString("Logon", null));
	getButtonLogoff().setLabel(defaultRB.getLocalizedString("Logoff", null));
	getButtonUser().setLabel(defaultRB.getLocalizedString("User", null));
	getButtonSystem().setLabel(defaultRB.getLocalizedString("System", null));
	getLabelStatus().setText(defaultRB.getLocalizedString("Status", null));
	// Resetting the locale also resets the status text to the "please log on" prompt, even while
	// connected.
	getTextFieldStatus().setText(defaultRB.getLocalizedString("PleaseLogOn", null));

	// Invalidating the relabelled components lets the next layout pass resize them to the new text
	// lengths.
	getLabelStatus().invalidate();
	getTextFieldStatus().invalidate();
	getButtonCancel().invalidate();
	getButtonLogon().invalidate();
	getButtonHelp().invalidate();
	getButtonUser().invalidate();
	getButtonSystem().invalidate();
}

/**
 * windowActivated - Listener method
 */
public void windowActivated(java.awt.event.WindowEvent evt) 
{
}

/**
 * windowClosed - Listener method.
 */
public void windowClosed(java.awt.event.WindowEvent evt) 
{
}

/**
 * windowClosing - Listener method
 */
public void windowClosing(java.awt.event.WindowEvent evt) 
{
}

/**
 * windowDeactivated - Listener method
 */
public void windowDeactivated(java.awt.event.WindowEvent evt) 
{
}

/**
 * windowDeiconified - Listener method
 */
public void windowDeiconified(java.awt.event.WindowEvent evt) 
{
}

/**
 * windowIconified - Listener method
 */
public void windowIconified(java.awt.event.WindowEvent evt) 
{
}

/**
 * windowOpened - Listener method
 */
public void windowOpened(java.awt.event.WindowEvent evt) 
{
}
	static Class classForName(java.lang.String aString)
	{
		try
		{
			return Class.forName(aString);
		}
		catch (ClassNotFoundException ex)
		{
			// A missing class is turned into an error, which the caller in main catches as a
			// Throwable and ignores.
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	static Class awtWindowClass;
}
