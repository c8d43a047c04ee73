package cn.bradevan.news.ui.subscribe.fragment;

import android.view.View;


/**
 * Click listener that forwards every click to the fragment's onYearClick with the clicked
 * view.
 */
final class NewsPagerDetailYearClick implements View.OnClickListener {
  private final NewsPagerDetailFragment fragment;

  private NewsPagerDetailYearClick(NewsPagerDetailFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Each call returns a new listener. A null fragment is accepted and fails only on the first
   * click.
   */
  public static View.OnClickListener create(NewsPagerDetailFragment fragment) {
    return new NewsPagerDetailYearClick(fragment);
  }

  @Override
  public void onClick(View view) {
    // The fragment is captured at creation and every click goes to that same instance.
    fragment.onYearClick(view);
  }
}
