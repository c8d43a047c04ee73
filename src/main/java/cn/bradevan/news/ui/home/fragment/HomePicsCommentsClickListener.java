/*
 * Adapts a view click into a fragment call; create hides the constructor and onClick passes the
 * clicked view to the comments handler.
 */
package cn.bradevan.news.ui.home.fragment;

import android.view.View;

/**
 * Clicks routed here call onCommentsClick on the pictures container.
 */
final class HomePicsCommentsClickListener implements View.OnClickListener {
  /**
   * Strong reference: the fragment stays reachable while any view holds this listener.
   */
  private final HomePicsContainerFragment fragment;

  private HomePicsCommentsClickListener(HomePicsContainerFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(HomePicsContainerFragment fragment) {
    return new HomePicsCommentsClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onCommentsClick(view);
  }
}
