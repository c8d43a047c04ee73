/*
 * Fills ZhuantiFragment's @Inject fields. It first runs the injector given for the
 * BaseListFragment superclass, then takes one value each from the loader and ParamsFactory
 * providers and writes them into presenter and remote. DaggerZhuantiComponent builds it with a
 * no-op superclass injector.
 */
package cn.bradevan.news.ui.zhuanti.fragment;

import cn.bradevan.news.presenter.ZhuantiLoader;
import cn.bradevan.news.ui.subject.adapter.SubjectAdapter;

import com.example.mylib.ui.BaseListFragment;
import com.example.remote.custom.ParamsFactory;
import com.example.remote.custom.domain.Subject;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the superclass members first, then presenter and remote.
 */
public final class ZhuantiFragmentMembersInjector implements MembersInjector<ZhuantiFragment> {
  private final MembersInjector<BaseListFragment<Subject.NewslistEntity, SubjectAdapter>> membersInjector;
  private final Provider<ZhuantiLoader> presenterProvider;
  private final Provider<ParamsFactory> remoteProvider;

  public ZhuantiFragmentMembersInjector(MembersInjector<BaseListFragment<Subject.NewslistEntity, SubjectAdapter>> membersInjector, Provider<ZhuantiLoader> presenterProvider, Provider<ParamsFactory> remoteProvider) {
    // These checks only run with assertions enabled; otherwise a null argument fails later, in
    // injectMembers.
    assert membersInjector != null;
    this.membersInjector = membersInjector;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert remoteProvider != null;
    this.remoteProvider = remoteProvider;
  }

  @Override
  public void injectMembers(ZhuantiFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass step runs first, so the base part is handled before the subclass fields are
    // written.
    membersInjector.injectMembers(instance);
    // Each call gets new values from the providers, so injecting twice replaces both fields with
    // what the providers return then.
    instance.presenter = presenterProvider.get();
    instance.remote = remoteProvider.get();
  }

  public static MembersInjector<ZhuantiFragment> create(MembersInjector<BaseListFragment<Subject.NewslistEntity, SubjectAdapter>> membersInjector, Provider<ZhuantiLoader> presenterProvider, Provider<ParamsFactory> remoteProvider) {
    return new ZhuantiFragmentMembersInjector(membersInjector, presenterProvider, remoteProvider);
  }
}
