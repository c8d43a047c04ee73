/*
 * Supplies LoginRequest instances to the injector. Each get() goes through newInstance, which asks
 * all three providers again, so no request object is reused between calls.
 */
package cn.bradevan.news.presenter;

import android.content.Context;

import com.example.remote.core.ApiClient;

import javax.inject.Provider;

import cn.bradevan.news.ui.login.contract.LoginContract;
import dagger.internal.Factory;

public final class LoginRequestFactory implements Factory {
  private final Provider<LoginContract.LoginView> viewProvider;
  private final Provider<Context> contextProvider;
  private final Provider<ApiClient> apiClientProvider;

  public LoginRequestFactory(
      Provider<LoginContract.LoginView> viewProvider,
      Provider<Context> contextProvider,
      Provider<ApiClient> apiClientProvider) {
    // Null checks here only take effect with assertions on; otherwise a null provider surfaces as
    // a NullPointerException inside newInstance.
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

  public LoginRequest newInstance() {
    // Arguments follow LoginRequest's constructor order: view, context, then client.
    return new LoginRequest(viewProvider.get(), contextProvider.get(), apiClientProvider.get());
  }

  /**
   * Returns a new factory each call; nothing is cached at this level.
   */
  public static Factory<LoginRequest> create(
      Provider<LoginContract.LoginView> viewProvider,
      Provider<Context> contextProvider,
      Provider<ApiClient> apiClientProvider) {
    return new LoginRequestFactory(viewProvider, contextProvider, apiClientProvider);
  }
}
