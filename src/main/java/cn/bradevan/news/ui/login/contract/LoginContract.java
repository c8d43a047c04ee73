/*
 * Callback interface for the login screen: account and phone login results arrive here, and
 * onRequestFinished marks a request's end.
 */
package cn.bradevan.news.ui.login.contract;

import com.example.remote.custom.domain.LoginResult;
import com.example.remote.custom.domain.LoginWithPhoneResult;

public interface LoginContract {

    interface LoginView {
        void onLoginLoaded(LoginResult result);
        void onPhoneLoginLoaded(LoginWithPhoneResult result);
        void onRequestFinished();
    }

}
