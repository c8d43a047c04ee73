/*
 * Writes the loader and ParamsFactory into a SubjectDetailFragment. It runs the superclass
 * injector first and then calls each provider's get() and assigns the result to the matching
 * field. SubjectDetailComponent creates it through create().
 */
package cn.bradevan.news.ui.subject.fragment;

import cn.bradevan.news.presenter.SubjectListLoader;
import cn.bradevan.news.ui.subject.adapter.SubjectDetailAdapter;

import com.example.mylib.ui.BaseListFragment;
import com.example.remote.custom.ParamsFactory;
import com.example.remote.custom.domain.SubjectListInfo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubjectDetailFragmentMembersInjector implements MembersInjector<SubjectDetailFragment> {
  private final MembersInjector<BaseListFragment<SubjectListInfo.SpecialNewsListEntity, SubjectDetailAdapter>> superMembersInjector;
  private final Provider<SubjectListLoader> presenter;
  private final Provider<ParamsFactory> requestParams;

  public SubjectDetailFragmentMembersInjector(
      MembersInjector<BaseListFragment<SubjectListInfo.SpecialNewsListEntity, SubjectDetailAdapter>> superMembersInjector,
      Provider<SubjectListLoader> presenter,
      Provider<ParamsFactory> requestParams) {
    // These asserts run only with assertions enabled; a null provider would otherwise fail in
    // injectMembers.
    assert superMembersInjector != null;
    this.superMembersInjector = superMembersInjector;
    assert presenter != null;
    this.presenter = presenter;
    assert requestParams != null;
    this.requestParams = requestParams;
  }

  @Override
  public void injectMembers(SubjectDetailFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled before this class's own fields.
    superMembersInjector.injectMembers(instance);
    // A fresh get() runs on every injection; whether the same loader comes back depends on the
    // provider passed in.
    instance.presenter = presenter.get();
    instance.requestParams = requestParams.get();
  }

  public static MembersInjector<SubjectDetailFragment> create(
      MembersInjector<BaseListFragment<SubjectListInfo.SpecialNewsListEntity, SubjectDetailAdapter>>
          superMembersInjector,
      Provider<SubjectListLoader> presenter,
      Provider<ParamsFactory> requestParams) {
    return new SubjectDetailFragmentMembersInjector(superMembersInjector, presenter, requestParams);
  }
}
