package com.ibm.sap.bapi.resources;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

/**
 * An abstract base class for all resource objects. It contains all features common for the resource bundle classes
 * which are specific to the package.
 */
abstract public class AbstractResourceClass
{
  /**
   * Cached bundle and the locale it was loaded for; a null bundle or a changed default locale
   * forces a reload.
   */
  protected PropertyResourceBundle fieldBundle = null;
  protected Locale                 fieldLocale = null;
  /**
   * Base name of the properties bundle; each subclass sets it in its constructor before the first
   * lookup.
   */
  protected String                 fieldProperty = null;

  /**
   * Returns the localized String for the given text key.
   *
   * @param  textKey ( mandatory )
   *         the text key to localize
   * @param  args ( optional )
   *         arguments which are passed to the formatter
   */
  public String getLocalizedString( String textKey, Object[] args )
  {
    String result = null;
    // The default locale is read on every call, so changing it at runtime switches the language on
    // the next lookup.
    Locale local = Locale.getDefault();

    if ( fieldBundle == null || !local.equals( fieldLocale ) )
    {
      try
      {
        // A missing bundle leaves the cached fields unchanged, so the next call tries to load it
        // again.
        fieldBundle = ( PropertyResourceBundle )ResourceBundle.getBundle( fieldProperty, local );
        fieldLocale = local;
      }
      catch ( MissingResourceException mre )
      {
        return new StringBuffer( "The message text for the text key" ).append( " \"" ).append( textKey )
          .append( "\" cannot be determined because the resource bundle is missing.\n" )
          .append( "A java.util.MissingResourceException occurred in method " ).append( getClass().getName() )
          .append( ".getLocalizedString(java.lang.String, java.lang.Object[]).\n" ).toString();

      }
    }

    try
    {
      // handleGetObject searches only this bundle and not its parent chain, and returns null for
      // an unknown key.
      result = ( String )fieldBundle.handleGetObject( textKey );
    }
    catch ( MissingResourceException mre ) { result = null; }

    if ( result == null ) // that means the key was not found
    {
      String key = null;

      try
      {
        // "KeyNotFound" lets the bundle supply its own localized pattern for unknown keys.
        key = ( String )fieldBundle.handleGetObject( "KeyNotFound" );
      }
      catch ( MissingResourceException mre ) { key = null; }

      if ( key == null ) // no KeyNotFound in the ResourceBundle
        key = "[{0}: -\"KeyNotFound\", -\"{1}\"]";

      // {0} is the bundle's class name and {1} the missing key; the caller's args are ignored
      // here.
      return MessageFormat.format( key, new Object[]{ fieldBundle.getClass().getName(), textKey } );
    }

    // The text from the bundle is a MessageFormat pattern; args fills {0}, {1} and so on.
    return MessageFormat.format( result, args );
  }
}
