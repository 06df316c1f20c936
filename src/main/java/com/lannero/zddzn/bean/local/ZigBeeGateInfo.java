/*
 * A ZigBee gateway of a home, stored as a greenDAO entity. It combines the server's fields with
 * the AES key and protect state learned from the gateway. success is marked @Transient, so it
 * exists only in memory and reads back as false after a load from the database.
 */
package com.lannero.zddzn.bean.local;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.Transient;

/**
 * 家庭的ZigBee网关: 服务器的网关列表加上网关告知的AES密钥和布防状态
 */
@Entity
public class ZigBeeGateInfo {
    /**
     * Null until inserted; greenDAO then assigns the key.
     */
    @Id(autoincrement = true)
    private Long id;
    private String mac;
    private String deviceName;
    private int homeId;
    /**
     * Saved with the row like the other fields, unlike success.
     */
    private String aesKey;
    private boolean online;
    /**
     * 布防状态: 0 撤防, 1 离家布防, 2 在家布防
     */
    private int protectState;
    /**
     * 获取AES密钥的结果
     */
    @Transient
    private boolean success;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public int getHomeId() {
        return homeId;
    }

    public void setHomeId(int homeId) {
        this.homeId = homeId;
    }

    public String getAesKey() {
        return aesKey;
    }

    public void setAesKey(String aesKey) {
        this.aesKey = aesKey;
    }

    public boolean getOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public int getProtectState() {
        return protectState;
    }

    /**
     * Accepts any int; nothing here limits it to the three known states.
     */
    public void setProtectState(int protectState) {
        this.protectState = protectState;
    }

    public boolean getSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }
}
