package com.ibm.sap.bapi.logon;

import com.ibm.sap.bapi.LogManager;
import com.ibm.sap.bapi.resources.AbstractResourceClass;
import com.ibm.sap.bapi.resources.LogonResources;
import com.sap.rfc.UserInfo;
import com.sap.rfc.exception.JRfcNullPointerException;

import java.awt.Checkbox;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Label;
import java.awt.Panel;
import java.awt.SystemColor;
import java.awt.TextField;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.beans.Customizer;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

/**
 * User information panel.
 */
public class UserInfoPanel extends Panel implements FocusListener, ItemListener, Customizer, java.beans.PropertyChangeListener {
	UserInfo fieldUserInfo = null;
	private UserInfo ivjaUserInfo = null;
	private boolean ivjConn0Aligning = false;
	private boolean ivjConn1Aligning = false;
	private boolean ivjConn2Aligning = false;
	private boolean ivjConn3Aligning = false;
	private TextField ivjFieldClient = null; // Client
	private TextField ivjFieldLanguage = null; // Language
	private TextField ivjFieldPassword = null; // Password
	private TextField ivjFieldUserName = null; // User name
	private Label ivjLabelClient = null; // Label as "Client"
	private Label ivjLabelCodepage = null; // Label as "Codepage"
	private Label ivjLabelLanguage = null; // Label as "Language"
	private Label ivjLabelPassword = null; // Label as "Password"
	protected transient PropertyChangeSupport propertyChange = new PropertyChangeSupport(this);
	private Checkbox ivjCheckboxCodepage = null; // Use default codepage
	private TextField ivjFieldCodepage = null; // Codepage
	private boolean ivjConnPtoP1Aligning = false; // Protection on synchronization
	private Label ivjLabelUserName = null; // Label as "User"

	/**
	 * UserInfoPanel constructor
	 */
	public UserInfoPanel() {
		super();
		initialize();
	}

	/**
	 * UserInfoPanel constructor
	 *
	 * @param p0 java.awt.LayoutManager
	 */
	public UserInfoPanel(java.awt.LayoutManager p0) {
		// This constructor skips initialize(). The panel is therefore left with no components, no
		// listeners and no UserInfo.
		super(p0);
	}

	/**
	 *	Method to add the keyystrokes listener
	 */
	void addKeyListenerForFields(KeyListener kl ) {
		getFieldClient().addKeyListener( kl );
		getFieldUserName().addKeyListener( kl );
		getFieldPassword().addKeyListener( kl );
		getFieldLanguage().addKeyListener( kl );
		getFieldCodepage().addKeyListener( kl );
	}

	/**
	 * Add a property change listener.
	 *
	 * @param listener java.beans.PropertyChangeListener
	 */
	public synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
		propertyChange.addPropertyChangeListener(listener);
	}

	/**
	 *	Method to handle Checkbox 'Use default' codepage selection.
	 */
	public void checkboxCodepage_ItemStateChanged(java.awt.event.ItemEvent itemEvent) {

		// The code page field is editable only while "Use default" is unchecked. This matches the
		// initial state set up in getFieldCodepage, where the checkbox starts checked and the
		// field disabled.
		if (getCheckboxCodepage().getState()) {
			getFieldCodepage().setEnabled(false);
			getFieldCodepage().setEditable(false);
		} else {
			getFieldCodepage().setEnabled(true);
			getFieldCodepage().setEditable(true);
		}
	}

	/**
	 *	Method to set the client from the panel text field to the editted object
	 */
	private void conn0SetSource() {
		try {
			// Guard flag against re-entry. Setting the client on UserInfo may fire a "client"
			// property change back to this panel, and without the flag that would copy the value
			// straight back into the text field.
			if (ivjConn0Aligning == false) {
				ivjConn0Aligning = true;
				if (getaUserInfo() != null) {
					getaUserInfo().setClient(getFieldClient().getText());
				}
				ivjConn0Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			// The guard must be cleared on failure too. Otherwise one exception would leave this
			// connection permanently disabled in both directions.
			ivjConn0Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 *	Method to set the client to the panel text field from the editted object
	 */
	private void conn0SetTarget() {
		try {
			if (ivjConn0Aligning == false) {
				ivjConn0Aligning = true;
				if (getaUserInfo() != null) {
					getFieldClient().setText(getaUserInfo().getClient());
				}
				ivjConn0Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConn0Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 *	Method to set the user name from the panel text field to the editted object
	 */
	private void conn1SetSource() {
		try {
			if (ivjConn1Aligning == false) {
				ivjConn1Aligning = true;
				if (getaUserInfo() != null) {
					getaUserInfo().setUserName(getFieldUserName().getText());
				}
				ivjConn1Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConn1Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 *	Method to set the user name to the panel text field from the editted object
	 */
	private void conn1SetTarget() {
		try {
			if (ivjConn1Aligning == false) {
				ivjConn1Aligning = true;
				if (getaUserInfo() != null) {
					getFieldUserName().setText(getaUserInfo().getUserName());
				}
				ivjConn1Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConn1Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 *	Method to set the default language from the panel text field to the editted object
	 */
	private void conn2SetSource() {
		try {
			if (ivjConn2Aligning == false) {
				ivjConn2Aligning = true;
				if (getaUserInfo() != null) {
					getaUserInfo().setLanguage(getFieldLanguage().getText());
				}
				ivjConn2Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConn2Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 *	Method to set the default language to the panel text field from the editted object
	 */
	private void conn2SetTarget() {
		try {
			if (ivjConn2Aligning == false) {
				ivjConn2Aligning = true;
				if (getaUserInfo() != null) {
					getFieldLanguage().setText(getaUserInfo().getLanguage());
				}
				ivjConn2Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConn2Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 *	Method to set the password from the panel text field to the editted object
	 */
	private void conn3SetSource() {
		try {
			if (ivjConn3Aligning == false) {
				ivjConn3Aligning = true;
				if (getaUserInfo() != null) {
					getaUserInfo().setPassword(getFieldPassword().getText());
				}
				ivjConn3Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConn3Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 *	Method to set the password to the panel text field from the editted object
	 */
	private void conn3SetTarget() {
		try {
			if (ivjConn3Aligning == false) {
				ivjConn3Aligning = true;
				if (getaUserInfo() != null) {
					getFieldPassword().setText(getaUserInfo().getPassword());
				}
				ivjConn3Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConn3Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 *	Method to activate the codepage eligibility in panel for default codepage
	 */
	private void connEtoC1(java.awt.event.ItemEvent arg1) {
		try {
			checkboxCodepage_ItemStateChanged(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 *	Method to get the codepage string from panel and put it into the editted object
	 */
	private void connPtoP1SetSource() {
		try {
			if (ivjConnPtoP1Aligning == false) {
				ivjConnPtoP1Aligning = true;
				if (getaUserInfo() != null) {
					// Integer.parseInt throws on empty or non-numeric text, for example "" or
					// "12a". The catch below then logs the error and resets the guard, and the
					// UserInfo code page keeps its previous value.
					getaUserInfo().setCodePage( Integer.parseInt(getFieldCodepage().getText()));
				}
				ivjConnPtoP1Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 *	Method to put codepage string from editted object into panel
	 */
	private void connPtoP1SetTarget() {
		try {
			if (ivjConnPtoP1Aligning == false) {
				ivjConnPtoP1Aligning = true;
				if (getaUserInfo() != null) {
					getFieldCodepage().setText(String.valueOf(getaUserInfo().getCodePage()));
				}
				ivjConnPtoP1Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		}

	}


	/**
	 * Notify property change to interested listeners.
	 *
	 * @param propertyName java.lang.String
	 * @param oldValue java.lang.Object
	 * @param newValue java.lang.Object
	 */
	public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
		propertyChange.firePropertyChange(propertyName, oldValue, newValue);
	}

	/**
	 * focusGained empty method of "FocusListener" interface
	 *
	 * @param e FocusEvent
	 */
	public void focusGained(FocusEvent e) {
	}

	/**
	 * focusLost method of "FocusListener" interface 
	 *
	 * @param e FocusEvent
	 */
	public void focusLost(FocusEvent e) {
	    // Values are written to UserInfo only when a field loses focus. Text typed into a field
	    // that still has focus has not yet reached the object.
	    if( e.getSource() == getFieldClient() ) {
			conn0SetSource();
		}
	    if( e.getSource() == getFieldUserName() ) {
			conn1SetSource();
		}
	    if( e.getSource() == getFieldLanguage() ) {
			conn2SetSource();
		}
	    if( e.getSource() == getFieldPassword() ) {
			conn3SetSource();
		}
	    if( e.getSource() == getFieldCodepage() ) {
			connPtoP1SetSource();
		}
	}
	
	/**
	 * Check & create if necessary Codepage Checkbox
	 *
	 * @return java.awt.Checkbox the Checkbox
	 */
	public Checkbox getCheckboxCodepage() {
		if (ivjCheckboxCodepage == null) {
			try {
				ivjCheckboxCodepage = new java.awt.Checkbox();
				ivjCheckboxCodepage.setName("CheckboxCodepage");
				ivjCheckboxCodepage.setBackground(java.awt.SystemColor.control);
				ivjCheckboxCodepage.setForeground(java.awt.SystemColor.controlText);
				ivjCheckboxCodepage.setLabel("Use default");
				// Starts checked. It must stay consistent with the field being created disabled in
				// getFieldCodepage.
				ivjCheckboxCodepage.setState(true);
				// The hard-coded label is a fallback that is replaced by the localized text. If
				// the resource lookup throws, the fallback label remains.
				ivjCheckboxCodepage.setLabel(
				 	LogonResources.getSingleInstance().getLocalizedString(
					 		"CodepageDefault", null ) );
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCheckboxCodepage;
	}

	/**
	 * Check & create if necessary Client Text Field
	 *
	 * @return java.awt.TextField Client Text Field
	 */
	private TextField getFieldClient() {
		if (ivjFieldClient == null) {
			try {
				ivjFieldClient = new java.awt.TextField();
				ivjFieldClient.setName("FieldClient");
				ivjFieldClient.setBackground(java.awt.SystemColor.window);
				ivjFieldClient.setForeground(java.awt.SystemColor.controlText);
				ivjFieldClient.setColumns(6);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjFieldClient;
	}

	/**
	 * Check & create if necessary Codepage Text Field
	 *
	 * @return java.awt.TextField Codepage Text Field
	 */
	private TextField getFieldCodepage() {
		if (ivjFieldCodepage == null) {
			try {
				ivjFieldCodepage = new java.awt.TextField();
				ivjFieldCodepage.setName("FieldCodepage");
				ivjFieldCodepage.setBackground(java.awt.SystemColor.window);
				ivjFieldCodepage.setForeground(java.awt.SystemColor.controlText);
				ivjFieldCodepage.setColumns(8);
				ivjFieldCodepage.setEnabled(false);
				ivjFieldCodepage.setEditable(false);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjFieldCodepage;
	}

	/**
	 * Check & create if necessary Language Text Field
	 *
	 * @return java.awt.TextField Language Text Field
	 */
	private TextField getFieldLanguage() {
		if (ivjFieldLanguage == null) {
			try {
				ivjFieldLanguage = new java.awt.TextField();
				ivjFieldLanguage.setName("FieldLanguage");
				ivjFieldLanguage.setBackground(java.awt.SystemColor.window);
				ivjFieldLanguage.setForeground(java.awt.SystemColor.controlText);
				ivjFieldLanguage.setColumns(4);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjFieldLanguage;
	}

	/**
	 * Check & create if necessary Password Text Field
	 *
	 * @return java.awt.TextField Password Text Field
	 */
	private TextField getFieldPassword() {
		if (ivjFieldPassword == null) {
			try {
				ivjFieldPassword = new java.awt.TextField();
				ivjFieldPassword.setName("FieldPassword");
				ivjFieldPassword.setEchoChar('*');
				ivjFieldPassword.setBackground(java.awt.SystemColor.window);
				ivjFieldPassword.setForeground(java.awt.SystemColor.controlText);
				ivjFieldPassword.setColumns(16);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjFieldPassword;
	}

	/**
	 * Check & create if necessary UserName Text Field
	 *
	 * @return java.awt.TextField UserName Text Field
	 */
	private TextField getFieldUserName() {
		if (ivjFieldUserName == null) {
			try {
				ivjFieldUserName = new java.awt.TextField();
				ivjFieldUserName.setName("FieldUserName");
				ivjFieldUserName.setBackground(java.awt.SystemColor.window);
				ivjFieldUserName.setForeground(java.awt.SystemColor.controlText);
				ivjFieldUserName.setColumns(16);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjFieldUserName;
	}

	/**
	 * Check & create if necessary Client Label
	 *
	 * @return java.awt.Label
	 */
	private Label getLabelClient() {
		if (ivjLabelClient == null) {
			try {
				ivjLabelClient = new java.awt.Label();
				ivjLabelClient.setName("LabelClient");
				// The plain text stays in place if the localized lookup below fails.
				ivjLabelClient.setText("Client");
				ivjLabelClient.setBackground(java.awt.SystemColor.control);
				ivjLabelClient.setForeground(java.awt.SystemColor.controlText);
				ivjLabelClient.setText(
				 	LogonResources.getSingleInstance().getLocalizedString(
					 		"Client", null ) );
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelClient;
	}

	/**
	 * Check & create if necessary Codepage Label
	 *
	 * @return java.awt.Label
	 */
	private Label getLabelCodepage() {
		if (ivjLabelCodepage == null) {
			try {
				ivjLabelCodepage = new java.awt.Label();
				ivjLabelCodepage.setName("LabelCodepage");
				ivjLabelCodepage.setText("Codepage");
				ivjLabelCodepage.setBackground(java.awt.SystemColor.control);
				ivjLabelCodepage.setForeground(java.awt.SystemColor.controlText);
				ivjLabelCodepage.setText(
				 	LogonResources.getSingleInstance().getLocalizedString(
					 		"Codepage", null ) );
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelCodepage;
	}

	/**
	 * Check & create if necessary Language Label
	 *
	 * @return java.awt.Label
	 */
	private Label getLabelLanguage() {
		if (ivjLabelLanguage == null) {
			try {
				ivjLabelLanguage = new java.awt.Label();
				ivjLabelLanguage.setName("LabelLanguage");
				ivjLabelLanguage.setText("Language");
				ivjLabelLanguage.setBackground(java.awt.SystemColor.control);
				ivjLabelLanguage.setForeground(java.awt.SystemColor.controlText);
				ivjLabelLanguage.setText(
				 	LogonResources.getSingleInstance().getLocalizedString(
					 		"Language", null ) );
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelLanguage;
	}

	/**
	 * Check & create if necessary Password Label
	 *
	 * @return java.awt.Label
	 */
	private Label getLabelPassword() {
		if (ivjLabelPassword == null) {
			try {
				ivjLabelPassword = new java.awt.Label();
				ivjLabelPassword.setName("LabelPassword");
				ivjLabelPassword.setText("Password");
				ivjLabelPassword.setBackground(java.awt.SystemColor.control);
				ivjLabelPassword.setForeground(java.awt.SystemColor.controlText);
				ivjLabelPassword.setText(
				 	LogonResources.getSingleInstance().getLocalizedString(
					 		"Password", null ) );
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelPassword;
	}

	/**
	 * Check & create if necessary "UserName" Label
	 *
	 * @return java.awt.Label
	 */
	private Label getLabelUserName() {
		if (ivjLabelUserName == null) {
			try {
				ivjLabelUserName = new java.awt.Label();
				ivjLabelUserName.setName("LabelUserName");
				ivjLabelUserName.setText("User");
				ivjLabelUserName.setBackground(java.awt.SystemColor.control);
				ivjLabelUserName.setForeground(java.awt.SystemColor.controlText);
				ivjLabelUserName.setText(
				 	LogonResources.getSingleInstance().getLocalizedString(
					 		"User", null ) );
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLabelUserName;
	}

	/**
	 * Get the UserInfo object
	 *
	 * @return the UserInfo object
	 */
	public UserInfo getUserInfo() {
		// Lazily creates an object only when none exists. The object created here has no listener
		// registration, unlike the one installed by setaUserInfo.
		if (ivjaUserInfo == null) {
			try {
				ivjaUserInfo = new UserInfo();
			} catch (java.lang.Throwable ivjExc) {
				LogManager.logMessage(
					"UncaughtException",
					new String[] {
						(UserInfoPanel.class.getName() + ".getUserInfo()"), ivjExc.toString()
					} );
			}
		}
		return ivjaUserInfo;
	}

	/**
	 * Private getter method for UserInfo object
	 *
	 * @return the UserInfo object
	 */
	private UserInfo getaUserInfo() {
		// Unlike getUserInfo, this getter never creates an object, so callers must handle null.
		// The connection methods check for null before use.
		return ivjaUserInfo;
	}

	/**
	 * Common errors management
	 *
	 * @param exception java.lang.Throwable
	 */
	private void handleException(java.lang.Throwable exception) {
		// Errors are printed to stdout and also logged. They are never rethrown, so callers
		// continue as if the call had succeeded.
		System.out.println(exception.toString());
		exception.printStackTrace(System.out);
		LogManager.logMessage(  "UncaughtException",
								new String[] { toString(), exception.toString() } );
	}

	/**
	 * Initialize connections
	 *
	 * @exception java.lang.Exception
	 */
	private void initConnections() throws java.lang.Exception {
	    getFieldClient().addFocusListener(this);
	    getFieldUserName().addFocusListener(this);
	    getFieldLanguage().addFocusListener(this);
	    getFieldPassword().addFocusListener(this);
	    getFieldCodepage().addFocusListener(this);
	    getCheckboxCodepage().addItemListener(this);
		
		// Initial copy from the object to the fields. From here on, field-to-object updates happen
		// only on focus loss.
		conn0SetTarget();
		conn1SetTarget();
		conn2SetTarget();
		conn3SetTarget();
		connPtoP1SetTarget();
	}

    /**
     * Initialize the UserInfo object and the classes where used
     */
    private void initialize() {
		try {
			// The initial UserInfo is assigned directly rather than through setaUserInfo; the panel
			// listens to it as setaUserInfo does for later ones.
			ivjaUserInfo = new UserInfo();
			ivjaUserInfo.addPropertyChangeListener(this);
			setName("UserInfoPanel");
			setLayout(new GridBagLayout());
			setBackground(java.awt.SystemColor.activeCaptionBorder);
			setSize(297, 211);
			setForeground(java.awt.SystemColor.windowBorder);
			
			GridBagConstraints constraints;
			
			constraints			= new GridBagConstraints();
			constraints.gridx   = 0;
			constraints.gridy   = 0;
			constraints.anchor	= GridBagConstraints.EAST;
			add(getLabelClient(), constraints);
			
			constraints			= new GridBagConstraints();
			constraints.gridx	= 1;
			constraints.gridy	= 0;
			// Spans columns 1 and 2 so that wide fields share a width with the code page field and
			// checkbox pair below.
			constraints.gridwidth = 2;
			constraints.anchor	= GridBagConstraints.WEST;
			add(getFieldClient(), constraints );

			constraints			= new GridBagConstraints();
			constraints.gridx   = 0;
			constraints.gridy   = 1;
			constraints.anchor	= GridBagConstraints.EAST;
			add(getLabelUserName(), constraints );

			constraints			= new GridBagConstraints();
			constraints.gridx	= 1;
			constraints.gridy	= 1;
			constraints.gridwidth = 2;
			constraints.anchor	= GridBagConstraints.WEST;
			add(getFieldUserName(), constraints );
			
			constraints		  	= new GridBagConstraints();
			constraints.gridx	= 0;
			constraints.gridy	= 2;
			constraints.anchor	= GridBagConstraints.EAST;
			add(getLabelPassword(), constraints );
			
			constraints			= new GridBagConstraints();
			constraints.gridx	= 1;
			constraints.gridy	= 2;
			constraints.gridwidth = 2;
			constraints.anchor	= GridBagConstraints.WEST;
			add(getFieldPassword(), constraints );
			
			constraints			= new GridBagConstraints();
			constraints.gridx	= 0;
			constraints.gridy	= 3;
			constraints.anchor	= GridBagConstraints.EAST;
			// A 15 pixel top inset separates the language and code page rows from the logon
			// credential rows above them.
			constraints.insets	= new Insets(15, 0, 0, 0);
			add(getLabelLanguage(), constraints );
			
			constraints			= new GridBagConstraints();
			constraints.gridx   = 1;
			constraints.gridy   = 3;
			constraints.gridwidth = 2;
			constraints.anchor	= GridBagConstraints.WEST;
			constraints.insets	= new Insets(15, 0, 0, 0);
			add(getFieldLanguage(), constraints );
			
			constraints			= new GridBagConstraints();
			constraints.gridx   = 0;
			constraints.gridy   = 4;
			constraints.insets	= new Insets(15, 0, 0, 0);
			add(getLabelCodepage(), constraints );
			
			constraints			= new GridBagConstraints();
			constraints.gridx   = 1;
			constraints.gridy   = 4;
			constraints.anchor	= GridBagConstraints.WEST;
			constraints.insets	= new Insets(15, 0, 0, 0);
			add(getFieldCodepage(), constraints );

			constraints			= new GridBagConstraints();
			constraints.gridx   = 2;
			constraints.gridy   = 4;
			constraints.anchor	= GridBagConstraints.WEST;
			// The extra 10 pixel left inset places the checkbox a little apart from the code page
			// field in the same row.
			constraints.insets	= new Insets(15, 10, 0, 0);
			add(getCheckboxCodepage(), constraints );

			// Must run after all the components are created and added. It wires the listeners and
			// then fills the fields from the initial UserInfo.
			initConnections();
	    } catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
    }

	/**
	 * The itemStateChanged method monitor the state of the Codepage Checkbox
	 * and enables/disables the Codepage Text Field when required.
	 */
	public void itemStateChanged(ItemEvent e) {
		if (e.getSource() == getCheckboxCodepage()) {
			connEtoC1(e);
		}
	}

    /**
     * main method to test the component. 
	 * If a TestFrame is available, it is used as the frame.
     */
    public static void main(String[] args) {
	    try { 
			Frame frame;
			try {
				// Uses a test frame if that class is on the classpath, and otherwise falls back to
				// a plain Frame.
				Class cl = Class.forName("uvm.abt.edit.TestFrame");
				frame = (Frame) cl.newInstance();
			} catch (Throwable e) {
				frame = new Frame();
			}
			UserInfoPanel aUserInfoPanelEditor;
			aUserInfoPanelEditor = new UserInfoPanel();
			frame.add("Center", aUserInfoPanelEditor);
			// The frame takes the panel's initial size of 297 by 211 set in initialize().
			frame.setSize(aUserInfoPanelEditor.getSize());
			
			frame.setVisible(true);
	    } catch (java.lang.Throwable exception) {
		    LogManager.logMessage(  "UncaughtException", 
									new String[] { 
										(UserInfoPanel.class.getName() + ".main()"), 
										exception.toString() } );
	    }
    }

    /**
     * pay attention to change of editted UserInfo fields
     *
     * @param evt PropertyChangeEvent
     */
    public void propertyChange(PropertyChangeEvent evt) {
	    // Only events from the currently edited UserInfo are mirrored into the fields. Events from
	    // an object this panel has already stopped editing are ignored by the source check.
	    if (evt.getSource() == getaUserInfo() && (evt.getPropertyName().equals("client"))) {
		    conn0SetTarget();
		}
		
	    if (evt.getSource() == getaUserInfo() && (evt.getPropertyName().equals("userName"))) {
		    conn1SetTarget();
		}
		
	    if (evt.getSource() == getaUserInfo() && (evt.getPropertyName().equals("language"))) {
		    conn2SetTarget();
		}
		
	    if (evt.getSource() == getaUserInfo() && (evt.getPropertyName().equals("password"))) {
		    conn3SetTarget();
		}
		
	    if (evt.getSource() == getaUserInfo() && (evt.getPropertyName().equals("codePage"))) {
		    connPtoP1SetTarget();
		}
    }

	/**
	 * Remove property change listener
	 *
	 * @param listener java.beans.PropertyChangeListener
	 */
	public synchronized void removePropertyChangeListener(PropertyChangeListener listener) {
		propertyChange.removePropertyChangeListener(listener);
	}

	/**
	 * setObject : set the object to manage
	 */
	public void setObject(java.lang.Object bean) {
		// The cast throws ClassCastException if the bean is not a UserInfo. A null bean reaches
		// setUserInfo and is rejected there.
		setUserInfo((UserInfo)bean);
	}

	/**
	 * setUserInfo : Set UserInfo object to editted object
	 *
	 * param newValue the UserInfo object to manage/edit
	 */
	public void setUserInfo(UserInfo newValue) throws JRfcNullPointerException {
		// Null is rejected before any state changes, so the panel always keeps a non-null object
		// to edit.
		if (newValue == null) {
			throw new JRfcNullPointerException();
		}
		// The old value must be captured before setaUserInfo replaces the field.
		UserInfo oldValue = ivjaUserInfo;
		setaUserInfo(newValue);
		firePropertyChange("userInfo", oldValue, newValue);
	}

	/**
	 * Private setter method for UserInfo object
	 */
	private void setaUserInfo(UserInfo newValue) {
		// Assigning the same instance is a no-op. No listener churn, no field refresh and no
		// property change event.
		if (ivjaUserInfo != newValue) {
			try {
				/* Stop listening to the old value */
				UserInfo oldValue = getaUserInfo();
				// Detach from the old object before switching. Otherwise its later changes would
				// still overwrite the fields of this panel.
				if (ivjaUserInfo != null) {
					ivjaUserInfo.removePropertyChangeListener(this);
				}
				ivjaUserInfo = newValue;
				/* Listen to the new value */
				if (ivjaUserInfo != null) {
					ivjaUserInfo.addPropertyChangeListener(this);
				}
				// Push every value of the new object into the text fields, so the panel never
				// shows values left over from the previous object.
				conn0SetTarget();
				conn1SetTarget();
				conn2SetTarget();
				conn3SetTarget();
				connPtoP1SetTarget();
				// This fires "userInfo" here, and setUserInfo fires it again after this returns.
				// Listeners can therefore receive the event twice for one assignment.
				firePropertyChange("userInfo", oldValue, newValue);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
	}
	/**
	 * updateAppearance() method to update panel's graphic representation
	 */
	public void updateAppearance() {
		// Re-reads all the localized label texts, so the panel follows a change of resource
		// language without being rebuilt.
		AbstractResourceClass arc = LogonResources.getSingleInstance();
		getLabelClient().setText( arc.getLocalizedString( "Client", null ) );
		getLabelLanguage().setText( arc.getLocalizedString( "Language", null ) );
		getLabelPassword().setText( arc.getLocalizedString( "Password", null ) );
		getLabelUserName().setText( arc.getLocalizedString( "User", null ) );
		getLabelCodepage().setText( arc.getLocalizedString( "Codepage", null ) );
		getCheckboxCodepage().setLabel( LogonResources.getSingleInstance().getLocalizedString(
					 		"CodepageDefault", null ) );
	}
}
