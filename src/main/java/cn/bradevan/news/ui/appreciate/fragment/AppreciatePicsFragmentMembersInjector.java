/*
 * Sets the injected fields of an AppreciatePicsFragment. It first delegates to the injector for
 * the BaseListFragment superclass, then assigns presenter and params from the two providers. The
 * injector holds these collaborators for its lifetime and reads the providers on every call.
 */
package cn.bradevan.news.ui.appreciate.fragment;

import cn.bradevan.news.presenter.AppreciateLoader;
import cn.bradevan.news.ui.appreciate.adapter.AppreciatePicsAdapter;

import com.example.mylib.ui.BaseListFragment;
import com.example.remote.custom.ParamsFactory;
import com.example.remote.custom.domain.AppreciateInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppreciatePicsFragmentMembersInjector implements MembersInjector<AppreciatePicsFragment> {
  private final MembersInjector<BaseListFragment<AppreciateInfo.NewslistEntity, AppreciatePicsAdapter>> parentInjector;
  private final Provider<AppreciateLoader> presenterProvider;
  private final Provider<ParamsFactory> paramsProvider;

  public AppreciatePicsFragmentMembersInjector(MembersInjector<BaseListFragment<AppreciateInfo.NewslistEntity, AppreciatePicsAdapter>> parentInjector, Provider<AppreciateLoader> presenterProvider, Provider<ParamsFactory> paramsProvider) {  
    // Java asserts only run when assertions are enabled, so without them a null argument is stored
    // here and causes a failure later in injectMembers.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert paramsProvider != null;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public void injectMembers(AppreciatePicsFragment instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  
    // The superclass injector runs before this class's own fields are assigned, so base-class
    // members are in place first.
    parentInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.params = paramsProvider.get();
  }

  /**
   * Static factory that does the same as the constructor with the same arguments.
   */
  public static MembersInjector<AppreciatePicsFragment> create(MembersInjector<BaseListFragment<AppreciateInfo.NewslistEntity, AppreciatePicsAdapter>> parentInjector, Provider<AppreciateLoader> presenterProvider, Provider<ParamsFactory> paramsProvider) {    
      return new AppreciatePicsFragmentMembersInjector(parentInjector, presenterProvider, paramsProvider);
  }
}
