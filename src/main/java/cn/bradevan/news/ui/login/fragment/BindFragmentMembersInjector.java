/*
 * Fills in BindFragment's injected fields. The constructor stores the BaseFragment injector and
 * two providers. injectMembers runs the base injector first, then assigns one provider result to
 * each subclass field. create only forwards to the constructor.
 */
package cn.bradevan.news.ui.login.fragment;

import cn.bradevan.news.presenter.LoginRequester;

import com.example.mylib.ui.BaseFragment;
import com.example.remote.custom.ParamsFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BindFragmentMembersInjector implements MembersInjector<BindFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<LoginRequester> presenterProvider;
  private final Provider<ParamsFactory> paramsProvider;

  public BindFragmentMembersInjector(MembersInjector<BaseFragment> supertypeInjector,
      Provider<LoginRequester> presenterProvider, Provider<ParamsFactory> paramsProvider) {
    // These asserts run only when assertions are enabled, so a null argument can still be stored
    // and fail later inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert paramsProvider != null;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public void injectMembers(BindFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The inherited BaseFragment members are filled in before the subclass fields.
    supertypeInjector.injectMembers(instance);
    // These are direct field writes, so loginRequester and requestParams must stay visible to this
    // package; making them private breaks this line.
    instance.loginRequester = presenterProvider.get();
    instance.requestParams = paramsProvider.get();
  }

  public static MembersInjector<BindFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<LoginRequester> presenterProvider, Provider<ParamsFactory> paramsProvider) {
    return new BindFragmentMembersInjector(supertypeInjector, presenterProvider, paramsProvider);
  }
}
