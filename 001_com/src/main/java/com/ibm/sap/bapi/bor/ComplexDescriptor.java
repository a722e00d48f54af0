package com.ibm.sap.bapi.bor;

import com.ibm.sap.bapi.resources.ExceptionResourceBundle;
import com.sap.rfc.ComplexInfo;
import com.sap.rfc.IFieldInfo;
import com.sap.rfc.SimpleInfo;

import java.util.Vector;

/**
 * This class defines how a complex field can be represented in Java.
 * 
 */
public class ComplexDescriptor extends FieldDescriptor {

	public static final long serialVersionUID = 35003500L;

	// References to the fields (simple or complex) which this complex field contains.  
	private Vector fieldFieldDescriptors = new Vector(32, 32);

	// The ABAP reference type of this complex field.
	private String fieldAbapRefType = "";

	// Is TRUE if this complex field is a table (array of complex fields as per
	// the RFC design).
	private boolean fieldTable = false;

	ComplexDescriptor() {
		super();
	}

	/**
	 * Constructor that takes a ComplexInfo as a parameter.  A field
	 * descriptor is created for each of its subfields.
	 * <p>
	 * @param  aComplexInfo  The ComplexInfo from which the
	 *                       ComplexDescriptor will be created.
	 */
	ComplexDescriptor(ComplexInfo aComplexInfo) {
		super();
		IFieldInfo fieldInfo;
		FieldDescriptor fieldDescriptor;
		int numberOfComplexFields, i;
		// The null check comes before any use of the parameter. Its message is built with
		// toString(), which works here because the field vector is already initialised, though
		// empty.
		if (aComplexInfo == null) {
			String[] arguments = {
				getClass().getName(),
				"ComplexDescriptor(ComplexInfo,String)",
				toString(),
				"aComplexInfo" };
			throw new BorNullPointerException(
				ExceptionResourceBundle
					.getSingleInstance()
					.getLocalizedString("BorExceptionNullParameter", arguments));
		}

		setLength(aComplexInfo.getLength());
		setFieldName(aComplexInfo.getFieldName());
		// The RFC type of a complex field is always 16, matching getRfcType, which ignores
		// whatever value is set.
		setRfcType(16);

		numberOfComplexFields = aComplexInfo.getCount();
		// Each child's index is its position i in the ComplexInfo, so descriptor order matches
		// field order. Any field info that is not a SimpleInfo is cast to ComplexInfo and built
		// recursively, so nested structures become nested descriptors.
		for (i = 0, fieldDescriptor = null, fieldInfo = null; i < numberOfComplexFields; i++) {
			fieldInfo = aComplexInfo.getFieldInfo(i);
			if (fieldInfo instanceof SimpleInfo) {
				fieldDescriptor = new SimpleDescriptor((SimpleInfo) fieldInfo);
				fieldDescriptor.setIndex(i);
			} else {
				fieldDescriptor = new ComplexDescriptor((ComplexInfo) fieldInfo);
				fieldDescriptor.setIndex(i);
			}
			fieldFieldDescriptors.addElement(fieldDescriptor);
		}
		// Marked filled only after every subfield descriptor has been built. An exception from a
		// child constructor leaves this object unfilled.
		setFilled(true);
	}

	/**
	 * This method adds a field descriptor.
	 * 
	 * @param  aFieldDescriptor FieldDescriptor  the field descriptor.
	 * @exception  BorNullPointerException thrown if
	 *                           aFieldDescriptor is null.
	 */
	void addFieldDescriptor(FieldDescriptor aFieldDescriptor) {
		if (aFieldDescriptor == null) {
			String[] arguments = {
				getClass().getName(),
				"addFieldDescriptor(FieldDescriptor)",
				toString(),
				"fieldDescriptor" };
			throw new BorNullPointerException(
				ExceptionResourceBundle
					.getSingleInstance()
					.getLocalizedString("BorExceptionNullParameter", arguments));
		}
		if (fieldFieldDescriptors == null) {
			fieldFieldDescriptors = new Vector(32, 32);
		}
		fieldFieldDescriptors.addElement(aFieldDescriptor);
		// The index is the element's position after the append, so the first descriptor added gets
		// 0. Mixing this with the positional setFieldDescriptors(int, FieldDescriptor) can leave
		// stored indices out of step with vector positions.
		aFieldDescriptor.setIndex(fieldFieldDescriptors.size() - 1);
	}
	/**
	 * This method returns a new instance identical to the current one.
	 * <p>  
	 * @return  A new instance of FieldDescriptor identical to the current one.
	 */
	public Object clone() {
		int numberOfComplexFields;
		ComplexDescriptor ComplexDescr = (ComplexDescriptor) super.clone();

		if (fieldFieldDescriptors == null) {
			return ComplexDescr;
		} else {
			// The clone gets its own vector filled with clones of each child, so changing a child
			// of the copy leaves the original untouched. A shallow super.clone() alone would share
			// one vector between both.
			ComplexDescr.fieldFieldDescriptors = new Vector(32, 32);
			numberOfComplexFields = getFieldCount();
			for (int i = 0; i < numberOfComplexFields; i++) {
				FieldDescriptor fieldDescr = getFieldDescriptors(i);
				ComplexDescr.fieldFieldDescriptors.addElement(
					fieldDescr.clone());
			}
			return ComplexDescr;
		}
	}
	/**
	 * This method returns the ABAP reference type of this field descriptor.
	 * <p>
	 * @return The ABAP reference type of this complex field descriptor.
	 */
	public String getAbapRefType() {
		return fieldAbapRefType;
	}
	/**
	 * This method returns the ComplexInfo associated with this 
	 * ComplexDescriptor.
	 * <p>
	 * @return  the ComplexInfo associated with this ComplexDescriptor.
	 */
	public ComplexInfo getComplexInfo() {
		// The ComplexInfo is rebuilt on every call from the children's current field infos, so it
		// reflects later changes to the descriptors. The recursion follows the same nesting for
		// complex children.
		IFieldInfo[] theFieldInfos =
			new IFieldInfo[getNumberOfFieldDescriptors()];
		for (int i = 0; i < theFieldInfos.length; i++) {
			theFieldInfos[i] = getFieldDescriptors(i).getFieldInfo();
		}
		return new ComplexInfo(theFieldInfos, fieldAbapRefType);
	}
	/**
	 * This method returns the number of fields for this ComplexDescriptor.
	 * <p>
	 * @return the number of fields.
	 */
	public int getFieldCount() {
		// A null vector counts as zero fields, so callers that go through this method tolerate
		// setFieldDescriptors(null).
		if (fieldFieldDescriptors != null)
			return fieldFieldDescriptors.size();
		else
			return 0;
	}
	/**
	 * This method returns all the field descriptors for the set of 
	 * fields which this complex field contains as an array.
	 * <p>
	 * The size of the array is the number of field descriptors present
	 * in this complex field.
	 * <p>  
	 * @return  The field descriptors contained in this complex field. 
	 */
	public FieldDescriptor[] getFieldDescriptors() {
		// Returns a new array each call. Replacing its elements does not change this descriptor,
		// but the descriptors inside it are the same objects.
		FieldDescriptor[] fieldDescriptorsArray =
			new FieldDescriptor[fieldFieldDescriptors.size()];
		fieldFieldDescriptors.copyInto(fieldDescriptorsArray);
		return fieldDescriptorsArray;
	}
	/**
	 * This method returns one of the field descriptors for the set of fields
	 * that this complex field contains.
	 * <p>  
	 * @return  A field descriptor for one of the fields.
	 * @param   anIndex The index of the field.
	 * @exception BorIndexOutOfBoundsException thrown if 
	 *                     an invalid index is provided.
	 */
	public FieldDescriptor getFieldDescriptors(int anIndex)
		throws BorIndexOutOfBoundsException {

		// Valid indices run from 0 to size-1. A null vector, which setFieldDescriptors(Vector)
		// allows, fails here before the bounds check because size() is called on it directly.
		if ((anIndex < 0) || (anIndex >= fieldFieldDescriptors.size())) {
			String[] arguments = {
				getClass().getName(),
				"getFieldDescriptors(int)",
				toString(),
				"[" + anIndex + "]" };
			throw new BorIndexOutOfBoundsException(
				ExceptionResourceBundle
					.getSingleInstance()
					.getLocalizedString(
					"BorExceptionIndexOutOfBounds",
					arguments));
		}

		return (FieldDescriptor) fieldFieldDescriptors.elementAt(anIndex);
	}
	/**
	 * This method returns the ComplexInfo associated with this 
	 * ComplexDescriptor.
	 * <p>
	 * @return The ComplexInfo associated with this ComplexDescriptor.
	 */
	public IFieldInfo getFieldInfo() {
		return getComplexInfo();
	}
	/**
	 * This method returns the number of field descriptors that this
	 * complex field contains.
	 * <p>  
	 * @return The number of field descriptors.
	 */
	public int getNumberOfFieldDescriptors() {
		int numberOfFieldDescriptors = 0;
		if (fieldFieldDescriptors != null)
			numberOfFieldDescriptors = fieldFieldDescriptors.size();
		return numberOfFieldDescriptors;
	}
	/**
	 * This method gets the RFC representation of a field, by group.
	 * <p>
	 * @return The RFC representation of the field.
	 */
	public int getRfcType() {
		return 16;
	}
	/**
	 * Returns a <b> boolean </b> describing if this is an 
	 * array of structures.
	 * <br>
	 * @return A <b> boolean </b> describing if this is an
	 * array of structures.
	 */
	public boolean isTable() {
		return fieldTable;
	}
	/**
	 * This method sets the ABAP reference type of this field descriptor.
	 * 
	 * @param anAbapRefType String The ABAP refrence type.
	 */
	void setAbapRefType(String anAbapRefType) {
		fieldAbapRefType = anAbapRefType;
	}
	/**
	 * This method inserts a field descriptor at a specified location in 
	 * the field descriptors vector already allocated for this complex 
	 * field descriptor.
	 * <p>
	 * This method does not allocate the vector itself.
	 * @param anIndex       int  Gives the index into the vector of field 
	 *                           descriptors in which to set this field.
	 * @param aFieldDescrip FieldDescriptor   
	 *                           The field descriptor to set.
	 */
	void setFieldDescriptors(int anIndex, FieldDescriptor aFieldDescrip) {
		// insertElementAt shifts later elements right and does not update their stored indices.
		// anIndex must lie between 0 and size inclusive, or the Vector throws.
		fieldFieldDescriptors.insertElementAt(aFieldDescrip, anIndex);
	}
	/**
	 * This method sets the Vector of field descriptors contained in this
	 * complex field.
	 * <p>
	 * @param aFieldsVec Vector  The field descriptors vector.
	 */
	void setFieldDescriptors(Vector aFieldsVec) {
		// The given vector is stored as is, without copying and without setting child indices.
		// Later changes made by the caller show up here, and null is accepted.
		fieldFieldDescriptors = aFieldsVec;
	}
	/**
	 * Sets a <b>boolean</b> if this is an array of structures.
	 * <br>
	 * @param newTable if this is an array of structures.
	 */
	void setTable(boolean newTable) {
		fieldTable = newTable;
	}
	/**
	 * Returns a String representation of ComplexDescriptor.
	 * <p>  
	 * @return The ComplexDescriptor as a String.
	 */
	public String toString() {
		int numberOfComplexFields, i;

		StringBuffer fieldDescString = new StringBuffer();
		fieldDescString.append(
			"\n****** Begin ComplexDescriptor ******"
				+ "          "
				+ super.toString());
		fieldDescString.append(
			"\n" + "abapRefType = " + fieldAbapRefType);
		fieldDescString.append(
			"\n" + "table       = " + fieldTable);

		// The count line is appended once, before the first iteration. Each child's own toString
		// follows, so nested complex fields print nested Begin and End blocks.
		for (i = 0, numberOfComplexFields = getFieldCount(), fieldDescString.append(
			"\n"
				+ "Number of field descriptors: "
				+ numberOfComplexFields); i < numberOfComplexFields; i++) {
			fieldDescString.append(
				getFieldDescriptors(i).toString());
		}

		fieldDescString.append("\n****** End ComplexDescriptor ******");
		return fieldDescString.toString();
	}
}
