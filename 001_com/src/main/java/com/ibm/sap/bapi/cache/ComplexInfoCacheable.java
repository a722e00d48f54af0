/*
 * Wraps a ComplexInfo together with the release and reference structure name it belongs to, so
 * that it can be stored in a Cache and written to or read from a file with Java serialization. The
 * cache key is built by the static getKey from the release and the structure name, and the
 * instance getKey delegates to it, so callers can compute a lookup key without having an instance.
 * saveInstance and restoreInstance check their arguments, then write or read a single object
 * through an object stream. Any Exception in that step is logged and rethrown as the matching
 * serialization exception, with the original kept as the cause.
 */
package com.ibm.sap.bapi.cache;

import com.ibm.sap.bapi.LogManager;
import com.ibm.sap.bapi.bor.BorIllegalArgumentException;
import com.ibm.sap.bapi.bor.BorNullPointerException;
import com.ibm.sap.bapi.bor.BorSerializationRestoreException;
import com.ibm.sap.bapi.bor.BorSerializationSaveException;
import com.ibm.sap.bapi.resources.ExceptionResourceBundle;
import com.ibm.sap.bapi.util.Util;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class ComplexInfoCacheable implements ICacheable, java.io.Serializable
{
  /**
   * Not transient, so saveInstance serializes it with this object; a non-null value must itself be
   * serializable or writeObject fails and the save exception is thrown.
   */
  private com.sap.rfc.ComplexInfo fieldComplexInfo;
  private String fieldRefStructureName;
  private String fieldR3Release;
  /**
   * ComplexInfoCacheable constructor
   */
  public ComplexInfoCacheable()
  {
    super();
  }
  /**
   * ComplexInfoCacheable constructor
   * @param complexInfo com.sap.rfc.ComplexInfo
   * @param r3Release java.lang.String
   * @param refStructureName java.lang.String
   */
  public ComplexInfoCacheable(com.sap.rfc.ComplexInfo complexInfo, String r3Release, String refStructureName)
  {
    super();
    fieldComplexInfo = complexInfo;
    fieldRefStructureName = refStructureName;
    fieldR3Release = r3Release;
  }
  /**
   * @return com.sap.rfc.ComplexInfo
   */
  public com.sap.rfc.ComplexInfo getComplexInfo()
  {
    return fieldComplexInfo;
  }
  /**
   * @return java.lang.String
   */
  public String getKey()
  {
    // The release goes first and the structure name second, the order the static getKey expects.
    return getKey(new String[] {fieldR3Release, fieldRefStructureName});
  }
  /**
   * @param attributes java.lang.String[]
   * @return java.lang.String
   */
  public static String getKey(String[] attributes)
  {
    // Any array length other than two gives null instead of a key; a null array throws
    // NullPointerException at this check.
    if (attributes.length != 2)
      return null;
    // String.valueOf turns a null release into "null" rather than failing, and an underscore
    // always separates the two parts, so release "45A" gives a key starting with "45A_". The
    // structure name is passed through Util.replaceChar with '/' and "_SLASH_" before it is
    // appended.
    return new StringBuffer(String.valueOf(attributes[0])).append("_").append(Util.replaceChar(attributes[1], '/', "_SLASH_")).toString();
  }
  /**
   * @return java.lang.String
   */
  public String getR3Release()
  {
    return fieldR3Release;
  }
  /**
   * @return java.lang.String
   */
  public String getRefStructureName()
  {
    return fieldRefStructureName;
  }
  /**
   * @return com.ibm.sap.bapi.cache.ComplexInfoCacheable
   * @param fileName java.lang.String
   * @exception com.ibm.sap.bapi.bor.BorSerializationRestoreException
   */
  public static ComplexInfoCacheable restoreInstance(String fileName) throws BorSerializationRestoreException
  {
    //Check parameter
    if (fileName == null)
    {
      // These arrays are the arguments for the localized message looked up by resource key; the
      // last entry names the offending parameter.
      String classname = "ComplexInfoCacheable";
      String methodname = "restoreInstance(String,String)";
      String param = "null";
      String[] arr = {classname, methodname, param, "fileName"};
      throw new BorNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("BorExceptionNullParameter", arr));
    }
    // An empty name is rejected separately, with an illegal-argument exception instead of a
    // null-pointer one.
    if (fileName.length() == 0)
    {
      String classname = "ComplexInfoCacheable";
      String methodname = "restoreInstance(String,String)";
      String param = "null";
      String[] arr = {classname, methodname, param, "fileName"};
      throw new BorIllegalArgumentException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("BorExceptionInvalidParameter", arr));
    }
    //Body
    com.sap.rfc.ComplexInfo arg = null;
    try
    {
      // The file must hold a ComplexInfoCacheable as its first object; any other type fails the
      // cast with ClassCastException, which the catch below turns into a restore exception.
      FileInputStream fis = new FileInputStream(fileName);
      ObjectInputStream ois = new ObjectInputStream(fis);
      ComplexInfoCacheable cc= (ComplexInfoCacheable)ois.readObject();
      ois.close();
      fis.close();
      return cc;
    }
    catch(Exception e)
    {
      // The file name is logged before throwing, and the message arguments carry the class name of
      // the caught exception.
      LogManager.logMessage("RestoreSerFailed", new String[] {"ComplexInfoCacheable ", fileName});
      String classname = "ComplexInfoCacheable";
      String methodname = "restoreInstance(String,String)";
      String param = "null";
      String[] arr = {classname, methodname, param, e.getClass().getName()};
      throw new BorSerializationRestoreException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("RestorationException", arr), e);
    }
  }
  /**
   * @return void
   * @param cc com.ibm.sap.bapi.cache.ComplexInfoCacheable
   * @param filename java.lang.String
   */
  public static void saveInstance(ComplexInfoCacheable cc, String filename) throws BorSerializationSaveException
  {
    // All three checks run before any file is opened, so an invalid call never creates or
    // truncates a file.
    if (cc == null)
    {
      String classname = "ComplexInfoCacheable";
      String methodname = "saveInstance(String,BapiSettings)";
      String param = "null";
      String[] arr = {classname, methodname, param, "rfcFunctionInfo"};
      throw new BorNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", arr));
    }
    if (filename == null)
    {
      String classname = "ComplexInfoCacheable";
      String methodname =  "saveInstance(String,BapiSettings)";
      String param = "null";
      String[] arr = {classname, methodname, param, "fileName"};
      throw new BorNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", arr));
    }
    if (filename.length() == 0)
    {
      String classname = "ComplexInfoCacheable";
      String methodname =  "saveInstance(String,BapiSettings)";
      String param = "null";
      String[] arr = {classname, methodname, param, "fileName"};
      throw new BorIllegalArgumentException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("IllegalArgument2", arr));
    }
    try
    {
      // FileOutputStream creates the file or truncates an existing one, so a failed write can
      // leave an earlier copy of the file partly overwritten.
      FileOutputStream fos = new FileOutputStream(filename);
      ObjectOutputStream oos = new ObjectOutputStream(fos);
      // Writes the whole object graph, including the wrapped ComplexInfo.
      oos.writeObject(cc);
      oos.flush();
      oos.close();
      fos.close();
    }
    catch(Exception e)
    {
      // Mirrors the restore path: the file name is logged, then the save exception is thrown with
      // the cause attached.
      LogManager.logMessage("StoreSerFailed", new String[] {"ComplexInfoCacheable ", filename});
      String classname = "ComplexInfoCacheable";
      String methodname =  "saveInstance(String,BapiSettings)";
      String param = "null";
      String[] arr = {classname, methodname, param, e.getClass().getName()};
      throw new BorSerializationSaveException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("SerializationException", arr), e);
    }
  }
  /**
   * @return java.lang.String - a String describing this object.
   */
  public String toString()
  {
    // Each value is on its own line after the default identity string; null fields print as
    // "null".
    return new StringBuffer(String.valueOf(super.toString())).append("\n").append(fieldR3Release).append("\n").append(fieldRefStructureName).append("\n").append(fieldComplexInfo).toString();
  }
}
