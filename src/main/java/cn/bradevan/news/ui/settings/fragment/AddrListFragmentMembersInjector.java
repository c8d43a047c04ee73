/*
 * Injects an AddrListFragment, whose superclass is a BaseListFragment typed on
 * AddrInfo.MemberReceivesBean items and an AddrAdapter. The superclass injector runs first, then
 * receiverPresenter receives a SettingsRequester and paramsProvider a ParamsFactory from their
 * providers. create forwards to the constructor, which keeps all three collaborators.
 */
package cn.bradevan.news.ui.settings.fragment;

import cn.bradevan.news.ui.settings.adapter.AddrAdapter;

import com.example.remote.custom.domain.AddrInfo;

import javax.inject.Provider;

import cn.bradevan.news.presenter.SettingsRequester;

import com.example.remote.custom.ParamsFactory;

import com.example.mylib.ui.BaseListFragment;

import dagger.MembersInjector;

public final class AddrListFragmentMembersInjector implements MembersInjector<AddrListFragment> {
  /**
   * Its type arguments must match those AddrListFragment gives BaseListFragment, or passing the
   * fragment to this injector in injectMembers would not compile.
   */
  private final MembersInjector<BaseListFragment<AddrInfo.MemberReceivesBean, AddrAdapter>> membersInjector;

  private final Provider<SettingsRequester> presenterProvider;

  private final Provider<ParamsFactory> apiProvider;

  public AddrListFragmentMembersInjector(
      MembersInjector<BaseListFragment<AddrInfo.MemberReceivesBean, AddrAdapter>> membersInjector,
      Provider<SettingsRequester> presenterProvider,
      Provider<ParamsFactory> apiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public void injectMembers(AddrListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited list-fragment fields are filled before the two fields declared on
    // AddrListFragment.
    membersInjector.injectMembers(instance);
    instance.receiverPresenter = presenterProvider.get();
    instance.paramsProvider = apiProvider.get();
  }

  public static MembersInjector<AddrListFragment> create(
      MembersInjector<BaseListFragment<AddrInfo.MemberReceivesBean, AddrAdapter>> membersInjector,
      Provider<SettingsRequester> presenterProvider,
      Provider<ParamsFactory> apiProvider) {
    return new AddrListFragmentMembersInjector(membersInjector, presenterProvider, apiProvider);
  }
}
