package com.ibm.sap.bapi.resources;

/**
 * The resource object class for the SapUtil package and class.
 */
public class UtilResources extends AbstractResourceClass
{
  /**
   * Lazily created shared instance, not synchronized.
   */
  protected static UtilResources singleInstance = null;

  public UtilResources()
  {
    // Loads the SapUtil bundle.
    fieldProperty = "SapUtil";
  }

  public static UtilResources getSingleInstance()
  {
    if ( singleInstance == null )
      singleInstance = new UtilResources();

    return singleInstance;
  }
}
