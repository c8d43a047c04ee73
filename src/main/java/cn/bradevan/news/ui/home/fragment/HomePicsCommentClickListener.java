/*
 * Turns a view click into a call on the pictures container fragment's comment handler, forwarding
 * the clicked view. The fragment is stored at creation and never replaced.
 */
package cn.bradevan.news.ui.home.fragment;

import android.view.View;

/**
 * Clicks routed here call onCommentClick on the pictures container.
 */
final class HomePicsCommentClickListener implements View.OnClickListener {
  private final HomePicsContainerFragment fragment;

  private HomePicsCommentClickListener(HomePicsContainerFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(HomePicsContainerFragment fragment) {
    return new HomePicsCommentClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onCommentClick(view);
  }
}
