/*
 * Shared, stateless Rx map step that turns one Set-Cookie header value into its name=value pair
 * through CookieResponseInterceptor.extractCookie.
 */
package com.example.remote.core.interceptor;

import rx.functions.Func1;

/**
 * 截取Set-Cookie中的名值对
 */
final class CookieSplitFunc implements Func1 {

    private final static CookieSplitFunc INSTANCE = new CookieSplitFunc();

    private CookieSplitFunc() {}

    public static Func1 getInstance() {
        return INSTANCE;
    }

    @Override
    public Object call(Object o) {
        return CookieResponseInterceptor.extractCookie((String)o);
    }
}
