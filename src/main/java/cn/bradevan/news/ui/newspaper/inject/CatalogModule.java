/*
 * Dagger module that keeps the context and catalog view given at construction. provideView hands
 * that same view instance to whatever is injected through this module.
 */
package cn.bradevan.news.ui.newspaper.inject;

import android.content.Context;

import cn.bradevan.news.ui.newspaper.callback.CatalogContract;

import dagger.Module;
import dagger.Provides;

@Module
public class CatalogModule {

    private Context context;

    private CatalogContract.CatalogView view;

    public CatalogModule(Context context, CatalogContract.CatalogView view) {
        this.context = context;
        this.view = view;
    }

    @Provides
    public CatalogContract.CatalogView provideView() {
        return view;
    }

}
