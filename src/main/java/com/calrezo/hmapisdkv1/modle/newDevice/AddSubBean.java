/*
 * Holds the description of one sub-device that Gson maps to the keys RD, ZM, ZN, ZT, ZX and SS.
 * Its settings are carried by this package's SSBean. The public accessors are named after the JSON
 * keys and only read or write their own field.
 */
package com.calrezo.hmapisdkv1.modle.newDevice;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 *设备信息类
 */
public class  AddSubBean {
    @Expose
    @SerializedName("RD")
    private String remark;//备注
    @Expose
    @SerializedName("ZM")
    private String mac;//设备mac
    @Expose
    @SerializedName("ZN")
    private String name;//设备名称
    @Expose
    @SerializedName("ZT")
    private int kind;//设备kind
    /**
     * Has no initializer, so a missing ZX reads as 0, unlike SSBean's ID, which starts at
     * Integer.MAX_VALUE.
     */
    @Expose
    @SerializedName("ZX")
    private int deviceId;//子设备id
    /**
     * The SSBean of this package, not com.calrezo.hmapisdkv1.modle.SSBean used by the linkage
     * beans.
     */
    @Expose
    @SerializedName("SS")
    private SSBean ssBean;


    public SSBean getSsBean() {
        return ssBean;
    }

    public void setSsBean(SSBean ssBean) {
        this.ssBean = ssBean;
    }

    public int getZX() {
        return deviceId;
    }

    public void setZX(int deviceId) {
        this.deviceId = deviceId;
    }

    public int getZT() {
        return kind;
    }

    public void setZT(int kind) {
        this.kind = kind;
    }

    public String getZM() {
        return mac;
    }

    public void setZM(String mac) {
        this.mac = mac;
    }

    public String getZN() {
        return name;
    }

    public void setZN(String name) {
        this.name = name;
    }

    /**
     * The remark accessors are private, so outside this class the remark can be filled only
     * through reflection, as Gson does.
     */
    private String getRD() {
        return remark;
    }

    private void setRD(String remark) {
        this.remark = remark;
    }
}
