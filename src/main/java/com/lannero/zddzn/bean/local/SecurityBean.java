/*
 * One row of the security list. Each constructor fixes the row type and fills only its matching
 * field, leaving the others null.
 */
package com.lannero.zddzn.bean.local;

/**
 * 安防列表的一行: 1 标题, 2 网关布防, 3 设备(摄像头, ZigBee子设备或网关)
 */
public class SecurityBean {
    private int type;
    private String title;
    private ZigBeeGateInfo zigBeeGateInfo;
    private EZCameraBean camera;
    private HmSubDeviceBean hmSubDevice;

    public SecurityBean(String title) {
        this.type = 1;
        this.title = title;
    }

    public SecurityBean(ZigBeeGateInfo zigBeeGateInfo) {
        this.type = 2;
        this.zigBeeGateInfo = zigBeeGateInfo;
    }

    /**
     * Sub-devices and cameras share type 3, so code reading a type 3 row must check which of
     * hmSubDevice and camera is non-null.
     */
    public SecurityBean(HmSubDeviceBean hmSubDevice) {
        this.type = 3;
        this.hmSubDevice = hmSubDevice;
    }

    public SecurityBean(EZCameraBean camera) {
        this.type = 3;
        this.camera = camera;
    }

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public ZigBeeGateInfo getZigBeeGateInfo() {
        return zigBeeGateInfo;
    }

    public EZCameraBean getCamera() {
        return camera;
    }

    public HmSubDeviceBean getHmSubDevice() {
        return hmSubDevice;
    }
}
