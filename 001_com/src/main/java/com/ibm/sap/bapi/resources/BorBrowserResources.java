package com.ibm.sap.bapi.resources;

/**
 * The resource object class for the SapBorBrowser package and class.
 */
public class BorBrowserResources extends AbstractResourceClass
{
  /**
   * Lazily created shared instance; the check-then-create is not synchronized.
   */
  protected static BorBrowserResources singleInstance = null;

  public BorBrowserResources()
  {
    // Loads the SapAccessBuilder bundle.
    fieldProperty = "SapAccessBuilder";
  }

  public static BorBrowserResources getSingleInstance()
  {
    if ( singleInstance == null )
      singleInstance = new BorBrowserResources();

    return singleInstance;
  }
}
