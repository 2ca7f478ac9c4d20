/*
 * Static wrappers around one Gson: GsonToBean and its alias parseJson read JSON into a given
 * class, and toJsonStr writes any object out.
 */
package com.telvelix.util;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

/**
 * JSON to bean and back with one shared Gson; text that does not parse gives null.
 */
public class GsonUtils {

    private static final Gson gson = new Gson();

    public static <T> T GsonToBean(String json, Class<T> cls) {
        try {
            return gson.fromJson(json, cls);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static <T> T parseJson(String json, Class<T> cls) {
        return GsonToBean(json, cls);
    }

    public static String toJsonStr(Object object) {
        return gson.toJson(object);
    }
}
