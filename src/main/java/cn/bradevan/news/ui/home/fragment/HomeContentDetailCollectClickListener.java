/*
 * Binds a click on a view to the detail fragment's collect handler and passes the clicked view
 * through unchanged. The constructor is private, so instances come only from create.
 */
package cn.bradevan.news.ui.home.fragment;

import android.view.View;

/**
 * Clicks routed here call onCollectClick on the detail fragment.
 */
final class HomeContentDetailCollectClickListener implements View.OnClickListener {
  private final HomeContentDetailFragment fragment;

  private HomeContentDetailCollectClickListener(HomeContentDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(HomeContentDetailFragment fragment) {
    return new HomeContentDetailCollectClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onCollectClick(view);
  }
}
