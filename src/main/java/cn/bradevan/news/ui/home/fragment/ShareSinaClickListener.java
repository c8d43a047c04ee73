/*
 * Reaches ShareFragment's private Sina handler through the static dispatchSinaClick bridge,
 * passing along the fragment bound at create time and the clicked view.
 */
package cn.bradevan.news.ui.home.fragment;

import android.view.View;

final class ShareSinaClickListener implements View.OnClickListener {
  private final ShareFragment fragment;

  private ShareSinaClickListener(ShareFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(ShareFragment fragment) {
    return new ShareSinaClickListener(fragment);
  }

  @Override
  public void onClick(android.view.View view) {
    ShareFragment.dispatchSinaClick(fragment, view);
  }
}
