/*
 * Tests fill a SapMetaCache from a logged-on system, then build a second cache with no logon
 * entries on the same directory. Its answers can then come only from the .ser files written by the
 * first cache. After those files are deleted, the second cache still answers from memory. The
 * default cache writes its files straight into the given directory. The missing-directory and
 * unknown-release cases end in exceptions.
 */
package com.ibm.sap.bapi.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ibm.sap.bapi.StructureFactory;
import com.ibm.sap.bapi.exception.DirectoryException;
import com.ibm.sap.bapi.jni.JniTestSupport;
import com.ibm.sap.bapi.jni.RfcModuleFactory;
import com.ibm.sap.bapi.jni.TableFactory;
import com.ibm.sap.bapi.util.Util;
import com.sap.rfc.FactoryManager;
import com.sap.rfc.IRfcConnection;
import com.sap.rfc.IRfcModule;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The metadata caches: memory, then the .ser files under <dir>/<release>.META/ser/, then the
 * system; modules, tables and structures created from a cache.
 */
public class SapMetaCacheTest {

	/**
	 * Each test gets a fresh, empty directory, so no .ser file from another test can answer a
	 * lookup.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void cacheAnswersFromSystemThenDiskThenMemory() throws Exception {
		String release = JniTestSupport.data().getProperty("release");
		String dir = folder.getRoot().getPath();
		String[] releases = {release};
		FactoryManager factories = FactoryManager.getSingleInstance();
		RfcModuleFactory modules = (RfcModuleFactory) factories.getRfcModuleFactory();
		R3UserConnectInfo logon = new R3UserConnectInfo(release, JniTestSupport.userInfo(JniTestSupport.password()),
				JniTestSupport.connectInfo());
		SapMetaCache cache = new SapMetaCache(new R3UserConnectInfo[] {logon}, dir, releases);
		// Creating the module and asking for BUS0002 makes the first cache fetch metadata over its
		// logon and write it to disk.
		modules.autoCreateRfcModule("BAPI_COMPANYCODE_GETLIST", release, cache);
		cache.getSapObjectInfo("BUS0002", release);
		File ser = new File(dir, release + ".META" + File.separator + "ser");
		assertTrue(new File(ser, release + "_BUS0002.ser").isFile());

		// a cache without logon data on the same directory answers from disk
		SapMetaCache second = new SapMetaCache(new R3UserConnectInfo[0], dir, releases);
		// With an empty logon array, the second cache cannot reach the system, so this answer must
		// come from the file checked above.
		assertEquals(2, second.getSapObjectInfo("BUS0002", release).getNumberOfMethodDescriptors());
		assertEquals(29, ((TableFactory) factories.getTableFactory())
				.autoCreateTable(null, "BAPI0002_1", release, second).getComplexInfo().getLength());
		assertEquals(9, ((StructureFactory) factories.getStructureFactory())
				.autoCreateStructure("RETURN", "BAPIRETURN", release, second).getFieldCount());
		// Only the module's metadata comes from the cache; calling it still needs a live
		// connection, which is set before callReceive.
		IRfcModule module = modules.autoCreateRfcModule("BAPI_COMPANYCODE_GETLIST", release, second);
		IRfcConnection connection = JniTestSupport.open();
		module.setConnection(connection);
		module.callReceive();
		assertEquals(JniTestSupport.companyCodes().size(), module.getTableParam("COMPANYCODE_LIST").getRowCount());
		connection.close();

		// then from memory
		for (File f : ser.listFiles()) {
			// Once the files are gone and no logon is available, the next answer can come only
			// from the second cache's memory.
			assertTrue(f.delete());
		}
		assertEquals(2, second.getSapObjectInfo("BUS0002", release).getNumberOfMethodDescriptors());
	}

	@Test
	public void defaultCacheKeepsObjectInfoUnderTheConnectionsRelease() throws Exception {
		IRfcConnection connection = JniTestSupport.open();
		File ser = new File(folder.getRoot(), "ser");
		// Unlike SapMetaCache, the file lands directly under the given path, named after the
		// connection's release, with no release.META subdirectory.
		DefaultSapMetaCache cache = new DefaultSapMetaCache(connection, ser.getPath());
		assertEquals("BUS0002", cache.getSapObjectInfo("BUS0002", connection.getR3Release()).getObjectType());
		assertTrue(new File(ser, connection.getR3Release() + "_BUS0002.ser").isFile());
		connection.close();
	}

	@Test(expected = DirectoryException.class)
	public void missingDirectoryThatIsNotToBeCreatedIsRefused() throws Exception {
		// Passing false asks that a missing directory not be created, so the check throws instead.
		Util.checkDirectory(new File(folder.getRoot(), "missing").getPath(), false);
	}

	@Test(expected = MetaCacheException.class)
	public void releaseWithoutMetaDirectoryIsAMetaCacheException() throws Exception {
		// The folder is empty and the requested release is not among the configured ones, so its
		// metadata directory cannot be found.
		SapMetaCache cache = new SapMetaCache(new R3UserConnectInfo[0], folder.getRoot().getPath(), new String[] {"46C"});
		cache.getSapObjectInfo("BUS0002", "46D");
	}
}
