package cn.bradevan.news.ui.subscribe.fragment;

import android.view.View;


/**
 * Click listener that forwards every click to the fragment's removeSkinViews with the clicked
 * view.
 */
final class OrderWaitToPayClick1 implements View.OnClickListener {
  private final OrderWaitToPayFragment fragment;

  private OrderWaitToPayClick1(OrderWaitToPayFragment fragment) {
    this.fragment = fragment;
  }

  public static View.OnClickListener create(OrderWaitToPayFragment fragment) {
    return new OrderWaitToPayClick1(fragment);
  }

  @Override
  public void onClick(View view) {
    // The fragment is captured at creation; every click goes to that same instance.
    fragment.removeSkinViews(view);
  }
}
