/*
 * Builds SampleInfoRequest objects for the injector from providers of a View2, a Context and an
 * ApiClient. It calls each provider on every newInstance, so get() always yields a new request.
 */
package cn.bradevan.news.presenter;

import android.content.Context;

import com.example.remote.core.ApiClient;

import javax.inject.Provider;

import cn.bradevan.news.ui.sample.ShowContract;
import dagger.internal.Factory;

public final class SampleInfoRequestFactory implements Factory {
  private final Provider<ShowContract.View2> viewProvider;
  private final Provider<Context> contextProvider;
  private final Provider<ApiClient> apiClientProvider;

  public SampleInfoRequestFactory(
      Provider<ShowContract.View2> viewProvider,
      Provider<Context> contextProvider,
      Provider<ApiClient> apiClientProvider) {
    // These asserts stop a null provider only when assertions are enabled; otherwise the null is
    // stored and newInstance fails on first use.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public SampleInfoRequest newInstance() {
    return new SampleInfoRequest(viewProvider.get(), contextProvider.get(), apiClientProvider.get());
  }

  /**
   * Static counterpart of the constructor, typed as Factory<SampleInfoRequest>.
   */
  public static Factory<SampleInfoRequest> create(
      Provider<ShowContract.View2> viewProvider,
      Provider<Context> contextProvider,
      Provider<ApiClient> apiClientProvider) {
    return new SampleInfoRequestFactory(viewProvider, contextProvider, apiClientProvider);
  }
}
