/*
 * Adapts BaseQuickAdapter's item long-click callback onto one MsgListFragment, passing the
 * adapter, the pressed view and the position i through; instances come only from create.
 */
package cn.bradevan.news.ui.settings.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Routes item long clicks in the message list to the fragment's onNoticeLongClick.
 */
final class MsgListLongClickListener implements BaseQuickAdapter.OnItemLongClickListener{
  private final MsgListFragment fragment;

  private MsgListLongClickListener(MsgListFragment fragment) {
    this.fragment = fragment;
  }

  public static BaseQuickAdapter.OnItemLongClickListener create(MsgListFragment fragment) {
    return new MsgListLongClickListener(fragment);
  }

  @Override public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view,
      int i) {
    // The fragment's boolean result is returned as is, so it decides whether the long click counts
    // as handled.
    return fragment.onNoticeLongClick(baseQuickAdapter, view, i);
  }
}
