/*
 * Adapts SubscribeModule.provideDetailView to a provider, checking the result on every get instead
 * of once at construction.
 */
package cn.bradevan.news.ui.subscribe.di;

import cn.bradevan.news.ui.subscribe.contract.SubscribeDetailContract.SubscribeDetailView;

import dagger.internal.Factory;

/**
 * Passes on the module's SubscribeDetailView and rejects null.
 */
public final class SubscribeModuleDetailViewFactory implements Factory<SubscribeDetailView> {
  private final SubscribeModule module;

  public SubscribeModuleDetailViewFactory(SubscribeModule module) {
    // Only checked when assertions are enabled, so a null module would otherwise fail at the first
    // get.
    assert module != null;
    this.module = module;
  }

  @Override
  public SubscribeDetailView get() {
    SubscribeDetailView provided = module.provideDetailView();
    // This is null whenever the module came from the list-view constructor.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SubscribeDetailView> create(SubscribeModule module) {
    return new SubscribeModuleDetailViewFactory(module);
  }
}
