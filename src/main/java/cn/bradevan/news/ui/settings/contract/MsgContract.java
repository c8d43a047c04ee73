/*
 * Callback that receives loaded notice messages or a comment result, with onFailed for failure.
 */
package cn.bradevan.news.ui.settings.contract;

import com.example.remote.custom.domain.CommentResult;
import com.example.remote.custom.domain.MsgInfo;

public interface MsgContract {

    interface MsgCallback{
        void onMsgLoaded(MsgInfo data);
        void onCommentLoaded(CommentResult data);
        void onFailed();
    }
}
