/*
 * Turns a View click into a call on the content detail fragment. The listener holds a strong
 * reference to the fragment for as long as the view keeps it.
 */
package cn.bradevan.news.ui.home.fragment;

import android.view.View;

/**
 * Clicks routed here call onBackClick.
 */
final class HomeContentDetailBackClickListener implements View.OnClickListener {
  private final HomeContentDetailFragment fragment;

  private HomeContentDetailBackClickListener(HomeContentDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(HomeContentDetailFragment fragment) {
    return new HomeContentDetailBackClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onBackClick(view);
  }
}
