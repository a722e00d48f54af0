package com.ibm.sap.bapi.bor;

import com.ibm.sap.bapi.resources.ExceptionResourceBundle;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.Vector;

/**
 * Class representing the method (i.e., the BAPI) of a Business Object or Dependent Type of the 
 * Business Object Repository (BOR).
 * <p>
 * A MethodDescriptor holds a <b>Vector</b> of {@link ParameterDescriptor}s, in the order in which they
 * were added. Parameters whose field descriptor is a table {@link ComplexDescriptor} are counted as table
 * parameters.
 */
public class MethodDescriptor extends FeatureDescriptor 
{
	/** @hide */
	public final static long serialVersionUID = 35003500L;
	
	private              ParameterDescriptor		 resultDescriptor;	         // The Descriptor for the result parameter of this method. null if no result parameter exists.
	/**
	 * Insertion order is significant: index lookups, the key-and-parameter list and the counts all
	 * follow it.
	 */
	private              Vector                  parameterDescriptors;       // elements of type ParameterDescriptor
	private              boolean                 bapi;                       // true if this is the Method of a BAPI
	private              boolean                 dialogNeeded;               // true if dialog is needed for this BAPI
	private              boolean                 instanceMethod;           	 // true if this is an instance method
	private              boolean                 classMethod;               
	private              boolean                 factoryMethod;             
	private              boolean                 resultAvailable;            
		/** @hide */ private String          rfcModuleName;             
		/** @hide */ private String          rfcModuleDescription;      

	// variables which are needed internally:
	private transient    boolean                 postprocessingDone = false;
	/**
	 * Holds the same ParameterDescriptor objects as parameterDescriptors, not copies.
	 */
	private transient    Vector                  keyAndParameterDescriptors = null;    // filled by postprocessData()
	private transient    int                     numImportParams = -1;
	private transient    int                     numExportParams = -1; 
	private transient    int                     numTableParams  = -1;
		
/**
 * Constructs an empty MethodDescriptor.            <br>
 * This constructor cannot be called by user applications.
 * 
 * @hide
 */
MethodDescriptor()
{
  resultDescriptor        = null;
  parameterDescriptors    = new Vector(32, 32);
  bapi                    = false;
  dialogNeeded            = false;
  instanceMethod          = false;
  classMethod             = false;
  factoryMethod           = false;
  resultAvailable         = false;
  rfcModuleName           = "";
  rfcModuleDescription    = "";
}


/**
 * Adds a new <code>parameterDescriptor</code> to the list of parameter descriptors.
 * 
 * @param parameterDescriptor a new parameter descriptor for this method
 * @throws BorNullPointerException if parameterDescriptor is null
 * 
 * @hide
 */
void addParameterDescriptor(ParameterDescriptor parameterDescriptor)
{
    // postprocessingDone is not reset here, so counts and flags computed before this call do not
    // include the new parameter.
    String[] args;

	if(parameterDescriptor == null)
	{
        args = new String[4];
        args[0] = getClass().getName();
        args[1] = "addParameterDescriptor(ParameterDescriptor)";
        args[2] = toString();
        args[3] = "parameterDescriptor";
        throw new BorNullPointerException( ExceptionResourceBundle.getSingleInstance().getLocalizedString("BorExceptionNullParameter", args) );
	}

	// The field can be null after setParameterDescriptors(Vector) is given null, so it is
	// recreated before adding.
	if (this.parameterDescriptors == null)
	{
		this.parameterDescriptors = new Vector(32, 32);
	}		
	this.parameterDescriptors.addElement(parameterDescriptor);
}


/**
 * Clones this MethodDescriptor.  
 * <p>
 * Important: The clone has <u>shallow</u> copies of the Elements of this MethodDescriptor, i.e. the 
 * result descriptor and the parameter descriptors are shared with the original.
 * Only the MethodDescriptor and the Vector of parameter descriptors will be copied.
 * @return Object A <u>shallow</u> copy of this MethodDescriptor.
 * 
 * @hide
 */
public Object clone()
{
	MethodDescriptor md;

	md = (MethodDescriptor) super.clone();
	// This reassigns the same shared result descriptor; it is not a copy.
	if( null != resultDescriptor )     md.setResultDescriptor		 ( getResultDescriptor()      );
	if( null != parameterDescriptors ) md.setParameterDescriptors( getParameterDescriptors() );

	return md;
}


/**
 * Returns an array of all key and parameter descriptors in this MethodDescriptor.    <br>
 * The order within the array is the same order as used by {@link #getKeyAndParameterDescriptors(int)}.
 *  
 * @return a new array of all key and parameter descriptors
 * @see #getKeyAndParameterDescriptors(int)
 */
public ParameterDescriptor[] getKeyAndParameterDescriptors()
{
    ParameterDescriptor[] result;

    // The cache is built on first use, so this call can change the key flags of the parameters;
    // see postprocessData.
    if(postprocessingDone == false) postprocessData();

	result = new ParameterDescriptor[keyAndParameterDescriptors.size()];
	keyAndParameterDescriptors.copyInto(result);
	return result;
}


/**
 * Returns the <code>index</code>-th key or parameter descriptor of this BAPI.  The descriptors are 
 * kept in the same order as the parameter descriptors of this method; for class methods, the key 
 * indicator of every parameter is turned off.
 * 
 * @param index the index of the key or parameter descriptor
 * @return the key or parameter descriptor at the specified index
 * @throws BorIndexOutOfBoundsException when the specified index is not within the range of the number of key and parameter descriptors in 
 *         this method descriptor
 */
public ParameterDescriptor getKeyAndParameterDescriptors(int index) throws BorIndexOutOfBoundsException
{
    String[] args;
    
    
    if(postprocessingDone == false) postprocessData();
    
    // The valid range is 0 to size-1. Any other index, including a negative one, leads to the
    // exception below.
    if(0 <= index && index < keyAndParameterDescriptors.size())
    {
        return (ParameterDescriptor)keyAndParameterDescriptors.elementAt(index);
    }
    
    args = new String[4];
    args[0] = getClass().getName();
    args[1] = "getKeyAndParameterDescriptors(int)";
    args[2] = toString();
    args[3] = "[" + index + "]";
	throw new BorIndexOutOfBoundsException( ExceptionResourceBundle.getSingleInstance().getLocalizedString("BorExceptionIndexOutOfBounds", args) );
}


/**
 * Returns the number of export parameter descriptors in this BAPI.  Typically used to define  
 * array size within the wrapper class in which the value of these parameters are held. Excludes tables.
 *
 * @return the number of export parameter descriptors in this BAPI
 */
public int getNumberOfExportParameterDescriptors()
{
    if(postprocessingDone == false) postprocessData();
	return numExportParams;
}


/**
 * Returns the number of import parameter descriptors in this BAPI.  Typically used to define  
 * array size within the wrapper class in which the value of these parameters are held. Excludes tables.
 *
 * @return the number of import parameter descriptors in this BAPI
 */
public int getNumberOfImportParameterDescriptors()
{

    if(postprocessingDone == false) postprocessData();
	return numImportParams;
}


/**
 * @return The number of both Key Descriptors and Parameter Descriptors contained in this BAPI. Typically used to define  
 * array size within the wrapper class in which the value of these parameters are held.
 */
public int getNumberOfKeyAndParameterDescriptors()
{
	// Returns 0 only if there are no parameters, because postprocessData always builds the Vector.
	int result;

	if(postprocessingDone == false) postprocessData();
	result = 0;
	if(keyAndParameterDescriptors != null) result = keyAndParameterDescriptors.size();

	return result;
}


/**
 * Returns the number of parameter descriptors in this MethodDescriptor.  This includes
 * key parameters, import and export parameters, as well as tables.
 *
 * @return the number of parameter descriptors in this MethodDescriptor
 */
public int getNumberOfParameterDescriptors()
{
	// This count needs no postprocessing and includes table parameters.
	int result;

	result = 0;
	if(parameterDescriptors != null) result = parameterDescriptors.size();

	return result;
}


/**
 * Returns the number of table parameter descriptors in this BAPI, i.e. this does not include 
 * single parameter descriptors. This includes all tables, regardless of their direction (i.e. there is no distinction
 * between export and import tables). This method can also be used to allow defining the array size 
 * within the wrapper class, which holds the value of the parameters.
 *
 * @return the number of table parameter descriptors in this BAPI
 */
public int getNumberOfTableParameterDescriptors()
{

	if(postprocessingDone == false) postprocessData();
	return numTableParams;
}


/**
 * Returns a list of all parameter descriptors in this MethodDescriptor.<br>
 * <br>
 *
 * @return An ordered array of all parameter descriptors in this MethodDescriptor.
 * @see #getParameterDescriptors(int)
 */
public ParameterDescriptor[] getParameterDescriptors()
{
    ParameterDescriptor[] result;

	// Returns a fresh array, so callers may reorder it. The elements are the live descriptors, not
	// copies.
	result = new ParameterDescriptor[parameterDescriptors.size()];
	parameterDescriptors.copyInto(result);
	return result;
}

/**
 * Returns the indexed parameter descriptor from the vector of all parameters.
 *
 * @param index method argument specifies the index of the returned parameter in the list of all parameter descriptors
 *
 * @return the index parameter descriptor from this MethodDescriptor
 *
 * @throws BorIndexOutOfBoundsException when index parameter is negative or not less than the number of parameter descriptors
 */
public ParameterDescriptor getParameterDescriptors(int index) throws BorIndexOutOfBoundsException
{
    String[]             args;

	// A null parameterDescriptors Vector throws a plain NullPointerException here, not a Bor
	// exception.
	if(0 <= index && index < parameterDescriptors.size() ) return (ParameterDescriptor) parameterDescriptors.elementAt(index);

	args = new String[4];
	args[0] = getClass().getName();
	args[1] = "getParameterDescriptors(int)";
	args[2] = toString();
	args[3] = "[" + index + "]";
	throw new BorIndexOutOfBoundsException( ExceptionResourceBundle.getSingleInstance().getLocalizedString("BorExceptionIndexOutOfBounds", args) );
}

/**
 * Returns the parameter descriptor with the specified name.  If no parameter has that name,
 * an exception is thrown.
 *
 * @param parameterName Name of the returned parameter
 *
 * @return the parameter descriptor with the specified name from this MethodDescriptor
 *
 * @throws BorNullPointerException when the <b>parameterName</b> parameter is <code>null</code>
 * @throws BorIllegalArgumentException when no parameter descriptor of this method has the specified name
 */
public ParameterDescriptor getParameterDescriptors(String parameterName) throws            BorNullPointerException, 
                                                                                BorIllegalArgumentException
{
	ParameterDescriptor  result;
    int                  i, length;
    String[]             args;

	if( null == parameterName )
	{
		args = new String[4];
		args[0] = getClass().getName();
		args[1] = "getParameterDescriptors(java.lang.String)";
		args[2] = toString();
		args[3] = "parameterName";

		throw new BorNullPointerException( ExceptionResourceBundle.getSingleInstance().getLocalizedString("BorExceptionNullParameter", args) );
    }

	// result ends up null when no parameter has the given name, including when there are no
	// parameters.
	result = null;
    length = parameterDescriptors.size();

	for(i=0; i<length; i++)
	{
	    result = (ParameterDescriptor) parameterDescriptors.elementAt(i);
		// The name comparison is exact and case-sensitive. The first match wins when names are
		// duplicated.
		if( parameterName.equals( result.getParameterName() ) ) break;
		result = null;
	}

	if( null == result )
    {
		args = new String[4];
		args[0] = getClass().getName();
		args[1] = "getParameterDescriptors(java.lang.String)";
		args[2] = toString();
		args[3] = "pd";

        throw new BorIllegalArgumentException( ExceptionResourceBundle.getSingleInstance().getLocalizedString("IllegalArgument", args) );
    }

	return result;
}


/**
 * Returns a descriptor for the result coming from running this method.
 *
 * @return a descriptor for the result coming from running this method
 */
public ParameterDescriptor getResultDescriptor()
{
	return resultDescriptor;
}


/**
 * Returns the description of this method.
 *
 * @return the description of this method
 *
 * @hide
 */
public String getRfcModuleDescription()
{
	return rfcModuleDescription;
}


/**
 * Returns the name of the RFC Function module used to implement this method.
 *
 * @return the name of the RFC Function module used to implement this method
 *
 * @hide
 */
public String getRfcModuleName()
{
	return rfcModuleName;
}


/**
 * Returns whether this object represents a BAPI.
 *
 * @return true when this object represents a BAPI, and false if it represents some other object or method
 */
public boolean isBapi()
{
	return bapi;
}


/**
 * Returns whether this object represents a class method of the business object, i.e. it is neither an
 * instance method nor has an exported key parameter.
 *
 * @return true when this object represents a class method of the business object, false otherwise
 */
public boolean isClassMethod()
{
	// Unlike isInstanceMethod, this value is derived, so it must wait for postprocessing.
	if( ! postprocessingDone ) postprocessData();
    return classMethod;
}



/**
 * Returns whether a dialog is needed for this method.
 *
 * @return true when a dialog is needed for this method, false otherwise
 */
public boolean isDialogNeeded()
{
    return dialogNeeded;
}


/**
 * Returns whether this object represents a method of the business object that is used to instantiate other business objects.
 * In other words, there exists at least one key parameter with direction "export" in the parameters of the BAPI.
 *
 * @return true when this object represents a factory method, false otherwise
 */
public boolean isFactoryMethod()
{
	if( ! postprocessingDone ) postprocessData();
    return factoryMethod;
}


/**
 * Returns whether this object represents an instance method of the business object.
 *
 * @return true when this object represents an instance method of the business object,
 *         <b>false</b> otherwise
 */
public boolean isInstanceMethod()
{
    return instanceMethod;
}


/**
 * Postprocesses the parameters of this method.
 * Determines whether this is a factory method or a class method, stores the parameters in
 * keyAndParameterDescriptors and counts the import, export and table parameters.
 * This is done lazily on the first access which needs these values.
 * 
 * @hide
 */
private void postprocessData()
{

	boolean              isClass;
	boolean              exportKeyFound;
	int                  i, count;
	ParameterDescriptor  parameterDesc;
	FieldDescriptor      fieldDescriptor;

	if(postprocessingDone) return;

	keyAndParameterDescriptors = new Vector(32, 32);
	numImportParams = 0;
	numExportParams = 0;
	numTableParams  = 0;

	fieldDescriptor = null;
	parameterDesc   = null;
	// count is fixed here. Both loops assume the list does not change while they run.
	count           = getNumberOfParameterDescriptors();
	exportKeyFound  = false;
	
	// An exported key parameter makes this a factory method.
	for(i=0; i<count; i++)
	{	
    	parameterDesc   = (ParameterDescriptor) parameterDescriptors.elementAt(i);
		fieldDescriptor = parameterDesc.getFieldDescriptor();
		
		// Is this parameter an exported key field?
		if( parameterDesc.isKeyParameter() && parameterDesc.isExported() )
		{
			exportKeyFound = true;
			setFactoryMethod(true);		
		}
	}
	
	// Neither an exported key nor an instance method: this is a class method.
	isClass = ((! exportKeyFound) && (! isInstanceMethod()));
	setClassMethod(isClass);

	for(i=0; i<count; i++)
	{	
    	parameterDesc   = getParameterDescriptors(i);
		fieldDescriptor = parameterDesc.getFieldDescriptor();

		// If this a class method, then turn off the key indicator
		if(isClass) parameterDesc.setKeyParameter(false);

		keyAndParameterDescriptors.addElement(parameterDesc);

		// Is this parameter a table?
		if( fieldDescriptor instanceof ComplexDescriptor && ((ComplexDescriptor)fieldDescriptor).isTable() ) numTableParams++;
		else
        {
            if( parameterDesc.isExported() )
			{
                numExportParams++;
				// An import/export parameter is counted in both the import and the export totals.
				if( parameterDesc.isImported() ) numImportParams++;
			}
			else if( parameterDesc.isImported() ) numImportParams++;
		}
	}
	
	// This is set last. If an exception occurs partway through, the next call starts again from
	// fresh counters, although key flags already cleared stay cleared.
	postprocessingDone = true;
}



/**
 * Reads the attributes of this object from an objectInputStream and resets the transient state.
 *
 * @param in objectInputStream where the attributes shall be read from
 */
private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
{
	// Transient fields come back as false, null and 0, and field initializers do not run during
	// deserialization. They are reset here so the caches are rebuilt and the counts read -1 until
	// then.
	in.defaultReadObject();
	postprocessingDone         = false;
	keyAndParameterDescriptors = null;
	numImportParams            = -1;
	numExportParams            = -1; 
	numTableParams             = -1;
}


/**
 * Checks whether the remote function call, i.e. the BAPI call, has a result to return.
 * 
 * @return true when this function call, i.e. the BAPI call, has a result to return
 * 
 * @hide
 */
public boolean resultAvail()
{
	return resultAvailable;
}


/**
 * Sets the indicator, whether this method is a BAPI or any other remote function.
 * 
 * @param bapi true on a BAPI, false otherwise
 * 
 * @hide
 */
void setBapi(boolean bapi)
{
	this.bapi = bapi;
}


/**
 * Sets the flag which indicates that this is a class (static) method of the business object.
 * 
 * @param isClassMethod true on a class method, false otherwise
 * 
 * @hide
 */
void setClassMethod(boolean isClassMethod)
{
    classMethod = isClassMethod;
}


/**
 * Sets the indicator, whether a dialog is needed for this BAPI.
 * 
 * @param dialogNeeded true if a dialog is needed, false otherwise
 * 
 * @hide
 */
void setDialogNeeded(boolean dialogNeeded)
{
	this.dialogNeeded = dialogNeeded;
}

/**
 * Sets the flag which indicates that this is a factory 
 * method of the business object.
 * 
 * @param isFactoryMethod true on a factory method, false otherwise
 * 
 * @hide
 */
void setFactoryMethod(boolean isFactoryMethod)
{
    factoryMethod = isFactoryMethod;
}

/**
 * Sets the flag which indicates that this is an instance method of the business object.
 * 
 * @param isInstanceMethod true on a instance method, false otherwise
 * 
 * @hide
 */
void setInstanceMethod(boolean isInstanceMethod)
{
    this.instanceMethod = isInstanceMethod;
}


/**
 * Inserts a new parameter descriptor into the list of parameters.
 * 
 * @param index  the position of the parameter in the list
 * @param parameterDescriptor the new parameter descriptor
 * @throws BorNullPointerException BorNullPointerException when parameter descriptor instance is null
 * @throws BorIndexOutOfBoundsException when index instance is negative or greater than the 
 *         number of parameter descriptors in this MethodDescriptor
 * 
 * @hide
 */
void setParameterDescriptors(int index, ParameterDescriptor parameterDescriptor)
{
    String[] args;
    
	if(parameterDescriptor == null)
	{
        args = new String[4];
        args[0] = getClass().getName();
        args[1] = "setParameterDescriptors(int, ParameterDescriptor)";
        args[2] = toString();
        args[3] = "parameterDescriptor";
		throw new BorNullPointerException( ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", args) );
    }
    
    // index == size is allowed and appends at the end. Insertion does not invalidate the
    // postprocessing caches.
    if(0 <= index && index <= parameterDescriptors.size())
    {
        parameterDescriptors.insertElementAt(parameterDescriptor, index);
        return;
    }

    args = new String[4];
    args[0] = getClass().getName();
    args[1] = "setParameterDescriptors(int, ParameterDescriptor)";
    args[2] = toString();
    args[3] = "[" + index + "]";
    throw new BorIndexOutOfBoundsException( ExceptionResourceBundle.getSingleInstance().getLocalizedString("BorExceptionIndexOutOfBounds", args) );
}


/**
 * Sets a list of parameter descriptors.
 * 
 * @param parameterDescriptors the list of parameter descriptors
 * 
 * @hide
 */
void setParameterDescriptors(Vector parameterDescriptors)
{
	// The Vector is stored by reference, so the caller and this descriptor share it from now on.
	this.parameterDescriptors = parameterDescriptors;
}


/**
 * Sets a list of parameter descriptors.
 * 
 * @param parameterDescriptors the list of parameter descriptors
 * 
 * @hide
 */
void setParameterDescriptors(ParameterDescriptor[] parameterDescriptors)
{
	int length;
	int i;

	// This makes a copy of the array, so later changes to the caller's array are not seen here. A
	// null array throws NullPointerException.
	this.parameterDescriptors = new Vector(parameterDescriptors.length);

	length = parameterDescriptors.length;
	for(i=0; i<length; i++) this.parameterDescriptors.addElement(parameterDescriptors[i]);
}

/**
 * Sets the result descriptor for this method.
 * 
 * @param newResultDescriptor a new result descriptor for this method
 * 
 * @hide
 */
void setResultDescriptor(ParameterDescriptor newResultDescriptor)
{
	resultDescriptor = newResultDescriptor;
}		


/**
 * Sets the indicator, whether a result for this function call, i.e. the BAPI call, exists.
 * This method cannot be called by user applications.
 * 
 * @param newResultAvail true for function calls with a result to return, false otherwise
 * 
 * @hide
 */
void setResultAvail(boolean newResultAvail)
{
	resultAvailable = newResultAvail;
}


/**
 * Sets the description of this method.
 * 
 * @param rfcModuleDescription the description of this method
 * 
 * @hide
 */
void setRfcModuleDescription(String rfcModuleDescription)
{
	this.rfcModuleDescription = rfcModuleDescription;
}


/**
 * Sets the name of the RFC Function module used here as the implementation of this method.
 * 
 * @param rfcModuleName the RFC function module or BAPI used for this method
 * 
 * @hide
 */
void setRfcModuleName(String rfcModuleName)
{
	this.rfcModuleName = rfcModuleName;
}


/**
 * Returns the text representation of this MethodDescriptor.
 *
 * @return String text representation of this MethodDescriptor
 */
public String toString()
{
	StringBuffer  result;
	int           numParameters;
	int           i;

	result = new StringBuffer();

	result.append("\n****** Begin MethodDescriptor ******           ");
	result.append( super.toString() );

	result.append("\nbapi            = " + bapi);
	result.append("\nrfcModuleName   = " + rfcModuleName);
	result.append("\ninstanceMethod  = " + instanceMethod);
	result.append("\nclassMethod     = " + classMethod);
	result.append("\nfactoryMethod   = " + factoryMethod);
	result.append("\nresultAvailable = " + resultAvailable);
	result.append("\ndialogNeeded    = " + dialogNeeded);

	result.append("\n\nParameter descriptors: ");
	// This assumes parameterDescriptors is not null.
	numParameters = parameterDescriptors.size();
	for(i=0; i<numParameters; i++)
	{
		result.append( parameterDescriptors.elementAt(i).toString() );
		result.append("\n");
	}

	result.append("\n****** End MethodDescriptor ******");

	return result.toString();
}

}
