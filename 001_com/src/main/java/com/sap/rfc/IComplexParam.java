package com.sap.rfc;

import com.sap.rfc.exception.JRfcClassCastException;
import com.sap.rfc.exception.JRfcIllegalStateException;
import com.sap.rfc.exception.JRfcNullPointerException;
import com.sap.rfc.exception.JRfcSimpleDataUnknownTypeException;

/**
 *   interface IComplexParam.java
 *   A parameter whose layout is described by a ComplexInfo (a structure or a table).
 */
public interface IComplexParam extends IParameter {
	/**
	 * Get the layout of the parameter.
	 */
	public ComplexInfo getComplexInfo();

	/**
	 * Set the layout of the parameter.
	 */
	public void setComplexInfo(ComplexInfo complexInfo)
		throws JRfcSimpleDataUnknownTypeException, JRfcClassCastException, JRfcIllegalStateException, JRfcNullPointerException;
}
