/*
 * Fills the injected fields of an AppreciateH5Fragment. It runs the BaseListFragment injector
 * first and then sets presenter and params from their providers. The three collaborators are fixed
 * at construction and used on every injectMembers call.
 */
package cn.bradevan.news.ui.appreciate.fragment;

import cn.bradevan.news.presenter.H5Loader;
import cn.bradevan.news.ui.appreciate.adapter.AppreciateH5ListAdapter;

import com.example.mylib.ui.BaseListFragment;
import com.example.remote.custom.ParamsFactory;
import com.example.remote.custom.domain.H5Info;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppreciateH5FragmentMembersInjector implements MembersInjector<AppreciateH5Fragment> {
  private final MembersInjector<BaseListFragment<H5Info.AppH5ListEntity, AppreciateH5ListAdapter>> parentInjector;
  private final Provider<H5Loader> presenterProvider;
  private final Provider<ParamsFactory> paramsProvider;

  public AppreciateH5FragmentMembersInjector(MembersInjector<BaseListFragment<H5Info.AppH5ListEntity, AppreciateH5ListAdapter>> parentInjector, Provider<H5Loader> presenterProvider, Provider<ParamsFactory> paramsProvider) {  
    // These asserts only check for null when the JVM runs with assertions enabled; otherwise a
    // null argument is stored and fails later inside injectMembers.
    assert parentInjector != null;
    this.parentInjector = parentInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert paramsProvider != null;
    this.paramsProvider = paramsProvider;
  }

  @Override
  public void injectMembers(AppreciateH5Fragment instance) {  
    if (instance == null) {  
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  
    // Superclass members are injected before this class's own fields, so base-class state is set
    // first.
    parentInjector.injectMembers(instance);
    instance.presenter = presenterProvider.get();
    instance.params = paramsProvider.get();
  }

  /**
   * Static factory that does the same as calling the constructor with these three arguments.
   */
  public static MembersInjector<AppreciateH5Fragment> create(MembersInjector<BaseListFragment<H5Info.AppH5ListEntity, AppreciateH5ListAdapter>> parentInjector, Provider<H5Loader> presenterProvider, Provider<ParamsFactory> paramsProvider) {    
      return new AppreciateH5FragmentMembersInjector(parentInjector, presenterProvider, paramsProvider);
  }
}
