package cn.bradevan.news.ui.home.fragment;

import android.view.View;

/**
 * Clicks routed here call onBackClick; the name does not describe the target.
 */
final class HomeContentDetailFontClickListener implements View.OnClickListener {
  private final HomeContentDetailFragment fragment;

  private HomeContentDetailFontClickListener(HomeContentDetailFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(HomeContentDetailFragment fragment) {
    return new HomeContentDetailFontClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onBackClick(view);
  }
}
