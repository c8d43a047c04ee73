/*
 * Adapts a HomeListModule to Dagger's Factory: each get() calls provideListDataSource() on the
 * module and returns what it gives.
 */
package cn.bradevan.news.ui.home.inject;

import cn.bradevan.news.ui.home.callback.list.ListDataSource;

import dagger.internal.Factory;

public final class HomeListModule_ProvideDataSourceFactory
    implements Factory<ListDataSource> {
  private final HomeListModule module;

  public HomeListModule_ProvideDataSourceFactory(HomeListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ListDataSource get() {
    ListDataSource provided = module.provideListDataSource();
    // A null from the module is turned into a NullPointerException here, so a module built with a
    // null list source fails on first lookup.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ListDataSource> create(HomeListModule module) {
    return new HomeListModule_ProvideDataSourceFactory(module);
  }
}
