/*
 * Publishes hand-built JavaBeans metadata for com.ibm.sap.bapi.util.logon.ExtendedLogonModel,
 * which getBeanClass loads by name and caches. getPropertyDescriptors, getMethodDescriptors and
 * getEventSetDescriptors each call one helper per entry. A helper first asks the bean or listener
 * class for a public Method with the exact parameter types, falls back to findMethod's
 * name-and-arity scan, then wraps the result in a descriptor carrying parameter names, bound flags
 * or named attributes. Every step catches Throwable and hands it to handleException, so a failed
 * lookup yields a fallback descriptor or a null entry instead of an exception. Static Class fields
 * serve as lazily filled caches shared by all helpers.
 */
package com.ibm.sap.bapi.util.logon;

import java.beans.BeanDescriptor;
import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.MethodDescriptor;
import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

/**
 * The Introspector picks this class up for ExtendedLogonModel because it sits in the same package
 * under the bean's name plus the BeanInfo suffix. Whatever it does not override keeps the
 * SimpleBeanInfo default, which leaves those features to automatic analysis. Instances hold no
 * state of their own: every cache is static, so all instances report the same descriptors. Two
 * threads racing on a cache at worst both call classForName and store the same Class object.
 */
public class ExtendedLogonModelBeanInfo extends SimpleBeanInfo {

	// lazily resolved classes used for the reflective lookups
	static Class connectInfoChangeListenerClass;
	/**
	 * Cache for LogoffListener. It is filled on first use by the `field != null ? field : (field =
	 * classForName(...))` expression repeated throughout. It is shared by the add and remove
	 * logoff listener method descriptors, by logoffEventSetDescriptor, and by both logoff
	 * listener-method descriptors, which search this interface rather than the bean.
	 */
	static Class logoffListenerClass;
	/**
	 * Cache for LogonListener. It is read by the add and remove logon listener descriptors, by
	 * logonEventSetDescriptor, and by the four logon listener-method descriptors (started,
	 * cancelled, failed, succeeded), which all look their Method up on this interface.
	 */
	static Class logonListenerClass;
	/**
	 * Cache for PasswordChangeListener. It is used by the add and remove password change listener
	 * descriptors, by passwordChangeEventSetDescriptor, and by every
	 * passwordChange*EventMethodEventDescriptor helper, since those resolve their methods on this
	 * listener interface.
	 */
	static Class passwordChangeListenerClass;
	/**
	 * Cache for the platform interface java.beans.PropertyChangeListener. It is used when
	 * describing the bean's add and remove property change listener methods, the propertyChange
	 * event set, and the listener's own propertyChange(PropertyChangeEvent) method.
	 */
	static Class propertyChangeListenerClass;
	/**
	 * Cache for UserInfoChangeListener. It is read only by the add and remove user info change
	 * listener method descriptors; no event set is built around this interface.
	 */
	static Class userInfoChangeListenerClass;
	/**
	 * Cache for java.lang.String, loaded by name like the other types. It is the parameter type of
	 * every String setter lookup: client, destination, gatewayHost, gatewayService, groupName,
	 * hostName, language, msgServer, newPassword, password, systemName and userName. Both the
	 * property helpers and the set*MethodDescriptor helpers read it.
	 */
	static Class stringClass;
	/**
	 * Cache for com.sap.rfc.ConnectInfo. It is the parameter type used to find setConnectInfo in
	 * both connectInfoPropertyDescriptor and setConnectInfo_comsaprfcConnectInfoMethodDescriptor.
	 */
	static Class connectInfoClass;
	/**
	 * Cache for LogoffEvent, the single parameter type of the logoffSucceeded and logoffFailed
	 * lookups on LogoffListener.
	 */
	static Class logoffEventClass;
	/**
	 * Cache for LogonEvent, the parameter type of the logonStarted, logonCancelled, logonFailed
	 * and logonSucceeded lookups on LogonListener.
	 */
	static Class logonEventClass;
	/**
	 * Cache for PasswordChangeEvent, the parameter type passed to getMethod for each
	 * PasswordChangeListener method described below.
	 */
	static Class passwordChangeEventClass;
	/**
	 * Cache for java.beans.PropertyChangeEvent. It serves two different lookups: the bean's own
	 * propertyChange method and the propertyChange method declared by PropertyChangeListener.
	 */
	static Class propertyChangeEventClass;
	/**
	 * Cache for com.sap.rfc.UserInfo, the parameter type used to find setUserInfo in the userInfo
	 * property descriptor and the matching method descriptor.
	 */
	static Class userInfoClass;

	/**
	 * Method getMethodDescriptors.
	 * This method gets a list of method descriptors found by 
	 * introspection on the associated class.  This MethodDescriptor list
	 * includes both the Methods and also the ParameterDescriptors for the 
	 * method 
	 * ie.
	 *   method baz(int fred){};
	 *   would return a single method descriptor describing the Method 
	 *   baz and a parameter descriptor indicating that is has one parameter
	 *	 named fred and associated with int.class
	 * 
	 * @return 		An array of MethodDescriptor objects,
	 * 				or null.
	 */
	
	public MethodDescriptor[] getMethodDescriptors() {
		// Each helper called below wraps its whole body in catch(Throwable) and returns a
		// descriptor or null. Nothing from the helpers therefore reaches this try; a helper that
		// fails leaves a null element in the 57-slot array instead of making this method return
		// null. Entries follow the alphabetical order of the described method names, from
		// addConnectInfoChangeListener at index 0 to setUserName at index 56.
		try {
			return new MethodDescriptor[]{
				(
					addConnectInfoChangeListener_comibmsapbapiutillogonConnectInfoChangeListenerMethodDescriptor()
				),
				(
					addLogoffListener_comibmsapbapiutillogonLogoffListenerMethodDescriptor()
				),
				(
					addLogonListener_comibmsapbapiutillogonLogonListenerMethodDescriptor()
				),
				(
					addPasswordChangeListener_comibmsapbapiutillogonPasswordChangeListenerMethodDescriptor()
				),
				(
					addPropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor()
				),
				(
					addUserInfoChangeListener_comibmsapbapiutillogonUserInfoChangeListenerMethodDescriptor()
				),
				(
					callbackExtendedLogonSuccessful_booleanMethodDescriptor()
				),
				(
					changePasswordMethodDescriptor()
				),
				(
					getClientMethodDescriptor()
				),
				(
					getCodePageMethodDescriptor()
				),
				(
					getConnectInfoMethodDescriptor()
				),
				(
					getConnectionMethodDescriptor()
				),
				(
					getDestinationMethodDescriptor()
				),
				(
					getGatewayHostMethodDescriptor()
				),
				(
					getGatewayServiceMethodDescriptor()
				),
				(
					getGroupNameMethodDescriptor()
				),
				(
					getHostNameMethodDescriptor()
				),
				(
					getLanguageMethodDescriptor()
				),
				(
					getLoadBalancingMethodDescriptor()
				),
				(
					getLogonModeMethodDescriptor()
				),
				(
					getMsgServerMethodDescriptor()
				),
				(
					getNewPasswordMethodDescriptor()
				),
				(
					getPasswordMethodDescriptor()
				),
				(
					getRfcModeMethodDescriptor()
				),
				(
					getStateMethodDescriptor()
				),
				(
					getSystemNameMethodDescriptor()
				),
				(
					getSystemNoMethodDescriptor()
				),
				(
					getUserInfoMethodDescriptor()
				),
				(
					getUserNameMethodDescriptor()
				),
				(
					isConnectedMethodDescriptor()
				),
				(
					isPasswordChangeSupportedMethodDescriptor()
				),
				(
					isPasswordExpiredMethodDescriptor()
				),
				(
					propertyChange_javabeansPropertyChangeEventMethodDescriptor()
				),
				(
					removeConnectInfoChangeListener_comibmsapbapiutillogonConnectInfoChangeListenerMethodDescriptor()
				),
				(
					removeLogoffListener_comibmsapbapiutillogonLogoffListenerMethodDescriptor()
				),
				(
					removeLogonListener_comibmsapbapiutillogonLogonListenerMethodDescriptor()
				),
				(
					removePasswordChangeListener_comibmsapbapiutillogonPasswordChangeListenerMethodDescriptor()
				),
				(
					removePropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor()
				),
				(
					removeUserInfoChangeListener_comibmsapbapiutillogonUserInfoChangeListenerMethodDescriptor()
				),
				(
					setClient_javalangStringMethodDescriptor()
				),
				(
					setCodePage_intMethodDescriptor()
				),
				(
					setConnectInfo_comsaprfcConnectInfoMethodDescriptor()
				),
				(
					setDestination_javalangStringMethodDescriptor()
				),
				(
					setGatewayHost_javalangStringMethodDescriptor()
				),
				(
					setGatewayService_javalangStringMethodDescriptor()
				),
				(
					setGroupName_javalangStringMethodDescriptor()
				),
				(
					setHostName_javalangStringMethodDescriptor()
				),
				(
					setLanguage_javalangStringMethodDescriptor()
				),
				(
					setLoadBalancing_booleanMethodDescriptor()
				),
				(
					setMsgServer_javalangStringMethodDescriptor()
				),
				(
					setNewPassword_javalangStringMethodDescriptor()
				),
				(
					setPassword_javalangStringMethodDescriptor()
				),
				(
					setRfcMode_intMethodDescriptor()
				),
				(
					setSystemName_javalangStringMethodDescriptor()
				),
				(
					setSystemNo_intMethodDescriptor()
				),
				(
					setUserInfo_comsaprfcUserInfoMethodDescriptor()
				),
				(
					setUserName_javalangStringMethodDescriptor()
				)
		};
		} catch(Throwable t) {handleException(t);};
		// Reached only when building the array itself throws. A null from a BeanInfo method tells
		// the Introspector to fall back to its own reflective analysis of the bean's methods.
		return null;
	}
	
	/**
	 * Method ExtendedLogonMethodDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor ExtendedLogonMethodDescriptor() {
		// Shows the two-stage pattern shared by every method-descriptor helper in this class:
		// resolve the Method, then wrap it. The result local starts as null so that, if both
		// stages fail and the outer catch runs, the caller gets null rather than a partly built
		// descriptor.
		MethodDescriptor _ExtendedLogonMethodDescriptor = null;
		try {
			Method _ExtendedLogonMethod = null;
			//ExtendedLogon()
			try {
				// An empty parameter-type array makes getMethod match only a public zero-argument
				// method named ExtendedLogon. Such a method may be declared on the bean or
				// inherited from a public superclass.
				Class[] argTypes =
					new Class[] {
					};
				// first try finds the method beloning to a public superclass
				_ExtendedLogonMethod =
					getBeanClass().getMethod(
						"ExtendedLogon",
						argTypes
					);
			} catch (Throwable exc) {
				// getMethod reports a missing match by throwing NoSuchMethodException. For zero
				// arguments the findMethod scan covers the same public methods, so here it mostly
				// turns an absent method into a null Method instead of a different result.
				handleException(exc);
				// next search for deficiently specified public class
				_ExtendedLogonMethod = findMethod(
					getBeanClass(),
					"ExtendedLogon",
					0);
			}	
			// The two-argument MethodDescriptor constructor attaches explicit parameter metadata.
			// For a method with no parameters the array is empty, so tools list ExtendedLogon
			// without arguments.
			try {
				ParameterDescriptor _ExtendedLogonParameterDescriptors[] = {
				};
				_ExtendedLogonMethodDescriptor = new MethodDescriptor(
									_ExtendedLogonMethod,
									_ExtendedLogonParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				// Fallback when the richer constructor throws: this constructor keeps only the
				// Method. If it throws as well, control leaves through the outer catch and the
				// method returns null.
				_ExtendedLogonMethodDescriptor = new MethodDescriptor( _ExtendedLogonMethod );
			}
		} catch(Throwable exc) {
			// Last-resort catch for anything thrown by either stage. The local is still null here,
			// which becomes the return value.
			handleException(exc);
		}
		return _ExtendedLogonMethodDescriptor;			
	}


	/**
	 * Method addConnectInfoChangeListener_comibmsapbapiutillogonConnectInfoChangeListenerMethodDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor addConnectInfoChangeListener_comibmsapbapiutillogonConnectInfoChangeListenerMethodDescriptor() {
		// Describes addConnectInfoChangeListener(ConnectInfoChangeListener), slot 0 of
		// getMethodDescriptors. The parameter type is loaded through the shared cache inside the
		// inner try. If ConnectInfoChangeListener cannot be loaded, the resulting
		// NoClassDefFoundError is caught there, and the name-and-arity fallback can still find the
		// method without knowing its type.
		MethodDescriptor _addConnectInfoChangeListenerMethodDescriptor = null;
		try {
			Method _addConnectInfoChangeListenerMethod = null;
			//addConnectInfoChangeListener(arg1)
			try {
				// Building this array is what triggers class loading for the parameter type, so it
				// has to stay inside the try whose catch falls back to findMethod.
				Class[] argTypes =
					new Class[] {
					connectInfoChangeListenerClass != null ? connectInfoChangeListenerClass : (connectInfoChangeListenerClass = classForName("com.ibm.sap.bapi.util.logon.ConnectInfoChangeListener"))
						 
					};
				// first try finds the method beloning to a public superclass
				_addConnectInfoChangeListenerMethod =
					getBeanClass().getMethod(
						"addConnectInfoChangeListener",
						argTypes
					);
			} catch (Throwable exc) {
				// findMethod accepts the first public method named addConnectInfoChangeListener
				// with exactly one parameter, whatever that parameter's type. With several
				// one-argument overloads, the one returned depends on the order Class.getMethods
				// reports them.
				handleException(exc);
				// next search for deficiently specified public class
				_addConnectInfoChangeListenerMethod = findMethod(
					getBeanClass(),
					"addConnectInfoChangeListener",
					1);
			}	
			try {
				// The programmatic parameter name is the placeholder arg1, while the display name
				// carries the source-level name 'listener'. The display name is what builder tools
				// show next to the parameter.
				ParameterDescriptor arg1PropertyDescriptor = new ParameterDescriptor();
				arg1PropertyDescriptor.setName( "arg1" );
				arg1PropertyDescriptor.setDisplayName( "listener" );
				ParameterDescriptor _addConnectInfoChangeListenerParameterDescriptors[] = {
					arg1PropertyDescriptor
				};
				_addConnectInfoChangeListenerMethodDescriptor = new MethodDescriptor(
									_addConnectInfoChangeListenerMethod,
									_addConnectInfoChangeListenerParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				// The plain constructor drops the parameter metadata but still records the Method.
				// It is used when attaching the ParameterDescriptor array failed.
				_addConnectInfoChangeListenerMethodDescriptor = new MethodDescriptor( _addConnectInfoChangeListenerMethod );
			}
		} catch(Throwable exc) {
			// Reached when even the plain constructor threw. The method then returns null and slot
			// 0 of the method array stays null.
			handleException(exc);
		}
		return _addConnectInfoChangeListenerMethodDescriptor;			
	}


	/**
	 * Method addLogoffListener_comibmsapbapiutillogonLogoffListenerMethodDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor addLogoffListener_comibmsapbapiutillogonLogoffListenerMethodDescriptor() {
		// Describes addLogoffListener(LogoffListener), slot 1 of getMethodDescriptors. It fills
		// logoffListenerClass on first use, the same cache logoffEventSetDescriptor reads when it
		// looks up this add method again for the logoff event set. The two lookups are
		// independent, so either descriptor can be built without the other.
		MethodDescriptor _addLogoffListenerMethodDescriptor = null;
		try {
			Method _addLogoffListenerMethod = null;
			//addLogoffListener(newListener)
			try {
				// The array holds the LogoffListener class, so getMethod matches only an
				// addLogoffListener whose single parameter is exactly that type, not a supertype
				// or subtype.
				Class[] argTypes =
					new Class[] {
					logoffListenerClass != null ? logoffListenerClass : (logoffListenerClass = classForName("com.ibm.sap.bapi.util.logon.LogoffListener"))
						 
					};
				// first try finds the method beloning to a public superclass
				_addLogoffListenerMethod =
					getBeanClass().getMethod(
						"addLogoffListener",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_addLogoffListenerMethod = findMethod(
					getBeanClass(),
					"addLogoffListener",
					1);
			}	
			try {
				ParameterDescriptor arg1PropertyDescriptor = new ParameterDescriptor();
				arg1PropertyDescriptor.setName( "arg1" );
				// The display name is 'newListener' for the add method, while
				// removeLogoffListener's descriptor uses 'listener'. Each string only labels the
				// parameter in tools.
				arg1PropertyDescriptor.setDisplayName( "newListener" );
				ParameterDescriptor _addLogoffListenerParameterDescriptors[] = {
					arg1PropertyDescriptor
				};
				_addLogoffListenerMethodDescriptor = new MethodDescriptor(
									_addLogoffListenerMethod,
									_addLogoffListenerParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				// Used only if attaching the ParameterDescriptor array threw; the descriptor then
				// has no parameter metadata.
				_addLogoffListenerMethodDescriptor = new MethodDescriptor( _addLogoffListenerMethod );
			}
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _addLogoffListenerMethodDescriptor;			
	}


	/**
	 * Method addLogonListener_comibmsapbapiutillogonLogonListenerMethodDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor addLogonListener_comibmsapbapiutillogonLogonListenerMethodDescriptor() {
		// Describes addLogonListener(LogonListener), slot 2 of getMethodDescriptors. It resolves
		// the method with the exact LogonListener type first and falls back to any public
		// one-argument addLogonListener. logonEventSetDescriptor repeats the same lookup when it
		// builds the logon event set.
		MethodDescriptor _addLogonListenerMethodDescriptor = null;
		try {
			Method _addLogonListenerMethod = null;
			//addLogonListener(newListener)
			try {
				Class[] argTypes =
					new Class[] {
					logonListenerClass != null ? logonListenerClass : (logonListenerClass = classForName("com.ibm.sap.bapi.util.logon.LogonListener"))
						 
					};
				// first try finds the method beloning to a public superclass
				_addLogonListenerMethod =
					getBeanClass().getMethod(
						"addLogonListener",
						argTypes
					);
			} catch (Throwable exc) {
				// Also reached when LogonListener itself fails to load, because classForName then
				// throws NoClassDefFoundError while the argument array is being built.
				handleException(exc);
				// next search for deficiently specified public class
				_addLogonListenerMethod = findMethod(
					getBeanClass(),
					"addLogonListener",
					1);
			}	
			try {
				ParameterDescriptor arg1PropertyDescriptor = new ParameterDescriptor();
				arg1PropertyDescriptor.setName( "arg1" );
				// The parameter is labelled 'newListener' for display, while its programmatic name
				// stays arg1 like every other parameter descriptor in this class.
				arg1PropertyDescriptor.setDisplayName( "newListener" );
				ParameterDescriptor _addLogonListenerParameterDescriptors[] = {
					arg1PropertyDescriptor
				};
				_addLogonListenerMethodDescriptor = new MethodDescriptor(
									_addLogonListenerMethod,
									_addLogonListenerParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_addLogonListenerMethodDescriptor = new MethodDescriptor( _addLogonListenerMethod );
			}
		} catch(Throwable exc) {
			handleException(exc);
		}
		// Null when both lookup stages and both constructors failed; getMethodDescriptors stores
		// that null as entry 2.
		return _addLogonListenerMethodDescriptor;			
	}


	/**
	 * Method addPasswordChangeListener_comibmsapbapiutillogonPasswordChangeListenerMethodDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor addPasswordChangeListener_comibmsapbapiutillogonPasswordChangeListenerMethodDescriptor() {
		// Describes addPasswordChangeListener(PasswordChangeListener), slot 3 of
		// getMethodDescriptors. It uses the same exact-then-by-arity lookup on the bean class.
		// passwordChangeEventSetDescriptor repeats this lookup when it registers the add method of
		// the passwordChange event set.
		MethodDescriptor _addPasswordChangeListenerMethodDescriptor = null;
		try {
			Method _addPasswordChangeListenerMethod = null;
			//addPasswordChangeListener(newListener)
			try {
				Class[] argTypes =
					new Class[] {
					passwordChangeListenerClass != null ? passwordChangeListenerClass : (passwordChangeListenerClass = classForName("com.ibm.sap.bapi.util.logon.PasswordChangeListener"))
						 
					};
				// first try finds the method beloning to a public superclass
				_addPasswordChangeListenerMethod =
					getBeanClass().getMethod(
						"addPasswordChangeListener",
						argTypes
					);
			} catch (Throwable exc) {
				// On failure the search drops the parameter type and accepts the first public
				// addPasswordChangeListener taking exactly one argument.
				handleException(exc);
				// next search for deficiently specified public class
				_addPasswordChangeListenerMethod = findMethod(
					getBeanClass(),
					"addPasswordChangeListener",
					1);
			}	
			try {
				ParameterDescriptor arg1PropertyDescriptor = new ParameterDescriptor();
				arg1PropertyDescriptor.setName( "arg1" );
				// Display label 'newListener'; the matching remove descriptor uses the same label.
				arg1PropertyDescriptor.setDisplayName( "newListener" );
				ParameterDescriptor _addPasswordChangeListenerParameterDescriptors[] = {
					arg1PropertyDescriptor
				};
				_addPasswordChangeListenerMethodDescriptor = new MethodDescriptor(
									_addPasswordChangeListenerMethod,
									_addPasswordChangeListenerParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_addPasswordChangeListenerMethodDescriptor = new MethodDescriptor( _addPasswordChangeListenerMethod );
			}
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _addPasswordChangeListenerMethodDescriptor;			
	}


	/**
	 * Method addPropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor addPropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor() {
		// Describes the bean's addPropertyChangeListener(PropertyChangeListener), slot 4 of
		// getMethodDescriptors. The parameter type is a platform interface from java.beans, loaded
		// by name and cached in propertyChangeListenerClass for reuse by the remove descriptor and
		// the propertyChange event set.
		MethodDescriptor _addPropertyChangeListenerMethodDescriptor = null;
		try {
			Method _addPropertyChangeListenerMethod = null;
			//addPropertyChangeListener(listener)
			try {
				// Only a public addPropertyChangeListener with exactly one PropertyChangeListener
				// parameter matches here. An overload that also takes a property name has two
				// parameters and is ignored by both stages.
				Class[] argTypes =
					new Class[] {
					propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener"))
						 
					};
				// first try finds the method beloning to a public superclass
				_addPropertyChangeListenerMethod =
					getBeanClass().getMethod(
						"addPropertyChangeListener",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_addPropertyChangeListenerMethod = findMethod(
					getBeanClass(),
					"addPropertyChangeListener",
					1);
			}	
			try {
				ParameterDescriptor arg1PropertyDescriptor = new ParameterDescriptor();
				arg1PropertyDescriptor.setName( "arg1" );
				// Labelled 'listener' for display; the programmatic name is arg1.
				arg1PropertyDescriptor.setDisplayName( "listener" );
				ParameterDescriptor _addPropertyChangeListenerParameterDescriptors[] = {
					arg1PropertyDescriptor
				};
				_addPropertyChangeListenerMethodDescriptor = new MethodDescriptor(
									_addPropertyChangeListenerMethod,
									_addPropertyChangeListenerParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_addPropertyChangeListenerMethodDescriptor = new MethodDescriptor( _addPropertyChangeListenerMethod );
			}
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _addPropertyChangeListenerMethodDescriptor;			
	}


	/**
	 * Method addUserInfoChangeListener_comibmsapbapiutillogonUserInfoChangeListenerMethodDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor addUserInfoChangeListener_comibmsapbapiutillogonUserInfoChangeListenerMethodDescriptor() {
		// Describes addUserInfoChangeListener(UserInfoChangeListener), slot 5 of
		// getMethodDescriptors. It loads UserInfoChangeListener through its cache. Unlike logon,
		// logoff and password change, this listener type has no event set descriptor, so this
		// method and its remove counterpart only appear as plain methods.
		MethodDescriptor _addUserInfoChangeListenerMethodDescriptor = null;
		try {
			Method _addUserInfoChangeListenerMethod = null;
			//addUserInfoChangeListener(listener)
			try {
				Class[] argTypes =
					new Class[] {
					userInfoChangeListenerClass != null ? userInfoChangeListenerClass : (userInfoChangeListenerClass = classForName("com.ibm.sap.bapi.util.logon.UserInfoChangeListener"))
						 
					};
				// first try finds the method beloning to a public superclass
				_addUserInfoChangeListenerMethod =
					getBeanClass().getMethod(
						"addUserInfoChangeListener",
						argTypes
					);
			} catch (Throwable exc) {
				// Name-and-arity fallback on the bean class. It also covers the case where
				// UserInfoChangeListener could not be loaded for the exact lookup.
				handleException(exc);
				// next search for deficiently specified public class
				_addUserInfoChangeListenerMethod = findMethod(
					getBeanClass(),
					"addUserInfoChangeListener",
					1);
			}	
			try {
				ParameterDescriptor arg1PropertyDescriptor = new ParameterDescriptor();
				arg1PropertyDescriptor.setName( "arg1" );
				// Labelled 'listener' for display, matching removeUserInfoChangeListener's
				// descriptor.
				arg1PropertyDescriptor.setDisplayName( "listener" );
				ParameterDescriptor _addUserInfoChangeListenerParameterDescriptors[] = {
					arg1PropertyDescriptor
				};
				_addUserInfoChangeListenerMethodDescriptor = new MethodDescriptor(
									_addUserInfoChangeListenerMethod,
									_addUserInfoChangeListenerParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_addUserInfoChangeListenerMethodDescriptor = new MethodDescriptor( _addUserInfoChangeListenerMethod );
			}
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _addUserInfoChangeListenerMethodDescriptor;			
	}


	/**
	 * Method callbackExtendedLogonSuccessful_booleanMethodDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor callbackExtendedLogonSuccessful_booleanMethodDescriptor() {
		// Describes callbackExtendedLogonSuccessful(boolean), slot 6 of getMethodDescriptors.
		// boolean.class is a primitive type, so no class loading is involved, and the exact lookup
		// fails only when no public method with a primitive boolean parameter exists.
		MethodDescriptor _callbackExtendedLogonSuccessfulMethodDescriptor = null;
		try {
			Method _callbackExtendedLogonSuccessfulMethod = null;
			//callbackExtendedLogonSuccessful(cont)
			try {
				// getMethod distinguishes boolean from Boolean. An overload taking the wrapper
				// type would not match here, but findMethod's one-argument scan would accept it.
				Class[] argTypes =
					new Class[] {
					boolean.class
						 
					};
				// first try finds the method beloning to a public superclass
				_callbackExtendedLogonSuccessfulMethod =
					getBeanClass().getMethod(
						"callbackExtendedLogonSuccessful",
						argTypes
					);
			} catch (Throwable exc) {
				// Any public callbackExtendedLogonSuccessful with one parameter satisfies the
				// fallback, whichever type that parameter has.
				handleException(exc);
				// next search for deficiently specified public class
				_callbackExtendedLogonSuccessfulMethod = findMethod(
					getBeanClass(),
					"callbackExtendedLogonSuccessful",
					1);
			}	
			try {
				ParameterDescriptor arg1PropertyDescriptor = new ParameterDescriptor();
				arg1PropertyDescriptor.setName( "arg1" );
				// The parameter is shown as 'cont'.
				arg1PropertyDescriptor.setDisplayName( "cont" );
				ParameterDescriptor _callbackExtendedLogonSuccessfulParameterDescriptors[] = {
					arg1PropertyDescriptor
				};
				_callbackExtendedLogonSuccessfulMethodDescriptor = new MethodDescriptor(
									_callbackExtendedLogonSuccessfulMethod,
									_callbackExtendedLogonSuccessfulParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_callbackExtendedLogonSuccessfulMethodDescriptor = new MethodDescriptor( _callbackExtendedLogonSuccessfulMethod );
			}
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _callbackExtendedLogonSuccessfulMethodDescriptor;			
	}


	/**
	 * Method changePasswordMethodDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor changePasswordMethodDescriptor() {
		// Describes the public no-argument changePassword method, slot 7 of getMethodDescriptors.
		// Zero arguments means the exact lookup and the findMethod scan search the same public
		// methods, so the fallback mainly turns a missing method into a null Method.
		MethodDescriptor _changePasswordMethodDescriptor = null;
		try {
			Method _changePasswordMethod = null;
			//changePassword()
			try {
				// The empty argument array restricts getMethod to the zero-parameter
				// changePassword.
				Class[] argTypes =
					new Class[] {
					};
				// first try finds the method beloning to a public superclass
				_changePasswordMethod =
					getBeanClass().getMethod(
						"changePassword",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_changePasswordMethod = findMethod(
					getBeanClass(),
					"changePassword",
					0);
			}	
			try {
				// The empty ParameterDescriptor array still selects the two-argument constructor,
				// so the descriptor explicitly states that the method has no parameters.
				ParameterDescriptor _changePasswordParameterDescriptors[] = {
				};
				_changePasswordMethodDescriptor = new MethodDescriptor(
									_changePasswordMethod,
									_changePasswordParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_changePasswordMethodDescriptor = new MethodDescriptor( _changePasswordMethod );
			}
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _changePasswordMethodDescriptor;			
	}


	 
	/**
	 * Loads a class by name with Class.forName, which uses this class's own defining class loader,
	 * so every listed type must be visible from it. The checked ClassNotFoundException is rethrown
	 * as NoClassDefFoundError. That lets the cache expressions call this method inside ternaries
	 * without a throws clause. Being an Error, it is still a Throwable, so every catch(Throwable)
	 * in the helpers intercepts it.
	 */
	static Class classForName(String name) {
		try {
				return Class.forName(name);
		} catch (ClassNotFoundException exc) {
				// Only the message of the original exception is carried over; the
				// ClassNotFoundException itself is not attached as a cause.
				throw new NoClassDefFoundError(exc.getMessage());
		}
	}

	/**
	 * Method clientPropertyDescriptor.
	 * @return PropertyDescriptor
	 */
	public PropertyDescriptor clientPropertyDescriptor() {
		// Builds the bound 'client' property, slot 0 of getPropertyDescriptors, from the getter
		// getClient() and the setter setClient(String). Reader and writer are resolved separately,
		// each with the exact lookup first and the name-and-arity scan second. The three-argument
		// PropertyDescriptor constructor then receives both Methods and checks that they agree on
		// the property type.
		PropertyDescriptor _clientPropertyDescriptor = null;
		try {
			Method get;
			Method set;
			try {
				// first try finds a public get<PropertyName>
				//(both is and get are supported)
				try {
					// The getter is looked up with no parameters, so only a zero-argument
					// getClient matches.
					Class[] argTypes = {
					};
					// first try finds the method beloning to a public superclass
					get = getBeanClass().getMethod(
							"getClient",
							argTypes
							);
				} catch (Throwable exc) {
					handleException(exc);
					// next search for deficiently specified public class
					get = findMethod(getBeanClass(),"getClient",0);
				}
				
				// next try finds a public set<PropertyName>
				set = null;
				try {
					// String.class is resolved by name through the stringClass cache, which every
					// String setter lookup in this class shares.
					Class[] argTypes = {stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
					
					};
					set = getBeanClass().getMethod(
							"setClient",
							argTypes
							);
				} catch (Throwable exc) {
					handleException(exc);
					set = findMethod(getBeanClass(),"setClient",1);
				}
				// Produces a read/write descriptor when both methods were found and their types
				// agree. If the constructor rejects them it throws, and the catch below rebuilds
				// the descriptor a different way.
				_clientPropertyDescriptor = new PropertyDescriptor( "client",get, set );
			}catch(Throwable exc) {
				handleException(exc);
				// Fallback: the two-argument constructor searches the bean class by JavaBeans
				// naming convention for isClient or getClient and for setClient. It throws
				// IntrospectionException when it cannot find a suitable pair, which the outer
				// catch turns into a null result.
				_clientPropertyDescriptor = new PropertyDescriptor(
							"client",
							getBeanClass()
							);
				}
			// Declares the property bound, so tools expect change notifications through the bean's
			// property change listener registration. If the fallback constructor threw, control
			// has already jumped to the outer catch and this line does not run.
			_clientPropertyDescriptor.setBound( true );
	
	 
		} catch(Throwable exc) {
			// Catches a failure of the fallback constructor. The result local is still null, so
			// slot 0 of getPropertyDescriptors becomes null.
			handleException(exc);
		}
		return _clientPropertyDescriptor;	
	}


	/**
	 * Method codePagePropertyDescriptor.
	 * @return PropertyDescriptor
	 */
	public PropertyDescriptor codePagePropertyDescriptor() {
		// Builds the bound 'codePage' property, slot 1 of getPropertyDescriptors, from
		// getCodePage() and setCodePage(int). It follows the same reader, then writer, then
		// constructor sequence as clientPropertyDescriptor, differing only in the setter's
		// parameter type.
		PropertyDescriptor _codePagePropertyDescriptor = null;
		try {
			Method get;
			Method set;
			try {
				// first try finds a public get<PropertyName>
				//(both is and get are supported)
				try {
					Class[] argTypes = {
					};
					// first try finds the method beloning to a public superclass
					get = getBeanClass().getMethod(
							"getCodePage",
							argTypes
							);
				} catch (Throwable exc) {
					handleException(exc);
					// next search for deficiently specified public class
					get = findMethod(getBeanClass(),"getCodePage",0);
				}
				
				// next try finds a public set<PropertyName>
				set = null;
				try {
					// int.class is a primitive type and needs no loading or caching. getMethod
					// matches only a setter declared with primitive int, not one taking Integer.
					Class[] argTypes = {int.class
					
					};
					set = getBeanClass().getMethod(
							"setCodePage",
							argTypes
							);
				} catch (Throwable exc) {
					handleException(exc);
					set = findMethod(getBeanClass(),"setCodePage",1);
				}
				// Both Methods go to the constructor; a null writer here yields a read-only
				// descriptor if the constructor accepts it.
				_codePagePropertyDescriptor = new PropertyDescriptor( "codePage",get, set );
			}catch(Throwable exc) {
				handleException(exc);
				_codePagePropertyDescriptor = new PropertyDescriptor(
							"codePage",
							getBeanClass()
							);
				}
			// Marks codePage as bound; runs only when one of the two constructors returned
			// normally.
			_codePagePropertyDescriptor.setBound( true );
	
	 
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _codePagePropertyDescriptor;	
	}


	/**
	 * Method connectInfoPropertyDescriptor.
	 * @return PropertyDescriptor
	 */
	public PropertyDescriptor connectInfoPropertyDescriptor() {
		// Builds the bound 'connectInfo' property, slot 3 of getPropertyDescriptors, from
		// getConnectInfo() and setConnectInfo(com.sap.rfc.ConnectInfo). Besides the usual lookup,
		// it installs ConnectInfoEditor as the property editor and stores the 'preferred'
		// attribute. Both of those steps run after the descriptor already exists, which affects
		// what a failure returns.
		PropertyDescriptor _connectInfoPropertyDescriptor = null;
		try {
			Method get;
			Method set;
			try {
				// first try finds a public get<PropertyName>
				//(both is and get are supported)
				try {
					Class[] argTypes = {
					};
					// first try finds the method beloning to a public superclass
					get = getBeanClass().getMethod(
							"getConnectInfo",
							argTypes
							);
				} catch (Throwable exc) {
					handleException(exc);
					// next search for deficiently specified public class
					get = findMethod(getBeanClass(),"getConnectInfo",0);
				}
				
				// next try finds a public set<PropertyName>
				set = null;
				try {
					// ConnectInfo is loaded by name through the connectInfoClass cache. A load
					// failure throws NoClassDefFoundError inside this try, and the fallback then
					// finds setConnectInfo by name and arity.
					Class[] argTypes = {connectInfoClass != null ? connectInfoClass : (connectInfoClass = classForName("com.sap.rfc.ConnectInfo"))
					
					};
					set = getBeanClass().getMethod(
							"setConnectInfo",
							argTypes
							);
				} catch (Throwable exc) {
					handleException(exc);
					set = findMethod(getBeanClass(),"setConnectInfo",1);
				}
				// Combines getConnectInfo and setConnectInfo into one descriptor; a type mismatch
				// between them makes the constructor throw and triggers the convention-based
				// fallback.
				_connectInfoPropertyDescriptor = new PropertyDescriptor( "connectInfo",get, set );
			}catch(Throwable exc) {
				handleException(exc);
				_connectInfoPropertyDescriptor = new PropertyDescriptor(
							"connectInfo",
							getBeanClass()
							);
				}
			// The bound flag is set before the editor is attached, so it survives even if loading
			// the editor class fails on the next statement.
			_connectInfoPropertyDescriptor.setBound( true );
	
	 
		// Uses Class.forName directly rather than classForName, so a missing ConnectInfoEditor
		// raises ClassNotFoundException straight to the outer catch. The descriptor already
		// assigned is still returned in that case, bound but with no editor and without the
		// attribute set below.
		_connectInfoPropertyDescriptor.setPropertyEditorClass(Class.forName("com.ibm.sap.bapi.util.logon.ConnectInfoEditor"));

		// Stores a named attribute 'preferred' with value Boolean true, readable through
		// getValue("preferred"). It is kept in the descriptor's attribute table, separate from the
		// isPreferred flag that setPreferred controls.
		_connectInfoPropertyDescriptor.setValue(
			"preferred",
			new Boolean(true)
			);

		} catch(Throwable exc) {
			// Unlike most helpers, this catch can run after the descriptor was built. It is
			// reached when the editor class fails to load, and the partly configured descriptor is
			// returned rather than null.
			handleException(exc);
		}
		return _connectInfoPropertyDescriptor;	
	}


	/**
	 * Method connectedPropertyDescriptor.
	 * @return PropertyDescriptor
	 */
	public PropertyDescriptor connectedPropertyDescriptor() {
		// Builds the read-only, bound 'connected' property, slot 2 of getPropertyDescriptors. Only
		// the reader isConnected() is looked up, and the writer is passed as null. The is prefix
		// needs no special handling here because the Method is handed to the constructor directly
		// instead of being found by naming convention.
		PropertyDescriptor _connectedPropertyDescriptor = null;
		try {
			Method get;
			Method set;
			try {
				// first try finds a public is<PropertyName>
				//(both is and get are supported)
				try {
					// The getter takes no parameters; getMethod matches only a public
					// zero-argument isConnected.
					Class[] argTypes = {
					};
					// first try finds the method beloning to a public superclass
					get = getBeanClass().getMethod(
							"isConnected",
							argTypes
							);
				} catch (Throwable exc) {
					handleException(exc);
					// next search for deficiently specified public class
					get = findMethod(getBeanClass(),"isConnected",0);
				}
				
				// read-only property
				set = null;
				// Passing null as the write method creates a descriptor that tools treat as
				// read-only.
				_connectedPropertyDescriptor = new PropertyDescriptor( "connected",get, set );
			}catch(Throwable exc) {
				handleException(exc);
				// The convention-based fallback assumes a read/write property and looks for
				// setConnected as well. For a read-only property it throws when no such method
				// exists, and the outer catch then makes the result null.
				_connectedPropertyDescriptor = new PropertyDescriptor(
							"connected",
							getBeanClass()
							);
				}
			// Marks connected as bound, so tools expect a change notification when the connection
			// state flips, even though the property cannot be written.
			_connectedPropertyDescriptor.setBound( true );
	
	 
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _connectedPropertyDescriptor;	
	}


	/**
	 * Method connectionPropertyDescriptor.
	 * @return PropertyDescriptor
	 */
	public PropertyDescriptor connectionPropertyDescriptor() {
		// Builds the read-only, bound 'connection' property, slot 4 of getPropertyDescriptors,
		// from getConnection() alone. Like connected, it has no writer, so the convention-based
		// fallback succeeds only if a setConnection method exists. It also carries the 'preferred'
		// attribute.
		PropertyDescriptor _connectionPropertyDescriptor = null;
		try {
			Method get;
			Method set;
			try {
				// first try finds a public get<PropertyName>
				//(both is and get are supported)
				try {
					Class[] argTypes = {
					};
					// first try finds the method beloning to a public superclass
					get = getBeanClass().getMethod(
							"getConnection",
							argTypes
							);
				} catch (Throwable exc) {
					handleException(exc);
					// next search for deficiently specified public class
					get = findMethod(getBeanClass(),"getConnection",0);
				}
				
				// read-only property
				set = null;
				// A null writer makes this descriptor read-only; the getter's return type becomes
				// the property type.
				_connectionPropertyDescriptor = new PropertyDescriptor( "connection",get, set );
			}catch(Throwable exc) {
				handleException(exc);
				// Requires both getConnection and a setConnection writer by naming convention;
				// without the writer it throws and the result stays null.
				_connectionPropertyDescriptor = new PropertyDescriptor(
							"connection",
							getBeanClass()
							);
				}
			_connectionPropertyDescriptor.setBound( true );
	
	 
			// Runs only after a constructor succeeded. It adds the 'preferred' attribute as a
			// named value rather than through setPreferred.
			_connectionPropertyDescriptor.setValue(
				"preferred",
				new Boolean(true)
				);

		} catch(Throwable exc) {
			handleException(exc);
		}
		return _connectionPropertyDescriptor;	
	}


	/**
	 * Method destinationPropertyDescriptor.
	 * @return PropertyDescriptor
	 */
	public PropertyDescriptor destinationPropertyDescriptor() {
		// Builds the bound 'destination' property, slot 5 of getPropertyDescriptors, from
		// getDestination() and setDestination(String). The lookup and fallback sequence is
		// identical to clientPropertyDescriptor; only the method names and property name differ.
		PropertyDescriptor _destinationPropertyDescriptor = null;
		try {
			Method get;
			Method set;
			try {
				// first try finds a public get<PropertyName>
				//(both is and get are supported)
				try {
					Class[] argTypes = {
					};
					// first try finds the method beloning to a public superclass
					get = getBeanClass().getMethod(
							"getDestination",
							argTypes
							);
				} catch (Throwable exc) {
					handleException(exc);
					// next search for deficiently specified public class
					get = findMethod(getBeanClass(),"getDestination",0);
				}
				
				// next try finds a public set<PropertyName>
				set = null;
				try {
					// Reuses the stringClass cache. The first String setter lookup of any helper
					// loads the class, and later ones reuse the cached Class.
					Class[] argTypes = {stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
					
					};
					set = getBeanClass().getMethod(
							"setDestination",
							argTypes
							);
				} catch (Throwable exc) {
					handleException(exc);
					set = findMethod(getBeanClass(),"setDestination",1);
				}
				// Passes both Methods, either of which may be null after a failed scan, to the
				// three-argument constructor.
				_destinationPropertyDescriptor = new PropertyDescriptor( "destination",get, set );
			}catch(Throwable exc) {
				handleException(exc);
				_destinationPropertyDescriptor = new PropertyDescriptor(
							"destination",
							getBeanClass()
							);
				}
			// Marks destination bound after whichever construction path succeeded.
			_destinationPropertyDescriptor.setBound( true );
	
	 
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _destinationPropertyDescriptor;	
	}

	
	
	/**
	 * Linear scan over Class.getMethods(), which returns the public methods of the class including
	 * inherited ones, in no particular order. The first method whose name equals name and whose
	 * parameter count equals arguments wins; parameter and return types are ignored. With several
	 * overloads of the same arity, the choice depends on the reported order. Nothing matching, or
	 * any Throwable such as a null searchClass, yields null.
	 */
	public static Method findMethod( Class searchClass , String name, int arguments ) {
		try {
			// getMethods reports only public members, so a non-public method with the right name
			// is never returned, just as with getMethod.
			Method list[] = 
				searchClass.getMethods();
			
			for ( int i = 0 ; i < list.length ; i++ ) {
				Method method = list[ i ];
				// Example: findMethod(bean, "setClient", 1) skips getClient (name differs) and any
				// two-parameter setClient, and returns the first public setClient with one
				// parameter of any type.
				if ( 
					( method.getParameterTypes().length == arguments )
					&&
					( method.getName().equals( name ) )
					) {
					// Returns on the first hit without checking for further matches, so the result
					// for duplicate names and arity is whichever comes first in the array.
					return method;
				}
			}
			return null;
		} catch(Throwable exc){
			// Any failure during the scan, including a NullPointerException for a null class, is
			// reported the same way as no match.
			return null;
		}
	}

	/**
	 * Method gatewayHostPropertyDescriptor.
	 * @return PropertyDescriptor
	 */
	public PropertyDescriptor gatewayHostPropertyDescriptor() {
		// Builds the bound 'gatewayHost' property, slot 6 of getPropertyDescriptors, from
		// getGatewayHost() and setGatewayHost(String). When the explicit pair is rejected, the
		// fallback constructor looks for the same two names by JavaBeans convention on the bean
		// class.
		PropertyDescriptor _gatewayHostPropertyDescriptor = null;
		try {
			Method get;
			Method set;
			try {
				// first try finds a public get<PropertyName>
				//(both is and get are supported)
				try {
					Class[] argTypes = {
					};
					// first try finds the method beloning to a public superclass
					get = getBeanClass().getMethod(
							"getGatewayHost",
							argTypes
							);
				} catch (Throwable exc) {
					handleException(exc);
					// next search for deficiently specified public class
					get = findMethod(getBeanClass(),"getGatewayHost",0);
				}
				
				// next try finds a public set<PropertyName>
				set = null;
				try {
					// String parameter type from the shared cache; the exact lookup needs a setter
					// declared with java.lang.String.
					Class[] argTypes = {stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
					
					};
					set = getBeanClass().getMethod(
							"setGatewayHost",
							argTypes
							);
				} catch (Throwable exc) {
					handleException(exc);
					set = findMethod(getBeanClass(),"setGatewayHost",1);
				}
				_gatewayHostPropertyDescriptor = new PropertyDescriptor( "gatewayHost",get, set );
			}catch(Throwable exc) {
				handleException(exc);
				_gatewayHostPropertyDescriptor = new PropertyDescriptor(
							"gatewayHost",
							getBeanClass()
							);
				}
			// Marks gatewayHost as bound.
			_gatewayHostPropertyDescriptor.setBound( true );
	
	 
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _gatewayHostPropertyDescriptor;	
	}


	/**
	 * Method gatewayServicePropertyDescriptor.
	 * @return PropertyDescriptor
	 */
	public PropertyDescriptor gatewayServicePropertyDescriptor() {
		// Builds the bound 'gatewayService' property, slot 7 of getPropertyDescriptors, from
		// getGatewayService() and setGatewayService(String), using the same two-stage lookups and
		// the same fallback as the other String properties.
		PropertyDescriptor _gatewayServicePropertyDescriptor = null;
		try {
			Method get;
			Method set;
			try {
				// first try finds a public get<PropertyName>
				//(both is and get are supported)
				try {
					Class[] argTypes = {
					};
					// first try finds the method beloning to a public superclass
					get = getBeanClass().getMethod(
							"getGatewayService",
							argTypes
							);
				} catch (Throwable exc) {
					handleException(exc);
					// next search for deficiently specified public class
					get = findMethod(getBeanClass(),"getGatewayService",0);
				}
				
				// next try finds a public set<PropertyName>
				set = null;
				try {
					// The exact lookup needs setGatewayService(String); any public one-argument
					// setGatewayService satisfies the fallback scan.
					Class[] argTypes = {stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
					
					};
					set = getBeanClass().getMethod(
							"setGatewayService",
							argTypes
							);
				} catch (Throwable exc) {
					handleException(exc);
					set = findMethod(getBeanClass(),"setGatewayService",1);
				}
				_gatewayServicePropertyDescriptor = new PropertyDescriptor( "gatewayService",get, set );
			}catch(Throwable exc) {
				handleException(exc);
				_gatewayServicePropertyDescriptor = new PropertyDescriptor(
							"gatewayService",
							getBeanClass()
							);
				}
			// Marks gatewayService as bound once a descriptor exists.
			_gatewayServicePropertyDescriptor.setBound( true );
	
	 
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _gatewayServicePropertyDescriptor;	
	}


	/**
	 * Method getAdditionalBeanInfo.
	 * @return BeanInfo
	 */
	public BeanInfo[] getAdditionalBeanInfo() {
		
		// Offers the Introspector the BeanInfo of ExtendedLogonModel's direct superclass, so that
		// inherited features are described together with the ones listed here. The superclass
		// comes from getBeanDescriptor, which builds a new BeanDescriptor on every call.
		BeanInfo 	beanInfo = null;
		
		Class superClass;
		try {
			// If getBeanDescriptor returned null, calling getBeanClass on it throws
			// NullPointerException, and the catch below returns null, meaning no additional info.
			superClass =
				getBeanDescriptor().getBeanClass().getSuperclass();	
		} catch(Throwable t){	
			return null;
		}
		// Introspector.getBeanInfo analyses the superclass under its own rules and uses an
		// explicit BeanInfo for it when one exists. Only IntrospectionException is caught, and it
		// leaves beanInfo null.
		try {
			beanInfo = 
				Introspector.getBeanInfo(
					superClass
					);
		} catch(IntrospectionException t) {
		}
		
		// Wraps the single result in a one-element array. Otherwise null is returned, which tells
		// the Introspector there is nothing additional to merge.
		if ( beanInfo != null ) {
			BeanInfo []beanInfoArray = 
				new BeanInfo[1];
				
			beanInfoArray[ 0 ] = beanInfo;
			return beanInfoArray;
		}
		return null;
	}
  	
	/**
	 * Cache for the described bean class. getBeanClass fills it on first call, and every helper
	 * reaches the bean class through that method, so the class is normally loaded by name only
	 * once.
	 */
	static Class extendedLogonModelClass = null;
	
	/**
	 * Method getBeanClass.
	 * @return Class
	 */
	static public Class getBeanClass() {
		// If ExtendedLogonModel cannot be loaded, the NoClassDefFoundError from classForName
		// propagates out of this method. Helpers call it inside try blocks and absorb the error,
		// and because the field stays null, the next call tries to load the class again.
		return extendedLogonModelClass != null ? extendedLogonModelClass : (extendedLogonModelClass = classForName("com.ibm.sap.bapi.util.logon.ExtendedLogonModel")) ;
	}


	/**
	 * Method getBeanClassName.
	 * @return String
	 */
	static public String getBeanClassName() {
		// Returns the same name getBeanClass loads, without triggering any class loading.
		return "com.ibm.sap.bapi.util.logon.ExtendedLogonModel";
	}


	/**
	 * Method getBeanDescriptor.
	 * @return BeanDescriptor
	 */
	public BeanDescriptor getBeanDescriptor() {
		// Creates a fresh BeanDescriptor on each call, with no customizer class. Any failure, such
		// as the bean class not loading, is dropped here without going through handleException and
		// yields null.
		BeanDescriptor _beanBeanDescriptor = null;
		try {
			// BeanDescriptor's single-argument constructor derives the descriptor's name from the
			// bean class's simple name.
			_beanBeanDescriptor = new BeanDescriptor( getBeanClass() );
		} catch(Throwable exc) {}
		return _beanBeanDescriptor;	
	}


	/**
	 * Method getClientMethodDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor getClientMethodDescriptor() {
		// Describes the public no-argument getClient method, slot 8 of getMethodDescriptors.
		// clientPropertyDescriptor looks up the same method separately for the 'client' property,
		// so the method is described once as a plain method and once as a property reader.
		MethodDescriptor _getClientMethodDescriptor = null;
		try {
			Method _getClientMethod = null;
			//getClient()
			try {
				Class[] argTypes =
					new Class[] {
					};
				// first try finds the method beloning to a public superclass
				_getClientMethod =
					getBeanClass().getMethod(
						"getClient",
						argTypes
					);
			} catch (Throwable exc) {
				// For a zero-argument method the name-and-arity scan searches the same public
				// methods as getMethod; here it mainly yields null when getClient is absent.
				handleException(exc);
				// next search for deficiently specified public class
				_getClientMethod = findMethod(
					getBeanClass(),
					"getClient",
					0);
			}	
			try {
				ParameterDescriptor _getClientParameterDescriptors[] = {
				};
				_getClientMethodDescriptor = new MethodDescriptor(
									_getClientMethod,
									_getClientParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_getClientMethodDescriptor = new MethodDescriptor( _getClientMethod );
			}
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _getClientMethodDescriptor;			
	}


	/**
	 * Method getCodePageMethodDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor getCodePageMethodDescriptor() {
		// Describes getCodePage(), slot 9 of getMethodDescriptors, with an empty parameter list. A
		// missing method leaves the Method null, and the constructors below then fail into the
		// outer catch, so the slot ends up null.
		MethodDescriptor _getCodePageMethodDescriptor = null;
		try {
			Method _getCodePageMethod = null;
			//getCodePage()
			try {
				Class[] argTypes =
					new Class[] {
					};
				// first try finds the method beloning to a public superclass
				_getCodePageMethod =
					getBeanClass().getMethod(
						"getCodePage",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_getCodePageMethod = findMethod(
					getBeanClass(),
					"getCodePage",
					0);
			}	
			try {
				ParameterDescriptor _getCodePageParameterDescriptors[] = {
				};
				_getCodePageMethodDescriptor = new MethodDescriptor(
									_getCodePageMethod,
									_getCodePageParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_getCodePageMethodDescriptor = new MethodDescriptor( _getCodePageMethod );
			}
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _getCodePageMethodDescriptor;			
	}


	/**
	 * Method getConnectInfoMethodDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor getConnectInfoMethodDescriptor() {
		// Describes getConnectInfo(), slot 10 of getMethodDescriptors, using the
		// exact-then-by-arity lookup on the bean class. connectInfoPropertyDescriptor resolves the
		// same reader independently.
		MethodDescriptor _getConnectInfoMethodDescriptor = null;
		try {
			Method _getConnectInfoMethod = null;
			//getConnectInfo()
			try {
				Class[] argTypes =
					new Class[] {
					};
				// first try finds the method beloning to a public superclass
				_getConnectInfoMethod =
					getBeanClass().getMethod(
						"getConnectInfo",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_getConnectInfoMethod = findMethod(
					getBeanClass(),
					"getConnectInfo",
					0);
			}	
			try {
				ParameterDescriptor _getConnectInfoParameterDescriptors[] = {
				};
				_getConnectInfoMethodDescriptor = new MethodDescriptor(
									_getConnectInfoMethod,
									_getConnectInfoParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_getConnectInfoMethodDescriptor = new MethodDescriptor( _getConnectInfoMethod );
			}
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _getConnectInfoMethodDescriptor;			
	}


	/**
	 * Method getConnectionMethodDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor getConnectionMethodDescriptor() {
		// Describes getConnection(), slot 11 of getMethodDescriptors. It is also the only reader
		// of the read-only 'connection' property, which connectionPropertyDescriptor builds
		// separately.
		MethodDescriptor _getConnectionMethodDescriptor = null;
		try {
			Method _getConnectionMethod = null;
			//getConnection()
			try {
				Class[] argTypes =
					new Class[] {
					};
				// first try finds the method beloning to a public superclass
				_getConnectionMethod =
					getBeanClass().getMethod(
						"getConnection",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_getConnectionMethod = findMethod(
					getBeanClass(),
					"getConnection",
					0);
			}	
			try {
				ParameterDescriptor _getConnectionParameterDescriptors[] = {
				};
				_getConnectionMethodDescriptor = new MethodDescriptor(
									_getConnectionMethod,
									_getConnectionParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_getConnectionMethodDescriptor = new MethodDescriptor( _getConnectionMethod );
			}
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _getConnectionMethodDescriptor;			
	}


	/**
	 * Method getDestinationMethodDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor getDestinationMethodDescriptor() {
		// Describes getDestination(), slot 12 of getMethodDescriptors. Like the other getters, it
		// carries an explicit empty ParameterDescriptor array when the two-argument constructor
		// succeeds.
		MethodDescriptor _getDestinationMethodDescriptor = null;
		try {
			Method _getDestinationMethod = null;
			//getDestination()
			try {
				Class[] argTypes =
					new Class[] {
					};
				// first try finds the method beloning to a public superclass
				_getDestinationMethod =
					getBeanClass().getMethod(
						"getDestination",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_getDestinationMethod = findMethod(
					getBeanClass(),
					"getDestination",
					0);
			}	
			try {
				ParameterDescriptor _getDestinationParameterDescriptors[] = {
				};
				_getDestinationMethodDescriptor = new MethodDescriptor(
									_getDestinationMethod,
									_getDestinationParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_getDestinationMethodDescriptor = new MethodDescriptor( _getDestinationMethod );
			}
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _getDestinationMethodDescriptor;			
	}


	/**
	 * Method getEventSetDescriptors.
	 * This method gets a list of event set descriptors found by 
	 * introspection on the associated class.
	 *
	 * @return An array of EventSetDescriptor objects,
	 * 			or null.
	 */
	
	public EventSetDescriptor[] getEventSetDescriptors() {
		// Returns four event sets in this order: logoff, logon, passwordChange, propertyChange.
		// Each helper absorbs its own failures and returns null, so a failing set shows up as a
		// null element in the four-slot array, not as a null result. No event set is built for the
		// connect info or user info change listeners.
		try {
			return new EventSetDescriptor[] {
				(
					logoffEventSetDescriptor()
				),
				(
					logonEventSetDescriptor()
				),
				(
					passwordChangeEventSetDescriptor()
				),
				(
					propertyChangeEventSetDescriptor()
				)
			};
		} catch(Throwable t) {handleException(t);};
		// Reached only if building the array throws. A null tells the Introspector to discover
		// event sets itself through its add/remove listener naming rules.
		return null;
	}
	
	/**
	 * Method getGatewayHostMethodDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor getGatewayHostMethodDescriptor() {
		// Describes getGatewayHost(), slot 13 of getMethodDescriptors. Both lookup stages target
		// the bean class with zero parameters.
		MethodDescriptor _getGatewayHostMethodDescriptor = null;
		try {
			Method _getGatewayHostMethod = null;
			//getGatewayHost()
			try {
				Class[] argTypes =
					new Class[] {
					};
				// first try finds the method beloning to a public superclass
				_getGatewayHostMethod =
					getBeanClass().getMethod(
						"getGatewayHost",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_getGatewayHostMethod = findMethod(
					getBeanClass(),
					"getGatewayHost",
					0);
			}	
			try {
				ParameterDescriptor _getGatewayHostParameterDescriptors[] = {
				};
				_getGatewayHostMethodDescriptor = new MethodDescriptor(
									_getGatewayHostMethod,
									_getGatewayHostParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_getGatewayHostMethodDescriptor = new MethodDescriptor( _getGatewayHostMethod );
			}
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _getGatewayHostMethodDescriptor;			
	}


	/**
	 * Method getGatewayServiceMethodDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor getGatewayServiceMethodDescriptor() {
		// Describes getGatewayService(), slot 14 of getMethodDescriptors, the reader also used by
		// gatewayServicePropertyDescriptor.
		MethodDescriptor _getGatewayServiceMethodDescriptor = null;
		try {
			Method _getGatewayServiceMethod = null;
			//getGatewayService()
			try {
				Class[] argTypes =
					new Class[] {
					};
				// first try finds the method beloning to a public superclass
				_getGatewayServiceMethod =
					getBeanClass().getMethod(
						"getGatewayService",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_getGatewayServiceMethod = findMethod(
					getBeanClass(),
					"getGatewayService",
					0);
			}	
			try {
				ParameterDescriptor _getGatewayServiceParameterDescriptors[] = {
				};
				_getGatewayServiceMethodDescriptor = new MethodDescriptor(
									_getGatewayServiceMethod,
									_getGatewayServiceParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_getGatewayServiceMethodDescriptor = new MethodDescriptor( _getGatewayServiceMethod );
			}
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _getGatewayServiceMethodDescriptor;			
	}


	/**
	 * Method getGroupNameMethodDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor getGroupNameMethodDescriptor() {
		// Describes getGroupName(), slot 15 of getMethodDescriptors. The descriptor is wrapped
		// with an empty parameter array, or with no parameter information if that constructor
		// throws.
		MethodDescriptor _getGroupNameMethodDescriptor = null;
		try {
			Method _getGroupNameMethod = null;
			//getGroupName()
			try {
				Class[] argTypes =
					new Class[] {
					};
				// first try finds the method beloning to a public superclass
				_getGroupNameMethod =
					getBeanClass().getMethod(
						"getGroupName",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_getGroupNameMethod = findMethod(
					getBeanClass(),
					"getGroupName",
					0);
			}	
			try {
				ParameterDescriptor _getGroupNameParameterDescriptors[] = {
				};
				_getGroupNameMethodDescriptor = new MethodDescriptor(
									_getGroupNameMethod,
									_getGroupNameParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_getGroupNameMethodDescriptor = new MethodDescriptor( _getGroupNameMethod );
			}
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _getGroupNameMethodDescriptor;			
	}


	/**
	 * Method getHostNameMethodDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor getHostNameMethodDescriptor() {
		// Describes getHostName(), slot 16 of getMethodDescriptors. A null Method after both
		// lookups makes both constructors fail, so this helper then returns null.
		MethodDescriptor _getHostNameMethodDescriptor = null;
		try {
			Method _getHostNameMethod = null;
			//getHostName()
			try {
				Class[] argTypes =
					new Class[] {
					};
				// first try finds the method beloning to a public superclass
				_getHostNameMethod =
					getBeanClass().getMethod(
						"getHostName",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_getHostNameMethod = findMethod(
					getBeanClass(),
					"getHostName",
					0);
			}	
			try {
				ParameterDescriptor _getHostNameParameterDescriptors[] = {
				};
				_getHostNameMethodDescriptor = new MethodDescriptor(
									_getHostNameMethod,
									_getHostNameParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_getHostNameMethodDescriptor = new MethodDescriptor( _getHostNameMethod );
			}
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _getHostNameMethodDescriptor;			
	}


	/**
	 * Method getLanguageMethodDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor getLanguageMethodDescriptor() {
		// Describes getLanguage(), slot 17 of getMethodDescriptors. It is independent of
		// getLogonLanguage, which only logonLanguagePropertyDescriptor looks up.
		MethodDescriptor _getLanguageMethodDescriptor = null;
		try {
			Method _getLanguageMethod = null;
			//getLanguage()
			try {
				Class[] argTypes =
					new Class[] {
					};
				// first try finds the method beloning to a public superclass
				_getLanguageMethod =
					getBeanClass().getMethod(
						"getLanguage",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_getLanguageMethod = findMethod(
					getBeanClass(),
					"getLanguage",
					0);
			}	
			try {
				ParameterDescriptor _getLanguageParameterDescriptors[] = {
				};
				_getLanguageMethodDescriptor = new MethodDescriptor(
									_getLanguageMethod,
									_getLanguageParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_getLanguageMethodDescriptor = new MethodDescriptor( _getLanguageMethod );
			}
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _getLanguageMethodDescriptor;			
	}


	/**
	 * Method getLoadBalancingMethodDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor getLoadBalancingMethodDescriptor() {
		// Describes getLoadBalancing(), slot 18 of getMethodDescriptors. The reader uses the get
		// prefix although setLoadBalancing takes a boolean; the lookup simply asks for this exact
		// name.
		MethodDescriptor _getLoadBalancingMethodDescriptor = null;
		try {
			Method _getLoadBalancingMethod = null;
			//getLoadBalancing()
			try {
				Class[] argTypes =
					new Class[] {
					};
				// first try finds the method beloning to a public superclass
				_getLoadBalancingMethod =
					getBeanClass().getMethod(
						"getLoadBalancing",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_getLoadBalancingMethod = findMethod(
					getBeanClass(),
					"getLoadBalancing",
					0);
			}	
			try {
				ParameterDescriptor _getLoadBalancingParameterDescriptors[] = {
				};
				_getLoadBalancingMethodDescriptor = new MethodDescriptor(
									_getLoadBalancingMethod,
									_getLoadBalancingParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_getLoadBalancingMethodDescriptor = new MethodDescriptor( _getLoadBalancingMethod );
			}
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _getLoadBalancingMethodDescriptor;			
	}


	/**
	 * Method getLogonModeMethodDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor getLogonModeMethodDescriptor() {
		// Describes getLogonMode(), slot 19 of getMethodDescriptors, the reader half of the int
		// 'logonMode' property.
		MethodDescriptor _getLogonModeMethodDescriptor = null;
		try {
			Method _getLogonModeMethod = null;
			//getLogonMode()
			try {
				Class[] argTypes =
					new Class[] {
					};
				// first try finds the method beloning to a public superclass
				_getLogonModeMethod =
					getBeanClass().getMethod(
						"getLogonMode",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_getLogonModeMethod = findMethod(
					getBeanClass(),
					"getLogonMode",
					0);
			}	
			try {
				ParameterDescriptor _getLogonModeParameterDescriptors[] = {
				};
				_getLogonModeMethodDescriptor = new MethodDescriptor(
									_getLogonModeMethod,
									_getLogonModeParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_getLogonModeMethodDescriptor = new MethodDescriptor( _getLogonModeMethod );
			}
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _getLogonModeMethodDescriptor;			
	}


	/**
	 * Method getMsgServerMethodDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor getMsgServerMethodDescriptor() {
		// Describes getMsgServer(), slot 20 of getMethodDescriptors, using the same zero-argument
		// lookup and wrapping as the other getters.
		MethodDescriptor _getMsgServerMethodDescriptor = null;
		try {
			Method _getMsgServerMethod = null;
			//getMsgServer()
			try {
				Class[] argTypes =
					new Class[] {
					};
				// first try finds the method beloning to a public superclass
				_getMsgServerMethod =
					getBeanClass().getMethod(
						"getMsgServer",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_getMsgServerMethod = findMethod(
					getBeanClass(),
					"getMsgServer",
					0);
			}	
			try {
				ParameterDescriptor _getMsgServerParameterDescriptors[] = {
				};
				_getMsgServerMethodDescriptor = new MethodDescriptor(
									_getMsgServerMethod,
									_getMsgServerParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_getMsgServerMethodDescriptor = new MethodDescriptor( _getMsgServerMethod );
			}
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _getMsgServerMethodDescriptor;			
	}


	/**
	 * Method getNewPasswordMethodDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor getNewPasswordMethodDescriptor() {
		// Describes getNewPassword(), slot 21 of getMethodDescriptors. The descriptor only names
		// the method; it never calls the method or reads its value.
		MethodDescriptor _getNewPasswordMethodDescriptor = null;
		try {
			Method _getNewPasswordMethod = null;
			//getNewPassword()
			try {
				Class[] argTypes =
					new Class[] {
					};
				// first try finds the method beloning to a public superclass
				_getNewPasswordMethod =
					getBeanClass().getMethod(
						"getNewPassword",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_getNewPasswordMethod = findMethod(
					getBeanClass(),
					"getNewPassword",
					0);
			}	
			try {
				ParameterDescriptor _getNewPasswordParameterDescriptors[] = {
				};
				_getNewPasswordMethodDescriptor = new MethodDescriptor(
									_getNewPasswordMethod,
									_getNewPasswordParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_getNewPasswordMethodDescriptor = new MethodDescriptor( _getNewPasswordMethod );
			}
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _getNewPasswordMethodDescriptor;			
	}


	/**
	 * Method getPasswordMethodDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor getPasswordMethodDescriptor() {
		// Describes getPassword(), slot 22 of getMethodDescriptors. Like every helper here it only
		// inspects method signatures and never invokes the getter.
		MethodDescriptor _getPasswordMethodDescriptor = null;
		try {
			Method _getPasswordMethod = null;
			//getPassword()
			try {
				Class[] argTypes =
					new Class[] {
					};
				// first try finds the method beloning to a public superclass
				_getPasswordMethod =
					getBeanClass().getMethod(
						"getPassword",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_getPasswordMethod = findMethod(
					getBeanClass(),
					"getPassword",
					0);
			}	
			try {
				ParameterDescriptor _getPasswordParameterDescriptors[] = {
				};
				_getPasswordMethodDescriptor = new MethodDescriptor(
									_getPasswordMethod,
									_getPasswordParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_getPasswordMethodDescriptor = new MethodDescriptor( _getPasswordMethod );
			}
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _getPasswordMethodDescriptor;			
	}


	/**
	 * Method getPropertyDescriptors.
	 * This method gets a list of property descriptors found by 
	 * introspection on the associated class.
	 * 
	 * @return An array of PropertyDescriptor objects,
	 *			or null.
	 */
	
	public PropertyDescriptor[] getPropertyDescriptors() {
		// Returns 23 property descriptors in case-insensitive alphabetical order of property name,
		// from client at index 0 to userName at index 22. Each helper absorbs its own exceptions,
		// so a property that cannot be described becomes a null element while the array keeps all
		// 23 slots.
		try {
			
			return new PropertyDescriptor[] {
				(
					clientPropertyDescriptor()
				),
				(
					codePagePropertyDescriptor()
				),
				(
					connectedPropertyDescriptor()
				),
				(
					connectInfoPropertyDescriptor()
				),
				(
					connectionPropertyDescriptor()
				),
				(
					destinationPropertyDescriptor()
				),
				(
					gatewayHostPropertyDescriptor()
				),
				(
					gatewayServicePropertyDescriptor()
				),
				(
					groupNamePropertyDescriptor()
				),
				(
					hostNamePropertyDescriptor()
				),
				(
					languagePropertyDescriptor()
				),
				(
					loadBalancingPropertyDescriptor()
				),
				(
					logonLanguagePropertyDescriptor()
				),
				(
					logonModePropertyDescriptor()
				),
				(
					msgServerPropertyDescriptor()
				),
				(
					newPasswordPropertyDescriptor()
				),
				(
					passwordPropertyDescriptor()
				),		
				(
					rfcModePropertyDescriptor()
				),
				(
					statePropertyDescriptor()
				),
				(
					systemNamePropertyDescriptor()
				),
				(
					systemNoPropertyDescriptor()
				),
				(
					userInfoPropertyDescriptor()
				),
				(
					userNamePropertyDescriptor()
				)
			};
		} catch(Throwable t) {handleException(t);};
		// Reached only when the array construction throws. A null result lets the Introspector
		// derive properties from the bean's accessor names instead.
		return null;
	}
	
	/**
	 * Method getRfcModeMethodDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor getRfcModeMethodDescriptor() {
		// Describes getRfcMode(), slot 23 of getMethodDescriptors, the reader of the int 'rfcMode'
		// property.
		MethodDescriptor _getRfcModeMethodDescriptor = null;
		try {
			Method _getRfcModeMethod = null;
			//getRfcMode()
			try {
				Class[] argTypes =
					new Class[] {
					};
				// first try finds the method beloning to a public superclass
				_getRfcModeMethod =
					getBeanClass().getMethod(
						"getRfcMode",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_getRfcModeMethod = findMethod(
					getBeanClass(),
					"getRfcMode",
					0);
			}	
			try {
				ParameterDescriptor _getRfcModeParameterDescriptors[] = {
				};
				_getRfcModeMethodDescriptor = new MethodDescriptor(
									_getRfcModeMethod,
									_getRfcModeParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_getRfcModeMethodDescriptor = new MethodDescriptor( _getRfcModeMethod );
			}
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _getRfcModeMethodDescriptor;			
	}


	/**
	 * Method getStateMethodDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor getStateMethodDescriptor() {
		// Describes getState(), slot 24 of getMethodDescriptors. 'state' is read-only as a
		// property, so this getter has no setter counterpart among the method descriptors.
		MethodDescriptor _getStateMethodDescriptor = null;
		try {
			Method _getStateMethod = null;
			//getState()
			try {
				Class[] argTypes =
					new Class[] {
					};
				// first try finds the method beloning to a public superclass
				_getStateMethod =
					getBeanClass().getMethod(
						"getState",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_getStateMethod = findMethod(
					getBeanClass(),
					"getState",
					0);
			}	
			try {
				ParameterDescriptor _getStateParameterDescriptors[] = {
				};
				_getStateMethodDescriptor = new MethodDescriptor(
									_getStateMethod,
									_getStateParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_getStateMethodDescriptor = new MethodDescriptor( _getStateMethod );
			}
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _getStateMethodDescriptor;			
	}


	/**
	 * Method getSystemNameMethodDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor getSystemNameMethodDescriptor() {
		// Describes getSystemName(), slot 25 of getMethodDescriptors, with an explicit empty
		// parameter list.
		MethodDescriptor _getSystemNameMethodDescriptor = null;
		try {
			Method _getSystemNameMethod = null;
			//getSystemName()
			try {
				Class[] argTypes =
					new Class[] {
					};
				// first try finds the method beloning to a public superclass
				_getSystemNameMethod =
					getBeanClass().getMethod(
						"getSystemName",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_getSystemNameMethod = findMethod(
					getBeanClass(),
					"getSystemName",
					0);
			}	
			try {
				ParameterDescriptor _getSystemNameParameterDescriptors[] = {
				};
				_getSystemNameMethodDescriptor = new MethodDescriptor(
									_getSystemNameMethod,
									_getSystemNameParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_getSystemNameMethodDescriptor = new MethodDescriptor( _getSystemNameMethod );
			}
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _getSystemNameMethodDescriptor;			
	}


	/**
	 * Method getSystemNoMethodDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor getSystemNoMethodDescriptor() {
		// Describes getSystemNo(), slot 26 of getMethodDescriptors. Its setter takes a primitive
		// int, which the separate setSystemNo descriptor looks up.
		MethodDescriptor _getSystemNoMethodDescriptor = null;
		try {
			Method _getSystemNoMethod = null;
			//getSystemNo()
			try {
				Class[] argTypes =
					new Class[] {
					};
				// first try finds the method beloning to a public superclass
				_getSystemNoMethod =
					getBeanClass().getMethod(
						"getSystemNo",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_getSystemNoMethod = findMethod(
					getBeanClass(),
					"getSystemNo",
					0);
			}	
			try {
				ParameterDescriptor _getSystemNoParameterDescriptors[] = {
				};
				_getSystemNoMethodDescriptor = new MethodDescriptor(
									_getSystemNoMethod,
									_getSystemNoParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_getSystemNoMethodDescriptor = new MethodDescriptor( _getSystemNoMethod );
			}
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _getSystemNoMethodDescriptor;			
	}


	/**
	 * Method getUserInfoMethodDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor getUserInfoMethodDescriptor() {
		// Describes getUserInfo(), slot 27 of getMethodDescriptors. userInfoPropertyDescriptor
		// pairs the same reader with setUserInfo(UserInfo).
		MethodDescriptor _getUserInfoMethodDescriptor = null;
		try {
			Method _getUserInfoMethod = null;
			//getUserInfo()
			try {
				Class[] argTypes =
					new Class[] {
					};
				// first try finds the method beloning to a public superclass
				_getUserInfoMethod =
					getBeanClass().getMethod(
						"getUserInfo",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_getUserInfoMethod = findMethod(
					getBeanClass(),
					"getUserInfo",
					0);
			}	
			try {
				ParameterDescriptor _getUserInfoParameterDescriptors[] = {
				};
				_getUserInfoMethodDescriptor = new MethodDescriptor(
									_getUserInfoMethod,
									_getUserInfoParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_getUserInfoMethodDescriptor = new MethodDescriptor( _getUserInfoMethod );
			}
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _getUserInfoMethodDescriptor;			
	}


	/**
	 * Method getUserNameMethodDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor getUserNameMethodDescriptor() {
		// Describes getUserName(), slot 28 of getMethodDescriptors, the last getter in the
		// alphabetical run before the is-prefixed readers.
		MethodDescriptor _getUserNameMethodDescriptor = null;
		try {
			Method _getUserNameMethod = null;
			//getUserName()
			try {
				Class[] argTypes =
					new Class[] {
					};
				// first try finds the method beloning to a public superclass
				_getUserNameMethod =
					getBeanClass().getMethod(
						"getUserName",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_getUserNameMethod = findMethod(
					getBeanClass(),
					"getUserName",
					0);
			}	
			try {
				ParameterDescriptor _getUserNameParameterDescriptors[] = {
				};
				_getUserNameMethodDescriptor = new MethodDescriptor(
									_getUserNameMethod,
									_getUserNameParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_getUserNameMethodDescriptor = new MethodDescriptor( _getUserNameMethod );
			}
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _getUserNameMethodDescriptor;			
	}


	/**
	 * Method groupNamePropertyDescriptor.
	 * @return PropertyDescriptor
	 */
	public PropertyDescriptor groupNamePropertyDescriptor() {
		// Builds the bound 'groupName' property, slot 8 of getPropertyDescriptors, from
		// getGroupName() and setGroupName(String). Reader and writer are found independently
		// before the three-argument constructor checks them as a pair.
		PropertyDescriptor _groupNamePropertyDescriptor = null;
		try {
			Method get;
			Method set;
			try {
				// first try finds a public get<PropertyName>
				//(both is and get are supported)
				try {
					Class[] argTypes = {
					};
					// first try finds the method beloning to a public superclass
					get = getBeanClass().getMethod(
							"getGroupName",
							argTypes
							);
				} catch (Throwable exc) {
					handleException(exc);
					// next search for deficiently specified public class
					get = findMethod(getBeanClass(),"getGroupName",0);
				}
				
				// next try finds a public set<PropertyName>
				set = null;
				try {
					// String parameter type from the shared cache; a failure to load it sends this
					// lookup to the by-arity scan.
					Class[] argTypes = {stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
					
					};
					set = getBeanClass().getMethod(
							"setGroupName",
							argTypes
							);
				} catch (Throwable exc) {
					handleException(exc);
					set = findMethod(getBeanClass(),"setGroupName",1);
				}
				_groupNamePropertyDescriptor = new PropertyDescriptor( "groupName",get, set );
			}catch(Throwable exc) {
				handleException(exc);
				_groupNamePropertyDescriptor = new PropertyDescriptor(
							"groupName",
							getBeanClass()
							);
				}
			// Marks groupName as bound after either constructor succeeded.
			_groupNamePropertyDescriptor.setBound( true );
	
	 
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _groupNamePropertyDescriptor;	
	}


	/**
	 * Every catch block in this class routes its Throwable here. The body has no statements, so
	 * each call site simply continues with its own fallback step and nothing is logged or
	 * rethrown. Because call sites rely on it returning normally, anything added here must not
	 * throw, or the fallback after each call would be skipped.
	 */
	private void handleException(Throwable exc) {

	}


	/**
	 * Method hostNamePropertyDescriptor.
	 * @return PropertyDescriptor
	 */
	public PropertyDescriptor hostNamePropertyDescriptor() {
		// Builds the bound 'hostName' property, slot 9 of getPropertyDescriptors, from
		// getHostName() and setHostName(String), following the same lookup, construction and
		// fallback sequence as the other String properties.
		PropertyDescriptor _hostNamePropertyDescriptor = null;
		try {
			Method get;
			Method set;
			try {
				// first try finds a public get<PropertyName>
				//(both is and get are supported)
				try {
					Class[] argTypes = {
					};
					// first try finds the method beloning to a public superclass
					get = getBeanClass().getMethod(
							"getHostName",
							argTypes
							);
				} catch (Throwable exc) {
					handleException(exc);
					// next search for deficiently specified public class
					get = findMethod(getBeanClass(),"getHostName",0);
				}
				
				// next try finds a public set<PropertyName>
				set = null;
				try {
					Class[] argTypes = {stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
					
					};
					set = getBeanClass().getMethod(
							"setHostName",
							argTypes
							);
				} catch (Throwable exc) {
					handleException(exc);
					set = findMethod(getBeanClass(),"setHostName",1);
				}
				_hostNamePropertyDescriptor = new PropertyDescriptor( "hostName",get, set );
			}catch(Throwable exc) {
				handleException(exc);
				_hostNamePropertyDescriptor = new PropertyDescriptor(
							"hostName",
							getBeanClass()
							);
				}
			_hostNamePropertyDescriptor.setBound( true );
	
	 
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _hostNamePropertyDescriptor;	
	}


	/**
	 * Method isConnectedMethodDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor isConnectedMethodDescriptor() {
		// Describes isConnected(), slot 29 of getMethodDescriptors. The same method serves as the
		// reader of the read-only 'connected' property in connectedPropertyDescriptor.
		MethodDescriptor _isConnectedMethodDescriptor = null;
		try {
			Method _isConnectedMethod = null;
			//isConnected()
			try {
				Class[] argTypes =
					new Class[] {
					};
				// first try finds the method beloning to a public superclass
				_isConnectedMethod =
					getBeanClass().getMethod(
						"isConnected",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_isConnectedMethod = findMethod(
					getBeanClass(),
					"isConnected",
					0);
			}	
			try {
				ParameterDescriptor _isConnectedParameterDescriptors[] = {
				};
				_isConnectedMethodDescriptor = new MethodDescriptor(
									_isConnectedMethod,
									_isConnectedParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_isConnectedMethodDescriptor = new MethodDescriptor( _isConnectedMethod );
			}
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _isConnectedMethodDescriptor;			
	}


	/**
	 * Method isPasswordChangeSupportedMethodDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor isPasswordChangeSupportedMethodDescriptor() {
		// Describes isPasswordChangeSupported(), slot 30 of getMethodDescriptors. No property
		// descriptor exposes this reader; it appears only as a plain method.
		MethodDescriptor _isPasswordChangeSupportedMethodDescriptor = null;
		try {
			Method _isPasswordChangeSupportedMethod = null;
			//isPasswordChangeSupported()
			try {
				Class[] argTypes =
					new Class[] {
					};
				// first try finds the method beloning to a public superclass
				_isPasswordChangeSupportedMethod =
					getBeanClass().getMethod(
						"isPasswordChangeSupported",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_isPasswordChangeSupportedMethod = findMethod(
					getBeanClass(),
					"isPasswordChangeSupported",
					0);
			}	
			try {
				ParameterDescriptor _isPasswordChangeSupportedParameterDescriptors[] = {
				};
				_isPasswordChangeSupportedMethodDescriptor = new MethodDescriptor(
									_isPasswordChangeSupportedMethod,
									_isPasswordChangeSupportedParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_isPasswordChangeSupportedMethodDescriptor = new MethodDescriptor( _isPasswordChangeSupportedMethod );
			}
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _isPasswordChangeSupportedMethodDescriptor;			
	}


	/**
	 * Method isPasswordExpiredMethodDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor isPasswordExpiredMethodDescriptor() {
		// Describes isPasswordExpired(), slot 31 of getMethodDescriptors. It is listed only as a
		// method, like isPasswordChangeSupported, and has no property descriptor of its own.
		MethodDescriptor _isPasswordExpiredMethodDescriptor = null;
		try {
			Method _isPasswordExpiredMethod = null;
			//isPasswordExpired()
			try {
				Class[] argTypes =
					new Class[] {
					};
				// first try finds the method beloning to a public superclass
				_isPasswordExpiredMethod =
					getBeanClass().getMethod(
						"isPasswordExpired",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_isPasswordExpiredMethod = findMethod(
					getBeanClass(),
					"isPasswordExpired",
					0);
			}	
			try {
				ParameterDescriptor _isPasswordExpiredParameterDescriptors[] = {
				};
				_isPasswordExpiredMethodDescriptor = new MethodDescriptor(
									_isPasswordExpiredMethod,
									_isPasswordExpiredParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_isPasswordExpiredMethodDescriptor = new MethodDescriptor( _isPasswordExpiredMethod );
			}
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _isPasswordExpiredMethodDescriptor;			
	}


	/**
	 * Method languagePropertyDescriptor.
	 * @return PropertyDescriptor
	 */
	public PropertyDescriptor languagePropertyDescriptor() {
		// Builds the bound 'language' property, slot 10 of getPropertyDescriptors, from
		// getLanguage() and setLanguage(String). It is separate from the read-only 'logonLanguage'
		// property, which has its own getter.
		PropertyDescriptor _languagePropertyDescriptor = null;
		try {
			Method get;
			Method set;
			try {
				// first try finds a public get<PropertyName>
				//(both is and get are supported)
				try {
					Class[] argTypes = {
					};
					// first try finds the method beloning to a public superclass
					get = getBeanClass().getMethod(
							"getLanguage",
							argTypes
							);
				} catch (Throwable exc) {
					handleException(exc);
					// next search for deficiently specified public class
					get = findMethod(getBeanClass(),"getLanguage",0);
				}
				
				// next try finds a public set<PropertyName>
				set = null;
				try {
					Class[] argTypes = {stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
					
					};
					set = getBeanClass().getMethod(
							"setLanguage",
							argTypes
							);
				} catch (Throwable exc) {
					handleException(exc);
					set = findMethod(getBeanClass(),"setLanguage",1);
				}
				_languagePropertyDescriptor = new PropertyDescriptor( "language",get, set );
			}catch(Throwable exc) {
				handleException(exc);
				_languagePropertyDescriptor = new PropertyDescriptor(
							"language",
							getBeanClass()
							);
				}
			_languagePropertyDescriptor.setBound( true );
	
	 
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _languagePropertyDescriptor;	
	}


	/**
	 * Method loadBalancingPropertyDescriptor.
	 * @return PropertyDescriptor
	 */
	public PropertyDescriptor loadBalancingPropertyDescriptor() {
		// Builds the bound 'loadBalancing' property, slot 11 of getPropertyDescriptors. The reader
		// is getLoadBalancing() rather than an is-prefixed name. The explicit three-argument path
		// accepts that, while the convention-based fallback would find either prefix.
		PropertyDescriptor _loadBalancingPropertyDescriptor = null;
		try {
			Method get;
			Method set;
			try {
				// first try finds a public get<PropertyName>
				//(both is and get are supported)
				try {
					Class[] argTypes = {
					};
					// first try finds the method beloning to a public superclass
					get = getBeanClass().getMethod(
							"getLoadBalancing",
							argTypes
							);
				} catch (Throwable exc) {
					handleException(exc);
					// next search for deficiently specified public class
					get = findMethod(getBeanClass(),"getLoadBalancing",0);
				}
				
				// next try finds a public set<PropertyName>
				set = null;
				try {
					// boolean.class is primitive, so the exact lookup needs setLoadBalancing
					// declared with primitive boolean.
					Class[] argTypes = {boolean.class
					
					};
					set = getBeanClass().getMethod(
							"setLoadBalancing",
							argTypes
							);
				} catch (Throwable exc) {
					handleException(exc);
					set = findMethod(getBeanClass(),"setLoadBalancing",1);
				}
				// The constructor checks that the reader's return type and the writer's parameter
				// type agree; a mismatch sends control to the fallback below.
				_loadBalancingPropertyDescriptor = new PropertyDescriptor( "loadBalancing",get, set );
			}catch(Throwable exc) {
				handleException(exc);
				_loadBalancingPropertyDescriptor = new PropertyDescriptor(
							"loadBalancing",
							getBeanClass()
							);
				}
			_loadBalancingPropertyDescriptor.setBound( true );
	
	 
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _loadBalancingPropertyDescriptor;	
	}


	/**
	 * Method logoffEventSetDescriptor.
	 * @return EventSetDescriptor
	 */
	public EventSetDescriptor logoffEventSetDescriptor() {
		// Builds the 'logoff' event set around LogoffListener. The primary path assembles it from
		// explicit listener-method descriptors plus the bean's add and remove methods. If that
		// constructor throws, the fallback passes event names and add/remove method names to the
		// name-based EventSetDescriptor constructor, which looks everything up itself.
		EventSetDescriptor _logoffEventSetDescriptor = null;
		try {
			// Read only by the fallback constructor. That constructor requires each listed name to
			// be a one-argument method of LogoffListener and throws otherwise, which ends in the
			// outer catch and a null result.
			String eventNames[] = {
				"logoffStarted",
				"logoffSucceeded",
				"logoffFailed"
			};
			try {
				 
				// Both listener-method descriptors come from helpers that search LogoffListener
				// and return null on their own failure.
				MethodDescriptor logoffMethodDescriptors[] = {
					(
						logofflogoffSucceeded_comibmsapbapiutillogonLogoffEventMethodEventDescriptor()
					),
					(
						logofflogoffFailed_comibmsapbapiutillogonLogoffEventMethodEventDescriptor()
					)
				};
				// Looked up with the same exact-then-by-arity pattern as
				// addLogoffListener_comibmsapbapiutillogonLogoffListenerMethodDescriptor, but
				// independently of it, so the event set does not depend on that descriptor having
				// been built.
				Method addLogoffListenerMethod = null;
				try {
					Class[] argTypes =
					new Class[] {
					logoffListenerClass != null ? logoffListenerClass : (logoffListenerClass = classForName("com.ibm.sap.bapi.util.logon.LogoffListener"))
								};

					addLogoffListenerMethod =
						getBeanClass().getMethod(
						"addLogoffListener",
						argTypes);
				} catch( Throwable exc) {
					handleException( exc );
					// next search for deficiently specified public class
					addLogoffListenerMethod = findMethod(
					getBeanClass(),
					"addLogoffListener",
					1);
				}			
				
				// The remove method is resolved the same way. A null here, or from the add lookup,
				// is passed to the constructor as is.
				Method removeLogoffListenerMethod = null;
				try {
					Class[] argTypes =
					new Class[] {
					logoffListenerClass != null ? logoffListenerClass : (logoffListenerClass = classForName("com.ibm.sap.bapi.util.logon.LogoffListener"))
								};

					removeLogoffListenerMethod =
						getBeanClass().getMethod(
						"removeLogoffListener",
						argTypes);
				} catch( Throwable exc) {
					handleException( exc );
					// next search for deficiently specified public class
					removeLogoffListenerMethod = findMethod(
					getBeanClass(),
					"removeLogoffListener",
					1);
				}			
																		
				// Primary constructor: event set name, listener interface, listener-method
				// descriptors, and the add and remove Methods, which it takes as given instead of
				// searching for them.
				_logoffEventSetDescriptor = new EventSetDescriptor( "logoff" , 
				logoffListenerClass != null ? logoffListenerClass : (logoffListenerClass = classForName("com.ibm.sap.bapi.util.logon.LogoffListener")), 
				logoffMethodDescriptors, 
				addLogoffListenerMethod, 
				removeLogoffListenerMethod);
	
			} catch( Throwable exc) {
				handleException(exc);
				// Fallback when the primary constructor throws. This variant finds the listener
				// methods on LogoffListener by the names in eventNames, and the add and remove
				// methods on the bean class by name.
				_logoffEventSetDescriptor = new EventSetDescriptor( getBeanClass() , 
				"logoff", 
				logoffListenerClass != null ? logoffListenerClass : (logoffListenerClass = classForName("com.ibm.sap.bapi.util.logon.LogoffListener")), 
				eventNames,
				"addLogoffListener",
				"removeLogoffListener" );
			}	
		} catch(Throwable exc) {
			// Reached if the fallback also throws, for example when LogoffListener cannot be
			// loaded; the method then returns null and slot 0 of getEventSetDescriptors is null.
			handleException(exc);
		}
		return _logoffEventSetDescriptor;			
	}

	/**
	 * Method logofflogoffFailed_comibmsapbapiutillogonLogoffEventMethodEventDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor logofflogoffFailed_comibmsapbapiutillogonLogoffEventMethodEventDescriptor() {
		// Describes logoffFailed(LogoffEvent) as declared on the LogoffListener interface, not on
		// the bean. Both lookup stages therefore search the listener class, which is loaded
		// through its cache before the method lookup. logoffEventSetDescriptor places this
		// descriptor in its listener-method array.
		MethodDescriptor _logoffFailedEventMethodDescriptor = null;
		try {
			Method _logoffFailedEventMethod = null;
			//logoffFailed(event)
			try {
				// The argument array loads LogoffEvent, so a missing event class also lands in the
				// by-arity fallback below.
				Class[] argTypes =
					new Class[] {
					logoffEventClass != null ? logoffEventClass : (logoffEventClass = classForName("com.ibm.sap.bapi.util.logon.LogoffEvent"))
						 
					};
				// first try finds the method beloning to a public superclass
				_logoffFailedEventMethod =
					(logoffListenerClass != null ? logoffListenerClass : (logoffListenerClass = classForName("com.ibm.sap.bapi.util.logon.LogoffListener")))
					.getMethod(
						"logoffFailed",
						argTypes
					);
			} catch (Throwable exc) {
				// The fallback scans LogoffListener's public methods for logoffFailed with one
				// parameter of any type.
				handleException(exc);
				// next search for deficiently specified public class
				_logoffFailedEventMethod = findMethod(
					(logoffListenerClass != null ? logoffListenerClass : (logoffListenerClass = classForName("com.ibm.sap.bapi.util.logon.LogoffListener"))),
					"logoffFailed",
					1);
			}	
			try {
				ParameterDescriptor arg1PropertyDescriptor = new ParameterDescriptor();
				arg1PropertyDescriptor.setName( "arg1" );
				// The event parameter is shown as 'event'.
				arg1PropertyDescriptor.setDisplayName( "event" );
				ParameterDescriptor _logoffFailedEventParameterDescriptors[] = {
					arg1PropertyDescriptor
				};
				_logoffFailedEventMethodDescriptor = new MethodDescriptor(
									_logoffFailedEventMethod,
									_logoffFailedEventParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_logoffFailedEventMethodDescriptor = new MethodDescriptor( _logoffFailedEventMethod );
			}
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _logoffFailedEventMethodDescriptor;			
	}


	/**
	 * Method logofflogoffSucceeded_comibmsapbapiutillogonLogoffEventMethodEventDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor logofflogoffSucceeded_comibmsapbapiutillogonLogoffEventMethodEventDescriptor() {
		// Describes logoffSucceeded(LogoffEvent) on LogoffListener, the first listener method of
		// the logoff event set. Unlike logoffFailed, its descriptor also gets the 'preferred'
		// attribute.
		MethodDescriptor _logoffSucceededEventMethodDescriptor = null;
		try {
			Method _logoffSucceededEventMethod = null;
			//logoffSucceeded(event)
			try {
				Class[] argTypes =
					new Class[] {
					logoffEventClass != null ? logoffEventClass : (logoffEventClass = classForName("com.ibm.sap.bapi.util.logon.LogoffEvent"))
						 
					};
				// first try finds the method beloning to a public superclass
				_logoffSucceededEventMethod =
					(logoffListenerClass != null ? logoffListenerClass : (logoffListenerClass = classForName("com.ibm.sap.bapi.util.logon.LogoffListener")))
					.getMethod(
						"logoffSucceeded",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_logoffSucceededEventMethod = findMethod(
					(logoffListenerClass != null ? logoffListenerClass : (logoffListenerClass = classForName("com.ibm.sap.bapi.util.logon.LogoffListener"))),
					"logoffSucceeded",
					1);
			}	
			try {
				ParameterDescriptor arg1PropertyDescriptor = new ParameterDescriptor();
				arg1PropertyDescriptor.setName( "arg1" );
				arg1PropertyDescriptor.setDisplayName( "event" );
				ParameterDescriptor _logoffSucceededEventParameterDescriptors[] = {
					arg1PropertyDescriptor
				};
				_logoffSucceededEventMethodDescriptor = new MethodDescriptor(
									_logoffSucceededEventMethod,
									_logoffSucceededEventParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_logoffSucceededEventMethodDescriptor = new MethodDescriptor( _logoffSucceededEventMethod );
			}

			// Runs only after one of the two constructors above succeeded, because a throw from
			// the fallback constructor jumps straight to the outer catch. It stores 'preferred' as
			// a named value, separate from setPreferred.
			_logoffSucceededEventMethodDescriptor.setValue(
				"preferred",
				new Boolean(true)
				);

		} catch(Throwable exc) {
			handleException(exc);
		}
		return _logoffSucceededEventMethodDescriptor;			
	}


	/**
	 * Method logonEventSetDescriptor.
	 * @return EventSetDescriptor
	 */
	public EventSetDescriptor logonEventSetDescriptor() {
		// Builds the 'logon' event set around LogonListener, following the same primary and
		// fallback construction as logoffEventSetDescriptor. Its primary path supplies four
		// listener-method descriptors, for started, cancelled, failed and succeeded.
		EventSetDescriptor _logonEventSetDescriptor = null;
		try {
			// Used only by the name-based fallback. Each name must resolve to a one-argument
			// method of LogonListener, or that constructor throws and the method returns null.
			String eventNames[] = {
				"logonCancelled",
				"logonStarted",
				"logonSucceeded",
				"logonFailed"
			};
			try {
				 
				// Order here only fixes the order of the listener methods inside the descriptor;
				// each element comes from a helper that returns null on failure.
				MethodDescriptor logonMethodDescriptors[] = {
					(
						logonlogonStarted_comibmsapbapiutillogonLogonEventMethodEventDescriptor()
					),
					(
						logonlogonCancelled_comibmsapbapiutillogonLogonEventMethodEventDescriptor()
					),
					(
						logonlogonFailed_comibmsapbapiutillogonLogonEventMethodEventDescriptor()
					),
					(
						logonlogonSucceeded_comibmsapbapiutillogonLogonEventMethodEventDescriptor()
					)
				};
				Method addLogonListenerMethod = null;
				try {
					Class[] argTypes =
					new Class[] {
					logonListenerClass != null ? logonListenerClass : (logonListenerClass = classForName("com.ibm.sap.bapi.util.logon.LogonListener"))
								};

					addLogonListenerMethod =
						getBeanClass().getMethod(
						"addLogonListener",
						argTypes);
				} catch( Throwable exc) {
					handleException( exc );
					// next search for deficiently specified public class
					addLogonListenerMethod = findMethod(
					getBeanClass(),
					"addLogonListener",
					1);
				}			
				
				Method removeLogonListenerMethod = null;
				try {
					Class[] argTypes =
					new Class[] {
					logonListenerClass != null ? logonListenerClass : (logonListenerClass = classForName("com.ibm.sap.bapi.util.logon.LogonListener"))
								};

					removeLogonListenerMethod =
						getBeanClass().getMethod(
						"removeLogonListener",
						argTypes);
				} catch( Throwable exc) {
					handleException( exc );
					// next search for deficiently specified public class
					removeLogonListenerMethod = findMethod(
					getBeanClass(),
					"removeLogonListener",
					1);
				}			
																		
				// Primary constructor, taking the add and remove Methods just resolved, either of
				// which may be null after a failed scan.
				_logonEventSetDescriptor = new EventSetDescriptor( "logon" , 
				logonListenerClass != null ? logonListenerClass : (logonListenerClass = classForName("com.ibm.sap.bapi.util.logon.LogonListener")), 
				logonMethodDescriptors, 
				addLogonListenerMethod, 
				removeLogonListenerMethod);
	
			} catch( Throwable exc) {
				handleException(exc);
				// Fallback: the name-based constructor finds addLogonListener and
				// removeLogonListener on the bean and the listed listener methods on
				// LogonListener.
				_logonEventSetDescriptor = new EventSetDescriptor( getBeanClass() , 
				"logon", 
				logonListenerClass != null ? logonListenerClass : (logonListenerClass = classForName("com.ibm.sap.bapi.util.logon.LogonListener")), 
				eventNames,
				"addLogonListener",
				"removeLogonListener" );
			}	
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _logonEventSetDescriptor;			
	}


	/**
	 * Method logonLanguagePropertyDescriptor.
	 * @return PropertyDescriptor
	 */
	public PropertyDescriptor logonLanguagePropertyDescriptor() {
		// Builds the read-only 'logonLanguage' property, slot 12 of getPropertyDescriptors, from
		// getLogonLanguage() alone. It is the only property descriptor in this class that is not
		// marked bound.
		PropertyDescriptor _logonLanguagePropertyDescriptor = null;
		try {
			Method get;
			Method set;
			try {
				// first try finds a public get<PropertyName>
				//(both is and get are supported)
				try {
					Class[] argTypes = {
					};
					// first try finds the method beloning to a public superclass
					get = getBeanClass().getMethod(
							"getLogonLanguage",
							argTypes
							);
				} catch (Throwable exc) {
					handleException(exc);
					// next search for deficiently specified public class
					get = findMethod(getBeanClass(),"getLogonLanguage",0);
				}
				
				// read-only property
				set = null;
				// A null writer makes this read-only; the reader's return type becomes the
				// property type.
				_logonLanguagePropertyDescriptor = new PropertyDescriptor( "logonLanguage",get, set );
			}catch(Throwable exc) {
				handleException(exc);
				// The convention-based fallback also expects setLogonLanguage. Without it, it
				// throws, and the outer catch returns null.
				_logonLanguagePropertyDescriptor = new PropertyDescriptor(
							"logonLanguage",
							getBeanClass()
							);
				}
	
			// Stores the named attribute 'enumerationValues' as an empty array. A tool reading
			// that key finds no entries to offer for this property.
			_logonLanguagePropertyDescriptor.setValue(
										"enumerationValues",
										new Object[0]
										 );
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _logonLanguagePropertyDescriptor;	
	}


	/**
	 * Method logonModePropertyDescriptor.
	 * @return PropertyDescriptor
	 */
	public PropertyDescriptor logonModePropertyDescriptor() {
		// Builds the bound 'logonMode' property, slot 13 of getPropertyDescriptors, from
		// getLogonMode() and setLogonMode(int), with the same two-stage lookups as the other int
		// properties.
		PropertyDescriptor _logonModePropertyDescriptor = null;
		try {
			Method get;
			Method set;
			try {
				// first try finds a public get<PropertyName>
				//(both is and get are supported)
				try {
					Class[] argTypes = {
					};
					// first try finds the method beloning to a public superclass
					get = getBeanClass().getMethod(
							"getLogonMode",
							argTypes
							);
				} catch (Throwable exc) {
					handleException(exc);
					// next search for deficiently specified public class
					get = findMethod(getBeanClass(),"getLogonMode",0);
				}
				
				// next try finds a public set<PropertyName>
				set = null;
				try {
					// The exact lookup needs setLogonMode declared with a primitive int parameter;
					// otherwise the scan accepts any one-argument setLogonMode.
					Class[] argTypes = {int.class
					
					};
					set = getBeanClass().getMethod(
							"setLogonMode",
							argTypes
							);
				} catch (Throwable exc) {
					handleException(exc);
					set = findMethod(getBeanClass(),"setLogonMode",1);
				}
				_logonModePropertyDescriptor = new PropertyDescriptor( "logonMode",get, set );
			}catch(Throwable exc) {
				handleException(exc);
				_logonModePropertyDescriptor = new PropertyDescriptor(
							"logonMode",
							getBeanClass()
							);
				}
			_logonModePropertyDescriptor.setBound( true );
	
	 
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _logonModePropertyDescriptor;	
	}


	/**
	 * Method logonlogonCancelled_comibmsapbapiutillogonLogonEventMethodEventDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor logonlogonCancelled_comibmsapbapiutillogonLogonEventMethodEventDescriptor() {
		// Describes logonCancelled(LogonEvent) on LogonListener, the second listener method of the
		// logon event set. Both stages search the listener interface, loading LogonListener and
		// LogonEvent through their caches.
		MethodDescriptor _logonCancelledEventMethodDescriptor = null;
		try {
			Method _logonCancelledEventMethod = null;
			//logonCancelled(event)
			try {
				Class[] argTypes =
					new Class[] {
					logonEventClass != null ? logonEventClass : (logonEventClass = classForName("com.ibm.sap.bapi.util.logon.LogonEvent"))
						 
					};
				// first try finds the method beloning to a public superclass
				_logonCancelledEventMethod =
					(logonListenerClass != null ? logonListenerClass : (logonListenerClass = classForName("com.ibm.sap.bapi.util.logon.LogonListener")))
					.getMethod(
						"logonCancelled",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_logonCancelledEventMethod = findMethod(
					(logonListenerClass != null ? logonListenerClass : (logonListenerClass = classForName("com.ibm.sap.bapi.util.logon.LogonListener"))),
					"logonCancelled",
					1);
			}	
			try {
				ParameterDescriptor arg1PropertyDescriptor = new ParameterDescriptor();
				arg1PropertyDescriptor.setName( "arg1" );
				arg1PropertyDescriptor.setDisplayName( "event" );
				ParameterDescriptor _logonCancelledEventParameterDescriptors[] = {
					arg1PropertyDescriptor
				};
				_logonCancelledEventMethodDescriptor = new MethodDescriptor(
									_logonCancelledEventMethod,
									_logonCancelledEventParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_logonCancelledEventMethodDescriptor = new MethodDescriptor( _logonCancelledEventMethod );
			}

			// Runs only after one of the constructors succeeded. It adds the 'preferred' named
			// attribute, as done for logonFailed and logonSucceeded but not for logonStarted.
			_logonCancelledEventMethodDescriptor.setValue(
				"preferred",
				new Boolean(true)
				);

		} catch(Throwable exc) {
			handleException(exc);
		}
		return _logonCancelledEventMethodDescriptor;			
	}


	/**
	 * Method logonlogonFailed_comibmsapbapiutillogonLogonEventMethodEventDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor logonlogonFailed_comibmsapbapiutillogonLogonEventMethodEventDescriptor() {
		// Describes logonFailed(LogonEvent) on LogonListener, the third listener method of the
		// logon event set. It follows the same exact-then-by-arity lookup on the listener
		// interface.
		MethodDescriptor _logonFailedEventMethodDescriptor = null;
		try {
			Method _logonFailedEventMethod = null;
			//logonFailed(event)
			try {
				Class[] argTypes =
					new Class[] {
					logonEventClass != null ? logonEventClass : (logonEventClass = classForName("com.ibm.sap.bapi.util.logon.LogonEvent"))
						 
					};
				// first try finds the method beloning to a public superclass
				_logonFailedEventMethod =
					(logonListenerClass != null ? logonListenerClass : (logonListenerClass = classForName("com.ibm.sap.bapi.util.logon.LogonListener")))
					.getMethod(
						"logonFailed",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_logonFailedEventMethod = findMethod(
					(logonListenerClass != null ? logonListenerClass : (logonListenerClass = classForName("com.ibm.sap.bapi.util.logon.LogonListener"))),
					"logonFailed",
					1);
			}	
			try {
				ParameterDescriptor arg1PropertyDescriptor = new ParameterDescriptor();
				arg1PropertyDescriptor.setName( "arg1" );
				arg1PropertyDescriptor.setDisplayName( "event" );
				ParameterDescriptor _logonFailedEventParameterDescriptors[] = {
					arg1PropertyDescriptor
				};
				_logonFailedEventMethodDescriptor = new MethodDescriptor(
									_logonFailedEventMethod,
									_logonFailedEventParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_logonFailedEventMethodDescriptor = new MethodDescriptor( _logonFailedEventMethod );
			}

			// Adds the 'preferred' named attribute once a descriptor exists.
			_logonFailedEventMethodDescriptor.setValue(
				"preferred",
				new Boolean(true)
				);

		} catch(Throwable exc) {
			handleException(exc);
		}
		return _logonFailedEventMethodDescriptor;			
	}


	/**
	 * Method logonlogonStarted_comibmsapbapiutillogonLogonEventMethodEventDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor logonlogonStarted_comibmsapbapiutillogonLogonEventMethodEventDescriptor() {
		// Describes logonStarted(LogonEvent) on LogonListener, the first listener method of the
		// logon event set. It is the only logon listener descriptor here without the 'preferred'
		// attribute.
		MethodDescriptor _logonStartedEventMethodDescriptor = null;
		try {
			Method _logonStartedEventMethod = null;
			//logonStarted(event)
			try {
				Class[] argTypes =
					new Class[] {
					logonEventClass != null ? logonEventClass : (logonEventClass = classForName("com.ibm.sap.bapi.util.logon.LogonEvent"))
						 
					};
				// first try finds the method beloning to a public superclass
				_logonStartedEventMethod =
					(logonListenerClass != null ? logonListenerClass : (logonListenerClass = classForName("com.ibm.sap.bapi.util.logon.LogonListener")))
					.getMethod(
						"logonStarted",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_logonStartedEventMethod = findMethod(
					(logonListenerClass != null ? logonListenerClass : (logonListenerClass = classForName("com.ibm.sap.bapi.util.logon.LogonListener"))),
					"logonStarted",
					1);
			}	
			try {
				ParameterDescriptor arg1PropertyDescriptor = new ParameterDescriptor();
				arg1PropertyDescriptor.setName( "arg1" );
				arg1PropertyDescriptor.setDisplayName( "event" );
				ParameterDescriptor _logonStartedEventParameterDescriptors[] = {
					arg1PropertyDescriptor
				};
				_logonStartedEventMethodDescriptor = new MethodDescriptor(
									_logonStartedEventMethod,
									_logonStartedEventParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_logonStartedEventMethodDescriptor = new MethodDescriptor( _logonStartedEventMethod );
			}
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _logonStartedEventMethodDescriptor;			
	}


	/**
	 * Method logonlogonSucceeded_comibmsapbapiutillogonLogonEventMethodEventDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor logonlogonSucceeded_comibmsapbapiutillogonLogonEventMethodEventDescriptor() {
		// Describes logonSucceeded(LogonEvent) on LogonListener, the last listener method of the
		// logon event set. If the LogonEvent type cannot be loaded, the fallback still matches by
		// name and one parameter.
		MethodDescriptor _logonSucceededEventMethodDescriptor = null;
		try {
			Method _logonSucceededEventMethod = null;
			//logonSucceeded(event)
			try {
				Class[] argTypes =
					new Class[] {
					logonEventClass != null ? logonEventClass : (logonEventClass = classForName("com.ibm.sap.bapi.util.logon.LogonEvent"))
						 
					};
				// first try finds the method beloning to a public superclass
				_logonSucceededEventMethod =
					(logonListenerClass != null ? logonListenerClass : (logonListenerClass = classForName("com.ibm.sap.bapi.util.logon.LogonListener")))
					.getMethod(
						"logonSucceeded",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_logonSucceededEventMethod = findMethod(
					(logonListenerClass != null ? logonListenerClass : (logonListenerClass = classForName("com.ibm.sap.bapi.util.logon.LogonListener"))),
					"logonSucceeded",
					1);
			}	
			try {
				ParameterDescriptor arg1PropertyDescriptor = new ParameterDescriptor();
				arg1PropertyDescriptor.setName( "arg1" );
				arg1PropertyDescriptor.setDisplayName( "event" );
				ParameterDescriptor _logonSucceededEventParameterDescriptors[] = {
					arg1PropertyDescriptor
				};
				_logonSucceededEventMethodDescriptor = new MethodDescriptor(
									_logonSucceededEventMethod,
									_logonSucceededEventParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_logonSucceededEventMethodDescriptor = new MethodDescriptor( _logonSucceededEventMethod );
			}

			// Adds the 'preferred' named attribute; skipped when both constructors failed, because
			// control has already left for the outer catch.
			_logonSucceededEventMethodDescriptor.setValue(
				"preferred",
				new Boolean(true)
				);

		} catch(Throwable exc) {
			handleException(exc);
		}
		return _logonSucceededEventMethodDescriptor;			
	}


	/**
	 * Method msgServerPropertyDescriptor.
	 * @return PropertyDescriptor
	 */
	public PropertyDescriptor msgServerPropertyDescriptor() {
		// Builds the bound 'msgServer' property, slot 14 of getPropertyDescriptors, from
		// getMsgServer() and setMsgServer(String), with the usual reader, writer and fallback
		// sequence.
		PropertyDescriptor _msgServerPropertyDescriptor = null;
		try {
			Method get;
			Method set;
			try {
				// first try finds a public get<PropertyName>
				//(both is and get are supported)
				try {
					Class[] argTypes = {
					};
					// first try finds the method beloning to a public superclass
					get = getBeanClass().getMethod(
							"getMsgServer",
							argTypes
							);
				} catch (Throwable exc) {
					handleException(exc);
					// next search for deficiently specified public class
					get = findMethod(getBeanClass(),"getMsgServer",0);
				}
				
				// next try finds a public set<PropertyName>
				set = null;
				try {
					Class[] argTypes = {stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
					
					};
					set = getBeanClass().getMethod(
							"setMsgServer",
							argTypes
							);
				} catch (Throwable exc) {
					handleException(exc);
					set = findMethod(getBeanClass(),"setMsgServer",1);
				}
				_msgServerPropertyDescriptor = new PropertyDescriptor( "msgServer",get, set );
			}catch(Throwable exc) {
				handleException(exc);
				_msgServerPropertyDescriptor = new PropertyDescriptor(
							"msgServer",
							getBeanClass()
							);
				}
			_msgServerPropertyDescriptor.setBound( true );
	
	 
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _msgServerPropertyDescriptor;	
	}


	/**
	 * Method newPasswordPropertyDescriptor.
	 * @return PropertyDescriptor
	 */
	public PropertyDescriptor newPasswordPropertyDescriptor() {
		// Builds the bound 'newPassword' property, slot 15 of getPropertyDescriptors, from
		// getNewPassword() and setNewPassword(String). It is the only property descriptor here
		// that also sets a display name and a short description.
		PropertyDescriptor _newPasswordPropertyDescriptor = null;
		try {
			Method get;
			Method set;
			try {
				// first try finds a public get<PropertyName>
				//(both is and get are supported)
				try {
					Class[] argTypes = {
					};
					// first try finds the method beloning to a public superclass
					get = getBeanClass().getMethod(
							"getNewPassword",
							argTypes
							);
				} catch (Throwable exc) {
					handleException(exc);
					// next search for deficiently specified public class
					get = findMethod(getBeanClass(),"getNewPassword",0);
				}
				
				// next try finds a public set<PropertyName>
				set = null;
				try {
					Class[] argTypes = {stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
					
					};
					set = getBeanClass().getMethod(
							"setNewPassword",
							argTypes
							);
				} catch (Throwable exc) {
					handleException(exc);
					set = findMethod(getBeanClass(),"setNewPassword",1);
				}
				_newPasswordPropertyDescriptor = new PropertyDescriptor( "newPassword",get, set );
			}catch(Throwable exc) {
				handleException(exc);
				_newPasswordPropertyDescriptor = new PropertyDescriptor(
							"newPassword",
							getBeanClass()
							);
				}
			// Sets the bound flag before the text attributes, so all three apply to whichever
			// descriptor was built.
			_newPasswordPropertyDescriptor.setBound( true );
	
			// Without this call the display name would default to the programmatic name
			// newPassword.
			_newPasswordPropertyDescriptor.setDisplayName( "NewPassword" );

			// Short description text that tools may show as a tooltip or help line for the
			// property.
			_newPasswordPropertyDescriptor.setShortDescription( "The new password used for changing password" );
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _newPasswordPropertyDescriptor;	
	}


	/**
	 * Method passwordChangeEventSetDescriptor.
	 * @return EventSetDescriptor
	 */
	public EventSetDescriptor passwordChangeEventSetDescriptor() {
		// Builds the 'passwordChange' event set around PasswordChangeListener. It uses the same
		// primary and fallback construction as the logon and logoff sets, and its primary path
		// supplies five listener-method descriptors.
		EventSetDescriptor _passwordChangeEventSetDescriptor = null;
		try {
			// Read only by the name-based fallback. Every listed name must be a one-argument
			// method of PasswordChangeListener, or that constructor throws and the method returns
			// null.
			String eventNames[] = {
				"extendedLogonSucceeded",
				"passwordChangeFailed",
				"passwordChangeSucceeded",
				"passwordChangeCancelled",
				"passwordExpired"
			};
			try {
				 
				// Listener-method descriptors in the order cancelled, failed, expired,
				// extendedLogonSucceeded and succeeded. Each comes from a helper that searches
				// PasswordChangeListener.
				MethodDescriptor passwordChangeMethodDescriptors[] = {
					(
						passwordChangepasswordChangeCancelled_comibmsapbapiutillogonPasswordChangeEventMethodEventDescriptor()
					),
					(
						passwordChangepasswordChangeFailed_comibmsapbapiutillogonPasswordChangeEventMethodEventDescriptor()
					),
					(
						passwordChangepasswordExpired_comibmsapbapiutillogonPasswordChangeEventMethodEventDescriptor()
					),
					(
						passwordChangeextendedLogonSucceeded_comibmsapbapiutillogonPasswordChangeEventMethodEventDescriptor()
					),
					(
						passwordChangepasswordChangeSucceeded_comibmsapbapiutillogonPasswordChangeEventMethodEventDescriptor()
					)
				};
				Method addPasswordChangeListenerMethod = null;
				try {
					Class[] argTypes =
					new Class[] {
					passwordChangeListenerClass != null ? passwordChangeListenerClass : (passwordChangeListenerClass = classForName("com.ibm.sap.bapi.util.logon.PasswordChangeListener"))
								};

					addPasswordChangeListenerMethod =
						getBeanClass().getMethod(
						"addPasswordChangeListener",
						argTypes);
				} catch( Throwable exc) {
					handleException( exc );
					// next search for deficiently specified public class
					addPasswordChangeListenerMethod = findMethod(
					getBeanClass(),
					"addPasswordChangeListener",
					1);
				}			
				
				Method removePasswordChangeListenerMethod = null;
				try {
					Class[] argTypes =
					new Class[] {
					passwordChangeListenerClass != null ? passwordChangeListenerClass : (passwordChangeListenerClass = classForName("com.ibm.sap.bapi.util.logon.PasswordChangeListener"))
								};

					removePasswordChangeListenerMethod =
						getBeanClass().getMethod(
						"removePasswordChangeListener",
						argTypes);
				} catch( Throwable exc) {
					handleException( exc );
					// next search for deficiently specified public class
					removePasswordChangeListenerMethod = findMethod(
					getBeanClass(),
					"removePasswordChangeListener",
					1);
				}			
																		
				// Primary constructor with the explicit descriptors and the add and remove Methods
				// resolved above.
				_passwordChangeEventSetDescriptor = new EventSetDescriptor( "passwordChange" , 
				passwordChangeListenerClass != null ? passwordChangeListenerClass : (passwordChangeListenerClass = classForName("com.ibm.sap.bapi.util.logon.PasswordChangeListener")), 
				passwordChangeMethodDescriptors, 
				addPasswordChangeListenerMethod, 
				removePasswordChangeListenerMethod);
	
			} catch( Throwable exc) {
				handleException(exc);
				// Fallback that resolves listener methods by name on PasswordChangeListener and
				// the add and remove methods by name on the bean class.
				_passwordChangeEventSetDescriptor = new EventSetDescriptor( getBeanClass() , 
				"passwordChange", 
				passwordChangeListenerClass != null ? passwordChangeListenerClass : (passwordChangeListenerClass = classForName("com.ibm.sap.bapi.util.logon.PasswordChangeListener")), 
				eventNames,
				"addPasswordChangeListener",
				"removePasswordChangeListener" );
			}	
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _passwordChangeEventSetDescriptor;			
	}

	/**
	 * Method passwordChangechangePasswordFailed_comibmsapbapiutillogonPasswordChangeEventMethodEventDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor passwordChangechangePasswordFailed_comibmsapbapiutillogonPasswordChangeEventMethodEventDescriptor() {
		// Describes changePasswordFailed(PasswordChangeEvent) on PasswordChangeListener, searched
		// on the listener interface with the exact event type first and by name and one parameter
		// second.
		MethodDescriptor _passwordChangeChangePasswordFailedEventMethodDescriptor = null;
		try {
			Method _passwordChangeChangePasswordFailedEventMethod = null;
			//passwordChange.changePasswordFailed(com.ibm.sap.bapi.util.logon.PasswordChangeEvent)
			try {
				Class[] argTypes =
					new Class[] {
					passwordChangeEventClass != null ? passwordChangeEventClass : (passwordChangeEventClass = classForName("com.ibm.sap.bapi.util.logon.PasswordChangeEvent"))
						 
					};
				// first try finds the method beloning to a public superclass
				_passwordChangeChangePasswordFailedEventMethod =
					(passwordChangeListenerClass != null ? passwordChangeListenerClass : (passwordChangeListenerClass = classForName("com.ibm.sap.bapi.util.logon.PasswordChangeListener")))
					.getMethod(
						"changePasswordFailed",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_passwordChangeChangePasswordFailedEventMethod = findMethod(
					(passwordChangeListenerClass != null ? passwordChangeListenerClass : (passwordChangeListenerClass = classForName("com.ibm.sap.bapi.util.logon.PasswordChangeListener"))),
					"changePasswordFailed",
					1);
			}	
			try {
				ParameterDescriptor arg1PropertyDescriptor = new ParameterDescriptor();
				arg1PropertyDescriptor.setName( "arg1" );
				arg1PropertyDescriptor.setDisplayName( "event" );
				ParameterDescriptor _passwordChangeChangePasswordFailedEventParameterDescriptors[] = {
					arg1PropertyDescriptor
				};
				_passwordChangeChangePasswordFailedEventMethodDescriptor = new MethodDescriptor(
									_passwordChangeChangePasswordFailedEventMethod,
									_passwordChangeChangePasswordFailedEventParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_passwordChangeChangePasswordFailedEventMethodDescriptor = new MethodDescriptor( _passwordChangeChangePasswordFailedEventMethod );
			}

			// Replaces the default display name with a label of the form
			// eventSet.method(eventType). Tools then show which event set and event class the
			// method belongs to. This runs only if one of the two constructors returned normally.
			_passwordChangeChangePasswordFailedEventMethodDescriptor.setDisplayName(
				"passwordChange.changePasswordFailed(com.ibm.sap.bapi.util.logon.PasswordChangeEvent)"
				);

		} catch(Throwable exc) {
			handleException(exc);
		}
		return _passwordChangeChangePasswordFailedEventMethodDescriptor;			
	}


	/**
	 * Method passwordChangechangePasswordSucceeded_comibmsapbapiutillogonPasswordChangeEventMethodEventDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor passwordChangechangePasswordSucceeded_comibmsapbapiutillogonPasswordChangeEventMethodEventDescriptor() {
		// Describes changePasswordSucceeded(PasswordChangeEvent) on PasswordChangeListener. Like
		// the other passwordChange helpers, it gives the descriptor a display name that spells out
		// the full listener signature.
		MethodDescriptor _passwordChangeChangePasswordSucceededEventMethodDescriptor = null;
		try {
			Method _passwordChangeChangePasswordSucceededEventMethod = null;
			//passwordChange.changePasswordSucceeded(com.ibm.sap.bapi.util.logon.PasswordChangeEvent)
			try {
				Class[] argTypes =
					new Class[] {
					passwordChangeEventClass != null ? passwordChangeEventClass : (passwordChangeEventClass = classForName("com.ibm.sap.bapi.util.logon.PasswordChangeEvent"))
						 
					};
				// first try finds the method beloning to a public superclass
				_passwordChangeChangePasswordSucceededEventMethod =
					(passwordChangeListenerClass != null ? passwordChangeListenerClass : (passwordChangeListenerClass = classForName("com.ibm.sap.bapi.util.logon.PasswordChangeListener")))
					.getMethod(
						"changePasswordSucceeded",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_passwordChangeChangePasswordSucceededEventMethod = findMethod(
					(passwordChangeListenerClass != null ? passwordChangeListenerClass : (passwordChangeListenerClass = classForName("com.ibm.sap.bapi.util.logon.PasswordChangeListener"))),
					"changePasswordSucceeded",
					1);
			}	
			try {
				ParameterDescriptor arg1PropertyDescriptor = new ParameterDescriptor();
				arg1PropertyDescriptor.setName( "arg1" );
				arg1PropertyDescriptor.setDisplayName( "event" );
				ParameterDescriptor _passwordChangeChangePasswordSucceededEventParameterDescriptors[] = {
					arg1PropertyDescriptor
				};
				_passwordChangeChangePasswordSucceededEventMethodDescriptor = new MethodDescriptor(
									_passwordChangeChangePasswordSucceededEventMethod,
									_passwordChangeChangePasswordSucceededEventParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_passwordChangeChangePasswordSucceededEventMethodDescriptor = new MethodDescriptor( _passwordChangeChangePasswordSucceededEventMethod );
			}

			_passwordChangeChangePasswordSucceededEventMethodDescriptor.setDisplayName(
				"passwordChange.changePasswordSucceeded(com.ibm.sap.bapi.util.logon.PasswordChangeEvent)"
				);

		} catch(Throwable exc) {
			handleException(exc);
		}
		return _passwordChangeChangePasswordSucceededEventMethodDescriptor;			
	}


	/**
	 * Method passwordChangeextendedLogonSucceeded_comibmsapbapiutillogonPasswordChangeEventMethodEventDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor passwordChangeextendedLogonSucceeded_comibmsapbapiutillogonPasswordChangeEventMethodEventDescriptor() {
		// Describes extendedLogonSucceeded(PasswordChangeEvent) on PasswordChangeListener, the
		// fourth listener method of the passwordChange event set, and labels it with its full
		// signature.
		MethodDescriptor _passwordChangeExtendedLogonSucceededEventMethodDescriptor = null;
		try {
			Method _passwordChangeExtendedLogonSucceededEventMethod = null;
			//passwordChange.extendedLogonSucceeded(com.ibm.sap.bapi.util.logon.PasswordChangeEvent)
			try {
				Class[] argTypes =
					new Class[] {
					passwordChangeEventClass != null ? passwordChangeEventClass : (passwordChangeEventClass = classForName("com.ibm.sap.bapi.util.logon.PasswordChangeEvent"))
						 
					};
				// first try finds the method beloning to a public superclass
				_passwordChangeExtendedLogonSucceededEventMethod =
					(passwordChangeListenerClass != null ? passwordChangeListenerClass : (passwordChangeListenerClass = classForName("com.ibm.sap.bapi.util.logon.PasswordChangeListener")))
					.getMethod(
						"extendedLogonSucceeded",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_passwordChangeExtendedLogonSucceededEventMethod = findMethod(
					(passwordChangeListenerClass != null ? passwordChangeListenerClass : (passwordChangeListenerClass = classForName("com.ibm.sap.bapi.util.logon.PasswordChangeListener"))),
					"extendedLogonSucceeded",
					1);
			}	
			try {
				ParameterDescriptor arg1PropertyDescriptor = new ParameterDescriptor();
				arg1PropertyDescriptor.setName( "arg1" );
				arg1PropertyDescriptor.setDisplayName( "event" );
				ParameterDescriptor _passwordChangeExtendedLogonSucceededEventParameterDescriptors[] = {
					arg1PropertyDescriptor
				};
				_passwordChangeExtendedLogonSucceededEventMethodDescriptor = new MethodDescriptor(
									_passwordChangeExtendedLogonSucceededEventMethod,
									_passwordChangeExtendedLogonSucceededEventParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_passwordChangeExtendedLogonSucceededEventMethodDescriptor = new MethodDescriptor( _passwordChangeExtendedLogonSucceededEventMethod );
			}

			_passwordChangeExtendedLogonSucceededEventMethodDescriptor.setDisplayName(
				"passwordChange.extendedLogonSucceeded(com.ibm.sap.bapi.util.logon.PasswordChangeEvent)"
				);

		} catch(Throwable exc) {
			handleException(exc);
		}
		return _passwordChangeExtendedLogonSucceededEventMethodDescriptor;			
	}


	/**
	 * Method passwordChangepasswordChangeCanceled_comibmsapbapiutillogonPasswordChangeEventMethodEventDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor passwordChangepasswordChangeCanceled_comibmsapbapiutillogonPasswordChangeEventMethodEventDescriptor() {
		// Describes a listener method spelled passwordChangeCanceled, with one l, on
		// PasswordChangeListener. The lookup uses exactly this spelling, so it finds only a method
		// whose name matches character for character.
		MethodDescriptor _passwordChangePasswordChangeCanceledEventMethodDescriptor = null;
		try {
			Method _passwordChangePasswordChangeCanceledEventMethod = null;
			//passwordChange.passwordChangeCanceled(com.ibm.sap.bapi.util.logon.PasswordChangeEvent)
			try {
				Class[] argTypes =
					new Class[] {
					passwordChangeEventClass != null ? passwordChangeEventClass : (passwordChangeEventClass = classForName("com.ibm.sap.bapi.util.logon.PasswordChangeEvent"))
						 
					};
				// first try finds the method beloning to a public superclass
				_passwordChangePasswordChangeCanceledEventMethod =
					(passwordChangeListenerClass != null ? passwordChangeListenerClass : (passwordChangeListenerClass = classForName("com.ibm.sap.bapi.util.logon.PasswordChangeListener")))
					.getMethod(
						"passwordChangeCanceled",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_passwordChangePasswordChangeCanceledEventMethod = findMethod(
					(passwordChangeListenerClass != null ? passwordChangeListenerClass : (passwordChangeListenerClass = classForName("com.ibm.sap.bapi.util.logon.PasswordChangeListener"))),
					"passwordChangeCanceled",
					1);
			}	
			try {
				ParameterDescriptor arg1PropertyDescriptor = new ParameterDescriptor();
				arg1PropertyDescriptor.setName( "arg1" );
				arg1PropertyDescriptor.setDisplayName( "event" );
				ParameterDescriptor _passwordChangePasswordChangeCanceledEventParameterDescriptors[] = {
					arg1PropertyDescriptor
				};
				_passwordChangePasswordChangeCanceledEventMethodDescriptor = new MethodDescriptor(
									_passwordChangePasswordChangeCanceledEventMethod,
									_passwordChangePasswordChangeCanceledEventParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_passwordChangePasswordChangeCanceledEventMethodDescriptor = new MethodDescriptor( _passwordChangePasswordChangeCanceledEventMethod );
			}

			_passwordChangePasswordChangeCanceledEventMethodDescriptor.setDisplayName(
				"passwordChange.passwordChangeCanceled(com.ibm.sap.bapi.util.logon.PasswordChangeEvent)"
				);

		} catch(Throwable exc) {
			handleException(exc);
		}
		return _passwordChangePasswordChangeCanceledEventMethodDescriptor;			
	}


	/**
	 * Method passwordChangepasswordChangeCancelled_comibmsapbapiutillogonPasswordChangeEventMethodEventDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor passwordChangepasswordChangeCancelled_comibmsapbapiutillogonPasswordChangeEventMethodEventDescriptor() {
		// Describes passwordChangeCancelled, with two l's, on PasswordChangeListener, the first
		// listener method of the passwordChange event set. The fallback scan also matches on this
		// exact spelling.
		MethodDescriptor _passwordChangePasswordChangeCancelledEventMethodDescriptor = null;
		try {
			Method _passwordChangePasswordChangeCancelledEventMethod = null;
			//passwordChange.passwordChangeCancelled(com.ibm.sap.bapi.util.logon.PasswordChangeEvent)
			try {
				Class[] argTypes =
					new Class[] {
					passwordChangeEventClass != null ? passwordChangeEventClass : (passwordChangeEventClass = classForName("com.ibm.sap.bapi.util.logon.PasswordChangeEvent"))
						 
					};
				// first try finds the method beloning to a public superclass
				_passwordChangePasswordChangeCancelledEventMethod =
					(passwordChangeListenerClass != null ? passwordChangeListenerClass : (passwordChangeListenerClass = classForName("com.ibm.sap.bapi.util.logon.PasswordChangeListener")))
					.getMethod(
						"passwordChangeCancelled",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_passwordChangePasswordChangeCancelledEventMethod = findMethod(
					(passwordChangeListenerClass != null ? passwordChangeListenerClass : (passwordChangeListenerClass = classForName("com.ibm.sap.bapi.util.logon.PasswordChangeListener"))),
					"passwordChangeCancelled",
					1);
			}	
			try {
				ParameterDescriptor arg1PropertyDescriptor = new ParameterDescriptor();
				arg1PropertyDescriptor.setName( "arg1" );
				arg1PropertyDescriptor.setDisplayName( "event" );
				ParameterDescriptor _passwordChangePasswordChangeCancelledEventParameterDescriptors[] = {
					arg1PropertyDescriptor
				};
				_passwordChangePasswordChangeCancelledEventMethodDescriptor = new MethodDescriptor(
									_passwordChangePasswordChangeCancelledEventMethod,
									_passwordChangePasswordChangeCancelledEventParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_passwordChangePasswordChangeCancelledEventMethodDescriptor = new MethodDescriptor( _passwordChangePasswordChangeCancelledEventMethod );
			}

			_passwordChangePasswordChangeCancelledEventMethodDescriptor.setDisplayName(
				"passwordChange.passwordChangeCancelled(com.ibm.sap.bapi.util.logon.PasswordChangeEvent)"
				);

		} catch(Throwable exc) {
			handleException(exc);
		}
		return _passwordChangePasswordChangeCancelledEventMethodDescriptor;			
	}


	/**
	 * Method passwordChangepasswordChangeFailed_comibmsapbapiutillogonPasswordChangeEventMethodEventDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor passwordChangepasswordChangeFailed_comibmsapbapiutillogonPasswordChangeEventMethodEventDescriptor() {
		// Describes passwordChangeFailed(PasswordChangeEvent) on PasswordChangeListener, the
		// second listener method of the passwordChange event set, with a signature-style display
		// name.
		MethodDescriptor _passwordChangePasswordChangeFailedEventMethodDescriptor = null;
		try {
			Method _passwordChangePasswordChangeFailedEventMethod = null;
			//passwordChange.passwordChangeFailed(com.ibm.sap.bapi.util.logon.PasswordChangeEvent)
			try {
				Class[] argTypes =
					new Class[] {
					passwordChangeEventClass != null ? passwordChangeEventClass : (passwordChangeEventClass = classForName("com.ibm.sap.bapi.util.logon.PasswordChangeEvent"))
						 
					};
				// first try finds the method beloning to a public superclass
				_passwordChangePasswordChangeFailedEventMethod =
					(passwordChangeListenerClass != null ? passwordChangeListenerClass : (passwordChangeListenerClass = classForName("com.ibm.sap.bapi.util.logon.PasswordChangeListener")))
					.getMethod(
						"passwordChangeFailed",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_passwordChangePasswordChangeFailedEventMethod = findMethod(
					(passwordChangeListenerClass != null ? passwordChangeListenerClass : (passwordChangeListenerClass = classForName("com.ibm.sap.bapi.util.logon.PasswordChangeListener"))),
					"passwordChangeFailed",
					1);
			}	
			try {
				ParameterDescriptor arg1PropertyDescriptor = new ParameterDescriptor();
				arg1PropertyDescriptor.setName( "arg1" );
				arg1PropertyDescriptor.setDisplayName( "event" );
				ParameterDescriptor _passwordChangePasswordChangeFailedEventParameterDescriptors[] = {
					arg1PropertyDescriptor
				};
				_passwordChangePasswordChangeFailedEventMethodDescriptor = new MethodDescriptor(
									_passwordChangePasswordChangeFailedEventMethod,
									_passwordChangePasswordChangeFailedEventParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_passwordChangePasswordChangeFailedEventMethodDescriptor = new MethodDescriptor( _passwordChangePasswordChangeFailedEventMethod );
			}

			_passwordChangePasswordChangeFailedEventMethodDescriptor.setDisplayName(
				"passwordChange.passwordChangeFailed(com.ibm.sap.bapi.util.logon.PasswordChangeEvent)"
				);

		} catch(Throwable exc) {
			handleException(exc);
		}
		return _passwordChangePasswordChangeFailedEventMethodDescriptor;			
	}


	/**
	 * Method passwordChangepasswordChangeSucceeded_comibmsapbapiutillogonPasswordChangeEventMethodEventDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor passwordChangepasswordChangeSucceeded_comibmsapbapiutillogonPasswordChangeEventMethodEventDescriptor() {
		// Describes passwordChangeSucceeded(PasswordChangeEvent) on PasswordChangeListener, the
		// last listener method of the passwordChange event set.
		MethodDescriptor _passwordChangePasswordChangeSucceededEventMethodDescriptor = null;
		try {
			Method _passwordChangePasswordChangeSucceededEventMethod = null;
			//passwordChange.passwordChangeSucceeded(com.ibm.sap.bapi.util.logon.PasswordChangeEvent)
			try {
				Class[] argTypes =
					new Class[] {
					passwordChangeEventClass != null ? passwordChangeEventClass : (passwordChangeEventClass = classForName("com.ibm.sap.bapi.util.logon.PasswordChangeEvent"))
						 
					};
				// first try finds the method beloning to a public superclass
				_passwordChangePasswordChangeSucceededEventMethod =
					(passwordChangeListenerClass != null ? passwordChangeListenerClass : (passwordChangeListenerClass = classForName("com.ibm.sap.bapi.util.logon.PasswordChangeListener")))
					.getMethod(
						"passwordChangeSucceeded",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_passwordChangePasswordChangeSucceededEventMethod = findMethod(
					(passwordChangeListenerClass != null ? passwordChangeListenerClass : (passwordChangeListenerClass = classForName("com.ibm.sap.bapi.util.logon.PasswordChangeListener"))),
					"passwordChangeSucceeded",
					1);
			}	
			try {
				ParameterDescriptor arg1PropertyDescriptor = new ParameterDescriptor();
				arg1PropertyDescriptor.setName( "arg1" );
				arg1PropertyDescriptor.setDisplayName( "event" );
				ParameterDescriptor _passwordChangePasswordChangeSucceededEventParameterDescriptors[] = {
					arg1PropertyDescriptor
				};
				_passwordChangePasswordChangeSucceededEventMethodDescriptor = new MethodDescriptor(
									_passwordChangePasswordChangeSucceededEventMethod,
									_passwordChangePasswordChangeSucceededEventParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_passwordChangePasswordChangeSucceededEventMethodDescriptor = new MethodDescriptor( _passwordChangePasswordChangeSucceededEventMethod );
			}

			_passwordChangePasswordChangeSucceededEventMethodDescriptor.setDisplayName(
				"passwordChange.passwordChangeSucceeded(com.ibm.sap.bapi.util.logon.PasswordChangeEvent)"
				);

		} catch(Throwable exc) {
			handleException(exc);
		}
		return _passwordChangePasswordChangeSucceededEventMethodDescriptor;			
	}


	/**
	 * Method passwordChangepasswordExpired_comibmsapbapiutillogonPasswordChangeEventMethodEventDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor passwordChangepasswordExpired_comibmsapbapiutillogonPasswordChangeEventMethodEventDescriptor() {
		// Describes passwordExpired(PasswordChangeEvent) on PasswordChangeListener, the third
		// listener method of the passwordChange event set. The display name is set only after a
		// descriptor has been built.
		MethodDescriptor _passwordChangePasswordExpiredEventMethodDescriptor = null;
		try {
			Method _passwordChangePasswordExpiredEventMethod = null;
			//passwordChange.passwordExpired(com.ibm.sap.bapi.util.logon.PasswordChangeEvent)
			try {
				Class[] argTypes =
					new Class[] {
					passwordChangeEventClass != null ? passwordChangeEventClass : (passwordChangeEventClass = classForName("com.ibm.sap.bapi.util.logon.PasswordChangeEvent"))
						 
					};
				// first try finds the method beloning to a public superclass
				_passwordChangePasswordExpiredEventMethod =
					(passwordChangeListenerClass != null ? passwordChangeListenerClass : (passwordChangeListenerClass = classForName("com.ibm.sap.bapi.util.logon.PasswordChangeListener")))
					.getMethod(
						"passwordExpired",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_passwordChangePasswordExpiredEventMethod = findMethod(
					(passwordChangeListenerClass != null ? passwordChangeListenerClass : (passwordChangeListenerClass = classForName("com.ibm.sap.bapi.util.logon.PasswordChangeListener"))),
					"passwordExpired",
					1);
			}	
			try {
				ParameterDescriptor arg1PropertyDescriptor = new ParameterDescriptor();
				arg1PropertyDescriptor.setName( "arg1" );
				arg1PropertyDescriptor.setDisplayName( "event" );
				ParameterDescriptor _passwordChangePasswordExpiredEventParameterDescriptors[] = {
					arg1PropertyDescriptor
				};
				_passwordChangePasswordExpiredEventMethodDescriptor = new MethodDescriptor(
									_passwordChangePasswordExpiredEventMethod,
									_passwordChangePasswordExpiredEventParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_passwordChangePasswordExpiredEventMethodDescriptor = new MethodDescriptor( _passwordChangePasswordExpiredEventMethod );
			}

			_passwordChangePasswordExpiredEventMethodDescriptor.setDisplayName(
				"passwordChange.passwordExpired(com.ibm.sap.bapi.util.logon.PasswordChangeEvent)"
				);

		} catch(Throwable exc) {
			handleException(exc);
		}
		return _passwordChangePasswordExpiredEventMethodDescriptor;			
	}


	/**
	 * Method passwordPropertyDescriptor.
	 * @return PropertyDescriptor
	 */
	public PropertyDescriptor passwordPropertyDescriptor() {
		// Builds the bound 'password' property, slot 16 of getPropertyDescriptors, from
		// getPassword() and setPassword(String). Only the method signatures are inspected; no
		// password value is read here.
		PropertyDescriptor _passwordPropertyDescriptor = null;
		try {
			Method get;
			Method set;
			try {
				// first try finds a public get<PropertyName>
				//(both is and get are supported)
				try {
					Class[] argTypes = {
					};
					// first try finds the method beloning to a public superclass
					get = getBeanClass().getMethod(
							"getPassword",
							argTypes
							);
				} catch (Throwable exc) {
					handleException(exc);
					// next search for deficiently specified public class
					get = findMethod(getBeanClass(),"getPassword",0);
				}
				
				// next try finds a public set<PropertyName>
				set = null;
				try {
					Class[] argTypes = {stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
					
					};
					set = getBeanClass().getMethod(
							"setPassword",
							argTypes
							);
				} catch (Throwable exc) {
					handleException(exc);
					set = findMethod(getBeanClass(),"setPassword",1);
				}
				_passwordPropertyDescriptor = new PropertyDescriptor( "password",get, set );
			}catch(Throwable exc) {
				handleException(exc);
				_passwordPropertyDescriptor = new PropertyDescriptor(
							"password",
							getBeanClass()
							);
				}
			_passwordPropertyDescriptor.setBound( true );
	
	 
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _passwordPropertyDescriptor;	
	}


	/**
	 * Method propertyChangeEventSetDescriptor.
	 * @return EventSetDescriptor
	 */
	public EventSetDescriptor propertyChangeEventSetDescriptor() {
		// Builds the 'propertyChange' event set around java.beans.PropertyChangeListener. It wires
		// the bean's addPropertyChangeListener and removePropertyChangeListener to the listener's
		// single propertyChange method.
		EventSetDescriptor _propertyChangeEventSetDescriptor = null;
		try {
			// The single name the fallback constructor looks up on PropertyChangeListener.
			String eventNames[] = {
				"propertyChange"
			};
			try {
				 
				// The one listener-method descriptor comes from the helper that searches
				// PropertyChangeListener, not the bean class.
				MethodDescriptor propertyChangeMethodDescriptors[] = {
					(
						propertyChangepropertyChange_javabeansPropertyChangeEventMethodEventDescriptor()
					)
				};
				Method addPropertyChangeListenerMethod = null;
				try {
					Class[] argTypes =
					new Class[] {
					propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener"))
								};

					addPropertyChangeListenerMethod =
						getBeanClass().getMethod(
						"addPropertyChangeListener",
						argTypes);
				} catch( Throwable exc) {
					handleException( exc );
					// next search for deficiently specified public class
					addPropertyChangeListenerMethod = findMethod(
					getBeanClass(),
					"addPropertyChangeListener",
					1);
				}			
				
				Method removePropertyChangeListenerMethod = null;
				try {
					Class[] argTypes =
					new Class[] {
					propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener"))
								};

					removePropertyChangeListenerMethod =
						getBeanClass().getMethod(
						"removePropertyChangeListener",
						argTypes);
				} catch( Throwable exc) {
					handleException( exc );
					// next search for deficiently specified public class
					removePropertyChangeListenerMethod = findMethod(
					getBeanClass(),
					"removePropertyChangeListener",
					1);
				}			
																		
				// Primary constructor using the resolved add and remove Methods of the bean.
				_propertyChangeEventSetDescriptor = new EventSetDescriptor( "propertyChange" , 
				propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener")), 
				propertyChangeMethodDescriptors, 
				addPropertyChangeListenerMethod, 
				removePropertyChangeListenerMethod);
	
			} catch( Throwable exc) {
				handleException(exc);
				// Name-based fallback; it finds propertyChange on the listener interface and the
				// add and remove methods on the bean by name.
				_propertyChangeEventSetDescriptor = new EventSetDescriptor( getBeanClass() , 
				"propertyChange", 
				propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener")), 
				eventNames,
				"addPropertyChangeListener",
				"removePropertyChangeListener" );
			}	
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _propertyChangeEventSetDescriptor;			
	}


	/**
	 * Method propertyChange_javabeansPropertyChangeEventMethodDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor propertyChange_javabeansPropertyChangeEventMethodDescriptor() {
		// Describes a propertyChange(PropertyChangeEvent) method declared on the bean class
		// itself, slot 32 of getMethodDescriptors. It differs from
		// propertyChangepropertyChange_...EventDescriptor, which describes the same-named method
		// on the listener interface.
		MethodDescriptor _propertyChangeMethodDescriptor = null;
		try {
			Method _propertyChangeMethod = null;
			//propertyChange(arg1)
			try {
				Class[] argTypes =
					new Class[] {
					propertyChangeEventClass != null ? propertyChangeEventClass : (propertyChangeEventClass = classForName("java.beans.PropertyChangeEvent"))
						 
					};
				// first try finds the method beloning to a public superclass
				_propertyChangeMethod =
					getBeanClass().getMethod(
						"propertyChange",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_propertyChangeMethod = findMethod(
					getBeanClass(),
					"propertyChange",
					1);
			}	
			try {
				ParameterDescriptor arg1PropertyDescriptor = new ParameterDescriptor();
				arg1PropertyDescriptor.setName( "arg1" );
				arg1PropertyDescriptor.setDisplayName( "event" );
				ParameterDescriptor _propertyChangeParameterDescriptors[] = {
					arg1PropertyDescriptor
				};
				_propertyChangeMethodDescriptor = new MethodDescriptor(
									_propertyChangeMethod,
									_propertyChangeParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_propertyChangeMethodDescriptor = new MethodDescriptor( _propertyChangeMethod );
			}
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _propertyChangeMethodDescriptor;			
	}


	/**
	 * Method propertyChangepropertyChange_javabeansPropertyChangeEventMethodEventDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor propertyChangepropertyChange_javabeansPropertyChangeEventMethodEventDescriptor() {
		// Describes propertyChange(PropertyChangeEvent) as declared by PropertyChangeListener, the
		// only listener method of the propertyChange event set. Both lookup stages search the
		// interface, not the bean.
		MethodDescriptor _propertyChangePropertyChangeEventMethodDescriptor = null;
		try {
			Method _propertyChangePropertyChangeEventMethod = null;
			//propertyChange(evt)
			try {
				Class[] argTypes =
					new Class[] {
					propertyChangeEventClass != null ? propertyChangeEventClass : (propertyChangeEventClass = classForName("java.beans.PropertyChangeEvent"))
						 
					};
				// first try finds the method beloning to a public superclass
				_propertyChangePropertyChangeEventMethod =
					(propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener")))
					.getMethod(
						"propertyChange",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_propertyChangePropertyChangeEventMethod = findMethod(
					(propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener"))),
					"propertyChange",
					1);
			}	
			try {
				ParameterDescriptor arg1PropertyDescriptor = new ParameterDescriptor();
				arg1PropertyDescriptor.setName( "arg1" );
				// The parameter is shown as 'evt', while the bean-side propertyChange descriptor
				// labels its parameter 'event'.
				arg1PropertyDescriptor.setDisplayName( "evt" );
				ParameterDescriptor _propertyChangePropertyChangeEventParameterDescriptors[] = {
					arg1PropertyDescriptor
				};
				_propertyChangePropertyChangeEventMethodDescriptor = new MethodDescriptor(
									_propertyChangePropertyChangeEventMethod,
									_propertyChangePropertyChangeEventParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_propertyChangePropertyChangeEventMethodDescriptor = new MethodDescriptor( _propertyChangePropertyChangeEventMethod );
			}
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _propertyChangePropertyChangeEventMethodDescriptor;			
	}


	/**
	 * Method removeConnectInfoChangeListener_comibmsapbapiutillogonConnectInfoChangeListenerMethodDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor removeConnectInfoChangeListener_comibmsapbapiutillogonConnectInfoChangeListenerMethodDescriptor() {
		// Describes removeConnectInfoChangeListener(ConnectInfoChangeListener), slot 33 of
		// getMethodDescriptors. It reuses the connectInfoChangeListenerClass cache that the add
		// descriptor may already have filled.
		MethodDescriptor _removeConnectInfoChangeListenerMethodDescriptor = null;
		try {
			Method _removeConnectInfoChangeListenerMethod = null;
			//removeConnectInfoChangeListener(listener)
			try {
				Class[] argTypes =
					new Class[] {
					connectInfoChangeListenerClass != null ? connectInfoChangeListenerClass : (connectInfoChangeListenerClass = classForName("com.ibm.sap.bapi.util.logon.ConnectInfoChangeListener"))
						 
					};
				// first try finds the method beloning to a public superclass
				_removeConnectInfoChangeListenerMethod =
					getBeanClass().getMethod(
						"removeConnectInfoChangeListener",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_removeConnectInfoChangeListenerMethod = findMethod(
					getBeanClass(),
					"removeConnectInfoChangeListener",
					1);
			}	
			try {
				ParameterDescriptor arg1PropertyDescriptor = new ParameterDescriptor();
				arg1PropertyDescriptor.setName( "arg1" );
				arg1PropertyDescriptor.setDisplayName( "listener" );
				ParameterDescriptor _removeConnectInfoChangeListenerParameterDescriptors[] = {
					arg1PropertyDescriptor
				};
				_removeConnectInfoChangeListenerMethodDescriptor = new MethodDescriptor(
									_removeConnectInfoChangeListenerMethod,
									_removeConnectInfoChangeListenerParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_removeConnectInfoChangeListenerMethodDescriptor = new MethodDescriptor( _removeConnectInfoChangeListenerMethod );
			}
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _removeConnectInfoChangeListenerMethodDescriptor;			
	}


	/**
	 * Method removeLogoffListener_comibmsapbapiutillogonLogoffListenerMethodDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor removeLogoffListener_comibmsapbapiutillogonLogoffListenerMethodDescriptor() {
		// Describes removeLogoffListener(LogoffListener), slot 34 of getMethodDescriptors, with
		// the parameter labelled 'listener'. logoffEventSetDescriptor looks up the same method
		// separately for the logoff event set.
		MethodDescriptor _removeLogoffListenerMethodDescriptor = null;
		try {
			Method _removeLogoffListenerMethod = null;
			//removeLogoffListener(listener)
			try {
				Class[] argTypes =
					new Class[] {
					logoffListenerClass != null ? logoffListenerClass : (logoffListenerClass = classForName("com.ibm.sap.bapi.util.logon.LogoffListener"))
						 
					};
				// first try finds the method beloning to a public superclass
				_removeLogoffListenerMethod =
					getBeanClass().getMethod(
						"removeLogoffListener",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_removeLogoffListenerMethod = findMethod(
					getBeanClass(),
					"removeLogoffListener",
					1);
			}	
			try {
				ParameterDescriptor arg1PropertyDescriptor = new ParameterDescriptor();
				arg1PropertyDescriptor.setName( "arg1" );
				arg1PropertyDescriptor.setDisplayName( "listener" );
				ParameterDescriptor _removeLogoffListenerParameterDescriptors[] = {
					arg1PropertyDescriptor
				};
				_removeLogoffListenerMethodDescriptor = new MethodDescriptor(
									_removeLogoffListenerMethod,
									_removeLogoffListenerParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_removeLogoffListenerMethodDescriptor = new MethodDescriptor( _removeLogoffListenerMethod );
			}
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _removeLogoffListenerMethodDescriptor;			
	}


	/**
	 * Method removeLogonListener_comibmsapbapiutillogonLogonListenerMethodDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor removeLogonListener_comibmsapbapiutillogonLogonListenerMethodDescriptor() {
		// Describes removeLogonListener(LogonListener), slot 35 of getMethodDescriptors. The same
		// method is resolved again when logonEventSetDescriptor builds the logon event set.
		MethodDescriptor _removeLogonListenerMethodDescriptor = null;
		try {
			Method _removeLogonListenerMethod = null;
			//removeLogonListener(listener)
			try {
				Class[] argTypes =
					new Class[] {
					logonListenerClass != null ? logonListenerClass : (logonListenerClass = classForName("com.ibm.sap.bapi.util.logon.LogonListener"))
						 
					};
				// first try finds the method beloning to a public superclass
				_removeLogonListenerMethod =
					getBeanClass().getMethod(
						"removeLogonListener",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_removeLogonListenerMethod = findMethod(
					getBeanClass(),
					"removeLogonListener",
					1);
			}	
			try {
				ParameterDescriptor arg1PropertyDescriptor = new ParameterDescriptor();
				arg1PropertyDescriptor.setName( "arg1" );
				arg1PropertyDescriptor.setDisplayName( "listener" );
				ParameterDescriptor _removeLogonListenerParameterDescriptors[] = {
					arg1PropertyDescriptor
				};
				_removeLogonListenerMethodDescriptor = new MethodDescriptor(
									_removeLogonListenerMethod,
									_removeLogonListenerParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_removeLogonListenerMethodDescriptor = new MethodDescriptor( _removeLogonListenerMethod );
			}
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _removeLogonListenerMethodDescriptor;			
	}


	/**
	 * Method removePasswordChangeListener_comibmsapbapiutillogonPasswordChangeListenerMethodDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor removePasswordChangeListener_comibmsapbapiutillogonPasswordChangeListenerMethodDescriptor() {
		// Describes removePasswordChangeListener(PasswordChangeListener), slot 36 of
		// getMethodDescriptors. Its parameter label 'newListener' matches the add descriptor.
		MethodDescriptor _removePasswordChangeListenerMethodDescriptor = null;
		try {
			Method _removePasswordChangeListenerMethod = null;
			//removePasswordChangeListener(newListener)
			try {
				Class[] argTypes =
					new Class[] {
					passwordChangeListenerClass != null ? passwordChangeListenerClass : (passwordChangeListenerClass = classForName("com.ibm.sap.bapi.util.logon.PasswordChangeListener"))
						 
					};
				// first try finds the method beloning to a public superclass
				_removePasswordChangeListenerMethod =
					getBeanClass().getMethod(
						"removePasswordChangeListener",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_removePasswordChangeListenerMethod = findMethod(
					getBeanClass(),
					"removePasswordChangeListener",
					1);
			}	
			try {
				ParameterDescriptor arg1PropertyDescriptor = new ParameterDescriptor();
				arg1PropertyDescriptor.setName( "arg1" );
				arg1PropertyDescriptor.setDisplayName( "newListener" );
				ParameterDescriptor _removePasswordChangeListenerParameterDescriptors[] = {
					arg1PropertyDescriptor
				};
				_removePasswordChangeListenerMethodDescriptor = new MethodDescriptor(
									_removePasswordChangeListenerMethod,
									_removePasswordChangeListenerParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_removePasswordChangeListenerMethodDescriptor = new MethodDescriptor( _removePasswordChangeListenerMethod );
			}
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _removePasswordChangeListenerMethodDescriptor;			
	}


	/**
	 * Method removePropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor removePropertyChangeListener_javabeansPropertyChangeListenerMethodDescriptor() {
		// Describes the bean's removePropertyChangeListener(PropertyChangeListener), slot 37 of
		// getMethodDescriptors. The exact lookup needs the single-argument overload; a
		// two-argument overload that also takes a property name has a different arity and is never
		// matched.
		MethodDescriptor _removePropertyChangeListenerMethodDescriptor = null;
		try {
			Method _removePropertyChangeListenerMethod = null;
			//removePropertyChangeListener(listener)
			try {
				Class[] argTypes =
					new Class[] {
					propertyChangeListenerClass != null ? propertyChangeListenerClass : (propertyChangeListenerClass = classForName("java.beans.PropertyChangeListener"))
						 
					};
				// first try finds the method beloning to a public superclass
				_removePropertyChangeListenerMethod =
					getBeanClass().getMethod(
						"removePropertyChangeListener",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_removePropertyChangeListenerMethod = findMethod(
					getBeanClass(),
					"removePropertyChangeListener",
					1);
			}	
			try {
				ParameterDescriptor arg1PropertyDescriptor = new ParameterDescriptor();
				arg1PropertyDescriptor.setName( "arg1" );
				arg1PropertyDescriptor.setDisplayName( "listener" );
				ParameterDescriptor _removePropertyChangeListenerParameterDescriptors[] = {
					arg1PropertyDescriptor
				};
				_removePropertyChangeListenerMethodDescriptor = new MethodDescriptor(
									_removePropertyChangeListenerMethod,
									_removePropertyChangeListenerParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_removePropertyChangeListenerMethodDescriptor = new MethodDescriptor( _removePropertyChangeListenerMethod );
			}
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _removePropertyChangeListenerMethodDescriptor;			
	}


	/**
	 * Method removeUserInfoChangeListener_comibmsapbapiutillogonUserInfoChangeListenerMethodDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor removeUserInfoChangeListener_comibmsapbapiutillogonUserInfoChangeListenerMethodDescriptor() {
		// Describes removeUserInfoChangeListener(UserInfoChangeListener), slot 38 of
		// getMethodDescriptors, the counterpart of the add descriptor at slot 5.
		MethodDescriptor _removeUserInfoChangeListenerMethodDescriptor = null;
		try {
			Method _removeUserInfoChangeListenerMethod = null;
			//removeUserInfoChangeListener(listener)
			try {
				Class[] argTypes =
					new Class[] {
					userInfoChangeListenerClass != null ? userInfoChangeListenerClass : (userInfoChangeListenerClass = classForName("com.ibm.sap.bapi.util.logon.UserInfoChangeListener"))
						 
					};
				// first try finds the method beloning to a public superclass
				_removeUserInfoChangeListenerMethod =
					getBeanClass().getMethod(
						"removeUserInfoChangeListener",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_removeUserInfoChangeListenerMethod = findMethod(
					getBeanClass(),
					"removeUserInfoChangeListener",
					1);
			}	
			try {
				ParameterDescriptor arg1PropertyDescriptor = new ParameterDescriptor();
				arg1PropertyDescriptor.setName( "arg1" );
				arg1PropertyDescriptor.setDisplayName( "listener" );
				ParameterDescriptor _removeUserInfoChangeListenerParameterDescriptors[] = {
					arg1PropertyDescriptor
				};
				_removeUserInfoChangeListenerMethodDescriptor = new MethodDescriptor(
									_removeUserInfoChangeListenerMethod,
									_removeUserInfoChangeListenerParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_removeUserInfoChangeListenerMethodDescriptor = new MethodDescriptor( _removeUserInfoChangeListenerMethod );
			}
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _removeUserInfoChangeListenerMethodDescriptor;			
	}


	/**
	 * Method rfcModePropertyDescriptor.
	 * @return PropertyDescriptor
	 */
	public PropertyDescriptor rfcModePropertyDescriptor() {
		// Builds the bound 'rfcMode' property, slot 17 of getPropertyDescriptors, from
		// getRfcMode() and setRfcMode(int). The primitive int setter type needs no class loading.
		PropertyDescriptor _rfcModePropertyDescriptor = null;
		try {
			Method get;
			Method set;
			try {
				// first try finds a public get<PropertyName>
				//(both is and get are supported)
				try {
					Class[] argTypes = {
					};
					// first try finds the method beloning to a public superclass
					get = getBeanClass().getMethod(
							"getRfcMode",
							argTypes
							);
				} catch (Throwable exc) {
					handleException(exc);
					// next search for deficiently specified public class
					get = findMethod(getBeanClass(),"getRfcMode",0);
				}
				
				// next try finds a public set<PropertyName>
				set = null;
				try {
					Class[] argTypes = {int.class
					
					};
					set = getBeanClass().getMethod(
							"setRfcMode",
							argTypes
							);
				} catch (Throwable exc) {
					handleException(exc);
					set = findMethod(getBeanClass(),"setRfcMode",1);
				}
				_rfcModePropertyDescriptor = new PropertyDescriptor( "rfcMode",get, set );
			}catch(Throwable exc) {
				handleException(exc);
				_rfcModePropertyDescriptor = new PropertyDescriptor(
							"rfcMode",
							getBeanClass()
							);
				}
			_rfcModePropertyDescriptor.setBound( true );
	
	 
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _rfcModePropertyDescriptor;	
	}


	/**
	 * Method setClient_javalangStringMethodDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor setClient_javalangStringMethodDescriptor() {
		// Describes setClient(String), slot 39 of getMethodDescriptors, with the parameter
		// labelled 'client'. The same writer is resolved independently by
		// clientPropertyDescriptor.
		MethodDescriptor _setClientMethodDescriptor = null;
		try {
			Method _setClientMethod = null;
			//setClient(client)
			try {
				Class[] argTypes =
					new Class[] {
					stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
						 
					};
				// first try finds the method beloning to a public superclass
				_setClientMethod =
					getBeanClass().getMethod(
						"setClient",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_setClientMethod = findMethod(
					getBeanClass(),
					"setClient",
					1);
			}	
			try {
				ParameterDescriptor arg1PropertyDescriptor = new ParameterDescriptor();
				arg1PropertyDescriptor.setName( "arg1" );
				arg1PropertyDescriptor.setDisplayName( "client" );
				ParameterDescriptor _setClientParameterDescriptors[] = {
					arg1PropertyDescriptor
				};
				_setClientMethodDescriptor = new MethodDescriptor(
									_setClientMethod,
									_setClientParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_setClientMethodDescriptor = new MethodDescriptor( _setClientMethod );
			}
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _setClientMethodDescriptor;			
	}


	/**
	 * Method setCodePage_intMethodDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor setCodePage_intMethodDescriptor() {
		// Describes setCodePage(int), slot 40 of getMethodDescriptors. int.class is primitive, so
		// the exact lookup fails only when no such public method exists.
		MethodDescriptor _setCodePageMethodDescriptor = null;
		try {
			Method _setCodePageMethod = null;
			//setCodePage(codePage)
			try {
				Class[] argTypes =
					new Class[] {
					int.class
						 
					};
				// first try finds the method beloning to a public superclass
				_setCodePageMethod =
					getBeanClass().getMethod(
						"setCodePage",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_setCodePageMethod = findMethod(
					getBeanClass(),
					"setCodePage",
					1);
			}	
			try {
				ParameterDescriptor arg1PropertyDescriptor = new ParameterDescriptor();
				arg1PropertyDescriptor.setName( "arg1" );
				arg1PropertyDescriptor.setDisplayName( "codePage" );
				ParameterDescriptor _setCodePageParameterDescriptors[] = {
					arg1PropertyDescriptor
				};
				_setCodePageMethodDescriptor = new MethodDescriptor(
									_setCodePageMethod,
									_setCodePageParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_setCodePageMethodDescriptor = new MethodDescriptor( _setCodePageMethod );
			}
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _setCodePageMethodDescriptor;			
	}


	/**
	 * Method setConnectInfo_comsaprfcConnectInfoMethodDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor setConnectInfo_comsaprfcConnectInfoMethodDescriptor() {
		// Describes setConnectInfo(com.sap.rfc.ConnectInfo), slot 41 of getMethodDescriptors. If
		// ConnectInfo cannot be loaded, the scan still finds a one-argument setConnectInfo.
		MethodDescriptor _setConnectInfoMethodDescriptor = null;
		try {
			Method _setConnectInfoMethod = null;
			//setConnectInfo(connectInfo)
			try {
				Class[] argTypes =
					new Class[] {
					connectInfoClass != null ? connectInfoClass : (connectInfoClass = classForName("com.sap.rfc.ConnectInfo"))
						 
					};
				// first try finds the method beloning to a public superclass
				_setConnectInfoMethod =
					getBeanClass().getMethod(
						"setConnectInfo",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_setConnectInfoMethod = findMethod(
					getBeanClass(),
					"setConnectInfo",
					1);
			}	
			try {
				ParameterDescriptor arg1PropertyDescriptor = new ParameterDescriptor();
				arg1PropertyDescriptor.setName( "arg1" );
				arg1PropertyDescriptor.setDisplayName( "connectInfo" );
				ParameterDescriptor _setConnectInfoParameterDescriptors[] = {
					arg1PropertyDescriptor
				};
				_setConnectInfoMethodDescriptor = new MethodDescriptor(
									_setConnectInfoMethod,
									_setConnectInfoParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_setConnectInfoMethodDescriptor = new MethodDescriptor( _setConnectInfoMethod );
			}
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _setConnectInfoMethodDescriptor;			
	}


	/**
	 * Method setDestination_javalangStringMethodDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor setDestination_javalangStringMethodDescriptor() {
		// Describes setDestination(String), slot 42 of getMethodDescriptors, with the parameter
		// labelled 'destination'.
		MethodDescriptor _setDestinationMethodDescriptor = null;
		try {
			Method _setDestinationMethod = null;
			//setDestination(destination)
			try {
				Class[] argTypes =
					new Class[] {
					stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
						 
					};
				// first try finds the method beloning to a public superclass
				_setDestinationMethod =
					getBeanClass().getMethod(
						"setDestination",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_setDestinationMethod = findMethod(
					getBeanClass(),
					"setDestination",
					1);
			}	
			try {
				ParameterDescriptor arg1PropertyDescriptor = new ParameterDescriptor();
				arg1PropertyDescriptor.setName( "arg1" );
				arg1PropertyDescriptor.setDisplayName( "destination" );
				ParameterDescriptor _setDestinationParameterDescriptors[] = {
					arg1PropertyDescriptor
				};
				_setDestinationMethodDescriptor = new MethodDescriptor(
									_setDestinationMethod,
									_setDestinationParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_setDestinationMethodDescriptor = new MethodDescriptor( _setDestinationMethod );
			}
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _setDestinationMethodDescriptor;			
	}


	/**
	 * Method setGatewayHost_javalangStringMethodDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor setGatewayHost_javalangStringMethodDescriptor() {
		// Describes setGatewayHost(String), slot 43 of getMethodDescriptors, reusing the
		// stringClass cache for its parameter type.
		MethodDescriptor _setGatewayHostMethodDescriptor = null;
		try {
			Method _setGatewayHostMethod = null;
			//setGatewayHost(gatewayHost)
			try {
				Class[] argTypes =
					new Class[] {
					stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
						 
					};
				// first try finds the method beloning to a public superclass
				_setGatewayHostMethod =
					getBeanClass().getMethod(
						"setGatewayHost",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_setGatewayHostMethod = findMethod(
					getBeanClass(),
					"setGatewayHost",
					1);
			}	
			try {
				ParameterDescriptor arg1PropertyDescriptor = new ParameterDescriptor();
				arg1PropertyDescriptor.setName( "arg1" );
				arg1PropertyDescriptor.setDisplayName( "gatewayHost" );
				ParameterDescriptor _setGatewayHostParameterDescriptors[] = {
					arg1PropertyDescriptor
				};
				_setGatewayHostMethodDescriptor = new MethodDescriptor(
									_setGatewayHostMethod,
									_setGatewayHostParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_setGatewayHostMethodDescriptor = new MethodDescriptor( _setGatewayHostMethod );
			}
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _setGatewayHostMethodDescriptor;			
	}


	/**
	 * Method setGatewayService_javalangStringMethodDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor setGatewayService_javalangStringMethodDescriptor() {
		// Describes setGatewayService(String), slot 44 of getMethodDescriptors, following the
		// exact-then-by-arity lookup on the bean class.
		MethodDescriptor _setGatewayServiceMethodDescriptor = null;
		try {
			Method _setGatewayServiceMethod = null;
			//setGatewayService(gatewayService)
			try {
				Class[] argTypes =
					new Class[] {
					stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
						 
					};
				// first try finds the method beloning to a public superclass
				_setGatewayServiceMethod =
					getBeanClass().getMethod(
						"setGatewayService",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_setGatewayServiceMethod = findMethod(
					getBeanClass(),
					"setGatewayService",
					1);
			}	
			try {
				ParameterDescriptor arg1PropertyDescriptor = new ParameterDescriptor();
				arg1PropertyDescriptor.setName( "arg1" );
				arg1PropertyDescriptor.setDisplayName( "gatewayService" );
				ParameterDescriptor _setGatewayServiceParameterDescriptors[] = {
					arg1PropertyDescriptor
				};
				_setGatewayServiceMethodDescriptor = new MethodDescriptor(
									_setGatewayServiceMethod,
									_setGatewayServiceParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_setGatewayServiceMethodDescriptor = new MethodDescriptor( _setGatewayServiceMethod );
			}
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _setGatewayServiceMethodDescriptor;			
	}


	/**
	 * Method setGroupName_javalangStringMethodDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor setGroupName_javalangStringMethodDescriptor() {
		// Describes setGroupName(String), slot 45 of getMethodDescriptors, with the parameter
		// labelled 'groupName'.
		MethodDescriptor _setGroupNameMethodDescriptor = null;
		try {
			Method _setGroupNameMethod = null;
			//setGroupName(groupName)
			try {
				Class[] argTypes =
					new Class[] {
					stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
						 
					};
				// first try finds the method beloning to a public superclass
				_setGroupNameMethod =
					getBeanClass().getMethod(
						"setGroupName",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_setGroupNameMethod = findMethod(
					getBeanClass(),
					"setGroupName",
					1);
			}	
			try {
				ParameterDescriptor arg1PropertyDescriptor = new ParameterDescriptor();
				arg1PropertyDescriptor.setName( "arg1" );
				arg1PropertyDescriptor.setDisplayName( "groupName" );
				ParameterDescriptor _setGroupNameParameterDescriptors[] = {
					arg1PropertyDescriptor
				};
				_setGroupNameMethodDescriptor = new MethodDescriptor(
									_setGroupNameMethod,
									_setGroupNameParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_setGroupNameMethodDescriptor = new MethodDescriptor( _setGroupNameMethod );
			}
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _setGroupNameMethodDescriptor;			
	}


	/**
	 * Method setHostName_javalangStringMethodDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor setHostName_javalangStringMethodDescriptor() {
		// Describes setHostName(String), slot 46 of getMethodDescriptors.
		MethodDescriptor _setHostNameMethodDescriptor = null;
		try {
			Method _setHostNameMethod = null;
			//setHostName(hostName)
			try {
				Class[] argTypes =
					new Class[] {
					stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
						 
					};
				// first try finds the method beloning to a public superclass
				_setHostNameMethod =
					getBeanClass().getMethod(
						"setHostName",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_setHostNameMethod = findMethod(
					getBeanClass(),
					"setHostName",
					1);
			}	
			try {
				ParameterDescriptor arg1PropertyDescriptor = new ParameterDescriptor();
				arg1PropertyDescriptor.setName( "arg1" );
				arg1PropertyDescriptor.setDisplayName( "hostName" );
				ParameterDescriptor _setHostNameParameterDescriptors[] = {
					arg1PropertyDescriptor
				};
				_setHostNameMethodDescriptor = new MethodDescriptor(
									_setHostNameMethod,
									_setHostNameParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_setHostNameMethodDescriptor = new MethodDescriptor( _setHostNameMethod );
			}
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _setHostNameMethodDescriptor;			
	}


	/**
	 * Method setLanguage_javalangStringMethodDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor setLanguage_javalangStringMethodDescriptor() {
		// Describes setLanguage(String), slot 47 of getMethodDescriptors, the writer of the
		// 'language' property.
		MethodDescriptor _setLanguageMethodDescriptor = null;
		try {
			Method _setLanguageMethod = null;
			//setLanguage(language)
			try {
				Class[] argTypes =
					new Class[] {
					stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
						 
					};
				// first try finds the method beloning to a public superclass
				_setLanguageMethod =
					getBeanClass().getMethod(
						"setLanguage",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_setLanguageMethod = findMethod(
					getBeanClass(),
					"setLanguage",
					1);
			}	
			try {
				ParameterDescriptor arg1PropertyDescriptor = new ParameterDescriptor();
				arg1PropertyDescriptor.setName( "arg1" );
				arg1PropertyDescriptor.setDisplayName( "language" );
				ParameterDescriptor _setLanguageParameterDescriptors[] = {
					arg1PropertyDescriptor
				};
				_setLanguageMethodDescriptor = new MethodDescriptor(
									_setLanguageMethod,
									_setLanguageParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_setLanguageMethodDescriptor = new MethodDescriptor( _setLanguageMethod );
			}
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _setLanguageMethodDescriptor;			
	}


	/**
	 * Method setLoadBalancing_booleanMethodDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor setLoadBalancing_booleanMethodDescriptor() {
		// Describes setLoadBalancing(boolean), slot 48 of getMethodDescriptors. It requires the
		// primitive boolean parameter in the exact stage and accepts any single parameter in the
		// scan.
		MethodDescriptor _setLoadBalancingMethodDescriptor = null;
		try {
			Method _setLoadBalancingMethod = null;
			//setLoadBalancing(loadBalancing)
			try {
				Class[] argTypes =
					new Class[] {
					boolean.class
						 
					};
				// first try finds the method beloning to a public superclass
				_setLoadBalancingMethod =
					getBeanClass().getMethod(
						"setLoadBalancing",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_setLoadBalancingMethod = findMethod(
					getBeanClass(),
					"setLoadBalancing",
					1);
			}	
			try {
				ParameterDescriptor arg1PropertyDescriptor = new ParameterDescriptor();
				arg1PropertyDescriptor.setName( "arg1" );
				arg1PropertyDescriptor.setDisplayName( "loadBalancing" );
				ParameterDescriptor _setLoadBalancingParameterDescriptors[] = {
					arg1PropertyDescriptor
				};
				_setLoadBalancingMethodDescriptor = new MethodDescriptor(
									_setLoadBalancingMethod,
									_setLoadBalancingParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_setLoadBalancingMethodDescriptor = new MethodDescriptor( _setLoadBalancingMethod );
			}
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _setLoadBalancingMethodDescriptor;			
	}


	/**
	 * Method setLogonModeMethodDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor setLogonModeMethodDescriptor() {
		// Describes a public setLogonMode that takes no arguments. Both the exact lookup and the
		// by-arity scan ask for zero parameters, and the ParameterDescriptor array is empty. It
		// looks up a different signature from logonModePropertyDescriptor, whose writer takes an
		// int.
		MethodDescriptor _setLogonModeMethodDescriptor = null;
		try {
			Method _setLogonModeMethod = null;
			//setLogonMode()
			try {
				Class[] argTypes =
					new Class[] {
					};
				// first try finds the method beloning to a public superclass
				_setLogonModeMethod =
					getBeanClass().getMethod(
						"setLogonMode",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_setLogonModeMethod = findMethod(
					getBeanClass(),
					"setLogonMode",
					0);
			}	
			try {
				ParameterDescriptor _setLogonModeParameterDescriptors[] = {
				};
				_setLogonModeMethodDescriptor = new MethodDescriptor(
									_setLogonModeMethod,
									_setLogonModeParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_setLogonModeMethodDescriptor = new MethodDescriptor( _setLogonModeMethod );
			}
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _setLogonModeMethodDescriptor;			
	}


	/**
	 * Method setMsgServer_javalangStringMethodDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor setMsgServer_javalangStringMethodDescriptor() {
		// Describes setMsgServer(String), slot 49 of getMethodDescriptors, with the parameter
		// labelled 'msgServer'.
		MethodDescriptor _setMsgServerMethodDescriptor = null;
		try {
			Method _setMsgServerMethod = null;
			//setMsgServer(msgServer)
			try {
				Class[] argTypes =
					new Class[] {
					stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
						 
					};
				// first try finds the method beloning to a public superclass
				_setMsgServerMethod =
					getBeanClass().getMethod(
						"setMsgServer",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_setMsgServerMethod = findMethod(
					getBeanClass(),
					"setMsgServer",
					1);
			}	
			try {
				ParameterDescriptor arg1PropertyDescriptor = new ParameterDescriptor();
				arg1PropertyDescriptor.setName( "arg1" );
				arg1PropertyDescriptor.setDisplayName( "msgServer" );
				ParameterDescriptor _setMsgServerParameterDescriptors[] = {
					arg1PropertyDescriptor
				};
				_setMsgServerMethodDescriptor = new MethodDescriptor(
									_setMsgServerMethod,
									_setMsgServerParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_setMsgServerMethodDescriptor = new MethodDescriptor( _setMsgServerMethod );
			}
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _setMsgServerMethodDescriptor;			
	}


	/**
	 * Method setNewPassword_javalangStringMethodDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor setNewPassword_javalangStringMethodDescriptor() {
		// Describes setNewPassword(String), slot 50 of getMethodDescriptors. Only the signature is
		// inspected, never the value.
		MethodDescriptor _setNewPasswordMethodDescriptor = null;
		try {
			Method _setNewPasswordMethod = null;
			//setNewPassword(newPassword)
			try {
				Class[] argTypes =
					new Class[] {
					stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
						 
					};
				// first try finds the method beloning to a public superclass
				_setNewPasswordMethod =
					getBeanClass().getMethod(
						"setNewPassword",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_setNewPasswordMethod = findMethod(
					getBeanClass(),
					"setNewPassword",
					1);
			}	
			try {
				ParameterDescriptor arg1PropertyDescriptor = new ParameterDescriptor();
				arg1PropertyDescriptor.setName( "arg1" );
				arg1PropertyDescriptor.setDisplayName( "newPassword" );
				ParameterDescriptor _setNewPasswordParameterDescriptors[] = {
					arg1PropertyDescriptor
				};
				_setNewPasswordMethodDescriptor = new MethodDescriptor(
									_setNewPasswordMethod,
									_setNewPasswordParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_setNewPasswordMethodDescriptor = new MethodDescriptor( _setNewPasswordMethod );
			}
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _setNewPasswordMethodDescriptor;			
	}


	/**
	 * Method setPassword_javalangStringMethodDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor setPassword_javalangStringMethodDescriptor() {
		// Describes setPassword(String), slot 51 of getMethodDescriptors, with the parameter
		// labelled 'password'.
		MethodDescriptor _setPasswordMethodDescriptor = null;
		try {
			Method _setPasswordMethod = null;
			//setPassword(password)
			try {
				Class[] argTypes =
					new Class[] {
					stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
						 
					};
				// first try finds the method beloning to a public superclass
				_setPasswordMethod =
					getBeanClass().getMethod(
						"setPassword",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_setPasswordMethod = findMethod(
					getBeanClass(),
					"setPassword",
					1);
			}	
			try {
				ParameterDescriptor arg1PropertyDescriptor = new ParameterDescriptor();
				arg1PropertyDescriptor.setName( "arg1" );
				arg1PropertyDescriptor.setDisplayName( "password" );
				ParameterDescriptor _setPasswordParameterDescriptors[] = {
					arg1PropertyDescriptor
				};
				_setPasswordMethodDescriptor = new MethodDescriptor(
									_setPasswordMethod,
									_setPasswordParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_setPasswordMethodDescriptor = new MethodDescriptor( _setPasswordMethod );
			}
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _setPasswordMethodDescriptor;			
	}


	/**
	 * Method setRfcMode_intMethodDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor setRfcMode_intMethodDescriptor() {
		// Describes setRfcMode(int), slot 52 of getMethodDescriptors, matching the primitive int
		// setter used by rfcModePropertyDescriptor.
		MethodDescriptor _setRfcModeMethodDescriptor = null;
		try {
			Method _setRfcModeMethod = null;
			//setRfcMode(rfcMode)
			try {
				Class[] argTypes =
					new Class[] {
					int.class
						 
					};
				// first try finds the method beloning to a public superclass
				_setRfcModeMethod =
					getBeanClass().getMethod(
						"setRfcMode",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_setRfcModeMethod = findMethod(
					getBeanClass(),
					"setRfcMode",
					1);
			}	
			try {
				ParameterDescriptor arg1PropertyDescriptor = new ParameterDescriptor();
				arg1PropertyDescriptor.setName( "arg1" );
				arg1PropertyDescriptor.setDisplayName( "rfcMode" );
				ParameterDescriptor _setRfcModeParameterDescriptors[] = {
					arg1PropertyDescriptor
				};
				_setRfcModeMethodDescriptor = new MethodDescriptor(
									_setRfcModeMethod,
									_setRfcModeParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_setRfcModeMethodDescriptor = new MethodDescriptor( _setRfcModeMethod );
			}
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _setRfcModeMethodDescriptor;			
	}


	/**
	 * Method setSystemName_javalangStringMethodDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor setSystemName_javalangStringMethodDescriptor() {
		// Describes setSystemName(String), slot 53 of getMethodDescriptors.
		MethodDescriptor _setSystemNameMethodDescriptor = null;
		try {
			Method _setSystemNameMethod = null;
			//setSystemName(systemName)
			try {
				Class[] argTypes =
					new Class[] {
					stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
						 
					};
				// first try finds the method beloning to a public superclass
				_setSystemNameMethod =
					getBeanClass().getMethod(
						"setSystemName",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_setSystemNameMethod = findMethod(
					getBeanClass(),
					"setSystemName",
					1);
			}	
			try {
				ParameterDescriptor arg1PropertyDescriptor = new ParameterDescriptor();
				arg1PropertyDescriptor.setName( "arg1" );
				arg1PropertyDescriptor.setDisplayName( "systemName" );
				ParameterDescriptor _setSystemNameParameterDescriptors[] = {
					arg1PropertyDescriptor
				};
				_setSystemNameMethodDescriptor = new MethodDescriptor(
									_setSystemNameMethod,
									_setSystemNameParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_setSystemNameMethodDescriptor = new MethodDescriptor( _setSystemNameMethod );
			}
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _setSystemNameMethodDescriptor;			
	}


	/**
	 * Method setSystemNo_intMethodDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor setSystemNo_intMethodDescriptor() {
		// Describes setSystemNo(int), slot 54 of getMethodDescriptors, with the parameter labelled
		// 'systemNo'.
		MethodDescriptor _setSystemNoMethodDescriptor = null;
		try {
			Method _setSystemNoMethod = null;
			//setSystemNo(systemNo)
			try {
				Class[] argTypes =
					new Class[] {
					int.class
						 
					};
				// first try finds the method beloning to a public superclass
				_setSystemNoMethod =
					getBeanClass().getMethod(
						"setSystemNo",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_setSystemNoMethod = findMethod(
					getBeanClass(),
					"setSystemNo",
					1);
			}	
			try {
				ParameterDescriptor arg1PropertyDescriptor = new ParameterDescriptor();
				arg1PropertyDescriptor.setName( "arg1" );
				arg1PropertyDescriptor.setDisplayName( "systemNo" );
				ParameterDescriptor _setSystemNoParameterDescriptors[] = {
					arg1PropertyDescriptor
				};
				_setSystemNoMethodDescriptor = new MethodDescriptor(
									_setSystemNoMethod,
									_setSystemNoParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_setSystemNoMethodDescriptor = new MethodDescriptor( _setSystemNoMethod );
			}
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _setSystemNoMethodDescriptor;			
	}


	/**
	 * Method setUserInfo_comsaprfcUserInfoMethodDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor setUserInfo_comsaprfcUserInfoMethodDescriptor() {
		// Describes setUserInfo(com.sap.rfc.UserInfo), slot 55 of getMethodDescriptors. It loads
		// UserInfo through userInfoClass, the cache userInfoPropertyDescriptor also reads.
		MethodDescriptor _setUserInfoMethodDescriptor = null;
		try {
			Method _setUserInfoMethod = null;
			//setUserInfo(userInfo)
			try {
				Class[] argTypes =
					new Class[] {
					userInfoClass != null ? userInfoClass : (userInfoClass = classForName("com.sap.rfc.UserInfo"))
						 
					};
				// first try finds the method beloning to a public superclass
				_setUserInfoMethod =
					getBeanClass().getMethod(
						"setUserInfo",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_setUserInfoMethod = findMethod(
					getBeanClass(),
					"setUserInfo",
					1);
			}	
			try {
				ParameterDescriptor arg1PropertyDescriptor = new ParameterDescriptor();
				arg1PropertyDescriptor.setName( "arg1" );
				arg1PropertyDescriptor.setDisplayName( "userInfo" );
				ParameterDescriptor _setUserInfoParameterDescriptors[] = {
					arg1PropertyDescriptor
				};
				_setUserInfoMethodDescriptor = new MethodDescriptor(
									_setUserInfoMethod,
									_setUserInfoParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_setUserInfoMethodDescriptor = new MethodDescriptor( _setUserInfoMethod );
			}
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _setUserInfoMethodDescriptor;			
	}


	/**
	 * Method setUserName_javalangStringMethodDescriptor.
	 * @return MethodDescriptor
	 */
	 
	public MethodDescriptor setUserName_javalangStringMethodDescriptor() {
		// Describes setUserName(String), slot 56 and the last entry of getMethodDescriptors.
		MethodDescriptor _setUserNameMethodDescriptor = null;
		try {
			Method _setUserNameMethod = null;
			//setUserName(userName)
			try {
				Class[] argTypes =
					new Class[] {
					stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
						 
					};
				// first try finds the method beloning to a public superclass
				_setUserNameMethod =
					getBeanClass().getMethod(
						"setUserName",
						argTypes
					);
			} catch (Throwable exc) {
				handleException(exc);
				// next search for deficiently specified public class
				_setUserNameMethod = findMethod(
					getBeanClass(),
					"setUserName",
					1);
			}	
			try {
				ParameterDescriptor arg1PropertyDescriptor = new ParameterDescriptor();
				arg1PropertyDescriptor.setName( "arg1" );
				arg1PropertyDescriptor.setDisplayName( "userName" );
				ParameterDescriptor _setUserNameParameterDescriptors[] = {
					arg1PropertyDescriptor
				};
				_setUserNameMethodDescriptor = new MethodDescriptor(
									_setUserNameMethod,
									_setUserNameParameterDescriptors
								);
			} catch (Throwable exc) {
				handleException(exc);
				_setUserNameMethodDescriptor = new MethodDescriptor( _setUserNameMethod );
			}
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _setUserNameMethodDescriptor;			
	}


	/**
	 * Method statePropertyDescriptor.
	 * @return PropertyDescriptor
	 */
	public PropertyDescriptor statePropertyDescriptor() {
		// Builds the read-only, bound 'state' property, slot 18 of getPropertyDescriptors, from
		// getState() alone, passing null as the writer.
		PropertyDescriptor _statePropertyDescriptor = null;
		try {
			Method get;
			Method set;
			try {
				// first try finds a public get<PropertyName>
				//(both is and get are supported)
				try {
					Class[] argTypes = {
					};
					// first try finds the method beloning to a public superclass
					get = getBeanClass().getMethod(
							"getState",
							argTypes
							);
				} catch (Throwable exc) {
					handleException(exc);
					// next search for deficiently specified public class
					get = findMethod(getBeanClass(),"getState",0);
				}
				
				// read-only property
				set = null;
				_statePropertyDescriptor = new PropertyDescriptor( "state",get, set );
			}catch(Throwable exc) {
				handleException(exc);
				// The convention-based fallback needs a setState writer. Without one it throws,
				// and the outer catch leaves the result null.
				_statePropertyDescriptor = new PropertyDescriptor(
							"state",
							getBeanClass()
							);
				}
			_statePropertyDescriptor.setBound( true );
	
	 
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _statePropertyDescriptor;	
	}


	/**
	 * Method systemNamePropertyDescriptor.
	 * @return PropertyDescriptor
	 */
	public PropertyDescriptor systemNamePropertyDescriptor() {
		// Builds the bound 'systemName' property, slot 19 of getPropertyDescriptors, from
		// getSystemName() and setSystemName(String).
		PropertyDescriptor _systemNamePropertyDescriptor = null;
		try {
			Method get;
			Method set;
			try {
				// first try finds a public get<PropertyName>
				//(both is and get are supported)
				try {
					Class[] argTypes = {
					};
					// first try finds the method beloning to a public superclass
					get = getBeanClass().getMethod(
							"getSystemName",
							argTypes
							);
				} catch (Throwable exc) {
					handleException(exc);
					// next search for deficiently specified public class
					get = findMethod(getBeanClass(),"getSystemName",0);
				}
				
				// next try finds a public set<PropertyName>
				set = null;
				try {
					Class[] argTypes = {stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
					
					};
					set = getBeanClass().getMethod(
							"setSystemName",
							argTypes
							);
				} catch (Throwable exc) {
					handleException(exc);
					set = findMethod(getBeanClass(),"setSystemName",1);
				}
				_systemNamePropertyDescriptor = new PropertyDescriptor( "systemName",get, set );
			}catch(Throwable exc) {
				handleException(exc);
				_systemNamePropertyDescriptor = new PropertyDescriptor(
							"systemName",
							getBeanClass()
							);
				}
			_systemNamePropertyDescriptor.setBound( true );
	
	 
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _systemNamePropertyDescriptor;	
	}


	/**
	 * Method systemNoPropertyDescriptor.
	 * @return PropertyDescriptor
	 */
	public PropertyDescriptor systemNoPropertyDescriptor() {
		// Builds the bound 'systemNo' property, slot 20 of getPropertyDescriptors, from
		// getSystemNo() and setSystemNo(int). The primitive int setter type needs no class
		// loading.
		PropertyDescriptor _systemNoPropertyDescriptor = null;
		try {
			Method get;
			Method set;
			try {
				// first try finds a public get<PropertyName>
				//(both is and get are supported)
				try {
					Class[] argTypes = {
					};
					// first try finds the method beloning to a public superclass
					get = getBeanClass().getMethod(
							"getSystemNo",
							argTypes
							);
				} catch (Throwable exc) {
					handleException(exc);
					// next search for deficiently specified public class
					get = findMethod(getBeanClass(),"getSystemNo",0);
				}
				
				// next try finds a public set<PropertyName>
				set = null;
				try {
					Class[] argTypes = {int.class
					
					};
					set = getBeanClass().getMethod(
							"setSystemNo",
							argTypes
							);
				} catch (Throwable exc) {
					handleException(exc);
					set = findMethod(getBeanClass(),"setSystemNo",1);
				}
				_systemNoPropertyDescriptor = new PropertyDescriptor( "systemNo",get, set );
			}catch(Throwable exc) {
				handleException(exc);
				_systemNoPropertyDescriptor = new PropertyDescriptor(
							"systemNo",
							getBeanClass()
							);
				}
			_systemNoPropertyDescriptor.setBound( true );
	
	 
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _systemNoPropertyDescriptor;	
	}


	/**
	 * Method userInfoPropertyDescriptor.
	 * @return PropertyDescriptor
	 */
	public PropertyDescriptor userInfoPropertyDescriptor() {
		// Builds the bound 'userInfo' property, slot 21 of getPropertyDescriptors, from
		// getUserInfo() and setUserInfo(com.sap.rfc.UserInfo). It then installs UserInfoEditor and
		// the 'preferred' attribute, in the same sequence as connectInfoPropertyDescriptor.
		PropertyDescriptor _userInfoPropertyDescriptor = null;
		try {
			Method get;
			Method set;
			try {
				// first try finds a public get<PropertyName>
				//(both is and get are supported)
				try {
					Class[] argTypes = {
					};
					// first try finds the method beloning to a public superclass
					get = getBeanClass().getMethod(
							"getUserInfo",
							argTypes
							);
				} catch (Throwable exc) {
					handleException(exc);
					// next search for deficiently specified public class
					get = findMethod(getBeanClass(),"getUserInfo",0);
				}
				
				// next try finds a public set<PropertyName>
				set = null;
				try {
					Class[] argTypes = {userInfoClass != null ? userInfoClass : (userInfoClass = classForName("com.sap.rfc.UserInfo"))
					
					};
					set = getBeanClass().getMethod(
							"setUserInfo",
							argTypes
							);
				} catch (Throwable exc) {
					handleException(exc);
					set = findMethod(getBeanClass(),"setUserInfo",1);
				}
				_userInfoPropertyDescriptor = new PropertyDescriptor( "userInfo",get, set );
			}catch(Throwable exc) {
				handleException(exc);
				_userInfoPropertyDescriptor = new PropertyDescriptor(
							"userInfo",
							getBeanClass()
							);
				}
			_userInfoPropertyDescriptor.setBound( true );
	
	 
			// Class.forName is called directly, so a missing UserInfoEditor raises
			// ClassNotFoundException straight to the outer catch. The already built, bound
			// descriptor is still returned, without an editor and without the 'preferred'
			// attribute.
			_userInfoPropertyDescriptor.setPropertyEditorClass(Class.forName("com.ibm.sap.bapi.util.logon.UserInfoEditor"));


			// Stores 'preferred' as a named value; this is skipped when the editor class failed to
			// load on the previous line.
			_userInfoPropertyDescriptor.setValue(
				"preferred",
				new Boolean(true)
				);

		} catch(Throwable exc) {
			handleException(exc);
		}
		return _userInfoPropertyDescriptor;	
	}


	/**
	 * Method userNamePropertyDescriptor.
	 * @return PropertyDescriptor
	 */
	public PropertyDescriptor userNamePropertyDescriptor() {
		// Builds the bound 'userName' property, slot 22 and the last entry of
		// getPropertyDescriptors, from getUserName() and setUserName(String).
		PropertyDescriptor _userNamePropertyDescriptor = null;
		try {
			Method get;
			Method set;
			try {
				// first try finds a public get<PropertyName>
				//(both is and get are supported)
				try {
					Class[] argTypes = {
					};
					// first try finds the method beloning to a public superclass
					get = getBeanClass().getMethod(
							"getUserName",
							argTypes
							);
				} catch (Throwable exc) {
					handleException(exc);
					// next search for deficiently specified public class
					get = findMethod(getBeanClass(),"getUserName",0);
				}
				
				// next try finds a public set<PropertyName>
				set = null;
				try {
					Class[] argTypes = {stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
					
					};
					set = getBeanClass().getMethod(
							"setUserName",
							argTypes
							);
				} catch (Throwable exc) {
					handleException(exc);
					set = findMethod(getBeanClass(),"setUserName",1);
				}
				_userNamePropertyDescriptor = new PropertyDescriptor( "userName",get, set );
			}catch(Throwable exc) {
				handleException(exc);
				_userNamePropertyDescriptor = new PropertyDescriptor(
							"userName",
							getBeanClass()
							);
				}
			// Marks userName as bound; this runs only when one of the constructors above
			// succeeded.
			_userNamePropertyDescriptor.setBound( true );
	
	 
		} catch(Throwable exc) {
			handleException(exc);
		}
		return _userNamePropertyDescriptor;	
	}

}
