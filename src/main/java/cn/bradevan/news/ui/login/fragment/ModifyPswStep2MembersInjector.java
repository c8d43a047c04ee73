/*
 * Fills in ModifyPswStep2Fragment's injected fields. The constructor stores the BaseFragment
 * injector, a RegistLoader provider and a ParamsFactory provider. injectMembers rejects null,
 * injects base-class members, then sets the fragment's phone and paramsFactory fields from the
 * providers.
 */
package cn.bradevan.news.ui.login.fragment;

import cn.bradevan.news.presenter.RegistLoader;

import com.example.mylib.ui.BaseFragment;
import com.example.remote.custom.ParamsFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ModifyPswStep2MembersInjector
    implements MembersInjector<ModifyPswStep2Fragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<RegistLoader> presenterProvider;
  private final Provider<ParamsFactory> paramsProvider;

  public ModifyPswStep2MembersInjector(MembersInjector<BaseFragment> supertypeInjector,
      Provider<RegistLoader> presenterProvider, Provider<ParamsFactory> paramsProvider) {
    // Asserts only fire with assertions enabled, so a null provider may be stored here and fail
    // later on get().
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert paramsProvider != null;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public void injectMembers(ModifyPswStep2Fragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are filled in before the subclass fields.
    supertypeInjector.injectMembers(instance);
    // The RegistLoader goes into the field named phone, and onSubmitPasswordClick calls regist on
    // it. Both fields must stay visible to this package.
    instance.phone = presenterProvider.get();
    instance.paramsFactory = paramsProvider.get();
  }

  public static MembersInjector<ModifyPswStep2Fragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<RegistLoader> presenterProvider, Provider<ParamsFactory> paramsProvider) {
    return new ModifyPswStep2MembersInjector(supertypeInjector, presenterProvider, paramsProvider);
  }
}
