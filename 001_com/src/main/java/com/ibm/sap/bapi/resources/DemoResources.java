package com.ibm.sap.bapi.resources;

/**
 * The resource object class for the demo programs.
 */
public class DemoResources extends AbstractResourceClass
{
  /**
   * Lazily created shared instance, not synchronized.
   */
  protected static DemoResources singleInstance = null;

  public DemoResources()
  {
    // Loads the SapDemo bundle.
    fieldProperty = "SapDemo";
  }

  public static DemoResources getSingleInstance()
  {
    if ( singleInstance == null )
      singleInstance = new DemoResources();

    return singleInstance;
  }
}
