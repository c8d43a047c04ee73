/*
 * Wires a SubjectFragment's dependencies. A Builder collects a SubjectModule and a
 * RemoteComponent, and build() checks both before constructing the component. initialize() then
 * chains providers: the module's view and the remote component's context and ApiClient feed
 * SubjectLoaderFactory, and the remote component's dataSource supplies the ParamsFactory. inject()
 * hands the fragment to a members injector that fills it from those providers. The anonymous
 * providers here read the remote component only when their get() is called.
 */
package cn.bradevan.news.ui.subject.di;

import android.content.Context;

import cn.bradevan.news.presenter.SubjectLoader;
import cn.bradevan.news.presenter.SubjectLoaderFactory;
import cn.bradevan.news.ui.subject.SubjectFragment;
import cn.bradevan.news.ui.subject.contract.SubjectContract;

import com.example.remote.core.ApiClient;
import com.example.remote.core.di.RemoteComponent;
import com.example.remote.custom.ParamsFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SubjectComponent implements SubjectFragmentInjector {
  private Provider<SubjectContract.SubjectView> view;

  private Provider<SubjectLoader> presenter;

  private MembersInjector<SubjectFragment> membersInjector;

  private Provider<Context> context;

  private Provider<ApiClient> apiClient;

  private Provider<ParamsFactory> requestParams;

  private SubjectComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Must be assigned before presenter, because SubjectLoaderFactory.create receives this field's
    // current value; moving it later would pass null.
    this.view = SubjectModuleFactory.create(builder.subjectModule);

    // Asks the remote component for the context on every get() rather than once, and turns a null
    // answer into a NullPointerException at the point of use.
    this.context =
        new Factory<Context>() {
          @Override
          public Context get() {
            Context provided = builder.applicationComponent.context();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.apiClient =
        new Factory<ApiClient>() {
          @Override
          public ApiClient get() {
            ApiClient provided = builder.applicationComponent.apiClient();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // Placed after view, context and apiClient are set; earlier, the factory would receive null
    // providers.
    this.presenter = SubjectLoaderFactory.create(view, context, apiClient);

    // Same lookup pattern as context, but backed by the remote component's dataSource() method.
    this.requestParams =
        new Factory<ParamsFactory>() {
          @Override
          public ParamsFactory get() {
            ParamsFactory provided = builder.applicationComponent.dataSource();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // The superclass step is a no-op, so only the presenter and ParamsFactory providers are
    // injected; both must already be assigned at this point.
    this.membersInjector =
        cn.bradevan.news.ui.subject.SubjectFragmentInjector.create(
            MembersInjectors.noOp(), presenter, requestParams);
  }

  @Override
  public void inject(SubjectFragment fragment) {
    membersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private SubjectModule subjectModule;

    private RemoteComponent applicationComponent;

    private Builder() {}

    /**
     * Both parts are required; a missing one fails here with IllegalStateException instead of
     * later inside a provider.
     */
    public SubjectFragmentInjector build() {
      if (subjectModule == null) {
        throw new IllegalStateException("subjectMoudle must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationConponent must be set");
      }
      return new SubjectComponent(this);
    }

    /**
     * Rejects null at once; calling it again replaces the earlier module.
     */
    public Builder subjectModule(SubjectModule subjectModule) {
      if (subjectModule == null) {
        throw new NullPointerException("subjectMoudle");
      }
      this.subjectModule = subjectModule;
      return this;
    }

    public Builder remoteComponent(RemoteComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationConponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
