/*
 * Fills the injectable fields of a HomePicsContainerFragment: the base-class injector runs first,
 * then presenter and apiParams are taken from their providers. injectMembers accepts any Object
 * and casts it, so an instance of another type fails with ClassCastException before any field is
 * set. The three collaborators are fixed at construction and queried on every injection, so each
 * call takes whatever the providers hand out at that moment.
 */
package cn.bradevan.news.ui.home.fragment;

import cn.bradevan.news.presenter.NewsPresenter;

import com.example.mylib.ui.BaseFragment;
import com.example.remote.custom.ParamsFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePicsContainerFragment_MembersInjector implements MembersInjector {
  private final MembersInjector<BaseFragment> membersInjector;
  private final Provider<NewsPresenter> publicRepositoryProvider;
  private final Provider<ParamsFactory> thisParamsProvider;

  @Override
  public void injectMembers(Object instance) {
    injectFields((HomePicsContainerFragment) instance);
  }

  public HomePicsContainerFragment_MembersInjector(MembersInjector<BaseFragment> membersInjector, Provider<NewsPresenter> publicRepositoryProvider, Provider<ParamsFactory> thisParamsProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert publicRepositoryProvider != null;
    this.publicRepositoryProvider = publicRepositoryProvider;
    assert thisParamsProvider != null;
    this.thisParamsProvider = thisParamsProvider;
  }

  
  public void injectFields(HomePicsContainerFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members are injected before the subclass fields, so anything the base injector sets is
    // already in place when presenter and apiParams are assigned.
    membersInjector.injectMembers(instance);
    instance.presenter = publicRepositoryProvider.get();
    instance.apiParams = thisParamsProvider.get();
  }

  public static MembersInjector<HomePicsContainerFragment> create(MembersInjector<BaseFragment> membersInjector, Provider<NewsPresenter> publicRepositoryProvider, Provider<ParamsFactory> thisParamsProvider) {
    return new HomePicsContainerFragment_MembersInjector(membersInjector, publicRepositoryProvider, thisParamsProvider);}
  
}
