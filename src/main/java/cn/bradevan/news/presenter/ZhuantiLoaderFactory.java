/*
 * Dagger factory for ZhuantiLoader that stores providers for the subject view, context and client.
 * On each get() it pulls one value from every provider to build a new loader. create is a static
 * route to the same constructor.
 */
package cn.bradevan.news.presenter;

import android.content.Context;

import cn.bradevan.news.ui.subject.contract.SubjectContract;

import com.example.remote.core.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ZhuantiLoaderFactory implements Factory<ZhuantiLoader> {
    private final Provider<SubjectContract.SubjectView> presenterProvider;
    private final Provider<Context> contextProvider;
    private final Provider<ApiClient> clientProvider;

    public ZhuantiLoaderFactory(
            Provider<SubjectContract.SubjectView> presenterProvider, Provider<Context> contextProvider, Provider<ApiClient> clientProvider) {
        // Runs only with assertions enabled; otherwise a null provider is kept and get() later
        // throws NullPointerException.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
    }

    @Override
    public ZhuantiLoader get() {
        // Order follows ZhuantiLoader's constructor.
        return new ZhuantiLoader(presenterProvider.get(), contextProvider.get(), clientProvider.get());
    }

    public static Factory<ZhuantiLoader> create(
            Provider<SubjectContract.SubjectView> presenterProvider, Provider<Context> contextProvider, Provider<ApiClient> clientProvider) {
        return new ZhuantiLoaderFactory(presenterProvider, contextProvider, clientProvider);
    }
}
