/*
 * Passes each click straight to ShareFragment.shareToWechat, which shares the fragment's current
 * title, content, image URL and news id.
 */
package cn.bradevan.news.ui.home.fragment;

import android.view.View;

final class ShareWechatClickListener implements View.OnClickListener {
  private final ShareFragment fragment;

  private ShareWechatClickListener(ShareFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(ShareFragment fragment) {
    return new ShareWechatClickListener(fragment);
  }

  @Override
  public void onClick(android.view.View view) {
    fragment.shareToWechat(view);
  }
}
