package cn.bradevan.news.ui.subscribe.fragment;

import android.view.View;


/**
 * Click listener that forwards every click to the fragment's onQuarterClick with the clicked
 * view.
 */
final class NewsPagerDetailQuarterClick implements View.OnClickListener {
  private final NewsPagerDetailFragment fragment;

  private NewsPagerDetailQuarterClick(NewsPagerDetailFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Each call returns a new listener. A null fragment is accepted here and fails only on the first
   * click.
   */
  public static View.OnClickListener create(NewsPagerDetailFragment fragment) {
    return new NewsPagerDetailQuarterClick(fragment);
  }

  @Override
  public void onClick(View view) {
    // The fragment is captured once; the listener keeps it reachable while a view holds it.
    fragment.onQuarterClick(view);
  }
}
