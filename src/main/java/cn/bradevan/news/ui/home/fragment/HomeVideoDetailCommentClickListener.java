/*
 * Keeps a final reference to one HomeVideoDetailFragment, fixed at creation through the static
 * create factory, which returns the listener typed only as View.OnClickListener; the clicked view
 * is passed through unchanged.
 */
package cn.bradevan.news.ui.home.fragment;

import android.view.View;

/**
 * Routes a click to the video detail fragment's onCommentClick.
 */
final class HomeVideoDetailCommentClickListener implements View.OnClickListener {
  private final HomeVideoDetailFragment fragment;

  private HomeVideoDetailCommentClickListener(HomeVideoDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(HomeVideoDetailFragment fragment) {
    return new HomeVideoDetailCommentClickListener(fragment);
  }

  @Override
  public void onClick(android.view.View view) {
    fragment.onCommentClick(view);
  }
}
