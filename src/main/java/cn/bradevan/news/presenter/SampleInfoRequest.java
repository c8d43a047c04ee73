package cn.bradevan.news.presenter;

import android.content.Context;

import com.example.remote.core.ApiClient;
import com.example.remote.core.RequestCallback;
import com.example.remote.custom.domain.Info;

import java.util.List;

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
     * Expects the response as a List of Info, which is passed to showData.
     */
    private RequestCallback<List<Info>> callback = new RequestCallback<List<Info>>() {
        @Override
        public void onSuccess(List<Info> infos) {
            view.showData(infos);
        }

        @Override
        public void onFailure() {
            view.onRequestFinished();
        }
    };

    public void loadSampleInfo() {
        // Passes null as the parameter map because this request takes no parameters.
        apiClient.request(1, null, callback, context);
    }
}
