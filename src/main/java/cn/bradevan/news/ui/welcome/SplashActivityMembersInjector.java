/*
 * Dagger members injector for SplashActivity. It is built with an injector for the
 * AppCompatActivity part and providers for the two injected fields. injectMembers runs the
 * supertype injector first, then fills statsReporter and paramsProvider by calling get on each
 * provider. The constructor's non-null checks are asserts, so they run only when assertions are
 * enabled.
 */
package cn.bradevan.news.ui.welcome;

import android.support.v7.app.AppCompatActivity;

import cn.bradevan.news.presenter.WelcomeAdsLoader;

import com.example.remote.custom.ParamsFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivityMembersInjector implements MembersInjector<SplashActivity> {
  private final MembersInjector<AppCompatActivity> supertypeInjector;
  private final Provider<WelcomeAdsLoader> statsReporterProvider;
  private final Provider<ParamsFactory> paramsProviderProvider;

  public SplashActivityMembersInjector(
      MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<WelcomeAdsLoader> statsReporterProvider,
      Provider<ParamsFactory> paramsProviderProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert statsReporterProvider != null;
    this.statsReporterProvider = statsReporterProvider;
    assert paramsProviderProvider != null;
    this.paramsProviderProvider = paramsProviderProvider;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // A null instance is rejected before any injector or provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Providers are asked again on every call; whether the same objects come back depends on how
    // they are scoped.
    instance.statsReporter = statsReporterProvider.get();
    instance.paramsProvider = paramsProviderProvider.get();
  }

  public static MembersInjector<SplashActivity> create(
      MembersInjector<AppCompatActivity> supertypeInjector,
      Provider<WelcomeAdsLoader> statsReporterProvider,
      Provider<ParamsFactory> paramsProviderProvider) {
    return new SplashActivityMembersInjector(
        supertypeInjector, statsReporterProvider, paramsProviderProvider);
  }
}
