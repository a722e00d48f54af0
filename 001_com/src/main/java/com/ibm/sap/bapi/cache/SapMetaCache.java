/*
 * Looks up SAP BAPI/RFC meta data (structure descriptions as ComplexInfo, RFC function
 * descriptions and business object descriptions) through three levels: a per-type in-memory Cache,
 * then a serialized .ser file under the release's meta directory, then a live retrieval from an
 * R/3 system whose result is written to disk. A separate Cache maps each R/3 release name to its
 * MetaPathInfo directory. An R3UserConnectInfoCache supplies a pooled connection for a release
 * when the caller passes none. The three getters share one sequence: resolve the release, validate
 * the arguments, build a key from release and name, fall through the levels, add the item to
 * memory and return a clone. A MetaPathInfo must be registered for a release before any lookup
 * that misses memory, or a MetaCacheException results.
 */
package com.ibm.sap.bapi.cache;

import com.ibm.sap.bapi.StructureFactory;
import com.ibm.sap.bapi.bor.BorInfoMgr;
import com.ibm.sap.bapi.bor.BorRetrieveInfoException;
import com.ibm.sap.bapi.bor.BorSerializationRestoreException;
import com.ibm.sap.bapi.bor.BorSerializationSaveException;
import com.ibm.sap.bapi.bor.RfcFunctionInfo;
import com.ibm.sap.bapi.bor.SapObjectInfo;
import com.ibm.sap.bapi.exception.DirectoryException;
import com.ibm.sap.bapi.jni.RfcModuleFactory;
import com.ibm.sap.bapi.jni.TableFactory;
import com.ibm.sap.bapi.resources.ExceptionResourceBundle;
import com.ibm.sap.bapi.util.Util;
import com.sap.rfc.ComplexInfo;
import com.sap.rfc.ConnectInfo;
import com.sap.rfc.FactoryManager;
import com.sap.rfc.IRfcConnection;
import com.sap.rfc.IRfcModule;
import com.sap.rfc.IStructure;
import com.sap.rfc.ITable;
import com.sap.rfc.UserInfo;
import com.sap.rfc.exception.JRfcRfcConnectionException;

import java.io.File;
import java.util.StringTokenizer;
import java.util.Vector;

/**
 * <code>SapMetaCache</code> represents
 * an SAP BAPI/RFC meta data cache.
 * <p>
 * The <code>SapMetaCache</code> implementation
 * provides a central place for storing SAP BAPI/RFC meta data for the following:
 * <ul>
 * 		<li>{@link SapObjectInfo}
 * 		<li>{@link RfcFunctionInfo}
 * 		<li>{@link ComplexInfo}
 * 	</ul>
 * Each of these meta data types is kept in an 'in memory' cache of limited capacity and is
 * serialized to disk below the meta directory of its R/3 release. Items that are neither in
 * memory nor on disk are retrieved from the R/3 system.
 */
public class SapMetaCache implements ISapMetaCache
{
    /**
     * Maps an R/3 release name to its MetaPathInfo (getMetaPathInfo looks items up by the release
     * string). It is filled by the constructors and by addMetaPathInfo, and it is consulted only
     * when an item is not already in one of the three memory caches.
     */
    private Cache metaPathInfoCache = new Cache(-1, "MetaPathInfo");

    /**
     * Stays null after the default constructor; every use goes through getR3UserConnectInfoCache,
     * which creates an empty instance on first access, so code here never reads this field
     * directly.
     */
    private R3UserConnectInfoCache r3UserConnectInfoCache = null;

    /**
     * In-memory level for structure descriptions, holding ComplexInfoCacheable wrappers rather
     * than bare ComplexInfo objects. Its initial capacity of 500 can be read and changed through
     * getMaxComplexInfosInMemory and setMaxComplexInfosInMemory.
     */
    private Cache complexInfoCache =
        SapMetaCache.getClearCache(500, COMPLEX_INFO_CHACHEABLE_CACHE_ID);
    /**
     * In-memory level for RfcFunctionInfo objects, with an initial capacity of 200 that can be
     * changed through setMaxRfcFunctionInfosInMemory.
     */
    private Cache rfcFunctionInfoCache =
        SapMetaCache.getClearCache(200, RFC_FUNCTION_INFO_CACHE_ID);
    /**
     * In-memory level for SapObjectInfo objects, with an initial capacity of 100 that can be
     * changed through setMaxSapObjectInfosInMemory.
     */
    private Cache sapObjectInfoCache =
        SapMetaCache.getClearCache(100, SAP_OBJECT_INFO_CACHE_ID);

    /**
     * Default list of 17 release names used by the two-argument constructor. Each name becomes a
     * "<name>.META" subdirectory below the BOR directory, so adding a release here means its
     * directory is checked when such a cache is built.
     */
    public static final String[] SUPPORTED_R3_RELEASES = new String[]
    {
        "31G", "31H", "31I", "31J", "40B", "40C", "40D", "45A", "45B", "45C", "45D", "45E", "46A", "46B", "46C", "46D", "46E"
    };

    /**
     * Cache identifiers passed to getClearCache by the field initializers above. Those
     * initializers can use these constants even though they appear earlier in the file, because
     * static fields are set when the class is initialized, before any instance initializer runs.
     */
    private static final String COMPLEX_INFO_CHACHEABLE_CACHE_ID = "ComplexInfoCacheable";
    private static final String RFC_FUNCTION_INFO_CACHE_ID = "RfcFunctionInfo";
    private static final String SAP_OBJECT_INFO_CACHE_ID = "SapObjectInfo";

    /**
     * Passed to each BorInfoMgr retrieval call. It is not part of any cache key, so changing it
     * affects only items fetched from R/3 afterwards; items already in memory or already saved as
     * .ser files come back exactly as they were stored.
     */
    private boolean embedDocumentation = false;

    /**
     * Default constructor for <code>SapMetaCache</code>.
     */
    public SapMetaCache()
    {
        // cache is set in the data members
    }
    /**
     * Constructor for <code>SapMetaCache</code>.
     * @param borDirectory - file system BOR directory
     * @throws <code>DirectoryException</code>
     */
    public SapMetaCache(R3UserConnectInfo[] arrR3UserServerInfo, String borDirectory) throws DirectoryException
    {
        // Builds a meta directory for every entry of SUPPORTED_R3_RELEASES below borDirectory.
        this(arrR3UserServerInfo, borDirectory, SUPPORTED_R3_RELEASES);
    }

    /**
     * Constructor for <code>SapMetaCache</code>.
     * @param borDirectory - file system BOR directory
     * @param r3Releases String[]
     * @throws <code>DirectoryException</code>
     */
    public SapMetaCache(R3UserConnectInfo[] arrR3UserServerInfo, String borDirectory, String[] r3Releases) throws DirectoryException
    {
        // cache is set in the data members
        r3UserConnectInfoCache = new R3UserConnectInfoCache(arrR3UserServerInfo);
        // A DirectoryException from the root directory check propagates and aborts construction.
        // Releases whose own directory check fails only leave a null slot in the array handed to
        // setItemsArray, so lookups for such a release later fail with MetaCacheException instead.
        metaPathInfoCache.setItemsArray(getPathInfosForR3Releases(borDirectory, r3Releases));
    }

    /**
     * Constructor for <code>SapMetaCache</code>.
     * @param arrR3UserServerInfo R3UserConnectInfo[]
     * @param arrMetaPathInfo - meta directories of the R/3 releases
     */
    public SapMetaCache(R3UserConnectInfo[] arrR3UserServerInfo, MetaPathInfo[] arrMetaPathInfo)
    {
        // cache is set in the data members
        r3UserConnectInfoCache = new R3UserConnectInfoCache(arrR3UserServerInfo);
        // The MetaPathInfo array is handed over without checking any directory. Each meta path
        // should end with a file separator, because the getters append "ser" directly to it.
        metaPathInfoCache.setItemsArray(arrMetaPathInfo);
    }

    /**
     *
     * @param info MetaPathInfo
     */
    public void addMetaPathInfo(MetaPathInfo info)
    {
        // Registers or replaces the meta directory of one release; this is the only way to make
        // lookups work after the default constructor, which leaves this cache empty.
        metaPathInfoCache.addItem(info);
    }
    /**
     *
     * @param info R3UserConnectInfo
     */
    public void addR3UserConnectInfo(R3UserConnectInfo info)
    {
        // Goes through the lazy getter, so it also works after the default constructor left the
        // connect-info cache null.
        getR3UserConnectInfoCache().addR3UserConnectInfo(info);
    }

    /**
     * Clears all <code>ComplexInfo</code> objects being managed in this <code>SapMetaCache</code>. <p>
     */
    public void clearComplexInfoMemoryCache()
    {
        // Only the memory level is reset; .ser files on disk are untouched, so the next lookup of
        // a dropped item restores it from disk without contacting R/3.
        complexInfoCache.reset();
    }

    /**
     * Clears all <code>RfcFunctionInfo</code> objects being managed in this <code>SapMetaCache</code>. <p>
     */
    public void clearRfcFunctionInfoMemoryCache()
    {
        rfcFunctionInfoCache.reset();
    }

    /**
     * Clears all <code>SapObjectInfo</code> objects being managed in this <code>SapMetaCache</code>. <p>
     */
    public void clearSapObjectInfoMemoryCache()
    {
        sapObjectInfoCache.reset();
    }

    /**
     *
     * @param capacity
     * @param cacheId
     * @return Cache
     */
    static protected Cache getClearCache(int capacity, String cacheId)
    {
        // Creates a new, empty Cache with the given capacity and identifier; each of the three
        // memory caches gets its own instance from this method.
        return
            new Cache
            (
                capacity,
                cacheId
            );
    }

    /**
     * Get the complex (structure) information keyed with an object name and an <code>r3Release<code>.<p>
     * @return a <code>ComplexInfo</code> object
     * @param objectName String
     */
    public ComplexInfo getComplexInfo(String objectName, String r3Release) throws MetaCacheException
    {
        // Passing a null connection makes the lookup use the release given here and, if R/3 must
        // be contacted, take a pooled connection for that release.
        return getComplexInfo(objectName, r3Release, null);
    }

    /**
     * Get the complex (structure) information keyed with an object name and an <code>r3Release<code>.<p>
     * @return a <code>ComplexInfo</code> object
     * @param objectName String
     * @param connection IRfcConnection
     */
    protected ComplexInfo getComplexInfo
    (String objectName, String r3Release, IRfcConnection connection) throws MetaCacheException
    {
        // Holds the disk or memory wrapper; callers only ever receive the cloned ComplexInfo
        // inside it.
        ComplexInfoCacheable cacheableCmplxInfo = null;
        ComplexInfo cmplxInfo = null;
        // Stays true unless a caller-supplied connection answers getR3Release. It decides whether
        // the finally block below returns the connection to the pool, so a caller's own connection
        // is never released here.
        boolean needPool = true;

        if (connection != null)
        {
            try
            {
                // A working caller connection overrides the r3Release argument. An empty or null
                // release passed by the caller is therefore accepted when the connection reports
                // its release; for example, ("BAPI0002_2", null, conn) runs with whatever release
                // conn reports.
                r3Release = connection.getR3Release();
                needPool = false;
            }
            catch (JRfcRfcConnectionException e)
            {
                // force this object to allocate a connection from the pool
                connection = null;
            }
        }

        // Validation runs after the release has been resolved from the connection, so only the
        // effective release and the object name are checked; null and "" are both rejected with an
        // unchecked IllegalArgumentException rather than MetaCacheException.
        if
            (
            ((r3Release == null) || (r3Release.equals("")))
            ||
            ((objectName == null) || (objectName.equals("")))
        )
        {
            String[] msgFmGrmnts = new String[]
                {getClass().getName(), "getComplexInfo(String,String,IRfcConnection)", this.toString()};
            throw new IllegalArgumentException
            (
                ExceptionResourceBundle.getSingleInstance().getLocalizedString
                (
                    "IllegalArgument",
                    msgFmGrmnts
                )
            );

        }

        // get the complex info for this item
        // if it is available, clone it and return it
        String roughKey = ComplexInfoCacheable.getKey(new String[]{r3Release, objectName});
        // First level: a hit here skips the disk and R/3 entirely.
        cacheableCmplxInfo = (ComplexInfoCacheable) complexInfoCache.lookupItem(roughKey);
        if (cacheableCmplxInfo != null)
        {
            // item is already in the cache
            cmplxInfo = (ComplexInfo) cacheableCmplxInfo.getComplexInfo().clone();
        }
        else
        {
            // Throws MetaCacheException when no MetaPathInfo is registered for the release, before
            // any directory or connection work.
            MetaPathInfo metaPathInfo = getExistingMetaPathInfo(r3Release, "getComplexInfo(String,String,IRfcConnection)");
            // For a meta path of "/bor/45A.META/" this yields "/bor/45A.META/ser/", the directory
            // shared by all three item types of that release.
            StringBuffer serDirectory = new StringBuffer(String.valueOf(metaPathInfo.getMetaPath()));
            serDirectory.append("ser").append(File.separator);
            try
            {
                // A failing directory check throws DirectoryException, which the outer catch turns
                // into a "MetaCacheExceptionInvalidDirectory" MetaCacheException.
                Util.checkDirectory(serDirectory.toString(), true);
                // get the serialized complex info
                StringBuffer sb = new StringBuffer(serDirectory.toString());
                // The file name is the cache key plus ".ser", so the memory key and the disk file
                // of an item always correspond; with the example above the file is
                // "/bor/45A.META/ser/<key>.ser".
                sb.append(roughKey);
                sb.append(".ser");
                try
                {

                    // Second level. Any BorSerializationRestoreException, not only a missing file,
                    // sends the lookup on to R/3.
                    cacheableCmplxInfo = ComplexInfoCacheable.restoreInstance(sb.toString());

                }
                catch (BorSerializationRestoreException e)
                {
                    // not on disk: retrieve it from the R/3 system and save it
                    if (connection == null)
                    {
                        // Declared outside the try so the logon error message can include it (as
                        // "null" when the lookup itself failed).
                        R3UserConnectInfo info = null;
                        try
                        {
                            info = getR3UserConnectInfoCache().getR3UserConnectInfo(r3Release);
                            // Any exception from looking up the connect info or reserving a
                            // connection becomes a "MetaCacheExceptionLogon" MetaCacheException.
                            // This happens before the try whose finally releases connections, so
                            // no release is attempted for a reservation that failed.
                            connection = R3UserConnectInfoCache.reserve(info);
                        }
                        catch (Exception ex1)
                        {
                            String[] msgFmGrmnts = new String[]
                                {getClass().getName(), "getComplexInfo(String,String,IRfcConnection)", this.toString(), String.valueOf(info)};
                            throw new MetaCacheException
                            (
                                ExceptionResourceBundle.getSingleInstance().getLocalizedString
                                (
                                    "MetaCacheExceptionLogon",
                                    msgFmGrmnts
                                ),
                                ex1
                            );
                        }
                    }
                    else
                    {
                        // A caller-supplied connection is recorded in the connect-info cache as an
                        // R3UserConnectInfo built from it, which makes its release available for
                        // later pooled lookups.
                        addR3UserConnectInfo(new R3UserConnectInfo(connection));
                    }

                    // Third level: retrieve the structure from R/3, wrap it with its release and
                    // object name so it gets the same key as above, and save it to the .ser path.
                    try
                    {
                        // retrieve the complex info
                        ComplexInfo ci =
                            BorInfoMgr.internal_getComplexInfo(connection, objectName, embedDocumentation);

                        // create a cacheable complex info
                        cacheableCmplxInfo = new ComplexInfoCacheable(ci, r3Release, objectName);

                        // Save runs inside the retrieval try, so its failure is wrapped here and
                        // still passes through the finally that releases a pooled connection.
                        try
                        {
                            ComplexInfoCacheable.saveInstance(cacheableCmplxInfo, sb.toString());
                        }
                        catch (BorSerializationSaveException e4)
                        {
                            // The message carries both the item and the target file path.
                            String[] msgFmGrmnts = new String[]
                                {getClass().getName(), "getComplexInfo(String,String,IRfcConnection)", this.toString(), cacheableCmplxInfo.toString(), sb.toString()};
                            throw new MetaCacheException
                            (
                                ExceptionResourceBundle.getSingleInstance().getLocalizedString
                                (
                                    "MetaCacheExceptionSaveToDisk",
                                    msgFmGrmnts
                                ),
                                e4
                            );
                        }
                    }
                    catch (BorRetrieveInfoException e3)
                    {
                        // Retrieval failures name the object that could not be read from R/3.
                        String[] msgFmGrmnts = new String[]
                            {getClass().getName(), "getComplexInfo(String,String,IRfcConnection)", this.toString(), objectName};
                        throw new MetaCacheException
                        (
                            ExceptionResourceBundle.getSingleInstance().getLocalizedString
                            (
                                "MetaCacheExceptionRetrieve",
                                msgFmGrmnts
                            ),
                            e3
                        );
                    }
                    finally
                    {
                        // Only connections reserved from the pool are released. A caller's
                        // connection stays open, and when the restore above succeeded no
                        // connection was reserved at all.
                        if (needPool)
                        {
                            R3UserConnectInfoCache.release(connection);
                        }

                    }

                }
                // Reached both after a disk restore and after a fresh retrieval, so the next call
                // with the same key is served from memory.
                complexInfoCache.addItem(cacheableCmplxInfo);
                cmplxInfo = (ComplexInfo) cacheableCmplxInfo.getComplexInfo().clone();

            }
            catch (DirectoryException e)
            {
                // Covers a failing check of the ser directory; a missing meta path for the release
                // was already reported by getExistingMetaPathInfo.
                String[] msgFmGrmnts = new String[]
                    {getClass().getName(), "getComplexInfo(String,String,IRfcConnection)", this.toString()};
                throw new MetaCacheException
                (
                    ExceptionResourceBundle.getSingleInstance().getLocalizedString
                    (
                        "MetaCacheExceptionInvalidDirectory",
                        msgFmGrmnts
                    ),
                    e
                );
            }
        }
        // Always a clone when reached; every failure path above throws instead of returning null.
        return cmplxInfo;
    }

    /**
     *
     * @return boolean
     */
    public boolean getEmbedDocumentation()
    {
        // Reports only the flag's current value; it says nothing about how items already cached
        // were retrieved.
        return embedDocumentation;
    }
    /**
     * Returns the maximum number of <code>ComplexInfo</code> objects kept in memory.<p>
     * @return the capacity of the in-memory cache of <code>ComplexInfo</code> objects.
     */
    public int getMaxComplexInfosInMemory()
    {
        // Reads the capacity of the structure memory cache, 500 unless changed by
        // setMaxComplexInfosInMemory.
        return complexInfoCache.getCapacity();
    }
    /**
     * Returns the maximum number of <code>RfcFunctionInfo</code> objects kept in memory.<p>
     * @return the capacity of the in-memory cache of <code>RfcFunctionInfo</code> objects.
     */
    public int getMaxRfcFunctionInfosInMemory()
    {
        return rfcFunctionInfoCache.getCapacity();
    }
    /**
     * Returns the maximum number of <code>SapObjectInfo</code> objects kept in memory.<p>
     * @return the capacity of the in-memory cache of <code>SapObjectInfo</code> objects.
     */
    public int getMaxSapObjectInfosInMemory()
    {
        return sapObjectInfoCache.getCapacity();
    }
    /**
     *
     * @param r3Release String
     * @return MetaPathInfo
     */
    public MetaPathInfo getMetaPathInfo(String r3Release)
    {
        // Returns null for an unregistered release, or for one whose directory check failed during
        // construction.
        return (MetaPathInfo) metaPathInfoCache.lookupItem(r3Release);
    }
    /**
     *  @return the MetaPathInfo of the release
     *  @param r3Release - R/3 release name
     *  @param methodName - the calling method, named in the exception
     *  @exception MetaCacheException if the release has no meta directory
     */
    private MetaPathInfo getExistingMetaPathInfo(String r3Release, String methodName)
        throws MetaCacheException
    {
        // Turns the null case of getMetaPathInfo into a MetaCacheException that names the calling
        // method; it passes no cause because there is no underlying exception.
        MetaPathInfo metaPathInfo = getMetaPathInfo(r3Release);
        if (metaPathInfo == null)
        {
            String[] msgFmGrmnts = new String[]
                {getClass().getName(), methodName, this.toString()};
            throw new MetaCacheException
            (
                ExceptionResourceBundle.getSingleInstance().getLocalizedString
                (
                    "MetaCacheExceptionInvalidDirectory",
                    msgFmGrmnts
                ),
                null
            );
        }
        return metaPathInfo;
    }
    /**
     *  @return returns an array of MetaPathInfo objects
     *  @param borDirectory - common root directory as a String for the per-release BOR .META directories
     *  @param r3Releases - R/3 release names
     */
    static protected MetaPathInfo[] getPathInfosForR3Releases
        (String borDirectory, String[] r3Releases) throws DirectoryException
    {
        MetaPathInfo[] metaPathInfos = null;
        String metaPrefix = null;
        MetaPathInfo metaPathInfo = null;
        File metaDir = null;

        // top level directory
        Util.checkDirectory(borDirectory, true);

        String versionSuffix = null;
        String versionName = null;
        // A null release array throws NullPointerException here; an empty one yields an empty
        // result after the root directory check.
        int nItems = r3Releases.length;

        // absolute path prefix of the release meta directories
        metaDir = new File(borDirectory);
        // Working from the absolute path makes the stored meta paths independent of the current
        // directory; for "f:/tmp/bor" on Windows the prefix becomes "f:\tmp\bor\".
        metaPrefix = metaDir.getAbsolutePath()+File.separator;

        // Index i of the result always corresponds to r3Releases[i]; slots are null when that
        // release's directory check fails.
        metaPathInfos = new MetaPathInfo[nItems];
        metaDir = null;
        metaPathInfo = null;
        for (int i=0; i<nItems; i++)
        {
            metaPathInfos[i] = null;

            // With prefix "f:\tmp\bor\" and release "45A" the path below is
            // "f:\tmp\bor\45A.META\", which ends with a separator as the getters require.
            versionSuffix = ".META";

            // each version's meta directory
            StringBuffer sb = new StringBuffer
            (metaPrefix+r3Releases[i]+versionSuffix+File.separator);

            try
            {
                // A failing check for one release does not stop the loop; the catch leaves that
                // slot null and moves on to the next release.
                Util.checkDirectory(sb.toString(), true);
                // Pairs the release name with its directory path, the key and value later used by
                // getMetaPathInfo.
                metaPathInfos[i] = new MetaPathInfo(r3Releases[i],sb.toString());
            }
            catch (DirectoryException e)
            {
                // releases without a usable directory stay null
            }
        }
        // May contain null entries; callers must accept those rather than assume every release got
        // a directory.
        return(metaPathInfos);
    }

    /**
     *
     * @param r3Release String
     * @return R3UserConnectInfo
     */
    public R3UserConnectInfo getR3UserConnectInfo(String r3Release)
    {
        // Looks up connect data by release name through the lazily created connect-info cache.
        return getR3UserConnectInfoCache().getR3UserConnectInfo(r3Release);
    }

    /**
     * Returns the <code>R3UserConnectInfoCache</code>.
     * This convenience method creates the data member concerned if it is <code>null</code>.
     */
    public R3UserConnectInfoCache getR3UserConnectInfoCache()
    {
        // Lazy creation covers the default constructor, which never sets this field.
        if (r3UserConnectInfoCache == null)
        {
            r3UserConnectInfoCache = new R3UserConnectInfoCache();
        }
        return r3UserConnectInfoCache;
    }

    /**
     * Get a RfcFunctionInfo object keyed with a function name and an <code>r3Release<code>.<p>
     * @return a <code>RfcFunctionInfo</code> object
     * @param functionName String
     */
    public RfcFunctionInfo getRfcFunctionInfo(String functionName, String r3Release) throws MetaCacheException
    {
        // A null connection means the pool is used if R/3 must be contacted.
        return getRfcFunctionInfo(functionName, r3Release, null);
    }

    /**
     * Get a RfcFunctionInfo object keyed with a function name and an <code>r3Release<code>.<p>
     * @return a <code>RfcFunctionInfo</code> object
     * @param functionName String
     * @param connection IRfcConnection
     */
    protected RfcFunctionInfo getRfcFunctionInfo
    (String functionName, String r3Release, IRfcConnection connection) throws MetaCacheException
    {
        // Same role as in getComplexInfo: true means any connection used was reserved from the
        // pool and must be released.
        boolean needPool = true;

        if (connection != null)
        {
            try
            {
                // A working caller connection replaces the r3Release argument; if getR3Release
                // fails the connection is dropped and the pool for the given release is used
                // instead.
                r3Release = connection.getR3Release();
                needPool = false;
            }
            catch (JRfcRfcConnectionException e)
            {
                // force this object to allocate a connection from the pool
                connection = null;
            }
        }

        // Checks the effective release and the function name for null or "" and throws an
        // unchecked IllegalArgumentException.
        if
            (
            ((r3Release == null) || (r3Release.equals("")))
            ||
            ((functionName == null) || (functionName.equals("")))
        )
        {
            String[] msgFmGrmnts = new String[]
                {getClass().getName(), "getRfcFunctionInfoInfo(String,String,IRfcConnection)", this.toString()};
            throw new IllegalArgumentException
            (
                ExceptionResourceBundle.getSingleInstance().getLocalizedString
                (
                    "IllegalArgument",
                    msgFmGrmnts
                )
            );

        }

        // get the function info for this item
        // if it is available, clone it and return it
        String roughKey = RfcFunctionInfo.getKey(new String[]{r3Release, functionName});
        // RfcFunctionInfo objects are cached directly, without a wrapper, under a key built from
        // release and function name.
        RfcFunctionInfo functionInfo = (RfcFunctionInfo) rfcFunctionInfoCache.lookupItem(roughKey);
        // A memory hit returns a clone so the stored object is not handed out.
        if (functionInfo != null)
        {
            // item is already in the cache
            functionInfo = (RfcFunctionInfo) functionInfo.clone();
        }
        else
        {
            // No meta directory for the release raises MetaCacheException before any file or
            // connection work.
            MetaPathInfo metaPathInfo = getExistingMetaPathInfo(r3Release, "getRfcFunctionInfoInfo(String,String,IRfcConnection)");
            StringBuffer serDirectory = new StringBuffer(String.valueOf(metaPathInfo.getMetaPath()));
            serDirectory.append("ser").append(File.separator);
            try
            {
                Util.checkDirectory(serDirectory.toString(), true);
                // get the serialized function info
                StringBuffer sb = new StringBuffer(serDirectory.toString());
                // File name is the key plus ".ser" inside the release's "ser" directory, mirroring
                // the memory key.
                sb.append(roughKey);
                sb.append(".ser");

                try
                {
                    // Any restore failure falls through to retrieval from R/3.
                    functionInfo = RfcFunctionInfo.restoreInstance(sb.toString());
                }
                catch (BorSerializationRestoreException e)
                {
                    // not on disk: retrieve it from the R/3 system and save it
                    if (connection == null)
                    {
                        R3UserConnectInfo info = null;
                        try
                        {
                            // Logon failures include the connect info in the message; it reads
                            // "null" if the lookup itself threw.
                            info = getR3UserConnectInfoCache().getR3UserConnectInfo(r3Release);
                            connection = R3UserConnectInfoCache.reserve(info);
                        }
                        catch (Exception e1)
                        {
                            String[] msgFmGrmnts = new String[]
                            {getClass().getName(), "getRfcFunctionInfoInfo(String,String,IRfcConnection)", this.toString(), String.valueOf(info)};
                            throw new MetaCacheException
                            (
                                ExceptionResourceBundle.getSingleInstance().getLocalizedString
                                (
                                    "MetaCacheExceptionLogon",
                                    msgFmGrmnts
                                ),
                                e1
                            );
                        }
                    }
                    else
                    {
                        // Records the caller's connection data in the connect-info cache for later
                        // pooled lookups.
                        addR3UserConnectInfo(new R3UserConnectInfo(connection));
                    }

                    try
                    {

                        // The literal false is passed as the third argument for every retrieval
                        // made here, and embedDocumentation as the fourth.
                        functionInfo = BorInfoMgr.internal_getRfcFunctionInfo
                        (
                            connection,
                            functionName,
                            false,
                            embedDocumentation
                        );

                        // Written to disk before it is added to memory, so a save failure leaves
                        // the item in neither level and the next call retrieves it again.
                        RfcFunctionInfo.saveInstance(functionInfo, sb.toString());
                    }
                    catch (BorRetrieveInfoException e3)
                    {
                        // Retrieval and save failures are wrapped separately so the message key
                        // tells them apart.
                        String[] msgFmGrmnts = new String[]
                            {getClass().getName(), "getRfcFunctionInfoInfo(String,String,IRfcConnection)", this.toString(), functionName};
                        throw new MetaCacheException
                        (
                            ExceptionResourceBundle.getSingleInstance().getLocalizedString
                            (
                                "MetaCacheExceptionRetrieve",
                                msgFmGrmnts
                            ),
                            e3
                        );
                    }
                    catch (BorSerializationSaveException e4)
                    {
                        // functionInfo is set at this point, because saving only starts after
                        // retrieval has succeeded.
                        String[] msgFmGrmnts = new String[]
                            {getClass().getName(), "getRfcFunctionInfoInfo(String,String,IRfcConnection)", this.toString(), functionInfo.toString(), sb.toString()};
                        throw new MetaCacheException
                        (
                            ExceptionResourceBundle.getSingleInstance().getLocalizedString
                            (
                                "MetaCacheExceptionSaveToDisk",
                                msgFmGrmnts
                            ),
                            e4
                        );
                    }
                    finally
                    {
                        // Releases only pooled connections; a caller's connection is left to the
                        // caller.
                        if (needPool)
                        {
                            R3UserConnectInfoCache.release(connection);
                        }
                    }
                }
                // Added after a disk restore or a successful retrieval and save, so later calls
                // with the same key take the memory path.
                rfcFunctionInfoCache.addItem(functionInfo);
                // The caller gets a clone; the object just added to memory stays with the cache.
                functionInfo = (RfcFunctionInfo) functionInfo.clone();
            }
            catch (DirectoryException e)
            {
                // Raised when the ser directory check fails for a registered release.
                String[] msgFmGrmnts = new String[]
                    {getClass().getName(), "getRfcFunctionInfoInfo(String,String,IRfcConnection)", this.toString()};
                throw new MetaCacheException
                (
                    ExceptionResourceBundle.getSingleInstance().getLocalizedString
                    (
                        "MetaCacheExceptionInvalidDirectory",
                        msgFmGrmnts
                    ),
                    e
                );
            }

        }

        // Never null when reached; every failure above throws.
        return functionInfo;
    }

    /**
     *
     * @param objectName java.lang.String
     * @return com.ibm.sap.bapi.bor.SapObjectInfo
     * @throws MetaCacheException
     */
    public SapObjectInfo getSapObjectInfo(String objectName, String r3Release) throws MetaCacheException
    {
        // A null object type is passed through to BorInfoMgr when retrieval is needed.
        return getSapObjectInfo(objectName, null, r3Release, null);
    }
    /**
     *
     * @param objectName java.lang.String
     * @return com.ibm.sap.bapi.bor.SapObjectInfo
     * @throws MetaCacheException
     */
    public SapObjectInfo getSapObjectInfo(String objectName, String objectType, String r3Release) throws MetaCacheException
    {
        // The object type is used only for retrieval from R/3; it is not part of the cache key, so
        // two calls that differ only in type share one cached item.
        return getSapObjectInfo(objectName, objectType, r3Release, null);
    }
    /**
     *
     * @param objectName java.lang.String
     * @param connection com.sap.rfc.IRfcConnection
     * @return com.ibm.sap.bapi.bor.SapObjectInfo
     * @throws MetaCacheException
     */
    protected SapObjectInfo getSapObjectInfo
    (String objectName, String objectType, String r3Release, IRfcConnection connection) throws MetaCacheException
    {
        // Holds the memory, disk or retrieved object; a clone of it is returned at the end.
        SapObjectInfo sapObjectInfo = null;
        boolean needPool = true;

        if (connection != null)
        {
            try
            {
                // A working caller connection overrides r3Release and suppresses pool release in
                // the finally block below.
                r3Release = connection.getR3Release();
                needPool = false;
            }
            catch (JRfcRfcConnectionException e)
            {
                // force this object to allocate a connection from the pool
                connection = null;
            }
        }

        if
            (
            ((r3Release == null) || (r3Release.equals("")))
            ||
            ((objectName == null) || (objectName.equals("")))
        )
        {
            // The effective release and the object name must be non-null and non-empty; the object
            // type is not checked.
            String[] msgFmGrmnts = new String[]{getClass().getName(), "getSapObjectInfo(String,String,String,IRfcConnection)", this.toString()};
            throw new IllegalArgumentException
            (
                ExceptionResourceBundle.getSingleInstance().getLocalizedString
                (
                    "IllegalArgument",
                    msgFmGrmnts
                )
            );

        }

        // The key is built from release and object name only, matching the .ser file name below.
        String roughKey = SapObjectInfo.getKey(new String[]{r3Release, objectName});
        // A memory hit skips the disk and R/3 and returns a clone.
        sapObjectInfo = (SapObjectInfo) sapObjectInfoCache.lookupItem(roughKey);
        if (sapObjectInfo != null)
        {
            // item is already in the cache
            sapObjectInfo = (SapObjectInfo) sapObjectInfo.clone();
        }
        else
        {
            // Fails with MetaCacheException when the release has no registered meta directory.
            MetaPathInfo metaPathInfo = getExistingMetaPathInfo(r3Release, "getSapObjectInfo(String,String,String,IRfcConnection)");
            StringBuffer serDirectory = new StringBuffer(String.valueOf(metaPathInfo.getMetaPath()));
            serDirectory.append("ser").append(File.separator);
            try
            {
                Util.checkDirectory(serDirectory.toString(), true);
                // get the serialized object info
                StringBuffer sb = new StringBuffer(serDirectory.toString());
                sb.append(roughKey);
                sb.append(".ser");

                try
                {
                    // Any restore failure falls through to retrieving the object from R/3.
                    sapObjectInfo = SapObjectInfo.restoreInstance(sb.toString());
                }
                catch (BorSerializationRestoreException e)
                {
                    // not on disk: retrieve it from the R/3 system and save it
                    if (connection == null)
                    {
                        R3UserConnectInfo info = null;
                        try
                        {
                            info = getR3UserConnectInfoCache().getR3UserConnectInfo(r3Release);
                            // Failure to find connect info or reserve a connection becomes a
                            // "MetaCacheExceptionLogon" error before the try whose finally
                            // releases connections.
                            connection = R3UserConnectInfoCache.reserve(info);
                        }
                        catch (Exception ex1)
                        {
                            String[] msgFmGrmnts = new String[]
                                {getClass().getName(), "getSapObjectInfo(String,String,String,IRfcConnection)", this.toString(), String.valueOf(info)};
                            throw new MetaCacheException
                            (
                                ExceptionResourceBundle.getSingleInstance().getLocalizedString
                                (
                                    "MetaCacheExceptionLogon",
                                    msgFmGrmnts
                                ),
                                ex1
                            );
                        }
                    }
                    else
                    {
                        // The caller's connection data is registered in the connect-info cache
                        // under the release it reported.
                        addR3UserConnectInfo(new R3UserConnectInfo(connection));
                    }

                    try
                    {
                        // Passes the object type and the current embedDocumentation value; both
                        // affect only this retrieval, not the cache key.
                        sapObjectInfo =
                            BorInfoMgr.internal_getSapObjectInfo(connection, objectName, objectType, embedDocumentation);
                        // The object is saved before it is added to memory, so a failed save
                        // leaves nothing cached and a later call retrieves it again.
                        SapObjectInfo.saveInstance(sapObjectInfo, sb.toString());
                    }
                    catch (BorRetrieveInfoException e3)
                    {
                        String[] msgFmGrmnts = new String[]
                            {getClass().getName(), "getSapObjectInfo(String,String,String,IRfcConnection)", this.toString(), objectName};
                        throw new MetaCacheException
                        (
                            ExceptionResourceBundle.getSingleInstance().getLocalizedString
                            (
                                "MetaCacheExceptionRetrieve",
                                msgFmGrmnts
                            ),
                            e3
                        );
                    }
                    catch (BorSerializationSaveException e4)
                    {
                        // sapObjectInfo is non-null here, because saving runs only after retrieval
                        // has succeeded.
                        String[] msgFmGrmnts = new String[]
                            {getClass().getName(), "getSapObjectInfo(String,String,String,IRfcConnection)", this.toString(), sapObjectInfo.toString(), sb.toString()};
                        throw new MetaCacheException
                        (
                            ExceptionResourceBundle.getSingleInstance().getLocalizedString
                            (
                                "MetaCacheExceptionSaveToDisk",
                                msgFmGrmnts
                            ),
                            e4
                        );
                    }
                    finally
                    {
                        // Only a connection taken from the pool is released.
                        if (needPool)
                        {
                            R3UserConnectInfoCache.release(connection);
                        }

                    }
                }
                // Added after a disk restore or a fresh retrieval.
                sapObjectInfoCache.addItem(sapObjectInfo);
                // Returns a clone so the stored object is not handed to the caller.
                sapObjectInfo = (SapObjectInfo) sapObjectInfo.clone();
            }
            catch (DirectoryException e)
            {
                String[] msgFmGrmnts = new String[]
                    {getClass().getName(), "getSapObjectInfo(String,String,String,IRfcConnection)", this.toString()};
                throw new MetaCacheException
                (
                    ExceptionResourceBundle.getSingleInstance().getLocalizedString
                    (
                        "MetaCacheExceptionInvalidDirectory",
                        msgFmGrmnts
                    ),
                    e
                );
            }

        }

        // Never null when reached.
        return sapObjectInfo;
    }

    /**
     * Converts a <code>String</code> object created by <code>ComplexInfoCacheable.getKey(String[])</code>
     * back into a <code>String[]</code> object.
     * The object name should not contain an underscore ("_") character.<p>
     * @param key
     * @return a <code>String[]</code> object that was used to create <code>key</code>
     */
    public static String[] getStringsFromKey(String key)
    {
        // Splits the key at every "_" and collects the pieces in order. StringTokenizer skips
        // empty tokens, so "45A_BUS0002" gives {"45A","BUS0002"}, "a__b" gives {"a","b"}, and ""
        // gives an empty array. A name that itself contains "_" is split further, which is why the
        // object name should not contain one.
        Vector v = new Vector();
        StringTokenizer st = new StringTokenizer(key, "_");
        String tk = null;
        while (st.hasMoreTokens())
        {
            tk = st.nextToken();
            v.addElement(tk);
        }
        // Copies the Vector into a String array of exactly the number of tokens found.
        int nStrs = v.size();
        String[] strs = new String[nStrs];
        for (int i=0; i<nStrs; i++)
        {
            strs[i] = (String) v.elementAt(i);

        }

        return strs;
    }

    /**
     * Demonstration: registers connect info for three releases, builds a cache over the default
     * release list, reads each kind of meta data twice, then lets the table, structure and RFC
     * module factories build objects from this cache and runs one RFC call. The repeated lookups
     * exercise the memory level after the first call has filled it from disk or R/3.
     */
    public static void main(String args[])
    {

        try
        {
            // remote usage example

            R3UserConnectInfo[] r3ServerArray = new R3UserConnectInfo[3];

            int idx = 0;
            // Each R3UserConnectInfo pairs a release name with logon data (UserInfo) and
            // connection parameters (ConnectInfo); the connect-info cache chooses between them by
            // release when a pooled connection is needed.
            r3ServerArray[idx++] =
                new R3UserConnectInfo
                    (
                    "31H",
                    new UserInfo("DEMOUSER", "<password>", "801", "E"),
                    new ConnectInfo
                        (
                        3,
                        "",
                        "sapsrv1.example",
                        0,
                        "/H/203.0.113.10/H/gateway.example/H/",
                        "",
                        "",
                        "",
                        "",
                        false,
                        false
                    )
                );

            r3ServerArray[idx++] =
                new R3UserConnectInfo
                    (
                    "40B",
                    new UserInfo("DEMOUSER", "<password>", "800", "EN"),
                    new ConnectInfo
                        (
                        3,
                        "",
                        "sapsrv2.example",
                        11,
                        "/H/203.0.113.10/H/gateway.example/H/",
                        "",
                        "",
                        "",
                        "",
                        false,
                        false
                    )
                );

            r3ServerArray[idx++] =
                new R3UserConnectInfo
                    (
                    "45A",
                    new UserInfo("DEMOUSER", "<password>", "800", "EN"),
                    (
                        new ConnectInfo
                        (
                                3,
                                "",
                                "sapsrv3.example",
                                0,
                                "",
                                "",
                                "",
                                "",
                                "",
                                false,
                                false
                            )
                     )
                );

            // Uses the two-argument constructor, so meta directories are checked for every
            // supported release below this root, not only the three releases given connect info.
            SapMetaCache cache = new SapMetaCache(r3ServerArray, "f:/tmp/bor");
            ComplexInfo cmplx = null;

            // The first call may reach the disk or R/3; the identical second call looks the item
            // up in memory again.
            cmplx = cache.getComplexInfo("BAPI0002_2", "45A");
            System.out.println(cmplx);
            cmplx = cache.getComplexInfo("BAPI0002_2", "45A");
            System.out.println(cmplx);

            // Function lookups follow the same memory, disk, R/3 sequence, keyed by release and
            // function name.
            RfcFunctionInfo functionInfo = cache.getRfcFunctionInfo("BAPI_COMPANYCODE_GETLIST", "45A");
            System.out.println(functionInfo);
            functionInfo = cache.getRfcFunctionInfo("BAPI_COMPANYCODE_GETLIST", "45A");
            System.out.println(functionInfo);

            // Uses the overload without an object type, so a null type reaches BorInfoMgr if
            // retrieval is needed.
            SapObjectInfo sapObjectInfo = cache.getSapObjectInfo("BUS0002", "45A");
            System.out.println(sapObjectInfo);
            sapObjectInfo = cache.getSapObjectInfo("BUS0002", "45A");
            System.out.println(sapObjectInfo);

            // The factories receive this cache so they can obtain the structure and function meta
            // data from it.
            ITable table =
                ((TableFactory) FactoryManager.getSingleInstance().getTableFactory()).autoCreateTable(null, "BAPI0002_2", "45A", cache);
            System.out.println(table);

            IStructure structure =
                ((StructureFactory) FactoryManager.getSingleInstance().getStructureFactory()).autoCreateStructure(null, "BAPI0002_2", "45A", cache);
            System.out.println(structure);

            // Only metadata is needed to build the module; a live connection is attached
            // separately before the call is made.
            IRfcModule rfcModule =
                ((RfcModuleFactory) FactoryManager.getSingleInstance().getRfcModuleFactory()).autoCreateRfcModule("BAPI_COMPANYCODE_GETLIST", "45A", cache);
            System.out.println(rfcModule);
            // Reserves a pooled connection for release 45A from the same connect data the cache
            // uses for retrievals.
            rfcModule.setConnection(R3UserConnectInfoCache.reserve(cache.getR3UserConnectInfo("45A")));
            rfcModule.callReceive();
            System.out.println(rfcModule.getTableParam(0) + "\n" + rfcModule.getTableParam(0).getRowCount());

        }
        catch (Exception e)
        {
            // Any failure in the demonstration is printed, both as a stack trace and as a message.
            e.printStackTrace();
            System.out.println(e);
        }
    }

    /**
    *
    * @param embedDoc boolean
    */
    public void setEmbedDocumentation(boolean embedDoc)
    {
        // Affects only retrievals from R/3 made after this call; items already in memory or on
        // disk are not refreshed.
        embedDocumentation = embedDoc;
    }
    /**
     * Sets the maximum number of <code>ComplexInfo</code> objects kept in memory. <p>
     * @param cacheSize - the size of the cache requested
     */
    public void setMaxComplexInfosInMemory(int cacheSize)
    {
        // Delegates to Cache.setCapacity; the .ser files on disk are not affected.
        complexInfoCache.setCapacity(cacheSize);
    }
    /**
     * Sets the maximum number of <code>RfcFunctionInfo</code> objects kept in memory. <p>
     * @param cacheSize - the size of the cache requested
     */
    public void setMaxRfcFunctionInfosInMemory(int cacheSize)
    {
        // Changes only the in-memory capacity for function descriptions.
        rfcFunctionInfoCache.setCapacity(cacheSize);
    }
    /**
     * Sets the maximum number of <code>SapObjectInfo</code> objects kept in memory. <p>
     * @param cacheSize - the size of the cache requested
     */
    public void setMaxSapObjectInfosInMemory(int cacheSize)
    {
        // Changes only the in-memory capacity for business object descriptions.
        sapObjectInfoCache.setCapacity(cacheSize);
    }

}
