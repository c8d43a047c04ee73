package cn.bradevan.news.ui.subscribe.fragment;

import android.view.View;


/**
 * Click listener that forwards every click to the fragment's onSubmitClick with the clicked view.
 */
final class SubmitOrderClick4 implements View.OnClickListener {
  private final SubmitOrderFragment fragment;

  private SubmitOrderClick4(SubmitOrderFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SubmitOrderFragment fragment) {
    return new SubmitOrderClick4(fragment);
  }

  @Override
  public void onClick(View view) {
    // The fragment is captured once and never replaced.
    fragment.onSubmitClick(view);
  }
}
