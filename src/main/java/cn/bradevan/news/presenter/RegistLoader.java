/*
 * Sends a registration request of kind 20 with the caller's parameters and reports to a
 * RegistContract.RegistView. On success onRegistLoaded receives the RegistResult; on failure
 * onRequestFinished is called.
 */
package cn.bradevan.news.presenter;

import android.content.Context;

import cn.bradevan.news.ui.login.contract.RegistContract;

import com.example.remote.core.ApiClient;
import com.example.remote.core.RequestCallback;
import com.example.remote.custom.domain.RegistResult;

import java.util.Map;

import javax.inject.Inject;

public class RegistLoader {

    private RegistContract.RegistView presenter;
    private Context context;
    private ApiClient client;
    @Inject
    public RegistLoader(RegistContract.RegistView presenter,Context context, ApiClient client){
        this.presenter=presenter;
        this.context=context;
        this.client=client;
    }
    public void regist(Map<String,String> params){
        client.request(20, params, registCallback,context);
    }

    /**
     * A field initializer, so regist can pass it from the first call. Failures carry no reason, so
     * the view learns only that the request ended.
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
