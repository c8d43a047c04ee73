/*
 * Builds the dependency graph for the video, VR and picture appreciate fragments. The builder
 * collects an AppreciateModule, which supplies the callback, and a RemoteComponent, which supplies
 * the context, ApiClient and ParamsFactory. initialize wraps each of these in a Provider and feeds
 * callback, context and ApiClient into AppreciateLoaderFactory. It then hands the resulting loader
 * provider, together with the ParamsFactory provider, to each fragment's members injector, and the
 * inject methods simply delegate to those injectors.
 */
package cn.bradevan.news.ui.appreciate.di;

import android.content.Context;

import cn.bradevan.news.presenter.AppreciateLoader;
import cn.bradevan.news.presenter.AppreciateLoaderFactory;
import cn.bradevan.news.ui.appreciate.callback.AppreciateContract;
import cn.bradevan.news.ui.appreciate.fragment.AppreciatePicsFragment;
import cn.bradevan.news.ui.appreciate.fragment.AppreciatePicsFragmentMembersInjector;
import cn.bradevan.news.ui.appreciate.fragment.AppreciateVRFragment;
import cn.bradevan.news.ui.appreciate.fragment.AppreciateVRFragmentMembersInjector;
import cn.bradevan.news.ui.appreciate.fragment.AppreciateVideoFragment;
import cn.bradevan.news.ui.appreciate.fragment.AppreciateVideoFragmentMembersInjector;
import com.example.remote.core.ApiClient;
import com.example.remote.core.di.RemoteComponent;
import com.example.remote.custom.ParamsFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerAppreciateComponent implements AppreciateComponent {
  private Provider<AppreciateContract.AppreciateCallback> callbackProvider;

  private Provider<Context> contextProvider;

  private Provider<ApiClient> remoteProvider;

  private Provider<AppreciateLoader> presenterProvider;

  private Provider<ParamsFactory> apiProvider;

  private MembersInjector<AppreciateVideoFragment> videoInjector;

  private MembersInjector<AppreciateVRFragment> vrInjector;

  private MembersInjector<AppreciatePicsFragment> picsInjector;

  /**
   * The anonymous providers capture this builder, so they read its RemoteComponent on every call
   * rather than once here.
   */
  private DaggerAppreciateComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.callbackProvider = AppreciateModuleFactory.create(builder.module);

    // Each get asks the RemoteComponent again instead of storing a value, and throws
    // NullPointerException if it returns null.
    this.contextProvider =
        new Factory<Context>() {
          @Override
          public Context get() {
            Context context = builder.applicationComponent.context();
            if (context == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return context;
          }
        };

    this.remoteProvider =
        new Factory<ApiClient>() {
          @Override
          public ApiClient get() {
            ApiClient apiClient = builder.applicationComponent.apiClient();
            if (apiClient == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return apiClient;
          }
        };

    // The callback, context and remote providers must already be assigned at this point, because
    // their current field values are what gets passed; moving this line above them would pass null
    // providers.
    this.presenterProvider =
        AppreciateLoaderFactory.create(callbackProvider, contextProvider, remoteProvider);

    this.apiProvider =
        new Factory<ParamsFactory>() {
          @Override
          public ParamsFactory get() {
            ParamsFactory dataSource = builder.applicationComponent.dataSource();
            if (dataSource == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return dataSource;
          }
        };

    // All three injectors share the same loader and ParamsFactory providers; the no-op injector
    // stands for a supertype with nothing to inject.
    this.videoInjector =
        AppreciateVideoFragmentMembersInjector.create(
            MembersInjectors.noOp(), presenterProvider, apiProvider);

    this.vrInjector =
        AppreciateVRFragmentMembersInjector.create(
            MembersInjectors.noOp(), presenterProvider, apiProvider);

    this.picsInjector =
        AppreciatePicsFragmentMembersInjector.create(
            MembersInjectors.noOp(), presenterProvider, apiProvider);
  }

  @Override
  public void inject(AppreciateVideoFragment fragment) {
    videoInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AppreciateVRFragment fragment) {
    vrInjector.injectMembers(fragment);
  }

  @Override
  public void inject(AppreciatePicsFragment fragment) {
    picsInjector.injectMembers(fragment);
  }

  /**
   * Both module and initialize must be called before build, which throws IllegalStateException for
   * whichever is missing; each setter throws NullPointerException for a null argument.
   */
  public static final class Builder {
    private AppreciateModule module;

    private RemoteComponent applicationComponent;

    private Builder() {}

    public AppreciateComponent build() {
      if (module == null) {
        throw new IllegalStateException("appreciateListMoudle must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationConponent must be set");
      }
      return new DaggerAppreciateComponent(this);
    }

    public Builder module(AppreciateModule module) {
      if (module == null) {
        throw new NullPointerException("appreciateListMoudle");
      }
      this.module = module;
      return this;
    }

    /**
     * Only stores the RemoteComponent; providers are wired later, when build constructs the
     * component.
     */
    public Builder initialize(RemoteComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationConponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
