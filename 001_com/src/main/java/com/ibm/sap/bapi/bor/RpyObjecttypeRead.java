/*
 * Calls the remote function RPY_OBJECTTYPE_READ for one BOR object type and turns the rows it
 * returns into key, attribute, event and method descriptors held by a SapObjectInfo.
 * needsSapObjectUpdate, readObjecttype and readSapObjectDescription each build their own import
 * parameters and export or table layouts, and run the call. Where the layout depends on the
 * connection's release string, a string comparison against "40A" picks the _v4 or _v3 variant. The
 * set...ToDescriptor methods then walk the returned tables row by row and read columns by
 * position, so every index they use must match the field order produced by the create... layout
 * builders at the end of the class. The SapObjectInfo is shared state across these calls: method
 * processing marks and may add key descriptors, and setKeyfieldsToDescriptor completes existing
 * descriptors found by name before appending new ones. All members are static and the class keeps
 * no fields.
 */
package com.ibm.sap.bapi.bor;

import com.ibm.sap.bapi.Converter;
import com.ibm.sap.bapi.LogManager;
import com.ibm.sap.bapi.resources.ExceptionResourceBundle;
import com.ibm.sap.bapi.resources.MessageResourceBundle;
import com.sap.rfc.ComplexInfo;
import com.sap.rfc.FactoryManager;
import com.sap.rfc.IComplexField;
import com.sap.rfc.IFieldInfo;
import com.sap.rfc.IImpExpParam;
import com.sap.rfc.IRfcConnection;
import com.sap.rfc.IRfcModule;
import com.sap.rfc.IRow;
import com.sap.rfc.ISimple;
import com.sap.rfc.ISimpleFactory;
import com.sap.rfc.ISimpleField;
import com.sap.rfc.IStructure;
import com.sap.rfc.ITable;
import com.sap.rfc.ITableFactory;
import com.sap.rfc.SimpleInfo;
import com.sap.rfc.exception.JRfcRemoteException;
import com.sap.rfc.exception.JRfcRemoteServerException;
import com.sap.rfc.exception.JRfcRfcConnectionException;

/**
 * This class provides methods to access the SAP function
 * RPY_OBJECTTYPE_READ
 */
class RpyObjecttypeRead {

  //*************************************************************************
  // private methods used by the exported methods
  //*************************************************************************

  /**
  * Checks this method for key parameters.
  */

  private static void checkMethodForKeyParameter( MethodDescriptor md, ITable methodParamsTable, ITable keyFieldTable, String SAPRELEASE, SapObjectInfo sapInfo ) throws BorUnexpectedException
    {

    // Every argument except SAPRELEASE is rejected with a BorNullPointerException when null;
    // SAPRELEASE is only dereferenced for parameters that are not found in the method parameter
    // table, and there it must be non-null because compareTo is called on it.
    if( md == null )
      {
      // The info array fills the placeholders of the localized message: class name, method
      // signature, the offending value and the parameter name.
      String[] info = {  RpyObjecttypeRead.class.getName(),
                         "checkMethodForKeyParameter(MethodDescriptor,ITable,ITable,String,SapObjectInfo)",
                         "null",
                         "md"
                         };
      throw new BorNullPointerException( ExceptionResourceBundle.getSingleInstance().getLocalizedString("BorExceptionNullParameter", info) );
      }

    if( methodParamsTable == null )
      {
      String[] info = {  RpyObjecttypeRead.class.getName(),
                         "checkMethodForKeyParameter(MethodDescriptor,ITable,ITable,String,SapObjectInfo)",
                         "null",
                         "methodParamsTable"
                         };
      throw new BorNullPointerException( ExceptionResourceBundle.getSingleInstance().getLocalizedString("BorExceptionNullParameter", info) );
      }

    if( keyFieldTable == null )
      {
      String[] info = {  RpyObjecttypeRead.class.getName(),
                         "checkMethodForKeyParameter(MethodDescriptor,ITable,ITable,String,SapObjectInfo)",
                         "null",
                         "keyFieldTable"
                         };
      throw new BorNullPointerException( ExceptionResourceBundle.getSingleInstance().getLocalizedString("BorExceptionNullParameter", info) );
      }
 
    if( sapInfo == null )
      {
      String[] info = {  RpyObjecttypeRead.class.getName(),
                         "checkMethodForKeyParameter(MethodDescriptor,ITable,ITable,String,SapObjectInfo)",
                         "null",
                         "sapInfo"
                         };
      throw new BorNullPointerException( ExceptionResourceBundle.getSingleInstance().getLocalizedString("BorExceptionNullParameter", info) );
      }

    // Only JRfcRemoteServerException raised by the table and field accessors inside this block is
    // translated into BorUnexpectedException; the null checks above throw before it is entered.
    try
      {
      IComplexField row = null;
      IStructure s = null;
      IFieldInfo fInfo = null;

      String parameterName = "";
      String methodParameter = "";

      int rowCount = 0;
      int rowCountKF = 0;
      int rowCountMPs = 0;
      int keyDescriptorsNum = 0;

      int mandatoryImportTable = 0;
      // foundKey is 1 once the current parameter has been matched in METHODPARAMS for this method;
      // it is reset at the end of each parameter.
      int foundKey = 0;
      // createKey records that the pre-31H branch added at least one key descriptor, so that
      // sapInfo is marked as processed only after the whole parameter loop has run.
      int createKey = 0;

      KeyDescriptor kd = null;
      ISimpleField sf = null;
      String mName = "";
      String kfName = "";

      rowCount = md.getNumberOfParameterDescriptors();
      mName = md.getName();
      rowCountMPs = methodParamsTable.getRowCount();
      rowCountKF = keyFieldTable.getRowCount();
      // keyDescriptorsNum starts at the number of key descriptors already stored in sapInfo and is
      // advanced whenever one is added, so it always names the next free slot.
      keyDescriptorsNum = sapInfo.getNumberOfKeyDescriptors();

      // Each parameter descriptor of the method, which comes from the function module interface,
      // is looked up in METHODPARAMS by BOR method name and RFC parameter name.
      for( int paramTableIdx=0; paramTableIdx<rowCount; paramTableIdx++ )
        {
        ParameterDescriptor pd = md.getParameterDescriptors(paramTableIdx);
        pd.getFieldDescriptor();
        parameterName = pd.getParameterName();

        for( int mpTableIdx = 0; mpTableIdx<rowCountMPs; mpTableIdx++ )
          {
          row = methodParamsTable.getRow(mpTableIdx);
          // Column 21 of the METHODPARAMS layout is FUNCPNAME, the RFC parameter name that is
          // compared with the function module parameter name.
          methodParameter = ((ISimpleField) row.getField(21)).getString();

          // Column 1 is METHOD; rows belonging to other methods of the object type are ignored by
          // the check below.
          sf = (ISimpleField) row.getField(1);

          if(sf.getString().equals(mName))
            {
            if( parameterName.equals( methodParameter ) )
              {
              // Column 20 is OBLIGIMP; 'X' makes the parameter mandatory and any other character,
              // blank included, makes it optional.
              if( row.getSimpleField(20).getChar() == 'X' )
                pd.setMandatory(true);
              else
                pd.setMandatory(false);

              // The break keeps the first matching row, so a later row with the same method and
              // parameter name is never looked at.
              foundKey = 1;
              break;
              }
            else
              foundKey =0;
            }
          }

          /*
          * Parameters listed in the method parameter table are not key parameters
          */

        pd.setKeyParameter(false);

        // A parameter that has no row in METHODPARAMS for this method is a key parameter
        // candidate, and the release string decides how it is handled.
        if(foundKey == 0)
          {
          /*
          * From release 3.1H on, such a parameter is a key parameter only if it is listed in the key field table.
          * From release 4.5B on, 'WITHOUT_COMMIT' is never mandatory and never a key parameter.
          * If a parameter matches no key field, the description of the BOR object doesn't fit to the BAPI function module
          */

          if(SAPRELEASE.compareTo("31H") >= 0)
            {
            // mandatoryTable is used as a handled flag: true means no inconsistency message is
            // needed, either because WITHOUT_COMMIT was recognised or because a key field with the
            // parameter's name was found.
            boolean mandatoryTable = false;
            // Releases are compared as strings character by character, so for example "46C" is at
            // or after "45B" because '6' is greater than '5', and "40A" is at or after "31H"
            // because '4' is greater than '3'.
            if(SAPRELEASE.compareTo("45B") >= 0)
              {
              if(parameterName.equals("WITHOUT_COMMIT"))
                {
                mandatoryTable = true;
                pd.setMandatory(false);
                }
              }

            if(!mandatoryTable)
              {
              mandatoryTable = false;

              // Column 1 of the KEYFIELDS layout is KEYFIELD; the first key field whose name
              // equals the parameter name is taken and the search stops there.
              for( int kfIdx=0;kfIdx<rowCountKF;kfIdx++ )
                {
                row = keyFieldTable.getRow(kfIdx);

                sf = (ISimpleField) row.getField(1);
                kfName = sf.getString();

                if(kfName.equals(parameterName))
                  {
                  pd.setKeyParameter(true);
                  // A new KeyDescriptor wrapping the parameter is handed to sapInfo together with
                  // the current count; the returned value replaces keyDescriptorsNum and is passed
                  // to the next addition.
                  keyDescriptorsNum = sapInfo.addKeyDescriptor(new KeyDescriptor( pd ), keyDescriptorsNum);
                  mandatoryTable = true;

                  break;
                  }
                }
              if(!mandatoryTable)
                {

                // The message arguments are the method name, the object type, the parameter name
                // and the RFC module name in that order; the mismatch is only logged and the
                // parameter stays a non-key parameter.
                String[] info = { md.getName(),
                                  sapInfo.getObjectType(),
                                  parameterName,
                                  md.getRfcModuleName()
                                  };
                LogManager.logMessage(MessageResourceBundle.getSingleInstance().getLocalizedString("BOR_InconsistentBapiMethod", info));
                }
              }
            }
          else
            {
            // Before 31H every parameter missing from METHODPARAMS becomes a key parameter; its
            // KeyDescriptor is stored only while sapInfo is not yet marked processed, so methods
            // handled after the first one that created keys only flag their parameters and add
            // nothing.
            pd.setKeyParameter(true);
            if(!sapInfo.getProcessedKeyDescriptorsYet())
              {
              // Example: with 2 key descriptors already present, the first new key goes to slot 2
              // and keyDescriptorsNum becomes 3, so the next one goes to slot 3.
              sapInfo.setKeyDescriptors(keyDescriptorsNum, new KeyDescriptor( pd ));
              keyDescriptorsNum += 1;
              createKey = 1;
              }
            }
          }

        // Reset so the next parameter starts unmatched; the inner loop only writes foundKey when
        // it meets a row of this method, so without the reset a previous match could carry over.
        foundKey = 0;

        }
      // Setting the flag after the loop rather than inside it lets every parameter of this one
      // method add its key descriptor before later methods are blocked.
      if(createKey == 1)
        sapInfo.setProcessedKeyDescriptorsYet(true);
      }
    catch( JRfcRemoteServerException je)
      {
      String[] info = {  RpyObjecttypeRead.class.getName(),
                         "checkMethodForKeyParameter(MethodDescriptor,ITable,ITable,String,SapObjectInfo)",
                         "null"
                         };
      // The remote server exception is kept as the cause of the BorUnexpectedException.
      throw new BorUnexpectedException( ExceptionResourceBundle.getSingleInstance().getLocalizedString("BorExceptionUnexpected", info), je );
      }

    return;
    }

  /**
  * Fills attribute descriptor with BOR information.
  */

  private static AttributeDescriptor setAttributeDescriptor(IRow row, IRfcConnection c) throws BorRetrieveInfoException
    {
    
    // Builds one AttributeDescriptor from an ATTRIBUTES row, or returns null when a
    // dictionary-typed attribute names no structure; structure layouts are fetched through
    // BorInfoMgr on connection c.
    ComplexDescriptor cd = null;
    AttributeDescriptor ad = null;
    FieldDescriptor fd = null;
    ComplexInfo ci = null;
    SimpleInfo[] si = null;
    IFieldInfo[] fiArray = null;
    ISimpleField sf = null;
    ISimpleField fstRel = null;
    boolean classMethod = false;
    
    int length = 32;

    String abapTypeStr = "";
    String fstRelStr = "";
    String referenceTableStructureStr = "";
    String referenceTableFieldStr = "";
    String elementNameStr = "";
    String mCodeStr = "";
    
    // Columns are read by position in the ATTRIBUTES layout: 13 is REFSTRUCT, 14 is REFFIELD and
    // 21 is REFOBJTYPE, and both layout variants share these positions.
    referenceTableStructureStr = ((ISimpleField) row.getField(13)).getString();
    referenceTableFieldStr = ((ISimpleField) row.getField(14)).getString();
    elementNameStr = ((ISimpleField) row.getField(21)).getString();

    ad = new AttributeDescriptor();
    // Column 1 is ATTRIBUTE, the attribute name.
    sf = (ISimpleField) row.getField(1);
    ad.setName( sf.getString() );

                  // check releases
    fstRel = (ISimpleField) row.getField(6);
    // Column 6 is FSTREL, stored unchanged as the first release of the attribute.
    fstRelStr = fstRel.getString();
    ad.setFirstRelease(fstRelStr);

                  // reference type of the attribute
    sf = (ISimpleField) row.getField(12);
    // Column 12 is REFTYPE; only 'D' and 'O' produce a field descriptor, any other character
    // leaves both cd and fd null and the attribute is still returned, with a null field
    // descriptor.
    char abapTypeChar = sf.getChar();
          
          /*
           * Attributes of dictionary type refer to a structure, or to a single field of it;
           * attributes without a referenced structure are skipped
           */

    if( abapTypeChar == 'D' )
      {
      int offset=0; int abapType = -1;

      // Returning null makes setAttributesToDescriptor skip this row without using a descriptor
      // slot.
      if( referenceTableStructureStr.equals("") )
        return null;
      else
        {
        // The referenced structure's layout is looked up through BorInfoMgr on the same
        // connection, so c must be usable here.
        ci = BorInfoMgr.getCurrent().getComplexInfo(c, referenceTableStructureStr);
        sf = (ISimpleField) row.getField(9);
        // Column 9 is TABELEM; 'X' marks a table-valued attribute, held in the variable
        // classMethod.
        classMethod = sf.getChar() == 'X' ? true : false;

        /* Table attributes: restrict the structure to the referenced field if one is given */

        if(classMethod)
          {
          if(!referenceTableFieldStr.equals(""))
            {
            // Example: REFSTRUCT S with REFFIELD F becomes a one-field ComplexInfo containing only
            // F but still named S, so the table rows carry just that field.
            fiArray = new IFieldInfo[]{ ci.getFieldInfo(referenceTableFieldStr) };
            ci = new ComplexInfo(fiArray, referenceTableStructureStr);
            cd = new ComplexDescriptor(ci);
            }
          else
            {
            cd = new ComplexDescriptor(ci);
            }

          // Table-valued attributes are always complex descriptors flagged as tables, whether or
          // not a single field was selected.
          cd.setTable(true);
          }
        else
          {
          // A non-table attribute without REFFIELD keeps the whole structure; with REFFIELD it
          // becomes a SimpleDescriptor of that single field, and the cast expects the structure's
          // field info to be a SimpleInfo.
          if(referenceTableFieldStr.equals(""))
            cd = new ComplexDescriptor(ci);
          else
            fd = new SimpleDescriptor( (SimpleInfo) ci.getFieldInfo(referenceTableFieldStr) );
          }
        }

      }

    // Object-reference attributes carry no structure from the dictionary; they get an empty
    // ComplexDescriptor whose RFC type is derived from the ABAP type character 'u'.
    if( abapTypeChar == 'O')
      {
      cd = new ComplexDescriptor();
      cd.setRfcType( Converter.abapTypeCharToRfcType('u') );

        // Column 9, TABELEM, again decides whether the object reference is a table of references.
        sf = (ISimpleField) row.getField(9);
        classMethod = sf.getChar() == 'X' ? true : false;

      if( classMethod )
        cd.setTable(true);
      }

    // cd takes precedence when it was built; otherwise fd is used, which is only set on the
    // non-table REFFIELD path and may be null.
    if(cd == null)
      ad.setFieldDescriptor( fd );
    else
      ad.setFieldDescriptor( cd );
      
                  // class attribute ?
    sf = (ISimpleField) row.getField(10);
    // Column 10 is CLASSVERB; only 'X' calls setClassAttribute, any other character leaves the
    // descriptor as constructed.
    if( sf.getChar() == 'X' )
      {
      ad.setClassAttribute(true);
      }
                  
    // The descriptor is marked filled even when its field descriptor is null.
    ad.setFilled(true);

    return ad;
    }

  //*************************************************************************
  // exported methods
  //*************************************************************************
    
  /**
  * Checks if a given SAP object needs update or not.
  */
  static boolean needsSapObjectUpdate( IRfcConnection aConnection, String objectType, String lastModifiedDate ) throws BorRfcCallFailedException, BorUnexpectedException
    {
    // aConnection and objectType are mandatory and raise BorNullPointerException when null, before
    // any remote work.
    if( aConnection==null )
      {
      String[] info = { RpyObjecttypeRead.class.getName(),
                        "needsSapObjectUpdate(IRfcConnection, String, String)",
                        "null",
                        "aConnection"
                        };
      throw new BorNullPointerException( ExceptionResourceBundle.getSingleInstance().getLocalizedString("BorExceptionNullParameter", info) );
      }
    if( objectType == null )
      {
      String[] info = { RpyObjecttypeRead.class.getName(),
                        "needsSapObjectUpdate(IRfcConnection, String, String)",
                        "null",
                        "objectType"
                        };
      throw new BorNullPointerException( ExceptionResourceBundle.getSingleInstance().getLocalizedString("BorExceptionNullParameter", info) );
      }

    // Without a stored stamp there is nothing to compare with, so true is returned without calling
    // the server.
    if( lastModifiedDate == null ) return true;
    
    boolean bLastModified = false;

    try
      {            
      String releaseStr;
      SimpleInfo si;
      IRfcModule rfcModule;
      String RFC_FUNCTION_NAME = "RPY_OBJECTTYPE_READ";
      FactoryManager fMgr = FactoryManager.getSingleInstance();
      ISimpleFactory simpFac = fMgr.getSimpleFactory();
      ITableFactory tableFac = fMgr.getTableFactory();
      IImpExpParam[] impParameter = new IImpExpParam[1];
      IImpExpParam[] expParameter = new IImpExpParam[1]; 
      // No tables are passed; the OBJECTTYPE_INFO structure alone carries the last-change stamp.
      ITable[] tables = new ITable[]{ };

      releaseStr = aConnection.getR3Release();
      // The release string is compared lexicographically: "46C" and "40A" give true and select the
      // _v4 layout, "31H" gives false and selects _v3.
      boolean newRelease = (releaseStr.compareTo("40A") >= 0);
      ComplexInfo ci = null;
      ISimple simple;

      //------------------------------------
      // objecttype_id
              
      si = new SimpleInfo(null,0,10,0);
      // OBJECTTYPE_ID is the only import parameter; the flags that readObjecttype sends are left
      // out because no tables are requested.
      simple = simpFac.createSimple( si, "OBJECTTYPE_ID");        
      simple.setString(objectType);
      impParameter[0] = simple;

      si = null;
      // Positions 27 and 28 read below are the same in both layout variants, since the newer
      // variant only appends fields after them.
      expParameter[0] = fMgr.getStructureFactory().createStructure( new ComplexInfo( createObjTypeFields(newRelease), newRelease ? "ab_internal_RPYBOBS_v4" : "ab_internal_RPYBOBS_v3" ), "OBJECTTYPE_INFO" );
          
      // The module binds the connection, function name and the parameter arrays; the export
      // structure is filled by callReceive.
      rfcModule = fMgr.getRfcModuleFactory().createRfcModule( aConnection, RFC_FUNCTION_NAME, impParameter, expParameter, tables );

      try
        {
        rfcModule.callReceive();
      
        IStructure s;
        String compareString;
        IComplexField cf = (IStructure)rfcModule.getExportParam(0);
        s = (IStructure)cf;
        // Column 27 is LSTDATE and column 28 is LSTTIME; they are concatenated so that date and
        // then time are compared as one string.
        compareString = new StringBuffer(String.valueOf(s.getSimpleField(27).getString())).append(s.getSimpleField(28).getString()).toString();
      
        // compareTo is lexicographic, so lastModifiedDate must be in the same concatenated
        // date-then-time form; an equal or smaller server stamp gives false and only a strictly
        // greater one gives true.
        bLastModified = compareString.compareTo(lastModifiedDate)>0 ? true : false;
        }
      catch( JRfcRemoteException re )
        {
        String[] info = { RpyObjecttypeRead.class.getName(),
                          "rpyObjecttypeRead(String,IRfcConnection,boolean)",
                          "null",
                          RFC_FUNCTION_NAME
                          };
        // Errors reported by the remote function become BorRfcCallFailedException with the
        // function name in the message, keeping the original exception as cause.
        throw new BorRfcCallFailedException( ExceptionResourceBundle.getSingleInstance().getLocalizedString("BorExceptionRfcCallFailed", info), re );
        }
      }
    catch( JRfcRfcConnectionException jre )
      {
      String[] info = { RpyObjecttypeRead.class.getName(),
                        "rpyObjecttypeRead(String,IRfcConnection,boolean)",
                        "null"
                        };
      // Connection failures while creating or calling the module are wrapped in
      // BorUnexpectedException instead.
      throw new BorUnexpectedException( ExceptionResourceBundle.getSingleInstance().getLocalizedString("BorExceptionUnexpected", info), jre );
      }
      
    return bLastModified;
    }

  /**
  * Reads an SAP object.
  */
  static IRfcModule readObjecttype( IRfcConnection aConnection, String objectType , boolean withTables ) throws BorRfcCallFailedException, BorUnexpectedException
    {
    // Both arguments are mandatory; withTables only controls whether SAPscript documentation is
    // requested.
    if( aConnection==null )
      {
      String[] info = { RpyObjecttypeRead.class.getName(),
                        "readObjecttype(String,IRfcConnection,boolean)",
                        "null",
                        "aConnection"
                        };
      throw new BorNullPointerException( ExceptionResourceBundle.getSingleInstance().getLocalizedString("BorExceptionNullParameter", info) );
      }
    if( objectType == null )
      {
      String[] info = { RpyObjecttypeRead.class.getName(),
                        "readObjecttype(String,IRfcConnection,boolean)",
                        "null",
                        "objectType"
                        };
      throw new BorNullPointerException( ExceptionResourceBundle.getSingleInstance().getLocalizedString("BorExceptionNullParameter", info) );
      }

    ComplexInfo ci = null;
    Object rfcMethodId = null;

    try
      {            
      IImpExpParam[] impParameter;
      IImpExpParam[] expParameter; 
      ITable[] tables;
      String releaseStr;
      String[] paramObjectType = new String[1];
      String[] values;
      SimpleInfo si;
      IRfcModule rfcModule;
      String RFC_FUNCTION_NAME = "RPY_OBJECTTYPE_READ";
      FactoryManager fMgr = FactoryManager.getSingleInstance();
      ISimpleFactory simpFac = fMgr.getSimpleFactory();
      ITableFactory tableFac = fMgr.getTableFactory();

      // The sixth table slot exists only when SAPscript documentation is requested, so the array
      // length matches the tables actually passed to the module.
      if(withTables)
        tables = new ITable[6];
      else
        tables = new ITable[5];

      ITable keyFieldTable = null;
      ITable attributeTable = null;
      ITable methodTable = null;
      ITable methodParamsTable = null;
      ITable eventTable = null;
      ITable sapscriptTable = null;

      releaseStr = aConnection.getR3Release();
      // Releases at or after "40A" select the _v4 layouts; comparison is by string, so "31H"
      // selects _v3.
      boolean newRelease = (releaseStr.compareTo("40A") >= 0);
      String suffix = null;
      ISimple simple;

      // Seven import parameters in fixed order; WITH_VERBS and WITH_PARAMETERS are set to "X", the
      // exception, text and formatted documentation flags are created without a value, and
      // WITH_SAPSCRIPT_DOCUMENTATION gets "X" only when withTables is true.
      impParameter = new IImpExpParam[7];
      expParameter = new IImpExpParam[1];      
      //------------------------------------
      // objecttype_id
              
      si = new SimpleInfo(null,0,10,0);
      simple = simpFac.createSimple( si, "OBJECTTYPE_ID");        
      simple.setString( objectType);
      impParameter[0] = simple;

      //------------------------------------
      // with_verbs
      simple = simpFac.createSimple( new SimpleInfo(null,0,1,0), "WITH_VERBS" );        
      simple.setString("X");
      impParameter[1] = simple;

      // ------------------------------------
      // with_parameters
      simple = simpFac.createSimple( new SimpleInfo(null,0,1,0), "WITH_PARAMETERS" );
      simple.setString("X");
      impParameter[2] = simple;

      // ------------------------------------
      // with_exceptions
      simple = simpFac.createSimple( new SimpleInfo(null,0,1,0), "WITH_EXCEPTIONS" );
      // Created but never given a value, unlike WITH_VERBS and WITH_PARAMETERS above.
      impParameter[3] = simple;

      // ------------------------------------
      // with_texts
      simple = simpFac.createSimple( new SimpleInfo(null,0,1,0), "WITH_TEXTS" );
      impParameter[4] = simple;

      // ------------------------------------
      // with_formatted_documentation
      simple = simpFac.createSimple( new SimpleInfo(null,0,1,0), "WITH_FORMATTED_DOCUMENTATION" );
      impParameter[5] = simple;

      // -----------------------------------
      // sapscript documentation
      simple = simpFac.createSimple( new SimpleInfo(null,0,1,0), "WITH_SAPSCRIPT_DOCUMENTATION" );
      // The flag follows withTables so that the server is asked for documentation only when a
      // table slot is there to receive it.
      if(withTables)
        simple.setString("X");
      impParameter[6] = simple;

      // ------------------------------------
      // OBJECTTYPE_INFO
              
      suffix = ( newRelease ? "_v4" : "_v3");
      // Structure and table names carry the suffix _v4 or _v3, matching the layout variant chosen
      // by the same newRelease flag in the builders.
      ci = new ComplexInfo( createObjTypeFields(newRelease), new StringBuffer("ab_internal_RPYBOBS").append(suffix).toString() );
      expParameter[0] = fMgr.getStructureFactory().createStructure( ci, "OBJECTTYPE_INFO" );

              // Tables
      ComplexInfo keyfieldCi = new ComplexInfo( createKeyFields(newRelease), new StringBuffer("ab_internal_RPYBOKE").append(suffix).toString() );
      ComplexInfo attrCi = new ComplexInfo( createAttributes(newRelease), new StringBuffer("ab_internal_RPYBOAT").append(suffix).toString() );
      ComplexInfo methCi = new ComplexInfo( createMethods(newRelease), new StringBuffer("ab_internal_RPYBOME").append(suffix).toString() );
      ComplexInfo methparaCi = new ComplexInfo( createMethodParams(newRelease), new StringBuffer("ab_internal_RPYBOMP").append(suffix).toString() );
      ComplexInfo eventCi = new ComplexInfo( createEvents(newRelease), new StringBuffer("ab_internal_RPYBOEV").append(suffix).toString() );
      // The SAPscript layout has a single variant and only its name gets the suffix; this
      // ComplexInfo is built even when withTables is false but is then not used.
      ComplexInfo sapscriptCi = new ComplexInfo( createSapScripts(), new StringBuffer("ab_internal_RPYBOSD").append(suffix).toString() );

      // Table positions are fixed: 0 KEYFIELDS, 1 ATTRIBUTES, 2 METHODS, 3 METHODPARAMS, 4 EVENTS
      // and, with withTables, 5 SAPSCRIPT_DOCUMENTATION; any code that reads the returned module's
      // tables by position needs this order.
      tables[0] = tableFac.createTable( keyfieldCi , "KEYFIELDS");
      tables[1] = tableFac.createTable( attrCi , "ATTRIBUTES" );
      tables[2] = tableFac.createTable( methCi, "METHODS" );
      tables[3] = tableFac.createTable( methparaCi , "METHODPARAMS" );
      tables[4] = tableFac.createTable( eventCi , "EVENTS" );
      if(withTables)
        tables[5] = tableFac.createTable( sapscriptCi , "SAPSCRIPT_DOCUMENTATION" );

      rfcModule = fMgr.getRfcModuleFactory().createRfcModule( aConnection, RFC_FUNCTION_NAME, impParameter, expParameter, tables );
          
      try
        {
        rfcModule.callReceive();
        // On success the module itself is returned so the caller can read both the OBJECTTYPE_INFO
        // structure and the filled tables from it.
        return rfcModule;
        }
      catch( JRfcRemoteException re )
        {
        String[] info = { RpyObjecttypeRead.class.getName(),
                          "readObjecttype(String,IRfcConnection,boolean)",
                          "null",
                          RFC_FUNCTION_NAME
                          };
        throw new BorRfcCallFailedException( ExceptionResourceBundle.getSingleInstance().getLocalizedString("BorExceptionRfcCallFailed", info), re );
        }
      }
    catch( JRfcRfcConnectionException jre )
      {
      String[] info = { RpyObjecttypeRead.class.getName(),
                        "readObjecttype(String,IRfcConnection,boolean)",
                        "null"
                        };
      // As in needsSapObjectUpdate, connection failures become BorUnexpectedException while remote
      // errors become BorRfcCallFailedException above.
      throw new BorUnexpectedException( ExceptionResourceBundle.getSingleInstance().getLocalizedString("BorExceptionUnexpected", info), jre );
      }
    }

  /**
    * Reads an SAP object DOCUMENTATION.
    */
  static ITable readSapObjectDescription( IRfcConnection aConnection, String boType ) throws BorRfcCallFailedException, BorUnexpectedException
    {

    if( aConnection == null )
      {
      String[] info = { RpyObjecttypeRead.class.getName(),
                        "readSapObjectDescription(String,IRfcConnection)",
                        "null",
                        "aConnection"
                        };
      // A null connection is reported with the BorExceptionInvalidConnection text, while a null
      // boType below uses the null-parameter text.
      throw new BorNullPointerException( ExceptionResourceBundle.getSingleInstance().getLocalizedString("BorExceptionInvalidConnection",info) );
      }

    if( boType == null )
      {
      String[] info = { RpyObjecttypeRead.class.getName(),
                        "readSapObjectDescription(String,IRfcConnection)",
                        "null",
                        "boType"
                        };
      throw new BorNullPointerException( ExceptionResourceBundle.getSingleInstance().getLocalizedString("BorExceptionNullParameter", info) );
      }

    ITable sapScriptTable=null;

    IImpExpParam[] impParameter;
    IImpExpParam[] expParameter; 
    ITable[] tables;

    String RFC_FUNCTION_NAME = "RPY_OBJECTTYPE_READ";
    FactoryManager fMgr = FactoryManager.getSingleInstance();
    ISimpleFactory simpFac = fMgr.getSimpleFactory();
    ComplexInfo ci = null;
    IRfcModule rfcModule;
    SimpleInfo si;
    ISimple simple;

    // import parameter
    impParameter = new IImpExpParam[7];
    // No export structure is requested; the single documentation table carries the whole result.
    expParameter = new IImpExpParam[0];
    tables = new ITable[1];

    si = new SimpleInfo(null,0,10,0);
    simple = simpFac.createSimple( si, "OBJECTTYPE_ID");        
    simple.setString( boType );
    impParameter[0] = simple;
    // The remaining flags are created without values, and only WITH_SAPSCRIPT_DOCUMENTATION is set
    // to "X" below, so the documentation table is the only part asked for.
    simple = simpFac.createSimple( new SimpleInfo(null, 0, 1, 0), "WITH_VERBS" );        
    impParameter[1] = simple;
    simple = simpFac.createSimple( new SimpleInfo(null, 0, 1, 0), "WITH_PARAMETERS" );        
    impParameter[2] = simple;
    simple = simpFac.createSimple( new SimpleInfo(null, 0, 1, 0), "WITH_EXCEPTIONS" );        
    impParameter[3] = simple;
    simple = simpFac.createSimple( new SimpleInfo(null, 0, 1, 0), "WITH_TEXTS" );        
    impParameter[4] = simple;
    simple = simpFac.createSimple( new SimpleInfo(null, 0, 1, 0), "WITH_FORMATTED_DOCUMENTATION" );        
    impParameter[5] = simple;
    simple = simpFac.createSimple( new SimpleInfo(null, 0, 1, 0), "WITH_SAPSCRIPT_DOCUMENTATION" );        
    simple.setString("X");
    impParameter[6] = simple;

    // table SAPSCRIPT_DOCUMENTATION

    ci = new ComplexInfo(createSapScripts(), "ab_internal_RPYBOSD");
    // Unlike readObjecttype, the table name here has no release suffix; the layout is the same two
    // columns TDFORMAT and TDLINE for every release.
    tables[0] = fMgr.getTableFactory().createTable(ci, "SAPSCRIPT_DOCUMENTATION");
    rfcModule = fMgr.getRfcModuleFactory().createRfcModule( aConnection, RFC_FUNCTION_NAME, impParameter, expParameter, tables );

    // call rfc function
    try
      {
      // Only JRfcRemoteException is translated here; this method has no handler for connection
      // exceptions like the other read methods.
      rfcModule.callReceive();
      }
    catch( JRfcRemoteException re )
      {
      String[] info = { RpyObjecttypeRead.class.getName(),
                        "readSapObjectDescription(String,IRfcConnection)",
                        "null",
                        RFC_FUNCTION_NAME
                        };
      throw new BorRfcCallFailedException( ExceptionResourceBundle.getSingleInstance().getLocalizedString("BorExceptionRfcCallFailed", info), re );
      }
    // The returned table is read back from the same array handed to createRfcModule, so it is the
    // object the call worked on.
    sapScriptTable = tables[0];

    return sapScriptTable;
    }

  /**
  * Sets the matching attribute information to the SapObjectInfo.
  */

  static void setAttributesToDescriptor( ITable attributeTable, SapObjectInfo sapInfo, IRfcConnection c ) throws BorRetrieveInfoException, BorUnexpectedException
    {
    // All three arguments are mandatory; the connection is needed because attributes of dictionary
    // type fetch their structure layout through it.
    if( attributeTable==null )
      {
      String[] info = { RpyObjecttypeRead.class.getName(),
                        "setAttributesToDescriptor(ITable,SapObjectInfo,IRfcConnection)",
                        "null",
                        "attributeTable"
                        };
      throw new BorNullPointerException( ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", info) );
      }

    if( sapInfo==null )
      {
      String[] info = { RpyObjecttypeRead.class.getName(),
                        "setAttributesToDescriptor(ITable,SapObjectInfo,IRfcConnection)",
                        "null",
                        "sapInfo"
                        };
      throw new BorNullPointerException( ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", info) );
      }

    if( c==null )
      {
      String[] info = { RpyObjecttypeRead.class.getName(),
                        "setAttributesToDescriptor(ITable,SapObjectInfo,IRfcConnection)",
                        "null",
                        "connection"
                        };
      throw new BorNullPointerException( ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", info) );
      }

    try
      {
      IRow row = null;
      AttributeDescriptor ad = null;

      int rowCount = 0;
      // attrInfoIdx counts stored descriptors separately from the row index idx, so rows skipped
      // with null leave no gaps in the attribute slots.
      int attrInfoIdx = 0;

      rowCount = attributeTable.getRowCount();

      for( int idx=0;idx<rowCount;idx++ )
        {
        row = attributeTable.getRow(idx);
        ad = setAttributeDescriptor( row, c );

        // Example: with three rows where the second is a 'D' attribute without REFSTRUCT, the
        // first and third rows land in slots 0 and 1.
        if( ad!=null )
          {
          sapInfo.setAttributeDescriptors( attrInfoIdx, ad );
          attrInfoIdx ++;
          }
        }
      }
    catch( JRfcRemoteServerException je)
      {
      String[] info = { RpyObjecttypeRead.class.getName(),
                        "setAttributesToDescriptor(ITable,SapObjectInfo,IRfcConnection)",
                        "null"
                        };
      throw new BorUnexpectedException( ExceptionResourceBundle.getSingleInstance().getLocalizedString("BorExceptionUnexpected", info), je );
      }

    return;
    }

  /**
  * Fills event descriptor with BOR information.
  */
    
  private static EventDescriptor setEventDescriptor( IRow row)
    {

    // Only the name from column 1 (EVENT) and the first release from column 6 (FSTREL) are taken
    // from the row; both layout variants share these positions.
    EventDescriptor ed = null;
    ISimpleField sf = null;

    ed = new EventDescriptor();
                  
    sf = (ISimpleField) row.getField(1);
    ed.setName( sf.getString() );
          // check releases
    sf = (ISimpleField) row.getField(6);
    ed.setFirstRelease(sf.getString() );

    // The descriptor is marked filled although only name and first release are set.
    ed.setFilled(true);

    return ed;
    }

  /**
  * Sets the matching event information to the SapObjectInfo.
  */
    
  static void setEventsToDescriptor( ITable eventTable, SapObjectInfo sapInfo ) throws BorUnexpectedException
    {
    // Both arguments are mandatory; unlike attributes and keys, events need no connection because
    // nothing is looked up in the dictionary.
    if( eventTable==null )
      {
      String[] info = { RpyObjecttypeRead.class.getName(),
                        "setEventsToDescriptor(ITable,SapObjectInfo)",
                        "null",
                        "eventTable"
                        };
      throw new BorNullPointerException( ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", info) );
      }

    if( sapInfo==null )
      {
      String[] info = { RpyObjecttypeRead.class.getName(),
                        "setEventsToDescriptor(ITable,SapObjectInfo)",
                        "null",
                        "sapInfo"
                        };
      throw new BorNullPointerException( ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", info) );
      }

    try
      {
      IRow row = null;
      EventDescriptor ed = null;

      int rowCount = 0;
      int evtInfoIdx = 0;

      rowCount = eventTable.getRowCount();

      // Every row yields a descriptor and none is skipped, so event slot i always corresponds to
      // table row i.
      for( int idx=0;idx<rowCount;idx++ )
        {
        row = eventTable.getRow(idx);
        ed = setEventDescriptor( row );

        sapInfo.setEventDescriptors( evtInfoIdx, ed );
        evtInfoIdx ++;
        }
      }
    catch( JRfcRemoteServerException je)
      {
      String[] info = { RpyObjecttypeRead.class.getName(),
                        "setAttributesToDescriptor(ITable,SapObjectInfo,IRfcConnection)",
                        "null"
                        };
      throw new BorUnexpectedException( ExceptionResourceBundle.getSingleInstance().getLocalizedString("BorExceptionUnexpected", info), je );
      }

    return;
    }

  /**
    * Fills keyfield descriptor with BOR information.
    */

  private static KeyDescriptor setKeyDescriptor( KeyDescriptor kd, IRow row, IRfcConnection c ) throws BorRetrieveInfoException
    {

    // Builds or completes a KeyDescriptor from a KEYFIELDS row; the field descriptor comes either
    // from the row itself or from the referenced dictionary structure fetched on connection c.
    FieldDescriptor fd = null;
    SimpleInfo si = null;
            
    int length = 32;

    String fstRelStr = "";
    String referenceTableStructureStr = "";
    String referenceTableFieldStr = "";
    String abapTypeStr = "";

    ISimpleField sf = null;

    // Columns 8 and 9 of the KEYFIELDS layout are REFSTRUCT and REFFIELD; together they decide
    // where length and type are taken from.
    referenceTableStructureStr = ((ISimpleField) row.getField(8)).getString();
    referenceTableFieldStr = ((ISimpleField) row.getField(9)).getString();

    // Passing an existing descriptor completes it in place, and its name and first release are
    // overwritten from the row; null starts a fresh descriptor.
    if(kd == null)
      kd = new KeyDescriptor();

    sf = (ISimpleField) row.getField(1);
    kd.setName( sf.getString() );

    // check releases
    sf = (ISimpleField) row.getField(6);
    // Column 6 is FSTREL, stored as the first release of the key field.
    kd.setFirstRelease(sf.getString() );
    



    // build field descriptor
    if(referenceTableStructureStr.equals("") &&
            referenceTableFieldStr.equals(""))
      {
      fd = new SimpleDescriptor();

                  // lenght
      sf = (ISimpleField) row.getField(13);
      // Without a dictionary reference the length comes from column 13 (INTLENGTH), read as an
      // int.
      length = sf.getInt();
      fd.setLength(length);
                  // abap type
      sf = (ISimpleField) row.getField(11);
      // Column 11 is INTATYPE, the ABAP type character that Converter maps to the RFC type.
      char abapTypeChar = sf.getChar();

      fd.setRfcType( Converter.abapTypeCharToRfcType(abapTypeChar) );
      }
    if(!referenceTableStructureStr.equals("") &&
       !referenceTableFieldStr.equals(""))
      {
      int offset=0; int abapType = -1;

      // With both references set, length and RFC type are copied from the named field of the
      // referenced structure, fetched through BorInfoMgr on this connection.
      ComplexInfo ci = BorInfoMgr.getCurrent().getComplexInfo(c, referenceTableStructureStr);
      fd = new SimpleDescriptor();

      fd.setLength( ci.getFieldInfo(referenceTableFieldStr).getLength() );
      fd.setRfcType( ci.getFieldInfo(referenceTableFieldStr).getType() );
      }

    // fd is assigned only by the two branches above, so a row must have REFSTRUCT and REFFIELD
    // both empty or both set for these lines to run.
    fd.setFilled(true);
    kd.setFieldDescriptor(fd);
    kd.setFilled(true);

    return kd;
    }

  /**
  * Sets the matching key informations to the SapObjectInfo.
  */
    
  static void setKeyfieldsToDescriptor( ITable keyFieldTable, SapObjectInfo sapInfo, IRfcConnection c ) throws BorRetrieveInfoException, BorUnexpectedException
    {
    // Only the table and sapInfo are checked here; the connection is used only for key fields that
    // reference a dictionary structure.
    if( keyFieldTable==null )
      {
      String[] info = { RpyObjecttypeRead.class.getName(),
                        "setKeyfieldsToDescriptor(ITable,SapObjectInfo,IRfcConnection)",
                        "null",
                        "keyFieldTable"
                        };
      throw new BorNullPointerException( ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", info) );
      }

    if( sapInfo==null )
      {
      String[] info = { RpyObjecttypeRead.class.getName(),
                        "setKeyfieldsToDescriptor(ITable,SapObjectInfo,IRfcConnection)",
                        "null",
                        "sapInfo"
                        };
      throw new BorNullPointerException( ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", info) );
      }

    try
      {
      IRow row = null;
      KeyDescriptor kd=null, oldKd = null;
      IComplexField cf=null;

      int rowCount = 0;
      int kfInfoIdx = 0;
      int found = 0;
      int keyDescriptorsLen = 0;
      String kfName = "";
      String typeKeyname = "";

      rowCount = keyFieldTable.getRowCount();
      ISimpleField sf;
      // The number of existing descriptors is taken once before the loop, so descriptors appended
      // in this loop are not searched for later rows and a new key field listed twice is appended
      // twice.
      keyDescriptorsLen = sapInfo.getKeyDescriptors().length;
            
      for( int idx=0;idx<rowCount;idx++ )
        {
        row = keyFieldTable.getRow(idx);
        kd = null;
        sf = (ISimpleField) row.getField(1);
        kfName = sf.getString();

        sf = (ISimpleField) row.getField(6);
        typeKeyname = sf.getString();

        found = 0;

        // Linear search by name among the descriptors present before the loop, for example those
        // added by checkMethodForKeyParameter when methods were processed earlier.
        for( int fidx=0;fidx<keyDescriptorsLen;fidx++)
          {
          kd = sapInfo.getKeyDescriptors(fidx);

          // The first descriptor with the same name is taken; descriptor names must be non-null
          // for this comparison.
          if( kd.getName().equals(kfName) )
            {
            found = 1;
            break;
            }
          }

        // A match is completed in place and needs no new slot; the returned reference is the same
        // descriptor.
        if(found == 1)
          kd = setKeyDescriptor( kd, row, c );
        else
          {
          kd = setKeyDescriptor( null, row, c );
          // New descriptors go after the existing ones. Example: with 2 existing descriptors and
          // unknown key fields B then C, B is stored at slot 2 and C at slot 3.
          sapInfo.setKeyDescriptors( keyDescriptorsLen + kfInfoIdx, kd );
          kfInfoIdx ++;
          }
        }
      }
    catch( JRfcRemoteServerException je)
      {
      String[] info = { RpyObjecttypeRead.class.getName(),
                        "setKeyfieldsToDescriptor(ITable,SapObjectInfo,IRfcConnection)",
                        "null"
                        };
      throw new BorUnexpectedException( ExceptionResourceBundle.getSingleInstance().getLocalizedString("BorExceptionUnexpected", info), je );
      }

    return;
    }

  /**
  * Fills method descriptor with BOR information.
  */

  private static MethodDescriptor setMethodDescriptor( IRow row, ITable methodParamsTable, ITable keyFieldTable, String sapRelease, SapObjectInfo sapInfo, IRfcConnection c, boolean usingCache ) throws BorRetrieveInfoException, BorUnexpectedException
    {

    ComplexDescriptor cd = null;
    MethodDescriptor md = null;
    SimpleDescriptor sd = null;
    FieldDescriptor fd = null;
    ComplexInfo ci = null;
    SimpleInfo si = null;

    String abapTypeStr = "";
    String fstRelStr = "";
    String referenceTableStructureStr = "";
    String referenceTableFieldStr = "";
    String elementNameStr = "";
    String mCodeStr = "";
    int length = 32;

    ISimpleField sf;

    // Column 23 of the METHODS layout is ABAPNAME, the function module whose interface supplies
    // the parameter descriptors.
    String functionName = ((ISimpleField) row.getField(23)).getString();

    // only methods flagged as API
    boolean releaseOK = ( ((ISimpleField) row.getField(24)).getChar() == 'X' ? true : false);

    RfcFunctionInfo rfi=null;

    // Rows whose column 24 (ISAPI) is not 'X' skip all of the work below and return null, which
    // setMethodsToDescriptor skips.
    if(releaseOK)
      {
      // A BorSerializationSaveException from the lookup is caught and not reported; other
      // exceptions of the lookup propagate to the caller.
      try
        {
        // usingCache is passed through unchanged to BorInfoMgr together with the function name and
        // the connection.
        rfi = BorInfoMgr.getCurrent().getRfcFunctionInfo(c, functionName, null, usingCache, true);
        }
      catch(BorSerializationSaveException bse)
        {
        }
            
      // The method descriptor and its parameter descriptors come from the function module
      // interface, not from the BOR tables.
      md = rfi.getMethodDescriptor();
                  
      sf = (ISimpleField) row.getField(1);
      // The BOR method name from column 1 replaces the descriptor's name, and it must be set
      // before checkMethodForKeyParameter, which matches METHODPARAMS rows against md.getName().
      md.setName( sf.getString() );

      sf = (ISimpleField) row.getField(6);
      // Column 6 is FSTREL, the first release of the method.
      md.setFirstRelease(sf.getString() );

      // check key parameter from METHODPARAMS and KEYFIELDS
      checkMethodForKeyParameter(md, methodParamsTable, keyFieldTable, sapRelease, sapInfo );

      // Column 10 is RESULT; only 'X' calls setResultAvail, so a blank leaves the descriptor as it
      // came from the function info.
      sf = (ISimpleField) row.getField(10);
      if( sf.getChar() == 'X')
        md.setResultAvail( true );
      // Column 8 is DIALOG; 'X' marks the method as needing a dialog.
      sf = (ISimpleField) row.getField(8);
      if( sf.getChar() == 'X')
        md.setDialogNeeded( true );

      // Column 11 is CLASSVERB; any character other than 'X' makes this an instance method.
      sf = (ISimpleField) row.getField(11);

      if(sf.getChar() != 'X')
        md.setInstanceMethod( true );

      // Only API-flagged rows reach this point, so every descriptor returned non-null is marked as
      // a BAPI and filled.
      md.setBapi(true);
      md.setFilled(true);
      }

    return md;    
    }

  /**
  * Sets the matching method informations to BAPI/Method Descriptor.
  */
    
  static void setMethodsToDescriptor( ITable methodTable, ITable methodParamsTable, ITable keyFieldTable, String sapRelease, SapObjectInfo sapInfo, IRfcConnection c, boolean usingCache ) throws BorRetrieveInfoException, BorUnexpectedException
    {
    // methodParamsTable and keyFieldTable are not checked here; checkMethodForKeyParameter rejects
    // them as null once an API-flagged method row is processed.
    if( methodTable == null )
      {
      String[] info = { RpyObjecttypeRead.class.getName(),
                        "setMethodsToDescriptor(ITable,ITable,ITable,String,SapObjectInfo,String,IRfcConnection,boolean)",
                        "null",
                        "methodTable"
                        };
      throw new BorNullPointerException( ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", info) );
      }

    if( sapInfo == null )
      {
      String[] info = { RpyObjecttypeRead.class.getName(),
                        "setMethodsToDescriptor(ITable,ITable,ITable,String,SapObjectInfo,String,IRfcConnection,boolean)",
                        "null",
                        "sapInfo"
                        };
      throw new BorNullPointerException( ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", info) );
      }

    try
      {
      IRow row = null;
      MethodDescriptor md = null;

      int rowCount = 0;
      // mInfoIdx counts stored method descriptors independently of the row index idx.
      int mInfoIdx = 0;
      int methodParamIdx = 0;
      int elementNr = 1;

      rowCount = methodTable.getRowCount();

      // Methods are processed in table order; with releases before 31H the first method that
      // creates key descriptors fixes them for the object, because later methods only flag their
      // key parameters.
      for( int idx=0;idx<rowCount;idx++ )
        {
        row = methodTable.getRow(idx);
        md = setMethodDescriptor( row, methodParamsTable, keyFieldTable, sapRelease, sapInfo, c, usingCache );

        // Non-API rows return null and leave no gap in the method slots.
        if( md!=null )
          {
          sapInfo.setMethodDescriptors( mInfoIdx, md );
          mInfoIdx ++;
          }
        }
      }
    catch( JRfcRemoteServerException je)
      {
      String[] info = { RpyObjecttypeRead.class.getName(),
                        "setMethodsToDescriptor(ITable,ITable,ITable,String,SapObjectInfo,String,IRfcConnection,boolean)",
                        "null"
                        };
      throw new BorUnexpectedException( ExceptionResourceBundle.getSingleInstance().getLocalizedString("BorExceptionUnexpected", info), je );
      }

    return;
    }

  //*************************************************************************
  // private methods
  //*************************************************************************

  /**
  * Builds and returns the structure of the table ATTRIBUTES.
  */
  private static SimpleInfo[] createAttributes(boolean newRelease)
    {
    SimpleInfo si;
    SimpleInfo[] fn = null;

    // Column order fixes the indices read by setAttributeDescriptor (1, 6, 9, 10, 12, 13, 14, 21);
    // the newRelease layout differs in the third constructor argument of REFSTRUCT, REFFIELD and
    // MCODE (30 versus 10) and appends OBSOLETE at the end, so those indices hold for both
    // variants.
    if(newRelease)
      {
      fn = new SimpleInfo[]
        {
        new SimpleInfo("OBJTYPE",0,10,0), // Name 
        new SimpleInfo("ATTRIBUTE",0,32,0), //Identification(used) 
        new SimpleInfo("OWNERTYPE",0,10,0), // bor object type. 
        new SimpleInfo("LANGUAGE",0,1,0), // language 
        new SimpleInfo("DESCRIPT",0,20,0), // Short Description 
        new SimpleInfo("SHORTTEXT",0,80,0), // Short Text 
        new SimpleInfo("FSTREL",0,4,0), // First Release 
        new SimpleInfo("EDITELEM",0,32,0), // 1st Modifier 
        new SimpleInfo("OBLIG",0,1,0), // Reserved 
        new SimpleInfo("TABELEM",0,1,0), // Reserved 
        new SimpleInfo("CLASSVERB",0,1,0), // Class Attribute 
        new SimpleInfo("ATTRTYPE",0,1,0), // Attribute Type (used) 
        new SimpleInfo("REFTYPE",0,1,0), // Referenced Table 
        new SimpleInfo("REFSTRUCT",0,30,0), // Referenced Structure 
        new SimpleInfo("REFFIELD",0,30,0), // Referenced Field 
        new SimpleInfo("ISTATOTYPE",0,3,0), // Reserved 
        new SimpleInfo("STATUS",0,5,0), // Status 
        new SimpleInfo("MCODE",0,30,0), //Masking function 
        new SimpleInfo("INTLENGTH",6,6,0), // Length (used) 
        new SimpleInfo("INTATYPE",0,1,0), // ABAP Type (used) 
        new SimpleInfo("LOWERCASE",0,1,0), // Lower Case 
        new SimpleInfo("REFOBJTYPE",0,10,0), //Object Type 
        new SimpleInfo("INVATTRIB",0,32,0), //Assoiated Object Type Attribute 
        new SimpleInfo("GUISELECT",0,1,0), // Multiple Selection 
        new SimpleInfo("MODELONLY",0,1,0), // Modelled Only 
        new SimpleInfo("OBSOLETE", 0,4,0), // Obsolete
        };
      }
    else
      {
      fn = new SimpleInfo[]
        {
        new SimpleInfo("OBJTYPE",0,10,0), // Name 
        new SimpleInfo("ATTRIBUTE",0,32,0), //Identification(used) 
        new SimpleInfo("OWNERTYPE",0,10,0), // bor object type. 
        new SimpleInfo("LANGUAGE",0,1,0), // language 
        new SimpleInfo("DESCRIPT",0,20,0), // Short Description 
        new SimpleInfo("SHORTTEXT",0,80,0), // Short Text 
        new SimpleInfo("FSTREL",0,4,0), // First Release 
        new SimpleInfo("EDITELEM",0,32,0), // 1st Modifier 
        new SimpleInfo("OBLIG",0,1,0), // Reserved 
        new SimpleInfo("TABELEM",0,1,0), // Reserved 
        new SimpleInfo("CLASSVERB",0,1,0), // Class Attribute 
        new SimpleInfo("ATTRTYPE",0,1,0), // Attribute Type (used) 
        new SimpleInfo("REFTYPE",0,1,0), // Referenced Table 
        new SimpleInfo("REFSTRUCT",0,10,0), // Referenced Structure 
        new SimpleInfo("REFFIELD",0,10,0), // Referenced Field 
        new SimpleInfo("ISTATOTYPE",0,3,0), // Reserved 
        new SimpleInfo("STATUS",0,5,0), // Status 
        new SimpleInfo("MCODE",0,10,0), //Masking function 
        new SimpleInfo("INTLENGTH",6,6,0), // Length (used) 
        new SimpleInfo("INTATYPE",0,1,0), // ABAP Type (used) 
        new SimpleInfo("LOWERCASE",0,1,0), // Lower Case 
        new SimpleInfo("REFOBJTYPE",0,10,0), //Object Type 
        new SimpleInfo("INVATTRIB",0,32,0), //Assoiated Object Type Attribute 
        new SimpleInfo("GUISELECT",0,1,0), // Multiple Selection 
        new SimpleInfo("MODELONLY",0,1,0), // Modelled Only 
        };
      }

    return fn;
    }

  /**
  * Builds and returns the structure of the table EVENTS.
  */
  private static SimpleInfo[] createEvents(boolean newRelease)
    {
    SimpleInfo si;
    SimpleInfo[] fn = null;

    // Indices 1 and 6 read by setEventDescriptor are the same in both variants, since the
    // newRelease layout only appends MODELONLY and OBSOLETE.
    if(newRelease)
      {
      fn = new SimpleInfo[]
        {
        new SimpleInfo("OBJTYPE",0,10,0), // Business Object Name 
        new SimpleInfo("EVENT",0,32,0), //Event Name 
        new SimpleInfo("OWNERTYPE",0,10,0), // bor object type. 
        new SimpleInfo("LANGUAGE",0,1,0), // Language 
        new SimpleInfo("DESCRIPT",0,20,0), // Short Description 
        new SimpleInfo("SHORTTEXT",0,80,0), // Short Text 
        new SimpleInfo("FSTREL",0,4,0), // First Release 
        new SimpleInfo("EDITELEM",0,32,0), // 1st Modifier 
        new SimpleInfo("COUNTPARAM",6,2,0), // Parameter Count 
        new SimpleInfo("MODELONLY",0,1,0), // Modelled Only 
        new SimpleInfo("OBSOLETE", 0,4,0), // Obsolete
        };
      }
    else
      {
      fn = new SimpleInfo[]
        {
        new SimpleInfo("OBJTYPE",0,10,0), // Business Object Name 
        new SimpleInfo("EVENT",0,32,0), //Event Name 
        new SimpleInfo("OWNERTYPE",0,10,0), // bor object type. 
        new SimpleInfo("LANGUAGE",0,1,0), // Language 
        new SimpleInfo("DESCRIPT",0,20,0), // Short Description 
        new SimpleInfo("SHORTTEXT",0,80,0), // Short Text 
        new SimpleInfo("FSTREL",0,4,0), // First Release 
        new SimpleInfo("EDITELEM",0,32,0), // 1st Modifier 
        new SimpleInfo("COUNTPARAM",6,2,0), // Parameter Count 
        };
      }

    return fn;
    }

  /**
  * Builds and returns the structure of the table KEYFIELDS.
  */
  private static SimpleInfo[] createKeyFields(boolean newRelease)
    {
    SimpleInfo si;
    SimpleInfo[] fn = null;

    // Both variants have the same columns in the same order and differ only in the third
    // constructor argument of REFSTRUCT, REFFIELD and MCODE (30 versus 10); setKeyDescriptor,
    // setKeyfieldsToDescriptor and checkMethodForKeyParameter rely on indices 1, 6, 8, 9, 11 and
    // 13.
    if(newRelease)
      {
      fn = new SimpleInfo[]
        {
        new SimpleInfo("OBJTYPE",0,10,0), // Business Object Name 
        new SimpleInfo("KEYFIELD",0,32,0), //Field Name of key (used) 
        new SimpleInfo("OWNERTYPE",0,10,0), // bor object type. 
        new SimpleInfo("LANGUAGE",0,1,0), // Language 
        new SimpleInfo("DESCRIPT",0,20,0), // Short Descriptoin 
        new SimpleInfo("SHORTTEXT",0,80,0), // Short Text 
        new SimpleInfo("FSTREL",0,4,0), // First Release 
        new SimpleInfo("EDITELEM",0,32,0), // 1st Modifier 
        new SimpleInfo("REFSTRUCT",0,30,0), // Referenced Structure 
        new SimpleInfo("REFFIELD",0,30,0), // Referenced Field 
        new SimpleInfo("MCODE",0,30,0), //Masking function 
        new SimpleInfo("INTATYPE",0,1,0), // ABAP Type (used) 
        new SimpleInfo("LOWERCASE",0,1,0), // Lower Case 
        new SimpleInfo("INTLENGTH",6,6,0), // Length (used) 
        new SimpleInfo("OFFSET",6,2,0), // Reserved 
        };
      }
    else
      {
      fn = new SimpleInfo[]
        {
        new SimpleInfo("OBJTYPE",0,10,0), // Business Object Name 
        new SimpleInfo("KEYFIELD",0,32,0), //Field Name of key (used) 
        new SimpleInfo("OWNERTYPE",0,10,0), // bor object type. 
        new SimpleInfo("LANGUAGE",0,1,0), // Language 
        new SimpleInfo("DESCRIPT",0,20,0), // Short Descriptoin 
        new SimpleInfo("SHORTTEXT",0,80,0), // Short Text 
        new SimpleInfo("FSTREL",0,4,0), // First Release 
        new SimpleInfo("EDITELEM",0,32,0), // 1st Modifier 
        new SimpleInfo("REFSTRUCT",0,10,0), // Referenced Structure 
        new SimpleInfo("REFFIELD",0,10,0), // Referenced Field 
        new SimpleInfo("MCODE",0,10,0), //Masking function 
        new SimpleInfo("INTATYPE",0,1,0), // ABAP Type (used) 
        new SimpleInfo("LOWERCASE",0,1,0), // Lower Case 
        new SimpleInfo("INTLENGTH",6,6,0), // Length (used) 
        new SimpleInfo("OFFSET",6,2,0), // Reserved 
        };
      }

    return fn;
    }

  /**
  * Builds and returns the structure of the table METHODPARAMS.
  */
  private static SimpleInfo[] createMethodParams(boolean newRelease)
    {
    SimpleInfo si;
    SimpleInfo[] fn = null;

    // Indices 1 (METHOD), 20 (OBLIGIMP) and 21 (FUNCPNAME) are read by checkMethodForKeyParameter;
    // the two variants differ only in the third constructor argument of REFSTRUCT, REFFIELD and
    // MCODE.
    if(newRelease)
      {
      fn = new SimpleInfo[]
        {
        new SimpleInfo("OBJTYPE",0,10,0), // Business Object Name 
        new SimpleInfo("METHOD",0,32,0), //Method Name 
        new SimpleInfo("PARAMETER",0,32,0), //Parameter Name (used) 
        new SimpleInfo("OWNERTYPE",0,10,0), // bor object type. 
        new SimpleInfo("LANGUAGE",0,1,0), // Language 
        new SimpleInfo("DESCRIPT",0,20,0), // Short Descriptoin 
        new SimpleInfo("SHORTTEXT",0,80,0), // Short Text 
        new SimpleInfo("FSTREL",0,4,0), // First Release 
        new SimpleInfo("EDITELEM",0,32,0), // 1st Modifier 
        new SimpleInfo("EDITORDER",6,4,0), // Reserved 
        new SimpleInfo("TABELEM",0,1,0), // Reserved 
        new SimpleInfo("REFTYPE",0,1,0), // Referenced Table 
        new SimpleInfo("REFSTRUCT",0,30,0), // Referenced Structure 
        new SimpleInfo("REFFIELD",0,30,0), // Referenced Field 
        new SimpleInfo("MCODE",0,30,0), //Masking function 
        new SimpleInfo("INTATYPE",0,1,0), // ABAP Type (used) 
        new SimpleInfo("LOWERCASE",0,1,0), // Lower Case 
        new SimpleInfo("INTLENGTH",6,6,0), // Length (used) 
        new SimpleInfo("REFOBJTYPE",0,10,0), //Object Type 
        new SimpleInfo("ELEMTYPE",0,1,0), // Element Type (used) 
        new SimpleInfo("OBLIGIMP",0,1,0), // Mandatory (used) 
        new SimpleInfo("FUNCPNAME",0,30,0), // RFC parameter name 
        };
      }
    else
      {
      fn = new SimpleInfo[]
        {
        new SimpleInfo("OBJTYPE",0,10,0), // Business Object Name 
        new SimpleInfo("METHOD",0,32,0), //Method Name 
        new SimpleInfo("PARAMETER",0,32,0), //Parameter Name (used) 
        new SimpleInfo("OWNERTYPE",0,10,0), // bor object type. 
        new SimpleInfo("LANGUAGE",0,1,0), // Language 
        new SimpleInfo("DESCRIPT",0,20,0), // Short Descriptoin 
        new SimpleInfo("SHORTTEXT",0,80,0), // Short Text 
        new SimpleInfo("FSTREL",0,4,0), // First Release 
        new SimpleInfo("EDITELEM",0,32,0), // 1st Modifier 
        new SimpleInfo("EDITORDER",6,4,0), // Reserved 
        new SimpleInfo("TABELEM",0,1,0), // Reserved 
        new SimpleInfo("REFTYPE",0,1,0), // Referenced Table 
        new SimpleInfo("REFSTRUCT",0,10,0), // Referenced Structure 
        new SimpleInfo("REFFIELD",0,10,0), // Referenced Field 
        new SimpleInfo("MCODE",0,10,0), //Masking function 
        new SimpleInfo("INTATYPE",0,1,0), // ABAP Type (used) 
        new SimpleInfo("LOWERCASE",0,1,0), // Lower Case 
        new SimpleInfo("INTLENGTH",6,6,0), // Length (used) 
        new SimpleInfo("REFOBJTYPE",0,10,0), //Object Type 
        new SimpleInfo("ELEMTYPE",0,1,0), // Element Type (used) 
        new SimpleInfo("OBLIGIMP",0,1,0), // Mandatory (used) 
        new SimpleInfo("FUNCPNAME",0,30,0), // RFC parameter name 
        };
      }

    return fn;
    }

  /**
  * Builds and returns the structure of the table METHODS.
  */
  private static SimpleInfo[] createMethods(boolean newRelease)
    {
    SimpleInfo si;
    SimpleInfo[] fn = null;

    // setMethodDescriptor reads indices 1, 6, 8, 10, 11, 23 and 24; the newRelease variant differs
    // in the third argument of REFSTRUCT, REFFIELD and MCODE and appends OBSOLETE, so those
    // indices hold for both.
    if(newRelease)
      {
      fn = new SimpleInfo[]
        {
        new SimpleInfo("OBJTYPE",0,10,0), // Business Object Name
        new SimpleInfo("METHOD",0,32,0), //Method Name
        new SimpleInfo("OWNERTYPE",0,10,0), // bor object type.
        new SimpleInfo("LANGUAGE",0,1,0), // Language
        new SimpleInfo("DESCRIPT",0,20,0), // Short Descriptoin
        new SimpleInfo("SHORTTEXT",0,80,0), // Short Text
        new SimpleInfo("FSTREL",0,4,0), // First Release
        new SimpleInfo("EDITELEM",0,32,0), // 1st Modifier
        new SimpleInfo("DIALOG",0,1,0), // Reserved
        new SimpleInfo("SYNCHRON",0,1,0), // Reserved
        new SimpleInfo("RESULT",0,1,0), // Mandatory (used)
        new SimpleInfo("CLASSVERB",0,1,0), // Class Method (used)
        new SimpleInfo("COUNTPARAM",6,2,0), // Parameter Count
        new SimpleInfo("REFTYPE",0,1,0), // Referenced Table
        new SimpleInfo("REFSTRUCT",0,30,0), // Referenced Structure
        new SimpleInfo("REFFIELD",0,30,0), // Referenced Field
        new SimpleInfo("MCODE",0,30,0), //Masking function
        new SimpleInfo("REFOBJTYPE",0,10,0), //Object Type
        new SimpleInfo("TABELEM",0,1,0), // Reserved
        new SimpleInfo("INTATYPE",0,1,0), // ABAP Type (used)
        new SimpleInfo("INTLENGTH",6,6,0), // Length (used)
        new SimpleInfo("LOWERCASE",0,1,0), // Lower Case
        new SimpleInfo("ABAPTYPE",0,1,0), // ABAP Method (used)
        new SimpleInfo("ABAPNAME",0,30,0), //Function Name
        new SimpleInfo("ISAPI",0,1,0), // Non Modelled
        new SimpleInfo("GUISELECT",0,1,0), // Multiple Selection
        new SimpleInfo("MODELONLY",0,1,0), // Modelled Only
        new SimpleInfo("FROZEN",0,1,0), // Frozen
        new SimpleInfo("OBSOLETE", 0,4,0), // Obsolete
        };
      }
    else
      {
      fn = new SimpleInfo[]
        {
        new SimpleInfo("OBJTYPE",0,10,0), // Business Object Name
        new SimpleInfo("METHOD",0,32,0), //Method Name
        new SimpleInfo("OWNERTYPE",0,10,0), // bor object type.
        new SimpleInfo("LANGUAGE",0,1,0), // Language
        new SimpleInfo("DESCRIPT",0,20,0), // Short Descriptoin
        new SimpleInfo("SHORTTEXT",0,80,0), // Short Text
        new SimpleInfo("FSTREL",0,4,0), // First Release
        new SimpleInfo("EDITELEM",0,32,0), // 1st Modifier
        new SimpleInfo("DIALOG",0,1,0), // Reserved
        new SimpleInfo("SYNCHRON",0,1,0), // Reserved
        new SimpleInfo("RESULT",0,1,0), // Mandatory (used)
        new SimpleInfo("CLASSVERB",0,1,0), // Class Method (used)
        new SimpleInfo("COUNTPARAM",6,2,0), // Parameter Count
        new SimpleInfo("REFTYPE",0,1,0), // Referenced Table
        new SimpleInfo("REFSTRUCT",0,10,0), // Referenced Structure
        new SimpleInfo("REFFIELD",0,10,0), // Referenced Field
        new SimpleInfo("MCODE",0,10,0), //Masking function
        new SimpleInfo("REFOBJTYPE",0,10,0), //Object Type
        new SimpleInfo("TABELEM",0,1,0), // Reserved
        new SimpleInfo("INTATYPE",0,1,0), // ABAP Type (used)
        new SimpleInfo("INTLENGTH",6,6,0), // Length (used)
        new SimpleInfo("LOWERCASE",0,1,0), // Lower Case
        new SimpleInfo("ABAPTYPE",0,1,0), // ABAP Method (used)
        new SimpleInfo("ABAPNAME",0,30,0), //Function Name
        new SimpleInfo("ISAPI",0,1,0), // Non Modelled
        new SimpleInfo("GUISELECT",0,1,0), // Multiple Selection
        new SimpleInfo("MODELONLY",0,1,0), // Modelled Only
        new SimpleInfo("FROZEN",0,1,0), // Frozen
        };
      }

    return fn;
    }

  /**
  * Builds and returns the structure OBJECTTYPE_INFO describing the business object.
  */
  private static SimpleInfo[] createObjTypeFields(boolean newRelease)
    {
    SimpleInfo si;
    SimpleInfo[] fn = null;

    // needsSapObjectUpdate reads index 27 (LSTDATE) and 28 (LSTTIME); the newRelease variant
    // changes the third argument of PROGNAME and UDMENTID and appends OBSOLETE, REL_USER,
    // REL_DATE, REL_REL and DEVCLASS after ACTTIME, leaving every earlier position unchanged.
    if(newRelease)
      {
      fn = new SimpleInfo[]
        {
        new SimpleInfo("OBJTYPE",0,10,0), // Business Object Type
        new SimpleInfo("OBJTYPECLS",0,2,0), // Category of Business Object
        new SimpleInfo("PROGNAME",0,40,0), // Program Name
        new SimpleInfo("LANGUAGE",0,1,0), // Language
        new SimpleInfo("EDITELEM",0,32,0), // 1st Modifier
        new SimpleInfo("KEYWORD",0,20,0), // Key Word
        new SimpleInfo("SHORTTEXT",0,80,0), // Short Description
        new SimpleInfo("PARENT",0,10,0), // Father Business Object
        new SimpleInfo("PARENTTEXT",0,20,0), // Assoc Parent Text
        new SimpleInfo("AGGREGTYPE",0,10,0), // Aggregates To
        new SimpleInfo("AGGREGTEXT",0,20,0), // Assoc Aggregation Text
        new SimpleInfo("UDMENTID",0,26,0), // Ext ID Number
        new SimpleInfo("UDMENTTEXT",0,60,0), // Assoc External ID Text
        new SimpleInfo("CLASS_BO",0,1,0), // Class Business Object
        new SimpleInfo("CLASS_ORG",0,1,0), // Pre 4.0 Organizational Class
        new SimpleInfo("APPLIC",0,1,0), // "application interface"
        new SimpleInfo("DEFMETHOD",0,32,0), // Default Method
        new SimpleInfo("DEFATTRIB",0,32,0), // Default Attribute
        new SimpleInfo("DELEGTYPE",0,10,0), // Delegate To
        new SimpleInfo("DELEGTEXT",0,20,0), // Assoc Delegation Text
        new SimpleInfo("GUIDELEG",0,1,0), // GUI delegation
        new SimpleInfo("MODELONLY",0,1,0), // Modelled Only
        new SimpleInfo("FSTUSER",0,12,0), // Creator of Object
        new SimpleInfo("FSTDATE",1,8,0), // Create Date
        new SimpleInfo("FSTTIME",3,6,0), // Create Time
        new SimpleInfo("FSTREL",0,4,0), // First Release
        new SimpleInfo("LSTUSER",0,12,0), // Last Modified by
        new SimpleInfo("LSTDATE",1,8,0), // Last Modified Date
        new SimpleInfo("LSTTIME",3,6,0), // Last Modified Time
        new SimpleInfo("LSTREL",0,4,0), // Last Modified with rel
        new SimpleInfo("ACTUSER",0,12,0), // User who activated the version stored in Table 
        new SimpleInfo("ACTDATE",1,8,0), // Date of Activation 
        new SimpleInfo("ACTTIME",3,6,0), // Time of Activation
        new SimpleInfo("OBSOLETE", 0,4,0), // Obsolete 
        new SimpleInfo("REL_USER",0,12,0), // Released by
        new SimpleInfo("REL_DATE",1,8,0), // Release Date
        new SimpleInfo("REL_REL",0,4,0), // Release from Rel
        new SimpleInfo("DEVCLASS",0,30,0), // Object Development Class
        };
      }
    else
      {
      fn = new SimpleInfo[]
        {
        new SimpleInfo("OBJTYPE",0,10,0), // Business Object Type
        new SimpleInfo("OBJTYPECLS",0,2,0), // Category of Business Object
        new SimpleInfo("PROGNAME",0,8,0), // Program Name
        new SimpleInfo("LANGUAGE",0,1,0), // Language
        new SimpleInfo("EDITELEM",0,32,0), // 1st Modifier
        new SimpleInfo("KEYWORD",0,20,0), // Key Word
        new SimpleInfo("SHORTTEXT",0,80,0), // Short Description
        new SimpleInfo("PARENT",0,10,0), // Father Business Object
        new SimpleInfo("PARENTTEXT",0,20,0), // Assoc Parent Text
        new SimpleInfo("AGGREGTYPE",0,10,0), // Aggregates To
        new SimpleInfo("AGGREGTEXT",0,20,0), // Assoc Aggregation Text
        new SimpleInfo("UDMENTID",0,10,0), // Ext ID Number
        new SimpleInfo("UDMENTTEXT",0,60,0), // Assoc External ID Text
        new SimpleInfo("CLASS_BO",0,1,0), // Class Business Object
        new SimpleInfo("CLASS_ORG",0,1,0), // Pre 4.0 Organizational Class
        new SimpleInfo("APPLIC",0,1,0), // "application interface"
        new SimpleInfo("DEFMETHOD",0,32,0), // Default Method
        new SimpleInfo("DEFATTRIB",0,32,0), // Default Attribute
        new SimpleInfo("DELEGTYPE",0,10,0), // Delegate To
        new SimpleInfo("DELEGTEXT",0,20,0), // Assoc Delegation Text
        new SimpleInfo("GUIDELEG",0,1,0), // GUI delegation
        new SimpleInfo("MODELONLY",0,1,0), // Modelled Only
        new SimpleInfo("FSTUSER",0,12,0), // Creator of Object
        new SimpleInfo("FSTDATE",1,8,0), // Create Date
        new SimpleInfo("FSTTIME",3,6,0), // Create Time
        new SimpleInfo("FSTREL",0,4,0), // First Release
        new SimpleInfo("LSTUSER",0,12,0), // Last Modified by
        new SimpleInfo("LSTDATE",1,8,0), // Last Modified Date
        new SimpleInfo("LSTTIME",3,6,0), // Last Modified Time
        new SimpleInfo("LSTREL",0,4,0), // Last Modified with rel
        new SimpleInfo("ACTUSER",0,12,0), // User who activated the version stored in Table 
        new SimpleInfo("ACTDATE",1,8,0), // Date of Activation 
        new SimpleInfo("ACTTIME",3,6,0), // Time of Activation
        };
      }
    return fn;
    }

  /**
  * Builds and returns the structure of the table SAPSCRIPT.
  */
  private static SimpleInfo[] createSapScripts()
    {
    SimpleInfo si;
    SimpleInfo[] fn = null;

    // One layout serves all releases, with the two columns TDFORMAT and TDLINE, and is used by
    // both readObjecttype and readSapObjectDescription.
    fn = new SimpleInfo[]
      {
      new SimpleInfo("TDFORMAT", 0,2,0),
      new SimpleInfo("TDLINE",0,132,0)
      };

    return fn;
    }

}
