package com.ibm.sap.bapi;

/**
 * Marker interface for generated parameter wrappers.
 * It does not add functionality to the class.
 */
public interface GeneratedParamWrapper {

}
