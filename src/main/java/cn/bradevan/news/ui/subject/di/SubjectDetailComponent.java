/*
 * Builds the dependency graph for a SubjectDetailFragment. The Builder takes a SubjectDetailModule
 * and a RemoteComponent. initialize() links the module's detail view with the context and
 * ApiClient looked up on the remote component into a SubjectListLoader provider. A separate
 * provider exposes the remote component's dataSource as the fragment's ParamsFactory. inject()
 * passes the fragment to SubjectDetailFragmentMembersInjector, which pulls the loader and
 * ParamsFactory from these providers and writes them into the fragment.
 */
package cn.bradevan.news.ui.subject.di;

import android.content.Context;

import cn.bradevan.news.presenter.SubjectListLoader;
import cn.bradevan.news.presenter.SubjectListLoaderFactory;
import cn.bradevan.news.ui.subject.contract.SubjectDetailContract;
import cn.bradevan.news.ui.subject.fragment.SubjectDetailFragment;
import cn.bradevan.news.ui.subject.fragment.SubjectDetailFragmentMembersInjector;

import com.example.remote.core.ApiClient;
import com.example.remote.core.di.RemoteComponent;
import com.example.remote.custom.ParamsFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SubjectDetailComponent implements SubjectDetailFragmentInjector {
  private Provider<SubjectDetailContract.SubjectDetailView> detailView;

  private Provider<SubjectListLoader> presenter;

  private MembersInjector<SubjectDetailFragment> membersInjector;

  private Provider<Context> context;

  private Provider<ApiClient> apiClient;

  private Provider<ParamsFactory> requestParams;

  private SubjectDetailComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Assigned first because SubjectListLoaderFactory.create below receives this field's value at
    // the moment it runs.
    this.detailView = SubjectDetailModuleFactory.create(builder.subjectDetailModule);

    // Each get() queries the remote component afresh; a null context is reported as a
    // NullPointerException here rather than deep inside the loader.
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

    // Mirrors the context provider for the ApiClient, with the same null check on every call.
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

    // Depends on the three fields above being set already; swapping the order would hand null
    // providers to the factory.
    this.presenter = SubjectListLoaderFactory.create(detailView, context, apiClient);

    // Backed by dataSource() on the remote component; the fragment uses the returned ParamsFactory
    // to build request parameters.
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

    // The no-op superclass injector means only presenter and requestParams are written into the
    // fragment.
    this.membersInjector =
        SubjectDetailFragmentMembersInjector.create(
            MembersInjectors.noOp(), presenter, requestParams);
  }

  @Override
  public void inject(SubjectDetailFragment fragment) {
    // Delegates entirely to the members injector, which rejects a null fragment with a
    // NullPointerException.
    membersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private SubjectDetailModule subjectDetailModule;

    private RemoteComponent applicationComponent;

    private Builder() {}

    /**
     * Both setters must have been called first; otherwise this throws IllegalStateException and no
     * component is created.
     */
    public SubjectDetailFragmentInjector build() {
      if (subjectDetailModule == null) {
        throw new IllegalStateException("subjectDetailMoudle must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationConponent must be set");
      }
      return new SubjectDetailComponent(this);
    }

    /**
     * Null is rejected immediately; a second call overwrites the first module.
     */
    public Builder setSubjectDetailModule(SubjectDetailModule subjectDetailModule) {
      if (subjectDetailModule == null) {
        throw new NullPointerException("subjectDetailMoudle");
      }
      this.subjectDetailModule = subjectDetailModule;
      return this;
    }

    public Builder setApplicationComponent(RemoteComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationConponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
