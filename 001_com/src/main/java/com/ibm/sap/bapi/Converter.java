package com.ibm.sap.bapi;

import com.sap.rfc.IFieldInfo;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;

/**
 * Static conversions between the type codes used in this package: the ABAP type letters read
 * from the repository, the RFC type codes of IFieldInfo, and the value type codes of Simple
 * (-1 empty up to 15, see Simple). None of the methods throws; unknown codes give an invalid
 * code or a plain text instead.
 */
public class Converter
{
	/**
	 * What rfcTypeToSimpleType returns for an RFC type that no Simple can hold (tables,
	 * structures, wide types). It is not a Simple type code, so Simple.setType rejects it with
	 * JRfcSimpleDataUnknownTypeException instead of emptying the value as -1 would.
	 */
	private static final int INVALID_SIMPLE_TYPE = -2;

	/**
	 * Names of the Simple type codes -1..15, indexed by code + 1. These are the Java types the
	 * codes stand for; code 15 (the ABAP object text) is held as a String.
	 */
	private static final String[] SIMPLE_TYPE_NAMES =
	{
		"null", "java.lang.String", "char", "byte[]", "boolean", "byte", "short", "int", "long",
		"float", "double", "java.math.BigInteger", "java.math.BigDecimal", "java.util.Date",
		"java.util.Time", "java.util.Timestamp", "java.lang.String"
	};

	/**
	 * RFC type code to constant name, read once from the RFCTYPE_ constants of IFieldInfo so the
	 * names are kept in one place only.
	 */
	private static final HashMap<Integer, String> rfcTypeNames = new HashMap<Integer, String>();

	static
	{
		// getFields returns only public fields, including those inherited from superinterfaces, so
		// every constant of IFieldInfo is seen here.
		Field[] fields = IFieldInfo.class.getFields();
		for (int i = 0; i < fields.length; i++)
		{
			// Only the RFCTYPE_ prefix is taken, so other constants such as INVALID_TYPE get no
			// name and read as "UNKNOWN". If two constants share a value, the one put last wins,
			// and getFields gives no fixed order.
			if (fields[i].getName().startsWith("RFCTYPE_") && Modifier.isStatic(fields[i].getModifiers()))
			{
				try
				{
					rfcTypeNames.put(Integer.valueOf(fields[i].getInt(null)), fields[i].getName());
				}
				catch (IllegalAccessException e)
				{
					// public interface constants are always accessible
				}
			}
		}
	}

	/**
	 * Only static methods; no instances.
	 */
	private Converter()
	{
	}

	/**
	 * Maps an ABAP internal type letter, as found in DFIES INTTYPE, EXID or the object type
	 * repository, to an RFC type code of IFieldInfo. 'u' and 'v' (flat and deep structures) give
	 * RFCTYPE_STRUCTURE, which the repository readers take as "nested, not a simple field".
	 *
	 * @param		abapType		the ABAP type letter (case matters)
	 * @return		int				the RFC type code, or IFieldInfo.INVALID_TYPE for an unknown letter
	 */
	public static int abapTypeCharToRfcType(char abapType)
	{
		// Case matters: 'h', 's', 'b', 'u', 'v' and 'g' are lower case and differ from the upper
		// case letters. 'h', 'u', 'v' and 'g' map to RFC types that rfcTypeToSimpleType turns into
		// the invalid code.
		switch (abapType)
		{
			case 'C': return IFieldInfo.RFCTYPE_CHAR;
			case 'D': return IFieldInfo.RFCTYPE_DATE;
			case 'P': return IFieldInfo.RFCTYPE_BCD;
			case 'T': return IFieldInfo.RFCTYPE_TIME;
			case 'X': return IFieldInfo.RFCTYPE_BYTE;
			case 'h': return IFieldInfo.RFCTYPE_ITAB;
			case 'N': return IFieldInfo.RFCTYPE_NUM;
			case 'F': return IFieldInfo.RFCTYPE_FLOAT;
			case 'I': return IFieldInfo.RFCTYPE_INT;
			case 's': return IFieldInfo.RFCTYPE_INT2;
			case 'b': return IFieldInfo.RFCTYPE_INT1;
			case 'u':
			case 'v': return IFieldInfo.RFCTYPE_STRUCTURE;
			case 'g': return IFieldInfo.RFCTYPE_WSTRING;
			default:  return IFieldInfo.INVALID_TYPE;
		}
	}

	/**
	 * Returns the name of the IFieldInfo constant for an RFC type code, e.g. "RFCTYPE_CHAR" for 0,
	 * or "UNKNOWN" for a code that has no constant.
	 */
	public static String rfcTypeToString(int rfcType)
	{
		String name = rfcTypeNames.get(Integer.valueOf(rfcType));
		return (name == null) ? "UNKNOWN" : name;
	}

	/**
	 * Returns the constant name together with the Java type a Simple of that RFC type holds, e.g.
	 * "RFCTYPE_CHAR (java.lang.String)". Types no Simple can hold give the name alone.
	 */
	public static String rfcTypeToStringWithClass(int rfcType)
	{
		// A type no Simple holds gives -2, which simpleTypeName turns into null, so only the
		// constant name is returned.
		String name = simpleTypeName(rfcTypeToSimpleType(rfcType));
		return (name == null) ? rfcTypeToString(rfcType) : rfcTypeToString(rfcType) + " (" + name + ")";
	}

	/**
	 * Maps an RFC type code to the Simple type code its values are stored with. This is the
	 * mapping of the field setters the middleware uses when it fills rows and export parameters
	 * (jni.Table.fetchRow, jni.RfcModule): CHAR as String, DATE as date, BCD as BigDecimal, TIME
	 * as time, BYTE as byte[], NUM as BigInteger, FLOAT as double, INT as int, INT2 as short, INT1
	 * as byte, ABAP4OBJECT as the object text.
	 *
	 * @return		int		the Simple type code, or a code Simple rejects for other RFC types
	 */
	public static int rfcTypeToSimpleType(int rfcType)
	{
		switch (rfcType)
		{
			// These are Simple codes, not name table indexes. For example, RFCTYPE_INT gives 6,
			// which is SIMPLE_TYPE_NAMES[7], "int".
			case IFieldInfo.RFCTYPE_CHAR:		return 0;
			case IFieldInfo.RFCTYPE_DATE:		return 12;
			case IFieldInfo.RFCTYPE_BCD:		return 11;
			case IFieldInfo.RFCTYPE_TIME:		return 13;
			case IFieldInfo.RFCTYPE_BYTE:		return 2;
			case IFieldInfo.RFCTYPE_NUM:		return 10;
			case IFieldInfo.RFCTYPE_FLOAT:		return 9;
			case IFieldInfo.RFCTYPE_INT:		return 6;
			case IFieldInfo.RFCTYPE_INT2:		return 5;
			case IFieldInfo.RFCTYPE_INT1:		return 4;
			case IFieldInfo.RFCTYPE_ABAP4OBJECT:	return 15;
			default:							return INVALID_SIMPLE_TYPE;
		}
	}

	/**
	 * Returns the Java type name of a Simple type code, e.g. "int" for 6 and "null" for -1. Every
	 * error message of Simple goes through this, so an unknown code gives the number as text
	 * instead of an exception.
	 */
	public static String simpleFieldTypeToString(int simpleType)
	{
		String name = simpleTypeName(simpleType);
		return (name == null) ? String.valueOf(simpleType) : name;
	}

	/**
	 * The name table behind simpleFieldTypeToString, shared with ResultSetMetaData; null for a
	 * code outside -1..15.
	 */
	static String simpleTypeName(int simpleType)
	{
		// Valid codes run from -1 to length - 2, here -1..15. Code 15 reads index 16, the last
		// entry, and 16 or -2 give null.
		return (simpleType < -1 || simpleType >= SIMPLE_TYPE_NAMES.length - 1) ? null : SIMPLE_TYPE_NAMES[simpleType + 1];
	}

	/**
	 * Replaces every non-ASCII character (umlauts, the section sign, ...) by its numeric HTML
	 * character reference "&amp;#NNN;". ASCII is left as it is, so HTML tags already in the text
	 * survive.
	 */
	public static String nativeCharsToHtmlCodes(String text)
	{
		// The capacity is only a start; each reference adds several chars. A null text throws
		// NullPointerException.
		StringBuffer result = new StringBuffer(text.length());
		for (int i = 0; i < text.length(); )
		{
			// Reading code points gives a character outside the BMP one reference instead of one
			// for each surrogate half. For example, U+1F600 becomes "&#128512;" and 'ä' becomes
			// "&#228;".
			int c = text.codePointAt(i);
			i += Character.charCount(c);
			// All ASCII is copied as it is, control chars, '&' and '<' included, so none of them
			// is escaped.
			if (c < 128)
			{
				result.append((char)c);
			}
			else
			{
				result.append("&#").append(c).append(';');
			}
		}
		return result.toString();
	}
}
