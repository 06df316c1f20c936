/*
 * Holds two int settings, relayonoff and wf, plus the integer lists TS and TE, bound to upper-case
 * JSON keys. The ints start at Integer.MAX_VALUE, and the lists start at null.
 */
package com.calrezo.hmapisdkv1.modle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class EPlugSet {
    /**
     * relayonoff maps to the JSON key RO. Link.getJsonString also strips RO pairs whose value is
     * Integer.MAX_VALUE.
     */
    @Expose
    @SerializedName("RO")
    private int relayonoff = Integer.MAX_VALUE;
    @Expose
    @SerializedName("WF")
    private int wf = Integer.MAX_VALUE;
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

    public int getRelayonoff() {
        return relayonoff;
    }

    public void setRelayonoff(int relayonoff) {
        this.relayonoff = relayonoff;
    }
}
