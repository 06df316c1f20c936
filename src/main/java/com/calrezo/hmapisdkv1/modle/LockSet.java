/*
 * Holds two ints and a string bound to the JSON keys OF, RE and PWS. The field onoff serializes as
 * OF, and password serializes as PWS.
 */
package com.calrezo.hmapisdkv1.modle;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LockSet {

    @Expose
    @SerializedName("OF")
    private int onoff = Integer.MAX_VALUE;
    @Expose
    private int RE = Integer.MAX_VALUE;
    /**
     * password defaults to null, which Gson omits from its output by default.
     */
    @Expose
    @SerializedName("PWS")
    private String password;

    public int getRE() {
        return RE;
    }

    public void setRE(int RE) {
        this.RE = RE;
    }

    public int getOnoff() {
        return onoff;
    }

    public void setOnoff(int onoff) {
        this.onoff = onoff;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
