/*
 * Wraps one shared Gson instance for converting to and from JSON.
 */
package com.dranonex.yytCar.util;

import com.google.gson.Gson;

import java.lang.reflect.Type;

public class GsonUtil {

    private static final Gson gson = new Gson();

    public static String toJson(Object object) {
        return gson.toJson(object);
    }

    public static <T> T parseJson(String json, Class<T> clazz) {
        // A null json gives null instead of throwing.
        return gson.fromJson(json, clazz);
    }

    /**
     * Use this overload for generic types such as lists, where a Class cannot carry the element
     * type.
     */
    public static <T> T parseJson(String json, Type type) {
        return gson.fromJson(json, type);
    }
}
