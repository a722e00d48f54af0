/*
 * Defines an exception for RFC connection failures that can carry four optional detail strings.
 * The four-string constructors set a fixed base message and store the details; getMessage then
 * prefers the detail message, and toString appends all four fields.
 */
package com.sap.rfc.exception;

public class JRfcRfcConnectionException
	extends JRfcRfcBaseException
{
	// This fields may be used to provide more detail exception info
	public String strKey 	 = null;
	public String strStatus  = null;
	public String strMessage = null;
	public String strIntstat = null;


	public JRfcRfcConnectionException()
	{
		super();
	}


	public JRfcRfcConnectionException(String i_strErrorDescription)
	{
		super(i_strErrorDescription);
	}


	public JRfcRfcConnectionException(String i_strErrorDescription, Exception i_exParentException)
	{
		super(i_strErrorDescription, i_exParentException);
	}


	/**
	 * The details are stored after the super call, so a non-null i_strMessage replaces the fixed
	 * text in getMessage.
	 */
	public JRfcRfcConnectionException(String i_strKey, String i_strStatus, String i_strMessage, String i_strIntstat)
	{
		super("RFC Communication Error");

		setDetailedExceptionInfo(i_strKey, i_strStatus, i_strMessage, i_strIntstat);
	}


	public JRfcRfcConnectionException(String i_strKey, String i_strStatus, String i_strMessage, String i_strIntstat, Exception i_exParentException)
	{
		super("RFC Communication Error", i_exParentException);

		setDetailedExceptionInfo(i_strKey, i_strStatus, i_strMessage, i_strIntstat);
	}


	public String getMessage()
	{
    	// A null detail message, such as from the one- or two-argument constructors, falls back to
    	// the base message.
    	if (strMessage == null)
    		return super.getMessage();
    	else
    		return strMessage;
	}


	private void setDetailedExceptionInfo(String i_strKey, String i_strStatus, String i_strMessage, String i_strIntstat)
	{
		strKey 		  = i_strKey;
		strStatus 	  = i_strStatus;
		strMessage    = i_strMessage;
		strIntstat 	  = i_strIntstat;
	}


	public String toString()
	{
		String strExparg = super.toString();
		// If any single field is set, all four are appended, and unset fields print as "null"
		// through string concatenation.
		if (strKey != null ||
		    strStatus != null ||
		    strMessage != null ||
		    strIntstat != null)
		{
			strExparg += "\nKey:";
			strExparg += strKey;

			strExparg += "\nStatus:";
			strExparg += strStatus;

			strExparg += "\nMessage:";
			strExparg += strMessage;

			strExparg += "\nIntstat:";
			strExparg += strIntstat;

			strExparg += "\n";
		}
		return strExparg;
	}
}
