/*
 * Performs field injection for a HomeVideoDetailFragment, taking inherited members from a
 * BaseFragment injector and then newsService and requestParams from a NewsPresenter provider and a
 * ParamsFactory provider. The three collaborators are fixed at construction and reused on every
 * call. injectMembers takes an untyped Object and casts it, so only HomeVideoDetailFragment
 * instances get through.
 */
package cn.bradevan.news.ui.home.fragment;

import cn.bradevan.news.presenter.NewsPresenter;

import com.example.mylib.ui.BaseFragment;
import com.example.remote.custom.ParamsFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeVideoDetailFragment_MembersInjector implements MembersInjector {
  private final MembersInjector<BaseFragment> membersInjector;
  private final Provider<NewsPresenter> publicRepositoryProvider;
  private final Provider<ParamsFactory> thisParamsProvider;

  @Override
  public void injectMembers(Object instance) {
    injectFields((HomeVideoDetailFragment) instance);
  }

  public HomeVideoDetailFragment_MembersInjector(MembersInjector<BaseFragment> membersInjector, Provider<NewsPresenter> publicRepositoryProvider, Provider<ParamsFactory> thisParamsProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert publicRepositoryProvider != null;
    this.publicRepositoryProvider = publicRepositoryProvider;
    assert thisParamsProvider != null;
    this.thisParamsProvider = thisParamsProvider;
  }

  
  public void injectFields(HomeVideoDetailFragment instance) {
    if (instance == null) {
      // A null target is refused before the base injector runs, so nothing is left half-injected.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    membersInjector.injectMembers(instance);
    // Both fields are overwritten on each injection with whatever the providers return at that
    // moment.
    instance.newsService = publicRepositoryProvider.get();
    instance.requestParams = thisParamsProvider.get();
  }

  public static MembersInjector<HomeVideoDetailFragment> create(MembersInjector<BaseFragment> membersInjector, Provider<NewsPresenter> publicRepositoryProvider, Provider<ParamsFactory> thisParamsProvider) {
    return new HomeVideoDetailFragment_MembersInjector(membersInjector, publicRepositoryProvider, thisParamsProvider);}
  
}
