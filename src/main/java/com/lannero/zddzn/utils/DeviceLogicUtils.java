package com.lannero.zddzn.utils;

import android.text.TextUtils;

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
}
