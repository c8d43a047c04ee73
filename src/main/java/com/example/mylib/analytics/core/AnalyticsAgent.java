/*
 * Keeps a channel id and extra parameters in static fields set by init and adds them to each event
 * written to the app log; logEvent before init prints null for both.
 */
package com.example.mylib.analytics.core;

import android.content.Context;

import com.example.mylib.utils.log.AppLog;

import java.util.Map;

/**
 * 统计：记下渠道和附加参数，事件只写入日志，不上传
 */
public class AnalyticsAgent {
    private static String channel;
    private static Map<String, String> extraParams;

    public static void init(Context context, String channelId, Map<String, String> params) {
        channel = channelId;
        extraParams = params;
    }

    public static void logEvent(Context context, int eventId) {
        AppLog.log("ANALYTICS", "event " + eventId + " channel " + channel + " params " + extraParams);
    }
}
