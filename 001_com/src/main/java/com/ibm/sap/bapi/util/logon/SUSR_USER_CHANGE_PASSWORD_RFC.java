package com.ibm.sap.bapi.util.logon;

import com.ibm.sap.bapi.GeneratedRfcCommand;
import com.ibm.sap.bapi.GeneratedRfcCommandSupport;
import com.sap.rfc.FactoryManager;
import com.sap.rfc.IImpExpParam;
import com.sap.rfc.IRfcConnection;
import com.sap.rfc.ISimple;
import com.sap.rfc.ITable;
import com.sap.rfc.SimpleInfo;
import com.sap.rfc.exception.JRfcMiddlewareException;
import com.sap.rfc.exception.JRfcRemoteException;
import com.sap.rfc.exception.JRfcRemoteServerException;
import com.sap.rfc.exception.JRfcRfcAbapException;
import com.sap.rfc.exception.JRfcRfcConnectionException;
import com.sap.rfc.exception.JRfcRfcParameterException;

import java.io.Serializable;

/**
 * The persistent class for the JRfc SUSR_USER_CHANGE_PASSWORD_RFC.
 * <br>
 * <br>
 * Changes the password of a user; BNAME, NEW_PASSWORD and PASSWORD are passed.
 */
public class SUSR_USER_CHANGE_PASSWORD_RFC implements GeneratedRfcCommand, Serializable
{

	/**
	 * Fields are created on demand; BNAME and NEW_PASSWORD are sent only when set, PASSWORD
	 * always.
	 */
	private GeneratedRfcCommandSupport support;
	private ISimple bname;
	private ISimple newPassword;
	private ISimple password;

	/**
	 * The constructor of the SUSR_USER_CHANGE_PASSWORD_RFC class.
	 */
	public SUSR_USER_CHANGE_PASSWORD_RFC()
	{
		support = new GeneratedRfcCommandSupport(this);
	}

	/**
	 * The constructor of the SUSR_USER_CHANGE_PASSWORD_RFC class.
	 * @param destination The destination passed to the command support.
	 */
	public SUSR_USER_CHANGE_PASSWORD_RFC(String destination)
	{
		support = new GeneratedRfcCommandSupport(this, destination);
	}

	/**
	 * The constructor of the SUSR_USER_CHANGE_PASSWORD_RFC class.
	 * @param destination The destination passed to the command support.
	 * @param connectOptions The connection options passed to the command support.
	 */
	public SUSR_USER_CHANGE_PASSWORD_RFC(String destination, Object[] connectOptions)
	{
		support = new GeneratedRfcCommandSupport(this, destination, connectOptions);
	}

	/**
	 * Receives the return parameters from SUSR_USER_CHANGE_PASSWORD_RFC.
	 * @param connection The IRfcConnection to be used for executing the command.
	 * @param command A reference to the SUSR_USER_CHANGE_PASSWORD_RFC.
	 * @exception JRfcMiddlewareException See the SAP JRfc library for detailed information.
	 * @see #execute
	 */
	public void callReceive(IRfcConnection connection, GeneratedRfcCommand command)
		throws  JRfcMiddlewareException,
				JRfcRemoteServerException,
				JRfcRfcAbapException,
				JRfcRfcConnectionException,
				JRfcRfcParameterException
	{
		final String rfcName = "SUSR_USER_CHANGE_PASSWORD_RFC";


		// DIM all IImpExpParams
		IImpExpParam[] importList = new IImpExpParam[3];
		IImpExpParam[] exportList = new IImpExpParam[0];
		ITable[] tableList = new ITable[0];


		// Fill importList
		int i=0;
		int j=0;
		int k=0;

		if (bname!=null)
		{
			importList[i] = bname;
			importList[i++].setParameterName("BNAME");
		}
		// NEW_PASSWORD follows BNAME; if BNAME is unset it takes slot 0.
		if (newPassword!=null)
		{
			importList[i] = newPassword;
			importList[i++].setParameterName("NEW_PASSWORD");
		}
		// PASSWORD is always passed, created empty if never set
		if (password==null)
		{
			getPassword();
		}
		// Relies on getPassword having created the field above, otherwise this slot would be null.
		importList[i] = password;
		importList[i++].setParameterName("PASSWORD");

		// Invoke FactoryMethod
		GeneratedRfcCommandSupport.execute(this, connection,  rfcName,
											importList, exportList, tableList);



			// Throws ClassCastException if command is of another type.
			SUSR_USER_CHANGE_PASSWORD_RFC returnCommand = (SUSR_USER_CHANGE_PASSWORD_RFC) command;


		i = 0;
		j = 0;
		k = 0;
	}

	/**
	 * Clears all allocated in and output fields.
	 * @exception JRfcRemoteException If a remote error occurs, see the SAP JRfc library for detailed information.
	 */
	public void clear() throws JRfcRemoteException
	{
		if (bname!=null)
		{
			bname.clear();
		}
		if (newPassword!=null)
		{
			newPassword.clear();
		}
		if (password!=null)
		{
			password.clear();
		}
	}

	/**
	 * Executes a simple, synchronous function call over the specified connection with the input fields set by the user.
	 * @param connection The IRfcConnection to be used for executing the command.
	 * @exception JRfcMiddlewareException See the SAP JRfc library for detailed information.
	 */
	public void execute(IRfcConnection connection)
		throws  JRfcMiddlewareException,
				JRfcRemoteServerException,
				JRfcRfcAbapException,
				JRfcRfcConnectionException,
				JRfcRfcParameterException
	{

		final String rfcName = "SUSR_USER_CHANGE_PASSWORD_RFC";


		// DIM all IImpExpParams
		IImpExpParam[] importList = new IImpExpParam[3];
		IImpExpParam[] exportList = new IImpExpParam[0];
		ITable[] tableList = new ITable[0];


		// Fill importList
		int i=0;
		int j=0;
		int k=0;

		if (bname!=null)
		{
			importList[i] = bname;
			importList[i++].setParameterName("BNAME");
		}
		if (newPassword!=null)
		{
			importList[i] = newPassword;
			importList[i++].setParameterName("NEW_PASSWORD");
		}
		// The getter is called only for its side effect of creating an empty field.
		if (password==null)
		{
			getPassword();
		}
		importList[i] = password;
		importList[i++].setParameterName("PASSWORD");

		// Invoke FactoryMethod
		GeneratedRfcCommandSupport.execute(this, connection,  rfcName,
											importList, exportList, tableList);




		i = 0;
		j = 0;
		k = 0;
	}

	/**
	 * Executes a transactional function call with the input fields set by the user.
	 * @param connection The IRfcConnection to be used for executing the command.
	 * @exception JRfcMiddlewareException See JRfc documentation for further information.
	 */
	public void executeTransactional(IRfcConnection connection)
		throws  JRfcMiddlewareException,
				JRfcRemoteServerException,
				JRfcRfcAbapException,
				JRfcRfcConnectionException,
				JRfcRfcParameterException
	{

		final String rfcName = "SUSR_USER_CHANGE_PASSWORD_RFC";


		// DIM all IImpExpParams
		IImpExpParam[] importList = new IImpExpParam[3];
		ITable[] tableList = new ITable[0];


		// Fill importList
		int i=0;
		int k=0;

		if (bname!=null)
		{
			importList[i] = bname;
			importList[i++].setParameterName("BNAME");
		}
		if (newPassword!=null)
		{
			importList[i] = newPassword;
			importList[i++].setParameterName("NEW_PASSWORD");
		}
		// Same rule as execute: PASSWORD is created empty if never set so the transactional call
		// always carries it.
		if (password==null)
		{
			getPassword();
		}
		importList[i] = password;
		importList[i++].setParameterName("PASSWORD");


		// Invoke FactoryMethod
		support.executeTransactional(connection, rfcName,  importList, tableList);
	}

	/**
	 * The field element
	 * <br>
	 * <br><b>Data type: java.lang.String, JCO length:12</b>
	 * @return java.lang.String
	 */
	public java.lang.String getBname()
	{
		// Any read allocates the field, which makes BNAME part of the next call.
		if (bname==null)
		{
			bname = FactoryManager.getSingleInstance().getSimpleFactory().
						createSimple((new SimpleInfo(null,0,12,0)));
		}
		return bname.getString();
	}

	/**
	 * The field element
	 * <br>
	 * <br><b>Data type: java.lang.String, JCO length:8</b>
	 * @return java.lang.String
	 */
	public java.lang.String getNewPassword()
	{
		// Reading NEW_PASSWORD allocates it, so it is then sent, possibly empty.
		if (newPassword==null)
		{
			newPassword = FactoryManager.getSingleInstance().getSimpleFactory().
							createSimple((new SimpleInfo(null,0,8,0)));;
		}
		return newPassword.getString();
	}

	/**
	 * The field element
	 * <br>
	 * <br><b>Data type: java.lang.String, JCO length:8</b>
	 * @return java.lang.String
	 */
	public java.lang.String getPassword()
	{
		if (password==null)
		{
			password = FactoryManager.getSingleInstance().getSimpleFactory().
							createSimple((new SimpleInfo(null,0,8,0)));;
		}
		return password.getString();
	}

	/**
	 * Resets all allocated resources for reuse.
	 * @exception JRfcRemoteException See JRfc documentation for further information.
	 */
	public void reset() throws JRfcRemoteException
	{
		// After reset only PASSWORD is sent, created empty, until other fields are set again.
		bname = null;
		newPassword = null;
		password = null;
	}

	/**
	 * The field element
	 * <br>
	 * <br><b>Data type: java.lang.String, JCO length:12</b>
	 */
	public void setBname(String bname)
	{
		if (this.bname==null)
		{
			this.bname = FactoryManager.getSingleInstance().getSimpleFactory().
							createSimple(new SimpleInfo(null,0,12,0));
		}
		this.bname.setString(bname);
	}

	/**
	 * The field element
	 * <br>
	 * <br><b>Data type: java.lang.String, JCO length:8</b>
	 */
	public void setNewPassword(String newPassword)
	{
		// NEW_PASSWORD uses the same 8-character width as PASSWORD.
		if (this.newPassword==null)
		{
			this.newPassword = FactoryManager.getSingleInstance().getSimpleFactory().
								createSimple(new SimpleInfo(null,0,8,0));;
		}
		this.newPassword.setString(newPassword);
	}

	/**
	 * The field element
	 * <br>
	 * <br><b>Data type: java.lang.String, JCO length:8</b>
	 */
	public void setPassword(String password)
	{
		if (this.password==null)
		{
			this.password = FactoryManager.getSingleInstance().getSimpleFactory().
								createSimple(new SimpleInfo(null,0,8,0));;
		}
		this.password.setString(password);
	}


	public static final String creationDateAndTime = "Fri May 12 08:18:04 CEST 2000";
	public static final String versionOfGenerator = "2.0 (13.01.2000)";
	public static final String r3ReleaseBorQuery = "45B ";
}
