/*
 * Wraps one private SharedPreferences file named by NAME, fetched from the app context on every
 * call; writes use apply(), so they update memory at once and reach disk in the background.
 */
package com.lannero.zddzn.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.lannero.zddzn.base.BaseApp;

/**
 * SharedPreferences 存取
 */
public class SPHelper {
    private static final String NAME = "zddzn";

    private static SharedPreferences sp() {
        return BaseApp.getApp().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String def) {
        return sp().getString(key, def);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean def) {
        return sp().getBoolean(key, def);
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static int getInt(String key, int def) {
        return sp().getInt(key, def);
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }

    public static void clear() {
        // Removes every key in this file, including "currentHomeId", which GreenDaoUtil and
        // MqttHelper then read as the default 0.
        sp().edit().clear().apply();
    }
}
