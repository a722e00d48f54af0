package com.ibm.sap.bapi.bor;

/**
 * This is just a marker interface defining a class as one that 
 * contains FieldDescriptors.
 * 
 */
public interface ContainerForFieldDescriptor {
}
