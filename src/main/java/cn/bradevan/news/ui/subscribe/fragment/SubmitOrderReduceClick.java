package cn.bradevan.news.ui.subscribe.fragment;

import android.view.View;


/**
 * Click listener that forwards every click to the fragment's onReduceClick with the clicked view.
 */
final class SubmitOrderReduceClick implements View.OnClickListener {
  private final SubmitOrderFragment fragment;

  private SubmitOrderReduceClick(SubmitOrderFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Each call returns a new listener. A null fragment is accepted and fails only when clicked.
   */
  public static View.OnClickListener create(SubmitOrderFragment fragment) {
    return new SubmitOrderReduceClick(fragment);
  }

  @Override
  public void onClick(View view) {
    // The fragment is captured once and never replaced.
    fragment.onReduceClick(view);
  }
}
