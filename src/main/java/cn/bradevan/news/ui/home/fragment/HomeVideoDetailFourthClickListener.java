package cn.bradevan.news.ui.home.fragment;

import android.view.View;

/**
 * Routes a click to the video detail fragment's onUnlikeClick.
 */
final class HomeVideoDetailFourthClickListener implements View.OnClickListener {
  private final HomeVideoDetailFragment fragment;

  private HomeVideoDetailFourthClickListener(HomeVideoDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(HomeVideoDetailFragment fragment) {
    return new HomeVideoDetailFourthClickListener(fragment);
  }

  @Override
  public void onClick(android.view.View view) {
    fragment.onUnlikeClick(view);
  }
}
