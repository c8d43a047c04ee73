package cn.bradevan.news.ui.home.fragment;

import android.view.View;

/**
 * Routes a click to the video detail fragment's onCollectClick.
 */
final class HomeVideoDetailSecondClickListener implements View.OnClickListener {
  private final HomeVideoDetailFragment fragment;

  private HomeVideoDetailSecondClickListener(HomeVideoDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(HomeVideoDetailFragment fragment) {
    return new HomeVideoDetailSecondClickListener(fragment);
  }

  @Override
  public void onClick(android.view.View view) {
    fragment.onCollectClick(view);
  }
}
