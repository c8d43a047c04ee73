/*
 * Supplies SearchNewsRequest objects to the injector. get() calls newInstance, which asks each of
 * the three providers for a fresh value and builds a new request every time.
 */
package cn.bradevan.news.presenter;

import android.content.Context;

import com.example.remote.core.ApiClient;

import javax.inject.Provider;

import cn.bradevan.news.ui.home.callback.search;
import dagger.internal.Factory;

public final class SearchNewsRequestFactory implements Factory {
  private final Provider<search.DetailPresenter> viewProvider;
  private final Provider<Context> contextProvider;
  private final Provider<ApiClient> apiClientProvider;

  public SearchNewsRequestFactory(
      Provider<search.DetailPresenter> viewProvider,
      Provider<Context> contextProvider,
      Provider<ApiClient> apiClientProvider) {
    // The checks only fire when assertions are enabled; without them a null provider shows up
    // later as a NullPointerException from newInstance.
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

  public SearchNewsRequest newInstance() {
    return new SearchNewsRequest(viewProvider.get(), contextProvider.get(), apiClientProvider.get());
  }

  /**
   * A static way to get the same factory as the constructor, typed as Factory<SearchNewsRequest>.
   */
  public static Factory<SearchNewsRequest> create(
      Provider<search.DetailPresenter> viewProvider,
      Provider<Context> contextProvider,
      Provider<ApiClient> apiClientProvider) {
    return new SearchNewsRequestFactory(viewProvider, contextProvider, apiClientProvider);
  }
}
