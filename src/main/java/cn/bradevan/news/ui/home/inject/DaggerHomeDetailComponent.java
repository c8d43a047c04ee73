/*
 * Builds one set of providers and uses them to inject five detail fragment types: content,
 * pictures, video, newspaper and NewsPaperFragmentBK. The ContentModule supplies a
 * ContentDataSource. The RemoteComponent supplies the context, API client and params factory.
 * DetailRequesterFactory combines the context, data source and API client into a NewsPresenter
 * provider. Each of the five members injectors receives that provider and the params-factory
 * provider, so all five fragment types are wired from the same sources.
 */
package cn.bradevan.news.ui.home.inject;

import android.content.Context;

import cn.bradevan.news.presenter.NewsPresenter;
import cn.bradevan.news.presenter.DetailRequesterFactory;
import cn.bradevan.news.ui.home.callback.content.ContentDataSource;
import cn.bradevan.news.ui.home.fragment.HomeContentDetailFragment;
import cn.bradevan.news.ui.home.fragment.HomeContentDetailFragmentInjector;
import cn.bradevan.news.ui.home.fragment.HomePicsContainerFragment;
import cn.bradevan.news.ui.home.fragment.HomePicsContainerFragment_MembersInjector;
import cn.bradevan.news.ui.home.fragment.HomeVideoDetailFragment;
import cn.bradevan.news.ui.home.fragment.HomeVideoDetailFragment_MembersInjector;
import cn.bradevan.news.ui.newspaper.fragment.NewsPaperFragment;
import cn.bradevan.news.ui.newspaper.fragment.NewsPaperFragmentBK;
import cn.bradevan.news.ui.newspaper.fragment.NewsPaperFragmentBKMembersInjector;
import cn.bradevan.news.ui.newspaper.fragment.NewsPaperFragmentMembersInjector;

import com.example.remote.core.ApiClient;
import com.example.remote.core.di.RemoteComponent;
import com.example.remote.custom.ParamsFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerHomeDetailComponent implements HomeDetailComponent {
    /**
     * These providers are shared by all five injectors and are assigned only once, in initialize.
     */
    private Provider<Context> contextProvider;
    private Provider<ContentDataSource> presenterProvider;
    private Provider<ApiClient> coreProvider;
    private Provider<NewsPresenter> repositoryProvider;
    private Provider<ParamsFactory> customProvider;
    /**
     * One injector for each fragment type; each inject overload picks its own injector, and the
     * right one is chosen by the argument's static type.
     */
    private MembersInjector<HomeContentDetailFragment> contentDetailInjector;
    private MembersInjector<HomePicsContainerFragment> picsInjector;
    private MembersInjector<HomeVideoDetailFragment> videoInjector;
    private MembersInjector<NewsPaperFragment> newsPaperInjector;
    private MembersInjector<NewsPaperFragmentBK> newsPaperBkInjector;

    private DaggerHomeDetailComponent(HomeDetailComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static HomeDetailComponentBuilder builder() {
        return new HomeDetailComponentBuilder();
    }

    private void initialize(final HomeDetailComponentBuilder builder) {
        // Reads builder.applicationComponent on every get rather than once at build time; a null
        // context is turned into a NullPointerException.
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
        // Must be assigned before DetailRequesterFactory.create, which receives this field's
        // value.
        this.presenterProvider = ContentModule_ProvideDataSourceFactory.create(builder.homeDetailModule);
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

        // Here the argument order is context, data source, API client, which differs from the
        // other components' requester factories; the order must match this factory's parameters.
        this.repositoryProvider = DetailRequesterFactory.create(contextProvider, presenterProvider, coreProvider);
        // Same lookup-on-every-get pattern as above, applied to the params factory.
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

        // Every injector gets MembersInjectors.noOp(), which injects nothing, as its superclass
        // injector, plus the same presenter and params-factory providers.
        this.contentDetailInjector = HomeContentDetailFragmentInjector.create(
                MembersInjectors.noOp(), repositoryProvider, customProvider);
        this.picsInjector = HomePicsContainerFragment_MembersInjector.create(
                MembersInjectors.noOp(), repositoryProvider, customProvider);
        this.videoInjector = HomeVideoDetailFragment_MembersInjector.create(
                MembersInjectors.noOp(), repositoryProvider, customProvider);

        // The two newspaper fragments are injected by this home detail component too, from the
        // same providers.
        this.newsPaperInjector = NewsPaperFragmentMembersInjector.create(
                MembersInjectors.noOp(), repositoryProvider, customProvider);
        this.newsPaperBkInjector = NewsPaperFragmentBKMembersInjector.create(
                MembersInjectors.noOp(), repositoryProvider, customProvider);
    }

    @Override
    public void inject(HomeContentDetailFragment fragment) {
        // Each overload only forwards to its own injector, so adding a fragment type needs both a
        // new injector field and a new overload.
        contentDetailInjector.injectMembers(fragment);
    }

    @Override
    public void inject(HomePicsContainerFragment fragment) {
        picsInjector.injectMembers(fragment);
    }

    @Override
    public void inject(HomeVideoDetailFragment fragment) {
        videoInjector.injectMembers(fragment);
    }

    @Override
    public void inject(NewsPaperFragment fragment) {
        newsPaperInjector.injectMembers(fragment);
    }

    @Override
    public void inject(NewsPaperFragmentBK fragment) {
        newsPaperBkInjector.injectMembers(fragment);
    }

    public static final class HomeDetailComponentBuilder {
        private ContentModule homeDetailModule;
        private RemoteComponent applicationComponent;

        private HomeDetailComponentBuilder() {
        }

        /**
         * Both the content module and the RemoteComponent must be set, or this throws
         * IllegalStateException.
         */
        public HomeDetailComponent build() {
            if (homeDetailModule == null) {
                throw new IllegalStateException("homeDetailModule must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException("applicationConponent must be set");
            }
            return new DaggerHomeDetailComponent(this);
        }

        /**
         * Null is rejected with NullPointerException; the builder is returned for chaining.
         */
        public HomeDetailComponentBuilder contentModule(ContentModule homeDetailModule) {
            if (homeDetailModule == null) {
                throw new NullPointerException("homeDetailModule");
            }
            this.homeDetailModule = homeDetailModule;
            return this;
        }

        /**
         * Null is rejected; a later call replaces the stored component, and because the providers
         * read it through the builder, that change also reaches a component already built.
         */
        public HomeDetailComponentBuilder remoteComponent(RemoteComponent applicationComponent) {
            if (applicationComponent == null) {
                throw new NullPointerException("applicationConponent");
            }
            this.applicationComponent = applicationComponent;
            return this;
        }
    }
}
