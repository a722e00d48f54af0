package com.ibm.sap.bapi.bor;

/**
 *    <p> Represents an exception (i.e., from the list of exceptions) 
 * 		for a method from the BOR.
 *    </p>
 * 
 * @see com.ibm.sap.bapi.bor.BorInfoMgr
 *
 *
 */
public class ExceptionDescriptor implements BorDescriptor
{
	public static final long serialVersionUID = 35003500L;
	private String fieldName = null;
	private String fieldText = null;

	/**
	 * <b>Internal Use Only</b>
	 * Default Constructor
	 */
	ExceptionDescriptor()
	{
		// Both fields stay null until a getter replaces them.
		this(null, null);
	    
	}

	/**
	 * <b>Internal Use Only</b>  
	 * Builds descriptor object for a BOR exception.
	 * @param nameIn exception name
	 */
    ExceptionDescriptor(String nameIn)
    {
    		this(nameIn, null);
	}
	
	/**
	 * <b>Internal Use Only</b>	
	 * Builds a descriptor object for a BOR exception.
	 * @param nameIn exception name
	 * @param textIn exception text
	 */
	ExceptionDescriptor(String nameIn, String textIn)
	{
		this.setName(nameIn);
		this.setText(textIn);
	}
	
	/**  
	 * Returns the name of the <code>ExceptionDescriptor</code> object.
	 * 
	 * @return The name of the <code>ExceptionDescriptor</code>.
	 */
	public String getName()
	{
		// A null name is replaced by an empty string and stored, so this never returns null.
		if (fieldName == null)
		{
			fieldName = new String();
		}
		return fieldName;
	}
	
	/**  
	 * Returns the text string of the <code>ExceptionDescriptor</code> 
	 * object.
	 * 
	 * @return Text string of the <code>ExceptionDescriptor</code>.
	 */
	public String getText()
	{
		if (fieldText == null)
		{
			fieldText = new String();
		}
		return fieldText;
	}
	
	/**
	 * <b>Internal Use Only</b>	
	 * Sets the name of the <code>ExceptionDescriptor</code> object.
	 * @param nameIn parameter to assign the name of the 
	 * <code>ExceptionDescriptor</code> object.
	 */
	void setName(String nameIn)
	{
		fieldName = nameIn;
	}
	/**
	 * <b>Internal Use Only</b>	
	 * Sets the text string of the <code>ExceptionDescriptor</code> 
	 * object.
	 * @param textIn parameter to assign the text string of the 
	 * <code>ExceptionDescriptor</code> object.
	 */
	void setText(String textIn)
	{
		fieldText = textIn;
	}

	/**
	 * Returns the <code>String</code> output representation of the 
	 * <code>ExceptionDescriptor</code> object. 
	 * 
	 * @return <code>String</code> representation of <code>ExceptionDescriptor</code>.
	 */
	public String toString() 
	{
		StringBuffer sb = new StringBuffer();

		sb.append("\n****** Begin ExceptionDescriptor ******");		
		// The direct superclass is Object, so this adds the class name and hash code.
		sb.append(super.toString());
		// Reads the fields directly, so a field not yet passed through its getter prints as "null"
		// rather than "".
		sb.append("\nname = " + fieldName);
		sb.append("\ntext = " + fieldText);
		sb.append("\n****** End ExceptionDescriptor ******");		
		return sb.toString(); 
	}	

}
