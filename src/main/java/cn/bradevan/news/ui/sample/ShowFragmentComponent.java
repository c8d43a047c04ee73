/*
 * Wires the dependency graph that gives ShowFragment its presenter. Builder collects a ShowModule
 * and a RemoteComponent. initialize then chains providers: the view comes from the module, Context
 * and ApiClient come from the RemoteComponent on each get, and SampleInfoRequestFactory combines
 * the three. inject hands the fragment to a ShowFragmentMembersInjector built on those providers.
 */
package cn.bradevan.news.ui.sample;

import android.content.Context;

import cn.bradevan.news.presenter.SampleInfoRequest;
import cn.bradevan.news.presenter.SampleInfoRequestFactory;

import com.example.mylib.ui.BaseFragment;
import com.example.remote.core.ApiClient;
import com.example.remote.core.di.RemoteComponent;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShowFragmentComponent implements FragmentInjector {
  private Provider<ShowContract.View2> viewProvider;

  private Provider<Context> contextProvider;

  private Provider<ApiClient> dataProvider;

  private Provider<SampleInfoRequest> presenterProvider;

  private MembersInjector<ShowFragment> membersInjector;

  private ShowFragmentComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("cast")
  private void initialize(final Builder builder) {

    this.viewProvider = ShowModuleProvideViewFactory.create(builder.showModule);

    // Context is taken from the RemoteComponent, not from ShowModule's context field; a null
    // result throws NullPointerException at get time rather than at build.
    this.contextProvider =
        new Factory<Context>() {
          private final RemoteComponent applicationComponent;

          @Override
          public Context get() {
            Context context = applicationComponent.context();
            if (context == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return context;
          }

          {
            // The instance initializer captures the RemoteComponent from builder when this Factory
            // is created inside initialize.
            this.applicationComponent = builder.applicationComponent;
          }
        };

    this.dataProvider =
        new Factory<ApiClient>() {
          private final RemoteComponent applicationComponent;

          @Override
          public ApiClient get() {
            ApiClient apiClient = applicationComponent.apiClient();
            if (apiClient == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return apiClient;
          }

          {
            this.applicationComponent = builder.applicationComponent;
          }
        };

    // The presenter provider depends on all three providers above, so they must be assigned first.
    this.presenterProvider =
        SampleInfoRequestFactory.create(this.viewProvider, contextProvider, dataProvider);

    // The base injector is a no-op, so only the presenter field receives a value.
    this.membersInjector =
        ShowFragmentMembersInjector.create(
            MembersInjectors.<BaseFragment>noOp(), presenterProvider);
  }

  @Override
  public void inject(ShowFragment fragment) {
    membersInjector.injectMembers(fragment);
  }

  public static final class Builder {
    private ShowModule showModule;

    private RemoteComponent applicationComponent;

    private Builder() {}

    /**
     * Both parts are mandatory: the setters reject null with NullPointerException, and build
     * throws IllegalStateException if either was never set.
     */
    public FragmentInjector build() {
      if (showModule == null) {
        throw new IllegalStateException("showModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationConponent must be set");
      }
      return new ShowFragmentComponent(this);
    }

    public Builder showModule(ShowModule showModule) {
      if (showModule == null) {
        throw new NullPointerException("showModule");
      }
      this.showModule = showModule;
      return this;
    }

    public Builder applicationComponent(RemoteComponent applicationComponent) {
      if (applicationComponent == null) {
        throw new NullPointerException("applicationConponent");
      }
      this.applicationComponent = applicationComponent;
      return this;
    }
  }
}
