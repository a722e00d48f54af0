package com.ibm.sap.bapi.util.logon;

/**
 * LogonIOException
 */
 public class LogonIOException extends LogonException {
	/**
	 *   DefaultConstructor.
	 */
	 public LogonIOException() {
		
	}
	
	/**
	 * At the call to constructor an explicit message could be injected.
	 * @param message
	 * 
	 */
	 public LogonIOException(final String message) {
		// Passes the message to LogonException, so one catch of that type covers logon I/O
		// failures too.
		super(message);
	}
	
	
	/**
	 * call to constructor 
	 * @param message
	 * @param encapsulatedException
	 */
	   public LogonIOException(final String message, final Exception encapsulatedException) {
		// Keeps the underlying exception as the cause, as LogonException stores it.
		super(message, encapsulatedException);
    }
	
   }
