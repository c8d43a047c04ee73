/*
 * Builds HotKeyRequest objects for the injector from three providers and calls each provider anew
 * on every newInstance. Each get() therefore yields a fresh request with whatever view, context
 * and client the providers return at that moment.
 */
package cn.bradevan.news.presenter;

import android.content.Context;

import com.example.remote.core.ApiClient;

import javax.inject.Provider;

import cn.bradevan.news.ui.home.callback.hotkey;
import dagger.internal.Factory;

public final class HotKeyRequestFactory implements Factory {
  private final Provider<hotkey.HotKeyView> viewProvider;
  private final Provider<Context> contextProvider;
  private final Provider<ApiClient> apiClientProvider;

  public HotKeyRequestFactory(
      Provider<hotkey.HotKeyView> viewProvider,
      Provider<Context> contextProvider,
      Provider<ApiClient> apiClientProvider) {
    // The asserts reject a null provider only when assertions are enabled; otherwise a null is
    // kept and newInstance throws a NullPointerException on first use.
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

  public HotKeyRequest newInstance() {
    return new HotKeyRequest(viewProvider.get(), contextProvider.get(), apiClientProvider.get());
  }

  /**
   * Static entry point equal to calling the constructor, with the result typed as
   * Factory<HotKeyRequest>.
   */
  public static Factory<HotKeyRequest> create(
      Provider<hotkey.HotKeyView> viewProvider,
      Provider<Context> contextProvider,
      Provider<ApiClient> apiClientProvider) {
    return new HotKeyRequestFactory(viewProvider, contextProvider, apiClientProvider);
  }
}
