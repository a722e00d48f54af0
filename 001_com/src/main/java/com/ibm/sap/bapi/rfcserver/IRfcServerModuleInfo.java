package com.ibm.sap.bapi.rfcserver;

/**
 * Interface containing the RFC module information.
 * The RFC module information contains the RFC module's name and its parameter information module.
 */
public interface IRfcServerModuleInfo
{
  /** Return the RFC module description. */
  public String getRfcModuleDescription();
  /** Return the RFC module name. */
  public String getRfcModuleName();
  /**
   * Return the parameter information module.
   * The parameter information module contains the interface description of the RFC module.
   */
  public RfcModuleParameterInfo getRfcModuleParameterInfo();
}
