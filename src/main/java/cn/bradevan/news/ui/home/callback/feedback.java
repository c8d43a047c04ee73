/*
 * Callback for a comment submission, delivering the CommentResult on success or a bare failure
 * signal.
 */
package cn.bradevan.news.ui.home.callback;

import com.example.remote.custom.domain.CommentResult;

/**
 * description: 提交评论的结果。
 */

public interface feedback {

    interface CommentRepository {
        void onSuccess(CommentResult commentData);
        void onFailure();
    }


}
