package com.sap.rfc;

import static org.junit.Assert.assertEquals;

import com.sap.rfc.exception.JRfcIllegalArgumentException;

import org.junit.Test;

/**
 * LogonView.main hands its whole argv to MiddlewareInfo: "-middleware n" selects
 * the middleware, other arguments (such as the settings file) are left alone.
 */
public class MiddlewareInfoTest {

	@Test
	public void argumentsSelectTheMiddleware() {
		assertEquals(1, new MiddlewareInfo(new String[] { "-middleware", "1", "settings.ser" }).getMiddlewareType());
		// Without "-middleware" the type is 2, whatever other arguments are given.
		assertEquals(2, new MiddlewareInfo(new String[] { "a", "b", "settings.ser" }).getMiddlewareType());
		assertEquals(2, new MiddlewareInfo(new String[0]).getMiddlewareType());
	}

	@Test(expected = JRfcIllegalArgumentException.class)
	public void middlewareWithoutNumberIsRejected() {
		// "-middleware" as the last argument, with no number after it, is rejected.
		new MiddlewareInfo(new String[] { "x", "-middleware" });
	}
}
