package cn.bradevan.news.ui.home.fragment;

import android.view.View;

/**
 * Clicks routed here call onCollectClick on the detail fragment.
 */
final class HomeContentDetailNightClickListener implements View.OnClickListener {
  private final HomeContentDetailFragment fragment;

  private HomeContentDetailNightClickListener(HomeContentDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(HomeContentDetailFragment fragment) {
    return new HomeContentDetailNightClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onCollectClick(view);
  }
}
