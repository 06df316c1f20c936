package com.calrezo.hmapisdkv1.modle;

/**
 * One WiFi network seen by the gateway: name WN, security ISP, signal DBM.
 */
public class WiFiBean {

    private String WN;
    private int ISP;
    private int DBM;

    public void setWN(String WN) {
        this.WN = WN;
    }

    public void setISP(int ISP) {
        this.ISP = ISP;
    }

    public void setDBM(int DBM) {
        this.DBM = DBM;
    }
}
