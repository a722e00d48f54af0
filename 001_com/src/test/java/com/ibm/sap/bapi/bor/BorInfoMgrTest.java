package com.ibm.sap.bapi.bor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.sap.bapi.cache.Cache;
import com.ibm.sap.bapi.jni.JniTestSupport;

import java.io.File;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Metadata read from the system through BorInfoMgr: dictionary structures, function interfaces
 * with their mandatory flags and texts, and the business object type BUS0002 (CompanyCode).
 */
public class BorInfoMgrTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/**
	 * The shared current manager keeps its caches across tests.
	 */
	private final BorInfoMgr manager = BorInfoMgr.getCurrent();

	/**
	 * Opens a connection for each test and closes it afterwards.
	 */
	@Rule
	public final JniTestSupport.OpenConnection open = new JniTestSupport.OpenConnection();

	@Before
	public void clearCaches() {
		// Caches are cleared so that no result comes from an earlier test's read.
		manager.clearCaches();
	}

	/** Extended layouts carry the dictionary's field texts; an unknown structure fails. */
	@Test
	public void complexInfoHasTheDictionaryFields() throws Exception {
		// With true the layout carries the dictionary texts, so the field info is an
		// ExtendedSimpleInfo.
		assertEquals("Currency key", ((ExtendedSimpleInfo) manager.getComplexInfo(open.connection, "BAPI0002_3", true)
				.getFieldInfo("CURRENCY")).getDescription());
		assertEquals("LAND1", manager.getRefStructureDetails(open.connection, "BAPI0002_2", "COUNTRY").getSimpleField(6).getString());
		// An unknown structure must throw BorRetrieveInfoException, not return an empty layout.
		try {
			manager.getComplexInfo(open.connection, "ZNONE");
			fail("unknown structure described");
		} catch (BorRetrieveInfoException e) {
		}
	}

	/** Field texts do not depend on what was read first; a lone closing tag keeps the text after it. */
	@Test
	public void textsDoNotDependOnWhatWasReadBefore() throws Exception {
		// A plain read comes first, so the extended read must not reuse that layout without texts.
		manager.getComplexInfo(open.connection, "BAPI0002_2");
		assertEquals("City", ((ExtendedSimpleInfo) manager.getComplexInfo(open.connection, "BAPI0002_2", true)
				.getFieldInfo("CITY")).getDescription());
		// The lone "</>" comes back as "</i>", and the text after it stays.
		assertEquals("code</i> of the posting.", BorInfoMgr.removeSAPtags("code</> of the posting."));
	}

	/** Mandatory flags from RPY_FUNCTIONMODULE_READ, texts from RFC_FUNCTION_DOCU_GET; saved as .ser. */
	@Test
	public void functionInfoHasMandatoryFlagsAndTexts() throws Exception {
		// The prefix ends in a separator, so the .ser files go inside the folder.
		String prefix = folder.getRoot().getPath() + File.separator;
		manager.getRfcFunctionInfo(open.connection, "DDIF_FIELDINFO_GET", prefix, true);
		// restoreInstance reads what the call above wrote under the same prefix.
		MethodDescriptor method = RfcFunctionInfo.restoreInstance("DDIF_FIELDINFO_GET", prefix).getMethodDescriptor();
		// TABNAME is mandatory; FIELDNAME and the table DFIES_TAB are not.
		assertTrue(method.getParameterDescriptors("TABNAME").isMandatory());
		assertFalse(method.getParameterDescriptors("FIELDNAME").isMandatory());
		assertFalse(method.getParameterDescriptors("DFIES_TAB").isMandatory());
		assertTrue(method.getRfcModuleDescription().contains("Field descriptions of a dictionary structure"));
		assertTrue(method.getParameterDescriptors("TABNAME").getParameterDescription().contains("Name of the structure"));
		try {
			// An unknown function must throw BorRetrieveInfoException.
			manager.getRfcFunctionDescription(open.connection, "Z_NONE");
			fail("unknown function described");
		} catch (BorRetrieveInfoException e) {
		}
	}

	/** SWO_QUERY_OBJTYPE_INFO: API methods, key and attribute of BUS0002; saved as .ser. */
	@Test
	public void sapObjectInfoHasMethodsKeysAndAttributes() throws Exception {
		String prefix = folder.getRoot().getPath() + File.separator;
		manager.getSapObjectInfo(open.connection, "BUS0002", "CompanyCode", prefix, false);
		SapObjectInfo info = SapObjectInfo.restoreInstance("BUS0002", prefix);
		assertEquals("CompanyCode", info.getObjectName());
		// Methods by index: 0 is GETLIST, a class method; 1 is GETDETAIL, an instance method.
		MethodDescriptor getList = info.getMethodDescriptors(0);
		MethodDescriptor getDetail = info.getMethodDescriptors(1);
		assertEquals("GETLIST", getList.getName());
		assertTrue(getList.isClassMethod());
		assertTrue(getList.getParameterDescriptors("COMPANYCODE_LIST").isMandatory());
		assertFalse(getList.getParameterDescriptors("RETURN").isMandatory());
		assertEquals("BAPI_COMPANYCODE_GETDETAIL", getDetail.getRfcModuleName());
		assertTrue(getDetail.isInstanceMethod());
		assertTrue(getDetail.getParameterDescriptors("COMPANYCODEID").isKeyParameter());
		// One key, COMPANYCODEID, 4 long; the first attribute is NAME, 25 long.
		assertEquals("COMPANYCODEID", info.getKeyDescriptors(0).getName());
		assertEquals(4, info.getKeyDescriptors(0).getFieldDescriptor().getLength());
		assertEquals(1, info.getNumberOfKeyDescriptors());
		assertEquals("NAME", info.getAttributeDescriptors(0).getName());
		assertEquals(25, info.getAttributeDescriptors(0).getFieldDescriptor().getLength());
	}

	/** RPY_OBJECTTYPE_READ: the same components from its tables, and the documentation. */
	@Test
	public void objectTypeReadGivesComponentsAndDocumentation() throws Exception {
		// A null prefix means nothing is written to disk.
		SapObjectInfo info = manager.getSapObjectInfo(open.connection, "BUS0002", null, null, false);
		assertTrue(manager.updateTypeInfoWithRPY(open.connection, info, null, true));
		assertEquals("GETDETAIL", info.getMethodDescriptors(1).getName());
		assertTrue(info.getMethodDescriptors(0).isClassMethod());
		assertTrue(info.getMethodDescriptors(1).getParameterDescriptors("COMPANYCODEID").isKeyParameter());
		assertEquals(1, info.getNumberOfKeyDescriptors());
		assertEquals("NAME", info.getAttributeDescriptors(0).getName());
		assertTrue(info.getObjectDescription().contains("unit of accounting"));
		assertTrue(manager.getSapObjectDescription(open.connection, "BUS0002").contains("unit of accounting"));
	}

	/** An update is needed only when the type changed after the given stamp. */
	@Test
	public void objectNeedsUpdateWhenChangedAfterTheStamp() throws Exception {
		// The stamp is taken from the system's own type info.
		String stamp = manager.getSapObjectInfo(open.connection, "BUS0002", null, null, false).getLastR3Change();
		assertFalse(manager.needsSapObjectUpdate(open.connection, "BUS0002", stamp));
		// An early stamp must always report that an update is needed.
		assertTrue(manager.needsSapObjectUpdate(open.connection, "BUS0002", "19000101000000"));
	}

	/** Function infos handed out share no parameters with the cache; an unnamed object leaves the cache's list. */
	@Test
	public void infosHandedOutStandApart() throws Exception {
		SapObjectInfo info = manager.getSapObjectInfo(open.connection, "BUS0002", null, null, false);
		MethodDescriptor function = manager.getRfcFunctionInfo(open.connection, "BAPI_COMPANYCODE_GETDETAIL", null, false)
				.getMethodDescriptor();
		// Read as a plain function, COMPANYCODEID is no key parameter; inside the object type it
		// is.
		assertFalse(function.getParameterDescriptors("COMPANYCODEID").isKeyParameter());
		// Working on the handed-out copy must not change the descriptor held in the object info.
		function.getKeyAndParameterDescriptors();
		assertTrue(info.getMethodDescriptors(1).getParameterDescriptors("COMPANYCODEID").isKeyParameter());
		// A cache with a limit of one must hold a single item after info, BUS1001 and info again.
		Cache cache = new Cache(1);
		cache.addItem(info);
		cache.lookupItem(info.getKey());
		cache.addItem(manager.getSapObjectInfo(open.connection, "BUS1001", null, null, false));
		cache.addItem(info);
		assertEquals(1, cache.getItemsArray().length);
	}

	/** A plain function read after an object type read still has the mandatory flags. */
	@Test
	public void plainFunctionReadAfterObjectReadHasMandatoryFlags() throws Exception {
		manager.getSapObjectInfo(open.connection, "BUS0002", null, null, false);
		// The object type read must not leave RETURN marked mandatory in a later plain function
		// read.
		assertFalse(manager.getRfcFunctionInfo(open.connection, "BAPI_COMPANYCODE_GETDETAIL", null, false)
				.getMethodDescriptor().getParameterDescriptors("RETURN").isMandatory());
	}

	/** A parameter name the function does not have is not found. */
	@Test
	public void unknownParameterIsNotFound() throws Exception {
		MethodDescriptor function = manager.getRfcFunctionInfo(open.connection, "BAPI_COMPANYCODE_GETDETAIL", null, false)
				.getMethodDescriptor();
		try {
			// An unknown name throws BorIllegalArgumentException instead of returning null.
			function.getParameterDescriptors("Z_NONE");
			fail("unknown parameter found");
		} catch (BorIllegalArgumentException e) {
		}
	}
}
