/*
 * Sends one request (id 9) through ApiClient and passes the NewsPaperDetail answer to a
 * SubscribeDetailView, or calls onRequestFinished if it fails.
 */
package cn.bradevan.news.presenter;

import android.content.Context;

import com.example.remote.core.ApiClient;
import com.example.remote.core.RequestCallback;
import com.example.remote.custom.domain.NewsPaperDetail;

import java.util.Map;

import javax.inject.Inject;

import cn.bradevan.news.ui.subscribe.contract.SubscribeDetailContract;

/**
 * @className NewsPaperDetailRequest
 * @package cn.bradevan.news.presenter
 */
public class NewsPaperDetailRequest {

    private SubscribeDetailContract.SubscribeDetailView view;
    private Context context;
    private ApiClient apiClient;

    /**
     * The callback field is built before this body runs, yet it reads view only on each call, so
     * it uses the view set here.
     */
    @Inject
    public NewsPaperDetailRequest(SubscribeDetailContract.SubscribeDetailView view, Context context, ApiClient apiClient) {
        this.view = view;
        this.context = context;
        this.apiClient = apiClient;
    }

    private RequestCallback<NewsPaperDetail> callback = new RequestCallback<NewsPaperDetail>() {
        @Override
        public void onSuccess(NewsPaperDetail newsPaperDetail) {
            view.onNewsPaperDetailLoaded(newsPaperDetail);
        }

        @Override
        public void onFailure() {
            view.onRequestFinished();
        }
    };

    /**
     * The caller's map is passed unchanged; results come back only through callback, since this
     * method returns nothing.
     */
    public void loadNewsPaperDetail(Map<String, String> map) {
        apiClient.request(9, map, callback, context);
    }
}
