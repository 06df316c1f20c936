/*
 * Addresses of a 485 device, fixed at construction with no setters; AirConditionTotalControlBean
 * extends it with display and state fields.
 */
package com.lannero.zddzn.bean.local;

/**
 * 485主机(CanBee)上的一台485设备: 所在节点, 外机地址, 内机地址, 设备类型(1 空调)和品牌
 */
public class CanBee485DeviceProperty {
    private int nodeId;
    private int outerAddress;
    private int innerAddress;
    private int deviceType;
    private int deviceBrand;

    public CanBee485DeviceProperty(int nodeId, int outerAddress, int innerAddress, int deviceType, int deviceBrand) {
        this.nodeId = nodeId;
        this.outerAddress = outerAddress;
        this.innerAddress = innerAddress;
        this.deviceType = deviceType;
        this.deviceBrand = deviceBrand;
    }

    public int getNodeId() {
        return nodeId;
    }

    public int getOuterAddress() {
        return outerAddress;
    }

    public int getInnerAddress() {
        return innerAddress;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public int getDeviceBrand() {
        return deviceBrand;
    }
}
