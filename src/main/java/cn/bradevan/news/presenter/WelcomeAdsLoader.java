/*
 * Sends request kind 38 with the caller's parameters and reports to a
 * SplashAdsContract.AdsListener. On success the AdsInfo goes to onAdsLoaded; on failure
 * onAdsFailed is called with no detail about the cause.
 */
package cn.bradevan.news.presenter;

import android.content.Context;

import cn.bradevan.news.ui.welcome.ads.SplashAdsContract;

import com.example.remote.core.ApiClient;
import com.example.remote.core.RequestCallback;
import com.example.remote.custom.domain.AdsInfo;

import java.util.Map;

import javax.inject.Inject;

public class WelcomeAdsLoader {

    private SplashAdsContract.AdsListener presenter;
    private Context context;
    private ApiClient client;
    @Inject
    public WelcomeAdsLoader(SplashAdsContract.AdsListener presenter, Context context, ApiClient client){
        this.presenter=presenter;
        this.context=context;
        this.client=client;
    }
    public void loadAds(Map<String,String> params){
        client.request(38, params, adsCallback,context);
    }
    /**
     * Built with the other fields before the constructor body, so loadAds always passes a non-null
     * callback.
     */
    private RequestCallback<AdsInfo> adsCallback = new RequestCallback<AdsInfo>() {
        @Override
        public void onSuccess(AdsInfo result) {
            presenter.onAdsLoaded(result);
        }

        @Override
        public void onFailure() {
            presenter.onAdsFailed();
        }
    };
}
