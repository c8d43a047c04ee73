/*
 * Turns a HomeCommentModule into a Dagger Factory: each get() calls provideCommentDataSource() on
 * the module and returns the result.
 */
package cn.bradevan.news.ui.home.inject;

import cn.bradevan.news.ui.home.callback.comment.CommentDataSource;

import dagger.internal.Factory;

public final class HomeCommentModule_ProvideDataSourceFactory
    implements Factory<CommentDataSource> {
  private final HomeCommentModule module;

  public HomeCommentModule_ProvideDataSourceFactory(HomeCommentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CommentDataSource get() {
    CommentDataSource provided = module.provideCommentDataSource();
    // Rejects a null result with a NullPointerException, so a module constructed with a null data
    // source is caught when the value is first requested.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CommentDataSource> create(HomeCommentModule module) {
    return new HomeCommentModule_ProvideDataSourceFactory(module);
  }
}
