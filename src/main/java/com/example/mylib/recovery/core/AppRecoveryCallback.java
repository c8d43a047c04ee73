/*
 * Writes crash reports to the error log: cause lines carry the version name read at construction,
 * and stack traces are logged as given.
 */
package com.example.mylib.recovery.core;

import android.content.Context;

import com.example.mylib.utils.AppInfoUtils;
import com.example.mylib.utils.log.AppLog;

/**
 * 崩溃信息写入日志，带上应用版本
 */
public class AppRecoveryCallback implements RecoveryCallback {
    private final String versionName;

    public AppRecoveryCallback(Context context) {
        // The version name is read once here, so every later report from this callback uses the
        // same value.
        versionName = AppInfoUtils.getVersionName(context);
    }

    @Override
    public void cause(String cause) {
        AppLog.error("RECOVERY", "crash in version " + versionName + ": " + cause);
    }

    @Override
    public void stackTrace(String stackTrace) {
        AppLog.error("RECOVERY", stackTrace);
    }
}
