/*
 * Installed on a LayoutInflater, it has the current activity's AppCompat delegate create each
 * view, and keeps every view it created while skinning was enabled so that applySkin can
 * invalidate them. setActivity must be called before inflation starts; otherwise no
 * AppCompatActivity is present and every view is left to the inflater. clear drops both the
 * recorded list and the activity.
 */
package com.example.mylib.ui.skin.core;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.LayoutInflaterFactory;
import android.support.v7.app.AppCompatActivity;
import android.util.AttributeSet;
import android.view.View;

import com.example.mylib.ui.skin.SkinConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * 换肤的 LayoutInflater 工厂：View 交给 Activity 的 AppCompat delegate 创建(装上本工厂后
 * AppCompat 自己的工厂装不上，所以要代建)，并记下这些 View，换肤时刷新它们。
 */
public class SkinInflaterFactory implements LayoutInflaterFactory {
    private Activity activity;
    private final List<View> skinViews = new ArrayList<>();

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public View onCreateView(View parent, String name, Context context, AttributeSet attrs) {
        View view = null;
        // For a plain Activity, or before setActivity has been called, view stays null.
        if (activity instanceof AppCompatActivity) {
            view = ((AppCompatActivity) activity).getDelegate().createView(parent, name, context, attrs);
        }
        // A null view is created by the LayoutInflater itself and is not tracked.
        if (view != null && SkinConfig.isSkinEnabled()) {
            skinViews.add(view);
        }
        return view;
    }

    /**
     * 只有默认皮肤，刷新记下的 View 即可
     */
    public void applySkin() {
        for (View view : skinViews) {
            view.invalidate();
        }
    }

    /**
     * Removes one occurrence of the view; a view that was never recorded leaves the list
     * unchanged.
     */
    public void removeSkinView(View view) {
        skinViews.remove(view);
    }

    public void clear() {
        skinViews.clear();
        activity = null;
    }
}
