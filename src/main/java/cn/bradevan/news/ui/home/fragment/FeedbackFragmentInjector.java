/*
 * Fills a FeedbackFragment's dependency fields, Dagger MembersInjector style. The Fragment
 * supertype injector runs first. Then a comment loader and a params factory are taken from their
 * providers and written straight into the fragment's commentSubmitter and requestParams fields.
 * The providers are kept for the injector's lifetime and are asked again on each injection.
 */
package cn.bradevan.news.ui.home.fragment;

import android.support.v4.app.Fragment;

import cn.bradevan.news.presenter.HomeCommentLoader;

import com.example.remote.custom.ParamsFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedbackFragmentInjector implements MembersInjector<FeedbackFragment> {
  private final MembersInjector<Fragment> supertypeInjector;
  private final Provider<HomeCommentLoader> manager;
  private final Provider<ParamsFactory> service;

  public FeedbackFragmentInjector(MembersInjector<Fragment> supertypeInjector,
      Provider<HomeCommentLoader> manager, Provider<ParamsFactory> service) {
    // These checks run only when assertions are enabled. Otherwise a null provider is stored and
    // fails with a NullPointerException when injectMembers first uses it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert manager != null;
    this.manager = manager;
    assert service != null;
    this.service = service;
  }

  @Override
  public void injectMembers(FeedbackFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.commentSubmitter = manager.get();
    instance.requestParams = service.get();
  }

  public static MembersInjector<FeedbackFragment> create(
      MembersInjector<Fragment> supertypeInjector,
      Provider<HomeCommentLoader> manager,
      Provider<ParamsFactory> service) {    
    return new FeedbackFragmentInjector(supertypeInjector, manager, service);
  }
}
