/*
 * Keeps the AdsListener given at construction and returns that same instance from every
 * provideListener call, so whatever is injected receives the caller's own listener; the stored
 * Context is not exposed.
 */
package cn.bradevan.news.ui.welcome.di;

import android.content.Context;

import cn.bradevan.news.ui.welcome.ads.SplashAdsContract;

import dagger.Module;
import dagger.Provides;

/**
 * Supplies the listener that the boot-ad loader reports to.
 */
@Module
public class SplashModule {

    private Context context;

    private SplashAdsContract.AdsListener listener;

    public SplashModule(Context context, SplashAdsContract.AdsListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Provides
    public SplashAdsContract.AdsListener provideListener() {
        return listener;
    }
}
