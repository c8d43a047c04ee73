/*
 * Wires LoginFragment to its dependencies. The Builder takes a LoginModule and a RemoteComponent.
 * initialize builds providers for the login view, context and ApiClient, combines them through
 * LoginRequestFactory, and adds a ParamsFactory taken from the remote component's dataSource().
 * The constructor is private, so an instance comes only from builder().build(), and injectLogin
 * then fills a fragment's fields through the resulting members injector.
 */
package cn.bradevan.news.ui.login.di;

import android.content.Context;

import cn.bradevan.news.presenter.LoginRequest;
import cn.bradevan.news.presenter.LoginRequestFactory;
import cn.bradevan.news.ui.login.contract.LoginContract.LoginView;
import cn.bradevan.news.ui.login.fragment.LoginFragment;
import cn.bradevan.news.ui.login.fragment.LoginFragmentMembersInjector;

import com.example.remote.core.ApiClient;
import com.example.remote.core.di.RemoteComponent;
import com.example.remote.custom.ParamsFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerLoginComponent implements LoginComponent {
  private Provider<LoginView> loginViewProvider;

  private Provider<Context> contextProvider;

  private Provider<ApiClient> apiClientProvider;

  private Provider<LoginRequest> loginRequestProvider;

  private Provider<ParamsFactory> paramsFactoryProvider;

  private MembersInjector<LoginFragment> loginFragmentMembersInjector;

  private DaggerLoginComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.loginViewProvider = LoginModuleViewFactory.create(builder.loginModule);
    // The builder is captured, so builder.applicationComponent is read again on each get() rather
    // than once at construction.
    this.contextProvider = new Factory<Context>() {
      @Override
      public Context get() {
        Context provided = builder.applicationComponent.context();
        // A null context from the remote component fails here with a NullPointerException instead
        // of being injected.
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.apiClientProvider = new Factory<ApiClient>() {
      @Override
      public ApiClient get() {
        ApiClient provided = builder.applicationComponent.apiClient();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // This must follow the three provider assignments above, because it stores those provider
    // fields as they are at this point.
    this.loginRequestProvider =
        LoginRequestFactory.create(loginViewProvider, contextProvider, apiClientProvider);
    this.paramsFactoryProvider = new Factory<ParamsFactory>() {
      @Override
      public ParamsFactory get() {
        ParamsFactory provided = builder.applicationComponent.dataSource();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // The fragment receives only the LoginRequest and ParamsFactory providers; the view, context
    // and ApiClient reach it only through LoginRequestFactory.
    this.loginFragmentMembersInjector =
        LoginFragmentMembersInjector.create(
            MembersInjectors.noOp(), loginRequestProvider, paramsFactoryProvider);
  }

  @Override
  public void injectLogin(LoginFragment loginFragment) {
    loginFragmentMembersInjector.injectMembers(loginFragment);
  }

  public static final class Builder {
    private LoginModule loginModule;

    private RemoteComponent applicationComponent;

    private Builder() {}

    /**
     * Both the module and the remote component must be set, or build() raises
     * IllegalStateException before any provider is created.
     */
    public LoginComponent build() {
      if (loginModule == null) {
        throw new IllegalStateException("loginModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationConponent must be set");
      }
      return new DaggerLoginComponent(this);
    }

    /**
     * Rejects null at once and returns the builder so that calls can be chained.
     */
    public Builder loginModule(LoginModule loginModule) {
      if (loginModule == null) {
        throw new NullPointerException("loginModule");
      }
      this.loginModule = loginModule;
      return this;
    }

    public Builder remoteComponent(RemoteComponent applicationConponent) {
      if (applicationConponent == null) {
        throw new NullPointerException("applicationConponent");
      }
      this.applicationComponent = applicationConponent;
      return this;
    }
  }
}
