/*
 * Maps 485 air-conditioner run modes and fan speeds between display names and the numeric values
 * the host uses. The list order is the order the options are offered, not numeric order.
 * getRunModeDesc and getCloundSpeedDesc both resolve a value through one linear search in getDesc.
 */
package com.lannero.zddzn.constant;

import android.util.Pair;

import java.util.Arrays;
import java.util.List;

/**
 * 485空调的运行模式和风速: 名称和主机使用的值
 */
public class AirConditionControlConstants {
    /**
     * 选项列表的类型: 运行模式, 风速
     */
    public static final int TYPE_RUN_MODE = 1;
    public static final int TYPE_CLOUND_SPEED = 2;
    /**
     * 运行模式 1:制冷, 2:除湿, 4:送风, 8:制热
     */
    public static final List<Pair<String, Integer>> RUN_MODES = Arrays.asList(new Pair<>("制冷", 1), new Pair<>("制热", 8),
            new Pair<>("除湿", 2), new Pair<>("送风", 4));
    /**
     * 风速 1:高速, 2:中速, 3:中高速, 4:低速, 5:中低速
     */
    public static final List<Pair<String, Integer>> CLOUND_SPEEDS = Arrays.asList(new Pair<>("高速", 1), new Pair<>("中高速", 3),
            new Pair<>("中速", 2), new Pair<>("中低速", 5), new Pair<>("低速", 4));

    public static String getRunModeDesc(int mode) {
        return getDesc(RUN_MODES, mode);
    }

    public static String getCloundSpeedDesc(int speed) {
        return getDesc(CLOUND_SPEEDS, speed);
    }

    /**
     * 值的名称, 未知的值为""
     */
    private static String getDesc(List<Pair<String, Integer>> list, int value) {
        for (Pair<String, Integer> pair : list) {
            // The Integer unboxes for the comparison. For example, getCloundSpeedDesc(5) finds the
            // fourth entry and returns its name, while an unknown value such as 6 falls through to
            // the empty string.
            if (pair.second == value) return pair.first;
        }
        return "";
    }
}
