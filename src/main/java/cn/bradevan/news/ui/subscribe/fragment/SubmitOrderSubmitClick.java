package cn.bradevan.news.ui.subscribe.fragment;

import android.view.View;


/**
 * Click listener that forwards every click to the fragment's onSubmitClick with the clicked view.
 */
final class SubmitOrderSubmitClick implements View.OnClickListener {
  /**
   * Held strongly, so the fragment stays reachable for as long as a view keeps this listener.
   */
  private final SubmitOrderFragment fragment;

  private SubmitOrderSubmitClick(SubmitOrderFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Each call makes a new listener bound to this fragment; a null fragment is accepted and fails
   * only on the first click.
   */
  public static View.OnClickListener create(SubmitOrderFragment fragment) {
    return new SubmitOrderSubmitClick(fragment);
  }

  @Override
  public void onClick(View view) {
    // The fragment is captured once and never replaced.
    fragment.onSubmitClick(view);
  }
}
