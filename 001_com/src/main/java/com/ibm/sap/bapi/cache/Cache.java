package com.ibm.sap.bapi.cache;

import com.ibm.sap.bapi.LogManager;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Keeps Data in Cache.
 * Removes the least recently used item to ensure a maximal cache size.
 */
public class Cache
{
  /**
   * Used by the no-argument constructor. A capacity of -1 means no limit.
   */
  public static final int DEFAULT_CAPACITY = 100;
  /**
   * This is static, so turning tracing on or off affects every cache at once.
   */
  private static boolean traceActivated = false;

  /**
   * Maps each key to its item. It always holds the same items as touchlist.
   */
  private Hashtable keylist;
  /**
   * Items are ordered from least to most recently used. The first element is the next to be
   * evicted.
   */
  private Vector touchlist;
  private int fieldCapacity = DEFAULT_CAPACITY;
  private String fieldName = "";
  /**
   * Cache constructor
   */
  public Cache()
  {
    this(DEFAULT_CAPACITY, "*");
  }

  /**
   * Cache constructor
   * @param cap - the size of the Cache. If -1, then there is no size restriction
   */
  public Cache(int cap)
  {
    this(cap, "*");
  }

  /**
   * Cache constructor
   * @param cap - the size of the Cache. If -1, then there is no size restriction
   * @param name - the name of the Cache.
   */
  public Cache(int cap, String name)
  {
    fieldCapacity = cap;
    fieldName = name;
    // An unbounded cache starts with default container sizes. Otherwise both containers are
    // presized to the capacity, so a capacity below -1 makes Hashtable throw
    // IllegalArgumentException.
    if (fieldCapacity == -1)
    {
      keylist = new Hashtable();
      touchlist = new Vector();
    }
    else
    {
      keylist = new Hashtable(fieldCapacity);
      touchlist = new Vector(fieldCapacity);
    }
  }

  /**
   * Adds a new Item to Cache.
   * If Cache has reached its maximum size, then the least recently used item will be removed.
   * @param obj com.ibm.sap.bapi.cache.ICacheable - the item to add
   */
  public void addItem(ICacheable obj)
  {
    if (obj == null)
    {
      return;
    }
    //Check if Cache is full an add the new element
    ICacheable tmp = null;
    // Eviction is decided before the key is looked up, so replacing a key that is already present
    // in a full cache still drops the least recently used entry. With capacity 0 the cache is full
    // while empty, and firstElement throws NoSuchElementException.
    if (isFull())
    {
      ICacheable el = (ICacheable) touchlist.firstElement();
      trace("Cache " + fieldName + " is full! Remove First Key '" + el.getKey() + "'");
      touchlist.removeElement(el);
      keylist.remove(el.getKey());
    }
    // put returns the item previously stored under this key. That item is dropped from touchlist
    // so each key appears there only once.
    if ((tmp = (ICacheable)keylist.put(obj.getKey(), obj)) != null)
    {
      touchlist.removeElement(tmp);
    }
    // New and replacing items always go to the most recently used end.
    touchlist.addElement(obj);
    trace("Key '" + obj.getKey() + "' added to cache " + fieldName);
  }

  /**
   * getCapacity - the capacity of the Cache.
   */
  public int getCapacity()
  {
    return fieldCapacity;
  }

  /**
   * Returns an enumeration object of elements in Cache.
   * @return Enumeration - enumeration that iterates through the values of the cache
   */
  public Enumeration getItems()
  {
    return keylist.elements();
  }

  /**
   * Returns an array of items in Cache.
   * @return com.ibm.sap.bapi.cache.ICacheable[] - the array of elements cached.
   */
  public ICacheable[] getItemsArray()
  {
    // The array follows the Hashtable's order, not recency.
    int l = keylist.size();
    ICacheable[] o = new ICacheable[l];
    Enumeration en = keylist.elements();
    for(int i = 0;i < l;i++)
    {
      o[i] = (ICacheable) en.nextElement();
    }
    return o;
  }

  /**
   * Returns the Cache name.
   * @return java.lang.String - the Cache name
   */
  public String getName()
  {
    return fieldName;
  }

  /**
   * Checks if the Cache is full.
   * @return boolean - true if Cache is full, otherwise false
   */
  protected boolean isFull()
  {
    boolean b = false;
    // Full means size at or above capacity. After setCapacity lowers the limit, the cache stays
    // oversized, because each addItem evicts only one item.
    if ((fieldCapacity != -1) && (keylist.size() >= fieldCapacity))
    {
      b = true;
    }
    return b;
  }

  /**
   * Checks if Cache's trace is activated.
   * @return boolean - true if Cache's trace is activated, otherwise false
   */
  public static boolean isTraceActivated()
  {
    return traceActivated;
  }

  /**
   * Returns the value to which the specified key is mapped in Cache and updates the entry.
   * @return com.ibm.sap.bapi.cache.ICacheable - the ICacheable object or null
   * @param key java.lang.String - a key in Cache
   */
  public ICacheable lookupItem(String key)
  {
    return lookupItem(key, true);
  }

  /**
   * Returns the value to which the specified key is mapped in Cache.
   * @return com.ibm.sap.bapi.cache.ICacheable - the ICacheable object or null
   * @param key java.lang.String - a key in Cache
   * @param updateHits - mark the item as most recently used
   */
  public ICacheable lookupItem(String key, boolean updateHits)
  {
    ICacheable o = (ICacheable) keylist.get(key);
    // Moving the item to the end makes it the last candidate for eviction.
    if ((o != null) && (updateHits))
    {
      touchlist.removeElement(o);
      touchlist.addElement(o);
    }
    if (o != null)
    {
      trace("Key '" + key + "' found in cache " + fieldName);
    }
    else
    {
      trace("Key '" + key + "' not found in cache " + fieldName);
    }
    return o;
  }

  /**
   * Remove an element in Cache.
   * @param key java.lang.String - a key in Cache
   * @return com.ibm.sap.bapi.cache.ICacheable - the ICacheable object or null
   */
  public ICacheable removeItem(String key)
  {
    // Hashtable rejects a null key with NullPointerException. An unknown key returns null and
    // leaves both containers unchanged.
    ICacheable o = (ICacheable)keylist.get(key);
    keylist.remove(key);
    touchlist.removeElement(o);
    return o;
  }

  /**
   * Reset Cache.
   */
  public void reset()
  {
    keylist.clear();
    touchlist.removeAllElements();
  }

  /**
   * Sets the capacity of Cache. This method does not affect the Cache contents.<p>
   * Note: This will not change the capacity of the HashTable and the Vector inside.
   * @param newValue int - the new capacity of Cache.
   */
  public void setCapacity(int newValue)
  {
    // Values below -1 are ignored. Existing items are not evicted here.
    if (newValue >= -1)
    {
      this.fieldCapacity = newValue;
    }
  }

  /**
   * Adds all objects of the array to Cache.
   * If Cache has reached its maximum capacity, then not all objects may stay in Cache.
   * @param objs com.ibm.sap.bapi.cache.ICacheable[] - the ICacheable object array
   */
  public void setItemsArray(ICacheable[] objs)
  {
    // Items are added in array order, so if the array overflows the cache, its earliest items are
    // evicted first. Null entries are skipped by addItem. A null array throws
    // NullPointerException.
    for (int i = 0;i < objs.length;i++)
    {
      addItem(objs[i]);
    }
  }

  /**
   * Sets the Cache name.
   * @param newValue java.lang.String - the new Cache name
   */
  public void setName(String newValue)
  {
    this.fieldName = newValue;
  }

  /**
   * Activates/deactivates tracing.
   * @param b boolean - true to activate, otherwise false
   */
  public static void setTraceActivated(boolean b)
  {
    traceActivated = b;
  }

  /**
   * @return java.lang.String - a String describing this object.
   */
  public String toString()
  {
    StringBuffer sb = new StringBuffer(super.toString());
    sb.append("\nCache: ");
    sb.append(fieldName);
    sb.append("\nCapacity:");
    sb.append(fieldCapacity);
    sb.append("\nKeylist:");
    sb.append(keylist.toString());
    sb.append("\nTouchlist:");
    sb.append(touchlist.toString());
    sb.append("\n");
    return new String(sb);
  }

  /**
   * Tracing goes to the LogManager.
   * @param msg java.lang.String - the message to be traced
   */
  protected void trace(String msg)
  {
    if (traceActivated)
    {
      LogManager.logMessage(msg, true);
    }
  }
}
