/*
 * Keeps a Context and a CollectContract.CollectCallback given at construction, and supplies the
 * callback to the graph through its one @Provides method.
 */
package cn.bradevan.news.ui.settings.di;

import android.content.Context;

import cn.bradevan.news.ui.settings.contract.CollectContract;

import dagger.Provides;

public class CollectModule {

    private Context context;

    private CollectContract.CollectCallback service;

    public CollectModule(Context context, CollectContract.CollectCallback service) {
        this.context = context;
        this.service = service;
    }

    /**
     * Returns the same stored instance each time; a null given to the constructor is returned as
     * null and CollectServiceFactory then throws.
     */
    @Provides
    CollectContract.CollectCallback provideService() {
        return service;
    }
}
