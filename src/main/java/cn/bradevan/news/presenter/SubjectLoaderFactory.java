/*
 * Makes SubjectLoader instances for Dagger. Three providers are stored at construction, and each
 * get() takes a view, context and client from them to build a new loader. The static create is an
 * alternative to the constructor.
 */
package cn.bradevan.news.presenter;

import android.content.Context;

import cn.bradevan.news.ui.subject.contract.SubjectContract;

import com.example.remote.core.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubjectLoaderFactory implements Factory<SubjectLoader> {
    private final Provider<SubjectContract.SubjectView> presenterProvider;
    private final Provider<Context> contextProvider;
    private final Provider<ApiClient> clientProvider;

    public SubjectLoaderFactory(
            Provider<SubjectContract.SubjectView> presenterProvider, Provider<Context> contextProvider, Provider<ApiClient> clientProvider) {
        // These checks are skipped unless assertions are enabled, leaving a null provider to fail
        // at get() with a NullPointerException.
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
    }

    @Override
    public SubjectLoader get() {
        // Matches SubjectLoader's argument order.
        return new SubjectLoader(presenterProvider.get(), contextProvider.get(), clientProvider.get());
    }

    public static Factory<SubjectLoader> create(
            Provider<SubjectContract.SubjectView> presenterProvider, Provider<Context> contextProvider, Provider<ApiClient> clientProvider) {
        return new SubjectLoaderFactory(presenterProvider, contextProvider, clientProvider);
    }
}
