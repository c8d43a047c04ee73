/*
 * Builds the dependency graph for the H5 appreciate fragment. An AppreciateH5Module supplies the
 * callback, and a RemoteComponent supplies the context, ApiClient and ParamsFactory. initialize
 * wraps these in providers and combines callback, context and ApiClient through H5PresenterFactory
 * into the loader provider. It passes that provider, with the ParamsFactory provider, to the
 * fragment's members injector, which inject delegates to.
 */
package cn.bradevan.news.ui.appreciate.di;

import android.content.Context;

import cn.bradevan.news.presenter.H5Loader;
import cn.bradevan.news.presenter.H5PresenterFactory;
import cn.bradevan.news.ui.appreciate.callback.H5Contract;
import cn.bradevan.news.ui.appreciate.fragment.AppreciateH5Fragment;
import cn.bradevan.news.ui.appreciate.fragment.AppreciateH5FragmentMembersInjector;
import com.example.remote.core.ApiClient;
import com.example.remote.core.di.RemoteComponent;
import com.example.remote.custom.ParamsFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerAppreciateH5Component implements AppreciateH5Component {
  private Provider<H5Contract.H5Callback> callbackProvider;

  private Provider<Context> contextProvider;

  private Provider<ApiClient> remoteProvider;

  private Provider<H5Loader> presenterProvider;

  private Provider<ParamsFactory> apiProvider;

  private MembersInjector<AppreciateH5Fragment> membersInjector;

  private DaggerAppreciateH5Component(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.callbackProvider = AppreciateH5ModuleFactory.create(builder.module);

    // Reads the RemoteComponent through the captured builder on every get, throwing
    // NullPointerException on a null context.
    this.contextProvider =
        new Factory<Context>() {
          @Override
          public Context get() {
            Context context = builder.applicationComponent.context();
            if (context == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return context;
          }
        };

    this.remoteProvider =
        new Factory<ApiClient>() {
          @Override
          public ApiClient get() {
            ApiClient apiClient = builder.applicationComponent.apiClient();
            if (apiClient == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return apiClient;
          }
        };

    // Must follow the three provider assignments above, because their field values at this point
    // are what the factory receives.
    this.presenterProvider =
        H5PresenterFactory.create(callbackProvider, contextProvider, remoteProvider);

    // Like the other remote-backed providers, this fetches the ParamsFactory anew on each get.
    this.apiProvider =
        new Factory<ParamsFactory>() {
          @Override
          public ParamsFactory get() {
            ParamsFactory dataSource = builder.applicationComponent.dataSource();
            if (dataSource == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return dataSource;
          }
        };

    // The no-op injector covers a supertype with nothing to inject.
    this.membersInjector =
        AppreciateH5FragmentMembersInjector.create(
            MembersInjectors.noOp(), presenterProvider, apiProvider);
  }

  @Override
  public void inject(AppreciateH5Fragment fragment) {
    membersInjector.injectMembers(fragment);
  }

  /**
   * build requires both module and initialize to have been called and throws IllegalStateException
   * otherwise; the setters reject null with NullPointerException.
   */
  public static final class Builder {
    private AppreciateH5Module module;

    private RemoteComponent applicationComponent;

    private Builder() {}

    public AppreciateH5Component build() {
      if (module == null) {
        throw new IllegalStateException("appreciateH5ListMoudle must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationConponent must be set");
      }
      return new DaggerAppreciateH5Component(this);
    }

    public Builder module(AppreciateH5Module module) {
      if (module == null) {
        throw new NullPointerException("appreciateH5ListMoudle");
      }
      this.module = module;
      return this;
    }

    /**
     * Only records the RemoteComponent; wiring happens when build constructs the component.
     */
    public Builder initialize(RemoteComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationConponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
