/*
 * Receives the new and old scroll positions, in pixels, from ObservableScrollView.
 */
package com.example.mylib.ui.widget;

/**
 * ObservableScrollView 的滚动监听
 */
public interface OnScrollChangedListener {
    void onDetailScrolled(ObservableScrollView scrollView, int x, int y, int oldX, int oldY);
}
