package com.ibm.sap.bapi.bor;

/**
 * Class representing a key of the Business Object Repository (BOR).
 */
public class KeyDescriptor extends FeatureDescriptor implements ContainerForFieldDescriptor
{
	/**
	 * @hide
	 */
	public final static long serialVersionUID = 35003500L;
	
	/**
	 * Left null by the no-argument constructor. clone and the parameter constructor need a
	 * non-null field descriptor.
	 */
	private FieldDescriptor fieldDescriptor; // the descriptor for the value of this Key

/**
 * Constructs an empty KeyDescriptor.   <br>
 * This constructor cannot be called by user applications.
 * 
 * @hide
 */
KeyDescriptor()
{
  fieldDescriptor = null;
}


/**
 * Constructs a KeyDescriptor from a parameter descriptor.
 * 
 * @param parameterDesc input parameter descriptor
 * 
 * @hide
 */
KeyDescriptor(ParameterDescriptor parameterDesc)
{
	setFieldDescriptor( (FieldDescriptor)parameterDesc.getFieldDescriptor().clone() );
	setName(parameterDesc.getParameterName());
}

/**
 * Clones this KeyDescriptor.
 *
 * @return Object a clone of this KeyDescriptor
 *
 * @hide
 */
public Object clone()
{
	KeyDescriptor kd;

	// The shared field reference copied by super.clone is replaced right away with a separate
	// copy. This throws if fieldDescriptor is null.
	kd = (KeyDescriptor) super.clone();
	kd.setFieldDescriptor( (FieldDescriptor) fieldDescriptor.clone() );

	return kd;
}


/**
 * Returns the descriptor for the value of this key.
 *
 * @return the descriptor for the value of this key
 */
public FieldDescriptor getFieldDescriptor()
{
	return fieldDescriptor;
}


/**
 * Sets the descriptor for the value of this key.
 *
 * @param value the new descriptor for the value of this key
 */
public void setFieldDescriptor(FieldDescriptor value)
{
	fieldDescriptor = value;
}


/**
 * Returns the text representation of this KeyDescriptor.
 *
 * @return the Text Representation of this KeyDescriptor
 */
public String toString()
{
	StringBuffer result;

	result = new StringBuffer();

	result.append("\n****** Begin KeyDescriptor ******              ");
	result.append( super.toString() );
	    result.append("\nfield descriptor : ");
    // Prints "null" rather than failing, so a descriptor built by the empty constructor can still
    // be shown.
    if( null != fieldDescriptor ) result.append( fieldDescriptor.toString() );
	else                          result.append( "null" );
	result.append("\n****** End KeyDescriptor ******");

	return result.toString();
}

}
