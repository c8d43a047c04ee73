package cn.bradevan.news.ui.subscribe.fragment;

import android.view.View;


/**
 * Click listener that forwards every click to the fragment's onClick with the clicked view.
 */
final class PayClick1 implements View.OnClickListener {
  private final PayFragment fragment;

  private PayClick1(PayFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(PayFragment fragment) {
    return new PayClick1(fragment);
  }

  @Override
  public void onClick(View view) {
    // The fragment is captured once and never replaced.
    fragment.onClick(view);
  }
}
