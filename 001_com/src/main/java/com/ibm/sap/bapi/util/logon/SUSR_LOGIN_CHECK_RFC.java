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
The persistent class for the JRfc SUSR_LOGIN_CHECK_RFC.
<br><br>
Checks a user_id/password pair (BNAME, PASSWORD) from an external program.
 */
public class SUSR_LOGIN_CHECK_RFC implements GeneratedRfcCommand, Serializable
{
	/**
	 * Each ISimple stays null until its getter or setter runs, and only non-null fields are sent
	 * as imports.
	 */
	private GeneratedRfcCommandSupport support;
	private ISimple bname;
	private ISimple password;

	/**
	The constructor of the SUSR_LOGIN_CHECK_RFC class.
	 */    
	public SUSR_LOGIN_CHECK_RFC()
	{
		support = new GeneratedRfcCommandSupport(this);
	}

	/**
	The constructor of the SUSR_LOGIN_CHECK_RFC class.
	@param destination The destination passed to the command support.
	 */    
	public SUSR_LOGIN_CHECK_RFC(String destination)
	{
		support = new GeneratedRfcCommandSupport(this, destination);
	}

	/**
	The constructor of the SUSR_LOGIN_CHECK_RFC class.
	@param destination The destination passed to the command support.
	@param connectOptions The connection options passed to the command support.
	 */    
	public SUSR_LOGIN_CHECK_RFC(String destination, Object[] connectOptions)
	{
		support = new GeneratedRfcCommandSupport(this, destination, connectOptions);
	}

	/**
	Receives the return parameters from SUSR_LOGIN_CHECK_RFC.
	@param connection The IRfcConnection to be used for executing the command.
	@param command A reference to the SUSR_LOGIN_CHECK_RFC.
	@see #execute
	@throws JRfcMiddlewareException
	@throws JRfcRemoteServerException
	@throws JRfcRfcAbapException
	@throws JRfcRfcConnectionException
	@throws JRfcRfcParameterException
	 */       
	public void callReceive(IRfcConnection connection,
		GeneratedRfcCommand command)
		throws
			JRfcMiddlewareException,
			JRfcRemoteServerException,
			JRfcRfcAbapException,
			JRfcRfcConnectionException,
			JRfcRfcParameterException
	{
		final String rfcName = "SUSR_LOGIN_CHECK_RFC";


		// DIM all IImpExpParams
		IImpExpParam[] importList = new IImpExpParam[2];
		IImpExpParam[] exportList = new IImpExpParam[0];
		ITable[] tableList = new ITable[0];


		// Fill importList
		int i=0;
		int j=0;
		int k=0;

		// BNAME goes first when set, so PASSWORD takes slot 0 if BNAME is absent.
		if (bname!=null)
		{
			importList[i] = bname;
			importList[i++].setParameterName("BNAME");
		}
		if (password!=null)
		{
			importList[i] = password;
			importList[i++].setParameterName("PASSWORD");
		}

		// Invoke FactoryMethod
		GeneratedRfcCommandSupport.execute(this, connection,  rfcName,
			importList, exportList, tableList);



		// The cast throws ClassCastException if command is not an SUSR_LOGIN_CHECK_RFC.
		SUSR_LOGIN_CHECK_RFC returnCommand = (SUSR_LOGIN_CHECK_RFC) command;








		i = 0;
		j = 0;
		k = 0;
	}

	/**
	Clears all allocated in and output fields.
	@throws JRfcRemoteException
	 */    
	public void clear() throws JRfcRemoteException
	{
		if (bname!=null)
		{
			bname.clear();
		}
		if (password!=null)
		{
			password.clear();
		}
	}

	/**
	Executes a simple, synchronous function call over the specified connection with
	the input fields set by the user. Fields that were never set are not passed.
	@param connection The IRfcConnection to be used for executing the command.
	@throws JRfcMiddlewareException
	@throws JRfcRemoteServerException
	@throws JRfcRfcAbapException
	@throws JRfcRfcConnectionException
	@throws JRfcRfcParameterException
	 */       
	public void execute(IRfcConnection connection)
		throws
			JRfcMiddlewareException,
			JRfcRemoteServerException,
			JRfcRfcAbapException,
			JRfcRfcConnectionException,
			JRfcRfcParameterException
	{

		final String rfcName = "SUSR_LOGIN_CHECK_RFC";


		// DIM all IImpExpParams
		IImpExpParam[] importList = new IImpExpParam[2];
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
		if (password!=null)
		{
			importList[i] = password;
			importList[i++].setParameterName("PASSWORD");
		}

		// Invoke FactoryMethod
		GeneratedRfcCommandSupport.execute(this, connection,  rfcName,
			importList, exportList, tableList);








		i = 0;
		j = 0;
		k = 0;
	}

	/**
	Executes a transactional function call with the import fields set by the user.
	@param connection The IRfcConnection to be used for executing the command.
	@throws JRfcMiddlewareException
	@throws JRfcRemoteServerException
	@throws JRfcRfcAbapException
	@throws JRfcRfcConnectionException
	@throws JRfcRfcParameterException
	 */       
	public void executeTransactional(IRfcConnection connection)
		throws
			JRfcMiddlewareException,
			JRfcRemoteServerException,
			JRfcRfcAbapException,
			JRfcRfcConnectionException,
			JRfcRfcParameterException
	{
		final String rfcName = "SUSR_LOGIN_CHECK_RFC";


		// DIM all IImpExpParams
		IImpExpParam[] importList = new IImpExpParam[2];
		ITable[] tableList = new ITable[0];


		// Fill importList
		int i=0;
		int k=0;

		if (bname!=null)
		{
			importList[i] = bname;
			importList[i++].setParameterName("BNAME");
		}
		if (password!=null)
		{
			importList[i] = password;
			importList[i++].setParameterName("PASSWORD");
		}


		// Invoke FactoryMethod
		support.executeTransactional(connection, rfcName,  importList, tableList);
	}

	/**
	 * Calling the getter creates an empty 12-character field, so after it BNAME is sent on the
	 * next call.
	 */
	public java.lang.String getBname()
	{
		if (bname==null)
		{
			bname = FactoryManager.getSingleInstance().getSimpleFactory().
				createSimple((new SimpleInfo(null,0,12,0)));
		}
		return bname.getString();
	}

	/**
	 * Creates an empty 8-character field on first use, so reading the password alone makes
	 * PASSWORD part of the next call.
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
	Resets all allocated resources for reuse.
	@throws JRfcRemoteException
	 */    
	public void reset() throws JRfcRemoteException
	{
		// Dropping the references means neither import is sent until set again, unlike clear,
		// which keeps them allocated.
		bname = null;
		password = null;
	}

	/**
	 * A value longer than the 12-character field is handled by the ISimple, not checked here.
	 */
	public void setBname(String bname)
	{
		if (this.bname==null)
		{
			this.bname = FactoryManager.getSingleInstance().getSimpleFactory().
				createSimple((new SimpleInfo(null,0,12,0)));
		}
		this.bname.setString(bname);
	}

	/**
	 * The password field is 8 characters wide.
	 */
	public void setPassword(String password)
	{
		if (this.password==null)
		{
			this.password = FactoryManager.getSingleInstance().getSimpleFactory().
				createSimple((new SimpleInfo(null,0,8,0)));;
		}
		this.password.setString(password);
	}


	public static final String creationDateAndTime = "Tue May 16 15:14:00 CEST 2000";
	public static final String versionOfGenerator = "2.0 (13.01.2000)";
	public static final String r3ReleaseBorQuery = "45B ";
}
