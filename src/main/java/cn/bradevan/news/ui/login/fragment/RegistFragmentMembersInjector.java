/*
 * Fills in RegistFragment's injected fields. The constructor stores the BaseFragment injector, a
 * LoginRequester provider and a ParamsFactory provider. injectMembers rejects null, injects the
 * inherited members, then sets presenter and paramsFactory, which the fragment's click handlers
 * depend on.
 */
package cn.bradevan.news.ui.login.fragment;

import cn.bradevan.news.presenter.LoginRequester;

import com.example.mylib.ui.BaseFragment;
import com.example.remote.custom.ParamsFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistFragmentMembersInjector implements MembersInjector<RegistFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<LoginRequester> presenterProvider;
  private final Provider<ParamsFactory> paramsProvider;

  public RegistFragmentMembersInjector(MembersInjector<BaseFragment> supertypeInjector,
      Provider<LoginRequester> presenterProvider, Provider<ParamsFactory> paramsProvider) {
    // These asserts run only with assertions enabled, so a null argument may get through here and
    // fail later.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert paramsProvider != null;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public void injectMembers(RegistFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited BaseFragment members are injected before the subclass fields.
    supertypeInjector.injectMembers(instance);
    // Direct field writes, so presenter and paramsFactory must stay non-private fields in this
    // package.
    instance.presenter = presenterProvider.get();
    instance.paramsFactory = paramsProvider.get();
  }

  public static MembersInjector<RegistFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<LoginRequester> presenterProvider, Provider<ParamsFactory> paramsProvider) {
    return new RegistFragmentMembersInjector(supertypeInjector, presenterProvider, paramsProvider);
  }
}
