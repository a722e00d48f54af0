package com.ibm.sap.bapi.bor;

import com.ibm.sap.bapi.resources.ExceptionResourceBundle;

import java.io.Serializable;

/**
 * BorObject is the basic class for the tree objects of the tree representation of the
 * database search particle of the executeSelect method.<br>
 * The object which is used in this class is "TreeObject", an object which consists of a int and a String and where the
 * toString method has been overwritten to display the string.
 */

public class BorTreeObject
	implements Serializable, Cloneable
{
	/**
	 * The serial id matches the rest of the tree classes.
	 */
	public static final long serialVersionUID = 35003500L;

	private boolean  bBO              = false;
	private String   strDomainName   = null;
	private String	 strObjectName   = null;
	private String   strDescription  = null;
	private String   strKey          = null;
	private String   strType         = null;
	/**
	 * The BO flag and the back domain are transient, so after deserialization they are reset to
	 * false and null.
	 */
	private transient boolean  bHasBO             = false;
	private transient String   strBBDomain       = null;
	
/**
 * Creates a BorObject object.
 * @param objectName String containing the name of the Object.
 * @param description String containing the description of the object. 
 * @param domain String containing the domain name of the object. 
 * @param type String containing the type of the object. 
 * @param key String containing the key of the object. This string contains the business key currently
 * constructed of maximal two keys with a "." in between for a key non void using application and Business Schema.
 * @param bBO boolean which is true, if this object is a business object, false otherwise.
 */	
	public BorTreeObject(String objectName, String description, String domain, String type, String key, boolean bBO)
	{
		strObjectName     = objectName;
		strDescription 	 = description;
		strDomainName   	 = domain;
		strType        	 = type;
		strKey            = key;
		this.bBO          = bBO;
	}

/*
 * (non Javadoc)
 * 
 * @see java.lang.Object#clone()
 */
	public Object clone() 
	{
		BorTreeObject borTreeObject = new BorTreeObject(strObjectName,strDescription,strDomainName,strType,strKey,bBO);
		// The back domain is copied explicitly because the constructor does not take it. The hasBO
		// flag is not copied.
		borTreeObject.setBBDomain(getBBDomain());
		return borTreeObject;
	}
	

/**
 * Returns the Domain name of the TreeObject so that it is possible to create a object doing
 * a dynamic method call.
 * This will work for easy objects for subclasses of SAP_OBJECT and SAP_OBJECT2
 * @return String back domain of this object.
 */
	public String getBBDomain()
	{
		return strBBDomain;
	}
/**
 * Returns the GroupName of the TreeObject. This is the name of the last-but-one entry
 * in the tree-domain-name. For BO's this would be a Businessobject category, like CUSTOMER,...
 * @return String group name of this Business-Object-tree-position.
 * @throws BorIllegalArgumentException if there are problems with the string-manipulation
 * because of invalid start conditions, this exception is thrown.
 */
	public String getGroupName() 
		throws BorIllegalArgumentException
	{
		// A null domain is reported as inconsistent state. The message names getComplexInfo, not
		// this method.
		if(strDomainName == null) 
			  throw new BorIllegalArgumentException(
					  ExceptionResourceBundle.getSingleInstance().getLocalizedString("BorExceptionInconsistentState",
						  new String [] {getClass().getName(), "getComplexInfo(String,IRfcConnection,boolean)", toString(), "strDomainName"}));
		String groupName = null;
		try 
		{
			// With no separator, lastIndexOf returns -1 and substring(0) gives the whole domain.
			// So "A/B" gives "B" when the separator is "/", and "AB" gives "AB".
			int posi = strDomainName.lastIndexOf(BorTree.getDomainSeparator());
	        groupName = strDomainName.substring(posi + 1);
		}
		catch(StringIndexOutOfBoundsException e)
	    {
	    		throw new BorIllegalArgumentException(
	    				ExceptionResourceBundle.getSingleInstance().getLocalizedString("BorExceptionInconsistentState",
						  new String [] {getClass().getName(), "getComplexInfo(String,IRfcConnection,boolean)", toString(), "groupName"}),e);
	    }
	    return groupName;   
	}
	

/**
 * Returns boolean which says, if an Business Object has been instanciated for this object.
 * If a Business Object is instanciated, you must return the return value of getBO(),
 * otherwise the return value is null.
 * @return boolean which says, if an Business Object has been instanciated for this object.
 */
	public boolean getHasBO()
	{
		return bHasBO;
	}
/**
 * Returns the key as string.
 * @return String containing the key (currently a maximal two part value
 * such as Key1.Key2 for a key non void by using application- und 
 * Business-Schema).
 */
	public String getKey()
	{
		return strKey;
	}
/**
 * Returns the object description.
 * @return String containing the description of this object.
 */
	public String getObjectDescription()
	{
		return strDescription;
	}
	
/**
 * Returns the Domain name of the TreeObject.
 * @return String containing the domain name of this object. This corresponds to the
 * methods getDomainName() of BorFeatureDescriptor.
 */
	public String getObjectDomain()
	{
		return strDomainName;
	
	}

/**
 * Returns the object name.
 * E.g. object name can be "AccountingDoc".
 * See also getObjectDescription(), here is an example: For the ObjectName "AccountingDoc"
 * one can have two descriptions "Accounting Document" or "Accounting Invoice", the
 * description for the object can be retrieve with getObjectDescription().
 * @return String containing the name of this object.
 * @see com.ibm.sap.bapi.bor.BorTreeObject#getObjectDescription
 */
	public String getObjectName()
	{
		return strObjectName;
	}

/**
 * Returns String for the type of this object which is required by metadata cache.
 * NOTE It is necessary to precisely specify the type of that object for
 * the retrieval process.
 * @return String containing the type according to the metadata cache.
 */
	public String getType()
	{
		return strType;
	}

/**
 * Returns boolean to determine if this is a business object.
 * If true than the object is a business object, if false the object can 
 * be an object on a lower level, for example , , which holds attachments or 
 * reference variables. 
 * @return boolean which is true, if this object is a Business Object.
 */	
	public boolean isBO()
	{
		return bBO;
	}
/**
 * Sets the String of the Back Domain name.
 * @param nameOfDomain String containing the domain name.
 */
	public void setBBDomain(String nameOfDomain)
	{
		strBBDomain = nameOfDomain;
	}

/**
 * Sets the flag which says, if an BusinessObject for this object has been instanciated.
 *  @param hasBO boolean which says, if an BusinessObject for this object has been instanciated.
 */
	public void setHasBO(boolean hasBO)
	{
		bHasBO = hasBO;
	}
	
/*
 * (non Javadoc)
 * 
 * @see java.lang.Object#toString()
 */
	public String toString()
	{
		String result = null;
		if (bBO)
		{
			// A 36-space buffer acts as a column layout: the name is placed at the start and the
			// key in parentheses is inserted at offset 35.
			StringBuffer tmpResult = new StringBuffer("                                    ");			
			tmpResult.insert(0,getObjectName());
			// The insert at 35 assumes the buffer is at least that long. Since the name is
			// inserted first, a long name pushes the key further right.
			tmpResult.insert(35,"("+getKey()+")");	
			// Trailing spaces are trimmed, so a short name still keeps its padding up to the key.
			result =  tmpResult.toString().trim();
		}
		else
		{
			// Non-business objects show only their description, which may be null.
			result = getObjectDescription();
		} 
		return result;
	}

	}
