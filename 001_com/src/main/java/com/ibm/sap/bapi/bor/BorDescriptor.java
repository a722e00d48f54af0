package com.ibm.sap.bapi.bor;

import java.io.Serializable;

/**
 * BorDescriptor is the interface which must be implemented by all representations of collection objects in the Business Object Repository.
 * This are the Descriptors for Business Objects, Containers (for Include Fields), Field, Attributes and Complex Structures.
 */

public interface BorDescriptor 
extends Serializable, Cloneable {
	
	/**
	 * These are the initial size and growth step for the vectors that descriptor implementations
	 * keep.
	 */
	public static final int vectorInitialSize = 32;
	public static final int vectorSizeIncrement = 32;
}
