/*
 * Builds what PayFragment needs: SubscribePayModule supplies the view, and a RemoteComponent
 * supplies the Context, ApiClient and ParamsFactory. PayRequestFactory combines the view, context
 * and client into a PayRequest. inject then gives that PayRequest and the ParamsFactory to the
 * fragment through PayFragmentMembersInjector. The Builder must receive both the module and the
 * RemoteComponent before build, and inject can then be called for each fragment instance.
 */
package cn.bradevan.news.ui.subscribe.di;

import android.content.Context;

import cn.bradevan.news.presenter.PayRequest;
import cn.bradevan.news.presenter.PayRequestFactory;
import cn.bradevan.news.ui.subscribe.contract.SubscribePayContract.SubscribePayView;
import cn.bradevan.news.ui.subscribe.fragment.PayFragment;
import cn.bradevan.news.ui.subscribe.fragment.PayFragmentMembersInjector;

import com.example.remote.core.ApiClient;
import com.example.remote.core.di.RemoteComponent;
import com.example.remote.custom.ParamsFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Wires the pay screen to a PayRequest that reports to the SubscribePayModule's view.
 */
public final class SubscribePayComponent {
  private Provider<SubscribePayView> viewProvider;

  private Provider<Context> contextProvider;

  private Provider<ApiClient> apiClientProvider;

  private Provider<PayRequest> presenterProvider;

  private Provider<ParamsFactory> paramsFactoryProvider;

  private MembersInjector<PayFragment> payFragmentMembersInjector;

  private SubscribePayComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order is a dependency order: viewProvider, contextProvider and apiClientProvider are read
   * when PayRequestFactory.create runs, and presenterProvider when the members injector is made.
   * Moving an assignment below its user would pass a null provider.
   */
  private void initialize(final Builder builder) {
    this.viewProvider = SubscribePayModuleViewFactory.create(builder.subscribePayModule);
    // Each get asks the RemoteComponent again instead of keeping a value, and a null Context fails
    // here with a clear message rather than being handed on.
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
    this.presenterProvider =
        PayRequestFactory.create(viewProvider, contextProvider, apiClientProvider);
    // The ParamsFactory comes from remoteComponent.dataSource() and goes only to the fragment, not
    // to PayRequestFactory.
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
    // With MembersInjectors.noOp() the superclass step does nothing, so the fragment receives only
    // what the two providers passed here return.
    this.payFragmentMembersInjector =
        PayFragmentMembersInjector.create(
            MembersInjectors.noOp(), presenterProvider, paramsFactoryProvider);
  }

  /**
   * Values are pulled from the providers at the moment of the call, so injecting another fragment
   * later asks the sources again.
   */
  public void inject(PayFragment fragment) {
    payFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private SubscribePayModule subscribePayModule;

    private RemoteComponent remoteComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException unless both subscribePayModule and remoteComponent were given.
     */
    public SubscribePayComponent build() {
      // Both checks run before any provider exists, so a forgotten setter shows up as an
      // IllegalStateException here and not at first use.
      if (subscribePayModule == null) {
        throw new IllegalStateException("subscribePayModule must be set");
      }
      if (remoteComponent == null) {
        throw new IllegalStateException("remoteComponent must be set");
      }
      return new SubscribePayComponent(this);
    }

    /**
     * The setters refuse null at once with NullPointerException, so build's IllegalStateException
     * only means a setter was never called; a repeated call keeps the last value.
     */
    public Builder subscribePayModule(SubscribePayModule subscribePayModule) {
      if (subscribePayModule == null) {
        throw new NullPointerException("subscribePayModule");
      }
      this.subscribePayModule = subscribePayModule;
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
