/*
 * The single injection entry point that SubjectDetailComponent's builder returns.
 */
package cn.bradevan.news.ui.subject.di;

import cn.bradevan.news.ui.subject.fragment.SubjectDetailFragment;

public interface SubjectDetailFragmentInjector {
  void inject(SubjectDetailFragment subjectDetailFragment);
}
