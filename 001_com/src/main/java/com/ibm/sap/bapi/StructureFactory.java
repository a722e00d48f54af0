package com.ibm.sap.bapi;

import com.ibm.sap.bapi.bor.BorInfoMgr;
import com.ibm.sap.bapi.bor.BorRetrieveInfoException;
import com.ibm.sap.bapi.cache.ISapMetaCache;
import com.ibm.sap.bapi.resources.ExceptionResourceBundle;
import com.sap.rfc.ComplexInfo;
import com.sap.rfc.IRfcConnection;
import com.sap.rfc.IStructure;
import com.sap.rfc.IStructureFactory;
import com.sap.rfc.exception.JRfcClassCastException;
import com.sap.rfc.exception.JRfcMiddlewareException;
import com.sap.rfc.exception.JRfcNullPointerException;
import com.sap.rfc.exception.JRfcRemoteAutoCreateException;
import com.sap.rfc.exception.JRfcRemoteOutOfMemoryError;
import com.sap.rfc.exception.JRfcRfcConnectionException;
import com.sap.rfc.exception.JRfcSimpleDataUnknownTypeException;

/**
 * The StructureFactory provides the possibility of creating an empty
 * structure by either the type name or the field information of a structure.
 * Creating a structure will not need an instance of a structure class but
 * a DSR entry instance. 
 */

public class StructureFactory
  implements IStructureFactory {
    

/**
 * This method allows you to create an IStructure based on its structure
 * name.<br>
 * This method allows a dynamic definition of the structures at run time.
 * This is useful when you cannot generate instances of the Structure class 
 * for each input and output structure parameter of your method.<br>
 * <br>
 * <code>public IStructure autoCreateStructure(String structureName, IRfcConnection connection, String bkey)</code>
 * @param structureName String Name of the structure instance to be created.
 * This name must be used in SAP system as a typename. By default it is only
 * possible to use parameter types as parameter names.<br>
 * It is also possible to supply a parameter name, if you use a R3Release,
 * which is at least 4.6 or a R3Release which is newer. If you supply a 
 * parameterName for a connection to an R3 with a release < 4.6 an exception
 * is thrown.
 * @param connection An IRfcConnection object which will allow the factory to
 * retrieve structure description from SAP BCE Enabled ABAP Repository.
 * @param bkey String containing the key of the structure in the BOR.
 * @return An empty but exactly (typenames, field names, field contents)
 * defined structure.
 * @exception JRfcNullPointerException Thrown if one of the supplied input
 * parameters is null.
 * @exception JRfcRemoteAutoCreateException Thrown if an IStructure cannot be
 * created, because the factory is not able to retrieve the metadata from the
 * SAP Repository.
 * @exception JRfcSimpleDataUnknownTypeException Thrown if the Repository 
 * returns a field type which is not known by JRFC.
 * @exception JRfcClassCastException Thrown if the Repository 
 * gives contradictorily type information for one field to the
 * factory.
 */
  public IStructure autoCreateStructure(String structureName, IRfcConnection connection, String bkey) 
    throws JRfcNullPointerException, 
         JRfcMiddlewareException, 
         JRfcRfcConnectionException,  
         JRfcRemoteOutOfMemoryError,
         JRfcRemoteAutoCreateException
  {
    // A null connection is rejected before any lookup, because the release prefix for the key is
    // read from it.
    if(connection == null)
    {
      throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", new String[] {this.getClass().getName(), "autoCreateStructure(String,IRfcConnection,boolean)", this.toString(), "connection"}));
    }      
    // A null bkey is rejected here rather than at the lookup. The message argument is the null
    // value itself, so no parameter name appears in it.
    if(bkey == null)
    {
      throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", new String[] {this.getClass().getName(), "autoCreateStructure(String,IRfcConnection,boolean)", this.toString(), bkey}));
    }      
    // The manager is fetched once and reused for the single metadata lookup below.
    BorInfoMgr current = BorInfoMgr.getCurrent();
    ComplexInfo complexInfo = null;
    try 
    {
      // Only a BorRetrieveInfoException from this lookup is converted below. Runtime failures such
      // as a null result pass through unchanged.
      complexInfo = current.getComplexInfo(connection, bkey);          
      // The key is rebuilt as release, underscore, original key, for example "46C" and "Company"
      // give "46C_Company". From here on the catch block reports this prefixed key.
      bkey = connection.getR3Release() + "_" + bkey; 
      // A new ComplexInfo is built from the fetched field list under the release-prefixed key, so
      // the returned structure carries that key and not the plain one.
      ComplexInfo info = new ComplexInfo(complexInfo.getFieldInfos(), bkey);
      // With a name, the structure also gets a parameter name. Without one, it is left unnamed.
      if (structureName != null)
      {
         return createStructure(info, structureName);      
      } 
      else 
      {
         return createStructure(info);
      }
    }
    catch(BorRetrieveInfoException e)
    {
      // The BOR failure is wrapped with its cause kept. The key in the message has the release
      // prefix only if the failure came after line 82.
      throw new JRfcRemoteAutoCreateException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("BorExceptionRetrieveInfoFailed", new String[] {this.getClass().getName(), "autoCreateStructure(String,IRfcConnection,boolean)", this.toString(), bkey}), e);
    }
  }
  
  /**
   * This method allows you to create an IStructure based on its structure
   * name.<br>
   * This method allows a dynamic definition of the structures at run time.
   * This is useful when you cannot generate instances of the Structure class 
   * for each input and output structure parameter of your method.<br>
   * <br>
   * <code>public IStructure autoCreateStructure(String structureName, String bkey, String releaseinfo, ISapMetaCache cache)</code>
   * @param structureName String Name of the structure instance to be created.
   * This name must be used in SAP system as a typename. By default it is only
   * possible to use parameter types as parameter names.<br>
   * It is also possible to supply a parameter name, if you use a R3Release,
   * which is at least 4.6 or a R3Release which is newer. If you supply a 
   * parameterName for a connection to an R3 with a release < 4.6 an exception
   * is thrown.
   * @param bkey String containing the businessKey with the normal dotNotation, this
   * means the key for a company is : CompnayID. 
   * @param releaseinfo String containing the release information passed to the cache.
   * @param cache the cache containing Meta-Information
   * @return An empty but exactly (typenames, field names, field contents)
   * defined structure.
   * @exception JRfcNullPointerException Thrown if one of the supplied input
   * parameters is null.
   * @exception JRfcRemoteAutoCreateException Thrown if an IStructure cannot be
   * created, because the factory is not able to retrieve the metadata from the
   * SAP Repository.
   * @exception JRfcSimpleDataUnknownTypeException Thrown if the Repository 
   * returns a field type which is not known by JRFC.
   * @exception JRfcClassCastException Thrown if the Repository 
   * gives contradictorily type information for one field to the
   * factory.
   */
    public IStructure autoCreateStructure(String structureName, String bkey, String releaseinfo, ISapMetaCache cache) 
      throws JRfcNullPointerException, 
        JRfcMiddlewareException,     
        JRfcRfcConnectionException,    
        JRfcRemoteOutOfMemoryError,
      JRfcRemoteAutoCreateException 
    {
      // The cache is the only metadata source in this overload, so it must be present before
      // anything else runs.
      if(cache == null)
      {
        throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", new String[] {this.getClass().getName(), "autoCreateStructure(String,String,String,ISapMetaCache)", this.toString(), "sapMetaCache"}));
      }      
      // As in the connection overload, the message argument here is the null bkey itself.
      if(bkey == null)
      {
        throw new JRfcNullPointerException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("NullPointer", new String[] {this.getClass().getName(), "autoCreateStructure(String,String,String,ISapMetaCache)", this.toString(), bkey}));
      }      
      ComplexInfo complexInfo = null;
      try 
      {
        // releaseinfo goes to the cache unchecked, so any null handling for it is left to the
        // cache.
        complexInfo = cache.getComplexInfo(bkey, releaseinfo);    
        // This object is built and then discarded. The structure below uses complexInfo directly,
        // so its key stays as the cache returned it.
        new ComplexInfo(complexInfo.getFieldInfos(), bkey);
        // A non-null name becomes the structure's parameter name. With null, the structure stays
        // unnamed.
        if (structureName != null)
        {
           return createStructure(complexInfo, structureName);      
        } 
        else 
        {
           return createStructure(complexInfo);
        }
      }
      catch(Exception e)
      {
        throw new JRfcRemoteAutoCreateException(ExceptionResourceBundle.getSingleInstance().getLocalizedString("BorExceptionRetrieveInfoFailed", new String[] {this.getClass().getName(), "autoCreateStructure(String,String,String,ISapMetaCache)", this.toString(), bkey}), e);
      }
    }
  
/**
 * Creates an empty Structure object. The structure does not contain any
 * fields. You must use the add(Field field) method to add to or replace
 * existing fields of this object. Before 
 * you set the value of a field using a type-specific method, the field itself
 * must exist by calling the add(Field field) method. Setting an 
 * undefined parameter causes an exception. All methods of the Structure interface 
 * throw state specific exceptions.
 * @return Structure object.
 * @exception JRfcMiddlewareException as defined by interface <code>IStructureFactory</code>.
 * @exception JRfcRemoteOutOfMemoryError as defined by interface <code>IStructureFactory</code>.
 */
  public IStructure createStructure() 
    throws JRfcMiddlewareException, JRfcRemoteOutOfMemoryError
  {
    // No metadata is involved, so the caller must add fields before setting any values.
    return new Structure();
  }

/**
 * Creates a common structure from the given structure information.
 * If names for some components are wrong you will find them in the
 * exception message. The field and the structures names are case-insensitive.
 * @param complexInfo A ComplexInfo object which you get as return value of
 * the ILookup.getComplexInfo(String) method of the ILookup object.
 * @return Structure object.
 * @exception JRfcIllegalArgumentException as defined by interface <code>IMetaDataFactory</code>.
 * @exception JRfcNullPointerException as defined by interface <code>IMetaDataFactory</code>.
 * @exception JRfcSimpleDataUnknownTypeException as defined by interface <code>IMetaDataFactory</code>.
 * @exception JRfcClassCastException as defined by interface <code>IMetaDataFactory</code>.
 * @exception JRfcMiddlewareException as defined by interface <code>IMetaDataFactory</code>.
 * @exception JRfcRemoteOutOfMemoryError as defined by interface <code>IMetaDataFactory</code>.
 */
  public IStructure createStructure(ComplexInfo complexInfo)
      throws JRfcSimpleDataUnknownTypeException,
             JRfcClassCastException,
             JRfcNullPointerException, 
             JRfcMiddlewareException,
             JRfcRemoteOutOfMemoryError
  {    
    // The null check throws a bare exception with no message, unlike the localized messages in the
    // autoCreate methods.
    if(complexInfo == null)
      throw new JRfcNullPointerException();
    return new Structure(complexInfo);
  }

/**
 * Creates a common structure from the given structure information.
 * If names for some components are wrong you will find them in the
 * exception message. The field and the structures names are case-insensitive.
 * @param complexInfo A ComplexInfo object which you get as return value of
 * the ILookup.getComplexInfo(String) method of the ILookup object.
 * @param structureName String set as parameter name of the new structure.
 * @return Structure object.
 * @exception JRfcIllegalArgumentException as defined by interface <code>IMetaDataFactory</code>.
 * @exception JRfcNullPointerException as defined by interface <code>IMetaDataFactory</code>.
 * @exception JRfcSimpleDataUnknownTypeException as defined by interface <code>IMetaDataFactory</code>.
 * @exception JRfcClassCastException as defined by interface <code>IMetaDataFactory</code>.
 * @exception JRfcMiddlewareException as defined by interface <code>IMetaDataFactory</code>.
 * @exception JRfcRemoteOutOfMemoryError as defined by interface <code>IMetaDataFactory</code>.
 */
  public IStructure createStructure(ComplexInfo complexInfo, String structureName)
      throws JRfcSimpleDataUnknownTypeException,
             JRfcClassCastException,
             JRfcNullPointerException, 
             JRfcMiddlewareException,
             JRfcRemoteOutOfMemoryError
  {    
    // The info is checked before the structure is built, so a null info never reaches the
    // Structure constructor.
    if(complexInfo == null)
      throw new JRfcNullPointerException();
    Structure structure = new Structure(complexInfo);
    // The name is set after construction, and a null name is passed through unchanged.
    structure.setParameterName(structureName);
    return structure;
  }

}
