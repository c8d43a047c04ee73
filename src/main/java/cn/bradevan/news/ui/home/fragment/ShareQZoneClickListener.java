/*
 * Forwards each click to ShareFragment.shareToQZone with the clicked view; that handler is
 * package-visible, so no static dispatch bridge is needed here.
 */
package cn.bradevan.news.ui.home.fragment;

import android.view.View;

final class ShareQZoneClickListener implements View.OnClickListener {
  private final ShareFragment fragment;

  private ShareQZoneClickListener(ShareFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(ShareFragment fragment) {
    return new ShareQZoneClickListener(fragment);
  }

  @Override
  public void onClick(android.view.View view) {
    fragment.shareToQZone(view);
  }
}
