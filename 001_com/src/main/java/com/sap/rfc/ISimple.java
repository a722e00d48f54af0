package com.sap.rfc;

/** 
 *   interface ISimple.java
 *   An ISimple is a flat field used as import, export or table parameter
 *   of a function.
 *   Example:
 *   BOOL boolParam = fRM.getImportParam("EV_SUBRC").getFieldObject().isFilled();
 *   String EV_SUBRC = fRM.getSimpleImportParam("EV_SUBRC").getString();
 */
public interface ISimple extends ISimpleField, ISimpleParam{
	/* EMPTY */
}
