/*
 * Holds one SysFragment and relays each clicked view to that fragment's text size handler.
 */
package cn.bradevan.news.ui.settings.fragment;

import android.view.View;

/**
 * Forwards view clicks to SysFragment.onTextSizeClick.
 */
final class SysFragmentTextSizeClickListener implements View.OnClickListener {
  private final SysFragment fragment;

  private SysFragmentTextSizeClickListener(SysFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Each call returns a new listener; the constructor is private.
   */
  public static View.OnClickListener create(SysFragment fragment) {
    return new SysFragmentTextSizeClickListener(fragment);
  }

  @Override
  public void onClick(View v) {
    fragment.onTextSizeClick(v);
  }
}
