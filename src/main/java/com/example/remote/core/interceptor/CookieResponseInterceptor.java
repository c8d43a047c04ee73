/*
 * Saves the cookies a server sets. When a response carries Set-Cookie headers, the name=value part
 * of each is joined into one string, which replaces the "cookie" preference that
 * CookieRequestInterceptor reads. Responses without Set-Cookie leave the stored value unchanged.
 */
package com.example.remote.core.interceptor;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

import rx.Observable;

/**
 * 将服务器返回的cookie保存在本地
 */
public class CookieResponseInterceptor implements Interceptor {

    private Context context;

    public CookieResponseInterceptor(Context context){
        this.context = context;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response originalResponse = chain.proceed(chain.request());
        if(!originalResponse.headers("Set-Cookie").isEmpty()){
            final StringBuffer buffer = new StringBuffer();
            Observable.from(originalResponse.headers("Set-Cookie"))
                    .map(CookieSplitFunc.getInstance())
                    .subscribe(CookieAppendAction.create(buffer));
            SharedPreferences sharedPreferences = context.getSharedPreferences("cookie",Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();
            // The new string replaces the whole previous value rather than merging with it; commit
            // writes synchronously on the network thread.
            editor.putString("cookie",buffer.toString());
            editor.commit();
        }
        return originalResponse;
    }

    /**
     * Keeps the text before the first semicolon and drops the attributes: "id=7; Path=/" gives
     * "id=7".
     */
    static String extractCookie(String originalCookie){
        return originalCookie.split(";")[0];
    }

    /**
     * Appending "a=1" and then "b=2" leaves the buffer as "a=1; b=2".
     */
    static void appendCookie(StringBuffer buffer, String value){
        // 多个cookie之间用"; "分隔
        if (buffer.length() > 0) {
            buffer.append("; ");
        }
        buffer.append(value);
    }
}
