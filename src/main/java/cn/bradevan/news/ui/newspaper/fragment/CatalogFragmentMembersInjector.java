/*
 * Fills a CatalogFragment's injected fields. Base-class members go first through the supertype
 * injector, then presenter and api come from their providers. create is a static factory around
 * the constructor.
 */
package cn.bradevan.news.ui.newspaper.fragment;

import cn.bradevan.news.presenter.CatalogLoader;
import cn.bradevan.news.ui.newspaper.adapter.CatalogAdapter;

import com.example.mylib.ui.BaseListFragment;
import com.example.remote.custom.ParamsFactory;
import com.example.remote.custom.domain.CatalogResult;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CatalogFragmentMembersInjector implements MembersInjector<CatalogFragment> {
  private final MembersInjector<BaseListFragment<CatalogResult.ElectronicReadingNewsEntity, CatalogAdapter>> membersInjector;
  private final Provider<CatalogLoader> presenterProvider;
  private final Provider<ParamsFactory> apiProvider;

  public CatalogFragmentMembersInjector(MembersInjector<BaseListFragment<CatalogResult.ElectronicReadingNewsEntity, CatalogAdapter>> membersInjector, Provider<CatalogLoader> presenterProvider, Provider<ParamsFactory> apiProvider) {  
    // These asserts check for null only when the JVM runs with assertions enabled; otherwise a
    // null dependency is stored and fails later in injectMembers.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert apiProvider != null;
    this.apiProvider = apiProvider;
  }

  @Override
  public void injectMembers(CatalogFragment instance) {  
    // A null target fails with NullPointerException before any injector or provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype's members are injected before the fragment's own fields. A new get() is made
    // on each provider for every injectMembers call; whether that yields a shared instance depends
    // on the provider.
    membersInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.api = apiProvider.get();
  }

  public static MembersInjector<CatalogFragment> create(MembersInjector<BaseListFragment<CatalogResult.ElectronicReadingNewsEntity, CatalogAdapter>> membersInjector, Provider<CatalogLoader> presenterProvider, Provider<ParamsFactory> apiProvider) {
    return new CatalogFragmentMembersInjector(membersInjector, presenterProvider, apiProvider);
  }
}
