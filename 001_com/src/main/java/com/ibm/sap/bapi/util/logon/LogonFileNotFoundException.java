package com.ibm.sap.bapi.util.logon;

/**
 * LogonFileNotFoundException
 */
 public class LogonFileNotFoundException extends LogonIOException {
	/**
	 *   DefaultConstructor.
	  */
	  public LogonFileNotFoundException() {
		
	}
	  
	/**
	 * At the call to constructor an explicit message could be injected.
	 * @param message
	 */
	public LogonFileNotFoundException(final String message) {
		// The message is handed to LogonIOException, so callers can catch this as any logon I/O
		// failure.
		super(message);
	}
	
	/**
	 * call to constructor 
	 * @param message
	 * @param encapsulatedException
	 */
	   public LogonFileNotFoundException(final String message, final Exception encapsulatedException) {
		// The cause is kept for callers that catch LogonIOException or LogonException.
		super(message, encapsulatedException);
    }
	
 }
