/*
 * Sends a request (id 13) through ApiClient with the caller's map. The SearchNewsResult goes to a
 * search.DetailPresenter through onSuccess, or onFailure is called with no details.
 */
package cn.bradevan.news.presenter;

import android.content.Context;

import com.example.remote.core.ApiClient;
import com.example.remote.core.RequestCallback;
import com.example.remote.custom.domain.SearchNewsResult;

import java.util.Map;

import javax.inject.Inject;

import cn.bradevan.news.ui.home.callback.search;

/**
 * @className SearchNewsRequest
 * @package cn.bradevan.news.presenter
 */
public class SearchNewsRequest {

    private search.DetailPresenter view;
    private Context context;
    private ApiClient apiClient;

    /**
     * The callback, built before this body runs, reads view only when invoked, so it uses the view
     * set here.
     */
    @Inject
    public SearchNewsRequest(search.DetailPresenter view, Context context, ApiClient apiClient) {
        this.view = view;
        this.context = context;
        this.apiClient = apiClient;
    }

    private RequestCallback<SearchNewsResult> callback = new RequestCallback<SearchNewsResult>() {
        @Override
        public void onSuccess(SearchNewsResult searchNewsResult) {
            view.onSuccess(searchNewsResult);
        }

        @Override
        public void onFailure() {
            view.onFailure();
        }
    };

    /**
     * Returns nothing; the outcome reaches the view only through callback.
     */
    public void searchNews(Map<String, String> map){
        apiClient.request(13, map, callback, context);
    }

}
