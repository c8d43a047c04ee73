/*
 * The single injection entry point that SubjectComponent's builder returns.
 */
package cn.bradevan.news.ui.subject.di;

import cn.bradevan.news.ui.subject.SubjectFragment;

public interface SubjectFragmentInjector {
  void inject(SubjectFragment subjectFragment);
}
