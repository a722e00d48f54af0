package com.sap.rfc;

/**
 *   interface IImpExpParam.java
 *   An import or export parameter of an RFC module (a simple field or a structure).
 */
public interface IImpExpParam extends IParameter {
	/* EMPTY */
}
