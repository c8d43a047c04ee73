/*
 * Wires two fragments, MyOrderFragment and MyOrder2Fragment, from one set of providers. The
 * builder takes an OrderModule and a RemoteComponent; initialize obtains the OrderCallback and the
 * Context from the module and only the ApiClient and ParamsFactory from the RemoteComponent.
 * OrderRequestFactory joins the callback, ApiClient and Context providers into an OrderRequest
 * provider, and both members injectors are built from that same provider and the ParamsFactory
 * provider. build() throws unless both inputs were set.
 */
package cn.bradevan.news.ui.settings.di;

import android.content.Context;

import cn.bradevan.news.presenter.OrderRequest;
import cn.bradevan.news.presenter.OrderRequestFactory;
import cn.bradevan.news.ui.settings.contract.OrderContract;
import cn.bradevan.news.ui.settings.fragment.MyOrder2Fragment;
import cn.bradevan.news.ui.settings.fragment.MyOrder2FragmentMembersInjector;
import cn.bradevan.news.ui.settings.fragment.MyOrderFragment;
import cn.bradevan.news.ui.settings.fragment.MyOrderFragmentInjector;

import com.example.remote.core.ApiClient;
import com.example.remote.core.di.RemoteComponent;
import com.example.remote.custom.ParamsFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerOrderListComponent implements MyOrderComponent {
    private Provider<OrderContract.OrderCallback> orderListService;
    private Provider<ApiClient> remoteCore;
    private Provider<Context> context;
    private Provider<OrderRequest> orderListRepository;
    private Provider<ParamsFactory> remoteCustom;
    private MembersInjector<MyOrderFragment> myOrderInjector;
    private MembersInjector<MyOrder2Fragment> myOrder2Injector;

    /**
     * Private so that instances come only from OrderListComponentBuilder.build().
     */
    private DaggerOrderListComponent(OrderListComponentBuilder builder) {
        assert (builder != null);
        this.initialize(builder);
    }

    public static OrderListComponentBuilder builder() {
        return new OrderListComponentBuilder();
    }

    /**
     * Assignment order follows dependencies: orderListService, remoteCore and context must exist
     * before OrderRequestFactory.create, and the repository and ParamsFactory providers before the
     * two injectors.
     */
    private void initialize(final OrderListComponentBuilder builder) {
        // The OrderModule is read from the builder once and bound into this factory.
        this.orderListService = OrderModule_ProvideRepositoryFactory.create(builder.orderListModule);
        // builder.applicationComponent is looked up on each get(), so a RemoteComponent swapped
        // into the same builder later is what this provider uses.
        this.remoteCore = new Factory<ApiClient>() {
            @Override
            public ApiClient get() {
                ApiClient provided = builder.applicationComponent.apiClient();
                // A null from the RemoteComponent is refused at get() time, since the component
                // method is not @Nullable.
                if (provided == null) {
                    throw new NullPointerException("Cannot return null from a non-@Nullable component method");
                }

                return provided;
            }
        };
        // Unlike the other components in this package, the Context comes from the OrderModule, not
        // from the RemoteComponent.
        this.context = OrderModule_ProvideContextFactory.create(builder.orderListModule);
        // The argument order here is callback, ApiClient, then Context.
        this.orderListRepository = OrderRequestFactory.create(orderListService, remoteCore, context);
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
        // Both injectors get the same orderListRepository and remoteCustom provider objects, each
        // with Dagger's no-op injector first.
        this.myOrderInjector = MyOrderFragmentInjector.create(MembersInjectors.noOp(), orderListRepository, remoteCustom);
        this.myOrder2Injector = MyOrder2FragmentMembersInjector.create(MembersInjectors.noOp(), orderListRepository, remoteCustom);
    }

    @Override
    public void injectMyOrder(MyOrderFragment activity) {
        // Fills a MyOrderFragment through its own injector.
        this.myOrderInjector.injectMembers(activity);
    }

    @Override
    public void injectMyOrder2(MyOrder2Fragment fragment) {
        // Fills a MyOrder2Fragment through the second injector, which shares its providers with
        // the first.
        this.myOrder2Injector.injectMembers(fragment);
    }

    /**
     * Collects the OrderModule and the RemoteComponent; the module setter is named orderModule, as
     * in builder().orderModule(m).initialize(rc).build().
     */
    public static final class OrderListComponentBuilder {
        private OrderModule orderListModule;
        private RemoteComponent applicationComponent;

        private OrderListComponentBuilder() {
        }

        /**
         * The module is checked first, so with neither set the error names orderListModule.
         */
        public MyOrderComponent build() {
            if (this.orderListModule == null) {
                throw new IllegalStateException("orderListModule must be set");
            } else if (this.applicationComponent == null) {
                throw new IllegalStateException("applicationConponent must be set");
            } else {
                return new DaggerOrderListComponent(this);
            }
        }

        /**
         * A null module throws here with a NullPointerException instead of reaching build().
         */
        public OrderListComponentBuilder orderModule(OrderModule orderListModule) {
            if (orderListModule == null) {
                throw new NullPointerException("orderListModule");
            } else {
                this.orderListModule = orderListModule;
                return this;
            }
        }

        /**
         * Stores the RemoteComponent behind the ApiClient and ParamsFactory providers; a second
         * call replaces it.
         */
        public OrderListComponentBuilder initialize(RemoteComponent applicationComponent) {
            if (applicationComponent == null) {
                throw new NullPointerException("applicationConponent");
            } else {
                this.applicationComponent = applicationComponent;
                return this;
            }
        }
    }
}
