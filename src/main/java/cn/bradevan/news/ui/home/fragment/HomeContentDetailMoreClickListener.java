/*
 * Sends clicks to the same onLikeClick handler on the detail fragment that the like listener uses,
 * so both listeners trigger identical behavior for a given fragment.
 */
package cn.bradevan.news.ui.home.fragment;

import android.view.View;

/**
 * Clicks routed here call onLikeClick with the clicked view.
 */
final class HomeContentDetailMoreClickListener implements View.OnClickListener {
  private final HomeContentDetailFragment fragment;

  private HomeContentDetailMoreClickListener(HomeContentDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(HomeContentDetailFragment fragment) {
    return new HomeContentDetailMoreClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onLikeClick(view);
  }
}
