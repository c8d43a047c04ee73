/*
 * Each instance is bound for good to the fragment passed to create, the only construction path,
 * and forwards the clicked view untouched; it is separate from the listeners that call
 * onCommentClick and onCommentListClick.
 */
package cn.bradevan.news.ui.home.fragment;

import android.view.View;

/**
 * Routes a click to the video detail fragment's onCommentsClick.
 */
final class HomeVideoDetailCommentsClickListener implements View.OnClickListener {
  private final HomeVideoDetailFragment fragment;

  private HomeVideoDetailCommentsClickListener(HomeVideoDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(HomeVideoDetailFragment fragment) {
    return new HomeVideoDetailCommentsClickListener(fragment);
  }

  @Override
  public void onClick(android.view.View view) {
    fragment.onCommentsClick(view);
  }
}
