/*
 * Passes clicks to ShareFragment through the static dispatchCancelClick entry point, because the
 * cancel handler is private to that class; the result is the dialog being dismissed.
 */
package cn.bradevan.news.ui.home.fragment;

import android.view.View;

final class ShareCancelClickListener implements View.OnClickListener {
  private final ShareFragment fragment;

  private ShareCancelClickListener(ShareFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(ShareFragment fragment) {
    return new ShareCancelClickListener(fragment);
  }

  @Override
  public void onClick(android.view.View view) {
    ShareFragment.dispatchCancelClick(fragment, view);
  }
}
