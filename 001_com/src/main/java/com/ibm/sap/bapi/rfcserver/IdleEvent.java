package com.ibm.sap.bapi.rfcserver;

import java.util.EventObject;

/**
 * This class implements the IdleEvent, which is fired whenever the RFCServer
 * java object has no work to do.
 */

public class IdleEvent extends EventObject
{
  /**
   * source is the object that fires the event; EventObject rejects null.
   */
  public IdleEvent(Object source)
  {
    super(source);
  }
}
