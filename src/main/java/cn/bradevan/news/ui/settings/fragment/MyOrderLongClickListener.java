/*
 * Adapts BaseQuickAdapter's item long-click callback onto one MyOrderFragment, forwarding adapter,
 * view and position i unchanged; the private constructor leaves create as the only way to build
 * it.
 */
package cn.bradevan.news.ui.settings.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Routes item long clicks in the order list to the fragment's onItemLongClick.
 */
final class MyOrderLongClickListener implements BaseQuickAdapter.OnItemLongClickListener{
  private final MyOrderFragment fragment;

  private MyOrderLongClickListener(MyOrderFragment fragment) {
    this.fragment = fragment;
  }

  public static BaseQuickAdapter.OnItemLongClickListener create(MyOrderFragment fragment) {
    return new MyOrderLongClickListener(fragment);
  }

  @Override public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view,
      int i) {
    // Calls the fragment's own onItemLongClick method, not this listener's, and returns its
    // boolean as the handled flag.
    return fragment.onItemLongClick(baseQuickAdapter, view, i);
  }
}
