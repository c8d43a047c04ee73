/*
 * Sends two payment requests through ApiClient and reports to one SubscribePayView. payByAlipay
 * (id 37) is answered with a PayResult for onPayLoaded, and payByWechat (id 39) with a
 * WechatPayParam for onWechatPayLoaded. Both failures end in onRequestFinished.
 */
package cn.bradevan.news.presenter;

import android.content.Context;

import com.example.remote.core.ApiClient;
import com.example.remote.core.RequestCallback;
import com.example.remote.custom.domain.PayResult;
import com.example.remote.custom.domain.WechatPayParam;

import java.util.Map;

import javax.inject.Inject;

import cn.bradevan.news.ui.subscribe.contract.SubscribePayContract;

/**
 * @className PayRequest
 * @package cn.bradevan.news.presenter
 */
public class PayRequest {

    private SubscribePayContract.SubscribePayView view;
    private Context context;
    private ApiClient apiClient;

    /**
     * The two callbacks read view only when invoked, so they use what this constructor stores even
     * though they are built before it runs.
     */
    @Inject
    public PayRequest(SubscribePayContract.SubscribePayView view, Context context, ApiClient apiClient) {
        this.view = view;
        this.context = context;
        this.apiClient = apiClient;
    }

    private RequestCallback<PayResult> payCallback = new RequestCallback<PayResult>() {
        @Override
        public void onSuccess(PayResult result) {
            view.onPayLoaded(result);
        }

        // Failure gives no detail, and the same onRequestFinished call follows either payment
        // method.
        @Override
        public void onFailure() {
            view.onRequestFinished();
        }
    };

    /**
     * A second callback is kept because this answer has its own type, WechatPayParam, and its own
     * view method.
     */
    private RequestCallback<WechatPayParam> wechatPayCallback = new RequestCallback<WechatPayParam>() {
        @Override
        public void onSuccess(WechatPayParam result) {
            view.onWechatPayLoaded(result);
        }

        @Override
        public void onFailure() {
            view.onRequestFinished();
        }
    };

    public void payByAlipay(Map<String, String> map) {
        apiClient.request(37, map, payCallback, context);
    }

    public void payByWechat(Map<String, String> map) {
        apiClient.request(39, map, wechatPayCallback, context);
    }
}
