/*
 * Holds the SysFragment it was made for and passes each clicked view on to that fragment's
 * feedback handler.
 */
package cn.bradevan.news.ui.settings.fragment;

import android.view.View;

/**
 * Forwards view clicks to SysFragment.onFeedbackClick.
 */
final class SysFragmentFeedbackClickListener implements View.OnClickListener {
  private final SysFragment fragment;

  private SysFragmentFeedbackClickListener(SysFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Each call returns a new listener; the constructor is private.
   */
  public static View.OnClickListener create(SysFragment fragment) {
    return new SysFragmentFeedbackClickListener(fragment);
  }

  @Override
  public void onClick(View v) {
    fragment.onFeedbackClick(v);
  }
}
