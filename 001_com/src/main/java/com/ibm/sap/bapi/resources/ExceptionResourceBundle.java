package com.ibm.sap.bapi.resources;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;
import java.util.ResourceBundle;

/**
 * The resource object class for the SapException package and class.
 */
public class ExceptionResourceBundle extends AbstractResourceClass
{
  protected static ExceptionResourceBundle singleInstance = null;

  public ExceptionResourceBundle()
  {
    fieldProperty = "SapException";
  }

  /**
   * Returns the localized String for the given text key.
   * The message arguments must be in the following order: (Object[])
   * necessary:
   * [0] class, [1] method, [2] instance; any further arguments are passed to the formatter
   *
   * @param  textKey ( mandatory )
   *         the text key to localize
   * @param  args ( mandatory )
   *         arguments which are passed to the formatter
   */
  public String getLocalizedString( String textKey, Object[] args )
  {
    // The first three entries are the class, method and instance where the exception occurred;
    // fewer than three cannot be formatted.
    if ( args == null || args.length < 3 )
      return "\nThe exception text cannot be determined because not enough arguments were passed !!!\n";

    if ( textKey == null )
      return "\nThe exception text cannot be determined because the passed key is null !!!\n";

    String result = null;
    String format = null;
    // Slot 0 holds the formatted location and the rest take args[3..]. For example, five args give
    // a three-slot array: location, args[3], args[4].
    Object[] msgAtr = new Object[ args.length - 2 ];
    Locale local = Locale.getDefault();

    if ( fieldBundle == null || !local.equals( fieldLocale ) )
    {
      try
      {
        fieldBundle = ( PropertyResourceBundle )ResourceBundle.getBundle( fieldProperty, local );
        fieldLocale = local;
      }
      catch ( MissingResourceException mre )
      {
        return new StringBuffer( "The exception text cannot be determined because the resource bundle is missing.\n" )
          .append( "A java.util.MissingResourceException occurred in method " )
          .append( getClass().getName() ).append( "getLocalizedString(String, Object[]).\n" )
          .append( "The original exception occurred in method " ).append( args[ 1 ] ).append( " of " )
          .append( args[ 0 ] ).append( " object <" ).append( args[ 2 ] )
          .append( "> and supplied the exception text key \"" ).append( textKey ).append( "\"." ).toString();
      }
    }

    try
    {
      // A method name starting with an upper-case letter is treated as a constructor name and
      // picks the constructor location pattern. args[1] must be a non-empty String, or this line
      // throws.
      if ( Character.isUpperCase( ((String)args[ 1 ]).charAt( 0 ) ) )
        result = ( String )fieldBundle.handleGetObject( "ConstructorLocation" );
      else
        result = ( String )fieldBundle.handleGetObject( "MethodLocation" );
    }
    catch ( MissingResourceException mre ) { result = null; }

    // The default location pattern. For example, class Foo, method bar and instance x give
    // "[Foo.bar <x>]".
    if ( result == null )
      result = "[{0}.{1} <{2}>]";

    // The location pattern is formatted with the whole args array, so it may use any of the
    // indexes.
    msgAtr[ 0 ] = MessageFormat.format( result, args );


    // Shifts the caller's extra arguments down so the message pattern sees them from {1} on.
    for ( int i = 1; i < msgAtr.length; i++ )
    {
      msgAtr[ i ] = args[ i + 2 ];
    }

    // message attributes of the exception are set and the format object is created
    // so let's get the message, if there is one:

    result = null;

    try
    {
      result = ( String )fieldBundle.handleGetObject( textKey );
    }
    catch ( MissingResourceException mre ) { result = null; }

    if ( result == null ) // that means the key was not found
    {
      format = null;

      try
      {
        format = ( String )fieldBundle.handleGetObject( "KeyNotFound" );
      }
      catch ( MissingResourceException mre ) { format = null; }

      if ( format == null ) // no KeyNotFound in the ResourceBundle
        format = "[{1}: -\"KeyNotFound\", -\"{2}\"]\n{0}";

      // In this fallback pattern {0} is the location, {1} the bundle class and {2} the missing
      // key.
      return MessageFormat.format( format, new Object[]{ msgAtr[ 0 ], fieldBundle.getClass().getName(), textKey } );
    }
    // there is a localized string for the given specific error key

    return MessageFormat.format( result, msgAtr );
  }

  public static ExceptionResourceBundle getSingleInstance()
  {
    if ( singleInstance == null )
      singleInstance = new ExceptionResourceBundle();

    return singleInstance;
  }
}
