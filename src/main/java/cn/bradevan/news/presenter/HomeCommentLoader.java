/*
 * Fetches comments with request kind 4 and passes the reply to a feedback.CommentRepository. It
 * calls onSuccess with the CommentResult, or onFailure with no arguments.
 */
package cn.bradevan.news.presenter;

import android.content.Context;

import cn.bradevan.news.ui.home.callback.feedback;

import com.example.remote.core.ApiClient;
import com.example.remote.core.RequestCallback;
import com.example.remote.custom.domain.CommentResult;

import java.util.Map;

import javax.inject.Inject;

public class HomeCommentLoader {
    private feedback.CommentRepository presenter;
    private Context context;
    private ApiClient client;

    @Inject
    public HomeCommentLoader(Context context, feedback.CommentRepository presenter, ApiClient client){
        this.context=context;
        this.client=client;
        this.presenter=presenter;
    }
    public void loadComments(Map<String,String> params){
        client.request(4, params, commentCallback,context);
    }
    /**
     * Both methods delegate directly, so the repository receives the client's success or failure
     * signal unchanged.
     */
    private RequestCallback<CommentResult> commentCallback = new RequestCallback<CommentResult>() {
        @Override
        public void onSuccess(CommentResult result) {
            presenter.onSuccess(result);
        }

        @Override
        public void onFailure() {
            presenter.onFailure();
        }
    };
}
