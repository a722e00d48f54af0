package com.ibm.sap.bapi.bor;

import com.ibm.sap.bapi.Converter;
import com.ibm.sap.bapi.resources.ExceptionResourceBundle;
import com.sap.rfc.ComplexInfo;
import com.sap.rfc.FactoryManager;
import com.sap.rfc.IComplexField;
import com.sap.rfc.IRfcConnection;
import com.sap.rfc.IRfcModule;
import com.sap.rfc.ISimple;
import com.sap.rfc.ISimpleFactory;
import com.sap.rfc.ITable;
import com.sap.rfc.SimpleInfo;
import com.sap.rfc.exception.JRfcRemoteException;
import com.sap.rfc.exception.JRfcRemoteServerException;
import com.sap.rfc.exception.JRfcRfcConnectionException;

import java.util.Hashtable;
import java.util.Vector;

/**
 *  <b>Note: This class is an internal class and is not part of the
 *		 public user API.</b>
 *  This is a utility represents the descriptions of the RFC
 */
public class RfcFunctionDescription
{
	private ITable fieldDescriptionTable = null;
	private String fieldFunctionName = new String();
	private String fieldFunctionDescription = null;
	/**
	 * Maps each parameter name, taken from column 2 (PARAMETER) of a row, to that parameter's HTML
	 * text.
	 */
	private Hashtable htParameterDescriptions = new Hashtable();
	/**
	 * Index of the first row that belongs to a parameter. It equals the row count when every row
	 * describes the function itself.
	 */
	private int lineIndex = 0;

	/**
	 * The order matters. The table must be fetched before setMethodDescription runs.
	 * setMethodDescription sets lineIndex, which setParameterDescriptions then uses as its start
	 * row.
	 */
	RfcFunctionDescription(String aRfcName, IRfcConnection aConnection) throws BorRfcCallFailedException, BorUnexpectedException
	{
		fieldFunctionName = aRfcName;
		fieldDescriptionTable = getFunctionInfo(aConnection);
		this.setMethodDescription();
		this.setParameterDescriptions();
	}

	ITable getDescriptionTable()
	{
		return fieldDescriptionTable;
	}

	/**
	 * @return SAPTable ItsDocuTable
	 */
	private ITable getFunctionInfo(IRfcConnection aConnection) throws BorRfcCallFailedException, BorUnexpectedException
	{

		FactoryManager aFactoryMgr = FactoryManager.getSingleInstance();
		String sReceiverName = null;
		ITable docTable = null;

		// A null connection is rejected before any factory or RFC call is made.
		if (aConnection == null)
		{
			String[] args =
				{
					this.getClass().getName(),
					"getFunctionInfo(IRfcConnection)",
					this.toString(),
					"connection" };
			throw new BorNullPointerException(
				ExceptionResourceBundle.getSingleInstance().getLocalizedString(
					"BorExceptionInvalidConnection",
					args));

		}

		try
		{
			// step 1: create paramFields for fields
			// -------------------------------------
			ISimpleFactory simpleFactory = aFactoryMgr.getSimpleFactory();
			ISimple[] paramFields = new ISimple[2];

			// check the r3 release of the connection. If 4.0 release or above,
			// we need to pass the full language 'EN' or 'DE', otherwise only one character is enough
			if (aConnection.getR3Release().compareTo("40A") >= 0)
			{
				// create a SAPSimple for 'LANGUAGE' with the right length of 2
				paramFields[0] =	simpleFactory.createSimple(new SimpleInfo(null,0,2,0),"LANGUAGE");
				paramFields[0].setString(aConnection.getUserInfo().getLanguage().toUpperCase());	
			}
			else
			{
				// create a SAPSimple for 'LANGUAGE' with the right length of 1
				paramFields[0] =	simpleFactory.createSimple(new SimpleInfo(null,0,1,0),"LANGUAGE");
	
				String sLanguage = aConnection.getUserInfo().getLanguage();
				// Guards substring(0,1), which throws on an empty string. A null or empty language
				// is passed on unchanged.
				if (sLanguage != null && sLanguage.length() > 0)
				{
					sLanguage = sLanguage.substring(0,1).toUpperCase();
				}
				paramFields[0].setString(sLanguage);	
			}

			// The function name goes into a 30-character FUNCNAME import field.
			paramFields[1] =
				simpleFactory.createSimple(
					new SimpleInfo(null, 0, 30, 0),
					"FUNCNAME");
			paramFields[1].setString(fieldFunctionName);

			// 4a. set up an array of SAP table fields describing the structure

			SimpleInfo[] docFields = { new SimpleInfo("FUNCNAME", 0, 30, 0), new SimpleInfo("PARAMCLASS", 0, 1, 0), new SimpleInfo("PARAMETER", 0, 30, 0), new SimpleInfo("TDFORMAT", 0, 2, 0), new SimpleInfo("TDLINE", 0, 132, 0) };

			// 4b. set up a SAPTable for its documentation.

			ITable[] tableArray = {null};
			// Column order is FUNCNAME(0), PARAMCLASS(1), PARAMETER(2), TDFORMAT(3), TDLINE(4).
			// The readers below use getSimpleField(2), (3) and (4) by these positions.
			tableArray[0] = aFactoryMgr.getTableFactory().createTable(new ComplexInfo(docFields, "ab_internal_RFCFUNDOCU"),"FUNCDOCU");

			// step 3: set up the modulename
			String moduleName = "";
			moduleName = "RFC_FUNCTION_DOCU_GET";

			// step 4: create a new module and call it
			try
			{
				// Only JRfcRemoteException is turned into BorRfcCallFailedException here. A
				// JRfcRfcConnectionException reaches the outer catch and becomes
				// BorUnexpectedException.
				IRfcModule	myModule = aFactoryMgr.getRfcModuleFactory().createRfcModule(aConnection, moduleName, paramFields, null, tableArray);
				myModule.callReceive();
			}
			catch (JRfcRemoteException e)
			{
				String[] args =
					{
						this.getClass().getName(),
						"getFunctionInfo(IRfcConnection)",
						this.toString(),
						moduleName };
				   throw new BorRfcCallFailedException(
					ExceptionResourceBundle.getSingleInstance().getLocalizedString(
						"BorExceptionRfcCallFailed",
						args),e);
			}
			// The same table object handed to the module is kept as the description table.
			docTable = tableArray[0];	
		}
		catch (JRfcRfcConnectionException e)
		{
			String[] excArgs =
				{
					this.getClass().getName(),
					"getFunctionInfo(IRfcConnection)",
					this.toString()};
			throw new BorUnexpectedException(
				ExceptionResourceBundle.getSingleInstance().getLocalizedString(
					"BorExceptionUnexpected",
					excArgs),
				e);	
		}
		return docTable;

	}

	/**
	 * @return java.lang.String
	 */
	public String getFunctionName()
	{
		return fieldFunctionName;
	}

	/**
	 * @return java.lang.String
	 */
	public String getMethodDescription()
	{
		return fieldFunctionDescription ;
	}

	/**
	 * @return java.lang.String
	 */
	public String getParameterDescription(String aParameterName)
	{
		// An unknown parameter name yields "" rather than null.
		String aDescription = (String) htParameterDescriptions.get(aParameterName);
		if (aDescription == null)
		{
			aDescription = "";	
		}
		return aDescription;
	}

	/**
	 * Builds the HTML description of the RFC from the leading rows of the description table.
	 */
	private void setMethodDescription() throws BorUnexpectedException
	{

		try
		{

			int i = 0;
			String sHtmlText = "";
			// For an empty table the description is "---" and lineIndex stays 0.
			if (fieldDescriptionTable.getRowCount() > 0)
			{
				String sParamName = "";
				String sParamText = null;
				int iPos = 0;
				int iRowCount = 0;
				String sHeader = "<table>";
				// The function's own rows come first and have an empty PARAMETER column. The loop
				// stops at the first row that names a parameter.
				IComplexField aRow = fieldDescriptionTable.getRow(i);
				Vector aFields = new Vector();
				Vector aValues = new Vector();
				// create the buffer array for the description used for all parameters
				while (aRow.getSimpleField(2).getString().length() == 0) // this is a line for the description of the rfc
				{

					sParamName = aRow.getSimpleField(3).getString();
					sParamText = aRow.getSimpleField(4).getString();
					// create the text
					if (sParamText.length() > 0)
					{
						// check if text is a list
						if (sParamText.charAt(0) == (char) 21)
						{
							// the first readable character is on the second position
							sParamText = '\u00a7' + sParamText.substring(1).trim();
						}
						else
						{
							sParamText = sParamText.trim();
						}
					}
					// Only the function description is passed through nativeCharsToHtmlCodes.
					// Parameter texts get only the tag and highlight handling.
					sParamText = Converter.nativeCharsToHtmlCodes(BorInfoMgr.replaceSAPhighlights(BorInfoMgr.removeSAPtags(sParamText)));
					aFields.addElement(sParamName);
					aValues.addElement(sParamText);

					i++;
					// Leaves the loop on the last row, so getRow is never asked for an index equal
					// to the row count.
					if (i == fieldDescriptionTable.getRowCount())
					{
						// we must exit the loop for the rfc description
						break;
					}
					aRow = fieldDescriptionTable.getRow(i);
				}

				// create the string array for html
				String[] sArrFields = new String[aFields.size()];
				String[] sArrValues = new String[aValues.size()];
				aFields.copyInto(sArrFields);
				aValues.copyInto(sArrValues);

				sHtmlText = BorInfoMgr.getHtmlDescription(sArrFields, sArrValues);

			}
			else
			{
				sHtmlText = "---";
			}

			fieldFunctionDescription = sHtmlText;

			// Example: with 3 function rows out of 10, lineIndex becomes 3.
			lineIndex = i;
		}
		catch (JRfcRemoteServerException e)
		{
			String[] excArgs =
				{
					this.getClass().getName(),
					"setMethodDescription()",
					this.toString()};
			throw new BorUnexpectedException(
				ExceptionResourceBundle.getSingleInstance().getLocalizedString(
					"BorExceptionUnexpected",
					excArgs),
				e);	
		}

	}

	/**
	 * Builds the HTML description of each parameter from the remaining rows of the description table.
	 */
		private void setParameterDescriptions() throws BorUnexpectedException
		{
			try
			{
	
				int i = 0;
				String sHtmlText = "";
				String sParam = "";
				// create the buffer array for the description used for all parameters
				String sParamName = "";
				String sParamText = null;
				Vector aFields = new Vector();
				Vector aValues = new Vector();
				IComplexField aRow = null;
				// An empty table leaves the map empty, so every parameter lookup returns "".
				if (fieldDescriptionTable != null)
				{
					// note, the fieldDescription table can be empty
					i = lineIndex;	// continue at line index
					if (fieldDescriptionTable.getRowCount() > i)
					{
						aRow = fieldDescriptionTable.getRow(i);
					}
					// Each pass consumes one run of consecutive rows with the same PARAMETER
					// value. Rows must be grouped per parameter. If a parameter appears in two
					// separate runs, put keeps only the later run.
					while (i < fieldDescriptionTable.getRowCount())
					{

						aRow = fieldDescriptionTable.getRow(i);
						sParam = aRow.getSimpleField(2).getString(); // the name of the current parameter
						String sInternalHeader = "";
						String sHeader = "<dl>";
						// The buffers are shared across parameters, so they are cleared for each
						// new run.
						aFields.removeAllElements();
						aValues.removeAllElements();

						while (aRow != null && aRow.getSimpleField(2).getString().equals(sParam))
						{

							sParamName = aRow.getSimpleField(3).getString();
							sParamText = aRow.getSimpleField(4).getString();
							// create the text
							if (sParamText.length() > 0)
							{
								// check if text is a list
								if (sParamText.charAt(0) == (char) 21)
								{
									// the first readable character is on the second position
									sParamText = '\u00a7' + sParamText.substring(1).trim();
								}
								else
								{
									sParamText = sParamText.trim();
								}
							}
							sParamText = BorInfoMgr.replaceSAPhighlights(BorInfoMgr.removeSAPtags(sParamText));
							aFields.addElement(sParamName);
							aValues.addElement(sParamText);

							i++;
							// On the last row the inner loop breaks, and the outer condition then
							// ends processing.
							if (i == fieldDescriptionTable.getRowCount())
							{
								// we must exit the loop for the rfc description
								break;
							}
							aRow = fieldDescriptionTable.getRow(i);
						}
						// create the string array for html
						String[] sArrFields = new String[aFields.size()];
						String[] sArrValues = new String[aValues.size()];
						aFields.copyInto(sArrFields);
						aValues.copyInto(sArrValues);

						sHtmlText = BorInfoMgr.getCurrent().getHtmlDescription(sArrFields, sArrValues);
						sHtmlText +=  "" + "\n";
						// update hashtable of individual params
						htParameterDescriptions.put(sParam, sHtmlText);

					}
				}

			}
			catch (JRfcRemoteServerException e)
			{
				String[] excArgs =
					{
						this.getClass().getName(),
						"setMethodDescription()",
						this.toString()};
				throw new BorUnexpectedException(
					ExceptionResourceBundle.getSingleInstance().getLocalizedString(
						"BorExceptionUnexpected",
						excArgs),
					e);	
			}
	
		}

}
