package com.ibm.sap.bapi.resources;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.FileNotFoundException;

import org.junit.Test;

import com.ibm.sap.bapi.exception.FileException;

/**
 * An exception whose text comes from the SapException bundle reads with its location and
 * arguments filled in, and its cause follows the "caused by" text of the SapMessage bundle.
 */
public class ExceptionTextTest {

	@Test
	public void fileExceptionNamesLocationFileAndCause() {
		// The arguments are built as util.Util.checkFileRead builds them.
		String[] inserts = { "Util", "checkFileRead(String)", "", "missing.txt" };
		FileException ex = new FileException(ExceptionResourceBundle.getSingleInstance()
			.getLocalizedString("IOExceptionFileDoesNotExist", inserts), new FileNotFoundException("missing.txt"));

		assertEquals("In method checkFileRead(String) of class Util <>: The file missing.txt does not exist.",
			ex.getMessage());
		assertTrue(ex.toString(), ex.toString().endsWith("\nCaused by: java.io.FileNotFoundException: missing.txt"));
	}

}
