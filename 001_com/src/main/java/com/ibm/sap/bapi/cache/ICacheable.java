package com.ibm.sap.bapi.cache;

/**
 * Defines a common interface for objects to be stored and retrieved in/from the Cache.
 * @see com.ibm.sap.bapi.cache.Cache
 */
public interface ICacheable
{
  /**
   * Returns the CacheableBaseObject's key to be used in the Cache.
   * @return java.lang.String - CacheableBaseObject's key
   */
  public String getKey();
}
