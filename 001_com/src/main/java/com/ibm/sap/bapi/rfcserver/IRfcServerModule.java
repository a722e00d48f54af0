package com.ibm.sap.bapi.rfcserver;

import com.sap.rfc.IImpExpParam;
import com.sap.rfc.ITable;
import com.sap.rfc.exception.JRfcRfcAbapException;

/**
 * Interface that must be implemented by a class representing an RFC module.
 */
public interface IRfcServerModule
{
  /**
   * The execute method, a pointer to this method is put on the call stack.
   * It is called to execute the underlying RFC function module.
   *
   * @param importParam
   *         Array of import parameters.
   * @param exportParam
   *         Array of export parameters.
   * @param tables
   *         Array of tables.
   *
   * @exception JRfcRfcAbapException
   *                   Exception, if the remote call causes an error.
   */
  public void execute( IImpExpParam[] importParam, IImpExpParam[] exportParam, ITable[] tables ) throws JRfcRfcAbapException;

  /**
    * Return the RFC module information.
    * The RFC module information contains the RFC module's name and its
    * parameter information module.
    *
    * @return
    *          The RFC module information (don't return null).
    */
  public IRfcServerModuleInfo getRfcModuleInfo();
}
