/*
 * Lets SubscribePayComponent get the pay view on demand: every get calls
 * SubscribePayModule.provideView again, so a module built with a null view fails on first use and
 * not when the module is built.
 */
package cn.bradevan.news.ui.subscribe.di;

import cn.bradevan.news.ui.subscribe.contract.SubscribePayContract.SubscribePayView;

import dagger.internal.Factory;

/**
 * Passes on the module's SubscribePayView and rejects null.
 */
public final class SubscribePayModuleViewFactory implements Factory<SubscribePayView> {
  private final SubscribePayModule module;

  public SubscribePayModuleViewFactory(SubscribePayModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SubscribePayView get() {
    SubscribePayView provided = module.provideView();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * This is the entry point SubscribePayComponent.initialize uses; each call makes a new factory
   * over the same module.
   */
  public static Factory<SubscribePayView> create(SubscribePayModule module) {
    return new SubscribePayModuleViewFactory(module);
  }
}
