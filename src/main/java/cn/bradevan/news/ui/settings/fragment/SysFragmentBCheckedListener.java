package cn.bradevan.news.ui.settings.fragment;

import android.widget.CompoundButton;

/**
 * Forwards checked changes to SysFragment.onBChecked.
 */
final class SysFragmentBCheckedListener implements CompoundButton.OnCheckedChangeListener {
  private final SysFragment fragment;

  private SysFragmentBCheckedListener(SysFragment fragment) {
    this.fragment = fragment;
  }

  public static CompoundButton.OnCheckedChangeListener create(SysFragment fragment) {
    return new SysFragmentBCheckedListener(fragment);
  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    fragment.onBChecked(compoundButton, isChecked);
  }
}
