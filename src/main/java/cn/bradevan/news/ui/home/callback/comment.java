/*
 * Callback that receives a loaded NewsComment list on success, or a bare failure signal.
 */
package cn.bradevan.news.ui.home.callback;

import com.example.remote.custom.domain.NewsComment;

/**
 * description: 信息评论
 */

public interface comment {
    interface CommentDataSource {
        void onSuccess(NewsComment commentList);
        void onFailure();
    }

}
