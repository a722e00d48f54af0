package com.ibm.connector.sap;

import com.ibm.connector.InteractionSpec;

/**
 * The JCA InteractionSpec for SAP. <br>
 * The SAP specific InteractionSpec consists of a String that contains the name of
 * the Remote Function Call (RFC) method to call.
 * 
 */
public class SAPInteractionSpec implements InteractionSpec, java.io.Serializable {

        /** Java Serial Version UID */
        public static final long serialVersionUID = 35003500L;

        /**
         * Protected so subclasses may set it directly; null until setMethodToCall is called.
         */
        protected String fieldMethodToCall = null;

        /**
         * This method returns the name of the method to call.
         * 
         * @return the method to call.
         */
        public String getMethodToCall() {
                return fieldMethodToCall;
        } // getMethodToCall

        /**
         * This method sets the name of the method to call.
         * 
         * @param methodToCall
         * the name of the method to call.
         */
        public void setMethodToCall(String methodToCall) {
                this.fieldMethodToCall = methodToCall;
        } // setMethodToCall

}
