/*
 * Hands clicks from a view to the pictures container fragment's collect handler along with the
 * clicked view. Each instance serves one fragment, set through the static create factory.
 */
package cn.bradevan.news.ui.home.fragment;

import android.view.View;

/**
 * Clicks routed here call onCollectClick on the pictures container.
 */
final class HomePicsCollectClickListener implements View.OnClickListener {
  private final HomePicsContainerFragment fragment;

  private HomePicsCollectClickListener(HomePicsContainerFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(HomePicsContainerFragment fragment) {
    return new HomePicsCollectClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onCollectClick(view);
  }
}
