package com.lannero.zddzn.bean.local;

/**
 * 萤石摄像头
 */
public class EZCameraBean {
    private String roomName;
    private String deviceName;
    /**
     * 2 离线
     */
    private int status;

    public String getRoomName() {
        return roomName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getStatus() {
        return status;
    }
}
