/*
 * Turns PublishModule's ReplyCallback method into a Provider.
 */
package cn.bradevan.news.ui.settings.di;

import cn.bradevan.news.ui.settings.contract.ReplyContract;

import dagger.internal.Factory;

public final class PublishModule_ProvideCustomSourceFactory implements Factory<ReplyContract.ReplyCallback> {
  private final PublishModule module;

  /**
   * The assertion is checked only when the JVM runs with assertions enabled.
   */
  public PublishModule_ProvideCustomSourceFactory(PublishModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ReplyContract.ReplyCallback get() {
    return provideCustomSource();
  }

  /**
   * Calls the module on each get(); since the module returns its stored field, a null passed to
   * PublishModule's constructor shows up here as NullPointerException, not at construction.
   */
  public ReplyContract.ReplyCallback provideCustomSource() {
    ReplyContract.ReplyCallback provided = module.provideCustomSource();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ReplyContract.ReplyCallback> create(PublishModule module) {
    return new PublishModule_ProvideCustomSourceFactory(module);
  }
}
