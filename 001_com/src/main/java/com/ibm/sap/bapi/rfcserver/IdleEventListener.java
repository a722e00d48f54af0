/*
 * Callback that receives an IdleEvent through onIdle when the RFC server idles.
 */
package com.ibm.sap.bapi.rfcserver;

public interface IdleEventListener
{
  public void onIdle(IdleEvent evt);
}
