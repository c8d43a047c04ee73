/*
 * Stores values in one private preferences file, choosing boolean or string storage by the runtime
 * type of the value or, when reading, of the default. get and put do the work, while getValue and
 * putValue only delegate to them. Writes go through apply, so they are saved asynchronously.
 */
package com.example.mylib.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * SharedPreferences 存取。值按类型存：Boolean 存为 boolean，其他存为 String。
 */
public class AppPrefs {
    private static final String FILE_NAME = "app_prefs";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 读取 key 的值，类型跟随默认值：默认值是 Boolean 时返回 Boolean，否则返回 String。
     */
    public static Object get(Context context, String key, Object defaultValue) {
        if (defaultValue instanceof Boolean) {
            return prefs(context).getBoolean(key, (Boolean) defaultValue);
        }
        // A numeric default such as 5 is read back as the string "5". A key that was written as a
        // boolean makes getString throw a ClassCastException.
        return prefs(context).getString(key, defaultValue == null ? null : defaultValue.toString());
    }

    public static void put(Context context, String key, Object value) {
        if (value instanceof Boolean) {
            putBoolean(context, key, (Boolean) value);
        } else {
            // A null value stores a null string, which SharedPreferences treats as removing the
            // key.
            putString(context, key, value == null ? null : value.toString());
        }
    }

    public static Object getValue(Context context, String key, Object defaultValue) {
        return get(context, key, defaultValue);
    }

    public static void putValue(Context context, String key, Object value) {
        put(context, key, value);
    }

    public static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
