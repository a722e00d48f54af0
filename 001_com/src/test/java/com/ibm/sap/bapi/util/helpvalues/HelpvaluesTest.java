package com.ibm.sap.bapi.util.helpvalues;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.ibm.sap.bapi.jni.JniTestSupport;

import java.awt.Component;

import javax.swing.JTextField;

import org.junit.Rule;
import org.junit.Test;

/** Help values of the fixed sets, without and with a context taken from text fields. */
public class HelpvaluesTest {

	/**
	 * The rule gives every test its own open connection.
	 */
	@Rule
	public final JniTestSupport.OpenConnection open = new JniTestSupport.OpenConnection();

	@Test
	public void fixedSetGivesItsValues() throws Exception {
		// The values come back sorted.
		assertArrayEquals(new String[] {"EUR", "GBP", "USD"}, new Helpvalues().getHelpValues(open.connection, Helpvalues.HV_CURRENCIES));
		assertArrayEquals(new String[] {"1000", "2000", "3000"}, new Helpvalues().getHelpValues(open.connection, Helpvalues.HV_COMPANY_CODES));
	}

	/** A simple parameter has no field; its object is given by name or by type alone. */
	@Test
	public void simpleParameterByNameOrTypeGivesItsValues() throws Exception {
		String[] codes = {"1000", "2000", "3000"};
		// The object is given once by name with no type, and once by type with no name; both must
		// give the same codes.
		assertArrayEquals(codes, new Helpvalues().getHelpValues(open.connection, null, "CompanyCode", "GETDETAIL", "COMPANYCODEID"));
		assertArrayEquals(codes, new Helpvalues().getHelpValues(open.connection, "BUS0002", null, "GETDETAIL", "COMPANYCODEID"));
	}

	/** A set the system has no help values for gives none. */
	@Test
	public void unknownSetGivesNoValues() throws Exception {
		// An unknown set gives an empty array, while a context no row meets gives null.
		assertEquals(0, new Helpvalues().getHelpValues(open.connection, null, "CompanyCode", "GETDETAIL",
				"COMPANYCODEADDRESS", "BAPI0002_2", "CITY", null).length);
	}

	/** Context entries combine as AND, so entries no row meets together give none. */
	@Test
	public void contextNoRowMeetsGivesNone() throws Exception {
		assertNull(new Helpvalues().getHelpValues(open.connection, Helpvalues.HV_REGIONS, new String[] {"COUNTRY=DE", "COUNTRY=US"}));
	}

	@Test
	public void contextFromTextFieldsSelectsValues() throws Exception {
		JTextField country = new JTextField("DE");
		country.setName("COUNTRY");
		JFC_ContextModel swing = new JFC_ContextModel();
		swing.addComponent(country);
		AWT_ContextModel awt = new AWT_ContextModel();
		// The cast selects the AWT overload of addComponent, so both context models read the same
		// field.
		awt.addComponent((Component) country);
		// list() reads the field's text at the moment it is called, so the change to "US" reaches
		// the second call.
		assertArrayEquals(new String[] {"BW", "BY"}, new Helpvalues().getHelpValues(open.connection, Helpvalues.HV_REGIONS, swing.list()));
		country.setText("US");
		assertArrayEquals(new String[] {"CA", "NY"}, new Helpvalues().getHelpValues(open.connection, Helpvalues.HV_REGIONS, awt.list()));
	}
}
