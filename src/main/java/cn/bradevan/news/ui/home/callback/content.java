/*
 * Callback for article loads; onSuccess is overloaded so one listener can receive either a
 * NewsDetail or a CommentResult, plus a failure signal.
 */
package cn.bradevan.news.ui.home.callback;

import com.example.remote.custom.domain.CommentResult;
import com.example.remote.custom.domain.NewsDetail;

/**
 * description: 文章内容接口
 */

public interface content {

    interface ContentDataSource {
        void onSuccess(NewsDetail newsDetail);
        void onSuccess(CommentResult commentData);
        void onFailure();
    }
}
