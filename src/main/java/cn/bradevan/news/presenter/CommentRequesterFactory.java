/*
 * Factory that creates CommentListLoader instances from three providers, which are resolved afresh
 * on every get() or newInstance() call. create() is the static way to build the factory.
 */
package cn.bradevan.news.presenter;

import android.content.Context;

import cn.bradevan.news.ui.home.callback.comment.CommentDataSource;
import com.example.remote.core.ApiClient;

import javax.inject.Provider;

public final class CommentRequesterFactory implements dagger.internal.Factory {
	private final Provider<CommentDataSource> presenterProvider;
	private final Provider<Context> contextProvider;
	private final Provider<ApiClient> remoteCoreProvider;

	public CommentRequesterFactory(Provider<CommentDataSource> presenterProvider,
			Provider<Context> contextProvider, Provider<ApiClient> remoteCoreProvider) {
		// These null checks apply only with Java assertions enabled. Without them, a null provider
		// surfaces at the first newInstance().
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
		assert contextProvider != null;
		this.contextProvider = contextProvider;
		assert remoteCoreProvider != null;
		this.remoteCoreProvider = remoteCoreProvider;
	}

	@Override
	public Object get() {
		return newInstance();
	}

	public CommentListLoader newInstance() {
		// Argument order follows CommentListLoader's constructor: data source, context, then API
		// client. Each call returns a new loader.
		return new CommentListLoader(presenterProvider.get(), contextProvider.get(), remoteCoreProvider.get());
	}

	public static dagger.internal.Factory<CommentListLoader> create(Provider<CommentDataSource> presenterProvider,
			Provider<Context> contextProvider, Provider<ApiClient> remoteCoreProvider) {
		return new CommentRequesterFactory(presenterProvider, contextProvider, remoteCoreProvider);
	}
}
