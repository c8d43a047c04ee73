/*
 * Supplies the Context binding by calling AppModule.provideContext on every get, so it returns the
 * context the module was built with. A null context throws NullPointerException instead of being
 * returned.
 */
package com.example.remote.core.di;

import android.content.Context;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class ApplicationContextFactory implements Factory<Context> {
  private final AppModule module;

  public ApplicationContextFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public Context get() {
    return provideContext();
  }

  public Context provideContext() {
    Context provided = module.provideContext();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<Context> create(AppModule module) {
    return new ApplicationContextFactory(module);
  }
}
