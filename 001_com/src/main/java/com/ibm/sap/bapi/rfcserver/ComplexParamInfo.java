package com.ibm.sap.bapi.rfcserver;

import com.sap.rfc.ComplexInfo;
import com.sap.rfc.IFieldInfo;
import com.sap.rfc.exception.JRfcIllegalStateException;
import com.sap.rfc.exception.JRfcNullPointerException;

/**
 * This class uses the ComplexInfo class to provide an information module for a
 * complex parameter (structure/table). For additional information refer to ComplexInfo.
 */
public class ComplexParamInfo extends ComplexInfo implements IFieldParamInfo
{
  /** The serial version ID of this class (required for serialization). */
  static public final long serialVersionUID = 3500;

  /**
   * Kept separately from the inherited field name: the parameter name identifies the import,
   * export or table slot, while the field name names the structure.
   */
  private String fieldParameterName = null;

  /** Standard constructor. Creates an uninitialized object. */
  public ComplexParamInfo() {}

  /**
   * Constructs a ComplexParamInfo object.
   *
   * @param parameterName
   *        The name of the importing/exporting/table parameter (can't be null).
   * @param complexInfo
   *        The actual ComplexInfo object (array of FieldInfo objects and field name, can't be null).
   */
  public ComplexParamInfo( String parameterName, ComplexInfo complexInfo ) throws JRfcNullPointerException
  {
    // complexInfo is dereferenced before the parameter name is checked, so a null complexInfo
    // fails here and never reaches the null check on the name.
    super( complexInfo.getFieldInfos(), complexInfo.getFieldName() );
    // Runs after the super constructor, so on a null name the exception text already includes the
    // fully built ComplexInfo part of toString.
    setParameterName( parameterName );
  }

  /**
   * Constructs a ComplexParamInfo object.
   *
   * @param parameterName
   *        The name of the importing/exporting/table parameter (can't be null).
   * @param fieldInfos
   *        The array of FieldInfo objects (fields) defining the structure but not the
   *        parameter name (can't be null).
   * @param fieldName
   *        The name of the field/structure (can't be null).
   *
   * @exception  JRfcNullPointerException
   *             is thrown if the parameter name equals null.
   */
  public ComplexParamInfo( String parameterName, IFieldInfo[] fieldInfos, String fieldName ) throws JRfcNullPointerException
  {
    super( fieldInfos, fieldName );
    setParameterName( parameterName );
  }

  /**
   * Provides the name of the importing/exporting/table parameter.
   */
  public String getParameterName()
  {
    return fieldParameterName;
  }

  /** Sets all attributes of this object. See constructor for description of the parameters. */
  public void setComplexParamInfo( String parameterName, IFieldInfo[] fieldInfos, String fieldName )
    throws JRfcIllegalStateException, JRfcNullPointerException
  {
    // The name is set first, so if setComplexInfo then throws, the object keeps the new name with
    // the old structure.
    setParameterName( parameterName );
    setComplexInfo( fieldInfos, fieldName );
  }

  /** Sets the parameter name. See constructor for description of the parameter. */
  public void setParameterName( String parameterName ) throws JRfcNullPointerException
  {
    // Null is rejected so that the name is always set once construction succeeds; the no-argument
    // constructor still leaves it null.
    if ( parameterName == null )
    {
      // toString is safe here because String.valueOf turns a still-null parameter name into
      // "null".
      String msg = new StringBuffer( "A null-pointer was given instead of a String object.\n" )
          .append( "The exception occurred in method " )
          .append( "setParameterName(java.lang.String)" ).append( " of " )
          .append( getClass().getName() )
          .append( " <" ).append( toString() ).append( ">." ).toString();

      throw new JRfcNullPointerException( msg );
    }

    fieldParameterName = parameterName;
  }

  /** The objects attributes as a human readable string. */
  public String toString()
  {
    // Format is "parameterName|" followed by the ComplexInfo text; a null name prints as "null".
    return new StringBuffer( String.valueOf( getParameterName() ) ).append( "|" ).append( super.toString() ).toString();
  }
}
