/*
 * Dagger factory that builds a WelcomeAdsLoader from a listener, context and client provider. The
 * constructor only stores the providers. get() asks each for a value and returns a new loader each
 * time, and create wraps the constructor.
 */
package cn.bradevan.news.presenter;

import android.content.Context;

import cn.bradevan.news.ui.welcome.ads.SplashAdsContract;

import com.example.remote.core.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WelcomeAdsLoaderFactory implements Factory<WelcomeAdsLoader> {
    private final Provider<SplashAdsContract.AdsListener> presenterProvider;
    private final Provider<Context> contextProvider;
    private final Provider<ApiClient> clientProvider;

    public WelcomeAdsLoaderFactory(
            Provider<SplashAdsContract.AdsListener> presenterProvider, Provider<Context> contextProvider, Provider<ApiClient> clientProvider) {
        // Assertions are normally off, so a null provider is accepted here and fails only when
        // get() calls it.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
    }

    @Override
    public WelcomeAdsLoader get() {
        // Argument order follows WelcomeAdsLoader's constructor.
        return new WelcomeAdsLoader(presenterProvider.get(), contextProvider.get(), clientProvider.get());
    }

    public static Factory<WelcomeAdsLoader> create(
            Provider<SplashAdsContract.AdsListener> presenterProvider, Provider<Context> contextProvider, Provider<ApiClient> clientProvider) {
        return new WelcomeAdsLoaderFactory(presenterProvider, contextProvider, clientProvider);
    }
}
