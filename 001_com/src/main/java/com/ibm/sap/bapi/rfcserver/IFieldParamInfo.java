package com.ibm.sap.bapi.rfcserver;

import com.sap.rfc.IFieldInfo;
import com.sap.rfc.exception.JRfcNullPointerException;

/**
 * Interface for a field information module connected with an import- or export-parameter.
 */
public interface IFieldParamInfo extends IFieldInfo
{
  /** Provides the name of the importing/exporting/table parameter. */
  public String getParameterName();

  /** Sets the name of the importing/exporting/table parameter. */
  public void setParameterName( String parameterName ) throws JRfcNullPointerException;
}
