/*
 * Completes injection of a HomeListFragment. Inherited members of the list-fragment base, typed to
 * news list items and the home list adapter, go through the supertype injector. Then a news list
 * loader and a params factory are taken from providers and stored on the fragment's newsLoader and
 * paramsProvider fields. The three collaborators are fixed at construction and reused for every
 * fragment passed in.
 */
package cn.bradevan.news.ui.home.fragment;

import cn.bradevan.news.presenter.NewsListLoader;
import cn.bradevan.news.ui.home.adapter.HomeListAdapter;

import com.example.mylib.ui.BaseListFragment;
import com.example.remote.custom.ParamsFactory;
import com.example.remote.custom.domain.NewsList;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeListFragmentInjector implements MembersInjector<HomeListFragment> {
  private final MembersInjector<BaseListFragment<NewsList.NewslistBean, HomeListAdapter>> supertypeInjector;
  private final Provider<NewsListLoader> presenterProvider;
  private final Provider<ParamsFactory> service;

  public HomeListFragmentInjector(
      MembersInjector<BaseListFragment<NewsList.NewslistBean, HomeListAdapter>> supertypeInjector,
      Provider<NewsListLoader> presenterProvider, Provider<ParamsFactory> service) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert service != null;
    this.service = service;
  }

  @Override
  public void injectMembers(HomeListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The subclass assignments come after this call, so if the supertype injector throws, neither
    // newsLoader nor paramsProvider is set on the fragment.
    supertypeInjector.injectMembers(instance);
    instance.newsLoader = presenterProvider.get();
    instance.paramsProvider = service.get();
  }

  public static MembersInjector<HomeListFragment> create(
      MembersInjector<BaseListFragment<NewsList.NewslistBean, HomeListAdapter>> supertypeInjector,
      Provider<NewsListLoader> presenterProvider,
      Provider<ParamsFactory> service) {    
    return new HomeListFragmentInjector(supertypeInjector, presenterProvider, service);
  }
}
