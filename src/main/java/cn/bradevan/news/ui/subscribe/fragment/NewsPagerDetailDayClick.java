package cn.bradevan.news.ui.subscribe.fragment;

import android.view.View;


/**
 * Click listener that forwards every click to the fragment's onDayClick with the clicked view.
 */
final class NewsPagerDetailDayClick implements View.OnClickListener {
  private final NewsPagerDetailFragment fragment;

  private NewsPagerDetailDayClick(NewsPagerDetailFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Each call returns a new listener. A null fragment is accepted and fails only when a click
   * arrives.
   */
  public static View.OnClickListener create(NewsPagerDetailFragment fragment) {
    return new NewsPagerDetailDayClick(fragment);
  }

  @Override
  public void onClick(View view) {
    // The fragment is captured once; every click goes to that same instance.
    fragment.onDayClick(view);
  }
}
