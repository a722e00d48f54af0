package com.ibm.sap.bapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.sap.rfc.IFieldInfo;
import com.sap.rfc.SimpleInfo;
import com.sap.rfc.exception.JRfcSimpleDataUnknownTypeException;

import org.junit.Test;

/**
 * The type mappings of Converter as the repository readers and Simple use them.
 */
public class ConverterTest {

	/** DFIES INTTYPE / EXID letters; 'u' marks a nested structure the readers skip. */
	@Test
	public void abapLettersGiveRfcTypes() {
		// The two arrays pair up by index and must stay the same length; the RFC type 5 appears
		// nowhere in them.
		char[] letters = { 'C', 'D', 'P', 'T', 'X', 'N', 'F', 'I', 's', 'b', 'u' };
		int[] types = { 0, 1, 2, 3, 4, 6, 7, 8, 9, 10, IFieldInfo.RFCTYPE_STRUCTURE };
		for (int i = 0; i < letters.length; i++) {
			assertEquals("letter " + letters[i], types[i], Converter.abapTypeCharToRfcType(letters[i]));
		}
		// A blank letter is no type and yields INVALID_TYPE instead of an exception.
		assertEquals(IFieldInfo.INVALID_TYPE, Converter.abapTypeCharToRfcType(' '));
	}

	/** new Simple(value, info) stores the value with the setter type of the info's RFC type. */
	@Test
	public void simpleTakesTheTypeOfItsRfcType() {
		// Paired by index. RFC types 5 and 11 to 16 are not listed, and RFC type 17 maps to simple
		// type 15.
		int[] rfcTypes = { 0, 1, 2, 3, 4, 6, 7, 8, 9, 10, 17 };
		int[] simpleTypes = { 0, 12, 11, 13, 2, 10, 9, 6, 5, 4, 15 };
		for (int i = 0; i < rfcTypes.length; i++) {
			assertEquals("rfc type " + rfcTypes[i], simpleTypes[i], Converter.rfcTypeToSimpleType(rfcTypes[i]));
		}
		// The cast to Object selects the converting constructor; RFCTYPE_INT gives simple type 6
		// and parses "42" to 42.
		Simple simple = new Simple((Object) "42", new SimpleInfo("N", IFieldInfo.RFCTYPE_INT, 4, 0));
		assertEquals(6, simple.getType());
		assertEquals(42, simple.getInt());
		try {
			// A structure type has no simple type, so the constructor throws.
			new Simple((Object) "x", new SimpleInfo("S", IFieldInfo.RFCTYPE_STRUCTURE, 1, 0));
			fail("a structure type cannot hold a simple value");
		} catch (JRfcSimpleDataUnknownTypeException expected) {
		}
	}

	/** Type names for the table model, field descriptors and Simple's messages. */
	@Test
	public void typeNames() {
		assertEquals("RFCTYPE_CHAR", Converter.rfcTypeToString(IFieldInfo.RFCTYPE_CHAR));
		assertEquals("RFCTYPE_STRUCTURE", Converter.rfcTypeToString(16));
		assertEquals("RFCTYPE_INT (int)", Converter.rfcTypeToStringWithClass(8));
		// -1 gives "null", and an unknown code such as 99 comes back as its number.
		assertEquals("null", Converter.simpleFieldTypeToString(-1));
		assertEquals("java.math.BigDecimal", Converter.simpleFieldTypeToString(11));
		assertEquals("99", Converter.simpleFieldTypeToString(99));
	}

	/** Tags already in the text stay; non-ASCII characters become character references. */
	@Test
	public void nativeCharsBecomeHtmlCodes() {
		assertEquals("<i>Gr&#246;&#223;e</i> &#167;1 \"x\"",
				Converter.nativeCharsToHtmlCodes("<i>Gr\u00f6\u00dfe</i> \u00a71 \"x\""));
	}
}
