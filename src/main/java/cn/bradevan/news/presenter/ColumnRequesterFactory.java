/*
 * Dagger-style factory that produces HomePresenter. It holds three providers and, on each get() or
 * newInstance(), pulls a data source, a context and an API client from them and passes them to a
 * new HomePresenter.
 */
package cn.bradevan.news.presenter;

import android.content.Context;

import cn.bradevan.news.ui.home.callback.HomeContract.CategoryDataSource;
import com.example.remote.core.ApiClient;

import javax.inject.Provider;

public final class ColumnRequesterFactory implements dagger.internal.Factory {
    private final Provider<CategoryDataSource> presenterProvider;
    private final Provider<Context> contextProvider;
    private final Provider<ApiClient> remoteCoreProvider;

    public ColumnRequesterFactory(Provider<CategoryDataSource> presenterProvider,
            Provider<Context> contextProvider, Provider<ApiClient> remoteCoreProvider) {
        // These asserts run only when Java assertions are enabled. Otherwise a null provider fails
        // later, at the first get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert remoteCoreProvider != null;
        this.remoteCoreProvider = remoteCoreProvider;
    }

    @Override
    public Object get() {
        // No caching: every call builds a new HomePresenter.
        return newInstance();
    }

    public HomePresenter newInstance() {
        return new HomePresenter(presenterProvider.get(), contextProvider.get(), remoteCoreProvider.get());
    }

    public static dagger.internal.Factory<HomePresenter> create(Provider<CategoryDataSource> presenterProvider,
            Provider<Context> contextProvider, Provider<ApiClient> remoteCoreProvider) {
        return new ColumnRequesterFactory(presenterProvider, contextProvider, remoteCoreProvider);
    }
}
