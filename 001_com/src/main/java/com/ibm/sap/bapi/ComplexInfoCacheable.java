package com.ibm.sap.bapi;

import com.sap.rfc.ComplexInfo;

/* 
 * This class implements the interface Cacheable and uses
 * Cache to store complexInfo descriptions created by the AccessBuilder for SAP for Java.
*/
public class ComplexInfoCacheable implements Cacheable
{
    /**
     * The field fieldComplexInfo contains the description of
     * a parameter i.e. a complexInfo Object of a structure
     * or table.
     */
    private ComplexInfo fieldComplexInfo;

    /**
     * Field fieldRefStructureName holds the base structure or
     * base table which describes the current parameter partially
     * or totally. This is the R/3 name of the structure or table.
     */
    private String fieldRefStructureName;

    /**
     * Field to hold the name of the R/3 release. The name
     * must be set in the constructor.
     */
    private String fieldR3Release;

/**
 * Empty default constructor.
 */
protected ComplexInfoCacheable()
{
	// Leaves all fields null, so getKey then returns "nullnull".
	super();
}
/**
 * ComplexInfoCacheable constructor.
 * @param pComplexInfo com.sap.rfc.ComplexInfo
 * @param pR3Release java.lang.String
 * @param pRefStructureName java.lang.String
 */
public ComplexInfoCacheable
	(	com.sap.rfc.ComplexInfo pComplexInfo, 
		String pR3Release, 
		String pRefStructureName
	 )
{
	// No method changes these fields, so the key stays the same while the object is cached.
	this.fieldComplexInfo = pComplexInfo;
	this.fieldRefStructureName = pRefStructureName;
	this.fieldR3Release = pR3Release;
	
}
/**
 * Method to return the stored complexInfo object
 */
public ComplexInfo getComplexInfo()
{
    return fieldComplexInfo;
}
/**
 * Method to return the key of the object
 */
public String getKey()
{
	// Joins release and structure name without a separator. For example, "A" with "BC" and "AB"
	// with "C" both give the same key, "ABC".
	return fieldR3Release + fieldRefStructureName;
}
}
