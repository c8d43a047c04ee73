/*
 * Assembles the dependencies for a HomeSearchResultFragment from a PresenterModule and a
 * RemoteComponent. The Builder takes both through presenterModule(...) and remoteComponent(...),
 * build() checks them, and the constructor runs initialize(). There the module's DetailPresenter,
 * together with the context and ApiClient fetched from the RemoteComponent, feeds
 * SearchNewsRequestFactory. That provider and a ParamsFactory provider build the fragment's
 * members injector, which inject() applies.
 */
package cn.bradevan.news.ui.home.inject;

import android.content.Context;

import cn.bradevan.news.presenter.SearchNewsRequest;
import cn.bradevan.news.presenter.SearchNewsRequestFactory;
import cn.bradevan.news.ui.home.callback.search.DetailPresenter;
import cn.bradevan.news.ui.home.fragment.HomeSearchResultFragment;
import cn.bradevan.news.ui.home.fragment.HomeSearchResultFragment_MembersInjector;

import com.example.remote.core.ApiClient;
import com.example.remote.core.di.RemoteComponent;
import com.example.remote.custom.ParamsFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeSearchResultComponentImpl implements HomeSearchResultComponent {
  private Provider<DetailPresenter> searchResultDataSourceProvider;

  private Provider<Context> contextProvider;

  private Provider<ApiClient> remoteCoreProvider;

  private Provider<SearchNewsRequest> searchResultPresenterProvider;

  private Provider<ParamsFactory> customServiceProvider;

  private MembersInjector<HomeSearchResultFragment> homeSearchResultFragmentMembersInjector;

  private HomeSearchResultComponentImpl(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // PresenterModuleFactory receives builder.searchResultModule now, so assigning a different
    // module on the Builder later does not reach this component; the providers below look up
    // builder.applicationComponent on each get().
    this.searchResultDataSourceProvider =
        PresenterModuleFactory.create(builder.searchResultModule);

    // Returns whatever the RemoteComponent's context() yields at call time and fails fast with a
    // NullPointerException on null.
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

    // Same pattern for the ApiClient the search request uses.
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

    // Placed after its three input providers because create is given their current field values;
    // moving it earlier would pass nulls.
    this.searchResultPresenterProvider =
        SearchNewsRequestFactory.create(searchResultDataSourceProvider, contextProvider, remoteCoreProvider);

    // Goes to the fragment's injector, not to the presenter factory; the value comes from the
    // RemoteComponent's dataSource().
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

    // The no-op injector comes first; the request provider and params provider supply the
    // fragment's two injected dependencies.
    this.homeSearchResultFragmentMembersInjector =
        HomeSearchResultFragment_MembersInjector.create(
            MembersInjectors.noOp(),
            searchResultPresenterProvider,
            customServiceProvider);
  }

  @Override
  public void inject(HomeSearchResultFragment fragment) {
    homeSearchResultFragmentMembersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private PresenterModule searchResultModule;

    private RemoteComponent applicationComponent;

    private Builder() {
    }

    /**
     * Throws IllegalStateException unless both presenterModule(...) and remoteComponent(...) were
     * called; the setters themselves reject null with a NullPointerException.
     */
    public HomeSearchResultComponent build() {
      if (searchResultModule == null) {
        throw new IllegalStateException("searchResultModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationConponent must be set");
      }
      return new HomeSearchResultComponentImpl(this);
    }

    public Builder presenterModule(PresenterModule searchResultModule) {
      if (searchResultModule == null) {
        throw new NullPointerException("searchResultModule");
      }
      this.searchResultModule = searchResultModule;
      return this;
    }

    public Builder remoteComponent(RemoteComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationConponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
