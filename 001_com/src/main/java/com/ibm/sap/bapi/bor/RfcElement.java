package com.ibm.sap.bapi.bor;

import java.io.Serializable;

/**
 * Describes an RFC element in an SAP system by its RFC name, its RFC group name 
 * and its description text.
 * 
 * @hide
 */
public class RfcElement implements Serializable
{
	/**
	 * @hide
	 */
	public final static long serialVersionUID = 35003500L;
	
	private String nameRFC;              // The RFC name of this RFC element
	private String nameGroup;            // The RFC group name of this RFC element
	private String textDescription;      // The description text of this RFC element

/**
 * All fields stay null, and the getters return null for this form.
 */
protected RfcElement()
{
  nameRFC = null;
  nameGroup = null;
  textDescription = null;
}

public RfcElement(String nameRFC, String nameGroup, String textDescription)
{
  this.nameRFC        = nameRFC;
  this.nameGroup    = nameGroup;
  this.textDescription    = textDescription;
}

/**
 * Returns the short text description of the object.
 *
 * @return String the short text description of the object
 */
public String getRfcDescription()
{
  return textDescription;
}

/**
 * Returns the name of the RFC-group in which the object resides.
 *
 * @return String the name of the RFC-group in which the object resides
 */
public String getRfcGroupName()
{
  return nameGroup;
}


/**
 * Returns the RFC name of the object.
 *
 * @return String the RFC name of the object
 */
public String getRfcName()
{
  return nameRFC;
}

/**
 * Returns the RFC name of the object, followed by its description text
 * at a fixed column, trimmed.
 *
 * @return String the text representation of the object
 *
 * @hide
 */
public String toString()
{
    StringBuffer     sb;

	// The 36 blanks are padding, so that with a short name the description starts at column 35.
	// For example, name "ABC" gives "ABC", then 32 blanks, then the description.
	sb = new StringBuffer("                                    ");
	boolean             useName = null != nameRFC         && 0 < nameRFC.length();
	boolean						useDescription = null != textDescription && 0 < textDescription.length();

	// The name is inserted in front of the padding, so the padding is pushed right by the name's
	// length.
	if (useName)
		sb.insert(0, nameRFC);
	if (useDescription)
		sb.insert(35, textDescription);

	return sb.toString().trim();
}

}
