package com.ibm.sap.bapi.util;

/**
 * This class is the default model of {@link javax.swing.JComboBox} and
 * {@link javax.swing.JList} components.
 */
public class DefaultComboListModel extends AbstractComboListModel
{
	/**
	 * The default model is read-only: add and insert calls are ignored.
	 */
	@Override
	public boolean supportsAddingItems()
	{ return false; }

	/**
	 * Remove calls are ignored, and removeItem returns -1.
	 */
	@Override
	public boolean supportsRemovingItems()
	{ return false; }

}
