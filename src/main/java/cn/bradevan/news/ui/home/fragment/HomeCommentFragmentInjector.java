/*
 * Populates a HomeCommentFragment's injected fields. The generic list-fragment base, typed to
 * comment entries and the comment adapter, is injected first through its own injector. After that,
 * a comment list loader and a params factory are fetched from providers and written directly into
 * the fragment. create is a static factory that does the same as calling the constructor.
 */
package cn.bradevan.news.ui.home.fragment;

import cn.bradevan.news.presenter.CommentListLoader;
import cn.bradevan.news.ui.home.adapter.HomeCommentAdapter;

import com.example.mylib.ui.BaseListFragment;
import com.example.remote.custom.ParamsFactory;
import com.example.remote.custom.domain.NewsComment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeCommentFragmentInjector implements MembersInjector<HomeCommentFragment> {
  private final MembersInjector<BaseListFragment<NewsComment.CommentsEntity, HomeCommentAdapter>> supertypeInjector;
  private final Provider<CommentListLoader> presenterProvider;
  private final Provider<ParamsFactory> service;

  public HomeCommentFragmentInjector(
      MembersInjector<BaseListFragment<NewsComment.CommentsEntity, HomeCommentAdapter>> supertypeInjector,
      Provider<CommentListLoader> presenterProvider, Provider<ParamsFactory> service) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert service != null;
    this.service = service;
  }

  @Override
  public void injectMembers(HomeCommentFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class injection comes before the subclass fields, so members set by the
    // BaseListFragment injector are in place first. If that call throws, both subclass fields stay
    // unset.
    supertypeInjector.injectMembers(instance);
    // get is called on every injectMembers call, so injecting two fragments asks the provider
    // twice. Whether they share one loader depends on how the provider is bound.
    instance.commentListLoader = presenterProvider.get();
    instance.requestParams = service.get();
  }

  public static MembersInjector<HomeCommentFragment> create(
      MembersInjector<BaseListFragment<NewsComment.CommentsEntity, HomeCommentAdapter>> supertypeInjector,
      Provider<CommentListLoader> presenterProvider,
      Provider<ParamsFactory> service) {    
    return new HomeCommentFragmentInjector(supertypeInjector, presenterProvider, service);
  }
}
