/*
 * Injects a payment fragment for Dagger. It hands the inherited fields to the base event
 * fragment's injector, then sets payPresenter and apiHelper from two providers that are kept for
 * its lifetime and asked again on each injectMembers call.
 */
package cn.bradevan.news.ui.subscribe.fragment;

import cn.bradevan.news.presenter.PayRequest;

import com.example.remote.custom.ParamsFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PayFragmentMembersInjector implements MembersInjector<PayFragment> {

  private final MembersInjector<com.example.mylib.ui.BaseEventFragment> membersInjector;

  private final Provider<PayRequest> presenterProvider;

  private final Provider<ParamsFactory> apiServiceProvider;

  public PayFragmentMembersInjector(MembersInjector<com.example.mylib.ui.BaseEventFragment> membersInjector,
      Provider<PayRequest> presenterProvider, Provider<ParamsFactory> apiServiceProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(PayFragment instance) {
    // A null instance fails at once with NullPointerException, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    membersInjector.injectMembers(instance);
    // Each call asks the provider anew, so whether fragments share one presenter depends on how
    // the provider is bound.
    instance.payPresenter = presenterProvider.get();
    instance.apiHelper = apiServiceProvider.get();
  }

  public static MembersInjector<PayFragment> create(
      MembersInjector<com.example.mylib.ui.BaseEventFragment> membersInjector,
      Provider<PayRequest> presenterProvider, Provider<ParamsFactory> apiServiceProvider) {
    return new PayFragmentMembersInjector(membersInjector, presenterProvider, apiServiceProvider);
  }
}
