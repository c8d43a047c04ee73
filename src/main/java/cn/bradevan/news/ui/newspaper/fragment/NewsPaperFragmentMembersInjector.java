/*
 * Fills a NewsPaperFragment's injected fields. Base fragment members go first, then presenter and
 * api come from their providers. create wraps the constructor.
 */
package cn.bradevan.news.ui.newspaper.fragment;

import cn.bradevan.news.presenter.NewsPresenter;

import com.example.mylib.ui.BaseFragment;
import com.example.remote.custom.ParamsFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsPaperFragmentMembersInjector implements MembersInjector<NewsPaperFragment> {
  private final MembersInjector<BaseFragment> membersInjector;
  private final Provider<NewsPresenter> presenterProvider;
  private final Provider<ParamsFactory> apiProvider;

  public NewsPaperFragmentMembersInjector(MembersInjector<BaseFragment> membersInjector, Provider<NewsPresenter> presenterProvider, Provider<ParamsFactory> apiProvider) {  
    // These asserts check for null only when assertions are enabled at run time.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public void injectMembers(NewsPaperFragment instance) {  
    // A null target fails with NullPointerException before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base members are injected first, then each provider is asked for a value on every call.
    membersInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.api = apiProvider.get();
  }

  public static MembersInjector<NewsPaperFragment> create(MembersInjector<BaseFragment> membersInjector, Provider<NewsPresenter> presenterProvider, Provider<ParamsFactory> apiProvider) {
    return new NewsPaperFragmentMembersInjector(membersInjector, presenterProvider, apiProvider);
  }
}
