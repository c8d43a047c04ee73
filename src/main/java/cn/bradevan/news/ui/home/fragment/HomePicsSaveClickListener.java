package cn.bradevan.news.ui.home.fragment;

import android.view.View;

/**
 * Clicks routed here call onCommentClick on the pictures container.
 */
final class HomePicsSaveClickListener implements View.OnClickListener {
  private final HomePicsContainerFragment fragment;

  private HomePicsSaveClickListener(HomePicsContainerFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(HomePicsContainerFragment fragment) {
    return new HomePicsSaveClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onCommentClick(view);
  }
}
