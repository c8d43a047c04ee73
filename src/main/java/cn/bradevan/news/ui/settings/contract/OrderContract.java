/*
 * Callback that receives loaded orders or a comment result, and is told through onFailed when a
 * request fails.
 */
package cn.bradevan.news.ui.settings.contract;

import com.example.remote.custom.domain.CommentResult;
import com.example.remote.custom.domain.OrderInfo;

public interface OrderContract {

    interface OrderCallback{
        void onOrderLoaded(OrderInfo data);
        void onCommentLoaded(CommentResult data);
        void onFailed();
    }
}
