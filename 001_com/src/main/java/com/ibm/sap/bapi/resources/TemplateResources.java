package com.ibm.sap.bapi.resources;

/**
 * The resource object class for template matters, specific to the SapTemplate package and class.
 */
public class TemplateResources extends AbstractResourceClass
{
  /**
   * Lazily created shared instance, not synchronized.
   */
  protected static TemplateResources singleInstance = null;

  public TemplateResources()
  {
    // Loads the SapTemplate bundle.
    fieldProperty = "SapTemplate";
  }

  public static TemplateResources getSingleInstance()
  {
    if ( singleInstance == null )
      singleInstance = new TemplateResources();

    return singleInstance;
  }
}
