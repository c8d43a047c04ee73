/*
 * Wraps a SearchModule as the Factory of HotKeyView that HomeSearchComponentImpl feeds into
 * HotKeyRequestFactory; each get() calls the module again.
 */
package cn.bradevan.news.ui.home.inject;

import cn.bradevan.news.ui.home.callback.hotkey.HotKeyView;

import dagger.internal.Factory;

public final class SearchModule_ProvideDataSourceFactory
    implements Factory<HotKeyView> {
  private final SearchModule module;

  public SearchModule_ProvideDataSourceFactory(SearchModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public HotKeyView get() {
    HotKeyView provided = module.provideSearchDataSource();
    // A null from the module raises a NullPointerException here, when the value is first
    // requested.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<HotKeyView> create(SearchModule module) {
    return new SearchModule_ProvideDataSourceFactory(module);
  }
}
