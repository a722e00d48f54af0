package com.ibm.sap.bapi;

import com.sap.rfc.IStructure;

/** A generated structure wrapping an inner <I>IStructure</I>.
 */
public interface GeneratedStructure {

    /** A method for getting the inner structure
     *  of a generated structure.
     * @return the inner <I>IStructure</I>
     */
    IStructure getEmbeddedStructure();
    
    
    /** A method for setting the inner structure
     *  of a generated structure.
     * @param pInnerStruct the inner <I>IStructure</I>
     */
    void setEmbeddedStructure(IStructure pInnerStruct);
}
