/*
 * Sends request kind 40 with the given parameters and passes the outcome to an
 * H5Contract.H5Callback. On success onLoaded receives the H5Info; on failure onComplete is called
 * with nothing to show why.
 */
package cn.bradevan.news.presenter;

import android.content.Context;

import cn.bradevan.news.ui.appreciate.callback.H5Contract;

import com.example.remote.core.ApiClient;
import com.example.remote.core.RequestCallback;
import com.example.remote.custom.domain.H5Info;

import java.util.Map;

import javax.inject.Inject;

public class H5Loader {

    private H5Contract.H5Callback presenter;
    private Context context;
    private ApiClient client;
    @Inject
    public H5Loader(H5Contract.H5Callback presenter, Context context, ApiClient client){
        this.presenter=presenter;
        this.context=context;
        this.client=client;
    }
    public void loadH5(Map<String,String> params){
        client.request(40, params, h5Callback,context);
    }
    /**
     * Set up as a field initializer, so it is ready before any loadH5 call hands it to the client.
     */
    private RequestCallback<H5Info> h5Callback = new RequestCallback<H5Info>() {
        @Override
        public void onSuccess(H5Info result) {
            presenter.onLoaded(result);
        }

        @Override
        public void onFailure() {
            presenter.onComplete();
        }
    };
}
