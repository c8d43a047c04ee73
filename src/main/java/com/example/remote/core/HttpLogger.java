/*
 * Sends each line from the OkHttp logging interceptor to ApiClient.logDebug, which writes it to
 * logcat at debug level under the tag OKHTTP.
 */
package com.example.remote.core;

import okhttp3.logging.HttpLoggingInterceptor;

/**
 * 用Log.d包装了一层，将http日志打印到logcat中
 */
final class HttpLogger implements HttpLoggingInterceptor.Logger {

    private static final HttpLogger INSTANCE = new HttpLogger();

    private HttpLogger() {
    }

    public static HttpLoggingInterceptor.Logger getInstance() {
        return INSTANCE;
    }

    @Override
    public void log(String logMsg) {
        ApiClient.logDebug(logMsg);
    }
}
