package cn.bradevan.news.ui.subscribe.fragment;

import android.view.View;


/**
 * Click listener that forwards every click to the fragment's onReduceClick with the clicked view.
 */
final class SubmitOrderClick2 implements View.OnClickListener {
  private final SubmitOrderFragment fragment;

  private SubmitOrderClick2(SubmitOrderFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(SubmitOrderFragment fragment) {
    return new SubmitOrderClick2(fragment);
  }

  @Override
  public void onClick(View view) {
    // The fragment is captured once and never replaced.
    fragment.onReduceClick(view);
  }
}
