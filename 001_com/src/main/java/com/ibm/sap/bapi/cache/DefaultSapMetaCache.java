package com.ibm.sap.bapi.cache;

import com.ibm.sap.bapi.exception.DirectoryException;
import com.ibm.sap.bapi.util.Util;
import com.sap.rfc.ConnectInfo;
import com.sap.rfc.FactoryManager;
import com.sap.rfc.IRfcConnection;
import com.sap.rfc.UserInfo;

/**
 * Implements a sap meta data cache
 */
public class DefaultSapMetaCache extends SapMetaCache
{
  //Static attributes of com.ibm.sap.bapi.cache.DefaultSapMetaCache
  private static DefaultSapMetaCache staticFieldCache = null;

  /**
   * DefaultSapMetaCache - constructor
   */
  public DefaultSapMetaCache()
  {
    super();
  }
  /**
   * DefaultSapMetaCache constructor
   *<br>sets a connection.
   * @param conn - IRfcConnection
   * @param basicdir  - java.lang.String base directory of the sap object repository
   * @exception DirectoryException - thrown if basicdir doesn't exist or is not a directory
   * @see com.ibm.sap.bapi.cache.DefaultSapMetaCache#setData(com.sap.rfc.IRfcConnection, java.lang.String)
   */
  public DefaultSapMetaCache(IRfcConnection conn, String basicdir) throws DirectoryException
  {
    super();
    setData(conn, basicdir);
  }
  /**
   * Static method that returns the single instance of DefaultSapMetaCache
   * @return com.ibm.sap.bapi.cache.DefaultSapMetaCache - the single instance of DefaultSapMetaCache
   */
  public synchronized static DefaultSapMetaCache getSingleInstance()
  {
    // synchronized so that concurrent first calls create only one instance.
    if(staticFieldCache == null)
    {
      staticFieldCache = new DefaultSapMetaCache();
    }
    return staticFieldCache;
  }
  /**
   * @param args java.lang.String[]
   */
  public static void main(String[] args)
  {
    try
    {
      UserInfo ui = new UserInfo("DEMOUSER", "<PASSWORD>", "800", "EN");
      ConnectInfo ci = new ConnectInfo(3, "", "sapserver.example", 0, "", "", "", "", "", false, false);
      IRfcConnection conn = FactoryManager.getSingleInstance().getRfcConnectionFactory().createRfcConnection(ci,ui);
      conn.open();
      DefaultSapMetaCache dsmc = new DefaultSapMetaCache(conn, "f:\\tmp\\bor\\XYZ\\ser");
      System.out.println(dsmc.getSapObjectInfo("BUS0002", "45A"));
      System.out.println(dsmc.getSapObjectInfo("BUS0002", "45A"));
    }
    catch(Exception e)
    {
      e.printStackTrace();
      System.out.println(e);
    }
  }
  /**
   * Sets the connection information for this cache.
   * <br>This information is used to create components that need an Rfc connection.
   * @param conn - IRfcConnection
   * @param basicdir  - java.lang.String base directory of the sap object repository
   * @exception DirectoryException - thrown if basicdir doesn't exist or is not a directory
   */
  public void setData(IRfcConnection conn, String basicdir) throws DirectoryException
  {
    //Save User Info and Connect Info
    R3UserConnectInfo ruci = new R3UserConnectInfo(conn);
    // Connection info is registered before the directory is checked, so it stays registered even
    // if the check throws DirectoryException.
    addR3UserConnectInfo(ruci);
    //basicdir
    Util.checkDirectory(basicdir, true);
    // The path must contain "ser". Everything from its last occurrence on is cut off, so
    // "f:\tmp\bor\XYZ\ser" gives "f:\tmp\bor\XYZ\". Without "ser", substring throws
    // StringIndexOutOfBoundsException.
    String dir = basicdir.substring(0, basicdir.lastIndexOf("ser"));
    // The directory is registered under the release reported by the connection.
    addMetaPathInfo(new MetaPathInfo(ruci.getR3Release(), dir));
  }
}
