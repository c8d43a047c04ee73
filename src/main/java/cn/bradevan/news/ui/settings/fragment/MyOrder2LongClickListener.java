/*
 * Adapts BaseQuickAdapter's item long-click callback onto one MyOrder2Fragment, passing the
 * adapter, pressed view and position i through; create is the only factory, as the constructor is
 * private.
 */
package cn.bradevan.news.ui.settings.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Routes item long clicks in the order list to the fragment's onOrderLongClick.
 */
final class MyOrder2LongClickListener implements BaseQuickAdapter.OnItemLongClickListener{
  private final MyOrder2Fragment fragment;

  private MyOrder2LongClickListener(MyOrder2Fragment fragment) {
    this.fragment = fragment;
  }

  public static BaseQuickAdapter.OnItemLongClickListener create(MyOrder2Fragment fragment) {
    return new MyOrder2LongClickListener(fragment);
  }

  @Override public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view,
      int i) {
    // The fragment's boolean is handed back unchanged, so it alone decides whether the long click
    // is handled.
    return fragment.onOrderLongClick(baseQuickAdapter, view, i);
  }
}
