/*
 * Maps each ZigBee sub-device type code to a display name and a drawable resource. Many types
 * share one icon; for example, every sensor kind uses zigbee_sensor. Codes run 1 to 12, then 17 to
 * 28, then sparse hexadecimal values from 0x31. An entry must therefore be found by matching
 * getType(), never by ordinal or array index.
 */
package com.lannero.zddzn.enums;

import com.lannero.zddzn.R;

/**
 * ZigBee子设备的类型: 类型值(与网关一致), 名称, 图标
 */
public enum ZigBeeDeviceTypeEnum {
    RGB(1, "彩光灯", R.drawable.zigbee_light),
    ONE_ONOFF(2, "一路开关", R.drawable.zigbee_switch),
    TWO_ONOFF(3, "二路开关", R.drawable.zigbee_switch),
    THREE_ONOFF(4, "三路开关", R.drawable.zigbee_switch),
    RC(5, "遥控器", R.drawable.zigbee_remote),
    RELAY(6, "继电器", R.drawable.zigbee_switch),
    DIMMER_SWITCH(7, "调光开关", R.drawable.zigbee_switch),
    LAMP_HOLDER(8, "灯头", R.drawable.zigbee_light),
    SITUATION_SWITCH(9, "情景开关", R.drawable.zigbee_switch),
    FOUR_LIGHT(10, "四路灯", R.drawable.zigbee_light),
    COLOR_TEMP(11, "色温灯", R.drawable.zigbee_light),
    RGBW(12, "彩白灯", R.drawable.zigbee_light),
    DOORS(17, "门窗磁", R.drawable.zigbee_sensor),
    WATER(18, "水浸传感器", R.drawable.zigbee_sensor),
    PIR(19, "人体感应", R.drawable.zigbee_sensor),
    SMOKE(20, "烟雾传感器", R.drawable.zigbee_sensor),
    THP(21, "温湿度传感器", R.drawable.zigbee_thp),
    GAS(22, "燃气传感器", R.drawable.zigbee_sensor),
    SOUND_AND_LIGHT_ALARM(23, "声光报警器", R.drawable.zigbee_alarm),
    CO(24, "CO传感器", R.drawable.zigbee_sensor),
    ILLUMINANCE(25, "光照度传感器", R.drawable.zigbee_sensor),
    AIR(26, "空气检测传感器", R.drawable.zigbee_sensor),
    THERMOSTAT(27, "智能温控器", R.drawable.zigbee_thp),
    SHOCK(28, "震动传感器", R.drawable.zigbee_sensor),
    /**
     * From here on the codes are written in hex: 0x31 is 49 and 0x47 is 71. HomeDeviceFragment
     * matches raw codes against these values, for example 0x46 to open the door lock screen.
     */
    SOS(0x31, "SOS按钮", R.drawable.zigbee_alarm),
    SW(0x32, "开关面板", R.drawable.zigbee_switch),
    PLUGIN(0x43, "智能插座", R.drawable.zigbee_plug),
    METRTING_PLUGIN(0x44, "计量插座", R.drawable.zigbee_plug),
    CURTAIN_CONTROLLER(0x45, "窗帘控制器", R.drawable.zigbee_curtain),
    INTELLIGENT_DOOR_LOCK(0x46, "智能门锁", R.drawable.zigbee_lock),
    METOPE_PLUGIN(0x47, "墙面插座", R.drawable.zigbee_plug);

    private final int type;
    private final String name;
    private final int icon;

    ZigBeeDeviceTypeEnum(int type, String name, int icon) {
        this.type = type;
        this.name = name;
        this.icon = icon;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public int getIcon() {
        return icon;
    }
}
