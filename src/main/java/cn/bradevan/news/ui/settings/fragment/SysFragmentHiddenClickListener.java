/*
 * Routes clicks through the static SysFragment.dispatchClick, giving it the fragment held since
 * creation and the clicked view.
 */
package cn.bradevan.news.ui.settings.fragment;

import android.view.View;

final class SysFragmentHiddenClickListener implements View.OnClickListener {
  private final SysFragment fragment;

  private SysFragmentHiddenClickListener(SysFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Returns a new listener on each call.
   */
  public static View.OnClickListener create(SysFragment fragment) {
    return new SysFragmentHiddenClickListener(fragment);
  }

  @Override
  public void onClick(View v) {
    SysFragment.dispatchClick(fragment, v);
  }
}
