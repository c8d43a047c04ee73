/*
 * Base for one remote call. Subclasses supply the Observable built from the Retrofit service and
 * the Subscriber that receives results. call, which ApiClient.execute uses as a map step, logs
 * each result under TRACE and returns it unchanged; every item must be a BaseResult or the cast
 * fails.
 */
package com.example.remote.core;

import com.example.mylib.utils.log.AppLog;
import com.example.remote.custom.RemoteApi;
import com.example.remote.custom.domain.BaseResult;

import rx.Subscriber;
import rx.Observable;
import rx.functions.Func1;

/**
 * 协议结果日志输出Func
 */
public abstract class ResultLoggingFunc implements Func1 {

    @Override
    public Object call(Object o) {
        BaseResult result = (BaseResult) o;
        return logResult(result);
    }

    /**
     * 输出返回结果
     */
    public BaseResult logResult(BaseResult result) {
        AppLog.log("TRACE", new Object[]{result.toString()});
        return result;
    }

    public abstract Observable createObservable(RemoteApi apiService);

    public abstract Subscriber createSubscriber();
}
