package com.ibm.sap.bapi.rfcserver;

/**
 * Interface that must be implemented by a class implementing an access check.
 */
public interface IRfcServerSecurityManager
{
  /**
   * Check for authorization.
   *
   * @param attributeInfo
   *        RFC attributes.
   * @param moduleInfo
   *        RFC module information.
   *
   * @return
   *        Returns <code>true</code> on accept otherwise <code>false</code>.
   */
  public boolean checkAuthorization( RfcAttributeInfo attributeInfo, IRfcServerModuleInfo moduleInfo );
}
