package com.ibm.sap.bapi.jni;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.sap.bapi.exception.RfcConnectionException;
import com.sap.rfc.FactoryManager;
import com.sap.rfc.IRfcConnection;

import org.junit.Test;

/**
 * A connection made by the factory of middleware type 2 logs on with ConnectInfo and UserInfo,
 * reads the release of the system, and closes; a wrong password is refused.
 */
public class ConnectionTest {

	@Test
	public void opensReadsReleaseAndCloses() throws Exception {
		IRfcConnection connection = JniTestSupport.open();
		assertTrue(connection instanceof Connection);
		assertTrue(connection.isValid());
		// The expected release is read from the stub system's data file, so changing that file
		// changes this test.
		assertEquals(JniTestSupport.data().getProperty("release"), connection.getR3Release());
		connection.close();
		assertFalse(connection.isValid());
		// After close() the JNI handle is back to 0, the same state that a refused open() leaves
		// below.
		assertEquals(0, ((Connection) connection).getJniHandle());
	}

	/** Logon failure is RFC error group 3: the caller gets its key, and the handle is dropped. */
	@Test
	public void wrongPasswordIsRefused() throws Exception {
		IRfcConnection connection = FactoryManager.getSingleInstance().getRfcConnectionFactory()
				.createRfcConnection(JniTestSupport.connectInfo(), JniTestSupport.userInfo("wrong"));
		try {
			connection.open();
			fail("logon with a wrong password succeeded");
		} catch (RfcConnectionException e) {
			assertEquals("LOGON_FAILURE", e.getMessage());
			JRfcJniException cause = (JRfcJniException) e.getCausingException();
			assertEquals(3, cause.getRfcErrorGroup());
			assertEquals("LOGON_FAILURE", cause.getRfcErrorKey());
		}
		// A refused open() leaves the connection invalid and without a handle, so there is nothing
		// to close.
		assertFalse(connection.isValid());
		assertEquals(0, ((Connection) connection).getJniHandle());
	}
}
