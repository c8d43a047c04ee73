/*
 * Wires the bind, registration and password-step-one fragments to their dependencies. The Builder
 * collects a CommentModule and a RemoteComponent, and build() checks that both are present.
 * initialize then chains providers: the module's view and the remote component's context and
 * ApiClient feed LoginRequesterFactory, and the remote component's dataSource() supplies the
 * ParamsFactory. All three members injectors share the same LoginRequester and ParamsFactory
 * providers, so the inject methods differ only in the fragment type they fill.
 */
package cn.bradevan.news.ui.login.di;

import android.content.Context;

import cn.bradevan.news.presenter.LoginRequester;
import cn.bradevan.news.presenter.LoginRequesterFactory;
import cn.bradevan.news.ui.login.contract.CommentContract.CommentView;
import cn.bradevan.news.ui.login.fragment.BindFragment;
import cn.bradevan.news.ui.login.fragment.BindFragmentMembersInjector;
import cn.bradevan.news.ui.login.fragment.ModifyPswStep1Fragment;
import cn.bradevan.news.ui.login.fragment.ModifyPswStep1MembersInjector;
import cn.bradevan.news.ui.login.fragment.RegistFragment;
import cn.bradevan.news.ui.login.fragment.RegistFragmentMembersInjector;

import com.example.remote.core.ApiClient;
import com.example.remote.core.di.RemoteComponent;
import com.example.remote.custom.ParamsFactory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class DaggerAuthComponent implements AuthComponent {
  private Provider<CommentView> commentViewProvider;

  private Provider<Context> contextProvider;

  private Provider<ApiClient> apiClientProvider;

  private Provider<LoginRequester> loginRequesterProvider;

  private Provider<ParamsFactory> paramsFactoryProvider;

  private MembersInjector<BindFragment> bindFragmentMembersInjector;

  private MembersInjector<RegistFragment> registFragmentMembersInjector;

  private MembersInjector<ModifyPswStep1Fragment> modifyPswStep1MembersInjector;

  private DaggerAuthComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.commentViewProvider = CommentModuleViewFactory.create(builder.commentModule);
    // The anonymous providers keep the builder and read builder.applicationComponent on each
    // get(). They therefore ask the remote component again every time, and they see a later
    // remoteComponent() call made on the same builder.
    this.contextProvider = new Factory<Context>() {
      @Override
      public Context get() {
        Context provided = builder.applicationComponent.context();
        // A null from the remote component fails at lookup time with a NullPointerException
        // instead of being injected.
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
    // This must come after the three providers it receives are assigned; placed earlier, it would
    // be handed null fields.
    this.loginRequesterProvider = LoginRequesterFactory.create(commentViewProvider, contextProvider, apiClientProvider);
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
    // noOp() injects nothing for the fragment's superclass, so only this fragment's own injected
    // fields are set. The same two providers are reused by the next two injectors.
    this.bindFragmentMembersInjector =
        BindFragmentMembersInjector.create(
            MembersInjectors.noOp(), loginRequesterProvider, paramsFactoryProvider);
    this.registFragmentMembersInjector =
        RegistFragmentMembersInjector.create(
            MembersInjectors.noOp(), loginRequesterProvider, paramsFactoryProvider);
    this.modifyPswStep1MembersInjector =
        ModifyPswStep1MembersInjector.create(
            MembersInjectors.noOp(), loginRequesterProvider, paramsFactoryProvider);
  }

  @Override
  public void injectBind(BindFragment bindFragment) {
    bindFragmentMembersInjector.injectMembers(bindFragment);
  }

  @Override
  public void injectRegist(RegistFragment registFragment) {
    registFragmentMembersInjector.injectMembers(registFragment);
  }

  @Override
  public void injectModifyPswStep1(ModifyPswStep1Fragment stepFragment) {
    modifyPswStep1MembersInjector.injectMembers(stepFragment);
  }

  public static final class Builder {
    private CommentModule commentModule;

    private RemoteComponent applicationComponent;

    private Builder() {}

    /**
     * Both parts are required. A missing one raises IllegalStateException here instead of failing
     * later when a provider first uses it.
     */
    public AuthComponent build() {
      if (commentModule == null) {
        throw new IllegalStateException("bindModule must be set");
      }
      if (applicationComponent == null) {
        throw new IllegalStateException("applicationConponent must be set");
      }
      return new DaggerAuthComponent(this);
    }

    /**
     * Rejects null immediately and returns the builder so that calls can be chained before
     * build().
     */
    public Builder bindModule(CommentModule bindModule) {
      if (bindModule == null) {
        throw new NullPointerException("bindModule");
      }
      this.commentModule = bindModule;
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
