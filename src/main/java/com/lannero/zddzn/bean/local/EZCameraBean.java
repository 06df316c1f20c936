/*
 * Camera of the home. As a Serializable it can go into Intents or Bundles whole. There is no
 * constructor or setter here, so the fields keep their defaults unless filled from outside, for
 * example by deserialization.
 */
package com.lannero.zddzn.bean.local;

import java.io.Serializable;

/**
 * 家庭的摄像头
 */
public class EZCameraBean implements Serializable {
    private String deviceSerial;
    private String roomName;
    private String deviceName;
    /**
     * 2 离线
     */
    private int status;
    /**
     * 猫眼(电池门铃)摄像头, 它的设置页不同
     */
    private boolean microEye;

    public String getDeviceSerial() {
        return deviceSerial;
    }

    public String getRoomName() {
        return roomName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getStatus() {
        return status;
    }

    public boolean isMicroEye() {
        return microEye;
    }
}
