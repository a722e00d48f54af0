package com.ibm.sap.bapi.ejb;

import javax.ejb.SessionBean;

/**
 * Interface for generated session beans.
 * @see javax.ejb.SessionBean
 */
public interface GeneratedSessionEjb
    extends GeneratedEjb,
    SessionBean {

}
