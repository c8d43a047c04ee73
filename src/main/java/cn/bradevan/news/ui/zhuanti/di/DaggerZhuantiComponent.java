/*
 * Assembles ZhuantiFragment's dependencies. SubjectModuleFactory supplies the SubjectView, and a
 * RemoteComponent supplies the Context, ApiClient and ParamsFactory. ZhuantiLoaderFactory combines
 * the view, context and client into the loader. inject hands the loader and the ParamsFactory to
 * the fragment through ZhuantiFragmentMembersInjector. build needs both the SubjectModule and the
 * RemoteComponent; ZhuantiFragment.initViews passes itself in as the view.
 */
package cn.bradevan.news.ui.zhuanti.di;

import android.content.Context;

import cn.bradevan.news.presenter.ZhuantiLoader;
import cn.bradevan.news.presenter.ZhuantiLoaderFactory;
import cn.bradevan.news.ui.subject.contract.SubjectContract;
import cn.bradevan.news.ui.subject.di.SubjectModule;
import cn.bradevan.news.ui.subject.di.SubjectModuleFactory;
import cn.bradevan.news.ui.zhuanti.fragment.ZhuantiFragment;
import cn.bradevan.news.ui.zhuanti.fragment.ZhuantiFragmentMembersInjector;

import com.example.remote.core.ApiClient;
import com.example.remote.core.di.RemoteComponent;
import com.example.remote.custom.ParamsFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Wires ZhuantiFragment from the subject module (its view) and a RemoteComponent, as SubjectComponent
 * does for the subject tab.
 */
public final class DaggerZhuantiComponent implements ZhuantiComponent {
  private Provider<SubjectContract.SubjectView> view;

  private Provider<Context> context;

  private Provider<ApiClient> apiClient;

  private Provider<ZhuantiLoader> presenter;

  private Provider<ParamsFactory> requestParams;

  private MembersInjector<ZhuantiFragment> membersInjector;

  private DaggerZhuantiComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignments follow a dependency order: view, context and apiClient are read when
   * ZhuantiLoaderFactory.create runs, and presenter and requestParams when the members injector is
   * made. Moving a line below its user would pass null.
   */
  private void initialize(final Builder builder) {

    this.view = SubjectModuleFactory.create(builder.subjectModule);

    // Each get asks the RemoteComponent anew and rejects null, so a missing Context fails with
    // NullPointerException when the value is requested, not when the component is built.
    this.context =
        new Factory<Context>() {
          @Override
          public Context get() {
            Context provided = builder.remoteComponent.context();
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
            ApiClient provided = builder.remoteComponent.apiClient();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    this.presenter = ZhuantiLoaderFactory.create(view, context, apiClient);

    // The ParamsFactory comes from remoteComponent.dataSource(); the fragment later calls
    // createParams on it to start each request map.
    this.requestParams =
        new Factory<ParamsFactory>() {
          @Override
          public ParamsFactory get() {
            ParamsFactory provided = builder.remoteComponent.dataSource();
            if (provided == null) {
              throw new NullPointerException(
                  "Cannot return null from a non-@Nullable component method");
            }
            return provided;
          }
        };

    // noOp for the BaseListFragment step means no superclass fields are injected; only presenter
    // and remote are set on the fragment.
    this.membersInjector =
        ZhuantiFragmentMembersInjector.create(
            MembersInjectors.noOp(), presenter, requestParams);
  }

  /**
   * Values are taken from both providers on every call, so a second inject overwrites the fields
   * with whatever the providers return then.
   */
  @Override
  public void inject(ZhuantiFragment fragment) {
    membersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private SubjectModule subjectModule;

    private RemoteComponent remoteComponent;

    private Builder() {}

    /**
     * The return type is the interface, and the checks turn a forgotten setter into
     * IllegalStateException before any provider is created.
     */
    public ZhuantiComponent build() {
      if (subjectModule == null) {
        throw new IllegalStateException("subjectModule must be set");
      }
      if (remoteComponent == null) {
        throw new IllegalStateException("remoteComponent must be set");
      }
      return new DaggerZhuantiComponent(this);
    }

    /**
     * Null is refused here with NullPointerException, and a repeated call replaces the earlier
     * module.
     */
    public Builder subjectModule(SubjectModule subjectModule) {
      if (subjectModule == null) {
        throw new NullPointerException("subjectModule");
      }
      this.subjectModule = subjectModule;
      return this;
    }

    public Builder remoteComponent(RemoteComponent remoteComponent) {
      if (remoteComponent == null) {
        throw new NullPointerException("remoteComponent");
      }
      this.remoteComponent = remoteComponent;
      return this;
    }
  }
}
