package com.ibm.sap.bapi.ejb;

import com.ibm.connector.ConnectionSpec;
import com.ibm.connector.sap.SAPInteractionSpec;
import com.ibm.sap.bapi.AbstractUserManager;
import com.ibm.sap.bapi.GeneratedRfcCommand;
import com.ibm.sap.bapi.LogManager;
import com.ibm.sap.bapi.resources.ExceptionResourceBundle;
import com.sap.rfc.UserInfo;

import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;
import java.security.Identity;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * ejbActivate, ejbPassivate and ejbRemove have empty bodies, so all setup happens in the ejbCreate
 * variants and the only connection cleanup is the disconnect at the end of each execute call.
 */
public class GeneratedSessionEjbSupport implements SessionBean 
{
  /**
   * SessionBean extends EnterpriseBean, which extends java.io.Serializable, so this fixed value
   * keeps the serialized form's version identifier stable across recompiles.
   */
  public static final long serialVersionUID = 35003500L;

  private static final boolean DEBUG_MODE = false;  
  

  /**
   * Wraps the checked ClassNotFoundException in an unchecked NoClassDefFoundError so the lazy
   * cache lookups can sit inside srvArgs initializers in catch blocks and inside if conditions,
   * where a checked exception would not compile.
   */
  static Class classForName(String sClassName) 
  { 
    try  
    { 
      // Class.forName with one argument resolves the name through the class loader that defined
      // this class.
      return Class.forName(sClassName); 
    } 
    catch(ClassNotFoundException ex)  
    { 
      // Only the message survives the conversion; NoClassDefFoundError is an Error, so none of the
      // catch (Exception) handlers in ejbCreate intercept it and it propagates straight to the
      // container.
      throw new NoClassDefFoundError(ex.getMessage()); 
    } 
  } 
  
  /**
   * Set by setSessionContext; both ejbCreate variants read the environment through it without a
   * null check, so the container must call setSessionContext before ejbCreate.
   */
  private javax.ejb.SessionContext m_ctx = null;
  /**
   * Created by ejbCreate from the configured ConnectionSpec and then reused by every execute call
   * and by getConnectionSpec; it stays null if creation fails before that point.
   */
  private com.ibm.connector.Communication m_comm = null;
  
  
  // Arguments for the constructor of the EJB wrapper class.
  // Element [0] holds the EjbTableHome created by the EjbTableHomeFactory.
  private Object[] m_tableConstructorParams = null;

  /* 
   * Default constructor.
   */
  public GeneratedSessionEjbSupport()
  {
  }
  
  /////////////////////////////////////////////////////////////////////
  //
  // SessionBean overridden method
  //
  /////////////////////////////////////////////////////////////////////
  public void ejbActivate() 
  {
  }

  
  /////////////////////////////////////////////////////////////////////
  //
  // SessionBean overridden method
  //
  /////////////////////////////////////////////////////////////////////
  public void ejbCreate()
    throws com.sap.rfc.exception.JRfcIllegalArgumentException,
           com.sap.rfc.exception.JRfcNullPointerException, 
           com.sap.rfc.exception.JRfcBaseRuntimeException 
  {
    // Retrieve all properties
    javax.ejb.EJBContext ejbCtx = (javax.ejb.EJBContext)(this.m_ctx);
    // Creation runs in three gated stages, each failing with a logged JRfc exception: check that
    // the environment has entries, build and configure the ConnectionSpec and its Communication,
    // then obtain the table home from the named factory. Only when all stages pass does the bean
    // hold a usable m_comm and m_tableConstructorParams.
    java.util.Properties p = ejbCtx.getEnvironment();
    // A null or empty environment skips everything below and ends in the EjbCreateNoProperties
    // error at the bottom of the method; at least one entry is needed even though the individual
    // required keys are checked later.
    if ( (p != null) && (p.size() > 0) )
    {
      // cs and classConnSpecImpl are declared outside the first try so the introspection stage
      // after it can use both the instance and its class.
      ConnectionSpec cs = null;
      Class classConnSpecImpl = null;
      
      // Get the name of the implementing class for ConnectionSpec.
      String sConnSpecImplClassName = null;
      // The assignment inside the condition both fetches and tests the entry; when it is absent,
      // control goes to the EjbCreatePropertyMissing branch near the end of the method, naming
      // connectionSpecClassName.
      if ((sConnSpecImplClassName = p.getProperty("connectionSpecClassName")) != null)
      {
        // Dynamically load the ConnectionSpec implementing class named by
        // the connectionSpecClassName environment entry. It may be any class
        // implementing the com.ibm.connector.ConnectionSpec interface.
        try
        {
          // The line below will throw ClassNotFoundException if 
          // the class cannot be located. 
          classConnSpecImpl = Class.forName(sConnSpecImplClassName);
          // The line below will throw an InstantiationException if the 
          // class cannot be instantiated through its default constructor. 
          // The line below will throw an IllegalAccessException if the 
          // default constructor for the class is not visible to the user.  
          cs = (ConnectionSpec)classConnSpecImpl.newInstance();
        }
        catch(ClassNotFoundException e)
        {
          // Each srvArgs array starts with the bean class name, the failing method label and this
          // instance's toString(), then adds stage-specific details; here the interface name, the
          // configured class name and the environment key that supplied it.
          String[] srvArgs = { getClass().getName(),
                               "ejbCreate()",
                               toString(),
                               "ConnectionSpec",
                               sConnSpecImplClassName,
                               "connectionSpecClassName"};
          // The text comes from the single ExceptionResourceBundle instance under the given key,
          // with srvArgs handed over as the message arguments, so the wording lives in the
          // resource bundle rather than in this class.
          String sError  = ExceptionResourceBundle.getSingleInstance().getLocalizedString("EjbCreateClassNotFound", 
                                                                                           srvArgs);                  
          com.sap.rfc.exception.JRfcIllegalArgumentException jrfcex = 
            new com.sap.rfc.exception.JRfcIllegalArgumentException(sError);
          // Every error path in this class follows the same pattern: log the JRfc exception
          // through LogManager, then throw it, so the failure is recorded even though the caller
          // receives the exception as well.
          LogManager.logException(jrfcex);
          throw ( jrfcex );
        }                     
        catch (InstantiationException e)
        {
          // Class.newInstance raises InstantiationException when the named class is abstract, an
          // interface, or has no no-argument constructor; the detail from e.toString() is included
          // in the message.
          String[] srvArgs = { getClass().getName(),
                               "ejbCreate()",
                               toString(),
                               e.toString(),
                               "ConnectionSpec",
                               sConnSpecImplClassName };
          String sError  = ExceptionResourceBundle.getSingleInstance().getLocalizedString("EjbCreateDefaultConstructor", 
                                                                                              srvArgs);                  
          com.sap.rfc.exception.JRfcIllegalArgumentException jrfcex = 
            new com.sap.rfc.exception.JRfcIllegalArgumentException(sError);
          LogManager.logException(jrfcex);
          throw ( jrfcex );     
        }
        catch (IllegalAccessException e)
        {
          // IllegalAccessException arises when the class or its no-argument constructor is not
          // accessible from here; it shares the EjbCreateDefaultConstructor key with the previous
          // case.
          String[] srvArgs = { getClass().getName(),
                               "ejbCreate()",
                               toString(),
                               e.toString(),
                               "ConnectionSpec",
                               sConnSpecImplClassName };
          String sError  = ExceptionResourceBundle.getSingleInstance().getLocalizedString("EjbCreateDefaultConstructor", 
                                                                                              srvArgs);                  
          com.sap.rfc.exception.JRfcIllegalArgumentException jrfcex = 
            new com.sap.rfc.exception.JRfcIllegalArgumentException(sError);
          LogManager.logException(jrfcex);
          throw ( jrfcex );           
        }
        catch (ClassCastException e)
        {
          // ClassCastException means the class loaded and was instantiated but does not implement
          // ConnectionSpec; the last argument lazily caches and reports the ConnectionSpec
          // interface name through classForName. This handler must stay above catch (Exception),
          // since Java rejects a subclass handler placed after its superclass.
          String[] srvArgs = { getClass().getName(),
                               "ejbCreate()",
                               toString(),
                               sConnSpecImplClassName,
                               "connectionSpecClassName",
                               ( (classConnectionSpec != null) ? classConnectionSpec : (classConnectionSpec = GeneratedSessionEjbSupport.classForName("com.ibm.connector.ConnectionSpec")) ).getName()};
          String sError  = ExceptionResourceBundle.getSingleInstance().getLocalizedString("EjbCreateDefaultConstructor", 
                                                                                              srvArgs);                  
          com.sap.rfc.exception.JRfcIllegalArgumentException jrfcex = 
            new com.sap.rfc.exception.JRfcIllegalArgumentException(sError);
          LogManager.logException(jrfcex);
          throw ( jrfcex );           
        }
        catch (Exception e)
        {
          // Anything else from loading or construction, such as an exception thrown by the class's
          // own no-argument constructor, which Class.newInstance passes through unchanged, becomes
          // a JRfcBaseRuntimeException under EjbCreateException rather than an illegal-argument
          // error.
          String[] srvArgs = { getClass().getName(),
                               "ejbCreate()",
                               toString(),
                               e.toString(),
                               "ConnectionSpec",
                               sConnSpecImplClassName };
          String sError  = ExceptionResourceBundle.getSingleInstance().getLocalizedString("EjbCreateException", 
                                                                                           srvArgs);                  
          com.sap.rfc.exception.JRfcBaseRuntimeException jrfcex = 
            new com.sap.rfc.exception.JRfcBaseRuntimeException(sError);
          LogManager.logException(jrfcex);
          throw ( jrfcex );           
        }
          
        // Introspect the ConnectionSpec object if it
        // follows standard java bean specification and has
        // methods like setHost(String sHost), etc.
        // Set those properties from the environment entries
        // that begin with "connectionSpec."
        PropertyDescriptor[] aPropDesc = null;
        // These locals sit outside the try so the catch handlers below can report which setter,
        // value and raw text were being processed when the failure happened.
        String sPropertyValue = null;
        // The one-element array is passed directly to Method.invoke as its argument list, so each
        // setter receives arg[0] as its single parameter.
        Object arg[] = { null }; // Reference variable that gets reused for each passed method argument
        Method m = null;
        Class classPropertyType = null;
        try
        {
          // Introspector reports the properties of the class and its superclasses, including the
          // read-only class property inherited from Object; an IntrospectionException here falls
          // to the final catch (Exception).
          BeanInfo beaninfo = Introspector.getBeanInfo(classConnSpecImpl);
          aPropDesc = beaninfo.getPropertyDescriptors();
          // A null descriptor array skips property setting entirely and goes straight to
          // createCommunication.
          if (aPropDesc != null)
          {
            // Example: a setter setSystemNumber(String) yields the property name systemNumber, so
            // the loop looks up the entry connectionSpec.systemNumber; a property with no matching
            // entry keeps whatever the no-argument constructor gave it, unless it is
            // UserInfo-typed and handled by the branch further down.
            for (int i = 0; i < aPropDesc.length; i++)
            {
              // Retrieve the property (bean property name).  For example, host.
              // Therefore, allow for the following style:
              // connectionSpec.host = <host name>
              sPropertyValue = p.getProperty("connectionSpec." + aPropDesc[i].getName());
              // Retrieve the type of the bean property.
              classPropertyType = aPropDesc[i].getPropertyType();
              // Properties with an explicit string value take this branch whatever their type; a
              // UserInfo-typed property that does have a connectionSpec entry also lands here,
              // matches no conversion, and is therefore not set.
              if (sPropertyValue != null)
              {
                // Fetching the setter before converting lets the IllegalArgumentException handler
                // name it when a conversion fails. The chain below matches types by exact Class
                // identity, so a property declared as java.lang.Integer rather than int matches no
                // branch. Boolean.valueOf never throws and gives false for anything but a
                // case-insensitive true; for char only the first character is used, so xyz gives
                // x, and an empty value throws StringIndexOutOfBoundsException, which ends in the
                // final catch (Exception).
                m = aPropDesc[i].getWriteMethod();
                // Convert the string value to the property type.
                if (classPropertyType == ( (classString != null) ? classString : (classString = GeneratedSessionEjbSupport.classForName("java.lang.String")) ))
                  arg[0] = sPropertyValue;
                else if (classPropertyType == int.class)
                  arg[0] = (arg[0] = Integer.valueOf(sPropertyValue));
                else if (classPropertyType == boolean.class)
                  arg[0] = (arg[0] = Boolean.valueOf(sPropertyValue));
                else if (classPropertyType == byte.class)
                  arg[0] = (arg[0] = Byte.valueOf(sPropertyValue));
                else if (classPropertyType == short.class)
                  arg[0] = (arg[0] = Short.valueOf(sPropertyValue));
                else if (classPropertyType == long.class)
                  arg[0] = (arg[0] = Long.valueOf(sPropertyValue));
                else if (classPropertyType == char.class)
                  arg[0] = (arg[0] = new Character(sPropertyValue.charAt(0))); 
                else if (classPropertyType == float.class)
                  arg[0] = (arg[0] = Float.valueOf(sPropertyValue));
                else if (classPropertyType == double.class)
                  arg[0] = (arg[0] = Double.valueOf(sPropertyValue));
                else if (classPropertyType == ((classBigInteger != null) ? classBigInteger : (classBigInteger = GeneratedSessionEjbSupport.classForName("java.math.BigInteger"))))
                  arg[0] = (arg[0] = new BigInteger(sPropertyValue));
                else if (classPropertyType == ((classBigDecimal != null) ? classBigDecimal : (classBigDecimal = GeneratedSessionEjbSupport.classForName("java.math.BigDecimal"))))
                  arg[0] = (arg[0] = new BigDecimal(sPropertyValue));  
                  
                // arg[0] is still null only when the property type matched none of the
                // conversions, so such properties are skipped silently. Example: an int property
                // with the value 30 becomes Integer 30, which Method.invoke unboxes for the int
                // parameter.
                if (arg[0] != null)
                {
                  // The Method API is used to set the property (bean property).
                  m = aPropDesc[i].getWriteMethod();
                  // A read-only property has no write method; its value is converted but never
                  // applied, and arg[0] is still cleared below.
                  if (m != null)
                    m.invoke(cs, arg);
                  arg[0] = null; // Reset for next iteration of loop
                }           
              }
              else if (classPropertyType == ( (classUserInfo != null) ? classUserInfo : (classUserInfo = GeneratedSessionEjbSupport.classForName("com.sap.rfc.UserInfo")) ))
              {
                // This UserInfo branch is reached only when no connectionSpec entry exists for the
                // property. The user information is resolved in order: AbstractUserManager with
                // the caller identity first, then the explicit connectionSpec.username, password
                // and client entries.
                Identity myID = null;
                // A failure to get the caller identity is
                // treated as no identity.
                try
                {
                  myID = ejbCtx.getCallerIdentity();
                }
                catch (Exception e) { }
                // myID is null here when the container reports no identity or the lookup threw.
                UserInfo ui = AbstractUserManager.getUserInfo(myID);
                // If the UserInfo is still null, try the fall-back method.
                if (ui == null)
                {
                  // Check if the properties for a simple UserInfo exist.
                  String sUser = p.getProperty("connectionSpec.username");
                  // These keys share the connectionSpec prefix with the introspected properties,
                  // so if the ConnectionSpec class itself has a property named username, password,
                  // client, language or codepage, the same entry may also be applied directly by
                  // the first branch of the loop.
                  String sPassword = p.getProperty("connectionSpec.password");
                  String sClient = p.getProperty("connectionSpec.client");
                  String sLanguage = p.getProperty("connectionSpec.language");
                  String sCodePage = p.getProperty("connectionSpec.codepage");
                  // A missing language is replaced with an empty String so the UserInfo
                  // constructor never gets null for it; the user, password and client have no such
                  // fallback and must all be present.
                  if (sLanguage == null)
                    sLanguage = new String("");
                  // Attempt to convert the string to an integer value.
                  int iCodePage = -1;
                  // Integer.parseInt throws NumberFormatException both for a missing value and for
                  // non-numeric text, and either case leaves iCodePage at -1; for example codepage
                  // 1100 parses to 1100 while abc keeps -1.
                  try
                  {
                    iCodePage = Integer.parseInt(sCodePage);
                  }
                  catch (Exception e) { }
                  // If user, password and client are given, construct a user info. 
                  if ((sUser != null) && (sPassword != null) && (sClient != null))   
                    ui = new UserInfo(sUser, sPassword, sClient, sLanguage, iCodePage);
                }
                // The setter is invoked even when neither source produced a UserInfo, in which
                // case it receives null; m is looked up afresh because it may still hold the
                // setter of an earlier property.
                arg[0] = ui;
                m = aPropDesc[i].getWriteMethod();
                if (m != null)
                  m.invoke(cs, arg);
                arg[0] = null; // Reset for next iteration of loop
              }       
            }      
          }
          // Construct the Communication
          this.m_comm = cs.createCommunication();
          // cs.createCommunication runs only after every property has been applied, so the
          // Communication is built from the fully configured spec; a null result is reported as
          // EjbCreateReturnNullPointer together with the Communication interface name.
          if (this.m_comm == null)
          {
            String[] srvArgs = { getClass().getName(),
                                 "ejbCreate()",
                                 toString(),
                                 "createCommunication()",
                                 sConnSpecImplClassName,
                                 ( (classCommunication != null) ? classCommunication : (classCommunication = GeneratedSessionEjbSupport.classForName("com.ibm.connector.Communication")) ).getName()};
              String sError  = ExceptionResourceBundle.getSingleInstance().getLocalizedString("EjbCreateReturnNullPointer", 
                                                                                                  srvArgs);                  
              com.sap.rfc.exception.JRfcNullPointerException jrfcex = 
               new com.sap.rfc.exception.JRfcNullPointerException(sError);
              LogManager.logException(jrfcex);
              throw ( jrfcex ); 
          }
        }
        catch (IllegalAccessException e)
        {
          // In these three handlers m and arg[0] were set by the failing invoke call, and arg[0] is
          // reset only after a successful call. The IllegalArgumentException handler is also
          // reached from a failed string conversion, before m.invoke; arg[0] is then null.
          String[] srvArgs = { getClass().getName(),
                               "ejbCreate()",
                               toString(),
                               e.toString(),
                               m.getName(),
                               sConnSpecImplClassName,
                               arg[0].toString() };
          // An IllegalAccessException here comes from Method.invoke on a setter that is not
          // accessible; it is reported under EjbCreatePropertyWriteMethod with the setter name and
          // the value that was being passed.
          String sError  = ExceptionResourceBundle.getSingleInstance().getLocalizedString("EjbCreatePropertyWriteMethod", 
                                                                                           srvArgs);                  
          com.sap.rfc.exception.JRfcIllegalArgumentException jrfcex = 
            new com.sap.rfc.exception.JRfcIllegalArgumentException(sError);
          LogManager.logException(jrfcex);
          throw ( jrfcex );
        }
        catch (IllegalArgumentException e)
        {
          // NumberFormatException, thrown by Integer.valueOf, new BigDecimal and the other
          // parsers, extends IllegalArgumentException, which is why failed conversions land here;
          // the ternaries then fall back to the label ConnectionSpec and the raw text, for example
          // abc for an int property.
          String[] srvArgs = { getClass().getName(),
                               "ejbCreate()",
                               toString(),
                               e.toString(),
                               (m != null) ? m.getName() : "ConnectionSpec",
                               sConnSpecImplClassName,
                               String.valueOf((arg[0] != null) ? arg[0] : sPropertyValue) };
          String sError  = ExceptionResourceBundle.getSingleInstance().getLocalizedString("EjbCreatePropertyWriteMethod", 
                                                                                           srvArgs);                  
          com.sap.rfc.exception.JRfcIllegalArgumentException jrfcex = 
            new com.sap.rfc.exception.JRfcIllegalArgumentException(sError);
          LogManager.logException(jrfcex);
          throw ( jrfcex );
        }
        catch (InvocationTargetException e)
        {
          // InvocationTargetException means the setter itself threw; this is the only handler of
          // this stage that passes the caught exception as the cause, so the setter's own failure
          // stays reachable from the JRfc exception.
          String[] srvArgs = { getClass().getName(),
                               "ejbCreate()",
                               toString(),
                               e.toString(),
                               m.getName(),
                               sConnSpecImplClassName,
                               arg[0].toString() };
          String sError  = ExceptionResourceBundle.getSingleInstance().getLocalizedString("EjbCreatePropertyWriteMethod", 
                                                                                           srvArgs);                  
          com.sap.rfc.exception.JRfcIllegalArgumentException jrfcex = 
            new com.sap.rfc.exception.JRfcIllegalArgumentException(sError, e);
          LogManager.logException(jrfcex);
          throw ( jrfcex );   
        }
        catch (Exception e)
        {
          // The remaining failures of this stage, such as an IntrospectionException from
          // getBeanInfo or the StringIndexOutOfBoundsException of an empty char value, become a
          // JRfcBaseRuntimeException under EjbCreateException.
          String[] srvArgs = { getClass().getName(),
                               "ejbCreate()",
                               toString(),
                               e.toString(),
                               "ConnectionSpec",
                               sConnSpecImplClassName };
          String sError  = ExceptionResourceBundle.getSingleInstance().getLocalizedString("EjbCreateException", 
                                                                                           srvArgs);                  
          com.sap.rfc.exception.JRfcBaseRuntimeException jrfcex = 
            new com.sap.rfc.exception.JRfcBaseRuntimeException(sError);
          LogManager.logException(jrfcex);
          throw ( jrfcex );           
        }
        
        // The table-home factory is loaded only after the Communication exists, so a failure from
        // here on leaves m_comm already set while creation is still reported as failed.
        String sTableHandlerClassName = null;
        // This entry is mandatory: without it the else branch below throws
        // EjbCreatePropertyMissing naming ejbTableHomeFactoryClassName.
        if ((sTableHandlerClassName = p.getProperty("ejbTableHomeFactoryClassName")) != null)
        {
          // Dynamically load the EjbTableHomeFactory implementing class.
          EjbTableHomeFactory factT = null;
          try
          {       
            // Loading, instantiating and casting happen in one expression; a class that is not an
            // EjbTableHomeFactory fails the cast and is caught by the ClassCastException handler.
            factT = (EjbTableHomeFactory) Class.forName(sTableHandlerClassName).newInstance();
            // The array is stored before createEjbTableHome is called, so if that call returns
            // null or throws, m_tableConstructorParams is left as a one-element array holding
            // null.
            this.m_tableConstructorParams = new Object[1];
            this.m_tableConstructorParams[0] = factT.createEjbTableHome();
            // A null table home is reported as EjbCreateReturnNullPointer, naming
            // createEjbTableHome and the EjbTableHome interface.
            if (this.m_tableConstructorParams[0] == null)
            {
              String[] srvArgs = { getClass().getName(),
                                   "ejbCreate()",
                                   toString(),
                                   "createEjbTableHome()",
                                   sTableHandlerClassName,
                                   ( (classEjbTableHome != null) ? classEjbTableHome : (classEjbTableHome = GeneratedSessionEjbSupport.classForName("com.ibm.sap.bapi.ejb.EjbTableHome")) ).getName()};
              String sError  = ExceptionResourceBundle.getSingleInstance().getLocalizedString("EjbCreateReturnNullPointer", 
                                                                                                  srvArgs);                  
              com.sap.rfc.exception.JRfcNullPointerException jrfcex = 
               new com.sap.rfc.exception.JRfcNullPointerException(sError);
              LogManager.logException(jrfcex);
              throw ( jrfcex ); 
            }
          }
          catch(ClassNotFoundException e)
          {
            // The handlers from here mirror those of the ConnectionSpec stage, with
            // EjbTableHomeFactory and its environment key in place of ConnectionSpec and
            // connectionSpecClassName.
            String[] srvArgs = { getClass().getName(),
                                 "ejbCreate()",
                                 toString(),
                                 "EjbTableHomeFactory",
                                 sTableHandlerClassName,
                                 "ejbTableHomeFactoryClassName"};
            String sError  = ExceptionResourceBundle.getSingleInstance().getLocalizedString("EjbCreateClassNotFound", 
                                                                                             srvArgs);                  
            com.sap.rfc.exception.JRfcIllegalArgumentException jrfcex = 
              new com.sap.rfc.exception.JRfcIllegalArgumentException(sError);
            LogManager.logException(jrfcex);
            throw ( jrfcex );
          }                     
          catch (InstantiationException e)
          {
            String[] srvArgs = { getClass().getName(),
                                 "ejbCreate()",
                                 toString(),
                                 e.toString(),
                                 "EjbTableHomeFactory",
                                 sTableHandlerClassName };
            String sError  = ExceptionResourceBundle.getSingleInstance().getLocalizedString("EjbCreateDefaultConstructor", 
                                                                                                srvArgs);                  
            com.sap.rfc.exception.JRfcIllegalArgumentException jrfcex = 
              new com.sap.rfc.exception.JRfcIllegalArgumentException(sError);
            LogManager.logException(jrfcex);
            throw ( jrfcex );
          }
          catch (IllegalAccessException e)
          {
            String[] srvArgs = { getClass().getName(),
                                 "ejbCreate()",
                                 toString(),
                                 e.toString(),
                                 "EjbTableHomeFactory",
                                 sTableHandlerClassName };
            String sError  = ExceptionResourceBundle.getSingleInstance().getLocalizedString("EjbCreateDefaultConstructor", 
                                                                                                srvArgs);                  
            com.sap.rfc.exception.JRfcIllegalArgumentException jrfcex = 
              new com.sap.rfc.exception.JRfcIllegalArgumentException(sError);
            LogManager.logException(jrfcex);
            throw ( jrfcex );
          }
          catch (ClassCastException e)
          {
            // As in the ConnectionSpec stage, the expected interface name is looked up lazily and
            // cached, here in classEjbTableHomeFactory.
            String[] srvArgs = { getClass().getName(),
                                 "ejbCreate()",
                                 toString(),
                                 sTableHandlerClassName,
                                 "ejbTableHomeFactoryClassName",
                                 ( (classEjbTableHomeFactory != null) ? classEjbTableHomeFactory : (classEjbTableHomeFactory = GeneratedSessionEjbSupport.classForName("com.ibm.sap.bapi.ejb.EjbTableHomeFactory")) ).getName()};
            String sError  = ExceptionResourceBundle.getSingleInstance().getLocalizedString("EjbCreateDefaultConstructor", 
                                                                                                srvArgs);                  
            com.sap.rfc.exception.JRfcIllegalArgumentException jrfcex = 
              new com.sap.rfc.exception.JRfcIllegalArgumentException(sError);
            LogManager.logException(jrfcex);
            throw ( jrfcex );           
          }
          catch (Exception e)
          {
            // This also receives exceptions thrown by the factory's constructor or by
            // createEjbTableHome that none of the handlers above matches.
            String[] srvArgs = { getClass().getName(),
                                 "ejbCreate()",
                                 toString(),
                                 e.toString(),
                                 "EjbTableHomeFactory",
                                 sTableHandlerClassName };
            String sError  = ExceptionResourceBundle.getSingleInstance().getLocalizedString("EjbCreateException", 
                                                                                             srvArgs);                  
            com.sap.rfc.exception.JRfcBaseRuntimeException jrfcex = 
              new com.sap.rfc.exception.JRfcBaseRuntimeException(sError);
            LogManager.logException(jrfcex);
            throw ( jrfcex );           
          }
        }
        else
        {
          // Reached when connectionSpecClassName was present and the ConnectionSpec stage
          // succeeded, but ejbTableHomeFactoryClassName is missing.
          String[] srvArgs = { getClass().getName(),
                               "ejbCreate()",
                               toString(),
                               "ejbTableHomeFactoryClassName"};
          String sError  = ExceptionResourceBundle.getSingleInstance().getLocalizedString("EjbCreatePropertyMissing", 
                                                                                           srvArgs);                  
          com.sap.rfc.exception.JRfcNullPointerException jrfcex = 
            new com.sap.rfc.exception.JRfcNullPointerException(sError);
          LogManager.logException(jrfcex);
          throw ( jrfcex );
        }
      }
      else
      {
        // Reached when the environment has entries but none named connectionSpecClassName.
        String[] srvArgs = { getClass().getName(),
                             "ejbCreate()",
                             toString(),
                             "connectionSpecClassName"};
        String sError  = ExceptionResourceBundle.getSingleInstance().getLocalizedString("EjbCreatePropertyMissing", 
                                                                                         srvArgs);                  
        com.sap.rfc.exception.JRfcNullPointerException jrfcex = 
          new com.sap.rfc.exception.JRfcNullPointerException(sError);
        LogManager.logException(jrfcex);
        throw ( jrfcex );
      }
    }
    else
    {
      // Reached when getEnvironment returned null or an empty Properties object.
      String[] srvArgs = { getClass().getName(),
                           "ejbCreate()",
                           toString()};
      String sError  = ExceptionResourceBundle.getSingleInstance().getLocalizedString("EjbCreateNoProperties", 
                                                                                       srvArgs);                  
      com.sap.rfc.exception.JRfcNullPointerException jrfcex = 
        new com.sap.rfc.exception.JRfcNullPointerException(sError);
      LogManager.logException(jrfcex);
      throw ( jrfcex );
    }
  }
  
  /////////////////////////////////////////////////////////////////////
  //
  // SessionBean overridden method with UserInfo parameter
  //
  /////////////////////////////////////////////////////////////////////
  public void ejbCreate( com.sap.rfc.UserInfo info )
    throws com.sap.rfc.exception.JRfcIllegalArgumentException,
           com.sap.rfc.exception.JRfcNullPointerException, 
           com.sap.rfc.exception.JRfcBaseRuntimeException 
  {
    // Retrieve all properties
    javax.ejb.EJBContext ejbCtx = this.m_ctx;
    // Follows the same three stages as ejbCreate() except for UserInfo-typed properties: here the
    // info argument is used, with no caller-identity lookup and no connectionSpec.username
    // fallback. Most error messages still carry the label ejbCreate(); only the missing-info error
    // says ejbCreate(UserInfo).
    java.util.Properties p = ejbCtx.getEnvironment();
    // As in ejbCreate(), a null or empty environment ends in EjbCreateNoProperties at the end of
    // the method.
    if ( (p != null) && (p.size() > 0) )
    {
      ConnectionSpec cs = null;
      Class classConnSpecImpl = null;
      
      // Get the name of the implementing class for ConnectionSpec.
      String sConnSpecImplClassName = null;
      // The ConnectionSpec class name is required here too; its absence leads to the
      // EjbCreatePropertyMissing branch near the end.
      if ((sConnSpecImplClassName = p.getProperty("connectionSpecClassName")) != null)
      {
        // Dynamically load the ConnectionSpec implementing class named by
        // the connectionSpecClassName environment entry. It may be any class
        // implementing the com.ibm.connector.ConnectionSpec interface.
        try
        {
          // The line below will throw ClassNotFoundException if 
          // the class cannot be located. 
          classConnSpecImpl = Class.forName(sConnSpecImplClassName);
          // The line below will throw an InstantiationException if the 
          // class cannot be instantiated through its default constructor. 
          // The line below will throw an IllegalAccessException if the 
          // default constructor for the class is not visible to the user.  
          cs = (ConnectionSpec)classConnSpecImpl.newInstance();
        }
        catch(ClassNotFoundException e)
        {
          // Loading failures are classified exactly as in ejbCreate(): unknown class, unusable
          // constructor, wrong type, or any other exception.
          String[] srvArgs = { getClass().getName(),
                               "ejbCreate()",
                               toString(),
                               "ConnectionSpec",
                               sConnSpecImplClassName,
                               "connectionSpecClassName"};
          String sError  = ExceptionResourceBundle.getSingleInstance().getLocalizedString("EjbCreateClassNotFound", 
                                                                                           srvArgs);                  
          com.sap.rfc.exception.JRfcIllegalArgumentException jrfcex = 
            new com.sap.rfc.exception.JRfcIllegalArgumentException(sError);
          LogManager.logException(jrfcex);
          throw ( jrfcex );
        }                     
        catch (InstantiationException e)
        {
          String[] srvArgs = { getClass().getName(),
                               "ejbCreate()",
                               toString(),
                               e.toString(),
                               "ConnectionSpec",
                               sConnSpecImplClassName };
          String sError  = ExceptionResourceBundle.getSingleInstance().getLocalizedString("EjbCreateDefaultConstructor", 
                                                                                              srvArgs);                  
          com.sap.rfc.exception.JRfcIllegalArgumentException jrfcex = 
            new com.sap.rfc.exception.JRfcIllegalArgumentException(sError);
          LogManager.logException(jrfcex);
          throw ( jrfcex );     
        }
        catch (IllegalAccessException e)
        {
          String[] srvArgs = { getClass().getName(),
                               "ejbCreate()",
                               toString(),
                               e.toString(),
                               "ConnectionSpec",
                               sConnSpecImplClassName };
          String sError  = ExceptionResourceBundle.getSingleInstance().getLocalizedString("EjbCreateDefaultConstructor", 
                                                                                              srvArgs);                  
          com.sap.rfc.exception.JRfcIllegalArgumentException jrfcex = 
            new com.sap.rfc.exception.JRfcIllegalArgumentException(sError);
          LogManager.logException(jrfcex);
          throw ( jrfcex );           
        }
        catch (ClassCastException e)
        {
          // ClassCastException again must precede the general Exception handler; the message names
          // the ConnectionSpec interface through the shared classConnectionSpec cache.
          String[] srvArgs = { getClass().getName(),
                               "ejbCreate()",
                               toString(),
                               sConnSpecImplClassName,
                               "connectionSpecClassName",
                               ( (classConnectionSpec != null) ? classConnectionSpec : (classConnectionSpec = GeneratedSessionEjbSupport.classForName("com.ibm.connector.ConnectionSpec")) ).getName()};
          String sError  = ExceptionResourceBundle.getSingleInstance().getLocalizedString("EjbCreateDefaultConstructor", 
                                                                                              srvArgs);                  
          com.sap.rfc.exception.JRfcIllegalArgumentException jrfcex = 
            new com.sap.rfc.exception.JRfcIllegalArgumentException(sError);
          LogManager.logException(jrfcex);
          throw ( jrfcex );           
        }
        catch (Exception e)
        {
          String[] srvArgs = { getClass().getName(),
                               "ejbCreate()",
                               toString(),
                               e.toString(),
                               "ConnectionSpec",
                               sConnSpecImplClassName };
          String sError  = ExceptionResourceBundle.getSingleInstance().getLocalizedString("EjbCreateException", 
                                                                                           srvArgs);                  
          com.sap.rfc.exception.JRfcBaseRuntimeException jrfcex = 
            new com.sap.rfc.exception.JRfcBaseRuntimeException(sError);
          LogManager.logException(jrfcex);
          throw ( jrfcex );           
        }
          
        // Introspect the ConnectionSpec object if it
        // follows standard java bean specification and has
        // methods like setHost(String sHost), etc.
        // Set those properties from the environment entries
        // that begin with "connectionSpec."
        PropertyDescriptor[] aPropDesc = null;
        // Declared outside the try for the same reason as in ejbCreate(): the handlers report the
        // setter, the value and the raw text being applied.
        String sPropertyValue = null;
        Object arg[] = { null }; // Reference variable that gets reused for each passed method argument
        Method m = null;
        Class classPropertyType = null;
        try
        {
          BeanInfo beaninfo = Introspector.getBeanInfo(classConnSpecImpl);
          aPropDesc = beaninfo.getPropertyDescriptors();
          if (aPropDesc != null)
          {
            // Each property is matched against the entry connectionSpec.<name>, the same naming
            // used by ejbCreate().
            for (int i = 0; i < aPropDesc.length; i++)
            {
              // Retrieve the property (bean property name).  For example, host.
              // Therefore, allow for the following style:
              // connectionSpec.host = <host name>
              sPropertyValue = p.getProperty("connectionSpec." + aPropDesc[i].getName());
              // Retrieve the type of the bean property.
              classPropertyType = aPropDesc[i].getPropertyType();
              // The string-value branch and its conversions are identical to ejbCreate(),
              // including the silent skip for types that match no conversion.
              if (sPropertyValue != null)
              {
                // Set early so a failed conversion can still be reported with the setter name.
                m = aPropDesc[i].getWriteMethod();
                // Convert the string value to the property type.
                if (classPropertyType == ( (classString != null) ? classString : (classString = GeneratedSessionEjbSupport.classForName("java.lang.String")) ))
                  arg[0] = sPropertyValue;
                else if (classPropertyType == int.class)
                  arg[0] = (arg[0] = Integer.valueOf(sPropertyValue));
                else if (classPropertyType == boolean.class)
                  arg[0] = (arg[0] = Boolean.valueOf(sPropertyValue));
                else if (classPropertyType == byte.class)
                  arg[0] = (arg[0] = Byte.valueOf(sPropertyValue));
                else if (classPropertyType == short.class)
                  arg[0] = (arg[0] = Short.valueOf(sPropertyValue));
                else if (classPropertyType == long.class)
                  arg[0] = (arg[0] = Long.valueOf(sPropertyValue));
                else if (classPropertyType == char.class)
                  arg[0] = (arg[0] = new Character(sPropertyValue.charAt(0))); 
                else if (classPropertyType == float.class)
                  arg[0] = (arg[0] = Float.valueOf(sPropertyValue));
                else if (classPropertyType == double.class)
                  arg[0] = (arg[0] = Double.valueOf(sPropertyValue));
                else if (classPropertyType == ((classBigInteger != null) ? classBigInteger : (classBigInteger = GeneratedSessionEjbSupport.classForName("java.math.BigInteger"))))
                  arg[0] = (arg[0] = new BigInteger(sPropertyValue));
                else if (classPropertyType == ((classBigDecimal != null) ? classBigDecimal : (classBigDecimal = GeneratedSessionEjbSupport.classForName("java.math.BigDecimal"))))
                  arg[0] = (arg[0] = new BigDecimal(sPropertyValue));  
                  
                // Example: a long property with the value 5000 is converted by Long.valueOf to a
                // Long and applied; a property declared as java.lang.Long matches nothing and is
                // left unset.
                if (arg[0] != null)
                {
                  // The Method API is used to set the property (bean property).
                  m = aPropDesc[i].getWriteMethod();
                  // A property without a setter is skipped.
                  if (m != null)
                    m.invoke(cs, arg);
                  arg[0] = null; // Reset for next iteration of loop
                }           
              }
              else if (classPropertyType == ( (classUserInfo != null) ? classUserInfo : (classUserInfo = GeneratedSessionEjbSupport.classForName("com.sap.rfc.UserInfo")) ))
              {
                // See if the user name information was passed with the request
                if (info != null)
                {
                   // A non-null info argument is applied to each UserInfo-typed property that
                   // lacks a connectionSpec entry; the same object goes to every such property.
                   arg[0] = info;
                   m = aPropDesc[i].getWriteMethod();
                   if (m != null)
                     m.invoke(cs, arg);
                   arg[0] = null; // Reset for next iteration of loop
                }
                else 
                {
                   // With a null info, the first UserInfo-typed property lacking an entry aborts
                   // creation, unlike ejbCreate(), which passes the looked-up or fallback
                   // UserInfo, possibly null, to the setter. A ConnectionSpec with no such
                   // property never reaches this check, so a null info is then accepted.
                   String[] srvArgs2 = {getClass().getName(),
                                        "ejbCreate(UserInfo)",
                                        toString(),
                                        "com.sap.rfc.UserInfo"};
                  String sError2  = ExceptionResourceBundle.getSingleInstance().getLocalizedString("EjbCreatePropertyMissing", 
                                                                                                  srvArgs2);       
             
                  com.sap.rfc.exception.JRfcNullPointerException jrfcex2 = 
                    new com.sap.rfc.exception.JRfcNullPointerException(sError2);
                  LogManager.logException(jrfcex2);
                  throw ( jrfcex2 );
                }
              }
            }
          }
    
          // Construct the Communication
          this.m_comm = cs.createCommunication();
          // Same null check on the Communication as in ejbCreate().
          if (this.m_comm == null)
          {
            String[] srvArgs = { getClass().getName(),
                                 "ejbCreate()",
                                 toString(),
                                 "createCommunication()",
                                 sConnSpecImplClassName,
                                 ( (classCommunication != null) ? classCommunication : (classCommunication = GeneratedSessionEjbSupport.classForName("com.ibm.connector.Communication")) ).getName()};
              String sError  = ExceptionResourceBundle.getSingleInstance().getLocalizedString("EjbCreateReturnNullPointer", 
                                                                                                  srvArgs);                  
              com.sap.rfc.exception.JRfcNullPointerException jrfcex = 
               new com.sap.rfc.exception.JRfcNullPointerException(sError);
              LogManager.logException(jrfcex);
              throw ( jrfcex ); 
          }
        }
        catch (IllegalAccessException e)
        {
          String[] srvArgs = { getClass().getName(),
                               "ejbCreate()",
                               toString(),
                               e.toString(),
                               m.getName(),
                               sConnSpecImplClassName,
                               arg[0].toString() };
          String sError  = ExceptionResourceBundle.getSingleInstance().getLocalizedString("EjbCreatePropertyWriteMethod", 
                                                                                           srvArgs);                  
          com.sap.rfc.exception.JRfcIllegalArgumentException jrfcex = 
            new com.sap.rfc.exception.JRfcIllegalArgumentException(sError);
          LogManager.logException(jrfcex);
          throw ( jrfcex );
        }
        catch (IllegalArgumentException e)
        {
          // Conversion failures and rejected setter arguments both arrive here; the null checks
          // let the message fall back to ConnectionSpec and the raw entry text.
          String[] srvArgs = { getClass().getName(),
                               "ejbCreate()",
                               toString(),
                               e.toString(),
                               (m != null) ? m.getName() : "ConnectionSpec",
                               sConnSpecImplClassName,
                               String.valueOf((arg[0] != null) ? arg[0] : sPropertyValue) };
          String sError  = ExceptionResourceBundle.getSingleInstance().getLocalizedString("EjbCreatePropertyWriteMethod", 
                                                                                           srvArgs);                  
          com.sap.rfc.exception.JRfcIllegalArgumentException jrfcex = 
            new com.sap.rfc.exception.JRfcIllegalArgumentException(sError);
          LogManager.logException(jrfcex);
          throw ( jrfcex );
        }
        catch (InvocationTargetException e)
        {
          // The setter's own exception is kept as the cause, as in ejbCreate().
          String[] srvArgs = { getClass().getName(),
                               "ejbCreate()",
                               toString(),
                               e.toString(),
                               m.getName(),
                               sConnSpecImplClassName,
                               arg[0].toString() };
          String sError  = ExceptionResourceBundle.getSingleInstance().getLocalizedString("EjbCreatePropertyWriteMethod", 
                                                                                           srvArgs);                  
          com.sap.rfc.exception.JRfcIllegalArgumentException jrfcex = 
            new com.sap.rfc.exception.JRfcIllegalArgumentException(sError, e);
          LogManager.logException(jrfcex);
          throw ( jrfcex );   
        }
        catch (Exception e)
        {
          // Covers the remaining failures of this stage, such as an IntrospectionException or an
          // empty value for a char property.
          String[] srvArgs = { getClass().getName(),
                               "ejbCreate()",
                               toString(),
                               e.toString(),
                               "ConnectionSpec",
                               sConnSpecImplClassName };
          String sError  = ExceptionResourceBundle.getSingleInstance().getLocalizedString("EjbCreateException", 
                                                                                           srvArgs);                  
          com.sap.rfc.exception.JRfcBaseRuntimeException jrfcex = 
            new com.sap.rfc.exception.JRfcBaseRuntimeException(sError);
          LogManager.logException(jrfcex);
          throw ( jrfcex );           
        }
        
        // The table-home stage is the same as in ejbCreate(): a required factory class whose
        // createEjbTableHome result becomes element 0 of m_tableConstructorParams.
        String sTableHandlerClassName = null;
        if ((sTableHandlerClassName = p.getProperty("ejbTableHomeFactoryClassName")) != null)
        {
          // Dynamically load the EjbTableHomeFactory implementing class.
          EjbTableHomeFactory factT = null;
          try
          {       
            factT = (EjbTableHomeFactory) Class.forName(sTableHandlerClassName).newInstance();
            this.m_tableConstructorParams = new Object[1];
            this.m_tableConstructorParams[0] = factT.createEjbTableHome();
            // As in ejbCreate(), the array already exists at this point, so a null result leaves
            // it holding null when creation fails.
            if (this.m_tableConstructorParams[0] == null)
            {
              String[] srvArgs = { getClass().getName(),
                                   "ejbCreate()",
                                   toString(),
                                   "createEjbTableHome()",
                                   sTableHandlerClassName,
                                   ( (classEjbTableHome != null) ? classEjbTableHome : (classEjbTableHome = GeneratedSessionEjbSupport.classForName("com.ibm.sap.bapi.ejb.EjbTableHome")) ).getName()};
              String sError  = ExceptionResourceBundle.getSingleInstance().getLocalizedString("EjbCreateReturnNullPointer", 
                                                                                                  srvArgs);                  
              com.sap.rfc.exception.JRfcNullPointerException jrfcex = 
               new com.sap.rfc.exception.JRfcNullPointerException(sError);
              LogManager.logException(jrfcex);
              throw ( jrfcex ); 
            }
          }
          catch(ClassNotFoundException e)
          {
            String[] srvArgs = { getClass().getName(),
                                 "ejbCreate()",
                                 toString(),
                                 "EjbTableHomeFactory",
                                 sTableHandlerClassName,
                                 "ejbTableHomeFactoryClassName"};
            String sError  = ExceptionResourceBundle.getSingleInstance().getLocalizedString("EjbCreateClassNotFound", 
                                                                                             srvArgs);                  
            com.sap.rfc.exception.JRfcIllegalArgumentException jrfcex = 
              new com.sap.rfc.exception.JRfcIllegalArgumentException(sError);
            LogManager.logException(jrfcex);
            throw ( jrfcex );
          }                     
          catch (InstantiationException e)
          {
            String[] srvArgs = { getClass().getName(),
                                 "ejbCreate()",
                                 toString(),
                                 e.toString(),
                                 "EjbTableHomeFactory",
                                 sTableHandlerClassName };
            String sError  = ExceptionResourceBundle.getSingleInstance().getLocalizedString("EjbCreateDefaultConstructor", 
                                                                                                srvArgs);                  
            com.sap.rfc.exception.JRfcIllegalArgumentException jrfcex = 
              new com.sap.rfc.exception.JRfcIllegalArgumentException(sError);
            LogManager.logException(jrfcex);
            throw ( jrfcex );
          }
          catch (IllegalAccessException e)
          {
            String[] srvArgs = { getClass().getName(),
                                 "ejbCreate()",
                                 toString(),
                                 e.toString(),
                                 "EjbTableHomeFactory",
                                 sTableHandlerClassName };
            String sError  = ExceptionResourceBundle.getSingleInstance().getLocalizedString("EjbCreateDefaultConstructor", 
                                                                                                srvArgs);                  
            com.sap.rfc.exception.JRfcIllegalArgumentException jrfcex = 
              new com.sap.rfc.exception.JRfcIllegalArgumentException(sError);
            LogManager.logException(jrfcex);
            throw ( jrfcex );
          }
          catch (ClassCastException e)
          {
            String[] srvArgs = { getClass().getName(),
                                 "ejbCreate()",
                                 toString(),
                                 sTableHandlerClassName,
                                 "ejbTableHomeFactoryClassName",
                                 ( (classEjbTableHomeFactory != null) ? classEjbTableHomeFactory : (classEjbTableHomeFactory = GeneratedSessionEjbSupport.classForName("com.ibm.sap.bapi.ejb.EjbTableHomeFactory")) ).getName()};
            String sError  = ExceptionResourceBundle.getSingleInstance().getLocalizedString("EjbCreateDefaultConstructor", 
                                                                                                srvArgs);                  
            com.sap.rfc.exception.JRfcIllegalArgumentException jrfcex = 
              new com.sap.rfc.exception.JRfcIllegalArgumentException(sError);
            LogManager.logException(jrfcex);
            throw ( jrfcex );           
          }
          catch (Exception e)
          {
            String[] srvArgs = { getClass().getName(),
                                 "ejbCreate()",
                                 toString(),
                                 e.toString(),
                                 "EjbTableHomeFactory",
                                 sTableHandlerClassName };
            String sError  = ExceptionResourceBundle.getSingleInstance().getLocalizedString("EjbCreateException", 
                                                                                             srvArgs);                  
            com.sap.rfc.exception.JRfcBaseRuntimeException jrfcex = 
              new com.sap.rfc.exception.JRfcBaseRuntimeException(sError);
            LogManager.logException(jrfcex);
            throw ( jrfcex );           
          }
        }
        else
        {
          // Reached when the ConnectionSpec stage succeeded but ejbTableHomeFactoryClassName is
          // missing.
          String[] srvArgs = { getClass().getName(),
                               "ejbCreate()",
                               toString(),
                               "ejbTableHomeFactoryClassName"};
          String sError  = ExceptionResourceBundle.getSingleInstance().getLocalizedString("EjbCreatePropertyMissing", 
                                                                                           srvArgs);                  
          com.sap.rfc.exception.JRfcNullPointerException jrfcex = 
            new com.sap.rfc.exception.JRfcNullPointerException(sError);
          LogManager.logException(jrfcex);
          throw ( jrfcex );
        }
      }
      else
      {
        // Reached when the environment has entries but none named connectionSpecClassName.
        String[] srvArgs = { getClass().getName(),
                             "ejbCreate()",
                             toString(),
                             "connectionSpecClassName"};
        String sError  = ExceptionResourceBundle.getSingleInstance().getLocalizedString("EjbCreatePropertyMissing", 
                                                                                         srvArgs);                  
        com.sap.rfc.exception.JRfcNullPointerException jrfcex = 
          new com.sap.rfc.exception.JRfcNullPointerException(sError);
        LogManager.logException(jrfcex);
        throw ( jrfcex );
      }
    }
     
    else
    {
      // Reached when getEnvironment returned null or an empty Properties object.
      String[] srvArgs = { getClass().getName(),
                           "ejbCreate()",
                           toString()};
      String sError  = ExceptionResourceBundle.getSingleInstance().getLocalizedString("EjbCreateNoProperties", 
                                                                                       srvArgs);                  
      com.sap.rfc.exception.JRfcNullPointerException jrfcex = 
        new com.sap.rfc.exception.JRfcNullPointerException(sError);
      LogManager.logException(jrfcex);
      throw ( jrfcex );
    }
  }

  
  /////////////////////////////////////////////////////////////////////
  //
  // SessionBean overridden method
  //
  /////////////////////////////////////////////////////////////////////
  public void ejbPassivate() 
  {
  }

  /////////////////////////////////////////////////////////////////////
  //
  // SessionBean overridden method
  //
  /////////////////////////////////////////////////////////////////////
  public void ejbRemove() 
  {
  }


  /////////////////////////////////////////////////////////////////////
  //
  // Executes the given RFC command over the Communication.
  //
  /////////////////////////////////////////////////////////////////////
  public void execute( GeneratedRfcCommand cmd )
    throws com.ibm.connector.CommunicationException, 
           com.ibm.connector.LogonException,
           com.sap.rfc.exception.JRfcMiddlewareException,
           com.sap.rfc.exception.JRfcRemoteException,
           com.sap.rfc.exception.JRfcIllegalStateException, 
           com.sap.rfc.exception.JRfcRfcAbapException,
           com.sap.rfc.exception.JRfcRfcConnectionException,
           com.sap.rfc.exception.JRfcRfcParameterException
  {
    // Verify that m_comm was successfully created.
    if (this.m_comm != null)
    {
      // Each call connects, runs one interaction and disconnects, so no connection is held between
      // calls; the bean must have completed ejbCreate, otherwise m_comm is null and the else
      // branch throws.
      try
      {
        this.m_comm.connect();
        // A fresh SAPInteractionSpec is built per call, and cmd is passed as both the input and
        // the output argument, so any output the interaction writes goes into the same command
        // object the caller supplied.
        this.m_comm.execute(new SAPInteractionSpec(), cmd, cmd);
      }
      finally
      {
        // disconnect runs also when connect or execute throws, so no failure leaves it connected.
        this.m_comm.disconnect();
      }
    }
    else
    {
      // m_comm is null only when no ejbCreate variant reached a successful createCommunication,
      // and the call then fails with EjbIllegalState instead of a NullPointerException.
      String[] srvArgs = { this.getClass().getName(), 
                           "execute(com.ibm.sap.bapi.GeneratedRfcCommand)",
                           this.toString() };
      String sError  = ExceptionResourceBundle.getSingleInstance().getLocalizedString("EjbIllegalState", 
                                                                                       srvArgs);                  
      com.sap.rfc.exception.JRfcIllegalStateException jrfcex = 
        new com.sap.rfc.exception.JRfcIllegalStateException(sError);
      LogManager.logException(jrfcex);
      throw ( jrfcex );     
    }  
  }

  /////////////////////////////////////////////////////////////////////
  //
  // Support getter method.
  //
  /////////////////////////////////////////////////////////////////////
  public com.ibm.connector.ConnectionSpec getConnectionSpec()
  {
    // The spec is taken from the Communication built in ejbCreate; before a successful creation
    // this returns null.
    if (this.m_comm != null)
      return this.m_comm.getConnectionSpec();
    else
      return null;
  }
  

  /////////////////////////////////////////////////////////////////////
  //
  // Method to help the EJB wrapper generation.
  //
  /////////////////////////////////////////////////////////////////////
  public Object[] getTableConstructorParams()
  {
    // Returns the field's own array, not a copy, so changes made by the caller show up in this
    // bean; it is null until ejbCreate reaches the table-home stage.
    return this.m_tableConstructorParams;
  }
  
    
  /////////////////////////////////////////////////////////////////////
  //
  // SessionBean overridden method
  //
  /////////////////////////////////////////////////////////////////////
  public void setSessionContext(SessionContext ctx)
  {
    // The container calls this before ejbCreate, which reads its environment through the stored
    // context.
    this.m_ctx = ctx;
  }


  /////////////////////////////////////////////////////////////////////
  //
  // Cached class types used for reflection when configuring
  // the ConnectionSpec and for error messages.
  //
  /////////////////////////////////////////////////////////////////////
  static Class classConnectionSpec = null;
  /**
   * These static caches are filled on first use by the conditional expressions in ejbCreate and
   * shared by all instances; two threads filling one at the same time both store the same Class
   * object, because Class.forName returns one Class per name and loader.
   */
  static Class classString = null;
  /**
   * classString, classBigInteger and classBigDecimal are compared by identity with property types
   * and are filled the first time a property conversion reaches their test in the chain.
   */
  static Class classBigInteger = null;
  static Class classBigDecimal = null;
  /**
   * classUserInfo is compared with each property type that has no connectionSpec entry, to pick
   * out the properties that receive a UserInfo instead of a converted string.
   */
  static Class classUserInfo = null;
  /**
   * classCommunication, classEjbTableHome and classEjbTableHomeFactory, like classConnectionSpec,
   * appear only in error-message arguments, so they are loaded only when a creation step fails.
   */
  static Class classCommunication = null; 
  static Class classEjbTableHome = null;
  static Class classEjbTableHomeFactory = null;
}
