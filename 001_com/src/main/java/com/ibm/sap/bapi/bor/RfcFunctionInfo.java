/*
 * Reads the parameter interface of a remote RFC function module over a connection and turns it
 * into a MethodDescriptor with one ParameterDescriptor per parameter, which can then be cached,
 * cloned and serialized to files. The connection constructor calls buildData, which calls
 * RFC_GET_FUNCTION_INTERFACE and maps each returned row to a simple or complex field descriptor.
 * When a row carries no length, buildData falls back to RPY_FUNCTIONMODULE_READ and dictionary
 * lookups, and it uses the RPY result again at the end to mark mandatory parameters. The table
 * layouts sent with each call depend on the R/3 release string, compared lexically against "40A".
 * The connection and the cached module name are transient, so a restored instance keeps only the
 * release, the filled flag and the descriptor.
 */
package com.ibm.sap.bapi.bor;

import com.ibm.sap.bapi.Converter;
import com.ibm.sap.bapi.LogManager;
import com.ibm.sap.bapi.cache.ICacheable;
import com.ibm.sap.bapi.exception.RfcConnectionException;
import com.ibm.sap.bapi.resources.ExceptionResourceBundle;
import com.ibm.sap.bapi.resources.MessageResourceBundle;
import com.ibm.sap.bapi.util.Util;
import com.sap.rfc.ComplexInfo;
import com.sap.rfc.FactoryManager;
import com.sap.rfc.IComplexField;
import com.sap.rfc.IImpExpParam;
import com.sap.rfc.IRfcConnection;
import com.sap.rfc.IRfcModule;
import com.sap.rfc.ISimple;
import com.sap.rfc.ISimpleFactory;
import com.sap.rfc.IStructure;
import com.sap.rfc.ITable;
import com.sap.rfc.ITableFactory;
import com.sap.rfc.SimpleInfo;
import com.sap.rfc.exception.JRfcBaseException;
import com.sap.rfc.exception.JRfcRemoteException;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Vector;

/**
 * 	This class is a wrapper class around the table parameter of RFC_GET_FUNCTION_INTERFACE.
 * 	The function can use different versions of this table depending on the R/3 Release.
 * For a given R/3 Release the version of the table is hardcoded
 * in this class.
 */
public class RfcFunctionInfo implements BorDescriptor, ICacheable {
	/**
	 * Fixed stream version, so that files written by saveInstance can be read back by
	 * restoreInstance; changing it makes previously written .ser files fail to deserialize.
	 */
	public static final long serialVersionUID = 35003500L;

	/**
	 * Becomes true once the descriptor is complete: the descriptor constructor sets it, a
	 * successful build sets it, or setFilled sets it. The protected constructor leaves it false.
	 */
	private boolean fieldFilled = false;
	/**
	 * When true, buildData skips detectMandatoryParameters, so no parameter's mandatory flag is
	 * set during the build.
	 */
	private boolean fieldNoMandatoryProcessing = false;
	/**
	 * Release string that is compared lexically with "40A" to choose table layouts and checked for
	 * "40B" to skip RPY_FUNCTIONMODULE_READ; it is also the first part of the cache key.
	 */
	private String fieldR3Release = null;
	private MethodDescriptor fieldMethodDescriptor = null;
	/**
	 * Transient, so it is lost on serialization; the RFC helpers that use it run only from
	 * buildData while the object is being constructed.
	 */
	private transient IRfcConnection fieldConnection = null;
	/**
	 * Lazily filled copy of the module name. Because it is transient, it is recomputed from the
	 * descriptor on the first getRfcModuleName after a restore.
	 */
	private transient String fieldRfcModuleName = null;

/**
 * Leaves filled false and the descriptor null; getKey and getRfcModuleName dereference the
 * descriptor, so they need it to be set before use.
 */
protected RfcFunctionInfo() {
	super();
}

/**
 * Wraps an already built descriptor without any RFC call, so the connection stays null and the
 * instance counts as filled at once.
 */
public RfcFunctionInfo(MethodDescriptor methodDescriptor, String r3Release) {
	//	Initialize this object using an existing MethodDescriptor
	super();
	fieldR3Release = r3Release;
	fieldMethodDescriptor = methodDescriptor;
	fieldFilled = true;
}

/**
 * Builds the descriptor by querying the system. Both the descriptor's name and its RFC module name
 * are set to rfcModuleName before buildData fills in the parameters. A null connection is rejected
 * up front because every later step calls through it. A BorUnexpectedException from the build is
 * rethrown, wrapped in an init-failure message, so no half-built instance is returned.
 */
RfcFunctionInfo(IRfcConnection connection, String rfcModuleName, String r3Release, 
		boolean useBapiMethodDescription, boolean noMandatoryProcessing) throws BorUnexpectedException	{
	super();
	if (connection == null)	{		
		String[] imbs = new String [] {getClass().getName(),
				"RfcFunctionInfo(String,IRfcConnection,boolean)",
				this.toString(), "connection"};

		throw new BorNullPointerException (
			ExceptionResourceBundle.getSingleInstance().
			getLocalizedString("NullPointer",imbs));
	}
	// The fields must be set before buildData, because buildData reads the connection, the release
	// and the no-mandatory flag from these fields rather than from parameters.
	try {
		fieldNoMandatoryProcessing = noMandatoryProcessing;
		fieldConnection = connection;
		fieldR3Release = r3Release;
	
		fieldMethodDescriptor = new MethodDescriptor();
		fieldMethodDescriptor.setRfcModuleName(rfcModuleName);
		fieldMethodDescriptor.setName(rfcModuleName);
		buildData(rfcModuleName, useBapiMethodDescription);
		fieldFilled = true;
	} catch (BorUnexpectedException ex) {
		String[] imbs = new String [] {getClass().getName(),
				"RfcFunctionInfo(String,IRfcConnection,boolean)",
				this.toString(), "RfcFunctionInfo"};

		throw new BorUnexpectedException (
			ExceptionResourceBundle.getSingleInstance().
				getLocalizedString("BorExceptionInitObjectFailed",imbs),ex);
	}
}

/**
 * Fills the descriptor's parameter list from the PARAMS table of RFC_GET_FUNCTION_INTERFACE, one
 * row per parameter. Rows of class I, E, C or T become ParameterDescriptors, class X rows are
 * ignored silently, and any other class is logged and skipped. The per-row try covers only the
 * zero-length fallback. Any exception outside it, such as a failed RFC call or structure lookup,
 * is wrapped into one BorUnexpectedException and aborts the whole build.
 */
private void buildData(String rfcModuleName, boolean useBapiMethodDescription)
	throws BorUnexpectedException {
	
	int tmpLenInt = 0;
	String typeName = "";
	Vector paraDescVector = new Vector();
	SimpleDescriptor fieldDescriptor = null;
	ParameterDescriptor paraDesc = null;
	BorInfoMgr manager = null;
	// Result of RPY_FUNCTIONMODULE_READ. It is fetched at most once, on first need, and is then
	// reused both for tabname lookups and for detectMandatoryParameters.
	IRfcModule rfcRpyFunctionmoduleRead = null;
	
	try {
		//	1. read the function interface using the RFC_GET_FUNCTION_INTERFACE function
		manager = BorInfoMgr.getCurrent();
		IRfcModule rfcGetFunctionInterface = rfcGetFunctionInterface(rfcModuleName);
		//	2. retrieve the information needed from the result of the rfc call
		//	2.1 get the input (or tables) parameter
		RfcFunctionDescription rfcFunctionDescription = null;
		// Texts are fetched only when the caller asks for them and the rfc mode is not 2;
		// otherwise rfcFunctionDescription stays null and no parameter description is set.
		if(useBapiMethodDescription && 
		   fieldConnection.getConnectInfo().getRfcMode() != 2){
			rfcFunctionDescription =
				manager.getRfcFunctionDescription(fieldConnection, rfcModuleName);
				fieldMethodDescriptor.setRfcModuleDescription(
					rfcFunctionDescription.getMethodDescription());
		} 
		// Table index 0 is the PARAMS table created in rfcGetFunctionInterface, whose columns
		// follow the createParams3 or createParams4 order.
		ITable paramsTable = rfcGetFunctionInterface.getTableParam(0);
		if(paramsTable == null){			
			String[] imbs = new String [] {getClass().getName(),
				"buildData(String,boolean)",
				this.toString(), "paramsTable"};
				throw new BorNullPointerException (
					ExceptionResourceBundle.getSingleInstance().
					getLocalizedString("BorExceptionInvalidParameter",imbs));
		}
		int rowNro = paramsTable.getRowCount();
		IComplexField row = null;
		char paramClass;
		int lengthInt;
		boolean isComplexField = false;
		
		IComplexField subField = null;
		ITable complexTable = null;
		int complexTableRowNro = 0;
		String tabname = null;
		String paramname = null;
		String exid = null;
		ComplexInfo complexInfo = null;
		ComplexDescriptor complexDescriptor = null; 
		for(int i=0; i<rowNro; i++)	{
			// Column indexes follow that layout: 0 PARAMCLASS, 1 PARAMETER, 2 TABNAME, 3
			// FIELDNAME, 4 EXID, 7 INTLENGTH, 8 DECIMALS and 10 PARAMTEXT.
			row = paramsTable.getRow(i);	
			paramClass = row.getSimpleField(0).getChar();
			lengthInt = row.getSimpleField(7).getInt();
			exid = row.getSimpleField(4).getString();
			tabname = row.getSimpleField(2).getString();
			paramname = row.getSimpleField(1).getString();
			if (paramClass == 'I' || paramClass == 'E' || paramClass == 'C' || paramClass == 'T'){
				isComplexField = paramClass == 'T' || 
								(
								row.getSimpleField(3).getString().length() == 0 && 
								tabname.length() != 0 
								&& ( (exid.length() == 0) || (exid.charAt(0) == 'u') )
								);
				paraDesc = new ParameterDescriptor();
				paraDesc.setParameterName(paramname);
				// A positive INTLENGTH means the row itself carries the type data; a value of zero
				// or less sends the parameter through the lookup fallback in the else branch.
				if (lengthInt > 0) {
					if (isComplexField) {
						complexInfo = manager.getComplexInfo(fieldConnection,
																tabname,
																true);
						complexDescriptor = new ComplexDescriptor(complexInfo);
						complexDescriptor.setFieldName(paraDesc.getParameterName());
						complexDescriptor.setAbapRefType(tabname);
						// The table flag separates a T parameter, which holds rows of the
						// structure, from a single structure passed as I, E or C.
						if(paramClass == 'T'){
							complexDescriptor.setTable(true);
						}else{
							complexDescriptor.setTable(false);
						}
						paraDesc.setFieldDescriptor(complexDescriptor);
					} else {
						fieldDescriptor = new SimpleDescriptor();
						char exidChar = exid.charAt(0);
						// A blank EXID gives no ABAP type, so the parameter gets the logged
						// CHAR[1] treatment: rfc type 0 with length 1.
						if (exidChar == ' ') {
							LogManager.logMessage("WARNING: "+rfcModuleName+" parameter name = '"+
														paramname+"': EXID not set => "+
														"assume CHAR[1]");
							fieldDescriptor.setRfcType(0);
							fieldDescriptor.setLength(1);
						} else {
							// Otherwise the row supplies everything:
							// Converter.abapTypeCharToRfcType maps EXID to the rfc type, and
							// INTLENGTH and DECIMALS are copied unchanged.
							int decimalsInt = row.getSimpleField(8).getInt();
							fieldDescriptor.setDecimals(decimalsInt);
							fieldDescriptor.setRfcType(Converter.abapTypeCharToRfcType(exidChar));
							fieldDescriptor.setLength(lengthInt);
						}
						paraDesc.setFieldDescriptor(fieldDescriptor);
					}
				} else {
					LogManager.logMessage(rfcModuleName+" parameter name = '"+paramname+
																"' (tabname = '"+tabname+"'): "+
																"Special processing for intlength = 0 ...");
					// Without a tabname, the reference type is taken from the TYP column of
					// RPY_FUNCTIONMODULE_READ. A null result, from a missing row or from class C
					// (which has no matching table there), drops this parameter from the list.
					if (tabname.equals("")) {
						if (rfcRpyFunctionmoduleRead == null) {
							rfcRpyFunctionmoduleRead = 
								rpyFunctionmoduleRead(rfcModuleName);
						}
						tabname = getTabnameFromRpyTable (rfcRpyFunctionmoduleRead, 
															paramClass, paramname);
						if (tabname == null) {
							LogManager.logMessage("ERROR: "+rfcModuleName+
									" parameter name = '"+
									paramname+"': "+
									"Could not find tabname !!!");
							continue;
						}
					}
					try {
						// A tabname of the form "STRUCT-FIELD", such as "MYSTRUCT-AMOUNT", is
						// split at its first dash and resolved to that field of the structure. A
						// plain name is resolved through DdifFieldInfoGet. A null descriptor or
						// any exception drops only this parameter, and the loop moves on to the
						// next row.
						if (tabname.indexOf('-') != -1) {
							fieldDescriptor = getSimpleDescriptorFromTableAndFieldname (tabname,
																						tabname.indexOf('-'));
						} else {
							fieldDescriptor = getSimpleDescriptorUsingDdifFieldInfoGet (tabname);
						}
						if (fieldDescriptor == null) {
							continue;
						}
						paraDesc.setFieldDescriptor(fieldDescriptor);
					} catch (Exception e) {
						LogManager.logMessage("ERROR: "+rfcModuleName+
												" parameter name = '"+
												paramname+"': "+
												"Workaround did not work for '"+tabname+"' !!!\n"+
												"Reason:\n"+e);
						continue;
					}
				}
				// Attaches the per-parameter text from the BAPI description, looked up by
				// parameter name, when that description was fetched.
				if (rfcFunctionDescription != null) {
					paraDesc.setParameterDescription(
						rfcFunctionDescription.getParameterDescription (paraDesc.getParameterName()));
				}
				switch (paramClass)	{
					case 'C' :
						paraDesc.setImported(true);
						paraDesc.setExported(true);
						break;
					case 'E' :
						paraDesc.setExported(true);
						break;
					case 'I' :
						paraDesc.setImported(true);
						break;
				}
				// The PARAMTEXT column becomes the description of the field descriptor.
				paraDesc.getFieldDescriptor().setDescription(
					row.getSimpleField(10).getString());
				paraDesc.setFilled(true);
				//	May be this Parameter was already added to differentiate between import and export
				//	just modify import and export attributes, do not add it twice
				boolean addIt = true;
				int len = paraDescVector.size();
				ParameterDescriptor tmpParaDesc = null;
				for (int j = 0; j < len; ++ j) {
					tmpParaDesc = (ParameterDescriptor)paraDescVector.elementAt(j);
					if (tmpParaDesc.getParameterName().equals(paraDesc.getParameterName())) {
						tmpParaDesc.setImported(true);
						tmpParaDesc.setExported(true);
						addIt = false;
						break;
					}
				}
				
				if (addIt) {
					paraDescVector.addElement(paraDesc);
				}
			} else if (paramClass != 'X') {
				LogManager.logMessage("WARNING: "+rfcModuleName+" parameter name = '"+paramname+
											"' (Type '"+paramClass+"') is not of type 'I', 'E' or 'T' => skip !!!");
			}
		}
		
		// Mandatory flags need RPY_FUNCTIONMODULE_READ, so this step is skipped when the caller
		// disabled it or the rfc mode is 2. The module may already have been fetched by the
		// fallback, and it is passed on to avoid a second call.
		if (!fieldNoMandatoryProcessing && 
		     fieldConnection.getConnectInfo().getRfcMode() != 2) {
			detectMandatoryParameters (rfcModuleName, paraDescVector, rfcRpyFunctionmoduleRead);
		}
		
		// Only reached when no exception escaped the loop, so a failed build never sets a partial
		// parameter list on the descriptor.
		fieldMethodDescriptor.setParameterDescriptors(paraDescVector);
	} catch (Exception ex)	{		
			String[] imbs = new String [] {getClass().getName(),
				"buildData(String,boolean)",
				this.toString(), "RfcFunctionInfo"};
				throw new BorUnexpectedException (
					ExceptionResourceBundle.getSingleInstance().
					getLocalizedString("BorExceptionInitObjectFailed",imbs),ex);
	}
}

/**
 * The method descriptor is copied deeply, with its parameter descriptors, while the transient
 * connection stays shared with the original. Returns null if cloning is not supported.
 */
public Object clone() 
{
	try {
		RfcFunctionInfo transClone = (RfcFunctionInfo) super.clone();
		
		if (fieldMethodDescriptor != null){
			transClone.fieldMethodDescriptor = (MethodDescriptor)fieldMethodDescriptor.clone();
			// The parameter array is taken from this object's descriptor, each element is replaced
			// by its clone, and the array is then set on the cloned descriptor.
			ParameterDescriptor[] params = fieldMethodDescriptor.getParameterDescriptors();
			for (int i = 0; i < params.length; i++)
				params[i] = (ParameterDescriptor)params[i].clone();
			transClone.fieldMethodDescriptor.setParameterDescriptors(params);
		}
		return transClone;
	} catch (CloneNotSupportedException exc) {
		return null;
	}
}
/**
 * PARAMS layout for releases before 40A. It has the same eleven columns as createParams4, but
 * TABNAME and FIELDNAME are 10 characters long instead of 30. The column order must stay in step
 * with the indexes read in buildData.
 */
private SimpleInfo[] createParams3() 
{
	SimpleInfo[] FieldDefs = { 
    	new SimpleInfo("PARAMCLASS", 0, 1, 0), 
		new SimpleInfo("PARAMETER", 0, 30, 0), 
    	new SimpleInfo("TABNAME", 0, 10, 0), 
    	new SimpleInfo("FIELDNAME", 0, 10, 0), 
    	new SimpleInfo("EXID", 0, 1, 0), 
    	new SimpleInfo("POSITION", 8, 4, 0), 
    	new SimpleInfo("OFFSET", 8, 4, 0), 
    	new SimpleInfo("INTLENGTH", 8, 4, 0), 
     	new SimpleInfo("DECIMALS", 8, 4, 0), 
    	new SimpleInfo("DEFAULT", 0, 21, 0), 
		new SimpleInfo("PARAMTEXT", 0, 79, 0) };
  	return(FieldDefs);
}
/**
 * Layout used for release 40A and later, and also whenever the rfc mode is 2, whatever the
 * release.
 */
private SimpleInfo[] createParams4() 
{
	SimpleInfo[] FieldDefs = { 
    	new SimpleInfo("PARAMCLASS", 0, 1, 0), 
		new SimpleInfo("PARAMETER", 0, 30, 0), 
    	new SimpleInfo("TABNAME", 0, 30, 0), 
    	new SimpleInfo("FIELDNAME", 0, 30, 0), 
    	new SimpleInfo("EXID", 0, 1, 0), 
    	new SimpleInfo("POSITION", 8, 4, 0), 
    	new SimpleInfo("OFFSET", 8, 4, 0), 
    	new SimpleInfo("INTLENGTH", 8, 4, 0), 
     	new SimpleInfo("DECIMALS", 8, 4, 0), 
    	new SimpleInfo("DEFAULT", 0, 21, 0), 
		new SimpleInfo("PARAMTEXT", 0, 79, 0) };
  	return(FieldDefs);
}

/**
 * Sets the mandatory flag of each collected parameter from the RPY_FUNCTIONMODULE_READ tables 0
 * (import), 3 (tables) and 1 (changing), the positions used in rpyFunctionmoduleRead. The tables
 * are searched in that order, and a later table is searched only if the name was not found in an
 * earlier one. OPTIONAL is column 4 in the import and changing layouts and column 3 in the tables
 * layout. An 'X' there means optional; anything else means mandatory. If the module is still null,
 * as for release 40B or after a connection failure, no flag is changed.
 */
private void detectMandatoryParameters (String rfcModuleName, 
										Vector paraDescVector, 
										IRfcModule module)
	throws BorUnexpectedException {
	
	try {
		if (module == null) {
			module = rpyFunctionmoduleRead(rfcModuleName);	
		}
		if (module != null) {
			ITable importParameter = module.getTableParam(0);
			ITable changingParameter = module.getTableParam(1);
			ITable tablesParameter = module.getTableParam(3);
			int rowNro0 = importParameter.getRowCount();
			int rowNro1 = changingParameter.getRowCount(); 
			int rowNro3 = tablesParameter.getRowCount();
			IComplexField row = null;
			String tmp;
			boolean found = false;
			SimpleInfo[] FieldDefs = null;
			int FieldDefNro = paraDescVector.size();
			ParameterDescriptor myParaDesc;
			for (int i=0; i < FieldDefNro; i++) {
					myParaDesc = (ParameterDescriptor) paraDescVector.elementAt(i);
					//	Can not be mandatory if export only
					if (myParaDesc.isExported() && !myParaDesc.isImported()) {
						myParaDesc.setMandatory(false);
						continue;
					}
					ComplexInfo complexInfo = null;
					ComplexDescriptor complexDescriptor = null;
					String paraName = myParaDesc.getParameterName();
					for (int j = 0; j < rowNro0; j++) {
						row = importParameter.getRow(j); 
						tmp = row.getSimpleField(0).getString();		
						if (paraName.equals(tmp)) {
							if (row.getSimpleField(4).getChar() == 'X') {
								myParaDesc.setMandatory(false);
							} else {
								myParaDesc.setMandatory(true);
							}
							found = true;
						}
					}
					if (!found) { 
						for (int j = 0; j < rowNro3; j++) {
							row = tablesParameter.getRow(j); 
							tmp = row.getSimpleField(0).getString();		
							if (paraName.equals(tmp)) {
								if (row.getSimpleField(3).getChar() == 'X') {
									myParaDesc.setMandatory(false);
								} else {
									myParaDesc.setMandatory(true);
								}
								found = true;
							}
						}	
						if (!found) {
							for (int j = 0; j < rowNro1; j++) {
								row = changingParameter.getRow(j); 
								tmp = row.getSimpleField(0).getString();		
								if (paraName.equals(tmp)) {
									if (row.getSimpleField(4).getChar() == 'X') {
										myParaDesc.setMandatory(false);
									} else {
										myParaDesc.setMandatory(true);
									}
									found = true;
								}
							}
							// A name found in none of the three tables is logged under
							// BOR_ParameterNotFound, and its mandatory flag is left as it was.
							if (!found) {
								String[] EIMBs =
									new String[] { paraName, toString()};
								LogManager.logMessage(
									MessageResourceBundle.getSingleInstance().getLocalizedString(
										"BOR_ParameterNotFound",EIMBs), false);
							}
						}
					}
					// Reset for each parameter; without it, one hit would stop the tables and
					// changing search for every later parameter.
					found = false;
				}
			} // end if module != null
	} catch (Exception ex)	{		
			String[] imbs = new String [] {getClass().getName(),
				"buildData(String,boolean)",
				this.toString(), "RfcFunctionInfo"};
				throw new BorUnexpectedException (
					ExceptionResourceBundle.getSingleInstance().
					getLocalizedString("BorExceptionInitObjectFailed",imbs),ex);
	}
}

/**
 * Cache key built from the release and the descriptor's module name. It needs a descriptor, which
 * an instance from the protected constructor lacks.
 */
public String getKey()	{
	return RfcFunctionInfo.getKey(new String [] {fieldR3Release, fieldMethodDescriptor.getRfcModuleName()});
}

/**
 * Returns null unless exactly two values are given, so a one-element array yields null. Otherwise
 * the key is the release, an underscore, and the module name passed through Util.replaceChar with
 * '/' and "_SLASH_", the same mapping used for the .ser file names.
 */
public static String getKey(String [] keyValues)	{
	if (keyValues.length != 2)	{
		return null;
	}	else	{
		return keyValues[0] + "_" +
		com.ibm.sap.bapi.util.Util.replaceChar(keyValues[1],'/', "_SLASH_");
	}
}
public MethodDescriptor getMethodDescriptor() {
	return fieldMethodDescriptor;
}
public String getR3Release()	{
	return fieldR3Release;
}
/**
 * Lazily copies the descriptor's name. After setRfcModuleName, the value set there is returned
 * instead of the descriptor's name.
 */
public String getRfcModuleName() {
	if (fieldRfcModuleName == null){
		fieldRfcModuleName = fieldMethodDescriptor.getRfcModuleName();
	}
	return fieldRfcModuleName;
}
/**
 * Resolves "STRUCT-FIELD" by loading the structure's ComplexInfo and scanning its fields
 * case-insensitively, stopping at the first name that matches. If no field matches, or the match
 * is not a SimpleDescriptor (a nested structure), it throws BorUnexpectedException. buildData
 * catches and logs that exception for this parameter alone.
 */
private SimpleDescriptor getSimpleDescriptorFromTableAndFieldname (String tabname, 
																	int dashPos)
	throws BorException {

	SimpleDescriptor simpleDescriptor = null;
	String tmp = tabname.substring(0, dashPos);
	String structFieldname = tabname.substring(dashPos+1);
	ComplexInfo complexInfo = BorInfoMgr.getCurrent().
		getComplexInfo(fieldConnection, tmp, true);
	ComplexDescriptor complexDescriptor = new ComplexDescriptor(complexInfo);
	FieldDescriptor fieldDescriptor = null;
	int FieldDefNro = complexDescriptor.getFieldCount();
	for (int k = 0; k<FieldDefNro; k++) {
		fieldDescriptor = complexDescriptor.getFieldDescriptors(k);
		if (structFieldname.equalsIgnoreCase(fieldDescriptor.getFieldName())) {
			if (fieldDescriptor instanceof SimpleDescriptor) {
				simpleDescriptor = (SimpleDescriptor)fieldDescriptor;
			} 
			break;
		}
	}
	if(simpleDescriptor == null){
		String[] imbs = new String [] {getClass().getName(),
				"getSimpleDescriptorFromTableAndFieldname(String,int,BorInfoMgr)",
				this.toString(),"SimpleDescriptor" };
				throw new BorUnexpectedException(
					ExceptionResourceBundle.getSingleInstance().
						getLocalizedString("BorExceptionInitObjectFailed",imbs));
	}
	return simpleDescriptor;
}
/**
 * Requests dictionary info for a plain type name with ALL_TYPES set to 'X', then reads the
 * DFIES_WA export. An empty INTTYPE marks an embedded structure or table: the method returns null
 * and buildData drops the parameter. Otherwise decimals, type and INTLEN are copied over. A
 * converted type of 16 is only logged as a structure reference, and the descriptor is still
 * returned.
 */
private SimpleDescriptor getSimpleDescriptorUsingDdifFieldInfoGet (String tabname) 
	throws BorException, JRfcBaseException {

	SimpleDescriptor simpleDescriptor = null;
	IRfcModule rfcModule = com.ibm.sap.bapi.bor.DdifFieldInfoGet.ddifFieldInfoGet(
										fieldConnection, 
										tabname, 
										false);
	rfcModule.getSimpleImportParam("ALL_TYPES").setChar('X');
	rfcModule.callReceive();
	IComplexField exportStruct = (IStructure)rfcModule.getExportParam("DFIES_WA");	
	if (exportStruct.getSimpleField("INTTYPE").getString().equals("")) {
		LogManager.logMessage("Discovered embedded structure / table => skip !!!");
	} else {
		simpleDescriptor = new SimpleDescriptor();
		simpleDescriptor.setDecimals(exportStruct.getSimpleField("DECIMALS").getInt());
		simpleDescriptor.setRfcType(
			Converter.abapTypeCharToRfcType(
				exportStruct.getSimpleField("INTTYPE").getChar()));
		simpleDescriptor.setLength(exportStruct.getSimpleField("INTLEN").getInt());
		if(simpleDescriptor.getRfcType() == 16){
			LogManager.logMessage("ERROR: tabname '"+tabname+"'refers to a structure !!!");
		}
	}
	return simpleDescriptor;
}
/**
 * Looks up the TYP column for paramname in the RPY table that matches class I, E or T. Any other
 * class, including C, chooses no table and returns null. A JRfcBaseException while reading is
 * swallowed and also leads to null, as does a name with no matching row.
 */
private String getTabnameFromRpyTable(IRfcModule rpyFunctionmoduleRead, 
										char paramClass, String paramname) {
	
	String tmp = null;
	ITable externParams = null;
	try {
		switch (paramClass) {
			case 'I' :
				externParams = rpyFunctionmoduleRead.
										getTableParam("IMPORT_PARAMETER");
				break;
			case 'E' :
				externParams = rpyFunctionmoduleRead.
										getTableParam("EXPORT_PARAMETER");
				break;
			case 'T' :
				externParams = rpyFunctionmoduleRead.
										getTableParam("TABLES_PARAMETER");
				break;
		}
		if (externParams != null) {
			IComplexField complexField = null;
			int rowCount = externParams.getRowCount();
			for (int i = 0; i < rowCount; i++) {
				complexField = externParams.getRow(i);
				if (complexField.getSimpleField("PARAMETER").getString().equals(paramname)) {
					return complexField.getSimpleField("TYP").getString();
				}
			}
		}
	} catch (JRfcBaseException e) {
	
	}
	return tmp;
	
} 
public boolean isFilled()
{
	return fieldFilled;
}

/**
 * Restore a rfcFunctionInfo from a file no matter what the R3 Release is.
 * @param	String	The serialization file path. 
 * @return 	RfcFunctionInfo	The restored RfcFunctionInfo object.
 */
public static RfcFunctionInfo restoreInstance (String serializePath) 
	throws BorSerializationRestoreException	{

	// A null path throws BorNullPointerException and an empty path throws
	// BorIllegalArgumentException, both before any file is opened.
	if (serializePath == null)	{
		String[] imbs = new String [] {"RfcFunctionInfo",
			"restoreInstance(String,String)",
			"null", "fileName"};
		throw new BorNullPointerException (
			ExceptionResourceBundle.getSingleInstance().
				getLocalizedString("BorExceptionNullParameter",imbs));
	}
	if (serializePath.length() == 0)	{
		String[] imbs = new String [] {"RfcFunctionInfo",
			"restoreInstance(String,String)",
			"null", "fileName"};
		throw new BorIllegalArgumentException (
			ExceptionResourceBundle.getSingleInstance().
				getLocalizedString("BorExceptionInvalidParameter",imbs));
	}

	RfcFunctionInfo bo	= null;
	//	Open the serialized object file
	FileInputStream fi = null;
	ObjectInputStream si = null;
	try	{
		//	De-Serialize BO
		fi = new FileInputStream(serializePath);
		si = new ObjectInputStream(fi);
		// The release and descriptor come from the file itself; the connection is null after this
		// read. Any failure, including a ClassCastException when the file holds another type, is
		// logged and wrapped into BorSerializationRestoreException.
		bo = (RfcFunctionInfo)(si.readObject());
		si.close();
		fi.close();
	}
	catch (Exception exc)	{
		LogManager.logMessage("RestoreSerFailed", 
				new String []{"RfcFunctionInfo ",
				serializePath});
		String[] imbs = new String [] {"RfcFunctionInfo",
			"restoreInstance(String,String)",
			"null", exc.getClass().getName()};
		throw new BorSerializationRestoreException (
			ExceptionResourceBundle.getSingleInstance().
				getLocalizedString("RestorationException",imbs),exc);
	}
	return bo;
}
/**
 * Restore a rfcFunctionInfo from the file named after the passed rfc module name.
 * @param	String	The rfc module name. 
 * @param	String	The serialization file path. 
 * @return 	RfcFunctionInfo	The restored RfcFunctionInfo object.
 */
public static RfcFunctionInfo restoreInstance (String rfcModuleName, String serializePath) 
	throws BorSerializationRestoreException	{
	if (rfcModuleName == null)	{
		String[] imbs = new String [] {"RfcFunctionInfo",
			"restoreInstance(String,String)",
			"null", "rfcFunctionName"};
		throw new BorNullPointerException (
			ExceptionResourceBundle.getSingleInstance().
				getLocalizedString("BorExceptionNullParameter",imbs));
	}
	if (rfcModuleName.length() == 0)	{
		String[] imbs = new String [] {"RfcFunctionInfo",
			"restoreInstance(String,String)",
			"null", "rfcFunctionName"};
		throw new BorIllegalArgumentException (
			ExceptionResourceBundle.getSingleInstance().
				getLocalizedString("BorExceptionInvalidParameter",imbs));
	}
	if (serializePath == null)	{
		String[] imbs = new String [] {"RfcFunctionInfo",
			"restoreInstance(String,String)",
			"null", "serializePath"};
		throw new BorNullPointerException (
			ExceptionResourceBundle.getSingleInstance().
				getLocalizedString("BorExceptionNullParameter",imbs));
	}

	// The file name is serializePath, then the mapped module name, then ".ser", joined as they
	// are. A directory prefix must therefore end with a separator, exactly as with saveInstance2,
	// which writes the same name.
	return RfcFunctionInfo.restoreInstance(serializePath + 
		com.ibm.sap.bapi.util.Util.replaceChar(rfcModuleName,
		'/', "_SLASH_")+".ser");
}
/**
 * 	Call the RFC_GET_FUNCTION_INTERFACE rfc function
 */
private IRfcModule rfcGetFunctionInterface (String rfcFuncName)
	throws BorRfcCallFailedException	{

	if (rfcFuncName == null)	{
		String[] imbs = new String [] {getClass().getName(),
			"rfcGetFunctionInterface(String)",
			this.toString(), "rfcFuncName"};

		throw new BorNullPointerException (
			ExceptionResourceBundle.getSingleInstance().
				getLocalizedString("BorExceptionNullParameter",imbs));
	}

	FactoryManager fm = null;
	ISimpleFactory sf = null;
	ITableFactory tf = null;
	
	IImpExpParam tmpParams [] = null;
	ITable tmpTables [] = null;

	IRfcModule module = null;

	fm = FactoryManager.getSingleInstance();
	// creating the import parameters

	tmpParams = new IImpExpParam [1];

	tmpTables = new ITable [0];

	// importing parameter
	sf = fm.getSimpleFactory();
	SimpleInfo[] tmpParamInfo = null;
	ISimple tmpSimple = null;


	// FUNCNAME, a 30-character simple value, is the only import parameter of the call.
	tmpSimple = sf.createSimple(new SimpleInfo(null,0,30,0), "FUNCNAME");
	tmpSimple.setString(rfcFuncName);
	tmpParams [0] = tmpSimple;

	tmpTables = new ITable [1];


	ComplexInfo tableInfo = null;
	
	// Because of the first test, this branch runs only when the rfc mode is not 2 and the release
	// sorts below "40A". For example, "31I" gives the v3 layout, while "46C", or any release in
	// mode 2, gives v4.
	if(fieldConnection.getConnectInfo().getRfcMode() != 2 &&
	   (fieldConnection.getConnectInfo().getRfcMode() == 2 || 
	   fieldR3Release.compareTo("40A") < 0)) 
	{
		tf = fm.getTableFactory();
		tmpParamInfo = createParams3();
		tableInfo = new ComplexInfo(tmpParamInfo, 
									"ab_internal_RFC_FUNINT_v3");
		tmpTables [0] = tf.createTable( tableInfo , "PARAMS");
	} else {
		tf = fm.getTableFactory();
		tmpParamInfo = createParams4();
		tableInfo = new ComplexInfo(tmpParamInfo, 
									"ab_internal_RFC_FUNINT_v4");
		tmpTables [0] = tf.createTable( tableInfo , "PARAMS");
	}

	String functionName = "RFC_GET_FUNCTION_INTERFACE";
	// now perform the creation of the function to call

	module = fm.getRfcModuleFactory().createRfcModule(fieldConnection,
											    functionName,
												tmpParams,
												new IImpExpParam [0],
												tmpTables);
	try	{
		// In rfc mode 2, the connection is opened here before the call; in other modes, no open
		// call is made here.
		if(fieldConnection.getConnectInfo().getRfcMode() == 2){
			fieldConnection.open();
		}
		// Remote errors are wrapped as BorRfcCallFailedException, which aborts buildData.
		module.callReceive();						
	} catch (JRfcRemoteException ex) {
		
		String[] imbs = new String [] {getClass().getName(),
			"rfcGetFunctionInterface(String)",
			this.toString(), functionName};

		throw new BorRfcCallFailedException (
			ExceptionResourceBundle.getSingleInstance().
				getLocalizedString("BorExceptionRfcCallFailed",imbs),ex);
	}
	return module;
}
/**
 * 	Call the RPY_FUNCTIONMODULE_READ rfc function, returns null for release 40B
 */
private IRfcModule rpyFunctionmoduleRead (String rfcFuncName)
	throws BorRfcCallFailedException	{

	if (rfcFuncName == null)	{
		String[] imbs = new String [] {getClass().getName(),
			"rpyFunctionmoduleRead(String)",
			this.toString(), "rfcFuncName"};

		throw new BorNullPointerException (
			ExceptionResourceBundle.getSingleInstance().
				getLocalizedString("BorExceptionNullParameter",imbs));
	}
	IRfcModule tmpModule = null;
	// Release "40B", after trimming, returns null without any call. Callers treat null as no data,
	// so mandatory detection changes nothing.
	if (fieldR3Release.trim().equals("40B")) {
		return tmpModule;
	}
	FactoryManager fm = null;
	ISimpleFactory sf = null;
	ITableFactory tf = null;
	
	IImpExpParam tmpParams [] = null;
	ITable tmpTables [] = null;

	fm = FactoryManager.getSingleInstance();
	// creating the import parameters

	tf = fm.getTableFactory();
	sf = fm.getSimpleFactory();
	
	tmpParams = new IImpExpParam [1];

	tmpTables = new ITable [0];

	
	
	// importing parameter
	ISimple tmpSimple = null;


	tmpSimple = sf.createSimple(new SimpleInfo(null, 0, 30, 0), "FUNCTIONNAME");
	tmpSimple.setString(rfcFuncName);
	tmpParams [0] = tmpSimple;




	ComplexInfo tableInfo = null;
	String functionName = null;

	// Four tables in fixed positions: 0 import, 1 changing, 2 export and 3 tables.
	// detectMandatoryParameters reads them by index, and getTabnameFromRpyTable reads them by
	// name.
	tmpTables = new ITable [4];
	
	// Lexical comparison: "46C" is at least "40A" and gets the wider layouts, with a 132-character
	// TYP and extra columns, while "31I" gets a 30-character TYP. PARAMETER and OPTIONAL sit in
	// the same positions in both layouts.
	if (fieldR3Release.compareTo("40A") >= 0) {
		//	use data tables for release >= 40A
		SimpleInfo[] FieldDefs_40A_IMPORT_PARAMETER = {
			new SimpleInfo("PARAMETER", 0, 30, 0),
			new SimpleInfo("DBFIELD", 0, 26, 0),
			new SimpleInfo("DEFAULT", 0, 21, 0),
			new SimpleInfo("TYPES", 0, 1, 0),
			new SimpleInfo("OPTIONAL", 0, 1, 0),
			new SimpleInfo("REFERENCE", 0, 1, 0),
			new SimpleInfo("CHANGING", 0, 1, 0),
			new SimpleInfo("TYP", 0, 132, 0),		
			new SimpleInfo("CLASS", 0, 1, 0),		
			new SimpleInfo("REF_CLASS", 0, 1, 0),		
			new SimpleInfo("LINE_OF", 0, 1, 0),		
			new SimpleInfo("TABLE_OF", 0, 1, 0)
		};
		tableInfo = new ComplexInfo(FieldDefs_40A_IMPORT_PARAMETER, "ab_internal_RSIMP_v4");
		tmpTables [0] = tf.createTable( tableInfo , "IMPORT_PARAMETER");
		SimpleInfo[] FieldDefs_40A_CHANGING_PARAMETER = {
			new SimpleInfo("PARAMETER", 0, 30, 0),
			new SimpleInfo("DBFIELD", 0, 26, 0),
			new SimpleInfo("DEFAULT", 0, 21, 0),
			new SimpleInfo("TYPES", 0, 1, 0),
			new SimpleInfo("OPTIONAL", 0, 1, 0),
			new SimpleInfo("REFERENCE", 0, 1, 0),
			new SimpleInfo("CHANGING", 0, 1, 0),
			new SimpleInfo("TYP", 0, 132, 0),		
			new SimpleInfo("CLASS", 0, 1, 0),		
			new SimpleInfo("REF_CLASS", 0, 1, 0),		
			new SimpleInfo("LINE_OF", 0, 1, 0),		
			new SimpleInfo("TABLE_OF", 0, 1, 0)
		};
		tableInfo = new ComplexInfo(FieldDefs_40A_CHANGING_PARAMETER, "ab_internal_RSCHA_v4");
		tmpTables [1] = tf.createTable( tableInfo , "CHANGING_PARAMETER");
		SimpleInfo[] FieldDefs_40A_EXPORT_PARAMETER = {
			new SimpleInfo("PARAMETER", 0, 30, 0),
			new SimpleInfo("DBFIELD", 0, 26, 0),
			new SimpleInfo("TYPES", 0, 1, 0),
			new SimpleInfo("REFERENCE", 0, 1, 0),
			new SimpleInfo("TYP", 0, 132, 0),		
			new SimpleInfo("CLASS", 0, 1, 0),		
			new SimpleInfo("REF_CLASS", 0, 1, 0),		
			new SimpleInfo("LINE_OF", 0, 1, 0),		
			new SimpleInfo("TABLE_OF", 0, 1, 0)
		};
		tableInfo = new ComplexInfo(FieldDefs_40A_EXPORT_PARAMETER, "ab_internal_RSEXP_v4");
		tmpTables [2] = tf.createTable( tableInfo , "EXPORT_PARAMETER");
		SimpleInfo[] FieldDefs_40A_TABLES_PARAMETER = {
			new SimpleInfo("PARAMETER", 0, 30, 0),
			new SimpleInfo("DBSTRUCT", 0, 26, 0),
			new SimpleInfo("TYPES", 0, 1, 0),
			new SimpleInfo("OPTIONAL", 0, 1, 0),
			new SimpleInfo("TYP", 0, 132, 0),		
			new SimpleInfo("CLASS", 0, 1, 0),		
			new SimpleInfo("REF_CLASS", 0, 1, 0),		
			new SimpleInfo("LINE_OF", 0, 1, 0),		
			new SimpleInfo("TABLE_OF", 0, 1, 0)
		};
		tableInfo = new ComplexInfo(FieldDefs_40A_TABLES_PARAMETER, "ab_internal_RSTBL_v4");
		tmpTables [3] = tf.createTable( tableInfo , "TABLES_PARAMETER");
	} else {
		//	use data tables for release < 40A
		SimpleInfo[] FieldDefs_40ATeilRel_IMPORT_PARAMETER = {
			new SimpleInfo("PARAMETER", 0, 30, 0),
			new SimpleInfo("DBFIELD", 0, 26, 0),
			new SimpleInfo("DEFAULT", 0, 21, 0),
			new SimpleInfo("TYPES", 0, 1, 0),
			new SimpleInfo("OPTIONAL", 0, 1, 0),
			new SimpleInfo("REFERENCE", 0, 1, 0),
			new SimpleInfo("CHANGING", 0, 1, 0),
			new SimpleInfo("TYP", 0, 30, 0),		
		};
		tableInfo = new ComplexInfo(FieldDefs_40ATeilRel_IMPORT_PARAMETER, "ab_internal_RSIMP_v3");
		tmpTables [0] = tf.createTable( tableInfo , "IMPORT_PARAMETER");
		SimpleInfo[] FieldDefs_40ATeilRel_CHANGING_PARAMETER = {
			new SimpleInfo("PARAMETER", 0, 30, 0),
			new SimpleInfo("DBFIELD", 0, 26, 0),
			new SimpleInfo("DEFAULT", 0, 21, 0),
			new SimpleInfo("TYPES", 0, 1, 0),
			new SimpleInfo("OPTIONAL", 0, 1, 0),
			new SimpleInfo("REFERENCE", 0, 1, 0),
			new SimpleInfo("CHANGING", 0, 1, 0),
			new SimpleInfo("TYP", 0, 30, 0),		
		};
		tableInfo = new ComplexInfo(FieldDefs_40ATeilRel_CHANGING_PARAMETER, "ab_internal_RSCHA_v3");
		tmpTables [1] = tf.createTable( tableInfo , "CHANGING_PARAMETER");
		SimpleInfo[] FieldDefs_40ATeilRel_EXPORT_PARAMETER = {
			new SimpleInfo("PARAMETER", 0, 30, 0),
			new SimpleInfo("DBFIELD", 0, 26, 0),
			new SimpleInfo("TYPES", 0, 1, 0),
			new SimpleInfo("REFERENCE", 0, 1, 0),
			new SimpleInfo("TYP", 0, 30, 0)		
		};
		tableInfo = new ComplexInfo(FieldDefs_40ATeilRel_EXPORT_PARAMETER, "ab_internal_RSEXP_v3");
		tmpTables [2] = tf.createTable( tableInfo , "EXPORT_PARAMETER");
		SimpleInfo[] FieldDefs_40ATeilRel_TABLES_PARAMETER = {
			new SimpleInfo("PARAMETER", 0, 30, 0),
			new SimpleInfo("DBSTRUCT", 0, 26, 0),
			new SimpleInfo("TYPES", 0, 1, 0),
			new SimpleInfo("OPTIONAL", 0, 1, 0),
			new SimpleInfo("TYP", 0, 30, 0)		
		};
		tableInfo = new ComplexInfo(FieldDefs_40ATeilRel_TABLES_PARAMETER, "ab_internal_RSTBL_v3");
		tmpTables [3] = tf.createTable( tableInfo , "TABLES_PARAMETER");
	}
	functionName = "RPY_FUNCTIONMODULE_READ";
	// now perform the creation of the function to call

	tmpModule = fm.getRfcModuleFactory().createRfcModule(fieldConnection,
											    functionName,
												tmpParams,
												new IImpExpParam [0],
												tmpTables);
	try	{
		tmpModule.callReceive(); 
	} catch (RfcConnectionException ret)	{
		tmpModule = null;
	} catch (JRfcRemoteException ex) {
		
		String[] imbs = new String [] {getClass().getName(),
			"rpyFunctionmoduleRead(String)",
			this.toString(), functionName};

		throw new BorRfcCallFailedException (
			ExceptionResourceBundle.getSingleInstance().
				getLocalizedString("BorExceptionRfcCallFailed",imbs),ex);
	}
	return tmpModule;
}
/**
 * Save a rfcFunctionInfo to a file.
 * 
 * @param	RfcFunctionInfo	The rfcFunctionInfo to be saved
 * @param	String	The serialization file path
 */
public static void saveInstance (RfcFunctionInfo rfcFunctionInfo, String serializePath) 
	throws BorSerializationSaveException {

		
	if (rfcFunctionInfo == null) {
		String[] imbs = new String [] {"RfcFunctionInfo",
			"saveInstance(String,BapiSettings)",
			"null", "rfcFunctionInfo"};
		throw new BorNullPointerException (
			ExceptionResourceBundle.getSingleInstance().
				getLocalizedString("NullPointer",imbs));
	}

	// A module name is required even though the file path is given explicitly. It is read through
	// getRfcModuleName, so the descriptor, or a name set with setRfcModuleName, must be present.
	String rfcFunctionName = rfcFunctionInfo.getRfcModuleName();
	if (rfcFunctionName == null)	{
		String[] imbs = new String [] {"RfcFunctionInfo",
			"saveInstance(String,BapiSettings)",
			"null", "rfcFunctionName"};
		throw new BorNullPointerException (
			ExceptionResourceBundle.getSingleInstance().
				getLocalizedString("NullPointer",imbs));
	}
	if (rfcFunctionName.length() == 0)	{
		String[] imbs = new String [] {"RfcFunctionInfo",
			"saveInstance(String,BapiSettings)",
			"null", "rfcFunctionName"};
		throw new BorIllegalArgumentException (
			ExceptionResourceBundle.getSingleInstance().
				getLocalizedString("IllegalArgument2",imbs));
	}
	if (serializePath == null)	{
		String[] imbs = new String [] {"RfcFunctionInfo",
			"saveInstance(String,BapiSettings)",
			"null", "serializePath"};
		throw new BorNullPointerException (
			ExceptionResourceBundle.getSingleInstance().
				getLocalizedString("NullPointer",imbs));
	}

	FileOutputStream fo = null;
	ObjectOutputStream os = null;
	// Writes the whole object graph. The connection and the cached name are transient and are not
	// written. Any failure is logged and wrapped into BorSerializationSaveException.
	try	{
		fo = new FileOutputStream(serializePath);
		os = new ObjectOutputStream(fo);
		//	Serialize to file
		os.writeObject (rfcFunctionInfo);
		os.flush();
		os.close();
		fo.close();

	}
	catch(Exception exc)	{
		LogManager.logMessage("StoreSerFailed", 
				new String []{"RfcFunctionInfo ",
				serializePath});
		String[] imbs = new String [] {"RfcFunctionInfo",
			"saveInstance(String,BapiSettings)",
			"null", exc.getClass().getName()};
		throw new BorSerializationSaveException (
			ExceptionResourceBundle.getSingleInstance().
				getLocalizedString("SerializationException",imbs), exc);
	}
}
/**
 * Save a rfcFunctionInfo to a file named after its rfc module name
 * 
 * @param	RfcFunctionInfo	The rfcFunctionInfo to be saved
 * @param	String	The serialization file path prefix
 */
static void saveInstance2 (RfcFunctionInfo rfcFunctionInfo, String serializePathWithPrefix) 
	throws BorSerializationSaveException	{
		
	if (rfcFunctionInfo == null) {
		String[] imbs = new String [] {"RfcFunctionInfo",
			"saveInstance(String,BapiSettings)",
			"null", "rfcFunctionInfo"};
		throw new BorNullPointerException (
			ExceptionResourceBundle.getSingleInstance().
				getLocalizedString("NullPointer",imbs));
	}

	String rfcFunctionName = rfcFunctionInfo.getRfcModuleName();
	if (rfcFunctionName == null)	{
		String[] imbs = new String [] {"RfcFunctionInfo",
			"saveInstance(String,BapiSettings)",
			"null", "rfcFunctionName"};
		throw new BorNullPointerException (
			ExceptionResourceBundle.getSingleInstance().
				getLocalizedString("NullPointer",imbs));
	}
	if (rfcFunctionName.length() == 0)	{
		String[] imbs = new String [] {"RfcFunctionInfo",
			"saveInstance(String,BapiSettings)",
			"null", "rfcFunctionName"};
		throw new BorIllegalArgumentException (
			ExceptionResourceBundle.getSingleInstance().
				getLocalizedString("IllegalArgument2",imbs));
	}
	if (serializePathWithPrefix == null)	{
		String[] imbs = new String [] {"RfcFunctionInfo",
			"saveInstance(String,BapiSettings)",
			"null", "serializePath"};
		throw new BorNullPointerException (
			ExceptionResourceBundle.getSingleInstance().
				getLocalizedString("NullPointer",imbs));
	}

	
	// Builds the same file name that restoreInstance(rfcModuleName, serializePath) reads, so the
	// two can be used as a pair for the same prefix.
	RfcFunctionInfo.saveInstance(rfcFunctionInfo, 
		serializePathWithPrefix + 
			com.ibm.sap.bapi.util.Util.
			replaceChar(rfcFunctionName,'/', "_SLASH_") +".ser");
}
/**
 * Package-private, so code in this package can mark a descriptor as complete or incomplete.
 */
void setFilled(boolean filled)
{
	fieldFilled = filled;
}
void setR3Release(String r3Release)
{
	fieldR3Release = r3Release;
}
/**
 * Overrides the cached name without touching the descriptor. The saveInstance file names follow
 * this override, while getKey keeps using the descriptor's name.
 */
public void setRfcModuleName(String rfcModuleName) {
	fieldRfcModuleName = rfcModuleName;
}
/**
 * 	Call the SWO_QUERY_FUNCTION_PARAMETERS rfc function
 */
private IRfcModule swoQueryFunctionParameters (String rfcFuncName)
	throws BorRfcCallFailedException	{

	if (rfcFuncName == null)	{
		String[] imbs = new String [] {getClass().getName(),
			"rfcGetFunctionInterface(String)",
			this.toString(), "rfcFuncName"};

		throw new BorNullPointerException (
			ExceptionResourceBundle.getSingleInstance().
				getLocalizedString("BorExceptionNullParameter",imbs));
	}

	FactoryManager fm = null;
	ISimpleFactory sf = null;
	ITableFactory tf = null;
	
	IImpExpParam tmpParams [] = null;
	ITable tmpTables [] = null;

	IRfcModule module = null;

	fm = FactoryManager.getSingleInstance();
	// creating the import parameters

	tmpParams = new IImpExpParam [1];

	tmpTables = new ITable [1];


	// importing parameter
	sf = fm.getSimpleFactory();
	ISimple tmpSimple = null;


	tmpSimple = sf.createSimple(new SimpleInfo(null, 0, 30, 0), "FUNCTIONMODULE");
	tmpSimple.setString(rfcFuncName);
	tmpParams [0] = tmpSimple;
	
	ComplexInfo tableInfo = null;

	SimpleInfo[] FieldDefs_SWO_QUERY_FUNCTION_PARAMETERS = {
		new SimpleInfo("PARAMETER", 0, 30, 0),
		new SimpleInfo("DBREF", 0, 26, 0),
		new SimpleInfo("OPTIONAL", 0, 1, 0),
		new SimpleInfo("KIND", 0, 1, 0),
		new SimpleInfo("STEXT", 0, 79, 0),
		new SimpleInfo("DEFAULT", 0, 21, 0),
	};
	tableInfo = new ComplexInfo(FieldDefs_SWO_QUERY_FUNCTION_PARAMETERS, "ab_internal_SWOTFUPAR");
	tf = fm.getTableFactory();
	tmpTables [0] = tf.createTable( tableInfo , "FUNCTION_PARAMETERS");

	String functionName = "SWO_QUERY_FUNCTION_PARAMETERS";
	// now perform the creation of the function to call

	module = fm.getRfcModuleFactory().createRfcModule(fieldConnection,
											    functionName,
												tmpParams,
												new IImpExpParam [0],
												tmpTables);
	try	{
		module.callReceive();						
	} catch (JRfcRemoteException ex) {
		
		String[] imbs = new String [] {getClass().getName(),
			"rfcGetFunctionInterface(String)",
			this.toString(), functionName};

		throw new BorRfcCallFailedException (
			ExceptionResourceBundle.getSingleInstance().
				getLocalizedString("BorExceptionRfcCallFailed",imbs),ex);
	}
	return module;
}
/**
 * Return a textual description of this object
 * @return 	String 	The description. 
 */
public String toString()	{
	// Multi-line dump used as an insert in this class's exception messages. It also handles a null
	// descriptor, so it is usable from the constructor before the build finishes.
	StringBuffer buf = new StringBuffer();
	buf.append("\n****** Begin RfcFunctionInfo ******            ");
	buf.append(super.toString());
	buf.append("\nfilled    = "+fieldFilled);
	buf.append("\nr3Release = "+fieldR3Release);
	buf.append("\nmethod descriptor : ");
	if(fieldMethodDescriptor != null){
		buf.append(fieldMethodDescriptor.toString());
	}else{
		buf.append("null");
	}
	buf.append("\n****** End RfcFunctionInfo ******");
	return buf.toString();
}
}
