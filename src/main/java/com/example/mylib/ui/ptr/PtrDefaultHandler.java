package com.example.mylib.ui.ptr;

import android.view.View;

/**
 * 默认的下拉判断，即 ultra-ptr 的 PtrDefaultHandler
 */
public class PtrDefaultHandler {

    /**
     * content 已滚到顶部时才可以下拉
     */
    public static boolean checkContentCanBePulledDown(PtrFrameLayout frame, View content, View header) {
        return in.srain.cube.views.ptr.PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
    }
}
