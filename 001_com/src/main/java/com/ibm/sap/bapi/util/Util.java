package com.ibm.sap.bapi.util;

import com.ibm.sap.bapi.exception.DirectoryException;
import com.ibm.sap.bapi.exception.FileException;
import com.ibm.sap.bapi.resources.ExceptionResourceBundle;
import com.sap.rfc.exception.JRfcIndexOutOfBoundsException;

import java.io.File;

/**
 * This class provides some utility methods.
 */
public class Util {
  
  /**
   * This method checks if a directory is a normal directory and is existing.
   * If the directory does not exist it can be created if the boolean
   * specified later flag is set to true.
   * @param  pathName String directory to be checked
   * @param  laterCreation boolean true if the directory can be created
   * @throws DirectoryException
   */
  public static void checkDirectory(String pathName, boolean laterCreation) throws DirectoryException {
    // A null or empty path is rejected with IllegalArgumentException rather than
    // DirectoryException.
    if (pathName != null && !pathName.equals("")) {
      File dir = new File(pathName);
      if (!dir.exists()) {
        if (laterCreation) {
          // mkdirs creates any missing parent directories too; a false result means the directory
          // could not be created.
          if (!dir.mkdirs()) {
            String[] inserts = { "Util", "checkDirectory(String,boolean)", "", pathName };
            String errorMessage = ExceptionResourceBundle.getSingleInstance().
                                  getLocalizedString("IOExceptionCreateDirectory", inserts);
            throw new DirectoryException(errorMessage);
          }
        }
        else {
          String[] inserts = { "Util", "checkDirectory(String,boolean)", "", pathName };
          String errorMessage = ExceptionResourceBundle.getSingleInstance().
                                getLocalizedString("IOExceptionDirectoryDoesNotExist", inserts);
          throw new DirectoryException(errorMessage);
        }
      }
      else {
        // A path that exists but names a file is rejected even when laterCreation is true.
        if (!dir.isDirectory()) {
          String[] inserts = { "Util", "checkDirectory(String,boolean)", "", pathName };
          String errorMessage = ExceptionResourceBundle.getSingleInstance().
                                getLocalizedString("IOExceptionNoDirectory", inserts);
          throw new DirectoryException(errorMessage);
        }
      }
    }
    else {
      String[] inserts = { "Util", "checkDirectory(String,boolean)", "", "pathName" };
      throw new IllegalArgumentException(ExceptionResourceBundle.getSingleInstance().
                                         getLocalizedString("IllegalArgument2", inserts));
    }
  }
  /**
   * This method checks if a file is existing and is readable.
   * @param  fileName name of file to be checked
   * @throws FileException
   */
  public static void checkFileRead(String fileName) throws FileException {
    if (fileName != null && !fileName.equals("")) {
      File file = new File(fileName);
      // The checks run in a fixed order, existence, then normal file, then readability, so each
      // failure gets its own message key.
      if (!file.exists()) {
        String[] inserts = { "Util", "checkFileRead(String)", "", fileName };
        throw new FileException(ExceptionResourceBundle.getSingleInstance().
                                getLocalizedString("IOExceptionFileDoesNotExist", inserts));
      }
      if (!file.isFile()) {
        String[] inserts = { "Util", "checkFileRead(String)", "", fileName };
        throw new FileException(ExceptionResourceBundle.getSingleInstance().
                                getLocalizedString("IOExceptionFileNotNormal", inserts));
      }
      if (!file.canRead()) {
        String[] inserts = { "Util", "checkFileRead(String)", "", fileName };
        throw new FileException(ExceptionResourceBundle.getSingleInstance().
                                getLocalizedString("IOExceptionFileCannotRead", inserts));
      }
    }
    else {
      String[] inserts = { "Util", "checkFileRead(String)", "", "fileName" };
      throw new IllegalArgumentException(ExceptionResourceBundle.getSingleInstance().
                                         getLocalizedString("IllegalArgument2", inserts));
    }
  }
  /**
   * The string is converted to mixed case. Underscores are dropped; each part
   * between underscores starts with an upper case letter and the rest of the
   * part is converted to lower case. Errors are ignored and the part converted
   * so far is returned.<br>
   * <em>Examples:</em><br>
   * <em>Name of RFC Parameter: -> converted: </em><br> 
   * SAPLOGO      -> Saplogo <br>
   * I_SDOKTVERS  -> ISdoktvers <br>
   * DATE         -> Date <br>
   * @param s String to be converted
   * @return String converted string
   */
  public static String convertStringToMixedCase(String s) {
    StringBuffer retString = new StringBuffer();
    int i = -1;
    int j = 0;
    try {
      try {
        do {
          // Each underscore closes a segment that runs from i+1 to j; empty segments such as those
          // from "A__B" add nothing.
          j = s.indexOf('_', i + 1);
  
          if (j == -1)
             break;
          if (j > i + 1) {
            // Example: "I_SDOKTVERS" gives "I" from the first segment, and the trailing segment
            // after the loop gives "Sdoktvers", for "ISdoktvers".
            retString.append(s.substring(i+1, i+2).toUpperCase());
            retString.append(s.substring(i+2,j).toLowerCase());
          }
          i = j;
        } while (true);
        // This handles the part after the last underscore; a string ending in an underscore adds
        // nothing more.
        if (i < s.length() - 1) {
          retString.append(s.substring(i+1, i+2).toUpperCase());
          if (i < s.length() - 2) {
            retString.append(s.substring(i+2).toLowerCase());
          }
        }
      }       
      catch (StringIndexOutOfBoundsException e) {
        String[] errArgs = { "Converter " + e.toString() };
          String msg = ExceptionResourceBundle.getSingleInstance().
                     getLocalizedString("InternalError", errArgs);
          new JRfcIndexOutOfBoundsException(msg, e);
      }  
    }
    catch (Throwable t) {
    }
    return retString.toString();
  }
  /**
   * returns path from a file specified with a file name
   * @param  fileName  String file name
   * @return String contains path to file name, e.g /usr/local/ is path from 
   *         file name /usr/local/R3DDIC, last / is contained in path
   */
  public static String getPath(String fileName) {
    String retString;
    if (fileName != null && !fileName.equals("")) {
      // When there is no separator, lastIndexOf gives -1, so the result is ""; for
      // "/usr/local/R3DDIC" the result is "/usr/local/".
      retString = fileName.substring(0, fileName.lastIndexOf(File.separator)+1);
      return retString;
    }
    else {
      String[] inserts = { "Util", "getPath(String)", "", "fileName" };
      throw new IllegalArgumentException(ExceptionResourceBundle.getSingleInstance().
                                         getLocalizedString("IllegalArgument2", inserts));
    }
  }
  /**
   * All occurrences of character ch in str are replaced by str2.
   * If null or &quot;&quot;
   * is supplied in str2, ch will be removed.
   * @param str String in which ch should be replaced
   * @param ch character to replace
   * @param str2 String to replace the character
   * @return String with replaced character
   */
  public static String replaceChar(String str, char ch, String str2) {
    String retStr;
    int p, l;
    if (str == null)
      return null;
    retStr = str;
    p = 0;
    while (p != -1) {
      l = retStr.length();
      // The search resumes after the text inserted on the previous pass, so a str2 containing ch
      // is not searched again.
      p = retStr.indexOf(ch, p);
      if (p != -1 && l > 0) {
        if (str2 != null)
          retStr =
            retStr.substring(0, p)
              + str2
              + retStr.substring(p + 1, l);
        else
          retStr = retStr.substring(0, p) + retStr.substring(p + 1, l);
        p += (str2 != null) ? str2.length() : 0;
      }
    }
    return retStr;
  }
  /**
   * Occurrences of str2 in str are removed or replaced by str3.
   * If null or &quot;&quot; is supplied in str3, str2 will be removed.
   * @param str String in which str2 should be removed/replaced
   * @param str2 String which should be removed or replaced
   * @param str3 String which str2 should be replaced with
   * @param singleOrAll boolean true if all occurrences of str2 are replaced, false for only the first
   * @return String with replaced string
   */
  public static String replaceStrings(String str, String str2, String str3, boolean singleOrAll) {
    String work;
    StringBuffer retStr;
    int p;
    int l;
  
    if (str == null)
      return null;
   
    retStr = new StringBuffer();
    work = str;
    // A null str2 throws NullPointerException here, and an empty str2 makes the loop endless when
    // singleOrAll is true.
    l = str2.length();
    p = work.indexOf(str2);
    while (p != -1) {
      if (p > 0) {
        retStr.append(work.substring(0, p));
      }
      // This keeps only the text after the match; matches are found left to right and never
      // overlap, so "aaa" with "aa" replaced once by "b" gives "ba".
      if (work.length() > p + l) {
        work = work.substring(p + l);
      }
      else {
      	work = ""; 
      }
      if (str3 != null) {
        retStr.append(str3);
      }
      if (!singleOrAll) {
        break;
      }
      p = work.indexOf(str2);
    }
    // The text left after the last match, or the whole string if nothing matched, is appended
    // unchanged.
    retStr.append(work);
    return retStr.toString();
  } 
}
