/*
 * Sends three kinds of request through one ApiClient for a CommentContract.CommentView: login
 * (kind 17), comment submission (kind 18) and registration (kind 19). Each method uses its own
 * callback, and each success reaches a different presenter method. Every failure ends in
 * onRequestFinished with no detail. The callbacks are field initializers, so they exist before any
 * of the three methods can run.
 */
package cn.bradevan.news.presenter;

import android.content.Context;

import cn.bradevan.news.ui.login.contract.CommentContract;

import com.example.remote.core.ApiClient;
import com.example.remote.core.RequestCallback;
import com.example.remote.custom.domain.CommentResult;
import com.example.remote.custom.domain.RegistResult;

import java.util.Map;

import javax.inject.Inject;

public class LoginRequester  {



    private CommentContract.CommentView presenter;
    private Context context;
    private ApiClient client;
    @Inject
    public LoginRequester(CommentContract.CommentView presenter,Context context, ApiClient client){
        this.presenter=presenter;
        this.context=context;
        this.client=client;
    }
    public void loadLogin(Map<String,String> params){
        client.request(17, params, loginCallback,context);
    }
    public void submitComment(Map<String,String> params){
        client.request(18, params, commentCallback,context);
    }
    public void register(Map<String,String> params){
        client.request(19, params, registCallback,context);
    }
    /**
     * A successful login is delivered as a CommentResult through onCommentLoaded.
     */
    private RequestCallback<CommentResult> loginCallback = new RequestCallback<CommentResult>() {
        @Override
        public void onSuccess(CommentResult result) {
            presenter.onCommentLoaded(result);

        }

        @Override
        public void onFailure() {
            presenter.onRequestFinished();

        }

    };
    /**
     * Submission results stay separate from login results because this callback calls
     * onCommentSubmitted instead.
     */
    private RequestCallback<CommentResult> commentCallback = new RequestCallback<CommentResult>() {
        @Override
        public void onSuccess(CommentResult result) {
            presenter.onCommentSubmitted(result);
        }

        @Override
        public void onFailure() {
            presenter.onRequestFinished();
        }

    };

    /**
     * Registration here uses kind 19, while RegistLoader sends its registration as kind 20.
     */
    private RequestCallback<RegistResult> registCallback = new RequestCallback<RegistResult>() {
        @Override
        public void onSuccess(RegistResult result) {
            presenter.onRegistLoaded(result);
        }

        @Override
        public void onFailure() {
            presenter.onRequestFinished();
        }

    };
}
