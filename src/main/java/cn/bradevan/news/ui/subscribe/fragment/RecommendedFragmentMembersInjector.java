/*
 * Dagger members injector for the recommended list fragment, whose base is a list fragment typed
 * on newspaper entries and the recommended adapter. injectMembers runs the base list fragment's
 * injector first, then assigns presenter and apiHelper from their providers; create is a static
 * factory taking the same three dependencies.
 */
package cn.bradevan.news.ui.subscribe.fragment;

import cn.bradevan.news.presenter.NewsPaperRequest;
import cn.bradevan.news.ui.subscribe.adapter.RecommendedAdapter;

import com.example.remote.custom.ParamsFactory;
import com.example.remote.custom.domain.NewsPaper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecommendedFragmentMembersInjector implements MembersInjector<RecommendedFragment> {

  /**
   * Its type arguments must match the base class that RecommendedFragment extends, or the call in
   * injectMembers will not compile.
   */
  private final MembersInjector<com.example.mylib.ui.BaseListFragment<NewsPaper.NewspapersEntity, RecommendedAdapter>> membersInjector;

  private final Provider<NewsPaperRequest> presenterProvider;

  private final Provider<ParamsFactory> apiServiceProvider;

  public RecommendedFragmentMembersInjector(
      MembersInjector<com.example.mylib.ui.BaseListFragment<NewsPaper.NewspapersEntity, RecommendedAdapter>> membersInjector,
      Provider<NewsPaperRequest> presenterProvider, Provider<ParamsFactory> apiServiceProvider) {
    // Asserts do nothing unless assertions are enabled, so otherwise a null provider shows up
    // later as a NullPointerException in injectMembers.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(RecommendedFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    membersInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.apiHelper = apiServiceProvider.get();
  }

  public static MembersInjector<RecommendedFragment> create(
      MembersInjector<com.example.mylib.ui.BaseListFragment<NewsPaper.NewspapersEntity, RecommendedAdapter>> membersInjector,
      Provider<NewsPaperRequest> presenterProvider, Provider<ParamsFactory> apiServiceProvider) {
    return new RecommendedFragmentMembersInjector(
        membersInjector, presenterProvider, apiServiceProvider);
  }
}
