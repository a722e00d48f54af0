package com.ibm.sap.bapi.util.logon;

import java.util.EventListener;

/**
 * The LogoffListener interface defines methods that can be implemented to be
 * notified of the results of the attempt to log off from an SAP system.
 */
public interface LogoffListener extends EventListener {

  /**
   * Invoked when an attempt to log off of an SAP system failed.
   * 
   * @param evt
   *          A LogoffEvent object that describes the attempt to log off.
   */
  public void logoffFailed(LogoffEvent evt);

  /**
   * Invoked when an attempt to log off of an SAP system was just started.
   * 
   * @param evt
   *          A LogoffEvent object that describes the attempt to log off.
   */
  public void logoffStarted(LogoffEvent evt);

  /**
   * Invoked when an attempt to log off of an SAP system succeeded.
   * 
   * @param evt
   *          A LogoffEvent object that describes the attempt to log off.
   */
  public void logoffSucceeded(LogoffEvent evt);

}
