/*
 * Combines MethodListener instances into a binary tree of AWTEventMulticaster nodes, so one field
 * can hold any number of listeners. Each node forwards executed and failed events to child a, then
 * child b; the static add and remove build and shrink the tree.
 */
package com.ibm.sap.bapi;

import com.sap.rfc.MethodEvent;
import com.sap.rfc.MethodListener;

import java.awt.AWTEventMulticaster;
import java.util.EventListener;

public class MethodEventMulticaster 
		extends AWTEventMulticaster
		implements MethodListener {
    
	
	protected MethodEventMulticaster(MethodListener listener1, MethodListener listener2) {
		super(listener1, listener2);
	} // MethodEventMulticaster


	/**
	 * A null argument returns the other unchanged, so add(null, x) gives x and a node is built
	 * only when both are non-null.
	 */
	public static MethodListener add(MethodListener listener1, MethodListener listener2) {
		if (listener1 == null) {
			return listener2;
		} else {
			if (listener2 == null) {
				return listener1;
			} else {
				return new MethodEventMulticaster (listener1, listener2);
			} // else
		} // else
	} // add


	public void executed(MethodEvent methodEvent) {
		((MethodListener) a).executed(methodEvent);
		((MethodListener) b).executed(methodEvent);
	} // executed


	public void failed(MethodEvent methodEvent) {
		((MethodListener) a).failed(methodEvent);
		((MethodListener) b).failed(methodEvent);
	} // failed


	public static MethodListener remove(MethodListener listener1, MethodListener listener2) {
		return (MethodListener) AWTEventMulticaster.removeInternal(listener1, listener2);
	} // remove


	/**
	 * Removes a listener from this node as AWTEventMulticaster does, but rebuilds the remaining
	 * chain as a MethodEventMulticaster.
	 */
	protected EventListener remove(EventListener listener) {
		// A direct child is dropped by the superclass, which returns the other child.
		if (listener == a || listener == b) {
			return super.remove(listener);
		}
		EventListener newA = removeInternal(a, listener);
		EventListener newB = removeInternal(b, listener);
		// An unchanged subtree keeps this node; otherwise add rebuilds it, collapsing to the
		// survivor when one side became null.
		return (newA == a && newB == b) ? this : add((MethodListener) newA, (MethodListener) newB);
	} // remove
	
} // MethodEventMulticaster
