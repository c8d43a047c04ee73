/*
 * Injects a MyOrder2Fragment: its BaseListFragment superclass, typed on OrderInfo.PayordersBean
 * items and an OrderListAdapter, is injected first, then orderPresenter is set from an
 * OrderRequest provider and apiService from a ParamsFactory provider. The constructor keeps all
 * three collaborators, and create forwards to it.
 */
package cn.bradevan.news.ui.settings.fragment;

import cn.bradevan.news.ui.settings.adapter.OrderListAdapter;

import com.example.remote.custom.domain.OrderInfo;

import javax.inject.Provider;

import cn.bradevan.news.presenter.OrderRequest;

import com.example.remote.custom.ParamsFactory;

import com.example.mylib.ui.BaseListFragment;

import dagger.MembersInjector;

public final class MyOrder2FragmentMembersInjector implements MembersInjector<MyOrder2Fragment> {
  /**
   * Works only because MyOrder2Fragment extends BaseListFragment with exactly these type
   * arguments; a change there must be mirrored here and in both signatures below.
   */
  private final MembersInjector<BaseListFragment<OrderInfo.PayordersBean, OrderListAdapter>> membersInjector;

  private final Provider<OrderRequest> presenterProvider;

  private final Provider<ParamsFactory> apiProvider;

  public MyOrder2FragmentMembersInjector(
      MembersInjector<BaseListFragment<OrderInfo.PayordersBean, OrderListAdapter>> membersInjector,
      Provider<OrderRequest> presenterProvider,
      Provider<ParamsFactory> apiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public void injectMembers(MyOrder2Fragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    membersInjector.injectMembers(instance);
    // Each call asks the provider again, so whether two fragments share a presenter depends on
    // what that provider returns.
    instance.orderPresenter = presenterProvider.get();
    instance.apiService = apiProvider.get();
  }

  public static MembersInjector<MyOrder2Fragment> create(
      MembersInjector<BaseListFragment<OrderInfo.PayordersBean, OrderListAdapter>> membersInjector,
      Provider<OrderRequest> presenterProvider,
      Provider<ParamsFactory> apiProvider) {
    return new MyOrder2FragmentMembersInjector(membersInjector, presenterProvider, apiProvider);
  }
}
