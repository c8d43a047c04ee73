/*
 * Assembles the dependencies for a HomeSearchFragment from a SearchModule and a RemoteComponent.
 * The Builder collects both, build() checks that they are set, and the constructor runs
 * initialize(), which chains providers. The module's HotKeyView and the context and ApiClient read
 * from the RemoteComponent feed HotKeyRequestFactory. That presenter provider and a ParamsFactory
 * provider then feed the fragment's members injector, which inject() hands each fragment to.
 */
package cn.bradevan.news.ui.home.inject;

import android.content.Context;

import cn.bradevan.news.presenter.HotKeyRequest;
import cn.bradevan.news.presenter.HotKeyRequestFactory;
import cn.bradevan.news.ui.home.callback.hotkey.HotKeyView;
import cn.bradevan.news.ui.home.fragment.HomeSearchFragment;
import cn.bradevan.news.ui.home.fragment.HomeSearchFragment_MembersInjector;

import com.example.remote.core.ApiClient;
import com.example.remote.core.di.RemoteComponent;
import com.example.remote.custom.ParamsFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeSearchComponentImpl implements HomeSearchComponent {
  private Provider<HotKeyView> searchDataSourceProvider;

  private Provider<Context> contextProvider;

  private Provider<ApiClient> remoteCoreProvider;

  private Provider<HotKeyRequest> searchPresenterProvider;

  private Provider<ParamsFactory> customServiceProvider;

  private MembersInjector<HomeSearchFragment> homeSearchFragmentMembersInjector;

  private HomeSearchComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Reads builder.homeSearchModule once, here, so the module is fixed at build time; the
    // providers below instead read builder.applicationComponent on every get().
    this.searchDataSourceProvider =
        SearchModule_ProvideDataSourceFactory.create(builder.homeSearchModule);

    // Each call asks the RemoteComponent again and turns a null answer into a NullPointerException
    // at the point of use.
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

    this.remoteCoreProvider =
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

    // Must come after the three providers it takes: create receives the current field values, and
    // a field still null at this point would be passed on as null.
    this.searchPresenterProvider =
        HotKeyRequestFactory.create(searchDataSourceProvider, contextProvider, remoteCoreProvider);

    this.customServiceProvider =
        new Factory<ParamsFactory>() {
          @Override
          public ParamsFactory get() {
            ParamsFactory paramsFactory = builder.applicationComponent.dataSource();
            if (paramsFactory == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return paramsFactory;
          }
        };

    // The first argument is Dagger's no-op injector; the other two supply the HotKeyRequest and
    // ParamsFactory the fragment receives.
    this.homeSearchFragmentMembersInjector =
        HomeSearchFragment_MembersInjector.create(
            MembersInjectors.noOp(), searchPresenterProvider, customServiceProvider);
  }

  /**
   * Every call reuses the one injector built in initialize().
   */
  @Override
  public void inject(HomeSearchFragment fragment) {
    homeSearchFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private SearchModule homeSearchModule;

    private RemoteComponent applicationComponent;

    private Builder() {
    }

    /**
     * Both parts are required: build() throws IllegalStateException unless searchModule(...) and
     * init(...) were called first, and each setter rejects null at once with a
     * NullPointerException.
     */
    public HomeSearchComponent build() {
      if (homeSearchModule == null) {
        throw new IllegalStateException("searchModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationConponent must be set");
      }
      return new HomeSearchComponentImpl(this);
    }

    public Builder searchModule(SearchModule searchModule) {
      if (searchModule == null) {
        throw new NullPointerException("searchModule");
      }
      this.homeSearchModule = searchModule;
      return this;
    }

    public Builder init(RemoteComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationConponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
