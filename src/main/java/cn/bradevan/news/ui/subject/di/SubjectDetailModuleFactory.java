/*
 * Adapts SubjectDetailModule into a provider of the detail view. get() asks the module each time
 * and refuses a null result. create() is the static entry point that SubjectDetailComponent uses.
 */
package cn.bradevan.news.ui.subject.di;

import cn.bradevan.news.ui.subject.contract.SubjectDetailContract;

import dagger.internal.Factory;

public final class SubjectDetailModuleFactory implements Factory<SubjectDetailContract.SubjectDetailView> {
  private final SubjectDetailModule module;

  public SubjectDetailModuleFactory(SubjectDetailModule module) {
    // Checked only when assertions are enabled; otherwise a null module shows up as a
    // NullPointerException in get().
    assert module != null;
    this.module = module;
  }

  @Override
  public SubjectDetailContract.SubjectDetailView get() {
    SubjectDetailContract.SubjectDetailView provided = module.provideDetailView();
    // A module built with a null view fails here on first get(), not when the module or this
    // factory is constructed.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SubjectDetailContract.SubjectDetailView> create(
      SubjectDetailModule module) {
    return new SubjectDetailModuleFactory(module);
  }
}
