package com.sap.rfc;

import com.ibm.sap.bapi.resources.ExceptionResourceBundle;
import com.sap.rfc.exception.JRfcIllegalArgumentException;

/**
 *   MiddlewareInfo.java
 *   Selects the middleware whose factories the FactoryManager loads:
 *   1 = the pure Java middleware, 2 = the JNI middleware (the default).
 */
public class MiddlewareInfo {

	/**
	 * The program argument that is followed by the middleware type.
	 */
	private static final String ARG_MIDDLEWARE = "-middleware";

	private int fieldMiddlewareType = 2;

	/**
	 * Selects the JNI middleware (type 2).
	 */
	public MiddlewareInfo() {
		super();
	}

	/**
	 * Selects the middleware from program arguments: "-middleware n" anywhere in
	 * <code>args</code> selects type n, otherwise type 2 is kept. Other arguments
	 * are left to the program, e.g. "-middleware 2 settings.ser".
	 *
	 * @exception JRfcIllegalArgumentException if "-middleware" is not followed by a number
	 */
	public MiddlewareInfo(String[] args) throws JRfcIllegalArgumentException {
		this();
		// A null args array fails here with NullPointerException.
		for (int i = 0; i < args.length; i++) {
			// Scanning goes on after a match, so a later flag wins: "-middleware 1 -middleware 2"
			// selects 2.
			if (ARG_MIDDLEWARE.equals(args[i])) {
				try {
					// If "-middleware" is the last argument, args[i + 1] throws
					// ArrayIndexOutOfBoundsException. That is a RuntimeException, so it is
					// reported like a non-number.
					fieldMiddlewareType = Integer.parseInt(args[i + 1]);
				} catch (RuntimeException e) { // missing or not a number
					String[] excArgs = { getClass().getName(), "MiddlewareInfo(java.lang.String[])", ARG_MIDDLEWARE };
					throw new JRfcIllegalArgumentException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("IllegalArgument", excArgs), e);
				}
			}
		}
	}

	public int getMiddlewareType() {
		return fieldMiddlewareType;
	}

	public void setMiddlewareType(int middlewareType) {
		// Any int is stored; there is no range check here.
		fieldMiddlewareType = middlewareType;
	}
}
