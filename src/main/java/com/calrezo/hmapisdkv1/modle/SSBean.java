package com.calrezo.hmapisdkv1.modle;

import java.util.List;

/**
 * Settings SS of a link condition or action. Same keys as newDevice.SSBean, but each Java field is
 * named as its key and holds its unset value (Integer.MAX_VALUE, "" for the time and text keys),
 * which Link.getJsonString strips by these field names.
 */
public class SSBean {

    private int PW = Integer.MAX_VALUE;
    private int ET = Integer.MAX_VALUE;
    private int OF = Integer.MAX_VALUE;
    private int LE = Integer.MAX_VALUE;
    private int CR = Integer.MAX_VALUE;
    private int CG = Integer.MAX_VALUE;
    private int CB = Integer.MAX_VALUE;
    private int OL = Integer.MAX_VALUE;
    private int RO = Integer.MAX_VALUE;
    private int UO = Integer.MAX_VALUE;
    private String TMr = "";
    private String TMu = "";
    private int OF1 = Integer.MAX_VALUE;
    private int OF2 = Integer.MAX_VALUE;
    private int OF3 = Integer.MAX_VALUE;
    private String TM1 = "";
    private String TM2 = "";
    private String TM3 = "";
    private int BP = Integer.MAX_VALUE;
    private int DT = Integer.MAX_VALUE;
    private int BA = Integer.MAX_VALUE;
    private String TP = "";
    private String HY = "";
    private int TV = Integer.MAX_VALUE;
    private int P2 = Integer.MAX_VALUE;
    private int CC = Integer.MAX_VALUE;
    private int AQ = Integer.MAX_VALUE;
    private String TM = "";
    private int P1 = Integer.MAX_VALUE;
    private List<Integer> OFL;
    private List<Integer> LEL;
    private List<Integer> CWL;
    private int MA = Integer.MAX_VALUE;
    private int OT = Integer.MAX_VALUE;
    private int ID = Integer.MAX_VALUE;
    private int RE = Integer.MAX_VALUE;
    private int BWY = Integer.MAX_VALUE;
    private int SWY = Integer.MAX_VALUE;
    private int WY = Integer.MAX_VALUE;

    /**
     * OF1, OF2 or OF3 for key 1 to 3 (the relays of a switch), OF for any other key.
     */
    public int getOF(int key) {
        return key == 1 ? OF1 : key == 2 ? OF2 : key == 3 ? OF3 : OF;
    }

    public void setOF(int key, int value) {
        if (key == 1) OF1 = value;
        else if (key == 2) OF2 = value;
        else if (key == 3) OF3 = value;
        else OF = value;
    }

    public int getLE() {
        return LE;
    }

    public void setLE(int LE) {
        this.LE = LE;
    }

    public List<Integer> getOFL() {
        return OFL;
    }

    public void setOFL(List<Integer> OFL) {
        this.OFL = OFL;
    }

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public int getMA() {
        return MA;
    }

    public void setMA(int MA) {
        this.MA = MA;
    }

    public int getTV() {
        return TV;
    }

    public void setTV(int TV) {
        this.TV = TV;
    }

    public int getWY() {
        return WY;
    }

    public void setWY(int WY) {
        this.WY = WY;
    }
}
