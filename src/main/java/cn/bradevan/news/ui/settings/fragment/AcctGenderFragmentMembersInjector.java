/*
 * Fills an AcctGenderFragment's injected fields: the BaseFragment injector runs first, then a
 * SettingInfoRequest and a ParamsFactory are pulled from their providers and written onto the
 * fragment. create only wraps the constructor, and each injectMembers call asks both providers
 * again.
 */
package cn.bradevan.news.ui.settings.fragment;

import javax.inject.Provider;

import cn.bradevan.news.presenter.SettingInfoRequest;

import com.example.remote.custom.ParamsFactory;

import com.example.mylib.ui.BaseFragment;

import dagger.MembersInjector;

public final class AcctGenderFragmentMembersInjector implements MembersInjector<AcctGenderFragment> {
  private final MembersInjector<BaseFragment> membersInjector;

  private final Provider<SettingInfoRequest> presenterProvider;

  private final Provider<ParamsFactory> apiProvider;

  public AcctGenderFragmentMembersInjector(
      MembersInjector<BaseFragment> membersInjector,
      Provider<SettingInfoRequest> presenterProvider,
      Provider<ParamsFactory> apiProvider) {
    // The asserts only run when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later inside injectMembers.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public void injectMembers(AcctGenderFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled before this fragment's own two fields.
    membersInjector.injectMembers(instance);
    instance.settingInfoRequest = presenterProvider.get();
    instance.paramsFactory = apiProvider.get();
  }

  public static MembersInjector<AcctGenderFragment> create(
      MembersInjector<BaseFragment> membersInjector,
      Provider<SettingInfoRequest> presenterProvider,
      Provider<ParamsFactory> apiProvider) {
    return new AcctGenderFragmentMembersInjector(membersInjector, presenterProvider, apiProvider);
  }
}
