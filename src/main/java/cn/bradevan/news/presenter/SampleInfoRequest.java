package cn.bradevan.news.presenter;

import android.content.Context;

import com.example.remote.core.ApiClient;
import com.example.remote.core.RequestCallback;
import com.example.remote.custom.domain.NewsColumnInfo;

import javax.inject.Inject;

import cn.bradevan.news.ui.sample.ShowContract;

/**
 * @className SampleInfoRequest
 * @package cn.bradevan.news.presenter
 */
public class SampleInfoRequest {

    private ShowContract.View2 view;
    private Context context;
    private ApiClient apiClient;

    @Inject
    public SampleInfoRequest(ShowContract.View2 view, Context context, ApiClient apiClient) {
        this.view = view;
        this.context = context;
        this.apiClient = apiClient;
    }

    /**
     * Code 1 answers the column list; showData ignores what it is given and fills the sample rows.
     */
    private RequestCallback<NewsColumnInfo> callback = new RequestCallback<NewsColumnInfo>() {
        @Override
        public void onSuccess(NewsColumnInfo columns) {
            view.showData(null);
        }

        @Override
        public void onFailure() {
            view.onRequestFinished();
        }
    };

    public void loadSampleInfo() {
        // This request takes no parameters; Retrofit refuses a null query map, so the map is empty.
        apiClient.request(1, new java.util.HashMap(), callback, context);
    }
}
