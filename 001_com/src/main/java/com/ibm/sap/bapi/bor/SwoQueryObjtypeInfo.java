/*
 * Runs the SAP function module SWO_QUERY_OBJTYPE_INFO for one BOR object type and turns its VERBS
 * and PARAMETERS result tables into attribute, event, key and method descriptors on a
 * SapObjectInfo. queryObjtypeInfo builds the OBJTYPE import, the BASEDATA and RETURN export
 * structures and the VERBS and PARAMETERS tables, choosing layouts from the connection's release
 * string, then performs the call and returns the module. processVerbsAndParameters then sorts
 * VERBS rows by verb type: attributes and events are stored at once, while key and method rows are
 * buffered. Methods are built only after the whole scan, so that checkMethodForKeyParameter sees
 * every key row, and processKeys runs last to merge key rows into key descriptors that method
 * processing may already have added. The SapObjectInfo, its descriptor arrays and its
 * processed-keys flag are the state shared across these steps.
 */
package com.ibm.sap.bapi.bor;

import com.ibm.sap.bapi.Converter;
import com.ibm.sap.bapi.LogManager;
import com.ibm.sap.bapi.resources.ExceptionResourceBundle;
import com.ibm.sap.bapi.resources.MessageResourceBundle;
import com.sap.rfc.ComplexInfo;
import com.sap.rfc.FactoryManager;
import com.sap.rfc.IFieldInfo;
import com.sap.rfc.IImpExpParam;
import com.sap.rfc.IRfcConnection;
import com.sap.rfc.IRfcModule;
import com.sap.rfc.IRow;
import com.sap.rfc.ISimple;
import com.sap.rfc.ISimpleFactory;
import com.sap.rfc.ISimpleField;
import com.sap.rfc.IStructureFactory;
import com.sap.rfc.ITable;
import com.sap.rfc.ITableFactory;
import com.sap.rfc.SimpleInfo;
import com.sap.rfc.exception.JRfcRemoteException;
import com.sap.rfc.exception.JRfcRemoteServerException;
import com.sap.rfc.exception.JRfcRfcConnectionException;

import java.util.Vector;

/**
 * This class represents the SAP RFC function SWO_QUERY_OBJTYPE_INFO, which is
 * used to query meta information about BOR resp. BAPI objects. Static methods
 * are used to encapsulate the Remote Function Call itself and the processing of
 * the call's results.
 */
class SwoQueryObjtypeInfo {

	//
	// query object info
	//
	/**
	 * Calls the RFC function module SWO_QUERY_OBJTYPE_INFO for the given
	 * object type and returns the called module, which holds the BASEDATA and
	 * RETURN structures as well as the VERBS and PARAMETERS tables.
	 * 
	 * @param connection RFC connection
	 * @param objectType BOR object type
	 * @param isWithTheObjectRelease not evaluated by this method
	 * 
	 * @exception BorUnexpectedException An internal error occurred
	 * @exception BorRfcCallFailedException The RFC call to SAP failed
	 *            for some reason
	 */
	static IRfcModule queryObjtypeInfo(
		IRfcConnection connection,
		String objectType,
		boolean isWithTheObjectRelease)
			throws
				BorRfcCallFailedException,
				BorUnexpectedException {

		// Both arguments are checked before any factory or remote work is done. The four message
		// arguments are the class name, the method signature, the offending value and the
		// parameter name.
		if (connection == null) {
			String[] parameterIdent = new String[4];
			parameterIdent[0] = SwoQueryObjtypeInfo.class.getName();
			parameterIdent[1] = "queryObjtypeInfo(String,IRfcConnection,boolean)";
			parameterIdent[2] = "null";
			parameterIdent[3] = "aConnection";

			throw new BorNullPointerException(
				ExceptionResourceBundle.getSingleInstance().getLocalizedString(
					"BorExceptionNullParameter",
					parameterIdent));
		}
		if (objectType == null) {
			String[] parameterIdent = new String[4];
			parameterIdent[0] = SwoQueryObjtypeInfo.class.getName();
			parameterIdent[1] = "queryObjtypeInfo(String,IRfcConnection,boolean)";
			parameterIdent[2] = "null";
			parameterIdent[3] = "objectType";

			throw new BorNullPointerException(
				ExceptionResourceBundle.getSingleInstance().getLocalizedString(
					"BorExceptionNullParameter",
					parameterIdent));
		}

		// The outer try only catches connection exceptions, which are reported as
		// BorUnexpectedException; remote failures of the call itself are handled by the inner try.
		try {

			// Create imports and exports of the RFC

			FactoryManager factoryManager = FactoryManager.getSingleInstance();

			// The simple, structure and table factories all come from the single FactoryManager
			// instance and create the typed parameter objects passed to the module factory below.
			ISimpleFactory simpleFactory = factoryManager.getSimpleFactory();
			IStructureFactory structureFactory =
				factoryManager.getStructureFactory();
			ITableFactory tableFactory = factoryManager.getTableFactory();

			String rfcName = "SWO_QUERY_OBJTYPE_INFO";
			// The release string chooses the layouts below and is appended to every structure and
			// table type name. For example, release "45B" gives the type name
			// "ab_internal_SWOTBASDAT45B" for BASEDATA.
			String r3Release = connection.getR3Release();

			// The arrays are sized exactly for what is filled below: one import (OBJTYPE), two
			// exports (BASEDATA, RETURN) and two tables (VERBS, PARAMETERS).
			IImpExpParam[] importParam = new IImpExpParam[1];
			IImpExpParam[] exportParam = new IImpExpParam[2];
			ITable[] tableParam = new ITable[2];

			// fill RFC import parameters
			ISimple objType =
				simpleFactory.createSimple(
					new SimpleInfo(null, 0, 10, 0),
					"OBJTYPE");
			// The object type goes into a 10-character simple, the same width as OBJTYPE in the
			// BASEDATA layout.
			objType.setString(objectType);
			importParam[0] = objType;

			// create BASEDATA parameter
			ComplexInfo complexInfo =
				new ComplexInfo(
					createBasedata(r3Release),
					"ab_internal_SWOTBASDAT" + r3Release);
			// BASEDATA and RETURN are both receive-only structures here; their field lists depend
			// on whether the release sorts before "45A".
			exportParam[0] =
				structureFactory.createStructure(complexInfo, "BASEDATA");

			// create RETURN parameter
			complexInfo =
				new ComplexInfo(
					createReturn(r3Release),
					"ab_internal_SWOTRETURN" + r3Release);
			exportParam[1] =
				structureFactory.createStructure(complexInfo, "RETURN");

			// processVerbsAndParameters and its helpers read VERBS and PARAMETERS fields by
			// position, so these layouts and those positions must be kept in step.
			complexInfo = new ComplexInfo(createVerbs(r3Release), "ab_internal_SWOTLV" + r3Release);
			tableParam[0] = tableFactory.createTable(complexInfo, "VERBS");
			complexInfo = new ComplexInfo(createParameters(r3Release), "ab_internal_SWOTLQ" + r3Release);
			tableParam[1] = tableFactory.createTable(complexInfo, "PARAMETERS");

			// The module is bound to the connection and to all parameter arrays; callReceive fills
			// the exports and tables in place, which is why the module itself is returned.
			IRfcModule rfcModule =
				factoryManager.getRfcModuleFactory().createRfcModule(
					connection,
					rfcName,
					importParam,
					exportParam,
					tableParam);

			try {
				// On success, the caller reads BASEDATA, RETURN, VERBS and PARAMETERS from the
				// returned module.
				rfcModule.callReceive();
				return rfcModule;
			} catch (JRfcRemoteException jCRfcRemoteException) {

				// A remote failure is wrapped in BorRfcCallFailedException; here the fourth
				// message argument carries the function module name instead of a parameter name.
				String[] parameterIdent = new String[4];
				parameterIdent[0] = SwoQueryObjtypeInfo.class.getName();
				parameterIdent[1] = "queryObjtypeInfo(String,IRfcConnection,boolean)";
				parameterIdent[2] = "null";
				parameterIdent[3] = rfcName;

				throw new BorRfcCallFailedException(
					ExceptionResourceBundle.getSingleInstance().getLocalizedString(
						"BorExceptionRfcCallFailed",
						parameterIdent),
					jCRfcRemoteException);
			}

		} catch (JRfcRfcConnectionException jCRfcRfcConnectionException) {

			// Only three message arguments are passed for the unexpected-error message: class,
			// signature and the literal "null".
			String[] parameterIdent = new String[3];
			parameterIdent[0] = SwoQueryObjtypeInfo.class.getName();
			parameterIdent[1] = "queryObjtypeInfo(String,IRfcConnection,boolean)";
			parameterIdent[2] = "null";

			throw new BorUnexpectedException(
				ExceptionResourceBundle.getSingleInstance().getLocalizedString(
					"BorExceptionUnexpected",
					parameterIdent),
				jCRfcRfcConnectionException);
		}
	}

	/**
	 *  process verbs table and parameters table of SWO_QUERY_OBJTYPE_INFO call
	 *
	 *	inputArg1: verbs ITable
	 *  inputArg2: parameters ITable
	 *  inputArg3: sapObjectInfo containing object meta data
	 *  inputArg4: connection
	 *  inputArg5: r3Release string
	 *  inputArg6: passed on to the RFC function info lookup of each method
	 */
	static void processVerbsAndParameters(ITable verbs, ITable parameters, SapObjectInfo sapObjectInfo, IRfcConnection connection, String r3Release, boolean isWithAnObjectRelease)
	throws BorRetrieveInfoException, BorUnexpectedException {
		// These checks report through the "NullPointer" message key, not the
		// "BorExceptionNullParameter" key used by the other methods.
		if (verbs == null) {
			String[] parameterIdent = new String[4];
			parameterIdent[0] = SwoQueryObjtypeInfo.class.getName();
			parameterIdent[1] =
				"processVerbsAndParameters(ITable,ITable,ITable,String,SapObjectInfo,String,IRfcConnection, String, boolean)";
			parameterIdent[2] = "null";
			parameterIdent[3] = "verbs";

			throw new BorNullPointerException(
				ExceptionResourceBundle.getSingleInstance().getLocalizedString(
					"NullPointer",
					parameterIdent));
		}
		if (parameters == null) {
			String[] parameterIdent = new String[4];
			parameterIdent[0] = SwoQueryObjtypeInfo.class.getName();
			parameterIdent[1] =
				"processVerbsAndParameters(ITable,ITable,ITable,String,SapObjectInfo,String,IRfcConnection, String, boolean)";
			parameterIdent[2] = "null";
			parameterIdent[3] = "parameters";

			throw new BorNullPointerException(
				ExceptionResourceBundle.getSingleInstance().getLocalizedString(
					"NullPointer",
					parameterIdent));
		}
		if (sapObjectInfo == null) {
			String[] parameterIdent = new String[4];
			parameterIdent[0] = SwoQueryObjtypeInfo.class.getName();
			parameterIdent[1] =
				"processVerbsAndParameters(ITable,ITable,ITable,String,SapObjectInfo,String,IRfcConnection, String, boolean)";
			parameterIdent[2] = "null";
			parameterIdent[3] = "sapInfo";

			throw new BorNullPointerException(
				ExceptionResourceBundle.getSingleInstance().getLocalizedString(
					"NullPointer",
					parameterIdent));
		}
		if (connection == null) {
			String[] parameterIdent = new String[4];
			parameterIdent[0] = SwoQueryObjtypeInfo.class.getName();
			parameterIdent[1] =
				"processVerbsAndParameters(ITable,ITable,ITable,String,SapObjectInfo,String,IRfcConnection, String, boolean)";
			parameterIdent[2] = "null";
			parameterIdent[3] = "connection";

			throw new BorNullPointerException(
				ExceptionResourceBundle.getSingleInstance().getLocalizedString(
					"NullPointer",
					parameterIdent));
		}

		try {

			// Each descriptor kind has its own write index. An index only advances when a
			// descriptor is actually stored, so skipped rows leave no gaps. For example, the
			// attribute rows A1, A2 (complex but without a type name) and A3 end up at indexes 0
			// and 1.
			int attributeDescriptorsFilled = 0;
			int eventDescriptorsFilled = 0;
			int methodDescriptorsFilled = 0;
			// Key and method rows are only collected during the scan. Methods need the full list
			// of key rows, and key rows are merged after the methods.
			Vector keys = new Vector();
			Vector methods = new Vector();

			// Position 2 of the VERBS layout is VERBTYPE. Rows whose type is not A, E, K or M fall
			// through the switch and are ignored.
			int rowCount = verbs.getRowCount();
			for (int i = 0; i < rowCount; i++) {

				IRow row = verbs.getRow(i);
				ISimpleField simpleField = (ISimpleField)row.getField(2);
				char verbType = simpleField.getChar();
				switch (verbType) {

					case 'A' :
						// process attribute
						AttributeDescriptor attribute;
						// setAttributeDescriptor returns null for a complex attribute without a
						// reference structure name; such rows are dropped.
						attribute = setAttributeDescriptor(row, connection);
						if (attribute != null) {
							sapObjectInfo.setAttributeDescriptors(
								attributeDescriptorsFilled,
								attribute);
							attributeDescriptorsFilled++;
						}
						break;

					// Every event row produces a descriptor, so the event index advances on each
					// one.
					case 'E' :
						// process event
						sapObjectInfo.setEventDescriptors(
							eventDescriptorsFilled,
							setEventDescriptor(row));
						eventDescriptorsFilled++;
						break;

					case 'K' :
						// process key
						keys.addElement(row);
						break;

					case 'M' :
						// process method
						methods.addElement(row);
						break;

				}

			}
			
			// This loop runs only after all VERBS rows are read, so every key row is in keys
			// whatever the order of rows in the table. Methods that are not flagged as API return
			// null and are skipped without using an index.
			for (int i = 0; i < methods.size(); i++) {
				MethodDescriptor method;
				method = setMethodDescriptor((IRow)methods.elementAt(i), parameters, keys, r3Release, sapObjectInfo, connection, isWithAnObjectRelease);
				if (method != null) {
					sapObjectInfo.setMethodDescriptors(
						methodDescriptorsFilled,
						method);
					methodDescriptorsFilled++;
				}

			}

			// Key rows are merged last, because checkMethodForKeyParameter may already have added
			// key descriptors while handling method parameters; processKeys updates those by name
			// and appends the rest.
			processKeys(keys, sapObjectInfo, connection);

		} catch (JRfcRemoteServerException jCRfcRemoteServerException) {

			// A remote server exception raised while reading rows or fields, in any of the three
			// phases, is reported as an unexpected error.
			String[] parameterIdent = new String[3];
			parameterIdent[0] = SwoQueryObjtypeInfo.class.getName();
			parameterIdent[1] =
				"processVerbsAndParameters(ITable, ITable, SapObjectInfo, IRfcConnection, String, boolean)";
			parameterIdent[2] = "null";

			throw new BorUnexpectedException(
				ExceptionResourceBundle.getSingleInstance().getLocalizedString(
					"BorExceptionUnexpected",
					parameterIdent),
				jCRfcRemoteServerException);

		}

	}

	//
	// private methods
	//
	private static AttributeDescriptor setAttributeDescriptor(
		IRow row,
		IRfcConnection connection)
		throws BorRetrieveInfoException {

		// The attribute's field descriptor is chosen by the REFTYPE character read below: 'D'
		// gives a complex or single-field descriptor taken from the reference structure, and 'O'
		// gives an object-reference descriptor.
		FieldDescriptor attFieldDescriptor = null;
		int index = 0;

		int abapType = 32;
		int length = 32;
		int count = 0;

		String String1 = null;

		String ComplexObjectType = "";
		String SimpleElementName = "";

		// VERBS positions 4 and 5 are REFSTRUCT and REFFIELD, the reference structure name and the
		// field within it; both empty means no reference field is given.
		ComplexObjectType = ((ISimpleField)row.getField(4)).getString();
		SimpleElementName = ((ISimpleField)row.getField(5)).getString();

		String fromRelease = String1 = ((ISimpleField)row.getField(44)).getString();

		AttributeDescriptor attribute = new AttributeDescriptor();
		// Position 1 is VERB (the attribute name) and position 13 is CREA_REL, which is stored as
		// the first release.
		attribute.setName(((ISimpleField)row.getField(1)).getString());
		attribute.setFirstRelease(((ISimpleField)row.getField(13)).getString());

		// complex types are processed specially: in detail the complex type
		// name provided in the verbs table ("reftype" field)

		abapType = ((ISimpleField)row.getField(18)).getChar();
		// ****************************************************************
		// complex type
		if (abapType == 'D') {

			// In the 'D' case, the reference structure layout is looked up through BorInfoMgr's
			// current instance using the connection.
			count = 0;
			index = -1;
			ComplexInfo complexInfo;

			// there are attributes that are supposed to be complex, but have no
			// complex type name

			if (ComplexObjectType.equals("")) {
				// Returning null makes processVerbsAndParameters skip the row and leaves the
				// attribute index unchanged.
				return null;
			}

			complexInfo =
				BorInfoMgr.getCurrent().getComplexInfo(
					connection,
					ComplexObjectType);

			// attribute is sort of table OF some complex struct?
			if (((ISimpleField)row.getField(19)).getChar() == 'X') {

				// is element inside struct light
				if (!SimpleElementName.equals("")) {

					// With TABELEM (position 19) set to 'X' and a field name given, a one-field
					// structure is built that keeps the structure name but holds only the named
					// field, and it is then flagged as a table.
					IFieldInfo[] structComplexFieldInfo = new IFieldInfo[1];
					// struct contains only one simple
					structComplexFieldInfo[0] = complexInfo.getFieldInfo(SimpleElementName);
					ComplexInfo structComplexInfo = new ComplexInfo(structComplexFieldInfo, ComplexObjectType);

					attFieldDescriptor = new ComplexDescriptor(structComplexInfo);

				}
				// ok, let's take the whole complex
				else {
					// With TABELEM set but no field name, the whole reference structure becomes a
					// table of that structure.
					attFieldDescriptor = new ComplexDescriptor(complexInfo);
				}

				// now flag it as (table of) complex
				((ComplexDescriptor)attFieldDescriptor).setTable(true);

			}
			// attribute is normal complex type
			else {

				// normal complex
				if (SimpleElementName.equals("")) {

					// Without TABELEM and without a field name, the attribute is the whole
					// structure.
					attFieldDescriptor = new ComplexDescriptor(complexInfo);

				}
				// single field of the complex type
				else {

					// Without TABELEM but with a field name, only that field is used; its field
					// info is cast to SimpleInfo.
					attFieldDescriptor =
						new SimpleDescriptor((SimpleInfo)complexInfo.getFieldInfo(SimpleElementName));

				}

			}

		}

		// For REFTYPE 'O', a ComplexDescriptor without structure info is created, and its RFC type
		// is taken from the converter for the ABAP type character 'u'. If TABELEM is 'X' it
		// becomes a table.
		if (abapType == 'O') {

			attFieldDescriptor = new ComplexDescriptor();
			int r = Converter.abapTypeCharToRfcType('u');
			attFieldDescriptor.setRfcType(r);
			// attribute is sort of table of SAP objects
			if (((ISimpleField)row.getField(19)).getChar() == 'X') {
				((ComplexDescriptor)attFieldDescriptor).setTable(true);

			}
		}

		// Position 48 is CLASSVERB; 'X' marks the attribute as a class attribute instead of an
		// instance attribute.
		if (((ISimpleField)row.getField(48)).getChar() == 'X') {
			attribute.setClassAttribute(true);
		}

		// For a REFTYPE other than 'D' or 'O', attFieldDescriptor is still null when it is stored
		// here.
		attribute.setFieldDescriptor(attFieldDescriptor);
		attribute.setFilled(true);

		return attribute;

	}

	private static EventDescriptor setEventDescriptor(IRow row) {

		// Only the name (position 1) and first release (position 13) are taken from an event row.
		EventDescriptor event = null;

		event = new EventDescriptor();
		event.setName(((ISimpleField)row.getField(1)).getString());
		event.setFirstRelease(((ISimpleField)row.getField(13)).getString());
		event.setFilled(true);

		return event;
	}

	private static KeyDescriptor setKeyDescriptor(
		KeyDescriptor keyDescriptor,
		IRow row,
		IRfcConnection connection)
		throws BorRetrieveInfoException {

		// processKeys passes an existing descriptor to be updated in place, or null to get a new
		// one.
		KeyDescriptor key = keyDescriptor;
		FieldDescriptor FieldDescriptor = null;
		int r, l;
		String complexName; //complex
		String simpleName; //simple

		// As with attributes, positions 4 and 5 are REFSTRUCT and REFFIELD.
		complexName = ((ISimpleField)row.getField(4)).getString();
		simpleName = ((ISimpleField)row.getField(5)).getString();

		// reuse the given key descriptor, otherwise create a new one
		if (key == null) {
			key = new KeyDescriptor();
		}

		// The name and first release are overwritten even on a reused descriptor, so the VERBS row
		// wins over whatever a method parameter supplied.
		key.setName(((ISimpleField)row.getField(1)).getString());
		key.setFirstRelease(((ISimpleField)row.getField(13)).getString());

		if (complexName.equals("") && simpleName.equals("")) {

			// With no reference structure, length and type come from the row itself: INTLENGTH
			// (position 25) and INTATYPE (position 27), with the ABAP type character converted to
			// an RFC type.
			FieldDescriptor = new SimpleDescriptor();
			FieldDescriptor.setLength(((ISimpleField)row.getField(25)).getInt());
			char c = ((ISimpleField)row.getField(27)).getChar();
			r = Converter.abapTypeCharToRfcType(c);
			FieldDescriptor.setRfcType(r);

		}

		if (!complexName.equals("") && !simpleName.equals("")) {

			ComplexInfo complexInfo;
			int index = -1;
			int count = 0;

			// With both names given, the structure layout is fetched through BorInfoMgr, and the
			// referenced field's length and type are copied into a new simple descriptor.
			complexInfo =
				BorInfoMgr.getCurrent().getComplexInfo(connection, complexName);

			FieldDescriptor = new SimpleDescriptor();
			FieldDescriptor.setLength(
				complexInfo.getFieldInfo(simpleName).getLength());
			FieldDescriptor.setRfcType(
				complexInfo.getFieldInfo(simpleName).getType());

		}

		// The field descriptor, then the key, are marked filled before the key is returned.
		FieldDescriptor.setFilled(true);
		key.setFieldDescriptor(FieldDescriptor);
		key.setFilled(true);

		return key;

	}

	private static void processKeys(
		Vector rows,
		SapObjectInfo sapObjectInfo,
		IRfcConnection connection)
		throws BorRetrieveInfoException {


		// Merges the buffered key rows into the object's key descriptor array, matching them by
		// name.
		KeyDescriptor[] descriptors = null;
			 int index, count, keyCount, added, i;
		KeyDescriptor key = null;
		IRow row;
		String name, complexFieldName;

		descriptors = null;
		key = null;
		// keyCount is fixed from the array length before the loop. Later appends are not searched,
		// so two new rows with the same name are both appended.
		count = rows.size();

		descriptors = sapObjectInfo.getKeyDescriptors();

		keyCount = descriptors.length;
		row = null;
		name = null;
		complexFieldName = null;
		index = 0;
		// number of key descriptors appended so far
		added = 0;

		// Position 1 (VERB) is the key name used for matching. Position 13 is read into
		// complexFieldName.
		for (index = 0; index < count; index++) {
			boolean re = false;
			row = (IRow)rows.elementAt(index);
			name = ((ISimpleField)row.getField(1)).getString();
			complexFieldName = ((ISimpleField)row.getField(13)).getString();

			// A linear search over the first keyCount descriptors; on a match, key keeps the
			// matching descriptor for the update below.
			for (i = 0; i < keyCount; i = i + 1) {
				key = sapObjectInfo.getKeyDescriptors(i);
				if (key.getName().equals(name)) {
					re = true;
					break;
				}
			}
			// A matching descriptor is refreshed in place from the row. Otherwise a new descriptor
			// is written just past the existing ones. Example: with 2 existing keys and rows X
			// (new), Y (existing), Z (new), X goes to index 2, Y is updated, and Z goes to index
			// 3.
			if (re) setKeyDescriptor(key, row, connection);
			else {
				key = setKeyDescriptor(null, row, connection);
				sapObjectInfo.setKeyDescriptors(keyCount + added, key);
				added++;
			}
		}
	}

	private static MethodDescriptor setMethodDescriptor(
		IRow row,
		ITable parameters,
		Vector keyRows,
		String r3Release,
		SapObjectInfo sapObjectInfo,
		IRfcConnection connection,
		boolean isWithAnObjectRelease)
		throws BorRetrieveInfoException, BorUnexpectedException {

		// Returns null unless the verb row is flagged as API; only flagged rows become method
		// descriptors.
		MethodDescriptor method = null;
		RfcFunctionInfo rfcFunctionInfo = null;

		String name, string, rfcName;

		int abaptype = 32;

		// Position 21 (ABAPNAME) is the name of the function module that implements the method;
		// its interface is fetched below.
		rfcName = ((ISimpleField)row.getField(21)).getString();

		// Position 51 is ISAPI; only 'X' leads on to the method descriptor.
		string = String.valueOf(((ISimpleField)row.getField(51)).getChar());
		if (string.equals("X")) {

			try
			{
				// The function interface is looked up by module name through BorInfoMgr, with no
				// further name and the object-release flag passed through. A serialization-save
				// exception from this lookup is swallowed.
				rfcFunctionInfo = BorInfoMgr.getCurrent().getRfcFunctionInfo(connection, rfcName, null, isWithAnObjectRelease, true);
			}
			catch (BorSerializationSaveException lBorSerializationSaveException)
			{
				// the exception is ignored
			}
			
			// The function info supplies a method descriptor whose parameters already come from
			// the function module. The BOR name and release from the verb row are then put on it.
			method = rfcFunctionInfo.getMethodDescriptor();

			name = ((ISimpleField)row.getField(1)).getString();
			String fromRelease = ((ISimpleField)row.getField(13)).getString();

			// The name must be set before checkMethodForKeyParameter, which matches PARAMETERS
			// rows against method.getName().
			method.setName(name);
			method.setFirstRelease(fromRelease);
			checkMethodForKeyParameter(method, parameters, keyRows, r3Release, sapObjectInfo);

			// Position 16 is RESULT; 'X' marks that the method returns a result.
			string = String.valueOf(((ISimpleField)row.getField(16)).getChar());
			if (string.equals("X")) {
				method.setResultAvail(true);
			}

			// Position 14 is DIALOG; 'X' marks that the method needs a dialog.
			string = String.valueOf(((ISimpleField)row.getField(14)).getChar());
			if (string.equals("X")) {
				method.setDialogNeeded(true);
			}

			// Position 48 is CLASSVERB; any value other than 'X', including a blank, makes the
			// method an instance method.
			string = String.valueOf(((ISimpleField)row.getField(48)).getChar());
			// methods that are no class methods are instance methods
			if (!string.equals("X")) {
				method.setInstanceMethod(true);
			}

			// mark this method as BAPI
			method.setBapi(true);
			
			method.setFilled(true);
		}

		return method;

	}

	private static SimpleInfo[] createReturn(String r3Release) {

		SimpleInfo[] simples;

		// Releases are compared as plain strings, so "31H" sorts before "45A" and "45B" does not.
		// The two layouts differ only in the length of TEXT, 255 before "45A" and 256 from then
		// on.
		if (r3Release.compareTo("45A") < 0) {
			simples = new SimpleInfo[9];
			simples[0] = new SimpleInfo("CODE", 6, 4, 0);
			simples[1] = new SimpleInfo("ERRORTYPE", 6, 1, 0);
			simples[2] = new SimpleInfo("WORKAREA", 0, 20, 0);
			simples[3] = new SimpleInfo("MESSAGE", 6, 3, 0);
			simples[4] = new SimpleInfo("TEXT", 0, 255, 0);
			simples[5] = new SimpleInfo("VARIABLE1", 0, 50, 0);
			simples[6] = new SimpleInfo("VARIABLE2", 0, 50, 0);
			simples[7] = new SimpleInfo("VARIABLE3", 0, 50, 0);
			simples[8] = new SimpleInfo("VARIABLE4", 0, 50, 0);
		} else {
			simples = new SimpleInfo[9];
			simples[0] = new SimpleInfo("CODE", 6, 4, 0);
			simples[1] = new SimpleInfo("ERRORTYPE", 6, 1, 0);
			simples[2] = new SimpleInfo("WORKAREA", 0, 20, 0);
			simples[3] = new SimpleInfo("MESSAGE", 6, 3, 0);
			simples[4] = new SimpleInfo("TEXT", 0, 256, 0);
			simples[5] = new SimpleInfo("VARIABLE1", 0, 50, 0);
			simples[6] = new SimpleInfo("VARIABLE2", 0, 50, 0);
			simples[7] = new SimpleInfo("VARIABLE3", 0, 50, 0);
			simples[8] = new SimpleInfo("VARIABLE4", 0, 50, 0);
		}

		return simples;
	}

	private static SimpleInfo[] createBasedata(String r3Release) {

		SimpleInfo[] simples;

		// Both layouts have 62 fields in the same order. They differ only in the lengths of
		// STATETXT and GENTXT, 15 before "45A" and 20 from then on.
		if (r3Release.compareTo("45A") < 0) {
			// ab_internal_SWOTBASDAT31H
			simples = new SimpleInfo[62];
			simples[0] = new SimpleInfo("OBJTYPE", 0, 10, 0);
			simples[1] = new SimpleInfo("OBJTYPECLS", 0, 2, 0);
			simples[2] = new SimpleInfo("MODOBJTYPE", 0, 10, 0);
			simples[3] = new SimpleInfo("PARENT", 0, 10, 0);
			simples[4] = new SimpleInfo("PROGNAME", 0, 40, 0);
			simples[5] = new SimpleInfo("EDITELEM", 0, 32, 0);
			simples[6] = new SimpleInfo("EPRIMETHOD", 0, 32, 0);
			simples[7] = new SimpleInfo("EPRIATTRIB", 0, 32, 0);
			simples[8] = new SimpleInfo("APPLIC", 0, 1, 0);
			simples[9] = new SimpleInfo("VERSION", 0, 6, 0);
			simples[10] = new SimpleInfo("NOCLIENT", 0, 1, 0);
			simples[11] = new SimpleInfo("KEYWORD", 0, 20, 0);
			simples[12] = new SimpleInfo("SHORTTEXT", 0, 80, 0);
			simples[13] = new SimpleInfo("DEVCLASS", 0, 30, 0);
			simples[14] = new SimpleInfo("MASTERLANG", 0, 1, 0);
			simples[15] = new SimpleInfo("MAXHLPIND", 6, 10, 0);
			simples[16] = new SimpleInfo("WINHLPIND", 6, 10, 0);
			simples[17] = new SimpleInfo("UDMENTID", 0, 26, 0);
			simples[18] = new SimpleInfo("AGGREGTYPE", 0, 10, 0);
			simples[19] = new SimpleInfo("OWNOBJTYPE", 0, 1, 0);
			simples[20] = new SimpleInfo("OWNHANDLE", 0, 1, 0);
			simples[21] = new SimpleInfo("GUIOBJTYPE", 0, 1, 0);
			simples[22] = new SimpleInfo("CLASS_ORG", 0, 1, 0);
			simples[23] = new SimpleInfo("MODELONLY", 0, 1, 0);
			simples[24] = new SimpleInfo("CLASS_ABS", 0, 1, 0);
			simples[25] = new SimpleInfo("ACTIVE", 0, 1, 0);
			simples[26] = new SimpleInfo("CCHILDREN", 6, 4, 0);
			simples[27] = new SimpleInfo("DELEGTEXT", 0, 20, 0);
			simples[28] = new SimpleInfo("PARENTTEXT", 0, 20, 0);
			simples[29] = new SimpleInfo("AGGREGTEXT", 0, 20, 0);
			simples[30] = new SimpleInfo("APPLICTEXT", 0, 30, 0);
			simples[31] = new SimpleInfo("UDMENTTEXT", 0, 60, 0);
			simples[32] = new SimpleInfo("ACTIVELANG", 0, 1, 0);
			simples[33] = new SimpleInfo("RESP_USER", 0, 12, 0);
			simples[34] = new SimpleInfo("CREA_USER", 0, 12, 0);
			simples[35] = new SimpleInfo("CREA_DATE", 1, 8, 0);
			simples[36] = new SimpleInfo("CREA_TIME", 3, 6, 0);
			simples[37] = new SimpleInfo("CREA_REL", 0, 4, 0);
			simples[38] = new SimpleInfo("CHAN_USER", 0, 12, 0);
			simples[39] = new SimpleInfo("CHAN_DATE", 1, 8, 0);
			simples[40] = new SimpleInfo("CHAN_TIME", 3, 6, 0);
			simples[41] = new SimpleInfo("CHAN_REL", 0, 4, 0);
			simples[42] = new SimpleInfo("ACTV_USER", 0, 12, 0);
			simples[43] = new SimpleInfo("ACTV_DATE", 1, 8, 0);
			simples[44] = new SimpleInfo("ACTV_TIME", 3, 6, 0);
			simples[45] = new SimpleInfo("REL_USER", 0, 12, 0);
			simples[46] = new SimpleInfo("REL_DATE", 1, 8, 0);
			simples[47] = new SimpleInfo("REL_REL", 0, 4, 0);
			simples[48] = new SimpleInfo("SRCSYSTEM", 0, 10, 0);
			simples[49] = new SimpleInfo("KORRNUM", 0, 20, 0);
			simples[50] = new SimpleInfo("TRANSNUM", 0, 20, 0);
			simples[51] = new SimpleInfo("CLSID_OLB", 0, 38, 0);
			simples[52] = new SimpleInfo("CLSID", 0, 38, 0);
			simples[53] = new SimpleInfo("PARENTCLS", 0, 2, 0);
			simples[54] = new SimpleInfo("IFAGGREGAT", 0, 1, 0);
			simples[55] = new SimpleInfo("OBJCLASS", 6, 2, 0);
			simples[56] = new SimpleInfo("CLASS_BO", 0, 1, 0);
			simples[57] = new SimpleInfo("KEYLENGTH", 6, 2, 0);
			simples[58] = new SimpleInfo("RELEASED", 0, 1, 0);
			simples[59] = new SimpleInfo("OBSOLETE", 0, 4, 0);
			simples[60] = new SimpleInfo("STATETXT", 0, 15, 0);
			simples[61] = new SimpleInfo("GENTXT", 0, 15, 0);
		} else {
			// SWOTBASDAT45A
			simples = new SimpleInfo[62];
			simples[0] = new SimpleInfo("OBJTYPE", 0, 10, 0);
			simples[1] = new SimpleInfo("OBJTYPECLS", 0, 2, 0);
			simples[2] = new SimpleInfo("MODOBJTYPE", 0, 10, 0);
			simples[3] = new SimpleInfo("PARENT", 0, 10, 0);
			simples[4] = new SimpleInfo("PROGNAME", 0, 40, 0);
			simples[5] = new SimpleInfo("EDITELEM", 0, 32, 0);
			simples[6] = new SimpleInfo("EPRIMETHOD", 0, 32, 0);
			simples[7] = new SimpleInfo("EPRIATTRIB", 0, 32, 0);
			simples[8] = new SimpleInfo("APPLIC", 0, 1, 0);
			simples[9] = new SimpleInfo("VERSION", 0, 6, 0);
			simples[10] = new SimpleInfo("NOCLIENT", 0, 1, 0);
			simples[11] = new SimpleInfo("KEYWORD", 0, 20, 0);
			simples[12] = new SimpleInfo("SHORTTEXT", 0, 80, 0);
			simples[13] = new SimpleInfo("DEVCLASS", 0, 30, 0);
			simples[14] = new SimpleInfo("MASTERLANG", 0, 1, 0);
			simples[15] = new SimpleInfo("MAXHLPIND", 6, 10, 0);
			simples[16] = new SimpleInfo("WINHLPIND", 6, 10, 0);
			simples[17] = new SimpleInfo("UDMENTID", 0, 26, 0);
			simples[18] = new SimpleInfo("AGGREGTYPE", 0, 10, 0);
			simples[19] = new SimpleInfo("OWNOBJTYPE", 0, 1, 0);
			simples[20] = new SimpleInfo("OWNHANDLE", 0, 1, 0);
			simples[21] = new SimpleInfo("GUIOBJTYPE", 0, 1, 0);
			simples[22] = new SimpleInfo("CLASS_ORG", 0, 1, 0);
			simples[23] = new SimpleInfo("MODELONLY", 0, 1, 0);
			simples[24] = new SimpleInfo("CLASS_ABS", 0, 1, 0);
			simples[25] = new SimpleInfo("ACTIVE", 0, 1, 0);
			simples[26] = new SimpleInfo("CCHILDREN", 6, 4, 0);
			simples[27] = new SimpleInfo("DELEGTEXT", 0, 20, 0);
			simples[28] = new SimpleInfo("PARENTTEXT", 0, 20, 0);
			simples[29] = new SimpleInfo("AGGREGTEXT", 0, 20, 0);
			simples[30] = new SimpleInfo("APPLICTEXT", 0, 30, 0);
			simples[31] = new SimpleInfo("UDMENTTEXT", 0, 60, 0);
			simples[32] = new SimpleInfo("ACTIVELANG", 0, 1, 0);
			simples[33] = new SimpleInfo("RESP_USER", 0, 12, 0);
			simples[34] = new SimpleInfo("CREA_USER", 0, 12, 0);
			simples[35] = new SimpleInfo("CREA_DATE", 1, 8, 0);
			simples[36] = new SimpleInfo("CREA_TIME", 3, 6, 0);
			simples[37] = new SimpleInfo("CREA_REL", 0, 4, 0);
			simples[38] = new SimpleInfo("CHAN_USER", 0, 12, 0);
			simples[39] = new SimpleInfo("CHAN_DATE", 1, 8, 0);
			simples[40] = new SimpleInfo("CHAN_TIME", 3, 6, 0);
			simples[41] = new SimpleInfo("CHAN_REL", 0, 4, 0);
			simples[42] = new SimpleInfo("ACTV_USER", 0, 12, 0);
			simples[43] = new SimpleInfo("ACTV_DATE", 1, 8, 0);
			simples[44] = new SimpleInfo("ACTV_TIME", 3, 6, 0);
			simples[45] = new SimpleInfo("REL_USER", 0, 12, 0);
			simples[46] = new SimpleInfo("REL_DATE", 1, 8, 0);
			simples[47] = new SimpleInfo("REL_REL", 0, 4, 0);
			simples[48] = new SimpleInfo("SRCSYSTEM", 0, 10, 0);
			simples[49] = new SimpleInfo("KORRNUM", 0, 20, 0);
			simples[50] = new SimpleInfo("TRANSNUM", 0, 20, 0);
			simples[51] = new SimpleInfo("CLSID_OLB", 0, 38, 0);
			simples[52] = new SimpleInfo("CLSID", 0, 38, 0);
			simples[53] = new SimpleInfo("PARENTCLS", 0, 2, 0);
			simples[54] = new SimpleInfo("IFAGGREGAT", 0, 1, 0);
			simples[55] = new SimpleInfo("OBJCLASS", 6, 2, 0);
			simples[56] = new SimpleInfo("CLASS_BO", 0, 1, 0);
			simples[57] = new SimpleInfo("KEYLENGTH", 6, 2, 0);
			simples[58] = new SimpleInfo("RELEASED", 0, 1, 0);
			simples[59] = new SimpleInfo("OBSOLETE", 0, 4, 0);
			simples[60] = new SimpleInfo("STATETXT", 0, 20, 0);
			simples[61] = new SimpleInfo("GENTXT", 0, 20, 0);
		}
		return simples;
	}

	private static SimpleInfo[] createParameters(String r3Release) {
		SimpleInfo[] simples;

		// The release is not used here; a single 36-field layout is returned.
		// checkMethodForKeyParameter reads position 1 (VERB), 5 (FUNCPNAME) and 17 (OBLIGIMP).
		simples = new SimpleInfo[36];
		simples[0] = new SimpleInfo("LOBJTYPE", 0, 10, 0);
		simples[1] = new SimpleInfo("VERB", 0, 32, 0);
		simples[2] = new SimpleInfo("PARAMTYPE", 0, 1, 0);
		simples[3] = new SimpleInfo("EDITORDER", 6, 4, 0);
		simples[4] = new SimpleInfo("ELEMENT", 0, 32, 0);
		simples[5] = new SimpleInfo("FUNCPNAME", 0, 30, 0);
		simples[6] = new SimpleInfo("FUNCEXCEPT", 0, 30, 0);
		simples[7] = new SimpleInfo("ERRORTYPE", 6, 1, 0);
		simples[8] = new SimpleInfo("ARBGB", 0, 20, 0);
		simples[9] = new SimpleInfo("MSGNR", 6, 3, 0);
		simples[10] = new SimpleInfo("DESCRIPT", 0, 20, 0);
		simples[11] = new SimpleInfo("OBJTYPE", 0, 10, 0);
		simples[12] = new SimpleInfo("EDITELEM", 0, 32, 0);
		simples[13] = new SimpleInfo("REFTYPE", 0, 1, 0);
		simples[14] = new SimpleInfo("REFSTRUCT", 0, 30, 0);
		simples[15] = new SimpleInfo("REFFIELD", 0, 30, 0);
		simples[16] = new SimpleInfo("ELEMTYPE", 0, 1, 0);
		simples[17] = new SimpleInfo("OBLIGIMP", 0, 1, 0);
		simples[18] = new SimpleInfo("TABELEM", 0, 1, 0);
		simples[19] = new SimpleInfo("MCODE", 0, 30, 0);
		simples[20] = new SimpleInfo("INTLENGTH", 6, 6, 0);
		simples[21] = new SimpleInfo("INTATYPE", 0, 1, 0);
		simples[22] = new SimpleInfo("OUTLENGTH", 6, 6, 0);
		simples[23] = new SimpleInfo("DECIMALS", 6, 6, 0);
		simples[24] = new SimpleInfo("LOWERCASE", 0, 1, 0);
		simples[25] = new SimpleInfo("CONVEXIT", 0, 5, 0);
		simples[26] = new SimpleInfo("MEMORYID", 0, 20, 0);
		simples[27] = new SimpleInfo("DOMNAME", 0, 30, 0);
		simples[28] = new SimpleInfo("CREA_REL", 0, 4, 0);
		simples[29] = new SimpleInfo("SHORTTEXT", 0, 80, 0);
		simples[30] = new SimpleInfo("OLEINDEX", 6, 10, 0);
		simples[31] = new SimpleInfo("OLETYPE", 6, 5, 0);
		simples[32] = new SimpleInfo("OLETYPE_P", 0, 1, 0);
		simples[33] = new SimpleInfo("OLEARRAY", 0, 1, 0);
		simples[34] = new SimpleInfo("REFOBJTYPE", 0, 10, 0);
		simples[35] = new SimpleInfo("ROLLNAME", 0, 30, 0);

		return simples;
	}

	private static SimpleInfo[] createVerbs(String r3Release) {

		SimpleInfo[] sI;

		// The layout before "45A" has 55 fields. The later one has 57: it inserts HLPPARAM at
		// position 54, which moves EVNOINST to 55, and adds INTAPI at 56. Positions 0 to 53 are
		// the same in both, so the positional reads elsewhere, up to 51, work with either layout.
		if (r3Release.compareTo("45A") < 0) {
			// ab_internal_SWOTLV31H
			sI = new SimpleInfo[55];
			sI[0] = new SimpleInfo("LOBJTYPE", 0, 10, 0);
			sI[1] = new SimpleInfo("VERB", 0, 32, 0);
			sI[2] = new SimpleInfo("VERBTYPE", 0, 1, 0);
			sI[3] = new SimpleInfo("ATTRTYPE", 0, 1, 0);
			sI[4] = new SimpleInfo("REFSTRUCT", 0, 30, 0);
			sI[5] = new SimpleInfo("REFFIELD", 0, 30, 0);
			sI[6] = new SimpleInfo("ISTATOTYPE", 0, 3, 0);
			sI[7] = new SimpleInfo("ISTAT", 0, 5, 0);
			sI[8] = new SimpleInfo("PROGNAME", 0, 40, 0);
			sI[9] = new SimpleInfo("FORMNAME", 0, 42, 0);
			sI[10] = new SimpleInfo("DBFIELD", 0, 61, 0);
			sI[11] = new SimpleInfo("OBJTYPE", 0, 10, 0);
			sI[12] = new SimpleInfo("ISINTERF", 0, 1, 0);
			sI[13] = new SimpleInfo("CREA_REL", 0, 4, 0);
			sI[14] = new SimpleInfo("DIALOG", 0, 1, 0);
			sI[15] = new SimpleInfo("SYNCHRON", 0, 1, 0);
			sI[16] = new SimpleInfo("RESULT", 0, 1, 0);
			sI[17] = new SimpleInfo("ELEMTYPE", 0, 1, 0);
			sI[18] = new SimpleInfo("REFTYPE", 0, 1, 0);
			sI[19] = new SimpleInfo("TABELEM", 0, 1, 0);
			sI[20] = new SimpleInfo("ABAPTYPE", 0, 1, 0);
			sI[21] = new SimpleInfo("ABAPNAME", 0, 30, 0);
			sI[22] = new SimpleInfo("EDITELEM", 0, 32, 0);
			sI[23] = new SimpleInfo("EDITORDER", 6, 4, 0);
			sI[24] = new SimpleInfo("MCODE", 0, 30, 0);
			sI[25] = new SimpleInfo("INTLENGTH", 6, 6, 0);
			sI[26] = new SimpleInfo("OFFSET", 6, 2, 0);
			sI[27] = new SimpleInfo("INTATYPE", 0, 1, 0);
			sI[28] = new SimpleInfo("OUTLENGTH", 6, 6, 0);
			sI[29] = new SimpleInfo("DECIMALS", 6, 6, 0);
			sI[30] = new SimpleInfo("LOWERCASE", 0, 1, 0);
			sI[31] = new SimpleInfo("CONVEXIT", 0, 5, 0);
			sI[32] = new SimpleInfo("MEMORYID", 0, 20, 0);
			sI[33] = new SimpleInfo("ROLLNAME", 0, 30, 0);
			sI[34] = new SimpleInfo("DOMNAME", 0, 30, 0);
			sI[35] = new SimpleInfo("WINHLPIND", 6, 10, 0);
			sI[36] = new SimpleInfo("DESCRIPT", 0, 20, 0);
			sI[37] = new SimpleInfo("SHORTTEXT", 0, 80, 0);
			sI[38] = new SimpleInfo("EVENT", 0, 1, 0);
			sI[39] = new SimpleInfo("COUNTPARAM", 6, 2, 0);
			sI[40] = new SimpleInfo("OLEINDEX", 6, 10, 0);
			sI[41] = new SimpleInfo("OLETYPE", 6, 5, 0);
			sI[42] = new SimpleInfo("OLETYPE_P", 0, 1, 0);
			sI[43] = new SimpleInfo("OLEARRAY", 0, 1, 0);
			sI[44] = new SimpleInfo("REFOBJTYPE", 0, 10, 0);
			sI[45] = new SimpleInfo("OBLIG", 0, 1, 0);
			sI[46] = new SimpleInfo("ATTRCLASS", 0, 1, 0);
			sI[47] = new SimpleInfo("GUISELECT", 0, 1, 0);
			sI[48] = new SimpleInfo("CLASSVERB", 0, 1, 0);
			sI[49] = new SimpleInfo("INVATTRIB", 0, 32, 0);
			sI[50] = new SimpleInfo("MODELONLY", 0, 1, 0);
			sI[51] = new SimpleInfo("ISAPI", 0, 1, 0);
			sI[52] = new SimpleInfo("OBSOLETE", 0, 4, 0);
			sI[53] = new SimpleInfo("FACTORY", 0, 1, 0);
			sI[54] = new SimpleInfo("EVNOINST", 0, 1, 0);
		} 
		else
		{
			// ab_internal_SWOTLV45A
			sI = new SimpleInfo[57];
			sI[0] = new SimpleInfo("LOBJTYPE", 0, 10, 0);
			sI[1] = new SimpleInfo("VERB", 0, 32, 0);
			sI[2] = new SimpleInfo("VERBTYPE", 0, 1, 0);
			sI[3] = new SimpleInfo("ATTRTYPE", 0, 1, 0);
			sI[4] = new SimpleInfo("REFSTRUCT", 0, 30, 0);
			sI[5] = new SimpleInfo("REFFIELD", 0, 30, 0);
			sI[6] = new SimpleInfo("ISTATOTYPE", 0, 3, 0);
			sI[7] = new SimpleInfo("ISTAT", 0, 5, 0);
			sI[8] = new SimpleInfo("PROGNAME", 0, 40, 0);
			sI[9] = new SimpleInfo("FORMNAME", 0, 42, 0);
			sI[10] = new SimpleInfo("DBFIELD", 0, 61, 0);
			sI[11] = new SimpleInfo("OBJTYPE", 0, 10, 0);
			sI[12] = new SimpleInfo("ISINTERF", 0, 1, 0);
			sI[13] = new SimpleInfo("CREA_REL", 0, 4, 0);
			sI[14] = new SimpleInfo("DIALOG", 0, 1, 0);
			sI[15] = new SimpleInfo("SYNCHRON", 0, 1, 0);
			sI[16] = new SimpleInfo("RESULT", 0, 1, 0);
			sI[17] = new SimpleInfo("ELEMTYPE", 0, 1, 0);
			sI[18] = new SimpleInfo("REFTYPE", 0, 1, 0);
			sI[19] = new SimpleInfo("TABELEM", 0, 1, 0);
			sI[20] = new SimpleInfo("ABAPTYPE", 0, 1, 0);
			sI[21] = new SimpleInfo("ABAPNAME", 0, 30, 0);
			sI[22] = new SimpleInfo("EDITELEM", 0, 32, 0);
			sI[23] = new SimpleInfo("EDITORDER", 6, 4, 0);
			sI[24] = new SimpleInfo("MCODE", 0, 30, 0);
			sI[25] = new SimpleInfo("INTLENGTH", 6, 6, 0);
			sI[26] = new SimpleInfo("OFFSET", 6, 2, 0);
			sI[27] = new SimpleInfo("INTATYPE", 0, 1, 0);
			sI[28] = new SimpleInfo("OUTLENGTH", 6, 6, 0);
			sI[29] = new SimpleInfo("DECIMALS", 6, 6, 0);
			sI[30] = new SimpleInfo("LOWERCASE", 0, 1, 0);
			sI[31] = new SimpleInfo("CONVEXIT", 0, 5, 0);
			sI[32] = new SimpleInfo("MEMORYID", 0, 20, 0);
			sI[33] = new SimpleInfo("ROLLNAME", 0, 30, 0);
			sI[34] = new SimpleInfo("DOMNAME", 0, 30, 0);
			sI[35] = new SimpleInfo("WINHLPIND", 6, 10, 0);
			sI[36] = new SimpleInfo("DESCRIPT", 0, 20, 0);
			sI[37] = new SimpleInfo("SHORTTEXT", 0, 80, 0);
			sI[38] = new SimpleInfo("EVENT", 0, 1, 0);
			sI[39] = new SimpleInfo("COUNTPARAM", 6, 2, 0);
			sI[40] = new SimpleInfo("OLEINDEX", 6, 10, 0);
			sI[41] = new SimpleInfo("OLETYPE", 6, 5, 0);
			sI[42] = new SimpleInfo("OLETYPE_P", 0, 1, 0);
			sI[43] = new SimpleInfo("OLEARRAY", 0, 1, 0);
			sI[44] = new SimpleInfo("REFOBJTYPE", 0, 10, 0);
			sI[45] = new SimpleInfo("OBLIG", 0, 1, 0);
			sI[46] = new SimpleInfo("ATTRCLASS", 0, 1, 0);
			sI[47] = new SimpleInfo("GUISELECT", 0, 1, 0);
			sI[48] = new SimpleInfo("CLASSVERB", 0, 1, 0);
			sI[49] = new SimpleInfo("INVATTRIB", 0, 32, 0);
			sI[50] = new SimpleInfo("MODELONLY", 0, 1, 0);
			sI[51] = new SimpleInfo("ISAPI", 0, 1, 0);
			sI[52] = new SimpleInfo("OBSOLETE", 0, 4, 0);
			sI[53] = new SimpleInfo("FACTORY", 0, 1, 0);
			sI[54] = new SimpleInfo("HLPPARAM", 0, 30, 0);
			sI[55] = new SimpleInfo("EVNOINST", 0, 1, 0);
			sI[56] = new SimpleInfo("INTAPI", 0, 1, 0);
		}
		return sI;
	}

	private static void checkMethodForKeyParameter(
		MethodDescriptor method,
		ITable methodParamsTable,
		Vector keyRows,
		String r3Release,
		SapObjectInfo sapInfo)
		throws BorUnexpectedException {

		// method: method whose parameters are checked
		// methodParamsTable: PARAMETERS table
		// keyRows: rows of the verbs table describing the BOR keys
		// r3Release: R/3 release
		// sapInfo: object meta data receiving the key descriptors
		

		if (method == null) {

			// The null checks report with the "BorExceptionNullParameter" key; the fourth argument
			// names the offending parameter.
			String parameterIdent[] = new String[4];
			parameterIdent[0] = SwoQueryObjtypeInfo.class.getName();
			parameterIdent[1] =
				"checkMethodForKeyParameter(MethodDescriptor,ITable,Vector,String,SapObjectInfo)";
			parameterIdent[2] = "null";
			parameterIdent[3] = "md";

			throw new BorNullPointerException(
				ExceptionResourceBundle.getSingleInstance().getLocalizedString(
					"BorExceptionNullParameter",
					parameterIdent));

		}

		if (methodParamsTable == null) {

			String parameterIdent[] = new String[4];
			parameterIdent[0] = SwoQueryObjtypeInfo.class.getName();
			parameterIdent[1] = "checkMethodForKeyParameter(MethodDescriptor,ITable,Vector,String,SapObjectInfo)";
			parameterIdent[2] = "null";
			parameterIdent[3] = "methodParamsTable";

			throw new BorNullPointerException(
				ExceptionResourceBundle.getSingleInstance().getLocalizedString(
					"BorExceptionNullParameter",
					parameterIdent));

		}

		if (keyRows == null) {

			String parameterIdent[] = new String[4];
			parameterIdent[0] = SwoQueryObjtypeInfo.class.getName();
			parameterIdent[1] = "checkMethodForKeyParameter(MethodDescriptor,ITable,Vector,String,SapObjectInfo)";
			parameterIdent[2] = "null";
			parameterIdent[3] = "keyRows";

			throw new BorNullPointerException(
				ExceptionResourceBundle.getSingleInstance().getLocalizedString(
					"BorExceptionNullParameter",
					parameterIdent));

		}

		if (sapInfo == null) {

			String parameterIdent[] = new String[4];
			parameterIdent[0] = SwoQueryObjtypeInfo.class.getName();
			parameterIdent[1] = "checkMethodForKeyParameter(MethodDescriptor,ITable,Vector,String,SapObjectInfo)";
			parameterIdent[2] = "null";
			parameterIdent[3] = "sapInfo";

			throw new BorNullPointerException(
				ExceptionResourceBundle.getSingleInstance().getLocalizedString(
					"BorExceptionNullParameter",
					parameterIdent));
		}
		try {

			int ii, methodParamCount, s, keyRowCount;
			String methodParamName, keyRowParamName;
			ParameterDescriptor parameter;
			IRow row;
			ISimpleField field;
			FieldDescriptor fd;
			// oppai ends the PARAMETERS scan true only if a row for this method with this
			// parameter name was found; oppai_in_tabar records whether the parameter was found
			// among the key rows.
			boolean oppai = false;
			boolean oppai_in_tabar = false;
			// set when key descriptors were taken from the parameters (releases before 31H)
			boolean keysProcessed = false;

			String fm = ""; //SAP method name

			KeyDescriptor keyDescriptor;
			int sapObjectInfoKeyDescriptorLength;

			// The parameters checked are those of the method descriptor, which comes from the
			// function module interface, not from the PARAMETERS table.
			methodParamCount = method.getNumberOfParameterDescriptors();
			fm = method.getName();

			// Count the rows of the parameters table
			int nb;
			nb = methodParamsTable.getRowCount();

			// Count the rows of the keys table
			keyRowCount = keyRows.size();
			// The current key count is the index at which new key descriptors are appended. It is
			// carried across all parameters of this method.
			sapObjectInfoKeyDescriptorLength = sapInfo.getNumberOfKeyDescriptors();

			for (ii = 0; ii < methodParamCount; ii++) {

				parameter = method.getParameterDescriptors(ii);
				fd = parameter.getFieldDescriptor();
				methodParamName = parameter.getParameterName();

				// The scan stops at the first row whose VERB (position 1) equals the method name
				// and whose FUNCPNAME (position 5) equals the parameter name. OBLIGIMP (position
				// 17) set to 'X' then makes the parameter mandatory. Rows for other methods are
				// skipped. A row for this method with another name leaves oppai false, and the
				// scan goes on.
				for (s = 0; s < nb; s++) {

					row = methodParamsTable.getRow(s);
					keyRowParamName = ((ISimpleField)row.getField(5)).getString();
					oppai = ((ISimpleField)row.getField(1)).getString().equals(fm);
					if (oppai) {
						oppai = methodParamName.equals(keyRowParamName);
						if (oppai) {
							field = row.getSimpleField(17);
							char c = field.getChar();
							if (c == 'X')
								parameter.setMandatory(true);
							else
								parameter.setMandatory(false);

							break;
						}
					} else {
						oppai = false;
						continue;
					}
				}

				// initialize keyParameter test value
				parameter.setKeyParameter(false);

				// parameter has not been found in the parameters table of the method
				if (!oppai) {

					// release 31H or later
					if (r3Release.compareTo("31H") >= 0) {

						// From release "45B" on, a parameter named WITHOUT_COMMIT that is missing
						// from PARAMETERS is made optional and not searched for among the keys.
						boolean APanPrefixFound = false;

						if (r3Release.compareTo("45B") >= 0) {
							// ignore a missing "WITHOUT_COMMIT" field
							if (methodParamName
								.equals("WITHOUT_COMMIT")) {
								APanPrefixFound = true;
								parameter.setMandatory(false);
							}
						}

						if (APanPrefixFound == false) {

							oppai_in_tabar = false;

							String String4;
							boolean oppai2 = false;
							// A parameter missing from PARAMETERS is looked up by name among the
							// key rows (position 1). The first match makes it a key parameter and
							// appends a KeyDescriptor built from the parameter; addKeyDescriptor
							// returns the updated count for the next append.
							for (int ll = 0; ll < keyRowCount; ll++) {
								row = (IRow)keyRows.elementAt(ll);
								
								String4 = ((ISimpleField)row.getField(1)).getString();
								if (oppai2 = String4.equals(methodParamName)) {

									parameter.setKeyParameter(true);

									// add the new keyDescriptor to the possibly filled keyDescriptor Array
									keyDescriptor = new KeyDescriptor(parameter);
									sapObjectInfoKeyDescriptorLength = sapInfo.addKeyDescriptor(keyDescriptor, sapObjectInfoKeyDescriptorLength);

									break;

								}

							}

							// A parameter found neither in PARAMETERS nor among the key rows is
							// only logged, with method name, object type, parameter name and
							// module name. Processing continues and the parameter stays a non-key
							// parameter.
							oppai_in_tabar = oppai2;
							// the parameter is neither a method parameter nor a key: inconsistent BAPI
							if (!oppai_in_tabar) {
								String parameterIdent[] = new String[4];
								parameterIdent[0] = fm;
								parameterIdent[1] = sapInfo.getObjectType();
								parameterIdent[2] = methodParamName;
								parameterIdent[3] =
									method.getRfcModuleName();

								LogManager.logMessage(
									MessageResourceBundle
										.getSingleInstance()
										.getLocalizedString(
										"BOR_InconsistentBapiMethod",
										parameterIdent));

							}
						}
					}
					// release before 31H
					else {
						// Before "31H", every parameter missing from PARAMETERS is taken as a key.
						// Key descriptors are only added while the object's processed flag is
						// unset. That flag is set after the whole method is done, so only the
						// first method with such parameters adds key descriptors. For example, if
						// method A adds two keys, method B later only marks its own parameters as
						// keys.
						parameter.setKeyParameter(true);

						//set  KeyDescriptor from sapObjectInfo if not set already
						if (!sapInfo.getProcessedKeyDescriptorsYet()) {
							keyDescriptor = new KeyDescriptor(parameter);
							sapInfo.setKeyDescriptors(sapObjectInfoKeyDescriptorLength, keyDescriptor);
							// inc the keycounter
							sapObjectInfoKeyDescriptorLength++;
							keysProcessed = true;
						}

					}

				}
				// reset key parameter found flag for next run			
				oppai = false;

			}

			// check if keys were set and if so - set flag
			if (keysProcessed) {
				// Setting the flag after the loop, rather than inside it, lets every unmatched
				// parameter of this one method add its key descriptor before later methods are
				// blocked.
				sapInfo.setProcessedKeyDescriptorsYet(true);
			}

		} catch (JRfcRemoteServerException jCRfcRemoteServerException) {

			// A remote server exception raised while reading table rows is reported as an
			// unexpected error, using the same three-argument message as the other methods.
			String parameterIdent[] = new String[3];
			parameterIdent[0] = SwoQueryObjtypeInfo.class.getName();
			parameterIdent[1] =
				"checkMethodForKeyParameter(MethodDescriptor,ITable,Vector,String,SapObjectInfo)";
			parameterIdent[2] = "null";

			throw new BorUnexpectedException(
				ExceptionResourceBundle.getSingleInstance().getLocalizedString(
					"BorExceptionUnexpected",
					parameterIdent),
				jCRfcRemoteServerException);

		}

	}

}
