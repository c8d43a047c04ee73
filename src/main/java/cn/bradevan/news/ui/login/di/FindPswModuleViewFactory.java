/*
 * Adapts FindPswModule into a provider of RegistView. It asks the module on every get() call and
 * does not cache the result.
 */
package cn.bradevan.news.ui.login.di;

import cn.bradevan.news.ui.login.contract.RegistContract.RegistView;

import dagger.internal.Factory;

public final class FindPswModuleViewFactory implements Factory<RegistView> {
  private final FindPswModule module;

  public FindPswModuleViewFactory(FindPswModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public RegistView get() {
    return provideView();
  }

  public RegistView provideView() {
    RegistView provided = module.provideView();
    // A null view fails here with a NullPointerException at the first lookup, not when the module
    // is constructed.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point that DaggerModifyPswComponent uses to wrap the builder's module.
   */
  public static Factory<RegistView> create(FindPswModule module) {
    return new FindPswModuleViewFactory(module);
  }
}
