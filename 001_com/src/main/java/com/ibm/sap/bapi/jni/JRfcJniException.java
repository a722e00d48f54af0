package com.ibm.sap.bapi.jni;

import com.ibm.sap.bapi.resources.ExceptionResourceBundle;
import com.sap.rfc.exception.JRfcBaseException;

import java.io.UnsupportedEncodingException;

/**
 * Takes care of the proxy messages.
 */
public class JRfcJniException extends JRfcBaseException {
	
	/**
	 * Used both as the superclass message and as the bundle key for every exception built from RFC
	 * return data.
	 */
	private static final String 		JNI_RFC_EXCEPTION 			= "JniRfcException";
	
	private String 						fieldJniExceptionKey 		= null; // This exception key is set in the constructor.
	private int 						fieldSeverity 				= 0;	// This exception severity is set in the constructor.
	private String[]					fieldJniExceptionParams 	= null;	// The list of the real exception params.
	// The following fields are exception (only RFC related) data, or data that we receive from SAP:
	private int 						fieldRfcRc 					= 0;
	private int 						fieldRfcErrorGroup 			= 0;
	private String 						fieldRfcErrorKey 			= null;
	private String 						fieldRfcErrorMessage 		= null;
	/**
	 * Set only by setJniExceptionParams; once true, toString uses the stored params without
	 * placeholders.
	 */
	private boolean 					isCaught 					= false;
	/**
	 * Set only by the RFC return-data constructor; together with isCaught it selects the param
	 * layout in toString.
	 */
	private boolean 					isCausedByRFC 				= false;
	
	/**
	 * Constructor
	 */
	
	public JRfcJniException() {
		super();
	}
	
	/**
	 * Constructor
	 * 
	 * @param rc			return code passed from RFC
	 * @param hsErrorKey	error key
	 * @param errorGroup	error group based on RFC return code
	 * @param errorKey		the evaluated error key
	 * @param hsErrorMsg	error message
	 */
	public JRfcJniException (int rc, byte[] hsErrorKey, int errorGroup, byte[] errorKey, byte[] hsErrorMsg) {
		// The three byte arrays must be non-null. Only an unknown encoding is caught here, so a
		// null array ends the constructor with a NullPointerException.
		super(JNI_RFC_EXCEPTION);
		try {
			// Without a configured encoding the bytes are decoded with the platform default
			// charset, so the text depends on the host.
			String charEncoding = JniSettings.getSingleInstance().getJniCharEncoding();
			String strErrorKey, strErrorKey2, strErrorMsg;	
			if (charEncoding == null) {
				strErrorKey = new String(hsErrorKey);
				strErrorKey2 = new String(errorKey);
				strErrorMsg = new String(hsErrorMsg);
			}
			else {
				strErrorKey = new String(hsErrorKey, charEncoding);
				strErrorKey2 = new String(errorKey, charEncoding);
				strErrorMsg = new String(hsErrorMsg, charEncoding);			
			}
			fieldJniExceptionKey 		= JNI_RFC_EXCEPTION;
			fieldSeverity = 0;
			// The param order is fixed: return code, raw key, group, evaluated key, message.
			// toString shifts these five into positions 3 to 7 while the exception is uncaught.
			fieldJniExceptionParams = new String[] {Integer.toString(rc), strErrorKey, Integer.toString(errorGroup), strErrorKey2, strErrorMsg}; //$NON-NLS-1$ 			
			fieldRfcErrorGroup = errorGroup;
			fieldRfcErrorKey = strErrorKey2;
			fieldRfcErrorMessage = strErrorMsg;
			isCausedByRFC = true;
		} catch (UnsupportedEncodingException uee) {
			fieldJniExceptionKey 		= JNI_RFC_EXCEPTION;
			fieldSeverity = 0;
			// With an unknown encoding the numeric return code and group are kept, and every text
			// slot becomes "Unknown", so the array still has five entries.
			fieldJniExceptionParams = new String[] {Integer.toString(rc), "Unknown", Integer.toString(errorGroup), "Unknown", "Unknown"}; //$NON-NLS-1$  					
			fieldRfcErrorGroup = errorGroup;
			fieldRfcErrorKey = "Unknown"; //$NON-NLS-1$ 
			fieldRfcErrorMessage = "Unknown"; //$NON-NLS-1$ 
			isCausedByRFC = true;
		}
	}
	
	/**
	 * Construct a simple exception.
	 * 
	 * @param			jniExceptionKey	the exception-resource-bundle keyword, also used for the exception message.
	 * @param			severity 		the severity of the exception.
	 */
	public JRfcJniException(String jniExceptionKey, int severity) {
		super(jniExceptionKey);
		fieldJniExceptionKey 		= jniExceptionKey;
		fieldSeverity 				= severity;
	}
	
	/**
	 * Construct more complex exception, i.e. typically including one or more parameters.
	 * Note that the exception-resource-bundle keyword is used for the default exception message.
	 * 
	 * @param			jniExceptionKey		the exception-resource-bundle keyword, also used for the default exception message.
	 * @param			severity 			the severity of the exception.
	 * @param			jniExceptionParams	the list of the real exception parameters.
	 */
	public JRfcJniException(String jniExceptionKey, int severity, String[] jniExceptionParams) {
		super(jniExceptionKey);
		fieldJniExceptionKey 		= jniExceptionKey;
		fieldSeverity 				= severity;
		// The array is stored as given, not copied. Null is accepted and reaches the bundle lookup
		// unchanged.
		fieldJniExceptionParams		= jniExceptionParams;
	}
	
	// Getter/Setter methods:

	/**
	 * Getter for exception key
	 * 
	 * @return the exception key.
	 */

	public String getJniExceptionKey() { 
		return fieldJniExceptionKey; 
	}

	/**
	 * Getter for exception params
	 * 
	 * @return the exception params.
	 */

	public String[] getJniExceptionParams() { 
		return fieldJniExceptionParams; 
	}

	/**
	 * Getter for RFC error group
	 * 
	 * @return the RFC error group
	 */

	public int getRfcErrorGroup() { 
		return fieldRfcErrorGroup; 
	}

	/**
	 * Getter for RFC error key
	 * 
	 * @return the RFC error key
	 */
	
	public String getRfcErrorKey() { 
		return fieldRfcErrorKey; 
	}

	/**
	 * Getter for RFC error message
	 * 
	 * @return the RFC error message
	 */
	
	public String getRfcErrorMessage() { 
		return fieldRfcErrorMessage; 
	}

	/**
	 * Getter for severity
	 * 
	 * @return the severity
	 */
	
	public int getSeverity() {
		return fieldSeverity; 
	}

	// Setter(s):

	/**
	 * Set the exception parameters and mark the exception as caught.
	 * 
	 * @param jniExceptionParams	the list of the real exception parameters.
	 */
	
	public void setJniExceptionParams(String[] jniExceptionParams) {  
		// Replaces all params, including the five RFC values, and switches toString to the caught
		// layout.
		fieldJniExceptionParams = jniExceptionParams;
		isCaught = true;
	}

	// Other methods:

	/**
	 * Format the exception as a localized string.
	 *
	 * @return the localized formatted string-representation of this exception.
	 */
	public String toString() {
		String result;
		result = super.toString() + "\n"; //$NON-NLS-1$ 
		if (isCaught) { // The exception parameters have been set after construction.
			result += ExceptionResourceBundle.getSingleInstance().getLocalizedString(fieldJniExceptionKey, fieldJniExceptionParams);
		}
		else {
			String[] params;
			// Example: five RFC params become an eight-entry array, with placeholders at 0 to 2
			// and return code, raw key, group, evaluated key and message at 3 to 7.
			if (isCausedByRFC) { // Caused by RFC but not caught: prepend placeholder parameters.
				params = new String[3 + fieldJniExceptionParams.length];
				params[0] = ""; //$NON-NLS-1$ 
				params[1] = "<?>"; //$NON-NLS-1$ 
				params[2] = "?-Unknown, as exception has not been caught !!"; //$NON-NLS-1$
				System.arraycopy(fieldJniExceptionParams, 0, params, 3, fieldJniExceptionParams.length);
			}
			else
				params = fieldJniExceptionParams; 
			result += ExceptionResourceBundle.getSingleInstance().getLocalizedString(fieldJniExceptionKey, params);
		}
		return result;
	} 

}
