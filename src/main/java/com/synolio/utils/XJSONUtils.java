/*
 * Thin static wrappers over fastjson: parse2List reads a JSON array into a list of clazz beans,
 * and getJsonString writes any object back as text.
 */
package com.synolio.utils;

import com.alibaba.fastjson.JSON;

import java.util.List;

/**
 * JSON text to lists of beans and objects to JSON text.
 */
public class XJSONUtils {

    public static <T> List<T> parse2List(String json, Class<T> clazz) {
        return JSON.parseArray(json, clazz);
    }

    public static String getJsonString(Object object) {
        return JSON.toJSONString(object);
    }
}
