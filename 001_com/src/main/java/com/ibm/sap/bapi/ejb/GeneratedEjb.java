/*
 * Holds the environment name "Ejb" as a constant shared by implementing classes.
 */
package com.ibm.sap.bapi.ejb;

public interface GeneratedEjb
{
  // Environment names.
  public static final String EJB_ENVIRONMENT = "Ejb";
}
