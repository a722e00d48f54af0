package com.ibm.sap.bapi.util.logon;

import java.util.EventObject;

/**
 * Event object passed when an event happens during the process of a user's
 * logoff from an SAP system.
 */
public class LogoffEvent extends EventObject {
  /**
   * Stays null when the one-argument constructor is used; toString then gives an empty string.
   */
  String message = null;

  /**
   * Constructs a LogoffEvent by using an object that indicates the attempted
   * logoff.
   * 
   * @param source
   *          The object indicating the logoff.
   */
  public LogoffEvent(Object source) {
    super(source);
  }

  /**
   * Constructs a LogoffEvent by using an object that indicates the attempted
   * logoff and a message that describes the logoff attempted.
   * 
   * @param source
   *          The object indicating the logoff.
   * @param message
   *          A message that describes the logoff attempted.
   */
  public LogoffEvent(Object source, String message) {
    super(source);
    this.message = message;
  }

  /**
   * Gets the string message that describes the attempt to log off, or an
   * empty string if no message was given.
   * 
   * @return A string that describes the attempt to log off.
   */
  public String toString() {
    // The message is returned on its own, without the class name or source that
    // EventObject.toString adds.
    if (this.message != null)
      return this.message;
    else
      return "";

  }
}
