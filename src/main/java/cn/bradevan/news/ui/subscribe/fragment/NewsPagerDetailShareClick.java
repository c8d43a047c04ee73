package cn.bradevan.news.ui.subscribe.fragment;

import android.view.View;


/**
 * Click listener that forwards every click to the fragment's onShareClick with the clicked view.
 */
final class NewsPagerDetailShareClick implements View.OnClickListener {
  private final NewsPagerDetailFragment fragment;

  private NewsPagerDetailShareClick(NewsPagerDetailFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Each call returns a new listener. A null fragment is not checked and fails only when clicked.
   */
  public static View.OnClickListener create(NewsPagerDetailFragment fragment) {
    return new NewsPagerDetailShareClick(fragment);
  }

  @Override
  public void onClick(View view) {
    // The fragment is captured at creation; the listener keeps it reachable while attached to a
    // view.
    fragment.onShareClick(view);
  }
}
