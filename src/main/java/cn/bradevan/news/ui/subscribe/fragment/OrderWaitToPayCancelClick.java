package cn.bradevan.news.ui.subscribe.fragment;

import android.view.View;


/**
 * Click listener that forwards every click to the fragment's onCancelClick with the clicked
 * view.
 */
final class OrderWaitToPayCancelClick implements View.OnClickListener {
  private final OrderWaitToPayFragment fragment;

  private OrderWaitToPayCancelClick(OrderWaitToPayFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * Each call returns a new listener. A null fragment is not checked and fails only on the first
   * click.
   */
  public static View.OnClickListener create(OrderWaitToPayFragment fragment) {
    return new OrderWaitToPayCancelClick(fragment);
  }

  @Override
  public void onClick(View view) {
    // The fragment is captured at creation; every click goes to that same instance.
    fragment.onCancelClick(view);
  }
}
