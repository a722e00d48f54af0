package com.ibm.sap.bapi.util.helpvalues;

import com.ibm.sap.bapi.LogManager;
import com.ibm.sap.bapi.SAPObject;
import com.ibm.sap.bapi.bor.BorInfoMgr;
import com.ibm.sap.bapi.bor.BorRetrieveInfoException;
import com.ibm.sap.bapi.util.Sorter;
import com.sap.rfc.ComplexInfo;
import com.sap.rfc.FactoryManager;
import com.sap.rfc.IComplexField;
import com.sap.rfc.IFieldInfo;
import com.sap.rfc.IImpExpParam;
import com.sap.rfc.IRfcConnection;
import com.sap.rfc.ISimple;
import com.sap.rfc.ISimpleFactory;
import com.sap.rfc.ITable;
import com.sap.rfc.ITableFactory;
import com.sap.rfc.SimpleInfo;
import com.sap.rfc.exception.JRfcRemoteServerException;
import com.sap.rfc.exception.JRfcRfcConnectionException;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.StringTokenizer;

/**
 * Class to retrieve helpvalues from an SAP system.
 *
 */
public class Helpvalues {

	// constants

	/**
	 * Constant that specifies the helpvalue set.
	 */
	public static final int HV_SALES_ORGANIZATIONS = 0;

	/**
	 * Constant that specifies the helpvalue set.
	 */
	public static final int HV_DISTRIBUTION_CHANNELS = 1;

	/**
	 * Constant that specifies the helpvalue set.
	 */
	public static final int HV_SALES_DIVISIONS = 2;

	/**
	 * Constant that specifies the helpvalue set.
	 */
	public static final int HV_COUNTRIES = 3;

	/**
	 * Constant that specifies the helpvalue set.
	 */
	public static final int HV_REGIONS = 4;

	/**
	 * Constant that specifies the helpvalue set.
	 */
	public static final int HV_CURRENCIES = 5;

	/**
	 * Constant that specifies the helpvalue set.
	 */
	public static final int HV_COMPANY_CODES = 6;

	/**
	 * Constant that specifies the helpvalue set.
	 */
	public static final int HV_GENDERS = 7;

	/**
	 * Constant that specifies the helpvalue set.
	 */
	public static final int HV_UNITS_OF_MEASURE_ISO = 8;

	/**
	 * Constant that specifies the helpvalue set.
	 */
	public static final int HV_MATERIAL_TYPES = 9;

	/**
	 * Constant that specifies the helpvalue set.
	 */
	public static final int HV_PO_RELEASE_GROUPS = 10;

	/**
	 * Constant that specifies the helpvalue set.
	 */
	public static final int HV_PO_RELEASE_CODES = 11;

	/**
	 * Constant that specifies the helpvalue set.
	 */
	public static final int HV_PO_RELEASE_STRATEGIES = 12;

	/**
	 * Constant that specifies the helpvalue set.
	 */
	public static final int HV_COMPANIES = 13;

	// positions
	/**
	 * Position of BO in <code>params</code>.
	 */
	private static final int POS_BO_NAME = 0;

	/**
	 * Position of method in <code>params</code>.
	 */
	private static final int POS_METHOD_NAME = 1;

	/**
	 * Position of parameter in <code>params</code>.
	 */
	private static final int POS_PARAMETER_NAME = 2;

	/**
	 * Position of type in <code>params</code>.
	 */
	private static final int POS_PARAMETER_TYPE = 3;

	/**
	 * Position of field in <code>params</code>.
	 */
	private static final int POS_FIELD_NAME = 4;

	/**
	 * Table that provides required information within method
	 * <code>getHelpvalues</code>.
	 *
	 * @see #getHelpValues(IRfcConnection, int)
	 *
	 * Structure of an entry:
	 * <dl>
	 *   <dt>POS_BO_NAME</dt>
	 *   <dd>Name of business object (BO)</dd>
	 *
	 *   <dt>POS_METHOD_NAME</dt>
	 *   <dd>Name of method</dd>
	 *
	 *   <dt>POS_PARAMETER_NAME</dt>
	 *   <dd>Name of parameter</dd>
	 *
	 *   <dt>POS_PARAMETER_TYPE</dt>
	 *   <dd>Type of parameter</dd>
	 *
	 *   <dt>POS_FIELD_NAME</dt>
	 *   <dd>Name of field</dd>
	 * </dl>
	 */
	private static final String[][] params = {
	/* HV_SALES_ORGANIZATIONS */         {"SalesOrder",    "CREATEFROMDAT1",      "ORDERHEADERIN", "BAPISDHEAD",      "SALES_ORG"},
	/* HV_DISTRIBUTION_CHANNELS */       {"SalesOrder",    "CREATEFROMDAT1",      "ORDERHEADERIN", "BAPISDHEAD",      "DISTR_CHAN"},
	/* HV_SALES_DIVISIONS */             {"SalesOrder",    "CREATEFROMDAT1",      "ORDERHEADERIN", "BAPISDHEAD",      "DIVISION"},
	/* HV_COUNTRIES */                   {"CompanyCode",   "GETDETAIL",           "COMPANYCODEADDRESS", "BAPI0002_2",      "COUNTRY"},
	/* HV_REGIONS */                     {"CompanyCode",   "GETDETAIL",           "COMPANYCODEADDRESS", "BAPI0002_2",      "REGION"},
	/* HV_CURRENCIES */                  {"CompanyCode",   "GETDETAIL",           "COMPANYCODEDETAIL",  "BAPI0002_3",      "CURRENCY"},
	/* HV_COMPANY_CODES */               {"CompanyCode",   "GETLIST",             "COMPANYCODELIST",    "BAPI0002_1",      "COMP_CODE"},
	/* HV_GENDERS */                     {"Employee",      "GETLIST",             "PERSONALDATA",       "BAPIP0002B",      "GENDER"},
	/* HV_UNITS_OF_MEASURE_ISO */        {"Material",      "GETDETAIL",           "MATERIALGENERALDATA","BAPIMATDOA",      "BASE_UOM_ISO"},
	/* HV_MATERIAL_TYPES */              {"Material",      "GETDETAIL",           "MATERIALGENERALDATA","BAPIMATDOA",      "MATL_TYPE"},
	/* HV_PO_RELEASE_GROUPS */           {"PurchaseOrder", "GETRELEASEINFO",      "GENERALRELEASEINFO", "BAPIRLGNPO",      "REL_GROUP"},
	/* HV_PO_RELEASE_CODES */            {"PurchaseOrder", "GETRELEASEINFO",      "GENERALRELEASEINFO", "BAPIRLGNPO",      "REL_CODE"},
	/* HV_PO_RELEASE_STRATEGIES */       {"PurchaseOrder", "GETRELEASEINFO",      "GENERALRELEASEINFO", "BAPIRLGNPO",      "REL_STRAT"},
	/* HV_COMPANIES */                   {"Company",       "GETLIST",             "COMPANYLIST",        "BAPI0014_1",      "COMPANY"},
	};

	/**
	 * Import parameters of RFC.
	 */
	private IImpExpParam[] importParams = null;

	/**
	 * Export parameters of RFC.
	 */
	private IImpExpParam[] exportParams = null;

	/**
	 * Table parameters of RFC.
	 */
	private ITable[] tableParams = null;

	/**
	 * Field that stores type-related information given as parameter
	 * of {@link #getHelpValues}.
	 */
	private String fieldParamType = null;

	/**
	 * Field that stores all context information defined as parameter
	 * of {@link #getHelpValues}.
	 */
	private String[] fieldContext = null;

	/**
	 * Field that stores the returned results of running the RFC.
	 */
	private String[] fieldResults = null;

	/**
	 * Default constructor.
	 */
	public Helpvalues() {
		super();
	}

	/**
	 * Returns the table for the given R/3 release.
	 *
	 * @param r3Release
	 * 		Release of R/3 system.
	 *
	 * @return
	 *		Tables.
	 */
	private ITable[] createDefaultTables(String r3Release) {
		ITable[] ret_tables = null;
		String suffix = "_v4";  // default: 4.0 and higher
		int length_field;  // default length for field

		// Plain lexicographic comparison of the release string. Anything sorting before "40A" (for
		// example "31I") gets the 3.x layout; everything else gets the 4.x layout.
		if (r3Release.compareTo("40A") < 0) {
			// specific version of release 3.0
			suffix = "_v3";
			// Under 3.x the name fields are 10 characters wide; under 4.x they are 30. This width
			// must match the FIELD import parameter set up in setupRfcParameters.
			length_field = 10;
		} else {
			length_field = 30;
		}

		// tables
		ITableFactory factory = FactoryManager.getSingleInstance().getTableFactory();
		// The order of the tables is fixed: index 0 holds the selection, 1 the raw helpvalue rows,
		// 2 the values for the field, and 3 the field descriptions. setupResults and parseContext
		// address the tables by these indexes.
		ITable[] tables = new ITable[4];
		String name;
		String typeName;
		IFieldInfo[] info;


		// SELECTION_FOR_HELPVALUES -----------------------------------------
		info = new IFieldInfo[] {
		  new SimpleInfo("SELECT_FLD", 0, length_field, 0),
		  new SimpleInfo("SIGN", 0, 1, 0),
		  new SimpleInfo("OPTION", 0, 2, 0),
		  new SimpleInfo("LOW", 0, 30, 0),
		  new SimpleInfo("HIGH", 0, 30, 0)
		};
		name = "SELECTION_FOR_HELPVALUES";
		// Type names carry the release suffix, so the 3.x and 4.x layouts get distinct type names.
		typeName = "ab_internal_".concat(name).concat(suffix);
		tables[0] = factory.createTable(new ComplexInfo(info, typeName), name);


		// HELPVALUES -------------------------------------------------------
		info = new IFieldInfo[] {
		  new SimpleInfo("HELPVALUES", 0, 255, 0)
		};
		name = "HELPVALUES";
		typeName = "ab_internal_".concat(name).concat(suffix);
		tables[1] = factory.createTable(new ComplexInfo(info, typeName), name);


		// VALUES_FOR_FIELD -------------------------------------------------
		info = new IFieldInfo[] {
		  new SimpleInfo("VALUES", 0, 255, 0)
		};
		name = "VALUES_FOR_FIELD";
		typeName = "ab_internal_".concat(name).concat(suffix);
		tables[2] = factory.createTable(new ComplexInfo(info, typeName), name);


		// DESCRIPTION_FOR_HELPVALUES ---------------------------------------
		info = new IFieldInfo[] {
		  new SimpleInfo("TABNAME", 0, length_field, 0),
		  new SimpleInfo("FIELDNAME", 0, length_field, 0),
		  new SimpleInfo("LANGU", 0, 1, 0),
		  new SimpleInfo("POSITION", 6, 4, 0),
		  new SimpleInfo("OFFSET", 6, 6, 0),
		  new SimpleInfo("LENG", 6, 6, 0),
		  new SimpleInfo("FIELDTEXT", 0, 60, 0),
		  new SimpleInfo("REPTEXT", 0, 55, 0),
		  new SimpleInfo("SCRTEXT_S", 0, 10, 0),
		  new SimpleInfo("SCRTEXT_M", 0, 20, 0),
		  new SimpleInfo("SCRTEXT_L", 0, 40, 0)
		};
		name = "DESCRIPTION_FOR_HELPVALUES";
		typeName = "ab_internal_".concat(name).concat(suffix);
		tables[3] = factory.createTable(new ComplexInfo(info, typeName), name);

		// return list of all tables
		ret_tables = tables;

		return ret_tables;
	}

	/**
	 * Create all necessary tables for the RFC.
	 *
	 * @param r3Release
	 * 		Release of R/3 system.
	 */
	private void createTables(String r3Release) {
		// get tables
		tableParams = createDefaultTables(r3Release);

		// set names
		tableParams[0].setParameterName("SELECTION_FOR_HELPVALUES");
		// Parameter names must match the RFC's table parameter names exactly.
		tableParams[1].setParameterName("HELPVALUES");
		tableParams[2].setParameterName("VALUES_FOR_FIELD");
		tableParams[3].setParameterName("DESCRIPTION_FOR_HELPVALUES");
	}

	/**
	 * Generic execute method.
	 *
	 * @param rfcConnection
	 *		RFC connection instance.
	 */
	private void execute(IRfcConnection rfcConnection) {
		// check if everything is defined
		if ((getNameOfBO() == null || getNameOfBO().length() == 0) &&
				(getTypeOfBO() == null || getTypeOfBO().length() == 0)) {
			// At least one of BO name or BO type must be set; the method and the parameter are
			// both required.
			throw new IllegalStateException();
		} else if (getNameOfMethod() == null || getNameOfMethod().length() == 0) {
			throw new IllegalStateException();
		} else if (getNameOfParameter() == null || getNameOfParameter().length() == 0) {
			throw new IllegalStateException();
		}

		try {
			// execute
			fieldResults = null;
			SAPObject.callClassMethod(rfcConnection, "BAPI_HELPVALUES_GET", importParams, exportParams, tableParams);

			// postprocess
			setupResults(rfcConnection);
		} catch (Exception e) {
			LogManager.logException(e);
		}
	}

	/**
	 * Returns all entries of a specified helpvalue set.
	 *
	 * @param rfcConnection
	 * 		Actual <code>IRfcConnection</code> instance.
	 *
	 * @param hvType
	 * 		Set of helpvalues that shall be returned; one of the constants
	 * 		starting with <code>HV_</code>.
	 *
	 * @return
	 *		An array of all helpvalues of the field specified by field name
	 *		(see {@link #getNameOfField}).
	 *
	 * @throws JRfcRfcConnectionException
	 *		If an error occurs related to the <code>IRfcConnection</code> instance.
	 *
	 *	@throws IllegalArgumentException
	 *		If parameter <code>hvType</code> isn't valid.
	 */
	public String[] getHelpValues(IRfcConnection rfcConnection, int hvType)
			throws JRfcRfcConnectionException, IllegalArgumentException {
		return getHelpValues(rfcConnection, hvType, null);
	}

	/**
	 * Returns all entries of a specified helpvalue set with given context
	 * information.
	 *
	 * @param rfcConnection
	 * 		Actual <code>IRfcConnection</code> instance.
	 *
	 * @param hvType
	 * 		Set of helpvalues that shall be returned; one of the constants
	 * 		starting with <code>HV_</code>.
	 *
	 * @param context
	 * 		An array of String that defines context information. Each item has
	 * 		to be defined as field name of return structure and the associated
	 * 		value in the form "fieldname=value".
	 *		Example: {SALES_ORG=1000}
	 *
	 * @return
	 *		An array of all helpvalues of the field specified by field name
	 *		(see {@link #getNameOfField}).
	 *
	 * @throws JRfcRfcConnectionException
	 *		If an error occurs related to the <code>IRfcConnection</code> instance.
	 *
	 *	@throws IllegalArgumentException
	 *		If parameter <code>hvType</code> isn't valid.
	 */
	public String[] getHelpValues(IRfcConnection rfcConnection, int hvType, String[] context)
			throws JRfcRfcConnectionException, IllegalArgumentException {
		// The index runs from 0 to 13 and must be a valid row of params; each HV_ constant is the
		// index of its row.
		if (hvType < 0 || hvType >= params.length) {
			throw new IllegalArgumentException(new StringBuffer("hvType is not valid: ").append(hvType).toString());
		}

		// call default method
		return getHelpValues(rfcConnection,
		   null,
		   params[hvType][POS_BO_NAME],
		   params[hvType][POS_METHOD_NAME],
			params[hvType][POS_PARAMETER_NAME],
			params[hvType][POS_PARAMETER_TYPE],
			params[hvType][POS_FIELD_NAME],
			context);
	}

	/**
	 * Returns all entries of a specified helpvalue set. The helpvalue set
	 * is specified by all other parameters, e.g., name of business object
	 * ("SalesOrder").
	 *
	 * @param rfcConnection
	 * 		Actual <code>IRfcConnection</code> instance.
	 *
	 * @param boType
	 * 		Type of BO.
	 *
	 * @param boName
	 * 		Name of BO, e.g., "SalesOrder".
	 *
	 * @param methodName
	 * 		Name of method that uses the helpvalue set, e.g., "CreateFromData1".
	 *
	 * @param parameterName
	 * 		Name of parameter that uses the helpvalue set, e.g., "ORDERHEADERIN".
	 *
	 * @return
	 *		An array of all helpvalues.
	 *
	 * @throws JRfcRfcConnectionException
	 *		If an error occurs related to the <code>IRfcConnection</code> instance.
	 */
	public String[] getHelpValues(IRfcConnection rfcConnection, String boType, String boName, String methodName,
			String parameterName) throws JRfcRfcConnectionException {
		return getHelpValues(rfcConnection, boType, boName, methodName, parameterName, null, null, null);
	}

	/**
	 * Returns all entries of a specified helpvalue set. The helpvalue set
	 * is specified by all other parameters, e.g., name of business object
	 * ("SalesOrder").
	 *
	 * @param rfcConnection
	 * 		Actual <code>IRfcConnection</code> instance.
	 *
	 * @param boType
	 * 		Type of BO, e.g., "000".
	 *
	 * @param boName
	 * 		Name of BO, e.g., "SalesOrder".
	 *
	 * @param methodName
	 * 		Name of method that uses the helpvalue set, e.g., "CreateFromData1".
	 *
	 * @param parameterName
	 * 		Name of parameter that uses the helpvalue set, e.g., "ORDERHEADERIN".
	 *
	 * @param objType
	 * 		Type of parameter, e.g., "BAPISDHEAD".
	 *
	 * @param fieldName
	 * 		Name of field that uses the helpvalue set, e.g., "SALES_ORG".
	 *
	 * @param context
	 * 		Context information in the form "fieldname=value", or <code>null</code>.
	 *
	 * @return
	 *		An array of all helpvalues of the field specified by field name
	 *		(see <code>fieldName</code>).
	 *
	 * @throws JRfcRfcConnectionException
	 *		If an error occurs related to the <code>IRfcConnection</code> instance.
	 */
	public String[] getHelpValues(IRfcConnection rfcConnection, String boType, String boName, String methodName,
			String parameterName, String objType, String fieldName, String[] context) throws JRfcRfcConnectionException {
		// set up RFC connection
		setupRfcParameters(rfcConnection.getR3Release());

		// set parameters
		if (boType != null) {
			setTypeOfBO(boType);
		}

		if (boName != null) {
			setNameOfBO(boName);
		}

		setNameOfMethod(methodName);
		setNameOfParameter(parameterName);
		setTypeOfParameter(objType);
		if (fieldName != null) {
			setNameOfField(fieldName);
		}
		setContext(context);

		// execute program sequence
		execute(rfcConnection);

		// return results
		return getResults();
	}

	/**
	 * Gets name of business object (BO).
	 * <p>
	 * BO type is either defined with this field or its own field.
	 * So you may leave this field empty if field type is set.
	 *
	 * @return
	 * 		BO name.
	 */
	protected String getNameOfBO() {
		// The import parameter indexes follow the order in setupRfcParameters: 0 FIELD, 2 METHOD,
		// 3 OBJNAME, 4 OBJTYPE, 5 PARAMETER.
		return ((ISimple) importParams[3]).getString();
	}

	/**
	 * Get name of field that needs to be translated.
	 *
	 * @return
	 * 		Name of field.
	 */
	protected String getNameOfField() {
		return ((ISimple) importParams[0]).getString();
	}

	/**
	 * Get name of BO method, e.g., "CreateFromData1".
	 *
	 * @return
	 * 		Name of BO method.
	 */
	protected String getNameOfMethod() {
		return ((ISimple) importParams[2]).getString();
	}

	/**
	 * Get name of parameter, e.g., "COMPANYCODEADDRESS".
	 * <br>
	 * <br>
	 * Note: BAPI method 'BAPI_HELPVALUES_GET' gets name of this method or
	 * parameter to identify helpvalue set. The field name of this parameter
	 * has to be specified with {@link #setNameOfField}.
	 *
	 * @return
	 * 		Name of parameter.
	 */
	protected String getNameOfParameter() {
		return ((ISimple) importParams[5]).getString();
	}

	/**
	 * Returns the results.
	 *
	 * @return
	 * 		Results of RFC or <code>null</code> if something went wrong.
	 */
	private String[] getResults() {
		return fieldResults;
	}

	/**
	 * Gets type of BO.
	 * <p>
	 * BO type is either defined with this field or the name of BO.
	 * So you may leave this field empty if name of BO is set.
	 *
	 * @return
	 * 		BO type.
	 */
	protected String getTypeOfBO() {
		return ((ISimple) importParams[4]).getString();
	}

	/**
	 * Gets type of parameter, e.g., "BAPISDHEAD".
	 *
	 * @return
	 * 		Type of parameter.
	 */
	protected String getTypeOfParameter() {
		// The parameter type is kept in a field because it is not sent to the RFC; it is used only
		// to resolve context field names.
		return fieldParamType;
	}

	/**
	 * Parses context information and setups results.
	 *
	 * @param rfcConnection
	 * 		Actual <code>IRfcConnection</code> instance.
	 *
	 * @param fieldNames
	 * 		All field names of a structure.
	 *
	 * @param fieldValues
	 * 		All value names of a structure; each value referes to a left
	 * 		value of same row in field name array.
	 *
	 * @return
	 * 		Results or <code>null</code> if context is wrong or no results
	 * 		match.
	 */
	private String[] parseContext(IRfcConnection rfcConnection, String[] fieldNames, String[][] fieldValues) {
		String[] results = null;
		Hashtable table = null;
		String fieldName = null;
		// markers[k] becomes true once row k fails any context condition. Conditions accumulate
		// across all context entries, so the result is their logical AND.
		int count_result = fieldValues.length;
		boolean[] markers = new boolean[count_result];
		StringTokenizer tokenizer;
		String compare;

		//go through all contexts
		for (int i = 0; i < fieldContext.length; i++) {
			// Entries that do not split into exactly two tokens are skipped. An empty value, as in
			// "A=", therefore imposes no filter.
			tokenizer = new StringTokenizer(fieldContext[i], "=");

			// get name (left side)
			if (tokenizer.countTokens() == 2) {
				fieldName = tokenizer.nextToken();
				compare = tokenizer.nextToken();

				//try to find parameter
				try {
					//get technical field name
					fieldName = BorInfoMgr.getCurrent().getRefStructureDetails(rfcConnection, getTypeOfParameter(), fieldName)
							.getSimpleField(6).getString();

					//mark invalid entries that do not match our context
					for (int j = 0; j < fieldNames.length; j++) {
						if (fieldName.equals(fieldNames[j])) {
							for (int k = 0; k < count_result; k++) {
								if (! markers[k]) {
									// The fixed-width substring is compared trimmed, so
									// "DE " of a 3-character column equals "DE".
									if (! fieldValues[k][j].trim().equals(compare)) {
										// here is was invalid
										markers[k] = true;
									} //if not found
								} // if entry already marked
							} // for
							// Only the first column whose name matches is checked.
							break;
						} //same name?
					} // for all fields of table
				} catch (BorRetrieveInfoException e) {
					//invalid field name
				}

				//get all results
				table = new Hashtable();
				// Row k of the values table is assumed to correspond to row k of the helpvalue
				// table. A missing row throws and is skipped.
				ITable iTable_Result = tableParams[2];
				String value = null;

				for (int k = 0; k < count_result; k++) {
					if (! markers[k]) {
						try {  // catch: invalid index
							value = iTable_Result.getRow(k).getSimpleField(0).getString();

							//add to HashTable in order to check for duplicates
							table.put(value, value);
						} catch (JRfcRemoteServerException e) {
							// just ignore row
						}
					}
				}

				// check; no row left gives no results
				results = null;
				if (table.size() > 0) {
					results = new String[table.size()];
					int count = 0;
					Enumeration enumeration = table.elements();

					while (enumeration.hasMoreElements()) {
						results[count] = (String) enumeration.nextElement();

						count++;
					}
				}
			} // if only two tokens found
		} //for all contexts

		return results;
	}

	/**
	 * Sets context.
	 *
	 * @param contexts
	 * 		Context array.
	 */
	private void setContext(String[] contexts) {
		fieldContext = contexts;
	}

	/**
	 * Sets name of business object (BO), e.g., "SalesOrder".
	 *
	 * @param boName
	 * 		Name of BO.
	 */
	private void setNameOfBO(String boName) {
		((ISimple) importParams[3]).setString(boName);
	}

	/**
	 * Sets name of field.
	 *
	 * @param fieldName
	 * 		Name of field.
	 */
	private void setNameOfField(String fieldName) {
		((ISimple) importParams[0]).setString(fieldName);
	}

	/**
	 * Sets name of method.
	 *
	 * @param methodName
	 * 		Name of method.
	 */
	private void setNameOfMethod(String methodName) {
		((ISimple) importParams[2]).setString(methodName);
	}

	/**
	 * Sets name of parameter.
	 *
	 * @param parameterName
	 * 		Name of parameter.
	 */
	private void setNameOfParameter(String parameterName) {
		((ISimple) importParams[5]).setString(parameterName);
	}

	/**
	 * Sets type of BO.
	 *
	 * @param boType
	 * 		Type of BO.
	 */
	private void setTypeOfBO(String boType) {
		((ISimple) importParams[4]).setString(boType);
	}

	/**
	 * Sets type of parameter.
	 *
	 * @param type
	 * 		Type of parameter.
	 */
	private void setTypeOfParameter(String type) {
		fieldParamType = type;
	}

	/**
	 * Stores data that is provided by RFC.
	 *
	 * @param rfcConnection
	 * 		Actual <code>IRfcConnection</code> instance.
	 *
	 * @throws JRfcRemoteServerException
	 *		If an error occurs related to the server call.
	 */
	private void setupResults(IRfcConnection rfcConnection) throws JRfcRemoteServerException {
		// With context, rows are split into columns and filtered. Without context, the values
		// table is returned directly.
		if (fieldContext != null && fieldContext.length != 0) {
			// parse FIELDS table from RFC call and its context
			int count_fields = tableParams[3].getRowCount();
			int[] fields_lengths = new int[count_fields];
			int[] fields_offsets = new int[count_fields];
			String[] field_names = new String[count_fields];

			for (int i = 0; i < count_fields; i++) {
				IComplexField struct = tableParams[3].getRow(i);

				field_names[i] = struct.getSimpleField(1).getString();
				fields_offsets[i] = struct.getSimpleField(4).getInt();
				fields_lengths[i] = struct.getSimpleField(5).getInt();
			} // for all fields

			// now we know everything and can start parsing the values table of RFC
			int count_values = tableParams[1].getRowCount();
			String[][] values = new String[count_values][count_fields];
			String str_temp;

			for (int i = 0; i < count_values; i++) {
				str_temp = tableParams[1].getRow(i).getSimpleField(0).getString();

				// get all parts of str_temp which are values for each field
				for (int j = 0; j < count_fields; j++) {
					// The last column takes the rest of the row, since the row may be shorter or
					// longer than the declared length.
					if (j == count_fields - 1) {
						values[i][j] = str_temp.substring(fields_offsets[j]);
					} else {
						// Column j spans from its offset to offset plus length. For example,
						// offset 4 and length 3 give characters 4 to 6. A row shorter than that
						// throws, and execute then logs the failure.
						values[i][j] = str_temp.substring(fields_offsets[j], fields_offsets[j] + fields_lengths[j]);
					}
				}
			} // for

			// now we are ready for parsing of context given by user
			fieldResults = parseContext(rfcConnection, field_names, values);
		} else {
			// no context information so we keep it simple
			ITable iTable_Result = tableParams[2];
			int count_result = iTable_Result.getRowCount();

			fieldResults = new String[count_result];

			for (int i = 0; i < count_result; i++) {
				IComplexField struct = iTable_Result.getRow(i);

				fieldResults[i] = struct.getSimpleField(0).getString();
			}
		}

		// finally sort the array
		if (fieldResults != null && fieldResults.length > 0) {
			// Results are sorted in both branches, so callers get sorted output regardless of
			// hashtable or RFC order.
			Sorter.sort(fieldResults);
		}
	}

	/**
	 * Sets up the environment for RFC.
	 *
	 * @param r3Release
	 * 		Release of R/3 system.
	 */
	private void setupRfcParameters(String r3Release) {
		ISimpleFactory sf1 = FactoryManager.getSingleInstance().getSimpleFactory();

		// check for action depending on R/3 release
		if (r3Release.compareTo("40A") < 0) {
			// release 3.x

			// import parameters
			importParams = new IImpExpParam[] {
			 sf1.createSimple(new SimpleInfo("FIELD", 0, 10, 0), "FIELD"),
			 sf1.createSimple(new SimpleInfo("MAX_OF_ROWS", 8, 4, 0), "MAX_OF_ROWS"),
			 sf1.createSimple(new SimpleInfo("METHOD", 0, 32, 0), "METHOD"),
			 sf1.createSimple(new SimpleInfo("OBJNAME", 0, 32, 0), "OBJNAME"),
			 sf1.createSimple(new SimpleInfo("OBJTYPE", 0, 10, 0), "OBJTYPE"),
			 sf1.createSimple(new SimpleInfo("PARAMETER", 0, 32, 0), "PARAMETER")
			};

			// export parameters
			IFieldInfo[] fi_temp = new IFieldInfo[] {
			 new SimpleInfo("TYPE", 0, 1, 0),
			 new SimpleInfo("CODE", 0, 5, 0),
			 new SimpleInfo("MESSAGE", 0, 220, 0),
			 new SimpleInfo("LOG_NO", 0, 20, 0),
			 new SimpleInfo("LOG_MSG_NO", 6, 6, 0)
			};
			exportParams = new IImpExpParam[] {
		      FactoryManager.getSingleInstance().getStructureFactory()
		      .createStructure(new ComplexInfo(fi_temp, "ab_internal_BAPIRETURN_v3"), "RETURN") };
		} else {
			// release 4.x

			// import parameters
			importParams = new IImpExpParam[] {
			 sf1.createSimple(new SimpleInfo("FIELD", 0, 30, 0), "FIELD"),
			 sf1.createSimple(new SimpleInfo("MAX_OF_ROWS", 8, 4, 0), "MAX_OF_ROWS"),
			 sf1.createSimple(new SimpleInfo("METHOD", 0, 32, 0), "METHOD"),
			 sf1.createSimple(new SimpleInfo("OBJNAME", 0, 32, 0), "OBJNAME"),
			 sf1.createSimple(new SimpleInfo("OBJTYPE", 0, 10, 0), "OBJTYPE"),
			 sf1.createSimple(new SimpleInfo("PARAMETER", 0, 32, 0), "PARAMETER"),
			 sf1.createSimple(new SimpleInfo("DESCRIPTIONONLY", 0, 1, 0), "DESCRIPTIONONLY")
			};

			// export parameters
			IFieldInfo[] fi_temp = new IFieldInfo[] {
			 new SimpleInfo("TYPE", 0, 1, 0),
			 new SimpleInfo("CODE", 0, 5, 0),
			 new SimpleInfo("MESSAGE", 0, 220, 0),
			 new SimpleInfo("LOG_NO", 0, 20, 0),
			 new SimpleInfo("LOG_MSG_NO", 6, 6, 0),
			 new SimpleInfo("MESSAGE_V1", 0, 50, 0),
			 new SimpleInfo("MESSAGE_V2", 0, 50, 0),
			 new SimpleInfo("MESSAGE_V3", 0, 50, 0),
			 new SimpleInfo("MESSAGE_V4", 0, 50, 0)
			};
			exportParams = new IImpExpParam[] {
		      FactoryManager.getSingleInstance().getStructureFactory()
		      .createStructure(new ComplexInfo(fi_temp, "ab_internal_BAPIRETURN_v4"), "RETURN") };
		}

		// setup structures
		createTables(r3Release);
	}
}
