package cn.bradevan.news.ui.home.fragment;

import android.view.View;

/**
 * Clicks routed here call onBackClick2 on the pictures container.
 */
final class HomePicsHeadClickListener implements View.OnClickListener {
  private final HomePicsContainerFragment fragment;

  private HomePicsHeadClickListener(HomePicsContainerFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(HomePicsContainerFragment fragment) {
    return new HomePicsHeadClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onBackClick2(view);
  }
}
