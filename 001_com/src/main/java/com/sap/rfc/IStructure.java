package com.sap.rfc;

/** 
 *	interface IStructure.java
 */
public interface IStructure
	extends IComplexField, IImpExpParam, IComplexParam {
	/* EMPTY */
}
