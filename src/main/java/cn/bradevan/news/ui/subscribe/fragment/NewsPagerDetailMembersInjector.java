/*
 * Fills a detail fragment's injected fields for Dagger. The base fragment's injector runs first,
 * then presenter and apiParams each take a value from their own Provider. The providers are kept
 * for the injector's lifetime and asked again on every injectMembers call.
 */
package cn.bradevan.news.ui.subscribe.fragment;

import cn.bradevan.news.presenter.NewsPaperDetailRequest;

import com.example.remote.custom.ParamsFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsPagerDetailMembersInjector implements MembersInjector<NewsPagerDetailFragment> {

  private final MembersInjector<com.example.mylib.ui.BaseFragment> membersInjector;

  private final Provider<NewsPaperDetailRequest> fragmentProvider;

  private final Provider<ParamsFactory> apiServiceProvider;

  public NewsPagerDetailMembersInjector(MembersInjector<com.example.mylib.ui.BaseFragment> membersInjector,
      Provider<NewsPaperDetailRequest> fragmentProvider,
      Provider<ParamsFactory> apiServiceProvider) {
    // These checks run only when assertions are enabled; otherwise a null provider gets through
    // and fails with a NullPointerException inside injectMembers.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert fragmentProvider != null;
    this.fragmentProvider = fragmentProvider;
    assert apiServiceProvider != null;
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public void injectMembers(NewsPagerDetailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members go first, so the base fragment's fields are set before this class's own
    // two.
    membersInjector.injectMembers(instance);
    instance.presenter = fragmentProvider.get();
    instance.apiParams = apiServiceProvider.get();
  }

  public static MembersInjector<NewsPagerDetailFragment> create(
      MembersInjector<com.example.mylib.ui.BaseFragment> membersInjector,
      Provider<NewsPaperDetailRequest> fragmentProvider,
      Provider<ParamsFactory> apiServiceProvider) {
    return new NewsPagerDetailMembersInjector(
        membersInjector, fragmentProvider, apiServiceProvider);
  }
}
