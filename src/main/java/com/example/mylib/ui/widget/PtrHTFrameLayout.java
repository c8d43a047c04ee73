package com.example.mylib.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.example.mylib.ui.ptr.PtrFrameLayout;

import in.srain.cube.views.ptr.PtrClassicDefaultHeader;

/**
 * 自带头部(ultra-ptr 的经典头部：箭头、提示和上次更新时间)的下拉刷新布局
 */
public class PtrHTFrameLayout extends PtrFrameLayout {
    private PtrClassicDefaultHeader header;

    public PtrHTFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        header = new PtrClassicDefaultHeader(context);
        setHeaderView(header);
        addPtrUIHandler(header);
    }

    /**
     * 头部显示的上次更新时间按该对象的类名分别记录
     */
    public void setLastUpdateTimeRelateObject(Object object) {
        header.setLastUpdateTimeRelateObject(object);
    }

    /**
     * 显示或隐藏头部(能否下拉由 setEnabled 决定)
     */
    public void setHasHeader(boolean hasHeader) {
        header.setVisibility(hasHeader ? VISIBLE : GONE);
    }
}
