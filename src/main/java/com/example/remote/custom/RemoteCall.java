/*
 * Turns one numeric request code plus a parameter map into a concrete RemoteApi request, and into
 * a subscriber that reports to the caller's RequestCallback. It overrides two factory methods of
 * ResultLoggingFunc. createObservable switches on the stored code and calls one RemoteApi method
 * with the stored map, and createSubscriber wraps the stored callback in a ResultSubscriber. All
 * four values are set in the constructor, and no shown code changes them afterwards.
 */
package com.example.remote.custom;

import android.content.Context;

import com.example.remote.core.RequestCallback;
import com.example.remote.core.ResultLoggingFunc;
import com.example.remote.core.subscriber.ResultSubscriber;

import java.util.Map;

import rx.Observable;
import rx.Subscriber;

public class RemoteCall extends ResultLoggingFunc {
    /**
     * The -1 initializer never survives, since the constructor always assigns the passed code.
     */
    private int code = -1;
    /**
     * Raw Map handed to Map<String, String> parameters through unchecked conversion; its keys and
     * values are expected to be Strings.
     */
    private Map params;
    private RequestCallback source;
    private Context context;

    /**
     * Example: code 21 with a map of login fields later yields api.login(map), a form POST to
     * member/login.
     */
    public RemoteCall(int code, Map params, RequestCallback source, Context context) {
        this.code = code;
        this.params = params;
        this.source = source;
        this.context = context;
    }

    // Picks the API request that belongs to the request code; unknown codes give null
    @Override
    public Observable createObservable(RemoteApi api) {
        Observable observer = null;
        // Each case only obtains the Observable from api and returns it; this method never
        // subscribes to it.
        switch (code) {
            case 1:
                observer = api.getColumns(params);
                break;
            case 2:
                observer = api.getHomePage(params);
                break;
            case 3:
                observer = api.getNewsDetail(params);
                break;
            case 4:
                observer = api.commitComments(params);
                break;
            case 5:
                observer = api.getComments(params);
                break;
            case 6:
                observer = api.getSpecialList(params);
                break;
            case 7:
                observer = api.getSpecialDetail(params);
                break;
            case 8:
                observer = api.getNewspaperList(params);
                break;
            case 9:
                observer = api.getNewspaperDetail(params);
                break;
            case 10:
                observer = api.getAppreciateList(params);
                break;
            case 11:
                observer = api.getElectronicReadingNews(params);
                break;
            case 12:
                observer = api.getKeyWords(params);
                break;
            case 13:
                observer = api.searchNews(params);
                break;
            case 14:
                observer = api.getAccessTokenForQQ(params);
                break;
            case 15:
                observer = api.getAccessTokenForWeiXin(params);
                break;
            case 16:
                observer = api.getAccessTokenForWeiBo(params);
                break;
            case 17:
                observer = api.checkMobile(params);
                break;
            case 18:
                observer = api.getCheckCode(params);
                break;
            case 19:
                observer = api.register(params);
                break;
            case 20:
                observer = api.findPwd(params);
                break;
            case 21:
                observer = api.login(params);
                break;
            case 22:
                observer = api.saveUserInfo(params);
                break;
            case 23:
                observer = api.getMemberNotices(params);
                break;
            case 24:
                observer = api.saveReceive(params);
                break;
            case 25:
                observer = api.getReceive(params);
                break;
            case 26:
                observer = api.saveMemberCollection(params);
                break;
            case 27:
                observer = api.getMemberCollection(params);
                break;
            case 28:
                observer = api.saveBroke(params);
                break;
            // There is no case for 29, so code 29 yields null, like any code below 1 or above 42.
            case 30:
                observer = api.deleteReceive(params);
                break;
            case 31:
                observer = api.updateReceive(params);
                break;
            case 32:
                observer = api.setDefaultReceive(params);
                break;
            case 33:
                observer = api.paymentOrder(params);
                break;
            case 34:
                observer = api.getMemberPayOrders(params);
                break;
            case 35:
                observer = api.deletePayOrder(params);
                break;
            case 36:
                observer = api.cancelPayOrder(params);
                break;
            // Codes 37 and 39 hit the same pay/pay path and differ only in the decoded type,
            // PayResult or WechatPayParam; codes 7 and 42 likewise share special/specialDetail.
            case 37:
                observer = api.pay(params);
                break;
            case 38:
                observer = api.getBootAdv(params);
                break;
            case 39:
                observer = api.payWithWechat(params);
                break;
            case 40:
                observer = api.getAppreciateH5(params);
                break;
            case 41:
                observer = api.getZhuanti(params);
                break;
            case 42:
                observer = api.getSpecialDetailSecond(params);
                break;
        }

        return observer;
    }


    /**
     * Builds a new ResultSubscriber around source on each call, so every subscription gets its own
     * subscriber while all of them report to the same callback.
     */
    @Override
    public Subscriber createSubscriber() {
        return new ResultSubscriber<>(source);
    }
}
