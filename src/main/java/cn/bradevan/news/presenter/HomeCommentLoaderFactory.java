/*
 * Dagger factory for HomeCommentLoader. It keeps providers for context, repository and client in
 * the loader's own constructor order and builds a new loader on each get(). create is a static
 * shortcut to the constructor.
 */
package cn.bradevan.news.presenter;

import android.content.Context;

import cn.bradevan.news.ui.home.callback.feedback;

import com.example.remote.core.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeCommentLoaderFactory implements Factory<HomeCommentLoader> {
    private final Provider<Context> contextProvider;
    private final Provider<feedback.CommentRepository> presenterProvider;
    private final Provider<ApiClient> clientProvider;

    public HomeCommentLoaderFactory(
            Provider<Context> contextProvider, Provider<feedback.CommentRepository> presenterProvider, Provider<ApiClient> clientProvider) {
        // Active only when assertions are enabled; otherwise a null provider stays stored until
        // get() throws NullPointerException.
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
    }

    @Override
    public HomeCommentLoader get() {
        // Context comes first here to match HomeCommentLoader's parameter order, which differs
        // from the other loaders.
        return new HomeCommentLoader(contextProvider.get(), presenterProvider.get(), clientProvider.get());
    }

    public static Factory<HomeCommentLoader> create(
            Provider<Context> contextProvider,
            Provider<feedback.CommentRepository> presenterProvider,
            Provider<ApiClient> clientProvider) {
        return new HomeCommentLoaderFactory(contextProvider, presenterProvider, clientProvider);
    }
}
