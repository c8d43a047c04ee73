/*
 * Wraps a CategoryModule as a Dagger Factory: each get() calls provideCategoryDataSource() on the
 * wrapped module and returns the result, refusing null.
 */
package cn.bradevan.news.ui.home.inject;

import cn.bradevan.news.ui.home.callback.HomeContract.CategoryDataSource;

import dagger.internal.Factory;

public final class CategoryModule_ProvideDataSourceFactory
    implements Factory<CategoryDataSource> {
  private final CategoryModule module;

  public CategoryModule_ProvideDataSourceFactory(CategoryModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CategoryDataSource get() {
    CategoryDataSource provided = module.provideCategoryDataSource();
    // A module built with a null data source fails here, when the value is requested, rather than
    // passing null on to the class being injected.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CategoryDataSource> create(CategoryModule module) {
    return new CategoryModule_ProvideDataSourceFactory(module);
  }
}
