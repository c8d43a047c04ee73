/*
 * Fills a FeedbackFragment's injected fields from a CommentModule and a RemoteComponent. The
 * builder collects both parts and build checks that each is set. initialize then makes providers:
 * the context, API client and params factory come from the RemoteComponent, the repository comes
 * from the module, and a HomeCommentLoader provider is built from context, repository and API
 * client. inject passes the fragment to a members injector that holds the loader and
 * params-factory providers.
 */
package cn.bradevan.news.ui.home.inject;

import android.content.Context;

import cn.bradevan.news.presenter.HomeCommentLoader;
import cn.bradevan.news.presenter.HomeCommentLoaderFactory;
import cn.bradevan.news.ui.home.callback.feedback.CommentRepository;
import cn.bradevan.news.ui.home.fragment.FeedbackFragment;
import cn.bradevan.news.ui.home.fragment.FeedbackFragmentInjector;

import com.example.remote.core.ApiClient;
import com.example.remote.core.di.RemoteComponent;
import com.example.remote.custom.ParamsFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerFeedbackComponent implements FeedbackComponent {
    /**
     * These fields are assigned only in initialize and are never replaced afterwards.
     */
    private Provider<Context> contextProvider;
    private Provider<CommentRepository> repositoryProvider;
    private Provider<ApiClient> coreProvider;
    private Provider<HomeCommentLoader> presenterProvider;
    private Provider<ParamsFactory> customProvider;
    private MembersInjector<FeedbackFragment> membersInjector;

    private DaggerFeedbackComponent(FeedbackComponentBuilder builder) {
        assert builder != null;
        initialize(builder);
    }

    public static FeedbackComponentBuilder builder() {
        return new FeedbackComponentBuilder();
    }

    private void initialize(final FeedbackComponentBuilder builder) {

        // Holds the builder, not its RemoteComponent, so every get reads
        // builder.applicationComponent at that moment; a null context becomes a
        // NullPointerException.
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

        this.repositoryProvider = CommentModuleFactory.create(builder.commentModule);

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

        // Must run after the context, repository and API client providers are assigned, because
        // HomeCommentLoaderFactory receives the fields' current values; moving it higher would
        // pass nulls.
        this.presenterProvider = HomeCommentLoaderFactory.create(contextProvider, repositoryProvider, coreProvider);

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

        // MembersInjectors.noOp() is an injector that injects nothing and fills the superclass
        // slot. The fragment receives only the loader and params-factory providers, so it gets the
        // context and repository only through the loader.
        this.membersInjector = FeedbackFragmentInjector.create(
                MembersInjectors.noOp(), presenterProvider, customProvider);
    }

    @Override
    public void inject(FeedbackFragment fragment) {
        membersInjector.injectMembers(fragment);
    }

    public static final class FeedbackComponentBuilder {
        private CommentModule commentModule;
        private RemoteComponent applicationComponent;

        private FeedbackComponentBuilder() {
        }

        /**
         * A missing part fails here with IllegalStateException, before any provider is created.
         */
        public FeedbackComponent build() {
            if (commentModule == null) {
                throw new IllegalStateException("commentModule must be set");
            }
            if (applicationComponent == null) {
                throw new IllegalStateException("applicationConponent must be set");
            }
            return new DaggerFeedbackComponent(this);
        }

        /**
         * Rejects null at once; calling it again replaces the earlier module, and the builder is
         * returned so calls can be chained.
         */
        public FeedbackComponentBuilder commentModule(CommentModule commentModule) {
            if (commentModule == null) {
                throw new NullPointerException("commentModule");
            }
            this.commentModule = commentModule;
            return this;
        }

        public FeedbackComponentBuilder remoteComponent(RemoteComponent applicationComponent) {
            if (applicationComponent == null) {
                throw new NullPointerException("applicationConponent");
            }
            this.applicationComponent = applicationComponent;
            return this;
        }
    }
}
