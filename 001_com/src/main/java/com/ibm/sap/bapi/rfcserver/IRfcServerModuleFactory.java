package com.ibm.sap.bapi.rfcserver;

/**
 * Interface that must be implemented by a factory creating RFC modules.
 */
public interface IRfcServerModuleFactory
{
  /**
    * Instantiate a RFC module.
    *
    * @param moduleName
    *          RFC module name.
    * @param moduleFactoryCreateParam
    *          Information required to create the RFC module.
    * @return
    *          The RFC module or null.
    */
  public IRfcServerModule createRfcServerModule( String moduleName, IRfcServerModuleFactoryCreateParam moduleFactoryCreateParam );
}
