package com.ibm.sap.bapi.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

import com.ibm.sap.bapi.exception.FileException;
import com.ibm.sap.bapi.util.Util;

/**
 * An exception whose text comes from the SapException bundle reads with its location and
 * arguments filled in.
 */
public class ExceptionTextTest {

	@Test
	public void missingFileNamesLocationAndFile() {
		try {
			Util.checkFileRead("no-such-file.txt");
			fail("FileException expected");
		} catch (FileException ex) {
			// This is the complete formatted text, so any change to the SapException entry or to
			// the location format changes it.
			assertEquals("In method checkFileRead(String) of class Util <>: The file no-such-file.txt does not exist.",
				ex.getMessage());
		}
	}
}
