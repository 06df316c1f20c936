/*
 * Holds three numbered groups: for each n from 1 to 3, an int onoffN serialized as OFn, an int wfN
 * serialized as WFn, and two integer lists TSn and TEn. The ints start at Integer.MAX_VALUE, and
 * Gson keeps that value for keys absent from parsed input. Link.getJsonString strips that value
 * for the keys OF1 to OF3 and WF1 to WF3.
 */
package com.calrezo.hmapisdkv1.modle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OnOffSet {

    @Expose
    @SerializedName("OF1")
    private int onoff1 = Integer.MAX_VALUE;
    @Expose
    @SerializedName("OF2")
    private int onoff2 = Integer.MAX_VALUE;
    @Expose
    @SerializedName("OF3")
    private int onoff3 = Integer.MAX_VALUE;
    @Expose
    @SerializedName("WF1")
    private int wf1 = Integer.MAX_VALUE;
    @Expose
    @SerializedName("WF2")
    private int wf2 = Integer.MAX_VALUE;
    @Expose
    @SerializedName("WF3")
    private int wf3 = Integer.MAX_VALUE;
    /**
     * The lists are null until set, and their getters return the stored list itself. Callers
     * should check for null and expect their edits to change this object.
     */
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
    @SerializedName("TE1")
    private List<Integer> TE1;
    @Expose
    @SerializedName("TE2")
    private List<Integer> TE2;
    @Expose
    @SerializedName("TE3")
    private List<Integer> TE3;

    public int getWf1() {
        return wf1;
    }

    public void setWf1(int wf1) {
        this.wf1 = wf1;
    }

    public int getWf2() {
        return wf2;
    }

    public void setWf2(int wf2) {
        this.wf2 = wf2;
    }

    public int getWf3() {
        return wf3;
    }

    public void setWf3(int wf3) {
        this.wf3 = wf3;
    }

    public int getOnoff1() {
        return onoff1;
    }

    public void setOnoff1(int onoff1) {
        this.onoff1 = onoff1;
    }

    public int getOnoff2() {
        return onoff2;
    }

    public void setOnoff2(int onoff2) {
        this.onoff2 = onoff2;
    }

    public int getOnoff3() {
        return onoff3;
    }

    public void setOnoff3(int onoff3) {
        this.onoff3 = onoff3;
    }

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
}
