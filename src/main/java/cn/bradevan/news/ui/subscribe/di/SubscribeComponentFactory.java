/*
 * Builds a provider chain shared by two inject methods, one for RecommendedFragment and one for
 * MySubscribeFragment. SubscribeModule supplies the list view, RemoteComponent supplies context,
 * ApiClient and ParamsFactory, and NewsPaperRequestFactory combines the first three. Both
 * fragments get the same presenterProvider and paramsFactoryProvider objects. The null checks sit
 * inside the providers, so a bad part fails only when a provider is asked.
 */
package cn.bradevan.news.ui.subscribe.di;

import android.content.Context;

import cn.bradevan.news.presenter.NewsPaperRequest;
import cn.bradevan.news.presenter.NewsPaperRequestFactory;
import cn.bradevan.news.ui.settings.fragment.MySubscribeFragment;
import cn.bradevan.news.ui.settings.fragment.MySubscribeFragmentInjector;
import cn.bradevan.news.ui.subscribe.contract.SubscribeListContract.SubscribeListView;
import cn.bradevan.news.ui.subscribe.fragment.RecommendedFragment;
import cn.bradevan.news.ui.subscribe.fragment.RecommendedFragmentMembersInjector;

import com.example.remote.core.ApiClient;
import com.example.remote.core.di.RemoteComponent;
import com.example.remote.custom.ParamsFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Wires the recommended and my-subscription lists to a NewsPaperRequest that reports to the
 * SubscribeModule's list view.
 */
public final class SubscribeComponentFactory {
  private Provider<SubscribeListView> viewProvider;

  private Provider<Context> contextProvider;

  private Provider<ApiClient> apiClientProvider;

  private Provider<NewsPaperRequest> presenterProvider;

  private Provider<ParamsFactory> paramsFactoryProvider;

  private MembersInjector<RecommendedFragment> recommendedFragmentMembersInjector;

  private MembersInjector<MySubscribeFragment> mySubscribeFragmentInjector;

  private SubscribeComponentFactory(Builder builder) {
    // Only checked when assertions are enabled; build has already rejected missing parts.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Reads the module's list view, which is null when the module was built with the detail-view
    // constructor.
    this.viewProvider = SubscribeModuleListViewFactory.create(builder.subscribeModule);
    // Asks remoteComponent on every get and refuses a null context rather than passing it on.
    this.contextProvider = new Factory<Context>() {
      @Override
      public Context get() {
        Context provided = builder.remoteComponent.context();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.apiClientProvider = new Factory<ApiClient>() {
      @Override
      public ApiClient get() {
        ApiClient provided = builder.remoteComponent.apiClient();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // The argument order here is view, API client, context, unlike the detail component's view,
    // context, API client.
    this.presenterProvider =
        NewsPaperRequestFactory.create(viewProvider, apiClientProvider, contextProvider);
    this.paramsFactoryProvider = new Factory<ParamsFactory>() {
      @Override
      public ParamsFactory get() {
        // dataSource is the RemoteComponent method that yields the ParamsFactory; null is refused
        // here as well.
        ParamsFactory provided = builder.remoteComponent.dataSource();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // Both injectors use noOp for supertype members and receive the same two providers.
    this.recommendedFragmentMembersInjector =
        RecommendedFragmentMembersInjector.create(
            MembersInjectors.noOp(), presenterProvider, paramsFactoryProvider);
    this.mySubscribeFragmentInjector =
        MySubscribeFragmentInjector.create(
            MembersInjectors.noOp(), presenterProvider, paramsFactoryProvider);
  }

  public void inject(RecommendedFragment fragment) {
    recommendedFragmentMembersInjector.injectMembers(fragment);
  }

  public void injectMySubscribe(MySubscribeFragment fragment) {
    mySubscribeFragmentInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private SubscribeModule subscribeModule;

    private RemoteComponent remoteComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException unless both subscribeModule and remoteComponent were given.
     */
    public SubscribeComponentFactory build() {
      // The setters refuse null, so this only fires when subscribeModule was never set.
      if (subscribeModule == null) {
        throw new IllegalStateException("subscribeModule must be set");
      }
      // Likewise, this only fires when remoteComponent was never set.
      if (remoteComponent == null) {
        throw new IllegalStateException("remoteComponent must be set");
      }
      return new SubscribeComponentFactory(this);
    }

    /**
     * Null fails here at once, at the caller, instead of inside build or a provider.
     */
    public Builder subscribeModule(SubscribeModule subscribeModule) {
      if (subscribeModule == null) {
        throw new NullPointerException("subscribeModule");
      }
      this.subscribeModule = subscribeModule;
      return this;
    }

    /**
     * This setter rejects null at once, the same way as subscribeModule; calling a setter twice
     * keeps the last value.
     */
    public Builder remoteComponent(RemoteComponent remoteComponent) {
      if (remoteComponent == null) {
        throw new NullPointerException("remoteComponent");
      }
      this.remoteComponent = remoteComponent;
      return this;
    }
  }
}
