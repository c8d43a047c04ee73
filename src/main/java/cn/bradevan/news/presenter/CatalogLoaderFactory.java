/*
 * Dagger factory for CatalogLoader that holds one provider per constructor argument. On each get()
 * it pulls one value from every provider and builds a new CatalogLoader. The static create wraps
 * the constructor and returns it typed as Factory.
 */
package cn.bradevan.news.presenter;

import android.content.Context;

import cn.bradevan.news.ui.newspaper.callback.CatalogContract;

import com.example.remote.core.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CatalogLoaderFactory implements Factory<CatalogLoader> {
    private final Provider<CatalogContract.CatalogView> presenterProvider;
    private final Provider<Context> contextProvider;
    private final Provider<ApiClient> clientProvider;

    public CatalogLoaderFactory(
            Provider<CatalogContract.CatalogView> presenterProvider, Provider<Context> contextProvider, Provider<ApiClient> clientProvider) {
        // Checked only when assertions are enabled; otherwise a null provider passes and throws
        // NullPointerException inside get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
    }

    @Override
    public CatalogLoader get() {
        // Nothing is cached: two get() calls give two separate loaders.
        return new CatalogLoader(presenterProvider.get(), contextProvider.get(), clientProvider.get());
    }

    public static Factory<CatalogLoader> create(
            Provider<CatalogContract.CatalogView> presenterProvider,
            Provider<Context> contextProvider,
            Provider<ApiClient> clientProvider) {
        return new CatalogLoaderFactory(presenterProvider, contextProvider, clientProvider);
    }

}
