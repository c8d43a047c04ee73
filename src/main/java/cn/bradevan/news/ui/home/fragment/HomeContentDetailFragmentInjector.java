/*
 * Injects a HomeContentDetailFragment. The BaseFragment injector handles inherited members first.
 * Then a news presenter and a params factory from their providers are set on the fragment's
 * detailPresenter and paramBuilder fields. These fields are assigned directly from this class, so
 * they cannot be private.
 */
package cn.bradevan.news.ui.home.fragment;

import cn.bradevan.news.presenter.NewsPresenter;

import com.example.mylib.ui.BaseFragment;
import com.example.remote.custom.ParamsFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeContentDetailFragmentInjector implements MembersInjector<HomeContentDetailFragment> {
  private final MembersInjector<BaseFragment> supertypeInjector;
  private final Provider<NewsPresenter> presenterProvider;
  private final Provider<ParamsFactory> service;

  public HomeContentDetailFragmentInjector(MembersInjector<BaseFragment> supertypeInjector,
      Provider<NewsPresenter> presenterProvider, Provider<ParamsFactory> service) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert service != null;
    this.service = service;
  }

  @Override
  public void injectMembers(HomeContentDetailFragment instance) {
    // A null fragment is rejected before any provider is touched, so nothing is fetched for a call
    // that cannot complete.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.detailPresenter = presenterProvider.get();
    instance.paramBuilder = service.get();
  }

  public static MembersInjector<HomeContentDetailFragment> create(
      MembersInjector<BaseFragment> supertypeInjector,
      Provider<NewsPresenter> presenterProvider,
      Provider<ParamsFactory> service) {    
    return new HomeContentDetailFragmentInjector(supertypeInjector, presenterProvider, service);
  }
}
