/*
 * Wraps MsgListModule so that the callback it holds can be handed out as a Provider.
 */
package cn.bradevan.news.ui.settings.di;

import cn.bradevan.news.ui.settings.contract.MsgContract;

import dagger.internal.Factory;

public final class MsgListModule_ProvideDataSourceFactory implements Factory<MsgContract.MsgCallback> {
  private final MsgListModule module;

  public MsgListModule_ProvideDataSourceFactory(MsgListModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MsgContract.MsgCallback get() {
    return provideDataSource();
  }

  /**
   * Asks the module again on every get(); a null callback passed to the module's constructor
   * raises NullPointerException here instead of being injected.
   */
  public MsgContract.MsgCallback provideDataSource() {
    MsgContract.MsgCallback provided = module.provideDataSource();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MsgContract.MsgCallback> create(MsgListModule module) {
    return new MsgListModule_ProvideDataSourceFactory(module);
  }
}
