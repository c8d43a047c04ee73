/*
 * Keeps one SysFragment and, on each change, passes both the button and its new checked state to
 * that fragment's image mode handler.
 */
package cn.bradevan.news.ui.settings.fragment;

import android.widget.CompoundButton;

/**
 * Forwards checked changes to SysFragment.onImageModeChecked.
 */
final class SysFragmentImageModeCheckedListener implements CompoundButton.OnCheckedChangeListener {
  private final SysFragment fragment;

  private SysFragmentImageModeCheckedListener(SysFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Only construction path; each call builds a new listener.
   */
  public static CompoundButton.OnCheckedChangeListener create(SysFragment fragment) {
    return new SysFragmentImageModeCheckedListener(fragment);
  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    fragment.onImageModeChecked(compoundButton, isChecked);
  }
}
