/*
 * Provides SettingsRequester to Dagger. The constructor keeps a provider for each dependency, and
 * get() builds a new requester from one presenter, context and client per call. create is a static
 * wrapper that returns the Factory interface type.
 */
package cn.bradevan.news.presenter;

import android.content.Context;

import cn.bradevan.news.ui.settings.contract.AddrContract;

import com.example.remote.core.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsRequesterFactory implements Factory<SettingsRequester> {
    private final Provider<AddrContract.AddrCallback> presenterProvider;
    private final Provider<Context> contextProvider;
    private final Provider<ApiClient> clientProvider;

    public SettingsRequesterFactory(
            Provider<AddrContract.AddrCallback> presenterProvider, Provider<Context> contextProvider, Provider<ApiClient> clientProvider) {
        // Assert statements run only when enabled, so normally a null provider is accepted and the
        // NullPointerException comes from get() instead.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
    }

    @Override
    public SettingsRequester get() {
        // Order matches SettingsRequester's constructor.
        return new SettingsRequester(presenterProvider.get(), contextProvider.get(), clientProvider.get());
    }

    public static Factory<SettingsRequester> create(
            Provider<AddrContract.AddrCallback> presenterProvider,
            Provider<Context> contextProvider,
            Provider<ApiClient> clientProvider) {
        return new SettingsRequesterFactory(presenterProvider, contextProvider, clientProvider);
    }
}
