/*
 * Counterpart of the like listener: made only through create, it keeps a final reference to its
 * HomeVideoDetailFragment and passes every clicked view to that fragment without change.
 */
package cn.bradevan.news.ui.home.fragment;

import android.view.View;

/**
 * Routes a click to the video detail fragment's onUnlikeClick.
 */
final class HomeVideoDetailUnlikeClickListener implements View.OnClickListener {
  private final HomeVideoDetailFragment fragment;

  private HomeVideoDetailUnlikeClickListener(HomeVideoDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(HomeVideoDetailFragment fragment) {
    return new HomeVideoDetailUnlikeClickListener(fragment);
  }

  @Override
  public void onClick(android.view.View view) {
    fragment.onUnlikeClick(view);
  }
}
