/*
 * Sends one request (id 8) through ApiClient and forwards the NewsPaper answer to a
 * SubscribeListView, calling onRequestFinished when it fails.
 */
package cn.bradevan.news.presenter;

import android.content.Context;

import com.example.remote.core.ApiClient;
import com.example.remote.core.RequestCallback;
import com.example.remote.custom.domain.NewsPaper;

import java.util.Map;

import javax.inject.Inject;

import cn.bradevan.news.ui.subscribe.contract.SubscribeListContract;

/**
 * @className NewsPaperRequest
 * @package cn.bradevan.news.presenter
 */
public class NewsPaperRequest {

    private SubscribeListContract.SubscribeListView view;
    private ApiClient apiClient;
    private Context context;

    /**
     * Here the client comes before the context, and NewsPaperRequestFactory follows that order
     * when calling this constructor.
     */
    @Inject
    public NewsPaperRequest(SubscribeListContract.SubscribeListView view, ApiClient apiClient, Context context) {
        this.view = view;
        this.apiClient = apiClient;
        this.context = context;
    }

    private RequestCallback<NewsPaper> callback = new RequestCallback<NewsPaper>() {
        @Override
        public void onSuccess(NewsPaper newsPaper) {
            view.onNewsPaperLoaded(newsPaper);
        }

        // No error detail is available, so the view only learns that the request ended.
        @Override
        public void onFailure() {
            view.onRequestFinished();
        }
    };

    /**
     * The map goes to ApiClient as given; the outcome reaches the view only through callback.
     */
    public void loadNewsPapers(Map<String, String> map) {
        apiClient.request(8, map, callback, context);
    }
}
