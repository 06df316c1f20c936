/*
 * Holds settings for four numbered indexes: for each n there is an int wfN and two integer lists
 * TSn and TEn, plus three further lists OFL, LEL and CWL. Every field is bound to its upper-case
 * JSON key by @SerializedName, even though the Java names of the ints are lower-case wf1 to wf4.
 * The ints start at Integer.MAX_VALUE and the lists at null. Because the class has a no-argument
 * constructor, a key missing from parsed input leaves those defaults in place.
 */
package com.calrezo.hmapisdkv1.modle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FourLightSet {
    /**
     * Link.getJsonString's key list covers WF1, WF2 and WF3 with Integer.MAX_VALUE but does not
     * include WF4.
     */
    @Expose
    @SerializedName("WF1")
    private int wf1 = Integer.MAX_VALUE;
    @Expose
    @SerializedName("WF2")
    private int wf2 = Integer.MAX_VALUE;
    @Expose
    @SerializedName("WF3")
    private int wf3 = Integer.MAX_VALUE;
    @Expose
    @SerializedName("WF4")
    private int wf4 = Integer.MAX_VALUE;
    @Expose
    @SerializedName("TS1")
    private List<Integer> TS1;
    @Expose
    @SerializedName("TS2")
    private List<Integer> TS2;
    @Expose
    @SerializedName("TS3")
    private List<Integer> TS3;
    @Expose
    @SerializedName("TS4")
    private List<Integer> TS4;
    @Expose
    @SerializedName("TE1")
    private List<Integer> TE1;
    @Expose
    @SerializedName("TE2")
    private List<Integer> TE2;
    @Expose
    @SerializedName("TE3")
    private List<Integer> TE3;
    @Expose
    @SerializedName("TE4")
    private List<Integer> TE4;
    /**
     * OFL, LEL and CWL are single lists, not one per index. Gson writes each of them as a JSON
     * array when it is non-null.
     */
    @Expose
    @SerializedName("OFL")
    private List<Integer> OFL;
    @Expose
    @SerializedName("LEL")
    private List<Integer> LEL;
    @Expose
    @SerializedName("CWL")
    private List<Integer> CWL;


    /**
     * Each list getter returns the stored list itself, so any change a caller makes to it alters
     * this object.
     */
    public List<Integer> getTS1() {
        return TS1;
    }

    public void setTS1(List<Integer> TS1) {
        this.TS1 = TS1;
    }

    public List<Integer> getTE1() {
        return TE1;
    }

    public void setTE1(List<Integer> TE1) {
        this.TE1 = TE1;
    }

    public List<Integer> getTS2() {
        return TS2;
    }

    public void setTS2(List<Integer> TS2) {
        this.TS2 = TS2;
    }

    public List<Integer> getTE2() {
        return TE2;
    }

    public void setTE2(List<Integer> TE2) {
        this.TE2 = TE2;
    }

    public List<Integer> getTS3() {
        return TS3;
    }

    public void setTS3(List<Integer> TS3) {
        this.TS3 = TS3;
    }

    public List<Integer> getTE3() {
        return TE3;
    }

    public void setTE3(List<Integer> TE3) {
        this.TE3 = TE3;
    }

    public List<Integer> getTS4() {
        return TS4;
    }

    public void setTS4(List<Integer> TS4) {
        this.TS4 = TS4;
    }

    public List<Integer> getTE4() {
        return TE4;
    }

    public void setTE4(List<Integer> TE4) {
        this.TE4 = TE4;
    }

    public List<Integer> getOFL() {
        return OFL;
    }

    public void setOFL(List<Integer> OFL) {
        this.OFL = OFL;
    }

    public List<Integer> getLEL() {
        return LEL;
    }

    public void setLEL(List<Integer> LEL) {
        this.LEL = LEL;
    }

    public List<Integer> getCWL() {
        return CWL;
    }

    public void setCWL(List<Integer> CWL) {
        this.CWL = CWL;
    }

    /**
     * The int accessors run from wf4 down to wf1. Their order has no effect on JSON, because Gson
     * reads fields directly.
     */
    public int getWf4() {
        return wf4;
    }

    public void setWf4(int wf4) {
        this.wf4 = wf4;
    }

    public int getWf3() {
        return wf3;
    }

    public void setWf3(int wf3) {
        this.wf3 = wf3;
    }

    public int getWf2() {
        return wf2;
    }

    public void setWf2(int wf2) {
        this.wf2 = wf2;
    }

    public int getWf1() {
        return wf1;
    }

    public void setWf1(int wf1) {
        this.wf1 = wf1;
    }
}
