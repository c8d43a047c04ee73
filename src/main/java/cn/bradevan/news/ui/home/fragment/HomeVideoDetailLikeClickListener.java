/*
 * Obtained only through create, which returns it as a View.OnClickListener; it keeps the fragment
 * it was built for and hands each clicked view over unchanged, alongside a separate listener for
 * onUnlikeClick.
 */
package cn.bradevan.news.ui.home.fragment;

import android.view.View;

/**
 * Routes a click to the video detail fragment's onLikeClick.
 */
final class HomeVideoDetailLikeClickListener implements View.OnClickListener {
  private final HomeVideoDetailFragment fragment;

  private HomeVideoDetailLikeClickListener(HomeVideoDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(HomeVideoDetailFragment fragment) {
    return new HomeVideoDetailLikeClickListener(fragment);
  }

  @Override
  public void onClick(android.view.View view) {
    fragment.onLikeClick(view);
  }
}
