/*
 * Dagger factory that stores providers for presenter, context and client. On every get() it builds
 * a new RegistLoader from one value of each. The static create returns the same thing typed as
 * Factory<RegistLoader>.
 */
package cn.bradevan.news.presenter;

import android.content.Context;

import cn.bradevan.news.ui.login.contract.RegistContract;

import com.example.remote.core.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegistLoaderFactory implements Factory<RegistLoader> {
    private final Provider<RegistContract.RegistView> presenterProvider;
    private final Provider<Context> contextProvider;
    private final Provider<ApiClient> clientProvider;

    public RegistLoaderFactory(
            Provider<RegistContract.RegistView> presenterProvider,
            Provider<Context> contextProvider,
            Provider<ApiClient> clientProvider) {
        // Assertions are usually disabled at run time, so a null provider gets through here and
        // fails only when get() calls it.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
    }

    @Override
    public RegistLoader get() {
        // Arguments follow RegistLoader's constructor order.
        return new RegistLoader(presenterProvider.get(), contextProvider.get(), clientProvider.get());
    }

    public static Factory<RegistLoader> create(
            Provider<RegistContract.RegistView> presenterProvider,
            Provider<Context> contextProvider,
            Provider<ApiClient> clientProvider) {
        return new RegistLoaderFactory(presenterProvider, contextProvider, clientProvider);
    }
}
