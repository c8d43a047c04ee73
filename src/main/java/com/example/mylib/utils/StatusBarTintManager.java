/*
 * A subclass of the system-bar tint library's manager that adds only a constructor taking the
 * activity.
 */
package com.example.mylib.utils;

import android.app.Activity;

import com.readystatesoftware.systembartint.SystemBarTintManager;

/**
 * 状态栏着色，即 SystemBarTint 的 SystemBarTintManager
 */
public class StatusBarTintManager extends SystemBarTintManager {

    public StatusBarTintManager(Activity activity) {
        super(activity);
    }
}
