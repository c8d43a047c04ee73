/*
 * Dagger factory that produces CommentRequest objects from a settings
 * CommentContract.CommentCallback, a Context and an ApiClient. Each get() takes one value from
 * each provider and calls the CommentRequest constructor, returning a new object every time.
 */
package cn.bradevan.news.presenter;

import android.content.Context;

import cn.bradevan.news.ui.settings.contract.CommentContract;

import com.example.remote.core.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsLoaderFactory implements Factory<CommentRequest> {
    private final Provider<CommentContract.CommentCallback> presenterProvider;
    private final Provider<Context> contextProvider;
    private final Provider<ApiClient> clientProvider;

    public SettingsLoaderFactory(
            Provider<CommentContract.CommentCallback> presenterProvider, Provider<Context> contextProvider, Provider<ApiClient> clientProvider) {
        // Checked only when assertions are on; otherwise a null provider passes and throws
        // NullPointerException in get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
    }

    @Override
    public CommentRequest get() {
        return new CommentRequest(presenterProvider.get(), contextProvider.get(), clientProvider.get());
    }

    /**
     * Same as calling the constructor directly, but typed as the Factory interface.
     */
    public static Factory<CommentRequest> create(Provider<CommentContract.CommentCallback> presenterProvider, Provider<Context> contextProvider, Provider<ApiClient> clientProvider) {
        return new SettingsLoaderFactory(presenterProvider, contextProvider, clientProvider);
    }
}
