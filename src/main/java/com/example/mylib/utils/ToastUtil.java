/*
 * Static helpers that build and immediately show a text toast on the given context. show and
 * showMessage use the short duration, and showLong uses the long one.
 */
package com.example.mylib.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast 提示
 */
public class ToastUtil {

    public static void show(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
    }

    public static void showMessage(Context context, String msg) {
        show(context, msg);
    }
}
