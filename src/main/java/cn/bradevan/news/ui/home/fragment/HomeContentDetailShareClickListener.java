/*
 * Connects a view's clicks to the detail fragment's share handler and passes the clicked view
 * through. The constructor is private, so the static create factory is the only way to get one.
 */
package cn.bradevan.news.ui.home.fragment;

import android.view.View;

/**
 * Clicks routed here call onShareClick on the detail fragment.
 */
final class HomeContentDetailShareClickListener implements View.OnClickListener {
  private final HomeContentDetailFragment fragment;

  private HomeContentDetailShareClickListener(HomeContentDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(HomeContentDetailFragment fragment) {
    return new HomeContentDetailShareClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onShareClick(view);
  }
}
