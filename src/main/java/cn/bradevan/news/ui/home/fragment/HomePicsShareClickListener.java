package cn.bradevan.news.ui.home.fragment;

import android.view.View;

/**
 * Clicks routed here call onVideoClick on the pictures container.
 */
final class HomePicsShareClickListener implements View.OnClickListener {
  private final HomePicsContainerFragment fragment;

  private HomePicsShareClickListener(HomePicsContainerFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(HomePicsContainerFragment fragment) {
    return new HomePicsShareClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onVideoClick(view);
  }
}
