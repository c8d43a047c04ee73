/*
 * Built only via create, which exposes it as a plain View.OnClickListener; its fragment reference
 * is final, so one listener always targets the fragment it was created for, and the clicked view
 * is forwarded as is.
 */
package cn.bradevan.news.ui.home.fragment;

import android.view.View;

/**
 * Routes a click to the video detail fragment's onCommentListClick.
 */
final class HomeVideoDetailCommentListClickListener implements View.OnClickListener {
  private final HomeVideoDetailFragment fragment;

  private HomeVideoDetailCommentListClickListener(HomeVideoDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(HomeVideoDetailFragment fragment) {
    return new HomeVideoDetailCommentListClickListener(fragment);
  }

  @Override
  public void onClick(android.view.View view) {
    fragment.onCommentListClick(view);
  }
}
