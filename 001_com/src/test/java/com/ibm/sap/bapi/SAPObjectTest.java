/*
 * Tests calling the CompanyCode business object through a SAPObject subclass over a connection
 * from JniTestSupport. getList runs the class method GetList with no imports, filling a table
 * built from metadata. getDetail runs GetDetail with the object id's key field as its only import
 * and returns the three export structures. The test compares the results with JniTestSupport's
 * data properties and checks an unknown code.
 */
package com.ibm.sap.bapi;

import static org.junit.Assert.assertEquals;

import com.ibm.sap.bapi.jni.JniTestSupport;
import com.sap.rfc.FactoryManager;
import com.sap.rfc.IFieldInfo;
import com.sap.rfc.IImpExpParam;
import com.sap.rfc.IRfcConnection;
import com.sap.rfc.ISimple;
import com.sap.rfc.IStructure;
import com.sap.rfc.ITable;
import com.sap.rfc.SimpleInfo;

import org.junit.Test;

/**
 * Methods of the business object CompanyCode (BUS0002) called through SAPObject: the class
 * method GetList and the instance method GetDetail on an object id keyed by the company code.
 */
public class SAPObjectTest {

	/** The proxy a caller writes for CompanyCode. */
	static class CompanyCode extends SAPObject {

		CompanyCode(String code) throws Exception {
			super("CompanyCode", null, false);
			// The key's name "COMPANYCODEID" must match the name getDetail looks up with
			// getKeyField, or that lookup finds no key.
			ISimple key = FactoryManager.getSingleInstance().getSimpleFactory()
					.createSimple(new SimpleInfo(null, IFieldInfo.RFCTYPE_CHAR, 4, 0), "COMPANYCODEID");
			key.setString(code);
			setObjectId(new ObjectId(new ISimple[] {key}));
		}

		/** GetList: the company codes. */
		static ITable getList(IRfcConnection connection) throws Exception {
			// The table is built from the BAPI0002_1 metadata read over the connection, and the
			// call fills it with rows.
			ITable list = FactoryManager.getSingleInstance().getTableFactory()
					.autoCreateTable("COMPANYCODE_LIST", connection, "BAPI0002_1");
			callClassMethod(connection, "BAPI_COMPANYCODE_GETLIST", new IImpExpParam[0],
					new IImpExpParam[] {structure(connection, "RETURN", "BAPIRETURN")}, new ITable[] {list});
			return list;
		}

		/** GetDetail: COMPANYCODE_DETAIL, COMPANYCODE_ADDRESS and RETURN of this company code. */
		IStructure[] getDetail(IRfcConnection connection) throws Exception {
			IStructure[] exports = {structure(connection, "COMPANYCODE_DETAIL", "BAPI0002_3"),
				structure(connection, "COMPANYCODE_ADDRESS", "BAPI0002_2"), structure(connection, "RETURN", "BAPIRETURN")};
			// The export structures come back from the call filled, in the order given: detail,
			// address, RETURN.
			call(connection, "BAPI_COMPANYCODE_GETDETAIL", new IImpExpParam[] {getObjectId().getKeyField("COMPANYCODEID")},
					exports, new ITable[0]);
			return exports;
		}

		private static IStructure structure(IRfcConnection connection, String name, String type) throws Exception {
			return FactoryManager.getSingleInstance().getStructureFactory().autoCreateStructure(name, connection, type);
		}
	}

	@Test
	public void classAndInstanceMethodsOfCompanyCode() throws Exception {
		IRfcConnection connection = JniTestSupport.open();
		String code = CompanyCode.getList(connection).getRow(0).getSimpleField("COMP_CODE").getString();
		assertEquals(JniTestSupport.companyCodes().firstKey(), code);
		IStructure[] detail = new CompanyCode(code).getDetail(connection);
		assertEquals(JniTestSupport.data().getProperty("companydata." + code + ".CURRENCY"),
				detail[0].getSimpleField("CURRENCY").getString());
		assertEquals(JniTestSupport.data().getProperty("companydata." + code + ".REGION"),
				detail[1].getSimpleField("REGION").getString());
		// An empty RETURN TYPE shows the call succeeded; for the unknown code "9999" the type is
		// "E".
		assertEquals("", detail[2].getSimpleField("TYPE").getString());
		assertEquals("E", new CompanyCode("9999").getDetail(connection)[2].getSimpleField("TYPE").getString());
		connection.close();
	}
}
