/*
 * Holds one linkage condition entry that Gson maps to the keys ZX, CD, EL, SS, TM and TY. It
 * matches CheckListBean with three differences: it has no OD order field, its deviceid starts at
 * Integer.MAX_VALUE, and its TM holds a TimeBean with a single TS list instead of separate start
 * and end lists. Each accessor only reads or writes its own field.
 */
package com.calrezo.hmapisdkv1.modle.link.plBean.linkBean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.calrezo.hmapisdkv1.modle.SSBean;
import com.calrezo.hmapisdkv1.modle.link.plBean.linkBean.conListBean.TimeBean;

public class ConListBean{

    /**
     * Integer.MAX_VALUE remains when ZX is missing from the JSON, so an absent id can be told
     * apart from one sent as 0.
     */
    @Expose
    @SerializedName("ZX")
    private int deviceid = Integer.MAX_VALUE ;//连动子设备id
    @Expose
    @SerializedName("CD")
    private int delay =0;//延时执行时间
    @Expose
    @SerializedName("EL")
    private int endLimit =Integer.MAX_VALUE;
    /**
     * This is com.calrezo.hmapisdkv1.modle.SSBean, not the newDevice one.
     */
    @Expose
    @SerializedName("SS")
    private SSBean settings;//执行内容
    @Expose
    @SerializedName("TM")
    private TimeBean time;
    @Expose
    @SerializedName("TY")
    private int type;//连动类型


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(int deviceid) {
        this.deviceid = deviceid;
    }

    public int getCD() {
        return delay;
    }

    public void setCD(int delay) {
        this.delay = delay;
    }

    public int getEL() {
        return endLimit;
    }

    public void setEL(int endLimit) {
        this.endLimit = endLimit;
    }

    public SSBean getSS() {
        return settings;
    }

    public void setSS(SSBean settings) {
        this.settings = settings;
    }

    public TimeBean getTime() {
        return time;
    }

    public void setTime(TimeBean time) {
        this.time = time;
    }


}
