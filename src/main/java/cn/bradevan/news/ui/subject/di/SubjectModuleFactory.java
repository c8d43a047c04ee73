/*
 * Turns SubjectModule into a provider of the subject view, calling the module on each get(). A
 * null view is refused with a NullPointerException.
 */
package cn.bradevan.news.ui.subject.di;

import cn.bradevan.news.ui.subject.contract.SubjectContract;

import dagger.internal.Factory;

public final class SubjectModuleFactory implements Factory<SubjectContract.SubjectView> {
  private final SubjectModule module;

  public SubjectModuleFactory(SubjectModule module) {
    // Active only with assertions enabled; without them, a null module fails later inside get().
    assert module != null;
    this.module = module;
  }

  @Override
  public SubjectContract.SubjectView get() {
    SubjectContract.SubjectView provided = module.provideSubjectView();
    // A module constructed with a null view is caught here, on first use.
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SubjectContract.SubjectView> create(SubjectModule module) {
    return new SubjectModuleFactory(module);
  }
}
