/*
 * Adapts a view click into a fragment call; create hides the constructor and onClick passes the
 * clicked view to the comment-list handler.
 */
package cn.bradevan.news.ui.home.fragment;

import android.view.View;

/**
 * Forwards clicks to onCommentListClick on the pictures container.
 */
final class HomePicsCommentListClickListener implements View.OnClickListener {
  /**
   * Strong reference: the fragment stays reachable while any view holds this listener.
   */
  private final HomePicsContainerFragment fragment;

  private HomePicsCommentListClickListener(HomePicsContainerFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(HomePicsContainerFragment fragment) {
    return new HomePicsCommentListClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onCommentListClick(view);
  }
}
