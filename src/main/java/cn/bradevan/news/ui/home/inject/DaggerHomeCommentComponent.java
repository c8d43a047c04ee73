/*
 * Fills a HomeCommentFragment's injected fields from a HomeCommentModule and a RemoteComponent.
 * The module supplies a CommentDataSource. The RemoteComponent supplies the context, API client
 * and params factory, each read at the moment it is requested. CommentRequesterFactory combines
 * the data source, context and API client into a CommentListLoader provider, which the fragment's
 * injector receives together with the params-factory provider.
 */
package cn.bradevan.news.ui.home.inject;

import android.content.Context;

import cn.bradevan.news.presenter.CommentListLoader;
import cn.bradevan.news.presenter.CommentRequesterFactory;
import cn.bradevan.news.ui.home.callback.comment.CommentDataSource;
import cn.bradevan.news.ui.home.fragment.HomeCommentFragment;
import cn.bradevan.news.ui.home.fragment.HomeCommentFragmentInjector;

import com.example.remote.core.ApiClient;
import com.example.remote.core.di.RemoteComponent;
import com.example.remote.custom.ParamsFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerHomeCommentComponent implements HomeCommentComponent {
    private Provider<CommentDataSource> commentPresenterProvider;
    private Provider<Context> contextProvider;
    private Provider<ApiClient> coreProvider;
    private Provider<CommentListLoader> repositoryProvider;
    private Provider<ParamsFactory> customProvider;
    private MembersInjector<HomeCommentFragment> membersInjector;

    private DaggerHomeCommentComponent(HomeCommentComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static HomeCommentComponentBuilder builder() {
        return new HomeCommentComponentBuilder();
    }

    private void initialize(final HomeCommentComponentBuilder builder) {
        // Assigned first because CommentRequesterFactory takes this provider as its first
        // argument; every provider it needs must be set before that call.
        this.commentPresenterProvider = HomeCommentModule_ProvideDataSourceFactory.create(builder.homeCommentModule);
        // Reads from the captured builder on every get, so it returns whatever RemoteComponent the
        // builder holds then; a null result throws.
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

        // The argument order is data source, context, API client; if any of these fields were
        // still unassigned, null would be passed in its place.
        this.repositoryProvider = CommentRequesterFactory.create(commentPresenterProvider, contextProvider, coreProvider);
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

        // The first argument is an injector that does nothing; only the loader and params-factory
        // providers reach the fragment.
        this.membersInjector = HomeCommentFragmentInjector.create(
                MembersInjectors.noOp(), repositoryProvider, customProvider);
    }

    @Override
    public void inject(HomeCommentFragment fragment) {
        // Any number of fragments can be injected; they all share the same providers.
        membersInjector.injectMembers(fragment);
    }

    public static final class HomeCommentComponentBuilder {
        private HomeCommentModule homeCommentModule;
        private RemoteComponent applicationComponent;

        private HomeCommentComponentBuilder() {
        }

        /**
         * Both parts are required, and IllegalStateException reports the first one that is
         * missing.
         */
        public HomeCommentComponent build() {
            if (homeCommentModule == null) {
                throw new IllegalStateException("homeCommentModule must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException("applicationConponent must be set");
            }
            return new DaggerHomeCommentComponent(this);
        }

        /**
         * Throws NullPointerException on null; a later call overwrites the module, and the builder
         * is returned for chaining.
         */
        public HomeCommentComponentBuilder homeCommentModule(HomeCommentModule homeCommentModule) {
            if (homeCommentModule == null) {
                throw new NullPointerException("homeCommentModule");
            }
            this.homeCommentModule = homeCommentModule;
            return this;
        }

        public HomeCommentComponentBuilder remoteComponent(RemoteComponent applicationComponent) {
            if (applicationComponent == null) {
                throw new NullPointerException("applicationConponent");
            }
            this.applicationComponent = applicationComponent;
            return this;
        }
    }
}
