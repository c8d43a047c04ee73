/*
 * Supplies ApiClient to DaggerRemoteComponent by asking ProtoModule on each get call, keeping no
 * instance of its own. A null from the module is rejected with a NullPointerException instead of
 * being handed out.
 */
package com.example.remote.core.di;

import com.example.remote.core.ApiClient;

import dagger.internal.Factory;

@SuppressWarnings("unchecked")
public final class ApiClientFactory implements Factory<ApiClient> {
  private final ProtoModule module;

  public ApiClientFactory(ProtoModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ApiClient get() {
    return provideApiClient();
  }

  public ApiClient provideApiClient() {
    ApiClient provided = module.provideApiClient();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ApiClient> create(ProtoModule module) {
    return new ApiClientFactory(module);
  }
}
