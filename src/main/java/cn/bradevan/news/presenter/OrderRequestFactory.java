/*
 * Gives the injector OrderRequest objects, each made fresh in newInstance from current provider
 * values, so get() never shares one request between callers.
 */
package cn.bradevan.news.presenter;

import android.content.Context;

import com.example.remote.core.ApiClient;

import javax.inject.Provider;

import cn.bradevan.news.ui.settings.contract.OrderContract;
import dagger.internal.Factory;

public final class OrderRequestFactory implements Factory {
  private final Provider<OrderContract.OrderCallback> viewProvider;
  private final Provider<ApiClient> apiClientProvider;
  private final Provider<Context> contextProvider;

  public OrderRequestFactory(
      Provider<OrderContract.OrderCallback> viewProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<Context> contextProvider) {
    // Asserts catch a null provider only when assertions are enabled; otherwise the null is stored
    // and newInstance throws on its first call.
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

  public OrderRequest newInstance() {
    // Order is view, client, context, matching OrderRequest's constructor.
    return new OrderRequest(viewProvider.get(), apiClientProvider.get(), contextProvider.get());
  }

  /**
   * A static shortcut for the constructor, returning the typed Factory<OrderRequest>.
   */
  public static Factory<OrderRequest> create(
      Provider<OrderContract.OrderCallback> viewProvider,
      Provider<ApiClient> apiClientProvider,
      Provider<Context> contextProvider) {
    return new OrderRequestFactory(viewProvider, apiClientProvider, contextProvider);
  }
}
