/*
 * A subclass of the SDK's WebView with only the two-argument constructor, the one used when a
 * layout inflates the view.
 */
package com.example.mylib.webx5;

import android.content.Context;
import android.util.AttributeSet;

import com.tencent.smtt.sdk.WebView;

/**
 * 布局里用的 X5(TBS) WebView
 */
public class X5WebView extends WebView {

    public X5WebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
