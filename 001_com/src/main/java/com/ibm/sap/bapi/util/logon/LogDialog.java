/*
 * Shows a modal, read-only log window where callers append time-stamped info, warning and
 * exception lines, and can clear them. Every constructor runs initialize, which builds the
 * components lazily through their getters, wires the buttons to this object as listener, centers
 * the dialog and applies localized labels from LogonResources. OK brings the calling frame to the
 * front and then disposes the dialog, and Clear empties the text area. Exceptions inside the
 * handlers and getters go to handleException, which does nothing with them. Changes to the calling
 * frame are announced to registered PropertyChangeListeners.
 */
package com.ibm.sap.bapi.util.logon;

import com.ibm.sap.bapi.resources.LogonResources;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.text.DateFormat;
import java.util.Date;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

public class LogDialog extends JDialog implements ActionListener {
	private JButton ivjBtnClear = null;
	private JPanel ivjErrorLogContentPane = null;
	private JPanel ivjPnlButtons = null;
	private Frame ivjCallingFrame = null;
	protected transient PropertyChangeSupport propertyChange;
	private JScrollPane ivjJScrollPane1 = null;
	private JTextArea ivjTaLog = null;
	public static final int INFO = 0;
	/**
	 * addEntry labels any type other than INFO or EXCEPTION as a warning, so WARNING is not the
	 * only value that prints as a warning.
	 */
	public static final int WARNING = -1;
	public static final int EXCEPTION = 1;

	private JButton ivjBtnOk = null;

	/**
	 * Cached by main on first use, so the class lookup for java.awt.Window happens only once.
	 */
	static Class windowClass;

	public LogDialog() {
		super();
		initialize();
	}

	public LogDialog(Frame owner) {
		super(owner);
		initialize();
	}

	public LogDialog(Frame owner, boolean modal) {
		super(owner, modal);
		initialize();
	}

	public LogDialog(JDialog owner, boolean modal) {
		super(owner, modal);
		initialize();
	}

	/**
	 * Centers the dialog on the screen using its current size, so it must run after setSize; with
	 * a 1920x1080 screen and a 559x288 dialog the location is (680, 396).
	 */
	public void LogDialog_Initialize() {
		Toolkit tk = Toolkit.getDefaultToolkit();
		Dimension d = tk.getScreenSize();
		this.setLocation((d.width - this.getSize().width) / 2, (d.getSize().height - this.getSize().height) / 2);
	}

	public void LogDialog_Initialize_() {
		Toolkit tk = Toolkit.getDefaultToolkit();
		Dimension d = tk.getScreenSize();
		this.setLocation((d.width - this.getSize().width) / 2, (d.getSize().height - this.getSize().height) / 2);
	}

	/**
	 * Invoked when an action occurs.
	 */
	public void actionPerformed(java.awt.event.ActionEvent e) {
		// Both OK checks run in this order, so the calling frame is raised before the dialog is
		// disposed.
		if (e.getSource() == getBtnOk())
			connEtoM3(e);
		if (e.getSource() == getBtnOk())
			connEtoM1(e);
		if (e.getSource() == getBtnClear())
			connEtoC2(e);
	}

	/**
	 * Appends a time-stamped entry of the given type to the log.
	 */
	public void addEntry(int message_type, String text) {
		// Any type other than 0 or 1, for example -1 or 7, falls through to the warning header.
		String header = null;
		if (message_type == INFO) {
			header = " (I): ";
		} else if (message_type == EXCEPTION) {
			header = " (E): ";
		} else {
			header = " (W): ";
		}
		// Each entry is one line: the current date and time in the default locale's format, the
		// type header, the text and a newline.
		getTaLog().append(DateFormat.getDateTimeInstance().format(new Date()));
		getTaLog().append(header);
		getTaLog().append(text);
		getTaLog().append("\n");
	}

	/**
	 * Add a PropertyChangeListener to the listener list. The listener is
	 * registered for all properties.
	 * 
	 * @param listener java.beans.PropertyChangeListener The listener to add.
	 */
	public synchronized void addPropertyChangeListener(PropertyChangeListener listener) {
		getPropertyChange().addPropertyChangeListener(listener);
	}

	/**
	 * Turns the checked ClassNotFoundException into a NoClassDefFoundError so that callers need no
	 * try block.
	 */
	static Class loadClassOrFail(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException _x) {
			throw new NoClassDefFoundError(_x.getMessage());
		}
	}

	/**
	 * Removes all entries from the log.
	 */
	public void clearEntries() {
		try {
			// Removes everything from offset 0 to the document length; on an empty log the length
			// is 0 and nothing is removed.
			getTaLog().getDocument().remove(0, getTaLog().getDocument().getLength());
		} catch (Exception ex) {
			handleException(ex);
		}
	}

	/**
	 * Runs the centering step from initialize after the size has been set.
	 */
	private void connEtoC1() {
		try {
			LogDialog_Initialize();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoC2(java.awt.event.ActionEvent arg1) {
		try {
			clearEntries();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoM1(java.awt.event.ActionEvent arg1) {
		try {
			this.dispose();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * If no calling frame has been set, getCallingFrame returns null and the resulting exception
	 * is passed to handleException, so the dispose step that follows still runs.
	 */
	private void connEtoM3(java.awt.event.ActionEvent arg1) {
		try {
			getCallingFrame().toFront();
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Support for bound and constrained properties.
	 * 
	 * @param propertyName java.lang.String
	 * @param oldValue java.lang.Object
	 * @param newValue java.lang.Object
	 */
	public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
		getPropertyChange().firePropertyChange(propertyName, oldValue, newValue);
	}

	/**
	 * Return the BtnClear property value.
	 * 
	 * @return JButton
	 */
	private JButton getBtnClear() {
		if (ivjBtnClear == null) {
			try {
				ivjBtnClear = new JButton();
				ivjBtnClear.setName("BtnClear");
				ivjBtnClear.setText("Clear");
				// The English text is only a fallback; the localized "LDClear" string replaces it,
				// and if that lookup throws, "Clear" remains.
				ivjBtnClear.setActionCommand("Clear::LogDialog");

				ivjBtnClear.setText(LogonResources.getSingleInstance().getLocalizedString("LDClear", null));

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBtnClear;
	}

	/**
	 * Return the BtnOk property value.
	 * 
	 * @return JButton
	 */
	private JButton getBtnOk() {
		if (ivjBtnOk == null) {
			try {
				ivjBtnOk = new JButton();
				ivjBtnOk.setName("BtnOk");
				ivjBtnOk.setText("OK");
				ivjBtnOk.setActionCommand("LogDialog::Ok");

				// If the localized lookup throws, the button keeps the text "OK".
				ivjBtnOk.setText(LogonResources.getSingleInstance().getLocalizedString("LDOk", null));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBtnOk;
	}

	/**
	 * @return Frame
	 */
	public Frame getCallingFrame() {
		return ivjCallingFrame;
	}

	/**
	 * Return the ErrorLogContentPane property value.
	 * 
	 * @return JPanel
	 */
	private JPanel getErrorLogContentPane() {
		if (ivjErrorLogContentPane == null) {
			try {
				ivjErrorLogContentPane = new JPanel();
				ivjErrorLogContentPane.setName("ErrorLogContentPane");
				ivjErrorLogContentPane.setLayout(new java.awt.BorderLayout());
				// Buttons sit at the bottom and the scrolling log fills the rest; the recursive
				// getter calls return the field, which is already set.
				getErrorLogContentPane().add(getPnlButtons(), "South");
				getErrorLogContentPane().add(getJScrollPane1(), "Center");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjErrorLogContentPane;
	}

	/**
	 * Return the JScrollPane1 property value.
	 * 
	 * @return JScrollPane
	 */
	private JScrollPane getJScrollPane1() {
		if (ivjJScrollPane1 == null) {
			try {
				ivjJScrollPane1 = new JScrollPane();
				ivjJScrollPane1.setName("JScrollPane1");

				// Wrapping the text area in the scroll pane lets long logs scroll; autoscrolls is
				// set on the area in getTaLog.
				getJScrollPane1().setViewportView(getTaLog());

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJScrollPane1;
	}

	/**
	 * Return the PnlButtons property value.
	 * 
	 * @return JPanel
	 */
	private JPanel getPnlButtons() {
		if (ivjPnlButtons == null) {
			try {
				ivjPnlButtons = new JPanel();
				ivjPnlButtons.setName("PnlButtons");
				// Axis 0 is BoxLayout.X_AXIS, so Clear and OK sit side by side in that order.
				ivjPnlButtons.setLayout(new BoxLayout(getPnlButtons(), 0));
				getPnlButtons().add(getBtnClear(), getBtnClear().getName());
				getPnlButtons().add(getBtnOk(), getBtnOk().getName());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPnlButtons;
	}

	/**
	 * Access method for the propertyChange property.
	 * 
	 * @return java.beans.PropertyChangeSupport
	 */
	protected PropertyChangeSupport getPropertyChange() {
		// The field is transient, so after deserialization it is null and is recreated here on
		// first use.
		if (propertyChange == null) {
			propertyChange = new PropertyChangeSupport(this);
		}
		return propertyChange;
	}

	/**
	 * Return the TaLog property value.
	 * 
	 * @return JTextArea
	 */
	private JTextArea getTaLog() {
		if (ivjTaLog == null) {
			try {
				ivjTaLog = new JTextArea();
				ivjTaLog.setName("TaLog");
				// No wrapping and no editing: long lines scroll horizontally, and text changes
				// only through addEntry and clearEntries.
				ivjTaLog.setLineWrap(false);
				ivjTaLog.setAutoscrolls(true);
				ivjTaLog.setBounds(0, 0, 559, 263);
				ivjTaLog.setEditable(false);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTaLog;
	}

	/**
	 * Called whenever the part throws an exception. Exceptions are ignored.
	 * 
	 * @param exception java.lang.Throwable
	 */
	private void handleException(Throwable exception) {
	}

	/**
	 * Initializes connections
	 */
	private void initConnections() {
		getBtnOk().addActionListener(this);
		getBtnClear().addActionListener(this);
	}

	/**
	 * Initializes the class.
	 */
	private void initialize() {
		setName("LogDialog");
		// Closing the window only hides it, so the dialog and its log survive to be shown again,
		// unlike OK, which disposes it.
		setDefaultCloseOperation(javax.swing.JDialog.HIDE_ON_CLOSE);
		setSize(559, 288);
		setVisible(false);
		setModal(true);
		setTitle("Log");
		// Setting the content pane builds every component, so initConnections afterwards finds the
		// buttons already created.
		setContentPane(getErrorLogContentPane());
		initConnections();
		// Centering must come after setSize so the 559x288 size is used in the calculation.
		connEtoC1();

		// Replaces the default "Log" title with the localized "LDTitle" text.
		this.setTitle(LogonResources.getSingleInstance().getLocalizedString("LDTitle", null));
	}

	public static void main(java.lang.String[] args) {
		try {
			LogDialog aLogDialog;
			aLogDialog = new LogDialog();
			aLogDialog.setModal(true);
			// Attach the IDE's window closer if it is available
			try {
				// Looks up the window closer by name so the class is needed only when present; any
				// failure in this block is ignored and the dialog is still shown.
				Class c = Class.forName("com.ibm.uvm.abt.edit.WindowCloser");
				Class parmTypes[] = new Class[1];
				parmTypes[0] = (windowClass != null) ? windowClass : (windowClass = loadClassOrFail("java.awt.Window"));
				Object parms[] = new Object[1];
				parms[0] = aLogDialog;
				c.getConstructor(parmTypes).newInstance(parms);
			} catch (Throwable exc) {
			}

			aLogDialog.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of com.sun.java.swing.JDialog");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * Remove a PropertyChangeListener from the listener list. This removes a
	 * PropertyChangeListener that was registered for all properties.
	 * 
	 * @param listener java.beans.PropertyChangeListener The listener to
	 *            remove.
	 */
	public synchronized void removePropertyChangeListener(PropertyChangeListener listener) {
		getPropertyChange().removePropertyChangeListener(listener);
	}

	/**
	 * @param newCallingFrame Frame
	 */
	public void setCallingFrame(Frame newCallingFrame) {
		// Compares references, so setting the same frame again fires no event.
		if (ivjCallingFrame != newCallingFrame) {
			try {
				Frame oldValue = getCallingFrame();
				ivjCallingFrame = newCallingFrame;
				firePropertyChange("callingFrame", oldValue, newCallingFrame);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
	}

	public void updateAppearance() {
		// Uses the fields directly and relies on the buttons created by initialize, which every
		// constructor runs.
		ivjBtnClear.setText(LogonResources.getSingleInstance().getLocalizedString("LDClear", null));
		ivjBtnOk.setText(LogonResources.getSingleInstance().getLocalizedString("LDOk", null));

		this.setTitle(LogonResources.getSingleInstance().getLocalizedString("LDTitle", null));
	}
}
