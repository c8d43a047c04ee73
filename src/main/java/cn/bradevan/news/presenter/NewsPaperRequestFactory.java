/*
 * Builds NewsPaperRequest objects for the injector, fetching view, client and context from its
 * providers on each newInstance call, so each get() returns a new request.
 */
package cn.bradevan.news.presenter;

import android.content.Context;

import com.example.remote.core.ApiClient;

import javax.inject.Provider;

import cn.bradevan.news.ui.subscribe.contract.SubscribeListContract;
import dagger.internal.Factory;

public final class NewsPaperRequestFactory implements Factory {
  private final Provider<SubscribeListContract.SubscribeListView> viewProvider;
  private final Provider<ApiClient> apiClientProvider;
  private final Provider<Context> contextProvider;

  public NewsPaperRequestFactory(
      Provider<SubscribeListContract.SubscribeListView> viewProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<Context> contextProvider) {
    // The null checks run only when assertions are on; otherwise a null provider fails with a
    // NullPointerException inside newInstance.
    assert viewProvider != null;
    this.viewProvider = viewProvider;
    assert apiClientProvider != null;
    this.apiClientProvider = apiClientProvider;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    return newInstance();
  }

  public NewsPaperRequest newInstance() {
    // Arguments are taken in view, client, context order to match NewsPaperRequest's constructor;
    // swapping client and context would not compile, since their types differ.
    return new NewsPaperRequest(viewProvider.get(), apiClientProvider.get(), contextProvider.get());
  }

  public static Factory<NewsPaperRequest> create(
      Provider<SubscribeListContract.SubscribeListView> viewProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<Context> contextProvider) {
    return new NewsPaperRequestFactory(viewProvider, apiClientProvider, contextProvider);
  }
}
