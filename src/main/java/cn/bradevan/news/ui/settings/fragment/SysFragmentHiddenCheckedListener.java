/*
 * Sends checked changes to the static SysFragment.dispatchCheckedChange. It passes the fragment
 * stored at creation first, then the button and its new checked state.
 */
package cn.bradevan.news.ui.settings.fragment;

import android.widget.CompoundButton;

final class SysFragmentHiddenCheckedListener implements CompoundButton.OnCheckedChangeListener {
  private final SysFragment fragment;

  private SysFragmentHiddenCheckedListener(SysFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Sole factory; each call gives a new listener.
   */
  public static CompoundButton.OnCheckedChangeListener create(SysFragment fragment) {
    return new SysFragmentHiddenCheckedListener(fragment);
  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    SysFragment.dispatchCheckedChange(fragment, compoundButton, isChecked);
  }
}
