package com.ibm.sap.bapi.bor;

import com.ibm.sap.bapi.cache.ICacheable;
import com.sap.rfc.ITable;

/**
 * <p> An implementation of <code>ICacheable</code> used by the 
 * <code>BorInfoMgr</code> class to cache DFIES tables returned 
 * by DDIF_FIELDINFO_GET.
 * </p>
 * 
 * @see com.ibm.sap.bapi.bor.BorInfoMgr
 *
 *
 */
class DfiesTableCacheable implements ICacheable {
	
	/**
	 * The reference structure name; second part of the cache key.
	 */
	private String fieldRefStructureName;
	/**
	 * The R/3 release; first part of the cache key.
	 */
	private String fieldR3Release;
	
	/**
	 * An <code>ITable</code> representing the cached DFIES table.
	 */
	private ITable fieldDfiesTable;

	/**
	 * This constructor is not intended to be used by the application.
	 */
	protected DfiesTableCacheable() {
		// Leaves all fields null; getKey then returns "nullnull".
		super();
	}

	/** 
	 * Creates an instance of <code>DfiesTableCacheable</code>.
	 *
	 * @param table An <code>ITable</code> that represents the result
	 * 		of a call to DDIF_FIELDINFO_GET.
	 * @param rel The R/3 release.
	 * @param refName The reference structure name.
	 */
	public DfiesTableCacheable(ITable table, String rel, String refName) 
	{
		super();
		this.fieldDfiesTable = table;
		this.fieldRefStructureName = refName;
		this.fieldR3Release = rel;
	}

	/**
	 * Returns the ITable associated with this object.
	 * 
	 * @return An <code>ITable</code> that represents the result
	 * 		of a call to DDIF_FIELDINFO_GET.
	 */
	public ITable getDfiesTable()
	{
		return this.fieldDfiesTable;
	}
		
	/**
	 * Returns the key associated with this object: the R/3 release
	 * followed by the reference structure name.
	 *
	 * @return The string of this objects key.
	 */
	public String getKey()
	{
		// String.valueOf turns a null release into "null" instead of throwing. The two parts are
		// joined without a separator: release "46C" and name "ADDR" give "46CADDR".
		StringBuffer sb = new StringBuffer(String.valueOf(this.fieldR3Release));
		sb.append(this.fieldRefStructureName);		 
		return sb.toString();
	}
}
