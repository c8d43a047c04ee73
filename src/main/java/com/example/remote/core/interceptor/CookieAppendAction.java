/*
 * Rx action bound to one buffer: each cookie pair it receives is appended through
 * CookieResponseInterceptor.appendCookie, which puts "; " between entries.
 */
package com.example.remote.core.interceptor;

import rx.functions.Action1;

final class CookieAppendAction implements Action1 {

    private final StringBuffer buffer;

    private CookieAppendAction(StringBuffer buffer) {
        this.buffer = buffer;
    }

    public static Action1 create(StringBuffer buffer) {
        return new CookieAppendAction(buffer);
    }

    @Override
    public void call(Object o) {
        CookieResponseInterceptor.appendCookie(buffer, (String) o);
    }
}
