/*
 * Sends request kind 27 with the caller's parameter map and routes the reply to a
 * CollectContract.CollectCallback. A CollectInfo result goes to onCollectLoaded. On failure
 * onFailed is called without a reason, so the callback learns only that the request failed.
 */
package cn.bradevan.news.presenter;

import android.content.Context;

import cn.bradevan.news.ui.settings.contract.CollectContract;

import com.example.remote.core.ApiClient;
import com.example.remote.core.RequestCallback;
import com.example.remote.custom.domain.CollectInfo;

import java.util.Map;

import javax.inject.Inject;

public class CollectLoader {


    private CollectContract.CollectCallback presenter;
    private Context context;
    private ApiClient client;
    @Inject
    public CollectLoader(CollectContract.CollectCallback presenter, Context context, ApiClient client){
        this.presenter=presenter;
        this.context=context;
        this.client=client;
    }
    /**
     * Every call reuses the one collectCallback, so overlapping calls all report through the same
     * two methods.
     */
    public void loadCollect(Map<String,String> params){
        client.request(27, params, collectCallback,context);
    }
    private RequestCallback<CollectInfo> collectCallback = new RequestCallback<CollectInfo>() {
        @Override
        public void onSuccess(CollectInfo result) {
            presenter.onCollectLoaded(result);

        }

        @Override
        public void onFailure() {
            presenter.onFailed();
        }

    };
}
