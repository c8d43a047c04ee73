/*
 * Wires the password-step-two fragment to its dependencies. The Builder takes a FindPswModule,
 * whose RegistView becomes the view dependency, and a RemoteComponent that supplies the context,
 * ApiClient and ParamsFactory. initialize combines the view, context and ApiClient through
 * RegistLoaderFactory. The members injector then gives the fragment that loader together with the
 * ParamsFactory. A component is obtained with
 * build().findPswModule(...).remoteComponent(...).build().
 */
package cn.bradevan.news.ui.login.di;

import android.content.Context;

import cn.bradevan.news.presenter.RegistLoader;
import cn.bradevan.news.presenter.RegistLoaderFactory;
import cn.bradevan.news.ui.login.contract.RegistContract.RegistView;
import cn.bradevan.news.ui.login.fragment.ModifyPswStep2Fragment;
import cn.bradevan.news.ui.login.fragment.ModifyPswStep2MembersInjector;

import com.example.remote.core.ApiClient;
import com.example.remote.core.di.RemoteComponent;
import com.example.remote.custom.ParamsFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerModifyPswComponent implements ModifyPswComponent {
  private Provider<RegistView> registViewProvider;

  private Provider<Context> contextProvider;

  private Provider<ApiClient> apiClientProvider;

  private Provider<RegistLoader> registLoaderProvider;

  private Provider<ParamsFactory> paramsFactoryProvider;

  private MembersInjector<ModifyPswStep2Fragment> modifyPswStep2MembersInjector;

  private DaggerModifyPswComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Although this is named build(), it returns a fresh Builder; the component itself comes from
   * that Builder's own build() once both parts are set.
   */
  public static Builder build() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The RegistView comes from FindPswModule through FindPswModuleViewFactory, which rejects a
    // null view at get() time.
    this.registViewProvider = FindPswModuleViewFactory.create(builder.findPswModule);
    // These anonymous providers keep the builder and read applicationComponent on each get(), so
    // they ask the remote component again every time.
    this.contextProvider = new Factory<Context>() {
      @Override
      public Context get() {
        Context provided = builder.applicationComponent.context();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    this.apiClientProvider = new Factory<ApiClient>() {
      @Override
      public ApiClient get() {
        ApiClient provided = builder.applicationComponent.apiClient();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // This must follow the view, context and ApiClient assignments, since it receives those
    // provider fields as they are now.
    this.registLoaderProvider =
        RegistLoaderFactory.create(registViewProvider, contextProvider, apiClientProvider);
    this.paramsFactoryProvider = new Factory<ParamsFactory>() {
      @Override
      public ParamsFactory get() {
        ParamsFactory provided = builder.applicationComponent.dataSource();
        if (provided == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return provided;
      }
    };
    // noOp() skips superclass injection, so only the loader and ParamsFactory fields of
    // ModifyPswStep2Fragment are filled.
    this.modifyPswStep2MembersInjector =
        ModifyPswStep2MembersInjector.create(
            MembersInjectors.noOp(), registLoaderProvider, paramsFactoryProvider);
  }

  @Override
  public void injectModifyPswStep2(ModifyPswStep2Fragment stepFragment) {
    modifyPswStep2MembersInjector.injectMembers(stepFragment);
  }

  public static final class Builder {
    private FindPswModule findPswModule;

    private RemoteComponent applicationComponent;

    private Builder() {}

    /**
     * A missing module or remote component raises IllegalStateException here, before initialize
     * would read it.
     */
    public ModifyPswComponent build() {
      if (findPswModule == null) {
        throw new IllegalStateException("findPswModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationConponent must be set");
      }
      return new DaggerModifyPswComponent(this);
    }

    /**
     * Rejects null immediately and returns this builder so that calls can be chained.
     */
    public Builder findPswModule(FindPswModule findPswModule) {
      if (findPswModule == null) {
        throw new NullPointerException("findPswModule");
      }
      this.findPswModule = findPswModule;
      return this;
    }

    public Builder remoteComponent(RemoteComponent applicationConponent) {
      if (applicationConponent == null) {
        throw new NullPointerException("applicationConponent");
      }
      this.applicationComponent = applicationConponent;
      return this;
    }
  }
}
