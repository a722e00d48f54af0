package com.ibm.sap.bapi.bor;

import com.ibm.sap.bapi.Converter;
import com.sap.rfc.IFieldInfo;

/**
 * Class representing a (nested) field within a parameter of the BOR. The abstract 
 * superclass for more specific field descriptors such as {@link ComplexDescriptor}.
 */
public abstract class FieldDescriptor implements BorDescriptor
{
	/** @hide */
	public final static long serialVersionUID = 35003500L;
	
	/**
	 * Set through setFilled; the class itself never changes it, so its meaning is up to the
	 * callers in this package.
	 */
	private boolean filled;          // true: this FieldDescriptor is already filled; false otherwise
    private int length;              // length of this field
    private String fieldName;        // RFC name of this field
    private int rfcType;             // RFC type of this field
		/** @hide */ private String  description;     // text description of this Field
	    /**
	     * Position within the enclosing structure or table. It defaults to 0, so 0 cannot tell
	     * "first field" apart from "never set".
	     */
	    private int index;             // index of this Field in the RFC Table or Structure
	
/**
 * Constructs an empty FieldDescriptor.      <br>
 * This constructor cannot be called by user applications.
 * 
 * @hide
 */
FieldDescriptor ()
{
  filled      = false;
  length      = 0;
  fieldName   = "";
  rfcType     = 0;
    description = "";
    setIndex( 0 );
}


/**
 * Creates a clone of this FieldDescriptor.
 * 
 * @return Object	a clone of this FieldDescriptor, or null if cloning is not supported
 * 
 * @hide
 */
public Object clone()
{
	FieldDescriptor  fd;	
	
	try
	 {
	   fd = (FieldDescriptor) super.clone();
	} catch(CloneNotSupportedException e)
	 {
	   // Callers that cast and use the result right away, such as KeyDescriptor and
	   // ParameterDescriptor, get a NullPointerException if this path is taken.
	   return null;
	 }
	
	return fd;
}


/**
 * Returns the text description of this field.
 * 
 * @return String text description
 * 
 * @hide
 */
public String getDescription()
{
	return description;
}


/**
 * Returns the IFieldInfo object for this field.  This method must be overriden
 * by the subclass to return the correct field type of the sub class.
 * 
 * @return IFieldInfo object for the field
 */
public abstract IFieldInfo getFieldInfo();


/**
 * Returns the name of the RFC field whose characteristics are described by this Field Descriptor.
 *
 * @return the RFC name of this field
 */
public String getFieldName()
{
	return fieldName;
}


/**
 * Returns the index of this field in a structure or table.
 * 
 * @return The index of this field in a structure or table (0 by default)
 * 
 * @hide
 */
public int getIndex()
{
	return index;
}


/**
 * Returns the field length, i.e. the number of characters or bytes in this field.
 *
 * @return the field length
 */
public int getLength()
{
	return length;
}


/**
 * Returns the RFC type of this field.
 *
 * @return the RFC type of this field
 */
public int getRfcType()
{
	return rfcType;
}


/**
 * Returns <code>true</code> when this field descriptor is already filled;<br>
 * <code>false</code> when this field descriptor is not yet filled.
 * 
 * @return true if filled, false otherwise
 * 
 * @hide
 */
public boolean isFilled()
{
	return filled;
}


/**
 * Sets the text description of this field.        <br>
 * This method cannot be called by user applications.
 * 
 * @param description The text description of this field
 * 
 * @hide
 */
void setDescription(String description)
{
	this.description = description;
}


/**
 * Sets the name of the Field described by this Field Descriptor.     <br>
 * This method cannot be called by user applications.
 * 
 * @param fieldName the RFC name of this field
 */
void setFieldName(String fieldName)
{
	this.fieldName = fieldName;
}


/**
 * Sets the indicator that this field descriptor is already filled.     <br>
 * This method cannot be called by user applications.
 * 
 * @param filled true if filled, false otherwise
 */
void setFilled(boolean filled)
{
	this.filled = filled;
}


/** 
 * Sets the index of the current field in a structure or table.
 * 
 * @param index the index of this field in a structure or table
 * 
 * @hide
 */
public void setIndex(int index)
{
	this.index = index;
}


/**
  * Sets the length of the Field described by this Field Descriptor.     <br>
  * This method cannot be called by user applications.
  * 
  * @param length the length of this field
  */
void setLength(int length)
{
	this.length = length;
}



/**
 * Sets the RFC type of the Field described by this Field Descriptor.
 * 
 * @param rfcType the RFC type of this field
 */
public void setRfcType(int rfcType)
{
	this.rfcType = rfcType;
}



/**
 * Returns the text representation of this FieldDescriptor.
 *
 * @return the text representation of this FieldDescriptor
 */
public String toString()
{
	StringBuffer result = new StringBuffer();

	result.append("\n****** Begin FieldDescriptor ******            ");
	result.append( super.toString() );
	result.append("\nfilled     = " + filled);
	result.append("\nfieldName  = " + fieldName);
	result.append("\nlength     = " + length);
	// Converter turns the numeric RFC type into a readable name, so the output shows both, e.g.
	// "rfcType = <n> (<name>)".
	result.append("\nrfcType    = "+rfcType+" (" + Converter.rfcTypeToStringWithClass(rfcType) + ")");
		result.append("\ndescription = " + description );
	result.append("\n****** End FieldDescriptor ******");

	return result.toString();
}

}
