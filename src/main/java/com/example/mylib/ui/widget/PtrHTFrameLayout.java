/*
 * A pull-to-refresh frame layout that keeps the parent's classic header; its only addition
 * switches that header's visibility.
 */
package com.example.mylib.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

/**
 * 自带头部(ultra-ptr 的经典头部：箭头、提示和上次更新时间)的下拉刷新布局
 */
public class PtrHTFrameLayout extends PtrClassicFrameLayout {

    public PtrHTFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 显示或隐藏头部(能否下拉由 setEnabled 决定)
     */
    public void setHasHeader(boolean hasHeader) {
        // GONE rather than INVISIBLE, so a hidden header takes up no space.
        getHeader().setVisibility(hasHeader ? VISIBLE : GONE);
    }
}
