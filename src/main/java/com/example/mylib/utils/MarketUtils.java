/*
 * Looks up a channel name in the app's manifest meta-data. A missing package entry, meta-data
 * bundle or key yields an empty string, and getMarketType returns the same value.
 */
package com.example.mylib.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * 渠道(应用市场)信息，读自 AndroidManifest 的 meta-data "UMENG_CHANNEL"
 */
public class MarketUtils {
    private static final String CHANNEL_KEY = "UMENG_CHANNEL";

    /**
     * 渠道名，manifest 没有配置时为 ""
     */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            // metaData is null when the application declares no meta-data at all. toString also
            // turns a numeric value into text.
            Object channel = metaData == null ? null : metaData.get(CHANNEL_KEY);
            return channel == null ? "" : channel.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 注册时上报的市场类型，即渠道名
     */
    public static String getMarketType(Context context) {
        return getChannel(context);
    }
}
