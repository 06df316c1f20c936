/*
 * Static helpers for the device pages and the MQTT code: MAC strings are compared and formatted
 * regardless of colons or case, numeric device and host types are mapped to capabilities and
 * enums, and ZigBee sub-device state is read back from the JSON status saved in the local
 * database. getZigBeeDeviceStateDesc loads a sub-device through GreenDaoUtil and parses it with
 * getSubDeviceState. isZigBeeDeviceOn and getZigBeeSwitchCmd branch on the same device type
 * numbers, one reading and one building the per-way switch value. The class keeps no state.
 */
package com.lannero.zddzn.utils;

import android.text.TextUtils;
import android.util.Pair;

import com.calrezo.hmapisdkv1.data.HmAgent;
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
        // Empty or null input comes back unchanged, so null stays null rather than becoming an
        // empty string; anything else loses every colon, e.g. "aa:bb:cc" gives "aabbcc".
        return TextUtils.isEmpty(mac) ? mac : mac.replace(":", "");
    }

    /**
     * 两个mac是否相同(不论冒号和大小写)
     */
    public static boolean sameMac(String mac, String other) {
        // Stripping colons before a case-insensitive compare makes "AA:BB:CC:DD:EE:FF" equal
        // "aabbccddeeff"; GreenDaoUtil relies on this to find gateways and sub-devices however
        // their mac was stored.
        return removeColon(mac).equalsIgnoreCase(removeColon(other));
    }

    /**
     * 12位mac加上冒号: AABBCCDDEEFF -> AA:BB:CC:DD:EE:FF
     */
    public static String addColon(String mac) {
        // A string that already holds a colon is taken as formatted and returned as is, so
        // applying this twice gives the same result.
        if (TextUtils.isEmpty(mac) || mac.contains(":")) return mac;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < mac.length(); i += 2) {
            if (i > 0) sb.append(':');
            // Two characters are copied per step, with a colon before every pair but the first;
            // Math.min keeps an odd-length input inside bounds, so "ABC" becomes "AB:C".
            sb.append(mac, i, Math.min(i + 2, mac.length()));
        }
        return sb.toString();
    }

    /**
     * 485设备在服务器中作为有线网关子设备的mac: 节点, 外机地址, 内机地址, 设备类型和品牌各两位十六进制, colon时带冒号
     */
    public static String getAirConditionKeyMac(int nodeId, int outerAddress, int innerAddress, int deviceType, int deviceBrand, boolean colon) {
        // Each int becomes upper-case hex padded to two digits, e.g. node 1, outer 2, inner 3,
        // type 16, brand 255 give "01020310FF", or "01:02:03:10:FF" with colon; %02X only pads, so
        // a value above 255 yields more digits and shifts the colon positions.
        String mac = String.format("%02X%02X%02X%02X%02X", nodeId, outerAddress, innerAddress, deviceType, deviceBrand);
        return colon ? addColon(mac) : mac;
    }

    /**
     * 是否为11位手机号码
     */
    public static boolean isPhone(String text) {
        // matches() must cover the whole text, so it has to be a 1 followed by exactly ten digits:
        // "12345678901" passes, and "+8612345678901" or "1234567890" fail.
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
        // Linear scan over the enum constants; the first whose getType equals hostType is
        // returned, so callers must handle null for an unmatched code.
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
        // Widths above two are kept and a sign is printed, e.g. 7 gives "07", 123 gives "123" and
        // -1 gives "-1".
        return String.format("%02d", index);
    }

    /**
     * 列表中显示状态的设备: 报警类传感器(可以联动声光报警器的设备中门锁以外的)
     */
    public static boolean shouldShowDeviceStatus(int deviceType) {
        // Type 70 is removed from the supportLink set, which leaves its other seven types showing
        // a status.
        return supportLink(deviceType) && deviceType != 70;
    }

    /**
     * 子设备最后上报的状态: first 报警状态(OF), second 电量(BA); 没有上报过状态时为null
     */
    public static Pair<String, String> getZigBeeDeviceStateDesc(String gateMac, int index, int deviceType) {
        // The device is found by gate mac and slot index, not by device mac, so index must be the
        // slot the gateway reported.
        HmSubDeviceBean device = GreenDaoUtil.getHmSubDeviceByGateMacAndIndex(gateMac, index);
        if (device == null || TextUtils.isEmpty(device.getStatus())) return null;
        SSBean ss = getSubDeviceState(device);
        // Integer.MAX_VALUE in a field is treated as not reported and gives an empty string; OF
        // equal to 1 takes the first alarm name for this device type, any other value reads as
        // normal.
        String state = ss.getOF() == Integer.MAX_VALUE ? "" : ss.getOF() == 1 ? UsefullUtill.getSoundAlarmTypeNames(deviceType)[0] : "正常";
        // E.g. BA 80 gives "电量80%".
        String battery = ss.getBA() == Integer.MAX_VALUE ? "" : "电量" + ss.getBA() + "%";
        return new Pair<>(state, battery);
    }

    /**
     * 子设备最后上报的状态, 没有上报过时为空的状态
     */
    public static SSBean getSubDeviceState(HmSubDeviceBean device) {
        // A blank status yields a default SSBean instead of a parse; otherwise the stored JSON is
        // parsed into SSBean.
        return TextUtils.isEmpty(device.getStatus()) ? new SSBean() : Convert.fromJson(device.getStatus(), SSBean.class);
    }

    /**
     * ZigBee设备的第way路(从1开始)是否开着: 四路灯看OFL, 开关看OF1-OF3, 插座看继电器RO(第2路为USB: UO), 其他看OF
     */
    public static boolean isZigBeeDeviceOn(SSBean ss, int deviceType, int way) {
        switch (deviceType) {
            case 2:
            case 3:
            case 4:
                // Way 1 reads OF1, way 2 reads OF2, and any other way falls through to OF3.
                return (way == 1 ? ss.getOF1() : way == 2 ? ss.getOF2() : ss.getOF3()) == 1;
            case 10:
                // OFL is indexed from zero, so way 1 reads element 0; a null list counts as off.
                return ss.getOFL() != null && ss.getOFL().get(way - 1) == 1;
            case 0x43:
            case 0x44:
            case 0x47:
                // For all three types way 1 reads RO and every other way reads UO.
                return (way == 1 ? ss.getRO() : ss.getUO()) == 1;
            default:
                // Every other type has a single on/off in OF, and way is ignored.
                return ss.getOF() == 1;
        }
    }

    /**
     * 打开或关闭ZigBee设备第way路(从1开始)的命令
     */
    public static String getZigBeeSwitchCmd(HmSubDeviceBean device, String key, int way, boolean open) {
        HmAgent agent = HmAgent.getInstance();
        // Each command gets a fresh serial number from UsefullUtill.mgetSN; type and index come
        // from the stored sub-device and choose both the builder and the target slot.
        int sn = UsefullUtill.mgetSN(), type = device.getDeviceType(), index = device.getIndex();
        switch (type) {
            case 2:
            case 3:
            case 4:
                return way == 1 ? agent.setOnOffPowerOnOff1(key, sn, type, index, open) : way == 2
                        ? agent.setOnOffPowerOnOff2(key, sn, type, index, open) : agent.setOnOffPowerOnOff3(key, sn, type, index, open);
            case 10:
                // Ways 1 to 3 map to their own channel, and way 4 or any other value goes to the
                // fourth.
                return way == 1 ? agent.setFourtLightOnOff1(key, sn, type, index, open) : way == 2 ? agent.setFourtLightOnOff2(key, sn, type, index, open)
                        : way == 3 ? agent.setFourtLightOnOff3(key, sn, type, index, open) : agent.setFourtLightOnOff4(key, sn, type, index, open);
            case 11:
                return agent.setColorTempLightOnOff(key, sn, type, index, open);
            case 23:
                return agent.setSoundAndLightAlarmStatus(key, sn, type, index, open);
            case 0x43:
                // Way 1 switches the relay and any other way the USB output, matching how
                // isZigBeeDeviceOn reads RO and UO.
                return way == 1 ? agent.setPluginPowerOnOff(key, sn, type, index, open) : agent.setPluginUSBOnOff(key, sn, type, index, open);
            case 0x44:
            case 0x47:
                // These two types have one switch, so way is ignored.
                return agent.setMetringPluginPowerOnOff(key, sn, type, index, open);
            default:
                // Unlisted types fall back to setRGBOnOff, which takes on/off as 1 or 0 instead of
                // a boolean.
                return agent.setRGBOnOff(key, sn, type, index, open ? 1 : 0);
        }
    }
}
