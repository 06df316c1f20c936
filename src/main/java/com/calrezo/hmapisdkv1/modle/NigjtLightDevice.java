/*
 * Holds an int EB and an integer list DS, both @Expose under their field names. EB defaults to 0
 * and DS to null.
 */
package com.calrezo.hmapisdkv1.modle;

import com.google.gson.annotations.Expose;

import java.util.List;

public class NigjtLightDevice {
    @Expose
    private int EB;
    @Expose
    private List<Integer> DS;

    public int getEB() {
        return EB;
    }

    public void setEB(int EB) {
        this.EB = EB;
    }

    public List<Integer> getDS() {
        return DS;
    }

    public void setDS(List<Integer> DS) {
        this.DS = DS;
    }
}
