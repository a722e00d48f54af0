package com.ibm.sap.bapi;

import com.sap.rfc.UserInfo;

import java.security.Identity;
import java.util.Hashtable;

/**
 Provides static user info methods.
 */
public abstract class AbstractUserManager
{
	/**
	 * Shared by all callers; keys are Identity objects plus the string "Superuser".
	 */
	protected static final Hashtable userInfoHashtable = new Hashtable(10);

	/**
	 * This method fetches the user info item for the specified identity.
	 * 
	 * @return UserInfo 
	 * @param identity java.security.Identity
	 */
	public static synchronized UserInfo getUserInfo(Identity identity)
	{
		UserInfo	userInfo = null;

		// A null identity gets the "Superuser" entry; an unknown identity yields null.
		if (identity != null)
		{
			userInfo = (UserInfo) userInfoHashtable.get(identity);
		}
		else
		{
			// default user info
			userInfo = (UserInfo) userInfoHashtable.get("Superuser");
		}
		return userInfo;
	}

}
