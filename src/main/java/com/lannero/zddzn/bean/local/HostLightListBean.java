package com.lannero.zddzn.bean.local;

/**
 * 有线主机的一路灯(窗帘, 投影)及其状态
 */
public class HostLightListBean {
    private int lightId;
    private String lightName;
    private boolean status;

    public int getLightId() {
        return lightId;
    }

    public String getLightName() {
        return lightName;
    }

    public boolean getStatus() {
        return status;
    }
}
