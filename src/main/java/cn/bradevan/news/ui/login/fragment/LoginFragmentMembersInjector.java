/*
 * Fills in LoginFragment's injected fields. The constructor stores the BaseFragment injector plus
 * a LoginRequest provider and a ParamsFactory provider. injectMembers rejects null, runs the base
 * injector, then sets loginRequest and requestParams from the providers.
 */
package cn.bradevan.news.ui.login.fragment;

import cn.bradevan.news.presenter.LoginRequest;

import com.example.mylib.ui.BaseFragment;
import com.example.remote.custom.ParamsFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragmentMembersInjector implements MembersInjector<LoginFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<LoginRequest> presenterProvider;
  private final Provider<ParamsFactory> paramsProvider;

  public LoginFragmentMembersInjector(MembersInjector<BaseFragment> supertypeInjector,
      Provider<LoginRequest> presenterProvider, Provider<ParamsFactory> paramsProvider) {
    // These asserts run only with assertions enabled, so a null provider may be stored without
    // complaint and fail on its first get().
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert paramsProvider != null;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection happens first, so inherited members are set before the subclass fields.
    supertypeInjector.injectMembers(instance);
    // Writes straight into package-visible fields, so renaming or hiding loginRequest or
    // requestParams breaks this injector.
    instance.loginRequest = presenterProvider.get();
    instance.requestParams = paramsProvider.get();
  }

  public static MembersInjector<LoginFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<LoginRequest> presenterProvider, Provider<ParamsFactory> paramsProvider) {
    return new LoginFragmentMembersInjector(supertypeInjector, presenterProvider, paramsProvider);
  }
}
