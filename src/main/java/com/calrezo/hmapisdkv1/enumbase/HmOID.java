/*
 * Maps three dotted OID strings to enum constants and back; getHmOID matches the exact string, so
 * any difference in spacing or digits misses.
 */
package com.calrezo.hmapisdkv1.enumbase;

public enum  HmOID {
    RC_GET_TEMP("2.1.1.255.3.3"),
    RC_GET_TIMER("2.1.1.255.3.30"),
    DEVICE_GET_BASIC_INFORMATION("2.1.1.1");
    String oid;
     HmOID(String oid){
        this.oid = oid;
    }

    public String getOid(){
        return this.oid;
    }


    public HmOID getHmOID(String oid){
        switch (oid){
            case "2.1.1.255.3.3":
                return RC_GET_TEMP;
            case "2.1.1.255.3.30":
                return RC_GET_TIMER;
            case "2.1.1.1":
                return DEVICE_GET_BASIC_INFORMATION;
        }
        // Unmatched strings fall back to the basic-information constant instead of null.
        return HmOID.DEVICE_GET_BASIC_INFORMATION;
    }
}
