/*
 * Wires the modules into RemoteComponent: the Builder takes an AppModule and a ProtoModule, and
 * initialize creates one factory per binding. The providers keep no instance, so each accessor
 * call goes back to its module. apiClient therefore calls ApiClient.getInstance each time and gets
 * the shared client, and dataSource calls ParamsFactory.getInstance each time.
 */
package com.example.remote.core.di;

import android.content.Context;

import com.example.remote.core.ApiClient;
import com.example.remote.custom.ParamsFactory;

import javax.inject.Provider;

public final class DaggerRemoteComponent implements RemoteComponent {
  private Provider<Context> contextProvider;

  private Provider<ApiClient> apiClientProvider;

  private Provider<ParamsFactory> dataSourceProvider;

  private DaggerRemoteComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.contextProvider = ApplicationContextFactory.create(builder.appModule);

    this.apiClientProvider = ApiClientFactory.create(builder.protoModule);

    // The ParamsFactory and ApiClient bindings share the same ProtoModule, so both see the context
    // it was built with.
    this.dataSourceProvider = DataSourceFactory.create(builder.protoModule);
  }

  @Override
  public Context context() {
    return contextProvider.get();
  }

  @Override
  public ApiClient apiClient() {
    return apiClientProvider.get();
  }

  @Override
  public ParamsFactory dataSource() {
    return dataSourceProvider.get();
  }

  public static final class Builder {
    private AppModule appModule;

    private ProtoModule protoModule;

    private Builder() {}

    /**
     * Both modules are required. build fails with IllegalStateException when either setter was
     * never called, and the setters reject null with NullPointerException.
     */
    public RemoteComponent build() {
      if (appModule == null) {
        throw new IllegalStateException("applicationModule must be set");
      }
      if (protoModule == null) {
        throw new IllegalStateException("protoModule must be set");
      }
      return new DaggerRemoteComponent(this);
    }

    public Builder appModule(AppModule appModule) {
      if (appModule == null) {
        throw new NullPointerException("applicationModule");
      }
      this.appModule = appModule;
      return this;
    }

    public Builder protoModule(ProtoModule protoModule) {
      if (protoModule == null) {
        throw new NullPointerException("protoModule");
      }
      this.protoModule = protoModule;
      return this;
    }
  }
}
