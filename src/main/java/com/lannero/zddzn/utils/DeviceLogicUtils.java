package com.lannero.zddzn.utils;

import android.text.TextUtils;

import com.lannero.zddzn.enums.ZigBeeDeviceTypeEnum;

/**
 * 设备相关的逻辑
 */
public class DeviceLogicUtils {

    /**
     * 去掉mac中的冒号
     */
    public static String removeColon(String mac) {
        return TextUtils.isEmpty(mac) ? mac : mac.replace(":", "");
    }

    /**
     * 12位mac加上冒号: AABBCCDDEEFF -> AA:BB:CC:DD:EE:FF
     */
    public static String addColon(String mac) {
        if (TextUtils.isEmpty(mac) || mac.contains(":")) return mac;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < mac.length(); i += 2) {
            if (i > 0) sb.append(':');
            sb.append(mac, i, Math.min(i + 2, mac.length()));
        }
        return sb.toString();
    }

    /**
     * 是否为11位手机号码
     */
    public static boolean isPhone(String text) {
        return !TextUtils.isEmpty(text) && text.matches("1\\d{10}");
    }

    /**
     * 可以联动声光报警器的设备: 门窗磁, 水浸, 人体感应, 烟雾, 燃气, CO, 震动, 门锁
     */
    public static boolean supportLink(int deviceType) {
        switch (deviceType) {
            case 17:
            case 18:
            case 19:
            case 20:
            case 22:
            case 24:
            case 28:
            case 70:
                return true;
            default:
                return false;
        }
    }

    /**
     * ZigBee设备类型, 未知类型为null
     */
    public static ZigBeeDeviceTypeEnum getZigBeeDeviceType(int deviceType) {
        for (ZigBeeDeviceTypeEnum type : ZigBeeDeviceTypeEnum.values()) {
            if (type.getType() == deviceType) return type;
        }
        return null;
    }

    /**
     * 设备序号, 两位: 1 -> 01
     */
    public static String formatString(int index) {
        return String.format("%02d", index);
    }
}
