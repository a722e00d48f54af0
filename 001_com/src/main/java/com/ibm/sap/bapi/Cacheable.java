package com.ibm.sap.bapi;

/**
* Interface Cacheable indicates that the objects of this 
* class can be stored in a Cache.
*/
public interface Cacheable
{
/**
 * Method to return the key of the object
 */
public String getKey();
}
