/*
 * Runs two generated logon commands on one open connection: a password check that must fail for
 * the expired user, then a password change whose new password a second check accepts.
 */
package com.ibm.sap.bapi.util.logon;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.ibm.sap.bapi.jni.JniTestSupport;
import com.sap.rfc.IRfcConnection;
import com.sap.rfc.exception.JRfcMiddlewareException;

import org.junit.Test;

/**
 * The generated commands of the logon models, through GeneratedRfcCommandSupport and
 * SAPObject.callClassMethod: execute, transactional execute and callReceive.
 */
public class SusrCommandsTest {

	@Test
	public void commandsCheckAndChangePasswords() throws Exception {
		IRfcConnection connection = JniTestSupport.open();
		SUSR_LOGIN_CHECK_RFC check = new SUSR_LOGIN_CHECK_RFC();
		check.setBname("EXPIRED");
		check.setPassword("expired");
		try {
			// Only a JRfcMiddlewareException whose text names PASSWORD_EXPIRED counts; a normal
			// return fails the test.
			check.execute(connection);
			fail("expired password passed the check");
		} catch (JRfcMiddlewareException e) {
			assertTrue(e.toString(), e.toString().contains("PASSWORD_EXPIRED"));
		}
		SUSR_USER_CHANGE_PASSWORD_RFC change = new SUSR_USER_CHANGE_PASSWORD_RFC();
		change.setBname("PWCOMMAND");
		change.setPassword("pwcmd");
		change.setNewPassword("renewed");
		change.executeTransactional(connection);
		check.setBname("PWCOMMAND");
		check.setPassword("renewed");
		// The same check object is passed as the client; completing without an exception means the
		// changed password is accepted.
		check.callReceive(connection, check);
		connection.close();
	}
}
