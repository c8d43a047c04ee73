/*
 * Sends one request of kind 10 through the ApiClient and passes its outcome to an
 * AppreciateContract.AppreciateCallback. The caller supplies the parameter map. On success the
 * AppreciateInfo goes to onLoaded; on failure onComplete is called with no result or error detail.
 */
package cn.bradevan.news.presenter;

import android.content.Context;

import cn.bradevan.news.ui.appreciate.callback.AppreciateContract;

import com.example.remote.core.ApiClient;
import com.example.remote.core.RequestCallback;
import com.example.remote.custom.domain.AppreciateInfo;

import java.util.Map;

import javax.inject.Inject;

public class AppreciateLoader {

    private AppreciateContract.AppreciateCallback presenter;
    private Context context;
    private ApiClient client;
    @Inject
    public AppreciateLoader(AppreciateContract.AppreciateCallback presenter, Context context, ApiClient client){
        this.presenter=presenter;
        this.context=context;
        this.client=client;
    }
    public void loadAppreciate(Map<String,String> params){
        // The caller's map is passed on as it is; no keys are added here.
        client.request(10, params, appreciateCallback,context);
    }
    /**
     * Built as a field initializer, so it exists before the constructor body runs and before
     * loadAppreciate can pass it to the client.
     */
    private RequestCallback<AppreciateInfo> appreciateCallback = new RequestCallback<AppreciateInfo>() {
        @Override
        public void onSuccess(AppreciateInfo result) {
            presenter.onLoaded(result);
        }

        @Override
        public void onFailure() {
            presenter.onComplete();
        }
    };
}
