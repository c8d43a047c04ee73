// Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.github.CymChad), not served by Maven Central (JitPack only); only what this app calls.
package com.chad.library.adapter.base.listener;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

/**
 * Child view tap listener added with RecyclerView.addOnItemTouchListener. The BaseQuickAdapter calls
 * onSimpleItemChildClick when a view registered with BaseViewHolder.addOnClickListener is clicked,
 * with the row's position in getData().
 */
public abstract class OnItemChildClickListener extends RecyclerView.SimpleOnItemTouchListener {

    public abstract void onSimpleItemChildClick(BaseQuickAdapter adapter, View view, int position);
}
