/*
 * Provider of the H5 callback that delegates every get to the module's provideCallback, with no
 * caching, and rejects a null result.
 */
package cn.bradevan.news.ui.appreciate.di;

import cn.bradevan.news.ui.appreciate.callback.H5Contract;

import dagger.internal.Factory;

public final class AppreciateH5ModuleFactory implements Factory<H5Contract.H5Callback> {
  private final AppreciateH5Module module;

  public AppreciateH5ModuleFactory(AppreciateH5Module module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public H5Contract.H5Callback get() {
    return provide();
  }

  public static Factory<H5Contract.H5Callback> create(AppreciateH5Module module) {
    return new AppreciateH5ModuleFactory(module);
  }
  public H5Contract.H5Callback provide() {
    H5Contract.H5Callback callback = module.provideCallback();
    // A null callback fails here with NullPointerException when the callback is provided, not
    // later when the loader uses it.
    if (callback == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return callback;
  }
}
