package com.ibm.sap.bapi;

import com.ibm.sap.bapi.resources.MessageResourceBundle;

import java.util.Date;

/** The logger class manages error and message logging,
 * either via System.out (default) or via the CCF RAS service.
 */

public class LogManager {

	/**
	 * Defaults: errors are logged, messages are not, and output goes to System.out.
	 */
	private static boolean errorLoggingEnabled = true;
	private static boolean messageLoggingEnabled = false;
	private static boolean useCcfRasService = false;
    
    
    /**
     * Cached String class used for the reflective logError/logTraceInfo lookups.
     */
    static Class stringClass;
    
    
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }



	/** dump - formats a message and prints it
	 *<br>
	 *<br> Parameters:
	 * @param pMsg String to be dumped
	 *<br>
	 */
	protected static synchronized void dump(String pMsg) {
		
		// Output layout is a separator, the current date, the message wrapped at 50 characters,
		// and another separator.
		Date date = new Date();
		StringBuffer buffer = new StringBuffer(
			"--------------------------------------------------------------------------\n");
		buffer.append(date.toString()).append("\n");
		buffer.append(reformatMessage(pMsg, 35, 50)).append("\n");
		buffer.append("--------------------------------------------------------------------------\n");
		System.out.println(buffer.toString());
	}

	/** dumpUnformatted - prints a message as it is
	 *<br>
	 *<br> Parameters:
	 * @param pMsg String to be dumped
	 *<br>
	 */
	protected static synchronized void dumpUnformatted(String pMsg) {
		System.out.println(pMsg);
	}

	/**
	 * Accessor method for the error logging flag<br>
	 *<br>
	 * @return <I>true</I> if error logging is enabled
	 */
	public static boolean isErrorLoggingEnabled() {
		return errorLoggingEnabled;
	}

	/**
	 * Accessor method for the message logging flag<br>
	 *<br>
	 * @return <I>true</I> if message logging is enabled
	 */
	public static boolean isMessageLoggingEnabled() {
		return messageLoggingEnabled;
	}

	/**
	 * The RAS service is reached by reflection only, so the connector runtime need not be on the
	 * classpath. Any failure, such as a missing class, a null context or a null service, falls
	 * back to System.out.
	 */
	private static void logError(String pError) {
		
		Class class1 = null;
		Object object1 = null;
		Object object2 = null;
		Object object3 = null;
		
		StringBuffer buffer = new StringBuffer(
			"--------------------------------------------------------------------------\n");
		buffer.append((new Date()).toString()).append("\n");
		buffer.append(reformatMessage(pError, 35, 50)).append("\n");
		buffer.append("--------------------------------------------------------------------------\n");
		try {
			class1 = Class.forName("com.ibm.connector.infrastructure.RuntimeContext");
			// A null argument array means no parameters, and a null target means a static call.
			object1 = class1.getMethod("getCurrent", null).invoke(null, null);
            object2 = class1.getMethod("getRASService", null).invoke(object1, null);
			object3 = object2.getClass().getMethod("logError", 
            		new Class[]{stringClass!=null?stringClass:(stringClass = classForName("java.lang.String"))}).
			invoke(object2, new Object[] { buffer.toString() });
		} catch (Exception exception) {
			dump("LogManager.logError(): Cannot access RASService !");
			// The fallback prints the raw message, and the formatted buffer is discarded.
			dump(pError);
		}
	}

	
	/** If error logging is enabled, the error messages are logged.
	 *<br>
	 *<br> Parameters:
	 * @param e Exception to be logged
	 *<br>
	 */
	public static void logException(Exception e) {
		// toString() gives only the class name and message, with no stack trace. A null e throws
		// NullPointerException.
		if (errorLoggingEnabled) {
			if (!useCcfRasService) {
				dump(e.toString());
			} else {
				logError(e.toString());
			}
		}
	}

	/**
	 * If message logging is enabled, the message is logged<br>
	 *<br>
	 * @param pMsg message to be logged
	 *<br>
	 */
	public static void logMessage(String pMsg) {
		logMessage(pMsg, false);
	}

	/**
	 * If message logging is enabled, the message is logged<br>
	 *<br>
	 * @param pMsg message to be logged
	 * @param unformatted <I>true</I> for not using reformatMessage
	 *<br>
	 */
	public static void logMessage(String pMsg, boolean unformatted) {
		if (messageLoggingEnabled) {
			if (!useCcfRasService) {
				if (unformatted) {
					dumpUnformatted(pMsg);
				} else {
					dump(pMsg);
				}
			} else {
				// The RAS path ignores the unformatted flag.
				logTraceInfo(pMsg);
			}
		}
	}

	/**
	 * If message logging is enabled, a message is "put together"
	 * from the resourcebundle and logged<br>
	 *<br> Parameters:
	 * @param pMsgKey Key to the message resource.
	 * @param pValues Values list for the message
	 *<br>
	 */
	public static void logMessage(String pMsgKey, Object[] pValues) {
		if (messageLoggingEnabled) {
			// The bundle is looked up only when message logging is enabled.
			MessageResourceBundle msgBundle = MessageResourceBundle.getSingleInstance();
			logMessage(msgBundle.getLocalizedString(pMsgKey, pValues), false);
		}
	}

/**
 * Same reflective pattern as logError, but it calls logTraceInfo.
 */
private static void logTraceInfo(String pError) {

	Class class1 = null;
	Object object1 = null;
	Object object2 = null;
	Object object3 = null;
	
	StringBuffer buffer = new StringBuffer("--------------------------------------------------------------------------\n");
	buffer.append((new Date()).toString()).append("\n");
	buffer.append(reformatMessage(pError, 35, 50)).append("\n");
	buffer.append("--------------------------------------------------------------------------\n");

	try {
		class1 = Class.forName("com.ibm.connector.infrastructure.RuntimeContext");
		object1 = class1.getMethod("getCurrent", null).invoke(null, null);
        object2 = class1.getMethod("getRASService", null).invoke(object1, null);
		object3 = object2.getClass().getMethod("logTraceInfo", 
        		new Class[]{stringClass!=null?stringClass:(stringClass = classForName("java.lang.String"))}).
		invoke(object2, new Object[] { buffer.toString() });
	} catch (Exception exception) {
		// handle not being able to access the RAS service
		dump("LogManager.logTraceInfo(): Cannot access RASService !");
        dump(pError);
	}
}

	
	/**
	 * Message formatter.<br>
	 *<br> Parameters:
	 * @param pMsg message to be formatted
	 * @param indentMultiplicator not used
	 * @param length line wrap length
	 * @return formatted message
	 *<br>
	 */
	public static final String reformatMessage(String pMsg, int indentMultiplicator, int length) {
		// wrap lines at new-lines, ": " or the next blank after 'length' chars
		
		StringBuffer stringBuffer = new StringBuffer();
	    // A null message yields "".
	    if (pMsg != null) {
	        String cr = "\n";
	        boolean lineNotOvered = true;
	        int offset = 0;
	        int firstIndex = 0;
	        int lastIndex = 0;
	        int currentIndex = 0;
	        int length2 = pMsg.length();
	        try {
	            // With length 10, "Error: connection lost again" becomes "Error:\nconnection
	            // \nlost again\n". A ": " breaks the line even when it comes early, and a break at
	            // a blank keeps that blank.
	            while (lineNotOvered && offset < length2) {
	                if (((offset + length) >= length2)) {
	                    // collect last line
	                    String lastline = pMsg.substring(offset);
	                    stringBuffer.append(lastline);
	                    stringBuffer.append(cr);
	                    lineNotOvered = false;
	                } else {
	                    firstIndex = pMsg.indexOf(cr, offset);
	                    // The first blank at or after offset+length, so plain lines are at least
	                    // length characters long.
	                    currentIndex = pMsg.indexOf(" ", offset + length);
	                    // The > 0 test ignores a separator at index 0 of the whole message.
	                    if ((firstIndex > 0) && ((firstIndex <= (offset + length)) || (currentIndex == -1) || (currentIndex > firstIndex))) {
	                        // found new-line symbol
	                        lastIndex = firstIndex + 1;
	                        String currentline = pMsg.substring(offset, lastIndex);
	                        stringBuffer.append(currentline);
	                    } else {
	                        // find next legal char to break line
	                        firstIndex = pMsg.indexOf(": ", offset);
	                        if ((firstIndex > 0) && (firstIndex < currentIndex || currentIndex == -1)) {
	                            lastIndex = firstIndex + 1;
	                            String currentline = pMsg.substring(offset, lastIndex);
	                            stringBuffer.append(currentline);
	                            stringBuffer.append(cr);
	                            // skip the blank after ':'
	                            lastIndex++;
	                        } else {
	                            // take line up to the next blank
	                            if (currentIndex > 0) {
	                                lastIndex = currentIndex + 1;
	                            } else {
	                                lastIndex = length2;
	                            }
	                            String currentline = pMsg.substring(offset, lastIndex);
	                            stringBuffer.append(currentline);
	                            stringBuffer.append(cr);
	                        }
	                    }
	                }
	                // Every branch moves lastIndex past offset, so the loop ends.
	                offset = lastIndex;
	            }
	        } catch (Exception e) {
	            // Any exception replaces all output with the exception text.
	            stringBuffer = new StringBuffer(e.toString());
	        }
	    }
	        
	    return stringBuffer.toString();
	}


	/**
	 * Mutator method for the error logging flag<br>
	 *<br> Parameters:
	 * @param flag <I>true</I> if error logging is enabled
	 *<br>
	 */
	public static synchronized void setErrorLoggingEnabled(boolean flag) {
		errorLoggingEnabled = flag;
	}

	/**
	 * Mutator method for the message logging flag<br>
	 *<br> Parameters:
	 * @param flag <I>true</I> if message logging is enabled
	 *<br>
	 */
	public static synchronized void setMessageLoggingEnabled(boolean flag) {
		messageLoggingEnabled = flag;
	}



	/** Specifies whether the CCF RAS service is used for logging.<br><br>
	 * @param flag <I>true</I> to log via the RAS service
	 *<br>
	 */
	public static synchronized void setUseCcfRasService(boolean flag) {
		useCcfRasService = flag;
	}

}
