package com.sap.rfc;

import com.sap.rfc.exception.JRfcIllegalArgumentException;
import com.sap.rfc.exception.JRfcIllegalStateException;
import com.sap.rfc.exception.JRfcNullPointerException;

/**
 *   IParameter.java
 *   A parameter is a generic abstraction for parameters of RFC interface methods.
 */
public interface IParameter extends Cloneable {
    /**
     * Create a copy of this parameter.
     */
    public Object clone() throws CloneNotSupportedException;

    /**
     * Get the fieldInfo prop used in the call of function module.
     */
    public IFieldInfo getFieldInfo();

    /**
     * Get the parameter name
     */
    public String getParameterName();

    /**
     * Returns whether this parameter is of a shared nature, such as a table, or not.
     * Calling this method on subinterfaces that know by design whether they are
     * shared or not has therefore no effect.
     */
    public boolean isShareable();

    /**
     * Set the field info associated with this parameter.<br>
     * The field type in the field info may not be -1.
     */
    public void setFieldInfo(IFieldInfo fieldInfo) throws JRfcNullPointerException, JRfcIllegalStateException, JRfcIllegalArgumentException;

    /**
     * Set the name of this parameter
     */
    public void setParameterName(final String parameterName) throws JRfcNullPointerException, JRfcIllegalStateException;
}
