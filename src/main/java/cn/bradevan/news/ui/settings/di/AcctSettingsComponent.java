/*
 * Builds the dependencies for the account name, gender and location fragments and injects them.
 * The Builder requires an AddrAddModule and a RemoteComponent before build(), and the constructor
 * wires every provider once in initialize. Context, ApiClient and ParamsFactory are looked up from
 * the RemoteComponent each time a provider's get() runs. The SettingInfoRequest provider combines
 * the module's callback provider with the context and API client providers. All three fragment
 * injectors share the same SettingInfoRequest and ParamsFactory providers.
 */
package cn.bradevan.news.ui.settings.di;

import android.content.Context;

import cn.bradevan.news.presenter.SettingInfoRequest;
import cn.bradevan.news.presenter.SettingInfoRequestFactory;
import cn.bradevan.news.ui.settings.contract.FeedbackContract;
import cn.bradevan.news.ui.settings.fragment.AcctGenderFragment;
import cn.bradevan.news.ui.settings.fragment.AcctGenderFragmentMembersInjector;
import cn.bradevan.news.ui.settings.fragment.AcctLocFragment;
import cn.bradevan.news.ui.settings.fragment.AcctLocFragmentMembersInjector;
import cn.bradevan.news.ui.settings.fragment.AcctNameFragment;
import cn.bradevan.news.ui.settings.fragment.AcctNameFragmentMembersInjector;

import com.example.remote.core.ApiClient;
import com.example.remote.core.di.RemoteComponent;
import com.example.remote.custom.ParamsFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Holds one provider or injector per dependency; each field is assigned only in initialize, so all
 * are set once construction finishes.
 */
public final class AcctSettingsComponent implements AcctComponent {
  private Provider<FeedbackContract.FeedbackCallback> genderViewProvider;

  private Provider<Context> contextProvider;

  private Provider<ApiClient> dataManagerProvider;

  private Provider<SettingInfoRequest> repositoryProvider;

  private Provider<ParamsFactory> customApiProvider;

  private MembersInjector<AcctNameFragment> acctNameMembersInjector;

  private MembersInjector<AcctGenderFragment> acctGenderMembersInjector;

  private MembersInjector<AcctLocFragment> acctLocMembersInjector;

  /**
   * Reached only through Builder.build(), which has already rejected a missing module or
   * component.
   */
  private AcctSettingsComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: repositoryProvider takes genderViewProvider, contextProvider and
   * dataManagerProvider, and the injectors take repositoryProvider and customApiProvider, so
   * moving a step earlier would hand a null provider to a factory.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Provider for the feedback callback, created from the settings module passed to the Builder.
    this.genderViewProvider =
        AddrAddServiceFactory.create(builder.settingsModule);

    // Asks the RemoteComponent for the context on every get() rather than caching it; a null
    // context throws NullPointerException when something is injected.
    this.contextProvider = new Factory<Context>() {
      @Override
      public Context get() {
        return provideContext();
      }

      public Context provideContext() {
        Context c = builder.applicationComponent.context();
        if (c == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return c;
      }
    };

    // Same per-call, null-rejecting lookup, here for the ApiClient.
    this.dataManagerProvider = new Factory<ApiClient>() {
      @Override
      public ApiClient get() {
        return provideApiClient();
      }

      public ApiClient provideApiClient() {
        ApiClient api = builder.applicationComponent.apiClient();
        if (api == null) {
          throw new NullPointerException("Cannot return null from a non-@Nullable component method");
        }
        return api;
      }
    };

    this.repositoryProvider = SettingInfoRequestFactory.create(genderViewProvider, contextProvider, dataManagerProvider);

    // ParamsFactory comes from the RemoteComponent's dataSource() method and is checked for null
    // on each get().
    this.customApiProvider = new Factory<ParamsFactory>() {
          @Override
          public ParamsFactory get() {
            return provideParamsFactory();
          }

          public ParamsFactory provideParamsFactory() {
            ParamsFactory api = builder.applicationComponent.dataSource();
            if (api == null) {
              throw new NullPointerException("Cannot return null from a non-@Nullable component method");
            }
            return api;
          }
        };

    // A no-op injector is passed for the superclass, so nothing is injected into BaseFragment
    // fields through it.
    this.acctNameMembersInjector = AcctNameFragmentMembersInjector
        .create((MembersInjector) MembersInjectors.noOp(), repositoryProvider, customApiProvider);

    this.acctGenderMembersInjector = AcctGenderFragmentMembersInjector
        .create((MembersInjector) MembersInjectors.noOp(), repositoryProvider, customApiProvider);

    this.acctLocMembersInjector = AcctLocFragmentMembersInjector
        .create((MembersInjector) MembersInjectors.noOp(), repositoryProvider, customApiProvider);
  }

  @Override
  public void inject(AcctNameFragment acctName) {
    acctNameMembersInjector.injectMembers(acctName);
  }

  @Override
  public void inject(AcctGenderFragment acctGender) {
    acctGenderMembersInjector.injectMembers(acctGender);
  }

  @Override
  public void inject(AcctLocFragment acctLoc) {
    acctLocMembersInjector.injectMembers(acctLoc);
  }

  public static final class Builder {
    private AddrAddModule settingsModule;

    private RemoteComponent applicationComponent;

    private Builder() {}

    /**
     * Both setters must have been called first, or IllegalStateException is thrown; each call
     * returns a new component.
     */
    public AcctComponent build() {
      if (settingsModule == null) {
        throw new IllegalStateException("settingsModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationConponent must be set");
      }
      return new AcctSettingsComponent(this);
    }

    /**
     * Rejects null at once, so build() can fail only because a setter was never called.
     */
    public Builder settingsModule(AddrAddModule settingsModule) {
      if (settingsModule == null) {
        throw new NullPointerException("settingsModule");
      }
      this.settingsModule = settingsModule;
      return this;
    }

    public Builder applicationComponent(RemoteComponent applicationConponent) {
      if (applicationConponent == null) {
        throw new NullPointerException("applicationConponent");
      }
      this.applicationComponent = applicationConponent;
      return this;
    }
  }
}
