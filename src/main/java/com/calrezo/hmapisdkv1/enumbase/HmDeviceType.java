package com.calrezo.hmapisdkv1.enumbase;

/**
 * Device type codes. Constants are declared with decimal or hex literals, and each trailing
 * comment gives the hex form, e.g. 12 is 0x000c.
 */
public enum  HmDeviceType {


    DEVICE_ZIGBEE_RGB(1),                   // 0x0001 Zigbee彩光灯
    DEVICE_ZIGBEE_RGBW(12),                 // 0x000c Zigbee彩白灯
    DEVICE_ZIGBEE_ONE_ONOFF(2),          // 0x0002 Zigbee开关1路
    DEVICE_ZIGBEE_TWO_ONOFF(3),          // 0x0003 Zigbee开关2路
    DEVICE_ZIGBEE_THREE_ONOFF(4),        // 0x0004 Zigbee开关3路
    DEVICE_ZIGBEE_RC(5),                    // 0x0005 Zigbee 2.4G/868/915遥控
    DEVICE_ZIGBEE_RELAY(6),                 // 0x0006 Zigbee 继电器
    DEVICE_ZIGBEE_DIMIMMER_SWITCH(7),    // 0x0007 Zigbee 调光开关
    DEVICE_ZIGBEE_LAMP_HOLDER(8),        // 0x0008 Zigbee 灯头
    DEVICE_ZIGBEE_SITUATION_SWITCH(9),   // 0x0009 Zigbee 情景开关
    DEVICE_ZIGBEE_FOUR_LIGHT(10),           // 0x000a Zigbee 四路灯
    DEVICE_ZIGBEE_COLOR_TEMP(11),     //  0x000b Zigbee 色温灯

    DEVICE_ZIGBEE_DOORS(17),                // 0x0011 Zigbee 门窗磁
    DEVICE_ZIGBEE_WATER(18),                // 0x0012 Zigbee 水浸
    DEVICE_ZIGBEE_PIR(19),                  // 0x0013 Zigbee 人体感应
    DEVICE_ZIGBEE_SMOKE(20),                // 0x0014 Zigbee 烟雾传感器
    DEVICE_ZIGBEE_THP(21),                  // 0x0015 Zigbee 温湿度
    DEVICE_ZIGBEE_GAS(22),                  // 0x0016 Zigbee 燃气传感器
    DEVICE_ZIGBEE_SOUND_AND_LIGHT_ALARM(23),                  // 0x0017 Zigbee 声光报警器
    DEVICE_ZIGBEE_CO(24),                 // 0x0018 Zigbee CO传感器
    DEVICE_ZIGBEE_ILLUMINANCE(25),        // 0x0019 Zigbee 光照度传感器
    DEVICE_ZIGBEE_AIR(26),        // 0x001a Zigbee 空气检测传感器
    DEVICE_ZIGBEE_THERMOSTAT(27),        // 0x001b Zigbee 智能温控器
    DEVICE_ZIGBEE_SHOCK(28),        // 0x001c Zigbee 震动传感器

    /**
     * 0x0031 is 49. The codes jump from 28 to 49 here, and the Zigbee sensor range ends at 0x001c.
     */
    DEVICE_ZIGBEE_SOS(0x0031),        // 0x0031 Zigbee SOS遥控
    DEVICE_ZIGBEE_SW(0x32),        // 0x0032 Zigbee 船用开光面板

    DEVICE_ZIGBEE_PLUGIN(0x43),        // 0x0043 Zigbee 智能插座
    DEVICE_ZIGBEE_METRTING_PLUGIN(0x44),        // 0x0044 Zigbee 计量插座
    DEVICE_ZIGBEE_METOPE_PLUGIN(0x47),        // 0x0047 Zigbee 计量插座(无线遥控型)
    /**
     * 69 is 0x45, so this constant sits between the plugin codes 0x44 and 0x47 even though it is
     * declared after them.
     */
    DEVICE_ZIGBEE_CURTAIN_CONTROLLER(69),        // 0x0045 智能窗帘遥控器
    DEVICE_ZIGBEE_INTELLIGENT_DOOR_LOCK(70),        // 0x0046 智能门锁

    /**
     * 100 is 0x64. The WiFi codes start here, and the gateways and plugins use the 0x03xx and
     * 0x04xx ranges.
     */
    DEVICE_WIFI_RC(100),           // 0x0064 WIFI遥控
    DEVICE_WIFI_GATEWAY(0x0301),         // 0x0301 WIFI网关
    DEVICE_WIFI_GATEWAY_HS1GW_NEW(0x0302),         // 0x0302 wifi网关 HS1GW
    DEVICE_WIFI_GATEWAY_HS2GW(0x0303),             //0x0303 wifi网关 HS2GW

    DEVICE_WIFI_PLUGIN(0x0411),         // 0x0411 WIFI智能插座
    DEVICE_WIFI_METRTING_PLUGIN(0x0412),         // 0x0412 WIFI计量插座
    DEVICE_WIFI_AIR(0x0413),         // 0x0413 WIFI空气检测传感器
    DEVICE_WIFI_GAS(0x0414),         // 0x0414 WIFI燃气传感器
    DEVICE_WIFI_IPC(0x0801);         // 0x0801 WIFI IPC设备
    int value;

    HmDeviceType(int value){
        this.value = value;
    }



    public int getValue(){
        return this.value;
    }

    /**
     * Hand-written lookup rather than a scan of values(). Every new constant needs its own case
     * here, or its code falls through to the default below.
     */
    public static HmDeviceType getHmDeviceType(int value){
        switch (value){
            case 1:
                return DEVICE_ZIGBEE_RGB;
            case 0x000c:
                return DEVICE_ZIGBEE_RGBW;
            case 2:
                return DEVICE_ZIGBEE_ONE_ONOFF;
            case 3:
                return DEVICE_ZIGBEE_TWO_ONOFF;
            case 4:
                return DEVICE_ZIGBEE_THREE_ONOFF;
            case 5:
                return DEVICE_ZIGBEE_RC;
            case 6:
                return DEVICE_ZIGBEE_RELAY;
            case 7:
                return DEVICE_ZIGBEE_DIMIMMER_SWITCH;
            case 8:
                return DEVICE_ZIGBEE_LAMP_HOLDER;
            case 9:
                return DEVICE_ZIGBEE_SITUATION_SWITCH;
            case  0x000a:
                return DEVICE_ZIGBEE_FOUR_LIGHT;
            case 0x000b:
                return DEVICE_ZIGBEE_COLOR_TEMP;
            case 0x0011:
                return DEVICE_ZIGBEE_DOORS;
            case 0x0012:
                return DEVICE_ZIGBEE_WATER;
            case 0x0013:
                return DEVICE_ZIGBEE_PIR;
            case 0x0014:
                return DEVICE_ZIGBEE_SMOKE;
            case 0x0015:
                return DEVICE_ZIGBEE_THP;
            case 0x0016:
                return DEVICE_ZIGBEE_GAS;
            case 0x0017:
                return  DEVICE_ZIGBEE_SOUND_AND_LIGHT_ALARM;
            case 0x0018:
                return DEVICE_ZIGBEE_CO;
            case 0x0019:
                return DEVICE_ZIGBEE_ILLUMINANCE;
            case 0x001a:
                return DEVICE_ZIGBEE_AIR;
            case 0x001b:
                return DEVICE_ZIGBEE_THERMOSTAT;
            case 0x001c:
                return DEVICE_ZIGBEE_SHOCK;
            case 0x0031:
                return DEVICE_ZIGBEE_SOS;
            case 0x0032:
                return DEVICE_ZIGBEE_SW;
            case 0x0043:
                return DEVICE_ZIGBEE_PLUGIN;
            case 0x0044:
                return DEVICE_ZIGBEE_METRTING_PLUGIN;
            case 0x0045:
                return DEVICE_ZIGBEE_CURTAIN_CONTROLLER;
            case 0x0046:
                return DEVICE_ZIGBEE_INTELLIGENT_DOOR_LOCK;
            case 0x0047:
                return DEVICE_ZIGBEE_METOPE_PLUGIN;
            case 0x64:
                return DEVICE_WIFI_RC;
            case 0x0301:
                return DEVICE_WIFI_GATEWAY;
            case 0x0302:
                return DEVICE_WIFI_GATEWAY_HS1GW_NEW;
            case 0x0303:
                return DEVICE_WIFI_GATEWAY_HS2GW;
            case 0x0411:
                return DEVICE_WIFI_PLUGIN;
            case 0x0412:
                return DEVICE_WIFI_METRTING_PLUGIN;
            case 0x0413:
                return DEVICE_WIFI_AIR;
            case 0x0414:
                return DEVICE_WIFI_GAS;
            case 0x0801:
                return DEVICE_WIFI_IPC;
        }
        // Any unknown code, including 0 and negatives, returns null.
        return null;
    }
}
