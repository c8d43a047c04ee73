/*
 * Sends two requests through ApiClient, one answered as OrderInfo (id 34) and one as CommentResult
 * (id 35), and reports each to the same OrderCallback view. Separate callbacks route success to
 * onOrderLoaded or onCommentLoaded, while any failure ends in onFailed.
 */
package cn.bradevan.news.presenter;

import android.content.Context;

import com.example.remote.core.ApiClient;
import com.example.remote.core.RequestCallback;
import com.example.remote.custom.domain.CommentResult;
import com.example.remote.custom.domain.OrderInfo;

import java.util.Map;

import javax.inject.Inject;

import cn.bradevan.news.ui.settings.contract.OrderContract;

/**
 * @className OrderRequest
 * @package cn.bradevan.news.presenter
 */
public class OrderRequest {

    private OrderContract.OrderCallback view;
    private ApiClient apiClient;
    private Context context;

    /**
     * Callback fields exist before this body runs but read view only when they fire, so they pick
     * up the view set here.
     */
    @Inject
    public OrderRequest(OrderContract.OrderCallback view, ApiClient apiClient, Context context) {
        this.view = view;
        this.apiClient = apiClient;
        this.context = context;
    }

    private RequestCallback<OrderInfo> orderCallback = new RequestCallback<OrderInfo>() {
        @Override
        public void onSuccess(OrderInfo orderInfo) {
            view.onOrderLoaded(orderInfo);
        }

        @Override
        public void onFailure() {
            view.onFailed();
        }
    };

    private RequestCallback<CommentResult> commentCallback = new RequestCallback<CommentResult>() {
        @Override
        public void onSuccess(CommentResult commentResult) {
            view.onCommentLoaded(commentResult);
        }

        @Override
        public void onFailure() {
            view.onFailed();
        }
    };

    public void loadOrders(Map<String, String> map) {
        apiClient.request(34, map, orderCallback, context);
    }

    public void loadOrderComments(Map<String, String> map) {
        // Uses id 35 like MessageRequest.loadMessageComments. A failure here and one in loadOrders
        // both call onFailed with no detail, so the view cannot tell them apart.
        apiClient.request(35, map, commentCallback, context);
    }

}
