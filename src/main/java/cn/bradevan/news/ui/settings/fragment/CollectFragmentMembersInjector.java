/*
 * Prepares a CollectFragment by running the injector for its BaseListFragment superclass, typed on
 * CollectInfo.MemberCollectionsBean items and a CollectListAdapter, and then assigning
 * collectPresenter from a CollectLoader provider and apiService from a ParamsFactory provider. The
 * constructor stores the three collaborators and create simply calls it.
 */
package cn.bradevan.news.ui.settings.fragment;

import cn.bradevan.news.ui.settings.adapter.CollectListAdapter;

import com.example.remote.custom.domain.CollectInfo;

import javax.inject.Provider;

import cn.bradevan.news.presenter.CollectLoader;

import com.example.remote.custom.ParamsFactory;

import com.example.mylib.ui.BaseListFragment;

import dagger.MembersInjector;

public final class CollectFragmentMembersInjector implements MembersInjector<CollectFragment> {
  /**
   * This exact parameterization only works because CollectFragment is a subtype of
   * BaseListFragment with these type arguments; changing the fragment's superclass generics means
   * changing this field and both factory signatures.
   */
  private final MembersInjector<BaseListFragment<CollectInfo.MemberCollectionsBean, CollectListAdapter>> membersInjector;

  private final Provider<CollectLoader> presenterProvider;

  private final Provider<ParamsFactory> apiProvider;

  public CollectFragmentMembersInjector(
      MembersInjector<BaseListFragment<CollectInfo.MemberCollectionsBean, CollectListAdapter>> membersInjector,
      Provider<CollectLoader> presenterProvider,
      Provider<ParamsFactory> apiProvider) {
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public void injectMembers(CollectFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass injection first, then the fragment's own fields.
    membersInjector.injectMembers(instance);
    instance.collectPresenter = presenterProvider.get();
    instance.apiService = apiProvider.get();
  }

  public static MembersInjector<CollectFragment> create(
      MembersInjector<BaseListFragment<CollectInfo.MemberCollectionsBean, CollectListAdapter>> membersInjector,
      Provider<CollectLoader> presenterProvider,
      Provider<ParamsFactory> apiProvider) {
    return new CollectFragmentMembersInjector(membersInjector, presenterProvider, apiProvider);
  }
}
