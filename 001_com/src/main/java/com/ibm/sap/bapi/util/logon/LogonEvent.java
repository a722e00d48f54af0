package com.ibm.sap.bapi.util.logon;

import java.util.EventObject;

/**
     * LogonEvent is passed when an event happens during 
     * the process of a user's logon 
     * to an R/3 system
     *
     */
public class LogonEvent extends EventObject {
  String message = null;
  public LogonEvent(Object source) {
        super(source);
  }

  public LogonEvent(Object source, String msg) {
        super(source);
        // Null is allowed here; toString turns it into an empty string.
        message = msg;
  } 

  public String toString() {
    if (message != null)
      return message;
    else
      return "";
    
  }
}
