package cn.bradevan.news.ui.settings.fragment;

import android.view.View;

/**
 * Forwards view clicks to SysFragment.onVideoSizeClick.
 */
final class SysFragmentEClickListener implements View.OnClickListener {
  private final SysFragment fragment;

  private SysFragmentEClickListener(SysFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SysFragment fragment) {
    return new SysFragmentEClickListener(fragment);
  }

  @Override
  public void onClick(View v) {
    fragment.onVideoSizeClick(v);
  }
}
