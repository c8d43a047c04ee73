package cn.bradevan.news.ui.home.fragment;

import android.view.View;

/**
 * Routes a click to the video detail fragment's onCommentListClick.
 */
final class HomeVideoDetailFifthClickListener implements View.OnClickListener {
  private final HomeVideoDetailFragment fragment;

  private HomeVideoDetailFifthClickListener(HomeVideoDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(HomeVideoDetailFragment fragment) {
    return new HomeVideoDetailFifthClickListener(fragment);
  }

  @Override
  public void onClick(android.view.View view) {
    fragment.onCommentListClick(view);
  }
}
