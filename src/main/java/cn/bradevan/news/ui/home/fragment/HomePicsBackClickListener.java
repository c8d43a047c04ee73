package cn.bradevan.news.ui.home.fragment;

import android.view.View;

/**
 * Forwards clicks to onDetailClick on the pictures container.
 */
final class HomePicsBackClickListener implements View.OnClickListener {
  private final HomePicsContainerFragment fragment;

  private HomePicsBackClickListener(HomePicsContainerFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(HomePicsContainerFragment fragment) {
    return new HomePicsBackClickListener(fragment);
  }

  @Override
  public void onClick(View view) {
    fragment.onDetailClick(view);
  }
}
