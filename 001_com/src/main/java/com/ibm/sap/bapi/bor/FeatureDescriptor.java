package com.ibm.sap.bapi.bor;

/**
 * <p> Represents the top-level metadata of a feature of a Business Object.
 * </p>
 * <p> This class contains information common to other metadata classes, like
 * <code>EventDescriptor</code>.	
 * </p>
 * 
 * @see com.ibm.sap.bapi.bor.EventDescriptor
 *
 *
 */
public abstract class FeatureDescriptor implements BorDescriptor
{
	public static final long serialVersionUID = 35003500L;

	/**
	 * Name and first release default to empty strings, so their getters return "" rather than null
	 * unless a setter was given null.
	 */
	private boolean fieldFilled = false;
	private String fieldName = "";
	private String fieldFirstRelease = "";

	/**
	 * <b>Internal Use Only</b>    
	 * Builds descriptor object for a BOR feature.
	 */
	FeatureDescriptor()
	{
		super();
	}
	
	/**
	 * <b>Internal Use Only</b>
	 * Returns a copy of <code>FeatureDescriptor</code> object 
     * instance, or null if cloning is not supported.
	 */
	public Object clone() 
	{
		// Returns null instead of throwing when super.clone refuses. The copy is shallow, which is
		// enough for the fields declared here: a boolean and immutable Strings.
		FeatureDescriptor feature = null;;
		try
		{
			feature = (FeatureDescriptor) super.clone();	
		}
		catch (CloneNotSupportedException cnse)
		{
			// null is returned in this case
		}		
		return feature;

	}	
	
	/**
	 * <b>Internal Use Only</b>
	 * Compares two feature descriptors.
	 * 
     * @param o <code>Object</code> An object to be compared with this object.
     * @return A value of <code>true</code> if <code>o</code> is a feature 
     * descriptor with the same name as this descriptor; 
     * <code>false</code> otherwise.
     */
	public boolean equals(Object o) 
	{
		// Equality depends only on the name. Two descriptors named "CREATE" with different first
		// releases or filled flags are equal, and so are instances of different subclasses with
		// the same name. A null name equals only the same object.
		boolean result;
		String myName;

		result = (this == o);		
		if (o != null)
		{
			if (o instanceof FeatureDescriptor)
			{
				FeatureDescriptor fd = (FeatureDescriptor) o;					
				myName = this.getName();
				if (myName != null)
				{
					if (myName.equals(fd.getName()))
					{
						result = true;
					}
				}			
			}
		}			
		return result;
	}	
      
    /**
     * Returns the release in which this feature is first supported.
     * 
	* @return <code>String</code> representing the first R/3 release in which this 
	* feature is available. A value of "" is returned if there is not
	* information available about the release in which the feature 
	* is first supported.
    */
	public String getFirstRelease()
	{
         return fieldFirstRelease;
	}

	/**
	 * Returns the name of this feature.
	 *
	 * @return <code>String</code> representing the name of this feature.
	 */
	public String getName()
	{
		return fieldName;
	}

	
	/**
	 * <b>Internal Use Only</b>
	 * Returns a value indicating whether this descriptor is filled.
	 * @return boolean representing whether this descriptor has been filled 
	 * with information.
	 *  A value of <code>true</code> indicates the descriptor is filled.  See 
	 * <code>setFilled()</code> for details.
	 */
	public boolean isFilled()
	{
		return fieldFilled;
	}

	/**
	 * <b>Internal Use Only</b>
	 * Sets the descriptor's filled state.
	 *    @param filledIn parameter to assign the descriptor.
	 */
	void setFilled(boolean filledIn)
	{
		fieldFilled = filledIn;
	} 

	/**
	 * <b>Internal Use Only</b>
	 * Sets the first release in which this feature appears.
	 * 
	 * @param releaseIn parameter to assign the first release.
	 */
	void setFirstRelease(String releaseIn)
	{
		fieldFirstRelease = releaseIn;
	}

	/**
	 * <b>Internal Use Only</b>    
	 * Sets the name of this feature descriptor.
	 *    @param nameIn parameter to assign the value of this feature descriptor.   
	 */
	void setName(String nameIn)
	{
		fieldName = nameIn;
	}
	/**
	 * Returns the <code>String</code> output representation of the 
	 * <code>FeatureDescriptor</code> object. 
	 * 
	 * @return <code>String</code> representation of <code>FeatureDescriptor</code>.
	 */
	public String toString() 
	{
		StringBuffer sb = new StringBuffer();

		sb.append("\n****** Begin FeatureDescriptor ******          ");	
		// The superclass is Object, so this adds the class name and hash code.
		sb.append(super.toString());
		sb.append("\nfilled       = " + fieldFilled);
		sb.append("\nname         = " + fieldName);
		sb.append("\nfirstRelease = " + fieldFirstRelease);		
		sb.append("\n****** End FeatureDescriptor ******");		
		return sb.toString(); 
	}	
}
