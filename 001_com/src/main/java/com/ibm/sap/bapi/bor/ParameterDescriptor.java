package com.ibm.sap.bapi.bor;

/**
 * Class representing a parameter of the Business Object Repository. The value of a parameter 
 * is described by a {@link FieldDescriptor}, e.g. a {@link ComplexDescriptor} for structures and tables.
 */
public class ParameterDescriptor implements BorDescriptor, ContainerForFieldDescriptor
{
	/** @hide */
	public final static long serialVersionUID = 35003500L;
	
	/**
	 * exported and imported are independent flags. Both set means an import/export parameter.
	 */
	private boolean exported;              // If true, then this instance is an export parameter in the BAPI
	private boolean filled;                // true: this ParameterDescriptor is already filled; false otherwise
	private boolean mandatory;             // If true, then this instance is a mandatory parameter (<-> optional parameter) in the BAPI
	private boolean imported;              // If true, then this instance is an import parameter in the BAPI
	private boolean keyParameter;          // Is this field a key field of the instance?

	private String parameterName;          // The name of this parameter
    /** @hide */ private String parameterDescription;   // text description of this parameter

	/**
	 * Not set by the constructor. clone and PostprocessData's table check depend on it, and clone
	 * requires it to be non-null.
	 */
	private FieldDescriptor fieldDescriptor; // the descriptor for the value of this ParameterDescriptor
	
/**
 * Constructs an empty ParameterDescriptor.   <br>
 * This constructor cannot be called by user applications.
 * 
 * @hide
 */
ParameterDescriptor()
{
  exported             = false;          
  filled               = false;          
  imported             = false;  
  // Parameters default to mandatory. Optional parameters must be marked explicitly with
  // setMandatory(false).
  mandatory            = true;    
  keyParameter         = false;                      
  parameterName        = "";
  parameterDescription = "";
}


/**
 * Creates a clone of this ParameterDescriptor.        <br>
 * The field descriptor of this ParameterDescriptor is cloned as well.
 * 
 * @return Object a copy of this parameter descriptor, or null if cloning is not supported
 * 
 * @hide
 */
public Object clone()
{
	ParameterDescriptor pd;

	try
	{
	  pd = (ParameterDescriptor) super.clone();
	  // This throws NullPointerException if no field descriptor was set. A null returned by
	  // FieldDescriptor.clone is stored unchanged.
	  pd.setFieldDescriptor( (FieldDescriptor) fieldDescriptor.clone() );
	}
	catch(CloneNotSupportedException e)
	{
	  return null;
	}

	return pd;
}


/**
 * Returns the descriptor for the value of this parameter.
 * 
 * @return FieldDescriptor the descriptor for the value of this parameter
 */
public FieldDescriptor getFieldDescriptor()
{
	return fieldDescriptor;
}


/**
 * Returns the text description of this parameter.
 * 
 * @return String the text description of this parameter
 * 
 * @hide
 */
public String getParameterDescription()
{
	return parameterDescription;
}


/**
 * Returns the name of the parameter described by this Parameter Descriptor.
 * 
 * @return String the name of this parameter
 */
public String getParameterName()
{
	return parameterName;
}


/**
 * Returns whether this parameter is Export or Import/Export.
 * 
 * @return boolean true if parameter is Export or Import/Export
 */
public boolean isExported()
{
	return exported;
}



/**
 * Returns whether <code>ParameterDescriptor</code> is already filled.
 * 
 * @return boolean true if filled, false otherwise
 * 
 * @hide
 */
public boolean isFilled()
{
	return filled;
}


/**
 * Returns whether this parameter is Import or Import/Export.
 * 
 * @return boolean true if parameter is Import or Import/Export
 */
public boolean isImported()
{
	return imported;
}


/**
 * Returns whether this parameter is a key field of the BAPI.
 * 
 * @return boolean true if parameter is a key parameter
 */
public boolean isKeyParameter()
{
	return keyParameter;
}


/**
 * Returns whether this parameter is mandatory (<=> not optional).
 * 
 * @return boolean true if parameter is mandatory/not optional
 */
public boolean isMandatory()
{
	return mandatory;
}


/**
 * Sets the export flag of this parameter.
 * 
 * @param exported true if parameter is Export or Import/Export, false otherwise
 * 
 * @hide
 */
void setExported(boolean exported)
{
	this.exported = exported;
}


/**
 * Sets the descriptor for the value of this parameter.
 * 
 * @param fieldDescriptor the descriptor for the value of this parameter
 */
public void setFieldDescriptor(FieldDescriptor fieldDescriptor)
{
	this.fieldDescriptor = fieldDescriptor;
}


/**
 * Sets the filled indicator for this parameter descriptor.
 * 
 * @param filled true if this ParameterDescriptor is already filled, false otherwise
 * 
 * @hide
 */
void setFilled(boolean filled)
{
	this.filled = filled;
}


/**
 * Sets the import flag of this parameter.
 * 
 * @param imported true if parameter is Import or Import/Export, false otherwise
 * 
 * @hide
 */
void setImported(boolean imported)
{
	this.imported = imported;
}


/**
 * Sets key flag for this parameter. 
 * 
 * @param key true if this parameter is a Key Parameter, false otherwise
 * 
 * @hide
 */
void setKeyParameter(boolean key)
{
	this.keyParameter = key;
}


/**
 * Sets the mandatory flag of this parameter.
 * 
 * @param mandatory true if parameter is mandatory/not optional, false otherwise
 * 
 * @hide
 */
void setMandatory(boolean mandatory)
{
	this.mandatory = mandatory;
}


/**
 * Sets the text description of this parameter.
 * 
 * @param parameterDescription the new description of this parameter
 * 
 * @hide
 */
void setParameterDescription(String parameterDescription)
{
	this.parameterDescription = parameterDescription;
}


/**
 * Sets the name of this parameter.
 * 
 * @param parameterName the new name of this parameter
 * 
 * @hide
 */
void setParameterName(String parameterName)
{
	this.parameterName = parameterName;
}


/**
 * Returns the text representation of this <code>ParameterDescriptor</code>.
 * 
 * @return String the text representation of this <code>ParameterDescriptor</code>
 */
public String toString()
{
	StringBuffer result = new StringBuffer();

	result.append("\n****** Begin ParameterDescriptor ******        ");
	result.append( super.toString() );
	result.append("\nfilled        = " + filled);
	result.append("\nparameterName = " + parameterName);
	result.append("\nkeyParameter  = " + keyParameter);
	result.append("\nexported      = " + exported);
	result.append("\nimported      = " + imported);
	result.append("\nmandatory     = " + mandatory);
	result.append("\nfield descriptor : ");
    // Prints "null" instead of failing when the field descriptor is not set.
    if( null != fieldDescriptor ) result.append( fieldDescriptor.toString() );
	else                          result.append( "null" );
	result.append("\n****** End ParameterDescriptor ******");

	return result.toString();
}

}
