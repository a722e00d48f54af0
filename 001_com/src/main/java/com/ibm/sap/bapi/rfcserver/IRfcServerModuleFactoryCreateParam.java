package com.ibm.sap.bapi.rfcserver;

/**
 * Marker interface that could be implemented by a class contains all required information to create a RFC server module.
 */
public interface IRfcServerModuleFactoryCreateParam
{
}
