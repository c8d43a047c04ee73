/*
 * Adapts a ContentModule to Dagger's Factory: every get() asks the module's
 * provideContentDataSource() and hands back what it returns.
 */
package cn.bradevan.news.ui.home.inject;

import cn.bradevan.news.ui.home.callback.content.ContentDataSource;

import dagger.internal.Factory;

public final class ContentModule_ProvideDataSourceFactory
    implements Factory<ContentDataSource> {
  private final ContentModule module;

  public ContentModule_ProvideDataSourceFactory(ContentModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ContentDataSource get() {
    ContentDataSource provided = module.provideContentDataSource();
    // A null from the module becomes a NullPointerException at lookup, so a module built with a
    // null data source fails on first use.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ContentDataSource> create(ContentModule module) {
    return new ContentModule_ProvideDataSourceFactory(module);
  }
}
