/*
 * Wires the dependencies of CollectFragment. The builder collects a CollectModule and a
 * RemoteComponent; initialize derives a CollectCallback provider from the module, Context and
 * ApiClient providers from the RemoteComponent, a CollectLoader provider built from those three,
 * and a ParamsFactory provider. The members injector made last takes the CollectLoader and
 * ParamsFactory providers, and inject() applies it to a fragment. build() throws until both inputs
 * are set.
 */
package cn.bradevan.news.ui.settings.di;

import android.content.Context;

import cn.bradevan.news.presenter.CollectLoader;
import cn.bradevan.news.presenter.CollectLoaderFactory;
import cn.bradevan.news.ui.settings.contract.CollectContract;
import cn.bradevan.news.ui.settings.fragment.CollectFragment;
import cn.bradevan.news.ui.settings.fragment.CollectFragmentMembersInjector;

import com.example.remote.core.ApiClient;
import com.example.remote.core.di.RemoteComponent;
import com.example.remote.custom.ParamsFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerCollectComponent implements CollectComponent {
    private Provider<CollectContract.CollectCallback> collectService;
    private Provider<Context> context;
    private Provider<ApiClient> remoteCore;
    private Provider<CollectLoader> collectRepository;
    private Provider<ParamsFactory> remoteCustom;
    private MembersInjector<CollectFragment> injector;

    /**
     * Private: components come only from CollectComponentBuilder.build(), which has already
     * checked both inputs.
     */
    private DaggerCollectComponent(DaggerCollectComponent.CollectComponentBuilder builder) {
        assert (builder != null);
        this.initialize(builder);
    }

    public static DaggerCollectComponent.CollectComponentBuilder builder() {
        return new DaggerCollectComponent.CollectComponentBuilder();
    }

    /**
     * Each provider is assigned before any call that takes it, since CollectLoaderFactory.create
     * and the members injector read these fields when invoked and would otherwise get null.
     */
    private void initialize(final DaggerCollectComponent.CollectComponentBuilder builder) {
        // Reads the builder's module once here; the factory keeps that module.
        this.collectService = CollectServiceFactory.create(builder.collectModule);
        // builder.applicationComponent is looked up on every get(), so replacing it on the same
        // builder after build() changes what this provider returns.
        this.context = new Factory<Context>() {
            @Override
            public Context get() {
                Context provided = builder.applicationComponent.context();
                // The RemoteComponent method is treated as non-nullable, so null fails here with a
                // NullPointerException.
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }

                return provided;
            }
        };
        this.remoteCore = new Factory<ApiClient>() {
            @Override
            public ApiClient get() {
                ApiClient provided = builder.applicationComponent.apiClient();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }

                return provided;
            }
        };
        // Passes the CollectCallback, Context and ApiClient providers, in that order, to build the
        // CollectLoader provider.
        this.collectRepository = CollectLoaderFactory.create(collectService, context, remoteCore);
        this.remoteCustom = new Factory<ParamsFactory>() {
            @Override
            public ParamsFactory get() {
                ParamsFactory provided = builder.applicationComponent.dataSource();
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }

                return provided;
            }
        };
        // Dagger's no-op injector is the first argument; the fragment is filled from the
        // CollectLoader and ParamsFactory providers.
        this.injector = CollectFragmentMembersInjector.create(MembersInjectors.noOp(), collectRepository, remoteCustom);
    }

    @Override
    public void inject(CollectFragment activity) {
        // Delegates to the single injector created in initialize, so every fragment injected here
        // draws on the same providers.
        this.injector.injectMembers(activity);
    }

    /**
     * Holds the two inputs until build(); setters chain, as in
     * builder().collectModule(m).initialize(rc).build().
     */
    public static final class CollectComponentBuilder {
        private CollectModule collectModule;
        private RemoteComponent applicationComponent;

        private CollectComponentBuilder() {
        }

        /**
         * The module is checked first, so with neither set the error reports the module; the
         * message text says collectListModule.
         */
        public CollectComponent build() {
            if (this.collectModule == null) {
                throw new IllegalStateException("collectListModule must be set");
            } else if (this.applicationComponent == null) {
                throw new IllegalStateException("applicationConponent must be set");
            } else {
                return new DaggerCollectComponent(this);
            }
        }

        /**
         * A null argument throws at once, with the message collectListModule.
         */
        public DaggerCollectComponent.CollectComponentBuilder collectModule(CollectModule collectModule) {
            if (collectModule == null) {
                throw new NullPointerException("collectListModule");
            } else {
                this.collectModule = collectModule;
                return this;
            }
        }

        /**
         * Stores the RemoteComponent behind the Context, ApiClient and ParamsFactory providers;
         * another call replaces it.
         */
        public DaggerCollectComponent.CollectComponentBuilder initialize(RemoteComponent applicationComponent) {
            if (applicationComponent == null) {
                throw new NullPointerException("applicationConponent");
            } else {
                this.applicationComponent = applicationComponent;
                return this;
            }
        }
    }
}
