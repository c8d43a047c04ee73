/*
 * A LinearLayoutManager subclass that only adds a constructor passing the context, orientation and
 * reverse-layout flag straight to the parent, which does all the measuring.
 */
package com.example.mylib.ui;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 高度可随内容(wrap_content)的 LinearLayoutManager；support 28 的 LinearLayoutManager 自己按
 * wrap_content 测量，这里只保留构造。
 */
public class WrapContentLinearLayoutManager extends LinearLayoutManager {

    public WrapContentLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }
}
