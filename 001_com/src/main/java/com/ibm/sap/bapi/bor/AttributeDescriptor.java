package com.ibm.sap.bapi.bor;

/**
 * This class is the representation of an attribute of a Business Object in the Business Object Repository.
 * An attribute is a field, which contains data, which is seen to be part of the Business Object.
 * Example: Plant (Business Object) - Opening Hours (Attribute) - 0800 to 1700 (Data).
 * An AttributeDescriptor is always a child of a BorObjectDescriptor or of an AttributeDescriptor.
 * All fields of an attribute are ordered in one structure.
 */

public class AttributeDescriptor
	extends FeatureDescriptor
	implements ContainerForFieldDescriptor 
{

	/**
	 * The serial id matches the rest of the tree classes.
	 */
	public static final long serialVersionUID = 35003500L;

	boolean fieldClassAttribute                  = false;
	private FieldDescriptor fieldFieldDescriptor = null;

	AttributeDescriptor()
	{
	}

/*
 * (non Javadoc)
 * 
 * @see com.ibm.sap.bapi.bor.FeatureDescriptor#clone()
 */
	public Object clone()
	{
		// The clone needs a field descriptor: when it is null, the clone fails with a
		// NullPointerException.
		AttributeDescriptor attributeDescriptor = (AttributeDescriptor) super.clone();
		attributeDescriptor.setFieldDescriptor((FieldDescriptor) getFieldDescriptor().clone());
		return attributeDescriptor;
	}

/* (non Javadoc)
 * 
 * see com.ibm.sap.bapi.bor.AttributeDescriptor#getFieldDescriptor()
 */	
	public FieldDescriptor getFieldDescriptor()
	{
		return fieldFieldDescriptor;
	}

/**
 * Returns boolean to determine if this attribute is a class attribute.
 * A class attribute is used to specifiy properties shared by all business objects of a class.
 * @return boolean which is true, if this field is a class attribute.
 */	
	public boolean isClassAttribute()
	{
		return fieldClassAttribute;
	}

/**
 * Sets the internal variable which marks this attribute to be a class attribute or not.
 * @param classAttribute Boolean which says, if this attribute is a class attribute.
 */	
	void setClassAttribute(boolean classAttribute)
	{
		this.fieldClassAttribute = classAttribute;
	}

/**
 * Sets the value of the FieldDescriptor of this attribute. The FieldDescriptor is the actual representation
 * of the data stored in this attribute of the Business Object.
 * @param fieldDescriptor FieldDescriptor containing the attribute data.
 */	
	void setFieldDescriptor(FieldDescriptor fieldDescriptor)
	{
		fieldFieldDescriptor = fieldDescriptor;
	
	
	}

/*
 * (non Javadoc)
 * 
 * @see java.lang.Object#toString()
 */
	public String toString()
	{
	
		StringBuffer result = new StringBuffer();
		// The begin and end marker lines make it possible to see where nested descriptor dumps
		// start and stop.
		result.append("\n****** Begin AttributeDescriptor ******        ");
		result.append(super.toString());
		result.append("\nclassAttribute = " + fieldClassAttribute);
		result.append("\nfield descriptor : ");
		// A missing field descriptor prints as "null" instead of failing.
		if (fieldFieldDescriptor != null)
			result.append(fieldFieldDescriptor.toString());
		else
			result.append("null");
		result.append("\n****** End AttributeDescriptor ******");
		return result.toString();
	}

}
