/*
 * Factory for H5Loader. On every get() or newInstance(), it pulls an H5Callback, a context and an
 * API client from its providers and passes them, in that order, to a new H5Loader.
 */
package cn.bradevan.news.presenter;

import android.content.Context;

import cn.bradevan.news.ui.appreciate.callback.H5Contract;
import com.example.remote.core.ApiClient;

import javax.inject.Provider;

public final class H5PresenterFactory implements dagger.internal.Factory {
	private final Provider<H5Contract.H5Callback> appreciateProvider;
	private final Provider<Context> contextProvider;
	private final Provider<ApiClient> remoteCoreProvider;

	public H5PresenterFactory(Provider<H5Contract.H5Callback> appreciateProvider,
			Provider<Context> contextProvider, Provider<ApiClient> remoteCoreProvider) {
		// These null checks run only with Java assertions enabled.
		assert appreciateProvider != null;
		this.appreciateProvider = appreciateProvider;
		assert contextProvider != null;
		this.contextProvider = contextProvider;
		assert remoteCoreProvider != null;
		this.remoteCoreProvider = remoteCoreProvider;
	}

	@Override
	public Object get() {
		return newInstance();
	}

	public H5Loader newInstance() {
		return new H5Loader(appreciateProvider.get(), contextProvider.get(), remoteCoreProvider.get());
	}

	/**
	 * Static entry point that returns the factory typed as Factory<H5Loader>, while the raw get()
	 * itself returns Object.
	 */
	public static dagger.internal.Factory<H5Loader> create(Provider<H5Contract.H5Callback> appreciateProvider,
			Provider<Context> contextProvider, Provider<ApiClient> remoteCoreProvider) {
		return new H5PresenterFactory(appreciateProvider, contextProvider, remoteCoreProvider);
	}
}
