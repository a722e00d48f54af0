package com.ibm.connector.sap;

import com.ibm.connector.ConnectionSpec;
import com.ibm.connector.infrastructure.RuntimeContext;
import com.ibm.connector.internal.Managed;
import com.ibm.connector.internal.ManagedFactory;
import com.ibm.sap.bapi.resources.MessageResourceBundle;

/**
 * 
 * Factory creating SAPConnection instances for a given connection spec.
 */

public class SAPManagedFactory implements ManagedFactory {

  /**
   * Creates a new SAPConnection for the given connection spec.
   * 
   * @return Managed object as a SAPConnection instance.
   */
  public Managed createManaged(ConnectionSpec connSpec) {
    // Trace level 2 or higher logs each creation.
    if (RuntimeContext.getCurrent().getRASService().getTraceLevel() >= 2) {
      RuntimeContext.getCurrent().getRASService().logTraceInfo(
          MessageResourceBundle.getSingleInstance().getLocalizedString(
              "SAPManagedFactoryCreateManaged", null));
    }

    // A new connection is built on every call; pooling is not done here.
    SAPConnection mconn = new SAPConnection();
    // Any spec other than SAPConnectionSpec throws ClassCastException.
    SAPConnectionSpec connectionSpec = (SAPConnectionSpec) connSpec;
    // The same spec instance is shared, not copied.
    mconn.setConnectionSpec(connectionSpec);

    return mconn;
  }

}
