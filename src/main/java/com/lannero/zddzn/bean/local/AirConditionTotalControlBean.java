/*
 * Adds display data and reported state to the addresses kept by CanBee485DeviceProperty. The room
 * is fixed at construction. checked is toggled by the selection list, and power, mode, speed and
 * temperature are replaced together by setState.
 */
package com.lannero.zddzn.bean.local;

import com.lannero.zddzn.R;

/**
 * 空调全控列表中的一台485空调室内机: 名称, 房间, 是否选中, 主机上报的开关, 模式, 风速和温度
 */
public class AirConditionTotalControlBean extends CanBee485DeviceProperty {
    private String deviceName;
    private String roomName;
    private boolean checked;
    private boolean powerOn;
    private int mode;
    private int speed;
    private int temp;

    /**
     * Until setState is called, powerOn is false and mode, speed and temp are 0.
     */
    public AirConditionTotalControlBean(int nodeId, int outerAddress, int innerAddress, int deviceType, int deviceBrand, String roomName) {
        super(nodeId, outerAddress, innerAddress, deviceType, deviceBrand);
        this.roomName = roomName;
    }

    /**
     * Every unit uses the same air-conditioner icon.
     */
    public int getDeviceIcon() {
        return R.drawable.air_condition;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getRoomName() {
        return roomName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isPowerOn() {
        return powerOn;
    }

    public int getMode() {
        return mode;
    }

    public int getSpeed() {
        return speed;
    }

    public int getTemp() {
        return temp;
    }

    /**
     * 主机上报的状态
     */
    public void setState(boolean powerOn, int mode, int speed, int temp) {
        this.powerOn = powerOn;
        this.mode = mode;
        this.speed = speed;
        this.temp = temp;
    }
}
