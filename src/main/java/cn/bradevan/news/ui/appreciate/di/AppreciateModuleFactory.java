/*
 * Provider of the appreciate callback that asks the module again on every get, with no caching,
 * and rejects a null result.
 */
package cn.bradevan.news.ui.appreciate.di;

import cn.bradevan.news.ui.appreciate.callback.AppreciateContract;

import dagger.internal.Factory;

public final class AppreciateModuleFactory implements Factory<AppreciateContract.AppreciateCallback> {
  private final AppreciateModule module;

  public AppreciateModuleFactory(AppreciateModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AppreciateContract.AppreciateCallback get() {
    return provide();
  }

  public static Factory<AppreciateContract.AppreciateCallback> create(AppreciateModule module) {
    return new AppreciateModuleFactory(module);
  }
  public AppreciateContract.AppreciateCallback provide() {
    AppreciateContract.AppreciateCallback callback = module.provideCallback();
    // The module keeps whatever callback its constructor received, so a module built with null
    // fails here on the first get.
    if (callback == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return callback;
  }
}
