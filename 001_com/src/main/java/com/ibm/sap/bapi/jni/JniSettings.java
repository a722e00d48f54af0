package com.ibm.sap.bapi.jni;

import com.ibm.sap.bapi.LogManager;
import com.ibm.sap.bapi.exception.RfcMiddlewareException;
import com.ibm.sap.bapi.resources.ExceptionResourceBundle;
import com.ibm.sap.bapi.resources.MessageResourceBundle;
import com.sap.rfc.exception.JRfcIOException;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.util.Locale;
import java.util.Properties;

/**
 * Container of JNI specific Settings, and methods for load native library,
 * get JNI or RFC library Information, get JavaSystem Information and
 * read/write Java object (using object serialization) from a file.  
 */

public class JniSettings implements Serializable {
  ///////////////////////////////////////////////////////////////////////////
  // serialVersionUID must be adjusted if any of the serialized fields of
  // the JniSettings have been changed
  public static final long serialVersionUID = 3500;
  
  private static final String MY_CLASSNAME              = "JniSettings";
  private static final String METH_GETSINGLEINSTANCE    = "getSingleInstance()";
  
  // Message keys
  private static final String MSG_KEY_CURRENT           = "JS_Current";
  private static final String MSG_KEY_USAGE0            = "JS_Usage0";
  private static final String MSG_KEY_USAGE1            = "JS_Usage1";
  private static final String MSG_KEY_USAGE2            = "JS_Usage2";
  private static final String MSG_KEY_USAGE3            = "JS_Usage3";
  private static final String MSG_KEY_USAGE4            = "JS_Usage4";
  private static final String MSG_KEY_USAGE5            = "JS_Usage5";
  private static final String MSG_KEY_USAGE6            = "JS_Usage6";
  private static final String MSG_KEY_USAGE7            = "JS_Usage7";
  private static final String MSG_KEY_USAGE8            = "JS_Usage8";
  private static final String MSG_KEY_USAGE9            = "JS_Usage9";

  // Name space prefixes       
  static final String NS_UNIVERSAL_FILE                 = "UniversalFileAccess";
  static final String NS_UNIVERSAL_LINK                 = "UniversalLinkAccess";

  // Private exception keys
  static final String EXC_KEY_AUTOCREATEMODULE          = "JniRfcModuleAutoCreateError";
  static final String EXC_KEY_AUTOCREATETABLE           = "JniRfcTableAutoCreateError";
  static final String EXC_KEY_CLASSCAST                 = "ClassCastIndex";
  static final String EXC_KEY_ILLEGALARGUMENT           = "IllegalArgument";
  static final String EXC_KEY_ILLEGALMETACHANGE         = "IllegalStateMetaChange";
  static final String EXC_KEY_ILLEGALNOINIT             = "IllegalStateNoInit";
  static final String EXC_KEY_INDEXOUTBOUND             = "IndexOutOfBounds";
  static final String EXC_KEY_INDIRECTCALL              = "JniIndirectCallError";
  static final String EXC_KEY_INVALIDJNILIBVERSIONMIN  = "InvalidJniLibVersionMin";
  static final String EXC_KEY_INVALIDTYPE               = "JniInvalidDataType";
  static final String EXC_KEY_JNI_ILLEGALSTATE          = "JniIllegalState";
  static final String EXC_KEY_JNI_INDIRECTCALL          = "JniIndirectCallError";
  static final String EXC_KEY_JNI_NOCONNECTION          = "JniNoConnectionException";
  static final String EXC_KEY_JNI_NOTIMPLEMENTED        = "JniNotYetImplemented";
  static final String EXC_KEY_JNI_UNKNOWN               = "JniUnexpectedException";
  static final String EXC_KEY_NULLPOINTER               = "NullPointer";
  static final String EXC_KEY_UNKNOWNTYPE               = "UnknownType";
  static final String EXC_KEY_UNSUPPORTEDENCODING       = "UnsupportedEncoding";

  // Class names needed for certain exceptions
  static final String CLASS_COMPLEXINFO                 = "ComplexInfo";
  static final String CLASS_CONNECTINFO                 = "ConnectInfo";
  static final String CLASS_FIELDINFO                   = "FieldInfo";
  static final String CLASS_IFIELD                      = "IField";
  static final String CLASS_IRFCCONNECTION              = "IRfcConnection";
  static final String CLASS_IROW                        = "IRow";
  static final String CLASS_STRING                      = "String";
  static final String CLASS_USERINFO                    = "UserInfo";
   
  static final boolean TEST_MODE          = true;  
  public static final boolean SECURITY_CHECK       = false;

  // The name of the JNI library    
  private static String STR_JNILIBNAME             = "ivjsij35";
  private static String STR_JNIDEBUGLIBNAME        = "ivjsid35";
  private static String STR_MIN_JNILIBVERSION      = "3.5.3";      
  private static String STR_DEFAULT                = "default"; 
  
  // The name of the settings file
  private static String jniSerFileName = "JniSettings.ser";

  //////////////////////////////////////////////////////////////////////////////
  // Fields that will be serialized
  //////////////////////////////////////////////////////////////////////////////
  // The JNI trace and alloc-trace file name
  private String fieldTraceFile         = null;
  private String fieldAllocTraceFile    = null;

  // RFC trace mode
  private int fieldRfcTraceMode         = 0;
  
  // Is an SAP GUI available
  // sapgui = 0 ]   Do not show the SAP GUI
  //        = 1 ]   Show the SAP GUI
  //        = 2 ]   Automatically decide whether or not to show the SAP GUI 
  private int fieldSapGui               = 0;

  // Should we turn ABAP debug on?
  private int fieldAbapDebug            = 0;

  // JNI <-> Java Unicode Translation Mode
  private String fieldCharEncoding      = STR_DEFAULT;
  private transient String fieldJniCharEncoding = null;

  //////////////////////////////////////////////////////////////////////////////
  // Single Instance Management
  //////////////////////////////////////////////////////////////////////////////
  // The instance of the JniSettings Settings
  private static JniSettings singleInstance = null;
  
  // The c++ address to retrieve Jni information
  private static long abRfcSettings = 0;
  
  /**
   * setCharEncoding(null) sets up the defaults, so fieldJniCharEncoding matches the platform
   * before the object is used or saved.
   */
  private JniSettings()
  {
    // Force computation of jni Unicode mode
    setCharEncoding(null);
  }

  /**
   * delete allocated memory in Java native
   * <p>
   */  
  private native void delete(long jniHandle);

  /**
   * This method is called by the Java Runtime when the Object is garbage collected.
   * We need to delete allocated memory in C++ 
   * <p>
   */  
  protected void finalize() throws Throwable 
  {
       // abRfcSettings is static and shared by every instance. Only the singleton that owns the
       // handle passes it to delete; copies made by main or restoreInstance leave it alone.
       if (this == singleInstance && JniSettings.abRfcSettings != 0) 
          {
           delete(JniSettings.abRfcSettings);
          }
  }
  
  /**
   * Returns if ABAP debugging window is enabled 
   * <p>
   *
   * @return int or '0' if disabled, or '1' if enabled
   * 
   */ 
  public int getAbapDebug()
  {
    return fieldAbapDebug;
  }
  
  /**
   * Returns the file name for Memory trace 
   * <p>
   *
   * @return String = null or the file name
   * 
   */  
  public String getAllocTraceFile()
  {
    return fieldAllocTraceFile;
  }

  /**
   * Returns the name of the Character Encoding translation used for JNI 
   * operations, such as creating strings; note that this value may be 
   * different than the value returned by getJniCharEncoding since it is
   * 'default' if the user set no encoding. 
   * <p>
   *
   * @return String encoding translation table name 
   * @see    getJniCharEncoding
   * 
   */    
  public String getCharEncoding()
  {
    return fieldCharEncoding;
  }

  /**
   * Returns a string representation of the Character Encoding information
   * given the current settings; for the 'default' setting the encoding
   * actually used is appended (getSystemDefaultCharEncoding if none). 
   * <p>
   *
   * @return String encoding translation table name and additional info 
   * @see    getCharEncoding
   * @see    getSystemDefaultCharEncoding
   */     
  private String getCharEncodingInfo()
  {
     // For 'default' the actual encoding is appended, for example "default <Cp500>" on OS/400.
     // When it is null, the platform default is shown instead, for example "default <Cp1252>".
     StringBuffer buffer = new StringBuffer(20);
     
     buffer.append(fieldCharEncoding);
     if (fieldCharEncoding.equals(STR_DEFAULT))
        {
         buffer.append(" <");
         if (null == fieldJniCharEncoding)
            {
             buffer.append(getSystemDefaultCharEncoding());
            }
         else
            {
             buffer.append(fieldJniCharEncoding);
            }
         buffer.append(">");
        }
     
     return buffer.toString();
  }
  
  /**
   * Returns the name of the Character Encoding name that is used for JNI 
   * operations -- the same as the one returned by getCharEncoding unless
   * the char encoding was unset; then it returns null (Cp500 on OS/400),
   * meaning the platform default encoding is used
   * (see setCharEncoding and getCharEncoding for more information). 
   * <p>
   *
   * @return String encoding translation table name 
   * @see    getCharEncoding
   * @see    setCharEncoding
   */  
  public String getJniCharEncoding()
  {
     return fieldJniCharEncoding;
  }

  /**
   * getJniHandle
   * <p>
   *
   * @return long RfcSetting, long pointer to Jni Settings issued by JniSetting constructor
   *
   */  
  public long getJniHandle()
  {
    return abRfcSettings;
  }

  /**
   * Returns the information on the JNI library
   * <p>
   *
   * @return String Jni Library Information
   * @see    ConnectInfo
   *
   */  
  public static String getJniLibInfo()
  {
    JniSettings settings = null;
    
    try
    {

     settings = getSingleInstance();

     String enc = settings.getJniCharEncoding();
     String s1 = null;
     if (null == enc)
        {
          // With no JNI encoding set, the native bytes are decoded with the platform default
          // encoding.
          s1 = new String(settings.getJniLibInfo_n());
        }
     else
        {
          s1 = new String(settings.getJniLibInfo_n(), enc);
        }

     return s1;
     
    }
    catch(UnsupportedEncodingException exo)
    {
      return null;
    }
    catch(JRfcJniException exi)
    {
      // The class name, method name and the settings text are placed in front of the native
      // exception's parameters before the localized message is looked up. The same prefix layout
      // is used in every wrapper in this class.
      String[] params = exi.getJniExceptionParams();
      String[] newparams = new String[3 + params.length];
      newparams[0] = MY_CLASSNAME;
      newparams[1] = "getJniLibInfo()";
      // settings is assigned before the only call that throws JRfcJniException. If
      // getSingleInstance returned null, the NullPointerException would be thrown before this
      // catch is ever reached.
      newparams[2] = settings.toString();
      System.arraycopy(params, 0, newparams, 3, params.length);
      exi.setJniExceptionParams(newparams);
      
      String msg = ExceptionResourceBundle.getSingleInstance()
                      .getLocalizedString(exi.getJniExceptionKey(),
                                          newparams);
      throw new RfcMiddlewareException(msg, exi);
    }
  }
    
  /**
   * Call native library to get Jni Library Information
   * <p>
   *
   * @return String Jni Library Information
   * @see    getJniLibInfo
   *
   */  
  private native byte[] getJniLibInfo_n() 
                 throws JRfcJniException;

  /**
   * Returns the version of the JNI library
   * <p>
   *
   * @return String Jni Library version
   *
   * @see    getJniLibInfo
   *
   */  
  public static String getJniLibVersion()
  {
    JniSettings settings = null;

    try
    {
      settings = getSingleInstance();
      String version = settings.getJniLibVersion_n();
      return version;
    }
    catch (JRfcJniException exi)
    {
      String[] params = exi.getJniExceptionParams();
      String[] newparams = new String[3 + params.length];
      newparams[0] = MY_CLASSNAME;
      newparams[1] = "getJniLibVersion()";
      newparams[2] = settings.toString();
      System.arraycopy(params, 0, newparams, 3, params.length);
      exi.setJniExceptionParams(newparams);
      String msg = ExceptionResourceBundle.getSingleInstance()
                       .getLocalizedString(exi.getJniExceptionKey(),
                                           newparams);
      throw new RfcMiddlewareException(msg, exi);
    }
  }

  /**
   * Call native library to get Jni Library Version
   * <p>
   *
   * @return String Jni Library Version
   * @see    getJniLibInfo
   *
   */
  private native String getJniLibVersion_n()
                        throws JRfcJniException;
  /**
   * Returns full path name of the serialization file, the file used to store the
   * singleton instance (represented by the JniSettings object) on disk.
   * <p>
   *
   * @return String Jni Settings file path name
   * @see    setJniSerFileName
   *
   */  
  public static String getJniSerFileName()
  {
     return jniSerFileName;
  }

  /**
   * Returns the info on the core RFC library used by JNI
   * <p>
   *
   * @return String String containing core RFC library information
   *
   */  
  public static String getRfcLibInfo()
  {
    JniSettings settings = null;
    
    try
    {
     settings = getSingleInstance();

     String enc = settings.getJniCharEncoding();          
     String s1 = null; 
     if (null == enc)
        {
          s1 = new String(settings.getRfcLibInfo_n());
        }
     else
        {
          s1 = new String(settings.getRfcLibInfo_n(), enc);
        }
     
     return s1;
    }
    catch(UnsupportedEncodingException exo)
    {
      return null;
    }
    catch (JRfcJniException exi)
    {
      String[] params = exi.getJniExceptionParams();
      String[] newparams = new String[3 + params.length];
      newparams[0] = MY_CLASSNAME;
      newparams[1] = "getRfcLibInfo()";
      newparams[2] = settings.toString();
      System.arraycopy(params, 0, newparams, 3, params.length);
      exi.setJniExceptionParams(newparams);
      String msg = ExceptionResourceBundle.getSingleInstance()
                      .getLocalizedString(exi.getJniExceptionKey(),
                                          newparams);
      throw new RfcMiddlewareException(msg, exi);
    }
  }
    
  /**
   * Call the native library to get information on the core RFC library used by JNI 
   * <p>
   *
   * @return String RFC library Information
   * @see    getRfcLibInfo
   *
   */  
  private native byte[] getRfcLibInfo_n()
                                     throws JRfcJniException;
  /**
   * Get the value of the RFC trace mode
   * <p>
   *
   * @return int   RFC Trace Mode 
   *
   */  
  public int getRfcTraceMode()
  {
    return fieldRfcTraceMode;
  }

  /**
   * Is the SAP GUI available?
   * <p>
   *
   * @return int   0 for no, 1 for yes or 2 to let SAP decide
   * @see    setSapGui
   *
   */  
  public int getSapGui()
  {
    return fieldSapGui;
  }

  /**
   * Get the current JniSettings (as a static singleton) object.  This object stays
   * around for the duration of the VM.
   * 
   * <p>
   * 
   * @return JniSettings the singleton JniSettings object
   * 
   */  
  public static synchronized JniSettings getSingleInstance()
  {
    // The method is synchronized, so the file restore, library load and native initialization run
    // at most once at a time. Later calls return the cached instance without touching the file
    // again.
    if (singleInstance == null)
      {
        // If it's not there, restore it (or create and save it)
        JniSettings settings = restoreInstance();
        String typedTraceFile       = settings.getTraceFile();
        String typedAllocTraceFile  = settings.getAllocTraceFile();

        // Call native method with converted strings
        // -----------------------------------------
        byte[]      btf1             = null;
        byte[]      btf2             = null;
        byte[]      btf3             = null;

        try
          {
           String enc = settings.getJniCharEncoding();
           if (null == enc)
              {
                if (null != typedTraceFile)
                   {
                     btf1  = typedTraceFile.getBytes();
                   }
                if (null != typedAllocTraceFile)
                   {
                     btf2  = typedAllocTraceFile.getBytes();
                   }
              }
           else
              {
                if (null != typedTraceFile)
                   {
                     btf1  = typedTraceFile.getBytes(enc);
                   }
                if (null != typedAllocTraceFile)
                   {
                     btf2  = typedAllocTraceFile.getBytes(enc);
                   }
              }

           // The debug library is loaded only when a trace or alloc-trace file is configured, and
           // only that path builds the system-info bytes. If neither is set, btf3 stays null and
           // initialize receives three nulls.
           if ((typedTraceFile != null) || (typedAllocTraceFile != null))
              {
                // The trailing "\0" makes the encoded bytes end in a zero byte, so the native side
                // can read them as a C string. The file-name byte arrays get no such terminator.
                String jnisystem  = settings.getSystemInfo() + "\0";
                if (null == enc)
                   {
                     btf3  = jnisystem.getBytes();
                   }
                else
                   {
                     btf3  = jnisystem.getBytes(enc);
                   }
                System.loadLibrary(JniSettings.STR_JNIDEBUGLIBNAME);
              }
            else
              {
                System.loadLibrary(JniSettings.STR_JNILIBNAME);
              }
           }
        catch(UnsupportedEncodingException exc)
          {
            // An unsupported encoding makes getSingleInstance return null with singleInstance
            // still unset. Callers such as getJniLibInfo would then dereference null, so no
            // encoding may reach here that setCharEncoding would have rejected.
            return null;
          }
        catch(Throwable thrw)
          {
           String[] params = new String[5];
           params[0] = MY_CLASSNAME;
           params[1] = METH_GETSINGLEINSTANCE;
           params[2] = settings.toString();
           params[3] = thrw.toString();
           params[4] = "System.loadLibrary(String)";
           String msg = ExceptionResourceBundle.getSingleInstance()
                           .getLocalizedString(EXC_KEY_JNI_UNKNOWN,
                                               params);
           throw new RfcMiddlewareException(msg);
     }
     
        String jniVersion;
        try
        {
          jniVersion = settings.getJniLibVersion_n();
        }
        catch(JRfcJniException exi)
        {
          String[] params = exi.getJniExceptionParams();
          String[] newparams = new String[3 + params.length];
          newparams[0] = MY_CLASSNAME;
          newparams[1] = METH_GETSINGLEINSTANCE;
          newparams[2] = settings.toString();
          System.arraycopy(params, 0, newparams, 3, params.length);
          exi.setJniExceptionParams(newparams);
          String msg = ExceptionResourceBundle.getSingleInstance()
                           .getLocalizedString(exi.getJniExceptionKey(),
                                               newparams);
          throw new RfcMiddlewareException(msg, exi);
        }
        catch(Exception ex1)
        {
          String[] params = new String[5];
          params[0] = MY_CLASSNAME;
          params[1] = METH_GETSINGLEINSTANCE;
          params[2] = settings.toString();
          params[3] = ex1.toString();
          params[4] = "getJniLibVersion_n()";
          String msg = ExceptionResourceBundle.getSingleInstance()
                           .getLocalizedString(EXC_KEY_JNI_UNKNOWN,
                                               params);
          throw new RfcMiddlewareException(msg);
        }

        // The comparison is numeric per dot-separated component: "3.5.10" is newer than "3.5.3".
        // Any version that is lower than STR_MIN_JNILIBVERSION fails.
        if (compareVersions(STR_MIN_JNILIBVERSION, jniVersion) > 0)
        {
          String[] params = new String[5];
          params[0] = MY_CLASSNAME;
          params[1] = METH_GETSINGLEINSTANCE;
          params[2] = settings.toString();
          params[3] = jniVersion;
          params[4] = STR_MIN_JNILIBVERSION;
          String msg = ExceptionResourceBundle.getSingleInstance()
                         .getLocalizedString(EXC_KEY_INVALIDJNILIBVERSIONMIN,
                                             params);
          throw new RfcMiddlewareException(msg);
        }

        try
          {
            // The native settings handle is stored in the static field before the instance is
            // published. A failure here throws before singleInstance is assigned, so the next call
            // retries the library load and initialization from the start.
            abRfcSettings = settings.initialize(btf1, btf2, btf3);
          }
        catch(JRfcJniException exi)
          {
            String[] params = exi.getJniExceptionParams();
            String[] newparams = new String[3 + params.length];
            newparams[0] = MY_CLASSNAME;
            newparams[1] = METH_GETSINGLEINSTANCE;
            newparams[2] = settings.toString();
            System.arraycopy(params, 0, newparams, 3, params.length);
            exi.setJniExceptionParams(newparams);
            String msg = ExceptionResourceBundle.getSingleInstance()
                           .getLocalizedString(exi.getJniExceptionKey(),
                                               newparams);
            throw new RfcMiddlewareException(msg, exi);
          }
        catch(Throwable thrw)
          {
           String[] params = new String[5];
           params[0] = MY_CLASSNAME;
           params[1] = METH_GETSINGLEINSTANCE;
           params[2] = settings.toString();
           params[3] = thrw.toString();
           params[4] = "initialize_n(byte[], byte[], byte[])";
           String msg = ExceptionResourceBundle.getSingleInstance()
                           .getLocalizedString(EXC_KEY_JNI_UNKNOWN,
                                               params);
           throw new RfcMiddlewareException(msg);
          }

        // Only a fully initialized instance becomes the singleton
        singleInstance = settings;
      } // if single instance this JVM
      
    // return the singleton JniSettings specific to this JVM
    return singleInstance; 
  }

  /**
   * Compares two dot-separated version strings component by component
   */
  private static int compareVersions(String v1, String v2)
  {
    String[] p1 = v1.split("\\.");
    String[] p2 = v2.split("\\.");
    int n = Math.max(p1.length, p2.length);
    for (int i = 0; i < n; i++)
    {
      String a = (i < p1.length) ? p1[i] : "0";
      String b = (i < p2.length) ? p2[i] : "0";
      int c;
      try
      {
        int x = Integer.parseInt(a);
        int y = Integer.parseInt(b);
        c = (x < y) ? -1 : ((x > y) ? 1 : 0);
      }
      catch(NumberFormatException ex)
      {
        c = a.compareTo(b);
      }
      if (c != 0)
      {
        return c;
      }
    }
    return 0;
  }
  
  /**
   * Returns the default character encoding of the Java system
   * <p>
   * 
   * @return String Default system encoding
   * 
   */  
  private static String getSystemDefaultCharEncoding()
  {
    // Derive the system default file encoding using the
    //   default InputStreamReader constructor that uses it
    
    InputStreamReader isr = new InputStreamReader(new ByteArrayInputStream(new byte[0]));
    
    // Return the name of the char encoding used by the
    //   stream reader.
    
    String ss = isr.getEncoding(); 
    return ss;
  }
  
  /**
   * Returns the system information (using java.util.Properties)
   * <p>
   * 
   * @return String System Information
   * 
   */  
  public String getSystemInfo()
  {
    Properties sysProperties; 
    String separator1 = "\n";
    String separator2 = " Version ";
    StringBuffer buffer = new StringBuffer(800);
    sysProperties = System.getProperties();
    buffer.append("Access Builder Class Library: ");
    buffer.append("Version 3.5.3,   Date: 12/18/00");
    String osName = sysProperties.getProperty("os.name");
    buffer.append(separator1);
    buffer.append("Operating System            : ");
    buffer.append(osName);
    
    String osArch = sysProperties.getProperty("os.arch");
    // The architecture is added in parentheses only when the OS name does not already contain it.
    if (osArch != null && osName != null && osName.length() > 0 && osName.indexOf(osArch) == -1)
    {
      buffer.append(" (");
      buffer.append(osArch);
      buffer.append(')');
    }
    buffer.append(separator2);
    buffer.append(sysProperties.getProperty("os.version"));
    buffer.append(separator1);
    buffer.append("Java Runtime Environment    : ");
    buffer.append(sysProperties.getProperty("java.vendor"));
    buffer.append(separator2);
    buffer.append(sysProperties.getProperty("java.version"));
    buffer.append(", Class Format Version ");
    buffer.append(sysProperties.getProperty("java.class.version"));
    buffer.append(separator1);
    buffer.append("Java Runtime Default Locale : ");
    buffer.append(Locale.getDefault().toString());
    buffer.append(separator1);
    buffer.append("Platform Character Encoding : ");
    buffer.append(getSystemDefaultCharEncoding());
    buffer.append(separator1);
    buffer.append("JNI Character Encoding      : ");
    buffer.append(getCharEncodingInfo());
    buffer.append(separator1);
    buffer.append("Java Home Directory         : ");
    buffer.append(sysProperties.getProperty("java.home"));
    buffer.append(separator1);
    buffer.append("User Home Directory         : ");
    buffer.append(sysProperties.getProperty("user.home"));
    buffer.append(separator1);
    buffer.append("User Working Directory      : ");
    buffer.append(sysProperties.getProperty("user.dir"));
    
    // The classpath line is split into chunks of 120 characters. A 250-character "CLASSPATH=..."
    // prints as lines of 120, 120 and 10 characters, and the loop's strict < keeps the final chunk
    // non-empty unless the length is exactly a multiple of 120.
    int linecnt = 120;
    
    String classpath  = "CLASSPATH=" + sysProperties.getProperty("java.class.path");  
    int startindex = 0;
    int cplen = classpath.length();

    // display classpath over multiple lines
    for (startindex = 0; startindex + linecnt < cplen; startindex += linecnt)
    {
      buffer.append(separator1);
      buffer.append(classpath.substring(startindex, (startindex + linecnt)));
    }
    
    // now display partial line with remaining classpath
    buffer.append(separator1);
    buffer.append(classpath.substring(startindex));
    
    return buffer.toString();
  }

  /**
   * Returns the file name for JNI/RFC tracing
   * <p>
   *
   * @return String null or the file name 
   * @see    setTraceFile
   *
   */    
  public String getTraceFile()
  {
    return fieldTraceFile;
  }

  /**
   * initialize the RFC Middleware through JNI
   * <p>
   *
   * @return long handle to the native settings
   * @see    getJniLibInfo
   *
   */  
  private native long initialize(byte[] tracefile, byte[] alloctracefile, byte[] str)
          throws JRfcJniException;

  /**
   * Shows or changes the settings stored in the settings file
   * <p>
   *
   * @return void
   *
   */    
  public static void main(String[] args)
  {
    try {
      JniSettings settings;
      
      // Handle no arguments
      if (args.length == 0)
      {
        printUsage();

        // With no arguments, an existing file is only read. It is written only when it does not
        // exist yet.
        if (! new File(jniSerFileName).exists()) 
          {
            settings = new JniSettings();
            saveInstance(settings);                    
          }
          else
          {
            settings = restoreInstance();
          } // restore

        if (settings != null)
          {
           System.out.println(MessageResourceBundle.getSingleInstance()
                              .getLocalizedString(MSG_KEY_CURRENT,
                                                  new String[0]));
           System.out.println(settings);      
          }
      }
      else
      {
        if (! new File(jniSerFileName).exists()) 
          {
           // There is no settings file - create one
           settings = new JniSettings();
          }
          else
          {
           // Read settings from the file
           settings = restoreInstance();

           // end if file read failed
           if (settings == null)
              {
               return;
              }
          } // restore ser-file

        // Evaluate all commands and parameters and apply them
        settings.parseArguments(args);
        // toString calls getCharEncodingInfo, so it works without the native library being loaded.
        System.out.println(settings);

        // Save the settings
        saveInstance(settings);
      } // end if arguments present
    }
    catch(JRfcIOException exo)
    {
      LogManager.logException(exo);
    }
  }

  /**
   * Parse applied command line arguments
   * <p>
   *@param args String[] command line arguments
   *
   */ 
  private void parseArguments(String[] args)
  {
    int idx;
    for (idx = 0; idx < args.length;)
    {
      if (args[idx].equalsIgnoreCase("-reset"))
      {
        reset(); 
        idx++;
        continue;
      }

      // Every option except -reset needs a value. When the value is missing, usage is printed and
      // the JVM exits with status 0 before anything is saved.
      if ((idx + 1) >= args.length)
      {
        printUsage();
        System.exit(0);
      }

      if (args[idx].equalsIgnoreCase("-tracefile"))
      {
        setTraceFile(args[idx + 1]);
        idx += 2;
        continue;
      }

      if (args[idx].equalsIgnoreCase("-alloctracefile"))
      {
        setAllocTraceFile(args[idx + 1]);
        idx += 2;
        continue;
      }
      
      if (args[idx].equalsIgnoreCase("-rfctracemode"))
      {
        int rtm;
        try
          {
           // Numbers are not range-checked, so any int is stored, for example "-sapgui 7". Only
           // non-numeric text triggers the usage output and exit.
           rtm = Integer.parseInt(args[idx + 1]);
           setRfcTraceMode(rtm);
          }
        catch(NumberFormatException ex)
          {
           printUsage();
           System.exit(0);
          }
        idx += 2;
        continue;
      }
      
      if (args[idx].equalsIgnoreCase("-sapgui"))
      {
        int sg;
        try
          {
           sg = Integer.parseInt(args[idx + 1]);
           setSapGui(sg);
          }
        catch(NumberFormatException ex)
          {
           printUsage();
           System.exit(0);
          }
        idx += 2;
        continue;
      }

      if (args[idx].equalsIgnoreCase("-abapdebug"))
      {
        int abap;
        try
          {
           abap = Integer.parseInt(args[idx + 1]);
           setAbapDebug(abap);
          }
        catch(NumberFormatException ex)
          {
           printUsage();
           System.exit(0);
          }
        idx += 2;
        continue;
      }

      if (args[idx].equalsIgnoreCase("-charencoding"))
      {
        setCharEncoding(args[idx + 1]);
        idx += 2;
        continue;
      }

      // Unknown arguments are skipped one at a time without any message.
      idx++;
    }
  }

  /**
   * print AllocTraceFile (synchronized)
   * <p>
   *@param msg String
   * @see getAllocTraceFile
   */ 
  public static synchronized void printAlloc(String msg)
  {
    System.out.print(msg);
  }

  /**
   * print TraceFile (synchronized)
   * <p>
   *@param msg String
   * @see getTraceFile
   */ 
  public static synchronized void printTrace(String msg)
  {
    System.out.print(msg);
  }

  /**
   * print command line Options
   * <p>
   *@param void
   * @see main(string args[])
   */ 
  private static void printUsage()
  {
    StringBuffer ret = new StringBuffer(2000);
    String[] args = new String[0];
     
    ret.append(MessageResourceBundle.getSingleInstance()
                 .getLocalizedString(MSG_KEY_USAGE0, args));
    ret.append("   JniSettings [-tracefile      tracefile]\n");
    ret.append("               [-alloctracefile alloctracefile]\n");
    ret.append("               [-rfctracemode   {0|1} ]\n");
    ret.append("               [-sapgui         {0|1|2} ]\n");
    ret.append("               [-abapdebug      {0|1} ]\n");
    ret.append("               [-charencoding   charencodingname]\n\n");
    ret.append(MessageResourceBundle.getSingleInstance()
                 .getLocalizedString(MSG_KEY_USAGE1, args));
    ret.append("   JniSettings -reset\n\n");
    ret.append(MessageResourceBundle.getSingleInstance()
                 .getLocalizedString(MSG_KEY_USAGE2,args));
    ret.append("\n  tracefile\n\t\t\t");
    ret.append(MessageResourceBundle.getSingleInstance()
                 .getLocalizedString(MSG_KEY_USAGE3,args));
    ret.append("\n  alloctracefile\n\t\t\t");
    ret.append(MessageResourceBundle.getSingleInstance()
                 .getLocalizedString(MSG_KEY_USAGE4,args));
    ret.append("\n  rfctracemode\n\t\t\t");
    ret.append(MessageResourceBundle.getSingleInstance()
                 .getLocalizedString(MSG_KEY_USAGE5,args));
    ret.append("\n  sapgui\n\t\t\t");
    ret.append(MessageResourceBundle.getSingleInstance()
                 .getLocalizedString(MSG_KEY_USAGE6, args));
    ret.append("\n  abapdebug\n\t\t\t");
    ret.append(MessageResourceBundle.getSingleInstance()
                 .getLocalizedString(MSG_KEY_USAGE7, args));
    ret.append("\n  charencoding\n\t\t\t");
    ret.append(MessageResourceBundle.getSingleInstance()
                 .getLocalizedString(MSG_KEY_USAGE8,args));
    ret.append("\n  reset\n\t\t\t");
    ret.append(MessageResourceBundle.getSingleInstance()
                 .getLocalizedString(MSG_KEY_USAGE9, args));
    System.out.print(ret);
  }

  /**
   * readObject -method implementation
   * Makes sure the jni character encoding is used
   * <p>
   * @see getCharEncoding
   */ 
  private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException
  {
    ois.defaultReadObject();
    // The transient fieldJniCharEncoding is not written to the file, so it is rebuilt here from
    // the serialized name. This also runs the OS/400 check on the machine that reads the file.
    setCharEncoding(fieldCharEncoding);
  }

  /**
   * Resets all settings to their defaults: no trace and alloc-trace files,
   * all modes 0 and the default char encoding
   * <p>
   * 
   */       
  public void reset()
  {
    setTraceFile(null);
    setAllocTraceFile(null);
    setRfcTraceMode(0);
    setSapGui(0);
    setAbapDebug(0);
    // Resetting the encoding also recomputes the transient JNI encoding for the current OS.
    setCharEncoding(null);
  }

  /**
   * Reads a JniSettings object from a file. When necessary (file does not
   *   exist, reading failed), a new settings object is created and saved. 
   * <p>
   *
   * @return JniSettings
   *
   */       
  public static JniSettings restoreInstance()
  {
  
    JniSettings obj = null;
    
    try 
      {
        // If the read fails, the streams are never closed.
        FileInputStream fs = new FileInputStream(jniSerFileName);
        ObjectInputStream os = new ObjectInputStream(fs);

            // Read object
            obj = (JniSettings)os.readObject();

            // Close file reading
            os.close();
            fs.close();
        }

        catch(InvalidClassException ex)
          {
           // Report issue to pop up
           LogManager.logMessage("RestoreSerFailed", 
                                 new String[] {MY_CLASSNAME, jniSerFileName});

           // Report what we're doing instead
           LogManager.logMessage("IniSettings", null);
           
           obj = new JniSettings();
           try
           {
             saveInstance(obj);
           }
           catch(JRfcIOException exo)
           {
           }
          }

        catch(IOException ex)
          {
           obj = new JniSettings();
           try
           {
             saveInstance(obj);
           }
           catch(JRfcIOException exo)
           {
           }
          }

        catch(ClassNotFoundException ex)
          {
           LogManager.logMessage("RestoreError",
                                 new String[] {ex.toString()});
          }

        catch(java.lang.SecurityException ex)
          {
           // Reading was not permitted
           obj = new JniSettings();
           
           try
           {
             saveInstance(obj);
           }
           catch(Exception e)
           {
           }
          }

     return obj; 
  }

  /**
   * Writes the singleton JniSettings object to a file. 
   * Any I/O exception does not re-raise.
   * <p>
   *
   * @return void
   *
   */      
  public static void saveInstance(JniSettings saveObj) throws JRfcIOException
  {
    
    try 
      {
        FileOutputStream fs =  new FileOutputStream(jniSerFileName);
        ObjectOutputStream os = new ObjectOutputStream(fs);
       
        // Write object out 
        os.writeObject(saveObj);
        
        // Cleanup
        os.flush();
        os.close();
        fs.close();
        }
    catch(IOException ex)
        {
        // Write failures are only logged, never rethrown, even though the method declares
        // JRfcIOException.
        LogManager.logMessage("SerializationError",
                            new String[] { ex.toString() });
        }
  }


  /**
   * Defines the abapdebug flag
   * <p>
   *
   * @return void
   * @param int (0=off or 1=on)
   *
   */       
  public void setAbapDebug(int abapDebug)
  {
    this.fieldAbapDebug = abapDebug;
  }

  
  /**
   * Defines the file name for Memory trace 
   * <p>
   *
   * @return void
   * @param String = null or the file name
   * 
   */  
  public void setAllocTraceFile(String allocTraceFile)
  {
    // Null, an empty string or the word "null" in any letter case all clear the setting. This lets
    // the command line "-alloctracefile null" turn the trace off.
    if ((allocTraceFile == null) || (allocTraceFile.length() == 0) || allocTraceFile.equalsIgnoreCase("null"))
    {
      this.fieldAllocTraceFile = null;
    }
    else
    {
      this.fieldAllocTraceFile = allocTraceFile;
    }
  }

  /**
   * Defines which Character Encoding translation is used by JNI when 
   * involving Java strings or when creating Java objects from the native 
   * methods. A null or empty value defaults to 'default' which translates
   * to the VM's own default encoding (Cp500 on OS/400).
   * Note that getJniCharEncoding will return null when no char
   * encoding is specified.
   * <p>
   *
   * @return void
   * @param String encoding translation table name 
   * @see getCharEncoding
   *
   */       
  public void setCharEncoding(String charEncoding)
  {
    if ((charEncoding == null) || (charEncoding.length() == 0) || charEncoding.equalsIgnoreCase(STR_DEFAULT))
      {
         // Set jni Unicode to represent something we can reach
         // ---------------------------------------------------
         if ("OS/400".equals(System.getProperty("os.name")))
         {
           fieldJniCharEncoding = "Cp500";
         }
         else
         {
           fieldJniCharEncoding = null;
         }
         this.fieldCharEncoding = STR_DEFAULT;
      }
    else
      {
       // Verify that the encoding is supported
       // -------------------------------------
       try
         {
          // Encoding the name itself is only a check that the JVM knows the charset. The resulting
          // bytes are thrown away.
          charEncoding.getBytes(charEncoding);
         }
       catch(UnsupportedEncodingException exc)
         {
           String[] params = new String[4];
           params[0] = MY_CLASSNAME;
           params[1] = "setCharEncoding(String)";
           // String.valueOf is used because the constructor runs this method before any singleton
           // exists, and singleInstance may still be null.
           params[2] = String.valueOf(singleInstance);
           params[3] = charEncoding;
           String msg = ExceptionResourceBundle.getSingleInstance()
                           .getLocalizedString(EXC_KEY_UNSUPPORTEDENCODING,
                                               params);
           throw new RfcMiddlewareException(msg);
         }

       // Save the original we received
       fieldJniCharEncoding = charEncoding;
       this.fieldCharEncoding = charEncoding;
      }
      
    return;
  }

  /**
   * Defines full path name of the serialization file, the file used to store the
   * singleton instance (represented by the JniSettings object) on disk.
   * <p>
   *
   * @return void
   * @param String Jni Settings file path name 
   * @see getJniSerFileName
   *
   */
  public static void setJniSerFileName(String defSerFileName) 
  {
    // This takes effect only for restores and saves that happen afterwards. An existing singleton
    // is not reloaded.
    jniSerFileName = defSerFileName;
  }

  /**
   * Defines the RFC trace mode.
   * <p>
   *
   * @return void
   * @param Integer value for mode
   * 
   */        
public void setRfcTraceMode(int rfcTraceMode)
{
  this.fieldRfcTraceMode = rfcTraceMode;
}

  /**
   * Defines if SAPGui is available
   * <p>
   *
   * @return void
   * @param Integer value for SapGui
   * 
   */        

  public void setSapGui(int sapGui)
{
    this.fieldSapGui = sapGui;
  }

  /**
   * Defines the file name for JNI/RFC tracing
   * <p>
   *
   * @return void
   * @param String = null or the file name 
   *
   */      
  public void setTraceFile(String traceFile)
  {
    // These are the same clearing rules as setAllocTraceFile, so "-tracefile null" removes the
    // trace file.
    if ((traceFile == null) || (traceFile.length() == 0) || traceFile.equalsIgnoreCase("null"))
    {
      this.fieldTraceFile = null;
    }
    else
    {
      this.fieldTraceFile = traceFile;
    }
  }

  /**
   * Returns a string representation of the settings
   * <p>
   *
   * @return String the settings, one per line
   *
   */        
  public String toString()
  {
    StringBuffer ret = new StringBuffer(250);

    // Object.toString adds the class name and hash code, which distinguishes instances in
    // exception parameters.
    ret.append(super.toString());
    ret.append("\ntracefile      = \"");
    ret.append(getTraceFile());
    ret.append("\"\nalloctracefile = \"");
    ret.append(getAllocTraceFile());
    ret.append("\"\nrfctracemode   = \"");
    ret.append(getRfcTraceMode());
    ret.append("\"\nsapgui         = \"");
    ret.append(getSapGui());
    ret.append("\"\nabapdebug      = \"");
    ret.append(getAbapDebug());
    ret.append("\"\ncharencoding   = \"");
    ret.append(getCharEncodingInfo());
    ret.append("\"\n");

    return ret.toString();
  }
  
} // End of JniSettings
