/*
 * Rx action bound to one request builder: each String it receives is added to that builder as a
 * Cookie header through CookieRequestInterceptor.addCookieHeader.
 */
package com.example.remote.core.interceptor;

import okhttp3.Request;

import rx.functions.Action1;

/**
 * 将cookie设置到请求头中
 */
final class AddHeaderAction implements Action1 {

    private final Request.Builder builder;

    private AddHeaderAction(Request.Builder builder) {
        this.builder = builder;
    }

    public static Action1 create(Request.Builder builder) {
        return new AddHeaderAction(builder);
    }

    @Override
    public void call(Object o) {
        CookieRequestInterceptor.addCookieHeader(builder,(String) o);
    }
}
