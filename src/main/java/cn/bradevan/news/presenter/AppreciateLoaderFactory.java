/*
 * Builds AppreciateLoader instances for Dagger from three providers, taking one value from each on
 * every get(). create does the same as the constructor. get() returns a new loader on every call,
 * so nothing is cached here.
 */
package cn.bradevan.news.presenter;

import android.content.Context;

import cn.bradevan.news.ui.appreciate.callback.AppreciateContract;

import com.example.remote.core.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppreciateLoaderFactory implements Factory<AppreciateLoader> {
    private final Provider<AppreciateContract.AppreciateCallback> presenterProvider;
    private final Provider<Context> contextProvider;
    private final Provider<ApiClient> clientProvider;

    public AppreciateLoaderFactory(
            Provider<AppreciateContract.AppreciateCallback> presenterProvider, Provider<Context> contextProvider, Provider<ApiClient> clientProvider) {
        // These asserts run only when assertions are enabled. Otherwise a null provider is stored
        // and shows up as a NullPointerException on the first get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
    }

    @Override
    public AppreciateLoader get() {
        // Provider order must match the AppreciateLoader constructor: presenter, context, client.
        return new AppreciateLoader(presenterProvider.get(), contextProvider.get(), clientProvider.get());
    }

    public static Factory<AppreciateLoader> create(
            Provider<AppreciateContract.AppreciateCallback> presenterProvider, Provider<Context> contextProvider, Provider<ApiClient> clientProvider) {
        return new AppreciateLoaderFactory(presenterProvider, contextProvider, clientProvider);
    }
}
