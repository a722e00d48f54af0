package com.ibm.sap.bapi.ejb;

import com.ibm.sap.bapi.AbstractUserManager;
import com.sap.rfc.UserInfo;

import java.security.Identity;

import javax.ejb.EJBContext;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Keeps one UserInfo for each caller in userInfoHashtable. Callers who cannot be identified share
 * the single "Superuser" entry.
 */
public class EjbUserManagerBean extends AbstractUserManager implements SessionBean
{
    public static final long serialVersionUID = 35003500L;    
    
	// Declare session context.
	private SessionContext sessionContext = null;


	// Activate this bean when pulled from a "cold" pool to replace an active bean.
	public void ejbActivate()
	{
	}



	public void ejbCreate()
	{
	}



	// Deactivate this bean when stored to a pool and replaced with another active bean.
	public void ejbPassivate()
	{
	}



	// Remove this bean.
	public void ejbRemove()
	{
	}



	public void setSessionContext( SessionContext context )
	{
		sessionContext = context;
	}



	/**
	 * Synchronized so that the remove and put on the shared table happen as one step for each bean
	 * instance.
	 */
	public synchronized void setUserInfo( String user, String password, String client, String language )
	{
		// Create a UserInfo object to represent the caller.
		UserInfo newInfo = new UserInfo( user, password, client, language );

		// If we can identify the caller, set their information.
		Identity callerIdentity = null;
		try
		{
			// Any failure to read the caller identity counts as no identity, which sends the entry
			// to "Superuser".
			callerIdentity = ((EJBContext)sessionContext).getCallerIdentity();
		}
		catch( Exception exception )
		{
		}

		if( callerIdentity != null )
		{
			// If we got here, we have a valid user Identity,
			// so let's try to reset this user's Info object.
			userInfoHashtable.remove( callerIdentity );
			userInfoHashtable.put( callerIdentity, newInfo );
		}
		else
		{
			// If we got here, we don't have identity information for this user, so store it under "Superuser".
			userInfoHashtable.remove( "Superuser" );
			userInfoHashtable.put( "Superuser", newInfo );
		}
	}



	/**
	 * The same keying rules apply as in the four-argument form; only the UserInfo also carries
	 * codePage.
	 */
	public synchronized void setUserInfo( String user, String password, String client, String language, int codePage )
	{
		// Create a UserInfo object to represent the caller.
		UserInfo newInfo = new UserInfo( user, password, client, language, codePage );

		// If we can identify the caller, set their information.
		Identity callerIdentity = null;
		try
		{
			callerIdentity = ((EJBContext)sessionContext).getCallerIdentity();
		}
		catch( Exception exception )
		{
		}

		if( callerIdentity != null )
		{
			// If we got here, we have a valid user Identity,
			// so let's try to reset this user's Info object.
			userInfoHashtable.remove( callerIdentity );
			userInfoHashtable.put( callerIdentity, newInfo );
		}
		else
		{
			// If we got here, we don't have identity information for this user, so store it under "Superuser".
			userInfoHashtable.remove( "Superuser" );
			userInfoHashtable.put( "Superuser", newInfo );
		}
	}
}
