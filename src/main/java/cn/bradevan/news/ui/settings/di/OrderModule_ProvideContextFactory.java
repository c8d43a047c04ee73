/*
 * Adapts OrderModule's context method into a Provider.
 */
package cn.bradevan.news.ui.settings.di;

import android.content.Context;

import dagger.internal.Factory;

public final class OrderModule_ProvideContextFactory implements Factory<Context> {
  private final OrderModule module;

  public OrderModule_ProvideContextFactory(OrderModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext();
  }

  /**
   * Delegates to the module on each call, so the same stored context comes back every time; a null
   * one throws NullPointerException instead of reaching the injected field.
   */
  public Context provideContext() {
    Context provided = module.provideContext();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Context> create(OrderModule module) {
    return new OrderModule_ProvideContextFactory(module);
  }
}
