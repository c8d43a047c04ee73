/*
 * Holds one SysFragment and relays each clicked view to that fragment's video size handler.
 */
package cn.bradevan.news.ui.settings.fragment;

import android.view.View;

/**
 * Forwards view clicks to SysFragment.onVideoSizeClick.
 */
final class SysFragmentVideoSizeClickListener implements View.OnClickListener {
  private final SysFragment fragment;

  private SysFragmentVideoSizeClickListener(SysFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Only construction path; nothing is cached between calls.
   */
  public static View.OnClickListener create(SysFragment fragment) {
    return new SysFragmentVideoSizeClickListener(fragment);
  }

  @Override
  public void onClick(View v) {
    fragment.onVideoSizeClick(v);
  }
}
