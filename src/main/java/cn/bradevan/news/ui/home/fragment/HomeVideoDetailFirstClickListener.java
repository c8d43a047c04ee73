package cn.bradevan.news.ui.home.fragment;

import android.view.View;

/**
 * Routes a click to the video detail fragment's onShareClick.
 */
final class HomeVideoDetailFirstClickListener implements View.OnClickListener {
  private final HomeVideoDetailFragment fragment;

  private HomeVideoDetailFirstClickListener(HomeVideoDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(HomeVideoDetailFragment fragment) {
    return new HomeVideoDetailFirstClickListener(fragment);
  }

  @Override
  public void onClick(android.view.View view) {
    fragment.onShareClick(view);
  }
}
