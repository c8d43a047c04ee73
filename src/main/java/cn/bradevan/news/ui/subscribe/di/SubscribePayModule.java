/*
 * Holds the pay view handed in by the caller and returns it from provideView, which
 * SubscribePayModuleViewFactory calls; a null view is accepted here but rejected with
 * NullPointerException by that factory.
 */
package cn.bradevan.news.ui.subscribe.di;

import android.content.Context;

import cn.bradevan.news.ui.subscribe.contract.SubscribePayContract.SubscribePayView;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the SubscribePayView; the context is stored but never provided.
 */
@Module
public class SubscribePayModule {
    private Context context;
    private SubscribePayView view;

    public SubscribePayModule(Context context, SubscribePayView view) {
        this.context = context;
        this.view = view;
    }

    @Provides
    SubscribePayView provideView() {
        return view;
    }
}
