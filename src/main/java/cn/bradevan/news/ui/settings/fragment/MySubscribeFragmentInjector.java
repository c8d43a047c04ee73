/*
 * Dagger member injector for MySubscribeFragment, whose superclass is a BaseListFragment over
 * NewspapersEntity rows and a RecommendedAdapter. It owns the superclass injector plus a
 * NewsPaperRequest provider and a ParamsFactory provider, each set once in the constructor and
 * never reassigned. Each injectMembers call asks both providers anew, so whether fragments share
 * these objects depends on how the providers are scoped.
 */
package cn.bradevan.news.ui.settings.fragment;

import cn.bradevan.news.presenter.NewsPaperRequest;
import cn.bradevan.news.ui.subscribe.adapter.RecommendedAdapter;

import com.example.mylib.ui.BaseListFragment;
import com.example.remote.custom.ParamsFactory;
import com.example.remote.custom.domain.NewsPaper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Same pattern for MySubscribeFragment: parent members are injected first, then subscribePresenter
 * and requestParams.
 */
public final class MySubscribeFragmentInjector implements MembersInjector<MySubscribeFragment> {
  private final MembersInjector<BaseListFragment<NewsPaper.NewspapersEntity, RecommendedAdapter>> parentMembersInjector;

  private final Provider<NewsPaperRequest> presenterProvider;

  private final Provider<ParamsFactory> apiProvider;

  public MySubscribeFragmentInjector(
      MembersInjector<BaseListFragment<NewsPaper.NewspapersEntity, RecommendedAdapter>> parentMembersInjector,
       Provider<NewsPaperRequest> presenterProvider,  Provider<ParamsFactory> apiProvider) {
    // These checks run only when assertions are enabled in the JVM; otherwise the arguments are
    // stored as given.
    assert parentMembersInjector != null;
    this.parentMembersInjector = parentMembersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public void injectMembers(MySubscribeFragment instance) {
    // Throws before touching any injector or provider, so a null target leaves no side effects.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass fields are filled before this class's own, so whatever the parent injector
    // sets is already in place when subscribePresenter is assigned.
    parentMembersInjector.injectMembers(instance);
    instance.subscribePresenter = presenterProvider.get();
    instance.requestParams = apiProvider.get();
  }

  public static MembersInjector<MySubscribeFragment> create(
      MembersInjector<BaseListFragment<NewsPaper.NewspapersEntity, RecommendedAdapter>> parentMembersInjector,
      Provider<NewsPaperRequest> presenterProvider,
      Provider<ParamsFactory> apiProvider) {
    return new MySubscribeFragmentInjector(parentMembersInjector, presenterProvider, apiProvider);
  }
}
