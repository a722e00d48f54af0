package com.ibm.sap.bapi.rfcserver;

import com.sap.rfc.SimpleInfo;
import com.sap.rfc.exception.JRfcIllegalArgumentException;
import com.sap.rfc.exception.JRfcIllegalStateException;
import com.sap.rfc.exception.JRfcNullPointerException;

/**
 * A <code>SimpleParamInfo</code> object contains the meta data of a
 * simple parameter of an RFC module: the parameter name together with
 * the field information inherited from <code>SimpleInfo</code>.
 *
 * @see  IFieldParamInfo
 * @see  ComplexParamInfo
 */
public class SimpleParamInfo extends SimpleInfo implements IFieldParamInfo {

    /**
     * The version ID is used by the JVM to match the serialized and deserialized
     * instance. The version ID is used only within the scope of serialization.
     */
    public static final long serialVersionUID = 3500L;

    /**
     * The internal field for the <i>parameter name</i>
     */
    private String fieldParameterName = null;

    /**
     * Creates an empty object.
     */
    public SimpleParamInfo() {
    }

    /**
     * @param  parameterName The name of the parameter
     * @param  simpleFieldInfo Holds all the predefined values for a
     *                         simple parameter
     *
     * @exception  JRfcNullPointerException
     *             The parameter <code>parameterName</code> is
     *             <code>null</code>
     */
    public SimpleParamInfo( String parameterName,
                            SimpleInfo simpleFieldInfo )
    throws JRfcNullPointerException, JRfcIllegalArgumentException {

        // A null simpleFieldInfo throws a plain NullPointerException here, before the parameter
        // name is checked. Only the field name, type, length and decimals are taken from it.
        super( simpleFieldInfo.getFieldName(), simpleFieldInfo.getType(),
               simpleFieldInfo.getLength(), simpleFieldInfo.getDecimals() );
        // The name is set after the superclass has checked the field attributes, so an invalid
        // field fails before the name is checked.
        setParameterName( parameterName );
    }

    /**
     * @param  parameterName  The name of the parameter
     * @param  fieldName The name of the field
     * @param  type The type of the field
     * @param  length The length of the field
     * @param  decimals The decimals of the field
     *
     * @exception  JRfcNullPointerException
     *             The parameter <code>parameterName</code> is
     *             <code>null</code>
     *
     * @exception  JRfcIllegalArgumentException
     */
    public SimpleParamInfo( String parameterName,
                            String fieldName, int type,
                            int length, int decimals )
    throws JRfcNullPointerException, JRfcIllegalArgumentException {

        super( fieldName, type, length, decimals );
        setParameterName( parameterName );
    }

    public String getParameterName() {

        return this.fieldParameterName;
    }

    public void setParameterName( String parameterName )
    throws JRfcNullPointerException {

        // Null is rejected, so only the no-argument constructor leaves the parameter name null.
        if( parameterName == null ) {

            // The message embeds toString(), which still shows the previous parameter name because
            // the field is not yet assigned.
            String errorMsg = new StringBuffer( "A null-pointer was given instead of a String object.\n" )
                              .append( "The exception occurred in method setParameterName(java.lang.String) of " )
                              .append( getClass().getName() )
                              .append( " <" ).append( toString() ).append( ">." ).toString();

            throw new JRfcNullPointerException( errorMsg );
        }

        this.fieldParameterName = parameterName;
    }

    /**
     * Sets the parameter name and the field attributes of this object.
     *
     * @param  parameterName The name of the parameter
     * @param  fieldName The name of the field
     * @param  type The type of the field
     * @param  length The length of the field
     * @param  decimals The decimals of the field
     *
     * @exception  JRfcIllegalArgumentException
     * @exception  JRfcIllegalStateException
     * @exception  JRfcNullPointerException
     */
    public void setSimpleParamInfo( String parameterName, String fieldName,
                                    int type, int length, int decimals )
    throws JRfcIllegalArgumentException, JRfcIllegalStateException,
           JRfcNullPointerException {

        /* set the field parameter name */
        setParameterName( parameterName );
        /* set the details of the parent class */
        setSimpleInfo( fieldName, type, length, decimals );
    }

    public String toString() {

        StringBuffer strBuffer = new StringBuffer( 50 );
        // Output is the name, a "|" separator, then the field details, e.g. name "X" gives "X|"
        // followed by the superclass text. An unset name prints as "null|".
        strBuffer.append( getParameterName() ).append( "|" );
        strBuffer.append( super.toString() );

        return strBuffer.toString();
    }
}
