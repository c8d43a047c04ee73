/*
 * Callback that receives a reply's comment result and a separate signal that the request finished.
 */
package cn.bradevan.news.ui.settings.contract;

import com.example.remote.custom.domain.CommentResult;

public interface ReplyContract {

    interface ReplyCallback{
        void onCommentLoaded(CommentResult comment);
        void onRequestFinished();
    }
}
