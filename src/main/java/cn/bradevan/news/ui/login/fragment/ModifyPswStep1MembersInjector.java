/*
 * Fills in ModifyPswStep1Fragment's injected fields. The constructor stores the BaseFragment
 * injector and two providers. injectMembers rejects a null fragment, injects the base-class
 * members, then sets loginRequester and requestParams from the providers. The static create method
 * builds the same object as the constructor.
 */
package cn.bradevan.news.ui.login.fragment;

import cn.bradevan.news.presenter.LoginRequester;

import com.example.mylib.ui.BaseFragment;
import com.example.remote.custom.ParamsFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPswStep1MembersInjector
    implements MembersInjector<ModifyPswStep1Fragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<LoginRequester> presenterProvider;
  private final Provider<ParamsFactory> paramsProvider;

  public ModifyPswStep1MembersInjector(MembersInjector<BaseFragment> supertypeInjector,
      Provider<LoginRequester> presenterProvider, Provider<ParamsFactory> paramsProvider) {
    // Asserts only run when assertions are enabled, so a null argument may pass here and fail
    // later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert paramsProvider != null;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public void injectMembers(ModifyPswStep1Fragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited members are injected before the subclass fields.
    supertypeInjector.injectMembers(instance);
    // Direct writes need loginRequester and requestParams to stay non-private fields of the
    // fragment.
    instance.loginRequester = presenterProvider.get();
    instance.requestParams = paramsProvider.get();
  }

  public static MembersInjector<ModifyPswStep1Fragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<LoginRequester> presenterProvider, Provider<ParamsFactory> paramsProvider) {
    return new ModifyPswStep1MembersInjector(supertypeInjector, presenterProvider, paramsProvider);
  }
}
