package cn.bradevan.news.ui.home.fragment;

import android.view.View;

/**
 * Routes a click to the fragment's onShareClick; holds the fragment for as long as the view keeps
 * this listener.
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
  public void onClick(android.view.View view) {
    fragment.onShareClick(view);
  }
}
