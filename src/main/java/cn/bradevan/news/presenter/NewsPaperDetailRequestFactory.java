/*
 * Produces NewsPaperDetailRequest instances for the injector. get() delegates to newInstance,
 * which asks each provider for a value every time, so every request gets whatever view, context
 * and client those providers give at that call.
 */
package cn.bradevan.news.presenter;

import android.content.Context;

import com.example.remote.core.ApiClient;

import javax.inject.Provider;

import cn.bradevan.news.ui.subscribe.contract.SubscribeDetailContract;
import dagger.internal.Factory;

public final class NewsPaperDetailRequestFactory implements Factory {
  private final Provider<SubscribeDetailContract.SubscribeDetailView> viewProvider;
  private final Provider<Context> contextProvider;
  private final Provider<ApiClient> apiClientProvider;

  public NewsPaperDetailRequestFactory(
      Provider<SubscribeDetailContract.SubscribeDetailView> viewProvider,
      Provider<Context> contextProvider,
      Provider<ApiClient> apiClientProvider) {
    // These asserts guard against null providers only when assertions are enabled; without them a
    // null is stored and fails at the first get().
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

  public NewsPaperDetailRequest newInstance() {
    return new NewsPaperDetailRequest(viewProvider.get(), contextProvider.get(), apiClientProvider.get());
  }

  /**
   * Static form of the constructor, typed as Factory<NewsPaperDetailRequest> for callers.
   */
  public static Factory<NewsPaperDetailRequest> create(
      Provider<SubscribeDetailContract.SubscribeDetailView> viewProvider,
      Provider<Context> contextProvider,
      Provider<ApiClient> apiClientProvider) {
    return new NewsPaperDetailRequestFactory(viewProvider, contextProvider, apiClientProvider);
  }
}
