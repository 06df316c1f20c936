/*
 * Holds three int settings and two integer lists for JSON exchange. The ints start at
 * Integer.MAX_VALUE, and the lists start at null.
 */
package com.calrezo.hmapisdkv1.modle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CurtainControllerSet {
    /**
     * The field onoff1 is serialized as OF, so getOnoff1 and setOnoff1 read and write the OF
     * value.
     */
    @Expose
    @SerializedName("OF")
    private int onoff1 = Integer.MAX_VALUE;
    @Expose
    @SerializedName("WF")
    private int wf = Integer.MAX_VALUE;
    @Expose
    private int MA = Integer.MAX_VALUE;
    @Expose
    @SerializedName("TS")
    private List<Integer> TS;
    @Expose
    @SerializedName("TE")
    private List<Integer> TE;

    public List<Integer> getTS() {
        return TS;
    }

    public void setTS(List<Integer> TS) {
        this.TS = TS;
    }

    public List<Integer> getTE() {
        return TE;
    }

    public void setTE(List<Integer> TE) {
        this.TE = TE;
    }

    public int getOnoff1() {
        return onoff1;
    }

    public void setOnoff1(int onoff1) {
        this.onoff1 = onoff1;
    }

    public int getMA() {
        return MA;
    }

    public void setMA(int MA) {
        this.MA = MA;
    }

    public int getWf() {
        return wf;
    }

    public void setWf(int wf) {
        this.wf = wf;
    }
}
