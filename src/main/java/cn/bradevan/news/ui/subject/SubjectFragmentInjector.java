/*
 * Dagger members injector for SubjectFragment: it first runs the injector for the BaseListFragment
 * superclass members, then fills the presenter and remote fields from their providers. The
 * constructor only stores its three collaborators and asserts that each is non-null when
 * assertions are enabled.
 */
package cn.bradevan.news.ui.subject;

import cn.bradevan.news.presenter.SubjectLoader;
import cn.bradevan.news.ui.subject.adapter.SubjectAdapter;

import com.example.mylib.ui.BaseListFragment;
import com.example.remote.custom.ParamsFactory;
import com.example.remote.custom.domain.Subject;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubjectFragmentInjector implements MembersInjector<SubjectFragment> {
  private final MembersInjector<BaseListFragment<Subject.NewslistEntity,SubjectAdapter>> membersInjector;

  private final Provider<SubjectLoader> presenterProvider;

  private final Provider<ParamsFactory> remoteProvider;

  public SubjectFragmentInjector(
      MembersInjector<BaseListFragment<Subject.NewslistEntity,SubjectAdapter>> membersInjector, Provider<SubjectLoader> presenterProvider, Provider<ParamsFactory> remoteProvider) {    assert membersInjector != null;
    this.membersInjector = membersInjector;    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;    assert remoteProvider != null;
    this.remoteProvider = remoteProvider;  }

  @Override
  public void injectMembers(SubjectFragment instance) {  
    if (instance == null) {      
      throw new NullPointerException("Cannot inject members into a null reference");    
    }    
    // Superclass fields are injected before the fragment's own fields. Each call asks the
    // providers again, so the providers' scope decides whether instances are shared between
    // fragments.
    membersInjector.injectMembers(instance);    instance.presenter = presenterProvider.get();    instance.remote = remoteProvider.get();  }

  /**
   * Static factory that builds the injector the same way the constructor does.
   */
  public static MembersInjector<SubjectFragment> create(
      MembersInjector<BaseListFragment<Subject.NewslistEntity,SubjectAdapter>> membersInjector, Provider<SubjectLoader> presenterProvider, Provider<ParamsFactory> remoteProvider) {    return new SubjectFragmentInjector(membersInjector, presenterProvider, remoteProvider);  }
}
