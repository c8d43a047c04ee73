/*
 * Sends one request (id 22) through ApiClient with the caller's map and passes the CommentResult
 * answer to a FeedbackCallback view, or calls onRequestFinished on failure.
 */
package cn.bradevan.news.presenter;

import android.content.Context;

import com.example.remote.core.ApiClient;
import com.example.remote.core.RequestCallback;
import com.example.remote.custom.domain.CommentResult;

import java.util.Map;

import javax.inject.Inject;

import cn.bradevan.news.ui.settings.contract.FeedbackContract;

/**
 * @className SettingInfoRequest
 * @package cn.bradevan.news.presenter
 */
public class SettingInfoRequest {

    private FeedbackContract.FeedbackCallback view;
    private Context context;
    private ApiClient apiClient;

    /**
     * The callback field is created before this body runs but reads view only when it fires, so it
     * uses the value stored here.
     */
    @Inject
    public SettingInfoRequest(FeedbackContract.FeedbackCallback view, Context context, ApiClient apiClient) {
        this.view = view;
        this.context = context;
        this.apiClient = apiClient;
    }

    private RequestCallback<CommentResult> callback = new RequestCallback<CommentResult>() {
        @Override
        public void onSuccess(CommentResult commentResult) {
          view.onCommentLoaded(commentResult);

        }

        @Override
        public void onFailure() {
            view.onRequestFinished();
        }
    };

    /**
     * Returns nothing; the map is passed unchanged and the outcome arrives through callback.
     */
    public void updateInfo(Map<String, String> map) {
        apiClient.request(22, map, callback, context);
    }
}
