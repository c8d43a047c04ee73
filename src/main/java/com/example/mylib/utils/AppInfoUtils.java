/*
 * Reads this app's version name and version code from the package manager, falling back to an
 * empty string or zero when the lookup throws. It also reports the OS release string.
 */
package com.example.mylib.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * 应用与系统版本信息
 */
public class AppInfoUtils {

    /**
     * 应用版本名，读不到时为 ""
     */
    public static String getVersionName(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? "" : info.versionName;
    }

    /**
     * 应用版本号，读不到时为 0
     */
    public static int getVersionCode(Context context) {
        PackageInfo info = getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * 系统版本名，如 "9"
     */
    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    /**
     * 无参数时是系统版本名，同 getSystemVersion()
     */
    public static String getVersionName() {
        // Unlike the overload that takes a Context, this returns the OS version rather than the
        // app's version.
        return getSystemVersion();
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags of 0 ask for the basic package info only; a NameNotFoundException becomes
            // null, which the public getters turn into their fallbacks.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
