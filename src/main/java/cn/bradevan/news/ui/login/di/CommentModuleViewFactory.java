/*
 * Adapts CommentModule into a provider of CommentView. It asks the module on every get() call and
 * does not cache the result.
 */
package cn.bradevan.news.ui.login.di;

import cn.bradevan.news.ui.login.contract.CommentContract.CommentView;

import dagger.internal.Factory;

public final class CommentModuleViewFactory implements Factory<CommentView> {
  private final CommentModule module;

  public CommentModuleViewFactory(CommentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CommentView get() {
    return provideView();
  }

  public CommentView provideView() {
    CommentView provided = module.provideView();
    // A null view from the module fails here with a NullPointerException at the first get(), not
    // when the module is constructed.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point that DaggerAuthComponent uses to wrap the builder's module.
   */
  public static Factory<CommentView> create(CommentModule module) {
    return new CommentModuleViewFactory(module);
  }
}
