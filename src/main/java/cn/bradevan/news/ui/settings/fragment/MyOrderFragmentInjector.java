/*
 * Dagger member injector for MyOrderFragment. It holds one injector for the BaseListFragment
 * superclass and two providers, all set once in the constructor. On each call it runs the
 * superclass injector first, then sets orderPresenter and requestParams from a fresh get() on
 * their providers. Instances come from the static create factory or from the public constructor,
 * which take the same three arguments.
 */
package cn.bradevan.news.ui.settings.fragment;

import cn.bradevan.news.presenter.OrderRequest;
import cn.bradevan.news.ui.settings.adapter.OrderListAdapter;

import com.example.mylib.ui.BaseListFragment;
import com.example.remote.custom.ParamsFactory;
import com.example.remote.custom.domain.OrderInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the BaseListFragment members first, then sets orderPresenter and requestParams.
 */
public final class MyOrderFragmentInjector implements MembersInjector<MyOrderFragment> {
  private final MembersInjector<BaseListFragment<OrderInfo.PayordersBean, OrderListAdapter>> parentMembersInjector;

  private final Provider<OrderRequest> presenterProvider;

  private final Provider<ParamsFactory> apiProvider;

  public MyOrderFragmentInjector(
      MembersInjector<BaseListFragment<OrderInfo.PayordersBean, OrderListAdapter>> parentMembersInjector,
       Provider<OrderRequest> presenterProvider,  Provider<ParamsFactory> apiProvider) {
    // These checks run only when JVM assertions are enabled; otherwise each argument is stored as
    // given.
    assert parentMembersInjector != null;
    this.parentMembersInjector = parentMembersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public void injectMembers(MyOrderFragment instance) {
    // A null target fails fast with a NullPointerException before the parent injector or either
    // provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentMembersInjector.injectMembers(instance);
    // get() is called on every injection, so whether two fragments share a presenter depends on
    // how this provider is scoped.
    instance.orderPresenter = presenterProvider.get();
    instance.requestParams = apiProvider.get();
  }

  public static MembersInjector<MyOrderFragment> create(
      MembersInjector<BaseListFragment<OrderInfo.PayordersBean, OrderListAdapter>> parentMembersInjector,
      Provider<OrderRequest> presenterProvider,
      Provider<ParamsFactory> apiProvider) {
    return new MyOrderFragmentInjector(parentMembersInjector, presenterProvider, apiProvider);
  }
}
