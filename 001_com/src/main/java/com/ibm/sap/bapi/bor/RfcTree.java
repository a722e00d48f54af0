package com.ibm.sap.bapi.bor;

import com.ibm.sap.bapi.LogManager;
import com.ibm.sap.bapi.Simple;
import com.ibm.sap.bapi.resources.ExceptionResourceBundle;
import com.ibm.sap.bapi.resources.MessageResourceBundle;
import com.sap.rfc.ComplexInfo;
import com.sap.rfc.ConnectInfo;
import com.sap.rfc.FactoryManager;
import com.sap.rfc.IImpExpParam;
import com.sap.rfc.IRfcConnection;
import com.sap.rfc.IRfcModule;
import com.sap.rfc.IRow;
import com.sap.rfc.ISimple;
import com.sap.rfc.ISimpleFactory;
import com.sap.rfc.ISimpleField;
import com.sap.rfc.ITable;
import com.sap.rfc.ITableFactory;
import com.sap.rfc.SimpleInfo;
import com.sap.rfc.SystemInfo;
import com.sap.rfc.UserInfo;
import com.sap.rfc.exception.JRfcRemoteException;
import com.sap.rfc.exception.JRfcRemoteServerException;
import com.sap.rfc.exception.JRfcRfcConnectionException;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Provides the complete tree of all RFCs and all RFC-groups in
 * an SAP system ( R3 ).
 * This is done via the SAP function modules
 * RFC_FUNCTION_SEARCH and RFC_GROUP_SEARCH. They are called to 
 * retrieve the relevant information data.<br></br>
 * To reduce remote calls, a tree saved with <code>saveInstance</code>
 * can be restored with <code>RfcTree.restoreInstance(String srlFilename)</code>.
 */
public class RfcTree implements Serializable
{
	/**
	 * The serialVersionUID of this class.
	 */
	public static final long serialVersionUID = 35003500L;

	//Maximum number of events which are fired 
	//to the RfcTreeListEventListeners
	private static final int ITEM_EVENT_COUNT = 100;

	//Member holding the list of listeners
	//to events in this class
	protected transient Vector fieldRfcTreeListEventListeners;
	
	// ------------------------- Fields and other members -----------

	//Member holding the user information of the connection
	private UserInfo fieldUserInfo;
	
	//Member holding the connect information of the connection
	private ConnectInfo fieldConnectInfo;
	
	//Member holding the system information of the connection
	private SystemInfo fieldSystemInfo;

	/**
	 * The RFCs sorted by name.
	 */
	protected RfcElement[] arrNameSortedRFCs;
	
	/**
	 * The RFC groups sorted by group name.
	 */
	protected RfcGroup[] arrNameSortedGroups;
	
	
	/**
	 * The vector is created on first use because the field is transient and is null after
	 * restoring.
	 */
	public void addRfcTreeListEventListener(RfcTreeListEventListener newListener) 
	{
		if (fieldRfcTreeListEventListeners == null) 
		{
			fieldRfcTreeListEventListeners = new Vector(); 
		}
		
		fieldRfcTreeListEventListeners.addElement(newListener);
	}
	
	/**
	 * Calls RFC_GROUP_SEARCH for all groups ("*") and copies each returned description onto the
	 * matching RfcGroup. Rows whose group name is not in arrNameSortedGroups are skipped. Needs
	 * arrNameSortedGroups built by sortByGroup first.
	 */
	private void assignGroupDescriptions(IRfcConnection conn) 
	  throws BorRfcCallFailedException, BorUnexpectedException
	{
		try
		{
			
			// Creating all fields needed for calling the RFC_GROUP_SEARCH RFC.
			ISimpleFactory simpleFieldFactory = 
			FactoryManager.getSingleInstance().getSimpleFactory();

			//Since R/3 version 4.0A the parameter GROUPNAME is wider
			//(26 instead of 4 characters)
			//Create the importing parameters
			IImpExpParam[] importParams = new IImpExpParam[2];
			//Create the empty array of exporting parameters
			IImpExpParam[] exportParams = new IImpExpParam[0];
			
			//Create the array of tables params
			ITable[] tableParams = new ITable[1];
	
			//create the fields-info of the GROUPS entry
			SimpleInfo[] tabFields = new SimpleInfo[2];
	
			//Version 4.0A or higher
			if (conn.getConnectInfo().getRfcMode() != 2
					&& (conn.getConnectInfo().getRfcMode() == 2
							|| (conn.getR3Release().compareTo("40A") >= 0)))
			{
				//The first field is of length 26 and represents the
				//name of the RFC group
				tabFields[0] =
					new SimpleInfo(
						"GROUPNAME",
						0,
						26,
						0);
				//The second field is of length 40 and represents the
				//description of the RFC group
				tabFields[1] =
					new SimpleInfo(
						"STEXT",
						0,
						40,
						0);
				
				//create the table
				tableParams[0] =
					FactoryManager.getSingleInstance().getTableFactory().createTable(
						new ComplexInfo(tabFields, "ab_internal_RFCGROUP_v4"),
						"GROUPS");
				// The GROUPNAME import is 26 characters wide, matching the table field for 4.0A
				// and later.
				importParams[0] =
					simpleFieldFactory.createSimple(
						new SimpleInfo(
							null,
							0,
							26,
							0),
						"GROUPNAME");
				//Add the language importing parameter to the call
				importParams[1] =
					simpleFieldFactory.createSimple(
						new SimpleInfo(
							null, 0, 1, 
							0),
						"LANGUAGE");

			}
			else
			{
				//The first field is of length 4 and represents the
				//name of the RFC group
				tabFields[0] =
					new SimpleInfo(
						"GROUPNAME",
						0,
						4,
						0);
				
				//The second field is of length 40 and represents the
				//description of the RFC group
				tabFields[1] =
					new SimpleInfo(
						"STEXT",
						0,
						40,
						0);
				
				//create the table
				tableParams[0] =
					FactoryManager.getSingleInstance().getTableFactory().createTable(
						new ComplexInfo(tabFields, "ab_internal_RFCGROUP_v3"),
						"GROUPS");
				//Create and initialize the importing parameters
				importParams[0] =
					simpleFieldFactory.createSimple(
						new SimpleInfo(
							null,
							0,
							4,
							0),
						"GROUPNAME");
				//Add the language importing parameter to the call
				importParams[1] =
					simpleFieldFactory.createSimple(
						new SimpleInfo(
							null, 0, 1, 
							0),
						"LANGUAGE");
							
			}
			
			//Set the GROUPNAME parameter
			( ( Simple )importParams[ 0 ] ).setString( "*" );
			//Create the name of RFC module
			String rfcModuleName = "RFC_GROUP_SEARCH";
			//Create the object which represents RFC_GROUP_SEARCH - RFC module
			IRfcModule rfcModule =
				FactoryManager.getSingleInstance().getRfcModuleFactory().createRfcModule(
					conn,
					rfcModuleName,
					importParams,
					exportParams,
					tableParams);
			// Remote call failures are rethrown as BorRfcCallFailedException. Connection and
			// server failures fall through to the outer handlers below.
			try
			{
				//In RFC mode 2 the connection is opened before the call
				if(conn.getConnectInfo().getRfcMode() == 2)
				{
					conn.open();
				}
				//Call receive
				rfcModule.callReceive();
			}
			//Handle the JRfcRemoteException
			catch (JRfcRemoteException ex)
			{
				//Create the parameters to the BorRfcCallFailedException
				String[] excMsgParams =
					new String[] {
						getClass().getName(),
						"getSapObjectDescriptionWithRPY(String,IRfcConnection)",
						toString(),
						rfcModuleName };

				//Throw BorRfcCallFailedException to wrap around the JRfcRemoteException
				BorRfcCallFailedException newExc =
					new BorRfcCallFailedException(
						ExceptionResourceBundle.getSingleInstance().getLocalizedString(
							"BorExceptionRfcCallFailed",
							excMsgParams),
						ex);
				throw newExc;
			}

			//Read from the table with GROUPS entries
			ITable groupTable = tableParams[0];
			//If there are more than 0 rows 
			if (groupTable != null && groupTable.getRowCount() > 0)
			{
				//Number of rows of the table
				int rowCountGroupTable = groupTable.getRowCount();

				//Calculation of interval after which an RfcTreeListEvent event is fired
				int itemCountDivider = rowCountGroupTable / ITEM_EVENT_COUNT + 1;
				
				//Prefixes for the detail-text of the events
				String eventMessage =
					MessageResourceBundle.getSingleInstance().getLocalizedString(
						"RT_AssignGroupDescription",
						null)
						+ " ";

				//Start events-processing 
				fireRfcTreeListEvent(0, null, ITEM_EVENT_COUNT);

				// Events fire only for found groups whose row index is a multiple of the divider.
				// This keeps the number of progress events near ITEM_EVENT_COUNT.
				for (int i = 0; i < rowCountGroupTable; i++)
				{
					//Get the i-th row of the table
					IRow groupRow = groupTable.getRow(i);
					//Get the group name
					String nameGroup = groupRow.getSimpleField(0).getString();
					//Get the index of the instance of RfcGroup
					//in the array arrNameSortedGroups 
					int index = getRfcGroupIndex(nameGroup);
					//If the name has not been found -> do nothing
					if (index != -1)
					{
						//Get the text description of the i-th row of the table
						String textDsc = groupRow.getSimpleField(1).getString();
						//Set the description
						arrNameSortedGroups[index].setDescription(textDsc);
						// Only every itemCountDivider-th row fires an event. The value i /
						// itemCountDivider stays under ITEM_EVENT_COUNT.
						if (i % itemCountDivider == 0)
						{
							//Fire an event
							fireRfcTreeListEvent(
								1,
								eventMessage + nameGroup,
								i / itemCountDivider);
						}
					} //end if group has been found
					
				} //end for i --> number of rows

				//Stop events-processing 
				fireRfcTreeListEvent(2, null, ITEM_EVENT_COUNT);
			} //end if groupTable is not empty
			
		}//end try
		
		//JRfcRfcConnectionException
		//Pass it with a BorUnexpectedException- layer
		catch (JRfcRfcConnectionException ex)
		{
			//Create the parameters to the BorUnexpectedException
			String[] excMsgParams =
				new String[] {
					getClass().getName(),
					"assignGroupDescriptions(IRfcConnection)",
					toString()};

			//Throw BorUnexpectedException to wrap around the exception
			BorUnexpectedException newExc =
				new BorUnexpectedException(
					ExceptionResourceBundle.getSingleInstance().getLocalizedString(
						"BorExceptionUnexpected",
						excMsgParams),
					ex);
			throw newExc;
		}
		//JRfcRemoteServerException
		//Pass it with a BorUnexpectedException- layer
		catch (JRfcRemoteServerException ex)
		{
			//Create the parameters to the BorUnexpectedException
			String[] excMsgParams =
				new String[] {
					getClass().getName(),
					"assignGroupDescriptions(IRfcConnection)",
					toString()};

			//Throw BorUnexpectedException to wrap around the exception
			BorUnexpectedException newExc =
				new BorUnexpectedException(
					ExceptionResourceBundle.getSingleInstance().getLocalizedString(
						"BorExceptionUnexpected",
						excMsgParams),
					ex);
			throw newExc;
		}
	}
	
	//Fields of the FUNCTIONS table for releases before 4.0A
	private static SimpleInfo[] createRfcFuncFields3()
	{
		SimpleInfo[] rfcFields =
			{
				new SimpleInfo("FUNCNAME", 0,
					30, 0),
				new SimpleInfo("GROUPNAME", 0,
					4, 0),
				new SimpleInfo("APPL", 0,
					1, 0),
				new SimpleInfo("HOST", 0,
					8, 0),
				new SimpleInfo("STEXT", 0,
					74, 0)};
		return rfcFields;
	} //end createRfcFuncFields3

	//Fields of the FUNCTIONS table for >= 4.0A
	private static SimpleInfo[] createRfcFuncFields4()
	{
		SimpleInfo[] rfcFields =
			{
				new SimpleInfo("FUNCNAME", 0,
					30, 0),
				new SimpleInfo("GROUPNAME", 0,
					26, 0),
				new SimpleInfo("APPL", 0,
					1, 0),
				new SimpleInfo("HOST", 0,
					8, 0),
				new SimpleInfo("STEXT", 0,
					74, 0)};
		return rfcFields;
	} //end createRfcFuncFields4
	
	//Create little helper for importing parameters
	//for releases before 4.0A
	private static ISimple[] createRfcFuncImports3()
	{
		ISimpleFactory simpleFieldFactory =
			FactoryManager.getSingleInstance().getSimpleFactory();
		ISimple[] rfcFields =
			{
				simpleFieldFactory.createSimple(
					new SimpleInfo(
						null,
						0,
						30,
						0),
					"FUNCNAME"),
				simpleFieldFactory.createSimple(
					new SimpleInfo(
						null,
						0,
						4,
						0),
					"GROUPNAME"),
				simpleFieldFactory.createSimple(
					new SimpleInfo(
						null, 0, 1
						, 0),
					"LANGUAGE")};
		//Set the FUNCNAME importing parameter 
		((Simple) rfcFields[0]).setString("*");
		return rfcFields;
	}

	//Create little helper for importing parameters
	//for version >= 4.0A
	private static ISimple[] createRfcFuncImports4()
	{
		ISimpleFactory simpleFieldFactory =
			FactoryManager.getSingleInstance().getSimpleFactory();
		ISimple[] rfcFields =
			{
				simpleFieldFactory.createSimple(
					new SimpleInfo(
						null,
						0,
						30,
						0),
					"FUNCNAME"),
				simpleFieldFactory.createSimple(
					new SimpleInfo(
						null,
						0,
						26,
						0),
					"GROUPNAME"),
				simpleFieldFactory.createSimple(
					new SimpleInfo(
						null, 0, 1
						, 0),
					"LANGUAGE")};
		//Set the FUNCNAME importing parameter 
		((Simple) rfcFields[0]).setString("*");
		return rfcFields;
	} //end createRfcFuncImports4
	
	/**
	 * Event ids: 0 starts processing, 1 reports one item, 2 ends processing. itemCount is the
	 * total for 0 and 2 and the current step for 1.
	 */
	protected void fireRfcTreeListEvent( int eventId, String itemName, int itemCount )
	{
		RfcTreeListEvent aRfcTreeListEvent = 
		new RfcTreeListEvent(this, eventId, itemName, itemCount);
		
		fireRfcTreeListEvent(aRfcTreeListEvent);
	}
	
	/**
	 * Does nothing while no listener was ever added. Null entries are skipped, and an event id
	 * other than 0, 1 or 2 reaches no listener.
	 */
	protected void fireRfcTreeListEvent(RfcTreeListEvent aRfcTreeListEvent) 
	{

		// The listener vector is transient. A restored tree has none until
		// addRfcTreeListEventListener is called.
		if (fieldRfcTreeListEventListeners == null) return;

		int currentSize = fieldRfcTreeListEventListeners.size();
		RfcTreeListEventListener tempListener = null;

		for(int index = 0;index < currentSize;index++) 
		{
			tempListener =
				(RfcTreeListEventListener) fieldRfcTreeListEventListeners.elementAt(
					index);

			if (tempListener != null) 
			{
				//0: started, 1: in progress, 2: finished
				switch (aRfcTreeListEvent.getEventId()) 
				{
					case 0 :
						tempListener.rfcProcessingStarted(aRfcTreeListEvent);
						break;

					case 1 :
						tempListener.rfcProcessingItem(aRfcTreeListEvent);
						break;

					case 2 :
						tempListener.rfcProcessingFinished(aRfcTreeListEvent);
						break;

				} // end of switch(...)
			} // end of if (tempListener!=null)
		} // end for
	}
	
	/**
	 * Returns the connect info of the connection the tree was read from.
	 * @return ConnectInfo An RFC connect info object.
	 */
	public ConnectInfo getConnectInfo() 
	{
		return fieldConnectInfo;
	}

	/**
	 * Returns the number of elements in the rfc group.
	 * @param index The index of the rfc group.
	 * @return int The count of functions.
	 */
	public int getCountOfRfcElementsInRfcGroup(int index)
	{
		//The variable responsible for data storage
		int n;
		
		n = getRfcGroup(index).getRfcCount();
	    return n;
	}

	/**
	 * Returns the number of RFCs in the R3 system.
	 * @return int The count of functions.
	 */
	public int getRfcCount()
	{
		return arrNameSortedRFCs.length;
	}
	
	/**
	 * Returns the RFC with the specified index from the set of 
	 * elements sorted by name.
	 * @param index The index of the RFC in a set of
	 * elements sorted by name.
	 * @return RfcElement The rfc with the specified index.
	 * @exception BorIndexOutOfBoundsException
	 * If <code>index</code> is out of range<code>
	 * (index &lt; 0 || index &gt;= getRfcCount())</code>
	 */
	public RfcElement getRfcElement(int index) throws BorIndexOutOfBoundsException
	{
		//Check the index
		if ( index < 0 || index > arrNameSortedRFCs.length - 1 )
		{
			//Create the message parameters
			String[] excMsgParams = new String[] { getClass().getName(), "getRfc(int)", toString(), "["+index+"]" };
			BorIndexOutOfBoundsException newExc = new BorIndexOutOfBoundsException( ExceptionResourceBundle.getSingleInstance().getLocalizedString( "BorExceptionIndexOutOfBounds", excMsgParams ) );
			throw newExc;
		}
		
		return arrNameSortedRFCs[index];
	}

	/**
	 * Returns the RFC with the specified name. 
	 * @param rfcName Name of the RFC.
	 * @return RfcElement The rfc with the specified name.
	 * @exception BorIndexOutOfBoundsException
	 * If there is no RFC with the specified name.
	 */
	public RfcElement getRfcElement(String rfcName) 
	{
		RfcElement elem = null;
		int index = getRfcElementIndex( rfcName );
		elem = getRfcElement( index );
		return elem;
	}
	
	/**
	 * Returns the index of the specified RFC name in a sorted array.
	 * @param nameRFC The name of the RFC. 
	 * @return int The index of the specified RFC name 
	 * if the name has been found. Otherwise it returns -1 
	 * if the name has not been found.
	 */
	public int getRfcElementIndex(String nameRFC)
	{
		//Declare and define the left, right bounds
		int left = 0;
		int right = arrNameSortedRFCs.length - 1;
		int middle = -1;
		//flag that indicates whether the name has been found
		boolean bFound = false;
		//Change to upper Case
		nameRFC = nameRFC.toUpperCase();
		
		while ( left <= right )
		{
			//Calculate the middle of the left and right bounds
			middle = ( left + right ) / 2;
			//Name of the middle's rfc 
			String middleName = 
			arrNameSortedRFCs[ middle ].getRfcName().toUpperCase();
			
			if ( nameRFC.compareTo( middleName ) < 0 )
			{
				//The given name is smaller
				//If the right equals the middle there is
				//nothing left to search
				if ( right == middle ) break;
				//Set the right
				right = middle - 1;
			}
			else if ( nameRFC.compareTo( middleName ) > 0 )
			{
				//The given name is greater
				//If the left is not below the right there is
				//nothing left to search
				if ( left >= right )break;
				//Set the left
				left = middle + 1;
			}
			else
			{
				//Equality --> name has been found
				bFound = true;
				break;
			}
		}
		//Return the index of the name
		if (bFound)
		{
			return middle;
		}
		//Default --> name has not been found
		return -1;
	}

	/**
	 * Returns the RFC elements which belong to the group.
	 * @param index Specifies the non-negative index of the rfc group.
	 * The indexing starts from zero.
	 * @return RfcElement[] The RFC elements of the specified group.
	 */
	public RfcElement[] getRfcElementsInRfcGroup( int index ) throws BorIndexOutOfBoundsException
	{
		//Declare a RfcGroup
		RfcGroup group = getRfcGroup( index );
		//Number of rfcs within the group
		int nRfcs = group.getRfcCount(); 
		//Create array of RfcElements 
		RfcElement[] rfcs = new RfcElement[ nRfcs ];
		//iterate within the group and get the elements
		for ( int i = 0; i < nRfcs; i++ )
		{
			//Set the i-th element
			rfcs[ i ] = arrNameSortedRFCs[ group.getRfcIndex( i ) ];
		}
		
		return rfcs;
	}
	
	/**
	 * Return an object of the type RfcGroup at the specified index.
	 * @param index Specifies the non-negative index of the rfc group.
	 * The indexing starts from zero.
	 * @return RfcGroup The specified RfcGroup.
	 * @exception BorIndexOutOfBoundsException
	 * If <code>index</code> is out of range<code>
	 * (index &lt; 0 || index &gt;= getRfcGroupCount())</code>
	 */
	public RfcGroup getRfcGroup( int index ) throws BorIndexOutOfBoundsException
	{
		//Check the index
		if ( index < 0 || index > arrNameSortedGroups.length - 1 )
		{
			//Create the message parameters
			String[] excMsgParams = new String[] { getClass().getName(), "getRfcGroup(int)", toString(), "["+index+"]" };
			BorIndexOutOfBoundsException newExc = new BorIndexOutOfBoundsException( ExceptionResourceBundle.getSingleInstance().getLocalizedString( "BorExceptionIndexOutOfBounds", excMsgParams ) );
			throw newExc;
		}
		
		return arrNameSortedGroups[ index ];
	}

	/**
	 * Returns the RfcGroup with the specified name. 
	 * @param groupName Name of the group.
	 * @return RfcGroup The RfcGroup with the specified name.
	 * @exception BorIndexOutOfBoundsException
	 * If there is no group with the specified name.
	 */
	public RfcGroup getRfcGroup(String groupName)
	{
		RfcGroup elem = null;
		int index = getRfcGroupIndex( groupName );
		elem = getRfcGroup( index );
		return elem;
	}
	
	/**
	 * Returns the count of rfc groups.
	 * @return int Count of rfc groups.
	 */
	public int getRfcGroupCount()
	{
		return arrNameSortedGroups.length;
	}
	
	//Searches and returns the index of the RfcGroup
	//corresponding to a given group name.
	//The search is done with the help
	//of binary search. The array arrNameSortedGroups
	//has to be in any case already sorted
	/**
	 * Returns the index of the specified group name in a sorted array.
	 * @param nameGroup The name of the group. 
	 * @return int The index of the specified group name 
	 * if the name has been found. Otherwise it returns -1 
	 * if the name has not been found.
	 */
	public int getRfcGroupIndex(String nameGroup)
	{
		//Declare and define the left, right bounds
		int left = 0;
		int right = arrNameSortedGroups.length - 1;
		int middle = -1;
		//flag that indicates whether the name has been found
		boolean bFound = false;
		//Change to upper Case
		nameGroup = nameGroup.toUpperCase();
		
		while ( left <= right )
		{
			//Calculate the middle of the left and right bounds
			middle = ( left + right ) / 2;
			//Name of the middle's group 
			String middleName = 
			arrNameSortedGroups[ middle ].getName().toUpperCase();
			
			if ( nameGroup.compareTo( middleName ) < 0 )
			{
				//The given name is smaller
				//If the right equals the middle there is
				//nothing left to search
				if ( right == middle ) break;
				//Set the right
				right = middle - 1;
			}
			else if ( nameGroup.compareTo( middleName ) > 0 )
			{
				//The given name is greater
				//If the left is not below the right there is
				//nothing left to search
				if ( left >= right )break;
				//Set the left
				left = middle + 1;
			}
			else
			{
				//Equality --> name has been found
				bFound = true;
				break;
			}
		}
		//Return the index of the name
		if (bFound)
		{
			return middle;
		}
		//Default --> name has not been found
		return -1;
	}
	
	/**
	 * Returns the system information of the connection the tree was read from.
	 * @return SystemInfo The SystemInfo object.
	 */
	public SystemInfo getSystemInfo() 
	{
		return fieldSystemInfo;
	}
	
	/**
	 * Returns the user info of the connection the tree was read from.
	 * When the tree is read from R3, the password is cleared. 
	 */
	public UserInfo getUserInfo() 
	{
		return fieldUserInfo;
	}

	/**
	 * Initializes directly by reading RFCs from R3 system.
	 * @param aConnection The connection to the R3 host.
	 * @exception BorRfcCallFailedException Is thrown if an exception 
	 * has occured during the call of an RFC.
	 * @exception BorUnexpectedException 
	 */
	public void initializeByReadingFromR3(IRfcConnection aConnection) 
	  throws BorRfcCallFailedException, BorUnexpectedException 
	{
		// Check the parameter
		if (aConnection == null) throw new BorNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("BorExceptionNullParameter", new String[] { getClass().getName(), "initializeByReadingFromR3(IRfcConnection)", toString(), "aConnection" }));

		//Get the reference to the instance of the class MessageResourceBundle
		MessageResourceBundle msgResources = MessageResourceBundle.getSingleInstance();
		
		//The detail message of the processing
		String eventMessage = 
		msgResources.getLocalizedString( "RT_Processing", null ) + " ";

		//Fire rfc-tree processing starts
		fireRfcTreeListEvent( 
		0, null, 5 );
		//readRfcs with messages
		fireRfcTreeListEvent( 
		1, 
		msgResources.getLocalizedString( "RT_RfcsFromR3", null ), 0 );
		// The steps must run in this order. sortByName reorders arrNameSortedRFCs. sortByGroup
		// stores positions in that sorted array. assignGroupDescriptions looks groups up in
		// arrNameSortedGroups, so that array must already exist.
		readRfcs(aConnection);
		//sortByName with messages
		fireRfcTreeListEvent( 
		1, 
		msgResources.getLocalizedString( "RT_SortingByName", null ), 1 );
		// If this sort ran after sortByGroup, the group index arrays would point at the wrong
		// RFCs.
		sortByName();
		//sortByGroup with messages
		fireRfcTreeListEvent( 
		1, 
		msgResources.getLocalizedString( "RT_SortingByGroup", null ), 2 );
		sortByGroup();
		//assignGroupDescriptions with messages
		fireRfcTreeListEvent( 
		1, 
		msgResources.getLocalizedString( "RT_RetrieveGroupDescriptions", null ), 3 );
		assignGroupDescriptions(aConnection);
		//Fire rfc-tree processing ends
		fireRfcTreeListEvent( 
		1, 
		msgResources.getLocalizedString( "RT_RfcsFromR3Finished", null ), 4 );
		fireRfcTreeListEvent( 
		2, null, 5 );
		

		// The connection data is stored only after every remote step has succeeded. A failure
		// above leaves these fields as they were.
		try
		{
			//Keep copies of the connection data, without the password
			fieldUserInfo = (UserInfo) aConnection.getUserInfo().clone();
			fieldUserInfo.setPassword("");
			fieldConnectInfo = (ConnectInfo) aConnection.getConnectInfo().clone();
			fieldSystemInfo = (SystemInfo) aConnection.getSystemInfo().clone();
		}
		catch (JRfcRfcConnectionException ex)
		{
			String[] excMsgParams = new String[] {
					getClass().getName(),
					"initializeByReadingFromR3(IRfcConnection)",
					toString()};

			BorUnexpectedException newExc = 
			new BorUnexpectedException( ExceptionResourceBundle.getSingleInstance().getLocalizedString( "BorExceptionUnexpected", excMsgParams ), ex );
			throw newExc;
		}
	}
	
	//Call of RFC function search and create array of RfcElement-s
	private void readRfcs(IRfcConnection conn) 
		throws BorRfcCallFailedException, BorUnexpectedException
	{
			//The result is returned in a table of name 'FUNCTIONS'
			//containing row-type 'ab_internal_RFCFUNC_v3' 
			//or 'ab_internal_RFCFUNC_v4' (>= 4.0A) with fields:
			//FUNCNAME, GROUPNAME, APPL, HOST, STEXT 
			//The GROUPNAME is wider since R3 4.0A
		try 
		{
			//Get the IRfcModule object from calling RFC_FUNCTION_SEARCH
			IRfcModule rfcModule = rfcFunctionSearch( conn );
			//Get the entries of the table 
			ITable funcTable = rfcModule.getTableParam( "FUNCTIONS" );
			//In case of at least one entry
			if ( funcTable != null && funcTable.getRowCount() > 0 ) 
			{
				//Number of rows of the table
				int rowCountFuncTable = funcTable.getRowCount();
				
				//Calculation of interval after which an RfcTreeListEvent event is fired
				int itemCountDivider = rowCountFuncTable / ITEM_EVENT_COUNT + 1;

				//Prefixes for the detail-text of the events
				String eventMessage =
					MessageResourceBundle.getSingleInstance().getLocalizedString(
						"RT_Processing",
						null)
						+ " ";

				//Fire rfc-tree processing starts
				fireRfcTreeListEvent(
					0,
					null,
					ITEM_EVENT_COUNT);

				//Create the arraySortedByName
				arrNameSortedRFCs = new RfcElement[rowCountFuncTable];

				//Iterate all the rows of the table
				for (int i = 0; i < rowCountFuncTable; i++)
				{
					//Get the i-th row of the table
					IRow funcRow = funcTable.getRow(i);

					//Get the name of the RFC
					String nameRfc =
						((ISimpleField) funcRow.getField(0)).getString();
					//Get the group name
					String nameGrp =
						((ISimpleField) funcRow.getField(1)).getString();
					//Get the text description
					String textDsc =
						((ISimpleField) funcRow.getField(4)).getString();

					//Create an instance of RfcElement
					arrNameSortedRFCs[i] = new RfcElement(nameRfc, nameGrp, textDsc);

					//Event handling
					if (i % itemCountDivider == 0)
					{
						//Fire event 
						fireRfcTreeListEvent(
							1,
							eventMessage + nameRfc,
							i / itemCountDivider);
					}
				} //end for i --> table rows
				//Fire rfc-tree processing ends
				fireRfcTreeListEvent(2, null, ITEM_EVENT_COUNT);
			}
		}
		catch(JRfcRemoteServerException ex) 
		{
			//Create the parameters to the BorUnexpectedException
			String[] excMsgParams = 
				new String[] { getClass().getName(), "readRfcs(IRfcConnection)", toString() };
			//Throw BorUnexpectedException to wrap around the exception
			BorUnexpectedException newExc = 
				new BorUnexpectedException( ExceptionResourceBundle.getSingleInstance().getLocalizedString( "BorExceptionUnexpected", excMsgParams ), ex );
			throw newExc;
		}
	}

	public void removeRfcTreeListEventListener(RfcTreeListEventListener
	newListener) 
	{
		if (fieldRfcTreeListEventListeners != null)
		fieldRfcTreeListEventListeners.removeElement(newListener);
	}
	
	/**
	 * Reads a tree written by saveInstance. A null name gives a BorNullPointerException and an
	 * empty name a BorIllegalArgumentException. Any failure while opening or reading is logged,
	 * then wrapped in a BorSerializationRestoreException that keeps the cause.
	 */
	public static RfcTree restoreInstance(String serializeFileName)
	  throws BorSerializationRestoreException
	{
		//Throw NullPointerException
		if (serializeFileName == null)
		{
			//Create the message-parameters
			String[] excMsgParams =
				{
					"RfcTree", "restoreInstance (String)", "null",
					"serializeFileName" };
		
			BorNullPointerException newExc =
				new BorNullPointerException(ExceptionResourceBundle
								.getSingleInstance()
								.getLocalizedString(
									"BorExceptionNullParameter",
									excMsgParams));
		
			throw newExc;
		}
		//Throw IllegalArgumentException
		if (serializeFileName.length() == 0)
		{
			//Create the message-parameters
			String[] excMsgParams =
				{
					"RfcTree", "restoreInstance (String)", "null",
					"serializeFileName" };
		
			BorIllegalArgumentException newExc =
				new BorIllegalArgumentException(ExceptionResourceBundle
								.getSingleInstance()
								.getLocalizedString(
									"BorExceptionInvalidParameter",
									excMsgParams));
		
			throw newExc;
		}

		//Actual implementation
		RfcTree rfcTree = null;
		try
		{
			FileInputStream fis = new FileInputStream(serializeFileName);
			ObjectInputStream ois = new ObjectInputStream(fis)
			{
				// Each class named in the stream is checked before it is loaded. A file that names
				// any other class fails with an InvalidClassException, and no object of that class
				// is built.
				protected Class resolveClass(ObjectStreamClass desc)
				  throws IOException, ClassNotFoundException
				{
					if (!isRestorableClass(desc.getName()))
					{
						throw new InvalidClassException(desc.getName(), "Unexpected class in RfcTree file");
					}
					return super.resolveClass(desc);
				}
			};
			rfcTree = (RfcTree) ois.readObject();
			ois.close();
			fis.close();

			return rfcTree;
		}
		catch (Exception ex)
		{
			//The logging message with the corresponding message- parameters.
			//Create the message- parameters
			String[] msgParams = { "RfcTree ", serializeFileName };
			//Log it
			LogManager.logMessage("RestoreSerFailed", msgParams);

			//Create the message parameters
			String[] excMsgParams =
				{
					"RfcTree",
					"restoreInstance(String)", 
					"null",
					ex.getClass().getName() };

			BorSerializationRestoreException newExc =
				new BorSerializationRestoreException(
					ExceptionResourceBundle
									.getSingleInstance()
									.getLocalizedString(
										"RestorationException",
										excMsgParams),
					ex);
			throw newExc;
		}
	}

	//Checks whether a class may occur in a file written by saveInstance
	private static boolean isRestorableClass(String className)
	{
		int dims = 0;
		while (dims < className.length() && className.charAt(dims) == '[')
		{
			dims++;
		}
		if (dims > 0)
		{
			//Arrays of primitive types
			if (dims >= className.length() || className.charAt(dims) != 'L')
			{
				return true;
			}
			// Skips the 'L' as well, so the prefix test below sees the plain class name. The
			// trailing ';' does not affect startsWith.
			className = className.substring(dims + 1);
		}
		return className.startsWith("com.ibm.sap.bapi.")
			|| className.startsWith("com.sap.rfc.")
			|| className.startsWith("java.lang.")
			|| className.startsWith("java.util.");
	}

	/**
	 * Builds and calls RFC_FUNCTION_SEARCH with the default imports, returning the module with its
	 * FUNCTIONS table filled.
	 */
	private IRfcModule rfcFunctionSearch(IRfcConnection aConnection)
	  throws BorRfcCallFailedException, BorUnexpectedException 
	 { 
		// Check the parameter 
		if (aConnection == null) 
			throw new BorNullPointerException( 
				ExceptionResourceBundle.getSingleInstance().getLocalizedString(
					"BorExceptionInvalidConnection", 
					new String[] { getClass().getName(), "rfcFunctionSearch(IRfcConnection)", 
					  toString(), "aConnection" }));
		 
		IRfcModule rfcModule = null;							  
							
		try
		{
			FactoryManager aFactoryManager;
			aFactoryManager = FactoryManager.getSingleInstance();
			aFactoryManager.getSimpleFactory();
			ITableFactory tableFactory	 = aFactoryManager.getTableFactory();

			//Create the importing parameters
			IImpExpParam[] importParams = new IImpExpParam[3];
			//Create an empty array of exporting parameters
			IImpExpParam[] exportParams = new IImpExpParam[0];
			//Create the array of tables params
			ITable[] tableParams = new ITable[1];
			//Instance of Sap Object Information
			SapObjectInfo sapinfo = null;
			//Get the R3 release
			String releaseR3 = aConnection.getR3Release();
			//Boolean that tells whether the release of the R3 system
			//corresponds to 4.0A or later
			boolean flVer4 =
				aConnection.getConnectInfo().getRfcMode() != 2
					&& releaseR3.compareTo("40A") >= 0;

			// The wide 4.0A layout is used only outside RFC mode 2 and for a release string that
			// compares at or above "40A".
			if (flVer4)
			{
				//Create the table and the importing parameters
				tableParams[0] =
					tableFactory.createTable(
						new ComplexInfo(createRfcFuncFields4(), "ab_internal_RFCFUNC_v4"),
						"FUNCTIONS");
				importParams = createRfcFuncImports4();
			}
			else
			{
				//Create the table and the importing parameters
				tableParams[0] =
					tableFactory.createTable(
						new ComplexInfo(createRfcFuncFields3(), "ab_internal_RFCFUNC_v3"),
						"FUNCTIONS");
				importParams = createRfcFuncImports3();
			}

			//Create the name of RFC module
			String rfcModuleName = "RFC_FUNCTION_SEARCH";
			//Create the object which represents RFC_FUNCTION_SEARCH - RFC module
			rfcModule =
				aFactoryManager.getRfcModuleFactory().createRfcModule(
					aConnection,
					rfcModuleName,
					importParams,
					exportParams,
					tableParams);

			// In RFC mode 2 the connection is opened here, before callReceive.
			try
			{
				//In RFC mode 2 the connection is opened before the call
				if (aConnection.getConnectInfo().getRfcMode() == 2)
				{
					aConnection.open();
				}
				//Call 'receive'
				rfcModule.callReceive();
			}
			//Handle the JRfcRemoteException
			catch (JRfcRemoteException ex)
			{
				//Create the parameters to the BorRfcCallFailedException
				String[] excMsgParams = new String[] {
						getClass().getName(),
						"rfcFunctionSearch(IRfcConnection)",
						toString(),
						rfcModuleName };

				//Throw BorRfcCallFailedException to wrap around the JRfcRemoteException
				BorRfcCallFailedException newExc = new BorRfcCallFailedException(
						ExceptionResourceBundle.getSingleInstance().getLocalizedString(
							"BorExceptionRfcCallFailed",
							excMsgParams),
						ex);
				throw newExc;
			}

			return rfcModule;
		}
		//Handle JRfcRfcConnectionException
		catch (JRfcRfcConnectionException ex)
		{
			//Create the message parameters.
			String[] excMsgParams = new String[] {
					getClass().getName(),
					"getFunctionInfo(IRfcConnection)",
					toString()};

			//Create and throw BorUnexpectedException 
			//to wrap around the JRfcRfcConnectionException
			BorUnexpectedException newExc =
				new BorUnexpectedException(
					ExceptionResourceBundle.getSingleInstance().getLocalizedString(
						"BorExceptionUnexpected",
						excMsgParams),
					ex);
			throw newExc;
		}
	 }

	/**
	 * Same search, but with caller-supplied filters.
	 */
	public static IRfcModule rfcFunctionSearch(IRfcConnection aConnection, String funcname, String groupname, String language)
	  throws BorRfcCallFailedException, BorUnexpectedException 
	 { 
		// Check the parameter 
		if (aConnection == null) 
			throw new BorNullPointerException( 
				ExceptionResourceBundle.getSingleInstance().getLocalizedString(
					"BorExceptionInvalidConnection", 
					new String[] { "com.ibm.sap.bapi.bor.RfcTree", "rfcFunctionSearch(IRfcConnection, String, String, String)", 
					  null, "aConnection" }));
		 
		IRfcModule rfcModule = null;							  
							
		try
		{
			FactoryManager aFactoryManager;
			aFactoryManager = FactoryManager.getSingleInstance();
			aFactoryManager.getSimpleFactory();
			ITableFactory tableFactory	 = aFactoryManager.getTableFactory();

			//Create the importing parameters
			IImpExpParam[] importParams = new IImpExpParam[3];
			//Create an empty array of exporting parameters
			IImpExpParam[] exportParams = new IImpExpParam[0];
			//Create the array of tables params
			ITable[] tableParams = new ITable[1];
			//Instance of Sap Object Information
			SapObjectInfo sapinfo = null;
			//Get the R3 release
			String releaseR3 = aConnection.getR3Release();
			//Boolean that tells whether the release of the R3 system
			//corresponds to 4.0A or later
			boolean flVer4 =
				aConnection.getConnectInfo().getRfcMode() != 2
					&& releaseR3.compareTo("40A") >= 0;

			if (flVer4)
			{
				//Create the table and the importing parameters
				tableParams[0] =
					tableFactory.createTable(
						new ComplexInfo(createRfcFuncFields4(), "ab_internal_RFCFUNC_v4"),
						"FUNCTIONS");
				importParams = createRfcFuncImports4();
			}
			else
			{
				//Create the table and the importing parameters
				tableParams[0] =
					tableFactory.createTable(
						new ComplexInfo(createRfcFuncFields3(), "ab_internal_RFCFUNC_v3"),
						"FUNCTIONS");
				importParams = createRfcFuncImports3();
			}
			
			//Set only the given values that fit into the parameters
			if (funcname != null && funcname.length() <= importParams[0].getFieldInfo().getLength())
			{
				( ( Simple )importParams[ 0 ] ).setString(funcname);
			}
			if (groupname != null && groupname.length() <= importParams[1].getFieldInfo().getLength())
			{
				( ( Simple )importParams[ 1 ] ).setString(groupname);
			}
			if (language != null && language.length() <= importParams[2].getFieldInfo().getLength())
			{
				( ( Simple )importParams[ 2 ] ).setString(language);
			}

			//Create the name of RFC module
			String rfcModuleName = "RFC_FUNCTION_SEARCH";
			//Create the object which represents RFC_FUNCTION_SEARCH - RFC module
			rfcModule =
				aFactoryManager.getRfcModuleFactory().createRfcModule(
					aConnection,
					rfcModuleName,
					importParams,
					exportParams,
					tableParams);

			try
			{
				//In RFC mode 2 the connection is opened before the call
				if (aConnection.getConnectInfo().getRfcMode() == 2)
				{
					aConnection.open();
				}
				//Call 'receive'
				rfcModule.callReceive();
			}
			//Handle the JRfcRemoteException
			catch (JRfcRemoteException ex)
			{
				//Create the parameters to the BorRfcCallFailedException
				String[] excMsgParams = new String[] {
						"com.ibm.sap.bapi.bor.RfcTree",
						"rfcFunctionSearch(IRfcConnection)",
						null,
						rfcModuleName };

				//Throw BorRfcCallFailedException to wrap around the JRfcRemoteException
				BorRfcCallFailedException newExc = new BorRfcCallFailedException(
						ExceptionResourceBundle.getSingleInstance().getLocalizedString(
							"BorExceptionRfcCallFailed",
							excMsgParams),
						ex);
				throw newExc;
			}

			return rfcModule;
		}
		//Handle JRfcRfcConnectionException
		catch (JRfcRfcConnectionException ex)
		{
			//Create the message parameters.
			String[] excMsgParams = new String[] {
					"com.ibm.sap.bapi.bor.RfcTree",
					"getFunctionInfo(IRfcConnection)",
					null };

			//Create and throw BorUnexpectedException 
			//to wrap around the JRfcRfcConnectionException
			BorUnexpectedException newExc =
				new BorUnexpectedException(
					ExceptionResourceBundle.getSingleInstance().getLocalizedString(
						"BorExceptionUnexpected",
						excMsgParams),
					ex);
			throw newExc;
		}
	 }


	/**
	 * Serializes the given RfcTree into a file.
	 * @param rfcTree The instance of RfcTree to serialize.
	 * @param serializeFileName The name of the file to use as the 
	 * place of saving the RfcTree.
	 * @exception BorSerializationSaveException.
	 */
	public static void saveInstance(RfcTree rfcTree, String serializeFileName) 
	  throws BorSerializationSaveException
	{
		//Check the 'rfcTree' parameter 
		if (rfcTree == null)
		{
			//Create the excMsgParams-parameters.
			String[] excMsgParams =
				{ "RfcTree", "saveInstance (RfcTree, String)", "null", "rfcTree" };
			
			//Create the BorNullPointerException
			BorNullPointerException newExc =
				new BorNullPointerException(
					ExceptionResourceBundle
									.getSingleInstance()
									.getLocalizedString(
										"NullPointer",
										excMsgParams));
			throw newExc;
		}
		//Check the 'serializeFileName' parameter 
		if (serializeFileName == null)
		{
			//Create the excMsgParams-parameters.
			String[] excMsgParams =
				{
					"RfcTree", "saveInstance (RfcTree, String)", "null",
					"serializeFileName" };
			//Create the BorNullPointerException
			BorNullPointerException newExc =
				new BorNullPointerException(
					ExceptionResourceBundle
									.getSingleInstance()
									.getLocalizedString(
										"NullPointer",
										excMsgParams));
			throw newExc;
		}

		try
		{
			//Output to a file
			FileOutputStream fos = new FileOutputStream(serializeFileName);
			//Create the output stream
			ObjectOutputStream oos = new ObjectOutputStream(fos);
			//Write the given object 'rfcTree'
			oos.writeObject(rfcTree);
			oos.flush();
			oos.close();
			fos.close();
		}
		//Catch exception
		catch (Exception ex)
		{
			//The logging message with the corresponding message- parameters.
			//Create the message- parameters
			String[] msgParams = { "RfcTree ", serializeFileName };
			//Log it
			LogManager.logMessage("StoreSerFailed", msgParams);
			//Creation of the exception message-parameters.
			String[] excMsgParams =
				{ "RfcTree", "saveInstance (RfcTree, String)", "null", ex.getClass().getName() };
			//Create the exception
			BorSerializationSaveException newExc =
				new BorSerializationSaveException(
					ExceptionResourceBundle
									.getSingleInstance()
									.getLocalizedString(
										"SerializationException",
										excMsgParams),
					ex);
			//throw the exception
			throw newExc;
		}
	}

	/**
	 * Package-level setters store the given object as is, without cloning and without clearing a
	 * password.
	 */
	void setConnectInfo(ConnectInfo connectInfo) 
	 { 
		fieldConnectInfo = connectInfo;
	 } 
		
	void setSystemInfo(SystemInfo systemInfo) 
	 { 
		fieldSystemInfo = systemInfo;
	 } 
	 
	void setUserInfo(UserInfo userInfo) 
	 { 
		fieldUserInfo = userInfo;
	 } 

	//Sort wrt. function or group name
	void sort(boolean bSortByName)
	{
		if ( bSortByName )
		{
			sortByName();
		}
		else
		{
			sortByGroup();
		}
	}
	
	//Builds the array of RFC groups from the name sorted RFCs
	//and sorts it by group name.
	private void sortByGroup()
	{
		//Declare the Hash-table which will manage the RFC-groups 
		Hashtable h = new Hashtable();
		//Declare the name of the group of the RFC
		String groupName = null;
		//Declare reference of instance of type RfcGroup
		RfcGroup groupStruct = null;
		//Transfer the informations of the array of 
		//RfcElements sorted by name into an array
		//sorted by group
		//Use of a hashtable with key-values: 
		//Name of the function group --> RfcGroup holding the indices
		//of the nameSorted elements of the given function group
	
		// iterate over the array of rfcs
		for(int i = 0; i < arrNameSortedRFCs.length; i++ )
		{
			//Get the name of the function group to which the i-th element belongs
			groupName = arrNameSortedRFCs[i].getRfcGroupName();
			//If the hashtable does not contain the groupStruct
			//for the given name --> create that groupStruct
			//and add a key-value-pair to the hashtable
			if ( !h.containsKey( groupName ) )
			{
				//Create an instance of the RfcGroup
				groupStruct = new RfcGroup();
				//Set its name
				groupStruct.setName( groupName );
				//Create the vector that will represent the indices
				groupStruct.indices = new Vector();
				//Add to the Vector a new Integer with value i
				groupStruct.indices.addElement( new Integer( i ) );
				//Put the groupStruct into the hashtable
				h.put( groupName, groupStruct );
			}
			else
			{
				//Get the groupStruct corresponding to groupName key
				groupStruct = (RfcGroup)h.get( groupName );
				//Add the i-th index to the vector of groupStruct
				groupStruct.indices.addElement( new Integer( i ) );
			}
		} // end for i
		
		//Create the array
		arrNameSortedGroups = new RfcGroup[ h.size() ];
		//Counter for the entries of the hashtable
		int i = 0;
		//Get the enumeration of the elements of the hashtable
		Enumeration e = h.elements();
		//Iterate over the enumeration and fill the array
		while( e.hasMoreElements() )
		{
			//Get the next element of the enumeration
			arrNameSortedGroups[i] = (RfcGroup)e.nextElement();
			//Number of indices of the i-th element
			int nIndices = arrNameSortedGroups[i].indices.size();
			//Initialize the indexRFCs by the number of indices of the element 
			arrNameSortedGroups[i].indexRFCs = new int[ nIndices ];
			//Iterate over the indices of the Vector and copy 
			//into the indexRFCs-array
			for( int j = 0; j < nIndices; j++ )
			{
				//Get the j-th index and set the j-th value of the indexRFCs
				arrNameSortedGroups[i].indexRFCs[ j ] = 
				( (Integer)arrNameSortedGroups[i].indices.elementAt( j ) ).intValue(); 
			} //end for j --> all indices of the i-th element
			//Release the indices vector, it is no longer needed 
			arrNameSortedGroups[i].indices.removeAllElements();
			// The temporary Vector is dropped once it has been copied into indexRFCs.
			arrNameSortedGroups[i].indices = null;
			//increment the counter
			i++;
		} //end for while
		
		//Sort by the name of the group
		sortByGroup( arrNameSortedGroups, 0, arrNameSortedGroups.length - 1 );
	}
	
	//QuickSort of the GroupNames
	private void sortByGroup(RfcGroup[] elemsGroupSorted, int leftBound,int rightBound) 
	{
		int left = leftBound, right = rightBound;

		if (leftBound < rightBound) 
		{
			// The pivot is held as an object, not an index, so the swaps below do not change its
			// value.
			RfcGroup middle = 
			  elemsGroupSorted[(leftBound + rightBound) / 2];

			while (left <= right) 
			{
				// The bound checks stop the scans at the range edges even though the pivot would
				// also stop them.
				while((left < rightBound)
				&& (elemsGroupSorted[left].getName().compareTo(middle.getName()) < 0)) 
						left++;
				while((right > leftBound)
				&& (elemsGroupSorted[right].getName().compareTo(middle.getName()) > 0))
						right--;
				if (left <= right) 
				{
					RfcGroup temp = elemsGroupSorted[left];
					elemsGroupSorted[left] = elemsGroupSorted[right];
					elemsGroupSorted[right] = temp;
					left++;
					right--;
				}
			}

			if (leftBound < right)
					sortByGroup( elemsGroupSorted, leftBound, right);
			if (left < rightBound)
					sortByGroup( elemsGroupSorted, left, rightBound);
		}
	}
	
	//Sorts the array of rfcs by name
	private void sortByName()
	{
		// An empty array gives rightBound -1, and the sort does nothing.
		sortByName( arrNameSortedRFCs, 0, arrNameSortedRFCs.length - 1 );
	}
	
	//QuickSort of the Names of functions
	private void sortByName(RfcElement[] elemsNameSorted, int leftBound,int rightBound)
	{
		int left = leftBound, right = rightBound;

		if (leftBound < rightBound) 
		{
			RfcElement middle = elemsNameSorted[(leftBound + rightBound) / 2];

			while (left <= right) 
			{
				while((left < rightBound)
				&& (elemsNameSorted[left].getRfcName().compareTo(middle.getRfcName()) < 0)) 
						left++;
				while((right > leftBound)
				&& (elemsNameSorted[right].getRfcName().compareTo(middle.getRfcName()) > 0))
						right--;
				if (left <= right) 
				{
					RfcElement temp = elemsNameSorted[left];
					elemsNameSorted[left] = elemsNameSorted[right];
					elemsNameSorted[right] = temp;
					left++;
					right--;
				}
			}

			if (leftBound < right)
					sortByName( elemsNameSorted, leftBound, right);
			if (left < rightBound)
					sortByName( elemsNameSorted, left, rightBound);
		}
	}
	
	
	
}
