package com.lannero.zddzn.utils;

import android.text.TextUtils;
import android.util.Pair;

import com.lannero.zddzn.bean.local.HmSubDeviceBean;
import com.lannero.zddzn.enums.CanDeviceTypeEnum;
import com.lannero.zddzn.enums.ZigBeeDeviceTypeEnum;
import com.calrezo.hmapisdkv1.modle.newDevice.SSBean;
import com.calrezo.hmapisdkv1.utils.Convert;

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
     * 有线主机类型, 未知类型为null
     */
    public static CanDeviceTypeEnum getCanDeviceTypeEnum(int hostType) {
        for (CanDeviceTypeEnum type : CanDeviceTypeEnum.values()) {
            if (type.getType() == hostType) return type;
        }
        return null;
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

    /**
     * 列表中显示状态的设备: 报警类传感器(可以联动声光报警器的设备中门锁以外的)
     */
    public static boolean shouldShowDeviceStatus(int deviceType) {
        return supportLink(deviceType) && deviceType != 70;
    }

    /**
     * 子设备最后上报的状态: first 报警状态(OF), second 电量(BA); 没有上报过状态时为null
     */
    public static Pair<String, String> getZigBeeDeviceStateDesc(String gateMac, int index, int deviceType) {
        HmSubDeviceBean device = GreenDaoUtil.getHmSubDeviceByGateMacAndIndex(gateMac, index);
        if (device == null || TextUtils.isEmpty(device.getStatus())) return null;
        SSBean ss = Convert.fromJson(device.getStatus(), SSBean.class);
        String state = ss.getOF() == Integer.MAX_VALUE ? "" : ss.getOF() == 1 ? UsefullUtill.getSoundAlarmTypeNames(deviceType)[0] : "正常";
        String battery = ss.getBA() == Integer.MAX_VALUE ? "" : "电量" + ss.getBA() + "%";
        return new Pair<>(state, battery);
    }
}
