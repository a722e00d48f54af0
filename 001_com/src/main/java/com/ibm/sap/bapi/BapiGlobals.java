package com.ibm.sap.bapi;

/**
 * Manages constants and globals used by bapi classes.
 * 
 */
public interface BapiGlobals
{
	/** Version */
	public final static String  		VERSION_STRING 			= "Version 3.5.3,   Date: 12/18/00";
	/**
	 * The same number appears inside VERSION_STRING and VAJ_VERSION_NUMBER_STRING, so all three
	 * strings change together.
	 */
	public final static String  		VERSION_NUMBER_STRING 	= "3.5.3";
	public final static String  		VAJ_VERSION_NUMBER_STRING	= "3.5.3";

	/**
	 * Package
	 */
	public final static String		PKG_SAP					= "com.sap.rfc";
	
	/**
	 * Classes
	 */
	public final static String		CLS_FIELDINFO = "IFieldInfo";
	/**
	 * These class names carry no package part.
	 */
	public final static String		CLS_SIMPLEFIELD = "ISimple";
	public final static String		CLS_STRUCTURE = "IStructure";
	public final static String		CLS_TABLE = "ITable";

	/**
	 * Suffixes / Extensions
	 */
	public final static String 		EXTENSION_SER  			= ".ser";
	public final static String 		EXTENSION_INI  			= ".ini";
	public final static String 		EXTENSION_META  		= ".META";
	public final static String 		EXTENSION_RFC  			= ".rfc";

	/**
	 * Directories
	 */
	public final static String  		DIRECTORY_SER 			= "ser";

	/**
	 * Strings used by BAPI classes and methods
	 */
	public final static String			CACHE_KEY_DELIMITER		= "_"; // ALWAYS length 1


	/**
	 * Strings used by this and other packages 
	 */
	public final static String			DUMMY_ALIGNMENT_CORRECTION_FIELD = "_FILLER";

}
