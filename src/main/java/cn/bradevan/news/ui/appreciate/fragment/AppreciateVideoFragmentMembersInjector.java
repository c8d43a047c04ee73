/*
 * Assigns the injected fields of an AppreciateVideoFragment. It calls the BaseListFragment
 * injector first, then sets presenter and params from their providers. These three collaborators
 * are stored as final fields and used again on each injectMembers call.
 */
package cn.bradevan.news.ui.appreciate.fragment;

import cn.bradevan.news.presenter.AppreciateLoader;
import cn.bradevan.news.ui.appreciate.adapter.AppreciateVideoAdapter;

import com.example.mylib.ui.BaseListFragment;
import com.example.remote.custom.ParamsFactory;
import com.example.remote.custom.domain.AppreciateInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppreciateVideoFragmentMembersInjector implements MembersInjector<AppreciateVideoFragment> {
  private final MembersInjector<BaseListFragment<AppreciateInfo.NewslistEntity, AppreciateVideoAdapter>> parentInjector;
  private final Provider<AppreciateLoader> presenterProvider;
  private final Provider<ParamsFactory> paramsProvider;

  public AppreciateVideoFragmentMembersInjector(MembersInjector<BaseListFragment<AppreciateInfo.NewslistEntity, AppreciateVideoAdapter>> parentInjector, Provider<AppreciateLoader> presenterProvider, Provider<ParamsFactory> paramsProvider) {  
    // These null checks take effect only when Java assertions are enabled; without them a null is
    // stored and fails later in injectMembers.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert paramsProvider != null;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public void injectMembers(AppreciateVideoFragment instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  
    // The superclass injector runs first, so the base list fragment's members are set before
    // presenter and params.
    parentInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.params = paramsProvider.get();
  }

  /**
   * Static factory that does the same as calling the constructor with the same three arguments.
   */
  public static MembersInjector<AppreciateVideoFragment> create(MembersInjector<BaseListFragment<AppreciateInfo.NewslistEntity, AppreciateVideoAdapter>> parentInjector, Provider<AppreciateLoader> presenterProvider, Provider<ParamsFactory> paramsProvider) {    
      return new AppreciateVideoFragmentMembersInjector(parentInjector, presenterProvider, paramsProvider);
  }
}
