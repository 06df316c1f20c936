/*
 * Carries the values of one device as a flat set of optional fields that Gson maps to short JSON
 * keys such as PW, OF, LE and CR. Every int field starts at Integer.MAX_VALUE, every long field at
 * 0, and every String and List field at null. A field keeps that starting value when its key is
 * missing from the JSON. Each getter and setter is named after its JSON key and touches only its
 * own field, so setting one value such as OF never changes a related one such as OF1 or OFL.
 */
package com.calrezo.hmapisdkv1.modle.newDevice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SSBean {


    /**
     * The Integer.MAX_VALUE start lets a reader tell an absent PW apart from one sent as 0. The
     * same holds for the other int fields.
     */
    @Expose
    @SerializedName("PW")
    private int power=Integer.MAX_VALUE;
    @Expose
    @SerializedName("ET")
    private int effectType =Integer.MAX_VALUE;
    @Expose
    @SerializedName("OF")
    private int onOff =Integer.MAX_VALUE;
    @Expose
    @SerializedName("LE")
    private int level =Integer.MAX_VALUE;
    @Expose
    @SerializedName("CR")
    private int colorRed =Integer.MAX_VALUE;
    @Expose
    @SerializedName("CG")
    private int colorGreen =Integer.MAX_VALUE;
    @Expose
    @SerializedName("CB")
    private int colorBlue =Integer.MAX_VALUE;
    @Expose
    @SerializedName("OL")
    private int outputLevel =Integer.MAX_VALUE;
    @Expose
    @SerializedName("RO")
    private int relayOnOff =Integer.MAX_VALUE;
    @Expose
    @SerializedName("UO")
    private int usbOnOff =Integer.MAX_VALUE;
    /**
     * The long time fields have no initializer, so a missing TMr and one sent as 0 both read as 0.
     */
    @Expose
    @SerializedName("TMr")
    private long relayTime ;
    @Expose
    @SerializedName("TMu")
    private long usbTime ;
    @Expose
    @SerializedName("OF1")
    private int onOff1 =Integer.MAX_VALUE;
    @Expose
    @SerializedName("OF2")
    private int onOff2 =Integer.MAX_VALUE;
    @Expose
    @SerializedName("OF3")
    private int onOff3 =Integer.MAX_VALUE;
    @Expose
    @SerializedName("TM1")
    private long time1 ;
    @Expose
    @SerializedName("TM2")
    private long time2 ;
    @Expose
    @SerializedName("TM3")
    private long time3 ;
    @Expose
    @SerializedName("BP")
    private int backlightPower =Integer.MAX_VALUE;
    @Expose
    @SerializedName("DT")
    private int delayTime =Integer.MAX_VALUE;
    @Expose
    @SerializedName("BA")
    private int batteryLevel =Integer.MAX_VALUE;
    /**
     * TP and HY are held as strings, unlike TV, which is an int.
     */
    @Expose
    @SerializedName("TP")
    private String template;
    @Expose
    @SerializedName("HY")
    private String humidity;
    @Expose
    @SerializedName("TV")
    private int tempValue =Integer.MAX_VALUE;
    @Expose
    @SerializedName("P2")
    private int port2 =Integer.MAX_VALUE;
    @Expose
    @SerializedName("CC")
    private int colorCode =Integer.MAX_VALUE;
    @Expose
    @SerializedName("AQ")
    private int airQuality =Integer.MAX_VALUE;
    /**
     * Here the key TM holds a long, while in CheckListBean and ConListBean the same key holds a
     * time object. Each class is mapped on its own, so the two uses do not clash.
     */
    @Expose
    @SerializedName("TM")
    private long time ;
    @Expose
    @SerializedName("P1")
    private int port1 =Integer.MAX_VALUE;
    /**
     * The three list fields stay null unless they are set or present in the JSON, and their
     * getters then return null.
     */
    @Expose
    @SerializedName("OFL")
    private List<Integer> onOffList;
    @Expose
    @SerializedName("LEL")
    private List<Integer> levelList;
    @Expose
    @SerializedName("CWL")
    private List<Integer> colorWhiteLevels;

    @Expose
    @SerializedName("MA")
    private int mode=Integer.MAX_VALUE;

    @Expose
    @SerializedName("OT")
    private int otherTemp=Integer.MAX_VALUE;

    /**
     * The ID key starts at Integer.MAX_VALUE, unlike AddSubBean's ZX id, which starts at 0.
     */
    @Expose
    @SerializedName("ID")
    private int deviceId =Integer.MAX_VALUE;

    @Expose
    @SerializedName("RE")
    private int reverse =Integer.MAX_VALUE;

    @Expose
    @SerializedName("BWY")
    private int boostWy =Integer.MAX_VALUE;
    @Expose
    @SerializedName("SWY")
    private int switchWy =Integer.MAX_VALUE;
    @Expose
    @SerializedName("WY")
    private int wy =Integer.MAX_VALUE;

    /**
     * BWY, SWY and WY are independent fields, and writing one does not touch the others.
     */
    public int getBWY() {
        return boostWy;
    }

    public void setBWY(int boostWy) {
        this.boostWy = boostWy;
    }

    public int getSWY() {
        return switchWy;
    }

    public void setSWY(int switchWy) {
        this.switchWy = switchWy;
    }

    public int getWY() {
        return wy;
    }

    public void setWY(int wy) {
        this.wy = wy;
    }

    public int getOT() {
        return otherTemp;
    }

    public void setOT(int otherTemp) {
        this.otherTemp = otherTemp;
    }

    public int getID() {
        return deviceId;
    }

    public void setID(int deviceId) {
        this.deviceId = deviceId;
    }

    public int getRE() {
        return reverse;
    }

    public void setRE(int reverse) {
        this.reverse = reverse;
    }

    public int getMA() {
        return mode;
    }

    public void setMA(int mode) {
        this.mode = mode;
    }

    /**
     * Returns the stored list itself, so changes made through it are seen by the next
     * serialization.
     */
    public List<Integer> getOFL() {
        return onOffList;
    }

    /**
     * Keeps the caller's list reference without copying it, so later changes to that list show up
     * here too.
     */
    public void setOFL(List<Integer> onOffList) {
        this.onOffList = onOffList;
    }

    public List<Integer> getLEL() {
        return levelList;
    }

    public void setLEL(List<Integer> levelList) {
        this.levelList = levelList;
    }

    public List<Integer> getCWL() {
        return colorWhiteLevels;
    }

    public void setCWL(List<Integer> colorWhiteLevels) {
        this.colorWhiteLevels = colorWhiteLevels;
    }

    public int getOF() {
        return onOff;
    }

    public void setOF(int onOff) {
        this.onOff = onOff;
    }

    public int getLE() {
        return level;
    }

    public void setLE(int level) {
        this.level = level;
    }

    public int getCR() {
        return colorRed;
    }

    public void setCR(int colorRed) {
        this.colorRed = colorRed;
    }

    public int getCG() {
        return colorGreen;
    }

    public void setCG(int colorGreen) {
        this.colorGreen = colorGreen;
    }

    public int getCB() {
        return colorBlue;
    }

    public void setCB(int colorBlue) {
        this.colorBlue = colorBlue;
    }

    public int getUO() {
        return usbOnOff;
    }

    public void setUO(int usbOnOff) {
        this.usbOnOff = usbOnOff;
    }

    /**
     * Returns 0 both when TMr was sent as 0 and when it was absent.
     */
    public long getTMr() {
        return relayTime;
    }

    public void setTMr(long relayTime) {
        this.relayTime = relayTime;
    }

    public long getTMu() {
        return usbTime;
    }

    public void setTMu(long usbTime) {
        this.usbTime = usbTime;
    }

    /**
     * OF1 to OF3 are kept apart from OF and from the OFL list, and the class does not keep them in
     * step.
     */
    public int getOF1() {
        return onOff1;
    }

    public void setOF1(int onOff1) {
        this.onOff1 = onOff1;
    }

    public int getOF2() {
        return onOff2;
    }

    public void setOF2(int onOff2) {
        this.onOff2 = onOff2;
    }

    public int getOF3() {
        return onOff3;
    }

    public void setOF3(int onOff3) {
        this.onOff3 = onOff3;
    }

    public long getTM1() {
        return time1;
    }

    public void setTM1(long time1) {
        this.time1 = time1;
    }

    public long getTM2() {
        return time2;
    }

    public void setTM2(long time2) {
        this.time2 = time2;
    }

    public long getTM3() {
        return time3;
    }

    public void setTM3(long time3) {
        this.time3 = time3;
    }

    public int getBP() {
        return backlightPower;
    }

    public void setBP(int backlightPower) {
        this.backlightPower = backlightPower;
    }

    public int getDT() {
        return delayTime;
    }

    public void setDT(int delayTime) {
        this.delayTime = delayTime;
    }

    public int getBA() {
        return batteryLevel;
    }

    public void setBA(int batteryLevel) {
        this.batteryLevel = batteryLevel;
    }

    public String getTP() {
        return template;
    }

    public void setTP(String template) {
        this.template = template;
    }

    public String getHY() {
        return humidity;
    }

    public void setHY(String humidity) {
        this.humidity = humidity;
    }

    public int getTV() {
        return tempValue;
    }

    public void setTV(int tempValue) {
        this.tempValue = tempValue;
    }

    public int getP2() {
        return port2;
    }

    public void setP2(int port2) {
        this.port2 = port2;
    }

    public int getCC() {
        return colorCode;
    }

    public void setCC(int colorCode) {
        this.colorCode = colorCode;
    }

    public int getAQ() {
        return airQuality;
    }

    public void setAQ(int airQuality) {
        this.airQuality = airQuality;
    }

    public int getP1() {
        return port1;
    }

    public void setP1(int port1) {
        this.port1 = port1;
    }

    public int getRO() {
        return relayOnOff;
    }

    public void setRO(int relayOnOff) {
        this.relayOnOff = relayOnOff;
    }

    public long getTM() {
        return time;
    }

    public void setTM(long time) {
        this.time = time;
    }

    /**
     * Returns Integer.MAX_VALUE when PW was neither set nor received.
     */
    public int getPW() {
        return power;
    }

    public void setPW(int power) {
        this.power = power;
    }

    public int getOL() {
        return outputLevel;
    }

    public void setOL(int outputLevel) {
        this.outputLevel = outputLevel;
    }

    /**
     * Like the other int getters, this returns Integer.MAX_VALUE if ET was neither set nor
     * received.
     */
    public int getET() {
        return effectType;
    }

    public void setET(int effectType) {
        this.effectType = effectType;
    }
}
