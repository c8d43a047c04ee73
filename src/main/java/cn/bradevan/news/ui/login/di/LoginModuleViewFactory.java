/*
 * Adapts LoginModule into a provider of LoginView. It asks the module on every get() call and does
 * not cache the result.
 */
package cn.bradevan.news.ui.login.di;

import cn.bradevan.news.ui.login.contract.LoginContract.LoginView;

import dagger.internal.Factory;

public final class LoginModuleViewFactory implements Factory<LoginView> {
  private final LoginModule module;

  public LoginModuleViewFactory(LoginModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LoginView get() {
    return provideView();
  }

  public LoginView provideView() {
    LoginView provided = module.provideView();
    // A null view fails here with a NullPointerException at the first lookup, not when the module
    // is constructed.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  /**
   * Static entry point that DaggerLoginComponent uses to wrap the builder's module.
   */
  public static Factory<LoginView> create(LoginModule module) {
    return new LoginModuleViewFactory(module);
  }
}
