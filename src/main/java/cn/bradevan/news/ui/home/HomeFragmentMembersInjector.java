/*
 * Fills HomeFragment's injected fields. injectMembers first lets the BaseEventFragment injector
 * fill the inherited members, then takes the presenter and the params factory from their
 * providers. create builds an injector from those three dependencies.
 */
package cn.bradevan.news.ui.home;

import cn.bradevan.news.presenter.HomePresenter;
import com.example.mylib.ui.BaseEventFragment;
import com.example.remote.custom.ParamsFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeFragmentMembersInjector implements MembersInjector<HomeFragment> {
  private final MembersInjector<BaseEventFragment> parentInjector;
  private final Provider<HomePresenter> presenterProvider;
  private final Provider<ParamsFactory> serviceProvider;

  public HomeFragmentMembersInjector(
      MembersInjector<BaseEventFragment> parentInjector,
      Provider<HomePresenter> presenterProvider,
      Provider<ParamsFactory> serviceProvider) {
    // These checks run only when Java assertions are enabled; otherwise a null dependency is
    // stored and fails only when it is used.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert serviceProvider != null;
    this.serviceProvider = serviceProvider;
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // A null fragment is rejected with an explicit exception before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.dataService = serviceProvider.get();
  }

  public static MembersInjector<HomeFragment> create(
      MembersInjector<BaseEventFragment> parentInjector,
      Provider<HomePresenter> presenterProvider,
      Provider<ParamsFactory> serviceProvider) {
    return new HomeFragmentMembersInjector(parentInjector, presenterProvider, serviceProvider);
  }
}
