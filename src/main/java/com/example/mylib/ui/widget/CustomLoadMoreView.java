/*
 * Gives the adapter library's LoadMoreView the footer layout and the ids of its loading, failed
 * and ended child views; the library shows one of these for each state.
 */
package com.example.mylib.ui.widget;

import com.chad.library.adapter.base.loadmore.LoadMoreView;
import com.example.basemodule.R;

/**
 * 列表加载更多的底部：加载中、加载失败、没有更多三种状态。
 * 没有更多后底部一直显示"没有更多"（与库的 loadMoreEnd() 相同），刷新后才能再次加载下一页；useDefaultFooter 在这里不改变什么。
 */
public class CustomLoadMoreView extends LoadMoreView {

    public CustomLoadMoreView(boolean useDefaultFooter) {
    }

    @Override
    public int getLayoutId() {
        // The three ids returned below must name views inside this layout.
        return R.layout.view_load_more;
    }

    @Override
    protected int getLoadingViewId() {
        return R.id.load_more_loading_view;
    }

    @Override
    protected int getLoadFailViewId() {
        return R.id.load_more_load_fail_view;
    }

    @Override
    protected int getLoadEndViewId() {
        return R.id.load_more_load_end_view;
    }
}
