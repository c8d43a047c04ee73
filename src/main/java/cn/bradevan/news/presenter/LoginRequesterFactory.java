/*
 * Builds LoginRequester for Dagger from providers of presenter, context and client. Each get()
 * asks every provider once and constructs a new requester. The static create only calls the
 * constructor.
 */
package cn.bradevan.news.presenter;

import android.content.Context;

import cn.bradevan.news.ui.login.contract.CommentContract;

import com.example.remote.core.ApiClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRequesterFactory implements Factory<LoginRequester> {
    private final Provider<CommentContract.CommentView> presenterProvider;
    private final Provider<Context> contextProvider;
    private final Provider<ApiClient> clientProvider;

    public LoginRequesterFactory(
            Provider<CommentContract.CommentView> presenterProvider, Provider<Context> contextProvider, Provider<ApiClient> clientProvider) {
        // These null checks run only when assertions are enabled, so ordinary builds cannot rely
        // on them. A null provider would then throw NullPointerException in get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert clientProvider != null;
        this.clientProvider = clientProvider;
    }

    @Override
    public LoginRequester get() {
        // Order here follows the LoginRequester constructor.
        return new LoginRequester(presenterProvider.get(), contextProvider.get(), clientProvider.get());
    }

    public static Factory<LoginRequester> create(
            Provider<CommentContract.CommentView> presenterProvider,
            Provider<Context> contextProvider,
            Provider<ApiClient> clientProvider) {
        return new LoginRequesterFactory(presenterProvider, contextProvider, clientProvider);
    }
}
