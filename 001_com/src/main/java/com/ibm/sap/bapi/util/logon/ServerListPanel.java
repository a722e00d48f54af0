package com.ibm.sap.bapi.util.logon;

import com.ibm.sap.bapi.LogManager;
import com.ibm.sap.bapi.resources.LogonResources;
import com.sap.rfc.ConnectInfo;
import com.sap.rfc.UserInfo;

import java.awt.LayoutManager;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.event.ListSelectionEvent;
import javax.swing.table.TableColumn;

/**
 * Panel showing the server list read from the saplogon.ini in a table.
 */

public class ServerListPanel extends JPanel
		implements java.beans.PropertyChangeListener, javax.swing.event.ListSelectionListener {

	/**
	 * Created lazily by getConnectInfo. setSapLogonIniEntry writes into it field by field, so a
	 * caller that wants the result should read it after a selection.
	 */
	private ConnectInfo ivjConnectInfo = null;

	private SapLogonIniReadData ivjReadData = null;

	private SapLogonIniEntry ivjSapLogonIniEntry = null;

	/**
	 * Kept in step with the table's model in both directions by the connPtoP3 methods.
	 */
	private ServerListTableModel ivjserverListTableModel = null;
	/**
	 * This panel listens on whichever selection model is held here. setselectionModel moves the
	 * listener when the model is swapped.
	 */
	private javax.swing.ListSelectionModel ivjselectionModel = null;
	protected transient java.beans.PropertyChangeSupport propertyChange;
	private UserInfo ivjUserInfo = null;
	/**
	 * Lead selection index from the last selection event. It is -1 when nothing is selected.
	 */
	private int selectionRowIndex = -1;

	protected transient ServerListPanelListener fieldServerListPanelListenerEventMulticaster = null;

	/**
	 * Reentry guard for the connPtoP2 pair. Setting the table's selection model fires a property
	 * change that calls back into connPtoP2SetTarget, and the guard stops that loop.
	 */
	private boolean ivjConnPtoP2Aligning = false;

	/**
	 * Reentry guard for the connPtoP3 pair, for the same round trip through the table's "model"
	 * property.
	 */
	private boolean ivjConnPtoP3Aligning = false;

	private TableColumn ivjcolDatabase = null;

	private TableColumn ivjcolDescription = null;

	private TableColumn ivjcolMSSrvName = null;

	private TableColumn ivjcolMSSysName = null;

	private TableColumn ivjcolServer = null;

	private TableColumn ivjcolSystem = null;

	private JTable ivjServerListTable = null;

	private JScrollPane ivjJScrollPane = null;

	public ServerListPanel() {
		super();
		initialize();
	}

	/**
	 * Unlike the no-argument constructor, this one and the two below do not call initialize(). The
	 * table, scroll pane and model wiring are therefore never set up by them.
	 */
	public ServerListPanel(LayoutManager layout) {
		super(layout);
	}

	public ServerListPanel(LayoutManager layout, boolean isDoubleBuffered) {
		super(layout, isDoubleBuffered);
	}

	public ServerListPanel(boolean isDoubleBuffered) {
		super(isDoubleBuffered);
	}

	/**
	 * Copies the entry's server field into the ConnectInfo field that matches its connection kind.
	 * System "2" sets the gateway host, system "3" sets the host name, and system "3" with origin
	 * MS_SEL_GROUPS sets the group name instead. Any other system value leaves the ConnectInfo
	 * unchanged. Host values carry the router string as a prefix: router "R" and server "S" give
	 * "RS".
	 */
	private void SapLogonIniEntry_Server(String value) {
		if (getSapLogonIniEntry().getSystem().equals("2"))
			getConnectInfo().setGatewayHost(getSapLogonIniEntry().getRouter() + value);
		// Only system "3" goes on from here. System "2" has already been handled above and stops
		// at this check.
		if (!(getSapLogonIniEntry().getSystem().equals("3")))
			return;
		// Outside a group selection, the server names a single host. With MS_SEL_GROUPS it names a
		// logon group, which gets no router prefix.
		if (!(getSapLogonIniEntry().getOrigin().equals("MS_SEL_GROUPS"))) {
			getConnectInfo().setHostName(getSapLogonIniEntry().getRouter() + value);
			return;
		}
		getConnectInfo().setGroupName(value);

	}

	/**
	 * addPropertyChangeListener method comment.
	 */
	public synchronized void addPropertyChangeListener(java.beans.PropertyChangeListener listener) {
		getPropertyChange().addPropertyChangeListener(listener);
	}

	/**
	 * Adds an ServerListPanel listener.
	 */
	public void addServerListPanelListener(ServerListPanelListener listener) {
		fieldServerListPanelListenerEventMulticaster = ServerListPanelListenerEventMulticaster
				.add(fieldServerListPanelListenerEventMulticaster, listener);
	}

	/**
	 * Clears the table selection if the lead selection is still the remembered row, and forgets
	 * the remembered entry and row.
	 */

	public void clearSelectionServerList() {

		// Clears the selection only when the lead row still matches the index from the last
		// selection event. If the selection has moved on since then, it is kept.
		if (getServerListTable().getSelectionModel().getLeadSelectionIndex() == getSelectionRowIndex()) {

			getServerListTable().clearSelection();
			ivjSapLogonIniEntry = null;
			setSelectionRowIndex(-1);

		}

	}

	/**
	 * connEtoC1:  (SapLogonIniEntry_origin.propertyChange ([, ]) --> ServerListPanel.connectInfo_LoadBalancing([, ])V)
	 * 
	 * @param arg1
	 *            SapLogonIniEntry
	 */
	private void connEtoC1(SapLogonIniEntry arg1) {
		// Every connEto and connPtoP method catches Throwable and hands it to handleException,
		// which discards it. A failure in one step does not stop the steps that follow it.
		try {
			if ((getSapLogonIniEntry() != null)) {
				connectInfo_LoadBalancing(getSapLogonIniEntry().getOrigin());
			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoC2:  (SapLogonIniEntry_entrySapLogonIni.propertyChange ([, ]) --> ServerListPanel.userInfo_Codepage([, ])V)
	 * 
	 * @param arg1
	 *            SapLogonIniEntry
	 */
	private void connEtoC2(SapLogonIniEntry arg1) {
		try {
			if ((getSapLogonIniEntry() != null)) {
				userInfo_Codepage(getSapLogonIniEntry().getCodepage());
			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoC3:  (ListSelectionEvent.this --> ServerListPanel.setSelectionRowIndex(I)V)
	 * 
	 * @param arg1
	 *            ListSelectionEvent
	 */
	private void connEtoC3(ListSelectionEvent arg1) {
		try {
			if ((getselectionModel() != null)) {
				setSelectionRowIndex(getselectionModel().getLeadSelectionIndex());
			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoC4:  (SapLogonIniEntry_entrySapLogonIni.propertyChange ([, ]) --> ServerListPanel.SapLogonIniEntry_Server([, ])V)
	 * 
	 * @param arg1
	 *            SapLogonIniEntry
	 */
	private void connEtoC4(SapLogonIniEntry arg1) {
		try {
			if ((getSapLogonIniEntry() != null)) {
				SapLogonIniEntry_Server(getSapLogonIniEntry().getServer());
			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoC5:  (SapLogonIniEntry_SapLogonIniEntry.propertyChange ([, ]) --> ServerListPanel.sapLogonIniEntry_This([, ])V)
	 * 
	 * @param arg1
	 *            SapLogonIniEntry
	 */
	private void connEtoC5(SapLogonIniEntry arg1) {
		try {
			// Runs even when the entry is null, because it only resets ConnectInfo fields. Callers
			// rely on this to clear stale values before the other steps fill them again.
			sapLogonIniEntry_This(getSapLogonIniEntry());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoC6:  (SapLogonIniEntry_entrySapLogonIni.propertyChange ([, ]) --> ServerListPanel.sapLogonIniEntry_MSSrvName([, ])V)
	 * 
	 * @param arg1
	 *            SapLogonIniEntry
	 */
	private void connEtoC6(SapLogonIniEntry arg1) {
		try {
			if ((getSapLogonIniEntry() != null)) {
				sapLogonIniEntry_MSSrvName(getSapLogonIniEntry().getMSSrvName());
			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoM1:  (ListSelectionEvent.this --> ServerListTableModel.getSapLogonIniEntry(I)Lcom.ibm.sap.bapi.util.logon.SapLogonIniEntry;)
	 * 
	 * @param arg1
	 *            javax.swing.event.ListSelectionEvent
	 */
	private void connEtoM1(javax.swing.event.ListSelectionEvent arg1) {
		try {
			if ((getserverListTableModel() != null)) {
				// The selection model's lead index is used directly as the model row. This only
				// lines up while the table is neither sorted nor filtered.
				this.setSapLogonIniEntry(getserverListTableModel().getSapLogonIniEntry(
						getselectionModel().getLeadSelectionIndex()));
			}
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP1SetTarget:  (ServerListPanel.serverListTableModel <--> ReadData.serverListTableModel)
	 */
	private void connPtoP1SetTarget() {
		try {
			this.setserverListTableModel(getReadData().getServerListTableModel());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP2SetSource:  (ServerListPanel.selectionModel <--> ServerListTable.selectionModel)
	 */
	private void connPtoP2SetSource() {
		try {
			// If the guard is already set, this call is a re-entrant one caused by the table's own
			// property change, and it returns without doing anything.
			if (ivjConnPtoP2Aligning == false) {
				ivjConnPtoP2Aligning = true;
				if ((getselectionModel() != null)) {
					this.getServerListTable().setSelectionModel(getselectionModel());
				}
				ivjConnPtoP2Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			// The guard is reset on failure too. A thrown exception must not leave the binding
			// permanently disabled.
			ivjConnPtoP2Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP2SetTarget:  (ServerListPanel.selectionModel <--> ServerListTable.selectionModel)
	 */
	private void connPtoP2SetTarget() {
		try {
			if (ivjConnPtoP2Aligning == false) {
				ivjConnPtoP2Aligning = true;
				this.setselectionModel(getServerListTable().getSelectionModel());
				ivjConnPtoP2Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP2Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP3SetSource:  (ServerListPanel.serverListTableModel <--> ServerListTable.model)
	 */
	private void connPtoP3SetSource() {
		try {
			if (ivjConnPtoP3Aligning == false) {
				ivjConnPtoP3Aligning = true;
				if ((getserverListTableModel() != null)) {
					this.getServerListTable().setModel(getserverListTableModel());
				}
				ivjConnPtoP3Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP3Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP3SetTarget:  (ServerListPanel.serverListTableModel <--> ServerListTable.model)
	 */
	private void connPtoP3SetTarget() {
		try {
			if (ivjConnPtoP3Aligning == false) {
				ivjConnPtoP3Aligning = true;
				// The cast fails if the table is given a model of another type. The exception is
				// swallowed, so the panel's field keeps its old model.
				this.setserverListTableModel((ServerListTableModel) getServerListTable()
						.getModel());
				ivjConnPtoP3Aligning = false;
			}
		} catch (java.lang.Throwable ivjExc) {
			ivjConnPtoP3Aligning = false;
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP5SetTarget:  (ServerListPanel.<init>() <--> ConnectInfo.systemNo(I)V)
	 */
	private void connPtoP5SetTarget() {
		try {
			// A non-numeric Database field makes parseInt throw. The exception is swallowed and
			// systemNo keeps whatever value it had, which is -1 after sapLogonIniEntry_This.
			if ((getConnectInfo() != null) && (getSapLogonIniEntry() != null))
				getConnectInfo().setSystemNo(java.lang.Integer.parseInt(getSapLogonIniEntry().getDatabase()));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP6SetTarget:  (ServerListPanel.<init>() <--> ConnectInfo.rfcMode(I)V)
	 */
	private void connPtoP6SetTarget() {
		try {
			// The System field ("2", "3", …) is stored numerically as the RFC mode. The same value
			// chooses the branch in SapLogonIniEntry_Server.
			if ((getConnectInfo() != null) && (getSapLogonIniEntry() != null))
				getConnectInfo().setRfcMode(java.lang.Integer.parseInt(getSapLogonIniEntry().getSystem()));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connPtoP8SetTarget:  (ServerListPanel.<init>() <--> ConnectInfo.systemName(Ljava.lang.String;)V)
	 */
	private void connPtoP8SetTarget() {
		try {
			if ((getConnectInfo() != null) && (getSapLogonIniEntry() != null))
				getConnectInfo().setSystemName(getSapLogonIniEntry().getMSSysName());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}


	/**
	 * Switches load balancing on when the entry's origin is MS_SEL_GROUPS.
	 */
	private void connectInfo_LoadBalancing(String value) {
		// A null origin throws here. Callers swallow that, so loadBalancing keeps its previous
		// value.
		if (value.equals("MS_SEL_GROUPS"))
			getConnectInfo().setLoadBalancing(true);
		else
			getConnectInfo().setLoadBalancing(false);

	}

	/**
	 * firePropertyChange method comment.
	 */
	public void firePropertyChange(String propertyName, Object oldValue, Object newValue) {
		getPropertyChange().firePropertyChange(propertyName, oldValue, newValue);
	}

	/**
	 * Return the ConnectInfo property value.
	 * 
	 * @return com.sap.rfc.ConnectInfo
	 */
	public ConnectInfo getConnectInfo() {
		// If construction fails, the failure is only logged and null is returned. The next call
		// tries again.
		if (ivjConnectInfo == null) {
			try {
				ivjConnectInfo = new ConnectInfo();
			} catch (java.lang.Throwable ivjExc) {
				LogManager.logMessage("UncaughtException", new String[] { "ConnectInfoPanel.getConnectInfo()",
						ivjExc.toString() });
			}
		}
		return ivjConnectInfo;
	}


	/**
	 * Return the FileNameSapLogonIni property value.
	 * 
	 * @return java.lang.String
	 */
	public String getFileNameSapLogonIni() {
		return getReadData().getFileNameSapLogonIni();
	}

	/**
	 * This is the scrollpane.
	 * @return javax.swing.JScrollPane
	 */
	
	private javax.swing.JScrollPane getJScrollPane() {
		if (ivjJScrollPane == null) {
			try {
				ivjJScrollPane = new javax.swing.JScrollPane();
				ivjJScrollPane.setName("JScrollPane");
				ivjJScrollPane.setVerticalScrollBarPolicy(javax.swing.JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);
				ivjJScrollPane.setHorizontalScrollBarPolicy(javax.swing.JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
				ivjJScrollPane.setPreferredSize(new java.awt.Dimension(550, 419));
				ivjJScrollPane.setMinimumSize(new java.awt.Dimension(550, 26));
				// Calls back into this getter while the field is already assigned, so the
				// recursion stops at once. getServerListTable in turn calls getJScrollPane and
				// also gets the assigned instance back.
				getJScrollPane().setViewportView(getServerListTable());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJScrollPane;
	}

	/**
	 * getPropertyChange method comment.
	 */
	protected java.beans.PropertyChangeSupport getPropertyChange() {
		if (propertyChange == null) {
			propertyChange = new java.beans.PropertyChangeSupport(this);
		}
		;
		return propertyChange;
	}

	/**
	 * Return the ReadData property value.
	 * 
	 * @return SapLogonIniReadData
	 */

	private SapLogonIniReadData getReadData() {
		// If construction fails, the failure is swallowed and null is returned. Callers that chain
		// on the result then throw NullPointerException.
		if (ivjReadData == null) {
			try {
				ivjReadData = new com.ibm.sap.bapi.util.logon.SapLogonIniReadData();
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjReadData;
	}

	/**
	 * The RuntimeFileNameSapLogonIni is retrieved from SapLogonIniReadData.
	 * 
	 * @return java.lang.String
	 */

	public String getRuntimeFileNameSapLogonIni() throws java.io.IOException, java.io.FileNotFoundException {
		return getReadData().getRuntimeSapLogonIniFileName();
	}

	/**
	 * Return the SapLogonIniEntry property value.
	 * 
	 * @return SapLogonIniEntry
	 */
	private SapLogonIniEntry getSapLogonIniEntry() {
		return ivjSapLogonIniEntry;
	}


	/**
	 * Returns the selectionRowIndex.
	 * 
	 * @return int
	 */
	public int getSelectionRowIndex() {
		return selectionRowIndex;
	}

	/**
	 * This is the standard server list table.
	 * @return javax.swing.JTable
	 */
	public JTable getServerListTable() {
		if (ivjServerListTable == null) {
			try {
				ivjServerListTable = new JTable();
				ivjServerListTable.setName("ServerListTable");
				// Puts the header into the scroll pane directly, because the table is created here
				// before it is a viewport child.
				getJScrollPane().setColumnHeaderView(ivjServerListTable.getTableHeader());
				getJScrollPane().getViewport().setBackingStoreEnabled(true);
				ivjServerListTable.setAutoResizeMode(JTable.AUTO_RESIZE_SUBSEQUENT_COLUMNS);
				ivjServerListTable.setAutoscrolls(true);
				ivjServerListTable.setShowVerticalLines(false);
				ivjServerListTable.setShowHorizontalLines(false);
				// The columns are fixed and map to model indexes by hand. If the model created its
				// own columns on a model change, these settings would be lost.
				ivjServerListTable.setAutoCreateColumnsFromModel(false);
				ivjServerListTable.setBounds(0, 0, 614, 120);
				// The table is disabled while the columns are added and enabled again afterwards.
				ivjServerListTable.setEnabled(false);
				ivjServerListTable.setRequestFocusEnabled(false);
				ivjServerListTable.addColumn(getcolSystem());
				ivjServerListTable.addColumn(getcolDescription());
				ivjServerListTable.addColumn(getcolMSSysName());
				ivjServerListTable.addColumn(getcolServer());
				ivjServerListTable.addColumn(getcolDatabase());
				ivjServerListTable.addColumn(getcolMSSrvName());

				ivjServerListTable.setEnabled(true);
				ivjServerListTable.setRequestFocusEnabled(true);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjServerListTable;
	}

	/**
	 * Not called anywhere in this class, so the table keeps its own column model.
	 */
	private javax.swing.table.DefaultTableColumnModel getServerListTableDefaultTableColumnModel() {
		javax.swing.table.DefaultTableColumnModel ivjLocalDefaultTableColumnModel = null;
		try {
			ivjLocalDefaultTableColumnModel = new javax.swing.table.DefaultTableColumnModel();
			ivjLocalDefaultTableColumnModel.setColumnSelectionAllowed(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		return ivjLocalDefaultTableColumnModel;
	}
	
	/**
	 * Return the number of rows in the server list table model.
	 * 
	 * @return int
	 */

	public int getServerListTableModelRowCount() {
		// Throws NullPointerException until a table model has been set through initConnections or
		// refreshServerList.
		return getserverListTableModel().getRowCount();
	}

	/**
	 * Return the UserInfo property value.
	 * 
	 * @return com.sap.rfc.UserInfo
	 */
	public UserInfo getUserInfo() {
		if (ivjUserInfo == null) {
			try {
				ivjUserInfo = new UserInfo();
			} catch (java.lang.Throwable ivjExc) {
				LogManager.logMessage("UncaughtException", new String[] { "UserInfoPanel.getUserInfo()",
						ivjExc.toString() });
			}
		}
		return ivjUserInfo;
	}


	/**
	 * This is the system number column in the standard server list table.
	 * @return javax.swing.table.TableColumn
	 */
	private javax.swing.table.TableColumn getcolDatabase() {
		// Model column 4 holds the database value, which connPtoP5SetTarget parses as the system
		// number.
		if (ivjcolDatabase == null) {
			try {
				ivjcolDatabase = new javax.swing.table.TableColumn();
				ivjcolDatabase.setModelIndex(4);
				ivjcolDatabase.setWidth(46);
				// The placeholder header is replaced straight away by the localized text.
				// updateAppearance sets it again when the language changes.
				ivjcolDatabase.setHeaderValue("colDatabase");
				ivjcolDatabase.setMinWidth(20);
				ivjcolDatabase.setHeaderValue(LogonResources.getSingleInstance().getLocalizedString("SLSysNo", null));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjcolDatabase;
	}
	/**
	 * This is a centered cell renderer for the system number column.
	 * @return javax.swing.table.DefaultTableCellRenderer
	 */
	private javax.swing.table.DefaultTableCellRenderer getcolDatabaseDefaultTableCellRenderer() {
		javax.swing.table.DefaultTableCellRenderer ivjLocalColDefaultTableCellRenderer = null;
		try {
			ivjLocalColDefaultTableCellRenderer = new javax.swing.table.DefaultTableCellRenderer();
			ivjLocalColDefaultTableCellRenderer.setName("colDatabaseDefaultTableCellRenderer");
			ivjLocalColDefaultTableCellRenderer.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
			ivjLocalColDefaultTableCellRenderer.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		return ivjLocalColDefaultTableCellRenderer;
	}

	/**
	 * This is the Description Column in the standard server list table.
	 * @return javax.swing.table.TableColumn
	 */
	private javax.swing.table.TableColumn getcolDescription() {
		if (ivjcolDescription == null) {
			try {
				ivjcolDescription = new javax.swing.table.TableColumn();
				ivjcolDescription.setModelIndex(1);
				ivjcolDescription.setWidth(101);
				ivjcolDescription.setHeaderValue("colDescription");
				ivjcolDescription.setHeaderValue(LogonResources.getSingleInstance().getLocalizedString("SLDescription",
						null));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjcolDescription;
	}

	/**
	 * This is the MessageServerName Column in the standard server list table.
	 * @return javax.swing.table.TableColumn
	 */
	private javax.swing.table.TableColumn getcolMSSrvName() {
		if (ivjcolMSSrvName == null) {
			try {
				ivjcolMSSrvName = new javax.swing.table.TableColumn();
				ivjcolMSSrvName.setModelIndex(5);
				ivjcolMSSrvName.setWidth(140);
				ivjcolMSSrvName.setHeaderValue("colMSSrvName");
				ivjcolMSSrvName.setMinWidth(30);
				ivjcolMSSrvName.setHeaderValue(LogonResources.getSingleInstance().getLocalizedString("SLMessageServer",
						null));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjcolMSSrvName;
	}


	/**
	 * This is the MessageServerSystemName Column in the standard server list table.
	 * @return javax.swing.table.TableColumn
	 */
	private javax.swing.table.TableColumn getcolMSSysName() {
		if (ivjcolMSSysName == null) {
			try {
				ivjcolMSSysName = new javax.swing.table.TableColumn();
				ivjcolMSSysName.setModelIndex(2);
				ivjcolMSSysName.setWidth(31);
				ivjcolMSSysName.setHeaderValue("colMSSysName");
				ivjcolMSSysName.setMinWidth(18);
				ivjcolMSSysName.setHeaderValue(LogonResources.getSingleInstance().getLocalizedString("SLSID", null));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjcolMSSysName;
	}

	/**
	 * This is the Server Column in the standard server list table.
	 * @return javax.swing.table.TableColumn
	 */
	private javax.swing.table.TableColumn getcolServer() {
		if (ivjcolServer == null) {
			try {
				ivjcolServer = new javax.swing.table.TableColumn();
				ivjcolServer.setModelIndex(3);
				ivjcolServer.setWidth(81);
				ivjcolServer.setHeaderValue("colServer");
				ivjcolServer.setHeaderValue(LogonResources.getSingleInstance()
						.getLocalizedString("SLGroupServer", null));
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjcolServer;
	}

	/**
	 * This is the System Column in the standard server list table.
	 * @return javax.swing.table.TableColumn
	 */
	private javax.swing.table.TableColumn getcolSystem() {
		if (ivjcolSystem == null) {
			try {
				ivjcolSystem = new javax.swing.table.TableColumn();
				// No model index is set, so this column shows model column 0.
				ivjcolSystem.setWidth(25);
				ivjcolSystem.setHeaderValue("colSystem");
				ivjcolSystem.setHeaderValue("");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjcolSystem;
	}


	/**
	 * Return the selectionModel property value.
	 * 
	 * @return javax.swing.ListSelectionModel
	 */

	private javax.swing.ListSelectionModel getselectionModel() {
		return ivjselectionModel;
	}

	/**
	 * Return the ServerListTableModel property value.
	 * 
	 * @return com.ibm.sap.bapi.util.logon.ServerListTableModel
	 */

	private ServerListTableModel getserverListTableModel() {
		return ivjserverListTableModel;
	}

	/**
	 * Every exception routed here is dropped without logging. Failures in the wiring are invisible
	 * at run time.
	 */
	private void handleException(Throwable exception) {
		// Exceptions are ignored.
	}

	private void initConnections() throws java.lang.Exception {
		// Registered before the bindings below run, so table property changes made by connPtoP2
		// and connPtoP3 are seen here.
		getServerListTable().addPropertyChangeListener((java.beans.PropertyChangeListener) this);
		// No entry is selected yet at this point, so these three only take effect later through
		// setConnectInfo and setSapLogonIniEntry.
		connPtoP5SetTarget();
		connPtoP6SetTarget();
		connPtoP8SetTarget();
		// The table model must be taken from ReadData before connPtoP3SetTarget runs. Otherwise
		// the table's default model, which is not a ServerListTableModel, would fail the cast.
		connPtoP1SetTarget();
		// Adopts the table's selection model, and from then on this panel receives valueChanged
		// events.
		connPtoP2SetTarget();
		connPtoP3SetTarget();
	}

	/**
	 * This initializes the panel.
	 */
	private void initialize() {
		try {
			setName("ServerListPanel");
			setLayout(new java.awt.BorderLayout());
			setSize(472, 224);
			setEnabled(true);
			add(getJScrollPane(), "Center");
			initConnections();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	public static void main(String args[]) {
		try {
			/* Create the frame. */
			java.awt.Frame frame;
			try {
				// Falls back to a plain Frame when the test frame class is absent.
				Class aFrameClass = Class.forName("com.ibm.uvm.abt.edit.TestFrame");
				frame = (java.awt.Frame) aFrameClass.newInstance();
			} catch (java.lang.Throwable ivjExc) {
				frame = new java.awt.Frame();
			}

			/* Create the panel. */
			java.awt.Component aServerListPanel;
			aServerListPanel = new ServerListPanel();
			frame.add("Center", aServerListPanel);
			frame.setSize(aServerListPanel.getSize());
			frame.setVisible(true);
		} catch (java.lang.Throwable exception) {
			System.err.println("Exception occurred in main() of com.sun.java.swing.JPanel");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * Keeps the selection model and table model in sync with the server list
	 * table when the table's properties change.
	 * 
	 * @param evt
	 *            java.beans.PropertyChangeEvent
	 */

	public void propertyChange(java.beans.PropertyChangeEvent evt) {
		// Both checks look at the same source. Only the property name decides which binding runs.
		if ((evt.getSource() == getServerListTable())
				&& (evt.getPropertyName().equals("selectionModel")))
			connPtoP2SetTarget();
		if ((evt.getSource() == getServerListTable())
				&& (evt.getPropertyName().equals("model")))
			connPtoP3SetTarget();
	}

	/**
	 * Reads the saplogon.ini data.
	 */
	public void readDataSapLogonIni() throws java.io.FileNotFoundException, java.io.IOException,
			com.ibm.util.ini.IniFileFormatException {
		getReadData().readDataSapLogonIni();
	}

	/**
	 * Reads the saplogon.ini data again and puts its table model into the table.
	 */
	public void refreshServerList() throws java.io.FileNotFoundException, java.io.IOException,
			com.ibm.util.ini.IniFileFormatException {
		getReadData().readDataSapLogonIni();

		// Reading again is expected to produce a new model object. setserverListTableModel pushes
		// a model to the table only when its reference differs from the current one.
		this.setserverListTableModel(getReadData().getServerListTableModel());
	}

	/**
	 * removePropertyChangeListener method comment.
	 */
	public synchronized void removePropertyChangeListener(java.beans.PropertyChangeListener listener) {
		getPropertyChange().removePropertyChangeListener(listener);
	}

	/**
	 * Removes an ServerListPanel listener.
	 */
	public void removeServerListPanelListener(ServerListPanelListener listener) {
		fieldServerListPanelListenerEventMulticaster = ServerListPanelListenerEventMulticaster
				.remove(fieldServerListPanelListenerEventMulticaster, listener);
	}

	/**
	 * Sets the message server only for a system "3" group entry, with the router as a prefix. For
	 * every other entry msgServer stays empty after the reset.
	 */
	public void sapLogonIniEntry_MSSrvName(String value) {
		if (getSapLogonIniEntry().getSystem().equals("3")
				&& getSapLogonIniEntry().getOrigin().equals("MS_SEL_GROUPS"))
			getConnectInfo().setMsgServer(getSapLogonIniEntry().getRouter() + value);
	}

	private void sapLogonIniEntry_This(SapLogonIniEntry newValue) {
		// Blanks every connection field before a new entry is applied, so values left from the
		// previous entry do not survive. Destination and systemName are each set twice.
		getConnectInfo().setDestination("");
		getConnectInfo().setGatewayService("");
		getConnectInfo().setGroupName("");
		getConnectInfo().setHostName("");
		getConnectInfo().setDestination("");
		getConnectInfo().setGatewayHost("");
		getConnectInfo().setMsgServer("");
		getConnectInfo().setSystemName("");
		getConnectInfo().setSystemName("");
		// -1 marks the system number as unset until connPtoP5SetTarget parses the entry.
		getConnectInfo().setSystemNo(-1);
	}

	/**
	 * Set the ConnectInfo property value.
	 * 
	 * @param newValue
	 *            com.sap.rfc.ConnectInfo
	 */
	public void setConnectInfo(ConnectInfo newValue) {
		if (ivjConnectInfo != newValue) {
			try {
				// Reads through the getter. When no ConnectInfo exists yet, a throwaway instance
				// is created only to serve as the old value.
				ConnectInfo oldValue = getConnectInfo();
				ivjConnectInfo = newValue;
				// Writes the current entry's system number, mode and name into the newly assigned
				// object.
				connPtoP5SetTarget();
				connPtoP6SetTarget();
				connPtoP8SetTarget();
				firePropertyChange("connectInfo", oldValue, newValue);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
	}
	/**
	 * Set the FileNameSapLogonIni property value and reload the server list.
	 * 
	 * @param newValue
	 *            java.lang.String file name
	 * @exception java.io.IOException
	 *                If IO error for sapLogon.ini
	 * @exception com.ibm.util.ini.IniFileFormatException
	 *                If the format of sapLogon.ini is invalid
	 * @exception java.io.FileNotFoundException
	 *                If sapLogon.ini is not found
	 */

	public void setFileNameSapLogonIni(java.lang.String newValue) throws java.io.FileNotFoundException,
			java.io.IOException, com.ibm.util.ini.IniFileFormatException {
		getReadData().setFileNameSapLogonIni(newValue);
		refreshServerList();
	}


	/**
	 * Set the SapLogonIniEntry property value.
	 * 
	 * @param newValue
	 *            SapLogonIniEntry
	 */
	private void setSapLogonIniEntry(SapLogonIniEntry newValue) {
		// Assigning the same entry again does nothing. Reselecting the remembered row does not
		// rebuild ConnectInfo; clearSelectionServerList forgets the entry.
		if (ivjSapLogonIniEntry != newValue) {
			try {


				ivjSapLogonIniEntry = newValue;
				// Order matters. The reset must run first, and the server and message-server steps
				// come last because they depend on the system and origin.
				connEtoC5(ivjSapLogonIniEntry);
				connEtoC1(ivjSapLogonIniEntry);
				connEtoC2(ivjSapLogonIniEntry);
				connPtoP5SetTarget();
				connPtoP6SetTarget();
				connPtoP8SetTarget();
				connEtoC4(ivjSapLogonIniEntry);
				connEtoC6(ivjSapLogonIniEntry);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
	}

	/**
	 * Sets the selectionRowIndex.
	 * 
	 * @param selectionRow
	 *            The selectionRowIndex to set
	 */
	private void setSelectionRowIndex(int selectionRow) {
		this.selectionRowIndex = selectionRow;
	}
	/**
	 * Set the UserInfo property value.
	 * 
	 * @param newValue
	 *            com.sap.rfc.UserInfo
	 */
	public void setUserInfo(UserInfo newValue) {
		if (ivjUserInfo != newValue) {
			try {
				UserInfo oldValue = getUserInfo();
				ivjUserInfo = newValue;
				firePropertyChange("userInfo", oldValue, newValue);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
	}

	/**
	 * Set the selectionModel property value.
	 * 
	 * @param newValue
	 *            javax.swing.ListSelectionModel
	 */
	private void setselectionModel(javax.swing.ListSelectionModel newValue) {
		if (ivjselectionModel != newValue) {
			try {
				/* Stop listening for events from the current object. */
				if (ivjselectionModel != null) {
					ivjselectionModel.removeListSelectionListener(this);
				}
				ivjselectionModel = newValue;

				/* Listen for events from the new object. */
				if (ivjselectionModel != null) {
					ivjselectionModel.addListSelectionListener(this);
				}
				// Pushes the new model back to the table. The guard prevents the resulting
				// property change from looping back here.
				connPtoP2SetSource();
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
	}

	/**
	 * Set the ServerListTableModel property value.
	 * 
	 * @param newValue
	 *            com.ibm.sap.bapi.util.logon.ServerListTableModel
	 */

	private void setserverListTableModel(ServerListTableModel newValue) {
		if (ivjserverListTableModel != newValue) {
			try {
				ivjserverListTableModel = newValue;
				connPtoP3SetSource();
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
	}

	/**
	 * This method is used to set the language by setting the column header values.
	 */
	public void updateAppearance() {
		// Needs getServerListTable to have created the columns beforehand, otherwise it throws
		// NullPointerException. The system column's header is left blank.
		ivjcolDatabase.setHeaderValue(LogonResources.getSingleInstance().getLocalizedString("SLSysNo", null));
		ivjcolDescription
				.setHeaderValue(LogonResources.getSingleInstance().getLocalizedString("SLDescription", null));
		ivjcolMSSrvName.setHeaderValue(LogonResources.getSingleInstance().getLocalizedString("SLMessageServer",
				null));
		ivjcolMSSysName.setHeaderValue(LogonResources.getSingleInstance().getLocalizedString("SLSID", null));
		ivjcolServer.setHeaderValue(LogonResources.getSingleInstance().getLocalizedString("SLGroupServer", null));
	}

	/**
	 * Sets the code page of the UserInfo. If the entry's code page index is -1,
	 * or the value is not a number, the code page is set to -1.
	 * 
	 * @param newValue
	 *            java.lang.String, this is the new value of the codepage.
	 */

	private void userInfo_Codepage(String newValue) {
		// A code page index of "-1" wins over the code page value, which is then ignored. A null
		// index throws here, and connEtoC2 swallows that.
		if (getSapLogonIniEntry().getCodepageIndex().equals("-1"))
			getUserInfo().setCodePage(-1);
		else {
			try {
				int x = java.lang.Integer.parseInt(newValue);
				getUserInfo().setCodePage(x);
			} catch (Exception e) {
				getUserInfo().setCodePage(-1);
			}
		}
	}
	
	
	/**
	 * ValueChanged method with comments.
	 */
	public void valueChanged(javax.swing.event.ListSelectionEvent e) {
		// Runs for every event, including while the user is still dragging a selection.
		// setSapLogonIniEntry ignores repeats of the same entry.
		if (e.getSource() == getselectionModel())
			connEtoM1(e);
		// Runs after connEtoM1, so selectionRowIndex is updated only once the entry has been
		// applied.
		if (e.getSource() == getselectionModel())
			connEtoC3(e);
	}
}
