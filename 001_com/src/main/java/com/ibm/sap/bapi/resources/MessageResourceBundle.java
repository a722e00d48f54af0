package com.ibm.sap.bapi.resources;

/**
 * The resource object class for all message matters, specific to the SapMessage package and class.
 */
public class MessageResourceBundle extends AbstractResourceClass
{
  /**
   * Lazily created shared instance, not synchronized.
   */
  protected static MessageResourceBundle singleInstance = null;

  public MessageResourceBundle()
  {
    // Loads the SapMessage bundle for message texts.
    fieldProperty = "SapMessage";
  }

  public static MessageResourceBundle getSingleInstance()
  {
    if ( singleInstance == null )
      singleInstance = new MessageResourceBundle();

    return singleInstance;
  }
}
