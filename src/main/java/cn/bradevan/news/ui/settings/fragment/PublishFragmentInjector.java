/*
 * Dagger member injector for PublishFragment. It keeps a BaseFragment injector and two providers.
 * On each call it checks the target for null, runs the superclass injector, then asks each
 * provider for a value. The static create method and the public constructor take the same three
 * arguments in the same order.
 */
package cn.bradevan.news.ui.settings.fragment;

import cn.bradevan.news.presenter.SettingOpinionRequest;

import com.example.mylib.ui.BaseFragment;
import com.example.remote.custom.ParamsFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the BaseFragment members, then publishPresenter and requestParams, into
 * PublishFragment.
 */
public final class PublishFragmentInjector implements MembersInjector<PublishFragment> {
  private final MembersInjector<BaseFragment> parentMembersInjector;

  private final Provider<SettingOpinionRequest> presenterProvider;

  private final Provider<ParamsFactory> apiProvider;

  public PublishFragmentInjector(
      MembersInjector<BaseFragment> parentMembersInjector,
       Provider<SettingOpinionRequest> presenterProvider,  Provider<ParamsFactory> apiProvider) {
    assert parentMembersInjector != null;
    this.parentMembersInjector = parentMembersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public void injectMembers(PublishFragment instance) {
    // A null target throws here, before the parent injector or either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    parentMembersInjector.injectMembers(instance);
    // get() runs on every injection, so each fragment receives whatever the provider hands out for
    // that call.
    instance.publishPresenter = presenterProvider.get();
    instance.requestParams = apiProvider.get();
  }

  public static MembersInjector<PublishFragment> create(
      MembersInjector<BaseFragment> parentMembersInjector,
      Provider<SettingOpinionRequest> presenterProvider,
      Provider<ParamsFactory> apiProvider) {
    return new PublishFragmentInjector(parentMembersInjector, presenterProvider, apiProvider);
  }
}
