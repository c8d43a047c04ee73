/*
 * Wires the dependencies of AddrAddFragment. A builder collects an AcctModule and a
 * RemoteComponent, and the private constructor then builds a chain of providers: the module's
 * CommentCallback, Context and ApiClient read from the RemoteComponent, which
 * SettingsLoaderFactory combines into a CommentRequest provider, and a ParamsFactory provider. The
 * members injector created last receives the CommentRequest and ParamsFactory providers, and
 * inject() runs it on a fragment. Both builder inputs must be set before build(), or it throws.
 */
package cn.bradevan.news.ui.settings.di;

import android.content.Context;

import cn.bradevan.news.presenter.CommentRequest;
import cn.bradevan.news.presenter.SettingsLoaderFactory;
import cn.bradevan.news.ui.settings.contract.CommentContract;
import cn.bradevan.news.ui.settings.fragment.AddrAddFragment;
import cn.bradevan.news.ui.settings.fragment.AddrAddFragmentMembersInjector;

import com.example.remote.core.ApiClient;
import com.example.remote.core.di.RemoteComponent;
import com.example.remote.custom.ParamsFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerAddrAddComponent implements AddrAddComponent {
    private Provider<CommentContract.CommentCallback> acctService;
    private Provider<Context> context;
    private Provider<ApiClient> remoteCore;
    private Provider<CommentRequest> newsRepository;
    private Provider<ParamsFactory> remoteCustom;
    private MembersInjector<AddrAddFragment> injector;

    /**
     * Private so instances come only from AddrAddComponentBuilder.build(), which has already
     * checked that both inputs are present.
     */
    private DaggerAddrAddComponent(DaggerAddrAddComponent.AddrAddComponentBuilder builder) {
        assert (builder != null);
        this.initialize(builder);
    }

    public static DaggerAddrAddComponent.AddrAddComponentBuilder builder() {
        return new DaggerAddrAddComponent.AddrAddComponentBuilder();
    }

    /**
     * Order matters: SettingsLoaderFactory.create and the members injector receive provider fields
     * as arguments, so each must be assigned before the line that passes it, or null would be
     * handed over.
     */
    private void initialize(final DaggerAddrAddComponent.AddrAddComponentBuilder builder) {
        // The module is read from the builder here, once, and bound into the factory.
        this.acctService = AcctServiceFactory.create(builder.addrAddModule);
        // Unlike the module, builder.applicationComponent is read inside get(), on each call, so
        // the component keeps the builder reachable and a later initialize(...) on that builder
        // changes what these providers return.
        this.context = new Factory<Context>() {
            @Override
            public Context get() {
                Context provided = builder.applicationComponent.context();
                // The RemoteComponent method is treated as non-nullable; a null result fails with
                // a NullPointerException at get() time instead of reaching the fragment.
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
        // Combines the CommentCallback, Context and ApiClient providers, in that order, into the
        // provider of CommentRequest.
        this.newsRepository = SettingsLoaderFactory.create(acctService, context, remoteCore);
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
        // The first argument is Dagger's no-op injector; the CommentRequest and ParamsFactory
        // providers are what the fragment's members are filled from.
        this.injector = AddrAddFragmentMembersInjector.create(MembersInjectors.noOp(), newsRepository, remoteCustom);
    }

    @Override
    public void inject(AddrAddFragment activity) {
        // Delegates to the injector built once in initialize, so every fragment passed here is
        // filled from the same provider objects.
        this.injector.injectMembers(activity);
    }

    /**
     * Collects the two inputs; setters may be called in any order and each returns the builder for
     * chaining, as in builder().addrAddModule(m).initialize(rc).build().
     */
    public static final class AddrAddComponentBuilder {
        private AcctModule addrAddModule;
        private RemoteComponent applicationComponent;

        private AddrAddComponentBuilder() {
        }

        /**
         * Checks the module first, so with neither input set the error names addrAddModule; each
         * call creates a new component.
         */
        public AddrAddComponent build() {
            if (this.addrAddModule == null) {
                throw new IllegalStateException("addrAddModule must be set");
            } else if (this.applicationComponent == null) {
                throw new IllegalStateException("applicationConponent must be set");
            } else {
                return new DaggerAddrAddComponent(this);
            }
        }

        /**
         * A null argument fails here with a NullPointerException rather than later in build().
         */
        public DaggerAddrAddComponent.AddrAddComponentBuilder addrAddModule(AcctModule addrAddModule) {
            if (addrAddModule == null) {
                throw new NullPointerException("addrAddModule");
            } else {
                this.addrAddModule = addrAddModule;
                return this;
            }
        }

        /**
         * Stores the RemoteComponent that supplies Context, ApiClient and ParamsFactory; calling
         * it again replaces the stored one.
         */
        public DaggerAddrAddComponent.AddrAddComponentBuilder initialize(RemoteComponent applicationComponent) {
            if (applicationComponent == null) {
                throw new NullPointerException("applicationConponent");
            } else {
                this.applicationComponent = applicationComponent;
                return this;
            }
        }
    }
}
