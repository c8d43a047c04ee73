/*
 * Handles address requests for an AddrContract.AddrCallback through a shared ApiClient: loading
 * the list with kind 25, deleting with kind 30 and setting a default with kind 32. The list comes
 * back as AddrInfo through onAddrLoaded. The other two return a CommentResult through
 * onCommentLoaded. A failure of any of the three ends in onFailed.
 */
package cn.bradevan.news.presenter;

import android.content.Context;

import cn.bradevan.news.ui.settings.contract.AddrContract;

import com.example.remote.core.ApiClient;
import com.example.remote.core.RequestCallback;
import com.example.remote.custom.domain.AddrInfo;
import com.example.remote.custom.domain.CommentResult;

import java.util.Map;

import javax.inject.Inject;

public class SettingsRequester {


    private AddrContract.AddrCallback presenter;
    private Context context;
    private ApiClient client;

    @Inject
    public SettingsRequester(AddrContract.AddrCallback presenter, Context context, ApiClient client) {
        this.presenter = presenter;
        this.context = context;
        this.client = client;
    }

    /**
     * Its only result path is addrCallback, so a list load never reaches onCommentLoaded.
     */
    public void loadAddress(Map<String, String> params) {
        client.request(25, params, addrCallback, context);
    }

    /**
     * Deletes (kind 30) and set-defaults (kind 32) share commentCallback, so the presenter gets
     * onCommentLoaded for both and cannot tell which request succeeded.
     */
    public void deleteAddress(Map<String, String> params) {
        client.request(30, params, commentCallback, context);
    }

    public void setDefaultAddress(Map<String, String> params) {
        client.request(32, params, commentCallback, context);
    }

    /**
     * Failures here and in commentCallback both call onFailed, so the presenter cannot tell a
     * failed load from a failed change.
     */
    private RequestCallback<AddrInfo> addrCallback = new RequestCallback<AddrInfo>() {
        @Override
        public void onSuccess(AddrInfo result) {
            presenter.onAddrLoaded(result);
        }

        @Override
        public void onFailure() {
            presenter.onFailed();
        }
    };

    private RequestCallback<CommentResult> commentCallback = new RequestCallback<CommentResult>() {
        @Override
        public void onSuccess(CommentResult result) {
            presenter.onCommentLoaded(result);
        }

        @Override
        public void onFailure() {
            presenter.onFailed();
        }
    };
}
