package cn.bradevan.news.ui.subscribe.fragment;

import android.view.View;


/**
 * Click listener that forwards every click to the fragment's onMonthClick with the clicked
 * view.
 */
final class NewsPagerDetailMonthClick implements View.OnClickListener {
  private final NewsPagerDetailFragment fragment;

  private NewsPagerDetailMonthClick(NewsPagerDetailFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Each call returns a new listener. A null fragment is not checked and fails only on the first
   * click.
   */
  public static View.OnClickListener create(NewsPagerDetailFragment fragment) {
    return new NewsPagerDetailMonthClick(fragment);
  }

  @Override
  public void onClick(View view) {
    // The fragment is captured at creation and is never replaced, so one listener serves one
    // fragment.
    fragment.onMonthClick(view);
  }
}
