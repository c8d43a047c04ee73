/*
 * Adapts a view click into a fragment call; create hides the constructor and onClick passes the
 * clicked view through unchanged.
 */
package cn.bradevan.news.ui.home.fragment;

import android.view.View;

/**
 * Clicks routed here call onBackButtonClick on the pictures container.
 */
final class HomePicsBackButtonClickListener implements View.OnClickListener {
  /**
   * Strong reference: the fragment stays reachable while any view holds this listener.
   */
  private final HomePicsContainerFragment fragment;

  private HomePicsBackButtonClickListener(HomePicsContainerFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(HomePicsContainerFragment fragment) {
    return new HomePicsBackButtonClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onBackButtonClick(view);
  }
}
