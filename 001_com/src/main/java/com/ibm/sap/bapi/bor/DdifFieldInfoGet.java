/*
 * Prepares, and optionally runs, a remote call of DDIF_FIELDINFO_GET for one reference structure.
 * ddifFieldInfoGet reads the connection's R/3 release and passes that same string to three private
 * builders. Each builder picks a parameter layout by comparing the release against "45A" and
 * "40A": one builds the import fields, one the export structures and one the DFIES_TAB table. The
 * method then writes the structure name into the first import, wraps everything in an RFC module
 * and calls it only when asked. The class keeps no state; every call builds fresh parameter
 * objects, and library exceptions are turned into Bor exceptions with localized messages.
 */
package com.ibm.sap.bapi.bor;

import com.ibm.sap.bapi.resources.ExceptionResourceBundle;
import com.sap.rfc.ComplexInfo;
import com.sap.rfc.FactoryManager;
import com.sap.rfc.IFieldInfo;
import com.sap.rfc.IImpExpParam;
import com.sap.rfc.IRfcConnection;
import com.sap.rfc.IRfcModule;
import com.sap.rfc.ISimple;
import com.sap.rfc.ISimpleFactory;
import com.sap.rfc.ITable;
import com.sap.rfc.SimpleInfo;
import com.sap.rfc.exception.JRfcRemoteException;
import com.sap.rfc.exception.JRfcRfcConnectionException;

/**
 * An internal utility class for making calls to the 
 * function module DDIF_FIELDINFO_GET.
 * 
 */
class DdifFieldInfoGet
{
    /* 
    * default constructor
    */
    public DdifFieldInfoGet() 
    {
    }

    /*
    * Builds the export parameters of DDIF_FIELDINFO_GET matching the given R/3 release.
    */
    private static IImpExpParam[] createDDIF_exports(String r3Release) 
    {
    
        Object errString = null;
        IImpExpParam[] exports = null;
        // Release strings are compared character by character, not numerically. "46C" is positive
        // against "45A" ('6' > '5') and takes this branch. "40B" is negative against "45A" and
        // falls to the "40A" test, where 'B' > 'A' selects the middle branch.
        if (r3Release.compareTo("45A") >= 0)
        {
            // Only this branch returns two exports, X030L_WA at index 0 and DFIES_WA at index 1.
            // The other branches return a one-element array that holds only X030L_WA.
            exports = new IImpExpParam[2];
            // Header layout of 25 entries. The third SimpleInfo argument is the field length, so
            // TABNAME and REFNAME are 30 wide here, against 10 in the pre-40A layout.
            IFieldInfo[] DFIES_TAB_5 = {
                            new SimpleInfo("TABNAME", 0, 30, 0),
                            new SimpleInfo("DBASE", 0, 1, 0),
                            new SimpleInfo("UID", 4, 16, 0),
                            new SimpleInfo("CRSTAMP", 0, 14, 0),
                            new SimpleInfo("ABSTAMP", 0, 14, 0),
                            new SimpleInfo("DYSTAMP", 0, 14, 0),
                            new SimpleInfo("FLDCNT", 4, 2, 0),  
                            new SimpleInfo("TABLEN", 4, 2, 0),    
                            new SimpleInfo("KEYCNT", 4, 1, 0),    
                            new SimpleInfo("KEYLEN", 4, 1, 0),    
                            new SimpleInfo("CLPOS", 4, 1, 0),      
                            new SimpleInfo("TABTYPE", 0, 1, 0),
                            new SimpleInfo("TABFORM", 0, 1, 0),
                            new SimpleInfo("REFNAME", 0, 30, 0),
                            new SimpleInfo("FLAGBYTE", 4, 1, 0),  
                            new SimpleInfo("EXROUT", 4, 1, 0),     
                            new SimpleInfo("FLAG3", 4, 1, 0),
                            new SimpleInfo("FLAG4", 4, 1, 0),
                            new SimpleInfo("FLAG5", 4, 1, 0),
                            new SimpleInfo("FLAG6", 4, 1, 0),
                            new SimpleInfo("BUFSTATE", 0, 1, 0),
                            new SimpleInfo("BUFPARM", 4, 2, 0),
                            new SimpleInfo("ALIGN", 4, 1, 0),
                            new SimpleInfo("POINTERLG", 4, 1, 0),
                            new SimpleInfo("UNICODELG", 4, 1, 0) };
                        
                ComplexInfo DFIES_TAB_5_CI = new ComplexInfo(DFIES_TAB_5, "ab_internal_X030L_v45");
                exports[0] = FactoryManager.getSingleInstance().getStructureFactory().createStructure(DFIES_TAB_5_CI, "X030L_WA");

                // Single-row work area with 44 fields. Its first 42 fields match the DFIES_TAB row
                // built for 40A and later, and it adds COMPTYPE and LFIELDNAME, the latter 132
                // long.
                IFieldInfo[] DFIES_TAB_6 = {
                new SimpleInfo("TABNAME", 0, 30, 0), 
                new SimpleInfo("FIELDNAME", 0, 30, 0), 
                new SimpleInfo("LANGU", 0, 1, 0), 
                new SimpleInfo("POSITION", 6, 4, 0), 
                new SimpleInfo("OFFSET", 6, 6, 0),  
                new SimpleInfo("DOMNAME", 0, 30, 0), 
                new SimpleInfo("ROLLNAME", 0, 30, 0), 
                new SimpleInfo("CHECKTABLE", 0, 30, 0), 
                new SimpleInfo("LENG", 6, 6, 0),        
                new SimpleInfo("INTLEN", 6, 6, 0),       
                new SimpleInfo("OUTPUTLEN", 6, 6, 0), 
                new SimpleInfo("DECIMALS", 6, 6, 0), 
                new SimpleInfo("DATATYPE", 0, 4, 0), 
                new SimpleInfo("INTTYPE", 0, 1, 0), 
                new SimpleInfo("REFTABLE", 0, 30, 0),
                new SimpleInfo("REFFIELD", 0, 30, 0), 
                new SimpleInfo("PRECFIELD", 0, 30, 0), 
                new SimpleInfo("AUTHORID", 0, 3, 0), 
                new SimpleInfo("MEMORYID", 0, 20, 0), 
                new SimpleInfo("LOGFLAG", 0, 1, 0), 
                new SimpleInfo("MASK", 0, 20, 0),
                new SimpleInfo("MASKLEN", 6, 4, 0),      
                new SimpleInfo("CONVEXIT", 0, 5, 0), 
                new SimpleInfo("HEADLEN", 6, 2, 0),      
                new SimpleInfo("SCRLEN1", 6, 2, 0),      
                new SimpleInfo("SCRLEN2", 6, 2, 0),      
                new SimpleInfo("SCRLEN3", 6, 2, 0),      
                new SimpleInfo("FIELDTEXT", 0, 60, 0),
                new SimpleInfo("REPTEXT", 0, 55, 0),
                new SimpleInfo("SCRTEXT_S", 0, 10, 0), 
                new SimpleInfo("SCRTEXT_M", 0, 20, 0), 
                new SimpleInfo("SCRTEXT_L", 0, 40, 0),
                new SimpleInfo("KEYFLAG", 0, 1, 0), 
                new SimpleInfo("LOWERCASE", 0, 1, 0), 
                new SimpleInfo("MAC", 0, 1, 0), 
                new SimpleInfo("GENKEY", 0, 1, 0), 
                new SimpleInfo("NOFORKEY", 0, 1, 0),
                new SimpleInfo("VALEXI", 0, 1, 0),      
                new SimpleInfo("NOAUTHCH", 0, 1, 0),    
                new SimpleInfo("SIGN", 0, 1, 0),   
                new SimpleInfo("DYNPFLD", 0, 1, 0), 
                new SimpleInfo("F4AVAILABL", 0, 1, 0),  
                new SimpleInfo("COMPTYPE", 0, 1, 0),    
                new SimpleInfo("LFIELDNAME", 0, 132, 0)
            };
                ComplexInfo DFIES_TAB_6_CI = new ComplexInfo(DFIES_TAB_6, "ab_internal_DFIES_WA_v45");
                exports[1] = FactoryManager.getSingleInstance().getStructureFactory().createStructure(DFIES_TAB_6_CI, "DFIES_WA");
        }
        else if (r3Release.compareTo("40A") >= 0)
        {
            // Covers releases from "40A" inclusive up to "45A" exclusive. For example, "45" is
            // shorter than "45A" with the same prefix, so compareTo is negative there, while
            // against "40A" '5' > '0' makes it positive and lands it here.
            exports = new IImpExpParam[1];
            // Same 25 fields in the same order as the 45A header. Only the ComplexInfo name
            // differs, so a change to one list leaves the other as it was.
            IFieldInfo[] DFIES_TAB_4 = {
                            new SimpleInfo("TABNAME", 0, 30, 0),
                            new SimpleInfo("DBASE", 0, 1, 0),
                            new SimpleInfo("UID", 4, 16, 0),
                            new SimpleInfo("CRSTAMP", 0, 14, 0),
                            new SimpleInfo("ABSTAMP", 0, 14, 0),
                            new SimpleInfo("DYSTAMP", 0, 14, 0),
                            new SimpleInfo("FLDCNT", 4, 2, 0),  
                            new SimpleInfo("TABLEN", 4, 2, 0),    
                            new SimpleInfo("KEYCNT", 4, 1, 0),    
                            new SimpleInfo("KEYLEN", 4, 1, 0),    
                            new SimpleInfo("CLPOS", 4, 1, 0),      
                            new SimpleInfo("TABTYPE", 0, 1, 0),
                            new SimpleInfo("TABFORM", 0, 1, 0),
                            new SimpleInfo("REFNAME", 0, 30, 0),
                            new SimpleInfo("FLAGBYTE", 4, 1, 0),  
                            new SimpleInfo("EXROUT", 4, 1, 0),     
                            new SimpleInfo("FLAG3", 4, 1, 0),
                            new SimpleInfo("FLAG4", 4, 1, 0),
                            new SimpleInfo("FLAG5", 4, 1, 0),
                            new SimpleInfo("FLAG6", 4, 1, 0),
                            new SimpleInfo("BUFSTATE", 0, 1, 0),
                            new SimpleInfo("BUFPARM", 4, 2, 0),
                            new SimpleInfo("ALIGN", 4, 1, 0),
                            new SimpleInfo("POINTERLG", 4, 1, 0),
                            new SimpleInfo("UNICODELG", 4, 1, 0) };
                        
                ComplexInfo DFIES_TAB_4_CI = new ComplexInfo(DFIES_TAB_4, "ab_internal_X030L_v4");
                exports[0] = FactoryManager.getSingleInstance().getStructureFactory().createStructure(DFIES_TAB_4_CI, "X030L_WA");
        }
        else
        {
            // Every release that compares below "40A" ends up here, for example "31I", because '3'
            // < '4'.
            exports = new IImpExpParam[1];
            // Older 18-field header: it has no UID, FLAG3 to FLAG6, POINTERLG or UNICODELG,
            // TABNAME and REFNAME are 10 wide, FLAGBYTE comes before REFNAME and DBASE sits at the
            // end. The order therefore differs as well as the widths.
            IFieldInfo[] DFIES_TAB_3 = {
                            new SimpleInfo("TABNAME",0,    10, 0), 
                            new SimpleInfo("CRSTAMP",0,    14, 0),
                            new SimpleInfo("ABSTAMP",0,    14, 0),
                            new SimpleInfo("DYSTAMP",0,    14, 0),
                            new SimpleInfo("FLDCNT", 4,    2, 0),  
                            new SimpleInfo("TABLEN", 4,    2, 0), 
                            new SimpleInfo("KEYCNT", 4,    1, 0),
                            new SimpleInfo("KEYLEN", 4,    1, 0),
                            new SimpleInfo("CLPOS",  4,    1, 0),
                            new SimpleInfo("TABTYPE",0,    1, 0),
                            new SimpleInfo("TABFORM",0,    1, 0),
                            new SimpleInfo("FLAGBYTE",4,   1, 0),  
                            new SimpleInfo("REFNAME",0,     10, 0), 
                            new SimpleInfo("EXROUT",4,      1, 0),
                            new SimpleInfo("BUFSTATE",0,    1, 0),
                            new SimpleInfo("BUFPARM",4,     2, 0),       
                            new SimpleInfo("ALIGN", 4,      1, 0), 
                            new SimpleInfo("DBASE",0,       1, 0)
                            };
                        
                ComplexInfo DFIES_TAB_3_CI = new ComplexInfo(DFIES_TAB_3, "ab_internal_X030L_v3");
                exports[0] = FactoryManager.getSingleInstance().getStructureFactory().createStructure(DFIES_TAB_3_CI, "X030L_WA");
        }
        // Never null on return, because each of the three branches assigns the array before this
        // point.
        return exports;
    }

    /*
    * Builds the import parameters of DDIF_FIELDINFO_GET matching the given R/3 release.
    */
    private static IImpExpParam[] createDDIF_imports(String r3Release) 
    {
        Object errStr = null;
        IImpExpParam[] imports = null;
        ISimpleFactory sf = FactoryManager.getSingleInstance().getSimpleFactory();
        // Uses the same release thresholds as the export builder, so the imports match the exports
        // chosen for that release string.
        if(r3Release.compareTo("45A")>=0) 
        {
            // ALL_TYPES is a fourth one-character import sent only for 45A and later; lower
            // releases get three imports.
            imports = new IImpExpParam[4];    
            // The SimpleInfo name is left null because the parameter name is given as the second
            // argument of createSimple.
            SimpleInfo info = new SimpleInfo(null,0,30,0);
            // TABNAME must stay at index 0 in every branch, because ddifFieldInfoGet casts
            // imports[0] to ISimple and writes the structure name into it.
            imports[0] = sf.createSimple(info, "TABNAME");                
            SimpleInfo info1 = new SimpleInfo(null,0,30,0);
            imports[1] = sf.createSimple(info1, "FIELDNAME");    
            SimpleInfo info2 = new SimpleInfo(null,0,1,0);
            imports[2] = sf.createSimple(info2, "LANGU");
            SimpleInfo info3 = new SimpleInfo(null,0,1,0);
            imports[3] = sf.createSimple(info3, "ALL_TYPES");            
        }
        else if (r3Release.compareTo("40A") >= 0)
        {
            imports = new IImpExpParam[3];    
            SimpleInfo info = new SimpleInfo(null,0,30,0);
            imports[0] = sf.createSimple(info, "TABNAME");                
            SimpleInfo info1 = new SimpleInfo(null,0,30,0);
            imports[1] = sf.createSimple(info1, "FIELDNAME");    
            SimpleInfo info2 = new SimpleInfo(null,0,1,0);
            imports[2] = sf.createSimple(info2, "LANGU");
        }
        else
        {
            imports = new IImpExpParam[3];    
            // Pre-40A TABNAME and FIELDNAME are 10 characters wide instead of 30. This matches the
            // 10-wide names in the older header and table layouts.
            SimpleInfo info = new SimpleInfo(null,0,10,0);
            imports[0] = sf.createSimple(info, "TABNAME");                
            SimpleInfo info1 = new SimpleInfo(null,0,10,0);
            imports[1] = sf.createSimple(info1, "FIELDNAME");    
            SimpleInfo info2 = new SimpleInfo(null,0,1,0);
            imports[2] = sf.createSimple(info2, "LANGU");
        }
        return imports;
    }
    
    /*
    * Builds the DFIES_TAB table parameter of DDIF_FIELDINFO_GET matching the given R/3 release.
    */
    private static ITable[] createDDIF_tables(String r3Release) 
    {
        Object errStr = null;
        ITable[] createdTab = null;
        // This builder has only one threshold. Releases of 40A and later, 45A included, share the
        // 42-field row layout, while the 45A export work area carries two more fields.
        if (r3Release.compareTo("40A") >= 0)
        {
                IFieldInfo[] DFIES_TAB_4 = {
                                new SimpleInfo("TABNAME", 0, 30, 0),  
                                new SimpleInfo("FIELDNAME", 0, 30, 0), 
                                new SimpleInfo("LANGU", 0, 1, 0), 
                                new SimpleInfo("POSITION", 6, 4, 0), 
                                new SimpleInfo("OFFSET", 6, 6, 0),  
                                new SimpleInfo("DOMNAME", 0, 30, 0), 
                                new SimpleInfo("ROLLNAME", 0, 30, 0), 
                                new SimpleInfo("CHECKTABLE", 0, 30, 0), 
                                new SimpleInfo("LENG", 6, 6, 0),        
                                new SimpleInfo("INTLEN", 6, 6, 0),       
                                new SimpleInfo("OUTPUTLEN", 6, 6, 0), 
                                new SimpleInfo("DECIMALS", 6, 6, 0), 
                                new SimpleInfo("DATATYPE", 0, 4, 0), 
                                new SimpleInfo("INTTYPE", 0, 1, 0), 
                                new SimpleInfo("REFTABLE", 0, 30, 0),
                                new SimpleInfo("REFFIELD", 0, 30, 0), 
                                new SimpleInfo("PRECFIELD", 0, 30, 0), 
                                new SimpleInfo("AUTHORID", 0, 3, 0), 
                                new SimpleInfo("MEMORYID", 0, 20, 0), 
                                new SimpleInfo("LOGFLAG", 0, 1, 0), 
                                new SimpleInfo("MASK", 0, 20, 0),
                                new SimpleInfo("MASKLEN", 6, 4, 0),      
                                new SimpleInfo("CONVEXIT", 0, 5, 0), 
                                new SimpleInfo("HEADLEN", 6, 2, 0),      
                                new SimpleInfo("SCRLEN1", 6, 2, 0),      
                                new SimpleInfo("SCRLEN2", 6, 2, 0),      
                                new SimpleInfo("SCRLEN3", 6, 2, 0),      
                                new SimpleInfo("FIELDTEXT", 0, 60, 0),
                                new SimpleInfo("REPTEXT", 0, 55, 0),
                                new SimpleInfo("SCRTEXT_S", 0, 10, 0), 
                                new SimpleInfo("SCRTEXT_M", 0, 20, 0), 
                                new SimpleInfo("SCRTEXT_L", 0, 40, 0),
                                new SimpleInfo("KEYFLAG", 0, 1, 0), 
                                new SimpleInfo("LOWERCASE", 0, 1, 0), 
                                new SimpleInfo("MAC", 0, 1, 0), 
                                new SimpleInfo("GENKEY", 0, 1, 0), 
                                new SimpleInfo("NOFORKEY", 0, 1, 0),
                                new SimpleInfo("VALEXI", 0, 1, 0),      
                                new SimpleInfo("NOAUTHCH", 0, 1, 0),    
                                new SimpleInfo("SIGN", 0, 1, 0),   
                                new SimpleInfo("DYNPFLD", 0, 1, 0), 
                                new SimpleInfo("F4AVAILABL", 0, 1, 0)
                                };

                //Set up Complex Info for creating table based DFIES_TAB_4
                ComplexInfo cinfo = new ComplexInfo(DFIES_TAB_4, "ab_internal_DFIES_v4");
                // Both branches name the table DFIES_TAB, so the module receives the same
                // parameter name for every release; only the row layout differs.
                ITable dfies_tab4 = FactoryManager.getSingleInstance().getTableFactory().createTable(cinfo,"DFIES_TAB");
                
                createdTab = new ITable[1];
                createdTab[0] = dfies_tab4;
        }
        else
        {
                // Pre-40A row of 41 fields, ending at DYNPFLD without F4AVAILABL. TABNAME,
                // FIELDNAME, DOMNAME, ROLLNAME, CHECKTABLE, REFTABLE, REFFIELD and PRECFIELD are
                // 10 wide, and MEMORYID is 3 instead of 20.
                IFieldInfo[] DFIES_TAB_3 = {
                                new SimpleInfo("TABNAME", 0, 10, 0),  
                                new SimpleInfo("FIELDNAME", 0, 10, 0), 
                                new SimpleInfo("LANGU", 0, 1, 0), 
                                new SimpleInfo("POSITION", 6, 4, 0), 
                                new SimpleInfo("OFFSET", 6, 6, 0),  
                                new SimpleInfo("DOMNAME", 0, 10, 0), 
                                new SimpleInfo("ROLLNAME", 0, 10, 0), 
                                new SimpleInfo("CHECKTABLE", 0, 10, 0), 
                                new SimpleInfo("LENG", 6, 6, 0),        
                                new SimpleInfo("INTLEN", 6, 6, 0),       
                                new SimpleInfo("OUTPUTLEN", 6, 6, 0), 
                                new SimpleInfo("DECIMALS", 6, 6, 0), 
                                new SimpleInfo("DATATYPE", 0, 4, 0), 
                                new SimpleInfo("INTTYPE", 0, 1, 0), 
                                new SimpleInfo("REFTABLE", 0, 10, 0),
                                new SimpleInfo("REFFIELD", 0, 10, 0), 
                                new SimpleInfo("PRECFIELD", 0, 10, 0), 
                                new SimpleInfo("AUTHORID", 0, 3, 0), 
                                new SimpleInfo("MEMORYID", 0, 3, 0), 
                                new SimpleInfo("LOGFLAG", 0, 1, 0), 
                                new SimpleInfo("MASK", 0, 20, 0),
                                new SimpleInfo("MASKLEN", 6, 4, 0),      
                                new SimpleInfo("CONVEXIT", 0, 5, 0), 
                                new SimpleInfo("HEADLEN", 6, 2, 0),      
                                new SimpleInfo("SCRLEN1", 6, 2, 0),      
                                new SimpleInfo("SCRLEN2", 6, 2, 0),      
                                new SimpleInfo("SCRLEN3", 6, 2, 0),      
                                new SimpleInfo("FIELDTEXT", 0, 60, 0),
                                new SimpleInfo("REPTEXT", 0, 55, 0),
                                new SimpleInfo("SCRTEXT_S", 0, 10, 0), 
                                new SimpleInfo("SCRTEXT_M", 0, 20, 0), 
                                new SimpleInfo("SCRTEXT_L", 0, 40, 0),
                                new SimpleInfo("KEYFLAG", 0, 1, 0), 
                                new SimpleInfo("LOWERCASE", 0, 1, 0), 
                                new SimpleInfo("MAC", 0, 1, 0), 
                                new SimpleInfo("GENKEY", 0, 1, 0), 
                                new SimpleInfo("NOFORKEY", 0, 1, 0),
                                new SimpleInfo("VALEXI", 0, 1, 0),      
                                new SimpleInfo("NOAUTHCH", 0, 1, 0),    
                                new SimpleInfo("SIGN", 0, 1, 0),   
                                new SimpleInfo("DYNPFLD", 0, 1, 0)
                                };

                //Set up Complex Info for creating table based DFIES_TAB_3
                ComplexInfo cinfo = new ComplexInfo(DFIES_TAB_3, "ab_internal_DFIES_v3");
                ITable dfies_tab3 = FactoryManager.getSingleInstance().getTableFactory().createTable(cinfo,"DFIES_TAB");
                
                createdTab = new ITable[1];
                createdTab[0] = dfies_tab3;
        }
        // Always a one-element array, whichever branch ran.
        return createdTab;
    }

    /*
    * calls DDIF_FIELDINFO_GET for a given reference structure.
    * @param aConnection <tt>IRfcConnection</tt> to use for the call
    * @param refStructName String representing the reference structure name to use as 
    *         the input to DDIF_FIELDINFO_GET
    * @param receive boolean indicating whether we should perform the receive
    */
    static IRfcModule ddifFieldInfoGet(IRfcConnection aConnection, String refStructName, boolean receive) 
    throws BorRfcCallFailedException, BorUnexpectedException
    {
        // Both null checks run before any remote work, so a missing argument fails at once with
        // BorNullPointerException. Its message is looked up through ExceptionResourceBundle from
        // the key and the parameter array.
        if (aConnection==null)
        {
            String msg = "BorExceptionInvalidConnection";
            // Supplies, in order, a class name, a method signature, an empty string and the name
            // of the offending parameter for the localized message of that key.
            String parms[] = { "BorInfoMgr", "ddifFieldInfoGet(String,IRfcConnection)", 
                                "",  "aConnection" };
            msg = ExceptionResourceBundle.getSingleInstance().getLocalizedString(msg, parms);
            throw new BorNullPointerException(msg);
        }
    
        if (refStructName==null) 
        {
            String msg = "BorExceptionNullParameter";
            String parms[] = { "BorInfoMgr", "ddifFieldInfoGet(String,IRfcConnection)", 
                                "",  "refStructureName"};
            msg = ExceptionResourceBundle.getSingleInstance().getLocalizedString(msg, parms);
            throw new BorNullPointerException(msg);
        }

        // Assigned only inside the inner try. A failure there throws, so a normal return carries
        // whatever the module factory produced.
        IRfcModule checkRfc = null;

        Object errString = null;
        try
        {
            // Gather the meta data for the call
            // Obtain parameter structures for function call
            IImpExpParam[] imports = null;
            IImpExpParam[] exports = null;
            ITable[]       tables  = null;

            //Get the R/3 release for this connection
            String r3Rel = aConnection.getR3Release();    
                
            //Create the required import/export params and tables
            imports = createDDIF_imports(r3Rel);
            // All three builders get the same release string, which keeps the import, export and
            // table layouts consistent with each other. A null release would make their compareTo
            // calls throw NullPointerException, which neither catch block here handles.
            exports = createDDIF_exports(r3Rel);
            tables = createDDIF_tables(r3Rel);   
            
            //Set the TABNAME import to the passed in reference structure name
            ((ISimple)imports[0]).setString(refStructName);

            //Finally call DDIF_FIELDINFO_GET
            String functionName = "DDIF_FIELDINFO_GET";

            // The inner try separates a failure of the remote function itself, reported as
            // BorRfcCallFailedException, from connection failures, which pass through to the outer
            // catch.
            try
            {
                checkRfc = FactoryManager.getSingleInstance().getRfcModuleFactory().createRfcModule(aConnection,functionName,imports,exports,tables);
                // With receive false, the module is built with its parameters set but is not
                // executed, and the caller must run it before the exports and DFIES_TAB hold
                // results.
                if ( receive == true )
                {
                    checkRfc.callReceive();
                }                
            }
            catch(JRfcRemoteException jre)
            {
                //If this exception is thrown then the RFC call to DDIF_FIELDINFO_GET failed for some reason
                String methodName = "ddifFieldInfoGet(String)";
                String msg =  "BorExceptionRfcCallFailed";
                // Here the last entry is the function name rather than a parameter name.
                String parms[] = { "BorInfoMgr", methodName, "", functionName }; 
                msg = ExceptionResourceBundle.getSingleInstance().getLocalizedString(msg,parms);
                // The original JRfcRemoteException is passed as the cause, so the remote error
                // stays reachable from the thrown exception.
                throw new BorRfcCallFailedException(msg, jre);    
            }
        }
        catch (JRfcRfcConnectionException jrce) 
        {
                //If this exception is thrown then we have an unexpected problem
                String methodName = "ddifFieldInfoGet(String)";
                // Any JRfcRfcConnectionException raised anywhere in the outer try is wrapped, with
                // its cause, as BorUnexpectedException. The message array here has three entries
                // instead of four.
                String msg =  "BorExceptionUnexpected";
                String parms[] = { "BorInfoMgr", methodName, "" }; 
            msg = ExceptionResourceBundle.getSingleInstance().getLocalizedString(msg,parms);
            throw new BorUnexpectedException(msg,jrce);
        }
        // The module is returned whether or not it was called, so one return value serves both
        // settings of receive.
        return checkRfc;
    }        
}
