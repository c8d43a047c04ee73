/*
 * Factory that builds a new NewsListLoader on each get() or newInstance(), taking the data source,
 * context and API client from its three providers at that moment.
 */
package cn.bradevan.news.presenter;

import android.content.Context;

import cn.bradevan.news.ui.home.callback.list.ListDataSource;
import com.example.remote.core.ApiClient;

import javax.inject.Provider;

public final class NewsListRequesterFactory implements dagger.internal.Factory {
	private final Provider<ListDataSource> presenterProvider;
	private final Provider<Context> contextProvider;
	private final Provider<ApiClient> remoteCoreProvider;

	public NewsListRequesterFactory(Provider<ListDataSource> presenterProvider,
			Provider<Context> contextProvider, Provider<ApiClient> remoteCoreProvider) {
		// The asserts check the providers only when assertions are enabled at run time. Otherwise
		// a null provider fails on first use.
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

	public NewsListLoader newInstance() {
		return new NewsListLoader(presenterProvider.get(), contextProvider.get(), remoteCoreProvider.get());
	}

	/**
	 * create() is the static way to obtain this factory, typed as Factory<NewsListLoader> for
	 * callers.
	 */
	public static dagger.internal.Factory<NewsListLoader> create(Provider<ListDataSource> presenterProvider,
			Provider<Context> contextProvider, Provider<ApiClient> remoteCoreProvider) {
		return new NewsListRequesterFactory(presenterProvider, contextProvider, remoteCoreProvider);
	}
}
