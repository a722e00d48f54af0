package com.ibm.sap.bapi.util.logon;

import com.ibm.sap.bapi.resources.LogonResources;

/**
 * LogonException is the superclass for exceptions thrown by classes
 * in the com.ibm.sap.bapi.util.logon package.
 * Its fields and methods identify the cause of the exception
 * and also those of all its subclasses, which represent specific error
 * situations.
 */
public class LogonException extends Exception {
  private Exception fieldCausingException = null;

  public LogonException() {
    super();
  }

  public LogonException(String msg) {
    super(msg);
  }

  /**
   * Creates a LogonException with the detail message and the causing
   * exception.
   * 
   * @param message
   *          The message that lets the catcher know what went wrong
   * @param exc
   *          The detailed exception message of failure
   */
  public LogonException(String message, Exception exc) {
    // The cause is held in a private field and not passed to the Throwable cause, so getCause
    // returns null and stack traces omit it; use getCausingException.
    super(message);
    fieldCausingException = exc;
  }

  /**
   * Gets the detailed cause of the underlying exception.
   * 
   * If the exception was caused by
   * another lower-level exception, you can use this method to retrieve
   * the
   * original exception.
   * 
   * @return The exception that caused the thrown exception
   */
  public Exception getCausingException() {
    return fieldCausingException;
  }

  /**
   * Gets a description of the cause of the exception.
   * 
   * @return The message that describes the exception, including the cause
   *         (if any)
   */
  public String toString() {
    String retText = super.toString();
    if (fieldCausingException !=null) {
      // The localized "caused by" label comes from the resources singleton; the cause text goes on
      // a new line after super.toString().
      String causedBy = LogonResources.getSingleInstance().getLocalizedString("ExceptionCausedBy", null);
      retText = retText + "\n" + causedBy + " " + fieldCausingException.toString();
    } 
    return retText;
  } 
}
