/*
 * Reads the theme's list divider once, reserves its intrinsic height below every item, and draws
 * it under each attached child. When the theme supplies no drawable, no space is reserved and
 * nothing is drawn.
 */
package com.example.mylib.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 竖直列表的分割线：每项下面画一条主题的 listDivider，左边留出 leftInset 像素
 */
public class DividerDecoration extends RecyclerView.ItemDecoration {
    private final Drawable divider;
    private final int leftInset;

    public DividerDecoration(Context context, int leftInset) {
        TypedArray a = context.obtainStyledAttributes(new int[]{android.R.attr.listDivider});
        divider = a.getDrawable(0);
        a.recycle();
        this.leftInset = leftInset;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom offset is set, so a divider 2 px high gives each item 2 extra pixels
        // below it.
        outRect.set(0, 0, 0, divider == null ? 0 : divider.getIntrinsicHeight());
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        // With 16 px of left padding and a leftInset of 72, lines start at x = 88 and run to the
        // right padding edge.
        int left = parent.getPaddingLeft() + leftInset;
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            // The line starts just below the child's bottom margin, in the space getItemOffsets
            // reserved. The cast requires children laid out by a RecyclerView.
            int top = child.getBottom() + lp.bottomMargin;
            divider.setBounds(left, top, right, top + divider.getIntrinsicHeight());
            divider.draw(c);
        }
    }
}
