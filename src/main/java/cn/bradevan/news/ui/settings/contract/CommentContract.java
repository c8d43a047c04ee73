/*
 * Callback that receives a comment result; onRequestFinished reports that the request has ended.
 */
package cn.bradevan.news.ui.settings.contract;

import com.example.remote.custom.domain.CommentResult;

public interface CommentContract {

    interface CommentCallback{
        void onCommentLoaded(CommentResult data);
        void onRequestFinished();
    }
}
