/*
 * Fills a HomeFragment's injected fields from a CategoryModule and a RemoteComponent. The module's
 * data-source factory provides a CategoryDataSource. The RemoteComponent provides the context, API
 * client and params factory, each looked up again on every get. ColumnRequesterFactory combines
 * the data source, context and API client into a HomePresenter provider. The fragment's injector
 * takes that provider and the params-factory provider.
 */
package cn.bradevan.news.ui.home.inject;

import android.content.Context;

import cn.bradevan.news.presenter.HomePresenter;
import cn.bradevan.news.presenter.ColumnRequesterFactory;
import cn.bradevan.news.ui.home.HomeFragment;
import cn.bradevan.news.ui.home.HomeFragmentMembersInjector;
import cn.bradevan.news.ui.home.callback.HomeContract.CategoryDataSource;

import com.example.remote.core.ApiClient;
import com.example.remote.core.di.RemoteComponent;
import com.example.remote.custom.ParamsFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerHomeComponent implements HomeComponent {
    /**
     * Despite its name, this field provides the CategoryDataSource that the category module
     * supplies.
     */
    private Provider<CategoryDataSource> homeAdapterProvider;
    private Provider<Context> contextProvider;
    private Provider<ApiClient> coreProvider;
    private Provider<HomePresenter> repositoryProvider;
    private Provider<ParamsFactory> customProvider;
    private MembersInjector<HomeFragment> membersInjector;

    private DaggerHomeComponent(HomeComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static HomeComponentBuilder builder() {
        return new HomeComponentBuilder();
    }

    private void initialize(final HomeComponentBuilder builder) {
        // The module field is read once here; only the RemoteComponent lookups below go through
        // the builder again on each get.
        this.homeAdapterProvider = CategoryModule_ProvideDataSourceFactory.create(builder.homeModule);
        // Holds the builder itself, so a RemoteComponent set on the builder after build is the one
        // used; a null context throws NullPointerException.
        this.contextProvider = new Factory<Context>() {
            @Override
            public Context get() {
                Context context = builder.applicationComponent.context();
                if (context == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return context;
            }
        };

        this.coreProvider = new Factory<ApiClient>() {
            @Override
            public ApiClient get() {
                ApiClient coreService = builder.applicationComponent.apiClient();
                if (coreService == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return coreService;
            }
        };

        // Needs the three providers above to be assigned first, in the order data source, context,
        // API client.
        this.repositoryProvider = ColumnRequesterFactory.create(homeAdapterProvider, contextProvider, coreProvider);
        this.customProvider = new Factory<ParamsFactory>() {
            @Override
            public ParamsFactory get() {
                ParamsFactory customService = builder.applicationComponent.dataSource();
                if (customService == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }
                return customService;
            }
        };

        // The superclass injector slot gets MembersInjectors.noOp(), which injects nothing; the
        // presenter and params-factory providers follow.
        this.membersInjector = HomeFragmentMembersInjector.create(
                MembersInjectors.noOp(), repositoryProvider, customProvider);
    }

    @Override
    public void inject(HomeFragment fragment) {
        membersInjector.injectMembers(fragment);
    }

    public static final class HomeComponentBuilder {
        private CategoryModule homeModule;
        private RemoteComponent applicationComponent;

        private HomeComponentBuilder() {
        }

        /**
         * Fails with IllegalStateException when the category module or the RemoteComponent was
         * never set.
         */
        public HomeComponent build() {
            if (homeModule == null) {
                throw new IllegalStateException("homeModule must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException("applicationConponent must be set");
            }
            return new DaggerHomeComponent(this);
        }

        /**
         * The module is passed through categoryModule; null is rejected immediately with
         * NullPointerException.
         */
        public HomeComponentBuilder categoryModule(CategoryModule homeModule) {
            if (homeModule == null) {
                throw new NullPointerException("homeModule");
            }
            this.homeModule = homeModule;
            return this;
        }

        /**
         * Null is rejected at once; repeated calls keep the last component, and the builder is
         * returned for chaining.
         */
        public HomeComponentBuilder remoteComponent(RemoteComponent applicationComponent) {
            if (applicationComponent == null) {
                throw new NullPointerException("applicationConponent");
            }
            this.applicationComponent = applicationComponent;
            return this;
        }
    }
}
