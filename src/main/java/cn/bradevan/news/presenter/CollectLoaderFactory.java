/*
 * Supplies CollectLoader to Dagger. The constructor stores three providers, and get() takes a
 * presenter, context and client from them to build a new loader each time. create returns the
 * factory through the Factory interface.
 */
package cn.bradevan.news.presenter;

import android.content.Context;

import cn.bradevan.news.ui.settings.contract.CollectContract;

import com.example.remote.core.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectLoaderFactory implements Factory<CollectLoader> {
    private final Provider<CollectContract.CollectCallback> presenterProvider;
    private final Provider<Context> contextProvider;
    private final Provider<ApiClient> clientProvider;

    public CollectLoaderFactory(
            Provider<CollectContract.CollectCallback> presenterProvider, Provider<Context> contextProvider, Provider<ApiClient> clientProvider) {
        // Java asserts are off unless enabled, so in normal runs a null provider is kept and fails
        // later when get() calls it.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
    }

    @Override
    public CollectLoader get() {
        // Argument order matches CollectLoader's constructor.
        return new CollectLoader(presenterProvider.get(), contextProvider.get(), clientProvider.get());
    }

    public static Factory<CollectLoader> create(
            Provider<CollectContract.CollectCallback> presenterProvider, Provider<Context> contextProvider, Provider<ApiClient> clientProvider) {
        return new CollectLoaderFactory(presenterProvider, contextProvider, clientProvider);
    }
}
