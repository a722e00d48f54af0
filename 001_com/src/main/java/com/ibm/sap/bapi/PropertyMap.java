/*
 * Keeps key and property pairs as rows of a two-column array and finds a property by scanning the
 * rows in order. getMap returns that array itself, so changes made through it affect later
 * lookups.
 */
package com.ibm.sap.bapi;

import javax.infobus.InfoBusPropertyMap;

public class PropertyMap implements InfoBusPropertyMap {
	
	private Object[][] fieldKeysAndProperties = null;
	
	public PropertyMap(Object key, Object property) {
		fieldKeysAndProperties = new Object[1][2];
		fieldKeysAndProperties[0][0] = key;
		fieldKeysAndProperties[0][1] = property;
	}
	
	/**
	 * Sized by key.length, so a shorter property array throws ArrayIndexOutOfBoundsException.
	 */
	public PropertyMap(Object[] key, Object[] property) {
		fieldKeysAndProperties = new Object[key.length][2];
		for (int i = 0; i < fieldKeysAndProperties.length; i++) {
			fieldKeysAndProperties[i][0] = key[i];
			fieldKeysAndProperties[i][1] = property[i];			
		}
	}
	
	public PropertyMap(Object[][] keysAndProperties) {
		fieldKeysAndProperties = keysAndProperties;
	}
	
	public Object get(Object key) {
		if (key == null) {
			return null;		
		}
		for (int i = 0; i < fieldKeysAndProperties.length; i++) {
			// A null search key already returned null above; with duplicate keys the first row
			// wins.
			if (key.equals(fieldKeysAndProperties[i][0])) {
				return fieldKeysAndProperties[i][1];
			}
		}
		return null;
	}

	public Object[] getKeys() {
		Object[] keys = new Object[fieldKeysAndProperties.length];
		for (int i = 0; i < keys.length; i++) {
			keys[i] = fieldKeysAndProperties[i][0];
		}
		return keys;
	}

	public Object[][] getMap() {
		return fieldKeysAndProperties;
	}

}
