/*
 * Fills a HomeListFragment's injected fields from a HomeListModule and a RemoteComponent. The
 * module supplies a ListDataSource. The RemoteComponent supplies the context, API client and
 * params factory, each read when it is requested. NewsListRequesterFactory combines the data
 * source, context and API client into a NewsListLoader provider. The fragment's injector receives
 * that provider with the params-factory provider.
 */
package cn.bradevan.news.ui.home.inject;

import android.content.Context;

import cn.bradevan.news.presenter.NewsListLoader;
import cn.bradevan.news.presenter.NewsListRequesterFactory;
import cn.bradevan.news.ui.home.callback.list.ListDataSource;
import cn.bradevan.news.ui.home.fragment.HomeListFragment;
import cn.bradevan.news.ui.home.fragment.HomeListFragmentInjector;

import com.example.remote.core.ApiClient;
import com.example.remote.core.di.RemoteComponent;
import com.example.remote.custom.ParamsFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerHomeListComponent implements HomeListComponent {
    private Provider<ListDataSource> presenterProvider;
    private Provider<Context> contextProvider;
    private Provider<ApiClient> coreProvider;
    private Provider<NewsListLoader> repositoryProvider;
    private Provider<ParamsFactory> customProvider;
    private MembersInjector<HomeListFragment> membersInjector;

    private DaggerHomeListComponent(HomeListComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static HomeListComponentBuilder builder() {
        return new HomeListComponentBuilder();
    }

    private void initialize(final HomeListComponentBuilder builder) {

        // The data-source provider is made first because NewsListRequesterFactory takes it as its
        // first argument.
        this.presenterProvider = HomeListModule_ProvideDataSourceFactory.create(builder.homeListModule);

        // Holds the builder, so every get goes back to builder.applicationComponent; a null
        // context from it throws NullPointerException.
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

        // Receives the current values of the three fields above, so those fields must be assigned
        // before this line or null is passed.
        this.repositoryProvider = NewsListRequesterFactory.create(presenterProvider, contextProvider, coreProvider);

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

        // MembersInjectors.noOp() fills the superclass slot and injects nothing; the loader and
        // params-factory providers are what the fragment gets.
        this.membersInjector = HomeListFragmentInjector.create(
                MembersInjectors.noOp(), repositoryProvider, customProvider);
    }

    @Override
    public void inject(HomeListFragment fragment) {
        // All fragments injected here share the same providers.
        membersInjector.injectMembers(fragment);
    }

    public static final class HomeListComponentBuilder {
        private HomeListModule homeListModule;
        private RemoteComponent applicationComponent;

        private HomeListComponentBuilder() {
        }

        /**
         * Either missing part makes this throw IllegalStateException, and the module is checked
         * first.
         */
        public HomeListComponent build() {
            if (homeListModule == null) {
                throw new IllegalStateException("homeListModule must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException("applicationConponent must be set");
            }
            return new DaggerHomeListComponent(this);
        }

        /**
         * Throws NullPointerException on null; a later call replaces the module, and the builder
         * is returned for chaining.
         */
        public HomeListComponentBuilder homeListModule(HomeListModule homeListModule) {
            if (homeListModule == null) {
                throw new NullPointerException("homeListModule");
            }
            this.homeListModule = homeListModule;
            return this;
        }

        /**
         * This is the builder's setter for the RemoteComponent, not the component's private
         * initialize; null is rejected, and the builder is returned for chaining.
         */
        public HomeListComponentBuilder initialize(RemoteComponent applicationComponent) {
            if (applicationComponent == null) {
                throw new NullPointerException("applicationConponent");
            }
            this.applicationComponent = applicationComponent;
            return this;
        }
    }
}
