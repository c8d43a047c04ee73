/*
 * Wires the dependencies of AddrListFragment. The builder takes an AddrListModule and a
 * RemoteComponent; initialize then turns them into providers for the AddrCallback, Context and
 * ApiClient, which SettingsRequesterFactory joins into a SettingsRequester provider, plus a
 * ParamsFactory provider. The members injector built last uses the SettingsRequester and
 * ParamsFactory providers, and inject() applies it to a fragment. build() throws unless both
 * inputs were set.
 */
package cn.bradevan.news.ui.settings.di;

import android.content.Context;

import cn.bradevan.news.presenter.SettingsRequester;
import cn.bradevan.news.presenter.SettingsRequesterFactory;
import cn.bradevan.news.ui.settings.contract.AddrContract;
import cn.bradevan.news.ui.settings.fragment.AddrListFragment;
import cn.bradevan.news.ui.settings.fragment.AddrListFragmentMembersInjector;

import com.example.remote.core.ApiClient;
import com.example.remote.core.di.RemoteComponent;
import com.example.remote.custom.ParamsFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerAddrListComponent implements AddrListComponent {
    private Provider<AddrContract.AddrCallback> addrListService;
    private Provider<Context> context;
    private Provider<ApiClient> remoteCore;
    private Provider<SettingsRequester> addrListRepository;
    private Provider<ParamsFactory> remoteCustom;
    private MembersInjector<AddrListFragment> injector;

    /**
     * Reached only through the builder's build(), after both inputs are checked.
     */
    private DaggerAddrListComponent(DaggerAddrListComponent.AddrListComponentBuilder builder) {
        assert (builder != null);
        this.initialize(builder);
    }

    public static DaggerAddrListComponent.AddrListComponentBuilder builder() {
        return new DaggerAddrListComponent.AddrListComponentBuilder();
    }

    /**
     * Steps run in dependency order: the providers passed to SettingsRequesterFactory and to the
     * members injector must be assigned first, or those calls would receive null.
     */
    private void initialize(final DaggerAddrListComponent.AddrListComponentBuilder builder) {
        // The module reference is taken from the builder now and bound into the factory.
        this.addrListService = AddrListServiceFactory.create(builder.addrListModule);
        // The builder's applicationComponent is read on every get(), not here, so a
        // RemoteComponent swapped into the same builder later is seen by this already-built
        // component.
        this.context = new Factory<Context>() {
            @Override
            public Context get() {
                Context provided = builder.applicationComponent.context();
                // A null from the RemoteComponent is rejected at get() time with a
                // NullPointerException, since the component method is not @Nullable.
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
        // Feeds the AddrCallback, Context and ApiClient providers, in that order, into the
        // SettingsRequester provider.
        this.addrListRepository = SettingsRequesterFactory.create(addrListService, context, remoteCore);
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
        // Dagger's no-op injector goes first; the fragment gets the SettingsRequester and
        // ParamsFactory providers.
        this.injector = AddrListFragmentMembersInjector.create(MembersInjectors.noOp(), addrListRepository, remoteCustom);
    }

    @Override
    public void inject(AddrListFragment activity) {
        // Runs the injector made once in initialize, so all fragments injected through this
        // component share the same provider objects.
        this.injector.injectMembers(activity);
    }

    /**
     * Collects the module and the RemoteComponent; both setters return the builder, so a typical
     * call is builder().addrListModule(m).initialize(rc).build().
     */
    public static final class AddrListComponentBuilder {
        private AddrListModule addrListModule;
        private RemoteComponent applicationComponent;

        private AddrListComponentBuilder() {
        }

        /**
         * The module is checked before the RemoteComponent, so if both are missing the message
         * names addrListModule.
         */
        public AddrListComponent build() {
            if (this.addrListModule == null) {
                throw new IllegalStateException("addrListModule must be set");
            } else if (this.applicationComponent == null) {
                throw new IllegalStateException("applicationConponent must be set");
            } else {
                return new DaggerAddrListComponent(this);
            }
        }

        /**
         * Refuses null immediately, so a field is null only when its setter was never called.
         */
        public DaggerAddrListComponent.AddrListComponentBuilder addrListModule(AddrListModule addrListModule) {
            if (addrListModule == null) {
                throw new NullPointerException("addrListModule");
            } else {
                this.addrListModule = addrListModule;
                return this;
            }
        }

        /**
         * Stores the RemoteComponent whose methods back the Context, ApiClient and ParamsFactory
         * providers; a second call replaces it.
         */
        public DaggerAddrListComponent.AddrListComponentBuilder initialize(RemoteComponent applicationComponent) {
            if (applicationComponent == null) {
                throw new NullPointerException("applicationConponent");
            } else {
                this.applicationComponent = applicationComponent;
                return this;
            }
        }
    }
}
