/*
 * Sends two requests through ApiClient with a caller's map and routes either answer to one
 * CommentCallback view. A result goes to onCommentLoaded and a failure goes to onRequestFinished.
 */
package cn.bradevan.news.presenter;

import android.content.Context;

import com.example.remote.core.ApiClient;
import com.example.remote.core.RequestCallback;
import com.example.remote.custom.domain.CommentResult;

import java.util.Map;

import javax.inject.Inject;

import cn.bradevan.news.ui.settings.contract.CommentContract;

/**
 * @className CommentRequest
 * @package cn.bradevan.news.presenter
 */
public class CommentRequest {

    private CommentContract.CommentCallback view;
    private Context context;
    private ApiClient apiClient;

    /**
     * The callback field is initialized before this body runs, but it reads view only when it
     * fires, so it sees the value set here.
     */
    @Inject
    public CommentRequest(CommentContract.CommentCallback view, Context context, ApiClient apiClient) {
        this.view = view;
        this.context = context;
        this.apiClient = apiClient;
    }

    /**
     * Shared by addAddress and updateAddress, so the view cannot tell which request answered.
     */
    private RequestCallback<CommentResult> callback = new RequestCallback<CommentResult>() {
        @Override
        public void onSuccess(CommentResult commentComment) {
            // The result is passed on as received, with no null or content check.
            view.onCommentLoaded(commentComment);
        }

        @Override
        public void onFailure() {
            view.onRequestFinished();
        }
    };

    /**
     * Sends id 24 with the caller's map unchanged; the answer comes back through callback rather
     * than as a return value.
     */
    public void addAddress(Map<String, String> map) {
          apiClient.request(24, map, callback, context);
    }

    /**
     * Uses request id 31 but the same callback as addAddress.
     */
    public void updateAddress(Map<String, String> map){
        apiClient.request(31, map, callback, context);

    }
}
