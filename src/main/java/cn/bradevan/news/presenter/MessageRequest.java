/*
 * Sends one request answered as a MsgInfo (id 23) and one answered as a CommentResult (id 35)
 * through ApiClient, and reports both to one MsgCallback view. Each request has its own callback,
 * so success reaches onMsgLoaded or onCommentLoaded by type. Both failures end in the same
 * onFailed call.
 */
package cn.bradevan.news.presenter;

import android.content.Context;

import com.example.remote.core.ApiClient;
import com.example.remote.core.RequestCallback;
import com.example.remote.custom.domain.CommentResult;
import com.example.remote.custom.domain.MsgInfo;

import java.util.Map;

import javax.inject.Inject;

import cn.bradevan.news.ui.settings.contract.MsgContract;

/**
 * @className MessageRequest
 * @package cn.bradevan.news.presenter
 */
public class MessageRequest {

    private MsgContract.MsgCallback view;
    private Context context;
    private ApiClient apiClient;

    /**
     * The callbacks read view when they fire, not when they are created, so they use the view set
     * in this constructor.
     */
    @Inject
    public MessageRequest(MsgContract.MsgCallback view, Context context, ApiClient apiClient) {
        this.view = view;
        this.context = context;
        this.apiClient = apiClient;
    }

    private RequestCallback<MsgInfo> messageCallback = new RequestCallback<MsgInfo>() {
        @Override
        public void onSuccess(MsgInfo msgInfo) {
            view.onMsgLoaded(msgInfo);
        }

        @Override
        public void onFailure() {
            view.onFailed();
        }
    };

    private RequestCallback<CommentResult> commentCallback = new RequestCallback<CommentResult>() {
        @Override
        public void onSuccess(CommentResult msgInfo) {
            view.onCommentLoaded(msgInfo);
        }

        // Failure carries no details, so the view cannot tell which of the two requests failed.
        @Override
        public void onFailure() {
            view.onFailed();
        }
    };

    public void loadMessages(Map<String, String> map) {
        apiClient.request(23, map, messageCallback, context);
    }

    /**
     * Id 35 is the same one OrderRequest.loadOrderComments sends, and it is also answered as a
     * CommentResult.
     */
    public void loadMessageComments(Map<String, String> map) {
        apiClient.request(35, map, commentCallback, context);
    }
}
