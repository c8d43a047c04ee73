/*
 * Injects a HomeSearchResultFragment in two stages: the injector for its list-fragment base,
 * parameterized with SearchNewsResult.NewsEntity items and SearchResultAdapter, fills inherited
 * members, then searchService and requestParams come from the SearchNewsRequest and ParamsFactory
 * providers. create is the static factory that wires the three collaborators; injectMembers is the
 * untyped entry point and forwards to injectFields after a cast.
 */
package cn.bradevan.news.ui.home.fragment;

import cn.bradevan.news.presenter.SearchNewsRequest;
import cn.bradevan.news.ui.home.adapter.SearchResultAdapter;

import com.example.mylib.ui.BaseListFragment;
import com.example.remote.custom.ParamsFactory;
import com.example.remote.custom.domain.SearchNewsResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeSearchResultFragment_MembersInjector implements MembersInjector {
  private final MembersInjector<BaseListFragment<SearchNewsResult.NewsEntity, SearchResultAdapter>> htmlSearchResultFragmentMembersInjector;
  private final Provider<SearchNewsRequest> publicRepositoryProvider;
  private final Provider<ParamsFactory> thisParamsProvider;

  @Override
  public void injectMembers(Object instance) {
    injectFields((HomeSearchResultFragment) instance);
  }

  public HomeSearchResultFragment_MembersInjector(MembersInjector<BaseListFragment<SearchNewsResult.NewsEntity, SearchResultAdapter>> htmlSearchResultFragmentMembersInjector, Provider<SearchNewsRequest> publicRepositoryProvider, Provider<ParamsFactory> thisParamsProvider) {
    assert htmlSearchResultFragmentMembersInjector != null;
    this.htmlSearchResultFragmentMembersInjector = htmlSearchResultFragmentMembersInjector;
    assert publicRepositoryProvider != null;
    this.publicRepositoryProvider = publicRepositoryProvider;
    assert thisParamsProvider != null;
    this.thisParamsProvider = thisParamsProvider;
  }

  
  public void injectFields(HomeSearchResultFragment instance) {
    // A null fragment is rejected before any injector or provider is touched, so a failed call
    // queries nothing.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The delegate runs first, so inherited members are set before searchService and requestParams
    // are assigned.
    htmlSearchResultFragmentMembersInjector.injectMembers(instance);
    // Repeated injections of the same fragment overwrite both fields with fresh provider results.
    instance.searchService = publicRepositoryProvider.get();
    instance.requestParams = thisParamsProvider.get();
  }

  public static MembersInjector<HomeSearchResultFragment> create(MembersInjector<BaseListFragment<SearchNewsResult.NewsEntity, SearchResultAdapter>> htmlSearchResultFragmentMembersInjector, Provider<SearchNewsRequest> publicRepositoryProvider, Provider<ParamsFactory> thisParamsProvider) {
    return new HomeSearchResultFragment_MembersInjector(htmlSearchResultFragmentMembersInjector, publicRepositoryProvider, thisParamsProvider);}
  
}
