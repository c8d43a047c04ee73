/*
 * Click listener that passes the labels array given at creation, with the clicked view, to the
 * fragment's startPayment.
 */
package cn.bradevan.news.ui.subscribe.fragment;

import android.view.View;


final class OrderWaitToPayPayClick implements View.OnClickListener {
  private final OrderWaitToPayFragment fragment;

  private final String[] labels;

  private OrderWaitToPayPayClick(OrderWaitToPayFragment fragment, String[] labels) {
    this.fragment = fragment;
    // Stored by reference, so later changes the caller makes to the array are seen by each click.
    this.labels = labels;
  }

  public static View.OnClickListener create(OrderWaitToPayFragment fragment, String[] labels) {
    return new OrderWaitToPayPayClick(fragment, labels);
  }

  @Override
  public void onClick(View view) {
    fragment.startPayment(labels, view);
  }
}
