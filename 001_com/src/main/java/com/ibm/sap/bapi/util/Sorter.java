/*
 * Sorts arrays in place into ascending order with a recursive quicksort that uses the middle
 * element of each range as the pivot. The public entry points for double, long and Object arrays
 * return at once on a null or empty array, and otherwise sort the whole range 0..length-1. For
 * Object arrays the class of the first element picks the path. String, BigInteger and BigDecimal
 * go to typed copies of the same algorithm, and other types are compared through a compareTo
 * method found by reflection. Every private overload partitions the same way and then recurses
 * into the two sides.
 */
package com.ibm.sap.bapi.util;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.math.BigDecimal;
import java.math.BigInteger;

public class Sorter {
  /**
   * Cache for the Class of java.lang.Object, filled on first use by the compareTo(Object) lookup
   * in sort(Object[]) and reused by later calls.
   */
  static Class objectClass;
  /**
   * Turns a missing class into NoClassDefFoundError, an unchecked error, so callers need no
   * checked catch.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  public static void sort(double[] array) {
    if (array == null || array.length == 0)
      return;
    sort(array, 0, array.length -1);
  }
  /**
   * Hoare-style partition: i moves right past elements below the pivot, j moves left past elements
   * above it, and the pair found is swapped until the indices cross. Tracing {3, 1, 2}: the pivot
   * is 1, i stops at 0 and j at 1, and swapping gives {1, 3, 2} with i=1, j=0. Only the right part
   * [1, 2] recurses, with pivot 3, and one swap gives {1, 2, 3}.
   */
  private static void sort(double[] array, int iFrom, int iTo) {
    int i, j;
    double h;
    double x;
    i = iFrom;
    j = iTo;
    if (iFrom < iTo) {
      x = (double) array[(iFrom + iTo) / 2];
      while (i <= j) {
        // The bounds checks keep both scans inside [iFrom, iTo]. Elements equal to the pivot stop
        // a scan and are swapped, so duplicates are split between both sides.
        while (i < iTo && array[i] < x)
          i++;
        while (j > iFrom && array[j] > x)
          j--;
        if (i <= j) {
          h = array[i];
          array[i] = array [j];
          array[j] = h;
          i++;
          j--;
        }
      }
      // After the loop j < i, so [iFrom, j] and [i, iTo] are recursed into, and any element
      // between them already equals the pivot. A side of one element or none is skipped.
      if (iFrom < j) sort(array, iFrom, j);
      if (i < iTo) sort(array, i, iTo);
    }
  }
  public static void sort(long[] array) {
    if (array == null || array.length == 0)
      return;
    sort(array, 0, array.length -1);
  }
  /**
   * Same partition as the double version, with long comparisons.
   */
  private static void sort(long[] array, int iFrom, int iTo) {
    int i, j;
    long h;
    long x;
    i = iFrom;
    j = iTo;
    if (iFrom < iTo) {
      x = array[(iFrom + iTo) / 2];
      while (i <= j) {
        while (i < iTo && array[i] < x)
          i++;
        while (j > iFrom && array[j] > x)
          j--;
        if (i <= j) {
          h = array[i];
          array[i] = array [j];
          array[j] = h;
          i++;
          j--;
        }
      }
      if (iFrom < j) sort(array, iFrom, j);
      if (i < iTo) sort(array, i, iTo);
    }
  }
  public static void sort(Object[] objects) {
    Method compareToMethod = null;
    if (objects == null || objects.length == 0)
      return;
    // Only the first element decides the comparison path, so every element is expected to be
    // comparable the same way.
    if (objects[0] instanceof String) {
      sort((String[]) objects, 0, objects.length -1);
    } else if (objects[0] instanceof BigInteger) {
      sort((BigInteger[]) objects, 0, objects.length -1);
    } else if (objects[0] instanceof BigDecimal) {
      sort((BigDecimal[]) objects, 0, objects.length -1);
    } else {
      Class[] parameters = new Class[1];
      Class tClass = objects[0].getClass();
      parameters[0] = tClass;
      try {
        // getMethod finds only public methods; this first looks for compareTo taking the element's
        // own class, e.g. compareTo(Integer) for an Integer array.
        compareToMethod = objects[0].getClass().getMethod("compareTo", parameters);
      } catch (NoSuchMethodException e) {
      }
      // fall back to compareTo(Object)
      if (compareToMethod == null) {
        // If no typed overload exists, compareTo(Object) is tried; if that is missing too, the
        // array is left unchanged without any error.
        parameters[0] = objectClass != null ? objectClass : (objectClass = classForName("java.lang.Object")); 
        try {
          compareToMethod = objects[0].getClass().getMethod("compareTo", parameters);
        } catch (NoSuchMethodException e) {
        }
      }
      if (compareToMethod != null) {
        // Each element is the receiver of invoke, so each must be an instance of the class
        // declaring the method found for the first element.
        sort(objects, 0, objects.length -1, compareToMethod);
      }
    }
  }
  private static void sort(Object[] objects, int iFrom, int iTo, Method compareToMethod) {
    int i, j;
    Object h;
    Object x;
    i = iFrom;
    j = iTo;
    // One-element argument array reused for every invoke; it always holds the pivot.
    Object[] args = new Object[1];
    if (iFrom < iTo) {
      x = objects[(iFrom + iTo) / 2];
      while (i <= j) {
        args[0] = x;
        // If invoke fails, the failure is passed to the caller as a RuntimeException.
        try {
          // invoke boxes the int result of compareTo, hence the cast to Integer before comparing
          // with zero.
          while (i < iTo 
                  && ((Integer) compareToMethod.invoke(objects[i], args)).intValue() < 0)
            i++;
        } catch (IllegalAccessException e) {
          throw new RuntimeException(e.toString());
        } catch (InvocationTargetException e) {
          // Only the text of the exception thrown by compareTo is kept, not the exception itself.
          throw new RuntimeException(e.getTargetException().toString());
        }
        try {
          while (j > iFrom
                   && ((Integer) compareToMethod.invoke(objects[j], args)).intValue() > 0)
            j--;
        } catch (IllegalAccessException e) {
          throw new RuntimeException(e.toString());
        } catch (InvocationTargetException e) {
          throw new RuntimeException(e.getTargetException().toString());
        }
        if (i <= j) {
          h = objects[i];
          objects[i] = objects[j];
          objects[j] = h;
          i++;
          j--;
        }
      }
      if (iFrom < j) sort(objects, iFrom, j, compareToMethod);
      if (i < iTo) sort(objects, i, iTo, compareToMethod);
    }
  }
  /**
   * Typed copy of the same quicksort using String.compareTo, which orders by UTF-16 code unit
   * values, so "A" (65) sorts before "a" (97).
   */
  private static void sort(String[] strings, int iFrom, int iTo) {
    int i, j;
    String h;
    String x;
    i = iFrom;
    j = iTo;
    if (iFrom < iTo) {
      x = strings[(iFrom + iTo) / 2];
      while (i <= j) {
        while (i < iTo && strings[i].compareTo(x) < 0)
          i++;
        while (j > iFrom && strings[j].compareTo(x) > 0)
          j--;
        if (i <= j) {
          h = strings[i];
          strings[i] = strings[j];
          strings[j] = h;
          i++;
          j--;
        }
      }
      if (iFrom < j) sort(strings, iFrom, j);
      if (i < iTo) sort(strings, i, iTo);
    }
  }
  /**
   * BigDecimal.compareTo treats values of different scale as equal, e.g. 2.0 and 2.00, and this
   * quicksort does not keep the input order of equal elements.
   */
  private static void sort(BigDecimal[] bigdecimals, int iFrom, int iTo) {
    int i, j;
    BigDecimal h;
    BigDecimal x;
    i = iFrom;
    j = iTo;
    if (iFrom < iTo) {
      x = bigdecimals[(iFrom + iTo) / 2];
      while (i <= j) {
        while (i < iTo && bigdecimals[i].compareTo(x) < 0)
          i++;
        while (j > iFrom && bigdecimals[j].compareTo(x) > 0)
          j--;
        if (i <= j) {
          h = bigdecimals[i];
          bigdecimals[i] = bigdecimals[j];
          bigdecimals[j] = h;
          i++;
          j--;
        }
      }
      if (iFrom < j) sort(bigdecimals, iFrom, j);
      if (i < iTo) sort(bigdecimals, i, iTo);
    }
  }
  /**
   * Typed copy of the quicksort for BigInteger, comparing by numeric value.
   */
  private static void sort(BigInteger[] biginteger, int iFrom, int iTo) {
    int i, j;
    BigInteger h;
    BigInteger x;
    i = iFrom;
    j = iTo;
    if (iFrom < iTo) {
      x = biginteger[(iFrom + iTo) / 2];
      while (i <= j) {
        while (i < iTo && biginteger[i].compareTo(x) < 0)
          i++;
        while (j > iFrom && biginteger[j].compareTo(x) > 0)
          j--;
        if (i <= j) {
          h = biginteger[i];
          biginteger[i] = biginteger[j];
          biginteger[j] = h;
          i++;
          j--;
        }
      }
      if (iFrom < j) sort(biginteger, iFrom, j);
      if (i < iTo) sort(biginteger, i, iTo);
    }
  } 
  
}
