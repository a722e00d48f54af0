package com.ibm.sap.bapi.util.logon;

import com.ibm.sap.bapi.LogManager;
import com.ibm.sap.bapi.resources.ExceptionResourceBundle;
import com.ibm.sap.bapi.resources.FileResources;
import com.ibm.sap.bapi.resources.LogonResources;
import com.ibm.sap.bapi.util.HTMLView;
import com.ibm.util.ini.IniFileFormatException;
import com.sap.rfc.ConnectInfo;
import com.sap.rfc.UserInfo;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.EventObject;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Swing frame for logging on to and off from an SAP R/3 system.
 * <p>
 * The frame offers a server list read from <i>saplogon.ini</i>, a pane for
 * user information and a pane for connect information. Logon and logoff are
 * performed by a {@link LogonModel} on a separate thread; password change is
 * supported when an {@link ExtendedLogonModel} is used.
 */
public class Logon extends JFrame
        implements
        ConnectInfoChangeListener, LogoffListener, LogonListener, PasswordChangeListener,
        UserInfoChangeListener, UserInfoPanelListener, ActionListener, ComponentListener, KeyListener, MouseListener,
        PropertyChangeListener, javax.swing.event.ChangeListener {
    /**
     * JFrame main content pane
     */
    private JPanel ivjJFrameContentPane = null;

    /**
     * Logoff button to start logoff
     */
    private JButton ivjBtnLogoff = null;

    /**
     * Logon button to start logon process
     */
    private JButton ivjBtnLogon = null;

    /**
     * Panel with the logon, logoff, cancel, log and help buttons
     */
    private JPanel ivjPnlButtons = null;

    /**
     * Main panel containing tabbed panels UserInfo,
     * ConnectInfo, ServerList
     */
    private JPanel ivjPnlMain = null;

    /**
     * Tabbed pane holding the server list, user info and
     * connect info panels
     */
    private JTabbedPane ivjTabPaneMain = null;

    /**
     * Text field used to display status information
     */
    private JTextField ivjTfStatus = null;

    /**
     * Panel used to enter the connect parameters
     */
    private ConnectInfoPanel ivjPnlConnectInfo = null;

    /**
     * Panel by which user input of user information is offered
     */
    private UserInfoPanel ivjPnlUserInfo = null;

    protected transient PropertyChangeSupport propertyChange;

    /**
     * ConnectInfo bean
     */
    private ConnectInfo fieldConnectInfo = new ConnectInfo();

    /**
     * UserInfo bean
     */
    private UserInfo fieldUserInfo = new UserInfo();

    /* Bidirectional binding control variables */
    private boolean ivjConnPtoP3Aligning = false;
    private boolean ivjConnPtoP4Aligning = false;
    private UserInfo ivjUserInfo = null;
    private ConnectInfo ivjConnectInfo = null;
    /**
     * the model where all the data is stored, the dialog is only a gui to the model
     */
    private LogonModel ivjLogonModel = null;

    private GridLayout ivjPnlButtonsGridLayout = null;

    /**
     * Runs logon/logoff logic on a separate thread
     */
    private Thread aThread = null;
    /**
     * Window showing the online help
     */
    private HTMLView viewHelp = null;
    private JButton ivjBtnHelp = null;
    private JButton ivjBtnStopOrCancel = null;

    /**
     * Dialog showing the log entries
     */
    private LogDialog ivjLogDialog = null;
    /**
     * Panel used to display entries retrieved
     * from saplogon.ini via a table model
     */
    private ServerListPanel ivjPnlServerList = null;

    private boolean ivjConnPtoP5Aligning = false;
    private boolean ivjConnPtoP6Aligning = false;

    // variables to access R/3 system specific parameters retrieved
    // from saplogon.ini file
    private boolean runtimeIniFileLoaded = false;
    private String fieldSetFileNameSapLogonIni = new String();
    private String fieldSetFileNameSapLogonIni1 = new String();
    private String fieldSetFileNameSapLogonIni2 = new String();
    private String fieldDefaultNameSapLogonIni = new String();
    private String fieldFileNameSapLogonIni = new String();
    private String fieldDefaultFileNameSapLogonIni = new String();

    private static final String NAME_SAP_LOGON_INI = "saplogon.ini";

    /**
     * Flag activating or deactivating usage of server list
     */
    private boolean serverListEnabled = true;
    /**
     * Table containing server list entries
     */
    private JTable ivjserverListTable = null;

    private String defaultFileNameSapLogonIni;

    /**
     * Help file name
     */
    private String fieldHelpFileName = new String();

    /**
     * Help file URL
     */
    private String fieldHelpFileURL = new String();

    /**
     * Title of the help window displayed
     */
    private String fieldHelpWindowTitle = new String();

    /* state of logon dialog */
    private int state = 0;

    private JButton ivjBtnLog = null;

    /**
     * Flag identifying manually triggered Change Password requests
     */
    private boolean stateChangePassword = false;
    private ChangePasswordDialog ivjChangePasswordDialog = null;
    private JButton ivjbtnPasswordChange = null;

    /**
     * Flag controlling whether password expiration is checked
     * after a successful logon.
     * May be set by using API setCheckPasswordExpiration(boolean)
     */
    private boolean fieldCheckPasswordExpiration = false;

    /**
     * Flag controlling whether the password change button is shown.
     * May be set by using API setEnablePasswordChange(boolean)
     */
    private boolean fieldEnablePasswordChange = true;

    /**
     * Flag controlling whether an expired password has to be changed;
     * if the change is cancelled or fails, the logon is reported as
     * unsuccessful to the model.
     * May be set by using API setEnforcePasswordChange(boolean)
     */
    private boolean fieldEnforcePasswordChange = false;
    private ExtendedLogonModel ivjExtendedLogonModel = null;

    private boolean isPasswordExpired = false;

    private boolean isUserInfoPaneSelectedFirstTime = false;

    /**
     * Creates and initializes the logon frame.
     */
    public Logon() {
        super();
        initialize();
    }

    /**
     * Creates a frame with the given title without initializing its content.
     *
     * @param title String
     */
    public Logon(String title) {
        super(title);
    }

    /**
     * Creates the logon frame either using or not using the server list
     *
     * @param selectServerListFlag boolean describes Use/don't use the entries of saplogon.ini
     */
    public Logon(boolean selectServerListFlag) {
        super();
        serverListEnabled = selectServerListFlag;
        initialize();
    }

    /**
     * Dispatches button actions according to the source of the event.
     *
     * @param event the action event fired by one of the buttons
     */
    public void actionPerformed(java.awt.event.ActionEvent event) {

        if (event.getSource() == getBtnStopOrCancel()) {
            connEtoC12(event);
        }

        if (event.getSource() == getBtnLog()) {
            connEtoM1(event);
        }

        if (event.getSource() == getBtnHelp()) {
            connEtoC14(event);
        }

        if (event.getSource() == getBtnLogon()) {
            connEtoC3(event);
        }

        if (event.getSource() == getBtnLogoff()) {
            connEtoC8(event);
        }

        if (event.getSource() == getbtnPasswordChange()) {
            connEtoC15(event);
        }

    }

    /**
     * Add entry to the log dialog buffer.
     *
     * @param numType the type of the entry
     * @param message String - The message
     */
    public void addLogEntry(int numType, String message) {
        // getLogDialog creates the dialog on demand and returns null only if its creation failed,
        // in which case the entry is dropped.
        if (this.getLogDialog() != null)
            this.getLogDialog().addEntry(numType, message);
    }

    /**
     * Add a PropertyChangeListener to the listener list.
     * The listener is registered for all properties.
     *
     * @param listener The PropertyChangeListener to be added
     */
    synchronized public void addPropertyChangeListener(PropertyChangeListener listener) {
        getPropertyChange().addPropertyChangeListener(listener);
    }

    /**
     * Password change button action notification; empty by default.
     */
    public void btnPasswordChangeAction_actionPerformed(EventObject event) {
    }

    /**
     * Password change button key notification; empty by default.
     */
    public void btnPasswordChangeKey_keyPressed(EventObject event) {
    }

    /**
     * Rechecks the mandatory input when the default code page check box
     * of the user info panel changes.
     *
     * @param event the event fired by the user info panel
     */
    public void cbxCodepageDefaultAction_actionPerformed(EventObject event) {
        if (event.getSource() == getPnlUserInfo())
            connEtoC13(event);
    }

    /**
     * Invokes the change password dialog if the user is logged on;
     * otherwise starts a logon with a manual password change request.
     */
    private void changePassword() {

        // Since the change password button may be called outside the logon process,
        // there's a need to put values entered into the model
        synchronizeGuiToModel();

        String pPasswordChangeTitle;

        pPasswordChangeTitle = LogonResources.getSingleInstance().getLocalizedString("LBPasswordChangeStart", null);
        getTfStatus().setText(pPasswordChangeTitle);

        this.addLogEntry(0, pPasswordChangeTitle);
        this.update(this.getGraphics());

        if (getExtendedLogonModel() == null) {

            String infoNoLogonModel = LogonResources.getSingleInstance().getLocalizedString("NoLogonModel", null);

            String erroChangePasswordFailed = LogonResources.getSingleInstance()
                    .getLocalizedString("LBPasswordChangeFailure", null);
            getTfStatus().setText(erroChangePasswordFailed);

            this.addLogEntry(1, infoNoLogonModel);

            return;

        }

        // An existing idle connection is used directly for the password change
        if (getExtendedLogonModel().isConnected()
                && (getExtendedLogonModel().getState() == 1)) {
            try {
                if (!getExtendedLogonModel().isPasswordChangeSupported()) {
                    String pPasswordChangeTitle1 = LogonResources.getSingleInstance().getLocalizedString(
                            "LBChangePassword", null);
                    String pPasswordChangeError3 = LogonResources.getSingleInstance().getLocalizedString(
                            "LBPasswordChangeFailure", null);
                    String pPasswordChangeError4 = LogonResources.getSingleInstance().getLocalizedString(
                            "ChangePasswordWrongR3System", null);

                    getTfStatus().setText(pPasswordChangeError3);

                    this.addLogEntry(1, pPasswordChangeError4);

                    JOptionPane.showMessageDialog(null, pPasswordChangeError3, pPasswordChangeTitle1,
                            JOptionPane.INFORMATION_MESSAGE);

                    return;

                }
            } catch (PasswordChangeException exc) {

                String pPasswordChangeFailure = LogonResources.getSingleInstance().getLocalizedString(
                        "LBPasswordChangeFailure", null);
                String pw_wrapped_exc = exc.toString();

                getTfStatus().setText(pPasswordChangeFailure);

                this.addLogEntry(1, pw_wrapped_exc);

                return;

            }

            setChangePasswordDialog(new ChangePasswordDialog(this, true));
            getChangePasswordDialog().setExtendedLogonModel(getExtendedLogonModel());
            getChangePasswordDialog().show();
            return;
        }

        // The flag must be set before logonStart, because
        // extendedLogonModel_extendedLogonSucceeded reads it to decide whether to open the dialog.
        setChangePasswordManually(true);

        logonStart();
    }

    /**
     * Change password canceled
     *
     * @param event PasswordChangeEvent
     */
    private void changePasswordCancelled(PasswordChangeEvent event) {
        // Localize strings required
        String pPasswordChangeTitle = LogonResources.getSingleInstance().getLocalizedString("LBChangePassword", null);

        String log_message = null;

        // When change is enforced and the password has expired, cancelling marks the logon as
        // unsuccessful to the model and clears the expired flag. Exceptions from the callback are
        // ignored so the user still gets the message.
        if (getEnforcePasswordChange() && isPasswordExpired()) {

            try {
                getExtendedLogonModel().callbackExtendedLogonSuccessful(false);
                setPasswordExpired(false);
            } catch (Exception excCallback2) {
            }
            log_message = LogonResources.getSingleInstance().getLocalizedString("LBEnforcedPasswordChangeCancel", null);

        } else {

            log_message = LogonResources.getSingleInstance().getLocalizedString("LBPasswordChangeCancel", null);

        }

        getTfStatus().setText(log_message);

        this.addLogEntry(0, log_message);

        JOptionPane.showMessageDialog(null, log_message, pPasswordChangeTitle, JOptionPane.INFORMATION_MESSAGE);

        // A manual request also reports the logon as unsuccessful, so with enforcement and an
        // expired password the callback may run twice.
        if (isChangePasswordManually()) {
            getExtendedLogonModel().callbackExtendedLogonSuccessful(false);
        }

        setChangePasswordManually(false);

    }

    /**
     * Change password failed
     *
     * @param event PasswordChangeEvent
     */
    private void changePasswordFailed(PasswordChangeEvent event) {
        // Localize strings required
        String pPasswordChangeTitle = LogonResources.getSingleInstance().getLocalizedString("LBChangePassword", null);
        String log_message = null;

        // Same enforcement rule as on cancel: a failed change of an expired password turns the
        // logon into a failure.
        if (getEnforcePasswordChange() && isPasswordExpired()) {

            try {
                getExtendedLogonModel().callbackExtendedLogonSuccessful(false);
                setPasswordExpired(false);
            } catch (Exception excCallback2) {
            }
            log_message = LogonResources.getSingleInstance()
                    .getLocalizedString("LBEnforcedPasswordChangeFailure", null);

        } else {

            log_message = LogonResources.getSingleInstance().getLocalizedString("LBPasswordChangeFailure", null);

        }
        getTfStatus().setText(log_message);

        JOptionPane.showMessageDialog(null, log_message, pPasswordChangeTitle, JOptionPane.INFORMATION_MESSAGE);

        this.addLogEntry(1, event.toString());

        // The dialog is disposed here and on success, but not on cancel.
        getChangePasswordDialog().dispose();

        if (isChangePasswordManually()) {
            getExtendedLogonModel().callbackExtendedLogonSuccessful(false);
        }

        setChangePasswordManually(false);

    }

    /**
     * Change password succeeded
     *
     * @param event PasswordChangeEvent
     */
    private void changePasswordSucceeded(PasswordChangeEvent event) {
        // The expired flag is cleared first, so a later cancel or failure no longer triggers the
        // enforced callback.
        this.setPasswordExpired(false);

        // Localize strings required
        String pPasswordChangeTitle = LogonResources.getSingleInstance().getLocalizedString("LBChangePassword", null);
        String pPasswordChangeInfo = LogonResources.getSingleInstance()
                .getLocalizedString("LBPasswordChangeSuccess", null);

        getTfStatus().setText(pPasswordChangeInfo);

        this.addLogEntry(0, pPasswordChangeInfo);

        JOptionPane.showMessageDialog(null, pPasswordChangeInfo, pPasswordChangeTitle, JOptionPane.INFORMATION_MESSAGE);

        getChangePasswordDialog().dispose();
    }

    /**
     * Function checks if mandatory input is available to enable (connect) button
     */
    protected void checkMandatoryInput() {

        // The logon button needs client, user and password, plus a code page unless the default
        // box is ticked. A password of only spaces counts as missing.
        if (isStringEmpty(getUserInfo().getClient()) || isStringEmpty(getUserInfo().getUserName())
                || isStringEmpty(getUserInfo().getPassword())
                || (getUserInfo().getCodePage() == -1 && !getPnlUserInfo().getCbxCodepageDefaultSelected())) {
            getBtnLogon().setEnabled(false);
            // Password change stays possible while the model is idle
            if ((getLogonModel() != null) && ((getLogonModel().getState() == 1))) {
                getPnlUserInfo().btnPasswordChangeSetEnabled(true);
            } else {
                getPnlUserInfo().btnPasswordChangeSetEnabled(false);
            }

            return;
        }
        // A destination entered alone always satisfies the connect check; otherwise mode 3 needs
        // host and system number, or, with load balancing, system name, message server and group,
        // and other modes need gateway host and service.
        if (getConnectInfo().getRfcMode() == 3) {
            // without load balancing
            if (getPnlConnectInfo().getTabPaneConnectInfoSelectedIndex() == 0) {
                if (isStringEmpty(getConnectInfo().getDestination())
                        && (isStringEmpty(getConnectInfo().getHostName()) || (getConnectInfo().getSystemNo() == -1))) {
                    getBtnLogon().setEnabled(false);

                    if ((getLogonModel() != null) && ((getLogonModel().getState() == 1))) {
                        getPnlUserInfo().btnPasswordChangeSetEnabled(true);
                    } else {
                        getPnlUserInfo().btnPasswordChangeSetEnabled(false);
                    }

                    return;
                }

            } else {
                // with load balancing
                if (isStringEmpty(getConnectInfo().getDestination())
                        && (isStringEmpty(getConnectInfo().getSystemName())
                        || isStringEmpty(getConnectInfo().getMsgServer())
                        || isStringEmpty(getConnectInfo().getGroupName()))) {
                    getBtnLogon().setEnabled(false);

                    if ((getLogonModel() != null) && ((getLogonModel().getState() == 1))) {
                        getPnlUserInfo().btnPasswordChangeSetEnabled(true);
                    } else {
                        getPnlUserInfo().btnPasswordChangeSetEnabled(false);
                    }

                    return;
                }

            }

            getBtnLogon().setEnabled(true);
            // Mode 3 with complete input also enables password change; the other modes only enable
            // logon on this path.
            getPnlUserInfo().btnPasswordChangeSetEnabled(true);
            return;

        } else {
            if (isStringEmpty(getConnectInfo().getDestination()) && (isStringEmpty(getConnectInfo().getGatewayHost())
                    || isStringEmpty(getConnectInfo().getGatewayService()))) {
                getBtnLogon().setEnabled(false);

                if ((getLogonModel() != null) && ((getLogonModel().getState() == 1))) {
                    getPnlUserInfo().btnPasswordChangeSetEnabled(true);
                } else {
                    getPnlUserInfo().btnPasswordChangeSetEnabled(false);
                }

                return;
            }

        }

        getBtnLogon().setEnabled(true);

    } // end of checkMandatoryInput ()

    /**
     * Loads the class with the given name.
     *
     * @param className full name with package part
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    private void clearPassword() {
        getUserInfo().setPassword("");
    }

    public void componentHidden(java.awt.event.ComponentEvent event) {
        // no processing implemented
    }

    public void componentMoved(java.awt.event.ComponentEvent event) {
        // no processing implemented
    }

    public void componentResized(java.awt.event.ComponentEvent event) {
        // no processing implemented
    }

    /**
     * Adjusts the visibility of the password change button when the window is shown.
     */
    public void componentShown(java.awt.event.ComponentEvent event) {
        if (event.getSource() == this)
            connEtoC21(event);
    }

    private void connEtoC1(UserInfoChangeEvent e) {
        try {
            this.checkMandatoryInput();
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    private void connEtoC10(com.ibm.sap.bapi.util.logon.LogoffEvent event) {
        try {
            this.logoffFailure(event);
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    private void connEtoC11(com.ibm.sap.bapi.util.logon.LogonEvent event) {
        try {
            this.logonCancel(event);
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    private void connEtoC12(java.awt.event.ActionEvent event) {
        try {
            this.stopOrCancel();
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    private void connEtoC13(java.util.EventObject event) {
        try {
            this.checkMandatoryInput();
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    private void connEtoC14(java.awt.event.ActionEvent event) {
        try {
            this.invokeHelp();
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    private void connEtoC15(java.awt.event.ActionEvent event) {
        try {
            this.changePassword();
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    private void connEtoC16(com.ibm.sap.bapi.util.logon.PasswordChangeEvent event) {
        try {
            this.extendedLogonModel_extendedLogonSucceeded(event);
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    private void connEtoC17(com.ibm.sap.bapi.util.logon.PasswordChangeEvent event) {
        try {
            this.changePasswordFailed(event);
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    private void connEtoC18(com.ibm.sap.bapi.util.logon.PasswordChangeEvent event) {
        try {
            this.changePasswordCancelled(event);
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    private void connEtoC19(com.ibm.sap.bapi.util.logon.PasswordChangeEvent event) {
        try {
            this.changePasswordSucceeded(event);
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    private void connEtoC2(ConnectInfoChangeEvent e) {
        try {
            this.checkMandatoryInput();
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    private void connEtoC20(com.ibm.sap.bapi.util.logon.LogonEvent event) {
        try {
            this.logonSuccess(event);
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    private void connEtoC21(java.awt.event.ComponentEvent event) {
        try {
            this.logonFrame_ComponentShown();
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    private void connEtoC3(java.awt.event.ActionEvent event) {
        try {
            this.logonStart();
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    private void connEtoC4(javax.swing.event.ChangeEvent event) {
        try {
            this.tabPaneMain_StateChanged();
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    private void connEtoC5() {
        try {
            this.logonBeanInitialize();
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    private void connEtoC6(com.ibm.sap.bapi.util.logon.LogonEvent event) {
        try {
            this.logonFailure(event);
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    private void connEtoC7(java.awt.event.MouseEvent event) {
        try {
            this.serverListTable_MouseClicked(event);
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    private void connEtoC8(java.awt.event.ActionEvent event) {
        try {
            this.logoffStart();
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    private void connEtoC9(com.ibm.sap.bapi.util.logon.LogoffEvent event) {
        try {
            this.logoffSuccess(event);
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    private void connEtoM1(java.awt.event.ActionEvent event) {
        try {
            getLogDialog().show();
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    private void connEtoM2() {
        try {
            getPnlServerList().clearSelectionServerList();
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    private void connPtoP1SetTarget() {
        /* Set the target from the source */
        try {
            setUserInfo(getLogonModel().getUserInfo());
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    private void connPtoP2SetTarget() {
        /* Set the target from the source */
        try {
            setConnectInfo(getLogonModel().getConnectInfo());
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    private void connPtoP3SetSource() {
        /* Set the source from the target */
        try {
            // The aligning flag stops the echo: setting the panel may fire a "userInfo" property
            // change back to connPtoP3SetTarget, which then returns without writing back. The flag
            // is reset in the catch so one failure does not disable the binding for good.
            if (ivjConnPtoP3Aligning == false) {
                // Set the aligning flag to true
                ivjConnPtoP3Aligning = true;
                if (getUserInfo() != null) {
                    getPnlUserInfo().setUserInfo(getUserInfo());
                }

                // Set the aligning flag to false
                ivjConnPtoP3Aligning = false;
            }
        } catch (java.lang.Throwable ivjExc) {
            // Set the aligning flag to false
            ivjConnPtoP3Aligning = false;
            handleException(ivjExc);
        }
    }

    private void connPtoP3SetTarget() {
        /* Set the target from the source */
        try {
            if (ivjConnPtoP3Aligning == false) {
                // Set the aligning flag to true
                ivjConnPtoP3Aligning = true;
                setUserInfo(getPnlUserInfo().getUserInfo());
                // Set the aligning flag to false
                ivjConnPtoP3Aligning = false;
            }
        } catch (java.lang.Throwable ivjExc) {
            // Set the aligning flag to false
            ivjConnPtoP3Aligning = false;
            handleException(ivjExc);
        }
    }

    private void connPtoP4SetSource() {
        /* Set the source from the target */
        try {
            // The same guard as for user info, here for connect info between this frame and the
            // connect info panel.
            if (ivjConnPtoP4Aligning == false) {
                // Set the aligning flag to true
                ivjConnPtoP4Aligning = true;
                if (getConnectInfo() != null) {
                    getPnlConnectInfo().setConnectInfo(getConnectInfo());
                }

                // Set the aligning flag to false
                ivjConnPtoP4Aligning = false;
            }
        } catch (java.lang.Throwable ivjExc) {
            // Set the aligning flag to false
            ivjConnPtoP4Aligning = false;
            handleException(ivjExc);
        }
    }

    private void connPtoP4SetTarget() {
        /* Set the target from the source */
        try {
            if (ivjConnPtoP4Aligning == false) {
                // Set the aligning flag to true
                ivjConnPtoP4Aligning = true;
                setConnectInfo(getPnlConnectInfo().getConnectInfo());
                // Set the aligning flag to false
                ivjConnPtoP4Aligning = false;
            }
        } catch (java.lang.Throwable ivjExc) {
            // Set the aligning flag to false
            ivjConnPtoP4Aligning = false;
            handleException(ivjExc);
        }
    }

    private void connPtoP5SetSource() {
        /* Set the source from the target */
        try {
            // The same guard for the server list panel's connect info binding.
            if (ivjConnPtoP5Aligning == false) {
                // Set the aligning flag to true
                ivjConnPtoP5Aligning = true;
                if (getConnectInfo() != null) {
                    getPnlServerList().setConnectInfo(getConnectInfo());
                }

                // Set the aligning flag to false
                ivjConnPtoP5Aligning = false;
            }
        } catch (java.lang.Throwable ivjExc) {
            // Set the aligning flag to false
            ivjConnPtoP5Aligning = false;
            handleException(ivjExc);
        }
    }

    private void connPtoP5SetTarget() {
        /* Set the target from the source */
        try {
            if (ivjConnPtoP5Aligning == false) {
                // Set the aligning flag to true
                ivjConnPtoP5Aligning = true;
                setConnectInfo(getPnlServerList().getConnectInfo());
                // Set the aligning flag to false
                ivjConnPtoP5Aligning = false;
            }
        } catch (java.lang.Throwable ivjExc) {
            // Set the aligning flag to false
            ivjConnPtoP5Aligning = false;
            handleException(ivjExc);
        }
    }

    private void connPtoP6SetSource() {
        /* Set the source from the target */
        try {
            // The same guard for the server list panel's user info binding.
            if (ivjConnPtoP6Aligning == false) {
                // Set the aligning flag to true
                ivjConnPtoP6Aligning = true;
                if (getUserInfo() != null) {
                    getPnlServerList().setUserInfo(getUserInfo());
                }

                // Set the aligning flag to false
                ivjConnPtoP6Aligning = false;
            }
        } catch (java.lang.Throwable ivjExc) {
            // Set the aligning flag to false
            ivjConnPtoP6Aligning = false;
            handleException(ivjExc);
        }
    }

    private void connPtoP6SetTarget() {
        /* Set the target from the source */
        try {
            if (ivjConnPtoP6Aligning == false) {
                // Set the aligning flag to true
                ivjConnPtoP6Aligning = true;
                setUserInfo(getPnlServerList().getUserInfo());
                // Set the aligning flag to false
                ivjConnPtoP6Aligning = false;
            }
        } catch (java.lang.Throwable ivjExc) {
            // Set the aligning flag to false
            ivjConnPtoP6Aligning = false;
            handleException(ivjExc);
        }
    }

    private void connPtoP7SetTarget() {
        /* Set the target from the source */
        try {
            setserverListTable(getPnlServerList().getServerListTable());
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    private void connPtoP8SetTarget() {
        /* Set the target from the source */
        try {
            setbtnPasswordChange(getPnlUserInfo().getBtnPasswordChange());
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    private void connPtoP9SetTarget() {
        /* Set the target from the source */
        try {
            // A model that is not an ExtendedLogonModel sets it to null, which hides password
            // change support.
            setExtendedLogonModel(getLogonModel() instanceof ExtendedLogonModel ? (ExtendedLogonModel) getLogonModel() : null);
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * Rechecks the mandatory input and clears the server list selection
     * when the connect info of the logon model changes.
     *
     * @param event the ConnectInfoChangeEvent fired by the logon model
     */
    public void connectInfoChange(ConnectInfoChangeEvent event) {
        // Both steps react only to the model's own events; the server list selection is cleared
        // because the connect data no longer matches the selected row.
        if (event.getSource() == getLogonModel()) {
            connEtoC2(event);
        }

        if (event.getSource() == getLogonModel()) {
            connEtoM2();
        }

    }

    /**
     * Returns logon model created for standard logon
     *
     * @return the logon model
     */
    public LogonModel createDefaultLogonModel() {
        // The model is created only once; a second call returns the existing model, even one of
        // the other type.
        if (ivjLogonModel == null) {
            DefaultLogonModel theLogonModel = new DefaultLogonModel();
            UserInfo theUserInfo = getUserInfo();
            ConnectInfo theConnectInfo = getConnectInfo();
            // The model is registered first, which rebinds this frame's beans to the model's
            // beans, and then the beans read before are set on the model. The frame's current
            // input therefore ends up in the new model.
            setLogonModel(theLogonModel);
            getLogonModel().setUserInfo(theUserInfo);
            getLogonModel().setConnectInfo(theConnectInfo);
        }
        return ivjLogonModel;
    }

    /**
     * Returns logon model created for logon with password change support
     *
     * @return the logon model
     */
    public LogonModel createExtendedLogonModel() {
        // As in createDefaultLogonModel, an existing model is returned unchanged; only a new
        // ExtendedLogonModel activates password change support.
        if (ivjLogonModel == null) {
            ExtendedLogonModel theLogonModel = new ExtendedLogonModel();
            UserInfo theUserInfo = getUserInfo();
            ConnectInfo theConnectInfo = getConnectInfo();
            setLogonModel(theLogonModel);
            getLogonModel().setUserInfo(theUserInfo);
            getLogonModel().setConnectInfo(theConnectInfo);
        }
        return ivjLogonModel;
    }

    /*
     * After a successful logon with the extended model, checks password change
     * support and password expiration and shows the change password dialog
     * if requested manually or if the password has expired.
     */
    private void extendedLogonModel_extendedLogonSucceeded(PasswordChangeEvent event) {

        // Nothing has to be done after logon unless a manual change was requested or expiration
        // checking is on.
        if (!isChangePasswordManually() && !getCheckPasswordExpiration()) {
            return;
        }
        try {
            boolean passwordChangeSupported = getExtendedLogonModel().isPasswordChangeSupported();
            if (!passwordChangeSupported) {
                String pPasswordChangeFailure = LogonResources.getSingleInstance().getLocalizedString(
                        "LBPasswordChangeFailure", null);
                String pPasswordChangeError4 = LogonResources.getSingleInstance().getLocalizedString(
                        "ChangePasswordWrongR3System", null);

                getTfStatus().setText(pPasswordChangeFailure);

                this.addLogEntry(1, pPasswordChangeError4);

                if (isChangePasswordManually()) {
                    JOptionPane.showMessageDialog(null, pPasswordChangeFailure,
                            LogonResources.getSingleInstance().getLocalizedString("LBChangePassword", null),
                            JOptionPane.INFORMATION_MESSAGE);
                    // For a manual request on a system without password change support, the logon
                    // is reported to the model as unsuccessful.
                    getExtendedLogonModel().callbackExtendedLogonSuccessful(false);
                }

                return;

            }
        } catch (PasswordChangeException exc) {

            String pPasswordChangeErrorInfo = LogonResources.getSingleInstance().getLocalizedString(
                    "LBPasswordChangeFailure", null);
            String pw_wrapped_exc = exc.toString();

            getTfStatus().setText(pPasswordChangeErrorInfo);

            this.addLogEntry(1, pw_wrapped_exc);

            if (isChangePasswordManually()) {
                JOptionPane.showMessageDialog(null, pPasswordChangeErrorInfo,
                        LogonResources.getSingleInstance().getLocalizedString("LBChangePassword", null),
                        JOptionPane.INFORMATION_MESSAGE);
            }

            return;

        }

        // The dialog is created before the expiration check so its title can be set to the expired
        // message.
        setChangePasswordDialog(new ChangePasswordDialog(this, true));
        if (getCheckPasswordExpiration()) {

            this.addLogEntry(0,
                    LogonResources.getSingleInstance().getLocalizedString("LBCheckingPasswordExpiration", null));
            this.update(this.getGraphics());

            try {
                this.setPasswordExpired(getExtendedLogonModel().isPasswordExpired());
                if (isPasswordExpired()) {
                    String pPasswordExpiredMessage = LogonResources.getSingleInstance().getLocalizedString(
                            "LBPasswordExpired", null);
                    getTfStatus().setText(pPasswordExpiredMessage);
                    this.addLogEntry(0, pPasswordExpiredMessage);
                    getChangePasswordDialog().setTitle(pPasswordExpiredMessage);

                }
            } catch (PasswordChangeException exc) {

                String pPasswordChangeErrorInfo2 = LogonResources.getSingleInstance().getLocalizedString(
                        "LBPasswordChangeFailure", null);
                String pPasswordChangeInfo = exc.toString();

                getTfStatus().setText(pPasswordChangeErrorInfo2);

                this.addLogEntry(1, pPasswordChangeInfo);

                return;
            }

        }

        // Check if user requested password change on her own
        if (isChangePasswordManually() | isPasswordExpired()) {
            getChangePasswordDialog().setExtendedLogonModel(getExtendedLogonModel());
            getChangePasswordDialog().show();
        }
    }

    /**
     * Event delegation method for class PasswordChange
     *
     * @param event A PasswordChangeEvent
     */
    public void extendedLogonSucceeded(PasswordChangeEvent event) {

        if (event.getSource() == getExtendedLogonModel())
            connEtoC16(event);
    }

    /**
     * Fire a PropertyChangeEvent object to all PropertyChangeListeners registered with the bean.
     * The PropertyChangeEvent will identify the property name, the old value, and the new
     * value passed to this method.
     *
     * @param propertyName The name of the property
     * @param oldValue     The old value of the property
     * @param newValue     The new value of the property
     */
    public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
        getPropertyChange().firePropertyChange(propertyName, oldValue, newValue);
    }

    /**
     * Button requesting the online help
     *
     * @return JButton
     */
    public JButton getBtnHelp() {
        if (ivjBtnHelp == null) {
            try {
                ivjBtnHelp = new JButton();
                ivjBtnHelp.setName("BtnHelp");
                ivjBtnHelp.setText("Help");
                ivjBtnHelp.setMaximumSize(new java.awt.Dimension(120, 25));
                ivjBtnHelp.setActionCommand("Logon::LogDialog");
                ivjBtnHelp.setPreferredSize(new java.awt.Dimension(80, 25));
                ivjBtnHelp.setMargin(new java.awt.Insets(2, 4, 2, 4));
                ivjBtnHelp.setMinimumSize(new java.awt.Dimension(80, 25));
                ivjBtnHelp.setText(LogonResources.getSingleInstance().getLocalizedString("Help", null));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjBtnHelp;
    }

    /**
     * Button requesting display of log dialog
     *
     * @return JButton - The button
     */
    public JButton getBtnLog() {
        if (ivjBtnLog == null) {
            try {
                ivjBtnLog = new JButton();
                ivjBtnLog.setName("BtnLog");
                ivjBtnLog.setText("Log");
                ivjBtnLog.setMaximumSize(new java.awt.Dimension(120, 25));
                ivjBtnLog.setPreferredSize(new java.awt.Dimension(80, 25));
                ivjBtnLog.setMargin(new java.awt.Insets(2, 4, 2, 4));
                ivjBtnLog.setMinimumSize(new java.awt.Dimension(80, 25));
                ivjBtnLog.setText(LogonResources.getSingleInstance().getLocalizedString("Log", null));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjBtnLog;
    }

    /**
     * Button requesting logoff request
     *
     * @return JButton
     */
    public JButton getBtnLogoff() {
        if (ivjBtnLogoff == null) {
            try {
                ivjBtnLogoff = new JButton();
                ivjBtnLogoff.setName("BtnLogoff");
                ivjBtnLogoff.setText("Logoff");
                ivjBtnLogoff.setMaximumSize(new java.awt.Dimension(120, 25));
                ivjBtnLogoff.setActionCommand("Logon::Logoff");
                ivjBtnLogoff.setPreferredSize(new java.awt.Dimension(80, 25));
                ivjBtnLogoff.setEnabled(false);
                ivjBtnLogoff.setMargin(new java.awt.Insets(2, 4, 2, 4));
                ivjBtnLogoff.setMinimumSize(new java.awt.Dimension(80, 25));
                ivjBtnLogoff.setText(LogonResources.getSingleInstance().getLocalizedString("Logoff", null));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjBtnLogoff;
    }

    /**
     * Button requesting logon request
     *
     * @return JButton
     */
    public JButton getBtnLogon() {
        if (ivjBtnLogon == null) {
            try {
                ivjBtnLogon = new JButton();
                ivjBtnLogon.setName("BtnLogon");
                ivjBtnLogon.setText("Logon");
                ivjBtnLogon.setMaximumSize(new java.awt.Dimension(120, 25));
                ivjBtnLogon.setActionCommand("Logon::Logoff");
                // The action command is the same as the logoff button's; actionPerformed tells the
                // buttons apart by their source, not by the command.
                ivjBtnLogon.setPreferredSize(new java.awt.Dimension(80, 25));
                ivjBtnLogon.setMargin(new java.awt.Insets(2, 4, 2, 4));
                ivjBtnLogon.setMinimumSize(new java.awt.Dimension(80, 25));
                ivjBtnLogon.setText(LogonResources.getSingleInstance().getLocalizedString("Logon", null));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjBtnLogon;
    }

    /**
     * Return a button either used to trigger stopping logon/logoff processing or to use for
     * cancel/close of the dialog.
     *
     * @return JButton
     */
    public JButton getBtnStopOrCancel() {
        if (ivjBtnStopOrCancel == null) {
            try {
                ivjBtnStopOrCancel = new JButton();
                ivjBtnStopOrCancel.setName("BtnStopOrCancel");
                ivjBtnStopOrCancel.setText("Cancel");
                ivjBtnStopOrCancel.setMaximumSize(new java.awt.Dimension(120, 25));
                ivjBtnStopOrCancel.setActionCommand("Logon::Cancel");
                ivjBtnStopOrCancel.setPreferredSize(new java.awt.Dimension(80, 25));
                ivjBtnStopOrCancel.setMargin(new java.awt.Insets(2, 4, 2, 4));
                ivjBtnStopOrCancel.setMinimumSize(new java.awt.Dimension(80, 25));
                ivjBtnStopOrCancel.setText(LogonResources.getSingleInstance().getLocalizedString("Cancel", null));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjBtnStopOrCancel;
    }

    /**
     * Returns the current change password dialog, if any.
     *
     * @return ChangePasswordDialog
     */
    private ChangePasswordDialog getChangePasswordDialog() {
        return ivjChangePasswordDialog;
    }

    /**
     * Returns whether password expiration is checked after logon
     */
    public boolean getCheckPasswordExpiration() {
        return fieldCheckPasswordExpiration;
    }

    /**
     * Returns the bean containing the connect parameters, creating it if needed.
     *
     * @return ConnectInfo
     */
    public ConnectInfo getConnectInfo() {
        if (ivjConnectInfo == null) {
            try {
                ivjConnectInfo = new com.sap.rfc.ConnectInfo();
            } catch (java.lang.Throwable exception) {
                LogManager.logMessage("UncaughtException",
                        new String[]{"Logon.getConnectInfo()", exception.toString()});
            }
        }
        return ivjConnectInfo;
    }

    /**
     * Gets the default file name for saplogon.ini.
     *
     * @return String file name of file saplogon.ini
     */
    public String getDefaultFileNameSapLogonIni() {
        return defaultFileNameSapLogonIni;
    }

    /**
     * Returns whether the password change button is enabled to be shown
     *
     * @return boolean
     */
    public boolean getEnablePasswordChange() {
        return fieldEnablePasswordChange;
    }

    /**
     * Returns whether the change of an expired password is enforced
     *
     * @return boolean
     */
    public boolean getEnforcePasswordChange() {
        return fieldEnforcePasswordChange;
    }

    /**
     * Get the logon model as an ExtendedLogonModel, or null if the
     * logon model is not one.
     *
     * @return logon model
     */
    private ExtendedLogonModel getExtendedLogonModel() {
        return ivjExtendedLogonModel;
    }

    /**
     * File name of saplogon.ini used by the server list
     *
     * @return String file name of saplogon.ini
     */
    public String getFileNameSapLogonIni() {
        return getPnlServerList().getFileNameSapLogonIni();
    }

    /**
     * Return the JFrameContentPane property value.
     *
     * @return javax.swing.JPanel
     */
    private JPanel getJFrameContentPane() {
        if (ivjJFrameContentPane == null) {
            try {
                ivjJFrameContentPane = new JPanel();
                ivjJFrameContentPane.setName("JFrameContentPane");
                ivjJFrameContentPane.setPreferredSize(new java.awt.Dimension(500, 400));
                ivjJFrameContentPane.setLayout(new java.awt.BorderLayout());
                getJFrameContentPane().add(getTfStatus(), "South");
                getJFrameContentPane().add(getPnlMain(), "Center");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJFrameContentPane;
    }

    /**
     * Accessor for log dialog
     *
     * @return LogDialog
     */
    private LogDialog getLogDialog() {
        if (ivjLogDialog == null) {
            try {
                ivjLogDialog = new LogDialog();
                ivjLogDialog.setName("LogDialog");
                ivjLogDialog.setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
                // Only the second LogDialog is kept: a modal dialog owned by this frame. The first
                // one is created and then dropped.
                ivjLogDialog = new LogDialog(this, true);
                ivjLogDialog.setName("LogDialog");
                ivjLogDialog.setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLogDialog;
    }

    /**
     * The model where all the data is stored, the dialog is only a gui to the model
     *
     * @return LogonModel
     */
    public LogonModel getLogonModel() {
        return ivjLogonModel;
    }

    /**
     * Return the PnlButtons property value.
     *
     * @return javax.swing.JPanel
     */
    private JPanel getPnlButtons() {
        if (ivjPnlButtons == null) {
            try {
                ivjPnlButtons = new JPanel();
                ivjPnlButtons.setName("PnlButtons");
                ivjPnlButtons.setPreferredSize(new java.awt.Dimension(400, 25));
                ivjPnlButtons.setLayout(getPnlButtonsGridLayout());
                getPnlButtons().add(getBtnLogon(), getBtnLogon().getName());
                getPnlButtons().add(getBtnLogoff(), null);
                getPnlButtons().add(getBtnStopOrCancel(), null);
                getPnlButtons().add(getBtnLog(), getBtnLog().getName());
                getPnlButtons().add(getBtnHelp(), null);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPnlButtons;
    }

    /**
     * Return the ivjPnlButtonsGridLayout property value.
     *
     * @return java.awt.GridLayout
     */
    private java.awt.GridLayout getPnlButtonsGridLayout() {
        java.awt.GridLayout ivjPnlButtonsGridLayout = null;
        try {
            /* Create part */
            ivjPnlButtonsGridLayout = new java.awt.GridLayout(1, 8);
        } catch (java.lang.Throwable ivjExc) {
            handleException(ivjExc);
        }
        ;
        return ivjPnlButtonsGridLayout;
    }

    /**
     * The container for the input fields for an RFC connection
     * (either TCPIP or APPC).
     *
     * @return ConnectInfoPanel
     */
    private ConnectInfoPanel getPnlConnectInfo() {
        if (ivjPnlConnectInfo == null) {
            try {
                ivjPnlConnectInfo = new ConnectInfoPanel();
                ivjPnlConnectInfo.setName("PnlConnectInfo");
                ivjPnlConnectInfo.setVisible(true);
                ivjPnlConnectInfo.setEnabled(false);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPnlConnectInfo;
    }

    /**
     * Return the JPanelMain property value.
     *
     * @return javax.swing.JPanel
     */
    private JPanel getPnlMain() {
        if (ivjPnlMain == null) {
            try {
                ivjPnlMain = new JPanel();
                ivjPnlMain.setName("PnlMain");
                ivjPnlMain.setPreferredSize(new java.awt.Dimension(650, 400));
                ivjPnlMain.setLayout(new java.awt.GridBagLayout());
                ivjPnlMain.setMinimumSize(new java.awt.Dimension(650, 301));
                java.awt.GridBagConstraints constraintsPnlButtons = new java.awt.GridBagConstraints();
                constraintsPnlButtons.gridx = 0;
                constraintsPnlButtons.gridy = 1;
                constraintsPnlButtons.fill = java.awt.GridBagConstraints.HORIZONTAL;
                constraintsPnlButtons.weightx = 1.0;
                constraintsPnlButtons.insets = new java.awt.Insets(8, 8, 8, 8);
                getPnlMain().add(getPnlButtons(), constraintsPnlButtons);

                java.awt.GridBagConstraints constraintsJTabbedPane1 = new java.awt.GridBagConstraints();
                constraintsJTabbedPane1.gridx = 0;
                constraintsJTabbedPane1.gridy = 0;
                constraintsJTabbedPane1.fill = java.awt.GridBagConstraints.BOTH;
                constraintsJTabbedPane1.weightx = 1.0;
                constraintsJTabbedPane1.weighty = 1.0;
                constraintsJTabbedPane1.insets = new java.awt.Insets(8, 8, 8, 8);
                getPnlMain().add(getTabPaneMain(), constraintsJTabbedPane1);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPnlMain;
    }

    /**
     * Panel showing the server list imported from
     * file 'saplogon.ini'
     *
     * @return ServerListPanel
     */
    private ServerListPanel getPnlServerList() {
        if (ivjPnlServerList == null) {
            try {
                ivjPnlServerList = new ServerListPanel();
                ivjPnlServerList.setName("PnlServerList");
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPnlServerList;
    }

    /**
     * Return the PnlUserInfo property value.
     *
     * @return UserInfoPanel
     */
    private UserInfoPanel getPnlUserInfo() {
        if (ivjPnlUserInfo == null) {
            try {
                ivjPnlUserInfo = new UserInfoPanel();
                ivjPnlUserInfo.setName("PnlUserInfo");
                ivjPnlUserInfo.setMinimumSize(new java.awt.Dimension(391, 126));
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjPnlUserInfo;
    }

    /**
     * Returns the PropertyChange property value.
     *
     * @return java.beans.PropertyChangeSupport
     */
    protected java.beans.PropertyChangeSupport getPropertyChange() {
        if (propertyChange == null) {
            // Created lazily because the field is transient and is null again after
            // deserialization.
            propertyChange = new PropertyChangeSupport(this);
        }
        ;
        return propertyChange;
    }

    /**
     * Returns the file name of the sap logon descriptor file
     * 'saplogon.ini' used at runtime.
     *
     * @return file name of <tt>saplogon.ini</tt>
     * @exception LogonFileNotFoundException if the file cannot be found
     * @exception LogonIOException           if some other IO exception occurred
     */
    public String getRuntimeFileNameSapLogonIni() throws LogonFileNotFoundException, LogonIOException {

        try {
            return getPnlServerList().getRuntimeFileNameSapLogonIni();
        } catch (FileNotFoundException exc) {
            String[] parms = new String[]{getClass().getName(), "getRuntimeSapLogonIniFileName()", this.toString()};
            LogonFileNotFoundException lfnfe = new LogonFileNotFoundException(
                    ExceptionResourceBundle.getSingleInstance().getLocalizedString("LBIniFileIOException", parms), exc);
            throw lfnfe;
        } catch (java.io.IOException exc) {
            String[] parms = new String[]{getClass().getName(), "getRuntimeSapLogonIniFileName()", this.toString()};
            LogonIOException lioe = new LogonIOException(
                    ExceptionResourceBundle.getSingleInstance().getLocalizedString("LBIniFileIOException", parms),
                    exc);
            throw lioe;
        }
    }

    /**
     * Return the TabPaneMain property value.
     *
     * @return javax.swing.JTabbedPane
     */
    private JTabbedPane getTabPaneMain() {
        if (ivjTabPaneMain == null) {
            try {
                ivjTabPaneMain = new JTabbedPane();
                ivjTabPaneMain.setName("TabPaneMain");
                ivjTabPaneMain.setOpaque(false);
                ivjTabPaneMain.setVisible(true);
                ivjTabPaneMain.setTabPlacement(javax.swing.SwingConstants.TOP);
                ivjTabPaneMain.setPreferredSize(new java.awt.Dimension(600, 452));
                ivjTabPaneMain.setMinimumSize(new java.awt.Dimension(600, 244));
                ivjTabPaneMain.setEnabled(true);
                ivjTabPaneMain.insertTab("PnlServerList", null, getPnlServerList(), null, 0);
                ivjTabPaneMain.insertTab("PnlUserInfo", null, getPnlUserInfo(), null, 1);
                ivjTabPaneMain.insertTab("PnlConnectInfo", null, getPnlConnectInfo(), null, 2);
                ivjTabPaneMain.setTitleAt(0, LogonResources.getSingleInstance().getLocalizedString("ServerList", null));
                ivjTabPaneMain.setTitleAt(1, LogonResources.getSingleInstance().getLocalizedString("User", null));
                ivjTabPaneMain.setTitleAt(2, LogonResources.getSingleInstance().getLocalizedString("System", null));
                // Applies the constructor choice once the tabs exist; this setter in turn calls
                // getTabPaneMain, which returns the field already assigned.
                this.setServerListEnabled(serverListEnabled);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTabPaneMain;
    }

    /**
     * Return the read-only status text field.
     *
     * @return javax.swing.JTextField
     */
    private JTextField getTfStatus() {
        if (ivjTfStatus == null) {
            try {
                ivjTfStatus = new JTextField();
                ivjTfStatus.setName("TfStatus");
                ivjTfStatus.setEditable(false);
                ivjTfStatus.setRequestFocusEnabled(false);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTfStatus;
    }

    /**
     * Returns the bean containing the user parameters, creating it if needed.
     *
     * @return com.sap.rfc.UserInfo
     */
    public com.sap.rfc.UserInfo getUserInfo() {
        if (ivjUserInfo == null) {
            try {
                ivjUserInfo = new com.sap.rfc.UserInfo();
            } catch (java.lang.Throwable exception) {
                LogManager.logMessage("UncaughtException", new String[]{"Logon.getUserInfo()", exception.toString()});
            }
        }
        return ivjUserInfo;
    }

    /**
     * Return the password change button of the user info panel.
     *
     * @return javax.swing.JButton
     */
    public javax.swing.JButton getbtnPasswordChange() {
        return ivjbtnPasswordChange;
    }

    /**
     * Return the server list table.
     *
     * @return the server list table
     */
    private JTable getserverListTable() {
        return ivjserverListTable;
    }

    /**
     * Disables input while logon or logoff is running.
     */
    private void guiStateDuringLogonLogoff() {
        // setInputEnabled(false) also disables the logon and logoff buttons, so only Stop stays
        // usable while the thread runs.
        setInputEnabled(false);
        getBtnStopOrCancel().setText(LogonResources.getSingleInstance().getLocalizedString("Stop", null));
    }

    /**
     * GUI state while logged on: only logoff is possible.
     */
    private void guiStateLogoff() {
        getBtnStopOrCancel().setText(LogonResources.getSingleInstance().getLocalizedString("Cancel", null));
        setInputEnabled(false);
        // Logoff is re-enabled after setInputEnabled has disabled all buttons, so the order
        // matters.
        getBtnLogoff().setEnabled(true);
    }

    /**
     * GUI state while logged off: input and logon are possible.
     */
    private void guiStateLogon() {
        getBtnStopOrCancel().setText(LogonResources.getSingleInstance().getLocalizedString("Cancel", null));
        setInputEnabled(true);
        // Logoff is disabled after the bulk enable; the logon button is then settled by
        // checkMandatoryInput in the callers.
        getBtnLogoff().setEnabled(false);
    }

    /**
     * Unexpected exceptions are ignored.
     *
     * @param exception java.lang.Throwable
     */
    private void handleException(java.lang.Throwable exception) {
    }

    /**
     * Connect bean properties and event handling
     */
    private void initConnections() throws java.lang.Exception {
        getPnlConnectInfo().addPropertyChangeListener(this);
        getBtnStopOrCancel().addActionListener(this);
        getPnlServerList().addPropertyChangeListener(this);
        getBtnLog().addActionListener(this);
        getBtnHelp().addActionListener(this);
        getPnlUserInfo().addPropertyChangeListener(this);
        getPnlUserInfo().addUserInfoPanelListener(this);
        getBtnLogon().addActionListener(this);
        getBtnLogoff().addActionListener(this);
        addComponentListener(this);
        getTabPaneMain().addChangeListener(this);
        // The model bindings run first, then the panel bindings. The later TargetSet calls pull
        // the panels' objects into this frame, so the last panel read (user info panel, then
        // server list connect info) wins.
        connPtoP1SetTarget();
        connPtoP2SetTarget();
        // The panel-to-frame bindings run while getLogonModel() may still be null, since
        // logonBeanInitialize has not run yet.
        connPtoP4SetTarget();
        connPtoP6SetTarget();
        connPtoP7SetTarget();
        connPtoP5SetTarget();
        connPtoP3SetTarget();
        connPtoP8SetTarget();
        connPtoP9SetTarget();
    }

    /**
     * Initializes the frame, its connections and key listeners.
     */
    private void initialize() {
        try {
            setName("LogonFrame");
            setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
            setSize(700, 391);
            setTitle("SAP Logon");
            setContentPane(getJFrameContentPane());
            // Connections must be wired before connEtoC5, because initialization calls
            // checkMandatoryInput and loads the server list, which fire property changes this
            // frame listens to.
            initConnections();
            connEtoC5();
        } catch (java.lang.Throwable exception) {
            handleException(exception);
        }
        ;
        // The title is set again outside the try, so the localized title is applied even if
        // initialization threw.
        setTitle(LogonResources.getSingleInstance().getLocalizedString("Title", null));

        addKeyListener(this);
        getPnlUserInfo().addKeyListener(this);
        getPnlConnectInfo().addKeyListener(this);
        getTfStatus().addKeyListener(this);
    }

    /**
     * Shows the online help window.
     */
    protected void invokeHelp() {
        if (viewHelp == null) {
            viewHelp = new HTMLView();
        }
        viewHelp.setName("WindowHelp");
        // The help window is given the literal text "LogonHelpFileURL"; the help file fields are
        // not used here.
        viewHelp.setURL("LogonHelpFileURL");
        viewHelp.show();
    }

    /**
     * Verify the state of the password change related flag.
     *
     * @return boolean The state of flag. User explicitly
     *                requested a password change.
     */
    private boolean isChangePasswordManually() {
        return stateChangePassword;
    }

    /**
     * Verify the state of the password change related flag.
     *
     * @return boolean The state of flag. That boolean value is set
     *                to true as long as a password change is needed and the
     *                user password change dialog is not fully processed.
     */
    private boolean isPasswordExpired() {
        return isPasswordExpired;
    }

    /**
     * Verify state of server list use by the Logon dialog.
     *
     * @return boolean
     */
    public boolean isServerListEnabled() {
        // The tab's enabled state is the only store of this setting; serverListEnabled holds only
        // the constructor value.
        return getTabPaneMain().isEnabledAt(0);
    }

    /**
     * Return 'true' if and only if the string presented as input parameter
     * is null or empty, as well as when it consists of only space characters.
     *
     * @return true if string input is null, "", or contains only spaces
     */
    public static boolean isStringEmpty(String parm) {
        int size;
        // Only the space character counts as blank; tabs or other whitespace make the string
        // non-empty.
        if ((parm == null) || (parm.length() == 0)) {
            return true;
        }
        size = parm.length();
        for (int i = 0; i < size; i++) {
            if (parm.charAt(i) != ' ') {
                return false;
            } // if
        } // for
        return true;
    } // isStringEmpty()

    public void keyPressed(java.awt.event.KeyEvent e) {
    }

    /**
     * Shows the online help when F1 is released.
     */
    public void keyReleased(java.awt.event.KeyEvent e) {
        if (e.getKeyCode() == KeyEvent.VK_F1) {
            invokeHelp();
        }
    }

    public void keyTyped(java.awt.event.KeyEvent e) {
    }

    /**
     * The logoff process has failed
     *
     * @param event A LogoffEvent
     */
    public void logoffFailed(LogoffEvent event) {
        if (event.getSource() == getLogonModel())
            connEtoC10(event);
    }

    /**
     * Event handling logic for logoff failures
     *
     * @param event A LogoffEvent
     */
    private void logoffFailure(LogoffEvent event) {
        // Define/initialize local variables
        String logoffFailedInfo;
        guiStateLogon();
        clearPassword();
        checkMandatoryInput();
        logoffFailedInfo = LogonResources.getSingleInstance().getLocalizedString("LogoffFailed", null);

        getTfStatus().setText(logoffFailedInfo);

        this.addLogEntry(1, event.toString());
        this.addLogEntry(0, logoffFailedInfo);

    }

    /**
     * Starts the logoff on a separate thread unless a logon/logoff
     * thread is still running.
     */
    private void logoffStart() {
        // Only one logon or logoff thread may run at a time; a second request is only logged and
        // never queued.
        if ((aThread != null) && aThread.isAlive()) {
            String logoff[] = new String[1];
            logoff[0] = "com.ibm.sap.bapi.util.logon.Logon.logoffStart()";
            LogManager.logMessage(LogonResources.getSingleInstance().getLocalizedString("LBThreadAlreadyRunning",
                    logoff), false);
        } else {
            String pLogoff = LogonResources.getSingleInstance().getLocalizedString("LogoffInProgress", null);
            this.addLogEntry(0, pLogoff);
            getTfStatus().setText(pLogoff);
            // Mode 2 tells the model's run method to log off; logonStart sets mode 1 before
            // starting the same kind of thread.
            getLogonModel().setLogonMode(2);
            guiStateDuringLogonLogoff();
            if (getExtendedLogonModel() == null) {
                aThread = new Thread(getLogonModel());
            } else {
                aThread = new Thread(getExtendedLogonModel());
            }
            aThread.start();
        }
    }

    /**
     * The logoff process has started
     *
     * @param event  A LogoffEvent
     */
    public void logoffStarted(LogoffEvent event) {
    }

    /**
     * The logoff process has succeeded
     *
     * @param event  A LogoffEvent
     */
    public void logoffSucceeded(LogoffEvent event) {
        if (event.getSource() == getLogonModel())
            connEtoC9(event);
    }

    /**
     * Event handling logic for logoff success
     *
     * @param event  A LogoffEvent
     */
    private void logoffSuccess(LogoffEvent event) {
        guiStateLogon();
        clearPassword();
        checkMandatoryInput();
        this.addLogEntry(0, event.toString());
        getTfStatus().setText(event.toString());
    }

    /**
     * Creates initial values: checks the mandatory input, centers the window
     * on the screen and loads the server list from saplogon.ini.
     *
     * @exception LogonException if loading the server list fails unexpectedly
     */
    private void logonBeanInitialize() throws LogonException {
        String iniFileName = null;
        String message[] = new String[1];

        checkMandatoryInput();

        // ----------------------- Position logon window central on screen --------

        Dimension windowSize;
        windowSize = Toolkit.getDefaultToolkit().getScreenSize();
        // Centers the window. For example, a 1024x768 screen and a 700x391 frame give a location
        // of (162, 188).
        setLocation(((windowSize.width - getSize().width) / 2), ((windowSize.getSize().height - getSize().height) / 2));

        // ----------------------- Read setup parameters from .ini file -----------

        if (isServerListEnabled()) {
            this.addLogEntry(0, LogonResources.getSingleInstance().getLocalizedString(
                    "LoggingStartupBegin", null));

            try {
                // stage 1 : get file name, default is 'saplogon.ini'
                iniFileName = FileResources.getSingleInstance().getLocalizedString("saplogon.ini", null);
                if (iniFileName == null || iniFileName.length() == 0) {
                    iniFileName = NAME_SAP_LOGON_INI;
                }

                // stage 2 : process load file request:
                message[0] = iniFileName;
                getPnlServerList().setFileNameSapLogonIni(iniFileName);
                this.addLogEntry(0, LogonResources.getSingleInstance().getLocalizedString(
                        "IniSuccessfullyLoaded", message));
                // The flag is set only on a successful load. It stops readServerListUsingBeanIni
                // and a later setDefaultFileNameSapLogonIni from loading another file.
                runtimeIniFileLoaded = true;

            } catch (java.io.FileNotFoundException exc) {
                this.addLogEntry(-1, LogonResources.getSingleInstance().getLocalizedString(
                        "LBFileNotFoundException", message));
            } catch (IniFileFormatException exc) {
                String[] m_err = new String[2];
                m_err[0] = exc.toString();
                m_err[1] = iniFileName;

                this.addLogEntry(1, LogonResources.getSingleInstance().getLocalizedString(
                        "LBIniFileFormatException", m_err));
            } catch (java.io.IOException exc) {
                String[] m_err = new String[2];
                m_err[0] = exc.toString();
                m_err[1] = iniFileName;

                this.addLogEntry(-1, LogonResources.getSingleInstance().getLocalizedString(
                        "LBIOException", m_err));
            } catch (java.lang.Throwable exc) {
                String[] params = new String[4];

                String issueUsingSapLogonStr;
                LogonException parmLogonException;

                params[0] = this.getClass().getName();
                params[1] = "logonBeanInitialize()";
                params[2] = exc.toString();
                params[3] = iniFileName;

                issueUsingSapLogonStr = ExceptionResourceBundle.getSingleInstance().getLocalizedString("LBException",
                        params);
                this.addLogEntry(1, issueUsingSapLogonStr);
                parmLogonException = new LogonException(issueUsingSapLogonStr + "\n" + exc.toString());
                LogManager.logException(parmLogonException);
                throw parmLogonException;
            }

            // The lookup via saplg.ini is the second source, used only when the first load failed.
            if (!runtimeIniFileLoaded) {
                readServerListUsingBeanIni();
            }
            this.addLogEntry(0, LogonResources.getSingleInstance().getLocalizedString(
                    "LoggingStartupEnd", null));
        } // isServerListEnabled()
    }

    /**
     * Event handling logic for a cancelled logon
     *
     * @param event A LogonEvent
     */
    private void logonCancel(LogonEvent event) {
        setChangePasswordManually(false);
        guiStateLogon();
        checkMandatoryInput();
        this.addLogEntry(0, event.toString());
        getTfStatus().setText(event.toString());
    }

    /**
     * The logon process has been cancelled
     *
     * @param event A LogonEvent
     */
    public void logonCancelled(LogonEvent event) {
        if (event.getSource() == getLogonModel())
            connEtoC11(event);
    }

    /**
     * The logon process has failed
     *
     * @param event A LogonEvent
     */
    public void logonFailed(LogonEvent event) {
        if (event.getSource() == getLogonModel())
            connEtoC6(event);
    }

    /**
     * Event handling logic for logon failures
     *
     * @param event A LogonEvent
     */
    private void logonFailure(LogonEvent event) {
        if (isChangePasswordManually()) {
            String pPasswordChangeTitle = LogonResources.getSingleInstance().getLocalizedString("LBChangePassword", null);
            JOptionPane.showMessageDialog(null,
                    LogonResources.getSingleInstance().getLocalizedString("LBPasswordChangeFailure", null),
                    pPasswordChangeTitle, JOptionPane.INFORMATION_MESSAGE);
        }
        setChangePasswordManually(false);
        clearPassword();
        guiStateLogon();
        checkMandatoryInput();
        String logonFailedInfo = LogonResources.getSingleInstance().getLocalizedString("LogonFailed", null);
        getTfStatus().setText(logonFailedInfo);
        this.addLogEntry(1, event.toString());
        this.addLogEntry(0, logonFailedInfo);
    }

    /**
     * Shows the password change button only if enabled and an extended logon model is used.
     */
    private void logonFrame_ComponentShown() {
        // The button is hidden whenever no extended model exists, even when password change is
        // enabled.
        getPnlUserInfo().getBtnPasswordChange().setVisible(getEnablePasswordChange());
        if (getExtendedLogonModel() == null) {
            getPnlUserInfo().getBtnPasswordChange().setVisible(false);
        }
    }

    /**
     * Starts the logon on a separate thread unless a logon/logoff
     * thread is still running.
     */
    private void logonStart() {
        // A logon request while a thread is alive is dropped with a log message, so a double Enter
        // cannot start two logons.
        if ((aThread != null) && aThread.isAlive()) {
            String logon[] = new String[1];
            logon[0] = "com.ibm.sap.bapi.util.logon.Logon.logonStart()";
            LogManager.logMessage(LogonResources.getSingleInstance().getLocalizedString("LBThreadAlreadyRunning",
                    logon), false);
        } else {
            // The panel fields are copied into the model right before the thread starts, so the
            // thread sees the latest input.
            synchronizeGuiToModel();
            String pLogon = LogonResources.getSingleInstance().getLocalizedString("LogonInProgress", null);
            this.addLogEntry(0, pLogon);
            getTfStatus().setText(pLogon);
            getLogonModel().setLogonMode(1);
            guiStateDuringLogonLogoff();
            aThread = new Thread(getLogonModel());
            aThread.start();
        }
    }

    /**
     * The logon process has started
     *
     * @param event A LogonEvent
     */
    public void logonStarted(LogonEvent event) {
    }

    /**
     * The logon process has succeeded
     *
     * @param event A LogonEvent
     */
    public void logonSucceeded(LogonEvent event) {
        if (event.getSource() == getLogonModel())
            connEtoC20(event);
    }

    /**
     * Event handling logic for logon success
     *
     * @param event A LogonEvent
     */
    private void logonSuccess(LogonEvent event) {
        setChangePasswordManually(false);
        guiStateLogoff();
        clearPassword();
        checkMandatoryInput();
        this.addLogEntry(0, event.toString());
        getTfStatus().setText(event.toString());
    }

    /**
     * Starts the logon frame as an application.
     *
     * @param args command line arguments
     */
    public static void main(String[] args) {
        try {
            Component aLogon = new Logon();
            ((Logon) aLogon).createExtendedLogonModel();
            try {
                // The window closer is optional: it is loaded by reflection, and if it is missing
                // the error is ignored.
                Class closerClass = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
                Class[] parmTypes = {java.awt.Window.class};
                Object[] parms = {aLogon};
                closerClass.getConstructor(parmTypes).newInstance(parms);
            } catch (java.lang.Throwable exc) {
            }
            aLogon.setVisible(true);
        } catch (java.lang.Throwable exception) {
            System.err.println("Exception occurred in main() of com.sun.java.swing.JFrame");
            exception.printStackTrace(System.out);
        }
    }

    public void mouseClicked(java.awt.event.MouseEvent event) {
        if (event.getSource() == getserverListTable())
            connEtoC7(event);
    }

    public void mouseEntered(java.awt.event.MouseEvent event) {
    }

    public void mouseExited(java.awt.event.MouseEvent event) {
    }

    public void mousePressed(java.awt.event.MouseEvent event) {
    }

    public void mouseReleased(java.awt.event.MouseEvent event) {
    }

    public void passwordChangeCancelled(PasswordChangeEvent event) {
        if (event.getSource() == getExtendedLogonModel())
            connEtoC18(event);
    }

    public void passwordChangeFailed(PasswordChangeEvent event) {
        if (event.getSource() == getExtendedLogonModel())
            connEtoC17(event);
    }

    public void passwordChangeSucceeded(PasswordChangeEvent event) {
        if (event.getSource() == getExtendedLogonModel())
            connEtoC19(event);
    }

    public void passwordExpired(PasswordChangeEvent event) {
    }

    /**
     * Starts the logon on Enter if the logon button is enabled.
     */
    protected void processKeyEvent(KeyEvent event) {
        super.processKeyEvent(event);
        // Enter starts a logon only while the logon button is enabled, which means the mandatory
        // input is complete and no logon or logoff is running.
        if (getBtnLogon().isEnabled() && event.getKeyCode() == KeyEvent.VK_ENTER) {
            logonStart();
        }
    }

    /**
     * Synchronizes user info and connect info between the logon model,
     * the panels and this frame.
     *
     * @param evt A PropertyChangeEvent
     */
    public void propertyChange(PropertyChangeEvent evt) {

        if (evt.getSource() == getLogonModel() && evt.getPropertyName().equals("userInfo"))
            connPtoP1SetTarget();

        if (evt.getSource() == getLogonModel() && evt.getPropertyName().equals("connectInfo"))
            connPtoP2SetTarget();

        if (evt.getSource() == getPnlConnectInfo() && evt.getPropertyName().equals("connectInfo"))
            connPtoP4SetTarget();

        if (evt.getSource() == getPnlServerList() && evt.getPropertyName().equals("userInfo"))
            connPtoP6SetTarget();

        if (evt.getSource() == getPnlServerList() && evt.getPropertyName().equals("connectInfo"))
            connPtoP5SetTarget();

        if (evt.getSource() == getPnlUserInfo() && evt.getPropertyName().equals("userInfo"))
            connPtoP3SetTarget();

    }

    /**
     * Looks up the saplogon.ini file name via 'saplg.ini' and loads the
     * server list from it.
     *
     * @exception LogonException if an unexpected error occurs
     */
    private void readServerListUsingBeanIni() throws LogonException {

        String beanIniName = "saplg.ini";
        String[] parms = {beanIniName};

        String fileNameBeanIni = null;

        try {
            this.addLogEntry(0, LogonResources.getSingleInstance().getLocalizedString("LookupCurrentDir", parms));

            String fileName = getRuntimeFileNameSapLogonIni();

            this.addLogEntry(0, LogonResources.getSingleInstance().getLocalizedString(
                    "IniSuccessfullyLoaded", parms));

            // A null name from the lookup leaves fileNameBeanIni null, so no load is attempted
            // below.
            if (fileName != null) {
                fileNameBeanIni = fileName;
            }
            String[] parms1 = {fileNameBeanIni, beanIniName};

            this.addLogEntry(0, LogonResources.getSingleInstance().getLocalizedString(
                    "ReadingSAPLogonIniFromBeanIni", parms1));

        } catch (LogonFileNotFoundException exc) {
            this.addLogEntry(-1, LogonResources.getSingleInstance().getLocalizedString(
                    "LBFileNotFoundException", parms));
        } catch (LogonIOException e) {
            String[] m_err = new String[2];
            m_err[0] = e.toString();
            m_err[1] = "saplg.ini";

            this.addLogEntry(-1, LogonResources.getSingleInstance().getLocalizedString("LBIOException",
                    m_err));
        } catch (java.lang.Exception exc) {
            String[] params = new String[4];

            String issueUsingSapLogonStr;
            LogonException parmLogonException;

            params[0] = this.getClass().getName();
            params[1] = "readServerListUsingBeanIni()";
            params[2] = this.toString();
            params[3] = "saplg.ini";

            issueUsingSapLogonStr = ExceptionResourceBundle.getSingleInstance().getLocalizedString("LBException",
                    params);
            this.addLogEntry(1, issueUsingSapLogonStr);

            parmLogonException = new LogonException(issueUsingSapLogonStr, exc);
            LogManager.logException(parmLogonException);
            throw parmLogonException;
        } // try/catch
        if (fileNameBeanIni != null) {
            try {
                // Load errors are already logged by setFileNameSapLogonIni; they are ignored here
                // and the runtime flag stays false.
                setFileNameSapLogonIni(fileNameBeanIni);
                runtimeIniFileLoaded = true;
            } catch (java.lang.Exception exc) {
                // Logging already done in setFileNameSapLogonIni()
            }
        }
    } // readServerListUsingBeanIni()

    /**
     * Removes a PropertyChangeListener from the listener list.
     * This removes a PropertyChangeListener that was registered
     * for all properties.
     *
     * @param listener The PropertyChangeListener to be removed
     */
    synchronized public void removePropertyChangeListener(PropertyChangeListener listener) {
        getPropertyChange().removePropertyChangeListener(listener);
    }

    /**
     * On a double click into the server list table with a selected row,
     * switches to the user tab and puts the focus on the client field.
     *
     * @param event MouseEvent
     */
    public void serverListTable_MouseClicked(java.awt.event.MouseEvent event) {
        int clickCount = event.getClickCount();
        int selectedRow = getPnlServerList().getServerListTable().getSelectionModel().getLeadSelectionIndex();
        // A double click needs a selected row; -1 means no selection. The user tab is index 1.
        if (clickCount > 1 && selectedRow != -1) {
            getTabPaneMain().setSelectedIndex(1);
            getPnlUserInfo().setFocusToClient();
        }
    }


    private void setChangePasswordDialog(ChangePasswordDialog changePasswordDialog) {
        if (ivjChangePasswordDialog != changePasswordDialog) {
            try {
                ivjChangePasswordDialog = changePasswordDialog;
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
            ;
        };
    }

    /**
     * Set or reset flag marking a password change requested by the user
     */
    public void setChangePasswordManually(boolean sign) {

        stateChangePassword = sign;

    }

    /**
     * Set or reset flag for checking password expiration after logon
     */
    public void setCheckPasswordExpiration(boolean state) {

        fieldCheckPasswordExpiration = state;

    }

    /**
     * Set the connect parameters and propagate them to the panels.
     *
     * @param parmConnectInfo Container with connect parameters
     */
    public void setConnectInfo(ConnectInfo parmConnectInfo) {
        // The identity check ends propagation loops: a ConnectInfo that is already set fires no
        // event and is not pushed to the panels again.
        if (ivjConnectInfo != parmConnectInfo) {
            try {
                // The old value is read through the getter before the swap, so a null field is
                // first replaced by a new ConnectInfo, and that instance is reported as the old
                // value.
                com.sap.rfc.ConnectInfo c = getConnectInfo();

                ivjConnectInfo = parmConnectInfo;

                connPtoP4SetSource();
                connPtoP5SetSource();

                firePropertyChange("connectInfo", c, parmConnectInfo);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        };
    }

    /**
     * Set the default name of the saplogon.ini file; it is loaded
     * if no file has been loaded at runtime yet.
     *
     * @param parmDefaultFileNameSapLogonIni path where saplogon.ini file is installed
     */
    public void setDefaultFileNameSapLogonIni(String parmDefaultFileNameSapLogonIni) {

        String logon_message;

        // Null or empty names are ignored and keep the earlier default.
        if ((parmDefaultFileNameSapLogonIni == null) || (parmDefaultFileNameSapLogonIni.length() == 0)) {
            // No file name given, nothing to do
        } else {
            defaultFileNameSapLogonIni = parmDefaultFileNameSapLogonIni;

            // A design-time default is loaded only if no runtime file was loaded; otherwise it is
            // just remembered.
            if (!runtimeIniFileLoaded) {
                try {
                    logon_message = LogonResources.getSingleInstance().getLocalizedString(
                            "SAPLogonIniLoadingDesignTime", null);

                    this.addLogEntry(0, logon_message);
                    setFileNameSapLogonIni(parmDefaultFileNameSapLogonIni);
                } catch (java.lang.Exception mExc) {
                    // All handling taken care of by called method
                }
            }
        }
    }

    /**
     * Set or reset flag controlling whether the password change button is shown
     *
     * @param sign boolean The state of flag.
     */
    public void setEnablePasswordChange(boolean sign) {

        fieldEnablePasswordChange = sign;

    }

    /**
     * Set or reset flag controlling whether the change of an expired password is enforced
     *
     * @param sign boolean The state of flag.
     */
    public void setEnforcePasswordChange(boolean sign) {

        fieldEnforcePasswordChange = sign;

    }

    /**
     * Set the logon model as an ExtendedLogonModel and register
     * this frame as its password change listener.
     *
     * @param parmExtendedLogonModel the extended logon model or null
     */
    private void setExtendedLogonModel(ExtendedLogonModel parmExtendedLogonModel) {

        // The password change listener is moved the same way, so only the current extended model
        // reports to this frame.
        if (ivjExtendedLogonModel != parmExtendedLogonModel) {
            try {
                if (ivjExtendedLogonModel != null) {
                    ivjExtendedLogonModel.removePasswordChangeListener(this);
                }
                ivjExtendedLogonModel = parmExtendedLogonModel;
                if (ivjExtendedLogonModel != null) {
                    ivjExtendedLogonModel.addPasswordChangeListener(this);
                }
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
        };
    } // setExtendedLogonModel(parmExtendedLogonModel)

    /**
     * Loads the server list from the given saplogon.ini file.
     *
     * @param strFileNameSapLogonIni String
     * @exception                    LogonFileNotFoundException if file has not been found
     * @exception                    LogonIOException           if reading the file failed
     * @exception                    LogonException             if the file format is invalid or another error occurred
     */
    public void setFileNameSapLogonIni(String strFileNameSapLogonIni)
            throws LogonFileNotFoundException, LogonIOException, LogonException {

        String[] logFileParams = new String[1];
        logFileParams[0] = strFileNameSapLogonIni;
        String Status_error;

        // Localize strings required
        Status_error = LogonResources.getSingleInstance().getLocalizedString("IniErrorLoading", logFileParams);

        try {
            // Loading is delegated to the server list panel. Each failure is logged, shown in the
            // status line and rethrown as a Logon exception. FileNotFoundException must be caught
            // before IOException, because it is a subclass.
            getPnlServerList().setFileNameSapLogonIni(strFileNameSapLogonIni);
            this.addLogEntry(0, LogonResources.getSingleInstance().getLocalizedString("IniSuccessfullyLoaded", logFileParams));
            getTfStatus().setText("");
        } catch (java.io.FileNotFoundException exc) {
            String issueUsingSapLogonStr = LogonResources.getSingleInstance().getLocalizedString(
                    "LBFileNotFoundException", logFileParams);

            this.addLogEntry(1, issueUsingSapLogonStr);
            getTfStatus().setText(Status_error);
            String[] params = new String[4];
            params[0] = this.getClass().getName();
            params[1] = "setFileNameSapLogonIni(String)";
            params[2] = this.toString();
            params[3] = issueUsingSapLogonStr;
            LogonFileNotFoundException lfnfe = new LogonFileNotFoundException(ExceptionResourceBundle
                    .getSingleInstance().getLocalizedString("LBFileIOException", params), exc);
            throw lfnfe;
        } catch (java.io.IOException exc) {
            String[] m_err = new String[2];
            m_err[0] = exc.toString();
            m_err[1] = strFileNameSapLogonIni;
            String issueUsingSapLogonStr = LogonResources.getSingleInstance().getLocalizedString("LBIOException",
                    m_err);

            this.addLogEntry(1, issueUsingSapLogonStr);

            getTfStatus().setText(Status_error);

            String[] params = new String[4];
            params[0] = this.getClass().getName();
            params[1] = "setFileNameSapLogonIni(String)";
            params[2] = this.toString();
            params[3] = issueUsingSapLogonStr;
            LogonIOException lioe = new LogonIOException(ExceptionResourceBundle
                    .getSingleInstance().getLocalizedString("LBFileIOException", params), exc);
            throw lioe;
        } catch (IniFileFormatException exc) {
            String[] m_err = new String[2];
            m_err[0] = exc.toString();
            m_err[1] = strFileNameSapLogonIni;
            String issueUsingSapLogonStr = LogonResources.getSingleInstance().getLocalizedString(
                    "LBIniFileFormatException", m_err);

            this.addLogEntry(1, issueUsingSapLogonStr);

            String[] params = new String[4];
            params[0] = this.getClass().getName();
            params[1] = "setFileNameSapLogonIni(String)";
            params[2] = this.toString();
            params[3] = issueUsingSapLogonStr;
            LogonException low = new LogonException(ExceptionResourceBundle
                    .getSingleInstance().getLocalizedString("LBFileIOException", params), exc);
            throw low;
        } catch (java.lang.Exception targetExc) {
            String[] params = new String[4];
            params[0] = this.getClass().getName();
            params[1] = "setFileNameSapLogonIni(String)";
            params[2] = this.toString();
            params[3] = strFileNameSapLogonIni;
            String logon_message = ExceptionResourceBundle.getSingleInstance().getLocalizedString("LBException",
                    params);
            this.addLogEntry(1, logon_message);
            getTfStatus().setText(Status_error);
            LogonException parmLogonException = new LogonException(logon_message, targetExc);
            LogManager.logException(parmLogonException);
            throw parmLogonException;
        } // try/catch
    }

    /**
     * Enables or disables the input panels and buttons.
     */
    private void setInputEnabled(boolean mode) {
        getPnlUserInfo().setInputEnabled(mode);
        getPnlConnectInfo().setInputEnabled(mode);
        getBtnLogon().setEnabled(mode);
        getBtnLogoff().setEnabled(mode);
        // Fails with NullPointerException if the password change button was never bound by
        // connPtoP8SetTarget.
        getbtnPasswordChange().setEnabled(mode);
    }

    /**
     * Set the logon model and register this frame as its listener.
     *
     * @param parmNewValue The new value of the property
     */
    public void setLogonModel(LogonModel parmNewValue) {
        // Listeners move from the old model to the new one, so events from a replaced model never
        // reach this frame. A null model removes all bindings.
        if (ivjLogonModel != parmNewValue) {
            try {
                LogonModel oldValue = getLogonModel();
                if (ivjLogonModel != null) {
                    ivjLogonModel.removePropertyChangeListener(this);
                    ivjLogonModel.removeUserInfoChangeListener(this);
                    ivjLogonModel.removeConnectInfoChangeListener(this);
                    ivjLogonModel.removeLogonListener(this);
                    ivjLogonModel.removeLogoffListener(this);
                }
                ivjLogonModel = parmNewValue;
                if (ivjLogonModel != null) {
                    ivjLogonModel.addPropertyChangeListener(this);
                    ivjLogonModel.addUserInfoChangeListener(this);
                    ivjLogonModel.addConnectInfoChangeListener(this);
                    ivjLogonModel.addLogonListener(this);
                    ivjLogonModel.addLogoffListener(this);
                }
                connPtoP1SetTarget();
                connPtoP2SetTarget();
                // The extended model reference must be re-derived after every model change,
                // because password change events are only accepted from getExtendedLogonModel().
                connPtoP9SetTarget();
                firePropertyChange("logonModel", oldValue, parmNewValue);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
            ;
        };
    }

    /**
     * Set or reset flag marking an expired password
     */
    private void setPasswordExpired(boolean sign) {

        isPasswordExpired = sign;

    }

    /**
     * Enables or disables the server list tab; if it is disabled while
     * selected, the user tab is selected.
     *
     * @param parmInvokeList Use server list on invocation of Logon dialog
     */
    public void setServerListEnabled(boolean parmInvokeList) {

        getTabPaneMain().setEnabledAt(0, parmInvokeList);

        // Disabling the server list while it is selected moves the selection to the user tab, so a
        // disabled tab is never shown.
        if (!parmInvokeList &&
                (getTabPaneMain().getSelectedIndex() == 0)) {
            getTabPaneMain().setSelectedIndex(1);
        }
    }


    /**
     * Shows a status text of at most 80 characters
     *
     * @param num java.lang.String
     */
    private void setStatusText(String num) {
        // Texts longer than 80 characters are cut at 80; a null text throws NullPointerException.
        if (num.length() > 80) {
            getTfStatus().setText(num.substring(0, 80));
        } else {
            getTfStatus().setText(num);
        }
    }

    /**
     * Set the user parameters and propagate them to the panels.
     *
     * @param parmUserInfo UserInfo to be used by the dialog
     */
    public void setUserInfo(UserInfo parmUserInfo) {
        // The identity check keeps repeated sets of the same UserInfo from cycling between the
        // panels and the model.
        if (ivjUserInfo != parmUserInfo) {
            try {
                UserInfo oldValue = getUserInfo();
                ivjUserInfo = parmUserInfo;
                connPtoP6SetSource();
                connPtoP3SetSource();
                firePropertyChange("userInfo", oldValue, parmUserInfo);
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
            ;
        };
    }

    /**
     * Set the btnPasswordChange property value.
     *
     * @param parmPasswordChangebtnPasswordChange button property value
     */
    private void setbtnPasswordChange(javax.swing.JButton parmPasswordChangebtnPasswordChange) {
        if (ivjbtnPasswordChange != parmPasswordChangebtnPasswordChange) {
            try {
                javax.swing.JButton oldValue = getbtnPasswordChange();
                if (ivjbtnPasswordChange != null) {
                    ivjbtnPasswordChange.removeActionListener(this);
                }
                ivjbtnPasswordChange = parmPasswordChangebtnPasswordChange;
                if (ivjbtnPasswordChange != null) {
                    ivjbtnPasswordChange.addActionListener(this);
                }
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }
            ;
        };
    }

    /**
     * Set the server list table and register this frame as its mouse listener.
     *
     * @param parmTable the server list table
     */
    private void setserverListTable(JTable parmTable) {
        if (ivjserverListTable != parmTable) {
            try {
                if (ivjserverListTable != null) {
                    ivjserverListTable.removeMouseListener(this);
                }

                ivjserverListTable = parmTable;

                if (ivjserverListTable != null) {
                    ivjserverListTable.addMouseListener(this);
                }
            } catch (java.lang.Throwable ivjExc) {
                handleException(ivjExc);
            }

        };
    }

    /**
     * Packs and shows the frame; selects the user tab if the server list is empty.
     */
    public void show() {

        pack();
        super.show();

        // After showing, an empty server list switches to the user tab, because there is nothing
        // to pick.
        if (getPnlServerList().getServerListTableModelRowCount() <= 0) {
            getTabPaneMain().setSelectedIndex(1);
        }

    }


    /**
     * Handles state changes of the main tabbed pane.
     */
    public void stateChanged(javax.swing.event.ChangeEvent changeEvent) {
        if (changeEvent.getSource() == getTabPaneMain())
            connEtoC4(changeEvent);
    }

    /**
     * Stop requested processing.
     */
    private void stopLogonLogoff() {
        if (aThread != null) {
            // Thread.stop kills the worker wherever it is, so the model may be left half-updated;
            // the code that follows resets the GUI and, for a logon, tells the model the logon was
            // cancelled.
            aThread.stop();
            aThread = null;
        }

        // Only a logon in progress (mode 1) is reported as cancelled to the model; a stopped
        // logoff (mode 2) only resets the GUI.
        if (getLogonModel().getLogonMode() == 1) {
            if (getExtendedLogonModel() != null) {
                // Logon events are switched back on before logonCancel, so the cancel event
                // reaches this frame and the GUI state is reset through logonCancel.
                getExtendedLogonModel().setLogonEventEnabled(true);
            }
            getLogonModel().logonCancel();
        }

        guiStateLogon();
        checkMandatoryInput();
    }

    /**
     * Stops a running logon/logoff, or closes the frame otherwise.
     */
    private void stopOrCancel() {

        // States 3 and 4 mean a logon or logoff thread is running, so the button stops it; in
        // states 1 and 2 it closes the frame. Any other state value leaves the click without
        // effect.
        if ((getLogonModel().getState() == 4)
                || (getLogonModel().getState() == 3)) {
            stopLogonLogoff();
        } else if ((getLogonModel().getState() == 2)
                || (getLogonModel().getState() == 1)) {
            dispose();
        }

    }

    /**
     * Copies the values entered in the panels into the logon model.
     */
    private void synchronizeGuiToModel() {

        if (getLogonModel() == null)
            return;


        // Synchronize GUI common values

        getLogonModel().getUserInfo().setClient(getPnlUserInfo().getTfClientText());
        getLogonModel().getUserInfo().setUserName(getPnlUserInfo().getTfUserText());
        getLogonModel().getUserInfo().setLanguage(getPnlUserInfo().getTfLanguageText());
        getLogonModel().getUserInfo().setPassword(getPnlUserInfo().getTfPasswordText());

        if (getPnlUserInfo().getCbxCodepageDefaultSelected()) {
            getLogonModel().getUserInfo().setCodePage(-1);
        } else {
            // The code page is parsed only when the default check box is off; non-numeric text
            // throws NumberFormatException out of this method, and the logon thread is then never
            // started.
            getLogonModel().getUserInfo().setCodePage(Integer.parseInt(getPnlUserInfo().getTfCodePageText()));
        }

        getLogonModel().getConnectInfo().setDestination(getPnlConnectInfo().getTfDestinationText());
        getLogonModel().getConnectInfo().setGatewayHost(getPnlConnectInfo().getTfGatewayHostText());
        getLogonModel().getConnectInfo().setGatewayService(getPnlConnectInfo().getTfGatewayServiceText());
        getLogonModel().getConnectInfo().setGroupName(getPnlConnectInfo().getTfGroupNameText());
        getLogonModel().getConnectInfo().setHostName(getPnlConnectInfo().getTfHostNameText());
        getLogonModel().getConnectInfo().setMsgServer(getPnlConnectInfo().getTfMessageServerText());
        getLogonModel().getConnectInfo().setSystemName(getPnlConnectInfo().getTfSystemIdText());

        // An empty system number is stored as -1, the same marker checkMandatoryInput treats as
        // "not entered". Non-numeric text throws NumberFormatException.
        if (getPnlConnectInfo().getTfSystemNoText().length() > 0) {
            getLogonModel().getConnectInfo().setSystemNo(Integer.parseInt(getPnlConnectInfo().getTfSystemNoText()));
        } else {
            getLogonModel().getConnectInfo().setSystemNo(-1);
        }

        // RFC mode tab 0 maps to mode 3, the mode whose host or load-balancing fields
        // checkMandatoryInput checks; any other tab maps to mode 2, the gateway fields.
        if (getPnlConnectInfo().getTabPaneRfcModeSelectedIndex() == 0) {
            getLogonModel().getConnectInfo().setRfcMode(3);
        } else {
            getLogonModel().getConnectInfo().setRfcMode(2);
        }

        // Connect tab 0 means a single application server; any other tab turns load balancing on.
        if (getPnlConnectInfo().getTabPaneConnectInfoSelectedIndex() == 0) {
            getLogonModel().getConnectInfo().setLoadBalancing(false);
        } else {
            getLogonModel().getConnectInfo().setLoadBalancing(true);
        }

    } // synchronizeGuiToModel ()

    /**
     * On the first state change of the tabbed pane, puts the focus
     * on the client field of the user info panel.
     */
    private void tabPaneMain_StateChanged() {
        // Focus goes to the client field only on the first tab change, whichever tab was selected.
        if (isUserInfoPaneSelectedFirstTime == false) {
            getPnlUserInfo().setFocusToClient();
            isUserInfoPaneSelectedFirstTime = true;
        }
    }

    /** Sets the appearance of the Logon GUI */
    public void updateAppearance() {
        // Set window title
        setTitle(LogonResources.getSingleInstance().getLocalizedString("Title", null));

        // Set button texts
        ivjBtnHelp.setText(LogonResources.getSingleInstance().getLocalizedString("Help", null));
        ivjBtnLog.setText(LogonResources.getSingleInstance().getLocalizedString("Log", null));
        ivjBtnLogoff.setText(LogonResources.getSingleInstance().getLocalizedString("Logoff", null));
        ivjBtnLogon.setText(LogonResources.getSingleInstance().getLocalizedString("Logon", null));
        ivjBtnStopOrCancel.setText(LogonResources.getSingleInstance().getLocalizedString("Cancel", null));
        ivjbtnPasswordChange.setText(LogonResources.getSingleInstance().getLocalizedString("UIChangePassword", null));

        // Set tab texts
        ivjTabPaneMain.setTitleAt(0, LogonResources.getSingleInstance().getLocalizedString("ServerList", null));
        ivjTabPaneMain.setTitleAt(1, LogonResources.getSingleInstance().getLocalizedString("User", null));
        ivjTabPaneMain.setTitleAt(2, LogonResources.getSingleInstance().getLocalizedString("System", null));

        // Set text labels of the panels
        getPnlConnectInfo().updateAppearance();
        getPnlUserInfo().updateAppearance();
        getPnlServerList().updateAppearance();

        // Set text labels of the dialog
        getLogDialog().updateAppearance();
    }

    /**
     * Rechecks the mandatory input when the user info of the logon model changes
     *
     * @param event the UserInfoChangeEvent fired by the logon model
     */
    public void userInfoChange(UserInfoChangeEvent event) {
        if (event.getSource() == getLogonModel())
            connEtoC1(event);
    }
}
