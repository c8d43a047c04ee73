/*
 * Builds SettingOpinionRequest objects for the injector. get() defers to newInstance, which reads
 * all three providers anew each time, so no request object is shared between calls.
 */
package cn.bradevan.news.presenter;

import android.content.Context;

import com.example.remote.core.ApiClient;

import javax.inject.Provider;

import cn.bradevan.news.ui.settings.contract.ReplyContract;
import dagger.internal.Factory;

public final class SettingOpinionRequestFactory implements Factory {
  private final Provider<ReplyContract.ReplyCallback> viewProvider;
  private final Provider<Context> contextProvider;
  private final Provider<ApiClient> apiClientProvider;

  public SettingOpinionRequestFactory(
      Provider<ReplyContract.ReplyCallback> viewProvider,
      Provider<Context> contextProvider,
      Provider<ApiClient> apiClientProvider) {
    // These null checks work only with assertions enabled; otherwise a null provider reaches
    // newInstance and fails there with a NullPointerException.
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

  public SettingOpinionRequest newInstance() {
    // Arguments go in view, context, client order, matching SettingOpinionRequest's constructor.
    return new SettingOpinionRequest(viewProvider.get(), contextProvider.get(), apiClientProvider.get());
  }

  public static Factory<SettingOpinionRequest> create(
      Provider<ReplyContract.ReplyCallback> viewProvider,
      Provider<Context> contextProvider,
      Provider<ApiClient> apiClientProvider) {
    return new SettingOpinionRequestFactory(viewProvider, contextProvider, apiClientProvider);
  }
}
