/*
 * Holds four int settings and two integer lists, bound by @SerializedName to the JSON keys WF, OF,
 * LE, WY, TS and TE. The ints start at Integer.MAX_VALUE, and Gson keeps that initializer for keys
 * absent from parsed input because the class has a no-argument constructor. Link.getJsonString
 * strips WF, OF and LE pairs that carry this value.
 */
package com.calrezo.hmapisdkv1.modle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ColorTempLightSet {
    @Expose
    @SerializedName("WF")
    private int wf = Integer.MAX_VALUE;
    @Expose
    @SerializedName("OF")
    private int OF = Integer.MAX_VALUE;
    @Expose
    @SerializedName("LE")
    private int LE = Integer.MAX_VALUE;
    @Expose
    @SerializedName("WY")
    private int WY = Integer.MAX_VALUE;
    /**
     * TS and TE stay null until set, and Gson by default omits null fields from its output.
     */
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

    public int getWf() {
        return wf;
    }

    public void setWf(int wf) {
        this.wf = wf;
    }

    public int getOF() {
        return OF;
    }

    public void setOF(int OF) {
        this.OF = OF;
    }

    public int getLE() {
        return LE;
    }

    public void setLE(int LE) {
        this.LE = LE;
    }

    public int getWY() {
        return WY;
    }

    public void setWY(int WY) {
        this.WY = WY;
    }
}
