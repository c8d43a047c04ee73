/*
 * Adapts SubscribeModule.provideListView to a Factory, so a component can ask for the list view
 * only when it needs it; each get calls the module again.
 */
package cn.bradevan.news.ui.subscribe.di;

import cn.bradevan.news.ui.subscribe.contract.SubscribeListContract.SubscribeListView;

import dagger.internal.Factory;

/**
 * Passes on the module's SubscribeListView and rejects null.
 */
public final class SubscribeModuleListViewFactory implements Factory<SubscribeListView> {
  private final SubscribeModule module;

  public SubscribeModuleListViewFactory(SubscribeModule module) {
    // The assert only runs with assertions enabled, so a null module otherwise fails later, inside
    // get.
    assert module != null;
    this.module = module;
  }

  @Override
  public SubscribeListView get() {
    SubscribeListView provided = module.provideListView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SubscribeListView> create(SubscribeModule module) {
    return new SubscribeModuleListViewFactory(module);
  }
}
