package com.ibm.sap.bapi.util.logon;

import com.ibm.sap.bapi.LogManager;
import com.ibm.sap.bapi.resources.LogonResources;
import com.sap.rfc.ConnectInfo;

import java.awt.event.KeyListener;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.JTextField;
import javax.swing.event.ChangeListener;

public class ConnectInfoPanel extends javax.swing.JPanel
		implements KeyListener, PropertyChangeListener, ChangeListener {
	private JLabel ivjLblGatewayHost = null;
	private JLabel ivjLblGatewayService = null;
	private JLabel ivjLblGroupName = null;
	private JLabel ivjLblHostName = null;
	private JLabel ivjLblMessageServer = null;
	private JLabel ivjLblSystemId = null;
	private JLabel ivjLblSystemNo = null;
	private JPanel ivjPnlGroupInfo = null;
	private JPanel ivjPnlHostInfo = null;
	private JTabbedPane ivjTabPaneConnectInfo = null;
	private JTextField ivjTfGatewayHost = null;
	private JTextField ivjTfGatewayService = null;
	private JTextField ivjTfGroupName = null;
	private JTextField ivjTfMessageServer = null;
	private JTextField ivjTfSystemId = null;
	private JTextField ivjTfSystemNo = null;
	private int rfcMode = 0;
	protected transient PropertyChangeSupport propertyChange;
	private ConnectInfo connectInfo = new ConnectInfo();

	private boolean ivjConnPtoP1Aligning = false;
	private ConnectInfo ivjConnectInfo = null;
	private boolean ivjConnPtoP2Aligning = false;
	private boolean ivjConnPtoP4Aligning = false;
	private boolean ivjConnPtoP5Aligning = false;
	private boolean ivjConnPtoP6Aligning = false;
	private boolean ivjConnPtoP7Aligning = false;
	private boolean ivjConnPtoP8Aligning = false;
	private boolean ivjConnPtoP9Aligning = false;
	private JLabel ivjLblDestination = null;
	private JPanel ivjJPanel1 = null;
	private JPanel ivjPage = null;
	private JLabel ivjLblDestination1 = null;
	private JLabel ivjLblDestination2 = null;
	private JLabel ivjLblGatewayHost2 = null;
	private JLabel ivjLblGatewayService2 = null;
	private JPanel ivjPnlHostInfo1 = null;
	private JTabbedPane ivjTabPaneRfcMode = null;
	private JTextField ivjTfDestination_Host = null;
	private JTextField ivjTfDestination_LoadBalancing = null;
	private JTextField ivjTfGatewayHost_R2 = null;
	private JTextField ivjTfGatewayService_R2 = null;
	private JTextField ivjTfDestination_R2 = null;
	private boolean ivjConnPtoP10Aligning = false;
	private boolean ivjConnPtoP12Aligning = false;
	private boolean ivjConnPtoP15Aligning = false;
	private boolean ivjConnPtoP16Aligning = false;
	private boolean ivjConnPtoP17Aligning = false;
	private boolean ivjConnPtoP18Aligning = false;
	private JTextField ivjTfHostName = null;
	private boolean ivjConnPtoP11Aligning = false;

	/**
	 * ConnectInfoPanel constructor comment.
	 */
	public ConnectInfoPanel() {
		super();
		initialize();
	}

	/**
	 * ConnectInfoPanel constructor comment.
	 * 
	 * @param layout
	 *            java.awt.LayoutManager
	 */
	public ConnectInfoPanel(java.awt.LayoutManager layout) {
		// This does not call initialize, so no child components, listeners or model link are set
		// up.
		super(layout);
	}

	/**
	 * ConnectInfoPanel constructor comment.
	 * 
	 * @param layout
	 *            java.awt.LayoutManager
	 * @param isDoubleBuffered
	 *            boolean
	 */
	public ConnectInfoPanel(java.awt.LayoutManager layout,
			boolean isDoubleBuffered) {
		super(layout, isDoubleBuffered);
	}

	/**
	 * ConnectInfoPanel constructor comment.
	 * 
	 * @param isDoubleBuffered
	 *            boolean
	 */
	public ConnectInfoPanel(boolean isDoubleBuffered) {
		super(isDoubleBuffered);
	}

	/**
	 * Adds a PropertyChangeListener.
	 * 
	 * @param listener
	 *            the PropertyChangeListener
	 */
	public synchronized void addPropertyChangeListener(
			java.beans.PropertyChangeListener listener) {
		getPropertyChange().addPropertyChangeListener(listener);
	}

	/**
	 * connEtoC1: (TfSystemNo.key.keyReleased(java.awt.event.KeyEvent) -->
	 * ConnectInfoPanel.setSystemNo(Ljava.lang.String;)V)
	 * 
	 * @param event
	 *            java.awt.event.KeyEvent
	 */
	private void connEtoC1(java.awt.event.KeyEvent event) {
		// Key releases in the system number field are sent to setSystemNo. connEtoC8 below is the
		// same route, and with both connections and the double listener registration one key
		// release can run setSystemNo several times with the same text.
		try {
			this.setSystemNo(getTfSystemNo().getText());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoC2: (connectInfo.propertyChange.propertyChange(java.beans.PropertyChangeEvent)
	 * --> ConnectInfoPanel.connectInfo_RfcMode(I)V)
	 * 
	 * @param event
	 *            java.beans.PropertyChangeEvent
	 */
	private void connEtoC2(java.beans.PropertyChangeEvent event) {
		// This reads rfcMode again from the current model rather than taking it from the event, so
		// the newest value is always used.
		try {
			this.connectInfo_RfcMode(getConnectInfo().getRfcMode());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoC3: (ConnectInfoPanel.setConnectInfo(Lcom.sap.rfc.ConnectInfo;)V -->
	 * ConnectInfoPanel.connectInfo_RfcMode(I)V)
	 * 
	 * @param info
	 *            com.sap.rfc.ConnectInfo
	 */
	private void connEtoC3(com.sap.rfc.ConnectInfo info) {
		try {
			// The model may be null here only if creation in getConnectInfo failed. In that case
			// the tab selection is left alone.
			if (getConnectInfo() != null) {
				this.connectInfo_RfcMode(getConnectInfo().getRfcMode());
			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoC4: (TabPaneConnectInfo.change.stateChanged(javax.swing.event.ChangeEvent) -->
	 * ConnectInfoPanel.tabPaneConnectInfo_LoadBalancing(Ljavax.swing.event.ChangeEvent;)V)
	 * 
	 * @param event
	 *            javax.swing.event.ChangeEvent
	 */
	private void connEtoC4(javax.swing.event.ChangeEvent event) {
		try {
			this.tabPaneConnectInfo_LoadBalancing(event);			
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoC5(java.beans.PropertyChangeEvent event) {
		try {
			this.connectInfo_LoadBalancing();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	private void connEtoC7(java.beans.PropertyChangeEvent event) {
		try {
			// The event's new value is ignored. The current model is read instead, which may
			// create a model if none is set.
			this.connectInfo_SystemNo(getConnectInfo().getSystemNo());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoC8: (TfSystemNo.key.keyReleased(java.awt.event.KeyEvent) -->
	 * ConnectInfoPanel.setSystemNo(Ljava.lang.String;)V)
	 * 
	 * @param event
	 *            java.awt.event.KeyEvent
	 */
	private void connEtoC8(java.awt.event.KeyEvent event) {
		try {
			this.setSystemNo(getTfSystemNo().getText());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoC9: (TabPaneRfcMode.change.stateChanged(javax.swing.event.ChangeEvent) -->
	 * ConnectInfoPanel.tabPaneConnectInfo_rfcMode(Ljavax.swing.event.ChangeEvent;)V)
	 * 
	 * @param event
	 *            javax.swing.event.ChangeEvent
	 */
	private void connEtoC9(javax.swing.event.ChangeEvent event) {
		try {
			this.tabPaneConnectInfo_rfcMode(event);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP10SetSource:
	 * (ConnectInfoPanel.tfSystemId.key.keyReleased(java.awt.event.KeyEvent)
	 * --> ConnectInfoPanel.connectionInfo.systemName)
	 */
	private void connPtoP10SetSource() {
		// The aligning flag makes the two directions of one connection mutually exclusive. Writing
		// the model fires a "systemName" event, which calls connPtoP10SetTarget. That call sees
		// the flag set and does not write the field back while the user is still typing.
		try {
			// The aligning flag prevents infinite recursion when
			// bi-directional connections exist.
			if (ivjConnPtoP10Aligning == false) {
				ivjConnPtoP10Aligning = true;
				if (getConnectInfo() != null) {
					getConnectInfo().setSystemName(
						getTfSystemId().getText());
				}
				ivjConnPtoP10Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			// The aligning flag prevents infinite recursion when
			// bi-directional connections exist.
			ivjConnPtoP10Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP10SetTarget: (ConnectInfoPanel.connectInfo.systemName -->
	 * ConnectInfoPanel.tfSystemId.text)
	 */
	private void connPtoP10SetTarget() {
		// This is the model-to-field direction for systemName. While the flag is set, a key-driven
		// update of the same pair is in progress, and writing setText here would replace the text
		// under the caret.
		try {
			// The aligning flag prevents infinite recursion when
			// bi-directional connections exist.
			if (ivjConnPtoP10Aligning == false) {
				ivjConnPtoP10Aligning = true;
				if (getConnectInfo() != null) {
					getTfSystemId().setText(
						getConnectInfo().getSystemName());
				}
				ivjConnPtoP10Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			// The aligning flag prevents infinite recursion when
			// bi-directional connections exist.
			ivjConnPtoP10Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP11SetSource:
	 * (ConnectInfoPanel.tfMessageServer.key.keyReleased(java.awt.event.KeyEvent)
	 * --> ConnectInfoPanel.connectionInfo.msgServer)
	 */
	private void connPtoP11SetSource() {
		try {
			// The aligning flag prevents infinite recursion when
			// bi-directional connections exist.
			if (ivjConnPtoP11Aligning == false) {
				ivjConnPtoP11Aligning = true;
				if (getConnectInfo() != null) {
					getConnectInfo().setMsgServer(
						getTfMessageServer().getText());
				}
				ivjConnPtoP11Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			// The aligning flag prevents infinite recursion when
			// bi-directional connections exist.
			ivjConnPtoP11Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP11SetTarget: (ConnectInfoPanel.connectInfo.msgServer -->
	 * ConnectInfoPanel.tfMessageServer.text)
	 */
	private void connPtoP11SetTarget() {
		try {
			// The aligning flag prevents infinite recursion when
			// bi-directional connections exist.
			if (ivjConnPtoP11Aligning == false) {
				ivjConnPtoP11Aligning = true;
				if (getConnectInfo() != null) {
					getTfMessageServer().setText(
						getConnectInfo().getMsgServer());
				}
				ivjConnPtoP11Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			// The aligning flag prevents infinite recursion when
			// bi-directional connections exist.
			ivjConnPtoP11Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP12SetSource:
	 * (ConnectInfoPanel.tfGroupName.key.keyReleased(java.awt.event.KeyEvent)
	 * --> ConnectInfoPanel.connectionInfo.groupName)
	 */
	private void connPtoP12SetSource() {
		try {
			// The aligning flag prevents infinite recursion when
			// bi-directional connections exist.
			if (ivjConnPtoP12Aligning == false) {
				ivjConnPtoP12Aligning = true;
				if (getConnectInfo() != null) {
					getConnectInfo().setGroupName(
						getTfGroupName().getText());
				}
				ivjConnPtoP12Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			// The aligning flag prevents infinite recursion when
			// bi-directional connections exist.
			ivjConnPtoP12Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP12SetTarget: (ConnectInfoPanel.connectInfo.groupName -->
	 * ConnectInfoPanel.tfGroupName.text)
	 */
	private void connPtoP12SetTarget() {
		try {
			// The aligning flag prevents infinite recursion when
			// bi-directional connections exist.
			if (ivjConnPtoP12Aligning == false) {
				ivjConnPtoP12Aligning = true;
				if (getConnectInfo() != null) {
					getTfGroupName().setText(
						getConnectInfo().getGroupName());
				}
				ivjConnPtoP12Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			// The aligning flag prevents infinite recursion when
			// bi-directional connections exist.
			ivjConnPtoP12Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * Despite its name, this copies the model's systemNo into the field. It runs on every
	 * "systemNo" event after connEtoC7 and writes the same text, "" for -1.
	 */
	private void connPtoP14SetSource() {
		try {
			if (getConnectInfo() != null) {
				getTfSystemNo().setText(
					getConnectInfo().getSystemNo() == -1 ? "" : String.valueOf(getConnectInfo().getSystemNo()));
			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP14SetTarget: (ConnectInfoPanel.tfSystemNo.text -->
	 * ConnectInfoPanel.connectInfo.systemNo)
	 */
	private void connPtoP14SetTarget() {
		try {
			if (getConnectInfo() != null) {
				getConnectInfo().setSystemNo(Integer.parseInt(getTfSystemNo().getText()));
			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP15SetSource:
	 * (ConnectInfoPanel.tfDestination_LoadBalancing.key.keyReleased(java.awt.event.KeyEvent)
	 * --> ConnectInfoPanel.connectionInfo.destination)
	 */
	private void connPtoP15SetSource() {
		try {
			// The aligning flag prevents infinite recursion when
			// bi-directional connections exist.
			if (ivjConnPtoP15Aligning == false) {
				ivjConnPtoP15Aligning = true;
				if (getConnectInfo() != null) {
					getConnectInfo().setDestination(
						getTfDestination_LoadBalancing().getText());
				}
				ivjConnPtoP15Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			// The aligning flag prevents infinite recursion when
			// bi-directional connections exist.
			ivjConnPtoP15Aligning = false;
			handleException(ivjExc);
		}
	}
	/**
	 * connPtoP15SetTarget: (ConnectInfoPanel.connectInfo.destination -->
	 * ConnectInfoPanel.tfDestination_LoadBalancing.text)
	 */
	private void connPtoP15SetTarget() {
		try {
			// The aligning flag prevents infinite recursion when
			// bi-directional connections exist.
			if (ivjConnPtoP15Aligning == false) {
				ivjConnPtoP15Aligning = true;
				if (getConnectInfo() != null) {
					getTfDestination_LoadBalancing().setText(
						getConnectInfo().getDestination());
				}
				ivjConnPtoP15Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			// The aligning flag prevents infinite recursion when
			// bi-directional connections exist.
			ivjConnPtoP15Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP16SetSource:
	 * (ConnectInfoPanel.tfDestination_R2.key.keyReleased(java.awt.event.KeyEvent)
	 * --> ConnectInfoPanel.connectionInfo.destination)
	 */
	private void connPtoP16SetSource() {
		try {
			// The aligning flag prevents infinite recursion when
			// bi-directional connections exist.
			if (ivjConnPtoP16Aligning == false) {
				ivjConnPtoP16Aligning = true;
				if (getConnectInfo() != null) {
					getConnectInfo().setDestination(
						getTfDestination_R2().getText());
				}
				ivjConnPtoP16Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			// The aligning flag prevents infinite recursion when
			// bi-directional connections exist.
			ivjConnPtoP16Aligning = false;
			handleException(ivjExc);
		}
	}
	/**
	 * connPtoP16SetTarget: (ConnectInfoPanel.connectInfo.destination -->
	 * ConnectInfoPanel.tfDestination_R2.text)
	 */
	private void connPtoP16SetTarget() {
		try {
			// The aligning flag prevents infinite recursion when
			// bi-directional connections exist.
			if (ivjConnPtoP16Aligning == false) {
				ivjConnPtoP16Aligning = true;
				if (getConnectInfo() != null) {
					getTfDestination_R2().setText(
						getConnectInfo().getDestination());
				}
				ivjConnPtoP16Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			// The aligning flag prevents infinite recursion when
			// bi-directional connections exist.
			ivjConnPtoP16Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP17SetSource:
	 * (ConnectInfoPanel.tfGatewayHost_R2.key.keyReleased(java.awt.event.KeyEvent)
	 * --> ConnectInfoPanel.connectionInfo.gatewayHost)
	 */
	private void connPtoP17SetSource() {
		try {
			// The aligning flag prevents infinite recursion when
			// bi-directional connections exist.
			if (ivjConnPtoP17Aligning == false) {
				ivjConnPtoP17Aligning = true;
				if (getConnectInfo() != null) {
					getConnectInfo().setGatewayHost(
						getTfGatewayHost_R2().getText());
				}
				ivjConnPtoP17Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			// The aligning flag prevents infinite recursion when
			// bi-directional connections exist.
			ivjConnPtoP17Aligning = false;
			handleException(ivjExc);
		}
	}
	/**
	 * connPtoP17SetTarget: (ConnectInfoPanel.connectInfo.gatewayHost -->
	 * ConnectInfoPanel.tfGatewayHost_R2.text)
	 */
	private void connPtoP17SetTarget() {
		try {
			// The aligning flag prevents infinite recursion when
			// bi-directional connections exist.
			if (ivjConnPtoP17Aligning == false) {
				ivjConnPtoP17Aligning = true;
				if (getConnectInfo() != null) {
					getTfGatewayHost_R2().setText(
						getConnectInfo().getGatewayHost());
				}
				ivjConnPtoP17Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			// The aligning flag prevents infinite recursion when
			// bi-directional connections exist.
			ivjConnPtoP17Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP18SetSource:
	 * (ConnectInfoPanel.tfGatewayService_R2.key.keyReleased(java.awt.event.KeyEvent)
	 * --> ConnectInfoPanel.connectionInfo.gatewayService)
	 */
	private void connPtoP18SetSource() {
		try {
			// The aligning flag prevents infinite recursion when
			// bi-directional connections exist.
			if (ivjConnPtoP18Aligning == false) {
				ivjConnPtoP18Aligning = true;
				if (getConnectInfo() != null) {
					getConnectInfo().setGatewayService(
						getTfGatewayService_R2().getText());
				}
				ivjConnPtoP18Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			// The aligning flag prevents infinite recursion when
			// bi-directional connections exist.
			ivjConnPtoP18Aligning = false;
			handleException(ivjExc);
		}
	}
	/**
	 * connPtoP18SetTarget: (ConnectInfoPanel.connectInfo.gatewayService -->
	 * ConnectInfoPanel.tfGatewayService_R2.text)
	 */
	private void connPtoP18SetTarget() {
		try {
			// The aligning flag prevents infinite recursion when
			// bi-directional connections exist.
			if (ivjConnPtoP18Aligning == false) {
				ivjConnPtoP18Aligning = true;
				if (getConnectInfo() != null) {
					getTfGatewayService_R2().setText(
						getConnectInfo().getGatewayService());
				}
				ivjConnPtoP18Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			// The aligning flag prevents infinite recursion when
			// bi-directional connections exist.
			ivjConnPtoP18Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP1SetSource:
	 * (ConnectInfoPanel.this.propertyChange.propertyChange(java.beans.PropertyChangeEvent)
	 * --> ConnectInfoPanel.connectionInfo)
	 */
	private void connPtoP1SetSource() {
		// This only ever calls setConnectInfo with the model already held. The identity check
		// there makes it a no-op, so in practice this method does nothing beyond toggling its
		// flag.
		try {
			// The aligning flag prevents infinite recursion when
			// bi-directional connections exist.
			if (ivjConnPtoP1Aligning == false) {
				ivjConnPtoP1Aligning = true;
				if (getConnectInfo() != null) {
					setConnectInfo(getConnectInfo());
				}
				ivjConnPtoP1Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			// The aligning flag prevents infinite recursion when
			// bi-directional connections exist.
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP1SetTarget: (ConnectInfoPanel.connectionInfo --> ConnectInfoPanel.this.connectionInfo)
	 */
	private void connPtoP1SetTarget() {
		// This runs both at start-up and on every "connectInfo" event from the panel itself.
		// Because setConnectInfo(getConnectInfo()) passes the held instance, it never replaces the
		// model. Its one visible effect at start-up is that getConnectInfo() creates the model
		// when none is set.
		try {
			// The aligning flag prevents infinite recursion when
			// bi-directional connections exist.
			if (ivjConnPtoP1Aligning == false) {
				ivjConnPtoP1Aligning = true;
				// No null check is needed here, since a null from getConnectInfo() would also
				// equal the held field and make setConnectInfo return at once.
				setConnectInfo(getConnectInfo());
				ivjConnPtoP1Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			// The aligning flag prevents infinite recursion when
			// bi-directional connections exist.
			ivjConnPtoP1Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP2SetSource:
	 * (ConnectInfoPanel.tfHostName.key.keyReleased(java.awt.event.KeyEvent) -->
	 * ConnectInfoPanel.connectionInfo.hostName)
	 */
	private void connPtoP2SetSource() {
		try {
			// The aligning flag prevents infinite recursion when
			// bi-directional connections exist.
			if (ivjConnPtoP2Aligning == false) {
				ivjConnPtoP2Aligning = true;
				if (getConnectInfo() != null) {
					getConnectInfo().setHostName(
						getTfHostName().getText());
				}
				ivjConnPtoP2Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			// The aligning flag prevents infinite recursion when
			// bi-directional connections exist.
			ivjConnPtoP2Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP2SetTarget: (ConnectInfoPanel.connectionInfo.hostName -->
	 * ConnectInfoPanel.tfHostName.text)
	 */
	private void connPtoP2SetTarget() {
		try {
			// The aligning flag prevents infinite recursion when
			// bi-directional connections exist.
			if (ivjConnPtoP2Aligning == false) {
				ivjConnPtoP2Aligning = true;
				if (getConnectInfo() != null) {
					getTfHostName().setText(
						getConnectInfo().getHostName());
				}
				ivjConnPtoP2Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			// The aligning flag prevents infinite recursion when
			// bi-directional connections exist.
			ivjConnPtoP2Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * This writes the number first and then blanks the field when it is the -1 sentinel. Both
	 * steps are needed, because String.valueOf(-1) would otherwise leave "-1" visible.
	 */
	private void connPtoP3SetTarget() {
		try {
			if (getConnectInfo() != null) {
				getTfSystemNo().setText(
					String.valueOf(getConnectInfo().getSystemNo()));
			}
			// This second read is not inside the null check above. With no model, getConnectInfo()
			// builds a new one first, so the call does not see null.
			if (getConnectInfo().getSystemNo() == -1) {
				getTfSystemNo().setText("");
			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP4SetSource:
	 * (ConnectInfoPanel.tfSystemId.key.keyReleased(java.awt.event.KeyEvent) -->
	 * ConnectInfoPanel.connectionInfo.systemName)
	 */
	private void connPtoP4SetSource() {
		try {
			// The aligning flag prevents infinite recursion when
			// bi-directional connections exist.
			if (ivjConnPtoP4Aligning == false) {
				ivjConnPtoP4Aligning = true;
				if (getConnectInfo() != null) {
					getConnectInfo().setSystemName(
						getTfSystemId().getText());
				}
				ivjConnPtoP4Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			// The aligning flag prevents infinite recursion when
			// bi-directional connections exist.
			ivjConnPtoP4Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP4SetTarget: (ConnectInfoPanel.connectionInfo.systemName -->
	 * ConnectInfoPanel.tfSystemId.text)
	 */
	private void connPtoP4SetTarget() {
		try {
			// The aligning flag prevents infinite recursion when
			// bi-directional connections exist.
			if (ivjConnPtoP4Aligning == false) {
				ivjConnPtoP4Aligning = true;
				if (getConnectInfo() != null) {
					getTfSystemId().setText(
						getConnectInfo().getSystemName());
				}
				ivjConnPtoP4Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			// The aligning flag prevents infinite recursion when
			// bi-directional connections exist.
			ivjConnPtoP4Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP5SetSource:
	 * (ConnectInfoPanel.tfMessageServer.key.keyReleased(java.awt.event.KeyEvent)
	 * --> ConnectInfoPanel.connectionInfo.msgServer)
	 */
	private void connPtoP5SetSource() {
		try {
			// The aligning flag prevents infinite recursion when
			// bi-directional connections exist.
			if (ivjConnPtoP5Aligning == false) {
				ivjConnPtoP5Aligning = true;
				if (getConnectInfo() != null) {
					getConnectInfo().setMsgServer(
						getTfMessageServer().getText());
				}
				ivjConnPtoP5Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			// The aligning flag prevents infinite recursion when
			// bi-directional connections exist.
			ivjConnPtoP5Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP5SetTarget: (ConnectInfoPanel.connectionInfo.msgServer -->
	 * ConnectInfoPanel.tfMessageServer.text)
	 */
	private void connPtoP5SetTarget() {
		try {
			// The aligning flag prevents infinite recursion when
			// bi-directional connections exist.
			if (ivjConnPtoP5Aligning == false) {
				ivjConnPtoP5Aligning = true;
				if (getConnectInfo() != null) {
					getTfMessageServer().setText(
						getConnectInfo().getMsgServer());
				}
				ivjConnPtoP5Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			// The aligning flag prevents infinite recursion when
			// bi-directional connections exist.
			ivjConnPtoP5Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP6SetSource:
	 * (ConnectInfoPanel.tfGroupName.key.keyReleased(java.awt.event.KeyEvent)
	 * --> ConnectInfoPanel.connectionInfo.groupName)
	 */
	private void connPtoP6SetSource() {
		try {
			// The aligning flag prevents infinite recursion when
			// bi-directional connections exist.
			if (ivjConnPtoP6Aligning == false) {
				ivjConnPtoP6Aligning = true;
				if (getConnectInfo() != null) {
					getConnectInfo().setGroupName(
						getTfGroupName().getText());
				}
				ivjConnPtoP6Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			// The aligning flag prevents infinite recursion when
			// bi-directional connections exist.
			ivjConnPtoP6Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP6SetTarget: (ConnectInfoPanel.connectionInfo.groupName -->
	 * ConnectInfoPanel.tfGroupName.text)
	 */
	private void connPtoP6SetTarget() {
		try {
			// The aligning flag prevents infinite recursion when
			// bi-directional connections exist.
			if (ivjConnPtoP6Aligning == false) {
				ivjConnPtoP6Aligning = true;
				if (getConnectInfo() != null) {
					getTfGroupName().setText(
						getConnectInfo().getGroupName());
				}
				ivjConnPtoP6Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			// The aligning flag prevents infinite recursion when
			// bi-directional connections exist.
			ivjConnPtoP6Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP7SetSource:
	 * (ConnectInfoPanel.tfGatewayHost.key.keyReleased(java.awt.event.KeyEvent)
	 * --> ConnectInfoPanel.connectionInfo.gatewayHost)
	 */
	private void connPtoP7SetSource() {
		try {
			// The aligning flag prevents infinite recursion when
			// bi-directional connections exist.
			if (ivjConnPtoP7Aligning == false) {
				ivjConnPtoP7Aligning = true;
				if (getConnectInfo() != null) {
					getConnectInfo().setGatewayHost(
						getTfGatewayHost().getText());
				}
				ivjConnPtoP7Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			// The aligning flag prevents infinite recursion when
			// bi-directional connections exist.
			ivjConnPtoP7Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP7SetTarget: (ConnectInfoPanel.connectionInfo.gatewayHost -->
	 * ConnectInfoPanel.tfGatewayHost.text)
	 */
	private void connPtoP7SetTarget() {
		try {
			// The aligning flag prevents infinite recursion when
			// bi-directional connections exist.
			if (ivjConnPtoP7Aligning == false) {
				ivjConnPtoP7Aligning = true;
				if (getConnectInfo() != null) {
					getTfGatewayHost().setText(
						getConnectInfo().getGatewayHost());
				}
				ivjConnPtoP7Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			// The aligning flag prevents infinite recursion when
			// bi-directional connections exist.
			ivjConnPtoP7Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP8SetSource:
	 * (ConnectInfoPanel.tfGatewayService.key.keyReleased(java.awt.event.KeyEvent)
	 * --> ConnectInfoPanel.connectionInfo.gatewayService)
	 */
	private void connPtoP8SetSource() {
		try {
			// The aligning flag prevents infinite recursion when
			// bi-directional connections exist.
			if (ivjConnPtoP8Aligning == false) {
				ivjConnPtoP8Aligning = true;
				if (getConnectInfo() != null) {
					getConnectInfo().setGatewayService(
						getTfGatewayService().getText());
				}
				ivjConnPtoP8Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			// The aligning flag prevents infinite recursion when
			// bi-directional connections exist.
			ivjConnPtoP8Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP8SetTarget: (ConnectInfoPanel.connectionInfo.gatewayService -->
	 * ConnectInfoPanel.tfGatewayService.text)
	 */
	private void connPtoP8SetTarget() {
		try {
			// The aligning flag prevents infinite recursion when
			// bi-directional connections exist.
			if (ivjConnPtoP8Aligning == false) {
				ivjConnPtoP8Aligning = true;
				if (getConnectInfo() != null) {
					getTfGatewayService().setText(
						getConnectInfo().getGatewayService());
				}
				ivjConnPtoP8Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			// The aligning flag prevents infinite recursion when
			// bi-directional connections exist.
			ivjConnPtoP8Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP9SetSource:
	 * (ConnectInfoPanel.tfDestination_Host.key.keyReleased(java.awt.event.KeyEvent)
	 * --> ConnectInfoPanel.connectionInfo.destination)
	 */
	private void connPtoP9SetSource() {
		try {
			// The aligning flag prevents infinite recursion when
			// bi-directional connections exist.
			if (ivjConnPtoP9Aligning == false) {
				ivjConnPtoP9Aligning = true;
				if (getConnectInfo() != null) {
					getConnectInfo().setDestination(
						getTfDestination_Host().getText());
				}
				ivjConnPtoP9Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			// The aligning flag prevents infinite recursion when
			// bi-directional connections exist.
			ivjConnPtoP9Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP9SetTarget: (ConnectInfoPanel.connectionInfo.destination -->
	 * ConnectInfoPanel.tfDestination_Host.text)
	 */
	private void connPtoP9SetTarget() {
		try {
			// The aligning flag prevents infinite recursion when
			// bi-directional connections exist.
			if (ivjConnPtoP9Aligning == false) {
				ivjConnPtoP9Aligning = true;
				if (getConnectInfo() != null) {
					getTfDestination_Host().setText(
						getConnectInfo().getDestination());
				}
				ivjConnPtoP9Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			// The aligning flag prevents infinite recursion when
			// bi-directional connections exist.
			ivjConnPtoP9Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * This is the inverse of tabPaneConnectInfo_LoadBalancing. Selecting the tab that is already
	 * shown fires no change event, so the round trip ends after one step.
	 */
	private void connectInfo_LoadBalancing() {
		if (getConnectInfo().getLoadBalancing() == false) {
			getTabPaneConnectInfo().setSelectedIndex(0);
		} else {
			getTabPaneConnectInfo().setSelectedIndex(1);
		}
	}

	/**
	 * Selects the R/3 tab for mode 3 and the R/2 tab for mode 2.
	 */
	private void connectInfo_RfcMode(int mode) {
		// Only modes 3 and 2 move the tab; any other value leaves the current selection unchanged.
		// Tab 0 is the R/3 page and tab 1 is the R/2 page, as inserted in getTabPaneRfcMode.
		if (mode == 3) {
			getTabPaneRfcMode().setSelectedIndex(0);
		}
		if (mode == 2) {
			getTabPaneRfcMode().setSelectedIndex(1);
		}
	}

	/**
	 * This is the model-to-field direction for systemNo. The sentinel -1 is shown as an empty
	 * field, and any other value appears in plain decimal, so 7 appears as "7", not "07".
	 */
	private void connectInfo_SystemNo(int systemNo) {
		if (systemNo == -1) {
			getTfSystemNo().setText("");
		} else {
			getTfSystemNo().setText(String.valueOf(systemNo));
		}
	}

	/**
	 * Method generated to support the property change support for the
	 * connect info panel
	 * 
	 * @param propertyName
	 *            java.lang.String Property name
	 * @param oldValue
	 *            Object Property old value
	 * @param newValue
	 *            Object Property new value
	 */
	public void firePropertyChange(
		String propertyName,
		Object oldValue,
		Object newValue) {
		// Every property event of this panel goes through the lazily created support object,
		// including the "connectInfo" event that the panel also hears itself.
		getPropertyChange().firePropertyChange(
			propertyName,
			oldValue,
			newValue);
	}

	/**
	 * Empty and never called within this class.
	 */
	private static void getBuilderData() {
	}

	/**
	 * Getter for connection information property
	 * 
	 * @return ConnectInfo property
	 */
	public ConnectInfo getConnectInfo() {
		if (ivjConnectInfo == null) {
			try {
				ivjConnectInfo = new ConnectInfo();
				ivjConnectInfo.addPropertyChangeListener(this);
			} catch (Throwable ivjExc) {
				// This is the only place in the panel that logs a failure. Everywhere else,
				// exceptions go to handleException and are dropped.
				LogManager.logMessage(
					"UncaughtException",
					new String[] {
						"ConnectInfoPanel.getConnectInfo()",
						ivjExc.toString()});
			}
		}
		return ivjConnectInfo;
	}

	/**
	 * Return the JPanel1 property value.
	 * 
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getJPanel1() {
		if (ivjJPanel1 == null) {
			try {
				ivjJPanel1 = new javax.swing.JPanel();
				ivjJPanel1.setName("JPanel1");
				ivjJPanel1.setLayout(new java.awt.BorderLayout());
				// The panel is built through its own getter. This is safe because ivjJPanel1 is
				// already assigned above, so the recursive call returns it without creating a
				// second panel.
				getJPanel1().add(getPnlHostInfo1(), "Center");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel1;
	}

	/**
	 * Return the LblDestination property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getLblDestination() {
		if (ivjLblDestination == null) {
			try {
				ivjLblDestination = new javax.swing.JLabel();
				ivjLblDestination.setName("LblDestination");
				ivjLblDestination.setAlignmentY(
					java.awt.Component.TOP_ALIGNMENT);
				ivjLblDestination.setText("Destination");
				ivjLblDestination.setMinimumSize(new java.awt.Dimension(64, 17));
				// The fixed English text set above is overwritten straight away by the localized
				// string. It stays visible only if the resource lookup throws, since the exception
				// is then swallowed.
				ivjLblDestination.setText(LogonResources.getSingleInstance().getLocalizedString("Destination", null));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLblDestination;
	}

	/**
	 * Return the LblDestination1 property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getLblDestination1() {
		if (ivjLblDestination1 == null) {
			try {
				ivjLblDestination1 = new javax.swing.JLabel();
				ivjLblDestination1.setName("LblDestination1");
				ivjLblDestination1.setAlignmentY(
					java.awt.Component.TOP_ALIGNMENT);
				ivjLblDestination1.setText("Destination");
				ivjLblDestination1.setMinimumSize(new java.awt.Dimension(64, 17));
				ivjLblDestination1.setText(LogonResources.getSingleInstance().getLocalizedString("Destination", null));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLblDestination1;
	}

	/**
	 * Return the LblDestination2 property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getLblDestination2() {
		if (ivjLblDestination2 == null) {
			try {
				ivjLblDestination2 = new javax.swing.JLabel();
				ivjLblDestination2.setName("LblDestination2");
				ivjLblDestination2.setAlignmentY(
					java.awt.Component.TOP_ALIGNMENT);
				ivjLblDestination2.setText("Destination");
				ivjLblDestination2.setMinimumSize(new java.awt.Dimension(64, 17));
				ivjLblDestination2.setText(LogonResources.getSingleInstance().getLocalizedString("Destination", null));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLblDestination2;
	}

	/**
	 * Return the LblGatewayHost property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getLblGatewayHost() {
		if (ivjLblGatewayHost == null) {
			try {
				ivjLblGatewayHost = new javax.swing.JLabel();
				ivjLblGatewayHost.setName("LblGatewayHost");
				ivjLblGatewayHost.setAlignmentY(
					java.awt.Component.TOP_ALIGNMENT);
				ivjLblGatewayHost.setText("Gateway Host");
				ivjLblGatewayHost.setMinimumSize(new java.awt.Dimension(78, 15));
				ivjLblGatewayHost.setText(LogonResources.getSingleInstance().getLocalizedString("GatewayHost", null));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLblGatewayHost;
	}

	/**
	 * Return the LblGatewayHost2 property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getLblGatewayHost2() {
		if (ivjLblGatewayHost2 == null) {
			try {
				ivjLblGatewayHost2 = new javax.swing.JLabel();
				ivjLblGatewayHost2.setName("LblGatewayHost2");
				ivjLblGatewayHost2.setAlignmentY(
					java.awt.Component.TOP_ALIGNMENT);
				ivjLblGatewayHost2.setText("Gateway Host");
				ivjLblGatewayHost2.setMinimumSize(new java.awt.Dimension(78, 17));
				ivjLblGatewayHost2.setText(LogonResources.getSingleInstance().getLocalizedString("GatewayHost", null));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLblGatewayHost2;
	}

	/**
	 * Return the LblGatewayService property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getLblGatewayService() {
		if (ivjLblGatewayService == null) {
			try {
				ivjLblGatewayService = new javax.swing.JLabel();
				ivjLblGatewayService.setName("LblGatewayService");
				ivjLblGatewayService.setAlignmentY(
					java.awt.Component.TOP_ALIGNMENT);
				ivjLblGatewayService.setText("Gateway Service");
				ivjLblGatewayService.setMinimumSize(
					new java.awt.Dimension(95, 17));
				ivjLblGatewayService.setText(LogonResources.getSingleInstance().getLocalizedString("GatewayService", null));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLblGatewayService;
	}

	/**
	 * Return the LblGatewayService2 property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getLblGatewayService2() {
		if (ivjLblGatewayService2 == null) {
			try {
				ivjLblGatewayService2 = new javax.swing.JLabel();
				ivjLblGatewayService2.setName("LblGatewayService2");
				ivjLblGatewayService2.setAlignmentY(
					java.awt.Component.TOP_ALIGNMENT);
				ivjLblGatewayService2.setText("Gateway Service");
				ivjLblGatewayService2.setMinimumSize(
					new java.awt.Dimension(95, 17));
				ivjLblGatewayService2.setText(LogonResources.getSingleInstance().getLocalizedString("GatewayService", null));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLblGatewayService2;
	}

	/**
	 * Return the LblGroupName property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getLblGroupName() {
		if (ivjLblGroupName == null) {
			try {
				ivjLblGroupName = new javax.swing.JLabel();
				ivjLblGroupName.setName("LblGroupName");
				// The English text is a fallback in the same way: it is shown only if the
				// localized lookup below fails.
				ivjLblGroupName.setText("Group Name");
				ivjLblGroupName.setText(LogonResources.getSingleInstance().getLocalizedString("GroupName", null));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLblGroupName;
	}

	/**
	 * Return the LblHostName property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getLblHostName() {
		if (ivjLblHostName == null) {
			try {
				ivjLblHostName = new javax.swing.JLabel();
				ivjLblHostName.setName("LblHostName");
				ivjLblHostName.setText("Host name");
				ivjLblHostName.setText(LogonResources.getSingleInstance().getLocalizedString("HostName", null));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLblHostName;
	}

	/**
	 * Return the LblMessageServer property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getLblMessageServer() {
		if (ivjLblMessageServer == null) {
			try {
				ivjLblMessageServer = new javax.swing.JLabel();
				ivjLblMessageServer.setName("LblMessageServer");
				ivjLblMessageServer.setText("Message Server");
				ivjLblMessageServer.setText(LogonResources.getSingleInstance().getLocalizedString("MessageServer", null));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLblMessageServer;
	}

	/**
	 * Return the LblSystemId property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getLblSystemId() {
		if (ivjLblSystemId == null) {
			try {
				ivjLblSystemId = new javax.swing.JLabel();
				ivjLblSystemId.setName("LblSystemId");
				ivjLblSystemId.setText("System ID");
				ivjLblSystemId.setText(LogonResources.getSingleInstance().getLocalizedString("SystemID", null));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLblSystemId;
	}

	/**
	 * Return the LblSystemNo property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getLblSystemNo() {
		if (ivjLblSystemNo == null) {
			try {
				ivjLblSystemNo = new javax.swing.JLabel();
				ivjLblSystemNo.setName("LblSystemNo");
				ivjLblSystemNo.setText("System No.");
				ivjLblSystemNo.setText(LogonResources.getSingleInstance().getLocalizedString("SystemNumber", null));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjLblSystemNo;
	}

	/**
	 * Return the Page property value.
	 * 
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getPage() {
		if (ivjPage == null) {
			try {
				ivjPage = new javax.swing.JPanel();
				ivjPage.setName("Page");
				ivjPage.setLayout(new java.awt.GridBagLayout());
				java.awt.GridBagConstraints constraintsTabPaneConnectInfo =
					new java.awt.GridBagConstraints();
				constraintsTabPaneConnectInfo.gridx = 0;
				constraintsTabPaneConnectInfo.gridy = 0;
				constraintsTabPaneConnectInfo.fill =
					java.awt.GridBagConstraints.BOTH;
				constraintsTabPaneConnectInfo.weightx = 1.0;
				constraintsTabPaneConnectInfo.weighty = 1.0;
				constraintsTabPaneConnectInfo.insets =
					new java.awt.Insets(4, 4, 4, 4);
				// The server and group tab pane sits inside the R/3 page, so load-balancing
				// selection only appears under the R/3 tab. The R/2 page has a single set of
				// fields.
				getPage().add(getTabPaneConnectInfo(), constraintsTabPaneConnectInfo);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPage;
	}

	/**
	 * Return the PnlGroupInfo property value.
	 * 
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getPnlGroupInfo() {
		if (ivjPnlGroupInfo == null) {
			try {
				ivjPnlGroupInfo = new javax.swing.JPanel();
				ivjPnlGroupInfo.setName("PnlGroupInfo");
				ivjPnlGroupInfo.setLayout(new java.awt.GridBagLayout());
				java.awt.GridBagConstraints constraintsLblSystemId =
					new java.awt.GridBagConstraints();
				constraintsLblSystemId.gridx = 0;
				constraintsLblSystemId.gridy = 0;
				constraintsLblSystemId.anchor = java.awt.GridBagConstraints.WEST;
				// The 30-pixel insets form the outer margin of the page. The first row takes them
				// on top, the last row on the bottom, and the label column on the left.
				constraintsLblSystemId.insets =
					new java.awt.Insets(30, 30, 4, 4);
				getPnlGroupInfo().add(getLblSystemId(), constraintsLblSystemId);
				java.awt.GridBagConstraints constraintsTfSystemId =
					new java.awt.GridBagConstraints();
				constraintsTfSystemId.gridx = 1;
				constraintsTfSystemId.gridy = 0;
				constraintsTfSystemId.fill = java.awt.GridBagConstraints.HORIZONTAL;
				constraintsTfSystemId.weightx = 1.0;
				// A right inset of 100 keeps the short system ID field narrower than the
				// full-width fields below it.
				constraintsTfSystemId.insets =
					new java.awt.Insets(30, 4, 4, 100);
				getPnlGroupInfo().add(getTfSystemId(), constraintsTfSystemId);
				java.awt.GridBagConstraints constraintsLblMessageServer =
					new java.awt.GridBagConstraints();
				constraintsLblMessageServer.gridx = 0;
				constraintsLblMessageServer.gridy = 1;
				constraintsLblMessageServer.anchor =
					java.awt.GridBagConstraints.WEST;
				constraintsLblMessageServer.insets =
					new java.awt.Insets(0, 30, 12, 4);
				getPnlGroupInfo().add(
					getLblMessageServer(),
					constraintsLblMessageServer);
				java.awt.GridBagConstraints constraintsLblGroupName =
					new java.awt.GridBagConstraints();
				constraintsLblGroupName.gridx = 0;
				constraintsLblGroupName.gridy = 2;
				constraintsLblGroupName.anchor =
					java.awt.GridBagConstraints.WEST;
				constraintsLblGroupName.insets =
					new java.awt.Insets(4, 30, 4, 4);
				getPnlGroupInfo().add(getLblGroupName(), constraintsLblGroupName);
				java.awt.GridBagConstraints constraintsTfGroupName =
					new java.awt.GridBagConstraints();
				constraintsTfGroupName.gridx = 1;
				constraintsTfGroupName.gridy = 2;
				constraintsTfGroupName.fill =
					java.awt.GridBagConstraints.HORIZONTAL;
				constraintsTfGroupName.weightx = 1.0;
				constraintsTfGroupName.insets =
					new java.awt.Insets(0, 4, 4, 30);
				getPnlGroupInfo().add(getTfGroupName(), constraintsTfGroupName);
				java.awt.GridBagConstraints constraintsLblDestination =
					new java.awt.GridBagConstraints();
				constraintsLblDestination.gridx = 0;
				constraintsLblDestination.gridy = 3;
				constraintsLblDestination.anchor =
					java.awt.GridBagConstraints.WEST;
				constraintsLblDestination.insets =
					new java.awt.Insets(4, 30, 30, 4);
				getPnlGroupInfo().add(
					getLblDestination1(),
					constraintsLblDestination);
				java.awt.GridBagConstraints constraintsTfDestination_LoadBalancing =
					new java.awt.GridBagConstraints();
				constraintsTfDestination_LoadBalancing.gridx = 1;
				constraintsTfDestination_LoadBalancing.gridy = 3;
				constraintsTfDestination_LoadBalancing.fill =
					java.awt.GridBagConstraints.HORIZONTAL;
				constraintsTfDestination_LoadBalancing.weightx = 1.0;
				constraintsTfDestination_LoadBalancing.insets =
					new java.awt.Insets(0, 4, 30, 30);
				getPnlGroupInfo().add(
					getTfDestination_LoadBalancing(),
					constraintsTfDestination_LoadBalancing);
				java.awt.GridBagConstraints constraintsTfMessageServer =
					new java.awt.GridBagConstraints();
				constraintsTfMessageServer.gridx = 1;
				constraintsTfMessageServer.gridy = 1;
				constraintsTfMessageServer.fill =
					java.awt.GridBagConstraints.HORIZONTAL;
				constraintsTfMessageServer.weightx = 1.0;
				constraintsTfMessageServer.insets =
					new java.awt.Insets(4, 4, 12, 30);
				getPnlGroupInfo().add(
					getTfMessageServer(),
					constraintsTfMessageServer);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPnlGroupInfo;
	}

	/**
	 * Return the PnlHostInfo property value.
	 * 
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getPnlHostInfo() {
		if (ivjPnlHostInfo == null) {
			try {
				ivjPnlHostInfo = new javax.swing.JPanel();
				ivjPnlHostInfo.setName("PnlHostInfo");
				ivjPnlHostInfo.setLayout(new java.awt.GridBagLayout());
				java.awt.GridBagConstraints constraintsLblHostName =
					new java.awt.GridBagConstraints();
				constraintsLblHostName.gridx = 0;
				constraintsLblHostName.gridy = 0;
				constraintsLblHostName.anchor = java.awt.GridBagConstraints.WEST;
				constraintsLblHostName.insets =
					new java.awt.Insets(30, 30, 4, 4);
				getPnlHostInfo().add(getLblHostName(), constraintsLblHostName);
				java.awt.GridBagConstraints constraintsLblSystemNo =
					new java.awt.GridBagConstraints();
				constraintsLblSystemNo.gridx = 0;
				constraintsLblSystemNo.gridy = 1;
				constraintsLblSystemNo.anchor = java.awt.GridBagConstraints.WEST;
				constraintsLblSystemNo.insets =
					new java.awt.Insets(0, 30, 12, 4);
				getPnlHostInfo().add(getLblSystemNo(), constraintsLblSystemNo);
				java.awt.GridBagConstraints constraintsTfSystemNo =
					new java.awt.GridBagConstraints();
				constraintsTfSystemNo.gridx = 1;
				constraintsTfSystemNo.gridy = 1;
				constraintsTfSystemNo.fill = java.awt.GridBagConstraints.HORIZONTAL;
				constraintsTfSystemNo.weightx = 1.0;
				// Like the system ID field, the system number field gets a right inset of 100 so
				// it stays short.
				constraintsTfSystemNo.insets =
					new java.awt.Insets(0, 4, 12, 100);
				getPnlHostInfo().add(getTfSystemNo(), constraintsTfSystemNo);
				java.awt.GridBagConstraints constraintsLblGatewayHost =
					new java.awt.GridBagConstraints();
				constraintsLblGatewayHost.gridx = 0;
				constraintsLblGatewayHost.gridy = 2;
				constraintsLblGatewayHost.anchor =
					java.awt.GridBagConstraints.WEST;
				constraintsLblGatewayHost.insets =
					new java.awt.Insets(0, 30, 4, 4);
				getPnlHostInfo().add(
					getLblGatewayHost(),
					constraintsLblGatewayHost);
				java.awt.GridBagConstraints constraintsTfGatewayHost =
					new java.awt.GridBagConstraints();
				constraintsTfGatewayHost.gridx = 1;
				constraintsTfGatewayHost.gridy = 2;
				constraintsTfGatewayHost.fill =
					java.awt.GridBagConstraints.HORIZONTAL;
				constraintsTfGatewayHost.weightx = 1.0;
				constraintsTfGatewayHost.insets =
					new java.awt.Insets(0, 4, 4, 30);
				getPnlHostInfo().add(getTfGatewayHost(), constraintsTfGatewayHost);
				java.awt.GridBagConstraints constraintsLblGatewayService =
					new java.awt.GridBagConstraints();
				constraintsLblGatewayService.gridx = 0;
				constraintsLblGatewayService.gridy = 3;
				constraintsLblGatewayService.anchor =
					java.awt.GridBagConstraints.WEST;
				constraintsLblGatewayService.insets =
					new java.awt.Insets(0, 30, 4, 4);
				getPnlHostInfo().add(
					getLblGatewayService(),
					constraintsLblGatewayService);
				java.awt.GridBagConstraints constraintsTfGatewayService =
					new java.awt.GridBagConstraints();
				constraintsTfGatewayService.gridx = 1;
				constraintsTfGatewayService.gridy = 3;
				constraintsTfGatewayService.fill =
					java.awt.GridBagConstraints.HORIZONTAL;
				constraintsTfGatewayService.weightx = 1.0;
				constraintsTfGatewayService.insets =
					new java.awt.Insets(0, 4, 4, 30);
				getPnlHostInfo().add(
					getTfGatewayService(),
					constraintsTfGatewayService);
				java.awt.GridBagConstraints constraintsLblDestination =
					new java.awt.GridBagConstraints();
				constraintsLblDestination.gridx = 0;
				constraintsLblDestination.gridy = 4;
				constraintsLblDestination.anchor =
					java.awt.GridBagConstraints.WEST;
				constraintsLblDestination.insets =
					new java.awt.Insets(0, 30, 30, 4);
				getPnlHostInfo().add(
					getLblDestination(),
					constraintsLblDestination);
				java.awt.GridBagConstraints constraintsTfDestination_Host =
					new java.awt.GridBagConstraints();
				constraintsTfDestination_Host.gridx = 1;
				constraintsTfDestination_Host.gridy = 4;
				constraintsTfDestination_Host.fill =
					java.awt.GridBagConstraints.HORIZONTAL;
				constraintsTfDestination_Host.weightx = 1.0;
				constraintsTfDestination_Host.insets =
					new java.awt.Insets(0, 4, 30, 30);
				getPnlHostInfo().add(
					getTfDestination_Host(),
					constraintsTfDestination_Host);
				java.awt.GridBagConstraints constraintsTfHostName =
					new java.awt.GridBagConstraints();
				constraintsTfHostName.gridx = 1;
				constraintsTfHostName.gridy = 0;
				constraintsTfHostName.fill = java.awt.GridBagConstraints.HORIZONTAL;
				constraintsTfHostName.weightx = 1.0;
				constraintsTfHostName.insets =
					new java.awt.Insets(30, 4, 4, 30);
				getPnlHostInfo().add(getTfHostName(), constraintsTfHostName);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPnlHostInfo;
	}

	/**
	 * Return the PnlHostInfo1 property value.
	 * 
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getPnlHostInfo1() {
		if (ivjPnlHostInfo1 == null) {
			try {
				ivjPnlHostInfo1 = new javax.swing.JPanel();
				ivjPnlHostInfo1.setName("PnlHostInfo1");
				ivjPnlHostInfo1.setLayout(new java.awt.GridBagLayout());
				java.awt.GridBagConstraints constraintsLblGatewayHost2 =
					new java.awt.GridBagConstraints();
				constraintsLblGatewayHost2.gridx = 0;
				constraintsLblGatewayHost2.gridy = 1;
				constraintsLblGatewayHost2.anchor =
					java.awt.GridBagConstraints.WEST;
				constraintsLblGatewayHost2.insets =
					new java.awt.Insets(0, 30, 4, 4);
				getPnlHostInfo1().add(
					getLblGatewayHost2(),
					constraintsLblGatewayHost2);
				java.awt.GridBagConstraints constraintsTfGatewayHost_R2 =
					new java.awt.GridBagConstraints();
				constraintsTfGatewayHost_R2.gridx = 1;
				constraintsTfGatewayHost_R2.gridy = 1;
				constraintsTfGatewayHost_R2.fill =
					java.awt.GridBagConstraints.HORIZONTAL;
				constraintsTfGatewayHost_R2.anchor =
					java.awt.GridBagConstraints.WEST;
				constraintsTfGatewayHost_R2.weightx = 1.0;
				constraintsTfGatewayHost_R2.insets =
					new java.awt.Insets(0, 4, 4, 30);
				getPnlHostInfo1().add(
					getTfGatewayHost_R2(),
					constraintsTfGatewayHost_R2);
				java.awt.GridBagConstraints constraintsLblGatewayService2 =
					new java.awt.GridBagConstraints();
				constraintsLblGatewayService2.gridx = 0;
				constraintsLblGatewayService2.gridy = 2;
				constraintsLblGatewayService2.anchor =
					java.awt.GridBagConstraints.WEST;
				constraintsLblGatewayService2.insets =
					new java.awt.Insets(0, 30, 4, 4);
				getPnlHostInfo1().add(
					getLblGatewayService2(),
					constraintsLblGatewayService2);
				java.awt.GridBagConstraints constraintsTfGatewayService_R2 =
					new java.awt.GridBagConstraints();
				constraintsTfGatewayService_R2.gridx = 1;
				constraintsTfGatewayService_R2.gridy = 2;
				constraintsTfGatewayService_R2.fill =
					java.awt.GridBagConstraints.HORIZONTAL;
				constraintsTfGatewayService_R2.anchor =
					java.awt.GridBagConstraints.WEST;
				constraintsTfGatewayService_R2.weightx = 1.0;
				constraintsTfGatewayService_R2.insets =
					new java.awt.Insets(0, 4, 4, 30);
				getPnlHostInfo1().add(
					getTfGatewayService_R2(),
					constraintsTfGatewayService_R2);
				java.awt.GridBagConstraints constraintsLblDestination2 =
					new java.awt.GridBagConstraints();
				constraintsLblDestination2.gridx = 0;
				constraintsLblDestination2.gridy = 0;
				constraintsLblDestination2.anchor =
					java.awt.GridBagConstraints.WEST;
				constraintsLblDestination2.insets =
					new java.awt.Insets(0, 30, 4, 4);
				getPnlHostInfo1().add(
					getLblDestination2(),
					constraintsLblDestination2);
				java.awt.GridBagConstraints constraintsTfDestination_R2 =
					new java.awt.GridBagConstraints();
				constraintsTfDestination_R2.gridx = 1;
				constraintsTfDestination_R2.gridy = 0;
				constraintsTfDestination_R2.fill =
					java.awt.GridBagConstraints.HORIZONTAL;
				constraintsTfDestination_R2.anchor =
					java.awt.GridBagConstraints.WEST;
				constraintsTfDestination_R2.weightx = 1.0;
				constraintsTfDestination_R2.insets =
					new java.awt.Insets(0, 4, 4, 30);
				getPnlHostInfo1().add(
					getTfDestination_R2(),
					constraintsTfDestination_R2);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPnlHostInfo1;
	}

	/**
	 * Getter for Property change support property
	 * 
	 * @return PropertyChangeSupport Property
	 */
	protected java.beans.PropertyChangeSupport getPropertyChange() {
		// Created on first use, with the panel as the event source. This panel's own
		// propertyChange listener receives the events through it, since initConnections registers
		// the panel as its own listener.
		if (propertyChange == null) {
			propertyChange = new java.beans.PropertyChangeSupport(this);
		};
		return propertyChange;
	}

	/**
	 * Return the TabPaneConnectInfo property value.
	 * 
	 * @return javax.swing.JTabbedPane
	 */
	private javax.swing.JTabbedPane getTabPaneConnectInfo() {
		if (ivjTabPaneConnectInfo == null) {
			try {
				ivjTabPaneConnectInfo = new javax.swing.JTabbedPane();
				ivjTabPaneConnectInfo.setName("TabPaneConnectInfo");
				ivjTabPaneConnectInfo.setTabPlacement(javax.swing.JTabbedPane.TOP);
				ivjTabPaneConnectInfo.setEnabled(true);
				// Tab order is part of the contract. Index 0 is the host page and index 1 is the
				// group page, and the load-balancing mapping and setInputEnabled both use these
				// indices.
				ivjTabPaneConnectInfo.insertTab("PnlHostInfo", null, getPnlHostInfo(), null, 0);
				ivjTabPaneConnectInfo.insertTab("PnlGroupInfo", null, getPnlGroupInfo(), null, 1);

				// The titles passed to insertTab are only placeholders. Localized titles replace
				// them here, addressed by index, and updateAppearance repeats this after a locale
				// change.
				ivjTabPaneConnectInfo.setTitleAt(
					1,
					LogonResources.getSingleInstance().getLocalizedString(
						"GroupSelection",
						null));
				ivjTabPaneConnectInfo.setTitleAt(
					0,
					LogonResources.getSingleInstance().getLocalizedString(
						"ServerSelection",
						null));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTabPaneConnectInfo;
	}

	/**
	 * Get the index of the selected tab in the Connection Info panel
	 * 
	 * @return The selected tab index
	 */
	public int getTabPaneConnectInfoSelectedIndex() {
		// 0 means server selection, without load balancing, and 1 means group selection, with load
		// balancing.
		return getTabPaneConnectInfo().getSelectedIndex();
	}

	/**
	 * Return the TabPaneRfcMode property value.
	 * 
	 * @return javax.swing.JTabbedPane
	 */
	private javax.swing.JTabbedPane getTabPaneRfcMode() {
		if (ivjTabPaneRfcMode == null) {
			try {
				ivjTabPaneRfcMode = new javax.swing.JTabbedPane();
				ivjTabPaneRfcMode.setName("TabPaneRfcMode");
				ivjTabPaneRfcMode.setTabPlacement(javax.swing.JTabbedPane.TOP);
				// Index 0 must stay the R/3 page and index 1 the R/2 page, because RFC mode 3 and
				// 2 are mapped from these indices in both directions.
				ivjTabPaneRfcMode.insertTab("R/3",null, getPage(), null, 0);
				ivjTabPaneRfcMode.insertTab("R/2",null, getJPanel1(), null, 1);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTabPaneRfcMode;
	}

	/**
	 * Get the index of the selected tab in the TabPaneRfcMode
	 * 
	 * @return The selected tab index
	 */
	public int getTabPaneRfcModeSelectedIndex() {
		// 0 is the R/3 tab, which maps to RFC mode 3, and 1 is the R/2 tab, which maps to RFC mode
		// 2.
		return getTabPaneRfcMode().getSelectedIndex();
	}

	/**
	 * Gets the Destination text for the text field
	 * 
	 * @return The Destination text
	 */
	public String getTfDestinationText() {
		return getTfDestination_Host().getText();
	}

	/**
	 * Return the TfDestination_Host property value.
	 * 
	 * @return javax.swing.JTextField
	 */
	private javax.swing.JTextField getTfDestination_Host() {
		if (ivjTfDestination_Host == null) {
			try {
				ivjTfDestination_Host = new javax.swing.JTextField();
				ivjTfDestination_Host.setName("TfDestination_Host");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTfDestination_Host;
	}

	/**
	 * Return the TfDestination_LoadBalancing property value.
	 * 
	 * @return javax.swing.JTextField
	 */
	private javax.swing.JTextField getTfDestination_LoadBalancing() {
		if (ivjTfDestination_LoadBalancing == null) {
			try {
				ivjTfDestination_LoadBalancing =
					new javax.swing.JTextField();
				ivjTfDestination_LoadBalancing.setName("TfDestination_LoadBalancing");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTfDestination_LoadBalancing;
	}

	/**
	 * Return the TfDestination_R2 property value.
	 * 
	 * @return javax.swing.JTextField
	 */
	private javax.swing.JTextField getTfDestination_R2() {
		if (ivjTfDestination_R2 == null) {
			try {
				ivjTfDestination_R2 = new javax.swing.JTextField();
				ivjTfDestination_R2.setName("TfDestination_R2");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTfDestination_R2;
	}

	/**
	 * Return the TfGatewayHost property value.
	 * 
	 * @return javax.swing.JTextField
	 */
	private javax.swing.JTextField getTfGatewayHost() {
		if (ivjTfGatewayHost == null) {
			try {
				ivjTfGatewayHost = new javax.swing.JTextField();
				ivjTfGatewayHost.setName("TfGatewayHost");
				ivjTfGatewayHost.setAlignmentX(
					java.awt.Component.LEFT_ALIGNMENT);
				ivjTfGatewayHost.setAlignmentY(
					java.awt.Component.TOP_ALIGNMENT);
				ivjTfGatewayHost.setMinimumSize(new java.awt.Dimension(176, 19));
				ivjTfGatewayHost.setColumns(10);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTfGatewayHost;
	}

	/**
	 * Gets the SAP gateway host from the text field
	 * 
	 * @return The SAP gateway host
	 */
	public String getTfGatewayHostText() {
		return getTfGatewayHost().getText();
	}

	/**
	 * Return the TfGatewayHost_R2 property value.
	 * 
	 * @return javax.swing.JTextField
	 */
	private javax.swing.JTextField getTfGatewayHost_R2() {
		if (ivjTfGatewayHost_R2 == null) {
			try {
				ivjTfGatewayHost_R2 = new javax.swing.JTextField();
				ivjTfGatewayHost_R2.setName("TfGatewayHost_R2");
				ivjTfGatewayHost_R2.setAlignmentX(
					java.awt.Component.LEFT_ALIGNMENT);
				ivjTfGatewayHost_R2.setAlignmentY(
					java.awt.Component.TOP_ALIGNMENT);
				ivjTfGatewayHost_R2.setMinimumSize(new java.awt.Dimension(176, 19));
				ivjTfGatewayHost_R2.setColumns(10);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTfGatewayHost_R2;
	}

	/**
	 * Return the TfGatewayService property value.
	 * 
	 * @return javax.swing.JTextField
	 */
	private javax.swing.JTextField getTfGatewayService() {
		if (ivjTfGatewayService == null) {
			try {
				ivjTfGatewayService = new javax.swing.JTextField();
				ivjTfGatewayService.setName("TfGatewayService");
				ivjTfGatewayService.setAlignmentX(
					java.awt.Component.LEFT_ALIGNMENT);
				ivjTfGatewayService.setAlignmentY(
					java.awt.Component.TOP_ALIGNMENT);
				ivjTfGatewayService.setColumns(16);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTfGatewayService;
	}

	/**
	 * Gets The SAP Gateway service for the text field
	 * 
	 * @return The SAP Gateway service
	 */
	public String getTfGatewayServiceText() {
		return getTfGatewayService().getText();
	}

	/**
	 * Return the TfGatewayService_R2 property value.
	 * 
	 * @return javax.swing.JTextField
	 */
	private javax.swing.JTextField getTfGatewayService_R2() {
		if (ivjTfGatewayService_R2 == null) {
			try {
				ivjTfGatewayService_R2 = new javax.swing.JTextField();
				ivjTfGatewayService_R2.setName("TfGatewayService_R2");
				ivjTfGatewayService_R2.setAlignmentX(
					java.awt.Component.LEFT_ALIGNMENT);
				ivjTfGatewayService_R2.setAlignmentY(
					java.awt.Component.TOP_ALIGNMENT);
				ivjTfGatewayService_R2.setColumns(16);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTfGatewayService_R2;
	}

	/**
	 * Return the TfGroupName property value.
	 * 
	 * @return javax.swing.JTextField
	 */
	private javax.swing.JTextField getTfGroupName() {
		if (ivjTfGroupName == null) {
			try {
				ivjTfGroupName = new javax.swing.JTextField();
				ivjTfGroupName.setName("TfGroupName");
				// The preferred width of 4 is tiny. Because the field fills its cell horizontally
				// with weight 1.0, it still stretches, so the height of 22 is what this setting
				// actually fixes.
				ivjTfGroupName.setPreferredSize(
					new java.awt.Dimension(4, 22));
				ivjTfGroupName.setColumns(16);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTfGroupName;
	}

	/**
	 * Get the Connection Group Name for the text field
	 * 
	 * @return The Connection Group Name
	 */
	public String getTfGroupNameText() {
		return getTfGroupName().getText();
	}

	/**
	 * Return the TfHostName property value.
	 * 
	 * @return javax.swing.JTextField
	 */
	private javax.swing.JTextField getTfHostName() {
		if (ivjTfHostName == null) {
			try {
				ivjTfHostName = new javax.swing.JTextField();
				ivjTfHostName.setName("TfHostName");
				ivjTfHostName.setText("");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTfHostName;
	}

	/**
	 * Return the Host Name from the TfHostName text field
	 * 
	 * @return The Host Name
	 */
	public String getTfHostNameText() {
		return getTfHostName().getText();
	}

	/**
	 * Return the TfMessageServer property value.
	 * 
	 * @return javax.swing.JTextField
	 */
	private javax.swing.JTextField getTfMessageServer() {
		if (ivjTfMessageServer == null) {
			try {
				ivjTfMessageServer = new javax.swing.JTextField();
				ivjTfMessageServer.setName("TfMessageServer");
				ivjTfMessageServer.setPreferredSize(
					new java.awt.Dimension(4, 21));
				ivjTfMessageServer.setColumns(16);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTfMessageServer;
	}

	/**
	 * Get the message server name for the text field
	 * 
	 * @return The message server name
	 */
	public String getTfMessageServerText() {
		return getTfMessageServer().getText();
	}

	/**
	 * Return the TfSystemId property value.
	 * 
	 * @return javax.swing.JTextField
	 */
	private javax.swing.JTextField getTfSystemId() {
		if (ivjTfSystemId == null) {
			try {
				ivjTfSystemId = new javax.swing.JTextField();
				ivjTfSystemId.setName("TfSystemId");
				ivjTfSystemId.setPreferredSize(new java.awt.Dimension(4, 21));
				ivjTfSystemId.setColumns(4);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTfSystemId;
	}

	/**
	 * Get the system id from the text field
	 * 
	 * @return The system id
	 */
	public String getTfSystemIdText() {
		return getTfSystemId().getText();
	}

	/**
	 * Return the TfSystemNo property value.
	 * 
	 * @return javax.swing.JTextField
	 */
	private javax.swing.JTextField getTfSystemNo() {
		if (ivjTfSystemNo == null) {
			try {
				ivjTfSystemNo = new javax.swing.JTextField();
				ivjTfSystemNo.setName("TfSystemNo");
				ivjTfSystemNo.setColumns(4);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjTfSystemNo;
	}

	/**
	 * Get the system number from the text field
	 * 
	 * @return The system number text
	 */
	public String getTfSystemNoText() {
		return getTfSystemNo().getText();
	}

	/**
	 * Called whenever a part throws an exception; exceptions are ignored.
	 */
	private void handleException(java.lang.Throwable exception) {
	}

	/**
	 * initConnections
	 */
	private void initConnections() throws java.lang.Exception {
		// The panel listens to its own property changes so that a "connectInfo" event from
		// setConnectInfo reaches propertyChange. It also listens as key and change listener on
		// each input, and all routing happens in keyReleased, stateChanged and propertyChange.
		this.addPropertyChangeListener(this);
		getTfGatewayHost().addKeyListener(this);
		getTfGatewayService().addKeyListener(this);
		getTfDestination_Host().addKeyListener(this);
		getTabPaneConnectInfo().addChangeListener(this);
		getTfHostName().addKeyListener(this);
		getTfMessageServer().addKeyListener(this);
		// TfSystemId, TfGroupName, TfSystemNo and TfMessageServer are registered twice. Swing then
		// delivers each key release twice, so their handlers in keyReleased run twice per key.
		// Each run writes the same field text to the model.
		getTfSystemId().addKeyListener(this);
		getTfSystemNo().addKeyListener(this);
		getTfGroupName().addKeyListener(this);
		getTfSystemId().addKeyListener(this);
		getTfGroupName().addKeyListener(this);
		getTfSystemNo().addKeyListener(this);
		getTabPaneRfcMode().addChangeListener(this);
		getTfDestination_LoadBalancing().addKeyListener(this);
		getTfDestination_R2().addKeyListener(this);
		getTfGatewayHost_R2().addKeyListener(this);
		getTfGatewayService_R2().addKeyListener(this);
		getTfMessageServer().addKeyListener(this);
		// Set initial values and connect alignment connections
		connPtoP1SetTarget();
		connPtoP7SetTarget();
		connPtoP8SetTarget();
		connPtoP9SetTarget();
		connPtoP2SetTarget();
		connPtoP5SetTarget();
		connPtoP4SetTarget();
		// connPtoP3SetTarget blanks the field for -1. connPtoP14SetTarget then tries to parse that
		// text back into the model, and an empty field makes that parse fail quietly.
		connPtoP3SetTarget();
		connPtoP6SetTarget();
		connPtoP10SetTarget();
		connPtoP12SetTarget();
		connPtoP14SetTarget();
		connPtoP15SetTarget();
		connPtoP16SetTarget();
		connPtoP17SetTarget();
		connPtoP18SetTarget();
		connPtoP11SetTarget();		
	}

	/**
	 * initialize
	 */
	private void initialize() {
		// Only the no-argument constructor runs this. The other constructors leave the panel
		// empty, with no components, listeners or model link, until the lazy getters are called.
		try {
			setName(
				"ConnectInfoPanel");
			setLayout(new java.awt.BorderLayout());
			// The size 313 by 280 is also what main uses to size its frame.
			setSize(313, 280);
			setEnabled(true);
			add(getTabPaneRfcMode(), "Center");
			initConnections();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * keyPressed method comment.
	 */
	public void keyPressed(java.awt.event.KeyEvent e) {
	}

	/**
	 * keyReleased method comment.
	 */
	public void keyReleased(java.awt.event.KeyEvent e) {
		// The source is compared by identity against each text field, and every matching branch
		// runs. Several fields have two connections, so one key release can update the same model
		// property more than once.
		if (e.getSource() == getTfGatewayHost()) {
			connPtoP7SetSource();
		}
		if (e.getSource() == getTfGatewayService()) {
			connPtoP8SetSource();
		}
		// There are three destination fields, on the host, load-balancing and R/2 pages, and they
		// all write the single "destination" property. The last field typed into wins.
		if (e.getSource() == getTfDestination_Host()) {
			connPtoP9SetSource();
		}
		if (e.getSource() == getTfHostName()) {
			connPtoP2SetSource();
		}
		if (e.getSource() == getTfMessageServer()) {
			connPtoP5SetSource();
		}
		if (e.getSource() == getTfSystemId()) {
			connPtoP4SetSource();
		}
		// Key releases in the system number field go through setSystemNo, not a direct copy. This
		// is where empty and non-numeric input are turned into -1.
		if (e.getSource() == getTfSystemNo()) {
			connEtoC1(e);
		}
		if (e.getSource() == getTfGroupName()) {
			connPtoP6SetSource();
		}
		if (e.getSource() == getTfSystemId()) {
			connPtoP10SetSource();
		}
		if (e.getSource() == getTfGroupName()) {
			connPtoP12SetSource();
		}
		if (e.getSource() == getTfSystemNo()) {
			connEtoC8(e);
		}
		if (e.getSource() == getTfDestination_LoadBalancing()) {
			connPtoP15SetSource();
		}
		if (e.getSource() == getTfDestination_R2()) {
			connPtoP16SetSource();
		}
		if (e.getSource() == getTfGatewayHost_R2()) {
			connPtoP17SetSource();
		}
		if (e.getSource() == getTfGatewayService_R2()) {
			connPtoP18SetSource();
		}
		if (e.getSource() == getTfMessageServer()) {
			connPtoP11SetSource();
		}
	}

	/**
	 * keyTyped method comment.
	 */
	public void keyTyped(java.awt.event.KeyEvent e) {
	}

	/**
	 * Starts the application.
	 * 
	 * @param args
	 *            an array of command-line arguments
	 */
	public static void main(java.lang.String[] args) {
		try {
			javax.swing.JFrame frame = new javax.swing.JFrame();

			// A preview launcher that shows the panel alone in a frame sized to the panel, 313 by
			// 280.
			com.ibm.sap.bapi.util.logon.ConnectInfoPanel aJPanel =
				new com.ibm.sap.bapi.util.logon.ConnectInfoPanel();
			frame.getContentPane().add("Center", aJPanel);
			frame.setSize(aJPanel.getSize());

			frame.setVisible(true);
		} catch (java.lang.Throwable exc) {
			System.err.println(
				"Exception occurred in main() of com.sun.java.swing.JPanel");
			// The message goes to System.err but the stack trace goes to System.out.
			exc.printStackTrace(System.out);
		}
	}

	/**
	 * propertyChange method comment.
	 */
	public void propertyChange(java.beans.PropertyChangeEvent evt) {
		// Only the panel's own "connectInfo" event is handled by source this. All other branches
		// require the current model as source, so events from a model that setConnectInfo has
		// already replaced are ignored.
		if (evt.getSource() == this
			&& (evt.getPropertyName().equals("connectInfo"))) {
			connPtoP1SetTarget();
		}
		// This keeps the R/2 and R/3 tab choice in line with rfcMode when the model is changed
		// from outside the panel.
		if (evt.getSource() == getConnectInfo() && (evt.getPropertyName().equals("rfcMode"))) {
			connEtoC2(evt);
		}
		if (evt.getSource() == getConnectInfo() && (evt.getPropertyName().equals("loadBalancing"))) {
			connEtoC5(evt);
		}
		if (evt.getSource() == getConnectInfo() && (evt.getPropertyName().equals("systemNo"))) {
			connEtoC7(evt);
		}
		if (evt.getSource() == getConnectInfo() && (evt.getPropertyName().equals("gatewayHost"))) {
			connPtoP7SetTarget();
		}
		if (evt.getSource() == getConnectInfo() && (evt.getPropertyName().equals("gatewayService"))) {
			connPtoP8SetTarget();
		}
		// One "destination" change updates all three destination fields, through this branch and
		// the two below, which keeps the host, load-balancing and R/2 pages in step.
		if (evt.getSource() == getConnectInfo() && (evt.getPropertyName().equals("destination"))) {
			connPtoP9SetTarget();
		}
		if (evt.getSource() == getConnectInfo() && (evt.getPropertyName().equals("hostName"))) {
			connPtoP2SetTarget();
		}
		if (evt.getSource() == getConnectInfo() && (evt.getPropertyName().equals("msgServer"))) {
			connPtoP5SetTarget();
		}
		if (evt.getSource() == getConnectInfo() && (evt.getPropertyName().equals("systemName"))) {
			connPtoP4SetTarget();
		}
		if (evt.getSource() == getConnectInfo() && (evt.getPropertyName().equals("groupName"))) {
			connPtoP6SetTarget();
		}
		// systemName and groupName each have two connections to the same field. Both run on one
		// event and write the same text.
		if (evt.getSource() == getConnectInfo() && (evt.getPropertyName().equals("systemName"))) {
			connPtoP10SetTarget();
		}
		if (evt.getSource() == getConnectInfo() && (evt.getPropertyName().equals("groupName"))) {
			connPtoP12SetTarget();
		}
		// connEtoC7 above and this call both write the field, each as "" for -1.
		if (evt.getSource() == getConnectInfo() && (evt.getPropertyName().equals("systemNo"))) {
			connPtoP14SetSource();
		}
		if (evt.getSource() == getConnectInfo() && (evt.getPropertyName().equals("destination"))) {
			connPtoP15SetTarget();
		}
		if (evt.getSource() == getConnectInfo() && (evt.getPropertyName().equals("destination"))) {
			connPtoP16SetTarget();
		}
		if (evt.getSource() == getConnectInfo() && (evt.getPropertyName().equals("gatewayHost"))) {
			connPtoP17SetTarget();
		}
		if (evt.getSource() == getConnectInfo() && (evt.getPropertyName().equals("gatewayService"))) {
			connPtoP18SetTarget();
		}
		if (evt.getSource() == getConnectInfo() && (evt.getPropertyName().equals("msgServer"))) {
			connPtoP11SetTarget();
		}
	}

	/**
	 * Removes a PropertyChangeListener.
	 * 
	 * @param listener
	 *            the PropertyChangeListener
	 */
	public synchronized void removePropertyChangeListener(
		java.beans.PropertyChangeListener listener) {
		getPropertyChange().removePropertyChangeListener(listener);
	}

	/**
	 * setConnectInfo.
	 * 
	 * @param newConnectInfo
	 *            The new value for the property.
	 */
	public void setConnectInfo(com.sap.rfc.ConnectInfo newConnectInfo) {
		// Identity, not equals, decides whether anything happens. Passing the current instance
		// again is a no-op and fires no event. connPtoP1SetSource and connPtoP1SetTarget rely on
		// this to call setConnectInfo(getConnectInfo()) without looping.
		if (ivjConnectInfo != newConnectInfo) {
			try {
				// When no model is set yet, getConnectInfo() creates one here. The event's old
				// value is then that fresh instance, not null.
				com.sap.rfc.ConnectInfo oldValue = getConnectInfo();
				/* Stop listening for events from the current object. */
				if (ivjConnectInfo != null) {
					ivjConnectInfo.removePropertyChangeListener(this);
				}
				ivjConnectInfo = newConnectInfo;
				/* Listen for events from the new object. */
				if (ivjConnectInfo != null) {
					ivjConnectInfo.addPropertyChangeListener(this);
				}
				// The listener swap must happen before these calls. The copy steps read through
				// getConnectInfo(), which by now returns the new model, so the fields show its
				// values and not the old model's.
				connPtoP1SetSource();
				// This selects the R/2 or R/3 tab to match the new model's rfcMode before the
				// field values are copied. Changing the tab can fire stateChanged, which writes
				// rfcMode back to the same value.
				connEtoC3(ivjConnectInfo);
				connPtoP7SetTarget();
				connPtoP8SetTarget();
				connPtoP9SetTarget();
				connPtoP2SetTarget();
				connPtoP5SetTarget();
				connPtoP4SetTarget();
				connPtoP3SetTarget();
				connPtoP6SetTarget();
				connPtoP10SetTarget();
				connPtoP12SetTarget();
				connPtoP14SetTarget();
				connPtoP15SetTarget();
				connPtoP16SetTarget();
				connPtoP17SetTarget();
				connPtoP18SetTarget();
				connPtoP11SetTarget();
				// The event is fired last, so listeners see a panel whose fields already reflect
				// the new model. The panel also hears this event itself, through propertyChange,
				// and reaches connPtoP1SetTarget. That call ends immediately because the instance
				// is unchanged.
				firePropertyChange("connectInfo", oldValue, newConnectInfo);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
	}

	/**
	 * Sets state of all relevant components to the passed boolean argument
	 * 
	 * @param enabled
	 *            Boolean to set the input components in the panel to
	 */
	public void setInputEnabled(boolean enabled) {
		getTfGroupName().setEnabled(enabled);
		getTfHostName().setEnabled(enabled);
		getTfMessageServer().setEnabled(enabled);
		getTfSystemId().setEnabled(enabled);
		getTfSystemNo().setEnabled(enabled);
		getTfDestination_Host().setEnabled(enabled);
		getTfDestination_R2().setEnabled(enabled);
		getTfDestination_LoadBalancing().setEnabled(enabled);
		getTfGatewayHost().setEnabled(enabled);
		getTfGatewayHost_R2().setEnabled(enabled);
		getTfGatewayService().setEnabled(enabled);
		getTfGatewayService_R2().setEnabled(enabled);
		getTabPaneConnectInfo().setEnabledAt(0, enabled);
		getTabPaneConnectInfo().setEnabledAt(1, enabled);
		getTabPaneRfcMode().setEnabledAt(0, enabled);
		getTabPaneRfcMode().setEnabledAt(1, enabled);
	}

	/**
	 * Stores the system number; an empty or invalid entry is stored as -1.
	 */
	private void setSystemNo(java.lang.String systemNo) {		
		// An empty field means "no system number" and is stored as -1, the same sentinel that
		// connectInfo_SystemNo and connPtoP3SetTarget turn back into an empty field. For example,
		// "" stores -1, "07" stores 7, and "7a" stores -1 and clears the field.
		if (systemNo.equals(new String(""))){
			// Both branches call getConnectInfo(), so a model is created on demand if none is set.
			// The value is never lost for lack of a model.
			getConnectInfo().setSystemNo(-1);
		} else {
			try {
				int newSystemNo = Integer.parseInt(systemNo);
				getConnectInfo().setSystemNo(newSystemNo);
			} catch (NumberFormatException e) {
				getConnectInfo().setSystemNo(-1);
				getTfSystemNo().setText("");
			}
		}
	}
	/**
	 * Set the selected tab. Used to set the location to store connection
	 * information.
	 */
	public void setTabPaneConnectInfoSelectedIndex(int index) {
		getTabPaneConnectInfo().setSelectedIndex(index);
	}

	/**
	 * Sets the destination for all destination text fields
	 * 
	 * @param newDestination
	 *            The destination name
	 */
	public void setTfDestinationText(String newDestination) {
		getTfDestination_Host().setText(newDestination);
		getTfDestination_LoadBalancing().setText(newDestination);
		getTfDestination_R2().setText(newDestination);
	}

	/**
	 * Sets The SAP gateway Host for the text field
	 * 
	 * @param newGatewayHostText
	 *            The SAP gateway host
	 */
	public void setTfGatewayHostText(String newGatewayHostText) {
		getTfGatewayHost().setText(newGatewayHostText);
	}

	/**
	 * Sets The gateway service for the text field
	 * 
	 * @param newGatewayServiceText
	 *            The gateway service
	 */
	public void setTfGatewayServiceText(String newGatewayServiceText) {
		getTfGatewayService().setText(newGatewayServiceText);
	}

	/**
	 * Set the Connection Group Name for the text field
	 * 
	 * @param newGroupNameText
	 *            The group name
	 */
	public void setTfGroupNameText(String newGroupNameText) {
		getTfGroupName().setText(newGroupNameText);
	}

	/**
	 * Set the host name for the text field
	 * 
	 * @param newHostNameText
	 *            The host name
	 */
	public void setTfHostNameText(String newHostNameText) {
		getTfHostName().setText(newHostNameText);
	}

	/**
	 * Set the message server name for the text field
	 * 
	 * @param newMessageServerText
	 *            The message server name
	 */
	public void setTfMessageServerText(String newMessageServerText) {
		getTfMessageServer().setText(newMessageServerText);
	}

	/**
	 * Set the system ID for the text field
	 * 
	 * @param newSystemIdText
	 *            The system id
	 */
	public void setTfSystemIdText(String newSystemIdText) {
		getTfSystemId().setText(newSystemIdText);
	}

	/**
	 * Set the system No for the SystemNo text field
	 * 
	 * @param newSystemNoText
	 *            The system number
	 */
	public void setTfSystemNoText(String newSystemNoText) {
		getTfSystemNo().setText(newSystemNoText);
	}

	/**
	 * stateChanged method comment.
	 */
	public void stateChanged(javax.swing.event.ChangeEvent e) {
		// The two tab panes are told apart by identity. Each change is turned into a write to the
		// model, either loadBalancing or rfcMode.
		if (e.getSource() == getTabPaneConnectInfo()) {
			connEtoC4(e);			
		}
		if (e.getSource() == getTabPaneRfcMode()) {
			connEtoC9(e);
		}
	}

	/**
	 * Tab 0, server selection, means no load balancing, and any other tab means load balancing.
	 * The event parameter is not read; only the pane's current index counts.
	 */
	private void tabPaneConnectInfo_LoadBalancing(
		javax.swing.event.ChangeEvent event) {
			if (getTabPaneConnectInfoSelectedIndex() == 0) {
		getConnectInfo().setLoadBalancing(false);
		} else {
			getConnectInfo().setLoadBalancing(true);
		}
	}

	/**
	 * Sets RFC mode 3 for the R/3 tab and RFC mode 2 for the R/2 tab.
	 */
	private void tabPaneConnectInfo_rfcMode(
		javax.swing.event.ChangeEvent event) {
		if (getTabPaneRfcModeSelectedIndex() == 0) {
			getConnectInfo().setRfcMode(3);
		} else {
			getConnectInfo().setRfcMode(2);
		}
	}

	/**
	 * Updates the components in the panel to the current locale.
	 */
	public void updateAppearance() {
		ivjLblDestination.setText(
			LogonResources.getSingleInstance().getLocalizedString(
				"Destination",
				null));
		ivjLblGatewayHost.setText(
			LogonResources.getSingleInstance().getLocalizedString(
				"GatewayHost",
				null));
		ivjLblGatewayService.setText(
			LogonResources.getSingleInstance().getLocalizedString(
				"GatewayService",
				null));
		ivjLblGroupName.setText(
			LogonResources.getSingleInstance().getLocalizedString(
				"GroupName",
				null));
		ivjLblHostName.setText(
			LogonResources.getSingleInstance().getLocalizedString(
				"HostName",
				null));
		ivjLblMessageServer.setText(
			LogonResources.getSingleInstance().getLocalizedString(
				"MessageServer",
				null));
		ivjLblSystemId.setText(
			LogonResources.getSingleInstance().getLocalizedString(
				"SystemID",
				null));
		ivjLblSystemNo.setText(
			LogonResources.getSingleInstance().getLocalizedString(
				"SystemNumber",
				null));

		ivjTabPaneConnectInfo.setTitleAt(
			1,
			LogonResources.getSingleInstance().getLocalizedString(
				"GroupSelection",
				null));
		ivjTabPaneConnectInfo.setTitleAt(
			0,
			LogonResources.getSingleInstance().getLocalizedString(
				"ServerSelection",
				null));
	}
}
