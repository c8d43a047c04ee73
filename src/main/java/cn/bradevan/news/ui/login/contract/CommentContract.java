/*
 * Callback interface for a comment screen: each method receives the outcome of one remote call,
 * and onRequestFinished signals that a request ended.
 */
package cn.bradevan.news.ui.login.contract;

import com.example.remote.custom.domain.CommentResult;
import com.example.remote.custom.domain.RegistResult;

public interface CommentContract {

    interface CommentView {
        void onCommentLoaded(CommentResult result);
        void onRegistLoaded(RegistResult result);

        void onCommentSubmitted(CommentResult result);

        void onRequestFinished();
    }

}
