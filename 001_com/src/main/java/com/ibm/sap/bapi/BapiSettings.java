package com.ibm.sap.bapi;

import com.ibm.sap.bapi.resources.ExceptionResourceBundle;
import com.sap.rfc.ConnectInfo;
import com.sap.rfc.UserInfo;
import com.sap.rfc.exception.JRfcIOException;
import com.sap.rfc.exception.JRfcIllegalArgumentException;
import com.sap.rfc.exception.JRfcNullPointerException;

import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Locale;

/**
 * General settings
 */
public class BapiSettings 
	implements Serializable, Cloneable
{
	/**
	 * Changing this value makes settings files written earlier fail to load with
	 * InvalidClassException. restoreInstance then replaces such a file with defaults.
	 */
	public static final long serialVersionUID = 1000L;
	/**
	 * This is a relative name, so it resolves against the current working directory.
	 */
	public static final String fileSettingsDefault = "settings.ser";
	/**
	 * Support for firing PropertyChangeEvents.
	 */
	transient protected PropertyChangeSupport propertyChange = new PropertyChangeSupport(this);

	/**
	 * Field to hold the name of the settings file
	 */
	private String fieldFileSettings = null;

	/**
	 * Field to hold the path of the directory containing system "image" files
	 */
	private String fieldSystemPath = null;

	/**
	 * Field to hold the base path of the local BOR in the file-system
	 */
	private String fieldBasePath = null;

	/**
	 * Field to hold the name of the target java path for the generated Business Objects
	 */
	private String fieldJavaPath = null;

	/**
	 * Field to hold the name of the java package for the generated Business Objects
	 */
	private String fieldPackageName = null;

	/**
	 * Field to hold the name of the TXT file
	 */
	private String fieldFileTXT = null;

	/**
	 * Field to hold the name of the generated BORs (Serialized form)
	 */
	private String fieldFileSER = null;

	/**
	 * Field to hold the name of the HTML file
	 */
	private String fieldFileHTML = null;

	/**
	 * Field to hold information about the user name, password, etc.
	 */
	private UserInfo fieldUserInfo = null;

	/**
	 * Field to hold a ConnectInfo object
	 */
	private ConnectInfo fieldConnectInfo = null;

	/**
	 * Kept in step with the JVM default locale, since setLocale and restoreInstance both call
	 * Locale.setDefault.
	 */
	private Locale fieldLocale = null;
	/**
	 * Did this program start from VisualAge for Java?
	 */
	private boolean bStartedFromVAJ = false;
/**
 * Default constructor. Creates a new BapiSettings object. Sets all fields to default values.
 * The paths are derived from the system property user.dir, which contains the
 * current working directory.
 */
public BapiSettings()
{
	
    // All paths below come from the working directory at construction time. For example, user.dir
    // "/w" gives system path "/w/sys/" and base path "/w/ser/".
    setSystemPath(System.getProperty("user.dir") + File.separator + "sys" + File.separator);
    setFileHTML("BORimage.html");
    setFileSER("BORimage.ser");
    setFileSettings(fileSettingsDefault);
    setFileTXT("BORimage.txt");
    setJavaPath(System.getProperty("user.dir") + File.separator + "ser" + File.separator + "JAVA" + File.separator);
    // setBasePath also creates the directories ser, ser/.ser, ser/HTML and ser/JAVA on disk. It
    // then replaces the java path set just above with the base path plus "JAVA", so constructing
    // an instance writes to the file system.
    setBasePath(System.getProperty("user.dir") + File.separator + "ser" + File.separator);
    setPackageName("com.ibm.sap.bapi.generated");
    
    // This changes the default locale of the whole JVM, not only of this object.
    setLocale(Locale.getDefault());
       
}
/**
 * Adds a PropertyChangeListener to the listener list. The listener is registered for all
 * properties.
 *
 * @param listener java.beans.PropertyChangeListener
 */
public synchronized void addPropertyChangeListener
    (PropertyChangeListener listener)
{
    propertyChange.addPropertyChangeListener(listener);
}
/**
 * As this class is defined as Cloneable, this method implements the clone() method
 * inherited from java.lang.Object. In accordance with the Java Specification
 * Clone first relies on the super class to create a new object and copy it's fields.
 * Then the reference fields userInfo, connectInfo and locale are cloned too.
 * If one of the fields is null, it remains null in the clone too.
 */
public Object clone()
{
	try
	{
		// super.clone copies every field by reference, including the transient propertyChange. The
		// three mutable references below are then replaced with copies.
		BapiSettings cloned = (BapiSettings)super.clone();
		cloned.propertyChange = new PropertyChangeSupport(cloned);

		if (fieldUserInfo != null)
			cloned.setUserInfo((UserInfo)fieldUserInfo.clone());
		if (fieldConnectInfo != null)
			cloned.setConnectInfo((ConnectInfo)fieldConnectInfo.clone());
		// This goes through setLocale, so cloning also resets the JVM default locale.
		if (fieldLocale != null)
			cloned.setLocale((Locale)fieldLocale.clone());
		
		return cloned;
	}
	catch (java.lang.CloneNotSupportedException e)
	{
		// Not reached in practice, because this class implements Cloneable.
		return null;
	}
}
/**
 * Creates all default directories, then writes a fresh settings file with default values to
 * pSerFile. A directory that cannot be created is reported as JRfcIOException, which is the type
 * restoreInstance catches.
 */
private static void createAll(String pSerFile) throws com.sap.rfc.exception.JRfcIOException
{
	try
	{
		BapiSettings bapiSettings = null;
		
		bapiSettings = new BapiSettings();
		BapiSettings.createPath(bapiSettings.getSerPath());
		BapiSettings.createPath(bapiSettings.getHtmlPath());
		// createPath returns the path ending in a separator, so storing its result normalises the
		// java and system paths.
		bapiSettings.setJavaPath(BapiSettings.createPath(bapiSettings.getJavaPath()));
		bapiSettings.setSystemPath(BapiSettings.createPath(bapiSettings.getSystemPath()));
		bapiSettings.setFileSettings(pSerFile);
		saveInstance(bapiSettings, pSerFile);
	}
	catch (JRfcIllegalArgumentException calledBySetLocalPath)
	{
		throw new JRfcIOException("Could not create path", calledBySetLocalPath);	
	}
}
/**
 * Method to create a path in the local file-system.
 * 
 * @return the created path, ending with a file separator.
 * @exception JRfcIllegalArgumentException if no path is given or the directory could not be created
 */
public static String createPath(String pPath) throws JRfcIllegalArgumentException
{
	// Normalises the path to end with a separator: "/w/ser/" is trimmed to "/w/ser" for the
	// directory check and returned as "/w/ser/". An existing path is accepted without creating
	// anything. Null or empty input throws.
	String path = null;
	
	if (pPath != null && pPath.length() != 0)
	{
		if (pPath.charAt(pPath.length() - 1) == File.separatorChar)
			path = pPath.substring(0, pPath.length() - 1);
		else
			path = pPath;
			
		File directory = new File(path);
		if (!directory.exists())
		{
			// mkdirs also creates any missing parent directories.
			if (!directory.mkdirs())
				throw new JRfcIllegalArgumentException("Could not create directory '" + path + "'");
		}
		// getPath returns the normalised form of the name, which need not match the input text.
		path = directory.getPath();
		if (path.charAt(path.length() - 1) != File.separatorChar)
			path += File.separator;
	}
	else
	{
		throw new JRfcIllegalArgumentException("A pathName must be specified!");
	}
	return path;
}
/**
 * Method to generate the support firing a property change event.
 * The method can be used by the fields within the class, if a property changes
 * a PropertyChangeEvent to the receiver.
 * java.bean.PropertyChangeSupport.firePropertyChange does not fire an event
 * if the old and the new value are equal and both non-null.
 *
 * @param propertyName String
 * @param oldValue Object old value
 * @param newValue Object new value
 */
public void firePropertyChange(String propertyName, Object oldValue, Object newValue)
{
    propertyChange.firePropertyChange(propertyName, oldValue, newValue);
}
/**
 * Property getter method for field basePath.
 *
 * @return String
 */
public String getBasePath()
{
    // Lazily replaces null with an empty string. getSerPath and getHtmlPath apply the same
    // default.
    if (fieldBasePath == null)
    {
        try
        {
            fieldBasePath = new String();
        }
        catch (Throwable exception)
        {
              System.err.println("Exception creating basePath property.");
        }
    }
    return fieldBasePath;
}
/**
 * Property getter method for field connectInfo.
 *
 * @return com.sap.rfc.ConnectInfo
 */
public ConnectInfo getConnectInfo()
{
    if (fieldConnectInfo == null)
    {
        try
        {
            // A default ConnectInfo is created on first access, so callers such as toString get an
            // object rather than null.
            fieldConnectInfo = new ConnectInfo();
        }
        catch (Throwable exception)
        {
              System.err.println("Exception creating connectInfo property.");
        }
    }
    return fieldConnectInfo;
}
/**
 * Property getter method for field fileHTML.
 *
 * @return String
 */
public String getFileHTML()
{
    if (fieldFileHTML == null)
    {
        try
        {
            fieldFileHTML = new String();
        }
        catch (Throwable exception)
        {
              System.err.println("Exception creating fileHTML property.");
        }
    }
    return fieldFileHTML;
}
/**
 * Property getter method for field fileSER.
 *
 * @return String
 */
public String getFileSER()
{
    if (fieldFileSER == null)
    {
        try
        {
            fieldFileSER = new String();
        }
        catch (Throwable exception)
        {
              System.err.println("Exception creating fileSER property.");
        }
    }
    return fieldFileSER;
}
/**
 * Property getter method for field fileSettings.
 *
 * @return String
 */
public String getFileSettings()
{
    if (fieldFileSettings == null)
    {
        // Falls back to the default name rather than an empty string, because saveInstance writes
        // to this name when none is passed.
        fieldFileSettings = fileSettingsDefault;
    }
    return fieldFileSettings;
}
/**
 * Property getter method for field fileTXT.
 *
 * @return String
 */
public String getFileTXT()
{
    if (fieldFileTXT == null)
    {
        try
        {
            fieldFileTXT = new String();
        }
        catch (Throwable exception)
        {
              System.err.println("Exception creating fileTXT property.");
        }
    }
    return fieldFileTXT;
}
/**
 * Returns the HTML path, a subdirectory named 'HTML' below the directory
 * specified for basePath.
 *
 * @return String
 */
public String getHtmlPath()
{
    if (fieldBasePath == null)
    {
        try
        {
            fieldBasePath = new String();
        }
        catch (Throwable exception)
        {
              System.err.println("Exception creating basePath property.");
        }
    }
    // Relies on the base path ending with a separator, as createPath ensures: "/w/ser/" gives
    // "/w/ser/HTML/". With an empty base path the result is the relative path "HTML/".
    return fieldBasePath + "HTML" + File.separator;
}
/**
 * Property getter method for field javaPath.
 *
 * @return String
 */
public String getJavaPath()
{
    if (fieldJavaPath == null)
    {
        try
        {
            // Reads fieldBasePath directly. setBasePath clears fieldJavaPath so that this line
            // rebuilds it; for example "/w/ser/" gives "/w/ser/JAVA/".
            fieldJavaPath = fieldBasePath + "JAVA" + File.separator;
        }
              catch (Throwable exception)
              {
                    System.err.println("Exception creating javaPath property.");
              }
    }
    return fieldJavaPath;
}
/**
 * Property getter method for field locale.
 * @return java.util.Locale
 */
public java.util.Locale getLocale() {
	return fieldLocale;
}
/**
 * Property getter method for field packageName.
 *
 * @return String
 */
public String getPackageName()
{
    if (fieldPackageName == null)
    {
        try
        {
            fieldPackageName = new String();
        }
              catch (Throwable exception)
              {
                    System.err.println("Exception creating packageName property.");
              }
    }
    return fieldPackageName;
}
/**
 * Returns the path of the serialized BOR, a subdirectory named '.ser' below the
 * directory specified for basePath.
 *
 * @return String
 */
public String getSerPath()
{
    if (fieldBasePath == null)
    {
        try
        {
            fieldBasePath = new String();
        }
        catch (Throwable exception)
        {
              System.err.println("Exception creating basePath property.");
        }
    }
    // Same pattern as getHtmlPath: "/w/ser/" gives "/w/ser/.ser/".
    return fieldBasePath + ".ser" + File.separator;
}
/**
 * Returns whether the program was started from VisualAge for Java.
 */
public boolean getStartedFlag() {
	return bStartedFromVAJ;
}
/**
 * Property getter method for field systemPath.
 *
 * @return String
 */
public String getSystemPath()
{
    if (fieldSystemPath == null)
    {
        try
        {
            fieldSystemPath = new String();
        }
        catch (Throwable exception)
        {
              System.err.println("Exception creating systemPath property.");
        }
    }
    return fieldSystemPath;
}
/**
 * Property getter method for field userInfo.
 *
 * @return com.sap.rfc.UserInfo
 */
public UserInfo getUserInfo()
{
    if (fieldUserInfo == null)
    {
        try
        {
            // A default UserInfo is created on first access, so callers such as toString get an
            // object rather than null.
            fieldUserInfo = new UserInfo();
        }
              catch (Throwable exception)
              {
                    System.err.println("Exception creating userInfo property.");
              }
    }
    return fieldUserInfo;
}
/**
 * Starts the application.
 * @param   args      an array of command-line arguments (string that may contain options).
 */
public static void main(String args[])
{
	try
	{
		// Without arguments, or when the first argument is an option, only the usage text is
		// printed.
		if (args.length == 0 || args[0].charAt(0) == '-')
		{
			System.out.println("Usage: BapiSettings serfile [-syspath   systemdir]\n                            [-basepath  basedir]\n                            [-javapath  javadir]\n                            [-package   pkgname]\n                            [-locale    language country]\n                            [-verbose]\n" +
			                   "where\n" +
			                   "  serfile    Name and path of settings file.\n" +
			                   "             If this file exists, changes are applied to this file.\n" +
			                   "             If it does not exist, a new settings file is created.\n" +
			                   "  systemdir  Required control files and image files are read from\n" +
			                   "             this directory.\n" +
			                   "             Usually this is the directory where the AccessBuilder for\n" +
			                   "             SAP R/3 has been installed.\n" +
			                   "  basedir    Base directory that contains a local BOR in the file-system.\n" +
			                   "  javadir    Java sources of Business Objects are generated into this directory.\n" +
			                   "  pkgname    Java package name of generated Java sources.\n" +
			                   "  locale     ISO abbreviation of desired language and country settings.\n");
			return;
		}

		BapiSettings bs = null;
		
		// An existing file is read and then updated. restoreInstance returns null on errors, which
		// ends the program without writing anything.
		if (new File(args[0]).exists())
		{
			bs = restoreInstance(args[0]);
			if (bs == null)
				return;
		}
		else
		{
			// A new instance already creates the default directories below the working directory.
			bs = new BapiSettings();
			bs.setFileSettings(args[0]);
		}

		bs.parseArguments(args);
		// Writes to the settings file named on the command line.
		saveInstance(bs, args[0]);
	}
	catch (Exception serviceNotAvailable)
	{
		// Also receives exceptions from parseArguments, such as an option given without its value
		// or a directory that cannot be created.
		LogManager.logException(serviceNotAvailable);
	}
} 
/**
 * Applies options in order, so a later option wins. -basepath resets the java path to the base
 * path plus "JAVA", so a -javapath meant to stick must come after it. Options match
 * case-insensitively, and unknown tokens are skipped one at a time.
 */
private void parseArguments(String[] pArgs)
{
	int		i = 1; // the first argument is the settings file
	boolean printSettings = false;
			
	while (i < pArgs.length) 
	{
		if (pArgs[i].toLowerCase().equals("-basepath"))
		{
			// setBasePath already creates the subdirectories and rebuilds the java path. The calls
			// below repeat that with the same values.
			setBasePath(createPath(pArgs[i + 1]));
			
			// handle subdirectories
			createPath(getHtmlPath());
			createPath(getSerPath());
			setJavaPath(createPath(getBasePath() + "JAVA" + File.separator));
			i += 2;
		}
		else if (pArgs[i].toLowerCase().equals("-syspath"))
		{
			setSystemPath(createPath(pArgs[i + 1]));
			i += 2;
		}
		else if (pArgs[i].toLowerCase().equals("-javapath"))
		{
			setJavaPath(createPath(pArgs[i + 1]));
			i += 2;
		}
		else if (pArgs[i].toLowerCase().equals("-package"))
		{
			setPackageName(pArgs[i + 1]);
			i += 2;
		}
		else if (pArgs[i].toLowerCase().equals("-locale"))
		{
			// Takes two values, language then country, for example "-locale de DE".
			setLocale(new Locale(pArgs[i + 1], pArgs[i + 2]));
			i += 3;
		}
		else if (pArgs[i].toLowerCase().equals("-verbose"))
		{
			printSettings = true;
			i ++;
		}
		else
		{
			i += 1;
		}
	}
	// Printed after all options are applied, wherever -verbose appears on the command line.
	if (printSettings)
		System.out.println(this);
}
/**
 * readObject method for custom serialization.
 *
 * @param stream java.io.ObjectInputStream
 * @exception java.io.IOException
 * @exception java.lang.ClassNotFoundException
 */
private void readObject(ObjectInputStream stream) 
    throws java.io.IOException, java.lang.ClassNotFoundException
{
    // propertyChange is transient, so it is null after defaultReadObject. It must be recreated
    // before any setter fires an event.
    stream.defaultReadObject();

    // Create a new propertyChange object
    propertyChange = new PropertyChangeSupport(this);
}
/**
 * Removes a PropertyChangeListener from the listener list.
 *
 * @param listener java.beans.PropertyChangeListener
 */
public synchronized void removePropertyChangeListener(PropertyChangeListener listener)
{
    propertyChange.removePropertyChangeListener(listener);
}
	/**
	 * Loads settings from pSerFile, defaulting to settings.ser for a null or empty name. A missing
	 * file is first created with defaults and then read back. A file holding an incompatible
	 * stored class is overwritten with defaults. Other read errors are logged and give null.
	 */
	static public BapiSettings restoreInstance(String pSerFile)
	{
		BapiSettings bapiSettings = null;
		ObjectInputStream input = null;
		FileInputStream inputFile = null;
		
		if (pSerFile == null || pSerFile.length() == 0)
			pSerFile = fileSettingsDefault;

		try
		{
			try
			{
				if (!new File(pSerFile).exists())
					createAll(pSerFile);
				
				inputFile  = new FileInputStream(pSerFile);
				input = new ObjectInputStream(inputFile);

				Object ob = input.readObject();
				bapiSettings = (BapiSettings)ob;
				
				input.close();
				inputFile.close();
			} 
			catch (InvalidClassException serClassError)
			{			
				// InvalidClassException extends IOException, so it has to be caught before the
				// IOException handler below.
				LogManager.logMessage("RestoreSerFailed", new String[] { "BapiSettings", pSerFile});
				LogManager.logMessage("IniSettings", null);
		                    
				bapiSettings = new BapiSettings();
				bapiSettings.setFileSettings(pSerFile);
				// Overwrites the unreadable file, so its old values are lost.
				saveInstance(bapiSettings, pSerFile);

				LogManager.logMessage("GenDone", null);
			}		
			catch (IOException e)
			{			
				LogManager.logMessage("RestoreError", new String[] { "IOException" });
				return null;
			}		
			catch (ClassNotFoundException e)
			{
				LogManager.logMessage("RestoreError", new String[] { "ClassNotFoundException" });
				return null;
			}		
		}
		catch (JRfcIOException serviceNotAvailable)
		{
			LogManager.logMessage("RestoreError", new String[] { "IOException" });
			return null;
		}
		
		// Restoring applies the stored locale JVM-wide, just as setLocale does.
		java.util.Locale.setDefault(bapiSettings.getLocale());		
		return bapiSettings;
	} 
/**
 * Writes to the file named by the object's fileSettings property.
 */
public static void saveInstance(BapiSettings pObject) 
	throws JRfcNullPointerException, JRfcIOException
{
	saveInstance(pObject, null);
}
/**
 * Serializes the settings object to a file in the local file system.
 *
 * @exception JRfcNullPointerException if no settings object is given.
 * @exception JRfcIOException if the file could not be written.
 */
public static void saveInstance(BapiSettings pObject, String session) 
	throws JRfcNullPointerException, JRfcIOException
{
	if (pObject == null)
		throw new JRfcNullPointerException("A bapiSettings object must be specified!");

	// A null or empty name falls back to the object's own settings file name, which
	// getFileSettings defaults to settings.ser.
	if (session == null || session.length() == 0)
		session = pObject.getFileSettings();

	try
	{
		// Overwrites any existing file. The transient listener support is not written, so
		// listeners are not persisted.
		FileOutputStream outputFile = new FileOutputStream(session);
		ObjectOutputStream output = new ObjectOutputStream(outputFile);

		output.writeObject(pObject);
		output.flush();
		output.close();
		outputFile.close();
	}
	catch (java.io.IOException exception)
	{			
		String parms[] = {"com.ibm.sap.bapi.BapiSettings",
						  "saveInstance (BapiSettings, String)",
						  pObject.toString(),
						  exception.toString()};
		// The message includes the object's toString, which lists all settings.
		String msg = ExceptionResourceBundle.getSingleInstance().getLocalizedString("SerializationException", parms);	    

		throw new JRfcIOException(msg, exception);
	}
}
/**
 * Property setter method for field basePath.
 *
 * @param newBasePath String
 */
public void setBasePath(String newBasePath)
{
    // Listeners receive the value exactly as passed. The stored value is then replaced by
    // createPath's normalised form, so "/w/ser" is announced but "/w/ser/" is stored. A null or
    // empty value is stored and announced before createPath throws JRfcIllegalArgumentException.
    String oldValue = fieldBasePath;

    // Set the new value
    fieldBasePath = newBasePath;

    firePropertyChange("basePath", oldValue, newBasePath);

	// set java path new, because it depends on base path
	fieldJavaPath = null;
	
	// createPath creates the base directory if it is missing and adds the trailing separator that
	// the subpath getters rely on.
	fieldBasePath = createPath(newBasePath);
	
	// handle subdirectories
	createPath(getSerPath());
	createPath(getHtmlPath());
	// Because the java path was cleared above, getJavaPath rebuilds it as the base path plus
	// "JAVA". Any java path set earlier is discarded, and the javaPath event reports null as the
	// old value.
	setJavaPath(createPath(getJavaPath()));
}
/**
 * Property setter method for field connectInfo.
 *
 * @param newConnectInfo com.sap.rfc.ConnectInfo
 */
public void setConnectInfo(ConnectInfo newConnectInfo)
{
    ConnectInfo oldValue = fieldConnectInfo;

    // Set the new connectInfo object
    fieldConnectInfo = newConnectInfo;

    firePropertyChange("connectInfo", oldValue, newConnectInfo);
}
/**
 * Property setter method for field fileHTML.
 *
 * @param newFileHTML java.lang.String
 */
public void setFileHTML(String newFileHTML)
{
    String oldValue = fieldFileHTML;

    // Set the new fileHTML name
    fieldFileHTML = newFileHTML;

    firePropertyChange("fileHTML", oldValue, newFileHTML);
}
/**
 * Property setter method for field fileSER.
 *
 * @param newFileSER String
 */
public void setFileSER(String newFileSER)
{
    String oldValue = fieldFileSER;

    // Set the new fileSER
    fieldFileSER = newFileSER;

    firePropertyChange("fileSER", oldValue, newFileSER);
}
/**
 * Property setter method for field fileSettings.
 *
 * @param newFileSettings String
 */
public void setFileSettings(String newFileSettings)
{
    String oldValue = fieldFileSettings;

    // Set the new fileSettings
    fieldFileSettings = newFileSettings;

    firePropertyChange("fileSettings", oldValue, newFileSettings);
}
/**
 * Property setter method for field fileTXT.
 *
 * @param newFileTXT java.lang.String
 */
public void setFileTXT(String newFileTXT)
{
    String oldValue = fieldFileTXT;

    // Set the new fileTXT name
    fieldFileTXT = newFileTXT;

    firePropertyChange("fileTXT", oldValue, newFileTXT);
}
/**
 * Property setter method for field javaPath.
 *
 * @param newJavaPath String
 */
public void setJavaPath(String newJavaPath)
{
    String oldValue = fieldJavaPath;

    // Set the new value
    fieldJavaPath = newJavaPath;

    firePropertyChange("javaPath", oldValue, newJavaPath);
}
/**
 * Property setter method for field locale. Also sets the default locale.
 * @param newLocale java.util.Locale
 */
public void setLocale(java.util.Locale newLocale) {
	java.util.Locale oldLocale = fieldLocale;
	fieldLocale = newLocale;
	// This affects all code in the JVM that formats values or loads resource bundles with the
	// default locale.
	java.util.Locale.setDefault(newLocale);
	firePropertyChange("locale", oldLocale, newLocale);
}
/**
 * Property setter method for field packageName.
 *
 * @param newPackageName String
 */
public void setPackageName(String newPackageName)
{
    String oldValue = fieldPackageName;

    // Set the new value
    fieldPackageName = newPackageName;

    firePropertyChange("packageName", oldValue, newPackageName);
}
/**
 * Sets whether the program was started from VisualAge for Java.
 */
public void setStartedFlag(boolean newStartedFlag) 
{
	// Unlike the other setters, this fires no property change event. The flag is not transient, so
	// it is serialized with the settings.
	bStartedFromVAJ = newStartedFlag;
}
/**
 * Property setter method for field systemPath.
 *
 * @param newSystemPath java.lang.String
 */
public void setSystemPath(String newSystemPath)
{
    String oldValue = fieldSystemPath;

    // Set the new value
    fieldSystemPath = newSystemPath;

    firePropertyChange("systemPath", oldValue, newSystemPath);
}
/**
 * Property setter method for field userInfo.
 *
 * @param newUserInfo com.sap.rfc.UserInfo
 */
public void setUserInfo(UserInfo newUserInfo)
{
    UserInfo oldValue = fieldUserInfo;

    // Set the new userInfo object
    fieldUserInfo = newUserInfo;

    firePropertyChange("userInfo", oldValue, newUserInfo);
}
/**
 * Creates a formatted string representation of the settings for output purposes.
 *
 * @return String Returns the string representation of this object.
 */
public String toString()
{
	// Calls the lazy getters, so printing fills unset fields with defaults, including a new
	// UserInfo and ConnectInfo.
	return "\n" + super.toString()                                                             +
           "\nSerFile       " + getFileSettings()                                               +
           "\nSysPath       " + getSystemPath()                                                 +
           "\nBasePath      " + getBasePath()                                                   +
           "\nHtmlPath      " + getHtmlPath()                                                   +
           "\nJavaPath      " + getJavaPath()                                                   +
           "\nBorPath       " + getSerPath()                                                    +
           "\nPkgName       " + getPackageName()                                                +
		   "\n\nUserInfo    " + getUserInfo()                                                   +
		   "\n\nConnectInfo " + getConnectInfo()                                                +
		   "\n\nLocale      " + getLocale()																 ; 
}
}
