/*
 * Supplies the ParamsFactory binding by calling ProtoModule.provideDataSource on each get, which
 * returns ParamsFactory.getInstance(); nothing is cached here. A null result throws
 * NullPointerException rather than reaching callers. create is the entry point
 * DaggerRemoteComponent uses.
 */
package com.example.remote.core.di;

import com.example.remote.custom.ParamsFactory;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class DataSourceFactory implements Factory<ParamsFactory> {
  private final ProtoModule module;

  public DataSourceFactory(ProtoModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ParamsFactory get() {
    return provideDataSource();
  }

  public ParamsFactory provideDataSource() {
    ParamsFactory provided = module.provideDataSource();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ParamsFactory> create(ProtoModule module) {
    return new DataSourceFactory(module);
  }
}
