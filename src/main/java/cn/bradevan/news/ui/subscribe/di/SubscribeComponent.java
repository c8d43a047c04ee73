/*
 * Builds, once per Builder, a chain of providers that lets inject fill a NewsPagerDetailFragment.
 * The detail view comes from SubscribeModule, while context, ApiClient and ParamsFactory come from
 * RemoteComponent, and the first three feed NewsPaperDetailRequestFactory. The providers are lazy,
 * so a null from the module or the remote component surfaces as a NullPointerException only when a
 * provider is asked, not at build time.
 */
package cn.bradevan.news.ui.subscribe.di;

import android.content.Context;

import cn.bradevan.news.presenter.NewsPaperDetailRequest;
import cn.bradevan.news.presenter.NewsPaperDetailRequestFactory;
import cn.bradevan.news.ui.subscribe.contract.SubscribeDetailContract.SubscribeDetailView;
import cn.bradevan.news.ui.subscribe.fragment.NewsPagerDetailFragment;
import cn.bradevan.news.ui.subscribe.fragment.NewsPagerDetailMembersInjector;

import com.example.remote.core.ApiClient;
import com.example.remote.core.di.RemoteComponent;
import com.example.remote.custom.ParamsFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Wires the subscription detail screen to a NewsPaperDetailRequest that reports to the
 * SubscribeModule's detail view.
 */
public final class SubscribeComponent {
  private Provider<SubscribeDetailView> viewProvider;

  private Provider<Context> contextProvider;

  private Provider<ApiClient> apiClientProvider;

  private Provider<NewsPaperDetailRequest> presenterProvider;

  private Provider<ParamsFactory> paramsFactoryProvider;

  private MembersInjector<NewsPagerDetailFragment> newsPagerDetailMembersInjector;

  private SubscribeComponent(Builder builder) {
    // Asserts only run when assertions are enabled; build has already rejected missing parts.
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // This throws on get when the module was built with a list view, because its detail view is
    // then null.
    this.viewProvider = SubscribeModuleDetailViewFactory.create(builder.subscribeModule);
    // Each get asks remoteComponent again; nothing here caches the context.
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
    // The argument order is view, context, API client; the list component passes the API client
    // before the context to its own factory.
    this.presenterProvider =
        NewsPaperDetailRequestFactory.create(viewProvider, contextProvider, apiClientProvider);
    this.paramsFactoryProvider = new Factory<ParamsFactory>() {
      @Override
      public ParamsFactory get() {
        ParamsFactory provided = builder.remoteComponent.dataSource();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // noOp covers supertype members; the fragment receives the request and the params factory.
    this.newsPagerDetailMembersInjector =
        NewsPagerDetailMembersInjector.create(
            MembersInjectors.noOp(), presenterProvider, paramsFactoryProvider);
  }

  public void inject(NewsPagerDetailFragment fragment) {
    newsPagerDetailMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private SubscribeModule subscribeModule;

    private RemoteComponent remoteComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException unless both subscribeModule and remoteComponent were given.
     */
    public SubscribeComponent build() {
      // The setters already refuse null, so this check only triggers when a setter was never
      // called.
      if (subscribeModule == null) {
        throw new IllegalStateException("subscribeModule must be set");
      }
      if (remoteComponent == null) {
        throw new IllegalStateException("remoteComponent must be set");
      }
      return new SubscribeComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException, so a bad argument fails at the call site
     * and not in build.
     */
    public Builder subscribeModule(SubscribeModule subscribeModule) {
      if (subscribeModule == null) {
        throw new NullPointerException("subscribeModule");
      }
      this.subscribeModule = subscribeModule;
      return this;
    }

    public Builder remoteComponent(RemoteComponent remoteComponent) {
      if (remoteComponent == null) {
        throw new NullPointerException("remoteComponent");
      }
      this.remoteComponent = remoteComponent;
      return this;
    }
  }
}
