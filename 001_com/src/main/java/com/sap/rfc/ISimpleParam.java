package com.sap.rfc;

/**
 *   interface ISimpleParam.java
 *   An import or export parameter that is a flat field.
 */
public interface ISimpleParam extends IImpExpParam {
	/* EMPTY */
}
