package com.ibm.sap.bapi.bor;

import com.ibm.sap.bapi.resources.ExceptionResourceBundle;
import com.sap.rfc.ComplexInfo;
import com.sap.rfc.FactoryManager;
import com.sap.rfc.IFieldInfo;
import com.sap.rfc.IImpExpParam;
import com.sap.rfc.IRfcConnection;
import com.sap.rfc.IRfcModule;
import com.sap.rfc.ISimple;
import com.sap.rfc.ISimpleFactory;
import com.sap.rfc.ITable;
import com.sap.rfc.SimpleInfo;
import com.sap.rfc.exception.JRfcRemoteException;
import com.sap.rfc.exception.JRfcRfcConnectionException;

/**
 *  <b>Note: This class is an internal class and is not part of the
 *		 public user API.</b>
 *  Utility class for RfcGetStructureDefinition. The implementation depends on the RFC version
 */
class RfcGetStructureDefinition
{
	/**
	 * Calls RFC_GET_STRUCTURE_DEFINITION for the given structure and returns the executed module.
	 */
	static IRfcModule rfcGetStructureDefinition(IRfcConnection aConnection, String aStructureName) throws BorRfcCallFailedException, BorUnexpectedException
	{
		// Both arguments are checked before any factory or module is created.
		if (aConnection == null)
		{
			String[] args =
				{
					"BorInfoMgr",
					"rfcGetStructureDefinition(String,IRfcConnection)",
					"","aConnection" };
			throw new BorNullPointerException(
				ExceptionResourceBundle.getSingleInstance().getLocalizedString(
					"BorExceptionNullParameter",
					args));
		}

		if (aStructureName == null)
		{
			String[] args =
				{
					"BorInfoMgr",
					"rfcGetStructureDefinition(String,IRfcConnection)",
					"","structureName" };
			throw new BorNullPointerException(
				ExceptionResourceBundle.getSingleInstance().getLocalizedString(
					"BorExceptionNullParameter",
					args));
		}

		// variable declarations
		IRfcModule aReturnModule = null;

		try
		{
			// step 1: prepare the call
			FactoryManager aFactoryMgr = FactoryManager.getSingleInstance();
			// import and export fields
			IImpExpParam[] httpFields = new IImpExpParam[1];
			IImpExpParam[] paramFields = new IImpExpParam[1];
			ITable[] tableArray = new ITable[1];
			
			ISimpleFactory simpleFactory = aFactoryMgr.getSimpleFactory();

			// the field lengths of the structure definition depend on the rfc mode and the R3 release
			if (aConnection.getConnectInfo().getRfcMode() != 2 &&
					( aConnection.getConnectInfo().getRfcMode() == 2 
					||  aConnection.getR3Release().compareTo("40A") < 0
					))
			{
				// step 1: create needed variables
				// create a SAPSimple for 'TABNAME'
				SimpleInfo tabName = new SimpleInfo(null, 0, 10, 0);
				ISimple tabNameField =	simpleFactory.createSimple(tabName,"TABNAME");
				tabNameField.setString(aStructureName);
				paramFields[0] = tabNameField;
				// TABLENGTH is the single export parameter, read from the returned module by the
				// caller.
				httpFields[0] =	simpleFactory.createSimple(new SimpleInfo(null,8,4,0),"TABLENGTH");
	
				// 4a. set up an array of SAP table fields describing the structure
	
				SimpleInfo[] fieldFields =
					{
						new SimpleInfo("TABNAME", 0, 10, 0),
						new SimpleInfo("FIELDNAME", 0, 10, 0),
						new SimpleInfo("POSITION", 8, 4, 0),
						new SimpleInfo("OFFSET", 8, 4, 0),
						new SimpleInfo("INTLENGTH", 8, 4, 0),
						new SimpleInfo("DECIMALS", 8, 4, 0),
						new SimpleInfo("EXID", 0, 1, 0)};
	
				// 4b. set up a SAPTable
	
				tableArray[0] = aFactoryMgr.getTableFactory().createTable(new ComplexInfo(fieldFields, "ab_internal_RFC_FIELDS_v3"),"FIELDS");
			}
			else
			{
				// step 1: create needed variables
				// create a SAPSimple for 'TABNAME'
				SimpleInfo tabName = new SimpleInfo(null, 0, 30, 0);
				ISimple tabNameField =	simpleFactory.createSimple(tabName,"TABNAME");
				tabNameField.setString(aStructureName);
				paramFields[0] = tabNameField;
				httpFields[0] =	simpleFactory.createSimple(new SimpleInfo(null,8,4,0),"TABLENGTH");
	
				// 4a. set up an array of SAP table fields describing the structure
	
				IFieldInfo[] fieldFields =
					{
						new SimpleInfo("TABNAME", 0, 30, 0),
						new SimpleInfo("FIELDNAME", 0, 30, 0),
						new SimpleInfo("POSITION", 8, 4, 0),
						new SimpleInfo("OFFSET", 8, 4, 0),
						new SimpleInfo("INTLENGTH", 8, 4, 0),
						new SimpleInfo("DECIMALS", 8, 4, 0),
						new SimpleInfo("EXID", 0, 1, 0)};
	
				// 4b. set up a SAPTable
	
				tableArray[0] = aFactoryMgr.getTableFactory().createTable(new ComplexInfo(fieldFields, "ab_internal_RFC_FIELDS_v4"),"FIELDS");
			}
			// step 3: set up the modulename
			String sModuleName = "RFC_GET_STRUCTURE_DEFINITION";
	
			// step 4: create a new module and call it
			aReturnModule = aFactoryMgr.getRfcModuleFactory().createRfcModule(aConnection, sModuleName, paramFields, httpFields, tableArray);
			try
			{
				// Only in RFC mode 2 is the connection opened here before the call. In other modes
				// it is used as passed in.
				if (aConnection.getConnectInfo().getRfcMode() == 2)
				{
					aConnection.open();
				}
				aReturnModule.callReceive();

			}
			catch (JRfcRemoteException e)
			{
				String[] args =
					{
						"BorInfoMgr",
						"rfcGetStructureDefinition(String)",
						"",
						sModuleName };
				   throw new BorRfcCallFailedException(
					ExceptionResourceBundle.getSingleInstance().getLocalizedString(
						"BorExceptionRfcCallFailed",
						args),e);
			}
	
		}
		catch (JRfcRfcConnectionException e)
		{
			String[] excArgs =
				{
				"BorInfoMgr",
				"rfcGetStructureDefinition(String)",
				"" };
			throw new BorUnexpectedException(
				ExceptionResourceBundle.getSingleInstance().getLocalizedString(
					"BorExceptionUnexpected",
					excArgs),
				e);	
		}
		
		// The executed module is returned so the caller can read TABLENGTH and the FIELDS table
		// from it.
		return aReturnModule;
	}

}
