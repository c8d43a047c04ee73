/*
 * Adapts OrderModule's OrderCallback method into a Provider for injection.
 */
package cn.bradevan.news.ui.settings.di;

import cn.bradevan.news.ui.settings.contract.OrderContract;

import dagger.internal.Factory;

public final class OrderModule_ProvideRepositoryFactory implements Factory<OrderContract.OrderCallback> {
  private final OrderModule module;

  public OrderModule_ProvideRepositoryFactory(OrderModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OrderContract.OrderCallback get() {
    return provideRepository();
  }

  /**
   * Queries the module each time get() runs; because the module returns its stored field, every
   * call yields the same callback, and a null one makes this throw NullPointerException.
   */
  public OrderContract.OrderCallback provideRepository() {
    OrderContract.OrderCallback provided = module.provideRepository();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry used when wiring a component; it does the same as the constructor.
   */
  public static Factory<OrderContract.OrderCallback> create(OrderModule module) {
    return new OrderModule_ProvideRepositoryFactory(module);
  }
}
