package com.ibm.sap.bapi.util.logon;

import com.ibm.sap.bapi.LogManager;
import com.ibm.sap.bapi.resources.LogonResources;

import java.awt.MediaTracker;
import java.util.Vector;

import javax.swing.ImageIcon;
import javax.swing.table.AbstractTableModel;

/**
 * Table model over a Vector of SapLogonIniEntry objects. It has six columns, and column 0 shows an
 * icon for the entry's origin.
 */
public class ServerListTableModel extends AbstractTableModel {

	/**
	 * TableModel for ServerListPanel
	 */

	private Vector tableEntries = new Vector();
	private static final int columns = 6;
	private ImageIcon aIconServerGroupSel = null;
	private ImageIcon aIconSingleServerSel = null;
	private ImageIcon aIconServerGroupSelSNC = null;
	private ImageIcon aIconSingleServerSelSNC = null;
	private ImageIcon aIconSingleServerMan = null;
	final static String GIF_SERVER_GROUP_SEL = "ServerGroupSel.gif";
	final static String GIF_SERVER_GROUP_SEL_SNC = "ServerGroupSelSNC.gif";
	final static String GIF_SINGLE_SERVER_SEL = "SingleServerSel.gif";
	final static String GIF_SINGLE_SERVER_SEL_SNC = "SingleServerSelSNC.gif";
	final static String GIF_SINGLE_SERVER_MAN = "SingleServerMan.gif";
	final private static int SINGLE_SERVER = 3;
	final private static int SERVER_GROUP = 2;

	String[] columnNames = { "", "Description", "Sid", "Group/Server", "SysNo", "Messageserver" };

	public ServerListTableModel(Vector sapLogonIniEntries) {
		//populate the table model with the passed logon entries
		tableEntries = sapLogonIniEntries;
		// One argument array is shared by all the load-failure messages below; only args[0] is
		// replaced before each one.
		String[] args = new String[1];

		//load images
		//first instantiate the image icon objects
		aIconServerGroupSel = new ImageIcon(GIF_SERVER_GROUP_SEL);

		//Checking if an image was loaded correctly. The method
		//getImageLoadStatus will return MediaTracker.ERRORED
		//or MediaTracker.COMPLETE
		if (aIconServerGroupSel.getImageLoadStatus() == MediaTracker.ERRORED) {
			//issue an error message and dont use the image
			args[0] = GIF_SERVER_GROUP_SEL;
			LogManager.logMessage(LogonResources.getSingleInstance().getLocalizedString("SLErrorLoadGif", args), false);
		}
		aIconServerGroupSelSNC = new ImageIcon(GIF_SERVER_GROUP_SEL_SNC);
		if (aIconServerGroupSelSNC.getImageLoadStatus() == MediaTracker.ERRORED) {
			args[0] = GIF_SERVER_GROUP_SEL_SNC;
			LogManager.logMessage(LogonResources.getSingleInstance().getLocalizedString("SLErrorLoadGif", args), false);
		}

		aIconSingleServerSel = new ImageIcon(GIF_SINGLE_SERVER_SEL);
		if (aIconSingleServerSel.getImageLoadStatus() == MediaTracker.ERRORED) {
			args[0] = GIF_SINGLE_SERVER_SEL;
			LogManager.logMessage(LogonResources.getSingleInstance().getLocalizedString("SLErrorLoadGif", args), false);
		}
		aIconSingleServerSelSNC = new ImageIcon(GIF_SINGLE_SERVER_SEL_SNC);
		if (aIconSingleServerSelSNC.getImageLoadStatus() == MediaTracker.ERRORED) {
			args[0] = GIF_SINGLE_SERVER_SEL_SNC;
			LogManager.logMessage(LogonResources.getSingleInstance().getLocalizedString("SLErrorLoadGif", args), false);
		}

		aIconSingleServerMan = new ImageIcon(GIF_SINGLE_SERVER_MAN);
		if (aIconSingleServerMan.getImageLoadStatus() == MediaTracker.ERRORED) {
			args[0] = GIF_SINGLE_SERVER_MAN;
			LogManager.logMessage(LogonResources.getSingleInstance().getLocalizedString("SLErrorLoadGif", args), false);
		}
	}

	/**
	 * Needs at least one row and a non-null value in row 0 for this column. Otherwise elementAt or
	 * getClass throws. The column type follows row 0's value.
	 */
	public Class getColumnClass(int columnIndex) {
		return getValueAt(0, columnIndex).getClass();
	}

	public int getColumnCount() {
		return columns;
	}

	public String getColumnName(int columnIndex) {
		// columnNames has exactly as many entries as columns, so an index outside 0..5 throws.
		return columnNames[columnIndex];

	}

	public int getRowCount() {
		return tableEntries.size();
	}

	/**
	 * A row past the end gives null rather than an exception. A negative row still reaches
	 * elementAt and throws.
	 */
	public SapLogonIniEntry getSapLogonIniEntry(int row) {
		if (row < tableEntries.size()) {
			return (SapLogonIniEntry) tableEntries.elementAt(row);
		}
		else {
			return (null);
		}
	}

	public Object getValueAt(int rowIndex, int columnIndex) {

		// Unlike getSapLogonIniEntry, an out-of-range row throws here.
		SapLogonIniEntry sapLIE = (SapLogonIniEntry) tableEntries.elementAt(rowIndex);
		Object returnValue = null;

		// Case numbers must stay in step with columnNames: 2 "Sid" shows getMSSysName, 4 "SysNo"
		// shows getDatabase, 5 "Messageserver" shows getMSSrvName.
		switch (columnIndex) {
			case 0:
				// through the logonEntries origin flag, the frontend knows, which
				// kind of logon was used to register that machine-name
				String orig = sapLIE.getOrigin();
				// no origin known: show an empty icon
				if (orig == null) {
					returnValue = new ImageIcon("");
					break;
				}
				// the entry was read from registry and was a loadbalancing entry
				if (orig.equals("MS_SEL_GROUPS")) {
					returnValue = aIconServerGroupSel;
				}
				if (orig.equals("MS_SEL_GROUPS_SNC")) {
					returnValue = aIconServerGroupSelSNC;
				}
				// the entry was read from registry and a single server was selected
				if (orig.equals("MS_SEL_SERVER")) {
					returnValue = aIconSingleServerSel;
				}
				if (orig.equals("MS_SEL_SERVER_SNC")) {
					returnValue = aIconSingleServerSelSNC;
				}

				//the entry was edited by a user inside the GUI
				if (orig.equals("USEREDIT")) {
					returnValue = aIconSingleServerMan;
				}
				//the entry was edited by a user inside the GUI
				if (orig.equals("USEREDIT")) {
					returnValue = aIconSingleServerMan;
				}

				// An origin string that matches none of the checks above leaves returnValue null,
				// so no icon is returned.
				break;

			case 1:
				returnValue = sapLIE.getDescription();
				break;

			case 2:
				returnValue = sapLIE.getMSSysName();
				break;

			case 3:
				returnValue = sapLIE.getServer();
				break;

			case 4:
				returnValue = sapLIE.getDatabase();
				break;

			case 5:
				returnValue = sapLIE.getMSSrvName();
				break;

			// Any column index above 5 gives null.
			default:
				returnValue = null;
				break;
		}
		return returnValue;

	}

}
