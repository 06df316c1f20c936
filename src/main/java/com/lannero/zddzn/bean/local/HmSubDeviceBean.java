/*
 * A ZigBee sub-device as reported by its gateway, stored as a greenDAO entity so its name, room,
 * online flag and last status survive restarts. Each row links to its gateway through gateMac and
 * keeps its position there in index. status holds the raw text and is not parsed here.
 */
package com.lannero.zddzn.bean.local;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * ZigBee网关告知的子设备; deviceMac不带冒号, status为网关最后上报的状态(json)
 */
@Entity
public class HmSubDeviceBean {
    /**
     * Null for a bean not yet inserted; greenDAO assigns the key on insert.
     */
    @Id(autoincrement = true)
    private Long id;
    private String gateMac;
    private String deviceMac;
    private int index;
    private int deviceType;
    private String deviceName;
    private String roomName;
    private boolean online;
    private String status;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getGateMac() {
        return gateMac;
    }

    public void setGateMac(String gateMac) {
        this.gateMac = gateMac;
    }

    public String getDeviceMac() {
        return deviceMac;
    }

    public void setDeviceMac(String deviceMac) {
        this.deviceMac = deviceMac;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(int deviceType) {
        this.deviceType = deviceType;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getRoomName() {
        return roomName;
    }

    public void setRoomName(String roomName) {
        this.roomName = roomName;
    }

    public boolean getOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Kept as plain text; nothing here checks that it is valid JSON.
     */
    public void setStatus(String status) {
        this.status = status;
    }
}
