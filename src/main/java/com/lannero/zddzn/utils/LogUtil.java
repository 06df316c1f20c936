/*
 * Writes log lines under one fixed tag, but only after setIsLogAble(true), because the flag starts
 * false. Both e and d drop empty messages and any message containing "mqtt.client".
 */
package com.lannero.zddzn.utils;

import android.text.TextUtils;
import android.util.Log;

public class LogUtil {

    private static final String TAG = "Smart_Home";
    /**
     * Static, so the one setting governs logging across the whole process.
     */
    private static boolean mLogAble;

    public static void setIsLogAble(boolean enable) {
        mLogAble = enable;
    }

    /**
     * 错误信息
     *
     * @param msg
     */
    public static void e(String msg) {
        if (!mLogAble) return;
        if (TextUtils.isEmpty(msg)) return;
        if (msg.contains("mqtt.client")) return;
        Log.e(TAG, msg);
    }

    /**
     * 调试信息
     *
     * @param msg
     */
    public static void d(String msg) {
        if (!mLogAble) return;
        if (TextUtils.isEmpty(msg)) return;
        if (msg.contains("mqtt.client")) return;

        // A divider is written at debug level, but the message itself is written at error level.
        Log.d(TAG, "---------------------------------------------------------------");
        // Long messages are cut into 100-character pieces: 250 characters print as 100, 100 and
        // then the remaining 50.
        if (msg.length() > 100) {
            while (msg.length() > 100) {
                String tmp = msg.substring(0, 100);
                msg = msg.substring(100);
                Log.e(TAG, tmp);
            }
            if (!TextUtils.isEmpty(msg)) {
                Log.e(TAG, msg);
            }
        } else {
            Log.e(TAG, msg);
        }
    }

}
