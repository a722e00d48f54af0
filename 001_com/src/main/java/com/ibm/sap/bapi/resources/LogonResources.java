package com.ibm.sap.bapi.resources;

/**
 * The resource object class for the SapLogon package and class.
 */
public class LogonResources extends AbstractResourceClass
{
  /**
   * Lazily created shared instance, not synchronized.
   */
  protected static LogonResources singleInstance = null;

  public LogonResources()
  {
    // Loads the SapLogon bundle.
    fieldProperty = "SapLogon";
  }

  public static LogonResources getSingleInstance()
  {
    if ( singleInstance == null )
      singleInstance = new LogonResources();

    return singleInstance;
  }
}
