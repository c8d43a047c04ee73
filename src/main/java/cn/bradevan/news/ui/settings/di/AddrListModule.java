/*
 * Keeps a Context and an AddrContract.AddrCallback given at construction, and supplies the
 * callback to the graph through one @Provides method.
 */
package cn.bradevan.news.ui.settings.di;

import android.content.Context;

import cn.bradevan.news.ui.settings.contract.AddrContract;

import dagger.Provides;

public class AddrListModule {

    private Context context;

    private AddrContract.AddrCallback service;

    public AddrListModule(Context context, AddrContract.AddrCallback service) {
        this.context = context;
        this.service = service;
    }

    /**
     * Returns the stored instance on every call; a null from the constructor comes back as null
     * and AddrListServiceFactory rejects it.
     */
    @Provides
    AddrContract.AddrCallback provideService() {
        return service;
    }
}
