/*
 * Populates a HomeSearchFragment's injected fields by delegating inherited members to a
 * BaseFragment injector and then assigning the subclass's own fields. injectMembers casts its
 * Object argument, so passing another type throws ClassCastException, and injectFields rejects
 * null with a NullPointerException before touching any injector.
 */
package cn.bradevan.news.ui.home.fragment;

import cn.bradevan.news.presenter.HotKeyRequest;

import com.example.mylib.ui.BaseFragment;
import com.example.remote.custom.ParamsFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects HomeSearchFragment: base members first, then a new HotKeyRequest as hotKeyRequest and
 * apiParams from the providers.
 */
public final class HomeSearchFragment_MembersInjector implements MembersInjector {
  private final MembersInjector<BaseFragment> membersInjector;
  private final Provider<HotKeyRequest> publicRepositoryProvider;
  private final Provider<ParamsFactory> thisParamsProvider;

  @Override
  public void injectMembers(Object instance) {
    injectFields((HomeSearchFragment) instance);
  }

  public HomeSearchFragment_MembersInjector(MembersInjector<BaseFragment> membersInjector, Provider<HotKeyRequest> publicRepositoryProvider, Provider<ParamsFactory> thisParamsProvider) {
    // The null checks are assert statements, which run only when the JVM has assertions enabled;
    // otherwise a null argument is stored and fails at the first injection.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert publicRepositoryProvider != null;
    this.publicRepositoryProvider = publicRepositoryProvider;
    assert thisParamsProvider != null;
    this.thisParamsProvider = thisParamsProvider;
  }

  
  public void injectFields(HomeSearchFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    membersInjector.injectMembers(instance);
    // get is called afresh on each injection, so whether two fragments share a HotKeyRequest
    // depends on how the provider is scoped, not on this class.
    instance.hotKeyRequest = publicRepositoryProvider.get();
    instance.apiParams = thisParamsProvider.get();
  }

  public static MembersInjector<HomeSearchFragment> create(MembersInjector<BaseFragment> membersInjector, Provider<HotKeyRequest> publicRepositoryProvider, Provider<ParamsFactory> thisParamsProvider) {
    return new HomeSearchFragment_MembersInjector(membersInjector, publicRepositoryProvider, thisParamsProvider);}
  
}
