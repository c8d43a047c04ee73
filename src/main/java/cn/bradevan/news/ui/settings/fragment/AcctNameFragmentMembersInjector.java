/*
 * Sets up an AcctNameFragment for use: BaseFragment's own injection runs first, then the fragment
 * receives a SettingInfoRequest as profilePresenter and a ParamsFactory as paramsProvider, each
 * fetched from its provider on every injectMembers call. create and the constructor take the same
 * three arguments in the same order.
 */
package cn.bradevan.news.ui.settings.fragment;

import javax.inject.Provider;

import cn.bradevan.news.presenter.SettingInfoRequest;

import com.example.remote.custom.ParamsFactory;

import com.example.mylib.ui.BaseFragment;

import dagger.MembersInjector;

public final class AcctNameFragmentMembersInjector implements MembersInjector<AcctNameFragment> {
  private final MembersInjector<BaseFragment> membersInjector;

  private final Provider<SettingInfoRequest> presenterProvider;

  private final Provider<ParamsFactory> apiProvider;

  public AcctNameFragmentMembersInjector(
      MembersInjector<BaseFragment> membersInjector,
      Provider<SettingInfoRequest> presenterProvider,
      Provider<ParamsFactory> apiProvider) {
    // Checked only when assertions are enabled at runtime; without them a null is stored and only
    // fails once injectMembers uses it.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public void injectMembers(AcctNameFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields go first, the fragment's own fields after.
    membersInjector.injectMembers(instance);
    instance.profilePresenter = presenterProvider.get();
    instance.paramsProvider = apiProvider.get();
  }

  public static MembersInjector<AcctNameFragment> create(
      MembersInjector<BaseFragment> membersInjector,
      Provider<SettingInfoRequest> presenterProvider,
      Provider<ParamsFactory> apiProvider) {
    return new AcctNameFragmentMembersInjector(membersInjector, presenterProvider, apiProvider);
  }
}
