/*
 * Carries ten descriptive values for a device: the three ints FD, TY and PV, and seven strings.
 * Every field is @Expose with no @SerializedName, so each JSON key equals the Java field name,
 * including the lower-case name. The class adds no logic beyond plain getters and setters.
 */
package com.calrezo.hmapisdkv1.modle;

import com.google.gson.annotations.Expose;

public class DeviceBasicInfo {

    /**
     * Unlike the settings classes, these ints default to 0, so a missing key reads as 0 and cannot
     * be told apart from a real 0.
     */
    @Expose
    private int FD;
    /**
     * String fields stay null when their key is absent from the input, so readers must handle
     * null.
     */
    @Expose
    private String WHV;
    @Expose
    private String WSV;
    @Expose
    private String TZ;
    @Expose
    private int TY;
    @Expose
    private int PV;
    @Expose
    private String IP;
    @Expose
    private String ZSV;
    @Expose
    private String WM;
    @Expose
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getWM() {
        return WM;
    }

    public void setWM(String WM) {
        this.WM = WM;
    }

    public int getFD() {
        return FD;
    }

    public void setFD(int FD) {
        this.FD = FD;
    }

    public String getWHV() {
        return WHV;
    }

    public void setWHV(String WHV) {
        this.WHV = WHV;
    }

    public String getWSV() {
        return WSV;
    }

    public void setWSV(String WSV) {
        this.WSV = WSV;
    }

    public String getTZ() {
        return TZ;
    }

    public void setTZ(String TZ) {
        this.TZ = TZ;
    }

    public int getTY() {
        return TY;
    }

    public void setTY(int TY) {
        this.TY = TY;
    }

    public int getPV() {
        return PV;
    }

    public void setPV(int PV) {
        this.PV = PV;
    }

    public String getIP() {
        return IP;
    }

    public void setIP(String IP) {
        this.IP = IP;
    }

    public String getZSV() {
        return ZSV;
    }

    public void setZSV(String ZSV) {
        this.ZSV = ZSV;
    }
}
