/*
 * Wraps a ModifyPswStep1Fragment as a View.OnClickListener, and each click passes its view
 * unchanged to onNextClick. The private constructor leaves create as the only way to build one.
 */
package cn.bradevan.news.ui.login.fragment;

import android.view.View;

/**
 * Sends the commit click to ModifyPswStep1Fragment.onNextClick, keeping a strong fragment
 * reference.
 */
final class ModifyPswStep1CommitClickListener implements View.OnClickListener {
  private final ModifyPswStep1Fragment fragment;

  private ModifyPswStep1CommitClickListener(ModifyPswStep1Fragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.onNextClick(view);
  }

  public static View.OnClickListener create(ModifyPswStep1Fragment fragment) {
    return new ModifyPswStep1CommitClickListener(fragment);
  }
}
