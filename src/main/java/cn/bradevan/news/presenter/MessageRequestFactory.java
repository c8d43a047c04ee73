/*
 * Creates MessageRequest objects for the injector by pulling a view, a context and an ApiClient
 * from its providers on every newInstance call, so get() never hands back the same instance twice.
 */
package cn.bradevan.news.presenter;

import android.content.Context;

import com.example.remote.core.ApiClient;

import javax.inject.Provider;

import cn.bradevan.news.ui.settings.contract.MsgContract;
import dagger.internal.Factory;

public final class MessageRequestFactory implements Factory {
  private final Provider<MsgContract.MsgCallback> viewProvider;
  private final Provider<Context> contextProvider;
  private final Provider<ApiClient> apiClientProvider;

  public MessageRequestFactory(
      Provider<MsgContract.MsgCallback> viewProvider,
      Provider<Context> contextProvider,
      Provider<ApiClient> apiClientProvider) {
    // With assertions disabled these checks do nothing, and a null provider only shows up as a
    // NullPointerException when newInstance runs.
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

  public MessageRequest newInstance() {
    return new MessageRequest(viewProvider.get(), contextProvider.get(), apiClientProvider.get());
  }

  /**
   * Same as the constructor, exposed as a static method returning the typed
   * Factory<MessageRequest>.
   */
  public static Factory<MessageRequest> create(
      Provider<MsgContract.MsgCallback> viewProvider,
      Provider<Context> contextProvider,
      Provider<ApiClient> apiClientProvider) {
    return new MessageRequestFactory(viewProvider, contextProvider, apiClientProvider);
  }
}
