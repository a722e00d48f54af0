/*
 * Prints JNI library, RFC library and system details from the shared settings instance, separated
 * by blank lines.
 */
package com.ibm.sap.bapi.jni;

public class CheckVersion {

	public static void main(String[] args) {
		JniSettings js = JniSettings.getSingleInstance();
		if (js != null) {
			System.out.println(JniSettings.getJniLibInfo());
			System.out.println();
			System.out.println(JniSettings.getRfcLibInfo());
			System.out.println();
			System.out.println(js.getSystemInfo());
		} else {
			// Reached only when no settings instance exists, so this prints "null".
			System.out.println(js);
		}
	}

}
