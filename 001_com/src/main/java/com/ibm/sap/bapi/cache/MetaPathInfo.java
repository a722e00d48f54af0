/*
 * Pairs a release with the directory path of its meta data, and is keyed in a Cache by the release
 * alone, so a cache holds at most one path per release. checkMetaPath checks a candidate directory
 * for the layout this path points to: a readable "<release>.ini" file and a "ser" subdirectory
 * inside it. equals and hashCode both compare the release and the path, and both allow null
 * fields.
 */
package com.ibm.sap.bapi.cache;

import com.ibm.sap.bapi.exception.DirectoryException;
import com.ibm.sap.bapi.exception.FileException;
import com.ibm.sap.bapi.resources.ExceptionResourceBundle;
import com.ibm.sap.bapi.util.Util;

import java.io.File;

/**
 * Stores a cacheable MetaPathInfo
 */
public class MetaPathInfo implements ICacheable
{
  private String fieldR3Release = null;
  private String fieldMetaPath = null;
  /**
   * MetaPathInfo - constructor
   */
  public MetaPathInfo()
  {
    super();
  }
  /**
   * MetaPathInfo - constructor
   * @param r3Release java.lang.String
   * @param metaPath java.lang.String
   */
  public MetaPathInfo(String r3Release, String metaPath)
  {
    super();
    fieldR3Release = r3Release;
    fieldMetaPath = metaPath;
  }
  /**
   * @param metaPath java.lang.String
   * @param r3Release java.lang.String
   * @throws com.ibm.sap.bapi.exception.DirectoryException
   */
  protected static void checkMetaPath(String metaPath, String r3Release) throws DirectoryException, FileException
  {
    // A null or empty value for either argument throws the unchecked IllegalArgumentException, not
    // one of the declared checked exceptions.
    if ((metaPath == null) || (r3Release == null) || (metaPath.equals("")) || (r3Release.equals("")))
    {
      String classname = "MetaPathInfo";
      String methodname = "checkMetaPath(String,String)";
      String param = "";
      String[] arr = {classname, methodname, param};
      IllegalArgumentException iae = new IllegalArgumentException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("IllegalArgument", arr));
      throw iae;
    }
    Util.checkDirectory(metaPath, true);
    // The path is made absolute and given a trailing separator, so the file and directory names
    // can be appended directly; for example, metaPath "repo" and release "45A" lead to checks of
    // "<absolute>/repo/45A.ini" and "<absolute>/repo/ser" where the separator is "/".
    metaPath = new File(metaPath).getAbsolutePath();
    metaPath = new StringBuffer(String.valueOf(metaPath)).append(File.separator).toString();
    String iniFileName = new StringBuffer(String.valueOf(metaPath)).append(r3Release).append(".ini").toString();
    Util.checkFileRead(iniFileName);
    String serDirName = new StringBuffer(String.valueOf(metaPath)).append("ser").toString();
    Util.checkDirectory(serDirName, true);
  }
  /**
   * @return boolean
   * @param obj java.lang.Object
   */
  public boolean equals(Object obj)
  {
    boolean isEquals = false;
    if ((obj != null) && (obj instanceof MetaPathInfo))
    {
      MetaPathInfo m = (MetaPathInfo)obj;
      // Two null releases count as equal; the same holds for the paths below.
      if (!((fieldR3Release == null) ? (m.fieldR3Release == null) : fieldR3Release.equals(m.fieldR3Release)))
        return false;
      if (!((fieldMetaPath == null) ? (m.fieldMetaPath == null) : fieldMetaPath.equals(m.fieldMetaPath)))
        return false;
      isEquals = true;
    }
    return isEquals;
  }
  /**
   * @return java.lang.String
   */
  public String getKey()
  {
    // Only the release forms the key, so adding a second entry for the same release to a Cache
    // replaces the first, even when the paths differ.
    return fieldR3Release;
  }
  /**
   * @return java.lang.String
   */
  public String getMetaPath()
  {
    return fieldMetaPath;
  }
  /**
   * @return java.lang.String
   */
  public String getR3Release()
  {
    return fieldR3Release;
  }
  /**
   * @return int
   */
  public int hashCode()
  {
    // Null fields contribute 0, so this stays consistent with equals for any mix of null and
    // non-null fields.
    return ((fieldR3Release == null) ? 0 : fieldR3Release.hashCode()) ^ ((fieldMetaPath == null) ? 0 : fieldMetaPath.hashCode());
  }
  /**
   * @return int
   */
  public int hashcode()
  {
    // Unlike hashCode, this dereferences both fields, so it needs both to be non-null.
    return (fieldR3Release.hashCode() ^ fieldMetaPath.hashCode());
  }
  /**
   * @return void
   * @param newValue java.lang.String
   */
  public void setMetaPath(String newValue)
  {
    fieldMetaPath = newValue;
  }
  /**
   * @return void
   * @param newValue java.lang.String
   */
  public void setR3Release(String newValue)
  {
    fieldR3Release = newValue;
  }
  /**
   * @return java.lang.String
   */
  public String toString()
  {
    return new StringBuffer(String.valueOf(super.toString())).append("\n").append(fieldR3Release).append("\n").append(fieldMetaPath).toString();
  }
}
