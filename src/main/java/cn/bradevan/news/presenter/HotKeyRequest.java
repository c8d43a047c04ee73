/*
 * Requests hot keys through ApiClient with id 12 and forwards the outcome to a HotKeyView: success
 * comes with the HotKeyResult and failure comes with no details.
 */
package cn.bradevan.news.presenter;

import android.content.Context;

import com.example.remote.core.ApiClient;
import com.example.remote.core.RequestCallback;
import com.example.remote.custom.domain.HotKeyResult;

import java.util.Map;

import javax.inject.Inject;

import cn.bradevan.news.ui.home.callback.hotkey;

/**
 * @className HotKeyRequest
 * @package cn.bradevan.news.presenter
 */
public class HotKeyRequest {

    private hotkey.HotKeyView view;
    private Context context;
    private ApiClient apiClient;

    /**
     * The callback reads view only when it fires, so it uses the value stored here.
     */
    @Inject
    public HotKeyRequest(hotkey.HotKeyView view, Context context, ApiClient apiClient) {
        this.view = view;
        this.context = context;
        this.apiClient = apiClient;
    }

    private RequestCallback<HotKeyResult> callback = new RequestCallback<HotKeyResult>() {
        @Override
        public void onSuccess(HotKeyResult hotKeyResult) {
            view.onSuccess(hotKeyResult);
        }

        @Override
        public void onFailure() {
            view.onFailure();
        }
    };

    /**
     * The map goes to ApiClient as given; this method returns nothing, and the view learns the
     * result through callback.
     */
    public void loadHotKeys(Map<String, String> map) {
        apiClient.request(12, map, callback, context);
    }
}
