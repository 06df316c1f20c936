/*
 * Holds one linkage action entry that Gson maps to and from the short JSON keys CD, EL, SS, TM,
 * TY, ZX and OD. Each accessor only reads or writes its own field. getCD, getEL and getSS are
 * named after the JSON key rather than the field they return. The class has only the implicit
 * no-argument constructor, so a key missing from the JSON leaves the field at its initializer:
 * delay stays 0, while endLimit and order stay Integer.MAX_VALUE.
 */
package com.calrezo.hmapisdkv1.modle.link.plBean.linkBean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.calrezo.hmapisdkv1.modle.SSBean;
import com.calrezo.hmapisdkv1.modle.link.plBean.linkBean.checkListBean.TimeBeanX;

public class CheckListBean{

    @Expose
    @SerializedName("CD")
    private int delay =0;//延时执行时间
    @Expose
    @SerializedName("EL")
    private int endLimit =Integer.MAX_VALUE;
    /**
     * This is com.calrezo.hmapisdkv1.modle.SSBean, not the newDevice SSBean of the same name.
     */
    @Expose
    @SerializedName("SS")
    private SSBean settings;//执行内容
    /**
     * The start and end of the window arrive together in this one object, as two four-entry lists
     * read through TimeBeanX.
     */
    @Expose
    @SerializedName("TM")
    private TimeBeanX time;
    @Expose
    @SerializedName("TY")
    private int type;//连动类型
    /**
     * Unlike deviceid in ConListBean, this has no initializer, so a missing ZX reads as 0 rather
     * than Integer.MAX_VALUE.
     */
    @Expose
    @SerializedName("ZX")
    private int deviceId;//连动子设备id
    /**
     * Order of this entry among the actions; Integer.MAX_VALUE is the default order.
     */
    @Expose
    @SerializedName("OD")
    private int order = Integer.MAX_VALUE;


    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(int deviceId) {
        this.deviceId = deviceId;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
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

    public TimeBeanX getTime() {
        return time;
    }

    public void setTime(TimeBeanX time) {
        this.time = time;
    }


}
