/*
 * Reads an ini file whose named sections map entry keys to values, and merges them into one
 * SapLogonIniEntry per key held in a Hashtable. readDataSapLogonIni drives the load: it walks
 * RELEVANT_SECTIONS and, for every key/value pair, calls setLogonIniEntry, which fetches or
 * creates the entry through getLogonIniEntry and sets the field named by the section.
 * setFileNameSapLogonIni must be called before loading; getServerListTableModel then wraps the
 * loaded entries for a table.
 */
package com.ibm.sap.bapi.util.logon;

import com.ibm.util.ini.Ini;
import com.ibm.util.ini.IniFileFormatException;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.LineNumberReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * SapLogonIniReadData.java
 *
 *  This class reads the sap logon ini file and generates for every entry key an
 *  object of type SapLogonIniEntry, kept in a java.util.Hashtable.
 */

public class SapLogonIniReadData {

// Entries of the sap logon ini file, keyed by entry key
private Hashtable sapLogonIniData = new Hashtable(100);

/**
 * Replaced by each getServerListTableModel call; holds the last model built.
 */
private ServerListTableModel aServerListTableModel;

public static final String SECTION_SERVER			= "Server";
public static final String SECTION_DATABASE			= "Database";
public static final String SECTION_SYSTEM			= "System";
public static final String SECTION_DESCRIPTION		= "Description";
public static final String SECTION_ADDRESS			= "Address";
public static final String SECTION_MSSYSNAME		= "MSSysName";
public static final String SECTION_MSSRVNAME		= "MSSrvName";
public static final String SECTION_CODEPAGE			= "Codepage";
public static final String SECTION_CODEPAGE_INDEX	= "CodepageIndex";
public static final String SECTION_ORIGIN			= "Origin";
public static final String SECTION_ROUTER			= "Router";
 
/**
 * Sections read by readDataSapLogonIni; a section not listed here is ignored, and each listed one
 * needs a matching branch in setLogonIniEntry.
 */
private static final String[] RELEVANT_SECTIONS = {
	SECTION_SERVER,
	SECTION_DATABASE,
	SECTION_SYSTEM,
	SECTION_DESCRIPTION,
	SECTION_ADDRESS,
	SECTION_MSSYSNAME,
	SECTION_MSSRVNAME,
	SECTION_CODEPAGE,
	SECTION_CODEPAGE_INDEX,
	SECTION_ORIGIN,
	SECTION_ROUTER,
	 };

/**
 * Stays null until setFileNameSapLogonIni is called, in which case readDataSapLogonIni loads
 * nothing.
 */
String fileNameSapLogonIni = null;

/**
 * Opened as a relative path, so it resolves against the process's working directory.
 */
public static final String NAME_LOGON_BEAN_INI = "saplg.ini";

public String getFileNameSapLogonIni() {
	return fileNameSapLogonIni;
}
	
/**
* Returns the entry for the key, creating and storing a new one if absent.
*/

protected SapLogonIniEntry getLogonIniEntry(String keyValue)
{
	// The same key appearing in several sections maps to one shared entry, so each section fills
	// in another field of it.
	if (sapLogonIniData.containsKey(keyValue))
	{
		return (SapLogonIniEntry)sapLogonIniData.get(keyValue);
	};

	SapLogonIniEntry result = new SapLogonIniEntry(keyValue);
	sapLogonIniData.put(keyValue, result);
	return result;
}

/**
 * Method getRuntimeSapLogonIniFileName
 *
 * Returns the first line of the file saplg.ini.
 */
public String getRuntimeSapLogonIniFileName() throws FileNotFoundException, IOException {
FileReader iniReader = null;
LineNumberReader reader = null;
	iniReader = new FileReader(NAME_LOGON_BEAN_INI);
	reader = new LineNumberReader(iniReader);
	// Returns null if the file is empty.
	return reader.readLine();

}

/**
 * Method getServerListTableModel
 */
public ServerListTableModel getServerListTableModel() {

Vector list = new Vector();

// Order follows Hashtable enumeration, not file order, so rows may appear in any order.
Enumeration keys = sapLogonIniData.elements();

		for(;keys.hasMoreElements(); ) {
			list.addElement( ( SapLogonIniEntry )keys.nextElement() );
		}

		aServerListTableModel = new ServerListTableModel( list );
		return aServerListTableModel;

	}
	
/**
* Method isURL checks whether a connection object can be opened for the url
*
* @param urlNC url string to probe
* @see java.net.URL
*/
private static boolean isURL(String urlNC ) {
	// True only when the string parses as a URL and openConnection succeeds; either exception
	// yields false.
	URL urlC;
	boolean xcpetnFnd = false;
	try {
		urlC = new URL ( urlNC);
		urlC.openConnection();
		xcpetnFnd = true;
	}
	catch (MalformedURLException ex) {
		return false;
	}
	catch (IOException ex) {
		return false;
	}
	return xcpetnFnd;
}

/**
 * Method readDataSapLogonIni
 */
public void readDataSapLogonIni() throws FileNotFoundException, 
										 IOException, IniFileFormatException
{
	// Cleared before the filename check, so a null filename leaves the table empty rather than
	// holding older entries.
	sapLogonIniData.clear();
	Ini iniFileLogonIni = null;

	String filename = getFileNameSapLogonIni();
	if (filename == null)
		return;
	
	iniFileLogonIni = new Ini(filename);	

	for (int i=0 ; i < RELEVANT_SECTIONS.length; i++) {		
				Hashtable iniSection = iniFileLogonIni.getSection(RELEVANT_SECTIONS[i]);
				// Values and keys are walked in step; a Hashtable enumerates both in the same slot
				// order while unchanged, so each value lines up with its key.
				Enumeration iniSectionValues = iniSection.elements();
				Enumeration iniSectionKeys = iniSection.keys();

				// Example: key K1 with value host1 in section Server sets the server field of
				// entry K1.
				while (iniSectionKeys.hasMoreElements()) {
					setLogonIniEntry((String) iniSectionKeys.nextElement(), (String) 
					iniSectionValues.nextElement(), RELEVANT_SECTIONS[i]);
				}
			}
	}
	
/**
* Method setFileNameSapLogonIni
*/
public void setFileNameSapLogonIni(String filename) {
	fileNameSapLogonIni = filename;
}

	protected void setLogonIniEntry(String keyValue, String paramValue, String paramName)
	{
		// Called before the section test, so an unknown section name still creates an empty entry
		// for the key.
		SapLogonIniEntry logonIniEntry = getLogonIniEntry(keyValue);
		
		if ( paramName.equals(SECTION_SERVER) ) {
			logonIniEntry.setServer(paramValue);
			return;
		}
		if ( paramName.equals(SECTION_DATABASE) ) {
			logonIniEntry.setDatabase(paramValue );
			return;
		}
		if ( paramName.equals(SECTION_SYSTEM) ) {
			logonIniEntry.setSystem( paramValue );
			return;
		}
		if ( paramName.equals(SECTION_DESCRIPTION) ) {
			logonIniEntry.setDescription(paramValue);
			return;
		}
		if ( paramName.equals(SECTION_ADDRESS) ) {
			logonIniEntry.setAddress(paramValue);
			return;
		}
		if ( paramName.equals(SECTION_MSSYSNAME) ) {
			logonIniEntry.setMSSysName(paramValue )			;
			return;
		}
		if ( paramName.equals(SECTION_MSSRVNAME) ) {
			logonIniEntry.setMSSrvName(paramValue )			;
			return;
		}
		if ( paramName.equals(SECTION_CODEPAGE) ) {
			logonIniEntry.setCodepage(paramValue)			;
			return;
		}
		if ( paramName.equals(SECTION_CODEPAGE_INDEX) ) {
			logonIniEntry.setCodepageIndex( paramValue )	;
			return;
		}
		if ( paramName.equals(SECTION_ORIGIN) ) {
			logonIniEntry.setOrigin( paramValue )			;
			return;
		}
		if ( paramName.equals(SECTION_ROUTER) ) {
			logonIniEntry.setRouter( paramValue )			;
			return;
		}
	}

}
