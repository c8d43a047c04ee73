/*
 * Delivers each BaseResult to a RequestCallback. A result with status "04001" is instead broadcast
 * as a BaseEvent with eventCode 4001 on the default EventBus, and errors call onFailure.
 */
package com.example.remote.core.subscriber;

import com.example.mylib.data.event.BaseEvent;
import com.example.remote.core.RequestCallback;
import com.example.remote.custom.domain.BaseResult;

import de.greenrobot.event.EventBus;

import rx.Subscriber;

/**
 * 服务器返回result结果类
 */
public class ResultSubscriber<T> extends Subscriber<T> {

    private RequestCallback callback;

    public ResultSubscriber(RequestCallback callback) {
        setCallback(callback);
    }

    public void setCallback(RequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onStart() {
        //可弹出等待dialog，与下方onComplete对应
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        callback.onFailure();
        e.printStackTrace();
    }

    @Override
    public void onNext(T t) {
        // Every item must be a BaseResult. The status is compared as a string, so a result with
        // status "04001" never reaches onSuccess.
        if (((BaseResult)t).getStatus().equals("04001")){
            BaseEvent event = new BaseEvent();
            event.eventCode = 4001;
            EventBus.getDefault().post(event);
        }else {
            if (this.callback != null)
                this.callback.onSuccess(t);
        }
    }
}
