/*
 * Looks up text in the SapFile bundle, reloading that bundle whenever the default locale differs
 * from the cached one, and returns the stored text as is, without MessageFormat; getSingleInstance
 * lazily creates one shared instance.
 */
package com.ibm.sap.bapi.resources;

import java.util.Locale;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

/**
 * The resource object class for file matters, specific to the SapFile package and class.
 */
public class FileResources extends AbstractResourceClass
{
  protected static FileResources singleInstance = null;

  public FileResources()
  {
    fieldProperty = "SapFile";
  }

  public String getLocalizedString( String textKey, Object[] fileAtrs )
  {
    String result = null;
    Locale local = Locale.getDefault();

    // A getBundle failure is not caught here, so MissingResourceException reaches the caller; an
    // absent key yields null.
    if ( fieldBundle == null || !local.equals( fieldLocale ) )
    {
      fieldBundle = (PropertyResourceBundle)ResourceBundle.getBundle( fieldProperty, local );
      fieldLocale = local;
    }

      result = ( String )fieldBundle.handleGetObject( textKey );
      return result;
  }

  public static FileResources getSingleInstance()
  {
    if ( singleInstance == null )
      singleInstance = new FileResources();

    return singleInstance;
  }
}
