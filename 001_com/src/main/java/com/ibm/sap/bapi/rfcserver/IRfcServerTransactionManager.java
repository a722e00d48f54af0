package com.ibm.sap.bapi.rfcserver;

/**
 * This interface provides a method for checking the validity of a transaction
 * id (check_tid) and methods for implementing the transaction control.
 */
public interface IRfcServerTransactionManager
{
  /**
   * Implement a method which is called by the middleware before an external
   * RFC or tRFC is executed.
   *
   * @param remoteSystemName
   *        The RFC destination name.
   * @param kernelId
   *        The kernel id.
   * @param rfcServerModule
   *        The RFC module.
   */
  public void beforeExecution( String remoteSystemName, int kernelId, IRfcServerModule rfcServerModule );

  /**
   * Check whether the transaction ID (TID) is new or was processed before.
   *
   * @param tid
   *        The transaction ID.
   * @return
   *        The result of the check.
   */
  public int checkTransactionId( String tid );

  /** Perform a COMMIT WORK within the Java program (normally incoming tRFCs only). */
  public int commit( String tid );

  /**
   * Confirm a transaction ID.
   */
  public void confirmTransactionId( String tid );

  /** Perform a ROLLBACK WORK within the Java program (normally incoming tRFCs only). */
  public int rollback( String tid );
}
