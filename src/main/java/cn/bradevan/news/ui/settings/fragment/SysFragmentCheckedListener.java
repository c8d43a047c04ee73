/*
 * Routes checked changes to the static SysFragment.dispatchFlaggedCheckedChange. It passes the
 * fragment and a boolean, both fixed at creation, along with the button and its new state.
 */
package cn.bradevan.news.ui.settings.fragment;

import android.widget.CompoundButton;

final class SysFragmentCheckedListener implements CompoundButton.OnCheckedChangeListener {
  private final SysFragment fragment;

  /**
   * Set once per listener and separate from isChecked, the state the button reports on each
   * change.
   */
  private final boolean checked;

  private SysFragmentCheckedListener(SysFragment fragment, boolean checked) {
    this.fragment = fragment;
    this.checked = checked;
  }

  public static CompoundButton.OnCheckedChangeListener create(SysFragment fragment, boolean checked) {
    return new SysFragmentCheckedListener(fragment, checked);
  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    SysFragment.dispatchFlaggedCheckedChange(fragment, checked, compoundButton, isChecked);
  }
}
