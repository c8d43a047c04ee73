/*
 * Adds the cookie string saved by CookieResponseInterceptor to every outgoing request as one
 * Cookie header. The string is read from the private "cookie" preferences on each call.
 */
package com.example.remote.core.interceptor;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import rx.Observable;

/**
 * 给服务器发回本地保存的cookie
 */
public class CookieRequestInterceptor implements Interceptor {

    private Context context;

    public CookieRequestInterceptor(Context context){
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder builder = chain.request().newBuilder();
        SharedPreferences sharedPreferences = context.getSharedPreferences("cookie",Context.MODE_PRIVATE);
        // The single stored value passes through AddHeaderAction; when nothing is stored, the
        // default empty string is still added as the header value.
        Observable.just(sharedPreferences.getString("cookie","")).subscribe(AddHeaderAction.create(builder));
        return chain.proceed(builder.build());
    }

    static void addCookieHeader(Request.Builder builder, String value){
        builder.addHeader("Cookie", value);//Set-Cookie应被识别为Cookie，于是重新修改add进request中
    }

}
