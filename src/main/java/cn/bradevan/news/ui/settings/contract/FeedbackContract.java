/*
 * Callback that receives a feedback comment result and a separate request-finished signal.
 */
package cn.bradevan.news.ui.settings.contract;

import com.example.remote.custom.domain.CommentResult;

public interface FeedbackContract {

    interface FeedbackCallback{
        void onCommentLoaded(CommentResult comment);
        void onRequestFinished();
    }
}
