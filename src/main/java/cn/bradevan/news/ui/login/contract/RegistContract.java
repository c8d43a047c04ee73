/*
 * Callback interface that receives a registration result and a request-finished notice.
 */
package cn.bradevan.news.ui.login.contract;

import com.example.remote.custom.domain.RegistResult;

public interface RegistContract {

    interface RegistView {
        void onRegistLoaded(RegistResult result);

        void onRequestFinished();
    }

}
