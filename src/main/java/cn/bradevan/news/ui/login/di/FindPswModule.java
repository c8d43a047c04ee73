/*
 * Holds the RegistView given at construction and supplies it as the view dependency for
 * DaggerModifyPswComponent.
 */
package cn.bradevan.news.ui.login.di;

import android.content.Context;

import cn.bradevan.news.ui.login.contract.RegistContract.RegistView;

import dagger.Provides;

public class FindPswModule {
    private Context context;
    private RegistView view;

    public FindPswModule(Context context, RegistView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Returns the same view on every call; FindPswModuleViewFactory catches a null view.
     */
    @Provides
    RegistView provideView() {
        return view;
    }
}
