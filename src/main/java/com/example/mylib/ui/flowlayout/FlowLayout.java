/*
 * Lays out children left to right and wraps to a new row when the next child, margins included,
 * would pass the inner width. onMeasure adds up row heights and takes the widest row as its size
 * unless a dimension is EXACTLY. onLayout repeats the row split against the actual width, records
 * each row's views, height and width, then places rows by the gravity attribute. GONE children
 * take no space.
 */
package com.example.mylib.ui.flowlayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.example.basemodule.R;

import java.util.ArrayList;
import java.util.List;

public class FlowLayout extends ViewGroup {
    /**
     * Compared with the integer TagFlowLayout_gravity attribute; -1 (LEFT) is the default read in
     * the constructor.
     */
    private static final int LEFT = -1;
    private static final int CENTER = 0;
    private static final int RIGHT = 1;
    /**
     * Rebuilt on each onLayout; entry i of lines, lineHeights and lineWidths describes the same
     * row.
     */
    protected List<List<View>> lines = new ArrayList<>();
    protected List<Integer> lineHeights = new ArrayList<Integer>();
    protected List<Integer> lineWidths = new ArrayList<Integer>();
    /**
     * Row being filled during onLayout; after placement it refers to the last row's list.
     */
    private List<View> currentLine = new ArrayList<>();
    private int gravity;

    public FlowLayout(Context context) {
        this(context, null);
    }

    public FlowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FlowLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TagFlowLayout);
        gravity = a.getInt(R.styleable.TagFlowLayout_gravity, -1);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int sizeWidth = MeasureSpec.getSize(widthMeasureSpec);
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int sizeHeight = MeasureSpec.getSize(heightMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        int width = 0;
        int height = 0;
        // 记录每一行的宽度与高度
        int lineWidth = 0;
        int lineHeight = 0;

        int cCount = getChildCount();
        // 遍历每个子元素
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                // A GONE last child would skip the final-row step below, so the pending row is
                // closed here.
                if (i == cCount - 1) {
                    width = Math.max(lineWidth, width);
                    height += lineHeight;
                }
                continue;
            }
            // 测量每一个child的宽和高
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // 得到child的lp
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // 当前子空间实际占据的宽度
            int childWidth = child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            // 当前子空间实际占据的高度
            int childHeight = child.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
            /**
             * 如果加入当前child，则超出最大宽度，则的到目前最大宽度给width，类加height 然后开启新行
             */
            if (lineWidth + childWidth > sizeWidth - getPaddingLeft() - getPaddingRight()) {
                // Example: inner width 300, children 120, 120, 100: the third gives 240 + 100 =
                // 340 > 300, so width becomes 240, the new row starts at 100, and the first row's
                // height is added. A child wider than the row wraps even from an empty row, which
                // adds 0 height.
                width = Math.max(width, lineWidth);
                lineWidth = childWidth; // 重新开启新行，开始记录
                // 叠加当前高度，
                height += lineHeight;
                // 开启记录下一行的高度
                lineHeight = childHeight;
            } else {
                // 否则累加值lineWidth,lineHeight取最大高度
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
            // 如果是最后一个，则将当前记录的最大宽度和当前lineWidth做比较
            if (i == cCount - 1) {
                // The last row is never closed by a wrap, so it is counted here; in the example
                // width stays max(100, 240) = 240.
                width = Math.max(lineWidth, width);
                height += lineHeight;
            }
        }

        // With no visible children both sizes are just padding; AT_MOST and UNSPECIFIED both take
        // content size plus padding.
        setMeasuredDimension(
                (modeWidth == MeasureSpec.EXACTLY) ? sizeWidth : getPaddingLeft() + width
                        + getPaddingRight(),
                (modeHeight == MeasureSpec.EXACTLY) ? sizeHeight : getPaddingTop() + height
                        + getPaddingBottom());

    }

    /**
     * 按行摆放所有子控件
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Row data is rebuilt from scratch so a changed child list or width leaves no old rows
        // behind.
        lines.clear();
        lineHeights.clear();
        lineWidths.clear();
        currentLine.clear();

        // Wrapping here uses getWidth(), the final width, rather than the width spec onMeasure
        // saw.
        int width = getWidth();

        int lineWidth = 0;
        int lineHeight = 0;

        int cCount = getChildCount();
        for (int i = 0; i < cCount; i++) {
            View child = getChildAt(i);

            if (child.getVisibility() == GONE) {
                continue;
            }

            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

            int childWidth = child.getMeasuredWidth();
            int childHeight = child.getMeasuredHeight();

            // 如果已经需要换行
            if (childWidth + lineWidth + lp.leftMargin + lp.rightMargin
                    > width - getPaddingLeft() - getPaddingRight()) {
                // 记录这一行所有的View以及最大高度
                lineHeights.add(lineHeight);
                // 将当前行的childView保存，然后开启新的ArrayList保存下一行的childView
                lines.add(currentLine);
                lineWidths.add(lineWidth);

                // lineWidth restarts at 0 and the add below counts this child. As in onMeasure, an
                // oversized child on an empty row leaves a row of width and height 0 in lines.
                lineWidth = 0;// 重置行宽
                lineHeight = childHeight + lp.topMargin + lp.bottomMargin;
                currentLine = new ArrayList<>();
            }
            lineWidth += childWidth + lp.leftMargin + lp.rightMargin;
            lineHeight = Math.max(lineHeight, childHeight + lp.topMargin + lp.bottomMargin);
            currentLine.add(child);


        }
        // 记录最后一行
        lineHeights.add(lineHeight);
        // The last row is always recorded, empty when no child is visible, so lines has at least
        // one entry.
        lineWidths.add(lineWidth);

        lines.add(currentLine);

        int left = getPaddingLeft();
        int top = getPaddingTop();

        int lineNum = lines.size();
        for (int i = 0; i < lineNum; i++) {
            // 每一行
            currentLine = lines.get(i);
            lineHeight = lineHeights.get(i);
            lineWidth = lineWidths.get(i);

            // Example: width 400, row width 200, paddingLeft 10: CENTER gives (400 - 200) / 2 + 10
            // = 110; RIGHT with paddingRight 10 gives 400 - 200 - 10 = 190.
            switch (gravity) {

                case CENTER: // 居中
                    left = (width - lineWidth) / 2 + getPaddingLeft();
                    break;
                case LEFT:
                    left = getPaddingLeft();
                    break;
                case RIGHT:
                    left = width - lineWidth - getPaddingRight();
                    break;
            }

            for (int j = 0; j < currentLine.size(); j++) {
                View child = currentLine.get(j);
                if (child.getVisibility() == View.GONE) {
                    continue;
                }
                MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();

                // Each child sits inside its margins at the row's top, so shorter children stay at
                // the top of a taller row.
                int cl = left + lp.leftMargin;
                int ct = top + lp.topMargin;
                int cr = cl + child.getMeasuredWidth();
                int cb = ct + child.getMeasuredHeight();

                child.layout(cl, ct, cr, cb);

                // Advances by the child's width plus both margins, matching how lineWidth was
                // summed.
                left += child.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            }
            // Moves down by the row's tallest child including margins.
            top += lineHeight;
        }

    }


    /**
     * 与当前ViewGroup对应的LayoutParams
     */
    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // Measure and layout cast each child's params to MarginLayoutParams, so all three generate
        // methods return that type; XML margin attributes are read here.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, // width为wrap_content,
                                                                 // height为wrap_content
                LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }


}
