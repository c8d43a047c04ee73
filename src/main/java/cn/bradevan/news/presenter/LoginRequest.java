/*
 * Sends four login-related requests through ApiClient and hands the outcomes to one LoginView.
 * Three of them share loginCallback and end in onLoginLoaded. loginByPhone uses its own callback
 * typed for LoginWithPhoneResult and ends in onPhoneLoginLoaded. Any failure becomes
 * onRequestFinished.
 */
package cn.bradevan.news.presenter;

import android.content.Context;

import com.example.remote.core.ApiClient;
import com.example.remote.core.RequestCallback;
import com.example.remote.custom.domain.LoginResult;
import com.example.remote.custom.domain.LoginWithPhoneResult;

import java.util.Map;

import javax.inject.Inject;

import cn.bradevan.news.ui.login.contract.LoginContract;

/**
 * @className LoginRequest
 * @package cn.bradevan.news.presenter
 */
public class LoginRequest {

    private LoginContract.LoginView view;
    private Context context;
    private ApiClient apiClient;

    /**
     * Both callback fields exist before this body runs but read view only when invoked, so they
     * use the view stored here.
     */
    @Inject
    public LoginRequest(LoginContract.LoginView view, Context context, ApiClient apiClient) {
        this.view = view;
        this.context = context;
        this.apiClient = apiClient;
    }

    /**
     * Shared by loginByPassword, loginByCode and register, so the view gets the same onLoginLoaded
     * call whichever of the three answered.
     */
    private RequestCallback<LoginResult> loginCallback = new RequestCallback<LoginResult>() {
        @Override
        public void onSuccess(LoginResult loginResult) {
            view.onLoginLoaded(loginResult);
        }

        @Override
        public void onFailure() {
            view.onRequestFinished();
        }
    };

    /**
     * A separate callback carries the LoginWithPhoneResult type that id 21 answers with.
     */
    private RequestCallback<LoginWithPhoneResult> phoneLoginCallback = new RequestCallback<LoginWithPhoneResult>() {
        @Override
        public void onSuccess(LoginWithPhoneResult loginWithPhoneResult) {
            view.onPhoneLoginLoaded(loginWithPhoneResult);
        }

        @Override
        public void onFailure() {
            view.onRequestFinished();
        }
    };

    public void loginByPassword(Map<String, String> map) {
        apiClient.request(14, map, loginCallback, context);
    }

    public void loginByCode(Map<String, String> map) {
        apiClient.request(15, map, loginCallback, context);
    }

    public void register(Map<String, String> map) {
        apiClient.request(16, map, loginCallback, context);
    }

    public void loginByPhone(Map<String, String> map) {
        apiClient.request(21, map, phoneLoginCallback, context);
    }
}
