/*
 * Factory for NewsPresenter. get() and newInstance() each build a new presenter from the current
 * values of the context, content data source and API client providers.
 */
package cn.bradevan.news.presenter;

import android.content.Context;

import cn.bradevan.news.ui.home.callback.content.ContentDataSource;
import com.example.remote.core.ApiClient;

import javax.inject.Provider;

public final class DetailRequesterFactory implements dagger.internal.Factory {
	private final Provider<Context> contextProvider;
	private final Provider<ContentDataSource> presenterProvider;
	private final Provider<ApiClient> remoteCoreProvider;

	public DetailRequesterFactory(Provider<Context> contextProvider,
			Provider<ContentDataSource> presenterProvider, Provider<ApiClient> remoteCoreProvider) {
		// These asserts take effect only when assertions are enabled. Otherwise a null provider
		// fails on first use.
		assert contextProvider != null;
		this.contextProvider = contextProvider;
		assert presenterProvider != null;
		this.presenterProvider = presenterProvider;
		assert remoteCoreProvider != null;
		this.remoteCoreProvider = remoteCoreProvider;
	}

	@Override
	public Object get() {
		return newInstance();
	}

	public NewsPresenter newInstance() {
		// Context comes first here, unlike in the sibling factories, because NewsPresenter's
		// constructor takes the context before the data source.
		return new NewsPresenter(contextProvider.get(), presenterProvider.get(), remoteCoreProvider.get());
	}

	public static dagger.internal.Factory<NewsPresenter> create(Provider<Context> contextProvider,
			Provider<ContentDataSource> presenterProvider, Provider<ApiClient> remoteCoreProvider) {
		return new DetailRequesterFactory(contextProvider, presenterProvider, remoteCoreProvider);
	}
}
