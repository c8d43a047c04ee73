// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.github.CymChad), not served by Maven Central (JitPack only); only what this app calls.
package com.chad.library.adapter.base.listener;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Item tap listener added with RecyclerView.addOnItemTouchListener. It takes no touch events itself:
 * the BaseQuickAdapter of that RecyclerView calls onSimpleItemClick when a data row is clicked,
 * with the position in getData().
 */
public abstract class OnItemClickListener extends RecyclerView.SimpleOnItemTouchListener {

    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);
}
