/*
 * Static helpers that check strings and lists for null or empty, plus a static Context field that
 * stays null until assigned.
 */
package com.calrezo.hmapisdkv1.utils;

import android.content.Context;

import java.util.List;

public class HmUtils {

    public static Context mContext;

    public static boolean isEmptyString(String s) {
        return s == null || s.length() == 0;
    }

    public static boolean isEmptyList(List<?> list) {
        return list == null || list.isEmpty();
    }
}
