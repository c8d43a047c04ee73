package com.example.mylib.ui.ptr;

import android.view.View;

/**
 * 下拉刷新回调
 */
public interface PtrHandler {

    /**
     * 是否可以开始下拉刷新
     */
    boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header);

    /**
     * 开始刷新
     */
    void onRefreshBegin(PtrFrameLayout frame);
}
