package com.ibm.sap.bapi.rfcserver;

import java.io.Serializable;
import java.io.UnsupportedEncodingException;

/**
 * The RfcAttributeInfo class contains the RFC-connection information.
 * The main task is to convert the string containing corresponding information
 * received from the JCA into some Java-specific types like <i>int, char</i> or <i>boolean</i>.
 */
public class RfcAttributeInfo implements Serializable
{
  /** The serial version ID of this class (required for serialization). */
  static public final long serialVersionUID = 3500;

  /**
   * Fixed widths of the fields in the attribute record, in order. Each index below is the previous
   * index plus the previous length.
   */
  private static final int DESTINATION_LENGTH          = 65;
  private static final int OWNHOSTNAME_LENGTH          = 101;
  private static final int PARTNERHOSTNAME_LENGTH      = 101;
  private static final int SYSTEMNO_LENGTH             = 3;
  private static final int SYSTEMNAME_LENGTH           = 9;
  private static final int CLIENT_LENGTH               = 4;
  private static final int USERNAME_LENGTH             = 13;
  private static final int LANGUAGE_LENGTH             = 2;
  private static final int TRACEMODE_LENGTH            = 1;
  private static final int ISOLANGUAGE_LENGTH          = 3;
  private static final int OWNCODEPAGE_LENGTH          = 5;
  private static final int PARTNERCODEPAGE_LENGTH      = 5;
  private static final int RFCROLE_LENGTH              = 1;
  private static final int OWNRFCMODE_LENGTH           = 1;
  private static final int OWNSYSTEMRELEASE_LENGTH     = 5;
  private static final int PARTNERRFCMODE_LENGTH       = 1;
  private static final int PARTNERSYSTEMRELEASE_LENGTH = 5;
  private static final int PARTNERKERNELRELEASE_LENGTH = 5;
  private static final int CPICCONVERSATIONID_LENGTH   = 9;
  private static final int PASSWORDSTATE_LENGTH        = 1;

  /**
   * Resulting offsets: hostnames at 65 and 166, SYSTEMNO at 267, CLIENT at 279, USERNAME at 283,
   * TRACEMODE at 298, RFCROLE at 312, CPICCONVERSATIONID at 330, PASSWORDSTATE at 339. The record
   * must therefore be at least 340 characters long, or the getters throw
   * StringIndexOutOfBoundsException.
   */
  private static final int DESTINATION_INDEX          = 0;
  private static final int OWNHOSTNAME_INDEX          = DESTINATION_INDEX + DESTINATION_LENGTH;
  private static final int PARTNERHOSTNAME_INDEX      = OWNHOSTNAME_INDEX + OWNHOSTNAME_LENGTH;
  private static final int SYSTEMNO_INDEX             = PARTNERHOSTNAME_INDEX + PARTNERHOSTNAME_LENGTH;
  private static final int SYSTEMNAME_INDEX           = SYSTEMNO_INDEX + SYSTEMNO_LENGTH;
  private static final int CLIENT_INDEX               = SYSTEMNAME_INDEX + SYSTEMNAME_LENGTH;
  private static final int USERNAME_INDEX             = CLIENT_INDEX + CLIENT_LENGTH;
  private static final int LANGUAGE_INDEX             = USERNAME_INDEX + USERNAME_LENGTH;
  private static final int TRACEMODE_INDEX            = LANGUAGE_INDEX + LANGUAGE_LENGTH;
  private static final int ISOLANGUAGE_INDEX          = TRACEMODE_INDEX + TRACEMODE_LENGTH;
  private static final int OWNCODEPAGE_INDEX          = ISOLANGUAGE_INDEX + ISOLANGUAGE_LENGTH;
  private static final int PARTNERCODEPAGE_INDEX      = OWNCODEPAGE_INDEX + OWNCODEPAGE_LENGTH;
  private static final int RFCROLE_INDEX              = PARTNERCODEPAGE_INDEX + PARTNERCODEPAGE_LENGTH;
  private static final int OWNRFCMODE_INDEX           = RFCROLE_INDEX + RFCROLE_LENGTH;
  private static final int OWNSYSTEMRELEASE_INDEX     = OWNRFCMODE_INDEX + OWNRFCMODE_LENGTH;
  private static final int PARTNERRFCMODE_INDEX       = OWNSYSTEMRELEASE_INDEX + OWNSYSTEMRELEASE_LENGTH;
  private static final int PARTNERSYSTEMRELEASE_INDEX = PARTNERRFCMODE_INDEX + PARTNERRFCMODE_LENGTH;
  private static final int PARTNERKERNELRELEASE_INDEX = PARTNERSYSTEMRELEASE_INDEX + PARTNERSYSTEMRELEASE_LENGTH;
  private static final int CPICCONVERSATIONID_INDEX   = PARTNERKERNELRELEASE_INDEX + PARTNERKERNELRELEASE_LENGTH;
  private static final int PASSWORDSTATE_INDEX        = CPICCONVERSATIONID_INDEX + CPICCONVERSATIONID_LENGTH;

  /**
   * Stays null after the no-argument constructor until setRfcAttributes is called; every getter
   * dereferences it.
   */
  private String fieldRfcAttributes = null;

  /** Standard constructor. */
  public RfcAttributeInfo() {}

  /** Constructor, expects at least fields of all attributes */
  public RfcAttributeInfo( byte[] rfcAttributes )
  {
    // used encoding is the default one!
    fieldRfcAttributes = new String( rfcAttributes );
  }

  /** Constructor, expects at least fields of all attributes */
  public RfcAttributeInfo( byte[] rfcAttributes, String encoding )
  {
    // Decoding with the right charset matters: with a multibyte charset the character offsets
    // differ from the byte offsets, and the fixed field positions would then shift.
    if ( encoding == null )
      fieldRfcAttributes = new String( rfcAttributes );
    else
    {
      try
      {
        // An unknown encoding leaves an empty string, so every getter will then throw on an
        // out-of-range index.
        fieldRfcAttributes = new String( rfcAttributes, encoding );
      }
      catch ( UnsupportedEncodingException uee ) { fieldRfcAttributes = new String(); }
    }
  }

  /** Provide the CLIENT attribute of the RFC connection. */
  public String getClient()
  {
    // Fields are blank-padded to their full width, so trim returns the bare value.
    return fieldRfcAttributes.substring( CLIENT_INDEX, CLIENT_INDEX + CLIENT_LENGTH ).trim();
  }
  /** Provide the CPICCONVERSATIONID attribute of the RFC connection. */
  public String getCpicConversationId()
  {
    return fieldRfcAttributes.substring( CPICCONVERSATIONID_INDEX, CPICCONVERSATIONID_INDEX +
                                                                   CPICCONVERSATIONID_LENGTH ).trim();
  }
  /** Provide the DESTINATION attribute of the RFC connection. */
  public String getDestination()
  {
    // Because DESTINATION_INDEX is 0, DESTINATION_LENGTH alone serves as the end index.
    return fieldRfcAttributes.substring( DESTINATION_INDEX, DESTINATION_LENGTH ).trim();
  }
  /** Provide the ISOLANGUAGE attribute of the RFC connection. */
  public String getIsoLanguage()
  {
    return fieldRfcAttributes.substring( ISOLANGUAGE_INDEX, ISOLANGUAGE_INDEX + ISOLANGUAGE_LENGTH ).trim();
  }
  /** Provide the LANGUAGE attribute of the RFC connection. */
  public String getLanguage()
  {
    return fieldRfcAttributes.substring( LANGUAGE_INDEX, LANGUAGE_INDEX + LANGUAGE_LENGTH ).trim();
  }
  /** Provide the OWNCODEPAGE attribute of the RFC connection. */
  public String getOwnCodePage()
  {
    return fieldRfcAttributes.substring( OWNCODEPAGE_INDEX, OWNCODEPAGE_INDEX + OWNCODEPAGE_LENGTH ).trim();
  }
  /** Provide the OWNHOSTNAME attribute of the RFC connection. */
  public String getOwnHostName()
  {
    return fieldRfcAttributes.substring( OWNHOSTNAME_INDEX, OWNHOSTNAME_INDEX + OWNHOSTNAME_LENGTH ).trim();
  }
  /** Provide the OWNRFCMODE attribute of the RFC connection. */
  public char getOwnRfcMode()
  {
    // Single-character flags are returned as they are, without trimming, so an unset flag may come
    // back as a blank.
    return fieldRfcAttributes.charAt( OWNRFCMODE_INDEX );
  }
  /** Provide the OWNSYSTEMRELEASE attribute of the RFC connection. */
  public String getOwnSystemRelease()
  {
    return fieldRfcAttributes.substring( OWNSYSTEMRELEASE_INDEX, OWNSYSTEMRELEASE_INDEX +
                                                                 OWNSYSTEMRELEASE_LENGTH ).trim();
  }
  /** Provide the PARTNERCODEPAGE attribute of the RFC connection. */
  public String getPartnerCodePage()
  {
    return fieldRfcAttributes.substring( PARTNERCODEPAGE_INDEX, PARTNERCODEPAGE_INDEX +
                                                                PARTNERCODEPAGE_LENGTH ).trim();
  }
  /** Provide the PARTNERHOSTNAME attribute of the RFC connection. */
  public String getPartnerHostName()
  {
    return fieldRfcAttributes.substring( PARTNERHOSTNAME_INDEX, PARTNERHOSTNAME_INDEX +
                                                                PARTNERHOSTNAME_LENGTH ).trim();
  }
  /** Provide the PARTNERKERNELRELEASE attribute of the RFC connection. */
  public String getPartnerKernelRelease()
  {
    return fieldRfcAttributes.substring( PARTNERKERNELRELEASE_INDEX, PARTNERKERNELRELEASE_INDEX +
                                                                     PARTNERKERNELRELEASE_LENGTH ).trim();
  }
  /** Provide the PARTNERRFCMODE attribute of the RFC connection. */
  public char getPartnerRfcMode()
  {
    return fieldRfcAttributes.charAt( PARTNERRFCMODE_INDEX );
  }
  /** Provide the PARTNERSYSTEMRELEASE attribute of the RFC connection. */
  public String getPartnerSystemRelease()
  {
    return fieldRfcAttributes.substring( PARTNERSYSTEMRELEASE_INDEX, PARTNERSYSTEMRELEASE_INDEX +
                                                                     PARTNERSYSTEMRELEASE_LENGTH ).trim();
  }
  /** Provide the PASSWORDSTATE attribute of the RFC connection. */
  public char getPasswordState()
  {
    return fieldRfcAttributes.charAt( PASSWORDSTATE_INDEX );
  }
  /** Provide all attributes of the RFC connection. It is still a string. */
  public String getRfcAttributes()
  {
    return fieldRfcAttributes;
  }
  /** Provide the RFCROLE attribute of the RFC connection. */
  public char getRfcRole()
  {
    return fieldRfcAttributes.charAt( RFCROLE_INDEX );
  }
  /** Provide the SYSTEMNAME attribute of the RFC connection. */
  public String getSystemName()
  {
    return fieldRfcAttributes.substring( SYSTEMNAME_INDEX, SYSTEMNAME_INDEX + SYSTEMNAME_LENGTH ).trim();
  }
  /** Provide the SYSTEMNO attribute of the RFC connection, or -1 if it can't be parsed. */
  public int getSystemNo()
  {
    int systemNo = -1;
    // For example, "00 " parses to 0. A blank or non-numeric field leaves -1.
    try { systemNo = Integer.parseInt( fieldRfcAttributes.substring( SYSTEMNO_INDEX, SYSTEMNO_INDEX + SYSTEMNO_LENGTH ).trim() ); }
    catch ( Exception ex ) {}
    return systemNo;
  }
  /**
   * Provide the TRACEMODE attribute of the RFC connection.
   *
   * @return
   *        Returns true if TRACEMODE is 'X' else false.
   */
  public boolean getTraceMode()
  {
    // Only an upper-case 'X' counts as on; any other character, including a blank, means off.
    return ( fieldRfcAttributes.charAt( TRACEMODE_INDEX ) == 'X' ) ? true : false;
  }
  /** Provide the USERNAME attribute of the RFC connection. */
  public String getUserName()
  {
    return fieldRfcAttributes.substring( USERNAME_INDEX, USERNAME_INDEX + USERNAME_LENGTH ).trim();
  }
  /** Sets all attributes of the RFC connection. */
  public void setRfcAttributes( byte[] rfcAttributes )
  {
    // Uses the platform default charset, unlike the two-argument constructor.
    fieldRfcAttributes = new String( rfcAttributes );
  }
  /** Provide a human readable string containing the attribute info. */
  public String toString()
  {
    // Calls every getter, so a record that is too short makes toString throw as well.
    StringBuffer myString = new StringBuffer( 1000 );
    myString.append( "Destination: " ).append( getDestination() );
    myString.append( "\nOwnHostName: " ).append( getOwnHostName() );
    myString.append( "\nPartnerHostName: " ).append( getPartnerHostName() );
    myString.append( "\nSystemNo: " ).append( getSystemNo() );
    myString.append( "\nSystemName: " ).append( getSystemName() );
    myString.append( "\nClient: " ).append( getClient() );
    myString.append( "\nUserName: " ).append( getUserName() );
    myString.append( "\nLanguage: " ).append( getLanguage() );
    myString.append( "\nTraceMode: " ).append( getTraceMode() );
    myString.append( "\nIsoLanguage: " ).append( getIsoLanguage() );
    myString.append( "\nOwnCodePage: " ).append( getOwnCodePage() );
    myString.append( "\nPartnerCodePage: " ).append( getPartnerCodePage() );
    myString.append( "\nRfcRole: " ).append( getRfcRole() );
    myString.append( "\nOwnRfcMode: " ).append( getOwnRfcMode() );
    myString.append( "\nOwnSystemRelease: " ).append( getOwnSystemRelease() );
    myString.append( "\nPartnerRfcMode: " ).append( getPartnerRfcMode() );
    myString.append( "\nPartnerSystemRelease: " ).append( getPartnerSystemRelease() );
    myString.append( "\nPartnerKernelRelease: " ).append( getPartnerKernelRelease() );
    myString.append( "\nCpicConversationId: " ).append( getCpicConversationId() );
    myString.append( "\nPasswordState: " ).append( getPasswordState() );
    return myString.toString();
  }
}
