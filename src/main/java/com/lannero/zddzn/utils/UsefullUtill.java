/*
 * Helpers for a wrapping gateway command number, the names of the alarm bits of linked
 * sound-and-light alarms, and AES decryption of Base64 text.
 */
package com.lannero.zddzn.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class UsefullUtill {
    private static final AtomicInteger SN = new AtomicInteger();

    /**
     * 网关命令的序列号, 1~65535循环
     */
    public static int mgetSN() {
        // SN starts at 0, so the first call returns 1; updateAndGet steps atomically, and after
        // 65535 comes 1, so 0 is never returned.
        return SN.updateAndGet(sn -> sn >= 65535 ? 1 : sn + 1);
    }

    /**
     * 联动声光报警器的报警类型(按位组合): 1 设备报警, 2 防拆报警, 4 低电量报警
     */
    public static String[] getSoundAlarmTypeNames(int deviceType) {
        String alarm;
        switch (deviceType) {
            case 17:
                alarm = "门窗打开";
                break;
            case 18:
                alarm = "漏水报警";
                break;
            case 19:
                alarm = "有人移动";
                break;
            case 20:
                alarm = "烟雾报警";
                break;
            case 22:
                alarm = "燃气泄漏";
                break;
            case 24:
                alarm = "CO超标";
                break;
            case 28:
                alarm = "震动报警";
                break;
            default:
                alarm = "门锁报警";
                break;
        }
        // Entry i names bit 1<<i of the alarm type; only the first depends on the device, and any
        // unlisted type falls to the default.
        return new String[]{alarm, "防拆报警", "低电量报警"};
    }

    /**
     * 报警类型的名称, 多个类型用逗号隔开
     */
    public static String getSoundAlarmName(int deviceType, int alarmType) {
        String[] names = getSoundAlarmTypeNames(deviceType);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < names.length; i++) {
            // Example: device 20 with alarmType 5 gives 烟雾报警,低电量报警; higher bits are ignored and 0
            // gives an empty string.
            if ((alarmType & (1 << i)) != 0) {
                if (sb.length() > 0) sb.append(',');
                sb.append(names[i]);
            }
        }
        return sb.toString();
    }

    /**
     * AES解密: Base64的密文, 解密失败时返回null
     */
    public static String DecryptByAes(String data, String key) {
        try {
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            // A UTF-8 key of other than 16, 24 or 32 bytes, a null key, bad Base64 or bad padding
            // all end in the catch and return null.
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return new String(cipher.doFinal(Base64.decode(data, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
