/*
 * Only holds the payment screen's view interface: one callback per pay channel, an Alipay
 * PayResult or WeChat parameters, plus a request-finished signal.
 */
package cn.bradevan.news.ui.subscribe.contract;

import com.example.remote.custom.domain.PayResult;
import com.example.remote.custom.domain.WechatPayParam;

public interface SubscribePayContract {

    /**
     * Callbacks for the Alipay and WeChat pay requests.
     */
    interface SubscribePayView {
        void onPayLoaded(PayResult result);

        void onWechatPayLoaded(WechatPayParam param);

        void onRequestFinished();
    }

}
