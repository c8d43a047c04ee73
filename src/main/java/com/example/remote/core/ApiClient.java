/*
 * Holds the app's one Retrofit service and runs calls against it. The first getInstance call
 * builds an OkHttp client with the cookie interceptors, and in debug mode Stetho and body logging
 * as well. It then builds a Retrofit instance with Gson conversion and an RxJava call adapter.
 * request wraps a code, parameters and callback in a RemoteCall. execute subscribes to that call's
 * Observable on the IO scheduler, logs each result through the func on the main thread, then hands
 * it to the func's subscriber.
 */
package com.example.remote.core;

import android.content.Context;
import android.util.Log;

import com.example.basemodule.AppConfig;
import com.example.mylib.utils.log.AppLog;
import com.example.remote.core.interceptor.CookieRequestInterceptor;
import com.example.remote.core.interceptor.CookieResponseInterceptor;
import com.example.remote.custom.CustomRemoteBase;
import com.example.remote.custom.RemoteApi;
import com.example.remote.custom.RemoteCall;
import com.facebook.stetho.okhttp3.StethoInterceptor;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    /**
     * Double-checked lazy singleton; the field is volatile so another thread sees a fully built
     * client once the reference is set.
     */
    private static volatile ApiClient instance;
    private RemoteApi apiService;
    private static OkHttpClient okHttpClient;
    /**
     * Overwritten on every getInstance call, but the cookie interceptors keep the context that was
     * present when the instance was first built.
     */
    private static Context appContext;

    public static ApiClient getInstance(Context context) {
        appContext = context;

        if (instance == null)
            synchronized (ApiClient.class) {
                if (instance == null)
                    instance = new ApiClient();
            }
        return instance;
    }

    private ApiClient() {
        CustomRemoteBase remoteBase = new CustomRemoteBase();
        HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor(HttpLogger.getInstance());
        interceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        OkHttpClient.Builder builder = new OkHttpClient.Builder();

        AppLog.log("TRACE", new Object[]{"current mode ：" + AppConfig.DEBUG});
        // Application interceptors run in the order they are added, so the response interceptor
        // wraps the request one: the saved cookie is attached before sending, and new Set-Cookie
        // values are stored after the reply.
        builder.addInterceptor(new CookieResponseInterceptor(appContext))
                .addInterceptor(new CookieRequestInterceptor(appContext));
        if (AppConfig.DEBUG) {
            builder.addNetworkInterceptor(new StethoInterceptor())//拦截stetho的操作，注意是addNetworkInterceptor
                    .addInterceptor(interceptor);
        }

        // Only the connect timeout is set, to five seconds; read and write timeouts keep OkHttp's
        // defaults.
        okHttpClient = builder
                .connectTimeout(5, TimeUnit.SECONDS)
                .build();

        Retrofit retrofit = new Retrofit.Builder()
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .baseUrl(remoteBase.buildBaseUrl())
                .build();
        apiService = retrofit.create(RemoteApi.class);
    }

    static void logDebug(String logMsg) {
        Log.d("OKHTTP", logMsg);
    }

    public void execute(ResultLoggingFunc resultFunc) {
        resultFunc.createObservable(this.apiService)
                .subscribeOn(rx.schedulers.Schedulers.io())
                .unsubscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .map(resultFunc)
                .subscribe(resultFunc.createSubscriber());
    }

    public void request(int code, Map params, RequestCallback callback, Context context) {
        RemoteCall remoteCall = new RemoteCall(code, params, callback, context);
        instance.execute(remoteCall);
    }
}
