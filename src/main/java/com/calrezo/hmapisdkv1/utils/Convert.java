package com.calrezo.hmapisdkv1.utils;

import com.google.gson.Gson;

/**
 * Plain Gson: honours @SerializedName, does not need @Expose, leaves nulls out, writes compact
 * JSON.
 */
public class Convert {

    private static final Gson GSON = new Gson();

    public static String getJSONStr(Object object) {
        return GSON.toJson(object);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }
}
