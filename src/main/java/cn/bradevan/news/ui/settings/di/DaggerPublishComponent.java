/*
 * Wires the dependencies of PublishFragment. The builder collects a PublishModule and a
 * RemoteComponent; initialize derives a ReplyCallback provider from the module, Context and
 * ApiClient providers from the RemoteComponent, a SettingOpinionRequest provider from those three,
 * and a ParamsFactory provider. The injector built last receives the SettingOpinionRequest and
 * ParamsFactory providers, and injectPublish() applies it to a fragment. build() throws unless
 * both inputs were set.
 */
package cn.bradevan.news.ui.settings.di;

import android.content.Context;

import cn.bradevan.news.presenter.SettingOpinionRequest;
import cn.bradevan.news.presenter.SettingOpinionRequestFactory;
import cn.bradevan.news.ui.settings.contract.ReplyContract;
import cn.bradevan.news.ui.settings.fragment.PublishFragment;
import cn.bradevan.news.ui.settings.fragment.PublishFragmentInjector;

import com.example.remote.core.ApiClient;
import com.example.remote.core.di.RemoteComponent;
import com.example.remote.custom.ParamsFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerPublishComponent implements PublishComponent {
    private Provider<ReplyContract.ReplyCallback> publishService;
    private Provider<Context> context;
    private Provider<ApiClient> remoteCore;
    private Provider<SettingOpinionRequest> publishRepository;
    private Provider<ParamsFactory> remoteCustom;
    private MembersInjector<PublishFragment> publishInjector;

    /**
     * Reached only via build(), which has already checked both inputs.
     */
    private DaggerPublishComponent(PublishComponentBuilder builder) {
        assert (builder != null);
        this.initialize(builder);
    }

    public static PublishComponentBuilder builder() {
        return new PublishComponentBuilder();
    }

    /**
     * Providers are assigned before the calls that take them; SettingOpinionRequestFactory and
     * PublishFragmentInjector would otherwise receive null fields.
     */
    private void initialize(final PublishComponentBuilder builder) {
        // The PublishModule is taken from the builder once and held by this factory.
        this.publishService = PublishModule_ProvideCustomSourceFactory.create(builder.publishModule);
        // builder.applicationComponent is read on every get(), so the component sees a
        // RemoteComponent replaced on the same builder after build().
        this.context = new Factory<Context>() {
            @Override
            public Context get() {
                Context provided = builder.applicationComponent.context();
                // The RemoteComponent method is not @Nullable, so a null result fails here rather
                // than reaching the fragment.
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
        // Passes the ReplyCallback, Context and ApiClient providers, in that order, to build the
        // SettingOpinionRequest provider.
        this.publishRepository = SettingOpinionRequestFactory.create(publishService, context, remoteCore);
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
        // Dagger's no-op injector comes first; the fragment is filled from the
        // SettingOpinionRequest and ParamsFactory providers.
        this.publishInjector = PublishFragmentInjector.create(MembersInjectors.noOp(), publishRepository, remoteCustom);
    }

    @Override
    public void injectPublish(PublishFragment fragment) {
        // Runs the injector built once in initialize, so every fragment injected here shares the
        // same provider objects.
        this.publishInjector.injectMembers(fragment);
    }

    /**
     * Holds the module and the RemoteComponent; setters chain, as in
     * builder().publishModule(m).initialize(rc).build().
     */
    public static final class PublishComponentBuilder {
        private PublishModule publishModule;
        private RemoteComponent applicationComponent;

        private PublishComponentBuilder() {
        }

        /**
         * The module is checked before the RemoteComponent, so if both are missing the error names
         * publishModule.
         */
        public PublishComponent build() {
            if (this.publishModule == null) {
                throw new IllegalStateException("publishModule must be set");
            } else if (this.applicationComponent == null) {
                throw new IllegalStateException("applicationConponent must be set");
            } else {
                return new DaggerPublishComponent(this);
            }
        }

        /**
         * A null module throws at once with a NullPointerException.
         */
        public PublishComponentBuilder publishModule(PublishModule publishModule) {
            if (publishModule == null) {
                throw new NullPointerException("publishModule");
            } else {
                this.publishModule = publishModule;
                return this;
            }
        }

        /**
         * Stores the RemoteComponent behind the Context, ApiClient and ParamsFactory providers; a
         * later call replaces it.
         */
        public PublishComponentBuilder initialize(RemoteComponent applicationComponent) {
            if (applicationComponent == null) {
                throw new NullPointerException("applicationConponent");
            } else {
                this.applicationComponent = applicationComponent;
                return this;
            }
        }
    }
}
