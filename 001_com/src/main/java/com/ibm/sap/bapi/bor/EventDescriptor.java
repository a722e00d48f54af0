package com.ibm.sap.bapi.bor;

/**
 * <p><code>EventDescriptor</code> represents the metadata associated with 
 * a Business Object Repository (BOR) event.
 * </p>
 * <p>
 * This class extends <code>FeatureDescriptor</code>, the property 
 * accessors defined for the latter also are applicable to 
 * <code>EventDescriptor</code> objects.
 * </p>
 * 
 * @see com.ibm.sap.bapi.bor.BorInfoMgr
 * @see com.ibm.sap.bapi.bor.FeatureDescriptor
 * 
 *
 *
 */
public class EventDescriptor extends FeatureDescriptor
{
	public static final long serialVersionUID = 35003500L;

	/**
	 * <b>Internal Use Only</b>
	 * Builds descriptor object for a BOR event.
	 */	
	EventDescriptor()
	{
        super();
    }
    
    /**
     * <b>Internal Use Only</b>
     * Returns a copy of <code>EventDescriptor</code> object 
     * instance.
     */
	public Object clone()
	{
		// FeatureDescriptor.clone returns null when cloning is not supported; the cast lets that
		// null through, so this returns null as well.
		return (EventDescriptor)super.clone();
	}    
  
	/**
	 * <b>Internal Use Only</b>
	 * Returns the <code>String</code> output representation 
	 * of the <code>EventDescriptor</code> object.
	 * 
	 * @return <code>String</code> representation of <code>EventDescriptor</code>.
	 */
	public String toString() 
	{
		StringBuffer sb = new StringBuffer();

		sb.append("\n****** Begin EventDescriptor ******            ");
		// Inserts the whole FeatureDescriptor block, which itself begins with Object.toString,
		// between the event markers.
		sb.append(super.toString());
		sb.append("\n****** End EventDescriptor ******");		
		return sb.toString(); 
	}		

}
