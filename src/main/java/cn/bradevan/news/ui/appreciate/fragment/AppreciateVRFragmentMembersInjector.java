/*
 * Injects an AppreciateVRFragment. The BaseListFragment injector runs first, and then presenter
 * and params are taken from their providers. The parent injector and both providers are supplied
 * once at construction and reused on every injection.
 */
package cn.bradevan.news.ui.appreciate.fragment;

import cn.bradevan.news.presenter.AppreciateLoader;
import cn.bradevan.news.ui.appreciate.adapter.AppreciateVideoAdapter;

import com.example.mylib.ui.BaseListFragment;
import com.example.remote.custom.ParamsFactory;
import com.example.remote.custom.domain.AppreciateInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppreciateVRFragmentMembersInjector implements MembersInjector<AppreciateVRFragment> {
  private final MembersInjector<BaseListFragment<AppreciateInfo.NewslistEntity, AppreciateVideoAdapter>> parentInjector;
  private final Provider<AppreciateLoader> presenterProvider;
  private final Provider<ParamsFactory> paramsProvider;

  public AppreciateVRFragmentMembersInjector(MembersInjector<BaseListFragment<AppreciateInfo.NewslistEntity, AppreciateVideoAdapter>> parentInjector, Provider<AppreciateLoader> presenterProvider, Provider<ParamsFactory> paramsProvider) {  
    // The asserts reject a null argument only when assertions are enabled; otherwise the null is
    // kept and causes a failure once injectMembers uses it.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert paramsProvider != null;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public void injectMembers(AppreciateVRFragment instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  
    // Base-class members are injected first, then this class's own fields, following the class
    // hierarchy.
    parentInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.params = paramsProvider.get();
  }

  /**
   * Static factory that does the same as the constructor with identical arguments.
   */
  public static MembersInjector<AppreciateVRFragment> create(MembersInjector<BaseListFragment<AppreciateInfo.NewslistEntity, AppreciateVideoAdapter>> parentInjector, Provider<AppreciateLoader> presenterProvider, Provider<ParamsFactory> paramsProvider) {    
      return new AppreciateVRFragmentMembersInjector(parentInjector, presenterProvider, paramsProvider);
  }
}
