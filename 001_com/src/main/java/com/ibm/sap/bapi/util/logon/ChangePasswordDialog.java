/*
 * Shows a modal dialog where the user types a new password twice and, on OK, hands it to an
 * ExtendedLogonModel to perform the change. Each widget is built lazily by its getter and cached
 * in a field, so repeated getter calls return the same instance. initialize assembles the widgets,
 * registers one shared IvjEventHandler, then centers the dialog and disables OK. Key releases in
 * either field rerun the match check that enables OK, while OK and Cancel each go through a
 * connEtoC wrapper that routes any Throwable to handleException. The model must be supplied
 * through setExtendedLogonModel before OK or Cancel is pressed, since both call into it before
 * disposing the dialog.
 */
package com.ibm.sap.bapi.util.logon;

import com.ibm.sap.bapi.resources.LogonResources;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;

public class ChangePasswordDialog extends JDialog
{

  private JPanel ivjJDialogContentPane = null;
  private JPanel ivjJPanel1 = null;
  private JPanel ivjJPanel2 = null;
  private JLabel ivjLblConfirmPassword = null;
  private JLabel ivjLblOldNewPassword = null;
  private JButton ivjBtnCancel = null;
  private JButton ivjBtnOK = null;
  /**
   * Single listener for all four controls. It tells sources apart by reference against the getter
   * results, which works because each getter returns the same cached instance every time.
   */
  class IvjEventHandler implements ActionListener, KeyListener
  {
    public void actionPerformed(ActionEvent e)
    {
      if (e.getSource() == ChangePasswordDialog.this.getBtnOK())
        connEtoC2(e);
      if (e.getSource() == ChangePasswordDialog.this.getBtnCancel())
        connEtoC5(e);
    };
    public void keyPressed(KeyEvent e) {};
    /**
     * Runs on key release, once the field already holds the keystroke, so the match check sees the
     * current text of both fields.
     */
    public void keyReleased(KeyEvent e)
    {
      if (e.getSource() == ChangePasswordDialog.this.getPwNewPassword1())
        connEtoC3(e);
      if (e.getSource() == ChangePasswordDialog.this.getPwNewPassword2())
        connEtoC4(e);
    };
    public void keyTyped(KeyEvent e) {};
  };

  /**
   * Shared instance that initConnections registers on both buttons and both password fields.
   */
  IvjEventHandler ivjEventHandler = new IvjEventHandler();
  private JPasswordField ivjPwNewPassword1 = null;
  private JPasswordField ivjPwNewPassword2 = null;
  protected transient Vector aPasswordChangeListener = null;
  /**
   * Model that performs the change; null until setExtendedLogonModel is called, and read only
   * through getExLogonModel.
   */
  private ExtendedLogonModel ivjExLogonModel = null;


  /**
   * Each constructor passes its owner and modality to JDialog and then builds the dialog;
   * initialize later calls setModal(true), so a false modal argument does not last.
   */
  public ChangePasswordDialog()
  {
    super();
    initialize();
  }

  public ChangePasswordDialog(Frame owner, String title, boolean modal)
  {
    super(owner, title, modal);
    initialize();
  }

  public ChangePasswordDialog(Frame owner, boolean modal)
  {
    super(owner, modal);
    initialize();
  }

  public ChangePasswordDialog(JDialog owner, boolean modal)
  {
    super(owner, modal);
    initialize();
  }

  /**
   * The method is executed if the Cancel button was pushed
   */

  private void btnCancel_ActionPerformed(ActionEvent e)
  {
    // Reports the cancellation with this message to the model before disposing; with no model set
    // the call throws before dispose, connEtoC5 catches it and the dialog stays open.
    getExtendedLogonModel().changePasswordCancel("Changing password cancelled");
    dispose();
  }

  /**
   * This method is executed if the OK button is pushed.
   * It initiate the password change in the connector
   */
  private void changePassword()
  {
    // Only the first field is read: OK is enabled only after a check found both fields equal and
    // non-empty, so the first field stands for both.
    String newPassword = new String(getPwNewPassword1().getPassword());
    getExtendedLogonModel().setNewPassword(newPassword);
    // The dialog closes whether the change succeeds or raises PasswordChangeException; any other
    // exception, including the one from a missing model, skips dispose and is caught in connEtoC2,
    // so the dialog stays open.
    try {
      getExtendedLogonModel().changePassword();
      dispose();
    }
    catch (PasswordChangeException pwc)
    {
      dispose();
    }
  }

  /**
  * Method is executed while the dialog is initialized.
  * It centers the dialog on the screen and disables the OK button.
  */
  protected void changePasswordDialog_init()
  {
    {
      // Centers using the size that initialize set before calling this; for a 1024x768 screen and
      // the 276x181 dialog the location is ((1024-276)/2, (768-181)/2) = (374, 293) with integer
      // division.
      java.awt.Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
      setLocation((d.width - this.getSize().width) / 2, (d.getSize().height - this.getSize().height) / 2);
    }
    // OK starts disabled until both fields hold the same non-empty text.
    this.getBtnOK().setEnabled(false);
  }

  /**
   * This routine checks whether the new password has been verified correctly and enables
   * the OK button if so.
   */
  protected void checkMandantoryInput()
  {
    String newPassword1 = new String(getPwNewPassword1().getPassword());
    String newPassword2 = new String(getPwNewPassword2().getPassword());
    // Examples: "abc" and "abc" enable OK, while "abc" and "ab", or two empty fields, disable it;
    // the comparison is case-sensitive.
    if (newPassword1.equals(newPassword2) && !newPassword1.equals(""))
     {
       getBtnOK().setEnabled(true);
     }
     else
     {
      getBtnOK().setEnabled(false);
     }
     newPassword1 = null;
     newPassword2 = null;
  }

  /**
   * connEtoC1:  (ChangePasswordDialog.init() --> ChangePasswordDialog.changePasswordDialog_init()V)
   */
  private void connEtoC1()
  {
    // Called once from initialize after the content pane and listeners are in place; like the
    // other connEtoC wrappers, it passes any Throwable to handleException so no exception leaves
    // it.
    try
    {
      this.changePasswordDialog_init();
    }
    catch (Throwable ivjExc)
    {
      handleException(ivjExc);
    }
  }

  /**
   * connEtoC2:  (BtnOK.action.actionPerformed(java.awt.event.ActionEvent) --> ChangePasswordDialog.changePassword()V)
   */
  private void connEtoC2(ActionEvent arg1)
  {
    // The ActionEvent is not passed on, because changePassword reads the fields directly.
    try
    {
      this.changePassword();
    }
    catch (Throwable ivjExc)
    {
      handleException(ivjExc);
    }
  }

  /**
   * connEtoC3:  (PwNewPassword1.keys.keyReleased(java.awt.event.KeyEvent) --> ChangePasswordDialog.checkMandantoryInput()V)
   */
  private void connEtoC3(KeyEvent arg1)
  {
    // Both password fields trigger the same check, so editing either one updates the OK button.
    try
    {
      this.checkMandantoryInput();
    }
    catch (Throwable ivjExc)
    {
      handleException(ivjExc);
    }
  }

  /**
   * connEtoC4:  (PwNewPassword2.keys.keyReleased(java.awt.event.KeyEvent) --> ChangePasswordDialog.checkMandantoryInput()V)
   */
  private void connEtoC4(KeyEvent arg1)
  {
    try
    {
      this.checkMandantoryInput();
    }
    catch (Throwable ivjExc)
    {
      handleException(ivjExc);
    }
  }

  /**
   * connEtoC5:  (BtnCancel.action.actionPerformed(java.awt.event.ActionEvent) --> ChangePasswordDialog.btnCancel_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
   */
  private void connEtoC5(ActionEvent arg1)
  {
    try
    {
      // Of the five wrappers, only this one forwards its event argument to the target method.
      this.btnCancel_ActionPerformed(arg1);
    }
    catch (Throwable ivjExc)
    {
      handleException(ivjExc);
    }
  }

  /**
   * Return the BtnCancel property value.
   * @return javax.swing.JButton
   */

  private JButton getBtnCancel()
  {
    // Built on first call and cached. The literal text set first stays on the button if the
    // localized lookup under CPCancel throws, because the exception is caught here.
    if (ivjBtnCancel == null)
    {
      try
      {
        ivjBtnCancel = new javax.swing.JButton();
        ivjBtnCancel.setName("BtnCancel");
        ivjBtnCancel.setText("Cancel");
        ivjBtnCancel.setText(LogonResources.getSingleInstance().getLocalizedString("CPCancel", null));
      }

      catch (Throwable ivjExc)
      {
        handleException(ivjExc);
      }
    }
    return ivjBtnCancel;
  }

  /**
   * Return the BtnOK property value.
   * @return javax.swing.JButton
   */

  private JButton getBtnOK()
  {
    // Same lazy build as the Cancel button; the literal "OK" remains if the lookup of CPOk throws.
    if (ivjBtnOK == null)
    {
      try
      {
        ivjBtnOK = new javax.swing.JButton();
        ivjBtnOK.setName("BtnOK");
        ivjBtnOK.setText("OK");
        ivjBtnOK.setText(LogonResources.getSingleInstance().getLocalizedString("CPOk", null));
      }

      catch (Throwable ivjExc)
      {
        handleException(ivjExc);
      }
    }
    return ivjBtnOK;
  }

  /**
   * Method getBuilderData
   */

  private static void getBuilderData()
  {
  }

  private ExtendedLogonModel getExLogonModel()
  {
    return ivjExLogonModel;
  }

  /**
   * Method getExtendedLogonModel
   * @return com.ibm.sap.bapi.util.logon.ExtendedLogonModel
   */

  public ExtendedLogonModel getExtendedLogonModel()
  {
    // Returns the model given to setExtendedLogonModel, or null if none was set.
    ExtendedLogonModel res = null;
    res = getExLogonModel();
    return res;
  }

  /**
   * Return the JDialogContentPane property value.
   * @return javax.swing.JPanel
   */

  private JPanel getJDialogContentPane()
  {
    // The field is assigned before the two add calls, so the inner getJDialogContentPane calls
    // return this same panel instead of recursing; buttons go south and the password fields fill
    // the center.
    if (ivjJDialogContentPane == null)
    {
      try
      {
        ivjJDialogContentPane = new javax.swing.JPanel();
        ivjJDialogContentPane.setName("JDialogContentPane");
        ivjJDialogContentPane.setLayout(new BorderLayout());
        getJDialogContentPane().add(getJPanel2(), "South");
        getJDialogContentPane().add(getJPanel1(), "Center");
      }

      catch (Throwable ivjExc)
      {
        handleException(ivjExc);
      }
    }
    return ivjJDialogContentPane;
  }

  /**
   * Method getJPanel1
   * Return the JPanel1 property value.
   * @return javax.swing.JPanel
   */

  private JPanel getJPanel1()
  {
    // Two-by-two grid with labels in column 0, anchored west, and password fields in column 1. The
    // fields' weightx of 1.0 gives them all extra width when the dialog is resized, and the
    // 10-pixel outer insets keep both columns off the dialog edges.
    if (ivjJPanel1 == null)
    {
      try
      {
        ivjJPanel1 = new javax.swing.JPanel();
        ivjJPanel1.setName("JPanel1");
        ivjJPanel1.setLayout(new GridBagLayout());
        GridBagConstraints constraintsLblOldNewPassword = new java.awt.GridBagConstraints();
        constraintsLblOldNewPassword.gridx = 0;
        constraintsLblOldNewPassword.gridy = 0;
        constraintsLblOldNewPassword.anchor = GridBagConstraints.WEST;
        constraintsLblOldNewPassword.insets = new java.awt.Insets(4, 10, 4, 4);
        getJPanel1().add(getLblOldNewPassword(), constraintsLblOldNewPassword);

        GridBagConstraints constraintsLblConfirmPassword = new java.awt.GridBagConstraints();
        constraintsLblConfirmPassword.gridx = 0;
        constraintsLblConfirmPassword.gridy = 1;
        constraintsLblConfirmPassword.anchor = GridBagConstraints.WEST;
        constraintsLblConfirmPassword.insets = new java.awt.Insets(4, 10, 4, 4);
        getJPanel1().add(getLblConfirmPassword(), constraintsLblConfirmPassword);

        GridBagConstraints constraintsPwNewPassword1 = new java.awt.GridBagConstraints();
        constraintsPwNewPassword1.gridx = 1;
        constraintsPwNewPassword1.gridy = 0;
        constraintsPwNewPassword1.fill = GridBagConstraints.HORIZONTAL;
        constraintsPwNewPassword1.weightx = 1.0;
        constraintsPwNewPassword1.insets = new java.awt.Insets(4, 4, 4, 10);
        getJPanel1().add(getPwNewPassword1(), constraintsPwNewPassword1);

        GridBagConstraints constraintsPwNewPassword2 = new java.awt.GridBagConstraints();
        constraintsPwNewPassword2.gridx = 1;
        constraintsPwNewPassword2.gridy = 1;
        constraintsPwNewPassword2.fill = GridBagConstraints.HORIZONTAL;
        constraintsPwNewPassword2.weightx = 1.0;
        constraintsPwNewPassword2.insets = new java.awt.Insets(4, 4, 4, 10);
        getJPanel1().add(getPwNewPassword2(), constraintsPwNewPassword2);
      }

      catch (Throwable ivjExc)
      {
        handleException(ivjExc);
      }
    }
    return ivjJPanel1;
  }

  /**
   * Return the JPanel2 property value.
   * @return javax.swing.JPanel
   */

  private JPanel getJPanel2()
  {
    // One row with OK in column 0 and Cancel in column 1; the 10-pixel bottom inset spaces the
    // buttons from the dialog's lower edge.
    if (ivjJPanel2 == null)
    {
      try
      {
        ivjJPanel2 = new javax.swing.JPanel();
        ivjJPanel2.setName("JPanel2");
        ivjJPanel2.setLayout(new GridBagLayout());

        GridBagConstraints constraintsBtnCancel = new java.awt.GridBagConstraints();
        constraintsBtnCancel.gridx = 1;
        constraintsBtnCancel.gridy = 0;
        constraintsBtnCancel.fill = GridBagConstraints.HORIZONTAL;
        constraintsBtnCancel.insets = new java.awt.Insets(4, 4, 10, 4);
        getJPanel2().add(getBtnCancel(), constraintsBtnCancel);

        GridBagConstraints constraintsBtnOK = new java.awt.GridBagConstraints();
        constraintsBtnOK.gridx = 0;
        constraintsBtnOK.gridy = 0;
        constraintsBtnOK.insets = new java.awt.Insets(4, 4, 10, 4);
        getJPanel2().add(getBtnOK(), constraintsBtnOK);
      }

      catch (Throwable ivjExc)
      {
        handleException(ivjExc);
      }
    }
    return ivjJPanel2;
  }

  /**
   * Return the LblConfirmPassword property value.
   * @return javax.swing.JLabel
   */

  private JLabel getLblConfirmPassword()
  {
    // Like the buttons, the literal text is kept if the localized lookup under CPNewPassword2
    // throws.
    if (ivjLblConfirmPassword == null)
    {
      try
      {
        ivjLblConfirmPassword = new javax.swing.JLabel();
        ivjLblConfirmPassword.setName("LblConfirmPassword");
        ivjLblConfirmPassword.setText("Confirm Password");
        ivjLblConfirmPassword.setText(LogonResources.getSingleInstance().getLocalizedString("CPNewPassword2", null));
      }

      catch (Throwable ivjExc)
      {
        handleException(ivjExc);
      }
    }
    return ivjLblConfirmPassword;
  }

  /**
   * Return the LblOldNewPassword property value.
   * @return javax.swing.JLabel
   */

  private JLabel getLblOldNewPassword()
  {
    // Labels the first password field; the literal text is kept if the lookup under CPNewPassword1
    // throws.
    if (ivjLblOldNewPassword == null)
    {
      try
      {
        ivjLblOldNewPassword = new javax.swing.JLabel();
        ivjLblOldNewPassword.setName("LblOldNewPassword");
        ivjLblOldNewPassword.setText("New Password");
        ivjLblOldNewPassword.setText(LogonResources.getSingleInstance().getLocalizedString("CPNewPassword1", null));
      }

      catch (Throwable ivjExc)
      {
        handleException(ivjExc);
      }
    }
    return ivjLblOldNewPassword;
  }

  /**
   * Return the PwNewPassword1 property value.
   * @return javax.swing.JPasswordField
   */

  private JPasswordField getPwNewPassword1()
  {
    // The preferred size of 80 by 21 pixels sets the starting width, which the GridBag weightx can
    // widen.
    if (ivjPwNewPassword1 == null)
    {
      try
      {
        ivjPwNewPassword1 = new javax.swing.JPasswordField();
        ivjPwNewPassword1.setName("PwNewPassword1");
        ivjPwNewPassword1.setPreferredSize(new java.awt.Dimension(80, 21));
      }

      catch (Throwable ivjExc)
      {
        handleException(ivjExc);
      }
    }
    return ivjPwNewPassword1;
  }

  /**
   * Return the PwNewPassword2 property value.
   * @return javax.swing.JPasswordField
   */

  private JPasswordField getPwNewPassword2()
  {
    if (ivjPwNewPassword2 == null)
    {
      try
      {
        ivjPwNewPassword2 = new javax.swing.JPasswordField();
        ivjPwNewPassword2.setName("PwNewPassword2");
        ivjPwNewPassword2.setPreferredSize(new java.awt.Dimension(80, 21));
      }

      catch (Throwable ivjExc)
      {
        handleException(ivjExc);
      }
    }
    return ivjPwNewPassword2;
  }

  /**
   * Called whenever the part throws an exception.
   * @param exception java.lang.Throwable
   */

  private void handleException(Throwable exception)
  {
  }

  /**
   * initConnections
   * @exception java.lang.Exception the exception description
   */

  private void initConnections() throws java.lang.Exception
  {
    // The same handler receives action events from the buttons and key events from the fields; the
    // getters create each component if it does not exist yet.
    getBtnOK().addActionListener(ivjEventHandler);
    getPwNewPassword1().addKeyListener(ivjEventHandler);
    getPwNewPassword2().addKeyListener(ivjEventHandler);
    getBtnCancel().addActionListener(ivjEventHandler);
  }

  /**
   * Initializes the dialog and its connections
   */

  private void initialize()
  {
    // setSize must come before connEtoC1, because the centering step reads getSize.
    try
    {
      setName("ChangePasswordDialog");
      // Closing from the window frame does nothing by itself, so the dialog goes away only through
      // OK or Cancel unless a window listener, as in main, reacts.
      setDefaultCloseOperation(JDialog.DO_NOTHING_ON_CLOSE);
      setTitle("Change Password");
      setVisible(false);
      setModal(true);
      setSize(276, 181);
      setResizable(true);
      setContentPane(getJDialogContentPane());
      initConnections();
      connEtoC1();
    }

    catch (Throwable ivjExc)
    {
      handleException(ivjExc);
    }
    // Runs outside the try, so the localized title replaces the literal one even if setup above
    // failed; if this lookup throws, the exception leaves the constructor.
    setTitle(LogonResources.getSingleInstance().getLocalizedString("CPTitle", null));
  }

  /**
   * main entrypoint - starts the part when it is run as an application
   * @param args java.lang.String[]
   */

  public static void main(String[] args)
  {
    try
    {
      ChangePasswordDialog aChangePasswordDialog;
      // Standalone run without any model. Because the dialog ignores close requests, the listener
      // ends the JVM when the window is closed.
      aChangePasswordDialog = new ChangePasswordDialog();
      aChangePasswordDialog.setModal(true);
      aChangePasswordDialog.addWindowListener(new java.awt.event.WindowAdapter()
      {
        public void windowClosing(java.awt.event.WindowEvent e)
        {
          System.exit(0);
        };
      });
      // The dialog is modal, so this call blocks until it is disposed or the JVM exits.
      aChangePasswordDialog.setVisible(true);
    }

    catch (Throwable exception)
    {
      System.err.println("Exception occurred in main() of javax.swing.JDialog");
      exception.printStackTrace(System.out);
    }
  }

  private void setExLogonModel(ExtendedLogonModel model)
  {
    try
    {
      // Compares references: setting the same instance again fires no event, and the first set
      // reports an old value of null.
      if ( ivjExLogonModel != model)
      {
        ExtendedLogonModel oldValue = getExLogonModel();
        ivjExLogonModel = model;
        // Bound-property notification named ExtendedLogonModel, matching the bound descriptor
        // declared in ChangePasswordDialogBeanInfo.
        firePropertyChange("ExtendedLogonModel", oldValue, model);
      }
      ;
    }

    catch (Throwable exception)
    {
      handleException(exception);
    }
  }

  /**
   * Method setExtendedLogonModel
   * @param exLogonModel com.ibm.sap.bapi.util.logon.ExtendedLogonModel
   */

  public void setExtendedLogonModel(ExtendedLogonModel exLogonModel)
  {
    // Public setter used by callers and by the bean property descriptor; delegating makes the
    // property change event fire.
    setExLogonModel(exLogonModel);
  }
}
