package com.ibm.sap.bapi.cache;

import com.ibm.sap.bapi.bor.SapObjectInfo;

/**
 * Defines a sap meta data cache
 */
public interface ISapMetaCache
{
    /**
     * Interface fields are implicitly public static final. These give fixed entry counts per kind
     * of metadata: 200 function infos and 500 complex infos.
     */
    static final int MAX_RFC_FUNCTION_INFOS_IN_MEMORY = 200;
    static final int MAX_COMPLEX_INFOS_IN_MEMORY = 500;
	/**
	 * Returns the ComplexInfo from cache
	 * @return com.sap.rfc.ComplexInfo - the com.sap.rfc.ComplexInfo found in cache or null
	 * @param r3release java.lang.String - R/3 release (ie. 45A)
	 * @param refstructurename - java.lang.String - reference structure name (ie. BAPIKNA01)
	 * @exception com.ibm.sap.bapi.cache.MetaCacheException - thrown for any high-level method error
	 */
	public abstract com.sap.rfc.ComplexInfo getComplexInfo(String r3release, String refstructurename)
		throws MetaCacheException;
	/**
	 * Returns the SapObjectInfo from cache
	 * @return com.ibm.sap.bapi.bor.SapObjectInfo - the com.ibm.sap.bapi.bor.SapObjectInfo found in cache or null
	 * @param objectType java.lang.String - the SapObjectInfo's objecttype (ie. BUS0001)
	 * @param objectVersion java.lang.String - the SapObjectInfo's objectversion (ie. 0020)
	 * @exception com.ibm.sap.bapi.cache.MetaCacheException - thrown for any high-level method error
	 */
	public SapObjectInfo getSapObjectInfo(String objectType, String objectVersion)
		throws MetaCacheException;
	/**
	 * Returns the SapObjectInfo from cache
	 * @return com.ibm.sap.bapi.bor.SapObjectInfo - the com.ibm.sap.bapi.bor.SapObjectInfo found in cache or null
	 * @param objectType java.lang.String - the SapObjectInfo's objecttype (ie. BUS0001)
	 * @param objectVersion java.lang.String - the SapObjectInfo's objectversion (ie. 0020)
	 * @param r3release java.lang.String - the SapObjectInfo's R/3 release (ie. 40B)
	 * @exception com.ibm.sap.bapi.cache.MetaCacheException - thrown for any high-level method error
	 */
	public SapObjectInfo getSapObjectInfo(String objectType, String objectVersion, String r3release)
		throws MetaCacheException;
	
	
	/**
	 * Clears the complex info cache from cache
	 */
	public abstract void clearComplexInfoMemoryCache();
        
        /**
	 * Clears the rfc function info cache from cache
	 */
	public abstract void clearRfcFunctionInfoMemoryCache();
	
        
	/**
	 * Clears the sap object info cache from cache
	 */
	public abstract void clearSapObjectInfoMemoryCache();
        

    /**
     * Looks up function metadata by release and function name. Like the other lookups, it reports
     * failures as MetaCacheException.
     */
    public abstract com.ibm.sap.bapi.bor.RfcFunctionInfo getRfcFunctionInfo(String r3release, String functionName) throws MetaCacheException;

    /**
     * The getMax/setMax pairs expose the in-memory entry limit for each kind of metadata.
     */
    public abstract int getMaxComplexInfosInMemory();

    public abstract int getMaxRfcFunctionInfosInMemory();

    public abstract int getMaxSapObjectInfosInMemory();

    /**
     * The returned cache is keyed by release and never evicts.
     */
    public abstract R3UserConnectInfoCache getR3UserConnectInfoCache();

    public abstract void setMaxComplexInfosInMemory(int maxComplexInfosInMemory);

    public abstract void setMaxRfcFunctionInfosInMemory(int maxRfcFunctionInfosInMemory);

    public abstract void setMaxSapObjectInfosInMemory(int maxSapObjectInfosInMemory);
	/**
	 * Declared last but, like the constants at the top, it is implicitly public static final: 100
	 * object infos.
	 */
	public static final int MAX_SAP_OBJECT_INFOS_IN_MEMORY = 100;
}
