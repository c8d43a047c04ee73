/*
 * Invokes ShareFragment.shareToWechatMoments for every click; like the other share listeners it is
 * built only through create and keeps its fragment reference final.
 */
package cn.bradevan.news.ui.home.fragment;

import android.view.View;

final class ShareWechatMomentsClickListener implements View.OnClickListener {
  private final ShareFragment fragment;

  private ShareWechatMomentsClickListener(ShareFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(ShareFragment fragment) {
    return new ShareWechatMomentsClickListener(fragment);
  }

  @Override
  public void onClick(android.view.View view) {
    fragment.shareToWechatMoments(view);
  }
}
