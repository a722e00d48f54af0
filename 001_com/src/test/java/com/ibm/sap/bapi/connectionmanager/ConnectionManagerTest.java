package com.ibm.sap.bapi.connectionmanager;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.ibm.sap.bapi.jni.JniTestSupport;
import com.sap.rfc.ConnectInfo;
import com.sap.rfc.IRfcConnection;
import com.sap.rfc.UserInfo;

import org.junit.Test;

/**
 * The pool hands a released connection to the next reserve with equal ConnectInfo and UserInfo,
 * and opens another one while the first is in use.
 */
public class ConnectionManagerTest {

	@Test
	public void releasedConnectionIsReused() throws Exception {
		ConnectionManager pool = ConnectionManager.getSingleInstance();
		ConnectInfo connectInfo = JniTestSupport.connectInfo();
		UserInfo userInfo = JniTestSupport.userInfo(JniTestSupport.password());

		IRfcConnection first = pool.reserve(connectInfo, userInfo);
		assertTrue(first.isValid());
		// A fresh but equal ConnectInfo; the first connection is in use, so another one is opened.
		IRfcConnection second = pool.reserve(JniTestSupport.connectInfo(), userInfo);
		assertNotSame(first, second);
		pool.release(first);
		// After release, fresh equal infos get back the very same connection, still valid.
		assertSame(first, pool.reserve(JniTestSupport.connectInfo(), JniTestSupport.userInfo(JniTestSupport.password())));
		assertTrue(first.isValid());
		// Both are released so the pool holds nothing reserved after the test.
		pool.release(first);
		pool.release(second);
	}
}
