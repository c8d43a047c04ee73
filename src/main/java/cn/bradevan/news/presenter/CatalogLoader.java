/*
 * Sends request kind 11 with caller-given parameters and passes the result to a
 * CatalogContract.CatalogView. On success the CatalogResult goes to showCatalog; on failure
 * showError is called without any detail.
 */
package cn.bradevan.news.presenter;

import android.content.Context;

import cn.bradevan.news.ui.newspaper.callback.CatalogContract;

import com.example.remote.core.ApiClient;
import com.example.remote.core.RequestCallback;
import com.example.remote.custom.domain.CatalogResult;

import java.util.Map;

import javax.inject.Inject;

public class CatalogLoader {
    private CatalogContract.CatalogView presenter;
    private Context context;
    private ApiClient client;
    @Inject
    public CatalogLoader(CatalogContract.CatalogView presenter, Context context, ApiClient client){
        this.presenter=presenter;
        this.context=context;
        this.client=client;
    }
    public void loadCatalog(Map<String,String> params){
        client.request(11, params, catalogCallback,context);
    }
    /**
     * Initialized along with the field declarations, before the constructor body, so loadCatalog
     * never hands the client a null callback.
     */
    private RequestCallback<CatalogResult> catalogCallback = new RequestCallback<CatalogResult>() {
        @Override
        public void onSuccess(CatalogResult result) {
            presenter.showCatalog(result);
        }

        @Override
        public void onFailure() {
            presenter.showError();

        }
    };
}
