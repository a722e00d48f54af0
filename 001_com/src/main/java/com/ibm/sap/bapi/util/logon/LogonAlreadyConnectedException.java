package com.ibm.sap.bapi.util.logon;

/**
 * Indicates that some action could not be performed because an LogonManager
 * is already connected to the SAP system.
 * 
 * @see LogonManager
 */
public class LogonAlreadyConnectedException extends LogonException {

  /**
   * Creates a LogonAlreadyConnectedException with no message.
   */
  public LogonAlreadyConnectedException() {
    // Every constructor passes straight to LogonException, so its toString and causing-exception
    // rules apply here too.
    super();
  }

  /**
   * Creates a LogonAlreadyConnectedException with the detail message.
   * 
   * @param message
   *          The message that lets the catcher know what went wrong
   */
  public LogonAlreadyConnectedException(String message) {
    super(message);
  }

  /**
   * Creates a LogonAlreadyConnectedException with the detail message and the
   * causing exception.
   * 
   * @param message
   *          The message that lets the catcher know what went wrong
   * @param exc
   *          The detailed exception message of failure
   */
  public LogonAlreadyConnectedException(String message, Exception exc) {
    // The cause is kept in LogonException's own field, not set as the Throwable cause.
    super(message, exc);
  }
}
