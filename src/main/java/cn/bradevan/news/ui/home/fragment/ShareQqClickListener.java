/*
 * Calls ShareFragment.shareToQq directly on each click, which starts a QQ share of the fragment's
 * current news fields.
 */
package cn.bradevan.news.ui.home.fragment;

import android.view.View;

final class ShareQqClickListener implements View.OnClickListener {
  private final ShareFragment fragment;

  private ShareQqClickListener(ShareFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(ShareFragment fragment) {
    return new ShareQqClickListener(fragment);
  }

  @Override
  public void onClick(android.view.View view) {
    fragment.shareToQq(view);
  }
}
