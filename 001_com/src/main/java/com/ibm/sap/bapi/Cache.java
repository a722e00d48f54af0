package com.ibm.sap.bapi;

import java.util.Hashtable;
import java.util.Vector;

/**
 * This class stores Cacheable objects up to a given capacity. When the cache
 * is full, the least recently used object is removed.
*/
public class Cache
{
    /**
    * Field to hold the default capacity i.e. the maximum number of objects a container can
    * hold without producing a collision. Whenever an object has to be stored that would
    * cause a collision, a stored object has to be removed from this container. The object
    * is selected based on the LRU-algorithm (Least recently used).
    * The value of this class field can be set/get using the setDefaultCapacity/getDefaultCapacity
    * methods.
    */
    private static int fieldDefaultCapacity = 100;

    /**
    * Field to hold the name of this cache i.e. the usage for which 
    * an instance of this class was generated.
    * This field is used (only when traceActivated is set to true) 
    * when tracing the contents to system out. 
    * A default cache is named "*". 
    */
    private String fieldName = "";

    /**
    * Field to indicate whether tracing output is wanted or not.
    * If set to true all methods add output to System.out 
    * (e.g. which object is processed)
    * This setting is class dependent.
    */
    private static boolean traceActivated = false;

    /**
    * Field to hold the capacity i.e. the maximum number of objects a container can
    * hold without producing a collision. Whenever an object has to be stored that would
    * cause a collision, a stored object has to be removed from this container. The object
    * is selected based on the LRU-algorithm (Least recently used).
    * This field is instance dependent.
    * The value of this field can be set/get using the setCapacity/getCapacity
    * methods. 
    */
    private int fieldCapacity = 100;

    /**
    * Holds an instance of a Hashtable. This table is used to store all objects
    * the user wants to cache. Before storing an object the objects getKey method
    * is evaluated which must return a unique 'logical identifier' for an object
    * that can be stored in a general hashtable.
    */
    private java.util.Hashtable keylist;

    /**
    * Holds an instance of a Vector. The vector is used to touch every object
    * according to its usage. It is ordered with the least recently used object
    * on top and the most recently used object at the end. If a collision occurs
    * the first element will be removed and the object is removed from the keylist too.
    */
    private java.util.Vector touchlist;

/**
 * Cache default constructor. Creates a new Cache with name '*' and capacity as defined
 * in field fieldDefaultCapacity.
 */
public Cache()
{
	// Reads the shared default at construction time, so later changes to the default do not affect
	// this cache.
	this(fieldDefaultCapacity, "*");
}
/**
 * Cache constructor. Creates a new Cache with name '*' and the given capacity.
 * @param pCapacity int
 */
public Cache(int pCapacity)
{
	this(pCapacity, "*");
}
/**
 * Cache constructor. Creates a new Cache with name 'pName' and capacity 'pCapacity'.
 * @param pCapacity int
 * @param pName java.lang.String
 */
public Cache(int pCapacity, String pName)
{
    // Unlike setCapacity, this makes no positive check. A negative value makes Hashtable and
    // Vector throw IllegalArgumentException.
    this.fieldCapacity = pCapacity;
    this.fieldName = pName;
    // keylist and touchlist always hold the same objects: each key appears once in keylist and its
    // object once in touchlist, least recently used first.
    keylist  = new Hashtable<String, Cacheable>(fieldCapacity);
    touchlist   = new Vector<Cacheable>(fieldCapacity);
}
/**
 * Method to add an object to this cache.
 *
 * @param pObject		Object to be added.
 *
 */
public void addItem(Cacheable pObject)
{
    Cacheable obsoleteObject;

	if (pObject == null)
		return;

	if (isFull())
	{
    	// Evicts exactly one entry, the least recently used, before the new one is stored.
    	obsoleteObject = (Cacheable)touchlist.firstElement();
        
        trace("Cache " + fieldName +
      		  " is full! Remove First Key '" + obsoleteObject.getKey() + "'");

        // removeElement removes the first element equal to the object.
        touchlist.removeElement(obsoleteObject);
        keylist.remove(obsoleteObject.getKey());
	}

	// put returns the object previously stored under the same key. Removing that object from
	// touchlist keeps each key in touchlist only once.
	obsoleteObject = (Cacheable)keylist.put(pObject.getKey(), pObject);
	if (obsoleteObject != null)
		touchlist.removeElement(obsoleteObject);
		
	// A new or replaced entry always becomes the most recently used.
	touchlist.addElement(pObject);
	trace("Key '" + pObject.getKey() + "' added to cache " + fieldName);
}
/**
 * Method to get the capacity of this cache. The value is set via the setCapacity method.
 * 	@return int
 */
public int getCapacity()
{
    return fieldCapacity;
}
/**
 * Get the default capacity value for this type of cache. The value is set via the
 * setDefaultCapacity method.
 *
 * @return int
 */
public int getDefaultCapacity()
{
    return fieldDefaultCapacity;
}
/**
 * Method to return the name of the cache. The name must be set using the setName method.
 *
 * @return String
 */
public String getName()
{
    return fieldName;
}
/**
 * Method to check whether the maximum number of objects in this cache has been reached.
 * 
 * @return boolean true, if the number of stored objects has reached the capacity.
 */
protected boolean isFull()
{
	// Uses >= so a cache whose capacity was lowered below its size still counts as full. Each
	// later addItem then removes one entry and adds one, so the size never drops to the new
	// capacity.
	if (keylist.size() >= fieldCapacity)
    	return true;
    else
		return false;
}
/**
 * Method to get the activation status (a variable which defines whether
 * the class generates output for debugging purposes, or not) of this class.
 *
 * @return boolean
 */
public static boolean isTraceActivated()
{
    return traceActivated;
}
/**
 * Method to return an object specified by the key identifier. If the key can
 * not be found, null will be returned.
 *
 * @return Cacheable
 * @param pKey String     key of the object to look up
 * @param pTouch boolean  Set it to true, if you want to mark the found object
 *                        as most recently used, or to false, if not.
 */
public Cacheable lookup(String pKey, boolean pTouch)
{
	// Hashtable rejects a null key with NullPointerException.
	Cacheable c = (Cacheable)keylist.get(pKey);

	// With pTouch false the order is unchanged, so a lookup alone does not protect an entry from
	// eviction.
	if (c != null && pTouch)
	{
	   	// Moving the entry to the end of touchlist makes it the most recently used.
	   	touchlist.removeElement(c);
		touchlist.addElement(c);
	}

	if (c != null)
		trace("Key '" + pKey + "' found in cache " + fieldName);
	else
		trace("Key '" + pKey + "' not found in cache " + fieldName);
	return c;
}
/**
 * Method to clear the cache i.e. all objects stored will be removed. The capacity
 * of this cache is not changed.
 */
public void reset()
{
    keylist.clear();
    // Both lists are cleared together so they keep matching.
    touchlist.removeAllElements();
}
/**
 * Method to set the capacity of this cache.
 *
 * @param newCapacity int new capacity for this cache
 */
public void setCapacity(int newCapacity)
{
    // Zero or negative values are ignored.
    if (newCapacity > 0)
        fieldCapacity = newCapacity;
}
/**
 * Method to set the default capacity i.e. the capacity of all instances of this
 * class (Cache or subclass of this class).
 *
 * @param defaultCapacity int
 */
public void setDefaultCapacity(int defaultCapacity)
{
    // Changes a static value shared by all caches, but only caches created afterwards pick it up.
    if (defaultCapacity > 0)
        fieldDefaultCapacity = defaultCapacity;
}
/**
 * Method to set the name of this cache. It is used in the trace output (@see setTraceActivated).
 *
 * @param newName java.lang.String The new fieldName value
 */
public void setName(String newName)
{
    fieldName = newName;
}
/**
 * Method to set the trace mode for this class. The setting is used by all instances of this class.
 *
 * @param activated boolean Set to true if trace output should be produced
 */
public static void setTraceActivated(boolean activated)
{
    traceActivated = activated;
}
/**
 * Produces a formatted string of the contents of this cache for debugging purposes.
 */
public String toString()
{
	StringBuffer toStringBuffer = new StringBuffer(super.toString());

	toStringBuffer.append("\nCache: ");
	toStringBuffer.append(fieldName);
    toStringBuffer.append("\nCapacity:");
	toStringBuffer.append(fieldCapacity);
	toStringBuffer.append("\nKeylist:");
	toStringBuffer.append(keylist.toString());
	toStringBuffer.append("\nTouchlist:");
	toStringBuffer.append(touchlist.toString());
	toStringBuffer.append("\n");

	return new String(toStringBuffer);
}
/**
 * Prints the given string to System.out if tracing is activated.
 *
 * @param logString the string to trace out
 */
protected void trace(String logString)
{
	if (traceActivated)
		System.out.println(logString);
}
}
