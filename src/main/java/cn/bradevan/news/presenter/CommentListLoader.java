/*
 * Loads comments by sending request code 5 through ApiClient with the caller's parameters. It
 * forwards the parsed NewsComment, or the failure, to the injected CommentDataSource.
 */
package cn.bradevan.news.presenter;

import android.content.Context;

import cn.bradevan.news.ui.home.callback.comment.CommentDataSource;
import com.example.remote.core.ApiClient;
import com.example.remote.core.RequestCallback;
import com.example.remote.custom.domain.NewsComment;

import java.util.Map;

import javax.inject.Inject;

public class CommentListLoader {
    private CommentDataSource presenter;
    private Context context;
    private ApiClient remote;

    @Inject
    public CommentListLoader(CommentDataSource presenter, Context context, ApiClient remote) {
        this.presenter = presenter;
        this.context = context;
        this.remote = remote;
    }

    /**
     * One listener per loader, reused by every requestComments call, so when requests overlap the
     * data source cannot tell which one finished.
     */
    private RequestCallback<NewsComment> commentListener = new RequestCallback<NewsComment>() {
        @Override
        public void onSuccess(NewsComment comment) {
            presenter.onSuccess(comment);
        }

        @Override
        public void onFailure() {
            presenter.onFailure();
        }
    };

    public void requestComments(Map<String, String> params) {
        remote.request(5, params, commentListener, context);
    }
}
