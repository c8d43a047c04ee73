/*
 * Holds the LoginView given at construction and supplies it as the view dependency for
 * DaggerLoginComponent.
 */
package cn.bradevan.news.ui.login.di;

import android.content.Context;

import cn.bradevan.news.ui.login.contract.LoginContract.LoginView;

import dagger.Provides;

public class LoginModule {
    private Context context;
    private LoginView view;

    public LoginModule(Context context, LoginView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Returns the same view on every call; LoginModuleViewFactory rejects a null view.
     */
    @Provides
    LoginView provideView() {
        return view;
    }
}
