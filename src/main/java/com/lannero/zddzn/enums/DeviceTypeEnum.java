/*
 * Pairs each device kind the user can add with a display name and a drawable resource. Unlike the
 * other device enums it holds no numeric type code. Its ZigBee entries reuse the same drawables
 * that ZigBeeDeviceTypeEnum gives the matching ZigBee kinds.
 */
package com.lannero.zddzn.enums;

import com.lannero.zddzn.R;

/**
 * 可以添加的设备: 有线网关, 摄像头, 通过ZigBee网关配网加入的子设备(名称带"(ZigBee)")
 */
public enum DeviceTypeEnum {
    WIRED_GATEWAY("有线网关", R.drawable.znwg),
    CAMERA("摄像头", R.drawable.camera),
    LIGHT("智能灯(ZigBee)", R.drawable.zigbee_light),
    SWITCH("智能开关(ZigBee)", R.drawable.zigbee_switch),
    PLUGIN("智能插座(ZigBee)", R.drawable.zigbee_plug),
    CURTAIN("窗帘控制器(ZigBee)", R.drawable.zigbee_curtain),
    DOOR_LOCK("智能门锁(ZigBee)", R.drawable.zigbee_lock),
    SENSOR("传感器(ZigBee)", R.drawable.zigbee_sensor),
    THP("温湿度传感器(ZigBee)", R.drawable.zigbee_thp),
    SOUND_AND_LIGHT_ALARM("声光报警器(ZigBee)", R.drawable.zigbee_alarm);

    private final String deviceName;
    private final int deviceIcon;

    DeviceTypeEnum(String deviceName, int deviceIcon) {
        this.deviceName = deviceName;
        this.deviceIcon = deviceIcon;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public int getDeviceIcon() {
        return deviceIcon;
    }
}
