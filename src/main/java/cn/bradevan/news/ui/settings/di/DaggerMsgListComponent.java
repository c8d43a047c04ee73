/*
 * Wires the dependencies of MsgListFragment. The builder collects a MsgListModule and a
 * RemoteComponent; initialize turns the module into a MsgCallback provider, draws Context and
 * ApiClient providers from the RemoteComponent, combines those three through MessageRequestFactory
 * into a MessageRequest provider, and adds a ParamsFactory provider. The members injector built
 * last receives the MessageRequest and ParamsFactory providers, and injectMsgList() applies it to
 * a fragment. build() throws unless both inputs were set.
 */
package cn.bradevan.news.ui.settings.di;

import android.content.Context;

import cn.bradevan.news.presenter.MessageRequest;
import cn.bradevan.news.presenter.MessageRequestFactory;
import cn.bradevan.news.ui.settings.contract.MsgContract;
import cn.bradevan.news.ui.settings.fragment.MsgListFragment;
import cn.bradevan.news.ui.settings.fragment.MsgListFragmentMembersInjector;

import com.example.remote.core.ApiClient;
import com.example.remote.core.di.RemoteComponent;
import com.example.remote.custom.ParamsFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerMsgListComponent implements MsgListComponent {
    private Provider<MsgContract.MsgCallback> msgListService;
    private Provider<Context> context;
    private Provider<ApiClient> remoteCore;
    private Provider<MessageRequest> msgListRepository;
    private Provider<ParamsFactory> remoteCustom;
    private MembersInjector<MsgListFragment> injector;

    /**
     * Called only from build(), after both inputs have been checked.
     */
    private DaggerMsgListComponent(MsgListComponentBuilder builder) {
        assert (builder != null);
        this.initialize(builder);
    }

    public static MsgListComponentBuilder builder() {
        return new MsgListComponentBuilder();
    }

    /**
     * The order follows dependencies: MessageRequestFactory and the members injector receive
     * provider fields, so those fields must already be assigned.
     */
    private void initialize(final MsgListComponentBuilder builder) {
        // The module is taken from the builder once and handed to the factory.
        this.msgListService = MsgListModule_ProvideDataSourceFactory.create(builder.msgListModule);
        // builder.applicationComponent is read on every get(), not now, so the component holds the
        // builder and sees any later RemoteComponent set on it.
        this.context = new Factory<Context>() {
            @Override
            public Context get() {
                Context provided = builder.applicationComponent.context();
                // A null from the RemoteComponent is turned into a NullPointerException at get()
                // time, since that component method is not @Nullable.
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
        // Passes the MsgCallback, Context and ApiClient providers, in that order, to build the
        // MessageRequest provider.
        this.msgListRepository = MessageRequestFactory.create(msgListService, context, remoteCore);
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
        // The first argument is Dagger's no-op injector; the fragment gets the MessageRequest and
        // ParamsFactory providers.
        this.injector = MsgListFragmentMembersInjector.create(MembersInjectors.noOp(), msgListRepository, remoteCustom);
    }

    @Override
    public void injectMsgList(MsgListFragment activity) {
        // Implements MsgListComponent's injectMsgList by running the injector built once in
        // initialize.
        this.injector.injectMembers(activity);
    }

    /**
     * Collects the module and the RemoteComponent; setters chain, as in
     * builder().msgListModule(m).initialize(rc).build().
     */
    public static final class MsgListComponentBuilder {
        private MsgListModule msgListModule;
        private RemoteComponent applicationComponent;

        private MsgListComponentBuilder() {
        }

        /**
         * Tests the module before the RemoteComponent, so when both are missing the message names
         * msgListModule.
         */
        public MsgListComponent build() {
            if (this.msgListModule == null) {
                throw new IllegalStateException("msgListModule must be set");
            } else if (this.applicationComponent == null) {
                throw new IllegalStateException("applicationConponent must be set");
            } else {
                return new DaggerMsgListComponent(this);
            }
        }

        /**
         * A null argument throws a NullPointerException here, so build() only ever meets a setter
         * that was never called.
         */
        public MsgListComponentBuilder msgListModule(MsgListModule msgListModule) {
            if (msgListModule == null) {
                throw new NullPointerException("msgListModule");
            } else {
                this.msgListModule = msgListModule;
                return this;
            }
        }

        /**
         * Stores the RemoteComponent that backs the ApiClient, Context and ParamsFactory
         * providers; calling again replaces it.
         */
        public MsgListComponentBuilder initialize(RemoteComponent applicationComponent) {
            if (applicationComponent == null) {
                throw new NullPointerException("applicationConponent");
            } else {
                this.applicationComponent = applicationComponent;
                return this;
            }
        }
    }
}
